/*
 * Static adapters that each take one view and one value, write the value straight to that view,
 * and keep no state between calls. Many differently named methods share one body, so they behave
 * the same for the same input. Visibility goes through show, margins through margins with a bit
 * mask of sides, and images through loadImage, which builds one Glide request. Most size, margin
 * and padding methods take a float and truncate it to whole pixels. Colour adapters taking an
 * Integer skip null, while those taking a primitive int apply it as given.
 */
package colorbinding;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.module.common.RecyclerAdapter;

import java.util.List;

/**
 * The static adapters the generated bindings call for view attributes. A boolean named for showing
 * a view shows it when true and removes it (GONE) when false; one named for hiding does the
 * reverse. Sizes, margins and paddings are in pixels. A null colour leaves the view unchanged.
 */
public class ViewBindingAdapters {

    /**
     * One bit per side, so sides combine with |. ALL is 1|2|4|8 = 15 and sets all four; START|END
     * = 5 sets only the horizontal pair.
     */
    private static final int START = 1, TOP = 2, END = 4, BOTTOM = 8, ALL = 15;

    /**
     * Hidden means GONE, so the view gives up its layout space and its neighbours close the gap.
     * Every adapter that routes here changes together if this mapping changes.
     */
    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The view's layout params must be MarginLayoutParams, or the cast throws, and a view with no
     * layout params fails here too. Start and end go through setMarginStart/End, so they follow
     * the layout direction and swap sides in right-to-left layouts. Margins whose bit is clear
     * keep their current value.
     */
    private static void margins(View view, int sides, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if ((sides & START) != 0) {
            params.setMarginStart(margin);
        }
        if ((sides & TOP) != 0) {
            params.topMargin = margin;
        }
        if ((sides & END) != 0) {
            params.setMarginEnd(margin);
        }
        if ((sides & BOTTOM) != 0) {
            params.bottomMargin = margin;
        }
        // Writing the params back makes the view lay out again. Changing the fields alone would
        // not be picked up until some unrelated layout pass.
        view.setLayoutParams(params);
    }

    public static void setVisible(View view, boolean visible) {
        show(view, visible);
    }

    public static void isVisible(View view, boolean visible) {
        show(view, visible);
    }

    public static void setShown(View view, boolean visible) {
        show(view, visible);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        show(view, visible);
    }

    public static void setViewVisible(View view, boolean visible) {
        show(view, visible);
    }

    public static void visibleOrGone(View view, boolean visible) {
        show(view, visible);
    }

    public static void bindVisibility(View view, boolean visible) {
        show(view, visible);
    }

    public static void visibleGone(View view, boolean visible) {
        show(view, visible);
    }

    public static void setVisibility(View view, boolean visible) {
        show(view, visible);
    }

    public static void setVisibleFlag(View view, boolean visible) {
        show(view, visible);
    }

    public static void setViewsVisible(View view, boolean visible) {
        show(view, visible);
    }

    public static void bindVisible(View view, boolean visible) {
        show(view, visible);
    }

    public static void bindIsShow(View view, boolean visible) {
        show(view, visible);
    }

    public static void isShowView(View view, boolean visible) {
        show(view, visible);
    }

    public static void onlyShowViewWhen(View view, boolean visible) {
        show(view, visible);
    }

    public static void goneViewIfFalse(View view, boolean visible) {
        show(view, visible);
    }

    public static void bindGoneUnless(View view, boolean visible) {
        show(view, visible);
    }

    public static void setVisibleGone(View view, boolean visible) {
        show(view, visible);
    }

    public static void loadViewVisible(View view, boolean visible) {
        show(view, visible);
    }

    public static void setDisplayed(View view, boolean visible) {
        show(view, visible);
    }

    public static void setViewShown(View view, boolean visible) {
        show(view, visible);
    }

    public static void setViewVisibility(View view, boolean visible) {
        show(view, visible);
    }

    public static void setContainerVisible(View view, boolean visible) {
        show(view, visible);
    }

