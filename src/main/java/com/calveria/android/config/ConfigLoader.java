/*
 * Loads settings and then session data, and hands both to one callback as a Pair. A stored
 * environment value in the site's preferences picks the settings source: if it differs from the
 * current environment, it is replaced, the cached config entry is removed and
 * NetworkSettingsSource is used; otherwise a non-empty cached config is read through
 * PrefsConfigSource, and when there is none the network source is used. Once settings arrive, a
 * stored timestamp and TTL choose between CachedSessionSource and SessionStore for session data. A
 * failed session load still yields a Pair with an empty EventData, while null or failed settings
 * go to onFailure.
 */
package com.calveria.android.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import com.calveria.android.ApiResult;
import com.calveria.android.Callback2;
import com.calveria.android.ShieldConfig;
import com.calveria.android.config2.PrefsConfigSource;
import com.calveria.android.internal.ConfigStore;
import com.calveria.android.internal.EventData;
import com.calveria.android.internal.KeyValuePair;
import com.calveria.android.internal.LabeledStamp;
import com.calveria.android.internal.ShieldDeviceUtils;
import com.calveria.android.network.ConfigFetcher;

import unnamed.BitMixer;
import unnamed.Mixer;

public final class ConfigLoader {

  private final Context context;
  private final LabeledStamp networkInfo;
  private final ShieldConfig config;
  private final ConfigFetcher deviceInfo;
  /**
   * Assigned inside the settings callback of loadConfig to the chosen session source, and null
   * before that.
   */
  private SessionListener loader;
  /**
   * Preferences opened per site id; null when opening them threw, and the source choice in
   * loadConfig tests for that.
   */
  private SharedPreferences prefs;

  /**
   * Opening prefs can fail, and the loader is still built in that case.
   */
  public ConfigLoader(Context context, LabeledStamp networkInfo, ShieldConfig config, ConfigFetcher deviceInfo) {
    this.context = context;
    this.networkInfo = networkInfo;
    this.config = config;
    this.deviceInfo = deviceInfo;

    try {
      prefs = ShieldDeviceUtils.getPrefs(context, config.getSiteId());
    } catch (Exception ex) {
      // prefs stays null when the preferences cannot be opened
    }
  }

 /**
  * Clears the session source picked by the most recent loadConfig.
  */
 public void start() {
     loader.clear();
  }

  public void loadConfig(Callback2<Pair<KeyValuePair, EventData>> callback) {
    // Any exception thrown while choosing or starting the settings source is reported through
    // callback.onFailure at the end.
    try {
      final String PREF_ENVIRONMENT_KEY = decode("");

      final String PREF_CONFIG_KEY = decode("");
      // Compared case-insensitively with the stored environment value to detect a change of
      // environment.
      final String environmentHash =
          config.getEnvironment().getValue();

      final SettingsSource backend;
      // Environment changed since the last run: the cached config belongs to the old environment
      // and must not be reused.
      if (prefs != null && prefs.contains(PREF_ENVIRONMENT_KEY) &&
          !readString(PREF_ENVIRONMENT_KEY).equalsIgnoreCase(environmentHash)) {
        prefs.edit().putString(PREF_ENVIRONMENT_KEY, environmentHash)
            .apply();

        // Removing the config entry means the next load cannot take the cached-config branch until
        // new settings are stored.
        prefs.edit().remove(PREF_CONFIG_KEY).apply();
        backend = new NetworkSettingsSource(context, networkInfo, config, deviceInfo, prefs);
      } else if (prefs != null && prefs.contains(PREF_CONFIG_KEY) &&
          !readString(PREF_CONFIG_KEY).isEmpty()) {

        backend = new PrefsConfigSource(prefs);
      } else {
        // Reached when prefs is null or no non-empty config is cached.
        backend = new NetworkSettingsSource(context, networkInfo, config, deviceInfo, prefs);
      }

      // First run stores the environment so later runs can detect a change; when the first branch
      // ran, the key already exists, so nothing is written twice.
      if (prefs != null && !prefs.contains(PREF_ENVIRONMENT_KEY)) {
        prefs.edit().putString(PREF_ENVIRONMENT_KEY, environmentHash)
            .apply();
      }

      backend.load(new Callback2<KeyValuePair>() {
        @Override public void onResult(KeyValuePair result) {
          // A null settings result is reported as a failure in the else branch below, not passed
          // on.
          if (result != null) {
            final String CACHE_KEY = decodeCallbackString("");
            ConfigStore.log(decodeCallbackString(""), new Object[0]);
            try {

              final String CACHE_TTL_KEY = decodeCallbackString("");
              // Defaults to 300000 ms (five minutes) when the entry is missing or is neither
              // Integer nor Long.
              final int timeInterval = readNumber(CACHE_TTL_KEY, 300_000).intValue();

              final String CACHE_TIME_KEY = decodeCallbackString("");
              final long cacheEpochTime = readNumber(CACHE_TIME_KEY, -1L).longValue();
              // Example: with a stored time of 1000 and a TTL of 300000, a clock of 200000 gives
              // 199000, not expired; a clock of 400000 gives 399000, expired. A time of -1 means
              // none was stored.
              final boolean isCacheExpired = cacheEpochTime == -1L || System
                  .currentTimeMillis() - cacheEpochTime > timeInterval;

              // The cached session is used only while it is within the TTL and the cache entry
              // exists.
              if (!isCacheExpired && prefs.contains(CACHE_KEY)) {
                ConfigStore.log(decodeCallbackString(""), new Object[0]);
                loader = new CachedSessionSource(prefs);
              } else {
                ConfigStore.log(decodeCallbackString(""), new Object[0]);
                // Otherwise a new session is built from the settings just loaded.
                loader =
                    new SessionStore(networkInfo, config, result, deviceInfo,
                        prefs);
              }
              loader.load(new Callback2<EventData>() {
                @Override public void onResult(EventData result1) {
                  ConfigStore.log(decodeSessionString(""), new Object[0]);
                  callback.onResult(new Pair<>(result, result1));
                }

                @Override public void onFailure(ApiResult error) {
                  ConfigStore.getInstance().debug(error);
                  ConfigStore.log(decodeSessionString(""), new Object[0]);
                  // Session failure still completes successfully, so callers get the settings
                  // whenever settings loaded.
                  callback.onResult(new Pair<>(result, new EventData()));
                }
              });
              return;
            } catch (Exception exception) {
              // Exceptions while reading cache entries or starting the session load also fall back
              // to an empty EventData.
              ConfigStore.logError(exception, decodeCallbackString(""), new Object[0]);
              ConfigStore.getInstance().debug(exception);
              callback.onResult(new Pair<>(result, new EventData()));
            }
          } else {
            ConfigStore.log(decodeCallbackString(""), new Object[0]);
            callback.onFailure(
                ApiResult.fromThrowable(new Throwable(decodeCallbackString(""))));
          }
        }

        // Settings failures are forwarded unchanged.
        @Override public void onFailure(ApiResult error) {
          callback.onFailure(error);
        }
      });
    } catch (Exception e) {
      callback.onFailure(ApiResult.fromThrowable(e));
    }
  }

