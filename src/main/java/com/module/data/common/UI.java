/*
 * Serves every colour the app's views and bindings ask for from one observable theme object,
 * resolving a small set of colour resources against the application context each time a getter
 * runs. The many getters differ only in the name a caller reads: each group returns one resource,
 * so restyling means editing that resource, not the getters. The static helpers take the resolved
 * colours and apply them to tab strips, backgrounds, background and image tints, icons, and text
 * or switch colours. The Integer-taking helpers either skip a null or clear the tint on null. No
 * colour is cached and nothing here calls notifyChange, so bound views pick up colours only when
 * their bindings execute again.
 */
package com.module.data.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.BaseObservable;

import com.google.android.material.tabs.TabLayout;
import com.module.common.BaseApplication;
import com.module.data.R;

/**
 * The app's theme: one observable object whose colours come from the colour resources
 * (res/values/colors_ui.xml). Bindings register it and read its colours; screens and models read
 * the same colours through getInstance() or one of its other names. The static methods apply a
 * colour to a view the way the bindings call them.
 */
public class UI extends BaseObservable {

    /**
     * Created once when the class loads. Every alias field and accessor below returns this same
     * object, so == comparisons between them hold, and an observer added through any name is added
     * to the only instance.
     */
    public static final UI INSTANCE = new UI();
    // The same theme under the other names its callers use.
    public static final UI theme = INSTANCE, THEME = INSTANCE, DEFAULT = INSTANCE, defaultTheme = INSTANCE,
            themeColor = INSTANCE, pendingState = INSTANCE, chartColors = INSTANCE;

    /**
     * All seven accessors return INSTANCE and none creates or swaps a theme, so choosing one over
     * another changes nothing at runtime.
     */
    public static UI getInstance() { return INSTANCE; }
    public static UI current() { return INSTANCE; }
    public static UI getCurrent() { return INSTANCE; }
    public static UI currentTheme() { return INSTANCE; }
    public static UI getDefault() { return INSTANCE; }
    public static UI getUi() { return INSTANCE; }
    public static UI getTheme() { return INSTANCE; }

    /**
     * Nothing is cached: each getter call does a fresh resource lookup. The int is boxed so these
     * getters share the Integer type with the null-returning ones further down.
     */
    private static Integer color(int colorRes) {
        // ContextCompat.getColor covers API levels where Resources.getColor needs a theme
        // argument. It throws Resources.NotFoundException for an id that is not a colour.
        return ContextCompat.getColor(BaseApplication.getInstance(), colorRes);
    }

