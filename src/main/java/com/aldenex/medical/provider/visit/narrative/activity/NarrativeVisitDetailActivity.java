/*
 * Fills in the narrative visit detail screen's hooks: each action reads the visit selected in
 * UserSession and opens the matching diagnosis, procedure-order history, medication history or
 * photo preview screen, or places a call to the patient. loadConfig asks for the provider's
 * configuration with the current provider ID and hands the reply to a callback holding this
 * activity. Contact details count as viewable only when the user holds the
 * patient_contact_viewable permission.
 */
package com.aldenex.medical.provider.visit.narrative.activity;

import android.content.Intent;

import app.common.base.PhotoItem;
import com.module.data.api.ConvenientVisitApi;
import app.common.util.PermissionManager;
import app.common.util.PhoneUtils;
import session.UserSession;
import app.provider.medical.main.visit.narrative.activity.NarrativeVisitConfigCallback;

import com.module.common.ui.activity.CommonNarrativeVisitDetailActivity;
import com.module.common.ui.dialog.HintDialog;
import com.module.data.model.ItemVisit;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.activity.PhotoPreviewActivity;
import com.aldenex.medical.provider.diagnosis.fragment.DiagnosisEditFragment;
import com.aldenex.medical.provider.prescription.MedicationHistoryRecordFragment;
import com.aldenex.medical.provider.procedure_order.ProcedureOrderHistoryListFragment;

import java.util.List;

/**
 * Detail screen for narrative visits. It keeps no field and reads the selected visit from
 * UserSession again on every getItemVisit call.
 */
@Deprecated
public class NarrativeVisitDetailActivity extends CommonNarrativeVisitDetailActivity {
    @Override
    public void onCallPatientClick() {
        HintDialog.Builder builder = new HintDialog.Builder();
        builder.setTitle(getString(R.string.module_common_hint));
        builder.setContent(getString(R.string.provider_call_patient));
        // The visit is looked up again when the user confirms, not when the dialog opens; if the
        // visit or its patient is null by then, the confirm does nothing and no call is placed.
        builder.setOnConfirmClickListener(view -> {
            if (getItemVisit() == null || getItemVisit().getPatient() == null) {
                return;
            }
            PhoneUtils.call(context, getItemVisit().getPatient().getContactNumber());
        });
        builder.build(context).show();
    }

    @Override
    public void onDiagnosisClick() {
        // The flag is true when the visit is no longer ongoing, so a finished visit passes true
        // and an ongoing one passes false.
        DiagnosisEditFragment.start(context, !getItemVisit().isOnGoing());
    }


    @Override
    public void showProcedureOrderHistoryType5() {
        // Both history methods open the same list for the selected visit, differing only in the
        // type string, 5 here and 4 below.
        ProcedureOrderHistoryListFragment.start(context, "5", getItemVisit().getVisitID());
    }

    @Override
    public void showProcedureOrderHistoryType4() {
        ProcedureOrderHistoryListFragment.start(context, "4", getItemVisit().getVisitID());
    }

    @Override
    public void onMoreClick() {

    }

    @Override
    public void onMedicationHistoryClick() {
        MedicationHistoryRecordFragment.start(context, getItemVisit().getVisitID());
    }

    @Override
    public void loadConfig() {
        String providerId = UserSession.getInstance().getProviderXid();
        // Requests exactly one configuration key in provider scope; the result is handled by
        // NarrativeVisitConfigCallback, not here.
        ConvenientVisitApi.getInstance().getConfigurations("provider", providerId, new String[]
                {"501800007"}, new NarrativeVisitConfigCallback(this));
    }

    @Override
    public ItemVisit getItemVisit() {
        return UserSession.getInstance().getCurrentItemVisit();
    }

    @Override
    public boolean isExtraActionVisible() {
        return false;
    }

    @Override
    public String getVisitKey() {
        return UserSession.getInstance().getSelectedVisitKey();
    }

    @Override
    public boolean isPatientContactViewable() {
        // The answer comes from PermissionManager on each call rather than being cached in this
        // activity.
        return PermissionManager.getInstance().hasPermission("patient_contact_viewable");
    }

    @Override
    public void onPhotoClick(List<PhotoItem> list, int i2) {
        // The list travels through UserSession rather than the intent, so it must be stored
        // before the preview starts.
        UserSession.getInstance().setPhotoList(list);

        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putExtra("current_position", i2);
        intent.putExtra("adapter_type", 2);
        startActivity(intent);
    }

}
