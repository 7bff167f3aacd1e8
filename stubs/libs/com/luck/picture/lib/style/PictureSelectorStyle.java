// Stand-in for PictureSelector's PictureSelectorStyle (fork not served): the picker's colors. The
// stand-in picker is the system's own, which keeps its look; the colors are only held.
package com.luck.picture.lib.style;

public class PictureSelectorStyle {
    public final int titleBarColor;
    public final int primaryColor;
    public final int secondaryColor;
    public final int titleTextColor;

    public PictureSelectorStyle(int titleBarColor, int primaryColor, int secondaryColor, int titleTextColor) {
        this.titleBarColor = titleBarColor;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.titleTextColor = titleTextColor;
    }
}
