/*
 * Concrete, final ErrorContext whose four overrides forward unchanged to the base class. Errors,
 * extras, warnings and traces reach the constructor's ErrorData exactly as ErrorContext writes
 * them, and handleFallback reaches this addNote as well.
 */
package com.calveria.android.context;

import com.calveria.android.error.ErrorData;

import java.util.Map;

public final class ReportingContext extends ErrorContext {
    public ReportingContext(ErrorData errorData) {
        super(errorData);
    }

    @Override
    public final void setError(String key, Throwable throwable, String message) {
        super.setError(key, throwable, message);
    }

    @Override
    public final void addAttributes(Map<String, String> properties) {
        super.addAttributes(properties);
    }

    @Override
    public final void addTag(String tag) {
        super.addTag(tag);
    }

    @Override
    public final void addNote(String note) {
        super.addNote(note);
    }
}
