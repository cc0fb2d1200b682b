package io.sentry;

/** Stand-in for the Sentry session value under its R8 name (x6). */
public class x6 {
}
