/*
 * Lists a patient's diagnoses and lets the user choose one as the primary diagnosis.
 * openPrimaryDiagnosis packs the patient id, a flag and an organization bundle into arguments,
 * which onCreate reads back. Each page change fetches the diagnosis data and builds rows in a
 * fixed order: the primary diagnosis as type 1001 (an empty item when none exists), a placeholder
 * of type 1003, then the returned diagnoses. Rows are wired through getPresenter. A row's select
 * button sends its clinical and pathological ids as the new primary, and a true result posts an
 * EventBus message and pops back.
 */
package com.module.common.ui.visit.visit_note_manage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemVisitNoteManageDiagnosisBinding;
import com.module.data.model.visit.visit_note_manage.ItemHistoryDiagnosis;
import com.module.data.model.visit.visit_note_manage.VisitNoteManageDiagnosisEntity;
import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import visitnote.VisitNoteRepository;

import api.PatientApi;

public class PrimaryDiagnosisFragment extends NavTitleListFragment<ItemHistoryDiagnosis> {

    /**
     * Read from arguments in onCreate; stays null if no arguments were passed.
     */
    public String patientId;
    /**
     * Copied into every bound row's binding.
     */
    public boolean unEnableSetPrimary;

    public static void openPrimaryDiagnosis(NavController navController, Bundle bundle, String patientId, boolean unEnableSetPrimary, int destinationId) {

        Bundle params = new Bundle();
        // These argument keys must match the ones onCreate reads back.
        params.putString("extra_patient_id", patientId);
        params.putBoolean("extra_un_enable_set_primary", unEnableSetPrimary);
        params.putParcelable("organizationBundle", bundle);

        NavFragment.navigateToWithArgs(navController, destinationId, params);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_white);
    }

    private void bindDiagnosisItem(RecyclerHolder holder) {

        // Only rows using the diagnosis item layout are wired here; rows with any other binding
        // pass through untouched.
        if (holder.getBinding() instanceof ItemVisitNoteManageDiagnosisBinding) {
            ItemVisitNoteManageDiagnosisBinding binding = (ItemVisitNoteManageDiagnosisBinding) holder.getBinding();
            ItemHistoryDiagnosis item = binding.getItem();

            // Set on every bind, because recycled holders may have been bound before.
            binding.setUnEnableSetPrimary(unEnableSetPrimary);

            // The listener captures the item bound at this moment, so a recycled row always sends
            // its current item.
            binding.selectButton.setOnClickListener(v -> onDiagnosisClick(item, v));
        }
    }


    public final void onDiagnosisClick(ItemHistoryDiagnosis item, View v) {

        // Both ids are taken from the tapped row and sent together.
        savePrimaryDiagnosis(item.getMedicalRecordClinicalDiagnosisId(), item.getMedicalRecordPathologicalDiagnosisId());
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);

        // The page number is not sent. Every page change requests the patient's whole diagnosis
        // data again.
        VisitNoteRepository.getInstance().getDiagnosisList(patientId, new SuccessOnlyCallback() {

            @Override
            public void onSuccess(HttpResult result) {

                // With no data, null is handed to appendItems and none of the fixed rows are
                // built.
                if (result.getData() == null) {
                    appendItems(null);
                } else {

                    List<ItemHistoryDiagnosis> diagnosisList = new ArrayList<>();

                    ItemHistoryDiagnosis primary = null;

                    if (((VisitNoteManageDiagnosisEntity) result.getData()).getPrimaryDiagnosis() == null) {
                        // An empty item keeps the first row present even when the patient has no
                        // primary diagnosis yet.
                        primary = new ItemHistoryDiagnosis();
                    } else {
                        primary = ((VisitNoteManageDiagnosisEntity) result.getData()).getPrimaryDiagnosis();
                    }

                    // The type is also written onto a returned primary object, changing that
                    // object itself.
                    primary.setItemType(1001);
                    diagnosisList.add(primary);

                    /* 加入添加诊断 */
                    ItemHistoryDiagnosis addDiagnosis = new ItemHistoryDiagnosis();
                    addDiagnosis.setItemType(1003);
                    diagnosisList.add(addDiagnosis);

                    /* 加入诊断列表 */
                    if (!CollectionUtils.isEmptyList(((VisitNoteManageDiagnosisEntity) result.getData()).getDiagnosisList())) {
                        // Appended after the two fixed rows. Any non-null response therefore
                        // yields at least two rows, for example 2 plus 3 returned diagnoses gives
                        // 5.
                        diagnosisList.addAll(((VisitNoteManageDiagnosisEntity) result.getData()).getDiagnosisList());
                    }

                    appendItems(diagnosisList);
                }
            }

            @Override
            public void onStart() {
                PrimaryDiagnosisFragment.this.onRefreshComplete();
                // An adapter count below 3, such as only the two fixed rows, marks the list as
                // having no more data. The count is whatever the adapter holds when onStart runs.
                getListComponent().getRefreshLayout().setNoMoreData(getListComponent().getAdapter().getItemCount() < 3);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.visit_note_manage_patient_diagnosis));

        // Without arguments, patientId stays null and the flag stays false.
        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id");
            unEnableSetPrimary = getArguments().getBoolean("extra_un_enable_set_primary");
        }
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindDiagnosisItem;
    }

    // <editor-fold defaultstate="collapsed" desc="网络请求">

    public final void onPrimarySaved(HttpResult result) {

        // Only a true result posts the message and leaves; false keeps the list open.
        if ((boolean) result.getData()) {

            Message msg = Message.obtain();
            msg.what = 29034;
            EventBus.getDefault().post(msg);
            // Leaves only after the message is posted.
            popBackOrExit();
        }
    }

    public final void savePrimaryDiagnosis(String clinicalId, String pathologicalId) {

        // The patient id comes from arguments; both diagnosis ids come from the tapped row.
        Map<String, String> params = new HashMap<>();
        params.put("patientId", patientId);
        params.put("medicalRecordClinicalDiagnosisId", clinicalId);
        params.put("medicalRecordPathologicalDiagnosisId", pathologicalId);

        PatientApi.getInstance().setPatientPrimaryDiagnosis(params, new SuccessOnlyCallback() {

            @Override
            public void onSuccess(HttpResult result) {
                onPrimarySaved(result);
            }
        });
    }

    // </editor-fold>
}
