/*
 * Immutable state of one path through a bit-stream encoding: the Step chain built so far, the
 * current mode, the number of bytes in a pending literal run and the total bit cost. Each
 * with-method returns a new node with more steps and a higher cost. fitsWithin compares two nodes
 * by cost so that a worse one can be dropped, and flushRun turns pending bytes into a LiteralRun.
 */
package app.codec;

public final class PathNode {

   public static final PathNode START = new PathNode(Step.EMPTY, 0, 0, 0);
   public final int bits;
   public final int bytes;
   public final int mode;
   public final Step step;


   public PathNode(Step step, int mode, int bytes, int bits) {
      this.step = step;
      this.mode = mode;
      this.bytes = bytes;
      this.bits = bits;
   }

   public final PathNode flushRun(int end) {
      PathNode node = this;
      // With no pending bytes the node itself is returned. Otherwise the run covers the last bytes
      // positions before end.
      if(this.bytes != 0) {
         node = new PathNode(new LiteralRun(this.step, end - this.bytes, this.bytes), this.mode, 0, this.bits);
      }

      return node;
   }

   public final boolean fitsWithin(PathNode other) {
      // LATCH_TABLE entries keep a bit count in the high 16 bits and the code in the low 16. When
      // other has a pending run and this node has none or a longer one, 10 bits for a run header
      // are added. This node is no worse than other when the total does not exceed other.bits.
      int total = this.bits + (ModeTables.LATCH_TABLE[this.mode][other.mode] >> 16);
      int otherBytes = other.bytes;
      if(otherBytes > 0) {
         if(this.bytes == 0 || this.bytes > otherBytes) {
            total += 10;
         }
      }

      return total <= other.bits;
   }

   public final PathNode withDistance(int shiftMode, int value) {
      int width;
      if(this.mode == 2) {
         width = 4;
      } else {
         width = 5;
      }

      int shift = ModeTables.SHIFT_TABLE[this.mode][shiftMode];
      // Mode 2 codes are 4 bits wide and the others are 5. The node keeps its mode, its cost grows
      // by width plus 5, and its pending byte count is reset to zero without a LiteralRun being
      // made.
      return new PathNode(new FixedBits(new FixedBits(this.step, shift, width), value, 5), this.mode, 0, this.bits + width + 5);
   }

   public final PathNode withModeChange(int newMode, int value) {
      int total = this.bits;
      Step current = this.step;
      if(newMode != this.mode) {
         // The latch is skipped when the node is already in newMode; otherwise the latch code and
         // its width come from the packed table entry.
         int latch = ModeTables.LATCH_TABLE[this.mode][newMode];
         int latchBits = latch >> 16;
         current = new FixedBits(current, latch & '\uffff', latchBits);
         total += latchBits;
      }

      int width;
      if(newMode == 2) {
         width = 4;
      } else {
         width = 5;
      }

      int newBits = total + width;
      Step appended = new FixedBits(current, value, width);
      return new PathNode(appended, newMode, 0, newBits);
   }

   public final PathNode withSymbol(int index) {
      int total = this.bits;
      Step current = this.step;
      int newMode = this.mode;
      // Modes 4 and 2 latch to mode 0 first
      if(newMode == 4 || newMode == 2) {
         int latch = ModeTables.LATCH_TABLE[newMode][0];
         newMode = 0;
         int latchBits = latch >> 16;
         current = new FixedBits(current, latch & '\uffff', latchBits);
         total += latchBits;
      }

      // A byte costs 18 bits where a run header is started (0 and 31), 9 at 62, otherwise 8
      int cost;
      // At counts 0 and 31 a new 10-bit header is needed. Going from 62 to 63 bytes replaces two
      // 10-bit headers with one 21-bit header, which is one bit more.
      if(this.bytes != 0 && this.bytes != 31) {
         if(this.bytes == 62) {
            cost = 9;
         } else {
            cost = 8;
         }
      } else {
         cost = 18;
      }

      PathNode next = new PathNode(current, newMode, this.bytes + 1, total + cost);
      // At 2078 pending bytes the run is closed into a LiteralRun ending after index, so index
      // must be this byte's position in the data.
      if(next.bytes == 2078) {
         next = next.flushRun(index + 1);
      }

      return next;
   }

   @Override
   public final String toString() {
      return String.format("%s bits=%d bytes=%d", new Object[]{ModeTables.MODE_NAMES[this.mode], Integer.valueOf(this.bits), Integer.valueOf(this.bytes)});
   }
}
