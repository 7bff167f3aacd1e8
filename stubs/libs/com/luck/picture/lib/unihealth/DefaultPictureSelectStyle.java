// Stand-in for the PictureSelector fork's DefaultPictureSelectStyle (fork not served): builds the
// picker style from the app's colors.
package com.luck.picture.lib.unihealth;

import android.content.Context;

import com.luck.picture.lib.style.PictureSelectorStyle;

public final class DefaultPictureSelectStyle {
    public static PictureSelectorStyle getDefaultPictureSelectorStyle(Context context, int titleBarColor, int primaryColor,
                                                                      int secondaryColor, int titleTextColor) {
        return new PictureSelectorStyle(titleBarColor, primaryColor, secondaryColor, titleTextColor);
    }
}
