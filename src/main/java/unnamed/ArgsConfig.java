package unnamed;

public interface ArgsConfig {
}
