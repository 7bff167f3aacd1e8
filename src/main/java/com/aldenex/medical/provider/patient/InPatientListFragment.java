/*
 * Lists hospitalized patients for the signed-in provider and organization, narrowed by a status
 * filter and a date range, and reloads them from VisitService on pull-to-refresh. onCreate
 * registers the date picker launcher, and onCreateView wires the views, adapter and click
 * handlers. onViewCreated then builds the filters and the request and calls autoRefresh, whose
 * refresh listener runs requestData. The request field is the shared state: loadData,
 * applyTimeRange and the date result all write into it before a fetch. Listener, binder and
 * callback objects are handed this fragment, and static accessors at the end expose its fields.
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
import app.provider.main.feature.patient.InPatientItemBinder;
import app.provider.main.feature.patient.InPatientRequestCallback;
import app.provider.main.feature.patient.InPatientTimeFilterListener;
import app.provider.main.feature.patient.InPatientTypeFilterListener;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.data.databinding.ItemOutpatientEmergencyPatientBinding;
import com.module.data.http.request.HisVisitPatientRequest;
import com.module.data.model.ItemFilter;
import com.module.data.model.ItemHisVisitPatient;
import com.module.entities.base.TimeSelectIds;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentInPatientListBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import com.module.common.RecyclerHolder;

/**
 * 住院
 */
public class InPatientListFragment extends ContentFragment {
    /**
     * Hosts this fragment in SecondActivity with the in-patient title resolved from the caller's
     * context.
     */
    public static void start(Context context) {
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragment(InPatientListFragment.class);
        builder.setTitle(context.getString(R.string.title_in_patient));
        builder.start(context);
    }

    public FragmentInPatientListBinding binding;
    public TextView dateText;

    public FilterPopup timeFilterPopup;
    /**
     * Set only through setSelectedTimeFilter. dateResultCallback dereferences it, so it must hold
     * a filter before a date result comes back.
     */
    public ItemFilter selectedTimeFilter;
    /**
     * Rebuilt by loadTimeFilters and handed to the time popup when that popup is first created.
     */
    public List<ItemFilter> timeFilters = new ArrayList<>();
    public ActivityResultLauncher<Intent> dateLauncher;
    public FilterPopup typeFilterPopup;
    public RecyclerAdapter<ItemHisVisitPatient> adapter;
    public List<ItemFilter> typeFilters = new ArrayList<>();
    /**
     * Created with the fragment. loadData fills the provider, organization, visit type list and
     * status; applyTimeRange and the date result fill the dates; requestData sends it as it
     * stands.
     */
    public HisVisitPatientRequest request = new HisVisitPatientRequest();
    public RecyclerView recyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dateResultCallback is a field initialized at construction, so it is already set when
        // passed here, and registering in onCreate makes the launcher exist before any view can
        // use it.
        dateLauncher = registerForResult(dateResultCallback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_in_patient_list,
                container,
                false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after initViews, so dateText, the binding and the refresh listener already exist
        // when filters are applied and the first refresh starts.
        loadData();
    }

