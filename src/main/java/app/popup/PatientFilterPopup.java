/*
 * Drop-down popup that edits a health-monitoring request through a list of filter groups shown in
 * the shared patient-management layout. Each row is handled by its layout type: a choice group
 * gets its own nested adapter of tag items with single or multiple selection, and a date row
 * stores its range in the item's filterContent as "start,end". Selection state lives on the filter
 * items while the popup is open; resetFilters clears it, and confirmFilters copies single-choice
 * picks and the date range into the request before calling onConfirm. setItems supplies the
 * groups, and every dismissal is forwarded to onDismiss.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.data.databinding.ItemPatientManagementChildBinding;
import com.module.data.databinding.ItemPatientManagementDateBinding;
import com.module.data.databinding.ItemPatientManagementSelectBinding;
import com.module.data.http.request.HealthMonitoringRequest;
import com.module.data.model.patient_management.ItemPatientManagementFilter;
import com.module.data.model.patient_management.PatientManagementFilter;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutPatientManagementPopupWindowBinding;

import app.ui.DatePickerBuilder;

import java.util.List;

import com.google.common.base.Splitter;

/**
 * @Description 筛选Pop
 */
public class PatientFilterPopup extends PopupWindow implements PopupWindow.OnDismissListener {
    public Context context;
    public LayoutPatientManagementPopupWindowBinding binding;
    /**
     * Written only by resetFilters and confirmFilters; group id "1" maps to monitorTypeId and
     * group id "2" to normalStatusId.
     */
    public HealthMonitoringRequest request;
    public RecyclerAdapter adapter;
    public SelectionListener listener;

