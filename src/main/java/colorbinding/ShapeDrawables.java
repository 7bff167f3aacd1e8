package colorbinding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.module.common.BaseApplication;

/**
 * Shape backgrounds for views: the attribute adapter that bindings call with a fixed list of
 * shape attributes, and a builder of GradientDrawables.
 */
public class ShapeDrawables {

    private static final ShapeDrawables INSTANCE = new ShapeDrawables();

    public static ShapeDrawables getInstance() {
        return INSTANCE;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder builder(int shape) {
        return new Builder().style(shape);
    }

    public static Builder create() {
        return new Builder();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder get() {
        return new Builder();
    }

    public Builder createBuilder(Integer color) {
        return new Builder().color(color);
    }

    public Builder shapeBuilder(Integer color) {
        return new Builder().color(color);
    }

    public Builder withColor(Integer color) {
        return new Builder().color(color);
    }

    public Builder setColor(Integer color) {
        return new Builder().color(color);
    }

    /**
     * The shape attributes in the order the bindings pass them. Colours arrive as ColorDrawables;
     * null or 0 leaves an attribute unset. The last five are always null from the callers.
     */
    public static void setShapeBackground(View view, int shape, int gradientType, Drawable solidColor,
            Drawable pressedColor, Drawable disabledColor, float strokeWidth, Drawable strokeColor,
            float dashWidth, float dashGap, Float radius, Float topLeftRadius, Float topRightRadius,
            Float bottomLeftRadius, Float bottomRightRadius, Float gradientRadius, Drawable startColor,
            Drawable endColor, Drawable centerColor, Float centerX, Integer angle, int strokeDash,
            boolean useLevel, Object extra1, Object extra2, Object extra3, Object extra4, Object extra5) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setGradientType(gradientType);
        drawable.setUseLevel(useLevel);
        if (solidColor != null) {
            drawable.setColor(((ColorDrawable) solidColor).getColor());
        }
        if (strokeColor != null) {
            drawable.setStroke((int) strokeWidth, ((ColorDrawable) strokeColor).getColor(), dashWidth, dashGap);
        }
        if (radius != null) {
            drawable.setCornerRadius(radius);
        }
        if (topLeftRadius != null || topRightRadius != null || bottomLeftRadius != null || bottomRightRadius != null) {
            float base = radius == null ? 0f : radius;
            float tl = topLeftRadius == null ? base : topLeftRadius;
            float tr = topRightRadius == null ? base : topRightRadius;
            float bl = bottomLeftRadius == null ? base : bottomLeftRadius;
            float br = bottomRightRadius == null ? base : bottomRightRadius;
            drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        }
        if (gradientRadius != null) {
            drawable.setGradientRadius(gradientRadius);
        }
        if (startColor != null && endColor != null) {
            int start = ((ColorDrawable) startColor).getColor();
            int end = ((ColorDrawable) endColor).getColor();
            drawable.setColors(centerColor == null ? new int[]{start, end}
                    : new int[]{start, ((ColorDrawable) centerColor).getColor(), end});
            if (angle != null) {
                drawable.setOrientation(orientation(angle));
            }
        }
        view.setBackground(drawable);
    }

    public static void setShape(View view, int shape, int gradientType, Drawable solidColor, Drawable pressedColor,
            Drawable disabledColor, float strokeWidth, Drawable strokeColor, float dashWidth, float dashGap, Float radius,
            Float topLeftRadius, Float topRightRadius, Float bottomLeftRadius, Float bottomRightRadius, Float gradientRadius,
            Drawable startColor, Drawable endColor, Drawable centerColor, Float centerX, Integer angle, int strokeDash,
            boolean useLevel, Object extra1, Object extra2, Object extra3, Object extra4, Object extra5) {
        setShapeBackground(view, shape, gradientType, solidColor, pressedColor, disabledColor, strokeWidth, strokeColor,
                dashWidth, dashGap, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius,
                gradientRadius, startColor, endColor, centerColor, centerX, angle, strokeDash, useLevel,
                extra1, extra2, extra3, extra4, extra5);
    }

    public static void applyShape(View view, int shape, int gradientType, Drawable solidColor, Drawable pressedColor,
            Drawable disabledColor, float strokeWidth, Drawable strokeColor, float dashWidth, float dashGap, Float radius,
            Float topLeftRadius, Float topRightRadius, Float bottomLeftRadius, Float bottomRightRadius, Float gradientRadius,
            Drawable startColor, Drawable endColor, Drawable centerColor, Float centerX, Integer angle, int strokeDash,
            boolean useLevel, Object extra1, Object extra2, Object extra3, Object extra4, Object extra5) {
        setShapeBackground(view, shape, gradientType, solidColor, pressedColor, disabledColor, strokeWidth, strokeColor,
                dashWidth, dashGap, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius,
                gradientRadius, startColor, endColor, centerColor, centerX, angle, strokeDash, useLevel,
                extra1, extra2, extra3, extra4, extra5);
    }

    public static void applyStyle(View view, int shape, int gradientType, Drawable solidColor, Drawable pressedColor,
            Drawable disabledColor, float strokeWidth, Drawable strokeColor, float dashWidth, float dashGap, Float radius,
            Float topLeftRadius, Float topRightRadius, Float bottomLeftRadius, Float bottomRightRadius, Float gradientRadius,
            Drawable startColor, Drawable endColor, Drawable centerColor, Float centerX, Integer angle, int strokeDash,
            boolean useLevel, Object extra1, Object extra2, Object extra3, Object extra4, Object extra5) {
        setShapeBackground(view, shape, gradientType, solidColor, pressedColor, disabledColor, strokeWidth, strokeColor,
                dashWidth, dashGap, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius,
                gradientRadius, startColor, endColor, centerColor, centerX, angle, strokeDash, useLevel,
                extra1, extra2, extra3, extra4, extra5);
    }

    public static void bindShape(View view, int shape, int gradientType, Drawable solidColor, Drawable pressedColor,
            Drawable disabledColor, float strokeWidth, Drawable strokeColor, float dashWidth, float dashGap, Float radius,
            Float topLeftRadius, Float topRightRadius, Float bottomLeftRadius, Float bottomRightRadius, Float gradientRadius,
            Drawable startColor, Drawable endColor, Drawable centerColor, Float centerX, Integer angle, int strokeDash,
            boolean useLevel, Object extra1, Object extra2, Object extra3, Object extra4, Object extra5) {
        setShapeBackground(view, shape, gradientType, solidColor, pressedColor, disabledColor, strokeWidth, strokeColor,
                dashWidth, dashGap, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius,
                gradientRadius, startColor, endColor, centerColor, centerX, angle, strokeDash, useLevel,
                extra1, extra2, extra3, extra4, extra5);
    }

    public static void setDrawable(View view, int shape, int gradientType, Drawable solidColor, Drawable pressedColor,
            Drawable disabledColor, float strokeWidth, Drawable strokeColor, float dashWidth, float dashGap, Float radius,
            Float topLeftRadius, Float topRightRadius, Float bottomLeftRadius, Float bottomRightRadius, Float gradientRadius,
            Drawable startColor, Drawable endColor, Drawable centerColor, Float centerX, Integer angle, int strokeDash,
            boolean useLevel, Object extra1, Object extra2, Object extra3, Object extra4, Object extra5) {
        setShapeBackground(view, shape, gradientType, solidColor, pressedColor, disabledColor, strokeWidth, strokeColor,
                dashWidth, dashGap, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius,
                gradientRadius, startColor, endColor, centerColor, centerX, angle, strokeDash, useLevel,
                extra1, extra2, extra3, extra4, extra5);
    }

    /**
     * Angle in degrees, counter-clockwise from left-to-right, as in a shape's gradient angle.
     */
    static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360 / 45) {
            case 1: return GradientDrawable.Orientation.BL_TR;
            case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3: return GradientDrawable.Orientation.BR_TL;
            case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5: return GradientDrawable.Orientation.TR_BL;
            case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 7: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }

