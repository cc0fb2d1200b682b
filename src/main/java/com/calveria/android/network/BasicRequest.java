/*
 * Describes a POST request whose JSON body is always a new empty map. Callers set a token and
 * version, and the overrides expose them along with the headers and the URL from buildUrl. A
 * non-null response body is kept as the message, and errors are only logged through ConfigStore.
 * Token, version and message never hold null.
 */
package com.calveria.android.network;

import com.calveria.android.ApiResult;
import com.calveria.android.internal.ConfigStore;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.Mixer;

public final class BasicRequest extends BaseRequest {
   private final String siteId;
   private final String appId;
   private final String appKey;
   private final String sdkVersion;
   private final HashMap<String,String> headers;
   private String token;
   private String version;
   private String message;
   /**
    * Each char is passed to Mixer.mix with values derived from it and 0xca39, and the result is
    * XORed with its index mod 0xffff, so the output also depends on position. The result has the
    * input's length and is never null.
    */
   public static String decode(String encoded) {
      StringBuilder builder = new StringBuilder();
      for (int i = 0;i < encoded.length();i++) {
         char c = (char)(encoded.charAt(i));
         builder.append((char)(Mixer.mix(c + 0xca39 + 1,(~c | ~0xca39),(0xca39 + c),(0xca39 + c + 1 + (~c | ~0xca39))) ^ (i % 0xffff)));
      }
      String decoded = builder.toString();
      return decoded;
   }

   @Override
   public String getUrl() {
      // Returns the token from setToken, not a built address.
      return this.token;
   }

   @Override
   public HashMap<String,String> getHeaders() {
      // Merges the siteId/appKey headers into the kept map on every call, so earlier keys stay and
      // equal keys are overwritten.
      this.headers.putAll(BaseRequest.buildHeaders(siteId,appKey));
      return this.headers;
   }

   public void setVersion(String version) {
      // Null falls back to the constructor default, so getVersion never returns null.
      this.version = version == null ? (String)(decode("")) : version;
   }

   @Override
   public Map<String,Object> getBody() {
      return new LinkedHashMap<String,Object>();
   }

   public BasicRequest(String siteId,String appId,String appKey,String sdkVersion) {
      super();
      decode("");
      // getClass throws NullPointerException on a null argument, so each of the four is rejected
      // before any field is set.
      siteId.getClass();
      decode("");
      appId.getClass();
      decode("");
      appKey.getClass();
      decode("");
      sdkVersion.getClass();
      this.siteId=siteId;
      this.appId=appId;
      this.appKey=appKey;
      this.sdkVersion=sdkVersion;
      this.token=decode("");
      this.version=decode("");
      this.message=decode("");
      this.headers=new HashMap<String,String>();
   }

   @Override
   public void handleResponse(String result) {
      ConfigStore.getInstance().info(new StringBuilder(decode("")).append(result).toString(),new Object[0]);
      // A null result keeps the previous message.
      if (result!=null) {
         this.message=result;
      }
   }

   public void setToken(String token) {
      this.token = token == null ? (String)(decode("")) : token;
   }

   public String getMessage() {
      return this.message;
   }

   @Override
   public void handleError(ApiResult error) {
      try {
         int code=0;
         if (error!=null) {
            code=error.kind;
         }
         // code stays 0 for a null error. The WITH_DETAILS branch passes message and details as
         // format arguments.
         if (code==ApiResult.Kind.WITH_DETAILS) {
            ConfigStore.getInstance().error(error,decode(""),new Object[]{error.message,error.details});
         } else {
            ConfigStore.getInstance().error(error,error == null ? null : error.message,new Object[0]);
         }
      } catch (Exception ignored) {
      }
   }

   @Override
   public BaseRequest.Method getMethod() {
      return BaseRequest.Method.POST;
   }

   @Override
   public BaseRequest.BodyType getBodyType() {
      return BaseRequest.BodyType.JSON;
   }

   @Override
   public String getVersion() {
      return this.version;
   }

   @Override
   public String buildUrl() {
      return decode("");
   }

   @Override
   public String getSiteId() {
      return this.siteId;
   }
}
