/*
 * Shows the provider's in-hospital visit patients, filtered by a time range and a patient-type
 * status, all kept in one shared HisVisitPatientRequest that each page load sends. onCreate builds
 * the filter lists and request defaults, and onInflateHeader creates the header whose views the
 * popups and the date callback later update. A filter change updates the request and calls
 * finishLoadMore. Tapping a patient runs a chain: sync the visit, look the patient up by
 * identifier, then post the result to a LiveData whose observer opens the medical data screen.
 */
package com.aldenex.medical.provider.patient_manager.patient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.aldenex.medical.provider.fragment.DateFilterFragment;
import com.module.common.ui.view.DownPopWindow;
import com.module.data.databinding.ItemOutpatientEmergencyPatientBinding;
import com.module.data.http.request.HisVisitPatientRequest;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.patient.ItemHisVisitPatient;
import com.module.entities.base.TimeSelectIds;
import com.module.entities.patient.Patient;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutInPatientListHeaderBinding;
import com.aldenex.medical.provider.patient.medical_data.MedicalDataPagerFragment;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.visit.VisitRepository;

import api.PatientApi;

import session.UserSession;

import colorbinding.FilterItem2;
import colorbinding.HolderBinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 入院患者列表
 */
public class InPatientListFragment extends NavTitleListFragment<ItemHisVisitPatient> {
    public final List<ItemFilter> timeFilters = new ArrayList<>();
    public final List<ItemFilter> patientTypeFilters = new ArrayList<>();
    /**
     * Shared query state, filled with defaults in initPatientTypeFilters and changed by every
     * filter callback, then sent as it stands by onPageChanged.
     */
    public final HisVisitPatientRequest request = new HisVisitPatientRequest();
    /**
     * Current time and custom-date selections. timeFilter starts as the first time option and
     * becomes customDateFilter only once a date range is returned.
     */
    public ItemFilter timeFilter;
    public ItemFilter customDateFilter;
    public ItemFilter patientTypeFilter;

    public ActivityResultLauncher dateLauncher;
    public LayoutInPatientListHeaderBinding headerBinding;
    public TextView dateTextView;
    /**
     * Carries the looked-up patient from fetchPatient's network callback to the observer
     * registered in onCreate, which navigates to the detail screen.
     */
    public final MutableLiveData<ItemHisVisitPatient> patientLiveData = new MutableLiveData<>();

    @Override
    public HolderBinder getPresenter() {
        return this::bindPatientItem;
    }

    public final ActivityResultCallback<ActivityResult> dateResultCallback = this::onDateRangeResult;

    /**
     * 患者条目点击
     */
    public final void onPatientClick(ItemHisVisitPatient patient, View v) {
        // A missing id stops here with a toast, before any loading indicator is shown.
        if (patient == null || TextUtils.isEmpty(patient.getPatientId())) {
            ToastUtils.show(context, R.string.patient_identify_incomplete);
            return;
        }
        showLoading();
        confirmPatient(patient);
    }

    /**
     * 全部 Header 按钮回调
     */
    private void onTimeFilterClick(View v) {
        showTimePopup();
    }

    /**
     * 确诊 Header 按钮回调
     */
    private void onPatientTypeClick(View v) {
        showPatientTypePopup();
    }

    /**
     * 搜索按钮回调
     */
    public final void onSearchClick(View v) {
        SearchInOrOutPatientFragment.navigateTo(getNavController(), false, request.getVisitTypeIdList());
    }

