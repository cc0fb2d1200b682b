package unnamed;

import static org.junit.Assert.*;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.metadata.KmProperty;
import kotlinx.serialization.MissingFieldException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** kotlin-metadata and kotlinx-serialization pieces. */
@RunWith(RobolectricTestRunner.class)
public class MetadataSerializationTest {
    @Test
    public void metadataHolderDecodesAClassFromItsMetadata() {
        MetadataHolder holder = new MetadataHolder(Pair.class.getAnnotation(Metadata.class));
        assertEquals("kotlin/Pair", holder.delegate.getName());
    }

    @Test
    public void flagPropertiesGetAndSetOnAPropertyReadFromMetadata() {
        KmProperty property = new MetadataHolder(Pair.class.getAnnotation(Metadata.class)).delegate.getProperties().get(0);
        assertNotEquals(0, FlagsProperty.INSTANCE.get(property));
        FlagsProperty.INSTANCE.set(property, 6);
        JvmFlagsProperty.INSTANCE.set(property, 3L);
        assertEquals(6, FlagsProperty.INSTANCE.get(property));
        assertEquals(3, JvmFlagsProperty.INSTANCE.get(property));
    }

    static Metadata2 decoded(int seenFields, String environment) {
        return new Metadata2(seenFields, "app", "id", "1.0", "7", null, null, "en", "android", "15", "Pixel", "phone", "52", "0.79", "2", environment);
    }

    @Test
    public void metadata2ChecksPresenceComparesAndPrints() {
        Metadata2 full = decoded(0x7fff, "prod");
        assertEquals("prod", full.environment);
        assertNull(decoded(0x3fff, "prod").environment);
        assertEquals(new Metadata2("app", "id", "1.0", "7", null, null, "en", "android", "15", "Pixel", "phone", "52", "0.79", "2", "prod"), full);
        assertNotEquals(decoded(0x3fff, null), full);
        assertTrue(full.toString().startsWith("Metadata(appName=app, appIdentifier=id,"));
        assertTrue(full.toString().endsWith("clientVersion=2, environment=prod)"));
        MissingFieldException missing = assertThrows(MissingFieldException.class, () -> decoded(0x3fff & ~4, null));
        assertEquals("appVersion", missing.getMissingFields().get(0));
    }
}
