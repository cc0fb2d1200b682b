/*
 * Gives one index of a batch's shared result array its result. It then lowers the module's
 * active-load count, runs the batch's completion task and drains the load queue so the next queued
 * load can start.
 */
package com.priveno;

import com.facebook.react.bridge.WritableMap;

import unnamed.PreloadCompletionTask;

public final class PreloadResultSlot {
  public final WritableMap[] results;
  public final int index;
  public final PreloadCompletionTask onComplete;

  public PreloadResultSlot(WritableMap[] results, int index, PreloadCompletionTask onComplete) {
    this.results = results;
    this.index = index;
    this.onComplete = onComplete;
  }

  // Only the first result for a slot counts.
  public final void setResult(WritableMap r) {
    // A slot that already holds a result returns before the count is lowered, so each slot lowers
    // it at most once.
    if (this.results[this.index] != null) return;
    this.results[this.index] = r;
    PriveNoViewModule.setActiveCount(PriveNoViewModule.getActiveCount() - 1);
    this.onComplete.run();
    PriveNoViewModule.drainQueue();
  }
}
