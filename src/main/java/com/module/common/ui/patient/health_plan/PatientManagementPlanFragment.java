/*
 * Shows the monitoring plan for one assessment: its reminder parameters in a list whose rows cycle
 * through the pager's colors, plus the record's text through the binding. The view model loads the
 * record, and onRecordChanged fills the adapter and decides whether the screen counts as empty.
 * For non-patient roles, an event-bus message reloads the record. The scroll offset is saved on
 * pause and applied once through the scroll LiveData.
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
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.databinding.FragmentHealthPatientManagementPlanBinding;
import com.module.data.databinding.ItemPatientManagementPlanBinding;
import com.module.data.model.health_record.HealthPlanRecord;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.RoleUtils;

import api.PatientApi;

/**
 * 健康计划=管理计划
 */
public class PatientManagementPlanFragment extends NavContentFragment {

    public FragmentHealthPatientManagementPlanBinding binding;
    public RecyclerAdapter adapter;
    public ManagementPlanVM viewModel;
    public String assessmentId;

    /**
     * Picks a row color by position, cycling through COLORS: position 4 gives 4 % 3 = 1, the
     * second color. The resolved color int is what setPosition receives.
     */
    private void bindColorItem(RecyclerHolder holder) {
        int position = holder.getBindingAdapterPosition();
        ItemPatientManagementPlanBinding binding = (ItemPatientManagementPlanBinding) holder.getBinding();
        binding.setPosition(context.getColor(PatientManagementPlanPagerFragment.COLORS[position % PatientManagementPlanPagerFragment.COLORS.length]));
    }

    /**
     * Scrolls to a saved offset once and clears it; the null that follows is ignored.
     */
    private void onScrollChanged(Integer data) {
        if (data == null) {
            return;
        }
        binding.scrollView.scrollTo(0, data);
        viewModel.setScrollPosition(null);
    }

    public static PatientManagementPlanFragment newInstance(Bundle args) {
        PatientManagementPlanFragment fragment = new PatientManagementPlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The adapter and view model are created before the view, so onRecordChanged can fill the
     * adapter even if no view exists yet. assessmentId must be read before loadRecord uses it. The
     * EventBus registration is paired with the unregister in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            assessmentId = getArguments().getString("assessmentId");
        }
        EventBus.getDefault().register(this);
        adapter = new RecyclerAdapter<>();
        adapter.setHolderListener(this::bindColorItem);
        viewModel = new ViewModelProvider(this).get(ManagementPlanVM.class);
        viewModel.loadRecord(assessmentId);
        viewModel.getRecordLiveData().observe(this, this::onRecordChanged);
        viewModel.getScrollLiveData().observe(this, this::onScrollChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * For non-patient roles, a message whose what is 70005 reloads the monitoring plan.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Message msg) {
        if (msg == null || RoleUtils.isPatient()) {
            return;
        }
        if (msg.what == 70005) {
            viewModel.loadRecord(assessmentId);
        }
    }

    /**
     * Records the current offset for onScrollChanged to apply.
     */
    @Override
    public void onPause() {
        super.onPause();
        viewModel.setScrollPosition(binding.scrollView.getScrollY());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        RecyclerView view1 = binding.recyclerView;
        view1.setLayoutManager(new LinearLayoutManager(context));
        view1.setAdapter(adapter);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the view model created in onCreate, which therefore must run first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_patient_management_plan, null, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * A null record empties the list and marks the content empty. Otherwise the content counts as
     * empty only when there are no reminder parameters and no text, so a record with text but no
     * reminders still shows.
     */
    public final void onRecordChanged(HealthPlanRecord data) {
        if (data == null) {
            viewModel.setContentFlag(true);
            adapter.setItemsAndRefresh(null);
            return;
        }
        adapter.setItemsAndRefresh(data.getReminderParameters());
        boolean empty = adapter.getItemCount() == 0 && TextUtils.isEmpty(data.getText());
        viewModel.setContentFlag(empty);
    }

    public static class ManagementPlanVM extends NavBaseViewModel {

        public final MutableLiveData<Integer> scrollLiveData = new MutableLiveData<>();
        public final MutableLiveData<HealthPlanRecord> recordLiveData = new MutableLiveData<>();

        public ManagementPlanVM(@NonNull Application application) {
            super(application);
        }

        public MutableLiveData<HealthPlanRecord> getRecordLiveData() {
            return recordLiveData;
        }

        public MutableLiveData<Integer> getScrollLiveData() {
            return scrollLiveData;
        }

        /**
         * Shows the loading state and requests the monitoring plan detail for id. onSuccess keeps
         * the data in record, and onStart hides loading and publishes it; it is null if onSuccess
         * has not set it.
         */
        public void loadRecord(String id) {
            showLoading();
            PatientApi.getInstance().getMonitoringPlanDetail(id, new SuccessOnlyCallback() {
                public HealthPlanRecord record;

                @Override
                public void onSuccess(HttpResult result) {
                    record = (HealthPlanRecord) result.getData();
                }

                @Override
                public void onStart() {
                    hideLoading();
                    getRecordLiveData().setValue(record);
                }
            });
        }

        public void setScrollPosition(Integer position) {
            getScrollLiveData().setValue(position);
        }
    }
}
