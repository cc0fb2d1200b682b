package com.calveria.android.config;

import com.calveria.android.Callback2;
import com.calveria.android.internal.EventData;

public interface SessionListener {


    /**
     * Makes a call and gets basic data from the server.
     */
    void load(Callback2<EventData> callback);


    /**
     * Cleans cache.
     */
    void clear();
}
