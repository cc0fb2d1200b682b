// Stand-in for React Native's Hermes executor: its hybrid constructors are native methods of
// libhermes_executor.so, which can't load here, so each call throws UnsatisfiedLinkError. R8 names:
// a (companion, and initHybrid), b (initHybridDefaultConfig).
package com.facebook.hermes.reactexecutor;

import com.facebook.jni.HybridData;

public final class HermesExecutor {
  public static final Companion a = new Companion();

  private HermesExecutor() {}

  public static native HybridData a(long runtimeConfiguration, String debuggerName, boolean enableDebugger);

  public static native HybridData b(String debuggerName, boolean enableDebugger);

  public static final class Companion {
    public HybridData initHybridDefaultConfig(boolean enableDebugger, String debuggerName) {
      return b(debuggerName, enableDebugger);
    }
  }
}
