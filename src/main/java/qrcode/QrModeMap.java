package qrcode;

import qrdecoder.QrMode;

/**
 * QrMode 序号到 switch 分支的映射
 */
public abstract class QrModeMap {
    /**
     * Indexed by QrMode ordinal; any mode not set below stays 0.
     */
    public static final int[] $SwitchMap$qrdecoder$QrMode = new int[QrMode.values().length];

    static {
        // Each NoSuchFieldError is swallowed so a missing enum constant leaves its slot at 0
        // instead of failing class initialization.
        try {
            $SwitchMap$qrdecoder$QrMode[QrMode.NUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrdecoder$QrMode[QrMode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrdecoder$QrMode[QrMode.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$qrdecoder$QrMode[QrMode.KANJI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
