package unnamed;

public interface ArgsDelegate {
}
