package com.module.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.MovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.util.DensityUtil;

import colorbinding.HolderBinder;

import app.ui.DialogPosition;
import app.ui.Orientation;

import java.util.Arrays;
import java.util.List;

/**
 * Builder for {@link StdDialog}.
 * Provides a fluent API to configure and create/show dialogs using StdDialog and StdDialogConfig.
 */
public class StdDialogBuilder {

    public final Context context;
    public final DialogPosition style;
    public final StdDialogConfig config;

    public StdDialogBuilder(Context context) {
        this(context, DialogPosition.CENTER);
    }

    /**
     * Creates a builder and applies the default layout for the given dialog style.
     */
    public StdDialogBuilder(Context context, DialogPosition style) {
        // Defaults are applied here, so any setter called on the returned builder overrides them;
        // setters called before this point cannot exist.
        this.context = context;
        this.style = style;
        this.config = new StdDialogConfig<>();
        // This runs inside the constructor; being final, it cannot be overridden by a subclass
        // whose fields are not yet initialised.
        setupDefaultLayout();
    }

    /**
     * Set icon drawable together with its gravity.
     */
    public StdDialogBuilder setIcon(Drawable icon, int iconGravity) {
        // Icon and gravity are always set together, so a null icon still overwrites the previous
        // gravity.
        config.messageIcon = icon;
        config.messageIconGravity = iconGravity;
        return this;
    }

    /**
     * Set the movement method for the content text view.
     */
    public StdDialogBuilder setMovementMethod(MovementMethod method) {
        config.setMovementMethod(method);
        return this;
    }

    /**
     * Set negative button text from string resource.
     */
    public StdDialogBuilder setNegativeText(int textRes) {
        // Any non-positive id is treated as "no resource" and clears the text rather than failing
        // in getString.
        return setNegativeText(textRes > 0 ? context.getString(textRes) : null);
    }

    /**
     * Set negative button text and click listener from string resource.
     */
    public StdDialogBuilder setNegativeButton(int textRes, View.OnClickListener click) {
        return setNegativeButton(textRes > 0 ? context.getString(textRes) : null, click);
    }

    /**
     * Set negative button text.
     */
    public StdDialogBuilder setNegativeText(CharSequence text) {
        config.setNegativeText(text);
        return this;
    }

    /**
     * Set negative button text and click listener.
     */
    public StdDialogBuilder setNegativeButton(CharSequence text, View.OnClickListener click) {
        // Unlike setNegativeText, this also replaces the click listener, and a null listener
        // clears it.
        config.setNegativeText(text);
        config.setNegativeClick(click);
        return this;
    }

