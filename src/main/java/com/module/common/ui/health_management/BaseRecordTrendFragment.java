/*
 * Base fragment for a health record trend screen. It shows a paged list whose container row hosts
 * a ViewPager2 of chart pages, plus a footer with machine and manual entry buttons. onCreate reads
 * the patient id, obtains the ItemBaseRecordTrend view model and only then builds the pager
 * adapter and filter lists, because those write into recordTrend. Pager positions count from the
 * centre page 1073741823, and updateDateRange turns each selected position into a date window.
 * Chart data is requested through the TrendChartCallback override loadTrendPage, fetched by
 * subclasses in loadTrend and stored back through setTrendAt.
 */
package com.module.common.ui.health_management;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import colorbinding.BindingItem;
import colorbinding.HolderBinder;
import colorbinding.SelectableBindingItem;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.component.ListComponent;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.databinding.StdLayoutBottomDoubleButtonBinding;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.common.UI;
import com.module.data.databinding.ItemRecordPatientTrendContainerLayoutBinding;
import com.module.data.http.request.HealthRecordTrendRequest;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.health_record.ItemBaseRecordTrend;
import com.module.data.model.health_record.ItemVitalSignTrend;
import com.module.entities.base.BasePager;
import com.module.entities.health_record.VitalSignRecord;
import com.module.util.DateUtils;

import app.config.RoleUtils;

import app.net.HttpResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

/**
 * 记录趋势页面的基类
 */
public abstract class BaseRecordTrendFragment<T extends BindingItem> extends NavListFragment<T> implements VitalTrendPagerAdapter.TrendChartCallback {
    /**
     * Options for the secondary value selector; initPages rebuilds them with codes "1" to "3",
     * which getRecordValue maps to BMI, height and weight.
     */
    public List<ItemFilter> customFilters = new ArrayList<>();
    /**
     * Period options rebuilt by initPeriodFilters; their codes "1" to "4" are the values periodKey
     * takes.
     */
    public List<ItemFilter> periodFilters = new ArrayList<>();
    /**
     * Observable state shared with the container row's binding: selected filters, date range text
     * and rate text.
     */
    public ItemBaseRecordTrend recordTrend;
    // 中间页 (Integer.MAX_VALUE / 2)，可以前后翻页
    public int currentPage = 1073741823;
    /**
     * Current period code; "1" (week) agrees with the option initPeriodFilters preselects, and
     * updateDateRange treats any code other than "1" to "3" as a year.
     */
    public String periodKey = "1";
    /**
     * Created in initPages; its trend cache, keyed by pager position, is read when a page is
     * selected and written by setTrendAt.
     */
    public VitalTrendPagerAdapter pagerAdapter;
    public String patientId;
    /**
     * Kept so setupPager can remove the previous callback before registering a new one when the
     * row is bound again.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * 点击手动录入
     */
    private void onManualRecordClick(View view) {
        HealthManagementProvider.provideFormatHandle();
        throw null;
    }

    /**
     * 点击血糖仪
     */
    private void onMachineButtonClick(View v) {
        // The machine button opens the subclass's entry page for the patient id taken from the
        // fragment arguments.
        openRecordPage(context, patientId);
    }

    /**
     * @param holder 绑定item
     */
    private void bindItem(RecyclerHolder holder) {
        // Only the trend container row is bound here; every other view type goes to the subclass's
        // default binder.
        if (R.layout.item_record_patient_trend_container_layout != holder.getItemViewType()) {
            getDefaultBinder().onBindHolder(holder);
            return;
        }
        ItemRecordPatientTrendContainerLayoutBinding source = (ItemRecordPatientTrendContainerLayoutBinding) holder.getBinding();
        source.setTrend(recordTrend);
        source.setLifecycleOwner(getViewLifecycleOwner());
        // The BMI/height/weight selector is shown only when a subclass enables custom filtering.
        source.customFilterView.setVisibility(isCustomFilterEnabled() ? View.VISIBLE : View.GONE);
        source.customFilterView.setOnClickListener(this::onCustomFilterClick);
        // Rebinding re-registers the page callback and adapter, then restores the last viewed
        // position without animation, so a refresh keeps the user on the same date window.
        ViewPager2 page = setupPager(source.pager);
        page.setCurrentItem(currentPage, false);
        source.previousView.setOnClickListener(v -> onPreviousPageClick(page, v));
        source.nextView.setOnClickListener(v -> onNextPageClick(page, v));
        source.periodView.setOnClickListener(v -> onPeriodClick(page, v));
    }

