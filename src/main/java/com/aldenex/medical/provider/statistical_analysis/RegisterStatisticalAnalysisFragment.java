/*
 * Draws registration counts for a chosen date range as a bar chart that scrolls sideways, and lets
 * the user pick a new range. onCreate builds the date filter, creates the view model and sends the
 * first request. The view model's registerStats LiveData then drives onStatListChanged, which
 * rebuilds the chart through createBarData and updateChart. The filter field is shared state: it
 * is read when each result arrives to choose bar width and label tilt, and the EventBus handler
 * replaces it before asking for new data. The x-axis formatter reads the same LiveData list, so
 * each label matches the bar at that index.
 */
package com.aldenex.medical.provider.statistical_analysis;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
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
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.util.SwitchDateFilterConfig;
import com.module.data.model.base.ItemFilter;
import com.module.entities.base.TimeSelectIds;
import com.module.entities.statistical_analysis.RegisterStat;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentRegisterStatisticalAnalysisBinding;

import common.StatXAxisRenderer;

import app.common.util.RefreshFooterHelper;
import app.common.util.SwitchDateHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterStatisticalAnalysisFragment extends NavTitleFragment {

    public static void navigateTo(NavController controller) {
        NavFragment.navigateTo(controller, R.id.action_statisticalAnalysisFragment_to_registerStatisticalAnalysisFragment);
    }

    public RegisterStatisticalAnalysisViewModel viewModel;
    public FragmentRegisterStatisticalAnalysisBinding binding;

    public SwitchDateHelper filterHelper;
    /**
     * Current date filter. Its code and its start and end dates are read again when each result
     * arrives, so it must hold the new range before a new request is sent.
     */
    public ItemFilter filter;

    /**
     * Assigned in initViews from the binding; initChart and updateChart reach the chart only
     * through this field, so it must be set first.
     */
    public CombinedChart chart;

    public static RegisterStatisticalAnalysisViewModel getViewModel(RegisterStatisticalAnalysisFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.register_statistical_analysis));

        // Paired with the unregister in onDestroy, so date-filter messages reach the fragment for
        // its whole lifetime, even while its view is gone.
        EventBus.getDefault().register(this);

        String[] titleStrings = getResources().getStringArray(R.array.stat_time_select_title);
        // The title strings and TIME_IDS_W_M_C give the selectable ranges their labels and keys,
        // and the current date goes in as the tag.
        SwitchDateFilterConfig config = new SwitchDateFilterConfig.DateFilterBuilder()
                .setValues(titleStrings)
                .setKeys(TimeSelectIds.TIME_IDS_W_M_C)
                // SwitchDateHelper hands defaultDate and selectedIndex to the custom date picker as
                // its range-limit tip and maximum days.
                .setDefaultDate(context.getString(com.module.common.ui.R.string.report_date_max_value_toast_warning))
                .setSelectedIndex(365)
                .setTag(DateUtils.getCurrentDate())
                .build();
        filterHelper = new SwitchDateHelper(this, config);
        // The first request and the first chart use the helper's default selection until the user
        // picks another range.
        filter = filterHelper.getSelectedFilter();

        viewModel = new ViewModelProvider(this).get(RegisterStatisticalAnalysisViewModel.class);

        // The label is set before the request, so the header shows the range while data loads or
        // if the request fails.
        viewModel.getDateRangeText().setValue(filterHelper.getSelectedText());
        // If the result arrives before the view exists, LiveData replays its latest value when
        // onViewCreated starts observing, so the chart still receives it.
        viewModel.refresh(context, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed fragment and go on
        // delivering messages to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lets the layout's data-binding expressions follow the view model's LiveData only while
        // this view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Bound to the view lifecycle, so a recreated view gets a fresh observer and the latest
        // list is drawn into the new chart.
        viewModel.getRegisterStats().observe(
                getViewLifecycleOwner(),
                this::onStatListChanged
        );
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_statistical_analysis, container, false);

        // The chart is set up here, before setViewModel and before any data can reach it.
        initViews();

        // viewModel already exists here because a fragment's onCreate runs before its view is
        // created.
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    private void onStatListChanged(List<RegisterStat> list) {
        // Both dates are parsed as yyyy-MM-dd to measure the selected span in milliseconds.
        long startTs = DateUtils.parseMillisWithPattern(filter.getStartDate(), "yyyy-MM-dd");
        long endTs = DateUtils.parseMillisWithPattern(filter.getEndDate(), "yyyy-MM-dd");
        // Labels tilt for filter code "7", or for code "4" when the span is longer than 30 days.
        // 30 * 3600 * 1000 fits in an int (108,000,000), and the trailing 24L widens the product
        // to a long of 2,592,000,000 ms. The view model uses the same test to choose the request's
        // date type.
        updateChart(list, "7".equals(filter.getFilter()) || ("4".equals(filter.getFilter()) && endTs - startTs > 30 * 3600 * 1000 * 24L));
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_white);
    }

    @Override
    public void setupWindowInsets(View root) {
        super.setupWindowInsets(root);
        // Pads the content view, not the root, so the chart keeps 10dp side margins inside the
        // system bars.
        ViewCompat.setOnApplyWindowInsetsListener(getContentComponent().getView(), new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                Insets systemBarsInset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Extra bottom space is added only when the screen has a bottom bar; its height
                // comes from RefreshFooterHelper.
                int bottomSpace = hasBottomBar() ? RefreshFooterHelper.dpToPx(v.getContext()) : 0;
                // Top padding is zero. Left and right are the bar insets plus 10dp each, and
                // bottom is the bar inset plus the bottom-bar space.
                v.setPadding(
                        systemBarsInset.left + DensityUtil.dp2px(getContextForLeftInset(RegisterStatisticalAnalysisFragment.this), 10),
                        0,
                        systemBarsInset.right + DensityUtil.dp2px(getContextForRightInset(RegisterStatisticalAnalysisFragment.this), 10),
                        systemBarsInset.bottom + bottomSpace
                );
                // With clipping to padding off, children can draw through the padded area instead
                // of being cut at its edge.
                if (v instanceof ViewGroup) {
                    ((ViewGroup) v).setClipToPadding(false);
                }
                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            }
        });
    }

    public static Context getContextForLeftInset(RegisterStatisticalAnalysisFragment fragment) {
        return fragment.context;
    }

    public static Context getContextForRightInset(RegisterStatisticalAnalysisFragment fragment) {
        return fragment.context;
    }

    private void onQueryClick(View view) {
        filterHelper.showDefaultSelector();
    }

    private void initViews() {
        // Assigned before initChart, which configures the chart through this field.
        chart = binding.combinedChart;
        // 设置日期选择文本点击事件
        binding.dateText.setOnClickListener(this::onQueryClick);
        initChart();
    }

    /**
     * Returns "" for empty input, a parse failure or a null parse result. The x-axis formatter
     * relies on that empty result to fall back to the month pattern.
     */
    public String formatDate(String dateStr, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        try {
            // A year-month string fails the yyyy-MM-dd pattern here with a ParseException. That
            // failure is how month entries are told apart from day entries.
            Date date = DateUtils.getCachedFormat(fromPattern).parse(dateStr);
            if (date != null) {
                return DateUtils.getCachedFormat(toPattern).format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 初始化柱状图数据
     */
    public BarData createBarData(List<RegisterStat> chartData) {
        List<BarEntry> valueObjectList = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(chartData)) {
            int i = 0;
            // Each bar's x is its list index, so bar i lines up with the formatter's list.get(i).
            // When isEmptyList reports the list as empty, the data set has no entries.
            for (i = 0; i < chartData.size(); i++) {
                valueObjectList.add(new BarEntry(i, chartData.get(i).getRegistrationCount()));
            }
        }
        // 配置柱状图表数据
        BarDataSet lineDataSet = new BarDataSet(valueObjectList, null);
        lineDataSet.setColor(context.getColor(R.color.stat_bar_color));
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setDrawValues(false);
        lineDataSet.setHighlightEnabled(false);
        BarData barData = new BarData(lineDataSet);
        // Bar width is measured in x units, where each bar owns a slot 1 wide: 0.1 fills a tenth
        // of the slot and 0.4 fills 40%. A null filter also gets the narrow width.
        if (filter == null || "6".equals(filter.getFilter())) {
            barData.setBarWidth(0.1f);
        } else {
            barData.setBarWidth(0.4f);
        }
        return barData;
    }

    /**
     * 初始化柱状图
     */
    public void initChart() {

        Description description = chart.getDescription();
        description.setEnabled(false);
        // 设置绘制顺序
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR
        });
        // 不绘制网格背景
        chart.setDrawGridBackground(false);
        // 禁止绘制柱状图阴影
        chart.setDrawBarShadow(false);
        // 禁止双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 禁止双指缩放
        chart.setPinchZoom(false);
        // 取消放大功能
        chart.setScaleEnabled(false);
        // 禁止右y轴
        YAxis rAxis = chart.getAxisRight();
        rAxis.setEnabled(false);
        // With null no-data text, the chart stays blank when it has no data instead of showing a
        // message.
        chart.setNoDataText(null);
        chart.getLegend().setEnabled(false);

        YAxis yAxis = chart.getAxisLeft();
        yAxis.setDrawAxisLine(true);
        // Counts start at zero and labels step by whole units, so the axis shows no fractional
        // counts.
        yAxis.setAxisMinimum(0f);
        yAxis.setCenterAxisLabels(false);
        yAxis.setGranularity(1f);
        yAxis.setGridDashedLine(new DashPathEffect(new float[]{4f, 4f}, 0));
        yAxis.setGridColor(context.getColor(R.color.color_C3C2C2));
        yAxis.setTextColor(getContext().getColor(R.color.std_text_color_gray_99));
        yAxis.setTextSize(10f);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setTextColor(getContext().getColor(R.color.std_text_color_black_33));
        xAxis.setTextSize(12);
        // Starting at -0.5 leaves half a slot before bar 0 so it is not cut off; updateChart sets
        // the matching maximum.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The list is read from the view model on every label draw, so labels follow the
                // current data. The float position is cut to an int, and positions outside the
                // list get an empty label.
                List<RegisterStat> list =
                        getViewModel(RegisterStatisticalAnalysisFragment.this).getRegisterStats().getValue();
                int index = (int) value;
                if (list != null && index >= 0 && index < list.size()) {
                    String date = list.get(index).getDate();
                    // Day entries become month.day with a two-digit day. If that parse fails, the
                    // date is read as year-month and shown as year.month.
                    String daySpan = formatDate(date, "yyyy-MM-dd", "M.dd");
                    if (!TextUtils.isEmpty(daySpan)) {
                        return daySpan;
                    }
                    return formatDate(date, "yyyy-MM", "yyyy.M");
                }
                return "";
            }
        });

        // Swaps in StatXAxisRenderer for the x-axis, using the left-axis transformer that the bars
        // depend on.
        chart.setXAxisRenderer(new StatXAxisRenderer(
                chart.getViewPortHandler(),
                chart.getXAxis(),
                chart.getTransformer(YAxis.AxisDependency.LEFT)
        ));
    }

    public void updateChart(List<RegisterStat> chartData, boolean hasFlexible) {

        BarData barData = createBarData(chartData);

        CombinedData combinedData =
                new CombinedData();
        combinedData.setData(barData);

        // Example: 10 entries sit at x 0 to 9, so the axis runs from -0.5 to 9.5, half a slot
        // beyond each end bar.
        chart.getXAxis().setAxisMaximum(combinedData.getXMax() + 0.5f);

        if (hasFlexible) {
            // The angle is in degrees, so 8 * pi tilts labels by about 25.1 degrees.
            chart.getXAxis().setLabelRotationAngle(8 * (float) Math.PI);
        } else {
            chart.getXAxis().setLabelRotationAngle(0);
        }
        // Resets any earlier zoom or scroll before the new data goes in, so the visible-range
        // limit below starts from a fresh viewport.
        chart.fitScreen();
        chart.setData(combinedData);
        chart.notifyDataSetChanged();

        // With 10 bars, only 7 slots show at once and the view scrolls back to the axis start at
        // -0.5. With 7 or fewer bars, all of them fit.
        if (combinedData.getBarData().getEntryCount() > 7) {
            chart.setVisibleXRangeMaximum(7);
            chart.moveViewToX(chart.getXAxis().getAxisMinimum());
        }

    }

    /**
     * Delivered on the main thread, which LiveData.setValue requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // 筛选
        switch (message.what) {
            // 日期筛选
            case 17003:
                Object object = message.obj;
                // Only message 17003 is handled. A null obj is ignored, and an obj of any other
                // type fails the ItemFilter cast.
                if (object == null) return;
                // Replaced before the request, so the coming result is drawn with this filter's
                // bar width and label tilt.
                filter = (ItemFilter) object;

                // Code "4" shows its start and end dates through the blood_sugar_date_range
                // format; every other code shows the filter's own text.
                if ("4".equals(filter.getFilter())) {
                    viewModel.getDateRangeText().setValue(
                            getString(
                                    R.string.blood_sugar_date_range,
                                    filter.getStartDate(),
                                    filter.getEndDate()
                            )
                    );
                } else {
                    viewModel.getDateRangeText().setValue(filter.getText());
                }
                // 重新请求统计数据
                viewModel.requestStatistics(context, filter);

                break;
        }
    }
}