    // The theme colour: tints, icons, buttons, selected and highlighted text.
    public Integer bgTinColorList() { return color(R.color.ui_theme); }
    /**
     * Overloads the private color(int) by arity. With no argument this is a public theme-colour
     * getter, while color(R.color.x) inside the class still reaches the resolver.
     */
    public Integer color() { return color(R.color.ui_theme); }
    /**
     * Like getExtra_int_1, getFontSize, getIconShownUrl, getLevel and getSpecification in this
     * group, this returns the theme colour int, so a layout binding this name receives a colour.
     */
    public Integer employeeTypeId() { return color(R.color.ui_theme); }
    public Integer getAccentColor() { return color(R.color.ui_theme); }
    public Integer getAppColor() { return color(R.color.ui_theme); }
    public Integer getBackground() { return color(R.color.ui_theme); }
    public Integer getBackgroundColor() { return color(R.color.ui_theme); }
    public Integer getBackgroundTint() { return color(R.color.ui_theme); }
    public Integer getBackgroundTintColor() { return color(R.color.ui_theme); }
    public Integer getBgColorRes() { return color(R.color.ui_theme); }
    public Integer getBtnColor() { return color(R.color.ui_theme); }
    public Integer getButtonColor() { return color(R.color.ui_theme); }
    public Integer getButtonTint() { return color(R.color.ui_theme); }
    public Integer getButtonTintColor() { return color(R.color.ui_theme); }
    public Integer getCaptchaTextColor() { return color(R.color.ui_theme); }
    public Integer getCheckedColor() { return color(R.color.ui_theme); }
    public Integer getChooseTintColor() { return color(R.color.ui_theme); }
    public Integer getColor() { return color(R.color.ui_theme); }
    public Integer getColorAccent() { return color(R.color.ui_theme); }
    public Integer getColorInt() { return color(R.color.ui_theme); }
    public Integer getColorPrimary() { return color(R.color.ui_theme); }
    public Integer getColorState() { return color(R.color.ui_theme); }
    public Integer getColorValue() { return color(R.color.ui_theme); }
    public Integer getContentColor() { return color(R.color.ui_theme); }
    public Integer getContentTintColor() { return color(R.color.ui_theme); }
    public Integer getCursorColor() { return color(R.color.ui_theme); }
    public Integer getEditColor() { return color(R.color.ui_theme); }
    public Integer getExtra_int_1() { return color(R.color.ui_theme); }
    public Integer getFlexTintColor() { return color(R.color.ui_theme); }
    public Integer getFontSize() { return color(R.color.ui_theme); }
    public Integer getHighlightColor() { return color(R.color.ui_theme); }
    public Integer getIconColor() { return color(R.color.ui_theme); }
    public Integer getIconShownUrl() { return color(R.color.ui_theme); }
    public Integer getIconTint() { return color(R.color.ui_theme); }
    public Integer getIconTintColor() { return color(R.color.ui_theme); }
    public Integer getImBgLeft() { return color(R.color.ui_theme); }
    public Integer getIndicatorColor() { return color(R.color.ui_theme); }
    public Integer getLabelColor() { return color(R.color.ui_theme); }
    public Integer getLabelTextColor() { return color(R.color.ui_theme); }
    public Integer getLevel() { return color(R.color.ui_theme); }
    public Integer getLevelColor() { return color(R.color.ui_theme); }
    public Integer getLoadingColor() { return color(R.color.ui_theme); }
    public Integer getMagicColor() { return color(R.color.ui_theme); }
    public Integer getMain() { return color(R.color.ui_theme); }
    public Integer getMainColor() { return color(R.color.ui_theme); }
    public Integer getMainColorId() { return color(R.color.ui_theme); }
    public Integer getMajorColor() { return color(R.color.ui_theme); }
    public Integer getOnAllBgColor() { return color(R.color.ui_theme); }
    public Integer getOnSurfaceColor() { return color(R.color.ui_theme); }
    public Integer getPayBackgroundTint() { return color(R.color.ui_theme); }
    public Integer getPayTextColor() { return color(R.color.ui_theme); }
    public Integer getPressedTextColor() { return color(R.color.ui_theme); }
    public Integer getPrimary() { return color(R.color.ui_theme); }
    /**
     * Returns a colour int, as getSecondaryButtonStyle does with the light shade. Unlike
     * getDialogStyle, neither returns a style resource id.
     */
    public Integer getPrimaryButtonStyle() { return color(R.color.ui_theme); }
    public Integer getPrimaryColor() { return color(R.color.ui_theme); }
    public Integer getPublicTextColor() { return color(R.color.ui_theme); }
    public Integer getRecordStdLinkColor() { return color(R.color.ui_theme); }
    public Integer getSelectColor() { return color(R.color.ui_theme); }
    public Integer getSelectedColor() { return color(R.color.ui_theme); }
    public Integer getSelectedTextColor() { return color(R.color.ui_theme); }
    public Integer getSelfColor() { return color(R.color.ui_theme); }
    public Integer getSelfTagTextColor() { return color(R.color.ui_theme); }
    public Integer getShowTextColor() { return color(R.color.ui_theme); }
    public Integer getSingleColor() { return color(R.color.ui_theme); }
    public Integer getSpecification() { return color(R.color.ui_theme); }
    public Integer getStateColor() { return color(R.color.ui_theme); }
    public Integer getStatusColor() { return color(R.color.ui_theme); }
    public Integer getStatusTextColor() { return color(R.color.ui_theme); }
    public Integer getTabIndicatorColor() { return color(R.color.ui_theme); }
    public Integer getTagTextColor() { return color(R.color.ui_theme); }
    public Integer getTagTintColor() { return color(R.color.ui_theme); }
    public Integer getTextColor() { return color(R.color.ui_theme); }
    public Integer getTextColorAccent() { return color(R.color.ui_theme); }
    public Integer getTextColorUnique() { return color(R.color.ui_theme); }
    public Integer getTextIOS() { return color(R.color.ui_theme); }
    public Integer getTextTintColor() { return color(R.color.ui_theme); }
    public Integer getThemeCell() { return color(R.color.ui_theme); }
    public Integer getThemeColor() { return color(R.color.ui_theme); }
    public Integer getThemeRectangleColor() { return color(R.color.ui_theme); }
    public Integer getThemeTextColor() { return color(R.color.ui_theme); }
    public Integer getTint() { return color(R.color.ui_theme); }
    public Integer getTintColor() { return color(R.color.ui_theme); }
    public Integer getTintColorRes() { return color(R.color.ui_theme); }
    public Integer getTintElement() { return color(R.color.ui_theme); }
    public Integer getToolBarIconColor() { return color(R.color.ui_theme); }
    public Integer getToolbarTintColor() { return color(R.color.ui_theme); }
    public Integer getTopColor() { return color(R.color.ui_theme); }
    public Integer getUiColor() { return color(R.color.ui_theme); }
    public Integer getUiTextActiveColor() { return color(R.color.ui_theme); }
    public Integer getUiTextColor() { return color(R.color.ui_theme); }
    public Integer getUiTint() { return color(R.color.ui_theme); }
    public Integer getUiTintColor() { return color(R.color.ui_theme); }
    public Integer getVision() { return color(R.color.ui_theme); }
    public Integer getVisitSignTint() { return color(R.color.ui_theme); }
    public Integer getVisitTypeTextColor() { return color(R.color.ui_theme); }
    public Integer getVisitTypeTintColor() { return color(R.color.ui_theme); }
    public Integer iconTint() { return color(R.color.ui_theme); }
    public Integer reasonIconTintColor() { return color(R.color.ui_theme); }
    public Integer selectedColor() { return color(R.color.ui_theme); }
    public Integer selectedTextColor() { return color(R.color.ui_theme); }
    public Integer textColor() { return color(R.color.ui_theme); }
    public Integer textColorInt() { return color(R.color.ui_theme); }
    public Integer textColorResId() { return color(R.color.ui_theme); }
    public Integer themeColor() { return color(R.color.ui_theme); }

