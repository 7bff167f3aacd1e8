/*
 * Shows a patient's past diagnoses for one visit, grouped into records that each hold a nested
 * list, with an optional bottom entry button. onCreate reads the visit id, visit type and visit
 * patient from the arguments and picks a config code by visit type. It then starts loading that
 * config through a view model owned by this fragment. A second view model, scoped to the parent,
 * supplies the patient whose resident id drives onPageChanged. The config decides whether the
 * button shows. A tap updates the action type, and the resulting action LiveData opens the visit
 * through the router. An EventBus message with the matching what also calls finishLoadMore.
 */
package com.aldenex.medical.provider.patient.medical_data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.data.databinding.ItemHisDiagnosisBinding;
import com.module.data.databinding.ItemHisRecordBinding;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.data_platform.diagnosis.ItemHisDiagnosis;
import com.module.data.model.patient.ItemHisVisitPatient;
import com.module.entities.patient.Patient;
import com.module.util.CollectionUtils;

import app.bundle.ArgumentsBuilder;
import app.config.ConfigUtils;
import app.medicalrecord.MedicalRecordPresenter;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import router.VisitRouter;

import colorbinding.HolderBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 历史诊断列表
 */
public class DiagnosisFragment extends NavListFragment<ItemHisRecord<ItemHisDiagnosis>> {
    /**
     * Parcelable from the arguments; when null, the entry tap does nothing and isEntryEnabled
     * returns false.
     */
    public ItemHisVisitPatient hisVisitPatient;
    /**
     * Read with getInt, so it is 0 when absent; only 1 and 2 select a config code and allow entry.
     */
    public int hisVisitType;
    public String hisVisitId;
    public String configCode;
    /**
     * Set only from the parent's patient; until then onPageChanged passes null to the presenter.
     */
    public String patientResidentId;
    /**
     * Owned by this fragment, separate from the parent-scoped view model used only for the
     * patient.
     */
    public MedicalDataViewModel viewModel;
    public StdLayoutBottomButtonBinding bottomBinding;

