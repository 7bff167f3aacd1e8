/*
 * Displays an assessment's management targets as a color-cycled list and links to the patient's
 * health records, on the tab chosen from the first target's reminder type. onCreate reads
 * assessmentId, patientId and patientName, creates ManagementObjectiveVM, calls loadObjective and
 * observes the record and scroll LiveData. updateRecord fills the adapter and sets the
 * empty-content flag. The scroll offset is stored in the view model in onPause and re-applied once
 * by restoreScrollPosition. Between onCreate and onDestroy the fragment is registered on EventBus
 * and reloads on a message whose what is 70005, unless the role is patient.
 */
package com.module.common.ui.patient.health_plan;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import api.PatientApi;

import app.config.RoleUtils;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.databinding.FragmentHealthPatientManagementObjectiveBinding;
import com.module.common.ui.health_management.HealthRecordPagerFragment;
import com.module.data.databinding.ItemPatientManagementObjectiveBinding;
import com.module.data.model.health_record.HealthPlanRecord;
import com.module.util.CollectionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ManagementObjectiveFragment extends NavContentFragment {

    public String assessmentId;
    public String patientId;
    public RecyclerAdapter adapter;
    public ManagementObjectiveVM viewModel;
    public FragmentHealthPatientManagementObjectiveBinding binding;

    public static ManagementObjectiveFragment newInstance(Bundle args) {
        ManagementObjectiveFragment fragment = new ManagementObjectiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initAdapter() {
        // Built once in onCreate and reused by each view that setupRecyclerView creates.
        adapter = new RecyclerAdapter();
        adapter.setVariableId(1);
        adapter.setHolderListener(this::bindHolder);
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // onTypeClick reads the adapter's current items, so the tab it opens depends on the most
        // recently loaded record.
        binding.tvAction.setOnClickListener(this::onTypeClick);
    }

    private void bindHolder(RecyclerHolder holder) {
        // 根据位置设置不同颜色
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        // Same three-color cycle as the exercise list: row 5 gives 5 % 3 = 2, so COLORS[2]. COLORS
        // must have at least three entries.
        int i = bindingAdapterPosition % 3;
        ItemPatientManagementObjectiveBinding sportBinding = ((ItemPatientManagementObjectiveBinding) holder.getBinding());
        int color = context.getColor(PatientManagementPlanPagerFragment.COLORS[i]);
        sportBinding.setPosition(color);
    }

    private void onTypeClick(View view) {
        // Stays null when the list is empty or its first item is null, which leads to tab 0. Items
        // are cast to HealthPlanRecord, the element type expected from getManagementTypeList.
        String reminderType = null;
        if (!CollectionUtils.isEmptyList(adapter.getItems()) && adapter.getItems().get(0) != null) {
            reminderType = ((HealthPlanRecord) adapter.getItems().get(0)).getReminderTypeId();
        }
        // 按首项的提醒类型选择记录页签
        int index = 0;
        // The mapping is not in sequence: "501300008" gives 3 and "501300009" gives 2. Any other
        // value, null included, keeps 0.
        if (TextUtils.equals(reminderType, "501300007")) {
            index = 1;
        } else if (TextUtils.equals(reminderType, "501300008")) {
            index = 3;
        } else if (TextUtils.equals(reminderType, "501300009")) {
            index = 2;
        }
        // Unlike ExercisePlanFragment, this call forwards the patientName argument along with
        // patientId and the organization bundle.
        HealthRecordPagerFragment.navigateHealthRecordWithArgs(getNavController(), patientName, patientId, index, getOrganizationBundle());
    }

    private void restoreScrollPosition(Integer y) {
        // Null means no offset is pending.
        if (y == null) {
            return;
        }
        binding.scrollView.scrollTo(0, y);
        // Resetting to null keeps the saved offset from being applied again on a later delivery.
        viewModel.setScrollPosition(null);
    }

    /**
     * Read from the "patientName" argument in onCreate; stays null when it is absent.
     */
    public String patientName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            assessmentId = getArguments().getString("assessmentId");
            patientId = getArguments().getString("patientId");
            patientName = getArguments().getString("patientName");
        }
        // Registered here and unregistered in onDestroy. The handler reloads only through the view
        // model, so events that arrive without a view do not touch the binding.
        EventBus.getDefault().register(this);
        initAdapter();
        // Must be created before createContentView passes it to the layout binding.
        viewModel = new ViewModelProvider(this).get(ManagementObjectiveVM.class);
        viewModel.loadObjective(assessmentId);
        viewModel.getRecordData().observe(this, this::updateRecord);
        // Observed with the fragment as owner, so the observers survive view recreation and
        // receive values only while the fragment is started.
        viewModel.getScrollData().observe(this, this::restoreScrollPosition);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Message message) {
        // Null messages and the patient role are skipped, and only what == 70005 reloads the same
        // assessment.
        if (message == null || RoleUtils.isPatient()) {
            return;
        }
        if (message.what == 70005) {
            viewModel.loadObjective(assessmentId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved on every pause, one step earlier in the lifecycle than ExercisePlanFragment, which
        // saves in onStop.
        viewModel.setScrollPosition(binding.scrollView.getScrollY());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setupRecyclerView();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_patient_management_objective, null, false);
        // Needs the viewModel created in onCreate.
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    private void updateRecord(HealthPlanRecord record) {
        // The list comes from getManagementTypeList, the same list that onTypeClick later
        // inspects.
        adapter.setItemsAndRefresh(record == null ? null : record.getManagementTypeList());
        // The flag is true when there is no record, or when there are no types and no guidance
        // text. For example, two types with empty guidance gives false. It depends on getItemCount
        // after the items are set, so keep this order.
        viewModel.setContentFlag(record == null || (adapter.getItemCount() == 0 && TextUtils.isEmpty(record.getGuidanceContent())));
    }


    /**
     * Keeps the loaded record, a flag for whether it has any management types, and a pending
     * scroll offset across view recreation.
     */
    public static class ManagementObjectiveVM extends NavBaseViewModel {
        public final MutableLiveData<HealthPlanRecord> recordLiveData = new MutableLiveData<>();
        public final MutableLiveData<Boolean> hasTypesLiveData = new MutableLiveData<>();
        public final MutableLiveData<Integer> scrollPosition = new MutableLiveData<>();

        public ManagementObjectiveVM(@NonNull Application application) {
            super(application);
        }

        public MutableLiveData<HealthPlanRecord> getRecordData() {
            return recordLiveData;
        }

        public MutableLiveData<Boolean> getHasTypesData() {
            return hasTypesLiveData;
        }

        public MutableLiveData<Integer> getScrollData() {
            return scrollPosition;
        }

        public void loadObjective(String assessmentId) {
            showLoading();
            // onSuccess keeps the cast result in the callback's own record field. onStart hides
            // loading and publishes whatever that field holds at that moment.
            PatientApi.getInstance().getManagementTarget(assessmentId, new SuccessOnlyCallback() {
                public HealthPlanRecord record;

                @Override
                public void onSuccess(HttpResult result) {
                    record = (HealthPlanRecord) result.getData();
                }

                @Override
                public void onStart() {
                    hideLoading();
                    getRecordData().setValue(record);
                    // True only for a non-null record with a non-empty management type list.
                    getHasTypesData().setValue(record != null && !CollectionUtils.isEmptyList(record.getManagementTypeList()));
                }
            });
        }

        /**
         * Null clears a pending offset; restoreScrollPosition passes null once it has scrolled.
         */
        public void setScrollPosition(Integer scrollY) {
            getScrollData().setValue(scrollY);
        }
    }
}
