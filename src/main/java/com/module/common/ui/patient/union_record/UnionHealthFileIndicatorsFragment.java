/*
 * Shows a patient's combined health indicators and sends taps to the detailed record pager or the
 * ECG list. The patient id comes from the fragment arguments or, when absent, from the
 * activity-scoped UnionHealthFileViewModel. With an argument id, the patient is fetched once and
 * then the indicators are loaded. Without one, the view model's patient and pending LiveData drive
 * reloads and cancellations. loadIndicators binds a UnionHealthIndicatorEntity to the layout, and
 * EventBus messages later refresh single sections of that entity in place. A reload requested
 * while the fragment is paused is held in needsRefresh until onResume.
 */
package com.module.common.ui.patient.union_record;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import api.HealthApi;

import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.databinding.FragmentUnionHealthIndicatorBinding;
import com.module.common.ui.health_management.HealthRecordPagerFragment;
import com.module.common.ui.patient.data_platform.CloudEcgListFragment;
import com.module.data.model.health_record.ItemProposal;
import com.module.data.model.health_record.ItemSleepRecord;
import com.module.data.model.health_record.ItemSportEvent;
import com.module.data.model.health_record.NutritionRecord;
import com.module.data.model.health_record.UnionHealthIndicatorEntity;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.urine_test.ItemUrinary;
import com.module.entities.patient.Patient;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


import java.util.HashMap;
import java.util.List;

import session.PatientSession;

import org.greenrobot.eventbus.ThreadMode;

