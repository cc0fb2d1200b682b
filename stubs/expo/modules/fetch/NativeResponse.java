// Stand-in for expo-fetch's NativeResponse: a received response; d holds its body.
package expo.modules.fetch;

import java.nio.ByteBuffer;

public class NativeResponse {
   public final Body d;

   public NativeResponse(byte[] body) {
      this.d = new Body(body);
   }

   public static class Body {
      private final byte[] bytes;

      Body(byte[] bytes) {
         this.bytes = bytes;
      }

      /** The whole body: a direct buffer for JS's ArrayBuffer, or one over a byte array. */
      public ByteBuffer b(boolean direct) {
         if (!direct) {
            return ByteBuffer.wrap(bytes.clone());
         }
         ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length).put(bytes);
         buffer.flip();
         return buffer;
      }
   }
}
