package unnamed;

/** A pool of byte buffers reused by the image readers. */
public interface ArrayPool {
    byte[] get(int size);

    void put(byte[] array);
}
