package com.priveno;

import android.content.Context;
import com.facebook.react.bridge.UiThreadUtil;
import java.io.File;
import java.io.IOException;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import unnamed.DiskCacheManager;
import unnamed.ImageModel;
import unnamed.ImageTypeInterceptor;
import unnamed.ParserPool;
import unnamed.PooledArrayCache;

/**
 * The image library's network layer: an OkHttp client that drops non-image bodies and reports
 * download progress per URL, and the HTTP web cache (OkHttp's Cache) of "web" sources.
 */
public final class PriveNoOkHttpProgressGlideModule {
  private static OkHttpClient client;
  private static OkHttpClient webClient;
  private static Cache webCache;
  /** Bytes read and expected per URL of the running downloads. */
  public static final java.util.concurrent.ConcurrentHashMap<String, long[]> progress =
      new java.util.concurrent.ConcurrentHashMap<>();

  private PriveNoOkHttpProgressGlideModule() {}

  /** Registers the clients with the library; called once when it is built. */
  public static synchronized void registerComponents(Context context) {
    webCache = new Cache(new File(context.getCacheDir(), "priveno-web-cache"), 100L * 1024 * 1024);
    client = new OkHttpClient.Builder()
        .addInterceptor(new ImageTypeInterceptor(new ParserPool(), new PooledArrayCache(64 * 1024)))
        .addNetworkInterceptor(chain -> {
          Response response = chain.proceed(chain.request());
          String key = chain.request().url().toString();
          ResponseBody body = response.body();
          return body == null ? response : response.newBuilder().body(ResponseBody.create(
              Okio.buffer(new ForwardingSource(body.source()) {
                long read;

                @Override
                public long read(Buffer sink, long count) throws IOException {
                  long n = super.read(sink, count);
                  read += n > 0 ? n : 0;
                  progress.put(key, new long[] {read, body.contentLength()});
                  UiThreadUtil.runOnUiThread(new PriveNoDispatchTask(key, 0));
                  return n;
                }
              }), body.contentType(), body.contentLength())).build();
        })
        .build();
    webClient = client.newBuilder().cache(webCache).build();
  }

  public static OkHttpClient client() {
    return client;
  }

  /** Whether a content type is an image type. */
  public static boolean a(MediaType contentType) {
    return "image".equals(contentType.type());
  }

  public static void clearWebCache() throws IOException {
    if (webCache != null) webCache.evictAll();
  }

  /** The web cache's stored body of a URL, or null when it holds none. */
  public static File webCacheFile(String url) {
    HttpUrl httpUrl = HttpUrl.parse(url);
    if (webCache == null || httpUrl == null) return null;
    File file = new File(webCache.directory(), Cache.key(httpUrl) + ".1");
    return file.isFile() ? file : null;
  }

  /** Downloads through the web cache, which keeps the body when the server allows caching. */
  public static void downloadToWebCache(ImageModel model) throws IOException {
    Request request = DiskCacheManager.buildRequest(model);
    try (Response response = webClient.newCall(request).execute()) {
      if (!response.isSuccessful()) {
        throw new IOException("Request failed with status code: " + response.code());
      }
      BufferedSource source = response.body().source();
      source.readAll(Okio.blackhole());
    }
  }
}
