package unnamed;

/** Media3 session result with its result code, e.g. -100 for a disconnected session (R8 name gi9). */
public final class gi9 {
    public final int resultCode;

    public gi9(int resultCode) {
        this.resultCode = resultCode;
    }
}
