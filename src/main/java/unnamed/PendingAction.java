package unnamed;

public interface PendingAction {
    void perform();
}