    /**
     * Completion check passed when the response carries no data; it always returns false.
     */
    public static boolean isEmptyResult() {
        return false;
    }

    /**
     * A page counts as full at 20 items, or 21 when ListComponent treats the page as the first.
     * For example, 20 items give false on the first page and true on a later one. A null list is
     * never full.
     */
    public static boolean isFullPage(List<?> list, int page) {
        return list != null && list.size() >= 20 + (ListComponent.isFirstPage(page) ? 1 : 0);
    }



    /**
     * 获取数支数值
     *
     * @param item 当天的记录了
     * @return 返回数值
     */
    @Override
    public float getRecordValue(VitalSignRecord item) {
        // The selected custom filter code picks which record field is plotted. With no filter
        // selected, the record's plain value is used.
        ItemFilter filter = recordTrend.getCustomFilter().getValue();
        String code = filter != null ? filter.getFilter() : null;
        if ("1".equals(code)) {
            return item.getBmiValue();
        } else if ("2".equals(code)) {
            return item.getHeightValue();
        } else if ("3".equals(code)) {
            return item.getWeightValue();
        }
        return item.getValue();
    }


    /**
     * 创建动态背景
     */
    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    /**
     * 达到限制值时绘制限制线
     */
    public void addLimitLine(float finalMaxValue, float defaultMaxValue, YAxis yAxis, float limitValue) {
        // When the default maximum lies above the limit, the axis starts at the limit value. The
        // dashed line is drawn only if the data maximum reaches the limit. Its label is the value
        // cut to an int, so 7.8 shows as "7".
        if ((defaultMaxValue - limitValue) > 0) {
            yAxis.setAxisMinimum(limitValue);
        }
        if (finalMaxValue >= limitValue) {
            //绘制默认的最大值表线
            LimitLine line = createLimitLabel(limitValue, String.valueOf((int) limitValue));
            yAxis.addLimitLine(line);
        }
    }

    /**
     * 达到限制值时绘制限制线
     */
    public void addLimitLabel(float finalMaxValue, YAxis yAxis, float limitValue) {
        // Draws the same line as addLimitLine but leaves the axis minimum unchanged.
        if (finalMaxValue >= limitValue) {
            //绘制默认的最大值表线
            LimitLine line = createLimitLabel(limitValue, String.valueOf((int) limitValue));
            yAxis.addLimitLine(line);
        }
    }


    /**
     * 创建最大值限制线
     */
    public LimitLine createLimitLabel(float value, String label) {
        // Builds a dashed 10/10 line with its label at the top left, coloured from the resources
        // below.
        LimitLine maxLine = new LimitLine(value, label);
        maxLine.enableDashedLine(10.0F, 10.0F, 0.0F);
        maxLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        maxLine.setXOffset(-0.5F);
        maxLine.setTextSize(12.0F);
        maxLine.setLineWidth(0.5F);
        maxLine.setYOffset(5.0F);
        maxLine.setLineColor(getDashLineColor());
        maxLine.setTextColor(getGrayTextColor());
        return maxLine;
    }

    /**
     * Colour resources are resolved through the fragment's current context each time a limit line
     * is built.
     */
    public int getDashLineColor() {
        return getContext().getColor(R.color.blood_chart_dash_line);
    }

    public int getGrayTextColor() {
        return getContext().getColor(R.color.std_text_color_gray_99);
    }

