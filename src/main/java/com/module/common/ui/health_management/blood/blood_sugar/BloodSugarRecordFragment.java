/*
 * Shows one patient's blood sugar readings for a seven-day window, as a line chart and as a table
 * with one row per day and one column per measure period. Window dates, record lists, filters and
 * error signals live in BloodSugarRecordViewModel. onCreate creates and initializes that view
 * model, createContentView builds the table and subscribes the chart and table to its lists, and
 * onViewCreated wires the buttons. The view model must exist before createContentView runs, and
 * the binding must exist before onViewCreated runs. Week paging, pull-to-refresh, filter changes
 * and a bus message all ask the view model to reload, and its observed lists then redraw both
 * views.
 */
package com.module.common.ui.health_management.blood.blood_sugar;


import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bin.david.form.core.SmartTable;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.FragmentBloodSugarBinding;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.health_management.HealthManagementProvider;
import com.module.common.ui.health_management.blood.blood_sugar.view_model.BloodSugarRecordViewModel;
import com.module.data.common.UI;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.health_record.ItemBloodSugarRecord;
import com.module.data.model.health_record.ItemDailyBloodSugar;
import com.module.entities.health_record.BloodSugarRecord;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.module.util.DensityUtil;
import com.scwang.smart.refresh.header.ClassicsHeader;

import com.bin.david.form.data.table.TableData;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.data.format.grid.BaseGridFormat;
import colorbinding.SelectableBindingItem;
import uikit.GradientBuilder;
import app.config.RoleUtils;

import com.bin.david.form.data.format.draw.IDrawFormat;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.bin.david.form.data.format.draw.ImageResDrawFormat;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.CellRange;

public class BloodSugarRecordFragment extends NavContentFragment {
    /**
     * Divisor that turns each record's getChartTimeMills result into a chart x value. The x axis
     * runs from 0 to 14 and the label formatter maps two x units to one day, so the seven-day
     * window fills the axis.
     */
    private static final float UNIT = 720;

    /**
     * Created in onCreate and read by every handler, observer and formatter below, so none of them
     * may run before onCreate.
     */
    public BloodSugarRecordViewModel viewModel;

    public TextView chartTab;
    public TextView tableTab;
    public FragmentBloodSugarBinding binding;
    public SmartTable table;
    /**
     * Model behind the SmartTable, built once in setupTable. updateTable swaps its rows, and
     * onCellClick resolves a clicked row index against the view model's daily list, so the two
     * must hold the same rows.
     */
    public TableData bloodSugarTable;

    /**
     * Only the selected tab id is stored in the view model; the data-bound layout reacts to it.
     */
    private void onChartTabClick(View view) {
        viewModel.getTabSelector().setSelectId(R.id.tv_chart);
    }

    private void onTableTabClick(View view) {
        viewModel.getTabSelector().setSelectId(R.id.tv_table);
    }

    /**
     * Shifts the window forward by one week and reloads. Both Calendar objects are changed in
     * place and then set back into the view model.
     */
    private void onNextWeekClick(View view) {
        // Do not move past the current date
        if (DateUtils.getCurrentDate().equals(DateUtils.formatMillisWithPattern(viewModel.getEndDate().getValue().getTimeInMillis(), "yyyy-MM-dd"))) {
            return;
        }
        Calendar startDayCalendar = viewModel.getStartDate().getValue();
        startDayCalendar.add(Calendar.DAY_OF_YEAR, 7);
        viewModel.setStartDate(startDayCalendar);

        Calendar endDayCalendar = viewModel.getEndDate().getValue();
        endDayCalendar.add(Calendar.DAY_OF_YEAR, 7);
        viewModel.setEndDate(endDayCalendar);

        viewModel.fetchRecords(context);
    }

