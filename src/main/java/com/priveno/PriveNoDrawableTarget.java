/*
 * Takes the outcome of a drawable load for a batch preload and writes it into the callback's
 * result slot. On success it writes the drawable's intrinsic width and height, and on failure an
 * error message. The slot keeps only its first result, so a second callback for the same load
 * changes nothing.
 */
package com.priveno;

import android.content.Context;
import android.graphics.drawable.Drawable;

import unnamed.ImageLoadTarget;
import unnamed.LoadFailure;
import unnamed.QueuedLoadTask;

public final class PriveNoDrawableTarget extends ImageLoadTarget {
  public final QueuedLoadTask callback;

  public PriveNoDrawableTarget(QueuedLoadTask task, Context context) {
    super(context);
    this.callback = task;
  }

  @Override
  public final void onLoadFailed(LoadFailure e) {
    PreloadResultSlot slot = (PreloadResultSlot) callback.resultTarget;
    slot.setResult(
        PriveNoViewModule.errorResult(
            PriveNoRequestListener.errorMessage(e)));
  }

  @Override
  public final void onResourceReady(Object object) {
    Drawable drawable = (Drawable) object;
    PreloadResultSlot slot = (PreloadResultSlot) callback.resultTarget;
    slot.setResult(PriveNoViewModule.sizeResult(drawable.
            getIntrinsicWidth(), drawable.getIntrinsicHeight()));
  }
}
