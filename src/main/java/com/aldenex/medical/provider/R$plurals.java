/*
 * Holds three plural-resource int identifiers, numbered consecutively from 2131886080, in a class
 * that cannot be instantiated.
 */
package com.aldenex.medical.provider;

public final class R$plurals {
    public static int exo_controls_fastforward_by_amount_description = 2131886080;

    public static int exo_controls_rewind_by_amount_description = 2131886081;

    public static int mtrl_badge_content_description = 2131886082;

    private R$plurals() {
    }
}
