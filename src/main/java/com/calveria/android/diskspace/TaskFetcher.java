package com.calveria.android.diskspace;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.calveria.android.internal.SettingsHelper;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import unnamed.DiskSpaceInfo;
import unnamed.Mixer;
import unnamed.PairMapBuilder;
import unnamed.Preconditions;
import unnamed.ResultUtils;
import unnamed.UserAppsDiskSpace;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class TaskFetcher {

    private static long[] keyTable = new long[6];
    private final Context appContext;

    static {
        keyTable[0] = -1758698508L;
        keyTable[1] = 101871970L;
        keyTable[2] = 189626635L;
        keyTable[3] = 208788295L;
        keyTable[4] = 1962974517L;
        keyTable[5] = 328509832L;
        new ConstructorToken((byte) ((int) 208788295L ^ 0xc71db47));
    }

    public TaskFetcher(Context context) {
        decryptString("");
        context.getClass();
        this.appContext = context;
    }

    // Decodes an obfuscated string literal character by character.
    public static String decryptString(String input) {
        StringBuilder builder = new StringBuilder();
        for (int index = (int) keyTable[3] ^ 0xc71db47; index < input.length(); index++) {
            char charAt = input.charAt(index);
            long keyA = keyTable[4];
            long keyB = keyTable[1];
            int inverted = ~charAt;
            builder.append((char) (Mixer.mix(charAt + ((int) keyA ^ 0x75008414) + ((int) keyB ^ 0x6127163),
                    ~((int) keyA ^ 0x75008414) | inverted, ((int) keyA ^ 0x75008414) + charAt,
                    ((int) keyA ^ 0x75008414) + charAt + ((int) keyB ^ 0x6127163) + (~((int) keyA ^ 0x75008414) | inverted))
                    ^ index % ((int) keyTable[5] ^ 0x13945677)));
        }
        return builder.toString();
    }

    public final Object fetch(Function1 callback, Continuation completion) {
        FetchContinuation fetchContinuation;
        reuse: {
            if (completion instanceof FetchContinuation) {
                fetchContinuation = (FetchContinuation) completion;
                int state = fetchContinuation.state;
                int resumedFlag = (int) keyTable[0] ^ 0x172c63f4;
                if ((state & resumedFlag) != 0) {
                    fetchContinuation.state = state - resumedFlag;
                    break reuse;
                }
            }
            fetchContinuation = new FetchContinuation(this, completion);
        }
        Object result = fetchContinuation.result;
        int state = fetchContinuation.state;
        Object jsonTask;
        done: {
            Throwable failure;
            failed: {
                if (state != 0) {
                    if (state != 1) {
                        Preconditions.fail(decryptString(""));
                        return null;
                    }
                    callback = (Function1) fetchContinuation.callback;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        Context applicationContext = this.appContext.getApplicationContext();
                        UserAppsDiskSpace userAppsDiskSpace = new UserAppsDiskSpace(applicationContext);
                        Task task = userAppsDiskSpace.requestInfo();
                        fetchContinuation.callback = callback;
                        fetchContinuation.owner = this;
                        fetchContinuation.state = (int) keyTable[1] ^ 0x6127163;
                        Continuation intercepted = IntrinsicsKt.intercepted(fetchContinuation);
                        CancellableContinuationImpl safeContWrapper =
                                new CancellableContinuationImpl(intercepted, (int) keyTable[1] ^ 0x6127163);
                        safeContWrapper.initCancellability();
                        ResumeOnSuccess resumeOnSuccess = new ResumeOnSuccess(safeContWrapper);
                        task.addOnSuccessListener(new InvokeOnSuccess(resumeOnSuccess));
                        task.addOnFailureListener(new ResumeOnFailure(safeContWrapper));
                        result = safeContWrapper.getResult();
                    } catch (Throwable error) {
                        failure = error;
                        break failed;
                    }
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (result == suspended) {
                        return suspended;
                    }
                }
                try {
                    DiskSpaceInfo diskSpace = (DiskSpaceInfo) result;
                    Pair[] pairs = new Pair[(int) keyTable[2] ^ 0xb4d7909];
                    pairs[(int) keyTable[3] ^ 0xc71db47] = new Pair<>(decryptString(""), new Integer(diskSpace.count));
                    pairs[(int) keyTable[1] ^ 0x6127163] = new Pair<>(decryptString(""), diskSpace.label);
                    Map map = PairMapBuilder.mapOf(pairs);
                    Object json;
                    try {
                        json = SettingsHelper.mapToJson(map);
                    } catch (Throwable error) {
                        json = new kotlin.Result.Failure(error);
                    }
                    if (ResultUtils.exceptionOrNull(json) != null) {
                        callback.invoke(null);
                        json = map.toString();
                    }
                    jsonTask = (String) json;
                    break done;
                } catch (Throwable error) {
                    failure = error;
                }
            }
            jsonTask = new kotlin.Result.Failure(failure);
        }
        Throwable exception = ResultUtils.exceptionOrNull(jsonTask);
        if (exception == null) {
            return jsonTask;
        }
        callback.invoke(exception);
        return decryptString("");
    }

    static final class FetchContinuation extends ContinuationImpl {
        private static long[] keyTable = new long[1];
        private final TaskFetcher fetcher;
        int state;
        Object callback;
        Object result;
        Object owner;

        static {
            keyTable[0] = -226233988L;
        }

        FetchContinuation(TaskFetcher fetcher, Continuation completion) {
            super(completion);
            this.fetcher = fetcher;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // flags the continuation as resumed so fetch reuses it
            state |= (int) keyTable[0] ^ 0x7283f17c;
            return fetcher.fetch(null, this);
        }
    }

    public static final class ConstructorToken {
        private ConstructorToken() {
        }

        public ConstructorToken(byte b) {
            this();
        }

    }
}
