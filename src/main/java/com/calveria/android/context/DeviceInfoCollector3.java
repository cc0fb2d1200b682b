/*
 * Gathers thirty device readings (Android settings values, system-service states, sensor and
 * input-method lists, NFC state and a persisted timestamp) and packages them as one collection
 * task. collectDeviceInfo returns a list holding a CollectionTask whose CollectInfoTask, when run,
 * calls the static access$ readers in a fixed order, keys each value with a name from
 * NativeUtils.kIGF, builds a map and stores its serialized form, or its toString text on failure,
 * under one more key. Settings reads go through SettingsHelper with a per-reading handler that
 * records any Throwable on this object through ErrorContext. Two-branch readers choose between
 * setting tables by comparing Build.VERSION.SDK_INT with a threshold derived from xorKeys.
 */
package com.calveria.android.context;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.PowerManager;
import android.view.inputmethod.InputMethodManager;

import com.calveria.android.error.ErrorData;
import com.calveria.android.internal.NativeLoader;
import com.calveria.android.internal.NativeUtils;
import com.calveria.android.internal.SettingsHelper;
import com.calveria.android.internal.ShieldDeviceUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CollectionUtils;
import unnamed.ListFactory;
import unnamed.MapCaster;
import unnamed.Mixer;
import unnamed.PairMapBuilder;
import unnamed.ResultUtils;
import unnamed.StringHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;

public final class DeviceInfoCollector3 extends ErrorContext {
   /**
    * Static table whose entries are XORed with a literal at each point of use: index 1 gives the
    * SDK threshold shared by all two-branch settings readers, index 5 the screen reader's
    * threshold, indices 2, 6 and 7 feed decrypt, and indices 2 and 3 also supply the keyguard and
    * timestamp comparison values.
    */
   private static long[] xorKeys;
   /**
    * First element of the Pair that labels the collection task built in collectDeviceInfo.
    */
   private static final String EMPTY;
   private final Context context;
   private final NativeUtils nativeUtils;
   /**
    * Name of the SharedPreferences file that access$getTimestamp opens through
    * ShieldDeviceUtils.getPrefs to store and reread its value.
    */
   private final String prefsName;

   static {
      new ConstantsHolder((byte)(5243000 ^ 0x500078));
      xorKeys = new long[]{1220951716L, 1848911132L, 900702986L, 5243000L, 469662113L, 1865504941L, 25745941L, 390964779L};
      EMPTY = "";
   }

   /**
    * Each getClass() call throws NullPointerException on a null argument, so a null input fails
    * before any field is set; errorData reaches ErrorContext first, which is what lets the readers
    * and handlers report errors on this object.
    */
   public DeviceInfoCollector3(Context context, ErrorData errorData, NativeUtils nativeUtils, String prefsName) {
      super(errorData);
      decrypt("");
      context.getClass();
      decrypt("");
      errorData.getClass();
      decrypt("");
      nativeUtils.getClass();
      decrypt("");
      prefsName.getClass();
      this.context = context;
      this.nativeUtils = nativeUtils;
      this.prefsName = prefsName;
   }

   /**
    * Reads a global setting on SDK levels at or above the threshold and a system setting below it,
    * with a separate handler per branch so a failure is reported through the one matching the
    * branch taken; the integer setting comes back as a String.
    */
   public static final String access$getAccountInfo$p(DeviceInfoCollector3 collector) {
      if (Build.VERSION.SDK_INT >= ((int) xorKeys[1] ^ 0x6e34250d)) {
         return SettingsHelper.getGlobalIntSetting(collector.context, decrypt(""),
                 new AccountInfoPrimaryErrorHandler(collector));
      }
      return SettingsHelper.getSystemIntSetting(collector.context, decrypt(""),
              new AccountInfoFallbackErrorHandler(collector));
   }

   /**
    * Single-branch integer reader; the Bluetooth, CPU, kernel, package, process, sensor, storage,
    * telephony and uptime readers follow the same shape, each with its own handler.
    */
   public static final String access$getBatteryInfo$p(DeviceInfoCollector3 collector) {
      Context context = collector.context;
      String name = decrypt("");
      BatteryInfoErrorHandler handler = new BatteryInfoErrorHandler(collector);
      return SettingsHelper.getSystemIntSetting(context, name, handler);
   }

