/*
 * Shows a Chinese-medicine physical-type result as a bar chart of per-item scores plus the type
 * text, and offers a button that starts a provider search. The arguments decide where the result
 * comes from: source type 1 carries the result itself, and any other value makes the view model
 * load it by survey id. Either way the result reaches showResult through the view model's
 * LiveData, which is observed with the view lifecycle. initChart styles the chart once, each time
 * the content view is inflated. The static navigate methods write the same argument keys that
 * onCreate reads.
 */
package com.module.common.ui.chinese_identification;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.chart.ChineseMedicineTypeFormatter;
import app.chart.IntegerAxisFormatter;
import app.bundle.ArgumentsBuilder;
import app.ui.RoundedBarRenderer;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.module.common.BaseApplication;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentIdentificationChineseMedicineResultBinding;
import com.module.common.ui.health_question.CmcNavigator;
import com.module.entities.chinese_identification.ResultRequest;
import com.module.util.DensityUtil;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IdentificationChineseMedicineResultFragment extends NavTitleFragment {

    public FragmentIdentificationChineseMedicineResultBinding binding;

    /**
     * Holds 1 when the result came in the arguments. Any other value, including the 0 that a
     * missing key gives, makes onCreate load the result by surveyId.
     */
    public int sourceType;

    //存储问卷数据（用于显示结果）
    public ResultRequest request;

    //存储问卷id
    public String surveyId;

    /**
     * Dash pattern for the left-axis grid lines: 4 drawn, then 4 skipped, starting at phase 0.
     */
    public static final float[] DASH_INTERVALS = {4f, 4f};

    /**
     * Set by initChart and read by showResult, so a result can only be drawn after the content
     * view has been created.
     */
    public BarChart barChart;

    public IdentificationChineseMedicineResultViewModel viewModel;

    /**
     * Colors are matched to bars by position, and the data set cycles through them, so a tenth
     * item reuses the first color.
     */
    public static final int[] BAR_COLORS = new int[]{
            Color.parseColor("#FFD9D2"),
            Color.parseColor("#FFA6A5"),
            Color.parseColor("#FFC88A"),
            Color.parseColor("#FFB183"),
            Color.parseColor("#FFED89"),
            Color.parseColor("#D8EFA8"),
            Color.parseColor("#D1F5F3"),
            Color.parseColor("#EAD5FB"),
            Color.parseColor("#B7DE90")
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, sourceType stays 0 and surveyId stays null, so the else branch below
        // asks to load a null id.
        Bundle arguments = getArguments();
        if (arguments != null) {

            Serializable serializable = arguments.getSerializable("extra_result");
            // The cast throws ClassCastException if extra_result holds another type. A missing key
            // gives null.
            this.request = (ResultRequest) serializable;
            this.sourceType = arguments.getInt("extra_from");
            this.surveyId = arguments.getString("extra_survey_id");

        }

        // Scoped to this fragment, so the view model and its LiveData outlive recreation of the
        // view.
        viewModel = new ViewModelProvider(this).get(IdentificationChineseMedicineResultViewModel.class);

        // 1: 结果随参数传入；其他：按问卷id加载
        if (sourceType == 1) {

            viewModel.setResultRequest(request);

        } else {

            viewModel.loadSurveyResult(surveyId);

        }

        viewModel.getProviderListData().observe(this, this::onListChanged);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses the view's lifecycle, so LiveData redelivers the last result to each new view and
        // the chart is rebuilt without a new request.
        viewModel.getResultRequestData().observe(getViewLifecycleOwner(), this::showResult);

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_identification_chinese_medicine_result, null, false);

        // Must follow the binding assignment, because initChart reads binding.chart and
        // binding.consultButton.
        initChart();

        return binding.getRoot();

    }

    private void initChart() {

        //获取图表对象
        BarChart chart = binding.chart;
        this.barChart = chart;

        //禁用描述(将描述设置为不可见)
        chart.getDescription().setEnabled(false);

        //禁用阴影(设置为不需要阴影)
        chart.setDrawBarShadow(false);

        //禁用边框线
        chart.setDrawBorders(false);

        //禁用双击缩放
        chart.setDoubleTapToZoomEnabled(false);

        //禁用背景网格
        chart.setDrawGridBackground(false);

        //空数据文本
        chart.setNoDataText("无记录");

        //设置矩形圆角
        RoundedBarRenderer renderer = new RoundedBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        // Converts the 4dp corner radius to pixels for the current screen density.
        renderer.setRadius(DensityUtil.dp2px(context, 4f));
        chart.setRenderer(renderer);

        //图例
        Legend legend = chart.getLegend();
        // x 轴方向显示
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        // 靠左显示
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        // 水平方向
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // 不换行
        legend.setDrawInside(false);
        //设置图例形状
        legend.setForm(Legend.LegendForm.CIRCLE);
        //设置图例标签之间的水平间距
        legend.setFormToTextSpace(0f);
        //设置从带标签到所有图例条目开始之间的水平空间
        legend.setTextSize(0f);
        // 设置图例标签与图例图标之间的水平间距
        legend.setXEntrySpace(4f);

        // Scaling, dragging, highlighting and double-tap zoom are all turned off, so the chart
        // does not respond to touch.
        chart.setScaleXEnabled(false); // 禁止x轴缩放
        chart.setScaleYEnabled(false); // 禁止y轴缩放
        chart.setAutoScaleMinMaxEnabled(true);
        //禁用高亮
        chart.setHighlightPerDragEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        //禁用缩放手势
        chart.setPinchZoom(false);
        //禁用拖动
        chart.setDragEnabled(false);

        // 配置x轴
        XAxis xAxis = chart.getXAxis();
        // Each bar sits at its list index. With granularity 1 there is one label per bar, and
        // ChineseMedicineTypeFormatter builds that label from the index. Up to 9 labels are shown,
        // matching the nine bar colors.
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(13f);
        //是否显示x轴
        xAxis.setDrawAxisLine(false);
        //避免重叠
        xAxis.setGranularityEnabled(true);
        //设置x轴坐标单位1
        xAxis.setGranularity(1f);
        // 限制标签数量
        xAxis.setLabelCount(9);
        //设置颜色
        xAxis.setTextColor(context.getColor(R.color.std_text_color_black_2B));
        //设置自定义格式
        ChineseMedicineTypeFormatter formatter = new ChineseMedicineTypeFormatter(context);
        xAxis.setValueFormatter(formatter);

        // 禁用右侧Y轴
        YAxis yAxisRight = chart.getAxisRight();
        // Only the left axis shows values. It is fixed to the range 0 to 25, with five labels and
        // dashed grid lines.
        yAxisRight.setEnabled(false);

        // 配置左侧Y轴
        YAxis yAxisLeft = chart.getAxisLeft();
        //设置最大值
        yAxisLeft.setAxisMaximum(25);
        //设置最下值
        yAxisLeft.setAxisMinimum(0f);
        //设置起始值
        yAxisLeft.setAxisLineWidth(0f);
        //设置刻度间隔
        yAxisLeft.setGranularity(1f);
        //设置横线不显示
        yAxisLeft.setDrawZeroLine(false);
        //设置是否显示y轴标签
        yAxisLeft.setDrawLabels(true);
        //设置是否设置刻度
        yAxisLeft.setDrawAxisLine(true);
        //Y轴数字与柱状图左边对齐
        yAxisLeft.setCenterAxisLabels(false);
        //设置Y轴数据量
        yAxisLeft.setLabelCount(5);
        //设置Y轴颜色
        yAxisLeft.setTextColor(context.getColor(R.color.color_gray_C3C2C2));
        //设置Y轴字体
        yAxisLeft.setTextSize(12f);
        //设置Y轴横线
        yAxisLeft.setGridColor(context.getColor(R.color.std_divider_color_EDEBEB));
        //设置Y轴虚线
        yAxisLeft.setGridDashedLine(new DashPathEffect(DASH_INTERVALS, 0));
        //设置横线显示
        yAxisLeft.setDrawZeroLine(true);
        //设置横线颜色
        yAxisLeft.setZeroLineColor(context.getColor(R.color.std_divider_color_EDEBEB));
        //设置横线宽度
        yAxisLeft.setZeroLineWidth(0.5f);

        // 配置其他属性
        chart.animateY(0);

        // Each click starts a provider search with a fixed Chinese keyword. The resulting list
        // arrives through onListChanged.
        binding.consultButton.setOnClickListener(view -> onSearchProviderClick(view));

    }

    private void onListChanged(List data) {

        CmcNavigator.getConfig();

    }

    private void onSearchProviderClick(View view) {
        //查询接诊机构
        viewModel.searchProviders(context, "中医");

    }

    public final void showResult(ResultRequest request) {

        // A null result leaves the chart and the type text as they were.
        if (request != null) {

            List<BarEntry> entries = new ArrayList<>();

            // Bar x is the list index and y is the item's score text parsed as a float. For
            // example, "12" becomes 12f, while text that is not a number throws
            // NumberFormatException.
            for (int index = 0; index < request.getChineseMedicinePhysicalItemList().size(); index++) {

                entries.add(new BarEntry(index, Float.parseFloat(request.getChineseMedicinePhysicalItemList().get(index).getItemScore())));

            }

            //创建数据集
            BarDataSet dataSet = new BarDataSet(entries, "");
            //设置数值格式
            dataSet.setValueFormatter(new IntegerAxisFormatter());

            dataSet.setColors(BAR_COLORS);
            //设置显示数值
            dataSet.setDrawValues(true);

            //设置字体大小和颜色
            dataSet.setValueTextSize(14f);
            dataSet.setValueTextColor(requireContext().getColor(R.color.color_2b2b2b));

            //存入列表
            List dataSets = new ArrayList<>();
            // All bars go into one data set. The bar width of 0.5 is half the 1-unit gap between
            // indices, and setFitBars pads the x range so the first and last bars are not clipped.
            dataSets.add(dataSet);

            //创建数据对象
            BarData data = new BarData(dataSets);

            // 设置数据宽度
            data.setBarWidth(0.5f);

            //将数据设置给图表
            barChart.setData(data);

            //计算柱子分组
            barChart.setFitBars(true);
            //刷新图表
            barChart.invalidate();

            // Falls back to the no-result string when the type is null or empty, since
            // TextUtils.isEmpty covers both.
            binding.setChineseMedicinePhysicalType(!TextUtils.isEmpty(request.getChineseMedicinePhysicalType()) ? request.getChineseMedicinePhysicalType() : getString(R.string.identification_chinese_medicine_non_result));

        }

    }

    public static void navigateToResult(NavController navController, int fromType, String surveyId, ResultRequest request, Bundle bundle) {

        Bundle args = new ArgumentsBuilder()
                .setTitle(BaseApplication.getInstance().getString(R.string.identification_chinese_medicine_title))
                .putInt("extra_from", fromType)
                .putSerializable("extra_result", request)
                .putString("extra_survey_id", surveyId)
                .setOrganizationBundle(bundle)
                .getArgs();

        String uriString = "nav://identificationChineseMedicine";

        Uri target = Uri.parse(uriString).buildUpon().appendPath("result").build();

        NavFragment.navigateToUri(navController, target, args);

    }

    public static void navigateToResultFromSurvey(NavController navController, String surveyId, Bundle bundle) {

        // Passes 2 and no request, so the result fragment loads the survey by id.
        navigateToResult(navController, 2, surveyId, null, bundle);

    }
}