  // The hidden keys of one prefs file may hold values of other types: such a value reads as absent.
  private String readString(String key) {
    // Reads through getAll so that a value of another type yields the fallback instead of a
    // ClassCastException from getString.
    Object value = prefs.getAll().get(key);
    return value instanceof String ? (String) value : decode("");
  }

  private Number readNumber(String key, Number fallback) {
    Object value = prefs.getAll().get(key);
    // Float or other numeric types give the fallback; callers convert with intValue or longValue,
    // so a large Long TTL would be truncated.
    return value instanceof Integer || value instanceof Long ? (Number) value : fallback;
  }

  /**
   * Read only by decode, each entry XORed with a fixed mask to give the start index, step and
   * mixing terms.
   */
  private static long[] keyTable = new long[3];
  static {
    keyTable[0] = 816681808L;
    keyTable[1] = 678104190L;
    keyTable[2] = 1072358974L;
  }

  // Decodes an obfuscated string constant.
  public static String decode(String encoded) {
    // Output has one char for each visited input position, each produced by Mixer.mix from that
    // char and keyTable-derived terms.
    StringBuilder sb = new StringBuilder();
    long stepKey;
    int inverseIndex;
    // stepKey and inverseIndex are assigned at the end of the loop body, which Java needs before
    // the update expression reads them.
    for (int i = (int) keyTable[0] ^ 0x30ad9350; i < encoded.length(); i = i + ((int) stepKey ^ 0x3feae63f)
        + ((int) stepKey ^ 0x3feae63f) + (~((int) stepKey ^ 0x3feae63f) | inverseIndex) + (((int) stepKey ^ 0x3feae63f) + i
        - (((int) stepKey ^ 0x3feae63f) + i + ((int) stepKey ^ 0x3feae63f) + (~((int) stepKey ^ 0x3feae63f) | inverseIndex)))) {
    char c = encoded.charAt(i);
    long mixKey = keyTable[1];
    long offsetKey = keyTable[2];
    int inverseChar = ~c;
    sb.append(
    (char) Mixer.mix(
    c + ((int) mixKey ^ 0x286ba323) + ((int) offsetKey ^ 0x3feae63f),
    inverseChar | ~((int) mixKey ^ 0x286ba323),
    ((int) mixKey ^ 0x286ba323) + c,
    ((int) mixKey ^ 0x286ba323) + c + ((int) offsetKey ^ 0x3feae63f) + (~((int) mixKey ^ 0x286ba323) | inverseChar)
    )
    );
    stepKey = keyTable[2];
    inverseIndex = ~i;
    }
    return sb.toString();
  }

