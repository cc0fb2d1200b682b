package com.calveria.android.internal;

import com.calveria.android.network.ConfigFetcher;
import com.calveria.android.network.ReportRequest;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Reports the session to each URL that the event config lists; a failure ends in {@link ReporterExceptionHandler}. */
final class ReporterSendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final List<String> urls;
    private final String label;

    ReporterSendTask(List<String> urls, String label, Continuation<Object> completion) {
        super(2, completion);
        this.urls = urls;
        this.label = label;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ReporterSendTask(urls, label, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ReporterSendTask) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        for (String url : urls) {
            ReportRequest request = new ReportRequest("", "", label, "");
            request.setUrl(url);
            HashMap<String, Object> body = new HashMap<>();
            body.put("session", label);
            request.setBody(body);
            try {
                ConfigFetcher.create(null, null).execute(request);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
