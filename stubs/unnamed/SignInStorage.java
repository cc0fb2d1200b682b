package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Google Sign-In's account storage (sign-in is a service here): values in one
 * SharedPreferences file, read and written under one lock.
 */
public final class SignInStorage {
    private static SignInStorage instance;

    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    private SignInStorage(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static synchronized SignInStorage getInstance(Context context) {
        if (instance == null) {
            instance = new SignInStorage(context.getApplicationContext());
        }
        return instance;
    }

    /** Reads the file in before the first lookup. */
    public void load() {
        this.lock.lock();
        try {
            this.preferences.getAll();
        } finally {
            this.lock.unlock();
        }
    }

    public String getValue(String key) {
        this.lock.lock();
        try {
            return this.preferences.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }

    public static String prefixedKey(String prefix, String id) {
        return prefix + ":" + id;
    }
}