    /**
     * Pairs each status code with the same index in the hospitalized_patient_status array, so that
     * array needs at least two entries; the first pair starts selected, and its code "003" is also
     * the visit status sent below. Clearing first keeps a repeated call from duplicating filters.
     * The closing autoRefresh makes the refresh layout call requestData, so the first load takes
     * the same path as a pull.
     */
    public void loadData() {
        String[] typeIds = new String[]{"003", "004"};
        String[] typeNames = getResources().getStringArray(R.array.hospitalized_patient_status);
        typeFilters.clear();
        for (int i = 0; i < typeIds.length; i++) {
            typeFilters.add(new ItemFilter(typeNames[i], typeIds[i], i == 0, false));
        }
        if (!typeFilters.isEmpty()) {
            binding.setStatusFilter(typeFilters.get(0));
        }
        loadTimeFilters();
        request.setProviderId(UserSession.getInstance().getProviderXid());
        request.setXidOrganization(UserSession.getInstance().getUnitOrganizationXid());
        ArrayList<Integer> list = new ArrayList<>();
        list.add(4);
        request.setVisitTypeIdList(list);
        request.setVisitStatus("003");
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Pairs each time_filter_keys text by index with TimeSelectIds.TIME_IDS, which must be at
     * least as long, and flags the entry coded "4" as custom. The first entry is selected, its
     * text is shown in dateText and its code goes to applyTimeRange, so the request has dates
     * before the first fetch.
     */
    public void loadTimeFilters() {
        String[] timeTexts = getResources().getStringArray(R.array.time_filter_keys);
        timeFilters.clear();
        for (int i = 0; i < timeTexts.length; i++) {
            ItemFilter timeFilter = new ItemFilter(timeTexts[i], TimeSelectIds.TIME_IDS[i], i == 0, false);
            timeFilter.setCustom("4".equals(TimeSelectIds.TIME_IDS[i]));
            timeFilters.add(timeFilter);
        }
        if (!timeFilters.isEmpty()) {
            binding.setTimeFilter(timeFilters.get(0));
            dateText.setText(timeFilters.get(0).getText());
            String code = timeFilters.get(0).getFilter();
            applyTimeRange(code);
        }
    }

    /**
     * A click on the status frame dismisses its popup when it is open, while the time frame always
     * opens its popup. The search bar opens VisitTypeDialog with the request's visit type list.
     * Rows are bound with variable id 1, and their holders get an InPatientItemBinder that
     * receives this fragment.
     */
    public void initViews() {
        dateText = binding.timeText;
        binding.timeFrame.setOnClickListener(v -> showTimeFilterPopup());

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.colorHeader)));
        binding.refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> requestData());
        binding.statusFrame.setOnClickListener(v -> {
            if (typeFilterPopup != null && typeFilterPopup.isShowing()) {
                typeFilterPopup.dismiss();
                return;
            }
            showTypeFilterPopup();
        });

        binding.layoutSearch.getRoot().setOnClickListener(v ->
                VisitTypeDialog.show(request
                                .getVisitTypeIdList(),
                        context,
                        context.getString(R.string.title_in_patient), false));

        //设置 RecyclerView
        recyclerView = binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(1);
        recyclerView.setAdapter(adapter);
        adapter.setHolderListener(new InPatientItemBinder(this));
    }

    /**
     * Sends the current request with the flag false and a callback that is handed this fragment
     * and its context.
     */
    public void requestData() {
        VisitService.getInstance().getHisVisitPatients(request, false, new InPatientRequestCallback(this, context));
    }

    /**
     * The popup is built once, with its listener and the time filters, and is then reused. Each
     * opening loads the binding's current time filter into it and marks that filter selected and
     * shown. binding.getTimeFilter() is dereferenced, so this relies on loadTimeFilters having set
     * a filter.
     */
    public void showTimeFilterPopup() {
        if (timeFilterPopup == null) {
            timeFilterPopup = new FilterPopup(context, binding.divider);
            InPatientTimeFilterListener timeFilterListener = new InPatientTimeFilterListener(this);
            timeFilterPopup.setOnFilterSelectedListener(timeFilterListener);
            timeFilterPopup.setFilters(timeFilters);
        }
        timeFilterPopup.setSelectedFilter(binding.getTimeFilter());
        binding.getTimeFilter().setSelected(true);
        binding.getTimeFilter().setShow(true);
        timeFilterPopup.showAsDropDown(binding.timeFrame);
    }

    /**
     * Built once like the time popup, but only the show flag is set on the binding's status filter
     * before the popup drops below statusFrame.
     */
    public final void showTypeFilterPopup() {
        if (typeFilterPopup == null) {
            typeFilterPopup = new FilterPopup(context, binding.divider);
            InPatientTypeFilterListener typeFilterListener = new InPatientTypeFilterListener(this);
            typeFilterPopup.setOnFilterSelectedListener(typeFilterListener);
            typeFilterPopup.setFilters(typeFilters);
        }
        typeFilterPopup.setSelectedFilter(binding.getStatusFilter());
        binding.getStatusFilter().setShow(true);
        typeFilterPopup.showAsDropDown(binding.statusFrame);
    }

    /**
     * The end date is always today, written as yyyy-MM-dd. Code "1" moves the start back seven
     * days, "2" one month and "3" three months; any other code leaves the start date as it was.
     * Month steps clamp the day, so from the 31st, one month back into a 30-day month gives the
     * 30th.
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
     * Acts only on RESULT_OK with a non-null intent. dateText shows one date when start and end
     * match, or both on two lines otherwise. The stored selectedTimeFilter is marked and put back
     * into the binding, then the dates go into the request and requestData fetches directly rather
     * than through the refresh layout.
     */
    public ActivityResultCallback<ActivityResult> dateResultCallback = result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent == null) {
                return;
            }
            String startDate = intent.getStringExtra("extraStartDate");
            String endDate = intent.getStringExtra("extraEndDate");
            if (TextUtils.equals(startDate, endDate)) {
                dateText.setText(startDate);
            } else {
                dateText.setText(String.format("%s\n%s", startDate, endDate));
            }

            selectedTimeFilter.setSelected(true);
            binding.setTimeFilter(selectedTimeFilter);
            request.setStartDate(startDate);
            request.setEndDate(endDate);
            requestData();
        }
    };

    /**
     * Static accessors take the fragment as an argument and expose its fields; this setter returns
     * the filter it stores, so a caller can use it in one expression.
     */
    public static ItemFilter setSelectedTimeFilter(InPatientListFragment fragment, ItemFilter filter) {
        fragment.selectedTimeFilter = filter;
        return filter;
    }

    public static RecyclerView getRecyclerView(InPatientListFragment fragment) {
        return fragment.recyclerView;
    }

    public static ActivityResultLauncher getDateLauncher(InPatientListFragment fragment) {
        return fragment.dateLauncher;
    }

    public static FragmentInPatientListBinding getBinding(InPatientListFragment fragment) {
        return fragment.binding;
    }

    public static TextView getDateText(InPatientListFragment fragment) {
        return fragment.dateText;
    }

    public static FilterPopup getTimeFilterPopup(InPatientListFragment fragment) {
        return fragment.timeFilterPopup;
    }

    public static HisVisitPatientRequest getRequest(InPatientListFragment fragment) {
        return fragment.request;
    }

    public static FilterPopup getTypeFilterPopup(InPatientListFragment fragment) {
        return fragment.typeFilterPopup;
    }

    public static RecyclerAdapter getAdapter(InPatientListFragment fragment) {
        return fragment.adapter;
    }

    public static Context getHostContext(InPatientListFragment fragment) {
        return fragment.context;
    }

    /**
     * Delegates to the base class's showEmptyView.
     */
    public static void updateEmptyView(InPatientListFragment fragment, boolean empty) {
        fragment.showEmptyView(empty);
    }

    public static void applyTimeRange(InPatientListFragment fragment, String code) {
        fragment.applyTimeRange(code);
    }

    /**
     * Casts the holder's binding, so rows must be inflated from the
     * ItemOutpatientEmergencyPatientBinding layout. The patient is read once at bind time, and its
     * id opens PatientMainFragment on click.
     */
    public void bindPatientItem(RecyclerHolder holder) {
        ItemOutpatientEmergencyPatientBinding itemBinding = (ItemOutpatientEmergencyPatientBinding)
                holder.getBinding();
        ItemHisVisitPatient patient = itemBinding.getPatient();
        holder.itemView.setOnClickListener(v ->
                PatientMainFragment.startPatientMain(context, patient.getPatientId()));
    }
}
