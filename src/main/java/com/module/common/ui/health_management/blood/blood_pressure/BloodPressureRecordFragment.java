/*
 * Shows one patient's blood pressure readings for a seven-day window as a line chart and as a
 * per-day table, with week paging, pull-to-refresh, a value filter and navigation to the create,
 * edit, select and list screens. onCreate registers with EventBus and builds the view model from
 * the patient ID argument. createContentView then binds the layout, wires the listeners (which
 * also builds the table) and observes three LiveData streams: table rows come from getRecords,
 * chart points from getFilteredRecords, and the loading flag either reloads data or ends the
 * refresh spinner. The selected filter string is read again on every chart pass and decides both
 * which values are plotted and how the Y axis is scaled.
 */
package com.module.common.ui.health_management.blood.blood_pressure;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bin.david.form.core.SmartTable;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.FragmentBloodPressureBinding;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.health_management.HealthManagementProvider;
import com.module.common.ui.health_management.blood.blood_pressure.view_model.BloodPressureRecordViewModel;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.health_record.ItemBloodPressureRecord;
import com.module.data.model.health_record.ItemDailyBloodPressure;
import com.module.entities.health_record.BloodPressureRecord;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.module.util.DensityUtil;
import com.scwang.smart.refresh.header.ClassicsHeader;

import colorbinding.SelectableBindingItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.config.RoleUtils;

import app.ui.chart.BloodPressureBarPainter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.data.format.draw.ImageResDrawFormat;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.CellRange;
import com.bin.david.form.data.format.draw.IDrawFormat;

/**
 * 血压记录页面 Fragment
 * 展示血压折线图和历史数据表格
 */
public class BloodPressureRecordFragment extends NavContentFragment {

    /**
     * Created in onCreate and handed to the binding in createContentView, so it must exist before
     * the view is built.
     */
    public BloodPressureRecordViewModel viewModel;

    /**
     * Assigned in createContentView; bindListeners, setupChart and the refresh and scroll handlers
     * all read views through it, so none of them may run before the view is created.
     */
    public FragmentBloodPressureBinding binding;

    /** 图表 Tab */
    public TextView headerText;

    /** 列表 Tab */
    public TextView noteText;

    /** 病人 ID */
    public String patientId;

    /** 智能表格 */
    public SmartTable<List<BloodPressureRecord>> table;

    /** 表格数据适配器 */
    public TableData tableDataAdapter;

    /**
     * 创建实例
     *
     * @param navigationState 机构参数
     * @param patientId       病人 ID
     * @return Fragment 实例
     */
    public static BloodPressureRecordFragment newInstance(Bundle navigationState, String patientId) {
        // onCreate reads only the patient ID back from these arguments; both values are stored
        // under fixed string keys.
        Bundle bundle = new Bundle();
        bundle.putParcelable("organizationBundle", navigationState);
        bundle.putString("extra_patient_id", patientId);
        BloodPressureRecordFragment fragment = new BloodPressureRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 加载布局
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blood_pressure, container, false);

        // Relies on viewModel already having been set by onCreate; binding a null model here would
        // leave the layout's expressions without data.
        binding.setViewModel(viewModel);

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // push updates to the views.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Must be assigned before bindListeners, because bindListeners calls setupTable, which
        // configures this table and attaches tableDataAdapter to it.
        table = binding.table;

        bindListeners();

