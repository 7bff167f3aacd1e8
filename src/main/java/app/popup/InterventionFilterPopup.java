/*
 * Drop-down filter for a health-intervention list that combines six preset tags with a manual
 * start and end date. At most one tag is selected at a time, tracked in selectedFilter; picking a
 * tag fills both dates with its preset range, while picking a date by hand or clearing the dates
 * drops the tag. refresh rebuilds the tags with a given id preselected, and confirm hands the
 * listener the tag id, or -1, together with the current dates. Tag clicks are wired per item
 * through the adapter's holder listener, and every dismissal is forwarded to onDismiss.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.data.databinding.ItemFilterTagBinding;
import com.module.data.model.base.ItemFilter;
import com.module.util.DateUtils;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.HealthInterventionListPopWindowBinding;

import app.ui.DatePickerBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 筛选Pop
 */
public class InterventionFilterPopup extends PopupWindow {
    public Context context;
    public HealthInterventionListPopWindowBinding binding;
    /**
     * Rebuilt in place by populateFilters and handed to the adapter by refresh.
     */
    public List<ItemFilter> filters = new ArrayList<>();
    /**
     * The one tag currently marked selected, or null; kept in step with the tags' own selected
     * flags.
     */
    public ItemFilter selectedFilter;
    public SelectionListener listener;
    public RecyclerAdapter adapter;

