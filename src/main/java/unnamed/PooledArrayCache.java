package unnamed;

import java.util.ArrayDeque;

/** The byte-buffer pool, bounded by total bytes; callers hold its monitor while evicting. */
public final class PooledArrayCache implements ArrayPool {
    public final int maxBytes;
    public final ArrayDeque<byte[]> arrays = new ArrayDeque<>();
    public int currentBytes;

    public PooledArrayCache(int maxBytes) {
        this.maxBytes = maxBytes;
    }

    @Override
    public synchronized byte[] get(int size) {
        for (byte[] a : arrays) {
            if (a.length >= size) {
                arrays.remove(a);
                currentBytes -= a.length;
                return a;
            }
        }
        return new byte[size];
    }

    @Override
    public synchronized void put(byte[] array) {
        arrays.addFirst(array);
        currentBytes += array.length;
        evictToSize(maxBytes);
    }

    public synchronized void evictToSize(int size) {
        while (currentBytes > size && !arrays.isEmpty()) {
            currentBytes -= arrays.removeLast().length;
        }
    }
}
