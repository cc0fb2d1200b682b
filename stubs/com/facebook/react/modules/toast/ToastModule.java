// Stand-in for React Native's ToastModule: c is its R8-named show lambda (UI thread).
package com.facebook.react.modules.toast;

import android.widget.Toast;
import com.facebook.react.bridge.ReactApplicationContext;

public class ToastModule {
  public final ReactApplicationContext context;

  public ToastModule(ReactApplicationContext context) {
    this.context = context;
  }

  public static void c(ToastModule module, String message, int duration) {
    Toast.makeText(module.context, message, duration).show();
  }
}
