// Stand-in for expo-modules-core's NativeArrayBuffer: a JS ArrayBuffer over native memory.
package expo.modules.kotlin.jni;

import java.nio.ByteBuffer;

public class NativeArrayBuffer {
   private final ByteBuffer buffer;

   public NativeArrayBuffer(ByteBuffer buffer) {
      this.buffer = buffer;
   }

   public ByteBuffer toDirectBuffer() {
      return buffer;
   }
}
