package unnamed;

public interface ScrollAware {
}
