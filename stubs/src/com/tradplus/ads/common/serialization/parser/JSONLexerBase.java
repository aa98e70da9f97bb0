// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.ads.common.serialization.parser;

/**
 * Stand-in for the JSON reader bundled in TradPlus: the text being read, one character at a time.
 */
public abstract class JSONLexerBase {
    public abstract char charAt(int index);
}
