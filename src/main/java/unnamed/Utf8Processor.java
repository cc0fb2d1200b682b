package unnamed;

/** Base of the UTF-8 processors that Utf8 chooses between at class load. */
public abstract class Utf8Processor {
}