   public static final String access$getBluetoothInfo$p(DeviceInfoCollector3 collector) {
      Context context = collector.context;
      String name = decrypt("");
      BluetoothInfoErrorHandler handler = new BluetoothInfoErrorHandler(collector);
      return SettingsHelper.getSystemIntSetting(context, name, handler);
   }

   /**
    * String variant of the single-branch reader; the build, display and memory readers use
    * getSystemStringSetting the same way.
    */
   public static final String access$getBootInfo$p(DeviceInfoCollector3 collector) {
      Context context = collector.context;
      String name = decrypt("");
      BootInfoErrorHandler handler = new BootInfoErrorHandler(collector);
      return SettingsHelper.getSystemStringSetting(context, name, handler);
   }

   public static final String access$getBuildInfo$p(DeviceInfoCollector3 collector) {
      Context context = collector.context;
      String name = decrypt("");
      BuildInfoErrorHandler handler = new BuildInfoErrorHandler(collector);
      return SettingsHelper.getSystemStringSetting(context, name, handler);
   }

   /**
    * Unlike the other two-branch readers, the newer-SDK branch reads a secure setting rather than
    * a global one.
    */
   public static final String access$getCameraInfo$p(DeviceInfoCollector3 collector) {
      if (Build.VERSION.SDK_INT >= ((int) xorKeys[1] ^ 0x6e34250d)) {
         return SettingsHelper.getSecureIntSetting(collector.context, decrypt(""),
                 new CameraInfoPrimaryErrorHandler(collector));
      }
      return SettingsHelper.getSystemIntSetting(collector.context, decrypt(""),
              new CameraInfoFallbackErrorHandler(collector));
   }

   public static final String access$getCpuInfo$p(DeviceInfoCollector3 collector) {
      Context context = collector.context;
      String name = decrypt("");
      CpuInfoErrorHandler handler = new CpuInfoErrorHandler(collector);
      return SettingsHelper.getSystemIntSetting(context, name, handler);
   }

   public static final String access$getDisplayInfo$p(DeviceInfoCollector3 collector) {
      Context context = collector.context;
      String name = decrypt("");
      DisplayInfoErrorHandler handler = new DisplayInfoErrorHandler(collector);
      return SettingsHelper.getSystemStringSetting(context, name, handler);
   }

   /**
    * getClass() throws NullPointerException if the system service is absent.
    * InputMethodPackageMapper turns each InputMethodInfo into its package name with dots replaced
    * by underscores, so a package com.example.ime contributes com_example_ime; the other join
    * arguments are XOR-derived values.
    */
   public static final String access$getInputMethods$p(DeviceInfoCollector3 collector) {
      Object service = collector.context.getSystemService(decrypt(""));
      decrypt("");
      service.getClass();
      List inputMethods = ((InputMethodManager) service).getInputMethodList();
      return CollectionUtils.join((Iterable) inputMethods, null, null, null, (int) xorKeys[3] ^ 0x500078,
              InputMethodPackageMapper.INSTANCE, (int) xorKeys[4] ^ 0x1bfe79be);
   }

   public static final String access$getKernelInfo$p(DeviceInfoCollector3 collector) {
      Context context = collector.context;
      String name = decrypt("");
      KernelInfoErrorHandler handler = new KernelInfoErrorHandler(collector);
      return SettingsHelper.getSystemIntSetting(context, name, handler);
   }

   /**
    * Reports isKeyguardSecure as one of two XOR-derived integers converted to a String, not as
    * true or false; a null service throws NullPointerException at getClass().
    */
   public static final String access$getKeyguardSecure$p(DeviceInfoCollector3 collector) {
      Object service = collector.context.getSystemService(decrypt(""));
      decrypt("");
      service.getClass();
      int secure;
      if (((KeyguardManager) service).isKeyguardSecure()) {
         secure = (int) xorKeys[2] ^ 900702987;
      } else {
         secure = (int) xorKeys[3] ^ 5243000;
      }

      return String.valueOf(secure);
   }

