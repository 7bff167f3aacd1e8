/*
 * Builds a ColorStateList from three colours for views with a checked state. The singleton's entry
 * points each start a fresh Builder with the checked colour set. The caller then optionally sets
 * pressed and default colours before calling build. Each Builder holds only its own colours, so
 * builders can't leak colours into one another.
 */
package colorbinding;

import android.content.res.ColorStateList;

/**
 * Builds a ColorStateList for checkable views such as switch tracks: one colour for the checked
 * (and pressed) state, another for every other state.
 */
public class TintHelper {

    /**
     * Holds no state; every call on it returns a new Builder, so callers sharing this instance
     * share no colours.
     */
    private static final TintHelper INSTANCE = new TintHelper();

    public static TintHelper getInstance() {
        return INSTANCE;
    }

    public static Builder create() {
        return new Builder();
    }

    /**
     * Each of these entry points does the same: a new Builder with only the checked colour set, so
     * pressed follows checked and the default stays 0 (transparent) until set.
     */
    public Builder newBuilder(Integer checkedColor) {
        return new Builder().setCheckedColor(checkedColor);
    }

    public Builder forColor(Integer checkedColor) {
        return new Builder().setCheckedColor(checkedColor);
    }

    public Builder forType(Integer checkedColor) {
        return new Builder().setCheckedColor(checkedColor);
    }

    public Builder tint(Integer checkedColor) {
        return new Builder().setCheckedColor(checkedColor);
    }

    public Builder checkedColor(Integer checkedColor) {
        return new Builder().setCheckedColor(checkedColor);
    }

    public static class Builder {
        /**
         * A primitive, so an unset or null checked colour is 0, which is fully transparent.
         */
        private int checkedColor;
        /**
         * Boxed so that null can mean "not set", which lets build fall back to the checked colour.
         */
        private Integer pressedColor;
        private int defaultColor;

        /**
         * A null colour leaves the checked colour transparent.
         */
        public Builder setCheckedColor(Integer color) {
            this.checkedColor = color == null ? 0 : color;
            return this;
        }

        public Builder setPressedColor(int color) {
            this.pressedColor = color;
            return this;
        }

        public Builder setDefaultColor(int color) {
            this.defaultColor = color;
            return this;
        }

        public Builder defaultColor(int color) {
            return setDefaultColor(color);
        }

        public Builder setSecondaryColor(int color) {
            return setDefaultColor(color);
        }

        public Builder withColor(int color) {
            return setDefaultColor(color);
        }

        public Builder withNormalColor(int color) {
            return setDefaultColor(color);
        }

        public Builder withFallbackColor(int color) {
            return setDefaultColor(color);
        }

        public ColorStateList build() {
            // An unset pressed colour copies the checked one, so pressing looks the same as being
            // checked.
            int pressed = pressedColor == null ? checkedColor : pressedColor;
            // ColorStateList uses the first spec that matches, so the order matters. Checked comes
            // before pressed, so a checked view being pressed still shows the checked colour. The
            // empty spec comes last and matches any remaining state. Example: checked red, pressed
            // unset, default grey gives red when checked, red when pressed but unchecked, and grey
            // otherwise.
            return new ColorStateList(
                    new int[][]{{android.R.attr.state_checked}, {android.R.attr.state_pressed}, {}},
                    new int[]{checkedColor, pressed, defaultColor});
        }

        public ColorStateList getColorStateList() {
            return build();
        }
    }
}
