package com.calveria.android.context;

import com.calveria.android.error.ErrorData;

/** The context that ErrorLogger records on. */
public class DataCollector extends ErrorContext {
    public DataCollector(ErrorData errorData) {
        super(errorData);
    }
}
