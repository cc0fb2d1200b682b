package unnamed;

/** Media3's MediaCodecAdapter: a configured and started codec in use by a renderer. */
public interface CodecAdapter {
}
