package unnamed;

/** Where cache errors go (they are only counted). */
public class CacheErrorReporter {
    public int errors;
}
