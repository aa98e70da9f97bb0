/*
 * A Step that writes length bytes of the data array, beginning at start, as 8 bits each. The bytes
 * are preceded by a 5-bit escape value of 31 and a length field.
 */
package app.codec;

import com.google.zxing.common.BitArray;

public final class LiteralRun extends Step {

   public final short length;

   public final short start;

   public LiteralRun(Step previous, int start, int length) {
      super(previous);
      this.start = (short)start;
      this.length = (short)length;
   }

   @Override
   public final void write(BitArray output, byte[] data) {
      int index = 0;

      while(true) {
         int count = this.length;
         if(index >= count) {
            return;
         }

         // A length header comes before the first byte, and again before byte 31 when the run is split in two
         if(index == 0 || index == 31 && count <= 62) {
            output.appendBits(31, 5);
            if(count > 62) {
               // A run over 62 bytes gets one header with a 16-bit length of count minus 31, while
               // shorter runs use 5-bit lengths. For example, 40 bytes give headers 31 then 9, so
               // 20 header bits plus 320 data bits make 340.
               output.appendBits(count - 31, 16);
            } else if(index == 0) {
               output.appendBits(Math.min(count, 31), 5);
            } else {
               output.appendBits(count - 31, 5);
            }
         }

         output.appendBits(data[this.start + index], 8);
         ++index;
      }
   }

   @Override
   public final String toString() {
      return "<" + this.start + "::" + (this.start + this.length - 1) + ">";
   }
}
