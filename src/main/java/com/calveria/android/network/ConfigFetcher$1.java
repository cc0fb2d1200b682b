package com.calveria.android.network;

import com.calveria.android.ApiResult;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import unnamed.Mixer;

final class ConfigFetcher$1 extends ConnectionHolder {
   private ConfigFetcher fetcher;
   private BaseRequest request;
   public static String decode(String encoded) {
      StringBuilder builder = new StringBuilder();
      for (int i = 0;i < encoded.length();i++) {
         char c = (char)(encoded.charAt(i));
         builder.append((char)(Mixer.mix(c + 0x9ed6 + 1,(~c | ~0x9ed6),(0x9ed6 + c),(0x9ed6 + c + 1 + (~c | ~0x9ed6))) ^ (i % 0xffff)));
      }
      String decoded = builder.toString();
      return decoded;
   }

   public ConfigFetcher$1(ConfigFetcher fetcher,HttpURLConnection conn,InputStream inStream,OutputStream oStream,BaseRequest req) {
      super(conn,inStream,oStream);
      this.fetcher = fetcher;
      this.request=req;
   }

   @Override
   public void close() throws IOException {
      String issuer;
      Certificate[] certs;
      if (this.connection==null) {
         return;
      }
      if (this.request instanceof ApiClient) {
         try {
            if (ConfigFetcher.certificateIssuer!=null && ConfigFetcher.certificateIssuer.length()>0) {
               certs=((HttpsURLConnection)this.connection).getServerCertificates();
               if (certs!=null && certs.length>0) {
                  X509Certificate cert=(X509Certificate)certs[0];
                  if (cert.getIssuerX500Principal()!=null) {
                     issuer=cert.getIssuerX500Principal().toString();
                     if (issuer.length()>0 && (!Objects.equals(ConfigFetcher.certificateIssuer,issuer))) {
                        ConfigFetcher.certificateIssuer=issuer;
                        ConfigFetcher.getIssuerListener(this.fetcher).onIssuerChanged();
                     }
                  }
               }
            }
         } catch (Exception ignored) {
         }
      } else if (this.request instanceof BasicRequest && this.connection instanceof HttpsURLConnection) {
         certs=((HttpsURLConnection)this.connection).getServerCertificates();
         if (certs!=null && certs.length>0) {
            X509Certificate cert=(X509Certificate)certs[0];
            if (cert.getIssuerX500Principal()!=null) {
               issuer=cert.getIssuerX500Principal().toString();
               if (issuer.length()>0) {
                  ConfigFetcher.certificateIssuer=issuer;
               }
            }
         }
      }
      int code;
      try {
         code=this.connection.getResponseCode();
      } catch (Throwable t) {
         super.close();
         if (output != null) {
            output.close();
         }
         throw t;
      }
      ConfigFetcher fetcher=this.fetcher;
      try {
         if (code < 300) {
            try {
               String result = ConfigFetcher.readStream(fetcher, this.connection.getInputStream());
               if (this.request instanceof BasicRequest) {
                  result = ConfigFetcher.certificateIssuer;
               }
               this.request.handleResponse(result);
            } catch (IOException e) {
               throw ApiResult.fromException(e);
            } catch (Exception e) {
               throw ApiResult.fromException(e);
            }
         } else {
            String error;
            try {
               error = ConfigFetcher.readStream(fetcher, this.connection.getInputStream());
            } catch (IOException e) {
               error = ConfigFetcher.readStream(this.fetcher, this.connection.getErrorStream());
            }
            throw ApiResult.httpError(ConfigFetcher.describeRequest(this.fetcher, this.request), code, code + decode("") + this.connection.getResponseMessage(), error);
         }
      } finally {
         super.close();
         if (output != null) {
            output.close();
         }
      }
   }
}
