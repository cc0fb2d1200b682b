package cn.asus.push;

/**
 * Stand-in for the data buffer of the ASUS push service's binder interface (DataCallback.call).
 */
public class DataBuffer {
}