    // The theme colour's light shade: label, tag, card and selected backgrounds.
    public Integer getBackgroundCornerColor() { return color(R.color.ui_theme_light); }
    /**
     * Every getter from here to getViewBackground returns ui_theme_light, so changing that one
     * resource restyles all these backgrounds together.
     */
    public Integer getBgColor() { return color(R.color.ui_theme_light); }
    public Integer getBgColor1() { return color(R.color.ui_theme_light); }
    public Integer getBgColor2() { return color(R.color.ui_theme_light); }
    /**
     * A single flat colour int, not a gradient drawable.
     */
    public Integer getBgPrimaryGradient() { return color(R.color.ui_theme_light); }
    public Integer getFillColor() { return color(R.color.ui_theme_light); }
    public Integer getHolderBackgroundColor() { return color(R.color.ui_theme_light); }
    public Integer getLabelBackgroundColor() { return color(R.color.ui_theme_light); }
    public Integer getLabelSelectedBackground() { return color(R.color.ui_theme_light); }
    public Integer getMainLightColor() { return color(R.color.ui_theme_light); }
    public Integer getOnBgColor() { return color(R.color.ui_theme_light); }
    public Integer getOneFilterSelectedBg() { return color(R.color.ui_theme_light); }
    public Integer getPrimaryLightColor() { return color(R.color.ui_theme_light); }
    public Integer getRadiusLight() { return color(R.color.ui_theme_light); }
    public Integer getReviewContentBackground() { return color(R.color.ui_theme_light); }
    public Integer getSecondaryButtonStyle() { return color(R.color.ui_theme_light); }
    public Integer getSelfTagBackgroundColor() { return color(R.color.ui_theme_light); }
    public Integer getShowBackground() { return color(R.color.ui_theme_light); }
    public Integer getSkinColor() { return color(R.color.ui_theme_light); }
    public Integer getTagBackgroundColor() { return color(R.color.ui_theme_light); }
    public Integer getTextBackground() { return color(R.color.ui_theme_light); }
    public Integer getThemeBackgroundColor() { return color(R.color.ui_theme_light); }
    public Integer getThemeBgColor() { return color(R.color.ui_theme_light); }
    public Integer getThemeLightColor() { return color(R.color.ui_theme_light); }
    public Integer getUiBackgroundColor() { return color(R.color.ui_theme_light); }
    public Integer getValueTextBgColor() { return color(R.color.ui_theme_light); }
    public Integer getViewBackground() { return color(R.color.ui_theme_light); }

