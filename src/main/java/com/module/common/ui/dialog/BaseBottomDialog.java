/*
 * Shows a bottom-anchored dialog whose content view is a data-binding layout bound to an
 * observable Builder that holds texts, visibility flags, listeners and callbacks. onCreate
 * inflates the base layout, binds the builder to it, looks up the button and message views, and
 * then lets setupDialog set the window width, wire the clicks and inflate an optional custom
 * layout into a container. onStart runs on every show: it re-applies the cancel flags, measures
 * the message for scrolling and invokes the start callback. Each click goes to the builder's
 * ClickCallback when one is set, otherwise to that button's own listener followed by dismiss,
 * otherwise straight to dismiss.
 */
package com.module.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.common.ui.databinding.DialogBottomBaseBinding;

import com.module.entities.BR;

public class BaseBottomDialog extends Dialog {

    /**
     * These view references are filled by initViews and stay null until onCreate runs. Any of them
     * also stays null when the layout has no view with that id, which is why setupDialog checks
     * each one before wiring its click.
     */
    public TextView messageView;
    public FrameLayout leftButton;
    public FrameLayout rightButton;
    /**
     * Only the two-argument constructor assigns this. A builder must be in place before onCreate,
     * because onCreate, onStart and the click handlers all read it through the static Builder
     * accessors.
     */
    public Builder builder;
    /**
     * Created in onCreate from the base layout and handed to the StartCallback on each show.
     */
    public DialogBottomBaseBinding binding;
    public TextView positiveButton;
    public TextView negativeButton;
    /**
     * Binding of the Builder's custom layout. It stays null when layoutResId is not positive or
     * the layoutCustom container is missing, and it is passed as-is to every callback.
     */
    public ViewDataBinding customBinding;

    public BaseBottomDialog(@NonNull Context context) {
        // The BottomSelectDialog style is applied to the window; the window's gravity and width
        // are set later in setupDialog.
        super(context, R.style.BottomSelectDialog);
    }

    public BaseBottomDialog(@NonNull Context context, Builder builder) {
        // Chains to the one-argument constructor so the same dialog style is used.
        this(context);
        this.builder = builder;
    }

    /**
     * 动态更改文本显示
     */
    public final void changeMessageDisplay() {
        if (builder == null) return;

        // Measuring is skipped unless auto-scroll is enabled and there is message text, so the
        // default Builder, which has auto-scroll off, never changes the movement method.
        if (!Builder.isMessageAutoScroll(builder) || TextUtils.isEmpty(Builder.getMessageText(builder))) {
            return;
        }

        // Posting defers the measurement until the view has been laid out; before layout,
        // getLineCount would not yet reflect the wrapped text.
        messageView.post(this::updateMessageLines);
    }

    public ViewDataBinding getCustomBinding() {
        return customBinding;
    }

    /**
     * findViewById searches the content view, so this must run after setContentView in onCreate.
     */
    public void initViews() {
        leftButton = findViewById(R.id.btnLeft);
        rightButton = findViewById(R.id.btnRight);
        messageView = findViewById(R.id.tvDialogMsg);
        negativeButton = findViewById(R.id.tvNegative);
        positiveButton = findViewById(R.id.tvPositive);
    }

