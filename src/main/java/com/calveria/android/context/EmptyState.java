package com.calveria.android.context;

/** State holder that EmptyStateFactory makes. */
public final class EmptyState {
    public EmptyState() {
    }
}
