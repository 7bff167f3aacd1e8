/*
 * Shows a patient's weight records as a paged list headed by a trend chart, filling in the hooks
 * of BaseRecordTrendFragment. The header row binds a ViewPager2 of trend pages, previous and next
 * buttons, and a grid of four period filters; loadTrend fetches each page's trend and stores it
 * with setTrendAt. useCustomXAxis and getCachedEntries share aliasMap: the first stores each date
 * window's first and last record dates and their span, and the second maps records onto a 0 to 2 x
 * range from that entry. onPageChanged loads list pages through PageLoadCallback, and a deletion's
 * result returns through DateSyncCallback's EventBus message to onEventMainThread.
 */
package com.module.common.ui.health_management.weight;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.api.HealthRecordService;

import colorbinding.HolderBinder;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.fragment.BundleBuilder;
import com.module.common.ui.health_management.BaseRecordTrendFragment;
import com.module.common.ui.health_management.HealthManagementProvider;
import com.module.data.databinding.ItemRecordPatientTrendWeightContainerLayoutBinding;
import com.module.data.databinding.ItemWeightRecordPatientLayoutBinding;
import com.module.data.databinding.ItemWeightTrendDateBinding;
import com.module.data.http.request.CommonPageRequest;
import com.module.data.http.request.HealthRecordTrendRequest;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.health_record.ItemVitalSignTrend;
import com.module.data.model.health_record.ItemWeightRecord;
import com.module.entities.health_management.WeightRecordTrendXAlias;
import com.module.entities.health_record.VitalSignRecord;
import com.module.entities.health_record.Weight;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import app.config.RoleUtils;
import org.greenrobot.eventbus.Subscribe;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class WeightRecordTrendFragment extends BaseRecordTrendFragment<ItemWeightRecord> {
    /**
     * Keyed by the formattedTime given to useCustomXAxis; the same key replaces the earlier entry,
     * and the axis formatter looks the entry up each time it draws a label.
     */
    public final Map<String, WeightRecordTrendXAlias> aliasMap = new HashMap<>();

    /**
     * Puts the organization bundle and patient id into the fragment arguments under
     * "organizationBundle" and "extra_patient_id".
     */
    public static WeightRecordTrendFragment newInstance(Bundle organizationBundle, String patientId) {
        Bundle args = new Bundle();
        args.putParcelable("organizationBundle", organizationBundle);
        args.putString("extra_patient_id", patientId);

        WeightRecordTrendFragment fragment = new WeightRecordTrendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isCustomFilterEnabled() {
        return true;
    }

    @Override
    public int getGrayTextColor() {
        // Transparent, so anything the base class paints in this gray colour does not show.
        return context.getColor(R.color.std_transparent);
    }

    @Override
    public int getDashLineColor() {
        // Transparent as well, which hides the dashed lines drawn with this colour.
        return context.getColor(R.color.std_transparent);
    }

    private void onDatePickerClick(View view) {
        // The filter text that triggers this is visible only because isCustomFilterEnabled returns
        // true.
        showCustomFilterDialog();
    }

    @Override
    public HolderBinder getDefaultBinder() {
        // Both the header container row and the weight record rows are bound by bindItem2, which
        // tells them apart by view type.
        return this::bindItem2;
    }

    private void onPrevPageClick(ViewPager2 pager, View view) {
        // Steps one page back from the pager's current item with no animation and keeps
        // currentPage in step with it.
        currentPage = pager.getCurrentItem() - 1;
        pager.setCurrentItem(currentPage, false);
    }

    private void onNextPageClick2(ViewPager2 pager, View view) {
        // Forward paging stops once the displayed date range contains today's date in yyyy.MM.dd
        // form, so the pager cannot move past the current period.
        if (recordTrend.getDateRange().getValue().contains(DateUtils.formatCurrentWithPattern("yyyy.MM.dd"))) {
            return;
        }
        currentPage = pager.getCurrentItem() + 1;
        pager.setCurrentItem(currentPage, false);
    }

    private void bindFilterItem(RecyclerAdapter adapter, ViewPager2 pager, RecyclerHolder holder) {
        ItemWeightTrendDateBinding binding = (ItemWeightTrendDateBinding) holder.getBinding();
        ItemFilter item = binding.getFilter();
        // The listener captures the filter item bound to this holder at bind time.
        holder.itemView.setOnClickListener(view -> {
            onFilterClick(item, adapter, pager, view);
        });
    }

    private void onFilterClick(ItemFilter item, RecyclerAdapter adapter, ViewPager2 pager, View view) {
        // Tapping the period that is already active does nothing. Otherwise every filter is
        // cleared so that only the tapped one is selected before changePeriod receives it.
        if (periodKey.equals(item.getFilter())) {
            return;
        }
        for (ItemFilter filter : (List<ItemFilter>) adapter.getItems()) {
            filter.setSelected(false);
        }
        item.setSelected(true);
        changePeriod(pager, item);
    }


    @Override
    public boolean useCustomXAxis(XAxis dataSet, List records, String formattedTime) {
        // An empty list returns false, and no alias is stored for this date.
        if (CollectionUtils.isEmptyList(records)) {
            return false;
        }
        // The first element of records supplies the start date and the last element supplies the
        // end date.
        String endDate = ((VitalSignRecord) records.get(records.size() - 1)).getFormatDateTime();
        String startDate = ((VitalSignRecord) records.get(0)).getFormatDateTime();

        long endDateTime = DateUtils.parseMillisWithPattern(endDate, "yyyy-MM-dd");
        long startDateTime = DateUtils.parseMillisWithPattern(startDate, "yyyy-MM-dd");
        long targetDateTime = DateUtils.parseMillisWithPattern(formattedTime, "yyyy-MM-dd");
        long betweenDays = 0;

        // betweenDays stays 0 when both dates are the same string or either one fails to parse to
        // -1. Otherwise it holds the absolute millisecond difference between them.
        if (!TextUtils.equals(endDate, startDate)) {
            if (endDateTime != -1 && startDateTime != -1) {
                betweenDays = Math.abs(endDateTime - startDateTime);
            }
        }
        WeightRecordTrendXAlias alias = new WeightRecordTrendXAlias(endDate, startDate, betweenDays, formattedTime, endDateTime, startDateTime, targetDateTime);
        // Stored before the formatter is created, because both the formatter and getCachedEntries
        // read the alias back by formattedTime.
        aliasMap.put(formattedTime, alias);

        // The axis runs from -0.1 to 2.1 with granularity 1, leaving label slots 0, 1 and 2 with a
        // small margin at each end.
        dataSet.setAxisMinimum(-0.1f);
        dataSet.setGranularity(1f);
        dataSet.setDrawAxisLine(false);
        dataSet.setLabelCount(3);
        dataSet.setCenterAxisLabels(true);
        dataSet.setAxisLineColor(context.getColor(R.color.blood_chart_dash_line));
        dataSet.setTextColor(context.getColor(R.color.std_text_color_black_2B));
        dataSet.setTextSize(12f);
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Truncating to int means only slots 0, 1 and 2 can get text. With a zero span,
                // slot 1 shows the end date, matching getCachedEntries, which then places every
                // point at x = 1. Otherwise slot 0 shows the start date and slot 2 the end date,
                // both as MM/dd.
                int index = (int) value;
                WeightRecordTrendXAlias alias = aliasMap.get(formattedTime);
                if (alias == null) {
                    return "";
                }
                if (alias.getBetweenDays() == 0) {
                    if (index == 1) {
                        return DateUtils.convertDateFormat(alias.getEndDate(), "yyyy-MM-dd", "MM/dd");
                    }
                    return "";
                }
                if (index == 0) {
                    return DateUtils.convertDateFormat(alias.getStartDate(), "yyyy-MM-dd", "MM/dd");
                }
                if (index == 2) {
                    return DateUtils.convertDateFormat(alias.getEndDate(), "yyyy-MM-dd", "MM/dd");
                }
                return "";
            }

        });
        dataSet.setAxisMaximum(2.1f);
        return true;
    }

    @Override
    public boolean isHighlightEnabled() {
        return false;
    }


    private void bindItem2(RecyclerHolder holder) {
        // The container layout is the header row. It gets the trend binding, the pager controls
        // and the period filter grid.
        if (holder.getItemViewType() == R.layout.item_record_patient_trend_weight_container_layout) {
            ItemRecordPatientTrendWeightContainerLayoutBinding binding = (ItemRecordPatientTrendWeightContainerLayoutBinding) holder.getBinding();
            binding.setItem(recordTrend);
            // Needed so the binding can observe recordTrend's observable values, such as the date
            // range.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.filterText.setVisibility(isCustomFilterEnabled() ? View.VISIBLE : View.GONE);
            binding.filterText.setOnClickListener(this::onDatePickerClick);

            // After setupPager, the pager returns to currentPage without animation, so rebinding
            // the row keeps the page the user was on.
            ViewPager2 pager = setupPager(binding.trendPager);
            pager.setCurrentItem(currentPage, false);
            binding.prevButton.setOnClickListener(view -> onPrevPageClick(pager, view));
            binding.nextButton.setOnClickListener(view -> onNextPageClick2(pager, view));

            RecyclerView view = binding.rvDateSwitch;
            view.setLayoutManager(new GridLayoutManager(context, 4));
            RecyclerAdapter adapter = new RecyclerAdapter();

            // binding variable id of the period filter item
            adapter.setVariableId(3);
            // periodFilters is the list built in initPeriodFilters.
            adapter.setItemList(periodFilters);


            adapter.setHolderListener(holder2 -> {
                bindFilterItem(adapter, pager, holder2);
            });

            view.setAdapter(adapter);
            return;
        }

        // Every other view type is treated as a weight record row. Tapping the row opens the
        // record, and tapping the avatar asks before deleting it.
        ItemWeightRecordPatientLayoutBinding binding = (ItemWeightRecordPatientLayoutBinding) holder.getBinding();
        binding.getRoot().setOnClickListener(view -> onRecordClick(binding, view));
        binding.avatarImage.setOnClickListener(view -> confirmDeleteRecord(binding, view));
    }

    private void onRecordClick(ItemWeightRecordPatientLayoutBinding view, View view1) {
        // A patient viewing a device-measured record gets the provider's device record detail,
        // looked up by vital sign group id. Everyone else goes to the weight detail screen with
        // the record under "extra_record".
        if (RoleUtils.isPatient() && view.getRecord().isDeviceMeasure()) {
            HealthManagementProvider.provideFormatHandle().formatDeviceMeasuredRecordDetail(getNavController(), getOrganizationId(), BundleBuilder.getOrganizationName(getArguments()), view.getRecord().getVitalSignGroupXID());
            return;
        }
        Bundle args = new Bundle();
        args.putParcelable("extra_record", view.getRecord());
        NavFragment.navigateToWithArgs(getNavController(), R.id.action_healthRecordPagerFragment_to_weightDetailFragment, args);
    }
    private void confirmDeleteRecord(ItemWeightRecordPatientLayoutBinding binding, View view) {
        // The deletion runs only from the dialog's neutral button.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.confirm_cancel_health_record))
                .setNeutralClickListener(button -> deleteRecord(binding, button))
                .show();
    }

    private void deleteRecord(ItemWeightRecordPatientLayoutBinding binding, View view) {
        // The loading shown here is hidden again by DateSyncCallback.onStart.
        showLoading();
        HealthRecordService.getInstance().deleteVitalSignGroup(binding.getRecord().getVitalSignGroupXID(), new DateSyncCallback(this, context, binding));
    }

    @Override
    public boolean useCustomDataSet(Context context, LineDataSet dataSet) {
        // A hole radius of 2.5 inside a circle radius of 3 leaves a 0.5 ring around a white
        // centre.
        dataSet.setCircleRadius(3f);
        dataSet.setDrawCircleHole(true);
        dataSet.setCircleHoleRadius(2.5f);
        dataSet.setCircleHoleColor(context.getColor(R.color.std_white));
        return true;
    }

    @Override
    public String getUnitText() {
        // The custom filter value is dereferenced without a check, so it must be set before the
        // unit text is requested. Key "1" gives BMI, "2" the height unit, and anything else the
        // lower-case weight unit.
        String filterKey = recordTrend.getCustomFilter().getValue().getFilter();
        if ("1".equals(filterKey)) {
            return context.getString(R.string.bmi);
        }
        if ("2".equals(filterKey)) {
            return context.getString(R.string.height_unit);
        }
        return context.getString(R.string.weight_unit_lower);
    }

    @Override
    public void openRecordPage(Context context, String patientId) {
        // With no record beyond the header row the form opens empty. Otherwise index 0 is the
        // header row PageLoadCallback inserts, so index 1 is the newest real record, whose height
        // and weight pre-fill the form.
        if (getListComponent().getAdapter().getItemCount() < 2) {
            CreateWeightRecordFragment.navigate(getNavController(), patientId, getOrganizationBundle());
        } else {
            Weight record = getListComponent().getAdapter().getItems().get(1);
            CreateWeightRecordFragment.navigateWithArgs(getNavController(), patientId, record.getHeightValue(), record.getWeightValue(), getOrganizationBundle());
        }
    }


    @Override
    public void initPeriodFilters() {
        // Keys "1" to "4" identify the periods. Only the first is created selected, and it also
        // becomes recordTrend's period filter, so the weight_switch_week entry is the starting
        // period.
        periodFilters = new ArrayList<>();
        periodFilters.add(new ItemFilter(getString(R.string.weight_switch_week), "1", true, false));
        periodFilters.add(new ItemFilter(getString(R.string.weight_switch_month), "2", false, false));
        periodFilters.add(new ItemFilter(getString(R.string.weight_switch_quarter), "3", false, false));
        periodFilters.add(new ItemFilter(getString(R.string.weight_switch_year), "4", false, false));
        recordTrend.setPeriodFilter(periodFilters.get(0));
    }

    @Override
    public void configureYAxis(float minValue, float maxValue, YAxis yAxis) {
        yAxis.removeAllLimitLines();
        // Equal min and max put the centre at 0, so a flat series still gets a visible range. The
        // padding is a third of the span from the centre to max.
        float center = maxValue == minValue ? 0.0f : minValue;
        float valueRange = maxValue - center;
        float paddingValue = valueRange / 3f;
        float finalMinValue = center - paddingValue;
        float finalMaxValue = maxValue + paddingValue;
        // Clamping keeps the axis from going negative. With min = max = 70: centre 0, padding
        // about 23.33, minimum -23.33 clamped to 0, maximum about 93.33.
        if (finalMinValue < 0) {
            finalMinValue = 0;
        }
        yAxis.setAxisMaximum(finalMaxValue);
        yAxis.setAxisMinimum(finalMinValue);
        // Six limit lines mark the axis bounds, the data range and the points one padding inside
        // it. With min 60 and max 72: padding 4, axis 56 to 76, lines at 56, 60, 64, 68, 72 and
        // 76.
        addLimitLine(maxValue, center, yAxis, finalMinValue);
        addLimitLine(maxValue, center, yAxis, center);
        addLimitLine(maxValue, center, yAxis, center + paddingValue);
        addLimitLine(maxValue, center, yAxis, maxValue - paddingValue);
        addLimitLine(maxValue, center, yAxis, maxValue);
        addLimitLine(maxValue, center, yAxis, finalMaxValue);
    }

    @Override
    public LineDataSet.Mode getLineMode() {
        return LineDataSet.Mode.HORIZONTAL_BEZIER;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public MarkerView createMarkerView(Context context, String date) {
        return new WeightMarkerView(context, R.layout.custom_weight_marker_view, date);
    }

    /**
     * 根据日期、xValue 生成图表中的坐标点集合
     */
    @Override
    public ArrayList<Entry> getCachedEntries(List records, String date) {
        // An empty record list yields null, not an empty list.
        ArrayList<Entry> values = null;
        if (!CollectionUtils.isEmptyList(records)) {
            values = new ArrayList<>();
            WeightRecordTrendXAlias alias = aliasMap.get(date);
            long startDate = 0;
            long betweenDays;
            // When no alias exists for this date, the start falls back to the date itself and the
            // zero span places every point at x = 1.
            if (alias == null) {
                betweenDays = 0;
                startDate = DateUtils.parseMillisWithPattern(date, "yyyy-MM-dd");
            } else {
                startDate = alias.getStartDateTime();
                betweenDays = alias.getBetweenDays();
                Log.e("WeightTrend", "generateEntries: " + alias);
            }

            // Walks the records from last to first, so entries are added in reverse of the list
            // order.
            for (int i = records.size() - 1; i >= 0; i--) {
                VitalSignRecord record = (VitalSignRecord) records.get(i);
                float xPoint;
                if (betweenDays == 0) {
                    xPoint = 1;
                } else {
                    long currentMillis = DateUtils.parseMillisWithPattern(record.getFormatDateTime(), "yyyy-MM-dd");
                    // Dividing the elapsed time by half the span puts the first record at 0 and
                    // the last at 2. For example, with a 10-day span, a record 5 days after the
                    // start lands at 5 / (10 / 2) = 1.
                    xPoint = (currentMillis - startDate) / (betweenDays / 2f);
                }
                Log.e("WeightTrend", "generateEntries: xPoint = " + xPoint);
                values.add(new Entry(xPoint, getRecordValue(record), record));
            }
        }
        return values;
    }

    @Override
    public void loadTrend(HealthRecordTrendRequest request, int position) {
        HealthRecordService.getInstance().getWeightTrend(request, new SuccessOnlyCallback() {
            @Override
            public boolean handleFailure(HttpResult result, Throwable error) {
                // A failed fetch sets the trend at this position to null, then leaves the rest to
                // the default failure handling.
                setTrendAt(null, position);
                return SuccessOnlyCallback.super.handleFailure(result, error);
            }

            @Override
            public void onSuccess(HttpResult result) {
                setTrendAt((ItemVitalSignTrend) result.getData(), position);
            }
        });
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);
        // The request asks for a 1-based page number while pageIndex is 0-based. Passing pageIndex
        // as both request code and page lets PageLoadCallback add the header row only for index 0.
        CommonPageRequest request = new CommonPageRequest();
        request.setPageSize(getPageSize());
        request.setPageNo(pageIndex + 1);
        request.setPatientId(patientId);

        HealthRecordService.getInstance().listWeightRecords(request, new PageLoadCallback(this, pageIndex, pageIndex));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        // posted by DateSyncCallback after a record was deleted
        if (event.what == 26002) {
            onLoadError((String) event.obj);
        }
    }
}
