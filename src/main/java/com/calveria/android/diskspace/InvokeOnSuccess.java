package com.calveria.android.diskspace;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

final class InvokeOnSuccess implements OnSuccessListener {
    private final Function1 callback;

    public InvokeOnSuccess(Function1 callback) {
        callback.getClass();
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.callback.invoke(obj);
    }
}
