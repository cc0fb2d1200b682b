package unnamed;

/** Stand-in for the advertising-ID service's answer (ad services are not rebuilt). */
public final class AdIdInfo {
    public final Object payload;

    public AdIdInfo(Object payload) {
        this.payload = payload;
    }
}
