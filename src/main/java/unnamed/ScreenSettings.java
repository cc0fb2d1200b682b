package unnamed;

public interface ScreenSettings {
}