    public static DiagnosisFragment newInstance(String hisVisitId,
                                                int hisVisitType,
                                                ItemHisVisitPatient item) {
        DiagnosisFragment fragment = new DiagnosisFragment();
        fragment.setArguments(new ArgumentsBuilder()
                .putString("hisVisitId", hisVisitId)
                .putInt("hisVisitType", hisVisitType)
                .putParcelable("hisVisitPatient", item)
                .getArgs());
        return fragment;
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
        // Inflated straight into the footer container and kept hidden until the base config says
        // the entry should show.
        bottomBinding = DataBindingUtil.inflate(inflater,
                R.layout.std_layout_bottom_button,
                container,
                true);
        bottomBinding.setText(getString(R.string.diagnostic_entry));
        bottomBinding.button.setOnClickListener(this::onEntryClick);
        bottomBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public boolean isAutoLoadMore() {
        return true;
    }

    @Override
    public String getEmptyText(Context context) {
        return getString(R.string.data_platform_empty);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindRecord;
    }

    private void onEntryClick(View view) {
        if (hisVisitPatient == null) {
            return;
        }
        hisVisitPatient.setActionTypeId(1);
        // Sets action type 1 on the patient, then hands the patient to the view model, whose
        // action result LiveData later reaches openVisit.
        viewModel.updateActionType(1, hisVisitPatient);
    }

    /**
     * 诊断条目分隔线只在首条去掉
     */
    private static void updateItemVisibility(RecyclerHolder holder) {
        ItemHisDiagnosisBinding binding = (ItemHisDiagnosisBinding) holder.getBinding();
        // The position is taken within the nested adapter of one record, so the first diagnosis of
        // every record has no divider.
        binding.divider.setVisibility(holder.getAbsoluteAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
    }

    private void bindRecord(RecyclerHolder holder) {
        ItemHisRecordBinding binding = (ItemHisRecordBinding) holder.getBinding();
        ItemHisRecord recordItem = binding.getRecord();
        RecyclerView recyclerView = binding.recyclerView;
        // A new layout manager and adapter are created on every bind, so a recycled row never
        // keeps the previous record's diagnoses.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter adapter = new RecyclerAdapter<ItemHisDiagnosis>();
        adapter.setItemList(recordItem.getRecordList());
        adapter.setHolderListener(DiagnosisFragment::updateItemVisibility);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Requests records by resident id and visit id; onStart ends the refresh, and a non-empty
        // list is sorted by its items' natural order before it is appended, while a null or empty
        // one is appended as it is.
        MedicalRecordPresenter.getInstance()
                .loadHisRecords(patientResidentId, hisVisitId, getRequestTag(), new SuccessOnlyCallback() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        List list = (List) result.getData();
                        if (!CollectionUtils.isEmptyList(list)) {
                            Collections.sort(list);
                        }
                        appendItems(list);
                    }

                    @Override
                    public void onStart() {
                        onRefreshComplete();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            hisVisitType = getArguments().getInt("hisVisitType");
            hisVisitId = getArguments().getString("hisVisitId");
            hisVisitPatient = getArguments().getParcelable("hisVisitPatient");
        }
        // Registered here and unregistered in onDestroy, so the subscription spans the fragment's
        // whole lifetime.
        EventBus.getDefault().register(this);
        // Visit types 2 and 1 each map to their own config code; any other type leaves the code
        // null.
        if (hisVisitType == 2) {
            configCode = "500300048";
        } else if (hisVisitType == 1) {
            configCode = "500300038";
        } else {
            configCode = null;
        }
        // This local viewModel shadows the field and only feeds the patient observer; the field is
        // assigned just below.
        if (getParentFragment() != null) {
            ViewModelProvider provider = new ViewModelProvider(getParentFragment());
            MedicalDataViewModel viewModel = provider.get(MedicalDataViewModel.class);
            viewModel.getPatient().observe(this, this::onPatientLoaded);
        }

        viewModel = new ViewModelProvider(this).get(MedicalDataViewModel.class);
        // isEntryEnabled is evaluated here, after the arguments have been read, and is passed
        // along with the config code.
        viewModel.loadTypeConfig(getRequestTag(), configCode, isEntryEnabled());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Only messages whose what is 13001 are handled; all others are ignored.
        if (msg != null && msg.what == 13001) {
            finishLoadMore();
        }
    }

    /**
     * True only for visit type 1 with an inpatient patient, or visit type 2 with a started visit;
     * a null patient gives false.
     */
    public final boolean isEntryEnabled() {
        if (hisVisitPatient == null) {
            return false;
        }
        return (hisVisitType == 1 && hisVisitPatient.isInpatient())
                || (hisVisitType == 2 && hisVisitPatient.isVisitStarted());
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Both observers are tied to the view lifecycle, so config and action updates stop
        // arriving once the view is destroyed.
        viewModel.getBaseConfig().observe(getViewLifecycleOwner(), this::updateEntryVisibility);
        viewModel.getActionResult().observe(getViewLifecycleOwner(), this::openVisit);
    }

    public final void updateEntryVisibility(BaseConfigMap baseConfigMap) {
        // The footer becomes visible only when ConfigUtils reports the selected code as true in
        // the loaded config.
        boolean showEntry = ConfigUtils.getConfigBoolean(baseConfigMap, configCode);
        bottomBinding.getRoot().setVisibility(showEntry ? View.VISIBLE : View.GONE);
    }

    private void onPatientLoaded(Patient patient) {
        // An empty resident id only re-enables refresh; otherwise the id is stored and
        // finishLoadMore is called.
        if (patient == null || TextUtils.isEmpty(patient.getPatientResidentIDNormal())) {
            setRefreshEnabled(true);
        } else {
            patientResidentId = patient.getPatientResidentIDNormal();
            finishLoadMore();
        }
    }

    public final void openVisit(Map params) {
        // A null or empty map yields a null visit id, which is still passed to the opener together
        // with the visit type.
        String visitId = (params == null || params.isEmpty()) ? null : (String) params.get("visitXID");
        VisitRouter.VisitOpener opener = VisitRouter.getInstance().getVisitOpener();
        // If no opener is registered with the router, nothing opens.
        if (opener != null) {
            opener.open(context, visitId, hisVisitType);
        }
    }
}
