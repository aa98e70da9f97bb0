package kotlin.text;

import functions.UnaryFunction;

/**
 * The indent function of trimIndent and trimMargin with no new indent: it gives each line back
 * unchanged.
 */
public final class q_2 implements UnaryFunction<String, String> {
    public static final q_2 INSTANCE = new q_2();

    private q_2() {
    }

    @Override
    public String invoke(String line) {
        return line;
    }
}
