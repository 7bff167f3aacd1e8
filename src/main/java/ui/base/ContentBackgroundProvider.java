/*
 * Supplies a page's content background, defaulting to the shared content-fragment drawable, which
 * implementers may override.
 */
package ui.base;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.module.common.ui.R;

public interface ContentBackgroundProvider {

    default Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.common_ui_content_fragment_bg);
    }
}