    /**
     * Collects shape attributes; build() makes a new GradientDrawable from them. A null colour
     * leaves that colour unset. Two-argument colours take an alpha (0..1) and a colour.
     */
    public static class Builder {
        private int shape = GradientDrawable.RECTANGLE;
        private Integer solid;
        private Integer startColor;
        private Integer endColor;
        private int angle;
        private float radius;
        private float[] radii;
        private int strokeWidth;
        private int strokeColor;
        private int width = -1;
        private int padding = -1;

        public Builder style(int shape) {
            this.shape = shape;
            return this;
        }

        public Builder color(Integer color) {
            if (color != null) {
                this.solid = color;
            }
            return this;
        }

        public Builder setColor(Integer color) {
            return color(color);
        }

        public Builder solid(Integer color) {
            return color(color);
        }

        public Builder solidColor(Integer color) {
            return color(color);
        }

        public Builder setSolidColor(Integer color) {
            return color(color);
        }

        public Builder solidColorRes(int colorRes) {
            return color(BaseApplication.getInstance().getColor(colorRes));
        }

        public Builder setFill(float alpha, Integer color) {
            return color(withAlpha(alpha, color));
        }

        public Builder setAlphaColor(float alpha, Integer color) {
            return color(withAlpha(alpha, color));
        }