    /**
     * 日期选择回调
     */
    private void onDateRangeResult(ActivityResult result) {
        // Only an OK result with data changes anything. A cancelled picker leaves timeFilter and
        // the request dates as they were, since selectFilter did not apply the custom item.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) return;
            String start = data.getStringExtra("extraStartDate");
            String end = data.getStringExtra("extraEndDate");
            // Equal start and end dates show one date; otherwise both are shown on two lines.
            if (TextUtils.equals(start, end)) {
                dateTextView.setText(start);
            } else {
                dateTextView.setText(new StringBuilder(start).append('\n').append(end));
            }

            // customDateFilter was stored by selectFilter before the picker was launched, so this
            // path needs that selection to have happened first.
            customDateFilter.setSelected(true);
            timeFilter = customDateFilter;
            headerBinding.setStatusFilter(timeFilter);
            request.setStartDate(start);
            request.setEndDate(end);
            finishLoadMore();
        }
    }

    private void showPatientTypePopup() {
        new DownPopWindow.DownPopBuilder()
                .setItems(patientTypeFilters)
                .setSelectedItem(patientTypeFilter, true)
                .setListener((window, item) -> {
                    onPatientTypeSelected(window, (ItemFilter) item);
                }).build(context).showAsDropDown(headerBinding.sortContainer);
    }

    public void showTimePopup() {
        new DownPopWindow.DownPopBuilder()
                .setItems(timeFilters)
                .setSelectedItem(timeFilter, true)
                .setListener(new DownPopWindow.DownPopListener() {
                    @Override
                    public void onItemSelected(PopupWindow window, FilterItem2 item) {
                        selectFilter(window, (ItemFilter) item);
                    }

                    // Choosing the custom entry (id 4) only records it, deselected, and opens the
                    // date picker; the filter is applied later in onDateRangeResult. Any other
                    // entry is applied at once, and its id is turned into dates by setTimeRange.
                    public void selectFilter(PopupWindow window, ItemFilter item) {
                        window.dismiss();
                        String type = item.getFilter();
                        //自定义
                        if ("4".equals(type)) {
                            item.setSelected(false);
                            customDateFilter = item;
                            DateFilterFragment.launch(context, getString(R.string.visit_time), dateLauncher);
                        } else {
                            timeFilter = item;
                            headerBinding.setStatusFilter(timeFilter);
                            dateTextView.setText(item.getText());
                            setTimeRange(item.getFilter());
                            finishLoadMore();
                        }
                    }

                    @Override
                    public boolean dismiss() {
                        headerBinding.statusFilter.setShow(false);
                        return true;
                    }
                }).build(context).showAsDropDown(headerBinding.filterContainer);
    }

    /**
     * The chosen item's filter value becomes the request's visit status, and the header binding is
     * updated to show it.
     */
    public final void onPatientTypeSelected(PopupWindow window, ItemFilter item) {
        window.dismiss();
        patientTypeFilter = item;
        headerBinding.setFilter(item);
        request.setVisitStatus(item.getFilter());
        finishLoadMore();
    }

    @Override
    public String getEmptyText(Context context) {
        return context.getString(R.string.empty_view_msg);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //标题配置
        getTitleConfig().setTitle(context.getString(R.string.discharge_patient_manager));

        //初始化时间选择回调
        dateLauncher = registerResultLauncher(dateResultCallback);

        // Filters and request defaults are built here; onInflateHeader reads patientTypeFilter and
        // timeFilter from them.
        initPatientTypeFilters();
        // Observed with this fragment as the lifecycle owner, so the navigation only runs while
        // the fragment is at least started.
        patientLiveData.observe(this, patient -> {
            openPatientDetail(patient);
        });
    }

    private void openPatientDetail(ItemHisVisitPatient patient) {
        if (patient == null || TextUtils.isEmpty(patient.getPatientId())) {
            ToastUtils.show(context, R.string.patient_info_incomplete);
            return;
        }
        MedicalDataPagerFragment.navigateHisMedicalData(getNavController(), patient.getPatientId(), 1, patient);
    }

    public final void confirmPatient(ItemHisVisitPatient patient) {
        // The sync's onSuccess does nothing, and the identifier lookup is started from its
        // onStart, so opening the patient does not wait on the sync result.
        patient.setActionTypeId(0);
        VisitRepository.getInstance().syncHisVisitPatient(patient, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
            }

            @Override
            public void onStart() {
                fetchPatient(patient);
            }
        });
    }

    public final void fetchPatient(ItemHisVisitPatient patient) {
        PatientApi.getInstance().getPatientByIdentifier("3", patient.getPatientId(), new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // When the lookup returns a patient with a non-empty XID, that XID replaces the
                // patient id before posting. Otherwise the original id is kept and the patient is
                // still posted.
                if (result.getData() != null && !TextUtils.isEmpty(((Patient) result.getData()).getXID())) {
                    patient.setPatientId(((Patient) result.getData()).getXID());
                }
                patientLiveData.setValue(patient);
            }

            @Override
            public void onStart() {
                // The loading indicator shown in onPatientClick is hidden here, in the lookup's
                // onStart.
                hideLoading();
            }

        });
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        // headerBinding and dateTextView are first assigned here. The popups and the date callback
        // dereference them, so they depend on the header having been inflated.
        headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_in_patient_list_header, parent, true);

        initHeaderViews();
        headerBinding.setFilter(patientTypeFilter);
        headerBinding.setStatusFilter(timeFilter);
    }

    /**
     * 初始化header
     */
    public void initHeaderViews() {
        dateTextView = headerBinding.titleText;
        if (timeFilter != null) {
            dateTextView.setText(timeFilter.getText());
        }
        headerBinding.filterContainer.setOnClickListener(this::onTimeFilterClick);
        headerBinding.sortContainer.setOnClickListener(this::onPatientTypeClick);
        headerBinding.searchBar.getRoot().setOnClickListener(this::onSearchClick);
    }

    public void initPatientTypeFilters() {
        //初始化确诊状态筛选选项
        String[] sex = getResources().getStringArray(R.array.patient_type);
        // Only two type options are built, pairing the first two strings of the patient_type array
        // with these values, so the array needs at least two entries. The first option is selected
        // by default.
        String[] sexes = new String[]{"003", "004"};

        for (int i = 0; i < sexes.length; i++) {
            patientTypeFilters.add(new ItemFilter(sex[i], sexes[i], i == 0, false));
        }
        if (!patientTypeFilters.isEmpty()) {
            patientTypeFilter = patientTypeFilters.get(0);
        }

        initTimeFilters();

        // Default request: the current provider and organization, a single visit type id, and a
        // visit status equal to the first type option's value.
        request.setProviderId(UserSession.getInstance().getProviderXid());
        request.setXidOrganization(api.UserSession.getInstance().getOrganizationId());
        ArrayList<Integer> list = new ArrayList<>();
        list.add(4);
        request.setVisitTypeIdList(list);
        request.setVisitStatus("003");
    }

    public void initTimeFilters() {
        String[] time = getResources().getStringArray(R.array.time_select_title);
        for (int i = 0; i < time.length; i++) {
            // Display strings and TimeSelectIds.TIME_IDS are read by the same index, so TIME_IDS
            // must be at least as long as the array. The first option starts selected.
            ItemFilter item = new ItemFilter(time[i], TimeSelectIds.TIME_IDS[i], i == 0, false);
            //选择时间周期筛选条件
            /*4选项为自定义*/
            item.setCustom("4".equals(TimeSelectIds.TIME_IDS[i]));
            timeFilters.add(item);
        }
        //初始化时间筛选默认值
        if (!timeFilters.isEmpty()) {
            timeFilter = timeFilters.get(0);
            // Applies the default range right away, so the request carries dates from the start.
            setTimeRange(timeFilters.get(0).getFilter());
        }
    }

    /**
     * The end date is always today. Ids 1, 2 and 3 move the start back six days, one month and
     * three months, so id 1 covers seven days including today. Any other id, such as the custom
     * one, leaves the start date untouched.
     */
    public final void setTimeRange(String type) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        Date currentDate = new Date();
        request.setEndDate(format.format(currentDate));
        switch (type) {
            case "1":
                calendar.add(Calendar.DAY_OF_YEAR, -6);
                request.setStartDate(format.format(calendar.getTime()));
                break;
            case "2":
                calendar.add(Calendar.MONTH, -1);
                request.setStartDate(format.format(calendar.getTime()));
                break;
            case "3":
                calendar.add(Calendar.MONTH, -3);
                request.setStartDate(format.format(calendar.getTime()));
                break;
        }
    }

    @Override
    public int getType() {
        return ItemHisVisitPatient.TYPE_COMMON_LIST;
    }

    @Override
    public void onPageChanged(int pageNo) {
        super.onPageChanged(pageNo);
        // pageNo is only passed to super; the query itself comes entirely from the shared request.
        PatientApi.getInstance().loadHisVisitPatients(request, false, new NavListFragment.ListRequestCallback(context));
    }


    private void bindPatientItem(RecyclerHolder h) {
        ItemOutpatientEmergencyPatientBinding binding = (ItemOutpatientEmergencyPatientBinding) h.getBinding();
        ItemHisVisitPatient patient = binding.getPatient();
        // The patient is read from the binding at bind time and captured by the listener.
        h.itemView.setOnClickListener(v -> onPatientClick(patient, v));
    }

    public static void navigateTo(NavController controller) {
        Bundle args = new Bundle();
        // Navigates through a URI with an appended path segment rather than a destination id,
        // passing an empty Bundle.
        Uri uri =
                Uri.parse("nav://inOrOutPatient").buildUpon().appendPath("inPatientList").build();
        NavFragment.navigateToUri(controller, uri, args);
    }
}
