/*
 * Wraps StdDialogBuilder in a fluent API: every setter either forwards to the wrapped builder or
 * stores a listener or flag on this object, then returns this so calls chain, and the many aliases
 * only delegate. create() installs a binding hook that saves the dialog's binding and runs the
 * content binder, then builds the StdDialog and applies the message flag. It also sets one
 * positive-click handler that calls each stored confirm listener. show() is create() followed by
 * showing the dialog.
 */
package com.module.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ViewDataBinding;

import app.ui.DialogPosition;

import java.util.List;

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
        /**
         * binding is the dialog's customBinding, as it stands when the confirm button is clicked.
         */
        void onConfirm(AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config);
    }

    /**
     * A confirm listener for a dialog with its own content layout: it also gets that layout's
     * binding.
     */
    public interface ContentConfirmListener {
        /**
         * binding is the dialog's own binding saved by the binding hook; contentBinding is the
         * dialog's customBinding.
         */
        void onConfirm(AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config, ViewDataBinding contentBinding);
    }

    /**
     * A confirm listener for a dialog with a list: it gets the items selected.
     */
    public interface ListConfirmListener {
        /**
         * selectedItems comes from the config's getSelectedItems at click time.
         */
        void onConfirm(AppCompatDialog dialog, StdDialogConfig config, List selectedItems);
    }

    /**
     * Passed to StdDialogBuilder and also used to resolve hint resource ids.
     */
    public final Context context;
    /**
     * Holds the display settings; this class keeps the listeners, the content binder, the message
     * flag and the built dialog itself.
     */
    public final StdDialogBuilder builder;
    /**
     * Set by the View.OnClickListener overloads; it gets the clicked view and runs before the
     * other confirm listeners.
     */
    public View.OnClickListener confirmListener;
    public DialogConfirmListener dialogConfirmListener;
    /**
     * The dialog last built by create(); the positive-click handler reads this field when the
     * button is clicked.
     */
    public StdDialog dialog;
    public ContentConfirmListener contentConfirmListener;
    public ListConfirmListener listConfirmListener;
    /**
     * Run from the binding hook set in create(), with the dialog, its binding and the content
     * binding.
     */
    public StdDialogConfig.PairBinder contentBinder;
    /**
     * The dialog's own binding, kept when the content layout is bound, for the content confirm
     * listener.
     */
    public ViewDataBinding dialogBinding;
    /**
     * When false, create() clears the content on the built dialog's config, which overrides any
     * message set earlier.
     */
    public boolean messageVisible = true;

    public DialogBuilder(Context context) {
        // Defaults to a centred dialog.
        this(context, DialogPosition.CENTER);
    }

    public DialogBuilder(Context context, DialogPosition position) {
        this.context = context;
        // Starts with the close button hidden and with the button row, confirm button and cancel
        // button shown; the setters below can change each of these before create().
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

    /**
     * Forwarded to the wrapped builder; this class keeps no dismiss listener of its own.
     */
    public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        builder.setOnDismissListener(listener);
        return this;
    }

    /* ---------------- confirm (positive) button ---------------- */

    public DialogBuilder setConfirmText(CharSequence text) {
        // Sets only the confirm button's label; its listener is kept separately.
        builder.setPositiveText(text);
        return this;
    }

    public DialogBuilder setPositiveText(CharSequence text) { return setConfirmText(text); }

    public DialogBuilder setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    /**
     * This overload and the View.OnClickListener one fill different fields, so both can be set and
     * both run on click.
     */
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
        // Returns the result of the chained calls, which is this builder.
        return setConfirmText(text).setConfirmListener(listener);
    }

    public DialogBuilder positiveButton(CharSequence text, View.OnClickListener listener) { return setPositiveButton(text, listener); }
    public DialogBuilder setConfirmButton(CharSequence text, View.OnClickListener listener) { return setPositiveButton(text, listener); }

    public DialogBuilder setPositiveVisible(boolean visible) {
        // false hides the confirm button, but its listeners stay stored.
        builder.setShowPositive(visible);
        return this;
    }

    public DialogBuilder setShowConfirm(boolean visible) { return setPositiveVisible(visible); }

    /* ---------------- cancel (negative) button ---------------- */

    public DialogBuilder setNegativeText(CharSequence text) {
        builder.setNegativeText(text);
        return this;
    }

    /**
     * Unlike the confirm listeners, the cancel listener is handed to the wrapped builder at once
     * rather than held here.
     */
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
        // The cancel button is shown by default from the constructor.
        builder.setShowNegative(showCancel);
        return this;
    }

    public DialogBuilder setNegativeVisible(boolean visible) { return setShowCancel(visible); }
    public DialogBuilder setShowNegativeButton(boolean visible) { return setShowCancel(visible); }

    /**
     * The value is inverted: true hides the cancel button and leaves the confirm button as the
     * only one.
     */
    public DialogBuilder setSingleButton(boolean singleButton) { return setShowCancel(!singleButton); }
    public DialogBuilder singleButton(boolean singleButton) { return setSingleButton(singleButton); }

    /* ---------------- input ---------------- */

    public DialogBuilder setShowInput(boolean showInput) {
        builder.setShowInput(showInput);
        return this;
    }

    public DialogBuilder setInputVisible(boolean showInput) { return setShowInput(showInput); }

    public DialogBuilder setHint(CharSequence hint) {
        builder.setHint(hint);
        return this;
    }

    public DialogBuilder setInputHint(CharSequence hint) { return setHint(hint); }
    public DialogBuilder hint(CharSequence hint) { return setHint(hint); }
    /**
     * The resource is resolved now through context.getString, so an unknown id throws
     * Resources.NotFoundException here rather than when the dialog is shown.
     */
    public DialogBuilder setInputHint(int hintRes) { return setHint(context.getString(hintRes)); }
    public DialogBuilder setHintResource(int hintRes) { return setHint(context.getString(hintRes)); }

    public DialogBuilder setInputText(CharSequence text) {
        builder.setInputText(text);
        return this;
    }

    public DialogBuilder setMaxLength(int maxLength) {
        // Forwarded as the wrapped builder's length limit; the value is not checked here.
        builder.setMaxLengthLimit(maxLength);
        return this;
    }

    public DialogBuilder setInputMaxLength(int maxLength) { return setMaxLength(maxLength); }
    public DialogBuilder setMaxInputLength(int maxLength) { return setMaxLength(maxLength); }
    public DialogBuilder maxLength(int maxLength) { return setMaxLength(maxLength); }

    public DialogBuilder setSingleLine(boolean singleLine) {
        // Both cases use text input; false adds the multi-line flag, giving 0x1 | 0x20000 =
        // 0x20001.
        builder.setInputType(singleLine ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        return this;
    }

    public DialogBuilder singleLine(boolean singleLine) { return setSingleLine(singleLine); }
    public DialogBuilder setMultiLine(boolean multiLine) { return setSingleLine(!multiLine); }

    /**
     * The listener reads what was typed from the config (getInputTextString).
     */
    public DialogBuilder setOnInputConfirmListener(DialogConfirmListener listener) { return setConfirmListener(listener); }
    /**
     * Sets the same field as setConfirmListener(DialogConfirmListener), so the last of these calls
     * wins.
     */
    public DialogBuilder setInputConfirmListener(DialogConfirmListener listener) { return setConfirmListener(listener); }

    /* ---------------- list ---------------- */

    public DialogBuilder setItems(List items) {
        builder.setItems(items);
        // Setting items also turns the list on; a later setShowList(false) hides it again, so the
        // order of these two calls matters.
        builder.setShowRecycler(true);
        return this;
    }

    public DialogBuilder setSelectorItems(List items) { return setItems(items); }

    public DialogBuilder setShowList(boolean showList) {
        builder.setShowRecycler(showList);
        return this;
    }

    public DialogBuilder setSingleChoice(boolean singleChoice) {
        // Forwarded to the wrapped builder; the selection handed to a ListConfirmListener comes
        // from the config.
        builder.setSingleChoice(singleChoice);
        return this;
    }

    public DialogBuilder setHolderType(int itemType) {
        builder.setItemType(itemType);
        return this;
    }

    public DialogBuilder setSelectorType(int itemType) { return setHolderType(itemType); }

    public DialogBuilder setOnListConfirmListener(ListConfirmListener listener) {
        // Called on confirm with the selection read from the config at click time.
        this.listConfirmListener = listener;
        return this;
    }

    public DialogBuilder setSelectorConfirmListener(ListConfirmListener listener) { return setOnListConfirmListener(listener); }

    /* ---------------- content layout ---------------- */

    public DialogBuilder setContentLayout(int layoutRes) {
        // The content layout's binding reaches the content binder through the binding hook.
        builder.setContentLayout(layoutRes);
        return this;
    }

    public DialogBuilder setLayout(int layoutRes) { return setContentLayout(layoutRes); }
    public DialogBuilder setContentView(int layoutRes) { return setContentLayout(layoutRes); }

    /**
     * Binds the content layout once it is inflated: gets the dialog, its binding and the content
     * layout's binding.
     */
    public DialogBuilder setOnBindContentListener(StdDialogConfig.PairBinder binder) {
        // The content binder is read when the binding hook fires, not when create() runs.
        this.contentBinder = binder;
        return this;
    }

    public DialogBuilder setOnContentBind(StdDialogConfig.PairBinder binder) { return setOnBindContentListener(binder); }
    public DialogBuilder setOnBindListener(StdDialogConfig.PairBinder binder) { return setOnBindContentListener(binder); }
    public DialogBuilder setViewBinder(StdDialogConfig.PairBinder binder) { return setOnBindContentListener(binder); }
    public DialogBuilder setContentBinder(StdDialogConfig.PairBinder binder) { return setOnBindContentListener(binder); }
    public DialogBuilder setOnContentBindListener(StdDialogConfig.PairBinder binder) { return setOnBindContentListener(binder); }
    public DialogBuilder setOnBind(StdDialogConfig.PairBinder binder) { return setOnBindContentListener(binder); }
    public DialogBuilder setOnBindView(StdDialogConfig.PairBinder binder) { return setOnBindContentListener(binder); }

    public DialogBuilder setOnContentConfirmListener(ContentConfirmListener listener) {
        // The listener gets the dialog's saved binding as well as its customBinding.
        this.contentConfirmListener = listener;
        return this;
    }

    public DialogBuilder setOnConfirm(ContentConfirmListener listener) { return setOnContentConfirmListener(listener); }
    public DialogBuilder setPositiveDialogListener(ContentConfirmListener listener) { return setOnContentConfirmListener(listener); }

    /* ---------------- look ---------------- */

    public DialogBuilder setShowMessage(boolean visible) {
        // The flag is only stored here; it takes effect in create(), after the dialog is built.
        this.messageVisible = visible;
        return this;
    }

    public DialogBuilder setMessageVisible(boolean visible) { return setShowMessage(visible); }

    /**
     * Without the message icon when false.
     */
    public DialogBuilder setShowIcon(boolean showIcon) {
        if (!showIcon) {
            // true leaves the icon alone; it does not restore one removed by an earlier false.
            builder.setIcon(null, 0);
        }
        return this;
    }

    /**
     * As wide as its content instead of the default width.
     */
    public DialogBuilder setWrapContent(boolean wrapContent) {
        if (wrapContent) {
            // false does nothing, so it cannot undo an earlier true.
            builder.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    /* ---------------- build ---------------- */

    public StdDialog create() {
        // The hook keeps the dialog's binding in dialogBinding for the content confirm listener,
        // then hands all three arguments to the content binder if one is set; contentBinder is
        // read when the hook runs.
        builder.setBindingHook((boundDialog, binding, contentBinding) -> {
            dialogBinding = binding;
            if (contentBinder != null) {
                contentBinder.bind(boundDialog, binding, contentBinding);
            }
        });
        dialog = builder.create();
        // This runs after the build so it wins over setMessage and its aliases: the config's
        // content is set to null.
        if (!messageVisible) {
            dialog.getConfig().setContent(null);
        }
        // One handler serves all confirm listeners. Each one that is set is called, in the order
        // view listener, dialog listener, content listener, list listener. The fields are read at
        // click time, so listeners set after create() still run for this dialog.
        dialog.getConfig().setPositiveClick(view -> {
            if (confirmListener != null) {
                confirmListener.onClick(view);
            }
            if (dialogConfirmListener != null) {
                // dialog is this builder's field, read when the click happens; after a second
                // create() it names the newer dialog.
                dialogConfirmListener.onConfirm(dialog, dialog.customBinding, dialog.getConfig());
            }
            if (contentConfirmListener != null) {
                // dialogBinding holds whatever the binding hook last stored, and is null until the
                // hook first runs.
                contentConfirmListener.onConfirm(dialog, dialogBinding, dialog.getConfig(), dialog.customBinding);
            }
            if (listConfirmListener != null) {
                listConfirmListener.onConfirm(dialog, dialog.getConfig(), dialog.getConfig().getSelectedItems());
            }
        });
        // The dialog is returned unshown; call show() on it, or use show() here.
        return dialog;
    }

    public StdDialog show() {
        // Each call builds a new dialog through create(), which also replaces the dialog field.
        StdDialog created = create();
        created.show();
        // Returns the same instance that create() stored in the dialog field.
        return created;
    }

    public StdDialog showDialog() { return show(); }
}