    public PatientFilterPopup(Context context, HealthMonitoringRequest request, SelectionListener listener) {
        super(context, null);
        this.context = context;
        this.request = request;
        this.listener = listener;
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_patient_management_popup_window, null, false);
        setContentView(binding.getRoot());
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.std_white)));
        setFocusable(true);
        setOnDismissListener(this);
        initViews();
    }

    /**
     * @param isMultiple 是否多选
     */
    public static void bindChild(boolean isMultiple, RecyclerAdapter adapter, RecyclerHolder holder) {
        ItemPatientManagementChildBinding binding = (ItemPatientManagementChildBinding) holder.getBinding();
        // The group's multiple flag and its child adapter are captured so the click handler can
        // clear siblings.
        holder.itemView.setOnClickListener(view -> onChildClick(binding, isMultiple, adapter, view));
    }

    /**
     * @param isMultiple 是否多选
     */
    public static void onChildClick(ItemPatientManagementChildBinding binding, boolean isMultiple, RecyclerAdapter adapter, View view) {
        ItemPatientManagementFilter filter = binding.getFilter();
        // Single choice: the first selected sibling is cleared before the clicked item is toggled.
        // If that sibling is the clicked item it is cleared and then toggled back on, so a
        // single-choice item stays selected when tapped again; in multiple mode a tap just flips
        // the item.
        if (!isMultiple) {
            for (Object object : adapter.getItems()) {
                ItemPatientManagementFilter f = (ItemPatientManagementFilter) object;
                if (f.isSelected()) {
                    f.setSelected(false);
                    break;
                }
            }
        }
        filter.setSelected(!filter.isSelected());
    }

    /**
     * 开始时间设置
     */
    public final void pickStartDate(ItemPatientManagementDateBinding binding, ItemPatientManagementFilter filter, View view) {
        String starDate = binding.startDateView.getText().toString();
        // The chosen date goes to applyStartDate; the picker's upper bound is the date shown in
        // startDateView, or none when that view is empty.
        new DatePickerBuilder(context, s -> applyStartDate(binding, filter, s)).setTitle(context.getString(R.string.please_select))
                .setWheelParent((ViewGroup) getContentView().getRootView())
                .setRangeDates(null, !TextUtils.isEmpty(starDate) ? DateUtils.parseDate(starDate, "yyyy-MM-dd") : null)
                .build().show();
    }

    public static void applyStartDate(ItemPatientManagementDateBinding binding, ItemPatientManagementFilter filter, String selectedDate) {
        // A date equal to the text shown in endDateView is ignored and filterContent stays
        // unchanged.
        if (selectedDate.equals(binding.endDateView.getText().toString())) {
            return;
        }
        String content = filter.getFilterContent();
        if (TextUtils.isEmpty(content)) {
            // With no content yet the end part is left empty, so a start S becomes "S,".
            filter.setFilterContent(selectedDate + ",");
        } else {
            // Guava's Splitter keeps empty parts, so "A," splits into A and an empty string and a
            // new start S gives "S,", while "A,B" gives "S,B". The content must contain a comma
            // for get(1) to exist.
            List<String> list = Splitter.on(",").splitToList(content);
            filter.setFilterContent(selectedDate + "," + list.get(1));
        }
    }

    /**
     * 结束时间设置
     */
    public final void pickEndDate(ItemPatientManagementDateBinding binding, ItemPatientManagementFilter filter, View view) {
        String endDate = binding.endDateView.getText().toString();
        // The lower bound is the date in endDateView, or none when it is empty; there is no upper
        // bound.
        new DatePickerBuilder(context, s -> applyEndDate(binding, filter, s)).setTitle(context.getString(R.string.please_select))
                .setWheelParent((ViewGroup) getContentView().getRootView())
                .setRangeDates(!TextUtils.isEmpty(endDate) ? DateUtils.parseDate(endDate, "yyyy-MM-dd") : null, null)
                .build().show();
    }

    public static void applyEndDate(ItemPatientManagementDateBinding binding, ItemPatientManagementFilter filter, String selectedDate) {
        // Mirrors applyStartDate: a date equal to startDateView's text is ignored, empty content
        // becomes ",E", and "A,B" with a new end E becomes "A,E".
        if (selectedDate.equals(binding.startDateView.getText().toString())) {
            return;
        }
        String content = filter.getFilterContent();
        if (TextUtils.isEmpty(content)) {
            filter.setFilterContent("," + selectedDate);
        } else {
            List<String> list = Splitter.on(",").splitToList(content);
            filter.setFilterContent(list.get(0) + "," + selectedDate);
        }
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * 视图绑定
     */
    public final void bindItem(RecyclerHolder holder) {
        // The view type is the item's layout id, which tells each branch which binding class to
        // cast to.
        if (holder.getItemViewType() == R.layout.item_patient_management_select) {
            ItemPatientManagementSelectBinding selectBinding = (ItemPatientManagementSelectBinding) holder.getBinding();
            PatientManagementFilter filter = selectBinding.getFilter();
            RecyclerView recyclerView = selectBinding.recyclerView;
            recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
            // A new child adapter is built on every bind and filled from the group's items.
            RecyclerAdapter adapter = new RecyclerAdapter<>();
            adapter.setVariableId(ItemPatientManagementFilter.TYPE_PATIENT_FILTER_CHILD);
            adapter.setItemList(filter.getItems());
            recyclerView.setAdapter(adapter);
            // Read once per bind; a later change to the group's multiple flag takes effect only at
            // the next bind.
            boolean multiple = filter.isMultiple();
            adapter.setHolderListener(h -> bindChild(multiple, adapter, h));
        } else if (holder.getItemViewType() == R.layout.item_patient_management_date) {
            ItemPatientManagementDateBinding binding = (ItemPatientManagementDateBinding) holder.getBinding();
            ItemPatientManagementFilter itemPatientManagementFilter = binding.getFilter();
            binding.endDateView.setOnClickListener(v -> pickStartDate(binding, itemPatientManagementFilter, v));
            binding.startDateView.setOnClickListener(v -> pickEndDate(binding, itemPatientManagementFilter, v));
        } else {
            holder.getItemViewType();
        }
    }

    /**
     * 重置筛选项
     */
    public final void resetFilters(View view) {
        // Input rows have their content cleared and choice rows lose their selections, stopping
        // after the first one in single-choice groups. For groups "1" and "2" the request field is
        // nulled at once, without waiting for confirm.
        for (Object object : adapter.getItems()) {
            ItemPatientManagementFilter filter = (ItemPatientManagementFilter) object;
            if (filter.inputType()) {
                filter.setFilterContent("");
            } else {
                List<ItemPatientManagementFilter> filters = filter.getItems();
                if (!CollectionUtils.isEmptyList(filters)) {
                    for (ItemPatientManagementFilter f : filters) {
                        if (f.isSelected()) {
                            f.setSelected(false);
                            if (TextUtils.equals(filter.getId(), "1")) {
                                request.setMonitorTypeId(null);
                            }
                            if (TextUtils.equals(filter.getId(), "2")) {
                                request.setNormalStatusId(null);
                            }
                            if (!filter.isMultiple()) {
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 确认筛选
     */
    public final void confirmFilters(View view) {
        // Needs both a listener and a request; otherwise nothing is written and onConfirm is not
        // called.
        if (listener != null && request != null) {
            for (Object object : adapter.getItems()) {
                ItemPatientManagementFilter filter = (ItemPatientManagementFilter) object;
                // Input groups and multiple-choice groups are not copied into the request here.
                if (filter.inputType() || filter.isMultiple()) {
                    continue;
                }
                if (filter.dateType()) {
                    if (!TextUtils.isEmpty(filter.getFilterContent())) {
                        // Example: content "S,E" sets start S and end E, while ",E" sets an empty
                        // start string and end E. Empty content leaves both request dates as they
                        // were.
                        List<String> dates = Splitter.on(",").splitToList(filter.getFilterContent());
                        request.setRecentHandlerStartDate(dates.get(0));
                        request.setRecentHandlerEndDate(dates.get(1));
                    }
                    continue;
                }
                List<ItemPatientManagementFilter> filters = filter.getItems();
                if (!CollectionUtils.isEmptyList(filters)) {
                    for (ItemPatientManagementFilter f : filters) {
                        // Only the first selected child of a group is used; with none selected the
                        // request keeps its earlier value.
                        if (f.isSelected()) {
                            if (TextUtils.equals(filter.getId(), "1")) {
                                request.setMonitorTypeId(f.getId());
                            }
                            if (TextUtils.equals(filter.getId(), "2")) {
                                request.setNormalStatusId(f.getId());
                            }
                            break;
                        }
                    }
                }
            }
            listener.onConfirm();
        }
    }

    /**
     * 筛选子项
     */
    public void setItems(List items) {
        // Replaces the top-level groups and redraws the list.
        adapter.setItemsAndRefresh(items);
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
        // Opens flush under the anchor with no vertical offset; the Android 7.0 branch above sizes
        // it to the screen height below the anchor, and its cast needs an Activity context.
        showAsDropDown(anchor, 0, 0);
    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        // This layout is shared with AssessmentPopup; here the filter list and the search section are turned on.
        binding.setListVisible(true);
        binding.setSearchVisible(true);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        // The parent list is vertical; child tags get a FlexboxLayoutManager in bindItem.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(ItemPatientManagementFilter.TYPE_PATIENT_FILTER_PARENT);
        recyclerView.setAdapter(adapter);
        adapter.setHolderListener(this::bindItem);
        binding.resetButton.setOnClickListener(this::resetFilters);
        binding.confirmButton.setOnClickListener(this::confirmFilters);
    }
}
