/*
 * Base class that writes errors, extras, warnings and traces into one ErrorData held for the
 * object's lifetime. setError stores the throwable's toString when there is one, otherwise the
 * message, and nothing when both are null. setError$default lets callers leave out trailing
 * arguments by setting bits in a mask. handleFallback goes through addNote, so a subclass that
 * overrides addNote changes it too.
 */
package com.calveria.android.context;

import com.calveria.android.error.ErrorData;

import java.util.Map;

import unnamed.ThrowHelper;

public abstract class ErrorContext {
    private final ErrorData errorData;

    static {
        new Companion((byte) 0);
    }

    public ErrorContext(ErrorData errorData) {
        this.errorData = errorData;
    }

    // Applies default arguments: mask bit 2 clears the throwable, bit 4 clears the message.
    public static void setError$default(ErrorContext context, String key, Throwable throwable, String message, int mask, Object marker) {
        if (marker == null) {
            int inverted = ~mask;
            // Each test reduces to a bit check: the first to mask & 2, the second to mask & 4.
            // Mask 4 keeps the throwable and nulls the message; mask 6 drops both.
            context.setError(key, mask + 2 - (mask + 3 + (inverted | 0xfffffffd)) != 0 ? null : throwable,
                    mask + 4 - (mask + 5 + (inverted | 0xfffffffb)) != 0 ? null : message);
            return;
        }
        // A non-null marker throws here instead of reaching setError.
        ThrowHelper.unsupportedOperation("Super calls with default arguments not supported in this target, function: setError");
    }

    public void addAttributes(Map<String, String> properties) {
        // Extras whose keys match incoming ones are overwritten.
        errorData.getExtras().putAll(properties);
    }

    public void addTag(String tag) {
        errorData.getWarnings().add(tag);
    }

    public void addNote(String note) {
        errorData.getTraces().add(note);
    }

    public void setError(String key, Throwable throwable) {
        setError(key, throwable, null);
    }

    public void handleFallback(String note) {
        addNote(note);
    }

    public void setError(String key, Throwable throwable, String message) {
        if (throwable != null) {
            // A throwable takes precedence over the message, and a later call with the same key
            // replaces the earlier entry.
            errorData.getErrorMap().put(key, throwable.toString());
            return;
        }
        if (message != null) {
            errorData.getErrorMap().put(key, message);
        }
    }

    public static final class Companion {
        public Companion(byte marker) {
            this();
        }

        private Companion() {}
    }
}