   /**
    * Reads a secure string setting, then replaces every occurrence of one string with another;
    * ignoreCase is false, so the match is case-sensitive.
    */
   public static final String access$getLocaleInfo$p(DeviceInfoCollector3 collector) {
      Context context = collector.context;
      String name = decrypt("");
      LocaleInfoErrorHandler handler = new LocaleInfoErrorHandler(collector);
      String value = SettingsHelper.getSecureStringSetting(context, name, handler);
      String target = decrypt("");
      String replacement = decrypt("");
      return StringHelpers.replace(value, target, replacement, false);
   }

   /**
    * Global integer setting on newer SDK levels, system integer setting otherwise, as in the
    * account reader.
    */
   public static final String access$getLocationInfo$p(DeviceInfoCollector3 collector) {
      if (Build.VERSION.SDK_INT >= ((int) xorKeys[1] ^ 0x6e34250d)) {
         return SettingsHelper.getGlobalIntSetting(collector.context, decrypt(""),
                 new LocationInfoPrimaryErrorHandler(collector));
      }
      return SettingsHelper.getSystemIntSetting(collector.context, decrypt(""),
              new LocationInfoFallbackErrorHandler(collector));
   }

   /**
    * Secure string setting returned as read, without the replacement step the locale reader
    * applies.
    */
   public static final String access$getMediaInfo$p(DeviceInfoCollector3 collector) {
      Context context = collector.context;
      String name = decrypt("");
      MediaInfoErrorHandler handler = new MediaInfoErrorHandler(collector);
      return SettingsHelper.getSecureStringSetting(context, name, handler);
   }

   public static final String access$getMemoryInfo$p(DeviceInfoCollector3 collector) {
      Context context = collector.context;
      String name = decrypt("");
      MemoryInfoErrorHandler handler = new MemoryInfoErrorHandler(collector);
      return SettingsHelper.getSystemStringSetting(context, name, handler);
   }

   /**
    * Two-branch reader for string settings: global at or above the SDK threshold, system below it.
    */
   public static final String access$getNetworkInfo$p(DeviceInfoCollector3 collector) {
      if (Build.VERSION.SDK_INT >= ((int) xorKeys[1] ^ 0x6e34250d)) {
         return SettingsHelper.getGlobalStringSetting(collector.context, decrypt(""),
                 new NetworkInfoPrimaryErrorHandler(collector));
      }
      return SettingsHelper.getSystemStringSetting(collector.context, decrypt(""),
              new NetworkInfoFallbackErrorHandler(collector));
   }

   /**
    * Lets CollectInfoTask reach nativeUtils, from which every map key is derived.
    */
   public static final NativeUtils access$getNativeUtils$p(DeviceInfoCollector3 collector) {
      return collector.nativeUtils;
   }

   public static final String access$getNfcStatus(DeviceInfoCollector3 collector) {
      return collector.queryNfcStatus();
   }

   public static final String access$getPackageInfo$p(DeviceInfoCollector3 collector) {
      Context context = collector.context;
      String name = decrypt("");
      PackageInfoErrorHandler handler = new PackageInfoErrorHandler(collector);
      return SettingsHelper.getSystemIntSetting(context, name, handler);
   }

   public static final String access$getProcessInfo$p(DeviceInfoCollector3 collector) {
      Context context = collector.context;
      String name = decrypt("");
      ProcessInfoErrorHandler handler = new ProcessInfoErrorHandler(collector);
      return SettingsHelper.getSystemIntSetting(context, name, handler);
   }

   /**
    * AudioManager ringer modes 0 and 1 are silent and vibrate, handled by the two outer returns;
    * any other mode, such as normal, takes the innermost return. A null service throws
    * NullPointerException at getClass().
    */
   public static final String access$getRingerState(DeviceInfoCollector3 collector) {
      Object service = collector.context.getSystemService(decrypt(""));
      decrypt("");
      service.getClass();
      int ringerMode = ((AudioManager) service).getRingerMode();
      if (ringerMode != 0) {
         if (ringerMode != 1) {
            return decrypt("");
         }
         return decrypt("");
      }
      return decrypt("");
   }

