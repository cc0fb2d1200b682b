/*
 * Collects the device's bonded Bluetooth devices into one string and offers it as a single
 * deferred collection task. getFetchData returns an empty list unless NativeLoader reports the
 * native library loaded. Otherwise it wraps a CollectTask whose invokeSuspend fills a map with the
 * bonded-device string and ConfigFetcher.defaultConfig, under keys from NativeUtils.kIGF. Errors
 * while reading the adapter go into the inherited ErrorContext error map rather than escaping.
 * collect is an alias for getFetchData.
 */
package com.calveria.android.context;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.calveria.android.network.ConfigFetcher;
import com.calveria.android.error.ErrorData;
import com.calveria.android.internal.ShieldDeviceUtils;
import com.calveria.android.internal.NativeLoader;
import com.calveria.android.internal.NativeUtils;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import unnamed.MapCaster;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;

/**
 * Subclass of ErrorContext: the ErrorData handed to the constructor receives any failure that
 * readBondedDevices records.
 */
public abstract class BondedDeviceProvider extends ErrorContext {
    /**
     * Becomes the first element of the key pair built in getFetchData; the static block assigns it
     * after creating the Companion.
     */
    private static final String EMPTY;
    private final Context context;
    /**
     * Read back through getNativeUtils so CollectTask can derive its map keys with kIGF.
     */
    private final NativeUtils nativeUtils;

    static {
        new BondedDeviceProvider.Companion((byte) 0);
        EMPTY = "";
    }

    public BondedDeviceProvider(Context context, ErrorData errorData, String name, NativeUtils nativeUtils) {
        super(errorData);
        this.context = context;
        this.nativeUtils = nativeUtils;
    }

    // Lists the bonded Bluetooth devices as address/name pairs; returns a fixed value when unavailable.
    private final String readBondedDevices() {
        StringBuilder builder = new StringBuilder();
        // The Bluetooth work runs only when this permission check passes; otherwise control falls
        // through to the final return without touching the adapter.
        if (ShieldDeviceUtils.hasSelfPermission(context,
                decrypt(""))) {
            try {
                Object systemService = context.getSystemService(decrypt(""));
                // A null service or one that is not a BluetoothManager throws here, and the catch
                // block below turns that into a recorded error.
                BluetoothAdapter adapter = ((BluetoothManager) systemService).getAdapter();
                // The three guards return early for a missing adapter, a disabled adapter or a
                // null bonded set, so the loop runs only on a usable adapter.
                if (adapter == null) {
                    return decrypt("");
                }
                if (!adapter.isEnabled()) {
                    return decrypt("");
                }
                if (adapter.getBondedDevices() == null) {
                    return decrypt("");
                }
                // Each device adds its address, a separator, its name and another separator. For
                // devices A and B the text is address A, sep, name A, sep, address B, sep, name B,
                // sep before the trim below.
                for (BluetoothDevice device : adapter.getBondedDevices()) {
                    builder.append(device.getAddress());
                    builder.append(decrypt(""));
                    builder.append(device.getName());
                    builder.append(decrypt(""));
                }
                // Drop the trailing separator
                if (builder.length() > 0) {
                    builder.setLength(builder.length() - 1);
                }
                return builder.toString();
            } catch (Exception e) {
                // Mask 4 makes setError$default drop the null message and keep the exception, so
                // the exception's toString is stored under the decoded key.
                ErrorContext.setError$default(this, decrypt(""), e, null, 4, null);
                return decrypt("");
            }
        }
        return decrypt("");
    }

    /**
     * Static accessor that CollectTask.invokeSuspend uses to reach the private readBondedDevices.
     */
    public static final String access$readBondedDevices(BondedDeviceProvider provider) {
        return provider.readBondedDevices();
    }

    // Decodes an obfuscated string.
    public static String decrypt(String s) {
        StringBuilder builder = new StringBuilder();
        int step;
        // The increment reduces to index + 1: step is index + 1 - (index & 1), and adding then
        // subtracting it cancels. Each character is visited once, in order.
        for (int index = 0; index < s.length(); index = index + 1 - step + step) {
            char charAt = s.charAt(index);
            int mixed = 35654 + charAt + (~charAt | 0xffff74ba);
            // Appends exactly one character per input character, combining it with its index
            // modulo 65535, so the output is as long as the input.
            builder.append((char) (index % 65535 ^ mixed - (35653 + charAt - mixed)));
            step = index + 2 + (~index | 0xfffffffe);
        }
        return builder.toString();
    }

    public final NativeUtils getNativeUtils() {
        return nativeUtils;
    }

    /**
     * Each call builds a new list through getFetchData rather than reusing an earlier one.
     */
    public final List<CollectionTask> collect() {
        return getFetchData();
    }

    public final List<CollectionTask> getFetchData() {
        // The check comes before any task is built, so kIGF is never called while the native
        // library is absent.
        if (!NativeLoader.isNativeLoaded()) {
            return EmptyList.INSTANCE;
        }
        String key = BondedDeviceProvider.EMPTY;
        String s = decrypt("");
        Pair pair = new Pair<>(key, s);
        // Coroutine body run by the CollectionTask. It captures the provider, so Bluetooth is read
        // when the task is invoked, not when getFetchData runs.
        final class CollectTask extends SuspendLambda implements Function1<Object, Object> {
            private static long[] constants = new long[1];
            private BondedDeviceProvider owner;

            static {
                constants[0] = 434105800L;
            }

            public CollectTask(BondedDeviceProvider owner, Continuation continuation) {
                // SuspendLambda's first argument is the lambda arity, taken here from
                // constants[0].
                super((int) constants[0] ^ 0x19dfedc9, continuation);
                this.owner = owner;
            }

            @Override
            public final Continuation create(Continuation continuation) {
                return new CollectTask(owner, continuation);
            }

            @Override
            public final Object invoke(Object continuation) {
                // Follows the Function1 contract: it builds a fresh instance for the given
                // continuation and runs its body at once, with Unit as the resumed result.
                return ((CollectTask) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Map.put replaces any entry already under the same key in the map that
                // MapCaster.createMap returns.
                Map map = MapCaster.createMap(result);
                BondedDeviceProvider owner = this.owner;
                map.put(owner.getNativeUtils().kIGF(""), BondedDeviceProvider.access$readBondedDevices(owner));
                map.put(owner.getNativeUtils().kIGF(""), ConfigFetcher.defaultConfig);
                return map;
            }
        }
        CollectTask task = new CollectTask(this, null);
        // A single-element list: the pair and the task are wrapped together with literal remaining
        // arguments.
        return CollectionsKt.listOf(new CollectionTask(pair, 0L, null, task, 6));
    }

    public static final class Companion {
        public Companion(byte marker) {
            this();
        }

        private Companion() {}
    }
}
