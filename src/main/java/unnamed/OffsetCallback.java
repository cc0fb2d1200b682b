package unnamed;

public interface OffsetCallback {
}
