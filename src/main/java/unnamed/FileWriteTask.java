package unnamed;

/** Writes JSON payloads to its file store (BackgroundTask op 10). */
public class FileWriteTask {
    public final FileStore store;

    public FileWriteTask(FileStore store) {
        this.store = store;
    }
}
