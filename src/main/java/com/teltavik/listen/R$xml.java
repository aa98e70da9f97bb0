/*
 * Holds IDs for three XML resources, reached by these field names.
 */
package com.teltavik.listen;

public final class R$xml {
    public static int backup_rules = 2132017153;
    public static int data_extraction_rules = 2132017154;
    public static int network_security_config = 2132017157;

    private R$xml() {}
}
