/*
 * Shows a list of SelectableBindingItem entries in a bottom dialog and tracks their selection in
 * one of three modes set on the Builder: 0 normal single select, 1 callback on tap, 2 multi
 * select. The constructor registers the dialog on its builder as cancel listener, item binder and
 * click callback. Row taps therefore reach onItemClicked, and bottom-button clicks reach the
 * handle*Click methods. onStart snapshots the current selection before the parent refreshes the
 * adapter, and onCancel uses that snapshot to put the flags back. Selection state lives on the
 * items themselves plus selectedItem, selectedIndex and startStates.
 */
package com.module.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerHolder;
import com.module.common.ui.databinding.DialogBottomCustomRecyclerBinding;
import com.module.util.CollectionUtils;

import colorbinding.HolderBinder;
import colorbinding.SelectableBindingItem;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用底部弹窗，支持Recycler
 */
public class BottomRecyclerSelectorDialog extends BottomSelectDialog implements DialogInterface.OnCancelListener {

    /**
     * Used by the single-select modes and compared by reference in onItemClicked; the previous
     * item is unflagged before a new one is flagged, so only one item is marked through taps.
     */
    private SelectableBindingItem selectedItem; // 当前选中项
    /**
     * Position of the last confirmed single-select item, or -1 for none. initSelection and a
     * mode-0 right-button confirm set it, and onCancel reads it to reselect that row.
     */
    private int selectedIndex = -1; // 当前选中项索引
    /**
     * Never reassigned: collectSelectedItems clears and refills this same list before each
     * ConfirmListener call, so listeners get the same instance every time.
     */
    private List<SelectableBindingItem> selectedItems = new ArrayList<>(); // 所有选中项
    /**
     * Multi-select flags of each item as they were when the dialog was shown, restored on cancel.
     */
    private final Map<SelectableBindingItem, Boolean> startStates = new IdentityHashMap<>();

    /**
     * Same object as the builder handed to super, kept with this subclass type so the mode,
     * listeners and backup list can be reached.
     */
    private Builder selectorBuilder;

    public BottomRecyclerSelectorDialog(Context context, Builder builder) {
        super(context, builder);

        // These must be set before setupDialog runs, because setupDialog reads the item binder
        // from the builder to attach it to the adapter.
        builder.setOnCancelListener2(this); // 设置取消监听
        builder.setItemBinder2(createItemBinder()); // 设置条目绑定实现
        builder.setClickCallback(createDialogCallback()); // 设置dialog的点击回调监听

        selectorBuilder = builder;
    }

