package unnamed;

/**
 * Compose AnimationVector1D.
 */
public final class Vector1D {
    public final float value;

    public Vector1D(float value) {
        this.value = value;
    }
}
