package com.priveno;

import unnamed.LoadOptions;
import unnamed.QueuedLoadTask;

/** A preload of a remote memory-cache source: fetch the file first, then decode it (next). */
public final class PendingLoad implements Runnable {
  public final PriveNoBatchTask batch;
  public final PriveNoSource source;
  public final LoadOptions options;
  public final Object slot;
  public final Object next;

  public PendingLoad(PriveNoBatchTask batch, PriveNoSource source, LoadOptions options, PreloadResultSlot slot,
      QueuedLoadTask next) {
    this.batch = batch;
    this.source = source;
    this.options = options;
    this.slot = slot;
    this.next = next;
  }

  @Override
  public void run() {
    PriveNoViewModule.loadFile((android.content.Context) batch.context, source.getSourceForLoad(), options, true,
        new LoadCallbackRouter(1, this));
  }
}
