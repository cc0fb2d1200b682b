package unnamed;

public interface DeferredUpdater {
    void update();
}
