package unnamed;

/** Crashlytics report: base of a session event's execution (threads, exception, signal, ...). */
public abstract class ExecutionBase {
}
