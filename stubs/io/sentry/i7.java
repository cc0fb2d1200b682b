package io.sentry;

/** Stand-in for the Sentry options object under its R8 name (i7). */
public class i7 {
}
