package unnamed;

/**
 * A value that can be posted from any thread (LiveData): a post parks the value in pendingData
 * under dataLock, and the main-thread dispatch hands it to setValue.
 */
public class ObservableValue {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
    public Object value = NOT_SET;
    public int version;

    public void setValue(Object value) {
        this.value = value;
        this.version++;
    }
}
