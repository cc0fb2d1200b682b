package unnamed;

/** Sampling mode of a Firestore sample stage, with the constant that names it. */
public final class Sampler {
    public final Constant defaultConstant;

    public Sampler(String mode) {
        this.defaultConstant = Constants.ofString(mode);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Sampler && ((Sampler) other).defaultConstant.equals(this.defaultConstant);
    }

    @Override
    public int hashCode() {
        return this.defaultConstant.hashCode();
    }
}
