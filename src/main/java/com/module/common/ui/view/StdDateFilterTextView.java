/*
 * A text view that shows the chosen date-range filter and lets the user change it.
 * setListenerAndSelect must run first. It stores the FilterListener and calls loadFilters, which
 * fills filters from the listener or from resources, picks the selected entry, sets its dates
 * through applyDateRange and reports it with initFilter true. A click opens a drop-down of the
 * same filters. A preset choice is applied and reported at once, while the custom entry launches a
 * date-picker screen whose result arrives in onActivityResult. The arrow icon points up while the
 * popup is open.
 */
package com.module.common.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;

import com.module.common.ui.R;
import com.aldenex.medical.provider.fragment.DateFilterFragment;
import com.module.data.model.base.ItemFilter;
import com.module.entities.base.TimeSelectIds;
import com.module.util.DateUtils;
import com.module.util.DensityUtil;

import colorbinding.FilterItem2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 用于显示时间筛选的视图。支持单行，双行
 */
public class StdDateFilterTextView extends AppCompatTextView {
    /**
     * Shared by loadFilters, the popup and findCustomFilter; elements are cast to ItemFilter
     * wherever they are read.
     */
    public final List filters = new ArrayList<>();

    /**
     * Custom entry remembered while the picker is open, so onActivityResult knows which item to
     * update.
     */
    public ItemFilter customFilter;
    /**
     * Stays null when the view is built after its activity reached STARTED, or when the context is
     * not itself a ComponentActivity.
     */
    public ActivityResultLauncher activityLauncher;
    public FilterListener listener;
    /**
     * Refreshed from the listener on each click; when null the popup drops down below this view.
     */
    public View anchorView;
    public ItemFilter selectedFilter;

