/*
 * Shows a dialog whose main part is an editable text field, with an optional length limit,
 * character counter, error text and a custom layout inflated into a slot below it. Builder<T> is
 * bound to the layout, so its bindable setters update the visible dialog at any time, and T is the
 * binding type of the custom layout. initView builds the field, filters, watchers and custom view
 * once. onStart attaches the caller's watcher, raises the keyboard and then hands both bindings to
 * the BindListener. setInputContent and setInputError write through the Builder rather than
 * touching the views.
 */
package com.module.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import colorbinding.SimpleTextWatcher;
import com.module.entities.BR;
import com.module.util.DensityUtil;
import com.module.util.KeyboardUtils;

import com.module.common.ui.R;
import com.module.common.ui.databinding.DialogCustomInputBinding;

/**
 * 输入弹窗
 */
public class InputDialog<T extends ViewDataBinding>
        extends BasicDialog<DialogCustomInputBinding> {

    /**
     * Called at the end of every onStart, so the callback can run more than once for one dialog.
     * customBinding is null when no custom layout was set.
     */
    public interface BindListener<T extends ViewDataBinding> {
        void onBind(Dialog dialog, DialogCustomInputBinding binding, T customBinding);
    }

    /**
     * 构造器
     */
    public Builder<T> builder;

    /**
     * 输入框
     */
    public EditText inputView;

    /**
     * 自定义布局
     */
    public T customBinding;

    /**
     * The Builder's layout is forced to dialog_custom_input, replacing any layout the caller
     * chose.
     */
    public InputDialog(Context context, Builder<T> builder) {
        super(context, builder);
        builder.layout(R.layout.dialog_custom_input);
        this.builder = builder;
    }

    @Override
    public void dismiss() {
        // Hides the keyboard while inputView is still attached, before the window goes away.
        hideKeyboard();
        super.dismiss();
    }

    @Override
    public void initView() {
        super.initView();
        DialogCustomInputBinding binding = getBinding();
        // From here the field's text, hint, input type, error and limit follow the Builder's
        // bindable getters.
        binding.setInputBuilder(builder);

        // 输入框
        inputView = binding.editText;
        // Added on each initView, independent of the caller's own textWatcher added in onStart.
        inputView.addTextChangedListener(new InputTextWatcher(this));

        // 限制字数监听器
        if (builder.limit > 0) {
            // setFilters replaces any filters already on the field, so the length filter is the
            // only one. With limit 0 or below, no filter is set and the length is unbounded.
            inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.limit)});

            // The counter only exists alongside a limit; counterEnabled with limit 0 shows
            // nothing.
            if (builder.counterEnabled) {
                inputView.addTextChangedListener(new InputCounterWatcher(this, binding));
            }
        }

        // 加载自定义布局
        if (builder.layoutRes > 0) {
            FrameLayout frameLayout = binding.flInput;
            // If the layout has no slot, initView stops here and customBinding stays null.
            if (frameLayout == null) {
                return;
            }
            frameLayout.removeAllViews();
            // Inflated without attaching, then added by hand below, after removeAllViews, so a
            // rebuild never stacks two copies.
            customBinding = DataBindingUtil.inflate(LayoutInflater
                    .from(getContext()), builder.layoutRes, frameLayout, false);
            frameLayout.addView(customBinding.getRoot());
        }
    }

    /**
     * 隐藏输入法
     */
    public final void hideKeyboard() {
        // Same approach as dismiss: a zero flag and the field's window token, so inputView must be
        // bound.
        InputMethodManager manager = (InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Removing before adding keeps the caller's watcher registered once even though onStart
        // runs on every show.
        if (builder.textWatcher != null) {
            inputView.removeTextChangedListener(builder.textWatcher);
            inputView.addTextChangedListener(builder.textWatcher);
        }
        // Posted so the keyboard request and cursor move happen after the field is attached;
        // prefilled text gets its cursor at the end.
        inputView.post(() -> {
            KeyboardUtils.showKeyboard(inputView);

            if (!TextUtils.isEmpty(inputView.getText())) {
                inputView.setSelection(inputView.getText().length());
            }
        });

        // Runs after the watchers and the posted keyboard request are queued, and receives the
        // main binding plus the custom one.
        if (builder.bindListener != null) {
            builder.bindListener.onBind(this, getBinding(), customBinding);
        }
    }

    /**
     * Goes through the Builder so data binding updates the field; this also works before the views
     * exist.
     */
    public void setInputContent(String content) {
        if (builder != null) {
            builder.setContent(content);
            if (inputView != null) {
                // Posted so the cursor is placed using the field's length after this call returns,
                // rather than immediately.
                inputView.post(() -> inputView.setSelection(inputView.getText().length()));
            }
        } else {
            Log.e("InputDialog", "setInputContent: builder is null");
        }
    }

    /**
     * 获取构造器
     */
    @Override
    public Builder<T> getBuilder() {
        // Returns the typed Builder so callers get Builder<T> without casting.
        return builder;
    }

    /**
     * 输入错误
     */
    public void setInputError(CharSequence content) {
        // setErrorText notifies data binding, so the error shows or clears on the open dialog.
        if (builder != null) {
            builder.setErrorText(content);
        } else {
            Log.e("InputDialog", "setInputError: builder is null");
        }
    }

    /**
     * Holds every setting the dialog and its layout read. Bindable setters notify the layout.
     * setTextWatcher and setLayoutRes do not, and take effect only at the next onStart or
     * initView.
     */
    public static class Builder<T extends ViewDataBinding>
            extends BasicDialog.Builder<DialogCustomInputBinding> {

        /**
         * 输入类型
         */
        public int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;

        /**
         * 限制输入字数
         */
        public int limit;

        /**
         * 是否显示字数
         */
        public boolean counterEnabled;

        /**
         * 输入框内容
         */
        public CharSequence content;

        /**
         * 输入错误
         */
        public CharSequence errorText;

        /**
         * 输入错误颜色
         */
        public int errorColor;

        /**
         * 输入框提示
         */
        public CharSequence hint;

        /**
         * 文本输入监听
         */
        public SimpleTextWatcher textWatcher;

        /**
         * 自定义布局资源id
         */
        public int layoutRes;

        /**
         * 绑定监听器
         */
        public BindListener<T> bindListener;

        @Bindable
        public CharSequence getHint() {
            return hint;
        }

        /**
         * Null content yields null, not the string "null".
         */
        public String getContentString() {
            return content == null ? null : content.toString();
        }

        public Builder<T> setHint(CharSequence hint) {
            this.hint = hint;
            notifyPropertyChanged(BR.hint);
            return this;
        }

        @Bindable
        public CharSequence getContent() {
            return content;
        }

        /**
         * Also what setInputContent calls, so text set before or after showing reaches the field
         * the same way.
         */
        public Builder<T> setContent(CharSequence content) {
            this.content = content;
            notifyPropertyChanged(BR.content);
            return this;
        }

        @Bindable
        public CharSequence getErrorText() {
            return errorText;
        }

        public Builder<T> setErrorText(CharSequence errorText) {
            this.errorText = errorText;
            notifyPropertyChanged(BR.errorText);
            return this;
        }

        @Bindable
        public int getErrorColor() {
            return errorColor;
        }

        public Builder<T> setErrorColor(int errorColor) {
            this.errorColor = errorColor;
            notifyPropertyChanged(BR.errorColor);
            return this;
        }

        @Bindable
        public int getInputType() {
            return inputType;
        }

        /**
         * The default is multi-line plain text; a new value replaces it entirely rather than
         * adding flags.
         */
        public Builder<T> setInputType(int inputType) {
            this.inputType = inputType;
            notifyPropertyChanged(BR.inputType);
            return this;
        }

        @Bindable
        public int getLimit() {
            return limit;
        }

        @Bindable
        public boolean isCounterEnabled() {
            return counterEnabled;
        }

        /**
         * Both values change together and both are notified. The length filter and counter
         * watcher, though, are only installed in initView.
         */
        public Builder<T> setLimit(int limit, boolean counterEnabled) {
            this.limit = limit;
            this.counterEnabled = counterEnabled;
            notifyPropertyChanged(BR.limit);
            notifyPropertyChanged(BR.counterEnabled);
            return this;
        }

        public int computeHeight(Context context) {
            if (limit == 0) {
                return DensityUtil.dp2px(context, 94.0F);
            } else if (limit <= 15) {
                return DensityUtil.dp2px(context, 44.0F);
            } else if (limit <= 50) {
                return DensityUtil.dp2px(context, 94.0F);
            } else {
                return DensityUtil.dp2px(context, 120.0F);
            }
        }

        /**
         * Used from the next onStart onward. Replacing it does not remove an old watcher already
         * attached to the field.
         */
        public Builder<T> setTextWatcher(SimpleTextWatcher textWatcher) {
            this.textWatcher = textWatcher;
            return this;
        }

        /**
         * Read only in initView; a value of 0 or below means no custom layout and a null
         * customBinding.
         */
        public Builder<T> setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        @Override
        public InputDialog<T> create(Context context) {
            // The dialog keeps a reference to this Builder, so later setter calls still reach the
            // dialog.
            return new InputDialog<>(context, this);
        }

        @Override
        public Builder<T> title(CharSequence title) {
            super.title(title);
            return this;
        }

        @Override
        public Builder<T> confirmListener(View.OnClickListener listener) {
            super.confirmListener(listener);
            return this;
        }

        @Override
        public Builder<T> cancelListener(View.OnClickListener listener) {
            super.cancelListener(listener);
            return this;
        }

        @Override
        public Builder<T> viewDelegate(BasicDialog.ViewDelegate<DialogCustomInputBinding> viewDelegate) {
            super.viewDelegate(viewDelegate);
            return this;
        }

        @Override
        public Builder<T> bindViewListener(BasicDialog.BindViewListener<DialogCustomInputBinding> bindViewListener) {
            super.bindViewListener(bindViewListener);
            return this;
        }

        @Override
        public Builder<T> iconRes(int res) {
            super.iconRes(res);
            return this;
        }

        @Override
        public Builder<T> cancelText(CharSequence text) {
            super.cancelText(text);
            return this;
        }

        @Override
        public Builder<T> confirmText(CharSequence text) {
            super.confirmText(text);
            return this;
        }

        @Override
        public Builder<T> confirmButton(CharSequence text, View.OnClickListener listener) {
            super.confirmButton(text, listener);
            return this;
        }

        @Override
        public Builder<T> cancelButton(CharSequence text, View.OnClickListener listener) {
            super.cancelButton(text, listener);
            return this;
        }

        @Override
        public Builder<T> backCancelable(boolean cancelable) {
            super.backCancelable(cancelable);
            return this;
        }

        @Override
        public Builder<T> message(CharSequence title) {
            super.message(title);
            return this;
        }

        @Override
        public Builder<T> canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            super.canceledOnTouchOutside(canceledOnTouchOutside);
            return this;
        }

        @Override
        public Builder<T> allMatch(boolean allMatch) {
            super.allMatch(allMatch);
            return this;
        }

        @Override
        public Builder<T> iconTintLight(boolean iconTintLight) {
            super.iconTintLight(iconTintLight);
            return this;
        }

        @Override
        public Builder<T> cancelable(boolean cancelable) {
            super.cancelable(cancelable);
            return this;
        }

        @Override
        public Builder<T> onCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            super.onCancelListener(onCancelListener);
            return this;
        }
    }

}
