/*
 * Shows a dialog with a text field and a single-choice list of ItemRecyclerSelector options, with
 * the Builder holding all of its state: the option list, the text content exposed to data binding,
 * and the chosen option. initView binds the Builder to the layout and wires the list adapter once.
 * Each onStart then re-reads the chosen option from the list, swaps in a fresh text watcher,
 * raises the keyboard and reloads the list. Row clicks go from bindItem to selectItem, which
 * unmarks the previous choice before marking the new one, and dismiss hides the keyboard before
 * closing.
 */
package com.module.common.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.entities.BR;
import com.module.util.CollectionUtils;
import com.module.util.KeyboardUtils;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.databinding.DialogCancelVisitBinding;
import com.module.data.databinding.ItemRecyclerSelectorBinding;
import com.module.data.model.base.ItemRecyclerSelector;

import java.util.List;
import com.module.common.RecyclerHolder;

/**
 * 取消随访弹窗
 */
public class CancelVisitDialog extends BasicDialog<DialogCancelVisitBinding> {

    /**
     * Assigned in initView from the binding, so it is null until the view is built; hideKeyboard
     * and onStart rely on it.
     */
    public EditText editText;

    /**
     * Created with the dialog and kept for its whole life; onStart refills it from
     * builder.dataList on every start.
     */
    public RecyclerAdapter<ItemRecyclerSelector> adapter = new RecyclerAdapter<>();

    /**
     * Shared with the layout through data binding; selectItem and onStart write the chosen option
     * back into it.
     */
    public Builder builder;

    /**
     * Kept so the watcher added by an earlier onStart can be removed before a new one is added.
     */
    private TextWatcher textWatcher;

    public CancelVisitDialog(@NonNull Context context, Builder builder) {
        super(context, builder);
        this.builder = builder;

        // The Builder passed in is overwritten here, so this dialog is always cancelable by back
        // and by outside touch and always uses dialog_cancel_visit, whatever the caller set.
        builder.cancelable(true);
        builder.canceledOnTouchOutside(true);
        builder.layout(R.layout.dialog_cancel_visit);
    }

    @Override
    public void dismiss() {
        // Runs before super.dismiss() so the keyboard is hidden while the field's window token is
        // still attached.
        hideKeyboard();
        super.dismiss();
    }

    @Override
    public void initView() {
        super.initView();

        // 视图初始化
        DialogCancelVisitBinding binding = getBinding();
        // Lets the layout read the Builder's bindable content and contentType and react to their
        // change notifications.
        binding.setCancelVisitBuilder(builder);
        editText = binding.editText;

        // 更多选项视图初始化
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells the adapter which binding variable each row receives its ItemRecyclerSelector
        // through.
        adapter.setVariableId(ItemRecyclerSelector.TYPE_SELECTOR);
        recyclerView.setAdapter(adapter);
        // The holder listener gets this dialog so each bound row can route its clicks back into
        // selectItem.
        adapter.setHolderListener(new CancelVisitBindListener(this));
    }

