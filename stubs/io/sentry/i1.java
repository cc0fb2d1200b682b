package io.sentry;

/** Stand-in for the Sentry scope under its R8 name (i1); v hands a scope-update callback to it. */
public interface i1 {
    void v(Object callback);
}
