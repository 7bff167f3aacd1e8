/*
 * Picks the background drawable and the text color for a badge from its position among a given
 * number of badges. Totals of 2 to 4 map each position to its own drawable resource, a total of 1
 * gets the transparent color resource, and any other total gets a white rounded shape built at run
 * time. Text color depends on position alone.
 */
package app.config;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.module.data.R;
import com.module.util.DensityUtil;

import colorbinding.ShapeDrawables;

/**
 * 角标工具类
 *
 */
public abstract class BadgeUtils {

    public static Drawable getBadgeDrawable(Context context, int total, int position) {
        // A single badge gets no visible background: the transparent color resource is loaded as a
        // drawable.
        if (total == 1) {
            return ContextCompat.getDrawable(context, R.color.transparent);
        } else if (total == 2) {
            // Any position other than 0 gets the index-1 drawable.
            return ContextCompat.getDrawable(context, position == 0 ? R.drawable.bg_integ_focus_count_2_index_0
                    : R.drawable.bg_integ_focus_count_2_index_1);
        } else if (total == 3) {
            if (position == 0) {
                return ContextCompat.getDrawable(context, R.drawable.bg_integ_focus_count_3_index_0);
            }
            if (position == 1) {
                return ContextCompat.getDrawable(context, R.drawable.bg_integ_focus_count_3_index_1);
            }
            // Position 2 and any other value fall through to the last drawable, so out-of-range
            // positions reuse it.
            return ContextCompat.getDrawable(context, R.drawable.bg_integ_focus_count_3_index_2);
        } else if (total == 4) {
            if (position == 0) {
                return ContextCompat.getDrawable(context, R.drawable.bg_integ_focus_count_4_index_0);
            }
            if (position == 1) {
                return ContextCompat.getDrawable(context, R.drawable.bg_integ_focus_count_4_index_1);
            }
            if (position == 2) {
                return ContextCompat.getDrawable(context, R.drawable.bg_integ_focus_count_4_index_2);
            }
            return ContextCompat.getDrawable(context, R.drawable.bg_integ_focus_count_4_index_3);
        } else {
            // Covers totals of 0, negatives and 5 or more: a white fill with 8 dp corners
            // converted to pixels; position is ignored here.
            return ShapeDrawables.builder()
                    .cornerRadius((float) DensityUtil.dp2px(context, 8.0F))
                    .solidColorRes(R.color.std_white)
                    .build();
        }
    }


    /**
     * Positions 0 to 3 each have their own color; any other position, negatives included, gets
     * std_text_color_black_2B.
     */
    public static int getBadgeTextColor(Context context, int position) {
        if (position == 0) {
            return context.getColor(R.color.color_blue_424D85);
        }
        if (position == 1) {
            return context.getColor(R.color.color_A357AF);
        }
        if (position == 2) {
            return context.getColor(R.color.color_B36847);
        }
        if (position == 3) {
            return context.getColor(R.color.color_blue_38625F);
        }
        return context.getColor(R.color.std_text_color_black_2B);
    }
}
