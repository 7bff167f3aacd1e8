package com.module.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ViewDataBinding;

import app.ui2.DialogPosition;

/**
 * A centred hint dialog: title, message, a confirm button and a cancel button (hidden for a
 * single-button dialog). Built on StdDialogBuilder; a button click runs its listener and closes
 * the dialog.
 */
public class DialogBuilder {

    /**
     * A confirm listener that gets the dialog, its content binding and its config.
     */
    public interface DialogConfirmListener {
        void onConfirm(AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config);
    }

    public final Context context;
    public final StdDialogBuilder builder;
    public View.OnClickListener confirmListener;
    public DialogConfirmListener dialogConfirmListener;
    public StdDialog dialog;

    public DialogBuilder(Context context) {
        this(context, DialogPosition.CENTER);
    }

    public DialogBuilder(Context context, DialogPosition position) {
        this.context = context;
        this.builder = new StdDialogBuilder(context, position)
                .setShowClose(false)
                .setShowButtons(true)
                .setShowPositive(true)
                .setShowNegative(true);
    }

    public DialogBuilder setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public DialogBuilder setTitle(int titleRes) {
        builder.setTitle(titleRes);
        return this;
    }

    public DialogBuilder setTitleRes(int titleRes) { return setTitle(titleRes); }
    public DialogBuilder title(CharSequence title) { return setTitle(title); }

    public DialogBuilder setMessage(CharSequence message) {
        builder.setContentText(message);
        return this;
    }

    public DialogBuilder setMessage(int messageRes) {
        builder.setContentRes(messageRes);
        return this;
    }

    public DialogBuilder setMessageRes(int messageRes) { return setMessage(messageRes); }
    public DialogBuilder message(CharSequence message) { return setMessage(message); }
    public DialogBuilder withMessage(CharSequence message) { return setMessage(message); }
    public DialogBuilder setContent(CharSequence message) { return setMessage(message); }

    public DialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public DialogBuilder cancelable(boolean cancelable) { return setCancelable(cancelable); }

    public DialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        builder.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public DialogBuilder setCanceledOutside(boolean canceledOnTouchOutside) {
        return setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public DialogBuilder setShowClose(boolean showClose) {
        builder.setShowClose(showClose);
        return this;
    }

    public DialogBuilder setShowCloseButton(boolean showClose) { return setShowClose(showClose); }

    public DialogBuilder setAutoDismiss(boolean autoDismiss) {
        builder.setAutoDismiss(autoDismiss);
        return this;
    }

    public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        builder.setOnDismissListener(listener);
        return this;
    }

    /* ---------------- confirm (positive) button ---------------- */

    public DialogBuilder setConfirmText(CharSequence text) {
        builder.setPositiveText(text);
        return this;
    }

    public DialogBuilder setPositiveText(CharSequence text) { return setConfirmText(text); }

    public DialogBuilder setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public DialogBuilder setConfirmListener(DialogConfirmListener listener) {
        this.dialogConfirmListener = listener;
        return this;
    }

    public DialogBuilder setOnConfirmListener(View.OnClickListener listener) { return setConfirmListener(listener); }
    public DialogBuilder setOnConfirmListener(DialogConfirmListener listener) { return setConfirmListener(listener); }
    public DialogBuilder onConfirm(View.OnClickListener listener) { return setConfirmListener(listener); }
    public DialogBuilder onConfirm(DialogConfirmListener listener) { return setConfirmListener(listener); }
    public DialogBuilder setOnConfirmClickListener(View.OnClickListener listener) { return setConfirmListener(listener); }
    public DialogBuilder setOnConfirmClick(View.OnClickListener listener) { return setConfirmListener(listener); }
    public DialogBuilder setPositiveListener(View.OnClickListener listener) { return setConfirmListener(listener); }
    public DialogBuilder setPositiveClickListener(View.OnClickListener listener) { return setConfirmListener(listener); }
    public DialogBuilder setPositiveClick(View.OnClickListener listener) { return setConfirmListener(listener); }
    public DialogBuilder setOnPositiveClick(View.OnClickListener listener) { return setConfirmListener(listener); }
    public DialogBuilder withConfirmListener(View.OnClickListener listener) { return setConfirmListener(listener); }
    public DialogBuilder onPositive(View.OnClickListener listener) { return setConfirmListener(listener); }

    public DialogBuilder setPositiveButton(CharSequence text, View.OnClickListener listener) {
        return setConfirmText(text).setConfirmListener(listener);
    }

    public DialogBuilder positiveButton(CharSequence text, View.OnClickListener listener) { return setPositiveButton(text, listener); }
    public DialogBuilder setConfirmButton(CharSequence text, View.OnClickListener listener) { return setPositiveButton(text, listener); }

    public DialogBuilder setPositiveVisible(boolean visible) {
        builder.setShowPositive(visible);
        return this;
    }

    public DialogBuilder setShowConfirm(boolean visible) { return setPositiveVisible(visible); }

    /* ---------------- cancel (negative) button ---------------- */

    public DialogBuilder setNegativeText(CharSequence text) {
        builder.setNegativeText(text);
        return this;
    }

    public DialogBuilder setNegativeListener(View.OnClickListener listener) {
        builder.setOnNegativeClickListener(listener);
        return this;
    }

    public DialogBuilder setOnNegativeClick(View.OnClickListener listener) { return setNegativeListener(listener); }
    public DialogBuilder setOnCancelClick(View.OnClickListener listener) { return setNegativeListener(listener); }

    public DialogBuilder setCancelButton(CharSequence text, View.OnClickListener listener) {
        return setNegativeText(text).setNegativeListener(listener);
    }

    public DialogBuilder setNegativeButton(CharSequence text, View.OnClickListener listener) { return setCancelButton(text, listener); }

    public DialogBuilder setShowCancel(boolean showCancel) {
        builder.setShowNegative(showCancel);
        return this;
    }

    public DialogBuilder setNegativeVisible(boolean visible) { return setShowCancel(visible); }
    public DialogBuilder setShowNegativeButton(boolean visible) { return setShowCancel(visible); }

    public DialogBuilder setSingleButton(boolean singleButton) { return setShowCancel(!singleButton); }
    public DialogBuilder singleButton(boolean singleButton) { return setSingleButton(singleButton); }

    /* ---------------- build ---------------- */

    public StdDialog create() {
        dialog = builder.create();
        dialog.getConfig().setPositiveClick(view -> {
            if (confirmListener != null) {
                confirmListener.onClick(view);
            }
            if (dialogConfirmListener != null) {
                dialogConfirmListener.onConfirm(dialog, dialog.customBinding, dialog.getConfig());
            }
        });
        return dialog;
    }

    public StdDialog show() {
        StdDialog created = create();
        created.show();
        return created;
    }

    public StdDialog showDialog() { return show(); }
}
