package unnamed;

import java.util.Objects;

/** A cached file's key in the expiry store: its URL. */
public final class ImageKey {
    public final String url;

    public ImageKey(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageKey && Objects.equals(url, ((ImageKey) o).url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }
}