   /**
    * At or above the xorKeys[5] threshold it asks isInteractive, below it the older isScreenOn;
    * both branches map true and false to the same two kinds of fixed string.
    */
   public static final String access$getScreenState(DeviceInfoCollector3 collector) {
      Object service = collector.context.getSystemService(decrypt(""));
      decrypt("");
      service.getClass();
      PowerManager powerManager = (PowerManager) service;
      if (Build.VERSION.SDK_INT >= ((int) xorKeys[5] ^ 0x6f3158b9)) {
         return powerManager.isInteractive() ? decrypt("") : decrypt("");
      } else {
         return powerManager.isScreenOn() ? decrypt("") : decrypt("");
      }
   }

   public static final String access$getSensorInfo$p(DeviceInfoCollector3 collector) {
      Context context = collector.context;
      String name = decrypt("");
      SensorInfoErrorHandler handler = new SensorInfoErrorHandler(collector);
      return SettingsHelper.getSystemIntSetting(context, name, handler);
   }

   /**
    * Asks for every sensor type (-1), skips a null list and null entries, and puts the separator
    * only between names: sensors A and B give A, separator, B, while no sensors give an empty
    * string.
    */
   public static final String access$getSensorNames(DeviceInfoCollector3 collector) {
      Object service = collector.context.getSystemService(decrypt(""));
      decrypt("");
      service.getClass();
      SensorManager sensorManager = (SensorManager) service;
      StringBuilder builder = new StringBuilder();
      List<Sensor> sensorList = sensorManager.getSensorList(-1);
      if (sensorList != null) {
         for (Sensor sensor : sensorList) {
            if (sensor != null) {
               boolean isFirst = builder.length() == 0;
               if (isFirst) {
                  builder.append(sensor.getName());
                  continue;
               }

               builder.append(decrypt(""));
               builder.append(sensor.getName());
            }
         }
      }

      return builder.toString();
   }

   public static final String access$getSettingsInfo$p(DeviceInfoCollector3 collector) {
      if (Build.VERSION.SDK_INT >= ((int) xorKeys[1] ^ 0x6e34250d)) {
         return SettingsHelper.getGlobalIntSetting(collector.context, decrypt(""),
                 new SettingsInfoPrimaryErrorHandler(collector));
      }
      return SettingsHelper.getSystemIntSetting(collector.context, decrypt(""),
              new SettingsInfoFallbackErrorHandler(collector));
   }

   /**
    * Below the SDK threshold this reader falls back to a secure setting, not a system one.
    */
   public static final String access$getSimInfo$p(DeviceInfoCollector3 collector) {
      if (Build.VERSION.SDK_INT >= ((int) xorKeys[1] ^ 0x6e34250d)) {
         return SettingsHelper.getGlobalIntSetting(collector.context, decrypt(""),
                 new SimInfoPrimaryErrorHandler(collector));
      }
      return SettingsHelper.getSecureIntSetting(collector.context, decrypt(""),
              new SimInfoFallbackErrorHandler(collector));
   }

   public static final String access$getStorageInfo$p(DeviceInfoCollector3 collector) {
      Context context = collector.context;
      String name = decrypt("");
      StorageInfoErrorHandler handler = new StorageInfoErrorHandler(collector);
      return SettingsHelper.getSystemIntSetting(context, name, handler);
   }

   public static final String access$getTelephonyInfo$p(DeviceInfoCollector3 collector) {
      Context context = collector.context;
      String name = decrypt("");
      TelephonyInfoErrorHandler handler = new TelephonyInfoErrorHandler(collector);
      return SettingsHelper.getSystemIntSetting(context, name, handler);
   }

   /**
    * Integer.parseInt throws NumberFormatException on a non-numeric setting, and nothing here
    * catches it, so it escapes this reader and the collection task.
    */
   public static final String access$getTimestamp(DeviceInfoCollector3 collector) {
      String setting;
      if (Build.VERSION.SDK_INT >= ((int) xorKeys[1] ^ 0x6e34250d)) {
         setting = SettingsHelper.getGlobalIntSetting(collector.context, decrypt(""),
                 new TimestampPrimaryErrorHandler(collector));
      } else {
         setting = SettingsHelper.getSystemIntSetting(collector.context, decrypt(""),
                 new TimestampFallbackErrorHandler(collector));
      }

      // A setting value of 1 stores a fresh timestamp; otherwise the stored one is returned
      if (Integer.parseInt(setting) == ((int) xorKeys[2] ^ 0x35afa30b)) {
         // On the matching value the current time in milliseconds becomes the new stored value and
         // the result; apply() updates the in-memory preferences at once and writes to disk in the
         // background.
         String now = String.valueOf(System.currentTimeMillis());
         SharedPreferences.Editor editor = ShieldDeviceUtils.getPrefs(collector.context, collector.prefsName).edit();
         editor.putString(decrypt(""), now);
         editor.apply();
         return now;
      }

      // Otherwise the stored value is returned, with a default when the key is absent and a
      // fallback string if getString still yields null.
      String stored = ShieldDeviceUtils.getPrefs(collector.context, collector.prefsName)
              .getString(decrypt(""), decrypt(""));
      return stored == null ? decrypt("") : stored;
   }