    /**
     * 创建对话框的点击回调
     */
    private BaseBottomDialog.ClickCallback createDialogCallback() {
        // Each of the four buttons casts the binding to the recycler layout's binding, which
        // BottomSelectDialog forces, and delegates to a handler below.
        return new BaseBottomDialog.ClickCallback() {
            @Override
            public void onPositiveClick(Dialog dialog, ViewDataBinding viewBinding) {
                handlePositiveClick(dialog, (DialogBottomCustomRecyclerBinding) viewBinding);
            }

            @Override
            public void onNegativeClick(Dialog dialog, ViewDataBinding viewBinding) {
                handleNegativeClick(dialog, (DialogBottomCustomRecyclerBinding) viewBinding);
            }

            @Override
            public void onLeftClick(Dialog dialog, ViewDataBinding viewBinding) {
                handleLeftClick(dialog, (DialogBottomCustomRecyclerBinding) viewBinding);
            }

            @Override
            public void onRightClick(Dialog dialog, ViewDataBinding viewBinding) {
                handleRightClick(dialog, (DialogBottomCustomRecyclerBinding) viewBinding);
            }

            /**
             * 处理左侧按钮点击
             * @param dialog 对话框
             * @param viewBinding 对话框的视图DataBinding对象
             */
            private void handleLeftClick(Dialog dialog, DialogBottomCustomRecyclerBinding viewBinding) {
                // Without a ConfirmListener the left button acts as a cancel: onCancel restores
                // the opening selection before dismissing. Negative and positive only dismiss.
                if (selectorBuilder.confirmListener != null) {
                    collectSelectedItems();
                    selectorBuilder.confirmListener.onLeftClick(dialog, selectedItems);
                } else {
                    onCancel(dialog); // 取消操作
                    dialog.dismiss();
                }
            }

            /**
             * 处理Negative按钮点击
             * @param dialog 对话框
             * @param viewBinding 对话框的视图DataBinding对象
             */
            private void handleNegativeClick(Dialog dialog, DialogBottomCustomRecyclerBinding viewBinding) {
                if (selectorBuilder.confirmListener != null) {
                    collectSelectedItems();
                    selectorBuilder.confirmListener.onNegativeClick(dialog, selectedItems);
                } else {
                    dialog.dismiss();
                }
            }

            /**
             * 处理Positive按钮点击
             * @param dialog 对话框
             * @param viewBinding 对话框的视图DataBinding对象
             */
            private void handlePositiveClick(Dialog dialog, DialogBottomCustomRecyclerBinding viewBinding) {
                if (selectorBuilder.confirmListener != null) {
                    collectSelectedItems();
                    selectorBuilder.confirmListener.onPositiveClick(dialog, selectedItems);
                } else {
                    dialog.dismiss();
                }
            }

            /**
             * 处理右侧按钮点击
             * @param dialog 对话框
             * @param viewBinding 对话框的视图DataBinding对象
             */
            private void handleRightClick(Dialog dialog, DialogBottomCustomRecyclerBinding viewBinding) {
                // With a null or empty list the right button only logs and dismisses, even when a
                // ConfirmListener is set.
                if (CollectionUtils.isEmptyList(selectorBuilder.getDataList())) {
                    Log.e("BottomRecyclerSelector", "onConfirm: dataList or itemList is null");
                    dialog.dismiss();
                    return;
                }

                if (selectorBuilder.confirmListener != null) {
                    collectSelectedItems();
                    selectorBuilder.confirmListener.onRightClick(dialog, selectedItems);
                } else { // 默认策略
                    // Default handling when no ConfirmListener is set. Mode 0 confirms
                    // selectedItem, and mode 2 passes every flagged item. Any other mode, mode 1
                    // included, only dismisses. In modes 0 and 2 the dialog stays open after the
                    // callback unless the listener closes it.
                    List<?> dataList = selectorBuilder.getDataList();
                    switch (selectorBuilder.selectMode) {
                        case 0: // 普通单选模式
                            // 没有选中内容直接返回不做响应
                            if (selectedItem == null || !selectedItem.isSelected()) {
                                // Mode 0 confirms only a flagged item. After that, indexOf records
                                // its position so that a later cancel falls back to it instead of
                                // the opening selection.
                                dialog.dismiss();
                                return;
                            }
                            // 更新记录的索引
                            selectedIndex = dataList.indexOf(selectedItem);
                            // 回调事件: the confirmed item goes to onItemSelected, the callback every
                            // single-select caller (modes 0 and 1) implements
                            if (selectorBuilder.itemSelectListener != null) {
                                selectorBuilder.itemSelectListener
                                        .onItemSelected(BottomRecyclerSelectorDialog.this, selectedItem);
                            }
                            break;
                        case 2: // 多选模式
                            // A new list is built in data order. For example, with items 1 and 3
                            // flagged it is [item1, item3]. It is empty, not null, when nothing is
                            // flagged.
                            List<SelectableBindingItem> selectViewItems = new ArrayList<>();
                            if (!CollectionUtils.isEmptyList(dataList)) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    SelectableBindingItem item = (SelectableBindingItem) dataList.get(i);
                                    if (item.isSelected()) {
                                        selectViewItems.add(item);
                                    }
                                }
                            }

                            // 回调事件
                            if (selectorBuilder.itemSelectListener != null) {
                                selectorBuilder.itemSelectListener.onItemsConfirmed(BottomRecyclerSelectorDialog.this, selectViewItems);
                            }
                            break;
                        default:
                            dialog.dismiss();
                    }
                }
            }
        };
    }
    /**
     * 创建自定义视图项的绑定实现
     */
    private HolderBinder createItemBinder() {
        // The adapter calls this for each holder it binds; it installs the row click handler.
        return (holder) -> {
            bindItemClick(holder);
        };

    }

    /**
     * 绑定自定义条目的点击事件
     */
    private void bindItemClick(RecyclerHolder holder) {
        // The position is read when the holder is bound and captured by the listener, which later
        // uses it to index getDataList().
        int position = holder.getAbsoluteAdapterPosition();
        holder.itemView.setOnClickListener((v) -> onItemClicked(position, v));
    }

    /**
     * 处理子条目点击
     * @param position 子条目位置
     * @param v 子条目
     */
    private void onItemClicked(int position, View v) {
        // The entry at the tapped position is cast to SelectableBindingItem, so every list entry
        // must be of that type.
        SelectableBindingItem item = (SelectableBindingItem) selectorBuilder.getDataList().get(position);

        switch (selectorBuilder.selectMode) {
            // Moves the flag like mode 0, then reports right away when there is no
            // ConfirmListener. Tapping the already selected row reports it again without changing
            // any flags.
            case 1: // 选中即回调模式
                if (selectedItem != item) { // 不相等则更新
                    if (selectedItem != null) {
                        selectedItem.setSelected(false);
                    }

                    item.setSelected(true); // 设置item选中状态
                    selectedItem = item; // 更新选中item
                }

                // 未设置底部按钮监听时，选中后直接回调结果
                if (selectorBuilder.confirmListener == null && selectorBuilder.itemSelectListener != null) {
                    selectorBuilder.itemSelectListener.onItemSelected(this, selectedItem);
                }
                break;
            case 2: // 多选模式
                // Only toggles the tapped item's flag; nothing is recorded until
                // collectSelectedItems, the default right-button path or onCancel.
                item.setSelected(!item.isSelected());
                break;
            default:
                // Mode 0 and any unknown mode: the flag moves from the previous item to the tapped
                // one, and tapping the selected row again keeps it selected.
                if (selectedItem != item) { // 不相等则更新
                    if (selectedItem != null) {
                        selectedItem.setSelected(false);
                    }

                    item.setSelected(true);
                    selectedItem = item;
                }
                break;
        }
    }

    /**
     * 清除已选择项
     */
    public void clearSelection() {
        // Unflags every item in the list and then selectedItem, which may no longer be in the list
        // after a refresh. selectedIndex is left as is, so a later single-mode cancel reflags that
        // position.
        List<?> dataList = selectorBuilder.getDataList();
        if (CollectionUtils.isEmptyList(dataList)) return;

        for (int i = 0; i < dataList.size(); i++) {
            SelectableBindingItem item = (SelectableBindingItem) dataList.get(i);
            if (item.isSelected()) {
                item.setSelected(false);
            }
        }

        if (selectedItem != null) {
            selectedItem.setSelected(false);
            selectedItem = null;
        }
    }

    /**
     * 更新选项卡的子项目数据内容
     * @param items 更新项
     */
    @Override
    public void refreshItems(List items) {
        // super stores the list through the builder's setDataList, which is the subclass override
        // here and already backs up a non-empty list. The copy below repeats that. A null or empty
        // list keeps the older backup.
        super.refreshItems(items);

        // Resets the single-select tracking. startStates stays until the next onStart rebuilds it.
        selectedItem = null; // 选中项清空
        selectedIndex = -1; // 选中索引清空
        if (!CollectionUtils.isEmptyList(items)) {
            selectorBuilder.dataListBackup = new ArrayList<>(items);
        }
    }

    /**
     * 响应取消事件
     *
     * @param dialog 对话框
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // Multi mode puts back the backup list reference, a shallow copy from the last non-empty
        // setDataList, and the flags captured in onStart. The list copy restores order and
        // membership but not flags, which is why startStates is needed.
        if (selectorBuilder.selectMode == 2) { // 多选模式
            // The list and the items' flags are restored here. The adapter picks them up on the next start.
            selectorBuilder.setDataList(selectorBuilder.dataListBackup); // 恢复之前数据
            for (Map.Entry<SelectableBindingItem, Boolean> entry : startStates.entrySet()) {
                entry.getKey().setSelected(entry.getValue());
            }
        } else { // 单选模式复原数据状态
            // Single-select restore. Example: opened with row 2 selected (selectedIndex 2); the
            // user taps row 4 and cancels. Row 4 is unflagged, and row 2 becomes selectedItem and
            // is flagged again.
            if (selectedItem != null) { // 原来的记录
                selectedItem.setSelected(false);
            }

            if (selectedIndex != -1) { // 关闭前记录的状态
                selectedItem = (SelectableBindingItem) selectorBuilder.getDataList().get(selectedIndex);
                selectedItem.setSelected(true);
            }
        }
    }

    /**
     * Dialog回调onStart
     */
    @Override
    public void onStart() {
        // Runs before super.onStart, which pushes getDataList() into the adapter, so the snapshot
        // is taken before the list is shown. A list restored by onCancel is also displayed through
        // that refresh.
        initSelection(); // 初始化选中项目
        super.onStart();
    }

    /**
     * Dialog回调onStop
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 收集选中项
     */
    private void collectSelectedItems() {
        // Mode 2 scans the data list for flagged items, and the other modes use selectedItem. With
        // no data or no selection, listeners get an empty list.
        selectedItems.clear();
        switch (selectorBuilder.selectMode) {
            case 2: // 多选模式
                List<?> dataList = selectorBuilder.getDataList();
                if (CollectionUtils.isEmptyList(dataList)) return;

                for (int i = 0; i < dataList.size(); i++) {
                    SelectableBindingItem item = (SelectableBindingItem) dataList.get(i);
                    if (item.isSelected()) {
                        selectedItems.add(item);
                    }
                }
                break;
            default:
                if (selectedItem != null) {
                    selectedItems.add(selectedItem);
                }
                break;
        }
    }

    /**
     * 初始化选中的项
     */
    private void initSelection() {
        // startStates is cleared on every start so it holds only the current items.
        startStates.clear();
        if (CollectionUtils.isEmptyList(selectorBuilder.getDataList())) {
            Log.e("BottomRecyclerSelector", "initSelectData: item list is null");
            return;
        }

        // Single modes take the first flagged item. If none is flagged, selectedItem and
        // selectedIndex keep their earlier values.
        if (selectorBuilder.selectMode != 2) { // 非多选模式
            List<?> dataList = selectorBuilder.getDataList();
            for (int i = 0; i < dataList.size(); i++) {
                SelectableBindingItem item = (SelectableBindingItem) dataList.get(i);
                if (item.isSelected()) {
                    selectedItem = item;
                    selectedIndex = i;
                    break;
                }
            }
        } else {
            List<?> dataList = selectorBuilder.getDataList();
            // Every item's flag is recorded by identity, so two equal but distinct items get
            // separate entries and are restored separately.
            for (int i = 0; i < dataList.size(); i++) {
                SelectableBindingItem item = (SelectableBindingItem) dataList.get(i);
                startStates.put(item, item.isSelected());
            }
        }
    }

    /**
     * Items are bound to SelectableBindingItem because the dialog casts list entries to it and
     * reads and writes their selected flag.
     */
    public static class Builder<T extends SelectableBindingItem> extends BottomSelectDialog.Builder<T> {
        private int selectMode; // 选择模式
        private ItemSelectListener itemSelectListener; // 项目选择监听
        private ConfirmListener confirmListener; // 底部按钮点击监听
        /**
         * Holds a shallow list copy: the items are shared with the live list, so their flags are
         * not preserved here.
         */
        private List<T> dataListBackup; // 数据备份，多选取消时恢复

        /**
         * 构建弹窗对象
         * @param context 上下文
         * @return 选择对话框
         */
        @Override
        public BottomRecyclerSelectorDialog create(Context context) {
            // Only mode 1 passes false to setHideDivider before the dialog is built.
            if (selectMode == 1) { // 选中即回调模式
                setHideDivider(false);
            }
            return new BottomRecyclerSelectorDialog(context, this);
        }

        /**
         * 设置取消监听
         * @param cancelListener 取消监听
         * @return 当前构建类
         */
        @Override
        public BottomSelectDialog.Builder setOnCancelListener2(DialogInterface.OnCancelListener cancelListener) {
            return super.setOnCancelListener2(cancelListener);
        }

        /**
         * 设置标题内容
         */
        public Builder setTitle4(CharSequence title) {
            // These setters re-expose parent setters with this subclass as the return type, so
            // call chains keep access to setSelectMode and the listeners.
            return (Builder) super.setTitle3(title);
        }

        /**
         * 设置中间文本内容
         */
        @Override
        public Builder setMessage(CharSequence message) {
            return (Builder) super.setMessage(message);
        }

        /**
         * 设置窗口是否可以取消
         */
        public Builder setCancelable3(boolean cancelable) {
            return (Builder) super.setCancelable2(cancelable);
        }

        /**
         * 设置触摸桌面是否可以取消，即背景灰色触摸取消
         */
        public Builder setCanceledOnTouchOutside4(boolean cancelOnTouchOutside) {
            return (Builder) super.setCanceledOnTouchOutside3(cancelOnTouchOutside);
        }

        /**
         * 设置是否显示标题
         */
        public Builder setShowTitle2(boolean showTitle) {
            return (Builder) super.setShowTitle(showTitle);
        }

        /**
         * 设置是否隐藏分割线
         */
        @Override
        public Builder setHideDivider(boolean hideDivider) {
            return (Builder) super.setHideDivider(hideDivider);
        }

        /**
         * 设置右侧是否显示
         */
        @Override
        public Builder setRightVisible(boolean visible) {
            return (Builder) super.setRightVisible(visible);
        }

        /**
         * 设置点击回调
         */
        @Override
        public Builder setClickCallback(ClickCallback clickCallback) {
            return (Builder) super.setClickCallback(clickCallback);
        }

        /**
         * 设置弹窗显示点击回调
         * @param callback 启动回调实现
         * @return 当前构建类
         */
        @Override
        public Builder setStartCallback(BaseBottomDialog.StartCallback callback) {
            return (Builder) super.setStartCallback(callback);
        }

        @Override
        public Builder setMessageLines(int messageLines) {
            return (Builder) super.setMessageLines(messageLines);
        }

        /**
         * 设置条目视图绑定实现
         */
        public Builder setItemBinder2(HolderBinder holderBinder) {
            return (Builder) super.setItemBinder(holderBinder);
        }

        /**
         * 设置选项条目类型
         * @param itemType 类型
         * @return 当前构建类
         */
        public Builder setItemType2(int itemType) {
            return (Builder) super.setItemType(itemType);
        }

        public Builder setMaxHeight2(int maxHeight) {
            return (Builder) super.setMaxHeight(maxHeight);
        }

        public Builder setLayoutManager2(RecyclerView.LayoutManager layoutManager) {
            return (Builder) super.setLayoutManager(layoutManager);
        }

        /**
         * 设置条目间的间隔
         * @param itemDecoration 条目间隔
         * @return 当前构建类
         */
        public Builder setItemDecoration2(RecyclerView.ItemDecoration itemDecoration) {
            return (Builder) super.setItemDecoration(itemDecoration);
        }

        /**
         * 设置底部按钮点击监听事件
         * @param listener 底部按钮确认监听
         * @return 当前构建类
         */
        public Builder setConfirmListener(ConfirmListener listener) {
            // Once this is set, every bottom button hands its selection to this listener, and
            // mode-1 taps stop reporting through onItemSelected.
            this.confirmListener = listener;
            return this;
        }

        /**
         * 设置对话框数据
         * @param dataList 数据列表
         * @return 当前构建类
         */
        @Override
        public Builder setDataList(List<T> dataList) {
            // Only a non-empty list replaces the backup, so after setting an empty list a
            // multi-mode cancel restores the earlier list.
            super.setDataList(dataList);
            if (!CollectionUtils.isEmptyList(dataList)) {
                this.dataListBackup = new ArrayList<>(dataList);
            }
            return this;
        }

        /**
         * 设置选项项目选择监听
         * @param listener 选项选择监听
         * @return 当前构建类
         */
        public Builder setItemSelectListener(ItemSelectListener listener) {
            this.itemSelectListener = listener;
            return this;
        }

        /**
         * 设置选择模式：0 普通单选，1 选中即回调，2 多选
         * @param selectMode 选择模式
         * @return 当前构建类
         */
        public Builder setSelectMode(int selectMode) {
            // Values other than 1 and 2 behave like 0 on tap, and the default right-button path
            // only dismisses for them.
            this.selectMode = selectMode;
            return this;
        }
    }

    /**
     * 底部确认按钮回调
     */
    public interface ConfirmListener {
        void onPositiveClick(Dialog dialog, List<SelectableBindingItem> selectItems);
        void onNegativeClick(Dialog dialog, List<SelectableBindingItem> selectItems);
        /**
         * The defaults only dismiss. Unlike the dialog's own left-button path, they do not call
         * onCancel, so no selection is restored.
         */
        default void onLeftClick(Dialog dialog, List<SelectableBindingItem> selectItems) {
            dialog.dismiss();
        }
        default void onRightClick(Dialog dialog, List<SelectableBindingItem> selectItems) {
            dialog.dismiss();
        }
    }

    /**
     * 所有条目选择监听
     */
    public interface ItemSelectListener<T extends SelectableBindingItem> {
        /**
         * 多项选择确认
         * @param dialog 对话框
         * @param selectedItems 选中的条目
         * @param <T> 条目类型
         */
        default void onItemsConfirmed(Dialog dialog, List<T> selectedItems) {

        }

        /**
         * 单项选择确认
         * @param dialog 对话框
         * @param selectedItem 选中的目标条目
         * @param <T> 条目类型
         */
        default void onItemConfirmed(Dialog dialog, T selectedItem) {

        }

        /**
         * 条目选择
         * @param dialog 对话框
         * @param item 选中的项目
         * @param <T> 条目类型
         */
        default void onItemSelected(Dialog dialog, T item) {

        }
    }
}
