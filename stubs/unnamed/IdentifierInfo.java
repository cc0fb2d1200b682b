package unnamed;

/** Stand-in for the identifier-provider answer of DeviceContextProvider. */
public final class IdentifierInfo {
    public final String id;

    public IdentifierInfo(String id) {
        this.id = id;
    }
}
