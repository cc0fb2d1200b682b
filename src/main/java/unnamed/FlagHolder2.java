package unnamed;

/** Two process-wide flags that FunctionDispatch kinds 8 to 10 set. */
public final class FlagHolder2 {
    public static volatile boolean primaryFlag = true;
    public static volatile boolean secondaryFlag;

    private FlagHolder2() {
    }
}
