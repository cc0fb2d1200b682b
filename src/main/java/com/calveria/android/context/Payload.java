package com.calveria.android.context;

/** State holder that InfoSupplier, InstanceCreator and FactorySingleton make. */
public final class Payload {
    public Payload() {
    }
}