   public static final String access$getUptimeInfo$p(DeviceInfoCollector3 collector) {
      Context context = collector.context;
      String name = decrypt("");
      UptimeInfoErrorHandler handler = new UptimeInfoErrorHandler(collector);
      return SettingsHelper.getSystemIntSetting(context, name, handler);
   }

   public static final String access$getWifiInfo$p(DeviceInfoCollector3 collector) {
      if (Build.VERSION.SDK_INT >= ((int) xorKeys[1] ^ 0x6e34250d)) {
         return SettingsHelper.getGlobalIntSetting(collector.context, decrypt(""),
                 new WifiInfoPrimaryErrorHandler(collector));
      }
      return SettingsHelper.getSystemIntSetting(collector.context, decrypt(""),
              new WifiInfoFallbackErrorHandler(collector));
   }

   /**
    * Yields one of three strings for no adapter, enabled and disabled. Any Throwable is wrapped in
    * Result.Failure; the error branch below records it on this collector and replaces the Failure
    * with a fallback string before the final cast.
    */
   private final String queryNfcStatus() {
      Object status;
      try {
         NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this.context);
         if (adapter != null) {
            if (adapter.isEnabled()) {
               status = decrypt("");
            } else {
               status = decrypt("");
            }
         } else {
            status = decrypt("");
         }
      } catch (Throwable error) {
         status = new kotlin.Result.Failure(error);
      }

      Throwable error = ResultUtils.exceptionOrNull(status);
      if (error != null) {
         ErrorContext.setError$default(this, decrypt(""), error, null, 4, null);
         status = decrypt("");
      }