        // Observers are registered after bindListeners so that tableDataAdapter already exists
        // when onTableDataChanged first receives rows; they are tied to the view lifecycle, so
        // they stop when the view is destroyed.
        viewModel.getRecords().observe(getViewLifecycleOwner(), this::onTableDataChanged);
        viewModel.getFilteredRecords().observe(getViewLifecycleOwner(), this::onDailyDataChanged);
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::onRefreshStateChanged);

        return binding.getRoot();
    }

    /**
     * 用筛选后的数据更新折线图
     */
    private void onDailyDataChanged(List<ItemBloodPressureRecord> records) {
        // Hands the filtered points straight to setupChart, which rebuilds the axes, reference
        // lines, chart height and data sets from scratch on every update.
        setupChart(binding.chart, records);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so this instance receives main-thread Message
        // events only between creation and destruction.
        EventBus.getDefault().register(this);

        patientId = requireArguments().getString("extra_patient_id");

        // 初始化 ViewModel
        viewModel = new ViewModelProvider(this).get(BloodPressureRecordViewModel.class);
        // The view model is scoped to this fragment, so it keeps its dates, filter and records
        // across view re-creation within the same fragment instance.
        viewModel.initialize(context, patientId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 事件处理方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Only what value 26001 is acted on; setting loading to true makes onRefreshStateChanged
        // scroll to the top, show the loading view and refresh the data.
        switch (message.what) {
            case 26001:
                viewModel.setLoading(Boolean.TRUE);
                break;
        }
    }

    /**
     * 初始化折线圖
     */
    public void setupChart(LineChart lineChart, @Nullable List<ItemBloodPressureRecord> dailyRecords) {
        // Requires a selected filter to be present; getValue() is dereferenced without a null
        // check here and again in computeAxisRange, createLineData and getLevelColors.
        String filter = viewModel.getSelectedFilter().getValue().getFilter();
        // 图表描述
        Description description = lineChart.getDescription();
        description.setEnabled(false);

        // 手势设置
        lineChart.setDragEnabled(false);
        // Only horizontal scaling is allowed; dragging, vertical scaling and pinch zoom are off,
        // so the week always stays in view.
        lineChart.setScaleXEnabled(true);
        lineChart.setScaleYEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setMaxHighlightDistance(10f);

        // 禁用图例显示
        Legend legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.NONE);

        // 右侧轴不绘制
        YAxis yAxisRight = lineChart.getAxisRight();
        yAxisRight.setEnabled(false);

        // 计算 Y 轴范围
        int[] ints = new int[2];
        // computeAxisRange writes the minimum to ints[0] and the maximum to ints[1]; for an empty
        // or null list it yields min 300 and max 0.
        computeAxisRange(dailyRecords, ints);
        int maxYValue = ints[1];
        int minYValue = ints[0];

        // 左侧轴绘制
        YAxis yAxisLeft = lineChart.getAxisLeft();
        // 血压下限
        float lowerRange = minYValue >= 60 && !filter.equals(String.valueOf(-2)) && !filter.equals(String.valueOf(-1)) ? 60 : 0;
        // The axis starts at 60 only for the default filter when the lowest value is at least 60;
        // for example a lowest diastolic of 72 gives 60, 55 gives 0, and an empty list (min 300)
        // also gives 60.
        yAxisLeft.setAxisMinimum(lowerRange);
        yAxisLeft.setCenterAxisLabels(false);
        // 设置标签部分的显示数量
        yAxisLeft.setLabelCount(0, true);
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.removeAllLimitLines();
        // Filter "-2" plots the values from getMapValue; the top is max + 10 when max exceeds 105,
        // otherwise 115, so a max of 110 gives 120 and a max of 90 gives 115.
        if (filter.equals(String.valueOf(-2))) {
            yAxisLeft.setAxisMaximum(maxYValue > 105 ? maxYValue + 10 : 115);
            yAxisLeft.addLimitLine(createLimitLine(0, "0"));
            yAxisLeft.addLimitLine(createLimitLine(70, "70"));
            yAxisLeft.addLimitLine(createLimitLine(105, "105"));
            lowerRange = 0;
        } else if (filter.equals(String.valueOf(-1))) {
            // Filter "-1" plots pulse pressure; the top is max + 10 above 60, otherwise 70, so a
            // max of 65 gives 75 and a max of 50 gives 70.
            yAxisLeft.setAxisMaximum(maxYValue > 60 ? maxYValue + 10 : 70);
            yAxisLeft.addLimitLine(createLimitLine(0, "0"));
            yAxisLeft.addLimitLine(createLimitLine(20, "20"));
            yAxisLeft.addLimitLine(createLimitLine(60, "60"));
            lowerRange = 0;
        } else {
            // Top of the default scale, stepped by the systolic maximum: 185 gives 195, 170 gives
            // 190, 150 gives 170, and 130 gives 150; exactly 160 is not above 160, so it falls to
            // 170.
            yAxisLeft.setAxisMaximum(maxYValue > 180 ? maxYValue + 10 : (maxYValue > 160 ? 190 : maxYValue > 140 ? 170 : 150));
            // The minimum is below 1 only when lowerRange was 0 at the setAxisMinimum call above,
            // so the zero reference line appears only on a scale that starts at 0.
            if (yAxisLeft.getAxisMinimum() < 1) {
                yAxisLeft.addLimitLine(createLimitLine(0, "0"));
                lowerRange = 0;
            }
            yAxisLeft.addLimitLine(createLimitLine(60, "60"));
            yAxisLeft.addLimitLine(createLimitLine(80, "80"));
            yAxisLeft.addLimitLine(createLimitLine(90, "90"));
            yAxisLeft.addLimitLine(createLimitLine(120, "120"));
            yAxisLeft.addLimitLine(createLimitLine(140, "140"));
            // The 160 and 180 lines are added only when readings reach them, so they never sit
            // above an axis top that was capped at 150 or 170.
            if (maxYValue >= 160) {
                yAxisLeft.addLimitLine(createLimitLine(160, "160"));
            }
            if (maxYValue >= 180) {
                yAxisLeft.addLimitLine(createLimitLine(180, "180"));
            }
        }

        // 设置 x 轴
        XAxis xAxis = lineChart.getXAxis();
        // 设置 x 轴在底部绘制
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置 x 轴的最小值为 0
        xAxis.setAxisMinimum(0f);
        // 设置间隔为 1，以确保每个刻度之间的间隔为 1
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(false);
        // 设置坐标轴上要显示的标签数量
        xAxis.setLabelCount(15);
        // Labels are centred between grid positions; together with the blank even values in the
        // formatter, each date lands in the middle of its day.
        xAxis.setCenterAxisLabels(true);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.enableGridDashedLine(10f, 10f, 0F);
        xAxis.setAxisLineColor(context.getColor(R.color.color_gray_C3C2C2));
        // 设置坐标轴上标签颜色
        xAxis.setTextColor(context.getColor(R.color.std_text_color_gray_66));
        xAxis.setTextSize(12f);
        // 自定义 x 轴标签的显示方式（M.dd）
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Even X values are left blank, and an odd value v shows the start date plus v / 2
                // days; for example 1 gives the start day and 13 gives the sixth day after it, so
                // seven dates fill the 0 to 14 range.
                int curr = (int) value;
                if (curr % 2 == 0) {
                    return "";
                }
                // Adding days to a fresh Calendar rather than to the start date keeps the view
                // model's start Calendar unchanged while labels are drawn.
                Calendar calendar = Calendar.getInstance();
                Calendar calendar1 = viewModel.getStartDate().getValue();
                calendar.set(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DAY_OF_MONTH));
                calendar.add(Calendar.DAY_OF_YEAR, curr / 2);
                return DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "M.dd");
            }
        });
        // 设置 x 轴最大值
        xAxis.setAxisMaximum(14F);

        ViewGroup.LayoutParams layoutParams = lineChart.getLayoutParams();
        // Above 200 the chart grows in pixels with the value span; for example a max of 230 with
        // lowerRange 60 gives (230 - 60) * 6 = 1020 px, and in the "-2" and "-1" branches
        // lowerRange has already been reset to 0.
        if (maxYValue > 200) {
            layoutParams.height = (maxYValue - (int) lowerRange) * 6;
        } else {
            layoutParams.height = DensityUtil.dp2px(context, 320);
        }
        lineChart.setLayoutParams(layoutParams);

        // 添加数据点
        LineData data = createLineData(lineChart, dailyRecords);

        // The data is replaced and then invalidated, so the new axes and points are drawn together
        // in one pass.
        lineChart.setData(data);
        lineChart.invalidate();
    }

    /**
     * 加载数据表格
     */
    public void setupTable() {
        // Each period cell gets a quarter of the screen width and a 55 dp height.
        int columnCellWidth = DensityUtil.getScreenWidth(context) / 4;
        int columnHeaderHeight = DensityUtil.dp2px(context, 55);

        // Every period cell, filled or empty, draws the same drawable; the record, column and
        // period arguments are ignored.
        ImageResDrawFormat<BloodPressureRecord> iColumn = new ImageResDrawFormat<BloodPressureRecord>(columnCellWidth, columnHeaderHeight) {

            @Override
            public int getResourceID(BloodPressureRecord instance, String columnId, int periodId) {
                return R.drawable.ic_take_medicine;
            }

            @Override
            public Context getContext() {
                return BloodPressureRecordFragment.this.getActivity();
            }
        };

        // The date column is fixed, so it stays in place while the period columns scroll
        // horizontally.
        Column titleColumn = new Column(getString(R.string.date), "date");
        titleColumn.setFixed(true);

        // The number passed here becomes the column ID, which onRecordItemClick uses both as the
        // key into getDailyRecords (as a string) and as the measure period on a new record.
        Column morningColumn = createPeriodColumn(getString(R.string.blood_period_morning), "morning", iColumn, 501300009);

        Column afternoonColumn = createPeriodColumn(getString(R.string.blood_period_noon), "noon", iColumn, 501300010);

        Column nightColumn = createPeriodColumn(getString(R.string.blood_period_sleep), "sleep", iColumn, 501300011);

        Column noPeriodColumn = createPeriodColumn(getString(R.string.blood_period_random), "random", iColumn, 2);

        // The table starts with no rows; onTableDataChanged replaces them whenever the view
        // model's records change.
        tableDataAdapter = new TableData(null, new ArrayList<>(), titleColumn, morningColumn, afternoonColumn, nightColumn, noPeriodColumn);

        // 合并单元格

        List<CellRange> cellRanges = new ArrayList<>();
        // Declares one merged range covering row 0 from column 1 onward; onRecordItemClick ignores
        // clicks on a row whose date equals the date title text.
        CellRange cellRange = new CellRange(0, 0, 1, 5);
        cellRanges.add(cellRange);
        tableDataAdapter.setUserCellRange(cellRanges);

        // 表格设置
        table.getConfig().setShowXSequence(false);
        // Built-in sequences and titles are hidden, so the grid shows only the date column and the
        // four period columns.
        table.getConfig().setShowYSequence(false);
        table.getConfig().setShowTableTitle(false);
        table.getConfig().setShowColumnTitle(false);
        table.getConfig().setHorizontalPadding(0);
        table.getConfig().setVerticalPadding(0);
        table.setVerticalScrollBarEnabled(false);

        table.getConfig().setTableGridFormat(new BloodPressureBarPainter(context, 40));

        // Attaching the data after all config calls means the first layout already uses the custom
        // grid painter and zero padding.
        table.setTableData(tableDataAdapter);

        table.setZoom(false);
    }

    /**
     * 绑定监听事件
     */
    public void bindListeners() {
        // 设置记录按钮
        binding.systolicText.setOnClickListener(this::onAddRecordClick);

        binding.diastolicText.setOnClickListener(this::onMoreClick);

        // 列表按钮
        binding.titleView.setOnClickListener(this::onListClick);

        // 图表 Tab 按钮
        headerText = binding.headerText;
        // 列表 Tab 按钮
        noteText = binding.noteText;

        // Tab clicks only change the tab selector's selected ID; switching between chart and table
        // is left to the bound layout.
        headerText.setOnClickListener(this::onChartTabClick);
        noteText.setOnClickListener(this::onTableTabClick);


        // The left icon moves the window one week later and the right icon moves it one week
        // earlier.
        binding.leftIcon.setOnClickListener(this::onNextWeekClick);
        binding.rightIcon.setOnClickListener(this::onPrevWeekClick);

        // 设置下拉刷新
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_black_25)));
        // A pull triggers viewModel.refresh; the spinner is stopped in onRefreshStateChanged when
        // the loading flag turns false.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        // Called here, before createContentView registers its observers, so tableDataAdapter is
        // ready for the first row update.
        setupTable();

        binding.dateText.setOnClickListener(this::onFilterClick);
    }

    /**
     * 按时段和日期筛选记录
     *
     * @param period 时段 ID
     * @param date   日期
     * @return 过滤后的数据
     */
    public List<BloodPressureRecord> filterRecordsByDate(int period, String date) {
        // Returns a new list that is empty when the period key is missing or its list is empty,
        // never null.
        List<BloodPressureRecord> recordList = new ArrayList<>();
        if (viewModel.getDailyRecords().get(String.valueOf(period)) != null && !CollectionUtils.isEmptyList(viewModel.getDailyRecords().get(String.valueOf(period)).getDataList())) {
            List<ItemBloodPressureRecord> dataList = viewModel.getDailyRecords().get(String.valueOf(period)).getDataList();
            for (BloodPressureRecord record : dataList) {
                // TextUtils.equals treats two nulls as equal, so a record without a date matches
                // only a null date argument.
                if (TextUtils.equals(record.getDate(), date)) {
                    recordList.add(record);
                }
            }
        }
        return recordList;
    }

    /**
     * 获取血压最大值和最小值
     *
     * @param list 数据集合
     * @param ints int 数组 int[1]=max int[0]=min
     */
    public void computeAxisRange(@Nullable List<ItemBloodPressureRecord> list, int[] ints) {
        // The starting values 300 and 0 are what the caller receives for an empty list; any real
        // reading narrows them.
        int max = 0;
        int min = 300;
        if (!CollectionUtils.isEmptyList(list)) {
            String filter = viewModel.getSelectedFilter().getValue().getFilter();
            for (BloodPressureRecord record : list) {
                if (filter.equals(String.valueOf(-2))) {
                    max = Math.max(record.getMapValue(), max);
                    min = Math.min(record.getMapValue(), min);
                } else if (filter.equals(String.valueOf(-1))) {
                    max = Math.max(record.getPulsePressureValue(), max);
                    min = Math.min(record.getPulsePressureValue(), min);
                } else {
                    // The default filter draws two lines, so the range runs from the lowest
                    // diastolic to the highest systolic; for example readings of 135/85 and 150/95
                    // give min 85 and max 150.
                    max = Math.max(record.getSbpValue(), max);
                    min = Math.min(record.getDbpValue(), min);
                }
            }
        }
        ints[0] = min;
        ints[1] = max;
    }

    /**
     * 创建 LineData
     *
     * @param lineChart 图表
     * @param dataList  数据
     * @return 折线图数据
     */
    public final LineData createLineData(LineChart lineChart, List<ItemBloodPressureRecord> dataList) {
        LineData lineData = new LineData();
        // 创建 ArrayList
        ArrayList<Entry> systolicList = new ArrayList<>();
        ArrayList<Entry> diastolicList = new ArrayList<>();
        ArrayList<Entry> pulsePressureList = new ArrayList<>();
        ArrayList<Entry> mapList = new ArrayList<>();
        String filter = viewModel.getSelectedFilter().getValue().getFilter();
        // 如果数据列表为空，则不处理
        if (!CollectionUtils.isEmptyList(dataList)) {
            // 遍历数据列表，将数据添加到相应的 ArrayList 中
            for (int i = 0; i < dataList.size(); i++) {
                // 设置 xValue
                float xValue = dataList.get(i).getChartTimeMills(viewModel.getStartDate().getValue().getTimeInMillis()) / 720F;

                // 构建 Entry
                Entry systolicEntry = new Entry(xValue, dataList.get(i).getSbpValue());
                // All four series are built for every record, and only the ones matching the
                // current filter are turned into data sets below; entries keep the list's order,
                // so they line up with the color array from getLevelColors.
                Entry diastolicEntry = new Entry(xValue, dataList.get(i).getDbpValue());
                Entry pulseEntry = new Entry(xValue, dataList.get(i).getPulsePressureValue());
                Entry mapEntry = new Entry(xValue, dataList.get(i).getMapValue());

                systolicList.add(systolicEntry);
                diastolicList.add(diastolicEntry);
                pulsePressureList.add(pulseEntry);
                mapList.add(mapEntry);
            }
        }

        // 逐个创建数据集并添加到数据列表中
        if (filter.equals(String.valueOf(-2))) {
            // Single-line filters pass type 0, which gets the yellow line; the default filter
            // passes 1 for systolic and 2 for diastolic, and these types also choose the level
            // field in getLevelColors.
            lineData.addDataSet(createLineDataSet(mapList, lineChart, dataList, 0));
        } else if (filter.equals(String.valueOf(-1))) {
            lineData.addDataSet(createLineDataSet(pulsePressureList, lineChart, dataList, 0));
        } else {
            lineData.addDataSet(createLineDataSet(systolicList, lineChart, dataList, 1));
            lineData.addDataSet(createLineDataSet(diastolicList, lineChart, dataList, 2));
        }

        return lineData;
    }

    /**
     * 创建数据集
     *
     * @param entries   Entry 数组
     * @param lineChart 图表
     * @param entryList 数据
     * @param type      数据类型 1=收缩压 2=舒张压
     * @return LineDataSet 数据集
     */
    public LineDataSet createLineDataSet(ArrayList<Entry> entries, LineChart lineChart, List<ItemBloodPressureRecord> entryList, int type) {
        // 创建一个 LineDataSet 对象，并将ArrayList的数据集传入
        LineDataSet dataSet = new LineDataSet(entries, null);
        // 设置 LineDataSet 的颜色
        if (type == 2) {
            // Only type 2 (diastolic) is green; types 0 and 1 share the yellow line color.
            dataSet.setColor(context.getColor(R.color.color_green_83FC81));
        } else {
            dataSet.setColor(context.getColor(R.color.color_yellow_FEE54A));
        }
        dataSet.setCircleRadius(1.75f);
        dataSet.setLineWidth(1f);
        // 设置曲线的绘制方式
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircleHole(false);
        // 将轴的依赖性设置为左侧
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        // One circle color per record, in list order, so circle i matches entry i; with an empty
        // list the data set keeps its default circle color.
        if (!CollectionUtils.isEmptyList(entryList)) {
            // 设置数据点圆点颜色
            dataSet.setCircleColors(getLevelColors(entryList, type));
        }
        return dataSet;
    }

    /**
     * 创建参考线
     */
    public LimitLine createLimitLine(float value, String label) {
        // Dashed gray line with its label at the top left, nudged 4 left and 2 up; createLimitLine
        // uses getContext() rather than the context field.
        LimitLine limitLine = new LimitLine(value, label);
        limitLine.enableDashedLine(10f, 10f, 0f);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        limitLine.setXOffset(-4f);
        limitLine.setYOffset(2f);
        limitLine.setTextSize(10f);
        limitLine.setLineWidth(0.5f);
        limitLine.setLineColor(getContext().getColor(R.color.color_gray_C3C2C2));
        limitLine.setTextColor(getContext().getColor(R.color.std_text_color_gray_99));
        return limitLine;
    }

    /**
     * 获取折线图数据点颜色
     *
     * @param lhsList 数据集合
     * @param type    数据类型 1=收缩压 2=舒张压
     * @return 单个数据点的颜色
     */
    public int[] getLevelColors(@NonNull List<ItemBloodPressureRecord> lhsList, int type) {
        // The filter is read again on every iteration; level 1 maps to the high color, -1 to the
        // low color, and 0 or any other value to the normal color.
        int[] colors = new int[lhsList.size()];
        for (int i = 0; i < colors.length; i++) {
            int level;
            if (viewModel.getSelectedFilter().getValue().getFilter().equals(String.valueOf(-2))) {
                level = lhsList.get(i).getMapLevelType();
            } else if (viewModel.getSelectedFilter().getValue().getFilter().equals(String.valueOf(-1))) {
                level = lhsList.get(i).getPulsePressureLevelType();
            } else {
                if (type == 1) {
                    level = lhsList.get(i).getSbpLevelType();
                } else if (type == 2) {
                    level = lhsList.get(i).getDbpLevelType();
                } else {
                    // Type 0 under the default filter is not produced by createLineData, but if it
                    // occurs it is colored as normal.
                    level = 0;
                }
            }
            if (level == 1) {
                colors[i] = context.getColor(R.color.blood_sugar_high);
            } else if (level == 0) {
                colors[i] = context.getColor(R.color.blood_sugar_normal);
            } else if (level == -1) {
                colors[i] = context.getColor(R.color.blood_sugar_low);
            } else {
                colors[i] = context.getColor(R.color.blood_sugar_normal);
            }
        }

        return colors;
    }

    /**
     * 创建 Period Column
     *
     * @param title    名称
     * @param key      键
     * @param format   格式化
     * @param periodId 时间 ID
     * @return 列
     */
    @NonNull
    public Column createPeriodColumn(
            final String title, final String key, final IDrawFormat format, final int periodId) {
        // The shared image format draws the cell content, and the click listener casts the cell
        // object to BloodPressureRecord; an empty cell arrives as null.
        Column periodColumn = new Column(title, key, format);

        periodColumn.setId(periodId);

        periodColumn.setOnColumnItemClickListener((column, value, o, position) -> {
            onRecordItemClick(column, value, (BloodPressureRecord) o, position);
        });
        return periodColumn;
    }

    /**
     * Period 单击
     *
     * @param column   列
     * @param value    值
     * @param o        数据
     * @param position 索引
     */
    public final void onRecordItemClick(Column column, String value, BloodPressureRecord o, int position) {
        // position indexes the current row list from getRecords, so the click must match the rows
        // last passed to onTableDataChanged.
        List<ItemDailyBloodPressure> recordList = viewModel.getRecords().getValue();
        if (context.getString(R.string.date).equals(recordList.get(position).getDate())) {
            return;
        }
        List<BloodPressureRecord> list = filterRecordsByDate(column.getId(), recordList.get(position).getDate());
        // An empty cell opens the create screen with a prefilled record carrying this column's
        // period, the row's date and the current time.
        if (o == null) {
            // 新建记录
            BloodPressureRecord record = new BloodPressureRecord();
            record.setMeasurePeriodTypeXID(column.getId());

            record.setDate(recordList.get(position).getDate());
            record.setTime(DateUtils.formatCurrentWithPattern("HH:mm:ss"));
            Bundle bundle = new Bundle();
            bundle.putString("extra_patient_id", patientId);
            bundle.putBoolean("extra_edit", false);
            bundle.putParcelable("extra_record", record);
            NavFragment.navigateToWithArgs(getNavController(), R.id.action_healthRecordPagerFragment_to_createBloodPressureRecordFragment, bundle);
        } else {
            // 更新记录
            if (RoleUtils.isPatient() && list != null && list.size() > 1) {
                // 展示所选 Period 数据
                Bundle bundle = new Bundle();
                // Reached only when the cell has a record, the user has the patient role and the
                // period holds two or more records that day; otherwise the clicked record opens
                // directly for editing.
                bundle.putString("extra_date", recordList.get(position).getDate());
                bundle.putInt("extra_period", column.getId());
                bundle.putString("extra_patient_id", patientId);
                NavFragment.navigateToWithArgs(getNavController(), R.id.action_healthRecordPagerFragment_to_selectBloodPressureFragment, bundle);
            } else {
                // 编辑所选记录
                Bundle bundle = new Bundle();
                bundle.putString("extra_patient_id", patientId);
                bundle.putBoolean("extra_edit", true);
                bundle.putParcelable("extra_record", o);
                NavFragment.navigateToWithArgs(getNavController(), R.id.action_healthRecordPagerFragment_to_createBloodPressureRecordFragment, bundle);
            }
        }
    }

    /**
     * 设置记录按钮
     *
     * @param view 点击的视图
     */
    private void onAddRecordClick(View view) {
        // Unlike a table click, no prefilled record is passed, so the create screen receives only
        // the patient ID and the non-edit flag.
        Bundle bundle = new Bundle();
        bundle.putString("extra_patient_id", patientId);
        bundle.putBoolean("extra_edit", false);
        NavFragment.navigateToWithArgs(getNavController(), R.id.action_healthRecordPagerFragment_to_createBloodPressureRecordFragment, bundle);
    }

    /**
     * 下拉刷新回调
     *
     * @param refreshLayout 刷新布局
     */
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Reloads for the same patient; the spinner ends through the loading observer, not here.
        viewModel.refresh(context, patientId);
    }

    /**
     * 更新表格数据
     *
     * @param recordList 数据列表
     */
    public final void onTableDataChanged(List<ItemDailyBloodPressure> recordList) {
        // Replaces the adapter's rows and then asks SmartTable to re-measure and redraw; without
        // notifyDataChanged the old rows would stay on screen.
        tableDataAdapter.setT(recordList);
        table.notifyDataChanged();
    }

    /**
     * 列表 Tab
     *
     * @param view 点击的视图
     */
    private void onTableTabClick(View view) {
        // Selecting by view ID lets the bound layout decide which tab is shown.
        viewModel.getTabSelector().setSelectId(R.id.tv_table);
    }

    /**
     * 图表 Tab
     *
     * @param view 点击的视图
     */
    private void onChartTabClick(View view) {
        viewModel.getTabSelector().setSelectId(R.id.tv_chart);
    }

    /**
     * 加载状态变化
     *
     * @param isSuccess 为 true 时重新加载数据
     */
    public final void onRefreshStateChanged(Boolean isSuccess) {
        // The flag is unboxed here, so a null value would throw; true starts a full reload from
        // the top, and false only stops the pull-to-refresh animation.
        if (isSuccess) {
            //  Scroll to top
            binding.scrollView.scrollTo(0, 0);
            // 初始化 Loading 框
            showLoading();
            // 刷新数据
            viewModel.refresh(context, patientId);
        } else {
            // 结束刷新
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 向后移动一周
     */
    private void onNextWeekClick(View view) {
        // Compares the end date, formatted as yyyy-MM-dd, with DateUtils.getCurrentDate() and does
        // nothing when the window already ends today.
        if (DateUtils.getCurrentDate().equals(DateUtils.formatMillisWithPattern(viewModel.getEndDate().getValue().getTimeInMillis(), "yyyy-MM-dd"))) {
            return;
        }
        // Both Calendars are moved in place and set back on their LiveData so that observers are
        // notified, and then fetchRecordList reloads for the new week.
        Calendar startDate = viewModel.getStartDate().getValue();
        startDate.add(Calendar.DAY_OF_YEAR, 7);
        viewModel.getStartDate().setValue(startDate);

        Calendar endDate = viewModel.getEndDate().getValue();
        endDate.add(Calendar.DAY_OF_YEAR, 7);
        viewModel.getEndDate().setValue(endDate);
        viewModel.fetchRecordList(context);
    }

    /**
     * 向前移动一周
     */
    private void onPrevWeekClick(View view) {
        // Moving earlier has no lower bound; each click shifts both ends back seven days and
        // reloads.
        Calendar calendar = viewModel.getEndDate().getValue();
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        viewModel.getEndDate().setValue(calendar);
        calendar = viewModel.getStartDate().getValue();
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        viewModel.getStartDate().setValue(calendar);
        viewModel.fetchRecordList(context);

    }

    /**
     * @param view 点击的视图
     */
    public void onMoreClick(View view) {
        HealthManagementProvider.provideFormatHandle();
        getHostActivity();
        // 此处总会抛出 NullPointerException
        throw null;
    }

    /**
     * 打开血压列表页面
     *
     * @param view 点击的视图
     */
    private void onListClick(View view) {
        // Opens the full list screen for the same patient; no date or filter is passed.
        Bundle bundle = new Bundle();
        bundle.putString("extra_patient_id", patientId);
        NavFragment.navigateToWithArgs(getNavController(), R.id.action_healthRecordPagerFragment_to_bloodPressureListFragment, bundle);
    }

    /**
     * 筛选 Dialog
     */
    public void showFilterDialog() {

        // The choices come from viewModel.getFilters(); the chosen item arrives in onItemSelected
        // and is cast to ItemFilter.
        new BottomRecyclerSelectorDialog.Builder<ItemFilter>().setMessage(context.getString(R.string.please_select)).setDataList(viewModel.getFilters()).setSelectMode(1).setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
            @Override
            public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                handleFilterSelected(dialog, (ItemFilter) item);
            }

            private void handleFilterSelected(Dialog dialog, @Nullable ItemFilter filter) {
                // Dismissing first closes the dialog even when the selection is null or unchanged.
                dialog.dismiss();
                if (filter == null) {
                    return;
                }

                // 如果点击的筛选与当前筛选相同，无需进一步操作
                if (filter == viewModel.getSelectedFilter().getValue()) {
                    // Filters are compared by reference, so an equal but different ItemFilter
                    // instance still counts as a change.
                    return;
                }

                // 切换筛选
                viewModel.selectFilter(filter);

                // selectFilter runs first because setupChart reads the selected filter; the chosen
                // list is sorted in place inside the view model's map, and a missing key leaves it
                // null, which draws an empty chart.
                List<ItemBloodPressureRecord> filterList = null;
                if (viewModel.getDailyRecords().get(filter.getFilter()) != null) {
                    filterList = viewModel.getDailyRecords().get(filter.getFilter()).getDataList();
                    Collections.sort(filterList);
                }

                setupChart(binding.chart, filterList);
            }
        }).create(context).show();
    }

    /**
     * 筛选
     *
     * @param view 点击的视图
     */
    private void onFilterClick(View view) {
        // Each click builds and shows a new dialog.
        showFilterDialog();
    }
}
