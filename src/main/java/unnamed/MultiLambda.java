/*
 * Packs many unrelated one-argument functions into one Function1, where the caseId fixed at
 * construction picks the branch that invoke runs. Each branch casts the argument to the type it
 * expects, so a mismatched argument throws ClassCastException, and its getClass() calls act as
 * null checks. Checked exceptions raised inside, such as IOException from canonical path lookups,
 * are rethrown unwrapped through sneakyThrow. Any caseId outside 0 to 28 calls every listener in
 * Listeners.items with the argument.
 */
package unnamed;

import android.util.Log;

import com.swmansion.reanimated.nativeProxy.EventHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public final class MultiLambda implements Function1 {
    /**
     * Selects the branch of invoke. It is set once and never changes.
     */
    public final int caseId;

public MultiLambda(int caseId) {
        this.caseId = caseId;
        }

@Override
public final Object invoke(Object value) {
        try {
        switch(this.caseId) {
        case 0: {
        KeyValue entry = (KeyValue)value;
        entry.getClass();
        // Builds "key=value", using value.asString() for the right side. For example, key "mode"
        // with text "dark" gives "mode=dark".
        return entry.key + "=" + entry.value.asString();
        }
        case 1: {
        SpscRingBuffer buffer = (SpscRingBuffer)value;
        buffer.getClass();
        // Sets the buffer's end-of-stream flag. The branch returns Unit, not the buffer.
        buffer.markEndOfStream = true;
        return Unit.INSTANCE;
        }
        case 2: {
        LogEntry logEntry = (LogEntry)value;
        logEntry.getClass();
        return logEntry.toString();
        }
        case 3: {
        Exception error = (Exception)value;
        // A null error is allowed: nothing is logged and Unit is still returned.
        if (error != null) {
        Log.e("expo-updates", "UpdatesLogReader: error in purgeLogEntries", error);
        }

        return Unit.INSTANCE;
        }
        case 4: {
        Enum constant = (Enum)value;
        int tag = Logging.TAG;
        constant.getClass();
        return AnimationUtils.concatThree("'", constant.name(), "'");
        }
        // Cases 5 to 7 and 17 to 21 only null-check their argument and return Unit.
        case 5:
        ((String)value).getClass();
        return Unit.INSTANCE;
        case 6:
        ((String)value).getClass();
        return Unit.INSTANCE;
        case 7:
        ((String)value).getClass();
        return Unit.INSTANCE;
        case 8: {
        JSONObject json = (JSONObject)value;
        json.getClass();
        // Falls back to 1 when "priority" is absent or not a number.
        return json.optInt("priority", 1);
        }
        case 9: {
        JSONObject json = (JSONObject)value;
        json.getClass();
        // The fallback is the current time in whole seconds as text, for example 12,345 ms gives
        // "12". It is computed even when "ti" is present.
        return json.optString("ti", String.valueOf(System.currentTimeMillis() / (long)1000));
        }
        case 10: {
        // Loads the delayed list only once per store. It reads the encrypted string, decrypts it
        // with store.cipher and parses it as a JSON array. Only JSONObject elements are kept, and
        // the result is cached in store.delayedNotifications.
        InAppStoreState store = (InAppStoreState)value;
        store.getClass();
        List emptyList = EmptyList.INSTANCE;
        Object cached = store.delayedNotifications;
        if (cached == null) {
        String decrypted = store.prefs.getString("delayed_inapp_notifs_cs", "");
        List lst = emptyList;
        // A null or blank stored string skips decryption and leaves the empty list.
        if (decrypted != null && !StringChecks.isBlank(decrypted)) {
        try {
        JSONArray array = new JSONArray(store.cipher.decrypt(decrypted));
        ArrayList list = new ArrayList();
        int length = array.length();

        for(int i = 0; i < length; ++i) {
        Object item = array.get(i);
        if (item instanceof JSONObject) {
        list.add(item);
        }
        }

        lst = list;
        } catch (Exception e) {
        // unreadable stored data leaves the list empty
        }
        }

        // Even an empty list from a blank entry or a swallowed decrypt or parse failure is cached.
        // Later calls therefore do not read preferences again while the field is non-null.
        store.delayedNotifications = lst;
        cached = lst;
        }

        // The cached list is passed through CollectionUtils.toImmutable before it is returned.
        return CollectionUtils.toImmutable((Iterable)cached);
        }
        case 11: {
        // Does the same lazy load as case 10, but for the key "inapp_notifs_cs", with the result
        // cached in store.notifications.
        InAppStoreState store = (InAppStoreState)value;
        store.getClass();
        List emptyList = EmptyList.INSTANCE;
        Object cached = store.notifications;
        if (cached == null) {
        String decrypted = store.prefs.getString("inapp_notifs_cs", "");
        List lst = emptyList;
        if (decrypted != null && !StringChecks.isBlank(decrypted)) {
        try {
        JSONArray array = new JSONArray(store.cipher.decrypt(decrypted));
        ArrayList list = new ArrayList();
        int length = array.length();

        for(int i = 0; i < length; ++i) {
        Object item = array.get(i);
        if (item instanceof JSONObject) {
        list.add(item);
        }
        }

        lst = list;
        } catch (Exception e) {
        // unreadable stored data leaves the list empty
        }
        }

        store.notifications = lst;
        cached = lst;
        }

        return CollectionUtils.toImmutable((Iterable)cached);
        }
        case 12:
        // Hands the Function0 to EventHandler.d and returns its result.
        return EventHandler.d((Function0)value);
        case 13:
        ((TaskHandle)value).getClass();
        // Unlike cases 14 and 15, this branch returns null after the null check.
        return null;
        case 14: {
        TaskHandle handle = (TaskHandle)value;
        handle.getClass();
        return handle.getStatus();
        }
        case 15: {
        TaskHandle handle = (TaskHandle)value;
        handle.getClass();
        return handle.getMessage();
        }
        case 16: {
        PairHolder holder = (PairHolder)value;
        holder.getClass();
        PairState state = holder.state;
        // Only ordinal 1 yields a Pair, and then both parts must be non-null or requireNonNull
        // throws. Every other state returns null.
        switch(state.ordinal()) {
        case 1:
        Object first = Objects.requireNonNull(holder.first);
        Object second = Objects.requireNonNull(holder.second);
        return new Pair(first, second);
        default:
        return null;
        }
        }
        case 17:
        ((Map)value).getClass();
        return Unit.INSTANCE;
        case 18:
        ((Pair)value).getClass();
        return Unit.INSTANCE;
        case 19:
        ((Pair)value).getClass();
        return Unit.INSTANCE;
        case 20:
        ((Pair)value).getClass();
        return Unit.INSTANCE;
        case 21:
        ((Pair)value).getClass();
        return Unit.INSTANCE;
        case 22: {
        Pair pair = (Pair)value;
        pair.getClass();
        // Records the pair as IN_PROGRESS through ProgressTracker.update.
        ProgressTracker.update(pair, Progress.IN_PROGRESS);
        return Unit.INSTANCE;
        }
        case 23: {
        File file = (File)value;
        file.getClass();
        // getCanonicalFile can throw IOException, which leaves through sneakyThrow unwrapped.
        String absolutePath = file.getCanonicalFile().getAbsolutePath();
        absolutePath.getClass();
        return new FilePath(absolutePath);
        }
        case 24: {
        FileWrapper wrapper = (FileWrapper)value;
        wrapper.getClass();
        return wrapper.isFile();
        }
        case 25: {
        Pair pair = (Pair)value;
        pair.getClass();
        File base = (File)pair.getFirst();
        String path = ((File)pair.getSecond()).getCanonicalPath();
        path.getClass();
        // Both paths are made canonical first. Appending '/' to the base means that, as a prefix
        // test, a sibling such as /data/apple does not count as under /data/app.
        return StringChecks.startsWith(2, path, base.getCanonicalPath() + '/', false);
        }
        case 26: {
        Byte byteValue = (Byte)value;
        byteValue.byteValue();
        // %02x on a Byte prints its unsigned value as two lowercase hex digits. For example, 10
        // gives "0a" and -1 gives "ff".
        return String.format("%02x", byteValue);
        }
        case 27: {
        RuntimeFailure failure = (RuntimeFailure)value;
        failure.getClass();
        Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", failure);
        // The corruption is logged and Sentinels.NONE is returned instead of rethrowing.
        return Sentinels.NONE;
        }
        case 28: {
        SessionConfig config = (SessionConfig)value;
        config.getClass();
        int type = config.type;
        // Returns true only for types 1, 3 or 5 when the config is not locked. For example, type 3
        // unlocked gives true and type 2 gives false.
        return (type == 3 || type == 1 || type == 5) && !config.locked;
        }
        default:
        // Calls each listener in index order while Listeners.LOCK is held. The size is read once
        // before the loop.
        synchronized(Listeners.LOCK) {
        List listeners = Listeners.items;
        int size = ((Collection)listeners).size();

        for(int i = 0; i < size; ++i) {
        ((Function1)listeners.get(i)).invoke(value);
        }
        }

        return Unit.INSTANCE;
        }
        } catch (Throwable e) {
        throw sneakyThrow(e);
        }
        }

/**
 * The first argument is not stored; only caseId is kept.
 */
public MultiLambda(Object ignored, int caseId) {
        this.caseId = caseId;
        }

@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
        }
}
