/*
 * Displays an assessment's physical activity plan as a list with color-cycled rows, plus a link to
 * the patient's health records. onCreate reads assessmentId and patientId, creates
 * ExercisePlanViewModel, starts loadPlan and observes its record and scroll LiveData. The record
 * observer fills the adapter and sets the empty-content flag. The scroll offset is saved into the
 * view model in onStop and applied once by restoreScrollPosition, which then clears it. Between
 * onCreate and onDestroy the fragment listens on EventBus and reloads the plan on a message whose
 * what is 70005, unless the role is patient.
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
import com.module.common.ui.databinding.FragmentHealthPatientExercisePlanBinding;
import com.module.common.ui.health_management.HealthRecordPagerFragment;
import com.module.data.databinding.ItemPatientManagementSportBinding;
import com.module.data.model.health_record.HealthPlanRecord;
import com.module.util.CollectionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ExercisePlanFragment extends NavContentFragment {

    public String assessmentId;
    public String patientId;
    public RecyclerAdapter adapter;
    public ExercisePlanViewModel viewModel;
    public FragmentHealthPatientExercisePlanBinding binding;

    public static ExercisePlanFragment newInstance(Bundle args) {
        ExercisePlanFragment fragment = new ExercisePlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initAdapter() {
        // Created once in onCreate and kept across view recreation; setupRecyclerView attaches it
        // to each new RecyclerView.
        adapter = new RecyclerAdapter();
        adapter.setVariableId(2);
        adapter.setHolderListener(this::bindHolder);
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // tvAction opens the health records pager rather than acting on the list.
        binding.tvAction.setOnClickListener(this::onRecordsClick);
    }

    private void bindHolder(RecyclerHolder holder) {
        // 根据位置设置不同颜色
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        // Positions cycle through three colors: rows 0, 3 and 6 take COLORS[0], and row 4 gives 4
        // % 3 = 1, so COLORS[1]. COLORS needs at least three entries.
        int i = bindingAdapterPosition % 3;
        ItemPatientManagementSportBinding sportBinding = ((ItemPatientManagementSportBinding) holder.getBinding());
        int color = context.getColor(PatientManagementPlanPagerFragment.COLORS[i]);
        sportBinding.setPosition(color);
    }

    private void onRecordsClick(View view) {
        Bundle sourceTag = getOrganizationBundle();
        // Passes a null name and a fixed 4 in the slot where ManagementObjectiveFragment passes
        // its computed tab index, together with the organization bundle.
        HealthRecordPagerFragment.navigateHealthRecordWithArgs(getNavController(), null, patientId, 4, sourceTag);
    }

    private void restoreScrollPosition(Integer y) {
        // Null means no offset is pending, either because none was saved or because it was already
        // applied.
        if (y == null) {
            return;
        }
        binding.scrollView.scrollTo(0, y);
        // Resetting to null makes a saved offset apply only once instead of on every later
        // delivery to the observer.
        viewModel.setScrollPosition(null);
    }

    public final void updateRecord(HealthPlanRecord record) {
        adapter.setItemsAndRefresh(record == null ? null : record.getPhysicalActivityItemList());
        // The flag is true when there is no record, or when the list is empty and the guidance
        // text is also empty. For example, zero activities with non-empty guidance gives false. It
        // reads getItemCount after setItemsAndRefresh, so the two lines must stay in this order.
        viewModel.setContentFlag(record == null || (adapter.getItemCount() == 0 && TextUtils.isEmpty(record.getGuidanceContent())));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            assessmentId = getArguments().getString("assessmentId");
            patientId = getArguments().getString("patientId");
        }
        // Paired with unregister in onDestroy; the handler touches only the view model, not the
        // binding.
        EventBus.getDefault().register(this);
        initAdapter();
        // The view model must exist before createContentView hands it to the layout binding.
        viewModel = new ViewModelProvider(this).get(ExercisePlanViewModel.class);
        viewModel.loadPlan(assessmentId);
        // The observers use the fragment as owner, so they survive view recreation and receive
        // values only while the fragment is started.
        viewModel.getRecordData().observe(this, this::updateRecord);
        viewModel.getScrollData().observe(this, this::restoreScrollPosition);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Message message) {
        // Null messages and the patient role are ignored, and only what == 70005 triggers a reload
        // of the same assessment.
        if (message == null || RoleUtils.isPatient()) {
            return;
        }
        if (message.what == 70005) {
            viewModel.loadPlan(assessmentId);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saved on every stop. The scroll observer scrolls back to it when the value is delivered.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_patient_exercise_plan, null, false);
        // Needs the viewModel created in onCreate.
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * Holds the loaded record, a flag for whether it has any activity items, and a pending scroll
     * offset. As a ViewModel it outlives the fragment's view, so the offset survives view
     * recreation.
     */
    public static class ExercisePlanViewModel extends NavBaseViewModel {

        public final MutableLiveData<HealthPlanRecord> recordLiveData = new MutableLiveData<>();
        public final MutableLiveData<Boolean> hasActivitiesLiveData = new MutableLiveData<>();
        public final MutableLiveData<Integer> scrollPosition = new MutableLiveData<>();

        public ExercisePlanViewModel(@NonNull Application application) {
            super(application);
        }

        public MutableLiveData<HealthPlanRecord> getRecordData() {
            return recordLiveData;
        }

        public MutableLiveData<Boolean> getHasActivitiesData() {
            return hasActivitiesLiveData;
        }

        public MutableLiveData<Integer> getScrollData() {
            return scrollPosition;
        }

        public void loadPlan(String assessmentId) {
            showLoading();
            // onSuccess stores the cast result in the callback's own record field. onStart hides
            // loading and publishes whatever that field holds at that moment.
            PatientApi.getInstance().getPhysicalActivityPlan(assessmentId, new SuccessOnlyCallback() {
                public HealthPlanRecord record;

                @Override
                public void onSuccess(HttpResult result) {
                    record = (HealthPlanRecord) result.getData();
                }

                @Override
                public void onStart() {
                    hideLoading();
                    getRecordData().setValue(record);
                    // True only for a non-null record with a non-empty activity list.
                    getHasActivitiesData().setValue(record != null && !CollectionUtils.isEmptyList(record.getPhysicalActivityItemList()));
                }
            });
        }

        /**
         * Null clears a pending offset; restoreScrollPosition passes null after applying one.
         */
        public void setScrollPosition(Integer scrollY) {
            getScrollData().setValue(scrollY);
        }
    }
}
