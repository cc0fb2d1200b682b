/*
 * A ClientStream whose callbacks do nothing, except that errors are passed to
 * ErrorReporter.report, isReady returns false and describe adds "noop". It keeps no state, so the
 * static instance can be shared.
 */
package unnamed;

public class NoOpListener implements ClientStream {

    public static final NoOpListener instance = new NoOpListener();


    @Override
    public void onBind(BindTarget target) {

    }


    @Override
    public final void onAttach(AttachTarget target) {

    }

    @Override
    public final void onSeek(int i) {

    }

    @Override
    public final void onFormat(FormatInfo format) {

    }

    @Override
    public final void onError(ErrorEvent error) {
        // Errors are the only event that is not dropped.
        ErrorReporter.report(error);
    }

    @Override
    public final void onLevel(int i) {

    }

    @Override
    public final void onReset(int i) {

    }

    @Override
    public final void flush() {

    }

    @Override
    public final void onEnd() {

    }

    @Override
    public final void onMetadata(MetadataInfo metadata) {

    }

    @Override
    public final void onPacket(Packet packet) {

    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void onClose() {

    }

    @Override
    public void describe(DescriptionBuilder builder) {
        // Adds "noop" to the builder's entries, so a description shows that this stream does
        // nothing.
        builder.entries.add("noop");
    }
}
