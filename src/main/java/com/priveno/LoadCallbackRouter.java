/*
 * Sends the outcome of a file load to one of three continuations, chosen by mode. Mode 1 serves a
 * PendingLoad: a missing file puts the error in its result slot, and a found file runs its queued
 * next task. Mode 0 serves a batch preload: a failure fills the slot, and a success sends the file
 * to the file executor so its size can be read. Any other mode settles a promise with either the
 * file or the error.
 */
package com.priveno;

import com.facebook.react.bridge.Promise;

import java.io.File;

import unnamed.FileResultCallback;
import unnamed.QueuedLoadTask;

public final class LoadCallbackRouter implements FileResultCallback {
  public final int mode;
  public final Runnable target;

  public LoadCallbackRouter(int i, Runnable runnable) {
    mode = i;
    target = runnable;
  }

  @Override
  public final void onResult(File file, String error) {
    switch (mode) {
      case 1:
        {
          PendingLoad owner = (PendingLoad) target;
          if (file == null) {
            ((PreloadResultSlot) owner.slot)
                .setResult(PriveNoViewModule.errorResult(error));
          } else {
            ((QueuedLoadTask) owner.next).run();
          }
          break;
        }
      // Default appears before case 0 in the source, but case 0 still takes mode 0.
      // PriveNoLoadTask reaches this branch by passing mode 2.
      default:
        PriveNoLoadTask task = (PriveNoLoadTask) target;
        Promise promise = (Promise) task.owner;
        PriveNoViewModule.finish(promise, file != null
                ? PriveNoViewModule.fileResult(file)
                : PriveNoViewModule.errorResult(error));
        break;
      case 0:
        PriveNoLoadTask task_ = (PriveNoLoadTask) target;
        if (file == null) {
          ((PreloadResultSlot) task_.context)
              .setResult(PriveNoViewModule.errorResult(error));
        } else {
          // A step of type 1 reads the image size off the calling thread and later reports it
          // through this router.
          PriveNoViewModule.getFileExecutor().execute(new PriveNoStepTask(this, file, 1));
        }
        break;
    }
  }
}
