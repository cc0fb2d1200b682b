// Stand-in for React Native's inspector FrameTimingSequence: one frame's timings for the debugger.
package com.facebook.react.devsupport.inspector;

public final class FrameTimingSequence {
  public final int id;
  public final int threadId;
  public final long beginTimestamp;
  public final long endTimestamp;
  public final byte[] screenshot;
  public final long timestamp;

  public FrameTimingSequence(int id, int threadId, long beginTimestamp, long endTimestamp, byte[] screenshot, long timestamp) {
    this.id = id;
    this.threadId = threadId;
    this.beginTimestamp = beginTimestamp;
    this.endTimestamp = endTimestamp;
    this.screenshot = screenshot;
    this.timestamp = timestamp;
  }
}
