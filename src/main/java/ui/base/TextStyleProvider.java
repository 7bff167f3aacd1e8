/*
 * Adds text styling defaults to the tab page configuration: title and subtitle sizes, primary and
 * secondary colors, and a shadow switch.
 */
package ui.base;

import android.content.Context;

import com.module.common.ui.R;

public interface TextStyleProvider extends TabPageConfig {

    /**
     * getDimension returns a pixel value already scaled for the display, not a raw sp number.
     */
    default float getTitleTextSize(Context context) {
        return context.getResources().getDimension(R.dimen.sp_20);
    }

    default boolean isShadowEnabled() {
        return true;
    }

    default int getPrimaryTextColor(Context context) {
        return context.getColor(R.color.std_text_color_black_33);
    }

    default float getSubtitleTextSize(Context context) {
        return context.getResources().getDimension(R.dimen.sp_16);
    }

    default int getSecondaryTextColor(Context context) {
        return context.getColor(R.color.std_text_color_black_11);
    }
}
