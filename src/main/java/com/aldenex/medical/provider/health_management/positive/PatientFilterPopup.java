/*
 * Shows a full-width dropdown of patient filter groups and turns the user's choices into request
 * filters. setData loads the groups into an outer list and gives six preset date-range options to
 * each multiple-choice date group that has none. bindParentHolder gives each select or date row
 * its own inner flex list, whose child clicks toggle the models' selected flags. A date group
 * keeps its range as a "start,end" string in its filter content, written either by a preset click
 * or by the start and end pickers. Confirm reads every group, checks both ends of each date range
 * and passes the result, with the binding's type and classify, to the listener; reset clears all
 * of it.
 */
package com.aldenex.medical.provider.health_management.positive;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.data.databinding.ItemPatientFilterChildBinding;
import com.module.data.databinding.ItemPatientFilterParentDateBinding;
import com.module.data.databinding.ItemPatientFilterParentSelectBinding;
import com.module.data.http.request.PatientFilterRequest;
import com.module.data.model.patient.ItemPatientFilter;
import com.module.entities.patient.PatientFilter;
import com.module.util.ToastUtils;
import com.module.util.DateUtils;
import com.module.util.DensityUtil;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutPatientManagementPopupWindowBinding;

import app.ui.DatePickerBuilder;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Splitter;

/**
 * The popup is its own dismiss listener, so each dismissal is passed on to the
 * PatientFilterListener, if one is set.
 */
public class PatientFilterPopup extends PopupWindow implements PopupWindow.OnDismissListener {

    /**
     * onSubmit gets the filters built on confirm plus the binding's current type and classify;
     * onDismiss runs every time the popup closes.
     */
    public interface PatientFilterListener {
        void onSubmit(List<PatientFilterRequest.PatientFilter> filterList, String type, String classify);

        void onDismiss();
    }

    public Context context;
    public LayoutPatientManagementPopupWindowBinding binding;
    public RecyclerAdapter adapter;
    public PatientFilterListener listener;

    public PatientFilterPopup(Context context) {
        this(context, null);
    }

