/*
 * Static helpers build theme-tinted status drawables by stacking centered shape layers of fixed dp
 * sizes, converted to pixels through DensityUtil. Colors come from the current UI theme each time
 * a helper is called, so the drawables reflect the theme active at that moment. The class has only
 * static members and is not instantiated.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import colorbinding.LayerDrawables;
import colorbinding.ShapeDrawables;
import com.module.common.ui.R;
import com.module.data.common.UI;
import com.module.util.DensityUtil;

public abstract class StatusDrawables {

    /**
     * Adds four centered layers in order: a 28dp white layer, a 28dp translucent layer with a
     * primary-color stroke, a 20dp white layer, and the 20dp completed icon tinted with the
     * primary color.
     */
    public static Drawable getCompletedIcon(Context context) {
        // mutate() gives this drawable its own state, so the tint does not change other users of
        // the same resource.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.std_ic_status_completed).mutate();
        drawable.setTint(UI.getTheme().getPrimaryColor());
        return LayerDrawables.newBuilder()
                .addLayer(ShapeDrawables.newBuilder().setStrokeWidth(1).setColor(context.getColor(R.color.std_white)).build(),
                        Gravity.CENTER, DensityUtil.dp2px(context, 28), DensityUtil.dp2px(context, 28))
                .addLayer(ShapeDrawables.newBuilder().setStrokeWidth(1).setColor(context.getColor(R.color.std_bg_primary_trans_20))
                                .setStrokeColor(UI.getTheme().getPrimaryColor()).build(),
                        Gravity.CENTER, DensityUtil.dp2px(context, 28), DensityUtil.dp2px(context, 28))
                .addLayer(ShapeDrawables.newBuilder().setStrokeWidth(1).setColor(ContextCompat.getColor(context, R.color.std_white)).build(),
                        Gravity.CENTER, DensityUtil.dp2px(context, 20), DensityUtil.dp2px(context, 20))
                .addLayer(drawable, Gravity.CENTER, DensityUtil.dp2px(context, 20), DensityUtil.dp2px(context, 20))
                .build();
    }

    /**
     * Both layers are centered, so the 10dp primary layer leaves (12 - 10) / 2 = 1dp of the 12dp
     * white layer showing on each side.
     */
    public static Drawable createPrimaryDotDrawable(Context context) {
        return LayerDrawables.newBuilder()
                .addLayer(ShapeDrawables.newBuilder()
                        .setStrokeWidth(1)
                        .setColor(context.getColor(R.color.std_white))
                        .build(), Gravity.CENTER, DensityUtil.dp2px(context, 12), DensityUtil.dp2px(context, 12))
                .addLayer(ShapeDrawables.newBuilder()
                        .setStrokeWidth(1)
                        .setColor(UI.getTheme().getPrimaryColor())
                        .build(), Gravity.CENTER, DensityUtil.dp2px(context, 10), DensityUtil.dp2px(context, 10))
                .build();
    }

    public static Drawable createSecondaryDotDrawable(Context context) {
        return LayerDrawables.newBuilder()
                .addLayer(ShapeDrawables.newBuilder()
                        .setStrokeWidth(1)
                        .setColor(context.getColor(R.color.std_white))
                        .build(), Gravity.CENTER, DensityUtil.dp2px(context, 12), DensityUtil.dp2px(context, 12))
                .addLayer(ShapeDrawables.newBuilder()
                        .setStrokeWidth(1)
                        .setColor(UI.getTheme().getSecondaryColor())
                        .build(), Gravity.CENTER, DensityUtil.dp2px(context, 10), DensityUtil.dp2px(context, 10))
                .build();
    }

    /**
     * getColor returns the primary color with its alpha scaled by 0x21 out of 255, so an opaque
     * primary color comes back at roughly 13% opacity.
     */
    public static int getPrimaryTransparentColor() {
        ColorDrawable colorDrawable = new ColorDrawable(UI.getTheme().getPrimaryColor());
        colorDrawable.setAlpha(0x21);
        return colorDrawable.getColor();
    }
}
