/*
 * Shows appointment statistics for a chosen date range. A combined chart draws total appointment
 * counts as bars on the left axis and success rate as a line on the right axis, and summary values
 * are bound into the layout. onCreate gets the view model and starts the default load,
 * createContentView inflates the binding and wires the buttons, and onViewCreated observes
 * statData. Each emission runs onStatDataLoaded, which stores the data, rebuilds a fresh chart and
 * toggles the empty layout. Preset buttons and date pickers change the view model's range, then
 * call loadData, which triggers another emission.
 */
package com.aldenex.medical.provider.statistical_analysis;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.data.common.UI;
import com.module.entities.statistical_analysis.AppointmentStatData;
import com.module.entities.statistical_analysis.CommonStatData;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentAppointmentStatisticalAnalysisBinding;
import com.aldenex.medical.provider.view.StatMarkerView;

import app.ui.DatePickerBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.common.util.RefreshFooterHelper;

import common.StatXAxisRenderer;

public class AppointmentStatisticalAnalysisFragment extends NavTitleFragment {

    public FragmentAppointmentStatisticalAnalysisBinding binding;

    // ViewModel
    public AppointmentStatAnalysisViewModel viewModel;

    /**
     * The chart points, indexed by x position. The x-axis label formatter reads this list, so it
     * must be set before renderChart draws.
     */
    public List<AppointmentStatData> chartData;
    /**
     * The summary object bound into the layout. It is null when there is no data.
     */
    public AppointmentStatData statData;

    public static void navigateToAppointmentStatistics(NavController controller) {
        NavFragment.navigateTo(controller, R.id.action_statisticalAnalysisFragment_to_appointmentStatisticalAnalysisFragment);
    }