    /**
     * 隐藏输入法
     */
    public final void hideKeyboard() {
        // A zero flag hides the keyboard unconditionally; the token comes from editText, so the
        // field must already be bound.
        InputMethodManager manager = (InputMethodManager)
                getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // 记录第一个已选中的条目
        if (!CollectionUtils.isEmpty(builder.dataList)) {
            // Only the first selected option is taken. If none is selected, builder.selector keeps
            // the value it had, which may be an option from an earlier show.
            for (ItemRecyclerSelector itemRecyclerSelector : builder.dataList) {
                if (itemRecyclerSelector.isSelected()) {
                    builder.setSelector(itemRecyclerSelector);
                    break;
                }
            }
        }

        // onStart can run on each show, so the old watcher is removed first; without this, every
        // reshow would add one more watcher and each edit would be handled several times.
        if (textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
        textWatcher = new CancelVisitTextWatcher(this);
        editText.addTextChangedListener(textWatcher);

        // Posted so the keyboard request and cursor move run once the field is attached and laid
        // out. The cursor goes to the end of any prefilled text; an empty field is left alone. The
        // list is reloaded from builder.dataList after this.
        editText.post(() -> {
            KeyboardUtils.showKeyboard(editText);

            if (!TextUtils.isEmpty(editText.getText())) {
                editText.setSelection(editText.getText().length());
            }
        });

        // 更多选项适配器初始化
        adapter.setItemsAndRefresh(builder.dataList);
    }

    @Override
    public void show() {
        // A finishing Activity can no longer host a new window, so show() does nothing in that
        // case; other contexts are shown directly.
        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isFinishing()) {
                return;
            }
        }
        super.show();
    }

    /**
     * 点击item
     */
    public void bindItem(RecyclerHolder holder) {
        ItemRecyclerSelectorBinding binding = (ItemRecyclerSelectorBinding) holder.getBinding();
        // binding.selector is read when the row is clicked, not when it is bound, so a recycled
        // holder always acts on the option it shows at that moment.
        holder.itemView.setOnClickListener(view -> selectItem(binding.selector));
    }

    /**
     * 选择条目
     */
    public final void selectItem(ItemRecyclerSelector item) {
        // A click on a row with no bound option is ignored.
        if (item == null) {
            return;
        }

        // 选择的非同一条目
        ItemRecyclerSelector selector = builder.selector;
        // Example: A is chosen and B is tapped, so A becomes unselected, B selected, and
        // builder.selector is B.
        if (selector != item) {
            if (selector != null) {
                selector.setSelected(false);
            }
            item.setSelected(true);
            builder.setSelector(item);
        } else {
            // Tapping the chosen option again only flips its flag. It stays as builder.selector
            // even when unselected, so readers of getSelector must also check isSelected.
            selector.setSelected(!selector.isSelected());
        }
    }

    /**
     * Setters return this for chaining. Only setContent and setContentType notify data binding;
     * setSelector and setDataList change state silently, and the list takes effect at the next
     * onStart.
     */
    public static class Builder extends BasicDialog.Builder<DialogCancelVisitBinding> {

        /**
         * The option last chosen, whether by onStart's scan or by a tap; it can be null when
         * nothing was ever selected.
         */
        public ItemRecyclerSelector selector;

        public int contentType;

        /**
         * 内容
         */
        public CharSequence content;

        /**
         * 数据集合
         */
        public List<ItemRecyclerSelector> dataList;

        public ItemRecyclerSelector getSelector() {
            return selector;
        }

        /**
         * Gives null rather than "null" when no content was set, so callers can tell an untouched
         * field from empty text.
         */
        public String getContentString() {
            return content == null ? null : content.toString();
        }

        public CancelVisitDialog.Builder setSelector(ItemRecyclerSelector selector) {
            this.selector = selector;
            return this;
        }

        @Bindable
        public CharSequence getContent() {
            return content;
        }

        /**
         * The notification lets the bound text field pick up text set after the dialog has been
         * shown.
         */
        public CancelVisitDialog.Builder setContent(CharSequence content) {
            this.content = content;
            notifyPropertyChanged(BR.content);
            return this;
        }

        @Bindable
        public int getContentType() {
            return contentType;
        }

        public CancelVisitDialog.Builder setContentType(int contentType) {
            this.contentType = contentType;
            notifyPropertyChanged(BR.contentType);
            return this;
        }

        public CancelVisitDialog.Builder setDataList(List<ItemRecyclerSelector> dataList) {
            this.dataList = dataList;
            return this;
        }

        @Override
        public CancelVisitDialog create(Context context) {
            // Each call makes a new dialog over this same Builder, so dialogs created from one
            // Builder share its option list and chosen option.
            return new CancelVisitDialog(context, this);
        }

        @Override
        public CancelVisitDialog.Builder title(CharSequence title) {
            super.title(title);
            return this;
        }

        @Override
        public CancelVisitDialog.Builder confirmListener(View.OnClickListener listener) {
            super.confirmListener(listener);
            return this;
        }

        @Override
        public CancelVisitDialog.Builder cancelListener(View.OnClickListener listener) {
            super.cancelListener(listener);
            return this;
        }

        @Override
        public CancelVisitDialog.Builder viewDelegate(BasicDialog.ViewDelegate<DialogCancelVisitBinding> viewDelegate) {
            super.viewDelegate(viewDelegate);
            return this;
        }

        @Override
        public CancelVisitDialog.Builder bindViewListener(BasicDialog.BindViewListener<DialogCancelVisitBinding> bindViewListener) {
            super.bindViewListener(bindViewListener);
            return this;
        }

        @Override
        public CancelVisitDialog.Builder iconRes(int res) {
            super.iconRes(res);
            return this;
        }

        @Override
        public CancelVisitDialog.Builder cancelText(CharSequence text) {
            super.cancelText(text);
            return this;
        }

        @Override
        public CancelVisitDialog.Builder confirmText(CharSequence text) {
            super.confirmText(text);
            return this;
        }

        @Override
        public CancelVisitDialog.Builder confirmButton(CharSequence text, View.OnClickListener listener) {
            super.confirmButton(text, listener);
            return this;
        }

        @Override
        public CancelVisitDialog.Builder cancelButton(CharSequence text, View.OnClickListener listener) {
            super.cancelButton(text, listener);
            return this;
        }

        @Override
        public CancelVisitDialog.Builder backCancelable(boolean cancelable) {
            super.backCancelable(cancelable);
            return this;
        }

        @Override
        public CancelVisitDialog.Builder message(CharSequence title) {
            super.message(title);
            return this;
        }

        @Override
        public CancelVisitDialog.Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            super.canceledOnTouchOutside(canceledOnTouchOutside);
            return this;
        }

        @Override
        public CancelVisitDialog.Builder allMatch(boolean allMatch) {
            super.allMatch(allMatch);
            return this;
        }

        @Override
        public CancelVisitDialog.Builder iconTintLight(boolean iconTintLight) {
            super.iconTintLight(iconTintLight);
            return this;
        }

        @Override
        public CancelVisitDialog.Builder cancelable(boolean cancelable) {
            super.cancelable(cancelable);
            return this;
        }

        @Override
        public CancelVisitDialog.Builder onCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            super.onCancelListener(onCancelListener);
            return this;
        }
    }
}
