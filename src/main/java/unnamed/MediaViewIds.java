package unnamed;

/** The views of an in-app layout that take its media: the image, whether it fills, the video frame. */
public final class MediaViewIds {
    public final int imageId;
    public final boolean fill;
    public final int videoFrameId;

    public MediaViewIds(int imageId, boolean fill, int videoFrameId) {
        this.imageId = imageId;
        this.fill = fill;
        this.videoFrameId = videoFrameId;
    }
}
