package unnamed

import android.content.Intent
import kotlinx.coroutines.CompletableDeferred

/**
 * Expo's activity host: activity results go to resultHandler, but only once readyGate is completed
 * (the host is ready to take them).
 */
class ActivityHost(val resultHandler: ResultHandler) {
  val readyGate = CompletableDeferred<Unit>()

  fun interface ResultHandler {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
  }

  companion object {
    /** Waits until the host is ready, then gives back the input. */
    @JvmStatic
    suspend fun execute(host: ActivityHost, input: Any?, flag: Boolean): Any? {
      host.readyGate.await()
      return input
    }
  }
}