    public InterventionFilterPopup(Context context, SelectionListener listener) {
        super(context, null);
        this.context = context;
        this.listener = listener;
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.health_intervention_list_pop_window, null, false);
        setContentView(binding.getRoot());
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.std_white)));
        setFocusable(true);
        initViews();
    }

    /**
     * 标签选择
     */
    public final void toggleFilter(ItemFilter filter, View view) {
        // The flag is flipped first, so tapping the selected tag deselects it and takes the else
        // branch, which clears both dates.
        filter.setSelected(!filter.isSelected());
        if (filter.isSelected()) {
            // Only a different previous tag is cleared, so the newly selected tag keeps its flag.
            if (selectedFilter != null && selectedFilter.getFilterId() != filter.getFilterId()) {
                selectedFilter.setSelected(false);
            }
            selectedFilter = filter;
            applyFilterDates();
        } else {
            selectedFilter = null;
            binding.setStartDate(null);
            binding.setEndDate(null);
        }
    }

    /**
     * 绑定标签
     */
    public final void bindTag(RecyclerHolder holder) {
        ItemFilterTagBinding b = (ItemFilterTagBinding) holder.getBinding();
        ItemFilter filter = b.getFilter();
        // The ItemFilter is read from the item binding when the holder is bound and captured by
        // the click lambda.
        holder.itemView.setOnClickListener(view -> toggleFilter(filter, view));
    }

    /**
     * 开始时间
     */
    public final void applyStartDate(String startDate) {
        // A hand-picked date no longer matches any preset, so the tag is dropped while the other
        // date stays as it was.
        if (selectedFilter != null) {
            selectedFilter.setSelected(false);
            selectedFilter = null;
        }
        binding.setStartDate(startDate);
    }

    public final void pickStartDate(View view) {
        String startDate = binding.getStartDate();
        // The picker range runs from 365 days before the current start date up to that date; with
        // no start date both bounds are null. Dates are parsed as yyyy-MM-dd, the format the
        // binding holds.
        new DatePickerBuilder(context, this::applyStartDate).setTitle(context.getString(R.string.please_select))
                .setWheelParent((ViewGroup) getContentView().getRootView())
                .setRangeDates(!TextUtils.isEmpty(startDate) ? DateUtils.addDays(DateUtils.parseDate(startDate, "yyyy-MM-dd"), -365) : null,
                        !TextUtils.isEmpty(startDate) ? DateUtils.parseDate(startDate, "yyyy-MM-dd") : null)
                .build().show();
    }

    /**
     * 结束日期
     */
    public final void applyEndDate(String endDate) {
        if (selectedFilter != null) {
            selectedFilter.setSelected(false);
            selectedFilter = null;
        }
        binding.setEndDate(endDate);
    }

    public final void pickEndDate(View view) {
        String endDate = binding.getEndDate();
        // Mirrors pickStartDate: the range runs from the current end date to 365 days after it, or
        // is unbounded when no end date is set.
        new DatePickerBuilder(context, this::applyEndDate).setTitle(context.getString(R.string.please_select))
                .setWheelParent((ViewGroup) getContentView().getRootView())
                .setRangeDates(!TextUtils.isEmpty(endDate) ? DateUtils.parseDate(endDate, "yyyy-MM-dd") : null,
                        !TextUtils.isEmpty(endDate) ? DateUtils.addDays(DateUtils.parseDate(endDate, "yyyy-MM-dd"), 365) : null)
                .build().show();
    }

    /**
     * 清空日期
     */
    public final void clearDates(View view) {
        binding.setStartDate(null);
        binding.setEndDate(null);
        // The tag is deselected and forgotten here, so confirm reports -1.
        if (selectedFilter != null) {
            selectedFilter.setSelected(false);
            selectedFilter = null;
        }
    }

    /**
     * 确认
     */
    public final void confirm(View view) {
        // Without a listener confirm does nothing; it never dismisses the popup.
        if (listener == null) {
            return;
        }
        // Example: with tag 3 selected the listener gets 3 and that tag's preset dates; after a
        // manual date pick it gets -1 and the dates as shown.
        int id = selectedFilter != null ? selectedFilter.getFilterId() : -1;
        listener.onFilterSelected(id, binding.getStartDate(), binding.getEndDate());
    }

    /**
     * 隐藏
     */
    public final void onDismissed() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * 刷新
     */
    public void refresh(boolean selected, int filterId) {
        // The selected flag is only pushed to the binding; populateFilters then drops the old tag
        // and preselects filterId, and the adapter receives the rebuilt list.
        binding.setSelected(selected);
        populateFilters(filterId);
        adapter.setItemsAndRefresh(filters);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Android 7.0 上按锚点以下的屏幕高度设置弹窗高度
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            setHeight(dm.heightPixels - rect.bottom);
        }
        // The popup opens 8 dp below the anchor.
        showAsDropDown(anchor, 0, DensityUtil.dp2px(context, 8.0F));
    }

    public final void applyFilterDates() {
        // Each id pairs a start and end value, with offsets in days passed to getDateOffsetDays:
        // id 1 uses the current date twice, id 3 runs from the current date to offset 6, and id 5
        // from offset -7 to offset -1.
        if (selectedFilter == null) {
            return;
        }
        String currentDate = DateUtils.getCurrentDate();
        switch (selectedFilter.getFilterId()) {
            case 1:
                binding.setStartDate(currentDate);
                binding.setEndDate(currentDate);
                break;
            case 2:
                binding.setStartDate(currentDate);
                binding.setEndDate(DateUtils.getDateOffsetDays(2));
                break;
            case 3:
                binding.setStartDate(currentDate);
                binding.setEndDate(DateUtils.getDateOffsetDays(6));
                break;
            case 4:
                binding.setStartDate(currentDate);
                binding.setEndDate(DateUtils.getDateOffsetDays(29));
                break;
            case 5:
                binding.setStartDate(DateUtils.getDateOffsetDays(-7));
                binding.setEndDate(DateUtils.getDateOffsetDays(-1));
                break;
            case 6:
                binding.setStartDate(DateUtils.getDateOffsetDays(-30));
                binding.setEndDate(DateUtils.getDateOffsetDays(-1));
                break;
            // Any other id clears both dates.
            default:
                binding.setStartDate(null);
                binding.setEndDate(null);
                break;
        }
    }

    /**
     * 生成标签
     */
    public final void populateFilters(int currentFilterId) {
        // The old tag is dropped before the list is cleared so no reference to a discarded item
        // stays in selectedFilter.
        if (selectedFilter != null) {
            selectedFilter.setSelected(false);
            selectedFilter = null;
        }
        filters.clear();
        // Ids 1 to 6 match the cases in applyFilterDates; the string array must hold at least six
        // titles or the loop throws ArrayIndexOutOfBoundsException.
        int[] ids = {1, 2, 3, 4, 5, 6};
        String[] titles = context.getResources().getStringArray(R.array.health_manager_intervene_filter);
        for (int i = 0; i < 6; i++) {
            ItemFilter filter = new ItemFilter();
            filter.setFilterId(ids[i]);
            filter.setText(titles[i]);
            // When currentFilterId matches no tag, for example -1, nothing is selected and the
            // dates keep their earlier values.
            filter.setSelected(ids[i] == currentFilterId);
            if (ids[i] == currentFilterId) {
                selectedFilter = filter;
                applyFilterDates();
            }
            filters.add(filter);
        }
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        // FlexboxLayoutManager wraps the tags onto as many rows as they need.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(1);
        recyclerView.setAdapter(adapter);
        adapter.setHolderListener(this::bindTag);
        binding.textView4.setOnClickListener(this::pickStartDate);
        binding.textView2.setOnClickListener(this::pickEndDate);
        binding.textView3.setOnClickListener(this::clearDates);
        binding.textView1.setOnClickListener(this::confirm);
        // Registered here so dismissal by any route reaches the listener.
        setOnDismissListener(this::onDismissed);
    }
}
