// Stand-in for Expo's module events (expo-modules-core): lifecycle event names, their listeners, and the
// start/stop-observing hooks of a module's JS events.
package expo.modules.kotlin.events

enum class EventName { MODULE_CREATE, MODULE_DESTROY, ACTIVITY_ENTERS_BACKGROUND, ACTIVITY_DESTROYS }

class BasicEventListener(val eventName: EventName, val body: () -> Any?)

enum class ObservingType { StartObserving, StopObserving }

enum class ObservingFilter { DEFAULT }

class EventObservingDefinition(val type: ObservingType, val filter: ObservingFilter, val body: () -> Any?)
