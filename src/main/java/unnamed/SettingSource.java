package unnamed;

/**
 * A source of one setting, handed to Dependencies.
 */
public interface SettingSource {
}
