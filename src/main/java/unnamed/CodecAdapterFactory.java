package unnamed;

import java.io.IOException;

/** Media3's MediaCodecAdapter.Factory. */
public interface CodecAdapterFactory {
    CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException;
}
