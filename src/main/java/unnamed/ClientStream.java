package unnamed;

/** gRPC client stream events, as NoOpListener (a no-op stream) implements them. */
public interface ClientStream {
    void onBind(BindTarget target);

    void onAttach(AttachTarget target);

    void onSeek(int i);

    void onFormat(FormatInfo format);

    void onError(ErrorEvent error);

    void onLevel(int i);

    void onReset(int i);

    void flush();

    void onEnd();

    void onMetadata(MetadataInfo metadata);

    void onPacket(Packet packet);

    boolean isReady();

    void onClose();

    void describe(DescriptionBuilder builder);
}
