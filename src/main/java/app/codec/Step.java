/*
 * Base of a singly linked chain of output steps, each pointing back to its predecessor. EMPTY, a
 * zero-width FixedBits with no predecessor, starts a chain.
 */
package app.codec;

import com.google.zxing.common.BitArray;

public abstract class Step {

   public static final FixedBits EMPTY = new FixedBits((Step)null, 0, 0);
   public final Step prev;


   public Step(Step prev) {
      this.prev = prev;
   }

   public abstract void write(BitArray output, byte[] data);
}