import api.ApiCallback;
import api.ApiCallback2;
import api.ApiResponse;
import app.net.ParamsBuilder;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class UnionHealthFileIndicatorsFragment extends ContentFragment {
    private FragmentUnionHealthIndicatorBinding binding;
    /**
     * Read from the "canRefresh" argument; it enables pull-to-refresh and so decides whether
     * autoRefresh can start a reload.
     */
    private boolean canRefresh;
    private String patientId;

    /**
     * Handle of the latest indicators request, kept so cancelRefreshAndLoad can dispose it before
     * a new load begins.
     */
    private Disposable requestDisposable;
    private SmartRefreshLayout refreshLayout;
    /**
     * True between onResume and onPause; onPatientChanged reloads at once only while this is set.
     */
    private boolean resumed;
    /**
     * Set when the patient changed while paused; onResume acts on it and loadIndicators clears it
     * when it completes.
     */
    private boolean needsRefresh;
    /**
     * Obtained with ViewModelProvider(requireActivity()), so it is shared with the host activity
     * and with other fragments scoped to it.
     */
    private UnionHealthFileViewModel viewModel;

    public UnionHealthFileIndicatorsFragment() {
    }

    /**
     * Copies all extras into a new bundle first and then writes "canRefresh", so the parameter
     * replaces any extra with that key; extras may be null.
     */
    public static UnionHealthFileIndicatorsFragment newInstance(boolean canRefresh, Bundle extras) {
        UnionHealthFileIndicatorsFragment indicatorsFragment = new UnionHealthFileIndicatorsFragment();
        Bundle bundle = new Bundle();
        if (extras != null) {
            bundle.putAll(extras);
        }
        bundle.putBoolean("canRefresh", canRefresh);
        indicatorsFragment.setArguments(bundle);
        return indicatorsFragment;
    }

    /**
     * Stops the refresh animation and disposes any in-flight indicators request, so an old
     * response is not bound after a patient change or a stop signal. Each step is skipped when its
     * target is null or already finished.
     */
    private void cancelRefreshAndLoad() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }

    private void initViews() {
        refreshLayout = binding.refreshLayout;
        // The header and listener are attached only when refreshing is allowed; callers check the
        // result of autoRefresh and call loadIndicators themselves when no refresh starts.
        refreshLayout.setEnableRefresh(canRefresh);
        if (canRefresh) {
            refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_black_25)));
            refreshLayout.setOnRefreshListener(this::onRefresh);
        }
        binding.pageEntry0.getRoot().setOnClickListener(this::onOpenPage0Click);
        binding.pageEntry1.getRoot().setOnClickListener(this::onOpenPage1Click);
        binding.pageEntry2.getRoot().setOnClickListener(this::onOpenPage2Click);
        binding.pageEntry3.getRoot().setOnClickListener(this::onOpenPage3Click);
        binding.pageEntry4.getRoot().setOnClickListener(this::onOpenPage4Click);
        binding.pageEntry5.getRoot().setOnClickListener(this::onOpenPage5Click);
        binding.pageEntry6.getRoot().setOnClickListener(this::onOpenPage6Click);
        binding.pageEntry7.getRoot().setOnClickListener(this::onOpenPage7Click);
        binding.pageEntry8.getRoot().setOnClickListener(this::onOpenPage8Click);
        binding.ecgEntry.getRoot().setOnClickListener(this::onEcgClick);
    }

    /**
     * pageItem is the tab index passed to HealthRecordPagerFragment; entries 0 to 8 map to indices
     * 0 to 8 in order. Without a loaded patient, the tap is only logged.
     */
    private void jumpToHealthRecordPage(int pageItem) {
        Patient patient = viewModel.getPatient();
        if (patient == null) {
            Log.e("UnionHealthRecord", "jumpHealthRecordPager: patient is null");
            return;
        }
        HealthRecordPagerFragment.launch(context, patient.getNameCN(), patient.getXID(), pageItem, getPageExtras());
    }

    // 点击心电
    private void onEcgClick(View view) {
        // Unlike the record pages, the ECG list still opens when no patient is loaded, with a null
        // id.
        CloudEcgListFragment.launch(context, viewModel.getPatient() == null ? null : viewModel.getPatient().getXID(), getPageExtras());
    }

    private void onOpenPage0Click(View view) {
        jumpToHealthRecordPage(0);
    }

    private void onOpenPage1Click(View view) {
        jumpToHealthRecordPage(1);
    }

    private void onOpenPage2Click(View view) {
        jumpToHealthRecordPage(2);
    }

    private void onOpenPage3Click(View view) {
        jumpToHealthRecordPage(3);
    }

    private void onOpenPage4Click(View view) {
        jumpToHealthRecordPage(4);
    }

    private void onOpenPage5Click(View view) {
        jumpToHealthRecordPage(5);
    }

    private void onOpenPage6Click(View view) {
        jumpToHealthRecordPage(6);
    }

    private void onOpenPage7Click(View view) {
        jumpToHealthRecordPage(7);
    }

    private void onOpenPage8Click(View view) {
        jumpToHealthRecordPage(8);
    }

    /**
     * Observer of the shared patient. While resumed, it cancels current work and starts a
     * pull-refresh whose listener calls loadIndicators. If autoRefresh does not start one,
     * loadIndicators runs directly. While paused, it only sets needsRefresh for onResume.
     */
    private void onPatientChanged(ItemPatient itemPatient) {
        Log.e("UnionHealthRecord", "onCreate: patient is change---");
        if (resumed) {
            cancelRefreshAndLoad();
            if (!refreshLayout.autoRefresh()) {
                loadIndicators();
            }
        } else {
            needsRefresh = true;
        }
    }

    /**
     * A true value from the pending LiveData halts the refresh and the indicators request; false
     * is ignored.
     */
    private void onStopLoadingSignal(Boolean aBoolean) {
        if (aBoolean) {
            cancelRefreshAndLoad();
        }
    }

    /**
     * Used only when a patient id came in the arguments. loadIndicators is chained from onComplete
     * rather than onSuccess, so it is not tied to setPatient having run.
     */
    private void loadPatient() {
        HealthApi.getInstance().getPatient(patientId, new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                viewModel.setPatient((ItemPatient) response.getData());
            }

            @Override
            public void onComplete() {
                loadIndicators();
            }
        });
    }

    /**
     * Falls back to the session's patient id when none was passed in. The callback keeps the
     * parsed entity in a field so onComplete can bind it. A missing result is replaced by an empty
     * entity, so the section loaders below find an entity to update.
     */
    private void loadIndicators() {
        String patientId = TextUtils.isEmpty(this.patientId) ? PatientSession.getInstance().getPatientId() : this.patientId;
        requestDisposable = HealthApi.getInstance().getIndicators(patientId, new ApiCallback() {
            UnionHealthIndicatorEntity entity;

            @Override
            public void onSuccess(ApiResponse response) {
                entity = (UnionHealthIndicatorEntity) response.getData();
            }

            @Override
            public void onComplete() {
                if (entity == null) {
                    entity = new UnionHealthIndicatorEntity();
                }
                binding.setEntity(entity);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                // The loaded flag is reported to the shared view model only while the fragment is
                // resumed.
                if (resumed) {
                    viewModel.setLoaded(true);
                }
                // Clears the deferred-reload mark once a load finishes, so onResume does not
                // repeat it.
                if (needsRefresh) {
                    needsRefresh = false;
                }
            }
        });
    }

    /**
     * Refreshes only the record list inside the bound entity, using the page-level loading
     * indicator and a context-aware callback, unlike the other section loaders. All section
     * loaders write into binding.getEntity(), which onEventMainThread checks before calling them.
     */
    private void loadRecordList() {
        String patientId = TextUtils.isEmpty(this.patientId) ? PatientSession.getInstance().getPatientId() : this.patientId;
        showPageLoading();
        HealthApi.getInstance().getRecordList(patientId, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                binding.getEntity().refreshRecordList((List) response.getData());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    private void loadUrinary() {
        String patientId = TextUtils.isEmpty(this.patientId) ? PatientSession.getInstance().getPatientId() : this.patientId;
        showLoading();
        HealthApi.getInstance().getUrinary(patientId, null, new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                binding.getEntity().setUrinary((ItemUrinary) response.getData());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    private void loadSportEvent() {
        String patientId = TextUtils.isEmpty(this.patientId) ? PatientSession.getInstance().getPatientId() : this.patientId;
        showLoading();
        HealthApi.getInstance().getSportEvent(patientId, null, new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                binding.getEntity().setSport((ItemSportEvent) response.getData());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    private void loadNutrition() {
        String patientId = TextUtils.isEmpty(this.patientId) ? PatientSession.getInstance().getPatientId() : this.patientId;
        showLoading();
        HealthApi.getInstance().getNutritionRecord(patientId, new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                binding.getEntity().setNutrition((NutritionRecord) response.getData());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * 加载运动和营养建议
     */
    private void loadProposals(String[] typeIds) {
        String patientId = TextUtils.isEmpty(this.patientId) ? PatientSession.getInstance().getPatientId() : this.patientId;
        HashMap params = new ParamsBuilder()
                .put("patientId", patientId)
                .put("typeIdList", typeIds)
                .build();
        // typeIds selects which proposals are requested; the results are dispatched in
        // onProposalsLoaded.
        HealthApi.getInstance().getProposals(params, (ApiCallback2) response -> onProposalsLoaded(response));
    }

    /**
     * A proposal with type id "36" fills the sport slot and one with "37" fills the nutrition
     * slot; other ids are ignored. A later match replaces an earlier one, so for the ids [36, 37,
     * 36] the second "36" item ends up as the sport proposal.
     */
    private void onProposalsLoaded(ApiResponse response) {
        List<ItemProposal> data = (List<ItemProposal>) response.getData();
        for (ItemProposal itemProposal : data) {
            if (TextUtils.equals(itemProposal.getTypeId(), "36")) {
                binding.getEntity().setSportProposal(itemProposal);
            }

            if (TextUtils.equals(itemProposal.getTypeId(), "37")) {
                binding.getEntity().setNutritionProposal(itemProposal);
            }
        }
    }

    private void loadSleepRecord() {
        String patientId = TextUtils.isEmpty(this.patientId) ? PatientSession.getInstance().getPatientId() : this.patientId;
        showLoading();
        HealthApi.getInstance().getSleepRecord(patientId, new ApiCallback() {

            @Override
            public void onSuccess(ApiResponse response) {
                binding.getEntity().setSleepRecord((ItemSleepRecord) response.getData());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before the observers below are set up, because whether they are registered depends
        // on patientId.
        if (getArguments() != null) {
            canRefresh = getArguments().getBoolean("canRefresh");
            patientId = getArguments().getString("patientId");
        }
        // Registered here and unregistered in onDestroy, so messages can arrive before the view
        // exists; onEventMainThread guards against that.
        EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(requireActivity()).get(UnionHealthFileViewModel.class);
        // Only without an explicit patient id does this fragment follow the shared patient. With
        // one, it loads its own patient in onViewCreated. The observers follow this fragment's
        // lifecycle.
        if (TextUtils.isEmpty(patientId)) {
            viewModel.getPendingLiveData().observe(this, this::onStopLoadingSignal);
            viewModel.getPatientLiveData().observe(this, this::onPatientChanged);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_union_health_indicator, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In explicit-id mode the first load starts here; in shared-patient mode the fragment
        // waits for the patient LiveData.
        if (!TextUtils.isEmpty(patientId)) {
            loadPatient();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Messages that arrive before a view exists or before an entity is
     * bound are dropped. Each group of codes reloads one section, and the nutrition and sport
     * groups also reload their matching proposal type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message == null) return;
        if (binding == null || binding.getEntity() == null) return;
        switch (message.what) {
            case 26000:
            case 26001:
            case 26002:
            case 26005:
            case 26006:
            case 26010:
            case 26011:
                // 病历数据
                loadRecordList();
                break;

            case 26003:
            case 26012:
                // 营养数据
                loadNutrition();
                // 营养建议
                loadProposals(new String[]{"37"});
                break;

            case 26004:
                // 运动数据
                loadSportEvent();
                // 运动建议
                loadProposals(new String[]{"36"});
                break;

            case 26007:
                loadUrinary();
                break;

            case 26008:
            case 26009:
            case 26013:
                // 睡眠数据
                loadSleepRecord();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Patient changes from this point on wait for onResume.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("UnionHealthRecord", "onResume: dataDisabled=" + needsRefresh);
        resumed = true;
        // Runs a deferred reload the same way onPatientChanged does while visible.
        if (needsRefresh) {
            cancelRefreshAndLoad();
            if (!refreshLayout.autoRefresh()) {
                loadIndicators();
            }
        }
    }

    /**
     * Pull-to-refresh listener; it reloads the whole indicators entity.
     */
    private void onRefresh(@NonNull RefreshLayout layout) {
        loadIndicators();
    }
}
