// Stand-in for React Native's com.facebook.react.bridge.Promise (the host's JS promise); only the members the code calls.
package com.facebook.react.bridge;

public interface Promise {
  void resolve(Object value);

  void reject(String code, String message);

  void reject(String code, String message, Throwable throwable);

  void reject(String code, Throwable throwable);
}
