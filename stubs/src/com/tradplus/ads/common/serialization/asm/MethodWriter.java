// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.ads.common.serialization.asm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the bytecode writer bundled in TradPlus: it records the method calls written to it.
 */
public class MethodWriter {
    public final List<String> instructions = new ArrayList<>();

    public void visitMethodInsn(int opcode, String owner, String name, String descriptor) {
        instructions.add(opcode + " " + owner + "." + name + descriptor);
    }
}