    public static void setTextVisible(View view, boolean visible) {
        show(view, visible);
    }

    public static void setDividerVisible(View view, boolean visible) {
        show(view, visible);
    }

    public static void setScrollViewVisible(View view, boolean visible) {
        show(view, visible);
    }

    public static void setTagVisible(View view, boolean visible) {
        show(view, visible);
    }

    public static void showIf(View view, boolean visible) {
        show(view, visible);
    }

    public static void showWhen(View view, boolean visible) {
        show(view, visible);
    }

    public static void visibleIf(View view, boolean visible) {
        show(view, visible);
    }

    public static void bindIsVisible(View view, boolean visible) {
        show(view, visible);
    }

    /**
     * Takes a boolean, not a reference: true shows the view, false removes it.
     */
    public static void setIfNotNull(View view, boolean visible) {
        show(view, visible);
    }

    /**
     * Only visibility changes; the enabled and selected states are left as they are.
     */
    public static void setActive(View view, boolean visible) {
        show(view, visible);
    }

    public static void setFlag(View view, boolean visible) {
        show(view, visible);
    }

    public static void bindVisitService(View view, boolean visible) {
        show(view, visible);
    }

    public static void ItemNavOriginFloorExpandable(View view, boolean visible) {
        show(view, visible);
    }

    public static void setTabFlag(View view, boolean visible) {
        show(view, visible);
    }

    public static void setPanelExpanded(View view, boolean visible) {
        show(view, visible);
    }

    public static void setRequired(View view, boolean visible) {
        show(view, visible);
    }

    public static void setAbnormal(View view, boolean visible) {
        show(view, visible);
    }

    public static void setRequiredIndicator(View view, boolean visible) {
        show(view, visible);
    }

    public static void setVisibleWhen(View view, boolean visible) {
        show(view, visible);
    }

    public static void visible(View view, boolean visible) {
        show(view, visible);
    }

    public static void bindBoolean(View view, boolean visible) {
        show(view, visible);
    }

    /**
     * Inverted: true gives GONE, false gives VISIBLE.
     */
    public static void setGone(View view, boolean gone) {
        show(view, !gone);
    }

    public static void bindGone(View view, boolean gone) {
        show(view, !gone);
    }

    public static void setViewGone(View view, boolean gone) {
        show(view, !gone);
    }

    public static void bindCompact(View view, boolean gone) {
        show(view, !gone);
    }

    /**
     * INVISIBLE keeps the view's space in the layout, unlike show's GONE, so neighbouring views
     * don't shift.
     */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void visibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void fadeVisible(View view, boolean visible) {
        // Fades only on a change from not shown to shown. A view that is already visible keeps its
        // current alpha, and false hides it at once with no fade.
        if (visible && view.getVisibility() != View.VISIBLE) {
            // Alpha is zeroed before show makes the view visible, so the first frame drawn is
            // transparent instead of flashing at full opacity.
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(200);
        }
        show(view, visible);
    }

