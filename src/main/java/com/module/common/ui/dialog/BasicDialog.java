/*
 * Shows a general-purpose dialog driven by an observable Builder that is bound into its
 * data-binding layout. onCreate inflates the base layout, binds the builder, finds the buttons,
 * the top-right icon, the message and the content icon, and then setupDialog sets gravity and
 * width, wires clicks and listeners and inflates an optional custom layout; finally initView hands
 * the custom binding to the ViewDelegate. onStart runs on every show: it measures the message just
 * before drawing, applies the cancel flags, calls ShowCallback and BindViewListener, and loads the
 * content icon from a resource, a bitmap or a URL through Glide. Button taps pass a double-tap
 * filter and then go to the ClickCallback when one is set, otherwise to a builder listener
 * followed by dismiss. The type parameter B only types the result of getBinding.
 */
package com.module.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.module.common.ui.R;
import com.module.common.ui.databinding.DialogBasicBinding;
import com.module.util.DensityUtil;

import com.module.entities.BR;
import app.common.util.ClickFilter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class BasicDialog<B extends ViewDataBinding> extends Dialog {
    /**
     * Used as the log tag when changeMessageDisplay finds no message view.
     */
    public static final String TAG = BasicDialog.class.getSimpleName();

    public TextView messageView;
    public ImageView contentIcon;
    public ImageView topRightIcon;
    /**
     * Only the two-argument constructor assigns this. It must be set before onCreate, because
     * setupDialog, initView and onStart dereference it.
     */
    public Builder builder;
    public DialogBasicBinding binding;
    public TextView positiveButton;
    public TextView negativeButton;

    /**
     * Binding of the Builder's custom layout. It stays null when no positive layoutResId is set or
     * the layoutCustom container is missing.
     */
    public ViewDataBinding customBinding;

    public BasicDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    public BasicDialog(@NonNull Context context, Builder builder) {
        this(context);
        this.builder = builder;
    }

    /**
     * 动态更改文本显示
     */
    public final void changeMessageDisplay() {
        // Each check below returns early, so no pre-draw listener is added without a builder,
        // without auto-scroll, without message text, or without the message view.
        if (builder == null) return;
        if (!Builder.isMessageAutoScroll(builder) || TextUtils.isEmpty(Builder.getMessageText(builder))) {
            return;
        }

        // messageView is null when onStart runs without onCreate having found tvDialogMsg; in that
        // case the method logs and returns instead of measuring.
        if (messageView == null) {
            Log.e(TAG, "changeMessageDisplay: tvDialogMsg is null");
            return;
        }

        // A pre-draw listener fires after layout but before the first draw, so getLineCount
        // already reflects the wrapped text and the scroll mode is applied before anything is
        // shown.
        messageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int lineCount = messageView.getLineCount();
                builder.setMessageLines(lineCount);
                // 最高显示10行
                if (lineCount > 10) {
                    messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
                }
                // The listener removes itself so it measures only once per onStart. Returning true
                // lets the pending draw proceed.
                messageView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });

    }

    /**
     * This must run after setContentView; any id missing from dialog_basic leaves its field null,
     * and setupDialog skips wiring that view.
     */
    public void initViews() {
        positiveButton = findViewById(R.id.tvPositive);
        negativeButton = findViewById(R.id.tvNegative);
        topRightIcon = findViewById(R.id.ivRightTopIcon);
        messageView = findViewById(R.id.tvDialogMsg);
        contentIcon = findViewById(R.id.ivContentIcon);
    }


    public final void onPositiveClick(View v) {
        // A tap that ClickFilter.isDoubleClick reports for this view is ignored entirely: no
        // callback runs and the dialog stays open.
        if (ClickFilter.isDoubleClick(v)) {
            return;
        }
        // With a ClickCallback, the dialog stays open unless the callback dismisses it; the
        // default onPositiveClick does dismiss.
        if (Builder.getClickCallback(builder) != null) {
            Builder.getClickCallback(builder).onPositiveClick(this, customBinding);
        } else if (Builder.getNegativeListener(builder) != null) {
            Builder.getNegativeListener(builder).onClick(v);
            dismiss();
        } else {
            dismiss();
        }
    }

    public final void onNegativeClick(View v) {
        if (ClickFilter.isDoubleClick(v)) {
            return;
        }
        // With a ClickCallback, onNegativeClick is the interface's one abstract method, so the
        // callback fully decides whether the dialog closes.
        if (Builder.getClickCallback(builder) != null) {
            Builder.getClickCallback(builder).onNegativeClick(this, customBinding);
        } else if (Builder.getPositiveListener(builder) != null) {
            Builder.getPositiveListener(builder).onClick(v);
            dismiss();
        } else {
            dismiss();
        }
    }

    /**
     * Unlike the two buttons, no double-tap filter is applied here. The fallback is
     * topRightIconListener followed by dismiss, and the callback's default also dismisses.
     */
    public final void onTopRightIconClick(View v) {
        if (Builder.getClickCallback(builder) != null) {
            Builder.getClickCallback(builder).onTopRightIconClick(this, customBinding);
        } else if (Builder.getTopRightIconListener(builder) != null) {
            Builder.getTopRightIconListener(builder).onClick(v);
            dismiss();
        } else {
            dismiss();
        }
    }

    /**
     * This has no effect before onCreate, since messageView is still null. A message measured at
     * more than 10 lines in onStart gets ScrollingMovementMethod, replacing whatever was set here.
     */
    public void setMessageMovementMethod(MovementMethod movement) {
        if (messageView != null) {
            messageView.setMovementMethod(movement);
        }
    }

    public void setupDialog() {

        if (getWindow() != null) {
            // The Builder's gravity defaults to Gravity.CENTER.
            getWindow().setGravity(builder.getGravity());
            // With allMatch off, the width is 80% of the screen: a 1080 px wide screen gives 1080
            // * 8 = 8640, divided by 10f is 864.0, cast to 864.
            getWindow().getAttributes().width = builder.allMatch ? android.view.ViewGroup.LayoutParams.MATCH_PARENT : (int) (DensityUtil.getScreenWidth(getContext()) * 8 / 10f);
        }

        if (positiveButton != null) {
            positiveButton.setOnClickListener(this::onPositiveClick);
        }

        if (negativeButton != null) {
            negativeButton.setOnClickListener(this::onNegativeClick);
        }

        if (topRightIcon != null) {
            topRightIcon.setOnClickListener(this::onTopRightIconClick);
        }

        // Only non-null listeners are installed, so a builder without one leaves the dialog's
        // current listener in place.
        if (Builder.getOnShowListener(builder) != null) {
            setOnShowListener(Builder.getOnShowListener(builder));
        }

        if (Builder.getDismissListener(builder) != null) {
            setOnDismissListener(Builder.getDismissListener(builder));
        }

        if (Builder.getCancelListener(builder) != null) {
            setOnCancelListener(Builder.getCancelListener(builder));
        }

        // A positive layoutResId replaces the container's content with the inflated custom layout.
        // Inflating with attachToRoot false keeps the container's layout params while the view is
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
     * setupDialog must follow initViews to find the buttons, and initView must come last so the
     * ViewDelegate receives the custom binding that setupDialog just inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_basic, null, false);
        binding.setVariable(BR.builder, builder);
        setContentView(binding.getRoot());
        initViews();
        setupDialog();
        initView();
    }

    /** The binding of the custom layout set with Builder.layout; null without one. */
    @SuppressWarnings("unchecked")
    public B getBinding() {
        // Because of erasure the cast is not checked here; a wrong B surfaces as a
        // ClassCastException where the caller uses the result, and the value is null when there is
        // no custom layout.
        return (B) customBinding;
    }

    public Builder getBuilder() {
        return builder;
    }

    /** Runs once after the views are set up; subclasses fill their custom layout here. */
    public void initView() {
        // Passes customBinding as-is, so a delegate must handle null when no custom layout was
        // set.
        if (builder.viewDelegate != null) {
            builder.viewDelegate.onViewCreated(this, customBinding);
        }
    }

    /**
     * Runs on every show, so cancel flags, callbacks and the icon source are re-read from the
     * builder each time.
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
        // Unlike ViewDelegate, which runs once from onCreate, this runs on each show and is suited
        // to refreshing data in the custom layout.
        if (builder.bindViewListener != null) {
            builder.bindViewListener.onBindView(this, customBinding);
        }

        if (builder.isIconVisible()) {

            // 本地
            if (builder.getIconRes() > 0) {
                // The icon source is chosen in priority order: a positive iconRes first, then
                // iconBitmap, then a non-empty iconUrl loaded through Glide with the disk cache
                // set to store everything. For example, iconRes(R.drawable.x) wins even when a URL
                // is also set.
                contentIcon.setImageResource(builder.getIconRes());
            } else if (builder.getIconBitmap() != null) {
                // Bitmap
                contentIcon.setImageBitmap(builder.getIconBitmap());
            } else if (!TextUtils.isEmpty(builder.getIconUrl())) {
                // URL
                Glide.with(getContext())
                        .asBitmap()
                        .load(builder.getIconUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(builder.getIconTint() == 0 ? -1 : builder.getIconTint())
                        .into(contentIcon);
            } else {
                // With no source at all, the icon is hidden through a notifying setter;
                // iconVisible stays false, so later shows skip this block until it is set again.
                builder.setIconVisible(false);
            }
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
     * onNegativeClick is the only abstract method, so a lambda implements the negative button
     * while the positive button and the top-right icon keep the default dismiss.
     */
    public interface ClickCallback {

        default void onPositiveClick(Dialog dialog, ViewDataBinding customBinding) {
            dialog.dismiss();
        }

        default void onTopRightIconClick(Dialog dialog, ViewDataBinding customBinding) {
            dialog.dismiss();
        }

        void onNegativeClick(Dialog dialog, ViewDataBinding customBinding);

    }

    /** Called once when the custom layout's views are set up. */
    public interface ViewDelegate<T extends ViewDataBinding> {
        void onViewCreated(Dialog dialog, T binding);
    }

    /** Called from onStart on every show with the custom layout's binding. */
    public interface BindViewListener<T extends ViewDataBinding> {
        /**
         * The same binding instance is passed on each show; it is null when no custom layout was
         * set.
         */
        void onBindView(Dialog dialog, T binding);
    }

    public interface ShowCallback {
        /**
         * Invoked from onStart on every show with both the base binding and the custom binding.
         */
        void onShow(Dialog dialog, DialogBasicBinding binding, ViewDataBinding customBinding);
    }

    /**
     * The fluent methods such as layout, title and confirmButton return Builder<T>, keeping T for
     * viewDelegate and bindViewListener, while the setX methods return a raw Builder. Setters that
     * call notifyPropertyChanged refresh the bound layout; the other setters take effect only when
     * onCreate or onStart reads the fields.
     */
    public static class Builder<T extends ViewDataBinding> extends BaseObservable {
        public int gravity = Gravity.CENTER;

        public CharSequence title;
        public CharSequence message;
        public CharSequence negativeText;
        public CharSequence positiveText;


        /**
         * This holds a color resource id, not a resolved color value.
         */
        public int messageColor = R.color.std_text_color_black_33;
        /**
         * On by default here, so the message lines are measured on each show unless the flag is
         * turned off.
         */
        public boolean messageAutoScroll = true;
        public int messageGravity = Gravity.START | Gravity.CENTER_VERTICAL;

        public boolean negativeVisible = true;
        public boolean positiveVisible = true;
        public boolean messageVisible = true;
        public boolean titleVisible = true;
        public boolean topRightIconVisible;
        public boolean contentIconVisible = true;
        public boolean canceledOnTouchOutside = true;
        public boolean cancelable = true;

        public ClickCallback clickCallback;
        public ShowCallback startCallback;

        public DialogInterface.OnShowListener showListener;
        public DialogInterface.OnDismissListener dismissListener;
        public DialogInterface.OnCancelListener cancelListener;

        /**
         * This holds a color resource id, not a resolved color value.
         */
        public int titleColor = R.color.std_text_color_black_2B;
        /**
         * 0 means no custom layout; it is read only once, in setupDialog during onCreate.
         */
        public int layoutResId;
        public int messageLines;
        /**
         * Set to true by iconRes with a positive id and set to false by onStart when no icon
         * source exists.
         */
        public boolean iconVisible;
        public String iconUrl;
        public Bitmap iconBitmap;
        public View.OnClickListener topRightIconListener;
        public View.OnClickListener positiveListener;
        public View.OnClickListener negativeListener;
        public Drawable topRightIcon;
        public int iconRes;
        public int iconTint;
        /**
         * When true, the window width is MATCH_PARENT instead of 80% of the screen width.
         */
        public boolean allMatch;
        public boolean iconTintLight;
        public ViewDelegate<T> viewDelegate;
        public BindViewListener<T> bindViewListener;

        /**
         * Unlike setLayoutResId, this does not notify the binding. Either way, the layout must be
         * set before the dialog is created.
         */
        public Builder<T> layout(@LayoutRes int layoutId) {
            layoutResId = layoutId;
            return this;
        }

        public Builder<T> title(CharSequence title) {
            setTitle(title);
            return this;
        }

        public Builder<T> message(CharSequence message) {
            setMessage(message);
            return this;
        }

        /**
         * Stores positiveListener, which confirmButton sets together with the positive text.
         */
        public Builder<T> confirmListener(View.OnClickListener listener) {
            positiveListener = listener;
            return this;
        }

        /**
         * Stores negativeListener for the button view; this is separate from onCancelListener,
         * which handles dialog cancellation.
         */
        public Builder<T> cancelListener(View.OnClickListener listener) {
            negativeListener = listener;
            return this;
        }

        public Builder<T> confirmText(CharSequence text) {
            setPositiveText(text);
            return this;
        }

        public Builder<T> cancelText(CharSequence text) {
            setNegativeText(text);
            return this;
        }

        public Builder<T> confirmButton(CharSequence text, View.OnClickListener listener) {
            return confirmText(text).confirmListener(listener);
        }

        public Builder<T> cancelButton(CharSequence text, View.OnClickListener listener) {
            return cancelText(text).cancelListener(listener);
        }

        public Builder<T> viewDelegate(ViewDelegate<T> viewDelegate) {
            this.viewDelegate = viewDelegate;
            return this;
        }

        public Builder<T> bindViewListener(BindViewListener<T> bindViewListener) {
            this.bindViewListener = bindViewListener;
            return this;
        }

        /**
         * Showing the content icon is tied to the id: iconRes(0) or a negative value also turns
         * iconVisible off.
         */
        public Builder<T> iconRes(int res) {
            iconRes = res;
            iconVisible = res > 0;
            return this;
        }

        /**
         * Sets the top-right icon drawable, not the content icon; whether it appears depends
         * separately on topRightIconVisible.
         */
        public Builder<T> icon(Drawable drawable) {
            topRightIcon = drawable;
            return this;
        }

        public Builder<T> allMatch(boolean allMatch) {
            this.allMatch = allMatch;
            return this;
        }

        public Builder<T> iconTintLight(boolean iconTintLight) {
            this.iconTintLight = iconTintLight;
            return this;
        }

        /**
         * cancelable, backCancelable and dismissible all write the same cancelable field, so the
         * last call wins.
         */
        public Builder<T> cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder<T> backCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder<T> dismissible(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * canceledOnTouchOutside, outsideDismissible and setCanceledOnTouchOutside write the same
         * field, so the last call wins.
         */
        public Builder<T> canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder<T> outsideDismissible(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder<T> onCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            cancelListener = onCancelListener;
            return this;
        }

        /**
         * Each of these static accessors returns the named field of the given builder directly.
         */
        public static CharSequence getMessageText(Builder builder) {
            return builder.message;
        }

        public static DialogInterface.OnCancelListener getCancelListener(Builder builder) {
            return builder.cancelListener;
        }

        public static int getLayoutResId(Builder builder) {
            return builder.layoutResId;
        }

        public static boolean isCanceledOnTouchOutside(Builder builder) {
            return builder.canceledOnTouchOutside;
        }

        public static boolean isMessageAutoScroll(Builder builder) {
            return builder.messageAutoScroll;
        }

        public static ShowCallback getStartCallback(Builder builder) {
            return builder.startCallback;
        }

        public static ClickCallback getClickCallback(Builder builder) {
            return builder.clickCallback;
        }

        public static boolean isCancelable(Builder builder) {
            return builder.cancelable;
        }

        public static View.OnClickListener getTopRightIconListener(Builder builder) {
            return builder.topRightIconListener;
        }

        public static View.OnClickListener getPositiveListener(Builder builder) {
            return builder.positiveListener;
        }

        public static View.OnClickListener getNegativeListener(Builder builder) {
            return builder.negativeListener;
        }

        public static DialogInterface.OnDismissListener getDismissListener(Builder builder) {
            return builder.dismissListener;
        }

        public static DialogInterface.OnShowListener getOnShowListener(Builder builder) {
            return builder.showListener;
        }

        public int getGravity() {
            return gravity;
        }

        public Builder setLayoutResId(@LayoutRes int layoutId) {
            this.layoutResId = layoutId;
            notifyPropertyChanged(BR.layoutResId);
            return this;
        }

        public CharSequence getNegativeText() {
            return negativeText;
        }

        public CharSequence getPositiveText() {
            return positiveText;
        }

        public Drawable getTopRightIcon() {
            return topRightIcon;
        }

        public CharSequence getMessage() {
            return message;
        }

        public int getMessageLines() {
            return messageLines;
        }

        public boolean isTopRightIconVisible() {
            return topRightIconVisible;
        }

        public boolean isPositiveVisible() {
            return positiveVisible;
        }

        public boolean isIconVisible() {
            return iconVisible;
        }

        public boolean hasMessageAutoScroll() {
            return messageAutoScroll;
        }

        public boolean isTitleVisible() {
            return titleVisible;
        }

        public boolean isNegativeVisible() {
            return negativeVisible;
        }

        public boolean isContentIconVisible() {
            return contentIconVisible;
        }

        public boolean isMessageVisible() {
            return messageVisible;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            notifyPropertyChanged(BR.message);
            return this;
        }

        public int getTitleColor() {
            return titleColor;
        }

        public int getIconTint() {
            return iconTint;
        }

        /**
         * Called by the dialog's pre-draw listener with the measured line count.
         */
        public Builder setMessageLines(int messageLines) {
            this.messageLines = messageLines;
            notifyPropertyChanged(BR.messageLines);
            return this;
        }

        public CharSequence getTitle() {
            return title;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            notifyPropertyChanged(BR.title);
            return this;
        }

        public Builder setNegativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            notifyPropertyChanged(BR.negativeText);
            return this;
        }

        public Builder setStartCallback(ShowCallback startCallback) {
            this.startCallback = startCallback;
            return this;
        }

        public Builder setClickCallback(ClickCallback clickCallback) {
            this.clickCallback = clickCallback;
            return this;
        }

        public Builder setDismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setShowListener(DialogInterface.OnShowListener showListener) {
            this.showListener = showListener;
            return this;
        }

        public int getIconRes() {
            return iconRes;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setPositiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            notifyPropertyChanged(BR.positiveText);
            return this;
        }

        /**
         * Only constructs the dialog; the caller still has to call show.
         */
        public BasicDialog create(Context context) {
            return new BasicDialog(context, this);
        }

        public Builder setPositiveVisible(boolean positiveVisible) {
            this.positiveVisible = positiveVisible;
            notifyPropertyChanged(BR.positiveVisible);
            return this;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        /**
         * Notifies BR.iconVisible so a bound icon view can hide or show; onStart calls this with
         * false when no icon source is set.
         */
        public Builder setIconVisible(boolean iconVisible) {
            this.iconVisible = iconVisible;
            notifyPropertyChanged(BR.iconVisible);
            return this;
        }

        public Bitmap getIconBitmap() {
            return iconBitmap;
        }

        public int getMessageColor() {
            return messageColor;
        }

        public int getMessageGravity() {
            return messageGravity;
        }

    }


}
