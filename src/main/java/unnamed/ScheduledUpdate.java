package unnamed;

public interface ScheduledUpdate {
    void execute();
}