    /**
     * Sets the selected state, which selectors and colour lists keyed on state_selected react to.
     * Focus and checked state are left unchanged.
     */
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void selected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setIconSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setImageSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setTextSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setHighlighted(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setTextChecked(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * A disabled view gets no click callbacks and switches to any state_enabled=false entries of
     * its selectors.
     */
    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setViewEnable(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void bindEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setEnabledStyle(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setArrowEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void bindEditable(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setEditableState(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setClickable(View view, boolean clickable) {
        view.setClickable(clickable);
    }

    /**
     * With a null typeface TextView falls back to the default family, so a font family set
     * elsewhere is replaced. NORMAL also drops any italic.
     */
    public static void initTextStyle(TextView view, boolean bold) {
        view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public static void getTextStyle(TextView view, boolean bold) {
        view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public static void setTextStyle(TextView view, boolean bold) {
        view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Sets one colour for every state, replacing any colour selector the view had.
     */
    public static void setTextColor(TextView view, Integer color) {
        if (color != null) {
            view.setTextColor(color);
        }
    }

    public static void textColor(TextView view, Integer color) {
        if (color != null) {
            view.setTextColor(color);
        }
    }

    public static void bindTextColor(TextView view, Integer color) {
        if (color != null) {
            view.setTextColor(color);
        }
    }

    public static void applyThemeColor(TextView view, Integer color) {
        if (color != null) {
            view.setTextColor(color);
        }
    }

    public static void setThemeColor(TextView view, Integer color) {
        if (color != null) {
            view.setTextColor(color);
        }
    }

    public static void applyColor(TextView view, Integer color) {
        if (color != null) {
            view.setTextColor(color);
        }
    }

    public static void bindColor(TextView view, Integer color) {
        if (color != null) {
            view.setTextColor(color);
        }
    }

    public static void setLabelColor(TextView view, Integer color) {
        if (color != null) {
            view.setTextColor(color);
        }
    }

    public static void setCheckedTextColor(TextView view, Integer color) {
        if (color != null) {
            view.setTextColor(color);
        }
    }

    /**
     * A primitive can't be null, so the colour is always applied.
     */
    public static void applyTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    public static void setTextColorValue(TextView view, int color) {
        view.setTextColor(color);
    }

    public static void setColor(TextView view, Integer color) {
        if (color != null) {
            view.setTextColor(color);
        }
    }

    /**
     * The binding picks this overload for image views, where the colour tints the image instead of
     * setting a text colour.
     */
    public static void setColor(ImageView view, Integer color) {
        setImageTint(view, color);
    }

    /**
     * Skips 0 as well as null, since no resource has id 0. The colour is resolved against the
     * view's context, so themed and night variants come from it.
     */
    public static void setTextColorRes(TextView view, Integer colorRes) {
        if (colorRes != null && colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    public static void setTextViewColorRes(TextView view, Integer colorRes) {
        if (colorRes != null && colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    /**
     * Keeps every per-state colour of a selector resource, where setTextColorRes resolves a single
     * colour.
     */
    public static void setTextColorSelector(TextView view, Integer colorRes) {
        if (colorRes != null && colorRes != 0) {
            view.setTextColor(ContextCompat.getColorStateList(view.getContext(), colorRes));
        }
    }

    /**
     * Only the hint's colour changes; typed text keeps its own colour.
     */
    public static void setHintTextColor(TextView view, int color) {
        view.setHintTextColor(color);
    }

    /**
     * The input's text takes the error colour.
     */
    public static void setErrorColor(TextView view, int color) {
        view.setTextColor(color);
    }

    /**
     * Tints all four compound drawables with one colour for every state. It goes through
     * TextViewCompat so older platform versions are handled too.
     */
    public static void setDrawableTint(TextView view, Integer color) {
        if (color != null) {
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color));
        }
    }

    public static void setDrawableTintColor(TextView view, Integer color) {
        if (color != null) {
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color));
        }
    }

    public static void setTextDrawablesTint(TextView view, Integer color) {
        if (color != null) {
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color));
        }
    }

    public static void setIconTint(TextView view, Integer color) {
        if (color != null) {
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color));
        }
    }

    public static void setIconTintColor(TextView view, Integer color) {
        if (color != null) {
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color));
        }
    }

    public static void setTint(TextView view, Integer color) {
        if (color != null) {
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color));
        }
    }

    public static void setTintColor(TextView view, Integer color) {
        if (color != null) {
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color));
        }
    }

    public static void applyTint(TextView view, Integer color) {
        if (color != null) {
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color));
        }
    }

    public static void applyTintColor(TextView view, Integer color) {
        if (color != null) {
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color));
        }
    }

    public static void bindTintColor(TextView view, Integer color) {
        if (color != null) {
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color));
        }
    }

    public static void setTextTint(TextView view, Integer color) {
        if (color != null) {
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color));
        }
    }

    /**
     * Tints the existing background drawable instead of replacing it, so a shape background keeps
     * its corners and stroke.
     */
    public static void setBackgroundTint(View view, Integer color) {
        if (color != null) {
            ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
        }
    }

    public static void setBackgroundTintColor(View view, Integer color) {
        if (color != null) {
            ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
        }
    }

    public static void colorBackgroundTint(View view, Integer color) {
        if (color != null) {
            ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
        }
    }

    /**
     * Replaces a background that isn't a plain colour, such as a shape or image, with a flat
     * colour, losing its corners. setBackgroundTint is the way to keep the shape.
     */
    public static void setBackground(View view, Integer color) {
        if (color != null) {
            view.setBackgroundColor(color);
        }
    }

    public static void setBackgroundColor(View view, Integer color) {
        if (color != null) {
            view.setBackgroundColor(color);
        }
    }

    public static void setUiBackground(View view, Integer color) {
        if (color != null) {
            view.setBackgroundColor(color);
        }
    }

    /**
     * No null or 0 check: the id must name a colour, or ContextCompat.getColor throws
     * Resources.NotFoundException.
     */
    public static void setBackgroundColorRes(View view, int colorRes) {
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static void setImageTint(ImageView view, Integer color) {
        if (color != null) {
            ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
        }
    }

    /**
     * Tints the check mark or radio circle of the compound button, not its text.
     */
    public static void setButtonTint(CompoundButton view, Integer color) {
        if (color != null) {
            CompoundButtonCompat.setButtonTintList(view, ColorStateList.valueOf(color));
        }
    }

    public static void setButtonDrawable(CompoundButton view, Drawable drawable) {
        view.setButtonDrawable(drawable);
    }

    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public static void setAlphaValue(View view, float alpha) {
        view.setAlpha(alpha);
    }

    /**
     * The float is truncated, so 48.9f becomes 48 px. The layout constants also pass through: -1f
     * gives MATCH_PARENT and -2f gives WRAP_CONTENT. The view must already have layout params.
     */
    public static void setLayoutHeight(View view, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) height;
        view.setLayoutParams(params);
    }

    public static void setHeight(View view, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) height;
        view.setLayoutParams(params);
    }

    public static void bindDimension(View view, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) height;
        view.setLayoutParams(params);
    }

    public static void setDimension(View view, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) height;
        view.setLayoutParams(params);
    }

    /**
     * Same rules as the height setters, applied to width only.
     */
    public static void setLayoutWidth(View view, float width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) width;
        view.setLayoutParams(params);
    }

    public static void setWidth(View view, float width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) width;
        view.setLayoutParams(params);
    }

    /**
     * Writes one value to both width and height, making the view square; for example, 40f gives 40
     * x 40 px.
     */
    public static void setSize(View view, float size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) size;
        params.height = (int) size;
        view.setLayoutParams(params);
    }

    public static void setLayoutSize(View view, float size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) size;
        params.height = (int) size;
        view.setLayoutParams(params);
    }

    public static void setImageSize(View view, float size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) size;
        params.height = (int) size;
        view.setLayoutParams(params);
    }

    /**
     * Only a lower bound: the text view can still grow taller to fit its content.
     */
    public static void setMinHeight(TextView view, float height) {
        view.setMinHeight((int) height);
    }

    /**
     * The height as a share of the screen height.
     */
    public static void applyHeightRatio(View view, float ratio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Uses the display's height in pixels times the ratio, truncated. For example, a height of
        // 2000 px with ratio 0.45f gives 900 px.
        params.height = (int) (view.getResources().getDisplayMetrics().heightPixels * ratio);
        view.setLayoutParams(params);
    }

    public static void setMargin(View view, float margin) {
        margins(view, ALL, (int) margin);
    }

    public static void setLayoutMargin(View view, float margin) {
        margins(view, ALL, (int) margin);
    }

    /**
     * Only the top margin changes; the other three keep their values.
     */
    public static void setMarginTop(View view, float margin) {
        margins(view, TOP, (int) margin);
    }

    public static void setTopMargin(View view, float margin) {
        margins(view, TOP, (int) margin);
    }

    public static void loadLayoutTopMargin(View view, float margin) {
        margins(view, TOP, (int) margin);
    }

    public static void setSpacing(View view, float margin) {
        margins(view, TOP, (int) margin);
    }

    public static void setMarginBottom(View view, float margin) {
        margins(view, BOTTOM, (int) margin);
    }

    public static void setMarginStart(View view, float margin) {
        margins(view, START, (int) margin);
    }

    public static void setStartMargin(View view, float margin) {
        margins(view, START, (int) margin);
    }

    public static void setLayoutMarginStart(View view, float margin) {
        margins(view, START, (int) margin);
    }

    public static void setIconMargin(View view, float margin) {
        margins(view, START, (int) margin);
    }

    public static void setStartSpacing(View view, float margin) {
        margins(view, START, (int) margin);
    }

    public static void setMarginEnd(View view, float margin) {
        margins(view, END, (int) margin);
    }

    public static void setMarginHorizontal(View view, float margin) {
        // START|END is 5, so start and end get the margin while top and bottom are left alone.
        margins(view, START | END, (int) margin);
    }

    public static void setLayoutMarginRes(View view, int dimenRes) {
        // getDimensionPixelSize converts the dimen to whole pixels, rounding, and never returns 0
        // for a non-zero dimen.
        margins(view, ALL, view.getResources().getDimensionPixelSize(dimenRes));
    }

    public static void setPadding(View view, float padding) {
        int p = (int) padding;
        // Uses relative padding, so start and end follow the layout direction.
        view.setPaddingRelative(p, p, p, p);
    }

    public static void setPaddingTop(View view, float padding) {
        // Reads the other three current paddings, so only the top changes. The relative getters
        // pair with setPaddingRelative so start and end aren't swapped in right-to-left layouts.
        view.setPaddingRelative(view.getPaddingStart(), (int) padding, view.getPaddingEnd(), view.getPaddingBottom());
    }

    public static void setButtonPadding(View view, float padding) {
        setPadding(view, padding);
    }

    public static void setStartPadding(View view, float padding) {
        view.setPaddingRelative((int) padding, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }

    public static void getStartPadding(View view, float padding) {
        view.setPaddingRelative((int) padding, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }

    public static void setPaddingStart(View view, float padding) {
        view.setPaddingRelative((int) padding, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }

    public static void setIndent(View view, float padding) {
        view.setPaddingRelative((int) padding, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }

    public static void setEndPadding(View view, float padding) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), (int) padding, view.getPaddingBottom());
    }

    public static void setHorizontalPadding(View view, float padding) {
        // Writes the same value to start and end; top and bottom keep their current padding.
        view.setPaddingRelative((int) padding, view.getPaddingTop(), (int) padding, view.getPaddingBottom());
    }

    public static void setDrawablePadding(TextView view, float padding) {
        // Sets the gap between the text and its compound drawables.
        view.setCompoundDrawablePadding((int) padding);
    }

    /**
     * Spaces the children by an empty divider of the given size.
     */
    public static void setDividerWidth(LinearLayoutCompat view, int width) {
        // A GradientDrawable with no colour draws nothing, so only its intrinsic size counts and
        // it acts as pure spacing. Using width for both sides makes the gap work in horizontal and
        // vertical layouts.
        GradientDrawable divider = new GradientDrawable();
        divider.setSize(width, width);
        view.setDividerDrawable(divider);
        // MIDDLE puts a divider only between children, never before the first or after the last.
        // For example, three children with width 10 give two 10 px gaps.
        view.setShowDividers(LinearLayoutCompat.SHOW_DIVIDER_MIDDLE);
    }

    public static void setCornerRadius(View view, float radius) {
        // The outline is recomputed from the view's current size each time it is asked for, so it
        // follows later resizes; the radius is captured once.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without clipping, the rounded outline would shape only the elevation shadow. Clipping
        // makes the content itself take the rounded corners.
        view.setClipToOutline(true);
    }

    public static void setIntText(TextView view, Integer value) {
        // Null clears the text instead of leaving a stale value; 0 shows "0".
        view.setText(value == null ? "" : String.valueOf(value));
    }

    public static void setCount(TextView view, Integer value) {
        view.setText(value == null ? "" : String.valueOf(value));
    }

    public static void setTextRes(TextView view, Integer textRes) {
        // Null and 0 are both skipped, so the previous text stays on screen.
        if (textRes != null && textRes != 0) {
            view.setText(textRes);
        }
    }

    public static void applyTitleRes(TextView view, Integer textRes) {
        if (textRes != null && textRes != 0) {
            view.setText(textRes);
        }
    }

    public static void setTextSize(TextView view, int sp) {
        // SP units scale with the user's font-size setting; 14 becomes 14sp.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public static void setGravity(TextView view, int gravity) {
        view.setGravity(gravity);
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setImage(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * Type 0 hides the button, 1 shows it enabled, 2 shows it disabled.
     */
    public static void setButtonTypeByState(TextView view, int type) {
        // Any type other than 0 or 1 is shown but disabled. For example, 3 or -1 gives a visible
        // button that can't be pressed.
        show(view, type != 0);
        view.setEnabled(type == 1);
    }

    /**
     * A count below 1 (-1 stands for none) hides the view.
     */
    public static void setItemCount(View view, int value) {
        // For example, 0 gives GONE and 1 gives VISIBLE.
        show(view, value > 0);
    }

    /**
     * An index below 0 (-1 stands for none) hides the view.
     */
    public static void bindIndex(View view, int value) {
        // Index 0 counts as valid and shows the view.
        show(view, value >= 0);
    }

    public static void setScrollPosition(TabLayout view, Integer position) {
        if (position != null) {
            // Position is a zero-based tab index; null leaves the current selection.
            view.selectTab(view.getTabAt(position));
        }
    }

    /**
     * Hands the list to the view's RecyclerAdapter and redraws it.
     */
    public static void setItems(RecyclerView view, List items) {
        ((RecyclerAdapter) view.getAdapter()).setItemsAndRefresh(items);
    }

    /**
     * Loads url, else uri, else drawable into the view with Glide, showing placeholder meanwhile and on
     * failure. A token is sent as the request's "token" header. circleCrop crops to a circle;
     * skipCache bypasses the memory and disk caches.
     */
    public static void loadImage(ImageView view, String url, Uri uri, Drawable drawable, String token, Drawable placeholder, boolean circleCrop, boolean skipCache) {
        // URL wins over the uri, and the uri over the drawable, even when several are given. For
        // example, a null url and a set uri loads the uri.
        Object model = url != null ? url : uri != null ? uri : drawable;
        // The header is added only for a url. A uri or drawable loaded with a token is sent
        // without it.
        if (url != null && token != null) {
            model = new GlideUrl(url, new LazyHeaders.Builder().addHeader("token", token).build());
        }
        // The same drawable serves while loading and after a failure.
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder);
        if (circleCrop) {
            options = options.circleCrop();
        }
        // With both caches skipped, every bind fetches the image again instead of reusing an
        // earlier result.
        if (skipCache) {
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        // Glide.with(view) ties the request to the lifecycle of the view's host. into(view)
        // cancels any earlier request on the same view, so a reused list row doesn't end up
        // showing an older image.
        Glide.with(view).load(model).apply(options).into(view);
    }

    public static void bindImage(ImageView view, String url, Uri uri, Drawable drawable, String token, Drawable placeholder, boolean circleCrop, boolean skipCache) {
        loadImage(view, url, uri, drawable, token, placeholder, circleCrop, skipCache);
    }

    public static void imageUri(ImageView view, String url, Uri uri, Drawable drawable, String token, Drawable placeholder, boolean circleCrop, boolean skipCache) {
        loadImage(view, url, uri, drawable, token, placeholder, circleCrop, skipCache);
    }

    public static void loadAvatarImage(ImageView view, String url, Uri uri, Drawable drawable, String token, Drawable placeholder, boolean circleCrop, boolean skipCache) {
        loadImage(view, url, uri, drawable, token, placeholder, circleCrop, skipCache);
    }

    public static void onUrl(ImageView view, String url, Uri uri, Drawable drawable, String token, Drawable placeholder, boolean circleCrop, boolean skipCache) {
        loadImage(view, url, uri, drawable, token, placeholder, circleCrop, skipCache);
    }

    public static void setDrawable(ImageView view, String url, Uri uri, Drawable drawable, String token, Drawable placeholder, boolean circleCrop, boolean skipCache) {
        loadImage(view, url, uri, drawable, token, placeholder, circleCrop, skipCache);
    }

    public static void snsImageUrl(ImageView view, String url, Uri uri, Drawable drawable, String token, Drawable placeholder, boolean circleCrop, boolean skipCache) {
        loadImage(view, url, uri, drawable, token, placeholder, circleCrop, skipCache);
    }

    public static void bindTextAndDrawable(ImageView view, String url, Uri uri, Drawable drawable, String token, Drawable placeholder, boolean circleCrop, boolean skipCache) {
        loadImage(view, url, uri, drawable, token, placeholder, circleCrop, skipCache);
    }

    public static void circleImage(ImageView view, String url, Uri uri, Drawable drawable, String token, Drawable placeholder, boolean circleCrop, boolean skipCache) {
        // The circleCrop argument is ignored here; the image is always cropped to a circle.
        loadImage(view, url, uri, drawable, token, placeholder, true, skipCache);
    }

    public static void setUrlWithAnim(ImageView view, String url, Uri uri, Drawable drawable, String token, Drawable placeholder, boolean circleCrop, boolean skipCache) {
        loadImage(view, url, uri, drawable, token, placeholder, circleCrop, skipCache);
        // The fade starts when this method runs, not when the image arrives, because loading is
        // asynchronous. A cached image may fade in directly, while otherwise the placeholder is
        // what fades in.
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(200);
    }

    public static void setShapeBackground(View view, int shape, int gradientType, Drawable solidColor, Drawable pressedColor, Drawable disabledColor, float strokeWidth, Drawable strokeColor, float dashWidth, float dashGap, Float radius, Float topLeftRadius, Float topRightRadius, Float bottomLeftRadius, Float bottomRightRadius, Float gradientRadius, Drawable startColor, Drawable endColor, Drawable centerColor, Float centerX, Integer angle, int strokeDash, boolean useLevel, Object extra1, Object extra2, Object extra3, Object extra4, Object extra5) {
        // Forwards every argument unchanged and in the same order.
        ShapeDrawables.setShapeBackground(view, shape, gradientType, solidColor, pressedColor, disabledColor, strokeWidth,
                strokeColor, dashWidth, dashGap, radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius,
                gradientRadius, startColor, endColor, centerColor, centerX, angle, strokeDash, useLevel,
                extra1, extra2, extra3, extra4, extra5);
    }

    /**
     * The patients' names joined by the list separator; empty for no patients.
     */
    public static String join(java.util.List<com.module.entities.followup.SimplePatient> patients) {
        StringBuilder builder = new StringBuilder();
        // A null list gives an empty string, the same as an empty list.
        if (patients != null) {
            for (com.module.entities.followup.SimplePatient patient : patients) {
                // The separator goes before every name except the first, detected by the builder
                // still being empty. So an empty first name adds no separator before the next:
                // names "" and "B" give "B", while "A" and "B" give "A、B".
                if (builder.length() > 0) {
                    builder.append("、");
                }
                // A null name is appended as the text "null" by StringBuilder.
                builder.append(patient.getPatientName());
            }
        }
        return builder.toString();
    }
}