    /**
     * Moves the window back by seven days with no lower bound, then reloads for the new range.
     */
    private void onPrevWeekClick(View view) {
        Calendar endDayCalendar = viewModel.getEndDate().getValue();
        endDayCalendar.add(Calendar.DAY_OF_YEAR, -7);
        viewModel.setEndDate(endDayCalendar);

        Calendar startDayCalendar = viewModel.getStartDate().getValue();
        startDayCalendar.add(Calendar.DAY_OF_YEAR, -7);
        viewModel.setStartDate(startDayCalendar);

        viewModel.fetchRecords(context);
    }

    private void onAddRecordClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_patient_id", viewModel.getPatientId());
        NavFragment.navigateToWithArgs(getNavController(), R.id.action_healthRecordPagerFragment_to_createOrEditBloodSugarFragment, bundle);
    }

    private void onRecordListClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_patient_id", viewModel.getPatientId());
        NavFragment.navigateToWithArgs(getNavController(), R.id.action_healthRecordPagerFragment_to_bloodSugarListFragment, bundle);
    }

    /**
     * Both values are stored as fragment arguments. onCreate reads only the patient id, under the
     * same "extra_patient_id" key used in every navigation bundle here.
     */
    public static BloodSugarRecordFragment newInstance(final Bundle organizationBundle, String patientId) {

        Bundle args = new Bundle();
        args.putParcelable("organizationBundle", organizationBundle);
        args.putString("extra_patient_id", patientId);
        BloodSugarRecordFragment fragment = new BloodSugarRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so messages reach the fragment for its
        // whole lifetime, even while its view is gone.
        EventBus.getDefault().register(this);
        String patientId = requireArguments().getString("extra_patient_id");
        viewModel = new ViewModelProvider(this).get(BloodSugarRecordViewModel.class);
        // Runs before createContentView, which observes this view model's LiveData.
        viewModel.initialize(context, patientId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only a Message whose what equals 26000 triggers a reload;
     * every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            case 26000:
                viewModel.refresh(context);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These views exist only once createContentView has inflated the binding.
        chartTab = binding.headerText;
        tableTab = binding.lowText;

        chartTab.setOnClickListener(v -> onChartTabClick(v));
        tableTab.setOnClickListener(v -> onTableTabClick(v));

        binding.iconView.setOnClickListener(this::onNextWeekClick);
        binding.leftIcon.setOnClickListener(this::onPrevWeekClick);

        binding.subtitleView.setOnClickListener(this::onAddRecordClick);
        binding.titleView.setOnClickListener(this::onRecordListClick);

        // Pull-to-refresh reloads through the view model, and the spinner stops in
        // onRefreshFinished when the error signal fires.
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_black_25)));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

        binding.maxText.setOnClickListener(this::onFilterClick);
        binding.valueText.setOnClickListener(this::onHelpClick);
        binding.avgText.setOnClickListener(this::onPeriodValueClick);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated here instead of in onViewCreated, because the base class calls this method to
        // get the content view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blood_sugar, container, false);
        table = binding.table;
        setupTable();
        // Observers are bound to the view lifecycle, so they stop with the view while the view
        // model keeps the data.
        viewModel.getRecordList().observe(getViewLifecycleOwner(), bloodSugarList -> updateChart(bloodSugarList));
        viewModel.getDailyList().observe(getViewLifecycleOwner(), dailyBloodSugarList -> updateTable(dailyBloodSugarList));
        // Every emission of the error signal ends loading and refresh, whatever Boolean it
        // carries.
        viewModel.getErrorSignal().observe(getViewLifecycleOwner(), isFinished -> onRefreshFinished(isFinished));

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void updateChart(final List<ItemBloodSugarRecord> bloodSugarList) {
        setupChart(binding.chart, bloodSugarList);
    }

    /**
     * Builds one line series from the records in list order. Each x is the record's chart time
     * relative to the window start, divided by UNIT, and each y is its value string parsed as a
     * float. A null or empty list gives an empty series.
     */
    private LineData buildLineData(LineChart chart, List<ItemBloodSugarRecord> bloodSugarList) {
        final LineData lineData = new LineData();
        List<Entry> list = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(bloodSugarList)) {
            for (int i = 0; i < bloodSugarList.size(); i++) {
                // Float.parseFloat throws on a value that is not numeric text, so one such record
                // stops the whole chart from being built.
                list.add(new Entry(bloodSugarList.get(i).getChartTimeMills(viewModel.getStartDate().getValue().getTimeInMillis()) / UNIT,
                        Float.parseFloat(bloodSugarList.get(i).getValue())));
            }
        }

        LineDataSet dataSet = new LineDataSet(list, null);
        dataSet.setColor(UI.getInstance().getPrimaryColor());
        dataSet.setCircleRadius(1.75f);
        dataSet.setLineWidth(1f);
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setDrawFilled(true);

        // The area under the line is filled down to the left axis minimum, which setupChart sets
        // to 0, so the fill reaches the chart's bottom edge.
        dataSet.setFillFormatter((lineDataSet, provider) -> leftAxisMinimum(chart, lineDataSet, provider));
        // Light at the bottom, primary at the top.
        Drawable drawable = GradientBuilder.create().startColor(1f, UI.getInstance().getPrimaryColor()).endColor(1f, UI.getInstance().getPrimaryLightColor()).build();
        dataSet.setFillDrawable(drawable);

        if (!CollectionUtils.isEmptyList(bloodSugarList)) {
            // The colors come in the same order as the entries, so the circle at index i is
            // colored by record i's level. This is skipped for an empty list, which has no
            // circles.
            dataSet.setCircleColors(getLevelColors(bloodSugarList));
        }
        lineData.addDataSet(dataSet);
        return lineData;
    }

    /**
     * Ignores the data set and provider and returns the live left-axis minimum, so the fill
     * follows any later change to that axis.
     */
    public static float leftAxisMinimum(LineChart lineChart, ILineDataSet dataSet, LineDataProvider entry) {
        return lineChart.getAxisLeft().getAxisMinimum();
    }

    /**
     * Sets up both axes and then loads the data, and it runs again on every record-list update.
     * Limit lines are cleared first so they do not pile up across updates.
     */
    public void setupChart(LineChart chart, List<ItemBloodSugarRecord> bloodSugarList) {
        // no description text
        chart.getDescription().setEnabled(false);

        chart.setDragEnabled(false);
        // Only horizontal zoom stays enabled; dragging, vertical scaling and pinch zoom are off.
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setPinchZoom(false);
        chart.setMaxHighlightDistance(10);

        chart.getLegend().setForm(Legend.LegendForm.NONE);

        AxisBase rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        AxisBase leftAxis = chart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setCenterAxisLabels(false);
        // With a forced count of zero the left axis draws no labels of its own. The text labels of
        // the limit lines added below stand in for the value scale.
        leftAxis.setLabelCount(0, true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);

        leftAxis.removeAllLimitLines();
        leftAxis.addLimitLine(createLimitLine(4, "4.0"));
        leftAxis.addLimitLine(createLimitLine(10, "10"));
        leftAxis.addLimitLine(createLimitLine(15, "15"));

        // The axis top is always the highest limit line plus 4. For example, a maximum reading of
        // 22 passes the checks for 15 and 20 but not 25, so it adds the lines at 20 and 25 and
        // ends with a maximum of 29. Empty data leaves the top at 19.
        leftAxis.setAxisMaximum(15 + 4);
        float maxDegree = maxValue(bloodSugarList);
        if (maxDegree > 15) {
            leftAxis.addLimitLine(createLimitLine(20, "20"));
            leftAxis.setAxisMaximum(20 + 4);
        }

        if (maxDegree > 20) {
            leftAxis.addLimitLine(createLimitLine(25, "25"));
            leftAxis.setAxisMaximum(25 + 4);
        }

        if (maxDegree > 25) {
            leftAxis.addLimitLine(createLimitLine(30, "30"));
            leftAxis.setAxisMaximum(30 + 4);
        }

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0);
        xAxis.setGranularity(1);
        xAxis.setDrawAxisLine(false);
        xAxis.setLabelCount(15);
        xAxis.setCenterAxisLabels(true);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.enableGridDashedLine(10, 10, 0);
        xAxis.setAxisLineColor(context.getColor(R.color.blood_chart_dash_line));
        xAxis.setTextColor(context.getColor(R.color.std_text_color_black_2B));
        xAxis.setTextSize(12);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Only odd positions carry a date label
                if ((int) value % 2 == 0) {
                    return "";
                }
                Calendar calendar = Calendar.getInstance();
                Calendar tempCalendar = viewModel.getStartDate().getValue();
                calendar.set(tempCalendar.get(Calendar.YEAR), tempCalendar.get(Calendar.MONTH), tempCalendar.get(Calendar.DATE));
                calendar.add(Calendar.DAY_OF_YEAR, ((int) value) / 2);
                return DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "M.dd");
            }
        });
        // 14 units at two per day cover the seven days of the window.
        xAxis.setAxisMaximum(2 + 12);

        LineData data = buildLineData(chart, bloodSugarList);
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * Every threshold line shares this dashed style with its label at the top left. Colors are
     * read through getContext(), so this needs the fragment to be attached.
     */
    public LimitLine createLimitLine(float limit, String label) {
        LimitLine line = new LimitLine(limit, label);
        line.enableDashedLine(10, 10, 0);
        line.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        line.setXOffset(-0.5f);
        line.setTextSize(12);
        line.setLineWidth(0.5f);
        line.setYOffset(5f);
        line.setLineColor(getContext().getColor(R.color.blood_chart_dash_line));
        line.setTextColor(getContext().getColor(R.color.std_text_color_gray_99));
        return line;
    }

    /**
     * Returns 0 for a null or empty list and otherwise the largest parsed value. setupChart uses
     * it only to decide how many extra threshold lines to add.
     */
    public float maxValue(List<ItemBloodSugarRecord> bloodSugarList) {
        float max = 0f;
        if (!CollectionUtils.isEmptyList(bloodSugarList)) {
            for (ItemBloodSugarRecord record : bloodSugarList) {
                max = Math.max(Float.parseFloat(record.getValue()), max);
            }
        }
        return max;
    }

    /**
     * Gives one color per record: level 1 is high, -1 is low, and 0 or any other value is normal.
     * The caller passes only non-empty lists.
     */
    public int[] getLevelColors(List<ItemBloodSugarRecord> list) {
        int length = list.size();
        int[] colors = new int[length];
        for (int i = 0; i < length; i++) {
            if (list.get(i).getLevelType() == 1) {
                colors[i] = context.getColor(R.color.blood_sugar_high);
            } else if (list.get(i).getLevelType() == 0) {
                colors[i] = context.getColor(R.color.blood_sugar_normal);
            } else if (list.get(i).getLevelType() == -1) {
                colors[i] = context.getColor(R.color.blood_sugar_low);
            } else {
                colors[i] = context.getColor(R.color.blood_sugar_normal);
            }
        }
        return colors;
    }

    /**
     * Builds the table layout once, before any data arrives. It has a fixed date column, then
     * midnight, breakfast, afternoon and dinner groups with before and after sub-columns, then
     * before sleep, for nine leaf columns in all. Each cell is one seventh of the screen width
     * wide and 55 dp high.
     */
    public void setupTable() {
        int size = DensityUtil.getScreenWidth(context) / 7;
        int height = DensityUtil.dp2px(context, 55);

        // Every data cell here draws the same drawable, whatever the record or its value.
        ImageResDrawFormat<BloodSugarRecord> celBackground = new ImageResDrawFormat<>(size, height) {

            @Override
            public int getResourceID(BloodSugarRecord bloodSugarRecord, String s, int i) {
                return R.drawable.ic_take_medicine;
            }

            @Override
            public Context getContext() {
                return getActivity();
            }
        };

        // Same drawable as the other cell format, built with the extra argument 40 and used only
        // for the before-sleep column.
        ImageResDrawFormat<BloodSugarRecord> sleepCelBackground = new ImageResDrawFormat<>(size, height, 40) {

            @Override
            public int getResourceID(BloodSugarRecord bloodSugarRecord, String s, int i) {
                return R.drawable.ic_take_medicine;
            }

            @Override
            public Context getContext() {
                return getActivity();
            }
        };

        // The date column has no id and no click listener, so taps on it do nothing. It stays
        // fixed while the other columns scroll.
        Column<ItemDailyBloodSugar> dateColumn = new Column(getString(R.string.date), "date", new TextDrawFormat<>());
        dateColumn.setFixed(true);
        // The int passed to each column is its measure period type. onCellClick reads it back with
        // o.getId() for new records and for the period extra.
        Column<BloodSugarRecord> midnight = createHeaderItem(getString(R.string.midnight), "midnight", celBackground, 501300008);

        Column<BloodSugarRecord> before = createHeaderItem(getString(R.string.before), "beforeBreakFast", celBackground, 501300001);
        Column<BloodSugarRecord> after = createHeaderItem(getString(R.string.after), "afterBreakFast", celBackground, 501300002);
        // Group columns hold only their two child columns. They carry no id or listener of their
        // own.
        Column<BloodSugarRecord> breakFast = new Column<>(getString(R.string.breakfast), before, after);

        Column<BloodSugarRecord> beforeAfternoon = createHeaderItem(getString(R.string.before), "beforeAfternoon", celBackground, 501300003);
        Column<BloodSugarRecord> afterNoon = createHeaderItem(getString(R.string.after), "afterAfternoon", celBackground, 501300004);
        Column<BloodSugarRecord> afternoon = new Column<>(getString(R.string.afternoon), beforeAfternoon, afterNoon);

        Column<BloodSugarRecord> beforeDinner = createHeaderItem(getString(R.string.before), "beforeDinner", celBackground, 501300005);
        Column<BloodSugarRecord> afterDinner = createHeaderItem(getString(R.string.after), "afterDinner", celBackground, 501300006);
        Column<BloodSugarRecord> dinner = new Column<>(getString(R.string.dinner), beforeDinner, afterDinner);

        Column<BloodSugarRecord> beforeSleep = createHeaderItem(getString(R.string.before_sleep), "beforeSleep", sleepCelBackground, 501300007);

        // Starts with an empty row list; updateTable fills it when the daily list arrives.
        bloodSugarTable = new TableData(null, new ArrayList<>(), dateColumn, midnight, breakFast, afternoon, dinner, beforeSleep);
        List<CellRange> paramsList = new ArrayList<>();
        // Merges the first row's cells from leaf column 1 through leaf column 8, which spans every
        // column after the date.
        paramsList.add(new CellRange(0, 0, 1, 8));
        bloodSugarTable.setUserCellRange(paramsList);

        table.getConfig().setShowXSequence(false);
        table.getConfig().setShowYSequence(false);
        table.getConfig().setShowTableTitle(false);
        // Column titles are hidden, so any header text has to come from the data rows.
        table.getConfig().setShowColumnTitle(false);
        table.getConfig().setHorizontalPadding(0);
        table.getConfig().setVerticalPadding(0);
        table.setVerticalScrollBarEnabled(false);
        table.getConfig().setTableGridFormat(new BaseGridFormat());
        table.setTableData(bloodSugarTable);
        table.setZoom(false);
    }

    /**
     * Creates a clickable leaf column. The period value is kept as the column id because the click
     * callback receives only the Column, a string, the record and the row index.
     */
    public Column<BloodSugarRecord> createHeaderItem(String value, String colName, IDrawFormat bgFormat, int measurePeriodTypeXID) {
        Column<BloodSugarRecord> column = new Column<>(value, colName, bgFormat);
        column.setId(measurePeriodTypeXID);
        column.setOnColumnItemClickListener((o, s, bloodSugarRecord, i) -> onCellClick(o, s, bloodSugarRecord, i));
        return column;
    }

    public final void onCellClick(Column o, String s, BloodSugarRecord bloodSugarRecord, int
            i) {
        // The row index addresses the view model's daily list directly. A row whose date equals
        // the localized "date" label is treated as non-data and ignored.
        String dateStr = viewModel.getDailyList().getValue().get(i).getDate();
        if (context.getString(R.string.date).equals(dateStr)) {
            return;
        }
        // An empty cell opens the create screen prefilled with this column's period, the row's
        // date and the current time. A filled cell opens the selection screen for that date and
        // period only in the patient role; otherwise nothing happens.
        if (bloodSugarRecord == null) {
            BloodSugarRecord newRecord = new BloodSugarRecord();
            newRecord.setMeasurePeriodTypeXID(o.getId());
            newRecord.setDate(viewModel.getDailyList().getValue().get(i).getDate());
            newRecord.setTime(DateUtils.formatCurrentWithPattern("HH:mm:ss"));
            Bundle bundle = new Bundle();
            bundle.putString("extra_patient_id", viewModel.getPatientId());
            bundle.putBoolean("extra_from_table", true);
            bundle.putParcelable("extra_record", newRecord);
            NavFragment.navigateToWithArgs(getNavController(), R.id.action_healthRecordPagerFragment_to_createOrEditBloodSugarFragment, bundle);
        } else if (RoleUtils.isPatient()) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_date", viewModel.getDailyList().getValue().get(i).getDate());
            // Passes the period that was stored as the column's id in createHeaderItem.
            bundle.putInt("extra_period", o.getId());
            bundle.putString("extra_patient_id", viewModel.getPatientId());
            NavFragment.navigateToWithArgs(getNavController(), R.id.action_healthRecordPagerFragment_to_selectBloodSugarFragment, bundle);
        }
    }

    private void updateTable(final List<ItemDailyBloodSugar> dailyBloodSugarList) {
        // A null list leaves the old rows in place, but the table is still redrawn.
        if (dailyBloodSugarList != null) {
            bloodSugarTable.setT(dailyBloodSugarList);
        }
        table.notifyDataChanged();
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh(context);
    }

    /**
     * Clears both the loading indicator and the pull-to-refresh header, since either may be active
     * when the view model reports back.
     */
    private void onRefreshFinished(Boolean isFinished) {
        hideLoading();
        binding.refreshLayout.finishRefresh();
    }

    private void onFilterClick(View view) {
        showFilterDialog();
    }

    private void onHelpClick(View view) {
        HealthManagementProvider.showHelp();
    }

    private void onPeriodValueClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_patient_id", viewModel.getPatientId());
        NavFragment.navigateToWithArgs(getNavController(), R.id.action_healthRecordPagerFragment_to_bloodSugarPeriodValueFragment, bundle);
    }

    /**
     * Single-select dialog over the view model's filters. Choosing an item always closes the
     * dialog, but the rate is recomputed only when the chosen filter is a different object from
     * the one already selected.
     */
    public void showFilterDialog() {
        new BottomRecyclerSelectorDialog.Builder<ItemFilter>()
                .setMessage(context.getString(R.string.please_select))
                .setDataList(viewModel.getFilters())
                .setSelectMode(1)
                .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(Dialog dialog, SelectableBindingItem itemData) {
                        onListItemClick(dialog, (ItemFilter) itemData);
                    }

                    public void onListItemClick(Dialog dialog, ItemFilter filter) {
                        dialog.dismiss();
                        // Compares by reference, so an equal but separate ItemFilter instance
                        // still counts as a new choice and triggers updateRate.
                        if (filter != null && filter != viewModel.getSelectedFilter().getValue()) {
                            viewModel.setSelectedFilter(filter);
                            viewModel.updateRate(context, filter.getFilter());
                        }
                    }
                })
                .create(context).show();
    }
}
