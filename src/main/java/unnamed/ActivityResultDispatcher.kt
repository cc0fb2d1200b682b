package unnamed

import android.content.Intent

class ActivityResultDispatcher(
  val host: ActivityHost,
  val requestCode: Int,
  val resultCode: Int,
  val data: Intent?
) {

  /**
   * Waits until the host is ready, then forwards the activity result to its handler.
   */
  suspend fun dispatch() {
    // Suspends until the gate opens, so the handler never runs before readiness.
    host.readyGate.await()
    host.resultHandler.onActivityResult(requestCode, resultCode, data)
  }
}
