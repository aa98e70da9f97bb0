/*
 * A Step that appends a fixed value of a given bit width to the output.
 */
package app.codec;

import com.google.zxing.common.BitArray;

public final class FixedBits extends Step {

   public final short value;
   public final short width;


   public FixedBits(Step previous, int value, int width) {
      super(previous);
      this.value = (short)value;
      this.width = (short)width;
   }

   @Override
   public final void write(BitArray output, byte[] data) {
      output.appendBits(this.value, this.width);
   }

   @Override
   public final String toString() {
      // Setting the bit above width and then dropping the first digit pads the result to exactly
      // width digits. For example, value 5 with width 5 gives 100101, shown as <00101>.
      return "<" + Integer.toBinaryString(1 << this.width | this.value & (1 << this.width) - 1 | 1 << this.width).substring(1) + ">";
   }
}
