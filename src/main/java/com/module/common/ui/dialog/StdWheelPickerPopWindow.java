/*
 * Shows a bottom popup with one scrolling wheel for choosing a single item from a list configured
 * through a Builder. The constructor inflates the layout and binds the Builder to it, then sets up
 * the header, wheel, data and optional extra layout, and finally a focusable full-screen
 * translucent window. selectedItem tracks the wheel's choice, starting from the Builder's initial
 * selection or index, and the right header button sends it to the PickerListener and closes. show
 * refuses to open when the filtered list is empty and reports this with a dialog or a toast, and
 * each dismissal reaches the listener's onDismiss.
 */
package com.module.common.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.module.common.ui.R;
import com.module.common.ui.databinding.LayoutStdWheelPickerBinding;
import com.module.util.CollectionUtils;
import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;

import com.module.entities.BR;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

import app.ui.DateTimePickerPopup;

import lombok.Getter;

/**
 * 基于 androidx-data-binding 的滚轮选择器弹窗
 * <p>
 * 底层使用 {@link WheelView} 渲染条目。
 */
public class StdWheelPickerPopWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    /**
     * Holds all configuration. It is bound into the layout and read again at click, show and
     * dismiss time.
     */
    @SuppressWarnings("rawtypes")
    public final Builder builder;
    public LayoutStdWheelPickerBinding binding;

    /**
     * Holds the current choice: set from the initial data and updated on every wheel selection. It
     * stays null when there are no items.
     */
    public Object selectedItem;

    @SuppressWarnings("rawtypes")
    public StdWheelPickerPopWindow(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        initView(context);
    }

    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_std_wheel_picker, null, false);
        // The Builder becomes the layout variable before setupContent runs, so bound views such as
        // the title read its values.
        binding.setBuilder(builder);
        setupContent(context);

        setContentView(binding.getRoot());
        // Focusable, so the popup receives key events such as Back, while the soft input mode
        // keeps the keyboard hidden.
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        // The popup is its own dismiss listener and forwards every dismissal to builder.listener.
        setOnDismissListener(this);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // A second keyboard hide runs 50 ms later, posted on the root view's message queue.
        binding.getRoot().postDelayed(this::hideKeyboard, 50);
    }

    public final void hideKeyboard() {
        KeyboardUtils.hideKeyboard(binding.getRoot());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void setupContent(Context context) {
        com.module.common.ui.dialog.CommonBottomDialogHeader header = binding.header;
        header.setLeftButtonTitle(builder.leftButtonTitle);
        header.setRightButtonTitle(builder.rightButtonTitle);
        header.setOnCustomHeaderClickListener(new com.module.common.ui.dialog.CommonBottomDialogHeader.CustomHeaderClickListener() {
            @Override
            public void onLeftClick(View view) {
                // A listener returning true from interceptCancel keeps the popup open and takes
                // over cancel handling.
                if (builder.listener != null && builder.listener.interceptCancel(StdWheelPickerPopWindow.this)) {
                    return;
                }
                dismiss();
            }

            @Override
            public void onRightClick(View view) {
                // Confirm closes the popup in every case, but it reports only when an item is
                // selected and a listener exists.
                if (selectedItem != null && builder.listener != null) {
                    builder.listener.onConfirm(selectedItem);
                }
                dismiss();
            }
        });

        // 配置滚轮
        configureWheel(binding.wheelView);

        // 滚动监听：记录选中项
        binding.wheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelLoopFinished(WheelView wheelView) {
            }

            @Override
            public void onWheelScrolled(WheelView wheelView, int position) {
            }

            @Override
            public void onWheelScrollStateChanged(WheelView wheelView, int visibleIndex) {
            }

            @Override
            public void onWheelSelected(WheelView wheelView, int visibleIndex) {
                // Only the settled selection updates selectedItem; scroll and state events are
                // ignored.
                selectedItem = wheelView.getItem(visibleIndex);
            }
        });

        // 设置数据与初始选择
        List nonEmpty = builder.getNonEmptyItems();
        // When items are empty or null, the wheel gets no data and selectedItem stays null; show
        // then refuses to open.
        if (!CollectionUtils.isEmptyList(nonEmpty)) {
            if (builder.initialSelection != null) {
                // Matching uses equals against the filtered list. For example, items [A, B, C]
                // with initialSelection B give idx 1, and the wheel starts on B.
                int idx = nonEmpty.indexOf(builder.initialSelection);
                // selectedItem takes initialSelection even when it is not in the list; in that
                // case the wheel starts at index 0.
                selectedItem = builder.initialSelection;
                if (idx >= 0) {
                    binding.wheelView.setData(nonEmpty, idx);
                } else {
                    binding.wheelView.setData(nonEmpty, 0);
                }
            } else {
                // Without an initial selection, selectedIndex (default 0) must lie within the
                // filtered list, or get throws IndexOutOfBoundsException.
                selectedItem = nonEmpty.get(builder.selectedIndex);
                binding.wheelView.setData(nonEmpty, builder.selectedIndex);
            }
        }

        // 额外布局填充
        if (builder.extraLayoutId != 0) {
            // The extra layout is inflated and attached to binding.container, because
            // attachToParent is true.
            ViewDataBinding extraBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), builder.extraLayoutId, binding.container, true);
            if (extraBinding != null) {
                builder.getCallback();
            }
        }
    }

    /**
     * 配置Wheel
     */
    public final void configureWheel(WheelView wheelView) {
        // 设置指示线
        wheelView.setIndicatorEnabled(builder.indicatorEnabled);

        // 设置选中文本加粗
        wheelView.setSelectedTextBold(builder.selectedTextBold);

        // 设置遮挡区域
        wheelView.setCurtainEnabled(builder.curtainEnabled);

        // 设置可见项数量
        wheelView.setVisibleItemCount(Math.max(builder.visibleItemCount, 2));

        // When the curtain is off, the corner and radius settings are skipped.
        if (!builder.curtainEnabled) {
            return;
        }

        // 设置遮挡圆弧
        if (builder.curtainCorner != null) {
            // curtainCorner defaults to 0 and is applied only when it is non-null.
            wheelView.setCurtainCorner(builder.curtainCorner);
        }

        // 设置遮挡半径
        wheelView.setCurtainRadius(builder.curtainRadius);
    }

    /** Sets the wheel's item and selected-item colors; a null color leaves that one unchanged. */
    public static void setTextColors(WheelView wheelView, Integer textColor, Integer selectedTextColor) {
        if (textColor != null) {
            wheelView.setTextColor(textColor);
        }
        if (selectedTextColor != null) {
            wheelView.setSelectedTextColor(selectedTextColor);
        }
    }

    public void show() {
        // Items are filtered again here, so an empty or all-blank list shows a message instead of
        // the popup.
        if (CollectionUtils.isEmptyList(builder.getNonEmptyItems())) {
            CharSequence msg = (builder.emptyMessage == null ?
                    getContentView().getContext().getString(R.string.wheel_picker_data) : builder.emptyMessage);
            // emptyStyle 1 shows a dialog with only a positive button, and any other value shows a
            // toast. Without emptyMessage, the R.string.wheel_picker_data text is used.
            if (builder.emptyStyle == 1) {
                new StdDialogBuilder(getContentView().getContext())
                        .setContentText(msg)
                        .setShowClose(false)
                        .setShowPositive(true)
                        .show();
            } else {
                ToastUtils.show(getContentView().getContext(), msg);
            }
            return;
        }
        // Calling show a second time while the popup is open does nothing.
        if (isShowing()) {
            return;
        }
        View parent = DateTimePickerPopup.windowAnchor(getContentView());
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onDismiss() {
        // Runs for every dismissal, whether from cancel, from confirm, or from any other close of
        // the popup.
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }

    /**
     * Gets the confirmed item, the dismissal, and a chance to veto the cancel button. Only
     * onConfirm has no default.
     */
    public interface PickerListener {
        /**
         * 选中回调
         *
         * @param object 选中项（对象或基础类型）
         */
        void onConfirm(Object object);

        /**
         * 弹出窗口关闭时回调
         */
        default void onDismiss() {
        }

        /**
         * 是否拦截取消操作
         *
         * @param popWindow 窗口对象
         * @return 是否拦截操作
         */
        default boolean interceptCancel(PopupWindow popWindow) {
            return false;
        }
    }

    public interface PickerCallback {
    }

    /**
     * Builder 构建器
     */
    public static class Builder<T> extends BaseObservable {
        @Getter
        public CharSequence title;
        @Getter
        public CharSequence leftButtonTitle;
        @Getter
        public CharSequence rightButtonTitle;
        @Getter
        public CharSequence emptyMessage;

        /**
         * A raw list; entries whose toString is empty are dropped before display.
         */
        public List items;
        @Getter
        public Object initialSelection;
        /**
         * The wheel's start index, used only when initialSelection is null.
         */
        @Getter
        public int selectedIndex = 0;

        @Getter
        public PickerListener listener;

        /**
         * A value of 1 selects the dialog form of the empty-list message; any other value selects
         * a toast.
         */
        @Getter
        public int emptyStyle = 0;

        @Getter
        public int backgroundRes = R.drawable.std_bg_white;

        //------------------------- 滚轮WheelView设置 -------------------------
        @Getter
        public boolean cancelable;
        @Getter
        public boolean showHeader;
        @Getter
        public boolean indicatorEnabled;
        @Getter
        public boolean selectedTextBold;
        /**
         * On by default, which also makes configureWheel apply curtainCorner and curtainRadius.
         */
        @Getter
        public boolean curtainEnabled = true;
        @Getter
        public Integer curtainCorner = 0;
        @Getter
        public int curtainRadius;
        /**
         * Values below 2 are raised to 2 by configureWheel; for example, 1 becomes 2.
         */
        @Getter
        public int visibleItemCount = 5;

        //------------------------- 额外布局 -------------------------
        @Getter
        public int extraLayoutId;
        /** The picker's container takes touches. */
        public boolean viewEnabled = true;
        /** The header keeps its text size and hides its left icon. */
        public boolean fixedTextSize;

        public boolean isViewEnabled() {
            return viewEnabled;
        }

        public boolean isFixedTextSize() {
            return fixedTextSize;
        }

        public Builder() {
        }

        /**
         * Always returns null here. setupContent calls it after inflating the extra layout.
         */
        public PickerCallback getCallback() {
            return null;
        }

        public Builder setItems(List items) {
            this.items = items;
            return this;
        }

        /**
         * The only setter here that notifies data binding. The bound title updates even when it is
         * changed after binding.
         */
        public Builder setTitle(CharSequence title) {
            this.title = title;
            notifyPropertyChanged(BR.title);
            return this;
        }

        public Builder setInitialSelection(Object initialSelection) {
            this.initialSelection = initialSelection;
            return this;
        }

        public Builder setListener(PickerListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Creates a new popup on each call, and every popup shares this same Builder.
         */
        public StdWheelPickerPopWindow build(Context context) {
            return new StdWheelPickerPopWindow(context, this);
        }

        /**
         * 获取非空列表
         */
        public List getNonEmptyItems() {
            // Returns null, not an empty list, when items is null or empty. Callers test the
            // result with CollectionUtils.isEmptyList.
            if (CollectionUtils.isEmptyList(items)) {
                return null;
            }

            List list = new ArrayList();
            for (Object item : items) {
                // Filters by each item's text form while keeping the original order; for example,
                // ["A", "", "B"] becomes ["A", "B"].
                if (!TextUtils.isEmpty(item.toString())) {
                    list.add(item);
                }
            }

            return list;
        }
    }
}
