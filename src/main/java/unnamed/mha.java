package unnamed;

import java.util.List;

/** A player timeline (R8 name mha): o() windows, m() fills one. */
public class mha {
    private final List<String> mediaIds;

    public mha(List<String> mediaIds) {
        this.mediaIds = mediaIds;
    }

    public int o() {
        return mediaIds.size();
    }

    public lha m(int index, lha window, long defaultPositionProjectionUs) {
        window.b = new lha.Item(mediaIds.get(index));
        return window;
    }
}
