/*
 * Builds two collection tasks: one counts images in a MediaStore bucket and the other works out
 * whether the device is in a call. Each task block runs a private query on the collector and
 * writes its result into a map, using keys from NativeUtils.kIGF. Both queries check a permission
 * first and report failures through ErrorContext.setError$default, returning a fallback value
 * instead of throwing. The call-state query combines audio mode, telephony call state and the
 * telecom in-call flag, and serializes the three values to JSON or, if that fails, to the map's
 * own text form.
 */
package com.calveria.android.context;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import com.calveria.android.error.ErrorData;
import com.calveria.android.internal.SettingsHelper;
import com.calveria.android.internal.NativeLoader;
import com.calveria.android.internal.NativeUtils;
import com.calveria.android.internal.ShieldDeviceUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ListFactory;
import unnamed.MapCaster;
import unnamed.PairMapBuilder;
import unnamed.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;

/**
 * Collects the media count and the call state as collection tasks.
 */
public abstract class ContextCollector extends ErrorContext {
    private final Context context;
    private final NativeUtils nativeUtils;

    private static final String EMPTY_STRING = "";

    static {
        // Creates a Companion when the class loads and discards it; no reference is kept.
        new Companion((byte) 0);
    }

    public ContextCollector(
            @NonNull Context context,
            @NonNull ErrorData errorData,
            @NonNull NativeUtils nativeUtils) {
        // Each argument goes through Objects.requireNonNull, so a null throws NullPointerException
        // before any field is set.
        super(Objects.requireNonNull(errorData));
        this.context = Objects.requireNonNull(context);
        this.nativeUtils = Objects.requireNonNull(nativeUtils);
    }

    public final Context getContext() {
        return context;
    }

    public final NativeUtils getNativeUtils() {
        return nativeUtils;
    }

