/*
 * Lists outpatient and emergency patients for the signed-in provider and organization, narrowed by
 * a visit status and a date range, and reloads them from VisitService on pull-to-refresh. onCreate
 * registers the date picker launcher, and onCreateView wires the views and the adapter.
 * onViewCreated runs loadFilters, which creates the request, fills both filter lists and calls
 * autoRefresh, so the refresh listener performs the first requestData. The request is null until
 * loadFilters runs, so applyTimeRange and the visit type dialog depend on that order. Listener,
 * binder and callback objects receive this fragment, and static accessors expose its fields.
 */
package com.aldenex.medical.provider.patient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.module.common.widget.popup.FilterPopup;
import com.module.data.api.VisitService;
import session.UserSession;
import app.provider.main.feature.dialog.VisitTypeDialog;
import app.provider.main.feature.patient.OutpatientItemBinder;
import app.provider.main.feature.patient.OutpatientRequestCallback;
import app.provider.main.feature.patient.OutpatientStatusFilterListener;
import app.provider.main.feature.patient.OutpatientTimeFilterListener;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.data.databinding.ItemOutpatientEmergencyPatientBinding;
import com.module.data.http.request.HisVisitPatientRequest;
import com.module.data.model.ItemFilter;
import com.module.data.model.ItemHisVisitPatient;
import com.module.entities.base.TimeSelectIds;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentOutpatientEmergencyPatientListBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import com.module.common.RecyclerHolder;

/**
 * 门急诊
 */
public class OutpatientEmergencyPatientListFragment extends ContentFragment {
    /**
     * Hosts this fragment in SecondActivity with its title resolved from the caller's context.
     */
    public static void start(Context context) {
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragment(OutpatientEmergencyPatientListFragment.class);
        builder.setTitle(context.getString(R.string.text_outpatient_emergency_patient));
        builder.start(context);
    }

    public FragmentOutpatientEmergencyPatientListBinding binding;
    public SmartRefreshLayout refreshLayout;
    public TextView dateText;
    public FilterPopup timeFilterPopup;
    public FilterPopup statusFilterPopup;
    /**
     * Created in loadFilters rather than at construction, so it is null until the view has been
     * created.
     */
    public HisVisitPatientRequest request;
    public FrameLayout timeFilterLayout;
    public RecyclerAdapter<ItemHisVisitPatient> adapter = new RecyclerAdapter<>();
    public RecyclerView recyclerView;
    public List<ItemFilter> timeFilters = new ArrayList<>();
    public List<ItemFilter> statusFilters = new ArrayList<>();
    public FrameLayout typeFilterLayout;
    /**
     * Set to the same view as timeFilterLayout in initViews, and used as the time popup's anchor.
     */
    public FrameLayout timeFilterAnchor;
    /**
     * Set only through setSelectedTimeFilter and dereferenced by dateResultCallback, so a filter
     * must be stored before a date result arrives.
     */
    public ItemFilter selectedTimeFilter;
    public ActivityResultLauncher<Intent> dateLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dateResultCallback is a field set at construction, so it is non-null when registered
        // here.
        dateLauncher = registerForResult(dateResultCallback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_outpatient_emergency_patient_list,
                container
                , false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after initViews, which assigns the dateText and refreshLayout fields that
        // loadFilters writes to.
        loadFilters();
    }

