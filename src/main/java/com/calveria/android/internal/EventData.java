package com.calveria.android.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The backend's event config: what the SDK collects, sends and reports. Defaults until a config is loaded. */
public final class EventData {
    boolean enabled = true, blocking, strict, logging, collecting, sensorsEnabled, locationEnabled, networkEnabled,
            debug, caching, retrying, moduleEnabled, collectEnabled, defaultAllowed = true, deferred, sessionRequired,
            trackingEnabled;
    String mode = "", endpoint = "", headerValue = "", eventName = "", eventValue = "", locationCollectionUrl = "";
    long interval, locationTrackingTimeout, locationCollectionInterval;
    int limit, maxRetries = 1, timeout, eventId;
    Collection<String> tags = new ArrayList<>();
    List<String> reportData = new ArrayList<>();

    public EventData() {
    }

    /** Reads the event config from the backend's JSON answer; missing entries keep their defaults. */
    public EventData(JSONObject json) {
        enabled = json.optBoolean("enabled", enabled);
        blocking = json.optBoolean("blocking");
        strict = json.optBoolean("strict");
        logging = json.optBoolean("logging");
        collecting = json.optBoolean("collecting");
        sensorsEnabled = json.optBoolean("sensors");
        locationEnabled = json.optBoolean("location");
        networkEnabled = json.optBoolean("network");
        debug = json.optBoolean("debug");
        caching = json.optBoolean("caching");
        retrying = json.optBoolean("retrying");
        moduleEnabled = json.optBoolean("module");
        collectEnabled = json.optBoolean("collect");
        defaultAllowed = json.optBoolean("default_allowed", defaultAllowed);
        deferred = json.optBoolean("deferred");
        sessionRequired = json.optBoolean("session_required");
        trackingEnabled = json.optBoolean("tracking");
        mode = json.optString("mode");
        endpoint = json.optString("endpoint");
        headerValue = json.optString("header");
        eventName = json.optString("event_name");
        eventValue = json.optString("event_value");
        locationCollectionUrl = json.optString("location_url");
        interval = json.optLong("interval");
        locationTrackingTimeout = json.optLong("location_timeout");
        locationCollectionInterval = json.optLong("location_interval");
        limit = json.optInt("limit");
        maxRetries = json.optInt("max_retries", maxRetries);
        timeout = json.optInt("timeout");
        eventId = json.optInt("event_id");
        tags = strings(json.optJSONArray("tags"));
        reportData = strings(json.optJSONArray("report"));
    }

    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    public boolean isEnabled() { return enabled; }
    public boolean isBlocking() { return blocking; }
    public boolean isStrict() { return strict; }
    public boolean isLogging() { return logging; }
    public boolean isCollecting() { return collecting; }
    public boolean isSensorsEnabled() { return sensorsEnabled; }
    public boolean isLocationEnabled() { return locationEnabled; }
    public boolean isNetworkEnabled() { return networkEnabled; }
    public boolean isDebug() { return debug; }
    public boolean isCaching() { return caching; }
    public boolean isRetrying() { return retrying; }
    public boolean isModuleEnabled() { return moduleEnabled; }
    public boolean isCollectEnabled() { return collectEnabled; }
    public boolean isDefaultAllowed() { return defaultAllowed; }
    public boolean isDeferred() { return deferred; }
    public boolean isSessionRequired() { return sessionRequired; }
    public boolean isTrackingEnabled() { return trackingEnabled; }
    public String getMode() { return mode; }
    public long getInterval() { return interval; }
    public int getLimit() { return limit; }
    public int getMaxRetries() { return maxRetries; }
    public int getTimeout() { return timeout; }
    public String getEndpoint() { return endpoint; }
    public Collection<String> getTags() { return tags; }
    public String getHeaderValue() { return headerValue; }
    public int getEventId() { return eventId; }
    public String getEventName() { return eventName; }
    public String getEventValue() { return eventValue; }
    public List<String> getReportData() { return reportData; }
    public Object getCollectionConfig() { return tags; }
    public long getLocationTrackingTimeout() { return locationTrackingTimeout; }
    public long getLocationCollectionInterval() { return locationCollectionInterval; }
    public String getLocationCollectionUrl() { return locationCollectionUrl; }
}
