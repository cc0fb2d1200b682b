package unnamed;

/** Checks a profile key: it is trimmed, and an empty key is refused. */
public class ProfileKeyParser {
    public ProfileValueResult parse(String name, ProfileContext context) {
        String key = name == null ? "" : name.trim();
        return new ProfileValueResult(key, key.isEmpty() ? ProfileNoValue.INSTANCE : key);
    }
}
