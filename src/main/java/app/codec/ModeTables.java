package app.codec;

/**
 * The mode tables of ZXing's Aztec HighLevelEncoder, which keeps them package-private. Modes are
 * UPPER, LOWER, DIGIT, MIXED, PUNCT; a latch entry is (bit count << 16) | code, a shift entry the
 * shift code or -1 when no shift exists.
 */
public final class ModeTables {
   public static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

   public static final int[][] LATCH_TABLE = {
      {0, (5 << 16) + 28, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
      {(9 << 16) + (30 << 4) + 14, 0, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
      {(4 << 16) + 14, (9 << 16) + (14 << 5) + 28, 0, (9 << 16) + (14 << 5) + 29, (14 << 16) + (14 << 10) + (29 << 5) + 30},
      {(5 << 16) + 29, (5 << 16) + 28, (10 << 16) + (29 << 5) + 30, 0, (5 << 16) + 30},
      {(5 << 16) + 31, (10 << 16) + (31 << 5) + 28, (10 << 16) + (31 << 5) + 30, (10 << 16) + (31 << 5) + 29, 0},
   };

   public static final int[][] SHIFT_TABLE = {
      {-1, -1, -1, -1, 0, -1},
      {28, -1, -1, -1, 0, -1},
      {15, -1, -1, -1, 0, -1},
      {-1, -1, -1, -1, 0, -1},
      {-1, -1, -1, -1, -1, -1},
      {-1, -1, -1, -1, -1, -1},
   };

   private ModeTables() {
   }
}
