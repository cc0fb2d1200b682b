package com.calveria.android.config2;

import android.content.SharedPreferences;

import com.calveria.android.Callback2;
import com.calveria.android.config.SettingsSource;
import com.calveria.android.internal.KeyValuePair;
import com.calveria.android.apk.ApkEntry;
import com.calveria.android.apk.ApkReader;
import com.calveria.android.source.ApkSource;
import com.calveria.android.errors.ManifestMissingException;
import com.calveria.android.parsing.ApkParseException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public class PrefsConfigSource implements SettingsSource {

    private static final String ENDPOINT_KEY = "endpoint";
    private static final String SYNC_KEY = "version";
    private final SharedPreferences prefs;

    public PrefsConfigSource(SharedPreferences p) {
        prefs = p;
    }

    public static ByteBuffer findManifestBytes(List<ApkEntry> oldEntries, ApkSource apkSource) throws IOException, ManifestMissingException, ApkParseException {
        ApkEntry oldEntry = null;
        for (ApkEntry entry : oldEntries) {
            if("AndroidManifest.xml".equals(entry.getName())) {
                oldEntry = entry;
                break;
            }
        }
        if(null == oldEntry)
            throw new ManifestMissingException("Missing AndroidManifest.xml");
        return ByteBuffer.wrap(ApkReader.readEntry(apkSource, oldEntry, apkSource.getRawData()));
    }


    @Override
    public void load(Callback2<KeyValuePair> callback) {
        try {
            String endpoint = prefs.getString(ENDPOINT_KEY, "");
            String sync = prefs.getString(SYNC_KEY, "");
            callback.onResult(new KeyValuePair(endpoint, sync));
        } catch (Exception e) {
            // unreadable preferences: the callback is simply not invoked
        }
    }
}
