/*
 * An immutable value describing a named group of InfoUnit entries, together with the coroutine
 * context they run on and a timeout. The public constructor takes a bit mask and resolves the
 * dispatcher and timeout through selectDispatcher and selectTimeout. It then delegates to the
 * private constructor, which rejects a null name, list or dispatcher. equals and hashCode cover
 * all four fields, so items with the same name, units, dispatcher and timeout are interchangeable
 * as map keys.
 */
package com.calveria.android.context;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class InfoItem {

    private final String name;
    private final List<InfoUnit> infoUnits;
    private final CoroutineContext dispatcher;
    private final long timeout;

    // 0x75cb0941, 0x7dae33e0, 0x41b1e3b3, 0x54df7a73, 0x25999bc6, 0x08db54b3
    private static long keys[] = new long[]{1976240448L, 2108568552L, 1102183667L, 1423931994L, 630823897L, 148591795L};

    // Default-arguments constructor: bit 4 of mask selects the default dispatcher, bit 8 the default timeout
    public InfoItem(String name, List infoUnits, CoroutineContext dispatcher, long timeout, int mask) {
        this(name, infoUnits, selectDispatcher(dispatcher, mask), selectTimeout(timeout, mask));
    }

    /**
     * Replaces the given dispatcher with Dispatchers.IO when the mask test yields non-zero, and
     * otherwise returns the argument; a null dispatcher therefore reaches the private
     * constructor's null check only when the test is zero.
     */
    private static CoroutineContext selectDispatcher(CoroutineContext dispatcher, int mask) {
        int maskPlusFour = mask + 4;
        int maskPlusFive = (((int) keys[0]) ^ 0x75cb0941) + maskPlusFour;
        int invertedMask = ~mask;
        // The test combines mask, mask + 4 and the complement of mask with a key-derived term;
        // only whether the difference is zero matters.
        if (maskPlusFour - (maskPlusFive + (invertedMask | 0xfffffffb)) != 0) {
            dispatcher = Dispatchers.getIO();
        }
        return dispatcher;
    }

    /**
     * Returns a fixed timeout taken from keys[2] when the mask test is non-zero and the caller's
     * timeout otherwise, so in the first case the passed value is ignored.
     */
    private static long selectTimeout(long timeout, int mask) {
        int invertedMask = ~mask;
        long timeoutKey = keys[1];
        return (((int) timeoutKey) ^ 0x7dae33e0) + mask
                        - (mask + (((int) timeoutKey) ^ 0x7dae33e0) + (((int) keys[0]) ^ 0x75cb0941)
                        + (~(((int) timeoutKey) ^ 0x7dae33e0) | invertedMask)) != 0
                        ? keys[2] ^ 0x41b1e3b3L : timeout;
    }

    public final String getName() {
        return this.name;
    }

    public final List<InfoUnit> getInfoUnits() {
        return this.infoUnits;
    }

    public final CoroutineContext getDispatcher() {
        return this.dispatcher;
    }

    public final long getTimeout() {
        return this.timeout;
    }

    @Override
    public final boolean equals(Object obj) {
        InfoItem infoItem;

        if (this == obj) {
            // The identity case and the all-fields-match case below read the same key bit, and
            // every mismatch branch reads the keys[5] bit, so the outcome depends only on which
            // branch is reached.
            return ((((int) keys[0]) ^ 0x75cb0941) & 1) != 0;
        }
        if (!(obj instanceof InfoItem)) {
            return ((((int) keys[5]) ^ 0x8db54b3) & 1) != 0;
        }
        infoItem = (InfoItem) obj;
        // Fields are compared in declaration order; Intrinsics.areEqual is a null-tolerant equals,
        // and the long timeout is compared with !=.
        if (!Intrinsics.areEqual(this.name, infoItem.name)) {
            return ((((int) keys[5]) ^ 0x8db54b3) & 1) != 0;
        }
        if (!Intrinsics.areEqual(this.infoUnits, infoItem.infoUnits)) {
            return ((((int) keys[5]) ^ 0x8db54b3) & 1) != 0;
        }
        if (!Intrinsics.areEqual(this.dispatcher, infoItem.dispatcher)) {
            return ((((int) keys[5]) ^ 0x8db54b3) & 1) != 0;
        }
        if (this.timeout != infoItem.timeout) {
            return ((((int) keys[5]) ^ 0x8db54b3) & 1) != 0;
        }
        return ((((int) keys[0]) ^ 0x75cb0941) & 1) != 0;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields with the same key-derived multiplier in the order name, units,
        // dispatcher, timeout, matching the fields equals compares; int overflow simply wraps.
        return (((((this.name.hashCode() * (((int) keys[4]) ^ 0x25999bc6)) + this.infoUnits.hashCode()) * (((int) keys[4]) ^ 0x25999bc6)) + this.dispatcher.hashCode()) * (((int) keys[4]) ^ 0x25999bc6)) + Long.hashCode(this.timeout);
    }

    @Override
    public final String toString() {
        // The closing character is computed from keys[3] rather than written as a literal.
        return "InfoItem(name=" + this.name + ", infoUnits=" + this.infoUnits + ", dispatcher=" + this.dispatcher + ", timeout=" + this.timeout + (char) (((int) keys[3]) ^ 0x54df7a73);
    }

    private InfoItem(String name, List<InfoUnit> infoUnits, CoroutineContext dispatcher, long timeout) {
        // getClass() on each reference throws NullPointerException for null before any field is
        // set.
        name.getClass();
        infoUnits.getClass();
        dispatcher.getClass();
        this.name = name;
        this.infoUnits = infoUnits;
        this.dispatcher = dispatcher;
        this.timeout = timeout;
    }
}