    /**
     * Time filters pair time_filter_keys texts with TimeSelectIds.TIME_IDS by index and flag the
     * entry coded "4" as custom. The first is stored in the binding's statusFilter variable, its
     * text is shown and its range applied, which needs the request created just above. Status
     * filters pair filter_status texts with three codes by index, so that array may hold at most
     * three entries. The first status filter goes into the binding's departmentFilter variable,
     * and its code becomes the visit status. The request gets visit types 3 and 5 and the
     * session's provider and organization before autoRefresh triggers the first fetch.
     */
    public void loadFilters() {
        request = new HisVisitPatientRequest();
        String[] timeTexts = getResources().getStringArray(R.array.time_filter_keys);
        for (int i = 0; i < timeTexts.length; i++) {
            ItemFilter timeFilter = new ItemFilter(timeTexts[i], TimeSelectIds.TIME_IDS[i], i == 0, false);
            timeFilter.setCustom("4".equals(TimeSelectIds.TIME_IDS[i]));
            timeFilters.add(timeFilter);
        }
        if (!timeFilters.isEmpty()) {
            binding.setStatusFilter(timeFilters.get(0));
            dateText.setText(timeFilters.get(0).getText());
            String code = timeFilters.get(0).getFilter();
            applyTimeRange(code);
        }
        String[] statusTexts = getResources().getStringArray(R.array.filter_status);
        String[] statusCodes = new String[]{"", "001", "002"};
        for (int i = 0; i < statusTexts.length; i++) {
            ItemFilter statusFilter = new ItemFilter(statusTexts[i], statusCodes[i], i == 0, false);
            statusFilters.add(statusFilter);
        }
        if (!statusFilters.isEmpty()) {
            binding.setDepartmentFilter(statusFilters.get(0));
            request.setVisitStatus(statusFilters.get(0).getFilter());
        }
        ArrayList<Integer> list = new ArrayList<>();
        list.add(3);
        list.add(5);
        request.setVisitTypeIdList(list);
        request.setProviderId(UserSession.getInstance().getProviderXid());
        request.setXidOrganization(UserSession.getInstance().getUnitOrganizationXid());
        refreshLayout.autoRefresh();
    }

