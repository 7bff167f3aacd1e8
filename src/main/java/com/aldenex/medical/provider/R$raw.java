/*
 * Gives each raw resource name its own int identifier, with ten consecutive values from 2131951616
 * for audio_end_tip to 2131951625 for zxing_beep. The fields are static but not final, and the
 * class cannot be instantiated.
 */
package com.aldenex.medical.provider;

public final class R$raw {
    public static int audio_end_tip = 2131951616;

    public static int com_module_imlite_keep = 2131951617;

    public static int com_module_one_pass_login_keep = 2131951618;

    public static int firebase_common_keep = 2131951619;

    public static int ps_click_music = 2131951620;

    public static int wbcf_blinking = 2131951621;

    public static int wbcf_keep_face_in = 2131951622;

    public static int wbcf_open_mouth = 2131951623;

    public static int wbcf_shake_head = 2131951624;

    public static int zxing_beep = 2131951625;

    private R$raw() {
    }
}
