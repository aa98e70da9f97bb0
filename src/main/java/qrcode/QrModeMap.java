/*
 * Builds a table from a zxing QR Mode ordinal to a branch number from 1 to 4, filled once when the
 * class loads.
 */
package qrcode;

import com.google.zxing.qrcode.decoder.Mode;

/**
 * Mode 序号到 switch 分支的映射
 */
public abstract class QrModeMap {
    /**
     * Indexed by Mode ordinal; any mode not set below stays 0.
     */
    public static final int[] $SwitchMap$qrdecoder$QrMode = new int[Mode.values().length];

    static {
        // Each entry is set in its own try, so if the runtime Mode enum lacks one constant, the
        // remaining entries are still filled.
        try {
            $SwitchMap$qrdecoder$QrMode[Mode.NUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrdecoder$QrMode[Mode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrdecoder$QrMode[Mode.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrdecoder$QrMode[Mode.KANJI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
