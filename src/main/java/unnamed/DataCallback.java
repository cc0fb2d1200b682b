/*
 * Binder-style interface whose single call method receives a DataBuffer.
 */
package unnamed;

import android.os.IInterface;

import cn.asus.push.DataBuffer;

public interface DataCallback extends IInterface {
    void call(DataBuffer dataBuffer);
}
