/*
 * Holds shared UI constants: string forms of true and false, three Integer-to-Character maps
 * created empty, two mutable flags that start false, and three colours parsed once at class load.
 * In "#997C7C7C" the first byte is alpha, since parseColor reads eight hex digits as AARRGGBB.
 */
package cn.org.bjca.signet.coss.impl.style;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

public class ThemeConstants {
    public static String trueText = "true";
    public static String falseText = "false";

    public static final Map<Integer, Character> charTableA = new HashMap<>() ;
    public static final Map<Integer, Character> charTableB = new HashMap<>() ;
    public static final Map<Integer, Character> charTableC = new HashMap<>() ;
    public static boolean initialized = false ;
    public static boolean enabled = false ;

    public static final int COLOR_LIGHT_GRAY = Color.parseColor("#E9E9E9") ;
    public static final int COLOR_SHADOW = Color.parseColor("#997C7C7C");
    public static final int COLOR_BACKGROUND = Color.parseColor("#EEEEEE");


}