    // The theme colour's dark shade.
    public Integer getPrimaryDarkColor() { return color(R.color.ui_theme_dark); }

    // The secondary colour beside the theme colour.
    public Integer getColorSecondary() { return color(R.color.ui_secondary); }
    /**
     * Both names return ui_secondary; there is no light or dark variant of it here.
     */
    public Integer getSecondaryColor() { return color(R.color.ui_secondary); }

    // Main text.
    public Integer getPrimaryTextColor() { return color(R.color.ui_text_primary); }
    /**
     * Titles and main text share ui_text_primary, so getTitleColor and getTextPrimary return the
     * same int.
     */
    public Integer getTextColorPrimary() { return color(R.color.ui_text_primary); }
    public Integer getTextPrimary() { return color(R.color.ui_text_primary); }
    public Integer getTextPrimaryColor() { return color(R.color.ui_text_primary); }
    public Integer getTitleColor() { return color(R.color.ui_text_primary); }
    public Integer getTitleTextColor() { return color(R.color.ui_text_primary); }

    // Secondary text.
    public Integer getCharTextColor() { return color(R.color.ui_text_secondary); }
    public Integer getNeutralTextColor() { return color(R.color.ui_text_secondary); }
    public Integer getSubTitleColor() { return color(R.color.ui_text_secondary); }
    public Integer getTextColorGuidanceContent() { return color(R.color.ui_text_secondary); }
    public Integer getTextColorSecondary() { return color(R.color.ui_text_secondary); }

    // Hints, notes, times and unselected items.
    public Integer getDeselectColor() { return color(R.color.ui_text_tertiary); }
    /**
     * Unselected states read the tertiary colour, the same resource applyThemeColor uses for an
     * unchecked switch track, so the two stay matched.
     */
    public Integer getNormalColor() { return color(R.color.ui_text_tertiary); }
    public Integer getNoteColor() { return color(R.color.ui_text_tertiary); }
    public Integer getTextColorLabel() { return color(R.color.ui_text_tertiary); }
    public Integer getTextLight() { return color(R.color.ui_text_tertiary); }
    public Integer getTextTertiaryColor() { return color(R.color.ui_text_tertiary); }
    public Integer getTimeTextColor() { return color(R.color.ui_text_tertiary); }
    public Integer getTxtNoteColor() { return color(R.color.ui_text_tertiary); }
    public Integer getUiNormalTextColor() { return color(R.color.ui_text_tertiary); }
    public Integer getUnchecked() { return color(R.color.ui_text_tertiary); }
    public Integer timeTextColor() { return color(R.color.ui_text_tertiary); }

    // Text on the theme colour.
    public Integer getBtnTextColor() { return color(R.color.ui_text_inverse); }
    /**
     * Despite the Res suffix this returns a resolved colour int. Only getColorRes returns a
     * resource id.
     */
    public Integer getButtonTextColor() { return color(R.color.ui_text_inverse); }
    public Integer getButtonTextColorRes() { return color(R.color.ui_text_inverse); }
    public Integer getTextColorInverse() { return color(R.color.ui_text_inverse); }

    // Text on the theme colour at 90% alpha.
    public Integer getNinetyPercentAlpha() { return color(R.color.ui_text_inverse_90); }

    // The window background.
    public Integer getWindowBackground() { return color(R.color.ui_window_background); }

    // Lines and borders.
    public Integer getBorderColor() { return color(R.color.ui_line); }
    /**
     * Borders and dividers share one resource.
     */
    public Integer getLineColor() { return color(R.color.ui_line); }

