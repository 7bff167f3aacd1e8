package com.module.common.ui.health_management.blood.blood_sugar;

import ac.v_2;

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

import d0.a_2;

import h2.e;
import h2.h;
import h2.i;

import i2.l_2;
import i2.m_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import l2.g_2;

import m2.d_2;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import wb.b_2;

import x.c_2;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BloodSugarRecordFragment extends NavContentFragment {
    /**
     * Divisor that maps getChartTimeMills onto the x axis, which runs 0 to 14 with two units per
     * day (see the label formatter in setupChart).
     */
    private static final float UNIT = 720;

    public BloodSugarRecordViewModel viewModel;

    public TextView chartTab;
    public TextView tableTab;
    public FragmentBloodSugarBinding binding;
    public SmartTable table;
    public a_2 bloodSugarTable;

    private void onChartTabClick(View view) {
        viewModel.getSelectedTab().c(R.id.tv_chart);
    }

    private void onTableTabClick(View view) {
        viewModel.getSelectedTab().c(R.id.tv_table);
    }

    /**
     * Stops once the window's end date, as yyyy-MM-dd, equals today, so the user cannot page into
     * future weeks.
     */
    private void onNextWeekClick(View view) {
        // Do not move past the current date
        if (DateUtils.getCurrentDate().equals(DateUtils.formatMillisWithPattern(viewModel.getEndCalendar().getValue().getTimeInMillis(), "yyyy-MM-dd"))) {
            return;
        }
        // add changes the Calendar held by the view model in place; setting it back publishes the
        // change before the reload.
        Calendar startDayCalendar = viewModel.getStartCalendar().getValue();
        startDayCalendar.add(Calendar.DAY_OF_YEAR, 7);
        viewModel.setStartCalendar(startDayCalendar);

        Calendar endDayCalendar = viewModel.getEndCalendar().getValue();
        endDayCalendar.add(Calendar.DAY_OF_YEAR, 7);
        viewModel.setEndCalendar(endDayCalendar);

        viewModel.loadRecords(context);
    }

    /**
     * No lower bound; the user can page back any number of weeks.
     */
    private void onPrevWeekClick(View view) {
        Calendar endDayCalendar = viewModel.getEndCalendar().getValue();
        endDayCalendar.add(Calendar.DAY_OF_YEAR, -7);
        viewModel.setEndCalendar(endDayCalendar);

        Calendar startDayCalendar = viewModel.getStartCalendar().getValue();
        startDayCalendar.add(Calendar.DAY_OF_YEAR, -7);
        viewModel.setStartCalendar(startDayCalendar);

        viewModel.loadRecords(context);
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
     * Both values go into the arguments Bundle; onCreate reads the patient id back from it.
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
        // Registered here and released with q in onDestroy, so messages arrive for the whole
        // fragment lifetime, not only while the view exists.
        EventBus.getDefault().register(this);
        String patientId = requireArguments().getString("extra_patient_id");
        viewModel = new ViewModelProvider(this).get(BloodSugarRecordViewModel.class);
        viewModel.init(context, patientId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Only what == 26000 triggers a reload; any other Message is ignored.
        switch (msg.what) {
            case 26000:
                viewModel.refresh(context);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chartTab = binding.headerText;
        tableTab = binding.lowText;

        chartTab.setOnClickListener(v -> onChartTabClick(v));
        tableTab.setOnClickListener(v -> onTableTabClick(v));

        binding.iconView.setOnClickListener(this::onNextWeekClick);
        binding.leftIcon.setOnClickListener(this::onPrevWeekClick);

        binding.subtitleView.setOnClickListener(this::onAddRecordClick);
        binding.titleView.setOnClickListener(this::onRecordListClick);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_black_25)));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

        binding.maxText.setOnClickListener(this::onFilterClick);
        binding.valueText.setOnClickListener(this::onHelpClick);
        binding.avgText.setOnClickListener(this::onPeriodValueClick);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupTable must run before the observers are attached, because a LiveData that already
        // has a value delivers it at once and updateTable needs bloodSugarTable.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_blood_sugar, container, false);
        table = binding.table;
        setupTable();
        // viewModel exists by now because onCreate runs before the content view is built.
        viewModel.getChartRecords().observe(getViewLifecycleOwner(), bloodSugarList -> updateChart(bloodSugarList));
        viewModel.getDailyRecords().observe(getViewLifecycleOwner(), dailyBloodSugarList -> updateTable(dailyBloodSugarList));
        viewModel.getRefreshFinished().observe(getViewLifecycleOwner(), isFinished -> onRefreshFinished(isFinished));

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void updateChart(final List<ItemBloodSugarRecord> bloodSugarList) {
        setupChart(binding.lineChart, bloodSugarList);
    }

    /**
     * One Entry per record, in list order. Each value is parsed with Float.parseFloat, so a null
     * or non-numeric value throws. An empty or null list gives an empty data set.
     */
    private l_2 buildLineData(LineChart chart, List<ItemBloodSugarRecord> bloodSugarList) {
        final l_2 lineData = new l_2();
        List<Entry> list = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(bloodSugarList)) {
            for (int i = 0; i < bloodSugarList.size(); i++) {
                list.add(new Entry(bloodSugarList.get(i).getChartTimeMills(viewModel.getStartCalendar().getValue().getTimeInMillis()) / UNIT,
                        Float.parseFloat(bloodSugarList.get(i).getValue())));
            }
        }

        m_2 dataSet = new m_2(list, null);
        dataSet.m0(UI.getInstance().getPrimaryColor());
        dataSet.F0(1.75f);
        dataSet.B0(1f);
        dataSet.K0(m_2.a_2.LINEAR);
        dataSet.o0(false);
        dataSet.H0(false);
        dataSet.l0(i.a_2.LEFT);
        dataSet.z0(true);

        // The fill is anchored to whatever the left axis reports from r(), so it follows the axis
        // instead of a fixed y value.
        dataSet.J0((lineDataSet, provider) -> leftAxisMinimum(chart, lineDataSet, provider));
        Drawable drawable = ha.g_2.a().k(90).y(UI.getInstance().getPrimaryLightColor()).j(UI.getInstance().getPrimaryColor()).e();
        dataSet.A0(drawable);

        // Colors are set only for a non-empty list, one per entry in the same order as the
        // entries.
        if (!CollectionUtils.isEmptyList(bloodSugarList)) {
            dataSet.C0(getLevelColors(bloodSugarList));
        }
        lineData.a(dataSet);
        return lineData;
    }

    public static float leftAxisMinimum(LineChart lineChart, d_2 dataSet, g_2 entry) {
        return lineChart.getAxisLeft().r();
    }

    public void setupChart(LineChart chart, List<ItemBloodSugarRecord> bloodSugarList) {
        // no description text
        chart.getDescription().g(false);

        chart.setDragEnabled(false);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setPinchZoom(false);
        chart.setMaxHighlightDistance(10);

        chart.getLegend().K(e.c_2.NONE);

        h2.a_2 rightAxis = chart.getAxisRight();
        rightAxis.g(false);

        h2.a_2 leftAxis = chart.getAxisLeft();
        leftAxis.N(0f);
        leftAxis.P(false);
        leftAxis.Y(0, true);
        leftAxis.R(false);
        leftAxis.Q(false);

        leftAxis.l(createLimitLine(4, "4.0"));
        leftAxis.l(createLimitLine(10, "10"));
        leftAxis.l(createLimitLine(15, "15"));

        // The top of the y axis is the highest limit line plus 4 of headroom. With no data the max
        // is 0, so the top is 19. With a max of 22, lines at 20 and 25 are added and the top is
        // 29. The top never goes above 34.
        leftAxis.M(15 + 4);
        float maxDegree = maxValue(bloodSugarList);
        // The checks are cumulative: a max above 25 also passes the two earlier checks, so the 20,
        // 25 and 30 lines all get added.
        if (maxDegree > 15) {
            leftAxis.l(createLimitLine(20, "20"));
            leftAxis.M(20 + 4);
        }

        if (maxDegree > 20) {
            leftAxis.l(createLimitLine(25, "25"));
            leftAxis.M(25 + 4);
        }

        if (maxDegree > 25) {
            leftAxis.l(createLimitLine(30, "30"));
            leftAxis.M(30 + 4);
        }

        h xAxis = chart.getXAxis();
        xAxis.g0(h.a_2.BOTTOM);
        xAxis.N(0);
        xAxis.T(1);
        xAxis.Q(false);
        xAxis.X(15);
        xAxis.P(true);
        xAxis.L(0.5f);
        xAxis.n(10, 10, 0);
        xAxis.K(context.getColor(R.color.blood_chart_dash_line));
        xAxis.h(context.getColor(R.color.std_text_color_black_2B));
        xAxis.i(12);
        // Labels are computed when the chart draws, so they follow the current start calendar. For
        // example, value 5 is day offset 2, so it shows the third day's date, and value 4 shows
        // nothing.
        xAxis.b0(new j2.e() {
            @Override
            public String a(float value, h2.a_2 axis) {
                // Only odd positions carry a date label
                if ((int) value % 2 == 0) {
                    return "";
                }
                // The date is copied into a fresh Calendar so that add does not move the view
                // model's start calendar.
                Calendar calendar = Calendar.getInstance();
                Calendar tempCalendar = viewModel.getStartCalendar().getValue();
                calendar.set(tempCalendar.get(Calendar.YEAR), tempCalendar.get(Calendar.MONTH), tempCalendar.get(Calendar.DATE));
                calendar.add(Calendar.DAY_OF_YEAR, ((int) value) / 2);
                return DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "M.dd");
            }
        });
        // 14 = 7 days × 2 units per day, which matches the range that UNIT scales entries into.
        xAxis.M(2 + 12);

        l_2 data = buildLineData(chart, bloodSugarList);
        chart.setData(data);
        chart.invalidate();
    }

    public h2.g_2 createLimitLine(float limit, String label) {
        h2.g_2 line = new h2.g_2(limit, label);
        line.l(10, 10, 0);
        line.t(h2.g_2.a_2.LEFT_TOP);
        line.j(-0.5f);
        line.i(12);
        line.v(0.5f);
        line.k(5f);
        line.u(getContext().getColor(R.color.blood_chart_dash_line));
        line.h(getContext().getColor(R.color.std_text_color_gray_99));
        return line;
    }

    /**
     * Returns 0 for a null or empty list, which keeps the y axis at its smallest range. A value
     * that cannot be parsed throws, as in buildLineData.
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
     * Level 1 maps to high, 0 to normal and -1 to low. Any other level falls back to normal. The
     * array length equals the list size, which is required so that each entry gets exactly one
     * color.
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

    public void setupTable() {
        int size = DensityUtil.getScreenWidth(context) / 7;
        int height = DensityUtil.dp2px(context, 55);

        wb.a_2<BloodSugarRecord> celBackground = new wb.a_2<>(size, height) {

            @Override
            public int h(BloodSugarRecord bloodSugarRecord, String s, int i) {
                return R.drawable.ic_take_medicine;
            }

            @Override
            public Context g() {
                return getActivity();
            }
        };

        // Same as celBackground except for the extra 40 argument. Only the before-sleep column
        // uses it.
        wb.a_2<BloodSugarRecord> sleepCelBackground = new wb.a_2<>(size, height, 40) {

            @Override
            public int h(BloodSugarRecord bloodSugarRecord, String s, int i) {
                return R.drawable.ic_take_medicine;
            }

            @Override
            public Context g() {
                return getActivity();
            }
        };

        t.a_2<ItemDailyBloodSugar> dateColumn = new t.a_2(getString(R.string.date), "date", new b_2(context));
        dateColumn.E(true);
        // The int passed to each column is its measure period type. onCellClick reads it back with
        // o.p() for new records and for the period extra.
        t.a_2<BloodSugarRecord> midnight = createHeaderItem(getString(R.string.midnight), "midnight", celBackground, 501300008);

        t.a_2<BloodSugarRecord> before = createHeaderItem(getString(R.string.before), "beforeBreakFast", celBackground, 501300001);
        t.a_2<BloodSugarRecord> after = createHeaderItem(getString(R.string.after), "afterBreakFast", celBackground, 501300002);
        t.a_2<BloodSugarRecord> breakFast = new t.a_2<>(getString(R.string.breakfast), before, after);

        t.a_2<BloodSugarRecord> beforeAfternoon = createHeaderItem(getString(R.string.before), "beforeAfternoon", celBackground, 501300003);
        t.a_2<BloodSugarRecord> afterNoon = createHeaderItem(getString(R.string.after), "afterAfternoon", celBackground, 501300004);
        t.a_2<BloodSugarRecord> afternoon = new t.a_2<>(getString(R.string.afternoon), beforeAfternoon, afterNoon);

        t.a_2<BloodSugarRecord> beforeDinner = createHeaderItem(getString(R.string.before), "beforeDinner", celBackground, 501300005);
        t.a_2<BloodSugarRecord> afterDinner = createHeaderItem(getString(R.string.after), "afterDinner", celBackground, 501300006);
        t.a_2<BloodSugarRecord> dinner = new t.a_2<>(getString(R.string.dinner), beforeDinner, afterDinner);

        t.a_2<BloodSugarRecord> beforeSleep = createHeaderItem(getString(R.string.before_sleep), "beforeSleep", sleepCelBackground, 501300007);

        bloodSugarTable = new a_2(null, new ArrayList<>(), dateColumn, midnight, breakFast, afternoon, dinner, beforeSleep);
        List<s.c_2> paramsList = new ArrayList<>();
        paramsList.add(new s.c_2(0, 0, 1, 8));
        bloodSugarTable.s(paramsList);

        table.getConfig().S(false);
        table.getConfig().T(false);
        table.getConfig().R(false);
        table.getConfig().Q(false);
        table.getConfig().O(0);
        table.getConfig().V(0);
        table.setVerticalScrollBarEnabled(false);
        table.getConfig().U(new v_2(context, 40));
        table.setTableData(bloodSugarTable);
        table.setZoom(false);
    }

    /**
     * Every period column shares one click handler, so a tap on any cell goes to onCellClick with
     * that column and the row index.
     */
    public t.a_2<BloodSugarRecord> createHeaderItem(String value, String colName, c_2 bgFormat, int measurePeriodTypeXID) {
        t.a_2<BloodSugarRecord> column = new t.a_2<>(value, colName, bgFormat);
        column.F(measurePeriodTypeXID);
        column.H((o, s, bloodSugarRecord, i) -> onCellClick(o, s, (BloodSugarRecord) bloodSugarRecord, i));
        return column;
    }

    /**
     * Row i indexes the current daily records list, which must be non-null and hold at least i + 1
     * items.
     */
    public final void onCellClick(t.a_2 o, String s, BloodSugarRecord bloodSugarRecord, int
            i) {
        String dateStr = viewModel.getDailyRecords().getValue().get(i).getDate();
        // A row whose date equals the localized "date" string is not a real day, so a tap on it
        // does nothing.
        if (context.getString(R.string.date).equals(dateStr)) {
            return;
        }
        // An empty cell opens the create screen prefilled with this column's period, the row's
        // date and the current time. A filled cell opens the selection screen for that date and
        // period only when ue.h.a() is true; otherwise nothing happens.
        if (bloodSugarRecord == null) {
            BloodSugarRecord newRecord = new BloodSugarRecord();
            newRecord.setMeasurePeriodTypeXID(o.p());
            newRecord.setDate(viewModel.getDailyRecords().getValue().get(i).getDate());
            newRecord.setTime(DateUtils.formatCurrentTime("HH:mm:ss"));
            Bundle bundle = new Bundle();
            bundle.putString("extra_patient_id", viewModel.getPatientId());
            bundle.putBoolean("extra_from_table", true);
            bundle.putParcelable("extra_record", newRecord);
            NavFragment.navigateToWithArgs(getNavController(), R.id.action_healthRecordPagerFragment_to_createOrEditBloodSugarFragment, bundle);
        } else if (ue.h.a()) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_date", viewModel.getDailyRecords().getValue().get(i).getDate());
            bundle.putInt("extra_period", o.p());
            bundle.putString("extra_patient_id", viewModel.getPatientId());
            NavFragment.navigateToWithArgs(getNavController(), R.id.action_healthRecordPagerFragment_to_selectBloodSugarFragment, bundle);
        }
    }

    /**
     * A null list keeps the previous rows, but the table still redraws.
     */
    private void updateTable(final List<ItemDailyBloodSugar> dailyBloodSugarList) {
        if (dailyBloodSugarList != null) {
            bloodSugarTable.r(dailyBloodSugarList);
        }
        table.n();
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh(context);
    }

    /**
     * The flag is ignored; any emission ends both the loading indicator and the pull-to-refresh
     * animation.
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

    public void showFilterDialog() {
        new BottomRecyclerSelectorDialog.Builder<ItemFilter>()
                .setMessage(context.getString(R.string.please_select))
                .setDataList(viewModel.getFilterList())
                .setSelectMode(1)
                .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(Dialog dialog, ha.m_2 itemData) {
                        onListItemClick(dialog, (ItemFilter) itemData);
                    }

                    public void onListItemClick(Dialog dialog, ItemFilter filter) {
                        dialog.dismiss();
                        // Picking null, or the instance that is already selected (compared by
                        // reference), only closes the dialog and does not reload.
                        if (filter != null && filter != viewModel.getSelectedFilter().getValue()) {
                            viewModel.setSelectedFilter(filter);
                            viewModel.applyFilter(context, filter.getFilter());
                        }
                    }
                })
                .create(context).show();
    }
}