    public final void updateMessageLines() {
        int lineCount = messageView.getLineCount();
        // Writing the count through setMessageLines notifies BR.messageLines, so layout
        // expressions bound to messageLines can react to the measured height.
        builder.setMessageLines(lineCount);
        // 最高显示10行
        if (lineCount > 10) {
            // For example, a message that wraps to 11 lines becomes scrollable inside the view,
            // while one of exactly 10 lines does not.
            messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }

    /**
     * When a ClickCallback is set, this method does not dismiss; the callback decides, and
     * ClickCallback.onRightClick has no default. A per-button listener, by contrast, is always
     * followed by dismiss.
     */
    public final void onRightClick(View view) {
        if (Builder.getClickCallback(builder) != null) {
            Builder.getClickCallback(builder).onRightClick(this, customBinding);
        } else if (Builder.getRightListener(builder) != null) {
            Builder.getRightListener(builder).onClick(view);
            dismiss();
        } else {
            dismiss();
        }
    }

    /**
     * Same dispatch order as onRightClick. The callback's default onLeftClick dismisses, so a
     * callback that overrides only onRightClick still closes the dialog on a left click.
     */
    public final void onLeftClick(View view) {
        if (Builder.getClickCallback(builder) != null) {
            Builder.getClickCallback(builder).onLeftClick(this, customBinding);
        } else if (Builder.getLeftListener(builder) != null) {
            Builder.getLeftListener(builder).onClick(view);
            dismiss();
        } else {
            dismiss();
        }
    }

    /**
     * Same dispatch order as onRightClick, using the negative listener as the fallback.
     */
    public final void onNegativeClick(View view) {
        if (Builder.getClickCallback(builder) != null) {
            Builder.getClickCallback(builder).onNegativeClick(this, customBinding);
        } else if (Builder.getNegativeListener(builder) != null) {
            Builder.getNegativeListener(builder).onClick(view);
            dismiss();
        } else {
            dismiss();
        }
    }

    /**
     * Same dispatch order as onRightClick, using the positive listener as the fallback.
     */
    public final void onPositiveClick(View v) {
        if (Builder.getClickCallback(builder) != null) {
            Builder.getClickCallback(builder).onPositiveClick(this, customBinding);
        } else if (Builder.getPositiveListener(builder) != null) {
            Builder.getPositiveListener(builder).onClick(v);
            dismiss();
        } else {
            dismiss();
        }
    }

    public void setupDialog() {
        final Window window = getWindow();
        if (window != null) {
            // The Builder's gravity defaults to Gravity.BOTTOM, which anchors the sheet to the
            // bottom edge.
            window.setGravity(Builder.getGravity(builder));
            WindowManager.LayoutParams lp = window.getAttributes();
            // MATCH_PARENT makes the sheet span the full screen width, whatever the style's
            // default width is.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        if (rightButton != null) {
            rightButton.setOnClickListener(this::onRightClick);
        }

        if (leftButton != null) {
            leftButton.setOnClickListener(this::onLeftClick);
        }

        if (negativeButton != null) {
            negativeButton.setOnClickListener(this::onNegativeClick);
        }

        if (positiveButton != null) {
            positiveButton.setOnClickListener(this::onPositiveClick);
        }

        // Only non-null listeners are installed, so a builder without one leaves the dialog's
        // current listener unchanged.
        if (Builder.getDismissListener(builder) != null) {
            setOnDismissListener(Builder.getDismissListener(builder));
        }

        if (Builder.getCancelListener(builder) != null) {
            setOnCancelListener(Builder.getCancelListener(builder));
        }
        // A layoutResId of 0 (the default) means there is no custom layout. removeAllViews clears
        // the container first so a second setupDialog call does not stack two copies, and
        // inflating with attachToRoot false keeps the container's layout params while the view is
        // added explicitly.
        if (Builder.getLayoutResId(builder) > 0) {
            FrameLayout layoutCustom = findViewById(R.id.layoutCustom);
            if (layoutCustom != null) {
                layoutCustom.removeAllViews();
                customBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), Builder.getLayoutResId(builder), layoutCustom, false);
                layoutCustom.addView(customBinding.getRoot());
            }
        }
    }

    /**
     * The order matters here: setContentView must come before initViews so the lookups find views,
     * and initViews must come before setupDialog so the click wiring sees the buttons.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_bottom_base, null, false);
        setContentView(binding.getRoot());
        binding.setVariable(BR.builder, builder);
        initViews();
        setupDialog();
    }

    /**
     * Runs on every show, so the cancel flags and auto-scroll settings are re-read from the
     * builder each time; builder changes made between shows take effect on the next one.
     */
    @Override
    public void onStart() {
        super.onStart();
        changeMessageDisplay();
        setCanceledOnTouchOutside(Builder.isCanceledOnTouchOutside(builder));
        setCancelable(Builder.isCancelable(builder));
        if (Builder.getStartCallback(builder) != null) {
            Builder.getStartCallback(builder).onShow(this, binding, customBinding);
        }
    }

    /**
     * Safe show Dialog
     */
    @Override
    public void show() {
        // When the dialog's context is an Activity that is already finishing, show does nothing
        // instead of adding a window to it.
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (activity.isFinishing()) {
                return;
            }
        }
        super.show();
    }

    /**
     * Invoked from onStart on every show, with both the base binding and the custom binding, which
     * may be null.
     */
    public interface StartCallback {
        void onShow(Dialog dialog, DialogBottomBaseBinding binding, ViewDataBinding customBinding);
    }

    /**
     * Once set, this replaces every per-button listener. onRightClick is its only abstract method,
     * so a lambda implements right-click handling while the other three buttons keep the default
     * dismiss.
     */
    public interface ClickCallback {

        default void onPositiveClick(Dialog dialog, ViewDataBinding customBinding) {
            dialog.dismiss();
        }

        default void onNegativeClick(Dialog dialog, ViewDataBinding customBinding) {
            dialog.dismiss();
        }

        default void onLeftClick(Dialog dialog, ViewDataBinding customBinding) {
            dialog.dismiss();
        }

        void onRightClick(Dialog dialog, ViewDataBinding customBinding);

    }

    /**
     * All fields are public and are read by the dialog through the static accessors below. Setters
     * that call notifyPropertyChanged refresh the bound layout; the fields and setters without it
     * take effect only when onCreate or onStart reads them.
     */
    public static class Builder<T extends ViewDataBinding> extends BaseObservable {
        /**
         * 0 means no custom layout; a positive id is inflated by setupDialog into layoutCustom.
         */
        public int layoutResId;

        public int gravity = Gravity.BOTTOM;
        public CharSequence title;
        public CharSequence message;

        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
        public StartCallback startCallback;
        public ClickCallback clickCallback;

        /**
         * Filled in by updateMessageLines after layout, not by callers.
         */
        public int messageLines;

        public Drawable leftIcon;
        public Drawable positiveIcon;
        public CharSequence positiveText;
        public Drawable negativeIcon;
        public CharSequence negativeText;
        public CharSequence leftText;

        public boolean leftVisible = true;
        public boolean rightVisible = true;
        /**
         * Off by default, so the message line measurement in onStart is opt-in for this dialog.
         */
        public boolean messageAutoScroll;
        public CharSequence hint;

        public int messageGravity = Gravity.START | Gravity.CENTER_VERTICAL;

        public boolean negativeVisible = true;
        public boolean positiveVisible = true;
        public boolean messageVisible = true;
        public boolean titleVisible = true;
        public boolean iconVisible;
        public boolean leftIconVisible;
        /**
         * Both cancel flags are applied in onStart rather than in onCreate, so changes made
         * between shows take effect.
         */
        public boolean canceledOnTouchOutside = true;
        public boolean cancelable = true;
        /**
         * These four listeners are consulted only when clickCallback is null, and each invocation
         * is followed by dismiss.
         */
        public View.OnClickListener leftListener;
        public View.OnClickListener rightListener;
        public View.OnClickListener negativeListener;
        public View.OnClickListener positiveListener;

        /**
         * Each of these static accessors returns the named field of the given builder directly.
         */
        public static DialogInterface.OnCancelListener getCancelListener(Builder builder) {
            return builder.cancelListener;
        }

        public static int getLayoutResId(Builder builder) {
            return builder.layoutResId;
        }

        public static boolean isMessageAutoScroll(Builder builder) {
            return builder.messageAutoScroll;
        }

        public static CharSequence getMessageText(Builder builder) {
            return builder.message;
        }

        public static boolean isCanceledOnTouchOutside(Builder builder) {
            return builder.canceledOnTouchOutside;
        }

        public static boolean isCancelable(Builder builder) {
            return builder.cancelable;
        }
        public static StartCallback getStartCallback(Builder builder) {
            return builder.startCallback;
        }
        public static ClickCallback getClickCallback(Builder builder) {
            return builder.clickCallback;
        }

        public static View.OnClickListener getLeftListener(Builder builder) {
            return builder.leftListener;
        }

        public static View.OnClickListener getRightListener(Builder builder) {
            return builder.rightListener;
        }

        public static View.OnClickListener getNegativeListener(Builder builder) {
            return builder.negativeListener;
        }

        public static View.OnClickListener getPositiveListener(Builder builder) {
            return builder.positiveListener;
        }

        public static DialogInterface.OnDismissListener getDismissListener(Builder builder) {
            return builder.dismissListener;
        }

        public static int getGravity(Builder builder) {
            return builder.gravity;
        }

        /**
         * Only takes effect if called before the dialog's onCreate, because the custom layout is
         * inflated once, in setupDialog.
         */
        public Builder setLayoutResId(@LayoutRes int layoutId) {
            this.layoutResId = layoutId;
            notifyPropertyChanged(BR.layoutResId);
            return this;
        }

        public Drawable getLeftIcon() {
            return leftIcon;
        }

        public CharSequence getLeftText() {
            return leftText;
        }

        public Drawable getPositiveIcon() {
            return positiveIcon;
        }

        public CharSequence getPositiveText() {
            return positiveText;
        }

        public Drawable getNegativeIcon() {
            return negativeIcon;
        }

        public CharSequence getNegativeText() {
            return negativeText;
        }

        public CharSequence getMessage() {
            return message;
        }

        public int getMessageGravity() {
            return messageGravity;
        }

        public boolean isTitleVisible() {
            return titleVisible;
        }

        public boolean isNegativeVisible() {
            return negativeVisible;
        }

        public boolean isLeftVisible() {
            return leftVisible;
        }

        public boolean isMessageVisible() {
            return messageVisible;
        }

        public int getMessageLines() {
            return messageLines;
        }

        public boolean hasMessageAutoScroll() {
            return messageAutoScroll;
        }

        public boolean isLeftIconVisible() {
            return leftIconVisible;
        }

        public boolean isIconVisible() {
            return iconVisible;
        }

        public boolean isPositiveVisible() {
            return positiveVisible;
        }

        /**
         * Called by the dialog itself with the measured line count.
         */
        public Builder setMessageLines(int messageLines) {
            this.messageLines = messageLines;
            notifyPropertyChanged(BR.messageLines);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            notifyPropertyChanged(BR.titleText);
            return this;
        }

        public CharSequence getTitle() {
            return title;
        }

        public CharSequence getHint() {
            return hint;
        }

        public Builder setCancelListener(DialogInterface.OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setStartCallback(StartCallback startCallback) {
            this.startCallback = startCallback;
            return this;
        }

        public Builder setClickCallback(ClickCallback clickCallback) {
            this.clickCallback = clickCallback;
            return this;
        }
        public Builder setMessageVisible(boolean messageVisible) {
            this.messageVisible = messageVisible;
            notifyPropertyChanged(BR.messageVisible);
            return this;
        }

        public Builder setLeftIconVisible(boolean leftIconVisible) {
            this.leftIconVisible = leftIconVisible;
            notifyPropertyChanged(BR.leftIconVisible);
            return this;
        }

        public Builder setIconVisible(boolean iconVisible) {
            this.iconVisible = iconVisible;
            notifyPropertyChanged(BR.showIcon);
            return this;
        }

        public boolean isRightVisible() {
            return rightVisible;
        }

        public Builder setPositiveVisible(boolean positiveVisible) {
            this.positiveVisible = positiveVisible;
            notifyPropertyChanged(BR.showPositive);
            return this;
        }

        public Builder setRightVisible(boolean rightVisible) {
            this.rightVisible = rightVisible;
            notifyPropertyChanged(BR.rightVisible);
            return this;
        }

        /**
         * Only constructs the dialog; the caller still has to call show.
         */
        public BaseBottomDialog create(Context context) {
            return new BaseBottomDialog(context, this);
        }

        public Builder setLeftText(CharSequence leftText) {
            this.leftText = leftText;
            notifyPropertyChanged(BR.title);
            return this;
        }

    }

}
