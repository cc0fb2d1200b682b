package com.calveria.android.context;

import androidx.annotation.NonNull;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import unnamed.Mixer;
import unnamed.Objects2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CollectionTask
{
    private static long[] keys = new long[7];

    private final Pair<String, String> header;

    private final long timeoutMs;

    private final CoroutineContext coroutineContext;

    private final Function1 block;

    public CollectionTask(
            @NonNull Pair header,
            long timeoutMs,
            CoroutineContext context,
            @NonNull Function1 block,
            int mask)
    {
        this(header,
                selectTime(timeoutMs, mask),
                selectContext(context, mask),
                block
        );
    }

    private CollectionTask(Pair<String, String> header, long timeoutMs, CoroutineContext coroutineContext, Function1 block)
    {
        this.header = header;
        this.timeoutMs = timeoutMs;
        this.coroutineContext = coroutineContext;
        this.block = block;
    }

    // Uses the default timeout when bit 2 of the mask is set
    private static long selectTime(long base, int mask)
    {
        long key1 = keys[0];
        long key2 = keys[1];
        int inverted = ~mask;
        return ((int) key1 ^ 0x14df813f) + mask
                - (((int) key1 ^ 0x14df813f) + mask + ((int) key2 ^ 0x4b0581c5) + (~((int) key1 ^ 0x14df813f) | inverted)) != 0
                ? keys[2] ^ 0x1a57da69L
                : base;
    }

    // Uses the default context when bit 4 of the mask is set
    private static CoroutineContext selectContext(CoroutineContext base, int mask)
    {
        long key2 = keys[1];
        int shifted = mask + 4;
        if (shifted - (((int) key2 ^ 0x4b0581c5) + shifted + (~mask | 0xfffffffb)) != 0) {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            return Dispatchers.getDefault();
        }
        return base;
    }

    public final Pair<String, String> getHeader() {
        return header;
    }

    public final long getTimeoutMs() {
        return timeoutMs;
    }

    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    public final Function1 getBlock() {
        return block;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return (((int) keys[1] ^ 0x4b0581c5) & 1) != 0;
        if (!(other instanceof CollectionTask)) return (((int) keys[5] ^ 0x25ca4cb3) & 1) != 0;
        CollectionTask that = (CollectionTask) other;

        if (!Objects2.areEqual(this.header, that.header)) return (((int) keys[5] ^ 0x25ca4cb3) & 1) != 0;
        if (this.timeoutMs != that.timeoutMs) return (((int) keys[5] ^ 0x25ca4cb3) & 1) != 0;
        if (!Objects2.areEqual(this.coroutineContext, that.coroutineContext)) return (((int) keys[5] ^ 0x25ca4cb3) & 1) != 0;
        if (!Objects2.areEqual(this.block, that.block)) return (((int) keys[5] ^ 0x25ca4cb3) & 1) != 0;
        return (((int) keys[1] ^ 0x4b0581c5) & 1) != 0;
    }

    @Override
    public final int hashCode() {
        int result = header.hashCode();
        result = result * ((int) keys[4] ^ 0x6ebc2588) + Long.hashCode(timeoutMs);
        result = result * ((int) keys[4] ^ 0x6ebc2588) + coroutineContext.hashCode();
        return result * ((int) keys[4] ^ 0x6ebc2588) + block.hashCode();
    }

    @Override
    public final String toString() {
        return decode("") +
                this.header +
                decode("") +
                this.timeoutMs +
                decode("") +
                this.coroutineContext +
                decode("") +
                this.block +
                (char) ((int) keys[3] ^ 0x676d1702);
    }

    // Decodes an obfuscated string one character at a time
    public static String decode(String input) {
        StringBuilder sb = new StringBuilder();
        long step;
        int inverted;
        for (int i = (int) keys[5] ^ 0x25ca4cb3; i < input.length(); i = i + ((int) step ^ 0x4b0581c5)
                + ((int) step ^ 0x4b0581c5) + (~((int) step ^ 0x4b0581c5) | inverted) + (((int) step ^ 0x4b0581c5) + i
                - (((int) step ^ 0x4b0581c5) + i + ((int) step ^ 0x4b0581c5) + (~((int) step ^ 0x4b0581c5) | inverted)))) {
            char c = input.charAt(i);
            long key1 = keys[6];
            long key2 = keys[1];
            int notC = ~c;
            sb.append((char) Mixer.mix(c + ((int) key1 ^ 0x7f37e732) + ((int) key2 ^ 0x4b0581c5),
                    notC | ~((int) key1 ^ 0x7f37e732), ((int) key1 ^ 0x7f37e732) + c,
                    ((int) key1 ^ 0x7f37e732) + c + ((int) key2 ^ 0x4b0581c5) + (~((int) key1 ^ 0x7f37e732) | notC)));
            step = keys[1];
            inverted = ~i;
        }
        return sb.toString();
    }

    static {
        keys[0] = 350191933L;
        keys[1] = 1258652100L;
        keys[2] = 441971849L;
        keys[3] = 1735202603L;
        keys[4] = 1857824151L;
        keys[5] = 634014899L;
        keys[6] = 2134355894L;
    }
}
