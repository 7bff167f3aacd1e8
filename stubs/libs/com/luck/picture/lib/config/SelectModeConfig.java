// Stand-in for PictureSelector's SelectModeConfig (fork not served): pick one or several items.
package com.luck.picture.lib.config;

public final class SelectModeConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