    /**
     * Returns the collection tasks, or an empty list when the native library is not loaded.
     */
    @NonNull
    public final List<CollectionTask> collectTasks() {
        // When the native library reports not loaded, no tasks are built, so neither block can
        // run.
        if (!NativeLoader.isNativeLoaded()) return EmptyList.INSTANCE;

        final class MediaCountBlock extends SuspendLambda implements Function1<Object, Object> {
            private ContextCollector collector;

            public MediaCountBlock(ContextCollector collector, Continuation continuation) {
                super(1, continuation);
                this.collector = collector;
            }

            @Override
            public final Continuation create(Continuation continuation) {
                return new MediaCountBlock(collector, continuation);
            }

            @Override
            public final Object invoke(Object o) {
                // invoke always goes through create, so each call runs on a new block bound to the
                // same collector rather than on this instance.
                return ((MediaCountBlock) create((Continuation) o)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // The entry is added to the map that MapCaster.toMap gives for the incoming
                // result, and that same map is returned.
                Map map = MapCaster.toMap(result);
                ContextCollector collector = this.collector;
                map.put(collector.getNativeUtils().kIGF(""), collector.queryMediaCount(collector.getContext()));
                return map;
            }
        }

        final class CallStateBlock extends SuspendLambda implements Function1<Object, Object> {
            private ContextCollector collector;

            public CallStateBlock(ContextCollector collector, Continuation continuation) {
                super(1, continuation);
                this.collector = collector;
            }

            @Override
            public final Continuation create(Continuation continuation) {
                return new CallStateBlock(collector, continuation);
            }

            @Override
            public final Object invoke(Object o) {
                return ((CallStateBlock) create((Continuation) o)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Map map = MapCaster.toMap(result);
                ContextCollector collector = this.collector;
                // collectCallState runs synchronously here; first holds the in-call flag as text,
                // second the JSON or fallback text.
                Pair pair = collector.collectCallState();
                map.put(collector.getNativeUtils().kIGF(""), pair.getFirst());
                map.put(collector.getNativeUtils().kIGF(""), pair.getSecond());
                return map;
            }
        }

        // Both tasks pass the same 0L, null and 6; only the label pair and the block differ.
        return ListFactory.listOf(new CollectionTask[] {
                new CollectionTask(
                        new Pair<>(EMPTY_STRING + '1', decode("")),
                        0L, null,
                        new MediaCountBlock(this, null), 6),
                new CollectionTask(
                        new Pair<>(EMPTY_STRING + "", decode("")),
                        0L, null,
                        new CallStateBlock(this, null), 6)
        });
    }

    @NonNull
    private String queryMediaCount(@NonNull Context context) {
        // Without the permission, MediaStore is never queried and a fixed decoded fallback is
        // returned.
        if (!ShieldDeviceUtils.hasPermission(context, decode(""))) {
            return decode("");
        }
        try {
            // The bucket id is the external storage path plus a suffix, lowercased with the
            // default locale and hashed with String.hashCode, as a decimal string; it matches only
            // rows whose bucket id was computed the same way.
            String bucketId = String.valueOf(
                    (Environment.getExternalStorageDirectory().toString() + decode(""))
                            .toLowerCase(Locale.getDefault())
                            .hashCode());

            String[] selectionArgs = new String[] { bucketId };
            String[] projection = new String[] { decode("") };
            String selection = decode("");
            Cursor cursor = context.getContentResolver()
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
            // A null cursor leaves count null, and String.valueOf then yields "null" as the
            // result.
            Integer count = cursor != null ? Integer.valueOf(cursor.getCount()) : null;
            if (cursor != null) cursor.close();

            return String.valueOf(count);
        } catch (Exception e) {
            // The failure is recorded on the ErrorContext and a fallback string is returned to the
            // task instead of an exception.
            ErrorContext.setError$default(this, decode(""), e, null, 4, null);
            return decode("");
        }
    }

    @NonNull
    private Pair<String, String> collectCallState() {
        // Audio mode is read before and regardless of the permission check, so it still feeds the
        // in-call fallback without phone-state access.
        int savedAudioMode = ShieldDeviceUtils.getAudioMode(context);
        boolean hasReadPhoneState = ShieldDeviceUtils.hasPermission(context,
                decode(""));

        boolean inCall;
        // -1 means the call state was never read: no permission, no TelephonyManager, or an
        // exception before assignment.
        int callState = -1;

        if (hasReadPhoneState) {
            try {
                Object telephonyObj = context.getSystemService(decode(""));
                TelephonyManager telephonyManager = telephonyObj instanceof TelephonyManager
                        ? (TelephonyManager) telephonyObj : null;

                if (telephonyManager != null) {
                    // The per-subscription call state is used only on Android 12 (API S) and later
                    // when the device has that feature.
                    if (context.getPackageManager().hasSystemFeature(
                            decode(""))
                            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        callState = telephonyManager.getCallStateForSubscription();
                    } else {
                        callState = telephonyManager.getCallState();
                    }
                }

                Object telecomObj = context.getSystemService(decode(""));
                TelecomManager telecomManager = telecomObj instanceof TelecomManager
                        ? (TelecomManager) telecomObj : null;

                if (telecomManager != null) {
                    inCall = telecomManager.isInCall();
                } else {
                    inCall = false;
                }
            } catch (Exception e) {
                // Any exception from either service lands here; callState keeps whatever value it
                // had before the failure.
                ErrorContext.setError$default(this, decode(""), e, null, 4, null);
                inCall = false;
            }
        } else {
            inCall = false;
        }

        // Fall back to the call state and audio mode when the telecom service reports no call
        if (!inCall) {
            // 2 is TelephonyManager.CALL_STATE_OFFHOOK, and audio modes 2 and above are in-call
            // and in-communication; e.g. callState -1 with audio mode 3 still gives true.
            inCall = callState == 2 || savedAudioMode >= 2;
        }

        Map stateMap = PairMapBuilder.mapOf(new Pair[] {
                new Pair<>(decode(""), String.valueOf(savedAudioMode)),
                new Pair<>(decode(""), String.valueOf(callState)),
                new Pair<>(decode(""), Boolean.valueOf(inCall))
        });

        String inCallStr = String.valueOf(inCall);

        Object json;
        try {
            json = SettingsHelper.mapToJson(stateMap);
        } catch (Throwable t) {
            // Wrapping the Throwable as kotlin.Result.Failure lets the exceptionOrNull check below
            // handle a thrown error and a failed result the same way.
            json = new kotlin.Result.Failure(t);
        }

        if (ResultUtils.exceptionOrNull(json) != null) {
            addTag(decode(""));
            // After tagging the failure, the map's toString replaces the JSON, so the caller still
            // gets the three values as text.
            json = stateMap.toString();
        }
        return new Pair(inCallStr, json);
    }

    public static String decode(String input) {
        StringBuilder builder = new StringBuilder();
        int step;
        // i + 1 - step + step equals i + 1, so step has no effect and each character is visited
        // once in order.
        for (int i = 0; i < input.length(); i = i + 1 - step + step) {
            char c = input.charAt(i);
            // Each output character depends only on the input character at that position, so the
            // output has the input's length and empty input gives an empty string.
            int mixed = c + 13220 + (~c | 0xffffcc5c);
            builder.append((char) (mixed - (c + 13219 - mixed)));
            step = i + 2 + (~i | 0xfffffffe);
        }
        return builder.toString();
    }

    public static final class Companion {
        public Companion(byte marker) {
            this();
        }

        private Companion() {}
    }
}