    /**
     * Set cancel listener invoked when dialog is cancelled.
     */
    public StdDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        config.setCancelListener(listener);
        return this;
    }

    public StdDialogBuilder setContentBinder(StdDialogConfig.ViewBinder binder) {
        config.setContentBinder(binder);
        return this;
    }

    public StdDialogBuilder setItemBinder(StdDialogConfig.ItemBinder binder) {
        config.setItemBinder(binder);
        return this;
    }

    /**
     * Set dismiss listener.
     */
    public StdDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        config.setDismissListener(listener);
        return this;
    }

    /**
     * Install an action handler that returns true for both actions.
     */
    public StdDialogBuilder setDefaultDismissRules() {
        // Replaces any previously installed handler; both callbacks return true whatever the
        // dialog, binding or config.
        config.setButtonHandler(new StdDialogConfig.ActionHandler() {
            @Override
            public boolean onAction(AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
                return true;
            }

            @Override
            public boolean onSecondaryAction(AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
                return true;
            }
        });
        return this;
    }

    public StdDialogBuilder setHolderBinder(HolderBinder binder) {
        config.setItemCallback(binder);
        return this;
    }

    /**
     * Set key listener.
     */
    public StdDialogBuilder setOnKeyListener(DialogInterface.OnKeyListener listener) {
        config.setKeyListener(listener);
        return this;
    }

    /**
     * Set click listener for negative button.
     */
    public StdDialogBuilder setOnNegativeClickListener(View.OnClickListener click) {
        config.setNegativeClick(click);
        return this;
    }

    public StdDialogBuilder setNegativeClickInterceptor(StdDialogConfig.ItemFilter2 interceptor) {
        config.itemFilterPre = interceptor;
        return this;
    }

    public StdDialogBuilder setNegativeButtonBinder(StdDialogConfig.ViewBinder binder) {
        config.setExtraBinder(binder);
        return this;
    }

    /**
     * Set click listener for positive button.
     */
    public StdDialogBuilder setOnPositiveClickListener(View.OnClickListener click) {
        config.setPositiveClick(click);
        return this;
    }

    /**
     * Set click listener for the sub-positive confirm control.
     */
    public StdDialogBuilder setNeutralClickListener(View.OnClickListener click) {
        config.neutralClick = click;
        return this;
    }

    public StdDialogBuilder setPositiveClickInterceptor(StdDialogConfig.ItemFilter2 interceptor) {
        config.setItemFilter(interceptor);
        return this;
    }

    public StdDialogBuilder setPositiveButtonBinder(StdDialogConfig.ViewBinder binder) {
        config.setHeaderBinder(binder);
        return this;
    }

    public StdDialogBuilder setPositiveButtonStyle(StdDialogConfig.ButtonStyle buttonStyle) {
        config.setPositiveButtonStyle(buttonStyle);
        return this;
    }

    public StdDialogBuilder setPositiveStateCheck(StdDialogConfig.ButtonStateCheck check) {
        config.setPositiveStateCheck(check);
        return this;
    }

    public StdDialogBuilder setTitleEndClickInterceptor(StdDialogConfig.ItemFilter2 interceptor) {
        config.setItemFilterPost(interceptor);
        return this;
    }

    public StdDialogBuilder setTitleEndButtonBinder(StdDialogConfig.ViewBinder binder) {
        config.setContentBinder(binder);
        return this;
    }

    public StdDialogBuilder setTitleEndButtonStyle(StdDialogConfig.ButtonStyle buttonStyle) {
        config.setTitleEndButtonStyle(buttonStyle);
        return this;
    }

    /**
     * Flag for full screen dialog.
     */
    public StdDialogBuilder setFullScreen(boolean fullScreen) {
        config.setFullscreen(fullScreen);
        return this;
    }

    /**
     * Set positive button text from string resource.
     */
    public StdDialogBuilder setPositiveText(int textRes) {
        return setPositiveText(textRes > 0 ? context.getString(textRes) : null);
    }

    /**
     * Setup default layout based on style.
     */
    public final void setupDefaultLayout() {
        // Calling this again after other setters resets every value it touches, including a fresh
        // LinearLayoutManager, and discards earlier choices for those values.
        Drawable close = AppCompatResources.getDrawable(context, R.drawable.std_ic_dialog_close);
        // CENTER gets the hint title, divider and close icon; BOTTOM gets bottom gravity and a
        // confirm text at the title end. Any other style gets an empty, hidden title. Both buttons
        // start visible.
        setLayoutRes(R.layout.layout_std_dialog)
                .setTitle(style == DialogPosition.CENTER ? context.getString(R.string.hint) : "")
                .setShowNegative(true)
                .setGravity(style == DialogPosition.BOTTOM ? Gravity.BOTTOM : Gravity.CENTER)
                .setTitleEndIcon(style == DialogPosition.BOTTOM ? null : close)
                .setTitleStartIcon(close)
                .setTitleEndText(style == DialogPosition.BOTTOM ? context.getString(R.string.confirm) : null)
                .setButtonOrientation(Orientation.HORIZONTAL)
                .setPositiveText(R.string.confirm).setNegativeText(R.string.cancel)
                .setShowTitle(style == DialogPosition.CENTER)
                .setShowDivider(style == DialogPosition.CENTER)
                .setShowClose(style == DialogPosition.CENTER)
                .setLayoutManager(new LinearLayoutManager(context));
        // Only CENTER and BOTTOM set a background; other styles keep whatever the config already
        // holds and only log.
        if (style == DialogPosition.CENTER) {
            Drawable background = AppCompatResources.getDrawable(context, R.drawable.std_bg_solid_8);
            // AppCompatResources may return null, so the tint is skipped and a null background is
            // stored as is.
            if (background != null) {
                background.setTint(context.getColor(R.color.std_white));
            }
            config.setBackground(background);
        } else if (style == DialogPosition.BOTTOM) {
            // The bottom style also needs its own theme, which the center style leaves unset.
            config.setThemeRes(R.style.BottomSelectDialog);
            config.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_bottom_dialog_header));
        } else {
            Log.e("StdDialog", "current dialog style is " + style);
        }
    }

    /**
     * Set positive button text and click listener from string resource.
     */
    public StdDialogBuilder setPositiveButton(int textRes, View.OnClickListener click) {
        return setPositiveButton(textRes > 0 ? context.getString(textRes) : null, click);
    }

    /**
     * Build and return the dialog instance without showing it.
     */
    public StdDialog create() {
        // A height of exactly 0 means unset; a negative height is passed through unchanged here.
        if (config.getInputHeight() == 0) {
            // This writes into the shared config, so a later create() from this builder reuses the
            // height computed now even if the max length changes afterwards.
            applyDefaultInputHeight();
        }
        // Each call builds a new dialog around the same config object held by this builder.
        return new StdDialog<>(context, config);
    }

    /**
     * Set positive button text.
     */
    public StdDialogBuilder setPositiveText(CharSequence text) {
        config.setPositiveText(text);
        return this;
    }

    /**
     * Set whether hardware back/cancel is allowed.
     */
    public StdDialogBuilder setCancelable(boolean cancelable) {
        config.setCancelable(cancelable);
        return this;
    }

    /**
     * Set positive button text and click listener.
     */
    public StdDialogBuilder setPositiveButton(CharSequence text, View.OnClickListener click) {
        config.setPositiveText(text);
        config.setPositiveClick(click);
        return this;
    }

    /**
     * Set the dialog layout resource.
     */
    public StdDialogBuilder setLayoutRes(int layoutRes) {
        config.setLayoutRes(layoutRes);
        return this;
    }

    /**
     * Choose the button layout for the given orientation.
     */
    public StdDialogBuilder setButtonOrientation(Orientation orientation) {
        // Any value other than VERTICAL, null included, selects the default horizontal button
        // layout.
        if (orientation == Orientation.VERTICAL) {
            config.setButtonLayoutRes(R.layout.layout_dialog_vertical_button);
        } else {
            config.setButtonLayoutRes(R.layout.layout_std_dialog_default_button);
        }
        return this;
    }

    public StdDialogBuilder setWidth(int width) {
        // Defaults to a fixed width.
        return setWidth(width, true);
    }

    public StdDialogBuilder setShadow(boolean shadow) {
        config.setShadow(shadow);
        return this;
    }

    public StdDialogBuilder setWidth(int width, boolean fixedWidth) {
        // The width is stored without dp conversion, unlike setInputHeightDp and
        // setCornerRadiusDp.
        config.setWidth(width);
        config.setFixedWidth(fixedWidth);
        return this;
    }

    public StdDialogBuilder setShowRecycler(boolean showRecycler) {
        config.setShowRecycler(showRecycler);
        return this;
    }

    /**
     * Set gravity for the dialog.
     */
    public StdDialogBuilder setGravity(int gravity) {
        config.setGravity(gravity);
        return this;
    }

    public StdDialogBuilder setShowTitle(boolean showTitle) {
        config.setShowTitle(showTitle);
        return this;
    }

    /**
     * Set whether clicking outside the dialog cancels it.
     */
    public StdDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        config.setOutsideCancelable(canceledOnTouchOutside);
        return this;
    }

    public StdDialogBuilder setShowClose(boolean showClose) {
        config.setShowClose(showClose);
        return this;
    }

    /**
     * Set hint text to show in input field when empty.
     */
    public StdDialogBuilder setHint(CharSequence hint) {
        config.setHint(hint);
        return this;
    }

    public StdDialogBuilder setShowDivider(boolean showDivider) {
        config.setShowDivider(showDivider);
        return this;
    }

    /**
     * Set subtitle text from string resource.
     */
    public StdDialogBuilder setSubtitle(int subtitleRes) {
        // A non-positive id clears the subtitle, matching the other resource-id setters.
        config.setSubtitle(subtitleRes > 0 ? context.getString(subtitleRes) : null);
        return this;
    }

    public StdDialogBuilder setShowSubtitle(boolean showSubtitle) {
        config.subtitleVisible = showSubtitle;
        return this;
    }

    /**
     * Set subtitle text.
     */
    public StdDialogBuilder setSubtitleText(CharSequence subtitle) {
        config.setSubtitle(subtitle);
        return this;
    }

    public StdDialogBuilder setShowButtons(boolean showButtons) {
        config.setShowButtons(showButtons);
        return this;
    }

    /**
     * Set tag for identification.
     */
    public StdDialogBuilder setTag(String tag) {
        config.setTag(tag);
        return this;
    }

    public StdDialogBuilder setShowPositive(boolean showPositive) {
        config.setShowPositive(showPositive);
        return this;
    }

    /**
     * Add input filters for the input field.
     */
    public StdDialogBuilder addInputFilters(InputFilter[] filters) {
        // A null array is ignored; otherwise filters are appended to, not substituted for, those
        // already present, including any LengthFilter.
        if (filters != null) {
            config.getInputFilters().addAll(Arrays.asList(filters));
        }
        return this;
    }

    public StdDialogBuilder setShowNegative(boolean showNegative) {
        config.setShowNegative(showNegative);
        return this;
    }

    /**
     * Set input type for the input field.
     */
    public StdDialogBuilder setInputType(int inputType) {
        config.setInputType(inputType);
        return this;
    }

    /**
     * Picks a default input height from the maximum input length unless one is already set.
     */
    public final void applyDefaultInputHeight() {
        // Any explicit positive height, for example from setInputHeightDp, wins over the
        // length-based default.
        if (config.getInputHeight() > 0) {
            return;
        }
        int maxLength = config.getMaxLength();
        // maxLength 0 (no limit set) gives 94dp; 1 to 20 gives 54dp; 21 to 50 gives 126dp; above
        // 50 gives 152dp. For example, setMaxLengthLimit(30) yields 126dp. A negative length falls
        // into the 54dp branch.
        int height = maxLength == 0 ? DensityUtil.dp2px(context, 94.0F)
                : maxLength <= 20 ? DensityUtil.dp2px(context, 54.0F)
                : maxLength <= 50 ? DensityUtil.dp2px(context, 126.0F)
                : DensityUtil.dp2px(context, 152.0F);
        config.setInputHeight(height);
    }

    /**
     * Set input field height in dp.
     */
    public StdDialogBuilder setInputHeightDp(int dp) {
        // Converted to pixels immediately, so the stored height is in pixels, the unit
        // applyDefaultInputHeight also writes.
        config.setInputHeight(DensityUtil.dp2px(context, dp));
        return this;
    }

    public StdDialogBuilder setTitleStartIcon(Drawable icon) {
        config.setTitleStartIcon(icon);
        return this;
    }

    /**
     * Set max length limit for input (adds a LengthFilter).
     */
    public StdDialogBuilder setMaxLengthLimit(int maxLength) {
        // Filters accumulate: calling this twice adds two LengthFilters, so the smaller limit
        // still applies while getMaxLength reports only the last value.
        config.getInputFilters().add(new InputFilter.LengthFilter(maxLength));
        // The recorded length drives the default input height chosen in applyDefaultInputHeight.
        config.setMaxLength(maxLength);
        return this;
    }

    public StdDialogBuilder setTitleEndText(int textRes) {
        return setTitleEndText(textRes > 0 ? context.getString(textRes) : null);
    }

    public StdDialogBuilder setMargin(int margin) {
        // Stored without dp conversion.
        config.setMargin(margin);
        return this;
    }

    public StdDialogBuilder setTitleEndText(CharSequence text) {
        config.setTitleEndText(text);
        return this;
    }

    /**
     * Set items for list dialogs.
     */
    public StdDialogBuilder setItems(List items) {
        config.setItems(items);
        return this;
    }

    public StdDialogBuilder setTitleEndIcon(Drawable icon) {
        config.setTitleEndIcon(icon);
        return this;
    }

    /**
     * Set item type for list dialogs.
     */
    public StdDialogBuilder setItemType(int itemType) {
        config.setItemType(itemType);
        return this;
    }

    /**
     * Set a text watcher for the input field.
     */
    public StdDialogBuilder setTextWatcher(TextWatcher textWatcher) {
        config.setTextWatcher(textWatcher);
        return this;
    }

    /**
     * Set layout manager for list content.
     */
    public StdDialogBuilder setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        config.setLayoutManager(layoutManager);
        return this;
    }

    /**
     * Set title text from string resource.
     */
    public StdDialogBuilder setTitle(int titleRes) {
        // The CENTER style already sets a hint title; pass a non-positive id to clear it.
        return setTitle(titleRes > 0 ? context.getString(titleRes) : null);
    }

    /**
     * Whether to auto-dismiss on button click.
     */
    public StdDialogBuilder setAutoDismiss(boolean autoDismiss) {
        config.setAutoDismiss(autoDismiss);
        return this;
    }

    /**
     * Set title text.
     */
    public StdDialogBuilder setTitle(CharSequence title) {
        config.setTitle(title);
        return this;
    }

    /**
     * Set corner radius in dp.
     */
    public StdDialogBuilder setCornerRadiusDp(int dp) {
        // Converted to pixels immediately using this builder's context.
        config.setCornerRadius(DensityUtil.dp2px(context, dp));
        return this;
    }

    /**
     * Show the dialog immediately and return it.
     */
    public StdDialog show() {
        StdDialog dialog = create();
        // The dialog is shown before being returned, so callers get an already visible instance.
        dialog.show();
        return dialog;
    }

    /**
     * Set content text from string resource.
     */
    public StdDialogBuilder setContentRes(int contentRes) {
        return setContentText(contentRes > 0 ? context.getString(contentRes) : null);
    }

    /**
     * Set content text.
     */
    public StdDialogBuilder setContentText(CharSequence content) {
        config.setContent(content);
        return this;
    }

    public StdDialogBuilder setContentGravity(int gravity) {
        config.setContentGravity(gravity);
        return this;
    }

    /**
     * Set icon from drawable resource together with its gravity.
     */
    public StdDialogBuilder setIconRes(int resId, int iconGravity) {
        // A non-positive id yields a null icon, but the gravity is still stored.
        return setIcon(resId > 0 ? AppCompatResources.getDrawable(context, resId) : null, iconGravity);
    }

    public StdDialogBuilder setShowInput(boolean showInput) {
        config.setShowInput(showInput);
        return this;
    }

    public StdDialogBuilder setInputText(CharSequence text) {
        config.setInputText(text);
        return this;
    }

    public StdDialogBuilder setInputGravity(int gravity) {
        config.setInputGravity(gravity);
        return this;
    }

    /**
     * Set a layout inflated below the content; the binding hook receives its binding.
     */
    public StdDialogBuilder setContentLayout(int layoutRes) {
        config.setCustomLayoutRes(layoutRes);
        return this;
    }

    public StdDialogBuilder setBindingHook(StdDialogConfig.PairBinder hook) {
        config.setBindingHook(hook);
        return this;
    }

    /**
     * Set an action run with the dialog and config once the dialog is shown.
     */
    public StdDialogBuilder setConfigAction(StdDialogConfig.ConfigAction action) {
        config.setConfigAction(action);
        return this;
    }

    public StdDialogBuilder setItemClickListener(StdDialogConfig.ItemClickListener listener) {
        config.setItemClickListener(listener);
        return this;
    }

    public StdDialogBuilder setSingleChoice(boolean singleChoice) {
        config.multiple = !singleChoice;
        return this;
    }

    public StdDialogBuilder setMaxRecyclerHeight(int height) {
        config.setMaxRecyclerHeight(height);
        return this;
    }
}
