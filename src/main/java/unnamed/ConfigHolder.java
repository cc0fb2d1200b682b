/*
 * Component contract that exposes one ConfigValue through getConfig.
 */
package unnamed;

public interface ConfigHolder extends BaseComponent {
    ConfigValue getConfig();
}