    /**
     * 是否能下拉
     */
    @Override
    public boolean isRefreshable() {
        return true;
    }

    /**
     * 滚动监听
     */
    public ViewPager2 setupPager(ViewPager2 pager) {
        // Unregistering first stops callbacks from piling up on the same pager when the row is
        // bound again.
        if (pageChangeCallback != null) {
            pager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The cache may not yet hold this position; then the rate text is cleared rather
                // than left over from the previous page.
                ItemVitalSignTrend trend = (ItemVitalSignTrend) pagerAdapter.getTrendCache().get(position);
                if (trend != null && !TextUtils.isEmpty(trend.getStandardRate())) {
                    recordTrend.setRate(getString(R.string.blood_sugar_rate, trend.getStandardRate()));
                } else {
                    recordTrend.setRate(null);
                }
                // Recording the position here keeps currentPage in step with swipes as well as
                // with button clicks.
                currentPage = position;
                updateDateRange(position);
            }
        };
        pager.registerOnPageChangeCallback(pageChangeCallback);
        pager.setAdapter(pagerAdapter);
        // One neighbouring page on each side stays created around the visible one.
        pager.setOffscreenPageLimit(1);
        return pager;
    }

    /**
     * 数据加载成功的时候调用
     */
    public void onDataLoaded(HttpResult<BasePager<T>> result, int page) {
        // A response without data is still passed to loadPagedItems, with a null list and a check
        // that always returns false.
        if (result.getData() == null) {
            //数据为空的时候
            loadPagedItems(null, page, BaseRecordTrendFragment::isEmptyResult);
            return;
        }
        List<T> list = result.getData().getEntityList();
        // The fullness check captures this page's list and page number.
        loadPagedItems(list, page, () -> isFullPage(list, page));
    }

    /**
     * 初始化适配器和筛选条件
     */
    public void initPages() {
        // The adapter starts with the current periodKey; both filter initialisers write into
        // recordTrend, which onCreate must create first.
        pagerAdapter = new VitalTrendPagerAdapter(context, this);
        pagerAdapter.setRangeType(periodKey);
        initPeriodFilters();
        initCustomFilters();
    }

    /**
     * 初始化赛选条件
     */
    public void initCustomFilters() {
        customFilters = new ArrayList<>();
        customFilters.add(new ItemFilter(context.getString(R.string.bmi), "1", true, false));
        customFilters.add(new ItemFilter(context.getString(R.string.height), "2", false, false));
        customFilters.add(new ItemFilter(context.getString(R.string.weight), "3", false, false));
        // BMI is preselected only when the selector is enabled; otherwise no custom filter is set
        // here and getRecordValue uses the plain value.
        if (isCustomFilterEnabled()) {
            recordTrend.setCustomFilter(customFilters.get(0));
        }
    }

    /**
     * 初始化时间筛选
     */
    public void initPeriodFilters() {
        periodFilters = new ArrayList<>();
        periodFilters.add(new ItemFilter(context.getString(R.string.switch_week), "1", true, false));
        periodFilters.add(new ItemFilter(context.getString(R.string.switch_month), "2", false, false));
        periodFilters.add(new ItemFilter(context.getString(R.string.switch_quarter), "3", false, false));
        periodFilters.add(new ItemFilter(context.getString(R.string.switch_year), "4", false, false));
        // Week is preselected to agree with the initial periodKey "1".
        recordTrend.setPeriodFilter(periodFilters.get(0));
    }

    /**
     * 底部视图
     */
    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
        super.onInflateFooter(inflater, container);
        // Inflated with attachToParent true, so the footer is added to the container directly.
        StdLayoutBottomDoubleButtonBinding source = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_double_button, container, true);
        source.setHint(getString(R.string.blood_sugar_machine));
        source.setSecondaryText(getString(R.string.manual_record));
        source.setLeftIcon(UI.INSTANCE.getLeftIcon());
        source.setRightIcon(UI.INSTANCE.getRightIcon());
        source.manualRecordView.setOnClickListener(this::onManualRecordClick);
        // Manual entry is visible only if the subclass allows it and the user is a patient; the
        // machine button's visibility is not changed here.
        source.manualRecordView.setVisibility(isManualEntryEnabled() && RoleUtils.isPatient() ? View.VISIBLE : View.GONE);
        source.machineView.setOnClickListener(this::onMachineButtonClick);
    }

    public final void onCustomFilterClick(View v) {
        showCustomFilterDialog();
    }

    public final void onPreviousPageClick(ViewPager2 pager, View v) {
        // currentPage is set before moving; onPageSelected then stores the same value again.
        pager.setCurrentItem(currentPage = pager.getCurrentItem() - 1, false);
    }

    public final void onNextPageClick(ViewPager2 pager, View v) {
        // Forward paging stops once the shown range contains today's date in the yyyy.MM.dd form
        // that updateDateRange also uses, so the user cannot move into future windows.
        String dataValue = recordTrend.getDateRange().getValue();
        String currentDateRange = DateUtils.formatCurrentWithPattern("yyyy.MM.dd");
        if (dataValue.contains(currentDateRange)) {
            return;
        }
        pager.setCurrentItem(currentPage = pager.getCurrentItem() + 1, false);
    }

    public final void onPeriodClick(ViewPager2 pager, View v) {
        showPeriodFilterDialog(pager);
    }

    /**
     * 是否能手动录入
     */
    public boolean isManualEntryEnabled() {
        return true;
    }

    /**
     * 跳转数据录入页面
     */
    public abstract void openRecordPage(Context context, String patientId);


    /**
     * 当一个item绑定值
     */
    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    /**
     * 获取默认排版的holderBinder
     */
    public abstract HolderBinder getDefaultBinder();

    /**
     * 设置某趋势里面的某个具体的item
     *
     * @param trend 趋势的实体类
     */
    public void setTrendAt(ItemVitalSignTrend trend, int position) {
        // A null result is cached as an empty trend so the page can still be redrawn. The rate
        // text changes only for the visible page, and only when a rate is present.
        if (trend == null) {
            trend = new ItemVitalSignTrend();
        } else if (currentPage == position && !TextUtils.isEmpty(trend.getStandardRate())) {
            recordTrend.setRate(getString(R.string.blood_sugar_rate, trend.getStandardRate()));
        }

        // notifyItemChanged rebinds just this chart page with the cached trend.
        pagerAdapter.getTrendCache().put(position, trend);
        pagerAdapter.notifyItemChanged(position);
    }

    /**
     * 根据类型加载页面
     *
     * @param startDate 开始的值
     * @param endDate   结束的日期
     * @param page      页码
     */
    @Override
    public void loadTrendPage(String startDate, String endDate, int page) {
        // The date window comes from the calling page. The patient id from the fragment arguments
        // is added before the subclass sends the request.
        HealthRecordTrendRequest request = new HealthRecordTrendRequest();
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setPatientId(patientId);
        loadTrend(request, page);
    }

    public abstract void loadTrend(HealthRecordTrendRequest request, int page);

    public void onLoadError(String startData) {
        // The list is refreshed whether or not a date is given.
        refresh();
        if (!TextUtils.isEmpty(startData)) {
            // After a reading is recorded or removed, the list reloads and the pager moves to the
            // page for the reading's date when one is given.
            pagerAdapter.scrollToDate(startData);
        }
    }

    /**
     * 变更时间范围筛选
     */
    public void changePeriod(ViewPager2 pager, ItemFilter filter) {
        // Picking the period that is already active does nothing.
        if (periodKey.equals(filter.getFilter())) return;
        periodKey = filter.getFilter();
        pagerAdapter.setRangeType(periodKey);
        // A new period restarts at the centre page, which updateDateRange maps to the window
        // ending today. notifyDataSetChanged rebuilds every chart page for the new range type.
        currentPage = 1073741823;
        pager.setCurrentItem(currentPage, false);
        pagerAdapter.notifyDataSetChanged();
        recordTrend.setPeriodFilter(filter);
        // The range is recomputed here because the pager may already sit on the centre page.
        updateDateRange(currentPage);
    }

    /**
     * 更新时间范围
     */
    public void updateDateRange(int page) {
        // diff counts windows back (negative) or forward from the centre page. For a week, diff 0
        // gives today minus 6 days to today, and diff -1 gives today minus 13 to today minus 7.
        // Months, quarters and years use fixed 31, 91 and 366 day windows.
        int diff = page - 1073741823;
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        if ("1".equals(periodKey)) {
            start.add(Calendar.DAY_OF_YEAR, diff * 7 - 6);
            end.add(Calendar.DAY_OF_YEAR, diff * 7);
        } else if ("2".equals(periodKey)) {
            start.add(Calendar.DAY_OF_YEAR, diff * 31 - 30);
            end.add(Calendar.DAY_OF_YEAR, diff * 31);
        } else if ("3".equals(periodKey)) {
            start.add(Calendar.DAY_OF_YEAR, diff * 91 - 90);
            end.add(Calendar.DAY_OF_YEAR, diff * 91);
        } else {
            start.add(Calendar.DAY_OF_YEAR, diff * 366 - 365);
            end.add(Calendar.DAY_OF_YEAR, diff * 366);
        }
        String range = context.getString(R.string.blood_sugar_date_range, DateUtils.formatMillisWithPattern(start.getTimeInMillis(), "yyyy.MM.dd"), DateUtils.formatMillisWithPattern(end.getTimeInMillis(), "yyyy.MM.dd"));
        recordTrend.setDateRange(range);
    }

    /**
     * @return 是否开启了自定义筛选
     */
    public boolean isCustomFilterEnabled() {
        // Off by default; subclasses that return true get the selector view and a preselected BMI
        // filter.
        return false;
    }

    /**
     * 显示自定义筛选
     */
    public void showCustomFilterDialog() {
        new BottomRecyclerSelectorDialog.Builder<ItemFilter>()
                .setMessage(context.getString(R.string.please_select))
                .setDataList(customFilters)
                .setSelectMode(1)
                .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                        onFilterSelected(dialog, (ItemFilter) item);
                    }

                    public void onFilterSelected(Dialog dialog, ItemFilter filter) {
                        dialog.dismiss();
                        if (filter == null) return;
                        // Choosing the instance that is already selected is ignored. Otherwise
                        // every chart page is rebuilt so getRecordValue reads the new field.
                        if (filter == recordTrend.getCustomFilter().getValue()) return;
                        recordTrend.setCustomFilter(filter);
                        pagerAdapter.notifyDataSetChanged();
                    }
                })
                .create(context)
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments.
        patientId = requireArguments().getString("extra_patient_id");
        // Registered here and unregistered in onDestroy, so the subscription spans the whole
        // fragment lifetime rather than just its view.
        EventBus.getDefault().register(this);
        // recordTrend must be set before initPages, which writes the default filters into it.
        recordTrend = new ViewModelProvider(this).get(ItemBaseRecordTrend.class);
        initPages();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 显示时间范围筛选
     */
    public void showPeriodFilterDialog(ViewPager2 pager) {
        new BottomRecyclerSelectorDialog.Builder<ItemFilter>()
                .setMessage(context.getString(R.string.please_select))
                .setDataList(periodFilters)
                .setSelectMode(1)
                .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                        onFilterSelected(dialog, (ItemFilter) item);
                    }

                    public void onFilterSelected(Dialog dialog, ItemFilter filter) {
                        dialog.dismiss();
                        if (filter != null) {
                            // A null selection only dismisses the dialog.
                            changePeriod(pager, filter);
                        }
                    }
                })
                .create(context)
                .show();
    }
}
