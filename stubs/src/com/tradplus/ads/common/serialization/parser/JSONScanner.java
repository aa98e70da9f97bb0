// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.ads.common.serialization.parser;

/**
 * Stand-in for the JSON reader bundled in TradPlus, over one string.
 */
public class JSONScanner extends JSONLexerBase {
    private final String text;

    public JSONScanner(String text) {
        this.text = text;
    }

    @Override
    public char charAt(int index) {
        return index < text.length() ? text.charAt(index) : (char) 26;
    }
}
