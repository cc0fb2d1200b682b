package unnamed;

/** A class as a classifier. */
public final class ClassClassifier implements ClassifierRef {
    public final Class klass;

    public ClassClassifier(Class klass) {
        this.klass = klass;
    }
}
