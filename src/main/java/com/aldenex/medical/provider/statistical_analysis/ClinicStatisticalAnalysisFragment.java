/*
 * Shows a clinic's billing statistics as a combined chart, with payment counts as bars on the left
 * axis and total amounts as a line on the right axis. The range handlers and the date picker set a
 * date pattern plus start and end dates on the view model and call loadData. The observed result
 * reaches onStatDataChanged, which stores chartData and overview and calls renderChart.
 * renderChart builds a new chart on every update and swaps it into the container. The X-axis
 * formatter reads the chartData field, so that field must hold the rendered list before the chart
 * draws. The view model is created in onCreate, before createContentView binds it to the layout.
 */
package com.aldenex.medical.provider.statistical_analysis;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.github.mikephil.charting.charts.CombinedChart;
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
import com.module.entities.statistical_analysis.BillStat;
import com.module.entities.statistical_analysis.BillStatData;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentClinicStatisticalAnalysisBinding;
import com.aldenex.medical.provider.view.StatMarkerView;

import common.StatXAxisRenderer;

import app.ui.DatePickerBuilder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.common.util.RefreshFooterHelper;

/**
 * 医院端 ー 業務統計
 */
public class ClinicStatisticalAnalysisFragment extends NavTitleFragment {

    /**
     * Assigned in createContentView, so the click listeners and renderChart work only after the
     * content view exists.
     */
    public FragmentClinicStatisticalAnalysisBinding binding;
    public ClinicStatAnalysisViewModel viewModel;

    /**
     * The list last passed to renderChart; the X-axis label formatter looks up each label's
     * BillStat here by index.
     */
    public List chartData;
    /**
     * The summary shown through binding.setBillStat; set to null when the stats are null.
     */
    public BillStat overview;

    /**
     * A "yyyy-MM-dd" pattern makes buildBarData, the X-axis formatter and the date picker all work
     * per day.
     */
    private void onDayRangeClick(View view) {
        viewModel.setDatePattern("yyyy-MM-dd");

        String today = DateUtils.formatCurrentWithPattern("yyyy-MM-dd"); // 今日
        viewModel.setEndDate(today);

        // Going back one month and then forward one day gives a window of about one month that
        // ends today: if today is the 15th, the start is the 16th of the previous month.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);// 減去一個月
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        long startTime = calendar.getTimeInMillis();// 開始時間
        String start = DateUtils.formatMillisWithPattern(startTime, "yyyy-MM-dd");
        viewModel.setStartDate(start);

        viewModel.loadData();
    }

    /**
     * Covers the current month plus the 11 months before it, one bar per month.
     */
    private void onMonthRangeClick(View view) {
        viewModel.setDatePattern("yyyy-MM");
        // 今月 最新12ケ月
        String today = DateUtils.formatCurrentWithPattern("yyyy-MM-dd"); // 今日
        viewModel.setEndDate(today);

        // Subtracting 11 months and snapping to day 1 makes the start the first day of the month
        // eleven months back, giving a 12-month span that includes the current month.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -11); // 12ケ月
        calendar.set(Calendar.DAY_OF_MONTH, 1);// 毎月の 1日
        long startTime = calendar.getTimeInMillis();// 開始時間
        String start = DateUtils.formatMillisWithPattern(startTime,  "yyyy-MM-dd");
        viewModel.setStartDate(start);

        viewModel.loadData();
    }

    /**
     * Covers January 1 of the current year through today, with the "yyyy" pattern grouping data
     * per year.
     */
    private void onYearRangeClick(View view) {
        viewModel.setDatePattern("yyyy");
        String today = DateUtils.formatCurrentWithPattern("yyyy-MM-dd"); // 今日
        viewModel.setEndDate(today);

        // Only month and day are reset, so the start stays in the current year.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, 0); // 1月
        calendar.set(Calendar.DAY_OF_MONTH, 1);// 1日
        long startTime = calendar.getTimeInMillis();// 開始時間
        String start = DateUtils.formatMillisWithPattern(startTime,"yyyy-MM-dd");
        viewModel.setStartDate(start);

        viewModel.loadData();
    }

    private void onStartDateClick(View view) {
        showDatePicker(true);
    }

