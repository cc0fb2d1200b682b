package com.priveno;

import android.graphics.drawable.Drawable;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import unnamed.DataSourceType;
import unnamed.EventEmitter;
import unnamed.LoadFailure;

/**
 * Told how a view's request ended: records the decode on the view and, when emit is set, sends
 * onPriveNoLoad {width, height} or onPriveNoError {error}, then onPriveNoLoadEnd.
 */
public final class PriveNoRequestListener {
  public final PriveNoSource source;
  public final boolean thumbnailSet;
  public final boolean emit;

  public PriveNoRequestListener(PriveNoSource source, boolean thumbnailSet, boolean emit) {
    this.source = source;
    this.thumbnailSet = thumbnailSet;
    this.emit = emit;
  }

  public static String errorMessage(LoadFailure e) {
    Throwable cause = e.getCause();
    return cause != null && cause.getMessage() != null ? cause.getMessage() : e.getMessage();
  }

  public void onResourceReady(PriveNoView view, Drawable drawable, int[] sourceSize, DataSourceType dataSource) {
    view.lastRequest = view.activeRequest;
    view.decodedWidth = drawable.getIntrinsicWidth();
    view.decodedHeight = drawable.getIntrinsicHeight();
    view.isCenterCrop = view.isCropApplied;
    view.isCenterInside = view.isInsideApplied;
    view.onSourceSizeKnown(sourceSize, true);
    if (emit) {
      WritableMap load = Arguments.createMap();
      load.putInt("width", sourceSize[0]);
      load.putInt("height", sourceSize[1]);
      load.putString("source", dataSource.name());
      EventEmitter.emit(view, "onPriveNoLoad", load);
      WritableMap end = Arguments.createMap();
      end.putBoolean("ok", true);
      EventEmitter.emit(view, "onPriveNoLoadEnd", end);
    }
  }

  public void onLoadFailed(PriveNoView view, LoadFailure e) {
    view.onSourceSizeKnown(null, false);
    if (emit) {
      WritableMap error = Arguments.createMap();
      error.putString("error", errorMessage(e));
      EventEmitter.emit(view, "onPriveNoError", error);
      WritableMap end = Arguments.createMap();
      end.putBoolean("ok", false);
      end.putString("error", errorMessage(e));
      EventEmitter.emit(view, "onPriveNoLoadEnd", end);
    }
  }
}
