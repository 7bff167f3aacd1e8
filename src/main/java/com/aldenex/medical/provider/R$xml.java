/*
 * Holds four consecutive int identifiers for XML resource names, starting at 2132213760, in a
 * class that cannot be instantiated.
 */
package com.aldenex.medical.provider;

public final class R$xml {
    public static int file_paths = 2132213760;

    public static int network_security_config = 2132213761;

    public static int provider_paths = 2132213762;

    public static int ps_file_paths = 2132213763;

    private R$xml() {
    }
}
