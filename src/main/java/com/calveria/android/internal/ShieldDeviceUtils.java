/*
 * Collects small device and app helpers: checks for Play services, location, network reachability,
 * audio mode and permissions; draws noisy bitmaps carrying random-styled text or two numbers; and
 * builds random strings and hex. It also keeps two key-indexed registries of background executors,
 * where each call creates a new executor and appends it to the shared list for its key. Many
 * string constants come from decodeString, so the static fontPaths and unwantedPattern fields call
 * it while the class loads. Most checks catch exceptions and return false, zero or a decoded
 * default instead of throwing.
 */
package com.calveria.android.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import unnamed.AnimationUtils;
import unnamed.BitMixer;
import unnamed.LocationHelper;
import unnamed.PermissionHelper;
import unnamed.SdkInfo;

public final class ShieldDeviceUtils {

    /**
     * Maps each caller-chosen key to every executor created under it; nothing in this class
     * removes entries, so a list grows by one with each call for that key.
     */
    private static final ConcurrentHashMap<String, List<ManagedExecutor>> primaryExecutors = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, List<ManagedExecutor>> secondaryExecutors = new ConcurrentHashMap<>();

    public static boolean isPlayServicesAvailable(Context context) {
        try {
            // A result code of 0 counts as available; any exception thrown by the check is
            // reported as false.
            int resultCode = com.google.android.gms.common.a.f.d(context, com.google.android.gms.common.b.a);
            return resultCode == 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isLocationEnabled(Context context) {
        try {
            LocationManager lm = (LocationManager) context.getSystemService(decodeString(""));
            int sdkLevel = SdkInfo.level;
            // On API 28 and later the helper asks the manager directly; older devices check two
            // providers instead, and either one being enabled counts as enabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return LocationHelper.isLocationEnabled(lm);
            }
            return lm.isProviderEnabled("") || lm.isProviderEnabled("gps");
        } catch (Exception e) {
            return false;
        }
    }

    public static SharedPreferences getPrefs(Context ctx, String prefs) {
        // The file name is the given name plus a decoded suffix, opened with mode 0, which is
        // Context.MODE_PRIVATE.
        return ctx.getSharedPreferences(AnimationUtils.newBuilder(prefs).append(decodeString("")).toString(), 0);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(decodeString(""));
        // From API 23 the active network must have both VALIDATED and INTERNET, so a network that
        // is connected but fails validation reports false; older versions only ask isConnected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                return false;
            }
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities == null) {
                return false;
            }
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        } else {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return false;
            }
            return networkInfo.isConnected();
        }
    }

    public static String removeUnwanted(String input) {
        // unwantedPattern is a static field declared further down; it is set by the time any
        // static method runs, because class initialization completes first.
        return unwantedPattern.matcher(input)
                .replaceAll(decodeString(""));
    }

    public static <T> T getService(Context context, String serviceName) {
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
        // assignment, not here.
        return (T) context.getSystemService(serviceName);
    }

    public static boolean isBlank(CharSequence str) {
        // isEmpty covers null and length 0; the trimmed-length test makes whitespace-only text
        // such as three spaces count as blank too.
        return TextUtils.isEmpty(str) || TextUtils.getTrimmedLength(str) == 0;
    }

    /**
     * Holds 28 decoded font file names; createDistortedText picks one at random for each
     * character.
     */
    private static final String[] fontPaths = {
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString(""),
            decodeString("") };
    private static final Pattern unwantedPattern = Pattern.compile(decodeString(""));

    /**
     * One of these six colours is picked uniformly for each drawn character.
     */
    private static final int[] colors = { Color.YELLOW, Color.RED, Color.CYAN, Color.BLUE, Color.GREEN, Color.BLACK };

    public static ManagedExecutor getOrCreatePrimaryExecutor(String key, int numThreads, String threadPrefix) {
        // Executors are always created with a single thread; numThreads is not used
        ManagedExecutor executor = new ManagedExecutor(1, threadPrefix);
        List<ManagedExecutor> executorList = BitMixer.newList();
        // putIfAbsent makes concurrent callers with the same key end up with one shared list, and
        // the losing caller's fresh list is dropped; the add below runs outside the map, so
        // concurrent adds rely on the list type.
        List<ManagedExecutor> existingList = primaryExecutors.putIfAbsent(key, executorList);
        if (existingList == null) {
            existingList = executorList;
        }
        // Each call appends a newly created executor even when the key already exists, so callers
        // always receive a fresh executor.
        existingList.add(executor);
        return executor;
    }

    public static ManagedExecutor getOrCreateSecondaryExecutor(String key, int numThreads, String threadPrefix) {
        // Executors are always created with a single thread; numThreads is not used
        ManagedExecutor executor = new ManagedExecutor(1, threadPrefix);
        List<ManagedExecutor> executorList = BitMixer.newList();
        // Same flow as the primary version, but recorded in secondaryExecutors.
        List<ManagedExecutor> existingList = secondaryExecutors.putIfAbsent(key, executorList);
        if (existingList == null) {
            existingList = executorList;
        }
        existingList.add(executor);
        return executor;
    }

    public static final class PriorityThread extends Thread {
        public PriorityThread(Runnable runnable, String prefix) {
            super(runnable, prefix);
        }

        @Override
        public final void run() {
            // Setting priority inside run applies it to this new thread itself, not to the thread
            // that constructed it.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            super.run();
        }
    }

    public static int getAudioMode(Context context) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(decodeString(""));
            if (audioManager != null) {
                return audioManager.getMode();
            }
            // Zero is returned both when the service is missing and on any exception, and
            // AudioManager.MODE_NORMAL is also 0, so callers cannot tell failure from normal mode.
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    public static final class NamedThreadFactory implements ThreadFactory {
        /**
         * Starts at 1 and is per factory, so each executor names its threads prefix1, prefix2 and
         * so on.
         */
        private final AtomicInteger threadCounter = new AtomicInteger(1);
        private final String namePrefix;

        public NamedThreadFactory(String prefix) {
            this.namePrefix = prefix;
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            return new PriorityThread(runnable, namePrefix + this.threadCounter.getAndIncrement());
        }
    }

    public static final class ManagedExecutor extends ThreadPoolExecutor implements AutoCloseable {
        private ManagedExecutor(int maxPoolSize, String threadPrefix) {
            // Core size is 1 when maxPoolSize is below 2, otherwise 2; for the value 1 used here,
            // core and max are both 1. With an unbounded LinkedBlockingQueue, tasks queue instead
            // of adding threads beyond the core size.
            super(maxPoolSize < 2 ? 1 : 2,
                    maxPoolSize, 2L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                    new NamedThreadFactory(threadPrefix));
            // Lets even core threads exit after 2 idle seconds, so an idle executor holds no
            // threads.
            allowCoreThreadTimeOut(true);
        }

        @Override
        public final void close() {
            if ((java.util.concurrent.ExecutorService) this == ForkJoinPool.commonPool()) {
                return;
            }
            boolean terminated = this.isTerminated();
            if (!terminated) {
                // shutdown lets queued tasks finish while the loop waits a day at a time. The
                // first interrupt escalates to shutdownNow and waiting continues; the interrupt
                // flag is restored afterwards so callers still see it.
                this.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = this.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            this.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static String invokeDefault(String name) {
        // Delegates using a decoded class name.
        return invokeStringMethod(decodeString(""), name);
    }

    public static String invokeStringMethod(String clazzName, String argument) {
        try {
            Class<?> clazz = Class.forName(clazzName);
            // Looks up a one-String-argument method by decoded name and invokes it with a null
            // receiver, which needs it to be static. A missing class or method, access failure or
            // non-String result all land in the catch and return the decoded fallback.
            Method method = clazz.getDeclaredMethod(decodeString(""), String.class);
            return (String) method.invoke(null, argument);
        } catch (Exception e) {
            return decodeString("");
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED; hasSelfPermission instead uses
        // checkCallingOrSelfPermission, which also passes when an IPC caller holds the permission.
        return PermissionHelper.checkPermission(context, permission) == 0;
    }

    public static boolean hasSelfPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static Bitmap createDistortedText(String input) {
        Bitmap bitmap = createNoiseBitmap();
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        Paint paint = new Paint();
        // Character i is drawn at x = 24*i + 30, so i=0 sits at 30 and i=7 at 198 on the
        // 200-pixel-wide bitmap.
        for (int i = 0; i < input.toCharArray().length; i++) {
            char character = input.toCharArray()[i];
            paint.setColor(colors[new Random().nextInt(colors.length)]);
            // The font path is a decoded prefix plus a random entry; if loading throws, the paint
            // keeps its previous typeface.
            try {
                paint.setTypeface(Typeface
                        .createFromFile(new StringBuilder(decodeString(""))
                                .append(fontPaths[new Random().nextInt(fontPaths.length)]).toString()));
            } catch (Exception e) {
            }
            // Text size is 24 to 31, and the baseline y below is 45 to 54.
            paint.setTextSize(new Random()
                    .nextInt(8) + 24);
            canvas.drawText(String.valueOf(character),
                    (float) (24 * i + 30),
                    (float) (new Random()
                            .nextInt(10) + 50 - 5),
                    paint);
        }
        return bitmap;
    }

    // Gray 200x120 bitmap with random light speckles
    private static Bitmap createNoiseBitmap() {
        // Starts as opaque mid-gray 0xFF888888 at 200 by 120.
        Bitmap bitmap = Bitmap.createBitmap(200,
                120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF888888);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Random random = new Random();
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                // Values 60 to 100 pass, 41 of 101, so about 40% of pixels get a speckle.
                if (random.nextInt(101) >= 60) {
                    int index = y * width + x;
                    int gray = random.nextInt(255);
                    // OR only sets bits, so pixels can only brighten; for example a gray of 0x11
                    // turns each 0x88 channel into 0x99.
                    pixels[index] |= Color.rgb(gray, gray, gray);
                }
            }
        }
        // The speckled pixels are copied into a new bitmap of the same size and config, which is
        // returned.
        Bitmap noisyBitmap = Bitmap.createBitmap(width, height, bitmap.getConfig());
        noisyBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        Canvas tempCanvas = new Canvas(noisyBitmap);
        tempCanvas.drawBitmap(noisyBitmap, 0, 0, null);
        return noisyBitmap;
    }

    public static Bitmap createNumberImage(int num1, int num2) {
        Bitmap bitmap = createNoiseBitmap();
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(24);
        // Black size-24 text at baseline (30, 50): both numbers joined with decoded separator
        // text.
        canvas.drawText(num1 + decodeString("") + num2 + decodeString(""), 30, 50, paint);
        return bitmap;
    }

    public static String randomString() {
        StringBuilder randomString = new StringBuilder(6);
        for (int i = 0; i < 6; i++) {
            // Each of the six characters is picked from the first 36 positions of a decoded
            // alphabet, with a new Random for every pick.
            randomString.append(decodeString(
                    "")
                    .charAt(new Random().nextInt(36)));
        }
        return randomString.toString();
    }

    public static String bytesToHex(byte[] value) {
        // Two uppercase hex digits per byte; an empty array gives an empty string.
        char[] hex = new char[value.length * 2];
        char[] HEX = new char[] { '0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
        for (int i = 0; i < value.length; i++) {
            // Masking with 0xFF turns signed bytes into 0 to 255, so -1 becomes 255 and yields FF,
            // and 10 yields 0A.
            int v = value[i] & 0xFF;
            hex[i << 1] = HEX[v >>> 4];
            hex[(i << 1) + 1] = HEX[v & 15];
        }
        return new String(hex);
    }

    public static String decodeString(String enc) {
        // The key restarts from the same seed on every call, so equal inputs decode to equal
        // outputs and output length always equals input length.
        int key = 0x9B48;
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < enc.length()) {
            // advance a 16-bit LFSR to get the next key character
            int feedback = key ^ key >> 2 ^ key >> 3 ^ key >> 5;
            // The char cast keeps the new key to 16 bits.
            key = (char) (key >> 1 | (feedback & 1) << 15);
            char ch = enc.charAt(i);
            int sum = ch + key;
            int mask = ~ch | ~key;
            sb.append((char) BitMixer.mix(sum, 1, mask, sum, 1 + sum + mask));
            i++;
        }
        return sb.toString();
    }

    public static String findSingleMatch(String input) {
        // Null or empty input returns null before any splitting.
        if (input == null || input.isEmpty()) {
            return null;
        }
        int matchCount = 0;
        String firstMatch = null;
        // Splits on a decoded separator and returns the first part that fully matches a decoded
        // pattern, or null when no part matches.
        String[] parts = input.split(decodeString(""));
        for (String part : parts) {
            if (part.matches(decodeString(""))) {
                matchCount++;
                if (matchCount == 1) {
                    firstMatch = part;
                }
            }
        }
        return firstMatch;
    }


    public static String runCommand(String[] commands) {
        try {
            StringBuilder output = new StringBuilder();
            // Only standard output is read, in 1024-byte chunks until end of stream; any
            // Throwable, including failure to start, returns the decoded fallback.
            Process process = new ProcessBuilder(commands).start();
            byte[] buffer = new byte[1024];
            InputStream inputStream = process.getInputStream();
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                output.append(new String(buffer, 0, read));
            }
            inputStream.close();
            return output.toString();
        } catch (Throwable ex) {
            return decodeString("");
        }

    }

}
