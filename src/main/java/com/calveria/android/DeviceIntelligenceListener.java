/*
 * Turns a request's response into a Result of DeviceIntelligence and delivers it in a fixed order:
 * first to the optional callback, then to the client's result cache, then to the client's
 * dispatch. onSuccess expects a kotlin Pair of an identifier and a JSONObject payload. When the
 * payload is present, it yields a Success wrapping both. When the payload is missing, it yields a
 * Success with an empty JSONObject, but only if the cache holds no results yet. onError wraps the
 * ApiResult in a ShieldError Failure and delivers it the same way.
 */
package com.calveria.android;

import kotlin.Pair;
import kotlin.Unit;

import org.json.JSONObject;

public final class DeviceIntelligenceListener implements ResponseListener {

    /**
     * Static table that initKeys fills once when the class loads, before any instance exists.
     */
    private static long[] keys = new long[3];

    static {
        DeviceIntelligenceListener.initKeys();
    }

    private static void initKeys() {
        keys[0] = 585993360;
        keys[1] = 1083302477;
        keys[2] = 2046289735;
    }

    /**
     * Every delivered result passes through this client's result cache, dispatch and error-message
     * lookup.
     */
    private ShieldClient client;

    /**
     * May be null; each delivery checks it before calling, and cache and dispatch run either way.
     */
    private Callback<DeviceIntelligence> callback;

    public DeviceIntelligenceListener(Callback<DeviceIntelligence> callback, ShieldClient client) {
        this.callback = callback;
        this.client = client;
    }

    @Override 
    public final void onSuccess(Object o) {
        // A null argument leaves the method with nothing delivered; a non-Pair argument throws
        // ClassCastException here.
        final Pair pair = (Pair) o;
        if (pair != null) {
            final Object s = pair.getFirst();
            final JSONObject jsonObject = (JSONObject) pair.getSecond();
            // Stays null exactly when the payload is missing, and the fallback below tests for
            // that.
            Unit unit;
            if (jsonObject != null) {
                Result<DeviceIntelligence> deviceIntelligence = new Result.Success<>(new DeviceIntelligence((String) s, jsonObject));
                if (DeviceIntelligenceListener.this.callback != null) {
                    DeviceIntelligenceListener.this.callback.onCallback(deviceIntelligence);
                }
                // Cached before dispatch, so anything that reads the cache during dispatch already
                // sees this result.
                ShieldClient.getResultCache(DeviceIntelligenceListener.this.client).add(deviceIntelligence);
                ShieldClient.dispatchResult(DeviceIntelligenceListener.this.client, deviceIntelligence);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // Without a payload, report an empty one unless results are already cached
            if (unit == null && ShieldClient.getResultCache(DeviceIntelligenceListener.this.client).getResults().isEmpty()) {
                // Example: a first response with no payload and an empty cache produces
                // DeviceIntelligence(s, {}). A second such response finds that cached entry and
                // delivers nothing.
                DeviceIntelligence requestResult = new DeviceIntelligence((String) s, new JSONObject());
                Result<DeviceIntelligence> success2 = new Result.Success<>(requestResult);
                if (DeviceIntelligenceListener.this.callback != null) {
                    DeviceIntelligenceListener.this.callback.onCallback(success2);
                }
                ShieldClient.getResultCache(DeviceIntelligenceListener.this.client).add(success2);
                ShieldClient.dispatchResult(DeviceIntelligenceListener.this.client, success2);
            }
        }
    }

    @Override 
    public final void onError(final ApiResult apiResult) {
        Result.Failure<DeviceIntelligence> error;
        // A null ApiResult is dropped, so neither the callback, the cache nor dispatch hears of
        // the failure.
        if (apiResult != null) {
            // errorCode is carried over unchanged; the message comes from the client's lookup for
            // this ApiResult.
            error = new Result.Failure<>(new ShieldError(apiResult.errorCode, ShieldClient.getErrorMessage(DeviceIntelligenceListener.this.client, apiResult), apiResult));
            if (DeviceIntelligenceListener.this.callback != null) {
                DeviceIntelligenceListener.this.callback.onCallback(error);
            }
            ShieldClient.getResultCache(DeviceIntelligenceListener.this.client).add(error);
            ShieldClient.dispatchResult(DeviceIntelligenceListener.this.client, error);
        }
    }
}