    private void onEndDateClick(View view) {
        showDatePicker(false);
    }

    /**
     * bind listeners for clicks
     */
    private void bindClickListeners() {
        // statText3 selects the day range, statText4 the month range and titleText the year range;
        // footerLayout opens the start-date picker and listLayout the end-date picker.
        binding.statText3.setOnClickListener(view -> onDayRangeClick(view));
        binding.statText4.setOnClickListener(view -> onMonthRangeClick(view));
        binding.titleText.setOnClickListener(view -> onYearRangeClick(view));
        binding.footerLayout.setOnClickListener(view -> onStartDateClick(view));
        binding.listLayout.setOnClickListener(view -> onEndDateClick(view));
    }

    /**
     * 進入とき
     */
    public static void navigateToClinicStatistical(NavController navController) {
        // Uses the navigation action from the statistical analysis screen, so the caller's
        // NavController must currently be on that destination.
        NavFragment.navigateTo(navController, R.id.action_statisticalAnalysisFragment_to_clinicStatisticalAnalysisFragment);
    }

    /**
     * format a date string from one format to another
     */
    public String reformatDate(String originalDateString, String inputPattern, String outputPattern) {
        // Empty or null input returns "" without attempting a parse.
        if (TextUtils.isEmpty(originalDateString)) return "";
        try {
            // Both formats come from DateUtils.getCachedFormat, and the parsed Date is reformatted
            // with the output pattern; "2024-03-05" with "yyyy-MM-dd" to "M.d" gives "3.5".
            Date date = DateUtils.getCachedFormat(inputPattern).parse(originalDateString);
            if (date != null) {
                return DateUtils.getCachedFormat(outputPattern).format(date);
            }
        } catch (ParseException e) {
            // A parse failure is only logged, and the method falls through to return "", so an
            // unparseable date yields a blank label.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Each BillStat becomes one bar at x = its list index, with its payment count as height and
     * the BillStat kept as entry data for the marker view.
     */
    public BarData buildBarData(List billList) {
        List barEntries = new ArrayList<>();
        // Read once before the loop; the same pattern selects the marker date format for every
        // entry.
        String pattern = viewModel.getDatePattern().getValue();

        if (!CollectionUtils.isEmptyList(billList)) {
            for (int i = 0; i < billList.size(); i++) {
                String paymentAmount = ((BillStat) billList.get(i)).getPaymentCount();
                String targetPattern;
                // Maps the query pattern to a dotted display form: "yyyy-MM-dd" gives "yyyy.M.d",
                // "yyyy-MM" gives "yyyy.M", and any other pattern gives "yyyy".
                if ("yyyy-MM-dd".equals(pattern)) {
                    targetPattern = "yyyy.M.d";
                } else if ("yyyy-MM".equals(pattern)) {
                    targetPattern = "yyyy.M";
                } else {
                    targetPattern = "yyyy";
                }

                // Stores the converted date on the BillStat itself, which mutates the items in the
                // caller's list so the marker can show a readable date.
                String convertDateFormat = DateUtils.convertDateFormat(((BillStat) billList.get(i)).getDates(), pattern, targetPattern);
                ((BillStat) billList.get(i)).setMarkerDate(convertDateFormat);

                // Float.parseFloat throws if a count is null or not numeric, so the server values
                // must be numeric strings.
                barEntries.add(new BarEntry(i, Float.parseFloat(paymentAmount), billList.get(i)));
            }
        }

        // An empty or null list still produces a data set, just with no entries.
        BarDataSet barDataSet = new BarDataSet(barEntries, null);
        barDataSet.setColor(context.getColor(R.color.stat_bar_color));
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(true);

        // 高亮色
        barDataSet.setHighLightColor(context.getColor(R.color.stat_bar_high_light_color));
        // Alpha 255 draws the highlighted bar fully opaque in the highlight color.
        barDataSet.setHighLightAlpha(255);

        BarData barData = new BarData(barDataSet);

        // バーの幅を設定する
        barData.setBarWidth(0.4f);    // 0.0 ~1.0
        return barData;
    }

    /**
     * Each BillStat gives one line point at the same index as its bar, so bar i and point i
     * describe the same period.
     */
    public LineData buildLineData(List billList) {
        // 請求金額の推移
        List lineEntries = new ArrayList<>();

        if (!CollectionUtils.isEmptyList(billList)) {
            for (int i = 0; i < billList.size(); i++) {
                String billAmount = ((BillStat) billList.get(i)).getTotalAmount();
                // Like the bar counts, a total amount that isn't numeric makes parseFloat throw.
                lineEntries.add(new Entry(i, Float.parseFloat(billAmount), billList.get(i)));
            }
        }
        LineDataSet lineDataSet = new LineDataSet(lineEntries, null);
        lineDataSet.setColor(UI.chartColors.getLineColor());
        // Bound to the right axis, so amounts are scaled separately from the counts on the left
        // axis.
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(false);//圆点
        lineDataSet.setLineWidth(2f); // 线宽

        // With highlighting off, taps select only bars, so the marker is driven by bar entries.
        lineDataSet.setHighlightEnabled(false); // 値を表示するか

        // draw graph chart data model
        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);
        return lineData;
    }

    /**
     * Configures a freshly built chart: interaction, marker, both Y axes with compact number
     * labels, and index-based X labels.
     */
    public void setupChart(CombinedChart combinedChart) {
        combinedChart.getDescription().setEnabled(false);
        // 描画順序を設定する 最初に描画したマスクは一番下に、最後に描画したマスクは一番上になります。
        CombinedChart.DrawOrder[] drawOrder = new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        };
        // BAR then LINE means the line is drawn last, on top of the bars.
        combinedChart.setDrawOrder(drawOrder);
        combinedChart.setDrawGridBackground(false);
        combinedChart.setDrawBarShadow(false);

        // ダブルタップでの拡大を禁止にする
        combinedChart.setDoubleTapToZoomEnabled(false);
        // 2本指で拡大を禁止にする
        combinedChart.setPinchZoom(false);

        // Together with the two calls above, this keeps the chart from scaling; horizontal
        // movement comes from the visible-range limit set in renderChart.
        combinedChart.setScaleEnabled(false);//グラフをスケーリング禁止

        //グラフのデフォルト文章 NO DATA
        combinedChart.setNoDataText(null);

        // 標識ビューを設定する
        MarkerView mv = new StatMarkerView(context, R.layout.stat_marker_view);
        // Giving the marker its chart lets it keep itself within the chart's bounds.
        mv.setChartView(combinedChart); // For bounds control
        combinedChart.setMarker(mv); // Set the marker to the chart

        // 凡例を表示するか
        combinedChart.getLegend().setEnabled(false);

        // 右側y軸ラベルを設定する
        YAxis yRightAxis = combinedChart.getAxisRight();
        yRightAxis.setDrawAxisLine(false);//軸線が
        yRightAxis.setAxisMinimum(0f);//軸線の最小値
        yRightAxis.setCenterAxisLabels(false);//格子線が表示されるか
        yRightAxis.setTextColor(getContext().getColor(R.color.std_text_color_gray_99));
        yRightAxis.setTextSize(10f);

        // A forced count of 6 spreads labels evenly from 0 to the axis maximum; since renderChart
        // sets that maximum to five steps, the labels land on the same values as its dashed limit
        // lines.
        yRightAxis.setLabelCount(6, true);//次の 6つメモリ

        //メーモリのタイト
        yRightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates to int, then abbreviates: 999 shows "999", 2000 "2k", 1500 "1.5k",
                // 30000 "3w", 25000 "2.5w"; String.format uses the default locale for the decimal
                // separator.
                int outerVal = (int) value;
                return  (outerVal < 1000) ? (String.valueOf(outerVal))
                        : ((outerVal < 10000)
                        ? ((outerVal % 1000 == 0) ? (outerVal / 1000 + "k") : String.format("%.1fk", (float) outerVal / 1000))
                        : ((outerVal % 10000 == 0) ? (outerVal / 10000 + "w") : String.format("%.1fw", (float) outerVal / 10000)));
            }
        });

        // 左側Y軸のラベルの設定
        YAxis yLeftAxis = combinedChart.getAxisLeft();
        yLeftAxis.setDrawAxisLine(false);//軸線が
        yLeftAxis.setAxisMinimum(0f);//軸線の最小値
        yLeftAxis.setCenterAxisLabels(false);//格子線が表示されるか
        yLeftAxis.setTextColor(getContext().getColor(R.color.std_text_color_gray_99));
        yLeftAxis.setTextSize(10f);

        // Same six-label layout as the right axis, so the count and amount gridlines line up.
        yLeftAxis.setLabelCount(6, true);//次の 6つメモリ
        yLeftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Same abbreviation rules as the right axis; for example 12000 shows "1.2w".
                int outerVal = (int) value;
                return  (outerVal < 1000) ? (String.valueOf(outerVal))
                        : ((outerVal < 10000)
                        ? ((outerVal % 1000 == 0) ? (outerVal / 1000 + "k") : String.format("%.1fk", (float) outerVal / 1000))
                        : ((outerVal % 10000 == 0) ? (outerVal / 10000 + "w") : String.format("%.1fw", (float) outerVal / 10000)));
            }
        });

        // XAxisにラベルを設定する
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 描画位置を設定する
        xAxis.setGranularity(1f);// ラベルの間隔を設定する
        xAxis.setDrawAxisLine(false);// 軸線の描画を無効にする
        xAxis.setCenterAxisLabels(false); //格子線の描画を有効にするか
        xAxis.setTextColor(getContext().getColor(R.color.std_text_color_black_33));
        xAxis.setTextSize(12f);
        // Starting at -0.5 and, in renderChart, ending at xMax + 0.5 leaves half a slot on each
        // side so the first and last bars aren't clipped.
        xAxis.setAxisMinimum(-0.5f);// 最小表示
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The axis value is a bar index; out-of-range indexes and a null chartData give an
                // empty label instead of throwing.
                int index = (int) value;
                if (chartData == null || index < 0 || index >= chartData.size()) {
                    return ""; // return empty string if index is out of bounds
                }
                String dates = ((BillStat) chartData.get(index)).getDates();
                // Day data shows as "M.d" and month data as "yyyy.M"; under any other pattern the
                // raw date string is shown as it is.
                if (TextUtils.equals(viewModel.getDatePattern().getValue(), "yyyy-MM-dd")) {
                    return reformatDate(dates, "yyyy-MM-dd",  "M.d");
                } else if (TextUtils.equals(viewModel.getDatePattern().getValue(), "yyyy-MM")) {
                    return reformatDate(dates, "yyyy-MM",  "yyyy.M");
                }
                return dates;
            }
        });

        // カスケードラベルを表示する横軸の値
        StatXAxisRenderer customYAxisRendererRight = new StatXAxisRenderer(
                combinedChart.getViewPortHandler(),
                combinedChart.getXAxis(),
                combinedChart.getTransformer(YAxis.AxisDependency.LEFT));
        // Replaces the default X-axis renderer with StatXAxisRenderer, built from the chart's view
        // port, its X axis and the left-axis transformer.
        combinedChart.setXAxisRenderer(customYAxisRendererRight);

    }

    /**
     * display stat overview and build chart
     */
    public final void onStatDataChanged(BillStatData stats) {
        // Null stats clear both fields, so the chart renders empty and the summary binding
        // receives null.
        if (stats != null) {
            chartData = stats.getChartData();
            overview = stats.getOverview();
        }else {
            chartData = null;
            overview = null;
        }
        // Called with the field just assigned, so the X-axis formatter reads the same list that
        // the chart was built from.
        renderChart(chartData);
        binding.setBillStat(overview);//请求汇总
        // The notAuth layout is shown whenever there is no chart data, whether the list is null or
        // empty.
        binding.notAuth.getRoot().setVisibility( CollectionUtils.isEmptyList(chartData)  ? View.VISIBLE : View.GONE);

    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        // Uses a color resource as a plain white background drawable.
        return AppCompatResources.getDrawable(context, R.color.std_white);
    }

    /**
     * Builds a new CombinedChart on each call rather than updating the old one, so all settings
     * and limit lines start fresh.
     */
    public void renderChart(List chartData) {
        CombinedChart chart = new CombinedChart(context);
        setupChart(chart);
        CombinedData combinedData = new CombinedData();
        combinedData.setData(buildBarData(chartData));
        combinedData.setData(buildLineData(chartData));

        // Clears any highlight, so a marker selection does not carry over to new data.
        chart.highlightValues(null);
        // X軸の最大値を +0.5 だけ広げる
        chart.getXAxis().setAxisMaximum(combinedData.getXMax() + 0.5f);
        // Only month labels ("yyyy.M") are drawn rotated; day and year labels stay horizontal.
        if (TextUtils.equals(viewModel.getDatePattern().getValue(), "yyyy-MM")) {
            chart.getXAxis().setLabelRotationAngle(25.132742f);
        } else {
            chart.getXAxis().setLabelRotationAngle(0);
        }

        YAxis yLeftAxis = chart.getAxisLeft();
        yLeftAxis.removeAllLimitLines();

        // 左軸
        int leftMax = (int) combinedData.getBarData().getYMax();
        if (leftMax < 5) {
            leftMax = 5;
        }
        // Step is the maximum divided by 5, rounded up: a maximum of 23 gives 4 + 1 = 5, a maximum
        // of 25 gives exactly 5.
        int leftMaxPart = leftMax / 5 + ((leftMax % 5 == 0) ? 0 : 1);
        // Draws six dashed lines at 0, step and so on up to 5 × step; with a step of 5 they sit at
        // 0, 5, 10, 15, 20 and 25.
        for (int i  = 0; i <= 5; i ++){
            LimitLine ll1 = new LimitLine( leftMaxPart * i);
            ll1.enableDashedLine(4f, 4f, 0f);
            ll1.setLineColor(context.getColor(R.color.color_C3C2C2));
            chart.getAxisLeft().addLimitLine(ll1);
        }
        // Setting the maximum to exactly five steps keeps the top bar within range: for a maximum
        // of 23 the axis ends at 25.
        chart.getAxisLeft().setAxisMaximum(leftMaxPart * 5);//最大値
        chart.getAxisLeft().setGranularity(leftMaxPart);//間隔


        // 右軸
        yLeftAxis = chart.getAxisRight();
        yLeftAxis.removeAllLimitLines();
        // Uses the same five-step scheme for the amounts line; a maximum of 12340 gives a step of
        // 2468 and an axis top of 12340.
        int rightMax = (int) combinedData.getLineData().getYMax();
        if (rightMax < 5) {
            rightMax = 5;
        }

        int rightMaxPart = rightMax / 5 + ((rightMax % 5 == 0) ? 0 : 1);
        for (int i  = 0; i <= 5; i ++){
            LimitLine ll2 = new LimitLine(rightMaxPart * i);
            ll2.enableDashedLine(4f, 4f, 0f);
            ll2.setLineColor(context.getColor(R.color.color_C3C2C2));
            chart.getAxisRight().addLimitLine(ll2);
        }

        chart.getAxisRight().setAxisMaximum(rightMaxPart * 5);//最大値
        chart.getAxisRight().setGranularity(rightMaxPart);//間隔

        // Data is attached only after both axes are configured, and notifyDataSetChanged makes the
        // chart recalculate with those bounds.
        chart.setData(combinedData);
        chart.notifyDataSetChanged();

        // 7件を超える場合は 7件分だけ表示する
        if (combinedData.getBarData().getEntryCount() > 7) {
            chart.setVisibleXRangeMaximum(7);
            chart.moveViewToX(chart.getXAxis().getAxisMinimum());
        }

        // Removing the old views first keeps just one chart in the container after each update.
        binding.containerLayout.removeAllViews();
        binding.containerLayout.addView(chart);
    }

    /**
     * Opens a picker for the start or end date whose fields depend on the current pattern, then
     * stores the chosen date and reloads.
     */
    public void showDatePicker(final boolean isStart) {
        // 期間または日付
        boolean periodSelectable = !"yyyy".equals(viewModel.getDatePattern().getValue());
        // 期間または日付
        boolean daySelectable = "yyyy-MM-dd".equals(viewModel.getDatePattern().getValue());

        DatePickerBuilder.DateSelectListener calendarDialogListener = new DatePickerBuilder.DateSelectListener() {

            @Override
            public void onDateSelected(Date date) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                // In year mode a start snaps to January 1 and an end to December 31 of the chosen
                // year, so whole years are queried.
                if ("yyyy".equals(viewModel.getDatePattern().getValue())) {// 期
                    if (isStart) {
                        calendar.set(Calendar.MONTH, 0);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        calendar.set(Calendar.MONTH, 11);
                        calendar.set(Calendar.DAY_OF_MONTH, 31);
                    }
                } else if ("yyyy-MM".equals(viewModel.getDatePattern().getValue())) {// 月

                    if (isStart) {
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        // getActualMaximum gives the real month length, so an end in February
                        // gives the 28th or the 29th and an end in April the 30th.
                        int maxDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        calendar.set(Calendar.DAY_OF_MONTH, maxDayOfMonth);
                    }
                }

                // Whatever the pattern, the date is stored as "yyyy-MM-dd" and loadData runs right
                // away with the new range.
                if (isStart) {
                    viewModel.setStartDate(DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "yyyy-MM-dd"));
                } else {
                    viewModel.setEndDate(DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "yyyy-MM-dd"));
                }
                viewModel.loadData();
            }

            @Override
            public void onTextChanged(String text) {
                // do nothing
            }
        };

        DatePickerBuilder datePickerBuilder = new DatePickerBuilder(context, "yyyy-MM-dd", calendarDialogListener)
                .setAllVisibleFields(true, periodSelectable, daySelectable, false, false, false);

        // The picker opens on the date currently stored for the side being edited.
        DatePickerBuilder pickerBuilder = datePickerBuilder
                .setDateText(isStart ? viewModel.getStartDate().getValue() : viewModel.getEndDate().getValue());
        // Editing the start passes the current end date to setDateTextWithPattern; editing the end
        // passes the start date and today's date to setRangeTexts.
        if (isStart) {
            pickerBuilder.setDateTextWithPattern(viewModel.getEndDate().getValue(), "yyyy-MM-dd");
        } else {
            pickerBuilder.setRangeTexts(viewModel.getStartDate().getValue(), DateUtils.getCurrentDate(), "yyyy-MM-dd");
        }
        pickerBuilder.build().show();
    }

    @Override
    public void setupWindowInsets(View view) {
        super.setupWindowInsets(view);
        ViewCompat.setOnApplyWindowInsetsListener(getContentComponent().getView(), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // The bottom padding adds extra space from RefreshFooterHelper.dpToPx only when
                // hasBottomBar is true.
                int bottom = systemBars.bottom + (hasBottomBar() ? RefreshFooterHelper.dpToPx(v.getContext()) : 0);
                // Sides get the system-bar inset plus 10dp, and the top gets no padding.
                v.setPadding(
                        systemBars.left + DensityUtil.dp2px(context, 10f),
                        0,
                        systemBars.right + DensityUtil.dp2px(context, 10f),
                        bottom);

                // Turning off clip-to-padding lets content draw into the padded area while
                // scrolling instead of being cut off at the padding edge.
                if (v instanceof ViewGroup) {
                    ((ViewGroup) v).setClipToPadding(false);
                }
                // Returning the insets unchanged leaves them available to other views.
                return insets; // do not consume insets
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the screen title before the content view is created.
        getTitleConfig().setTitle(context.getString(R.string.clinic_statistical_analysis));
        // Creating the view model here, before createContentView runs, means bindClickListeners
        // and setStatViewModel have a non-null view model; initDefaults runs before the first
        // load.
        viewModel = new ViewModelProvider(this).get(ClinicStatAnalysisViewModel.class);
        viewModel.initDefaults();
    }

    /**
     * called after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * We will have the view available and can do view specific initialization in here
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Setting the lifecycle owner lets LiveData used in the layout bindings update the views.
        super.onViewCreated(view, savedInstanceState);
        // set lifecycle owner to handle data binding observables
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, and each emission re-renders the chart and the summary.
        viewModel.getStatData().observe(getViewLifecycleOwner(), this::onStatDataChanged);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initialize view binder
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_clinic_statistical_analysis, container, false);
        // bind click listeners
        bindClickListeners();
        // bind view models
        binding.setStatViewModel(viewModel);
        // return binder root view
        return binding.getRoot();
    }
}