    // Shadows.
    public Integer getShadowColor() { return color(R.color.ui_shadow); }

    // Errors, unread marks, badges and overdue labels.
    public Integer getBadgeColor() { return color(R.color.ui_danger); }
    /**
     * Six names map to one danger colour, so badges, errors, unread marks and overdue labels look
     * alike.
     */
    public Integer getDanger() { return color(R.color.ui_danger); }
    public Integer getDangerColor() { return color(R.color.ui_danger); }
    public Integer getHotTextColor() { return color(R.color.ui_danger); }
    public Integer getTimeoutLabelColor() { return color(R.color.ui_danger); }
    public Integer getUnreadColor() { return color(R.color.ui_danger); }

    // Warnings.
    public Integer getWarningTextColor() { return color(R.color.ui_warning); }

    // Positive states.
    public Integer getGreen() { return color(R.color.ui_positive); }
    public Integer getPositiveColor() { return color(R.color.ui_positive); }

    // The theme holds no texts, counts or icons of its own: these stay null and leave the view as it is.
    public Integer getTextId() { return null; }
    public Integer getTextRes() { return null; }
    public Integer getTitleRes() { return null; }
    public Integer getCount() { return null; }
    public Integer iconResId() { return null; }
    public Drawable getLeftIcon() { return null; }
    public Drawable getRightIcon() { return null; }

    /**
     * Unlike the colour getters, this returns the resource id of the theme colour, not a resolved
     * int. Pass it where a colour resource is expected, or resolve it with ContextCompat.getColor
     * first.
     */
    public Integer getColorRes() { return R.color.ui_theme; }

    /**
     * A style resource id from this module's R, not a colour.
     */
    public int getDialogStyle() { return R.style.BottomSlideAnim; }

    /**
     * Builds a new drawable on each call, so two fields given a cursor from here do not share one
     * drawable's state.
     */
    public Drawable getCursorDrawable(Context context) {
        GradientDrawable cursor = new GradientDrawable();
        cursor.setColor(getThemeColor());
        // Width is 2 dp in pixels using the passed context's density: at density 2.75, 2 * 2.75 =
        // 5.5, which Math.round turns into 6 px. Height is set to 1 px.
        cursor.setSize(Math.round(2 * context.getResources().getDisplayMetrics().density), 1);
        return cursor;
    }

    /**
     * Both values are ARGB colour ints, not resource ids. normalColor colours unselected tab
     * labels and selectedColor the selected one. The four three-argument helpers below forward
     * here.
     */
    public static void setTabTextColors(TabLayout tabLayout, int normalColor, int selectedColor) {
        tabLayout.setTabTextColors(normalColor, selectedColor);
    }

    public static void setTabColors(TabLayout tabLayout, int normalColor, int selectedColor) {
        setTabTextColors(tabLayout, normalColor, selectedColor);
    }

    public static void setTabLayout(TabLayout tabLayout, int normalColor, int selectedColor) {
        setTabTextColors(tabLayout, normalColor, selectedColor);
    }

    public static void applyTabColors(TabLayout tabLayout, int normalColor, int selectedColor) {
        setTabTextColors(tabLayout, normalColor, selectedColor);
    }

    /**
     * This changes the tab text colours, as setTabTextColors does. The indicator is left as it is;
     * setTabIndicatorColor sets that.
     */
    public static void applyIndicatorColor(TabLayout tabLayout, int normalColor, int selectedColor) {
        setTabTextColors(tabLayout, normalColor, selectedColor);
    }

    /**
     * Sets the underline of the selected tab. The six two-argument helpers below all forward here.
     */
    public static void setTabIndicatorColor(TabLayout tabLayout, int color) {
        tabLayout.setSelectedTabIndicatorColor(color);
    }

    public static void setTabThemeColor(TabLayout tabLayout, int color) { setTabIndicatorColor(tabLayout, color); }
    public static void setThemeColor(TabLayout tabLayout, int color) { setTabIndicatorColor(tabLayout, color); }
    public static void setTabSelector(TabLayout tabLayout, int color) { setTabIndicatorColor(tabLayout, color); }
    public static void setTabTint(TabLayout tabLayout, int color) { setTabIndicatorColor(tabLayout, color); }
    public static void applyTint(TabLayout tabLayout, int color) { setTabIndicatorColor(tabLayout, color); }
    public static void applyTabColor(TabLayout tabLayout, int color) { setTabIndicatorColor(tabLayout, color); }

