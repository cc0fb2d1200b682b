// Stand-in for React Native's EventDispatcher (R8 name oj8).
package unnamed;

public interface oj8 {
    void dispatchEvent(BaseEvent event);
}