    @Override
    public void setupWindowInsets(View rootView) {
        super.setupWindowInsets(rootView);
        // The listener sits on the content view, not the root, so only the content area is padded
        // for system bars.
        ViewCompat.setOnApplyWindowInsetsListener(getContentComponent().getView(), new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsetsCompat) {
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                int bottom = insets.bottom;
                // When a bottom bar is present, its footer height is added to the bottom inset so
                // content is not hidden under it.
                if (hasBottomBar()) {
                    bottom += RefreshFooterHelper.dpToPx(view.getContext());
                }
                // Horizontal padding is the system bar inset plus 10dp per side, and top padding
                // is always 0. For example, a 24px left inset with 10dp at 30px gives 54px.
                view.setPadding(insets.left + DensityUtil.dp2px(getLeftPaddingContext(AppointmentStatisticalAnalysisFragment.this), 10.0f),
                        0, insets.right + DensityUtil.dp2px(getRightPaddingContext(AppointmentStatisticalAnalysisFragment.this), 10.0f), bottom);

                // With clipping off, children still draw inside the padded area while scrolling.
                if (view instanceof ViewGroup) {
                    ((ViewGroup) view).setClipToPadding(false);
                }
                // The insets are returned unchanged rather than consumed.
                return windowInsetsCompat;
            }
        });
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_white);
    }

    public BarData createBarData(List<AppointmentStatData> statData) {
        List<BarEntry> barEntries = new ArrayList<>();
        // A null or empty list gives a data set with no entries, not null bar data.
        if (!CollectionUtils.isEmptyList(statData)) {
            for (int i = 0; i < statData.size(); i++) {
                AppointmentStatData item = statData.get(i);
                // The x value is the list index, so bar i matches chartData.get(i) and its x
                // label. The whole item is attached as entry data.
                BarEntry statBarEntry = new BarEntry(i, item.getTotalAppointmentCount(), statData.get(i));
                barEntries.add(statBarEntry);
            }

        }
        BarDataSet dataSet = new BarDataSet(barEntries, null);
        dataSet.setColor(context.getColor(R.color.stat_bar_color));
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setDrawValues(false);
        dataSet.setHighlightEnabled(true);
        dataSet.setHighLightColor(context.getColor(R.color.stat_bar_high_light_color));
        dataSet.setHighLightAlpha(255);
        BarData barData = new BarData(dataSet);
        // The width is a fraction of one x step, so a bar at x=2 spans 1.8 to 2.2 and leaves gaps
        // between neighbours.
        barData.setBarWidth(0.4f); // 调整柱状图宽度
        return barData;
    }

    public LineData createLineData(List<AppointmentStatData> statData) {
        List<Entry> lineEntries = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(statData)) {
            for (int i = 0; i < statData.size(); i++) {
                AppointmentStatData item = statData.get(i);
                // Each success rate is held as a string and must parse as a float, or
                // Float.parseFloat throws.
                Entry statBarEntry = new Entry(i, Float.parseFloat(item.getAppointmentSuccessedRate()), statData.get(i));
                lineEntries.add(statBarEntry);
            }
        }
        LineDataSet lineDataSet = new LineDataSet(lineEntries, null);
        lineDataSet.setColor(UI.chartColors.getLineColor());
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setLineWidth(2f);
        // Highlighting is off for the line, so a tap selects the bar at that x rather than the
        // line.
        lineDataSet.setHighlightEnabled(false);
        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);
        return lineData;
    }

    public void setupChart(CombinedChart chart) {
        Description description = chart.getDescription();
        description.setEnabled(false);

        // Bars are drawn first and the line over them, so the rate line stays visible across the
        // bars.
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE});
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);
        chart.setNoDataText(null);

        // 设置标记
        MarkerView mv = new StatMarkerView(context, R.layout.stat_marker_view);
        // The marker is tied to this chart so it can place itself relative to the highlighted
        // entry.
        mv.setChartView(chart);
        chart.setMarker(mv);

        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        // 右侧Y轴
        YAxis axisRight = chart.getAxisRight();
        axisRight.setDrawGridLines(false);
        axisRight.setAxisMinimum(0f);
        axisRight.setDrawAxisLine(false);
        axisRight.setTextColor(getContext().getColor(R.color.std_text_color_gray_99));
        axisRight.setTextSize(10f);
        // A forced count of 6 labels gives 5 intervals. This matches the 6 dashed limit lines
        // renderChart adds at multiples of the step.
        axisRight.setLabelCount(6,true);
        axisRight.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The value is truncated to an int before formatting, so 37.8 is passed to the
                // string as "37".
                return getString(R.string.stat_total_rate, String.valueOf((int) value));
            }
        });

        // 左侧Y轴
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setDrawGridLines(false);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setTextColor(getContext().getColor(R.color.std_text_color_gray_99));
        axisLeft.setTextSize(10f);
        axisLeft.setLabelCount(6,true);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Counts are shortened by size. 999 gives "999", 3000 gives "3k", 2500 gives
                // "2.5k", 20000 gives "2w" and 25000 gives "2.5w". The decimal forms use
                // String.format with the default locale.
                int cnt = (int) value;
                if (cnt < 1000) {
                    return String.valueOf(cnt);
                }
                if (cnt < 10000) {
                    if (cnt % 1000 == 0) {
                        return (cnt / 1000) + "k";
                    }
                    return String.format("%.1fk", cnt / 1000f);
                }

                if (cnt % 10000 == 0) {
                    return (cnt / 10000) + "w";
                }
                return String.format("%.1fw", cnt / 10000f);
            }
        });

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps labels on whole indexes, one per data point.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(getContext().getColor(R.color.std_text_color_black_33));
        xAxis.setTextSize(12f);
        // The minimum of -0.5 pairs with the maximum set in renderChart at xMax + 0.5, so the
        // first and last bars get half a step of margin.
        xAxis.setAxisMinimum(-0.5f); // 给第一个柱子左边留出空间
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Out-of-range positions such as -0.5, and a null list, give an empty label
                // instead of an index error.
                int index = Float.valueOf(value).intValue();
                if (chartData != null && index >= 0 && index < chartData.size()) {
                    return chartData.get(index).getFormatDateForXaxis();
                }
                return "";
            }
        });
        // The custom renderer maps positions with the left axis transformer, the same side the
        // bars use.
        chart.setXAxisRenderer(new StatXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));
    }

    /**
     * This runs for every statData emission, including the current value when observation starts.
     * Null clears both the chart list and the summary.
     */
    public final void onStatDataLoaded(CommonStatData data) {
        if (data != null) {
            chartData = data.getVisitStatisticsChartData();
            // The cast assumes the summary in this payload is an AppointmentStatData.
            statData = (AppointmentStatData) data.getStatisticsData();
        } else {
            chartData = null;
            statData = null;
        }
        // 渲染图像
        renderChart(chartData);
        binding.setAppointmentStatData(statData);
        // The empty layout shows when the list is null or empty, drawn over an otherwise blank
        // chart.
        binding.layoutEmpty.getRoot().setVisibility(CollectionUtils.isEmptyList(chartData) ? View.VISIBLE : View.GONE);
    }

    public void renderChart(List<AppointmentStatData> data) {
        // 1. 创建组合图表
        CombinedChart combinedChart = new CombinedChart(context);
        setupChart(combinedChart);
        // 3. 创建组合数据
        CombinedData combinedData = new CombinedData();
        combinedData.setData(createBarData(data));
        combinedData.setData(createLineData(data));
        // Any highlight is cleared so no marker shows on first draw.
        combinedChart.highlightValues(null);
        // 5. 设置X轴属性
        combinedChart.getXAxis().setAxisMaximum(combinedData.getXMax() + 0.5f);
        // Labels are rotated only for date type "2"; every other type is drawn level.
        if ("2".equals(viewModel.getDateType().get())) {
            combinedChart.getXAxis().setLabelRotationAngle(25.132742f);
        } else {
            combinedChart.getXAxis().setLabelRotationAngle(0f);
        }
        // 6. 设置Y轴属性 柱状图
        float top;
        int total;
        int cnt = 5;
        combinedChart.getAxisLeft().removeAllLimitLines();
        top = combinedData.getBarData().getYMax();
        // A maximum below 5 is raised to 5, so the axis spans at least 0 to 5. The cast truncates
        // the rest.
        total = (int) (top < 5 ? 5 : top);
        // Ceiling division gives the step. For a max of 23, 23/5 = 4 with remainder 3, so the step
        // is 5: lines at 0, 5, up to 25, with the axis top at 25.
        int minRange = total / cnt + (total % cnt == 0 ? 0 : 1);

        for (int i = 0; i <= cnt; i++) {
            float range = minRange * i;
            LimitLine yLine = new LimitLine(range);
            yLine.enableDashedLine(4f, 4f, 0f);
            yLine.setLineColor(context.getColor(R.color.color_C3C2C2));
            combinedChart.getAxisLeft().addLimitLine(yLine);
        }
        // The axis maximum is set to exactly five steps so the top limit line sits at the top of
        // the axis.
        combinedChart.getAxisLeft().setAxisMaximum(minRange * cnt);
        combinedChart.getAxisLeft().setGranularity(minRange);
        // 7. 设置Y轴属性 折线图
        combinedChart.getAxisRight().removeAllLimitLines();

        top = combinedData.getLineData().getYMax();
        // The rate maximum is rounded up before the step is computed. For example, 87.3 becomes
        // 88, the step is 18 and the axis top is 90.
        total = (int) Math.ceil(top < 5 ? 5 : top);
        minRange = total / cnt + (total % cnt == 0 ? 0 : 1);

        for (int i = 0; i <= cnt; i++) {
            float range = minRange * i;
            LimitLine yLine = new LimitLine(range);
            yLine.enableDashedLine(4f, 4f, 0f);
            yLine.setLineColor(context.getColor(R.color.color_C3C2C2));
            combinedChart.getAxisRight().addLimitLine(yLine);
        }
        combinedChart.getAxisRight().setAxisMaximum(minRange * cnt);
        combinedChart.getAxisRight().setGranularity(minRange);
        // 8. 设置数据并刷新图表
        combinedChart.setData(combinedData);
        combinedChart.notifyDataSetChanged();
        // 9.设置默认显示数目
        int max = 7;
        // With more than 7 bars, only 7 x-units show at once and the chart scrolls. The view
        // starts at the axis minimum of -0.5, so the first bar is at the left.
        if (combinedData.getBarData().getEntryCount() > max) {
            // 设置每屏最多显示7个条形，启用滚动
            combinedChart.setVisibleXRangeMaximum(max);
            // 设置初始显示位置，显示最左侧
            combinedChart.moveViewToX(combinedChart.getXAxis().getAxisMinimum());
        }
        // 清除之前的图表并添加新图表
        binding.chartContainer.removeAllViews();
        // The container holds only the newest chart.
        binding.chartContainer.addView(combinedChart);
    }

    /**
     * Each preset button and date field calls a handler that updates the view model and reloads.
     */
    public void bindClickListeners() {
        // 最近一月
        binding.recentMonth.setOnClickListener(AppointmentStatisticalAnalysisFragment.this::onRecentMonthClick);
        // 最近一年
        binding.recentYear.setOnClickListener(AppointmentStatisticalAnalysisFragment.this::onRecentYearClick);
        // 本年
        binding.currentYear.setOnClickListener(AppointmentStatisticalAnalysisFragment.this::onThisYearClick);
        // 开始时间
        binding.startDateView.setOnClickListener(AppointmentStatisticalAnalysisFragment.this::onStartDateClick);
        // 结束时间
        binding.endDateView.setOnClickListener(AppointmentStatisticalAnalysisFragment.this::onEndDateClick);
    }

    public final void onEndDateClick(View view) {
        showDatePicker(false);
    }

    public final void onStartDateClick(View view) {
        showDatePicker(true);
    }

    public void showDatePicker(boolean start) {
        // The first picker field is always shown. Type "3" shows only it, type "2" adds the
        // second, and type "1" shows three.
        boolean YMVisible = !"3".equals(viewModel.getDateType().get());
        boolean YMDVisible = "1".equals(viewModel.getDateType().get());
        DatePickerBuilder builder = new DatePickerBuilder(context, "yyyy-MM-dd", new DatePickerBuilder.DateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                // The chosen date is snapped to the unit of the date type. For type "3", a start
                // becomes January 1 and an end becomes December 31 of the chosen year. For type
                // "2", a start becomes day 1 and an end becomes the last day of that month.
                if ("3".equals(viewModel.getDateType().get())) {
                    if (start) {
                        cal.set(Calendar.MONTH, Calendar.JANUARY);
                        cal.set(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        cal.set(Calendar.MONTH, Calendar.DECEMBER);
                        cal.set(Calendar.DAY_OF_MONTH, 31);
                    }
                } else if ("2".equals(viewModel.getDateType().get())) {
                    if (start) {
                        cal.set(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        // getActualMaximum follows the month, so February gives 28 or 29 and April
                        // gives 30.
                        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));

                    }
                }
                if (start) {
                    viewModel.setStartDate(DateUtils.formatMillisWithPattern(cal.getTimeInMillis(), "yyyy-MM-dd"));
                } else {
                    viewModel.setEndDate(DateUtils.formatMillisWithPattern(cal.getTimeInMillis(), "yyyy-MM-dd"));
                }
                // Each pick stores the snapped date and reloads at once.
                viewModel.loadData();
            }

            @Override
            public void onTextChanged(String text) {

            }
        }).setAllVisibleFields(true, YMVisible, YMDVisible, false, false, false)
                .setDateText((String) (start ? viewModel.getStartDate().get() : viewModel.getEndDate().get()));
        if (start) {
            // The start picker receives the current end date.
            builder.setDateTextWithPattern((String) viewModel.getEndDate().get(), "yyyy-MM-dd");
        } else {
            // The end picker receives the current start date and today as its range.
            builder.setRangeTexts((String) viewModel.getStartDate().get(), DateUtils.getCurrentDate(), "yyyy-MM-dd");
        }
        builder.build().show();
    }

    /**
     * This repeats the view model's default: type "1", from today minus one month plus one day, to
     * today.
     */
    public final void onRecentMonthClick(View v) {
        viewModel.setDateType("1");
        viewModel.setEndDate(DateUtils.formatCurrentWithPattern("yyyy-MM-dd"));
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        viewModel.setStartDate(DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "yyyy-MM-dd"));
        viewModel.loadData();
    }

    public final void onRecentYearClick(View v) {
        viewModel.setDateType("2");
        viewModel.setEndDate(DateUtils.formatCurrentWithPattern("yyyy-MM-dd"));
        Calendar calendar = Calendar.getInstance();
        // Going back 11 months and moving to day 1 covers the current month plus the 11 before it.
        // For example, in month 6 the range starts on day 1 of month 7 of the previous year.
        calendar.add(Calendar.MONTH, -11);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        viewModel.setStartDate(DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "yyyy-MM-dd"));
        viewModel.loadData();
    }

    /**
     * Sets type "3", ranging from January 1 of the current year to today.
     */
    public final void onThisYearClick(View v) {
        viewModel.setDateType("3");
        viewModel.setEndDate(DateUtils.formatCurrentWithPattern("yyyy-MM-dd"));
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        viewModel.setStartDate(DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "yyyy-MM-dd"));
        viewModel.loadData();
    }


    /**
     * Sets the title, then gets the fragment-scoped view model and calls initDefaults. Each
     * onCreate therefore resets the range and starts a load before any view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置标题
        getTitleConfig().setTitle(context.getString(R.string.appointment_statistical_analysis));

        // 初始化 ViewModel
        viewModel = new ViewModelProvider(this).get(AppointmentStatAnalysisViewModel.class);
        // 初始化数据
        viewModel.initDefaults();

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_statistical_analysis, container, false);
        // 绑定点击事件
        bindClickListeners();

        // The view model is bound so the layout can read its date fields.
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A lifecycle owner lets the binding follow LiveData values used in the layout.
        binding.setLifecycleOwner(this);
        // Observing with the view lifecycle stops updates when the view is destroyed. LiveData
        // still delivers a value loaded before the view was created.
        viewModel.getStatData().observe(getViewLifecycleOwner(), this::onStatDataLoaded);
    }

    /**
     * These static accessors return the fragment's context, chart list and view model.
     * setupWindowInsets uses the two padding accessors.
     */
    public static Context getLeftPaddingContext(AppointmentStatisticalAnalysisFragment fragment) {
        return fragment.context;
    }

    public static Context getRightPaddingContext(AppointmentStatisticalAnalysisFragment fragment) {
        return fragment.context;
    }

    public static List<AppointmentStatData> getChartData(AppointmentStatisticalAnalysisFragment fragment) {
        return fragment.chartData;
    }

    public static AppointmentStatAnalysisViewModel getViewModel(AppointmentStatisticalAnalysisFragment fragment) {
        return fragment.viewModel;
    }
}
