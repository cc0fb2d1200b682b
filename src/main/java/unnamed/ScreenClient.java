package unnamed;

public interface ScreenClient {
}
