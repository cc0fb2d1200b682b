package unnamed;

/**
 * Base of controllers; initialize() is called first by each constructor.
 */
public abstract class BaseController {
    public boolean initialized;

    public void initialize() {
        this.initialized = true;
    }
}
