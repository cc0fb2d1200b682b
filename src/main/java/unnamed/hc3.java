package unnamed;

import com.google.android.gms.tasks.Task;

/** The channel's ready task and its executor (R8 name hc3). */
public final class hc3 {
    public final Object a;
    public final Object b;

    public hc3(Task a, lt b) {
        this.a = a;
        this.b = b;
    }
}
