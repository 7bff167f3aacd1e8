/*
 * Shows a dialog that is a scrollable, height-capped list of BindingItem rows. Builder<T> collects
 * the items, the row binding variable, a row listener and the layout manager. create() makes sure
 * a usable LinearLayoutManager is present. initView builds the adapter once and attaches it, and
 * every onStart pushes the Builder's current items into it again.
 */
package com.module.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import colorbinding.BindingItem;
import com.module.util.CollectionUtils;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.databinding.DialogCustomRecyclerBinding;
import com.module.common.ui.view.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;
import colorbinding.HolderBinder;

/**
 * 列表选项弹窗
 */
public class RecyclerDialog<T extends BindingItem>
        extends BasicDialog<DialogCustomRecyclerBinding> {

    /**
     * 适配器
     */
    public RecyclerAdapter<T> adapter;

    /**
     * 构造器
     */
    public Builder<T> builder;

    /**
     * The layout is forced to dialog_custom_recycler on the Builder, whatever was set before.
     */
    public RecyclerDialog(Context context, Builder<T> builder) {
        super(context, builder);

        // The builder is stored after the layout is set, and initView reads every list setting
        // from it.
        builder.layout(R.layout.dialog_custom_recycler);
        this.builder = builder;
    }

    @Override
    public void initView() {
        super.initView();
        MaxHeightRecyclerView recyclerView = getBinding().recyclerView;
        // maxHeight defaults to 0 if never set; how MaxHeightRecyclerView treats 0 is up to that
        // view.
        recyclerView.setMaxHeight(builder.maxHeight);
        // create() fills in a LinearLayoutManager when none was given. A LayoutManager can belong
        // to only one RecyclerView, so a manager set on the builder can serve only one dialog.
        recyclerView.setLayoutManager(builder.layoutManager);

        adapter = new RecyclerAdapter<>();
        // A type of 0 keeps the adapter's own default variable id instead of setting one.
        if (builder.adapterType != 0) {
            adapter.setVariableId(builder.adapterType);
        }
        // The list is filled here and again in every onStart, so items changed through setItems
        // between shows are picked up.
        adapter.setItemsAndRefresh(builder.items);
        // Without a listener the rows are bound with no extra click or bind handling.
        if (builder.itemListener != null) {
            adapter.setHolderListener(builder.itemListener);
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refills from builder.items each time the dialog starts, not only on first display.
        adapter.setItemsAndRefresh(builder.items);
    }

    public static class Builder<T extends BindingItem>
            extends BasicDialog.Builder<DialogCustomRecyclerBinding> {

        /**
         * 显示的最大高度
         */
        public int maxHeight;

        /**
         * 布局管理器
         */
        public RecyclerView.LayoutManager layoutManager;

        /**
         * create() 最近一次填入的默认布局管理器
         */
        private RecyclerView.LayoutManager defaultLayoutManager;

        /**
         * 适配器类型、详见 {@link RecyclerAdapter}
         */
        public int adapterType;

        /**
         * 条目集合
         */
        public List<T> items = new ArrayList<>();

        /**
         * 条目监听
         */
        public HolderBinder itemListener;

        /**
         * 设置显示的最大高度，超出将可滑动
         *
         * @param maxHeight 最大高度
         */
        public Builder<T> setMaxHeight(int maxHeight) {
            // Applied only in initView, so a change after the dialog is built has no effect on it.
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder<T> setAdapterType(int adapterType) {
            this.adapterType = adapterType;
            return this;
        }

        /**
         * 设置选项内容
         */
        public Builder<T> setItems(List<T> items) {
            // Copies into the Builder's own list, so later changes to the caller's list are not
            // seen. A null or empty argument leaves the list empty.
            this.items.clear();
            if (!CollectionUtils.isEmpty(items)) {
                this.items.addAll(items);
            }
            return this;
        }

        public Builder<T> setItemListener(HolderBinder itemListener) {
            this.itemListener = itemListener;
            return this;
        }

        public Builder<T> setIcon(Drawable drawable) {
            super.icon(drawable);
            return this;
        }

        /**
         * Maps to the base dismissible setting, not to cancelable(), which this Builder overrides
         * separately.
         */
        public Builder<T> setCancelable(boolean cancelable) {
            super.dismissible(cancelable);
            return this;
        }

        /**
         * Maps to outsideDismissible in the base Builder, separate from canceledOnTouchOutside().
         */
        public Builder<T> setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            super.outsideDismissible(canceledOnTouchOutside);
            return this;
        }

        /**
         * The default manager is stored on the builder, and each create replaces it with a fresh
         * instance so that later dialogs from this builder do not share it.
         */
        @Override
        public RecyclerDialog<T> create(Context context) {
            // Example: the first create sets default D1. A second create sees layoutManager == D1
            // and swaps in a fresh D2. A manager M set by the caller never matches the default, so
            // M is reused unchanged by every create.
            if (layoutManager == null || layoutManager == defaultLayoutManager) {
                layoutManager = defaultLayoutManager = new LinearLayoutManager(context);
            }
            // The new dialog reads this Builder, including the layout manager just settled above,
            // when its view is built.
            return new RecyclerDialog<>(context, this);
        }

        @Override
        public Builder<T> allMatch(boolean allMatch) {
            super.allMatch(allMatch);
            return this;
        }

        @Override
        public Builder<T> message(CharSequence title) {
            super.message(title);
            return this;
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
        public Builder<T> viewDelegate(BasicDialog.ViewDelegate<DialogCustomRecyclerBinding> viewDelegate) {
            super.viewDelegate(viewDelegate);
            return this;
        }

        @Override
        public Builder<T> bindViewListener(BasicDialog.BindViewListener<DialogCustomRecyclerBinding> bindViewListener) {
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
        public Builder<T> canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            super.canceledOnTouchOutside(canceledOnTouchOutside);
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