      return (String) status;
   }

   /**
    * Returns an empty list when NativeLoader reports the native library as not loaded, so nothing
    * is collected; otherwise a single CollectionTask wrapping a fresh CollectInfoTask with no
    * continuation.
    */
   public final List<CollectionTask> collectDeviceInfo() {
      if (!NativeLoader.isNativeLoaded()) {
         return EmptyList.INSTANCE;
      } else {
         Pair pair = new Pair<>(EMPTY, decrypt(""));
         CollectInfoTask task = new CollectInfoTask(this, null);
         CollectionTask collectionTask = new CollectionTask(pair, 0L, null, task, (int) xorKeys[0] ^ 0x48c63ea2);
         return ListFactory.listOf(collectionTask);
      }
   }

   // Decodes an obfuscated string literal.
   public static String decrypt(String input) {
      StringBuilder builder = new StringBuilder();

      // The start index comes from xorKeys[3]; characters before it are not copied.
      for (int i = (int) xorKeys[3] ^ 0x500078; i < input.length(); ++i) {
         char ch = input.charAt(i);
         long[] keys = xorKeys;
         long mixKey = keys[6];
         long offsetKey = keys[2];
         int inverted = ~ch;
         // Mixer.mix combines four ints built from the character, its complement and keys 6 and 2;
         // the result is then XORed with the index modulo a divisor from key 7, so position also
         // affects the output.
         builder.append((char) (Mixer.mix(ch + ((int) mixKey ^ 0x188e756) + ((int) offsetKey ^ 0x35afa30b),
                 ~((int) mixKey ^ 0x188e756) | inverted, ((int) mixKey ^ 0x188e756) + ch,
                 ((int) mixKey ^ 0x188e756) + ch + ((int) offsetKey ^ 0x35afa30b) + (~((int) mixKey ^ 0x188e756) | inverted))
                 ^ i % ((int) keys[7] ^ 0x174d59d4)));
      }

      return builder.toString();
   }

   // Collects every device value into one map entry, serialized when possible.
   private static final class CollectInfoTask extends SuspendLambda implements Function1<Object, Object> {
      /**
       * Collector whose readers supply every value; set at construction and passed on to each
       * instance that create makes.
       */
      private DeviceInfoCollector3 owner;

      public CollectInfoTask(DeviceInfoCollector3 owner, Continuation continuation) {
         super(1, continuation);
         this.owner = owner;
      }

      /**
       * Builds a new task bound to the given continuation, as the coroutine machinery expects for
       * each run.
       */
      @Override
      public final Continuation create(Continuation continuation) {
         return new CollectInfoTask(owner, continuation);
      }

      /**
       * Creates a fresh instance and calls invokeSuspend directly with Unit; nothing in the body
       * suspends, so the map is produced synchronously.
       */
      @Override
      public final Object invoke(Object continuation) {
         return ((CollectInfoTask) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object result) {
         // Map from MapCaster.createMap that receives the single result entry below and is
         // returned.
         ConcurrentHashMap map = MapCaster.createMap(result);
         DeviceInfoCollector3 owner = this.owner;
         // Readers run one after another in array order; an exception a reader does not handle
         // itself, such as a missing system service or a non-numeric timestamp setting, ends the
         // task before the map is built. kIGF is called afresh for every key.
         Pair[] pairs = new Pair[30];
         pairs[0] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getBuildInfo$p(owner));
         pairs[1] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getBootInfo$p(owner));
         pairs[2] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getDisplayInfo$p(owner));
         pairs[3] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getRingerState(owner));
         pairs[4] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getSensorNames(owner));
         pairs[5] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getInputMethods$p(owner));
         pairs[6] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getLocaleInfo$p(owner));
         pairs[7] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getCpuInfo$p(owner));
         pairs[8] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getMemoryInfo$p(owner));
         pairs[9] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getNetworkInfo$p(owner));
         pairs[10] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getSimInfo$p(owner));
         pairs[11] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getBluetoothInfo$p(owner));
         pairs[12] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getTimestamp(owner));
         pairs[13] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getWifiInfo$p(owner));
         pairs[14] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getLocationInfo$p(owner));
         pairs[15] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getAccountInfo$p(owner));
         pairs[16] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getStorageInfo$p(owner));
         pairs[17] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getBatteryInfo$p(owner));
         pairs[18] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getCameraInfo$p(owner));
         pairs[19] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getKeyguardSecure$p(owner));
         pairs[20] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getTelephonyInfo$p(owner));
         pairs[21] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getMediaInfo$p(owner));
         pairs[22] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getPackageInfo$p(owner));
         pairs[23] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getSettingsInfo$p(owner));
         pairs[24] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getSensorInfo$p(owner));
         pairs[25] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getProcessInfo$p(owner));
         pairs[26] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getKernelInfo$p(owner));
         pairs[27] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getUptimeInfo$p(owner));
         pairs[28] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getNfcStatus(owner));
         pairs[29] = new Pair<>(access$getNativeUtils$p(owner).kIGF(""), access$getScreenState(owner));
         // Builds the name-to-value map from the thirty pairs.
         Map infoMap = PairMapBuilder.mapOf(pairs);
         // Key for the whole result, fetched before serialization and separate from the thirty
         // entry keys.
         String key = access$getNativeUtils$p(owner).kIGF("");
         Object serialized;
         try {
            // A serialization failure is captured as Result.Failure instead of propagating out of
            // the task.
            serialized = SettingsHelper.serializeMap(infoMap);
         } catch (Throwable error) {
            serialized = new kotlin.Result.Failure(error);
         }

         // Falls back to the map's plain text form when serialization fails
         if (ResultUtils.exceptionOrNull(serialized) != null) {
            // Records a tag on the collector before the map's text form replaces the Failure.
            owner.addTag("");
            serialized = infoMap.toString();
         }

         // The output holds one entry: the serialized map, or its toString text when serialization
         // failed.
         map.put(key, serialized);
         return map;
      }
   }

   /**
    * Holder whose only public constructor takes a byte, ignores it and delegates to the private
    * no-argument one.
    */
   public static final class ConstantsHolder {
      private ConstantsHolder() {
      }

      public ConstantsHolder(byte unused) {
         this();
      }
   }
}
