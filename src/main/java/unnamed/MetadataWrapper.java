package unnamed;

/** Base of the decoded class-metadata holders (kotlin-metadata-jvm's KotlinClassMetadata role). */
public abstract class MetadataWrapper {
}
