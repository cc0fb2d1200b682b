/*
 * Describes a GET request with no body type, sent to a URL formatted from the domain, with headers
 * built from siteId and domain. Callers set the token and version, which are stored as given, null
 * included. Errors are logged and stored in the public response field, and responses are only
 * logged at debug level.
 */
package com.calveria.android.network;

import com.calveria.android.ApiResult;
import com.calveria.android.internal.ConfigStore;

import java.util.HashMap;
import java.util.Map;

import unnamed.BitMixer;

public final class SiteRequest extends BaseRequest {
   private final String siteId;
   private final String domain;
   private final String sdkVersion;
   private final String locale;
   public ApiResult response;
   private String token;
   private String version;
   public boolean enabled;
   public static String decode(String encoded) {
      // keystream from a 16-bit LFSR with a fixed seed
      int state = 0xdadc;
      StringBuilder builder = new StringBuilder();
      for (int i = 0;i < encoded.length();i++) {
         // Taps are bits 0, 2, 3 and 5, and the new bit enters at bit 15 after a right shift. From
         // 0xdadc the first feedback bit is 0^1^1^0 = 0, so the state becomes 0x6d6e before the
         // first char.
         int feedback = state ^ (state >> 2) ^ (state >> 3) ^ (state >> 5);
         state = (char)((state >> 1) | ((char)(feedback & 1) << 15));
         char c = encoded.charAt(i);
         int sum = c + state;
         int mask = ~c | ~state;
         // Each char is combined with the current state, so the output depends on position.
         builder.append((char)BitMixer.mix(sum,1,mask,sum,(1 + sum + mask)));
      }
      String decoded = builder.toString();
      return decoded;
   }

   public void setVersion(String version) {
      this.version=version;
   }

   /**
    * Parameter order is siteId, sdkVersion, domain, locale, unlike the field order. Nothing is
    * null-checked.
    */
   public SiteRequest(String siteId,String sdkVersion,String domain,String locale) {
      this.domain=domain;
      this.siteId=siteId;
      this.sdkVersion=sdkVersion;
      this.locale=locale;
      this.enabled=false;
   }

   @Override
   public void handleResponse(String result) {
      ConfigStore.getInstance().debug(decode(""),new Object[0]);
      ConfigStore.getInstance().debug(result,new Object[0]);
   }

   @Override
   public void handleError(ApiResult error) {
      try {
         // A null error throws here and is swallowed, leaving response unchanged.
         if (error.kind==ApiResult.Kind.WITH_DETAILS) {
            ConfigStore.getInstance().error(error,decode(""),new Object[]{error.message,error.details});
         } else {
            ConfigStore.getInstance().error(error,error.message,new Object[0]);
         }
         this.response=error;
      } catch (Exception ignored) {
      }
   }

   @Override
   public String getUrl() {
      return this.token;
   }

   @Override
   public String buildUrl() {
      return String.format(decode(""),domain);
   }

   @Override
   public HashMap<String,String> getHeaders() {
      // Builds a fresh map on each call, passing domain where the other requests pass appKey.
      return BaseRequest.buildHeaders(siteId,domain);
   }

   @Override
   public Map<String,Object> getBody() {
      HashMap<String,Object> body=new HashMap<String,Object>();
      body.put(decode(""),decode(""));
      body.put(decode(""),Boolean.TRUE);
      return body;
   }

   @Override
   public BaseRequest.Method getMethod() {
      return BaseRequest.Method.GET;
   }

   @Override
   public BaseRequest.BodyType getBodyType() {
      return null;
   }

   @Override
   public String getSiteId() {
      return this.siteId;
   }

   @Override
   public String getVersion() {
      return version;
   }

   public void setToken(String token) {
      this.token=token;
   }
}