    /**
     * Maps layout views to fields: sortFrame opens the time popup, statusText shows the date range
     * and filterFrame opens the status popup. Rows use variable id 1 with an OutpatientItemBinder
     * as holder listener. A click on the status frame dismisses an open popup instead of reopening
     * it.
     */
    public final void initViews() {
        timeFilterLayout = binding.sortFrame;
        dateText = binding.statusText;
        typeFilterLayout = binding.filterFrame;
        timeFilterAnchor = timeFilterLayout;
        refreshLayout = binding.refreshLayout;

        refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.colorHeader)));
        recyclerView = binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setVariableId(1);
        recyclerView.setAdapter(adapter);
        adapter.setHolderListener(new OutpatientItemBinder(this));

        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> requestData());

        timeFilterLayout.setOnClickListener(v -> showTimeFilterPopup());
        typeFilterLayout.setOnClickListener(v -> {
            if (statusFilterPopup != null && statusFilterPopup.isShowing()) {
                statusFilterPopup.dismiss();
                return;
            }
            showStatusFilterPopup();
        });

        binding.layoutSearch.getRoot().setOnClickListener(v ->
                showVisitTypeDialog());
    }

    /**
     * Passes the request's visit type list, so it needs loadFilters to have created the request;
     * the final flag is true here, whereas the in-patient screen passes false.
     */
    public void showVisitTypeDialog() {
        VisitTypeDialog.show(request.
                getVisitTypeIdList(), context, getString(R.string.text_outpatient_emergency_patient), true);
    }

    /**
     * Sends the request with the flag true and a callback that is handed this fragment and its
     * context.
     */
    public void requestData() {
        VisitService.getInstance().getHisVisitPatients(request, true, new OutpatientRequestCallback(this, context));
    }

    /**
     * Returns without showing anything when no time filters exist. Otherwise the popup is built
     * once and reused. Each opening loads the binding's statusFilter, which holds the current time
     * filter, marks it selected and shown, and drops the popup below timeFilterAnchor.
     */
    public final void showTimeFilterPopup() {
        if (timeFilters.isEmpty()) {
            return;
        }
        if (timeFilterPopup == null) {
            timeFilterPopup = new FilterPopup(context, binding.divider);
            OutpatientTimeFilterListener timeFilterListener = new OutpatientTimeFilterListener(this);
            timeFilterPopup.setOnFilterSelectedListener(timeFilterListener);
            timeFilterPopup.setFilters(timeFilters);
        }
        timeFilterPopup.setSelectedFilter(binding.getStatusFilter());
        binding.getStatusFilter().setSelected(true);
        binding.getStatusFilter().setShow(true);
        timeFilterPopup.showAsDropDown(timeFilterAnchor);
    }

    /**
     * Built once and reused. It reads the binding's departmentFilter, which is the current status
     * filter, sets only its show flag and drops below typeFilterLayout.
     */
    public final void showStatusFilterPopup() {
        if (statusFilterPopup == null) {
            statusFilterPopup = new FilterPopup(context, binding.divider);
            OutpatientStatusFilterListener statusFilterListener
                    = new OutpatientStatusFilterListener(this);
            statusFilterPopup.setOnFilterSelectedListener(statusFilterListener);
            statusFilterPopup.setFilters(statusFilters);
        }
        statusFilterPopup.setSelectedFilter(binding.getDepartmentFilter());
        binding.getDepartmentFilter().setShow(true);
        statusFilterPopup.showAsDropDown(typeFilterLayout);
    }

    /**
     * The end date is always today, written as yyyy-MM-dd. Code "1" sets the start seven days
     * back, "2" one month and "3" three months; other codes leave the start date unchanged. From
     * the 31st, one month back into a 30-day month clamps to the 30th. It writes to request, so it
     * must run after loadFilters creates it.
     */
    public final void applyTimeRange(String code) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        request.setEndDate(format.format(date));
        switch (code) {
            case "1":
                calendar.add(Calendar.DAY_OF_YEAR, -7);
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

    /**
     * Handles only RESULT_OK with a non-null intent. The dates go into the request first, then
     * dateText shows one date when start equals end, or both on two lines. The stored
     * selectedTimeFilter is marked and put back as the binding's statusFilter. autoRefresh then
     * routes the fetch through the refresh listener, unlike the direct call on the in-patient
     * screen.
     */
    public ActivityResultCallback<ActivityResult> dateResultCallback = (ActivityResult result) -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent == null) {
                return;
            }
            String startDate = intent.getStringExtra("extraStartDate");
            String endDate = intent.getStringExtra("extraEndDate");
            request.setStartDate(startDate);
            request.setEndDate(endDate);

            if (TextUtils.equals(startDate, endDate)) {
                dateText.setText(startDate);
            } else {
                dateText.setText(String.format("%s\n%s", startDate, endDate));
            }
            selectedTimeFilter.setSelected(true);
            binding.setStatusFilter(selectedTimeFilter);
            refreshLayout.autoRefresh();
        }
    };

    /**
     * Static accessors take the fragment as an argument and expose its fields;
     * setSelectedTimeFilter returns the filter it stores.
     */
    public static RecyclerAdapter getAdapter(OutpatientEmergencyPatientListFragment fragment) {
        return fragment.adapter;
    }

    public static SmartRefreshLayout getRefreshLayout(OutpatientEmergencyPatientListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static FilterPopup getTimeFilterPopup(OutpatientEmergencyPatientListFragment fragment) {
        return fragment.timeFilterPopup;
    }

    public static HisVisitPatientRequest getRequest(OutpatientEmergencyPatientListFragment fragment) {
        return fragment.request;
    }

    public static FilterPopup getStatusFilterPopup(OutpatientEmergencyPatientListFragment fragment) {
        return fragment.statusFilterPopup;
    }

    public static RecyclerView getRecyclerView(OutpatientEmergencyPatientListFragment fragment) {
        return fragment.recyclerView;
    }

    public static Context getHostContext(OutpatientEmergencyPatientListFragment fragment) {
        return fragment.context;
    }

    public static ActivityResultLauncher getDateLauncher(OutpatientEmergencyPatientListFragment fragment) {
        return fragment.dateLauncher;
    }

    public static FragmentOutpatientEmergencyPatientListBinding getBinding(OutpatientEmergencyPatientListFragment fragment) {
        return fragment.binding;
    }

    public static TextView getDateText(OutpatientEmergencyPatientListFragment fragment) {
        return fragment.dateText;
    }

    /**
     * Delegates to the base class's showEmptyView.
     */
    public static void updateEmptyView(OutpatientEmergencyPatientListFragment fragment, boolean empty) {
        fragment.showEmptyView(empty);
    }

    public static ItemFilter setSelectedTimeFilter(OutpatientEmergencyPatientListFragment fragment, ItemFilter filter) {
        fragment.selectedTimeFilter = filter;
        return filter;
    }

    public static void applyTimeRange(OutpatientEmergencyPatientListFragment fragment, String code) {
        fragment.applyTimeRange(code);
    }

    /**
     * Casts the holder's binding, so rows must use the ItemOutpatientEmergencyPatientBinding
     * layout. The patient is read at bind time, and its id opens PatientMainFragment on click.
     */
    public void bindPatientItem(RecyclerHolder holder) {
        ItemOutpatientEmergencyPatientBinding itemBinding = (ItemOutpatientEmergencyPatientBinding)
                holder.getBinding();
        ItemHisVisitPatient patient = itemBinding.getPatient();
        holder.itemView.setOnClickListener(v ->
                PatientMainFragment.startPatientMain(context, patient.getPatientId()));
    }
}
