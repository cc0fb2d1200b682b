package io.sentry;

/** Stand-in for Sentry's scope callback under its R8 name (o4): f runs with the scope. */
public interface o4 {
    void f(i1 scope);
}