        public Builder startColor(float alpha, Integer color) {
            this.startColor = withAlpha(alpha, color);
            return this;
        }

        public Builder endColor(float alpha, Integer color) {
            this.endColor = withAlpha(alpha, color);
            return this;
        }

        public Builder setStartColor(int color) {
            this.startColor = color;
            return this;
        }

        public Builder setEndColor(int color) {
            this.endColor = color;
            return this;
        }

        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public Builder gradientAngle(int angle) {
            return angle(angle);
        }

        public Builder setGradientAngle(int angle) {
            return angle(angle);
        }

        public Builder cornerRadius(float radius) {
            this.radius = radius;
            this.radii = null;
            return this;
        }

        public Builder setCornerRadius(float radius) {
            return cornerRadius(radius);
        }

        public Builder setRadius(float radius) {
            return cornerRadius(radius);
        }

        public Builder radius(float radius) {
            return cornerRadius(radius);
        }

        public Builder corners(float radius) {
            return cornerRadius(radius);
        }

        public Builder cornerSize(float radius) {
            return cornerRadius(radius);
        }

        /**
         * Corners in the order top-left, top-right, bottom-right, bottom-left.
         */
        private Builder corner(int index, float radius) {
            if (radii == null) {
                radii = new float[8];
                java.util.Arrays.fill(radii, this.radius);
            }
            radii[index * 2] = radius;
            radii[index * 2 + 1] = radius;
            return this;
        }

        public Builder topLeftRadius(float radius) {
            return corner(0, radius);
        }

        public Builder topRightRadius(float radius) {
            return corner(1, radius);
        }

        public Builder setTopLeftRadius(float radius) {
            return corner(0, radius);
        }

        public Builder setTopRightRadius(float radius) {
            return corner(1, radius);
        }

        public Builder topRadius(float radius) {
            return corner(0, radius).corner(1, radius);
        }

        public Builder bottomRadius(float radius) {
            return corner(2, radius).corner(3, radius);
        }

        public Builder stroke(float width, int color) {
            this.strokeWidth = (int) width;
            this.strokeColor = color;
            return this;
        }

        public Builder setStroke(float width, Integer color) {
            return color == null ? this : stroke(width, color);
        }

        public Builder setStroke(float width, String color) {
            return stroke(width, Color.parseColor(color));
        }

        public Builder setStrokeWidth(int width) {
            this.strokeWidth = width;
            return this;
        }

        public Builder setStrokeColor(int color) {
            this.strokeColor = color;
            return this;
        }

        /**
         * Intrinsic width, as a text cursor drawable needs.
         */
        public Builder width(float width) {
            this.width = (int) width;
            return this;
        }

        public Builder setWidth(float width) {
            return width(width);
        }

        public Builder size(float width) {
            return width(width);
        }

        public Builder padding(float padding) {
            this.padding = (int) padding;
            return this;
        }

        public GradientDrawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape);
            if (startColor != null && endColor != null) {
                drawable.setColors(new int[]{startColor, endColor});
                drawable.setOrientation(orientation(angle));
            } else if (solid != null) {
                drawable.setColor(solid);
            }
            if (radii != null) {
                drawable.setCornerRadii(radii);
            } else if (radius > 0) {
                drawable.setCornerRadius(radius);
            }
            if (strokeWidth > 0) {
                drawable.setStroke(strokeWidth, strokeColor);
            }
            if (width >= 0) {
                drawable.setSize(width, -1);
            }
            if (padding >= 0) {
                drawable.setPadding(padding, padding, padding, padding);
            }
            return drawable;
        }

        private static Integer withAlpha(float alpha, Integer color) {
            return color == null ? null : (Math.round(alpha * 255) << 24) | (color & 0x00FFFFFF);
        }
    }
}
