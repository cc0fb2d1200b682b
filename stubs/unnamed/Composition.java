// Stand-in for Lottie's LottieComposition: the animation's frame range.
package unnamed;

public final class Composition {
    public final float startFrame;
    public final float endFrame;

    public Composition(float startFrame, float endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}
