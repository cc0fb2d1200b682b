/*
 * A Runnable that carries a target, an int code and a payload, and performs one of ten fixed
 * deliveries when run. kind selects the delivery: stream messages, an activity-result failure, an
 * item selection, an indexed callback, progress, a listener broadcast, a media session result, a
 * period event, a toast, or a Firestore sync event. The meaning and type of target, payload and
 * code depend entirely on kind. The two constructors differ only in the order of code and payload.
 * All fields are final, so each instance delivers exactly one thing.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.RemoteException;
import android.util.Pair;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.toast.ToastModule;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class DispatchRunnable implements Runnable {
   public DispatchRunnable(Object target, int code, Object payload, int kind) {
      this.kind = kind;
      this.target = target;
      this.code = code;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            StreamBase stream = (StreamBase) ((StreamCallback) this.target).stream;
            int count = this.code;
            Object message = this.payload;
            if (LogUtil.isDebugEnabled()) {
               LogUtil.log(1, stream.getClass().getSimpleName(), "(%x) Stream received (%s): %s", System.identityHashCode(stream), count, message);
            }

            // A code of 1 marks the first message on the stream. Any other count is handled as a
            // follow-on message.
            if (count != 1) {
               stream.handleNextMessage(message);
            } else {
               stream.handleFirstMessage(message);
            }

            return;
         }
         case 1: {
            ResultRegistry registry = (ResultRegistry) this.target;
            IntentSender.SendIntentException exception = (IntentSender.SendIntentException) this.payload;
            // The send failure is delivered as a result with result code 0
            // (Activity.RESULT_CANCELED) for request code code. The exception travels as an extra
            // on an INTENT_SENDER_REQUEST intent.
            registry.dispatchResult(this.code, 0, (new Intent()).setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
            return;
         }
         case 2: {
            ImageScope scope = (ImageScope) this.target;
            ItemData data = (ItemData) this.payload;
            // Events that arrive after the scope is disposed are dropped.
            if (scope.disposed) {
               return;
            }

            // code is an item index. With 3 items, only 0, 1 and 2 pass, so -1 or 3 is ignored
            // silently.
            if (this.code >= 0 && this.code < scope.items.size()) {
               StateHolder state = (StateHolder) scope.selectionState;
               // The post-increment gives every selection a new id, so picking the same index
               // twice still produces a distinct state value.
               ItemSelection selection = new ItemSelection(scope.nextEventId++, this.code, data);
               ((ObservableState) state).setValue(selection);
            }

            return;
         }
         case 3:
            ((IndexedCallback) ((CallbackHolder) this.target).callback).onResult(this.code, this.payload);
            return;
         case 4: {
            ListenerBroadcaster progress = (ListenerBroadcaster) this.target;
            ((TaskCallback) this.payload).onProgress(progress.priority, progress.executor, this.code);
            return;
         }
         case 5: {
            // A CopyOnWriteArraySet iterator walks a snapshot, so listeners added during dispatch
            // don't receive this event.
            CopyOnWriteArraySet entries = (CopyOnWriteArraySet) this.target;
            ListenerEvent event = (ListenerEvent) this.payload;
            Iterator iterator = entries.iterator();

            while (true) {
               while (true) {
                  ListenerHolder entry;
                  do {
                     if (!iterator.hasNext()) {
                        return;
                     }

                     entry = (ListenerHolder) iterator.next();
                  } while (entry.released);

                  // A code of -1 means no flag is recorded. needsIterationFinished is set before
                  // the listener runs.
                  if (this.code != -1) {
                     entry.flags.add(this.code);
                  }

                  entry.needsIterationFinished = true;
                  event.invoke(entry.listener);
               }
            }
         }
         case 6: {
            ControllerImpl controller = (ControllerImpl) this.target;
            Future future = (ListenableFuture) this.payload;

            androidx.media3.session.SessionResult result;
            try {
               // get() blocks until the future completes. Cancellation maps to a SessionResult of
               // 1, and interruption or execution failure maps to -1.
               result = (androidx.media3.session.SessionResult) future.get();
               NullChecks.checkNotNull(result, "SessionResult must not be null");
            } catch (CancellationException e) {
               MediaLog.logFailure("MCImplBase", "Session operation cancelled", e);
               result = new androidx.media3.session.SessionResult(1);
            } catch (InterruptedException e) {
               MediaLog.logFailure("MCImplBase", "Session operation failed", e);
               result = new androidx.media3.session.SessionResult(-1);
            } catch (ExecutionException e) {
               MediaLog.logFailure("MCImplBase", "Session operation failed", e);
               result = new androidx.media3.session.SessionResult(-1);
            }

            SessionBinder session = controller.session;
            // Without a bound session the computed result is discarded. A RemoteException while
            // sending is only logged.
            if (session != null) {
               try {
                  session.sendSessionResult(controller.controllerStub, this.code, result.toBundle());
               } catch (RemoteException e) {
                  MediaLog.logMessage("MCImplBase", "Error in sending");
               }
            }

            return;
         }
         case 7: {
            Object pair = this.payload;
            EventSink sink = ((PeriodEventDispatcher) this.target).owner.listener;
            // The Pair carries the window index first and the period id second. code travels
            // alongside them.
            Object windowIndex = ((Pair) pair).first;
            PeriodId periodId = (PeriodId) ((Pair) pair).second;
            ((EventSinkImpl) sink).onPeriodEvent((Integer) windowIndex, periodId, this.code);
            return;
         }
         case 8:
            ToastModule.c((ToastModule) this.target, (String) this.payload, this.code);
            return;
         // target is the Firestore app name and payload the database id. The event body is an
         // empty map.
         default: {
            Object appName = this.target;
            String databaseId = (String) this.payload;
            EventEmitter emitter = EventEmitter.INSTANCE;
            WritableMap body = Arguments.createMap();
            emitter.sendEvent(new FirestoreEvent("firestore_snapshots_in_sync_event", body, (String) appName, databaseId, this.code));
         }
      }
   }

   public DispatchRunnable(Object target, Object payload, int code, int kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
      this.code = code;
   }

   /**
    * Its meaning depends on kind: message count, request code, item index, flag, progress,
    * sequence number, or toast duration.
    */
   public final int code;
   public final int kind;
   public final Object payload;
   public final Object target;

}
