package unnamed;

/** Track selection parameters (R8 name oka): H its overrides; a().c() a builder. */
public final class oka {
    public final yi4 H;

    public oka(yi4 overrides) {
        this.H = overrides;
    }

    public oka a() {
        return this;
    }

    public nka c() {
        return new nka();
    }
}