    public StdDateFilterTextView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public StdDateFilterTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StdDateFilterTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        if (context instanceof ComponentActivity) {
            ComponentActivity activity = ((ComponentActivity) context);
            Lifecycle.State currentState = activity.getLifecycle().getCurrentState();
            Log.e("DateFilterTextView", "initView: activity current state is " + currentState);
            // 初始化页面跳转的回调，需要判定宿主当前的生命周期
            if (!currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // 尚未进入 STARTED 状态时才能注册
                activityLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        resultCallback);
            }
        }
        setDrawable(R.drawable.icon_triangle_down);
        setOnClickListener(this::onAnchorClick);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setDrawable(int triangleId) {
        Drawable drawable = getContext().getDrawable(triangleId);
        if (null != drawable) {
            // setCompoundDrawablesRelative uses the drawable's existing bounds, so they are set
            // here, or the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        setCompoundDrawablesRelative(null, null, drawable, null);
    }

    private void onAnchorClick(View view) {
        if (null != listener) {
            anchorView = listener.getAnchorView();
        }
        showPopup();
    }

    public final void setListenerAndSelect(FilterListener listener, String selectId) {
        // A null listener is ignored and the earlier listener and filters are kept; loadFilters
        // reads the listener, so it depends on this having stored one.
        if (null == listener) {
            return;
        }
        this.listener = listener;
        loadFilters(selectId);
    }

    public final void loadFilters(String selectFilterId) {
        filters.clear();
        selectedFilter = null;
        List items = listener.getFilterItems();
        if (items != null) {
            filters.addAll(items);
            for (Object item : filters) {
                ItemFilter itemObj = (ItemFilter) item;
                // With no requested id, the first item already flagged selected wins; otherwise
                // the first item whose filter id matches, and no item's flag is changed.
                if (TextUtils.isEmpty(selectFilterId)) {
                    if (itemObj.isSelected()) {
                        selectedFilter = itemObj;
                        break;
                    }
                } else {
                    if (TextUtils.equals(selectFilterId, itemObj.getFilter())) {
                        selectedFilter = itemObj;
                        break;
                    }
                }
            }
        } else {
            // Names from the time_select_titles array are paired by index with the TimeSelectIds
            // ids, so the id array must be at least as long as the names array.
            String[] defaultFilterIds = TimeSelectIds.TIME_ALL_IDS;
            String[] selectNames = getContext().getResources().getStringArray(R.array.time_select_titles);
            for (int i = 0; i < selectNames.length; i++) {
                // 判断当前是否应当被默认选中
                String curId = defaultFilterIds[i];
                boolean defaultSelected;
                if (TextUtils.isEmpty(selectFilterId)) {
                    // Without a requested id, the first built-in entry is the default.
                    defaultSelected = i == 0;
                } else {
                    defaultSelected = TextUtils.equals(selectFilterId, curId);
                }
                ItemFilter curItem = new ItemFilter(selectNames[i], curId, defaultSelected, false);
                // Only the entry with id "4" is marked custom, which makes the popup open the date
                // picker for it.
                curItem.setCustom(TextUtils.equals(curId, "4"));
                if (defaultSelected) {
                    selectedFilter = curItem;
                }
                filters.add(curItem);
            }
        }

        // If nothing matched, the text stays as it was and no initial event is sent.
        if (null == selectedFilter) {
            return;
        }

        applyDateRange(selectedFilter);
        listener.onFilterChanged(true, selectedFilter);
    }

    /**
     * Start and end both begin as today in yyyy-MM-dd, and the switch only moves the start back,
     * so the custom id and any unknown id leave both equal to today. getFilter() must not be null,
     * because switching on a null String throws NullPointerException.
     */
    public final void applyDateRange(ItemFilter filter) {
        setText(filter.getText());
        // 刷新时间值
        Calendar instance = Calendar.getInstance();
        // Formatted before the calendar is shifted, so the end date is always today.
        String curDateStr = DateUtils.formatMillisWithPattern(instance.getTimeInMillis(), "yyyy-MM-dd");
        switch (filter.getFilter()) {
            // all
            case "5":
                interceptAll(instance);
                break;
            // last7
            case "1":
                interceptPast7Day(instance);
                break;
            // last1
            case "2":
                interceptPastOneMonth(instance);
                break;
            // lastThree
            case "3":
                interceptThreeMonth(instance);
                break;
            // lastYear
            case "7":
                interceptPastOneYear(instance);
                break;
            // custom
            case "4":
                break;
        }
        filter.setStartDate(DateUtils.formatMillisWithPattern(instance.getTimeInMillis(), "yyyy-MM-dd"));
        filter.setEndDate(curDateStr);
    }

    private void interceptAll(Calendar instance) {
        // 从 1970-01-01 开始
        instance.set(Calendar.YEAR, 1970);
        instance.set(Calendar.MONTH, 0);
        instance.set(Calendar.DAY_OF_MONTH, 1);
    }

    private void interceptPast7Day(Calendar instance) {
        // Seven calendar days back, keeping the time of day; only the date part is formatted.
        instance.add(Calendar.DAY_OF_YEAR, -7);
    }

    private void interceptPastOneMonth(Calendar instance) {
        // Calendar clamps the day when the earlier month is shorter, so the 31st goes back to that
        // month's last day.
        instance.add(Calendar.MONTH, -1);
    }

    private void interceptThreeMonth(Calendar instance) {
        instance.add(Calendar.MONTH, -3);
    }

    private void interceptPastOneYear(Calendar instance) {
        // Counts 365 days, not one calendar year, so when the span includes a February 29 the
        // start is one day later than the same date last year.
        instance.add(Calendar.DAY_OF_YEAR, -365);
    }

    /**
     * 自定义日期启动器的回调
     */
    public final ActivityResultCallback resultCallback = (ActivityResultCallback<ActivityResult>) this::onActivityResult;

    public final void onActivityResult(ActivityResult result) {
        // customFilter is stored by applySelection just before the picker launches, or looked up
        // in filters when the view was recreated. The extras keys must match what the picker returns.
        if (null == customFilter) {
            customFilter = findCustomFilter();
        }
        // A result counts only when it is RESULT_OK, carries data, and a custom filter is known.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && customFilter != null) {
            Intent data = result.getData();
            String startDate = data.getStringExtra("extraStartDate");
            String endDate = data.getStringExtra("extraEndDate");
            customFilter.setSelected(true);
            selectedFilter = customFilter;
            selectedFilter.setStartDate(startDate);
            selectedFilter.setEndDate(endDate);

            // A single day shows one line; a range shows start and end on two lines.
            if (TextUtils.equals(startDate, endDate)) {
                setText(startDate);
            } else {
                setText(String.format("%s\n%s", startDate, endDate));
            }
            if (null != listener) {
                // false marks this as a user change, as in the popup path.
                listener.onFilterChanged(false, selectedFilter);
            }
        } else {
            // On cancel or missing data, the earlier selection is flagged selected again.
            if (selectedFilter != null) {
                selectedFilter.setSelected(true);
            }
        }
    }

    private ItemFilter findCustomFilter() {
        // Returns the first entry with id "4", or null when the list has none.
        for (Object item : filters) {
            ItemFilter itemObj = (ItemFilter) item;
            if (TextUtils.equals(itemObj.getFilter(), "4")) {
                return itemObj;
            }
        }
        return null;
    }

    public final void showPopup() {
        setDrawable(R.drawable.icon_triangle_up);
        // A new popup is built on each click from the current filters and selection.
        PopupWindow window = new DownPopWindow.DownPopBuilder()
                .setItems(filters)
                .setSelectedItem(selectedFilter, true)
                .setListener(new DownPopWindow.DownPopListener() {
                    @Override
                    public void onItemSelected(PopupWindow popupWindow, FilterItem2 item) {
                        applySelection(popupWindow, (ItemFilter) item);
                    }

                    public void applySelection(PopupWindow popupWindow, ItemFilter item) {
                        popupWindow.dismiss();
                        // The custom entry stays unselected until onActivityResult accepts a
                        // range, and the current selection is kept meanwhile.
                        if (TextUtils.equals(item.getFilter(), "4")) {
                            item.setSelected(false);
                            customFilter = item;
                            // Uses the launcher from initView, which may be null.
                            DateFilterFragment.launch(getContext(), getContext().getString(R.string.select_time), activityLauncher);
                        } else {
                            selectedFilter = item;
                            applyDateRange(item);
                            if (listener != null) {
                                listener.onFilterChanged(false, item);
                            }
                        }
                    }

                    @Override
                    public boolean dismiss() {
                        if (selectedFilter != null) {
                            selectedFilter.setShow(false);
                        }
                        setDrawable(R.drawable.icon_triangle_down);
                        return true;
                    }
                }).build(getContext());
        window.showAsDropDown(anchorView == null ? this : anchorView);
    }

    /**
     * 设置该组件的通用样式
     */
    public static void setupTextView(AppCompatTextView textView, FilterListener listener, boolean equipModuleBuild, String defaultFilterId) {
        // Only a StdDateFilterTextView gets the listener and initial selection; any other
        // AppCompatTextView gets only the styling.
        if (textView instanceof StdDateFilterTextView) {
            ((StdDateFilterTextView) textView).setListenerAndSelect(listener, defaultFilterId);
        }
        if (equipModuleBuild) {
            textView.setTextColor(textView.getContext().getColor(R.color.std_text_color_black_33));
            textView.setTextSize(14);
            // setTextSize(float) uses sp, so this is 14sp with 2dp extra line spacing and 4dp
            // before the arrow; multi-line lets a date range wrap onto two lines.
            textView.setSingleLine(false);
            textView.setGravity(Gravity.CENTER);
            textView.setLineSpacing(DensityUtil.dp2px(textView.getContext(), 2.0F), 1);
            textView.setCompoundDrawablePadding(DensityUtil.dp2px(textView.getContext(), 4.0F));
        }
    }

    public interface FilterListener {

        /**
         * initFilter is true only for the selection made in loadFilters, and false for picks from
         * the popup or the date picker.
         */
        void onFilterChanged(boolean initFilter, ItemFilter itemFilter);

        View getAnchorView();

        /**
         * Returning null makes loadFilters build the default list from resources.
         */
        default List getFilterItems() {
            return null;
        }
    }
}
