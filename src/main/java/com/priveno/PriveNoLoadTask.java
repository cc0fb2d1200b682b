/*
 * Loads a source to a file and sends the outcome through a LoadCallbackRouter. Mode 0 is built for
 * a batch preload: it uses the batch's React context, passes true as loadFile's flag, and through
 * router mode 0 sends the file on to the size reader. Mode 1 uses the context it was given, passes
 * false, and through router mode 2 settles the promise directly.
 */
package com.priveno;

import android.content.Context;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import unnamed.LoadOptions;

public final class PriveNoLoadTask implements Runnable {

  public final int mode;
  public final PriveNoSource source;
  public final LoadOptions options;
  /**
   * Holds the PreloadResultSlot in mode 0 and a Context in mode 1.
   */
  public final Object context;
  /**
   * Holds the owning batch task in mode 0 and the promise in mode 1.
   */
  public final Object owner;

  public PriveNoLoadTask(
      PriveNoBatchTask bt, PriveNoSource s, LoadOptions o, PreloadResultSlot ctx) {
    mode = 0;
    owner = bt;
    source = s;
    options = o;
    context = ctx;
  }

  public PriveNoLoadTask(Context ctx, PriveNoSource s, LoadOptions o, Promise p) {
    mode = 1;
    context = ctx;
    source = s;
    options = o;
    owner = p;
  }

  @Override
  public final void run() {
    switch (mode) {
      default:
        PriveNoViewModule.loadFile(
            (Context) context,
            source.getSourceForLoad(),
            options,
            false,
            new LoadCallbackRouter(2, this));
        break;
      case 0:
        PriveNoViewModule.loadFile(
            (ReactApplicationContext) ((PriveNoBatchTask) owner).context,
            source.getSourceForLoad(),
            options,
            true,
            new LoadCallbackRouter(0, this));
        break;
    }
  }
}