    /**
     * The layout is inflated with no parent and the binding is assigned before initViews runs,
     * because initViews reads the binding's views and sets its visibility flags.
     */
    public PatientFilterPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_patient_management_popup_window, null, false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.std_white)));
        setFocusable(true);
        setOnDismissListener(this);
        initViews();
    }

    /**
     * Returns this so it can be chained after construction; without a listener, confirm does
     * nothing.
     */
    public PatientFilterPopup setListener(PatientFilterListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Sets up the outer list of filter groups; each outer row is configured through
     * bindParentHolder when the adapter binds its holder.
     */
    public final void initViews() {
        binding.setListVisible(true);
        binding.setSearchVisible(true);
        binding.setFilterVisible(true);
        Log.e("PositivePatientFilterPop", "setViews");
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerAdapter();
        adapter.setVariableId(1);
        recyclerView.setAdapter(adapter);
        adapter.setHolderListener(this::bindParentHolder);
        binding.resetButton.setOnClickListener(this::onResetClick);
        binding.confirmButton.setOnClickListener(this::onSubmitClick);
    }


    /**
     * The view type compared here is a layout resource id, so it picks the select or date row
     * layout; every other row type gets no extra setup.
     */
    public final void bindParentHolder(RecyclerHolder holder) {
        if (holder.getItemViewType() == R.layout.item_patient_filter_parent_select) {
            ItemPatientFilterParentSelectBinding binding = (ItemPatientFilterParentSelectBinding) holder.getBinding();
            // `adapter` here is still the outer field, because the local inner adapter is declared
            // below it. Every row but the last is expanded: with 4 groups, positions 0 to 2 are
            // expanded and position 3 is not.
            binding.setExpanded(holder.getAbsoluteAdapterPosition() != adapter.getItemCount() - 1);
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
            // A new inner adapter is made on every bind and shadows the outer field for the rest
            // of this branch.
            RecyclerAdapter adapter = new RecyclerAdapter();
            adapter.setVariableId(2);
            recyclerView.setAdapter(adapter);
            PatientFilter parentFilter = binding.getFilter();
            List list = parentFilter.getItems();
            adapter.setItemsAndRefresh(list);
            boolean multiple = parentFilter.isMultiple();
            // multiple is read once at bind time, and the same list object is handed to the click
            // handler so it can clear siblings.
            adapter.setHolderListener(holderTwo -> bindChildHolder(multiple, list, holderTwo));
        } else if (holder.getItemViewType() == R.layout.item_patient_filter_parent_date) {
            ItemPatientFilterParentDateBinding binding = (ItemPatientFilterParentDateBinding) holder.getBinding();
            // Same last-row rule as the select branch, applied through the date row's selected
            // flag.
            binding.setSelected(holder.getAbsoluteAdapterPosition() != adapter.getItemCount() - 1);
            RecyclerView recyclerView = binding.dateRecycler;
            recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
            RecyclerAdapter adapter = new RecyclerAdapter();
            adapter.setVariableId(2);
            recyclerView.setAdapter(adapter);
            ItemPatientFilter parentFilter = binding.getFilter();
            List<ItemPatientFilter> list = parentFilter.getItems();
            adapter.setItemsAndRefresh(list);
            boolean multiple = parentFilter.isMultiple();
            // Both date pickers and the preset clicks write to the same parentFilter, so the last
            // action decides the range.
            adapter.setHolderListener(holderTwo -> bindChildFilterHolder(parentFilter, multiple, list, holderTwo));
            binding.startDateText.setOnClickListener(v -> showStartDatePicker(binding, parentFilter, v));
            binding.endDateText.setOnClickListener(v -> showEndDatePicker(binding, parentFilter, v));
        } else {
            holder.getItemViewType();
        }
    }

    /**
     * Clicking a selected child deselects it, so a single-choice group can end up with nothing
     * chosen. In single-choice mode only the first selected sibling is cleared, which assumes at
     * most one was selected.
     */
    public static void bindChildHolder(boolean multiple, List<ItemPatientFilter> list, RecyclerHolder holder) {
        ItemPatientFilterChildBinding binding = (ItemPatientFilterChildBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> {
            ItemPatientFilter filter = binding.getFilter();
            if (filter.isSelected()) {
                filter.setSelected(false);
            } else {
                if (!multiple) {
                    for (ItemPatientFilter item : list) {
                        if (item.isSelected()) {
                            item.setSelected(false);
                            break;
                        }
                    }
                }
                filter.setSelected(true);
            }
        });
    }

    /**
     * Handles the preset chips of a date group. Deselecting a chip wipes the whole filter content,
     * including any range picked by hand. A date group always clears its other chips first, even
     * when multiple is set, so one preset is active at most.
     */
    public static void bindChildFilterHolder(ItemPatientFilter parentFilter, boolean multiple, List<ItemPatientFilter> list, RecyclerHolder holder) {
        ItemPatientFilterChildBinding binding = (ItemPatientFilterChildBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> {
            ItemPatientFilter filter = binding.getFilter();
            if (filter.isSelected()) {
                filter.setSelected(false);
                parentFilter.setFilterContent(null);
            } else {
                if (parentFilter.dateType() || !multiple) {
                    for (ItemPatientFilter item : list) {
                        if (item.isSelected()) {
                            item.setSelected(false);
                            break;
                        }
                    }
                }
                filter.setSelected(true);

                // Preset ids map to a "start,end" date range relative to today
                String date = DateUtils.getCurrentDate();
                // The ids are the ones createFilter gives in setData. For example, id 3 gives
                // today through today plus 6 days, seven days counting today. An id outside 1 to 6
                // selects the chip but leaves the content unchanged.
                if (filter.getId() == 1) {
                    parentFilter.setFilterContent(date + "," + date);
                } else if (filter.getId() == 2) {
                    parentFilter.setFilterContent(date + "," + DateUtils.getDateOffsetDays(2));
                } else if (filter.getId() == 3) {
                    parentFilter.setFilterContent(date + "," + DateUtils.getDateOffsetDays(6));
                } else if (filter.getId() == 4) {
                    parentFilter.setFilterContent(date + "," + DateUtils.getDateOffsetDays(29));
                } else if (filter.getId() == 5) {
                    // Ids 5 and 6 cover past days that end yesterday; id 5 gives the seven days
                    // from today minus 7 to today minus 1, without today.
                    parentFilter.setFilterContent(DateUtils.getDateOffsetDays(-7) + "," + DateUtils.getDateOffsetDays(-1));
                } else if (filter.getId() == 6) {
                    parentFilter.setFilterContent(DateUtils.getDateOffsetDays(-30) + "," + DateUtils.getDateOffsetDays(-1));
                }

            }

        });
    }

    /**
     * When an end date is shown, the start can be picked only from 365 days before that end up to
     * the end itself; with no end, null is passed for both bounds. The end text must parse as
     * yyyy-MM-dd.
     */
    public final void showStartDatePicker(ItemPatientFilterParentDateBinding binding, ItemPatientFilter parentFilter, View v) {
        String end = binding.endDateText.getText().toString();
        new DatePickerBuilder(context, date -> setStartDate(binding, parentFilter, date))
                .setTitle(context.getString(R.string.please_select))
                .setWheelParent((ViewGroup) getContentView().getRootView())
                .setRangeDates(!TextUtils.isEmpty(end) ? DateUtils.addDays(DateUtils.parseDate(end, "yyyy-MM-dd"), -365) : null, !TextUtils.isEmpty(end) ? DateUtils.parseDate(end, "yyyy-MM-dd") : null)
                .build()
                .show();
    }

    /**
     * Mirror of the start picker: the end is limited to the shown start through 365 days after it,
     * or null bounds when no start is shown.
     */
    public final void showEndDatePicker(ItemPatientFilterParentDateBinding binding, ItemPatientFilter parentFilter, View v) {
        String begin = binding.startDateText.getText().toString();
        new DatePickerBuilder(context, date -> setEndDate(binding, parentFilter, date))
                .setTitle(context.getString(R.string.please_select))
                .setWheelParent((ViewGroup) getContentView().getRootView())
                .setRangeDates(!TextUtils.isEmpty(begin) ? DateUtils.parseDate(begin, "yyyy-MM-dd") : null, !TextUtils.isEmpty(begin) ? DateUtils.addDays(DateUtils.parseDate(begin, "yyyy-MM-dd"), 365) : null)
                .build()
                .show();
    }

    /**
     * Picking the date already shown does nothing. Otherwise the start half is replaced and the
     * end half kept: content "A,B" with new start S becomes "S,B", and empty content becomes "S,".
     */
    public final void setStartDate(ItemPatientFilterParentDateBinding binding, ItemPatientFilter parentFilter, String date) {
        TextView textView = binding.startDateText;
        String toDate = textView.getText().toString();
        if (date.equals(toDate)) {
            return;
        }
        String filter = parentFilter.getFilterContent();
        if (TextUtils.isEmpty(filter)) {
            filter = date + ",";
        } else {
            // Splitter keeps empty pieces, so content ",B" splits into "" and "B", and index 1
            // still holds the end.
            List<String> splitFilter = Splitter.on(",").splitToList(filter);
            filter = date + "," + splitFilter.get(1);
        }
        parentFilter.setFilterContent(filter);
        // A hand-picked range replaces a preset, so the preset chip is deselected.
        clearSelection(parentFilter);
    }

    public final void setEndDate(ItemPatientFilterParentDateBinding binding, ItemPatientFilter parentFilter, String date) {
        TextView textView = binding.endDateText;
        String toDate = textView.getText().toString();
        if (date.equals(toDate)) {
            return;
        }
        String filter = parentFilter.getFilterContent();
        if (TextUtils.isEmpty(filter)) {
            // Empty content becomes ",E", leaving the start empty for submit to catch.
            filter = "," + date;
        } else {
            List<String> splitFilter = Splitter.on(",").splitToList(filter);
            filter = splitFilter.get(0) + "," + date;
        }
        parentFilter.setFilterContent(filter);
        clearSelection(parentFilter);
    }

    public final void onResetClick(View v) {
        resetFilters();
    }

    /**
     * Input groups are sent only when they have text. A date group with a range must have both
     * halves: "S," splits into "S" and "", so a toast asks for the latest date and the whole
     * submit stops without calling the listener. Select groups send their selected child ids,
     * stopping at the first one in single-choice mode, and are left out when nothing is selected.
     */
    public final void onSubmitClick(View v) {
        if (listener == null) {
            return;
        }
        List<PatientFilterRequest.PatientFilter> filterList = new ArrayList<>();
        List<ItemPatientFilter> list = adapter.getItems();

        for (ItemPatientFilter item : list) {
            Log.e("PositivePatientFilterPop", "inputType:" + item.getId());
            if (item.inputType()) {
                if (!TextUtils.isEmpty(item.getFilterContent())) {
                    filterList.add(new PatientFilterRequest.PatientFilter(item.getId(), item.getFilterContent()));
                }
            } else if (item.dateType()) {
                if (!TextUtils.isEmpty(item.getFilterContent())) {
                    List<String> splitFilter = Splitter.on(",").splitToList(item.getFilterContent());
                    if (TextUtils.isEmpty(splitFilter.get(0))) {
                        ToastUtils.show(context, context.getString(R.string.please_select_earliest_date));
                        return;
                    }
                    if (TextUtils.isEmpty(splitFilter.get(1))) {
                        ToastUtils.show(context, context.getString(R.string.please_select_latest_date));
                        return;
                    }
                    filterList.add(new PatientFilterRequest.PatientFilter(item.getId(), item.getFilterContent()));
                }
            } else {
                List<ItemPatientFilter> children = item.getItems();

                if (!CollectionUtils.isEmptyList(children)) {
                    List<PatientFilterRequest.FilterItem> idList = new ArrayList<>();

                    for (ItemPatientFilter childItem : children) {
                        if (childItem.isSelected()) {
                            idList.add(new PatientFilterRequest.FilterItem(childItem.getId()));
                            if (!item.isMultiple()) {
                                break;
                            }
                        }
                    }
                    if (!idList.isEmpty()) {
                        Log.e("PositivePatientFilterPop", "not inputType:" + item.getId());
                        filterList.add(new PatientFilterRequest.PatientFilter(item.getId(), idList));
                    }
                }
            }
        }
        // Type and classify come from the popup's binding, not from the list rows.
        listener.onSubmit(filterList, binding.getType(), binding.getClassify());
    }

    /**
     * Clears type and classify, empties text and date content, and deselects chips. The popup
     * stays open and the listener is not called, so results change only on the next confirm.
     */
    public void resetFilters() {
        binding.setType(null);
        binding.setClassify(null);
        for (ItemPatientFilter item : (List<ItemPatientFilter>) adapter.getItems()) {
            if (item.inputType()) {
                Log.e("PositivePatientFilterPop", "parentFilter inputType");
                item.setFilterContent("");
            } else if (item.dateType()) {
                Log.e("PositivePatientFilterPop", "parentFilter dateType");
                item.setFilterContent("");
                clearSelection(item);
            } else {
                clearSelection(item);
            }
        }
    }

    /**
     * In single-choice mode the loop stops after the first selected child, which assumes a
     * single-choice group never holds more than one selection.
     */
    public final void clearSelection(ItemPatientFilter parentFilter) {
        List<ItemPatientFilter> list = parentFilter.getItems();
        if (CollectionUtils.isEmptyList(list)) {
            return;
        }
        for (ItemPatientFilter filter : list) {
            if (filter.isSelected()) {
                filter.setSelected(false);
                if (!parentFilter.isMultiple()) {
                    break;
                }
            }
        }
    }

    /**
     * Only groups that are both date groups and multiple and have no options get the six presets;
     * groups that already have options keep them. The list is then passed to the outer adapter
     * whether or not it was filled.
     */
    public void setData(List<ItemPatientFilter> list) {
        Log.e("PositivePatientFilterPop", "setData");
        if (!CollectionUtils.isEmptyList(list)) {
            for (ItemPatientFilter filter : list) {
                if (filter.dateType() && filter.isMultiple()) {
                    // Date filters without options get the preset date ranges
                    if (CollectionUtils.isEmptyList(filter.getItems())) {
                        List<ItemPatientFilter> items = new ArrayList<>();
                        // The ids 1 to 6 set here are the keys bindChildFilterHolder uses to build
                        // each range.
                        items.add(createFilter(1, context.getString(R.string.plan_today)));
                        items.add(createFilter(2, context.getString(R.string.plan_in_three_days)));
                        items.add(createFilter(3, context.getString(R.string.plan_in_a_week)));
                        items.add(createFilter(4, context.getString(R.string.plan_in_a_month)));
                        items.add(createFilter(5, context.getString(R.string.plan_expire_week)));
                        items.add(createFilter(6, context.getString(R.string.plan_expire_a_month)));
                        filter.setItems(items);
                    }
                }
            }
        }
        adapter.setItemsAndRefresh(list);
    }

    /**
     * Sets only id and name; the selected flag and other fields keep the model's defaults.
     */
    public final ItemPatientFilter createFilter(long id, String name) {
        ItemPatientFilter filter = new ItemPatientFilter();
        filter.setId(id);
        filter.setName(name);
        return filter;
    }

    /**
     * Runs for every dismissal, including confirm or reset paths that leave the popup to be closed
     * by the caller.
     */
    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 the height is limited to the real screen space below the anchor
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            // In this branch the context is cast to Activity, so on API 24 the popup must be built
            // from an Activity. For example, a real screen height of 1920 px and an anchor bottom
            // of 400 px give a height of 1520 px.
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            setHeight(metrics.heightPixels - rect.bottom);
        }
        // Every call is shown 8 dp below the anchor, with no horizontal offset.
        showAsDropDown(anchor, 0, DensityUtil.dp2px(context, 8.0F));
    }
}
