// Stand-in for expo-observe's background worker (a WorkManager worker): d is its suspending work, which here
// runs the work it was given.
package expo.modules.observe

class ObservabilityBackgroundWorker(private val work: suspend () -> Any?) {
  suspend fun d(): Any? = work()
}