    /**
     * Colours the whole tab strip's background, separately from the text and indicator colours.
     */
    public static void setTabBackgroundColor(TabLayout tabLayout, int color) { tabLayout.setBackgroundColor(color); }
    public static void setBackground(TabLayout tabLayout, int color) { tabLayout.setBackgroundColor(color); }

    /**
     * A null colour leaves the current background in place, drawable included. A non-null colour
     * makes the background a flat colour.
     */
    public static void setBackgroundColor(View view, Integer color) {
        if (color != null) {
            view.setBackgroundColor(color);
        }
    }

    /**
     * Unlike setBackgroundColor, this does not skip null: null clears the tint list so the
     * background drawable shows its own colours again. A non-null colour tints every state alike
     * and keeps the drawable's shape.
     */
    public static void setBackgroundTint(View view, Integer color) {
        ViewCompat.setBackgroundTintList(view, color == null ? null : ColorStateList.valueOf(color));
    }

    /**
     * These four Integer aliases keep setBackgroundTint's null rule, so null clears the tint.
     */
    public static void setBubbleColor(View view, Integer color) { setBackgroundTint(view, color); }
    public static void bindBackground(View view, Integer color) { setBackgroundTint(view, color); }
    public static void bindTint(View view, Integer color) { setBackgroundTint(view, color); }
    public static void setContentColor(View view, Integer color) { setBackgroundTint(view, color); }
    /**
     * Takes a primitive int that is boxed on the way in, so this path never clears the tint.
     */
    public static void setTintColor(View view, int color) { setBackgroundTint(view, color); }

    /**
     * Follows the same null rule as setBackgroundTint, but for the image rather than the
     * background: null removes the image tint.
     */
    public static void setImageTint(ImageView view, Integer color) {
        ImageViewCompat.setImageTintList(view, color == null ? null : ColorStateList.valueOf(color));
    }

    public static void setTint(ImageView view, Integer color) { setImageTint(view, color); }

    /**
     * Expects a drawable resource id. Null keeps the current image, which is how the theme's null
     * iconResId() leaves icons untouched.
     */
    public static void setIcon(ImageView view, Integer iconRes) {
        if (iconRes != null) {
            view.setImageResource(iconRes);
        }
    }

    /**
     * The colour is a primitive int, so a text colour is always set. applyThemeColor is the
     * null-tolerant version that also handles switches.
     */
    public static void setAccentColor(TextView view, int color) { view.setTextColor(color); }

    /**
     * A switch takes the colour on its thumb and track when checked; other text views as their text colour.
     */
    public static void applyThemeColor(TextView view, Integer color) {
        // Null leaves the view alone: neither the text colour nor the switch tints change.
        if (color == null) {
            return;
        }
        // This test must come before the text branch. A SwitchCompat is also a TextView, so
        // without it the switch's label would be coloured instead of its thumb and track.
        if (view instanceof SwitchCompat) {
            // ColorStateList uses the first state set that matches, so the empty catch-all set
            // must come last. A checked switch matches the first row and gets the colour; an
            // unchecked one falls through to the second row.
            int[][] states = {{android.R.attr.state_checked}, {}};
            // The unchecked track uses the tertiary text colour, resolved through the view's own
            // context. The unchecked thumb is the fixed colour 0xFFFFFFFF, which is opaque white
            // in ARGB.
            int off = ContextCompat.getColor(view.getContext(), R.color.ui_text_tertiary);
            ((SwitchCompat) view).setThumbTintList(new ColorStateList(states, new int[]{color, 0xFFFFFFFF}));
            ((SwitchCompat) view).setTrackTintList(new ColorStateList(states, new int[]{color, off}));
        } else {
            // Any other TextView, buttons included, gets the colour as its text colour in every
            // state.
            view.setTextColor(color);
        }
    }
}
