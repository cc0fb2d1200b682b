/*
 * Connects a queued config result to TrackingManager.sendBatchedEvent for one string request,
 * carrying the event name, extras and caller callback captured at construction. A null result and
 * a config failure both end at the caller's onFailure. A full result passes the app key, app
 * value, collect flag and header value to the batched send.
 */
package com.calveria.android.config;

import android.util.Pair;

import com.calveria.android.ApiResult;
import com.calveria.android.Callback2;
import com.calveria.android.internal.EventData;
import com.calveria.android.internal.KeyValuePair;

import java.util.Map;

import unnamed.BitMixer;

final class RequestCallback implements Callback2<Pair<KeyValuePair, EventData>> {
    private TrackingManager tracker;
    private Callback2 callback;
    private String eventName;
    private Map extras;

    public RequestCallback(TrackingManager tracker, Callback2 callback, String eventName, Map extras){
        this.tracker = tracker;
        this.callback = callback;
        this.eventName = eventName;
        this.extras = extras;
    }

    @Override public void onResult(Pair<KeyValuePair, EventData> result) {
        if (result == null) {
            // callback may be null, so both failure paths check it before reporting.
            if (callback != null) {
                callback.onFailure(ApiResult.fromThrowable(new Throwable(decodeString(""))));
            }
            return;
        }
        KeyValuePair app = result.first;
        EventData events = result.second;
        TrackingManager.sendBatchedEvent(tracker, app.getKey(), app.getValue(), events.isCollectEnabled(), events.getHeaderValue(), eventName, extras, callback);
    }

    @Override public void onFailure(ApiResult error) {
        if (callback != null) {
            callback.onFailure(error);
        }
    }

    private static long[] keys = new long[6];

    static {
        keys[0] = 256561764L;
        keys[1] = 2006622030L;
        keys[2] = 2140922873L;
        keys[3] = 1475766061L;
        keys[4] = 616554619L;
        keys[5] = 1898925397L;
    }

    // Decodes an encoded string constant.
    public static String decodeString(String str) {
        // The cast to char keeps state within 16 bits; every character advances state once, so the
        // same input char produces different output at different positions.
        int state = ((int) keys[0] ^ 0xf4a68be);
        StringBuilder sb = new StringBuilder();
        for (int i2 = ((int) keys[1] ^ 0x779a9f4e); i2 < str.length(); i2++) {
            // feedback folds several right-shifted copies of state together; its masked bits are
            // then reinserted at a key-derived position while the rest of state shifts down, as in
            // a shift register.
            int feedback = state >> ((int) keys[1] ^ 0x779a9f4e) ^ state >> ((int) keys[2] ^ 0x7f9be3fb)
                    ^ state >> ((int) keys[3] ^ 0x57f6672e) ^ state >> 5;
            state = (char) (state >> ((int) keys[4] ^ 0x24bfe07a)
                    | (char) (feedback & ((int) keys[4] ^ 0x24bfe07a)) << ((int) keys[5] ^ 0x712f4d5a));
            char c = str.charAt(i2);
            int sum = c + state;
            int mask = ~c | ~state;
            sb.append((char) BitMixer.mix(sum, (int) keys[4] ^ 0x24bfe07a, mask, sum,
                    ((int) keys[4] ^ 0x24bfe07a) + sum + mask));
        }
        return sb.toString();
    }
}
