// Stand-in for expo-constants' ConstantsService: the app constants that it hands the Expo host under
// ConstantsInterface. Its "manifest" is the app config that the build embeds in the app's assets (app.config).
package expo.modules.constants;

import android.content.Context;

import expo.modules.interfaces.constants.ConstantsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ConstantsService implements ConstantsInterface {
   private final Context context;

   public ConstantsService(Context context) {
      this.context = context;
   }

   @Override
   public Map<String, Object> getConstants() {
      Map<String, Object> constants = new HashMap<>();
      try (InputStream in = context.getAssets().open("app.config")) {
         constants.put("manifest", new String(in.readAllBytes(), StandardCharsets.UTF_8));
      } catch (IOException e) {
         // no app config embedded: no manifest
      }
      return constants;
   }
}
