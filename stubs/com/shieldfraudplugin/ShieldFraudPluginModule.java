// Stand-in for the device SDK's React Native plugin module (a community module, not rebuilt here): the constructor
// ModulePackage calls, the name JS looks it up by, and the methods JS calls, each handed on to ShieldClient.
package com.shieldfraudplugin;

import android.app.Application;

import com.calveria.android.DeviceIntelligence;
import com.calveria.android.Result;
import com.calveria.android.ShieldClient;
import com.calveria.android.ShieldConfig;
import com.calveria.android.ShieldError;
import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import java.util.HashMap;
import java.util.Map;

public class ShieldFraudPluginModule extends BaseJavaModule {
  public ShieldFraudPluginModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "ShieldFraudPlugin";
  }

  @ReactMethod
  public void initShieldFraud(String siteId, String secretKey, String partnerId) {
    ShieldClient.init((Application) getReactApplicationContext().getApplicationContext(),
        new ShieldConfig(siteId, secretKey, partnerId, ShieldConfig.Environment.PROD));
  }

  @ReactMethod
  public void sendDeviceSignature(String screenName, Callback success, Callback error) {
    ShieldClient.getInstance().sendDeviceSignature(screenName, result -> f(success, error, result));
  }

  @ReactMethod
  public void sendAttributes(String screenName, ReadableMap data, Callback success, Callback error) {
    Map<String, String> attributes = new HashMap<>();
    for (Map.Entry<String, Object> entry : data.toHashMap().entrySet()) {
      attributes.put(entry.getKey(), String.valueOf(entry.getValue()));
    }
    ShieldClient.getInstance().sendAttributes(screenName, attributes, result -> f(success, error, result));
  }

  @ReactMethod
  public void getSessionId(Callback success) {
    success.invoke(ShieldClient.getInstance().getSessionId());
  }

  /** Hands a result to JS: the session id and device result (or the attributes' session id), or the error. */
  public static void f(Callback success, Callback error, Result result) {
    if (result instanceof Result.Success) {
      Object data = ((Result.Success) result).getData();
      if (data instanceof DeviceIntelligence) {
        DeviceIntelligence intelligence = (DeviceIntelligence) data;
        success.invoke(intelligence.getSessionId(), intelligence.getData().toString());
      } else {
        success.invoke(String.valueOf(data));
      }
    } else {
      ShieldError shieldError = ((Result.Failure) result).getError();
      error.invoke(shieldError.getErrorCode(), shieldError.getErrorMessage());
    }
  }
}
