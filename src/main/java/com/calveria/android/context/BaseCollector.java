package com.calveria.android.context;

import com.calveria.android.error.ErrorData;

import java.util.List;

/** Base of the collectors that give their tasks through collectDeviceData(). */
public abstract class BaseCollector extends ErrorContext {
    public BaseCollector(ErrorData errorData) {
        super(errorData);
    }

    public abstract List<CollectionTask> collectDeviceData();
}