  /**
   * Read only by decodeCallbackString for the start index, the rolling state and the mixing mask.
   */
  private static long[] callbackKeyTable = new long[8];
  static {
    callbackKeyTable[0] = 1162872283L;
    callbackKeyTable[1] = 1303676269L;
    callbackKeyTable[2] = -922359286L;
    callbackKeyTable[3] = 1671458285L;
    callbackKeyTable[4] = 1077824753L;
    callbackKeyTable[5] = 1977089583L;
    callbackKeyTable[6] = 759514583L;
    callbackKeyTable[7] = 553502948L;
  }

  // Decodes an obfuscated string constant of the settings callback.
  static String decodeCallbackString(String encoded) {
    // The rolling state starts from a table-derived value and changes before every char, so the
    // same input char can map differently at different positions.
    int state = (int) callbackKeyTable[4] ^ 0x403e387e;
    StringBuilder sb = new StringBuilder();
    long stepKey;
    int inverseIndex;
    for (int i = (int) callbackKeyTable[0] ^ 0x455005db; i < encoded.length(); i = i + ((int) stepKey ^ 0x63a06dec)
        + ((int) stepKey ^ 0x63a06dec) + (~((int) stepKey ^ 0x63a06dec) | inverseIndex) + (((int) stepKey ^ 0x63a06dec) + i
        - (((int) stepKey ^ 0x63a06dec) + i + ((int) stepKey ^ 0x63a06dec) + (~((int) stepKey ^ 0x63a06dec) | inverseIndex)))) {
    long[] table = callbackKeyTable;
    int feedback = state >> ((int) table[0] ^ 0x455005db) ^ state >> ((int) table[5] ^ 0x75d7fe2d)
        ^ state >> ((int) table[6] ^ 0x2d4545d4) ^ state >> 5;
    long shiftKey = table[3];
    // The cast to char keeps the state within 16 bits after each shift-and-feedback step.
    state = (char) (state >> ((int) shiftKey ^ 0x63a06dec)
        | (char) (feedback & ((int) shiftKey ^ 0x63a06dec)) << ((int) table[7] ^ 0x20fdc8eb));
    char c = encoded.charAt(i);
    int sum = c + state;
    long maskKey = callbackKeyTable[3];
    int inverseBits = ~c | ~state;
    // BitMixer.mix combines the char, the current state and a table-derived mask into one output
    // char.
    sb.append((char) BitMixer.mix(sum, (int) maskKey ^ 0x63a06dec, inverseBits, sum,
        ((int) maskKey ^ 0x63a06dec) + sum + inverseBits));
    stepKey = callbackKeyTable[3];
    inverseIndex = ~i;
    }
    return sb.toString();
  }

  /**
   * Read only by decodeSessionString for the start index, mixing terms and a modulus.
   */
  private static long[] sessionKeyTable = new long[4];
  static {
    sessionKeyTable[0] = 1177647000L;
    sessionKeyTable[1] = 1311249675L;
    sessionKeyTable[2] = 1677533100L;
    sessionKeyTable[3] = 1901416458L;
  }

  // Decodes an obfuscated string constant of the session callback.
  static String decodeSessionString(String encoded) {
    StringBuilder sb = new StringBuilder();
    long stepKey;
    int inverseIndex;
    for (int i = (int) sessionKeyTable[0] ^ 0x46317798; i < encoded.length(); i = i + ((int) stepKey ^ 0x63fd1fad)
        + ((int) stepKey ^ 0x63fd1fad) + (~((int) stepKey ^ 0x63fd1fad) | inverseIndex) + (((int) stepKey ^ 0x63fd1fad) + i
        - (((int) stepKey ^ 0x63fd1fad) + i + ((int) stepKey ^ 0x63fd1fad) + (~((int) stepKey ^ 0x63fd1fad) | inverseIndex)))) {
    char c = encoded.charAt(i);
    long[] table = sessionKeyTable;
    long mixKey = table[1];
    long offsetKey = table[2];
    int inverseChar = ~c;
    // Same mixing as decode, then XORed with the position modulo a table-derived value, so the
    // result also depends on where the char sits.
    sb.append((char) (Mixer.mix(c + ((int) mixKey ^ 0x4e28dcf9) + ((int) offsetKey ^ 0x63fd1fad),
        ~((int) mixKey ^ 0x4e28dcf9) | inverseChar, ((int) mixKey ^ 0x4e28dcf9) + c,
        ((int) mixKey ^ 0x4e28dcf9) + c + ((int) offsetKey ^ 0x63fd1fad) + (~((int) mixKey ^ 0x4e28dcf9) | inverseChar))
        ^ i % ((int) table[3] ^ 0x7155aff5)));
    stepKey = sessionKeyTable[2];
    inverseIndex = ~i;
    }
    return sb.toString();
  }

}
