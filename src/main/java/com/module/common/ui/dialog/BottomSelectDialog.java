/*
 * Builds a bottom dialog whose content is a RecyclerView configured from a generic Builder. The
 * constructor fixes the layout resource. setupDialog then casts the binding to that layout's
 * binding, applies the layout manager, maximum height, item decoration, item type and item binder,
 * and creates the adapter. The builder's data list is pushed into the adapter on each onStart and
 * on refreshItems. BottomRecyclerSelectorDialog extends this class and its Builder.
 */
package com.module.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.databinding.DialogBottomCustomRecyclerBinding;
import com.module.common.ui.view.MaxHeightRecyclerView;

import colorbinding.BindingItem;
import colorbinding.HolderBinder;

import java.util.List;

/**
 * 底部弹窗
 */
public class BottomSelectDialog extends BaseBottomDialog {
    private static final String TAG = BottomSelectDialog.class.getSimpleName();

    /**
     * Created in setupDialog and null before that. refreshItems checks for null, while onStart
     * uses it directly and so needs setupDialog to have run first.
     */
    private RecyclerAdapter adapter;
    private Builder selectBuilder;

    public BottomSelectDialog(Context context, Builder builder) {
        super(context, builder);

        // 设置布局种类
        builder.setLayoutResId(R.layout.dialog_bottom_custom_recycler);
        // The binding cast in setupDialog depends on this layout resource being set in the
        // constructor.
        selectBuilder = builder;
    }

    @Override
    public void setupDialog() {
        super.setupDialog();
        ViewDataBinding viewBinding = getCustomBinding();

        DialogBottomCustomRecyclerBinding customRecyclerBinding = (DialogBottomCustomRecyclerBinding) viewBinding;
        customRecyclerBinding.setBuilder(selectBuilder);

        // 设置RecyclerView布局参数
        MaxHeightRecyclerView recyclerView = customRecyclerBinding.recyclerView;
        // A null layout manager falls back to a vertical LinearLayoutManager.
        recyclerView.setLayoutManager(selectBuilder.getLayoutManager() == null ?
                new LinearLayoutManager(getContext()) : selectBuilder.getLayoutManager());

        // Zero or a negative value leaves the RecyclerView's height unbounded.
        if (selectBuilder.getMaxHeight() > 0) {
            recyclerView.setMaxHeight(selectBuilder.getMaxHeight());
        }

        // 设置条目间隔
        if (selectBuilder.getItemDecoration() != null) {
            recyclerView.addItemDecoration(selectBuilder.getItemDecoration());
        }

        // 设置条目
        adapter = new RecyclerAdapter();
        // Zero means no custom variable; any other value is passed to the adapter as the
        // data-binding variable id for item layouts.
        if (selectBuilder.getItemType() != 0) {
            adapter.setVariableId(selectBuilder.getItemType()); // 设置自定义条目
        }
        if (selectBuilder.getItemBinder() != null) {
            // For the selector subclass this is the binder that installs row clicks.
            adapter.setHolderListener(selectBuilder.getItemBinder()); // 设置自定义条目视图绑定
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * 更新对话框的子项目数据内容
     * @param items 更新项
     */
    public void refreshItems(List items) {
        if (selectBuilder == null) {
            Log.e(TAG, "refreshItems: Builder is null");
            return;
        }

        // When the builder is the selector subclass, this goes to its override, which also updates
        // the backup list.
        selectBuilder.setDataList(items);
        // Before setupDialog the list is only stored, and it appears when onStart refreshes the
        // adapter.
        if (adapter != null) {
            adapter.setItemsAndRefresh(selectBuilder.getDataList());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start rebinds the full list, so flag changes made to items while the dialog was
        // hidden are shown.
        adapter.setItemsAndRefresh(selectBuilder.getDataList());
    }

    // 带泛型的静态内部类
    public static class Builder<T extends BindingItem> extends BaseBottomDialog.Builder<DialogBottomCustomRecyclerBinding> {
        private int itemType; // 项目类型
        /**
         * Kept as the list reference passed in, not copied, so changes to that list are seen on
         * the next adapter refresh.
         */
        private List<T> dataList; // 子项目数据
        private HolderBinder itemBinder; // 布局绑定监听
        private RecyclerView.ItemDecoration itemDecoration; // 子项目间隔
        private RecyclerView.LayoutManager layoutManager; // 布局管理顺 grid linear
        /**
         * Zero by default, which skips setMaxHeight in setupDialog.
         */
        private int maxHeight;

        /**
         * 构建弹窗对象
         */
        @Override
        public BottomSelectDialog create(Context context) {
            return new BottomSelectDialog(context, this);
        }

        /**
         * 获取项目绑定实体
         * @return 项目绑定实体
         */
        public HolderBinder getItemBinder() {
            return itemBinder;
        }

        /**
         * 设置条目视图绑定实现
         * @return 当前构建类
         */
        public Builder setItemBinder(HolderBinder itemBinder) {
            this.itemBinder = itemBinder;
            return this;
        }

        public Builder setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
            this.itemDecoration = itemDecoration;
            return this;
        }

        public RecyclerView.ItemDecoration getItemDecoration() {
            return itemDecoration;
        }

        /**
         * 设置对话框数据
         * @param dataList 数据列表
         * @return 当前构建类
         */
        public Builder setDataList(List<T> dataList) {
            this.dataList = dataList;
            return this;
        }

        /**
         * 获取对话框数据
         * @return 数据列表
         */
        public List<T> getDataList() {
            return dataList;
        }

        public Builder setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public RecyclerView.LayoutManager getLayoutManager() {
            return layoutManager;
        }

        public Builder setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public int getMaxHeight() {
            return maxHeight;
        }

        /**
         * 获取条目类型
         */
        public int getItemType() {
            return itemType;
        }

        /**
         * 设置条目类型
         */
        public Builder setItemType(int itemType) {
            this.itemType = itemType;
            return this;
        }

        /**
         * 设置标题
         */
        public Builder setTitle3(CharSequence title) {
            return (Builder) super.setTitle(title);
        }

        @Override
        public Builder setMessageLines(int messageLines) {
            return (Builder) super.setMessageLines(messageLines);
        }

        /**
         * 设置取消监听
         */
        public Builder setOnCancelListener2(DialogInterface.OnCancelListener listener) {
            return (Builder) super.setCancelListener(listener);
        }

        @Override
        public Builder setStartCallback(BaseBottomDialog.StartCallback callback) {
            return (Builder) super.setStartCallback(callback);
        }

        @Override
        public Builder setClickCallback(BaseBottomDialog.ClickCallback callback) {
            return (Builder) super.setClickCallback(callback);
        }

        /**
         * 设置是否点击边缘取消弹窗
         */
        public Builder setCancelable2(boolean cancelable) {
            return (Builder) super.setMessageVisible(cancelable);
        }

        /**
         * 设置是否可以被取消
         */
        public Builder setCanceledOnTouchOutside3(boolean cancelledOnTouchOutside) {
            return (Builder) super.setLeftIconVisible(cancelledOnTouchOutside);
        }

        /**
         * 设置是否展示标题
         */
        public Builder setShowTitle(boolean showTitle) {
            return (Builder) super.setIconVisible(showTitle);
        }

        public Builder setHideDivider(boolean hideDivider) {
            return (Builder) super.setPositiveVisible(hideDivider);
        }

        @Override
        public Builder setRightVisible(boolean visible) {
            return (Builder) super.setRightVisible(visible);
        }

        /**
         * 设置信息
         */
        public Builder setMessage(CharSequence message) {
            return (Builder) super.setLeftText(message);
        }
    }
}
