/*
 * create() returns a mutable Builder whose setters record corner radii and colors and return the
 * builder for chaining. build() turns these values into a new rectangular GradientDrawable. Colors
 * given through startColor and endColor first have their alpha scaled by withAlpha.
 */
package uikit;

import android.graphics.drawable.GradientDrawable;

/**
 * Builds the rounded, solid or fading backgrounds that bindings set on views. A fade runs from top
 * to bottom between a start and an end color, each drawn with its own opacity (1 opaque, 0 clear).
 */
public class GradientBuilder {

    public static Builder create() {
        return new Builder();
    }

    public static class Builder {
        public float topLeft;
        public float topRight;
        public float bottomLeft;
        public float bottomRight;
        /**
         * The colors are Integer so that null can mean not set. A null color passed in stays null.
         */
        public Integer solidColor;
        public Integer startColor;
        public Integer endColor;

        public Builder cornerRadius(float radius) {
            topLeft = topRight = bottomLeft = bottomRight = radius;
            return this;
        }

        public Builder topLeftRadius(float radius) {
            topLeft = radius;
            return this;
        }

        public Builder topRightRadius(float radius) {
            topRight = radius;
            return this;
        }

        public Builder bottomLeftRadius(float radius) {
            bottomLeft = radius;
            return this;
        }

        public Builder bottomRightRadius(float radius) {
            bottomRight = radius;
            return this;
        }

        public Builder solidColor(Integer color) {
            solidColor = color;
            return this;
        }

        public Builder startColor(float alpha, Integer color) {
            startColor = withAlpha(alpha, color);
            return this;
        }

        public Builder endColor(float alpha, Integer color) {
            endColor = withAlpha(alpha, color);
            return this;
        }

        public static Integer withAlpha(float alpha, Integer color) {
            if (color == null) {
                return null;
            }
            // Scales the color's own alpha by the clamped factor. For 0.5 and 0xFF336699, 0.5 ×
            // 255 = 127.5 rounds to 128, which gives 0x80336699. A factor above 1 acts as 1, and a
            // fully clear color stays clear.
            int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * ((color >>> 24) & 0xFF));
            return (color & 0x00FFFFFF) | (a << 24);
        }

        public GradientDrawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            // Each corner takes an x and a y radius, in the order top-left, top-right,
            // bottom-right, bottom-left.
            drawable.setCornerRadii(new float[] {topLeft, topLeft, topRight, topRight,
                    bottomRight, bottomRight, bottomLeft, bottomLeft});
            // A fade takes priority, so once either end color is set, solidColor is ignored.
            if (startColor != null || endColor != null) {
                drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                int start = startColor != null ? startColor : 0;
                // A missing start becomes 0, which is fully clear. A missing end copies the start,
                // so giving only a start color produces a flat fill.
                int end = endColor != null ? endColor : start;
                drawable.setColors(new int[] {start, end});
            } else if (solidColor != null) {
                // With no color set at all, the drawable is shaped but left unfilled.
                drawable.setColor(solidColor);
            }
            return drawable;
        }
    }
}
