package unnamed;

/** A JSON value to write to a file store. */
public final class JsonFilePayload {
    public final Object json;

    public JsonFilePayload(Object json) {
        this.json = json;
    }
}
