/*
 * Shows one patient's visit note on top of BasePatientVisitNoteFragment, taking a visit id, a
 * patient id and an entry code from its arguments. The visit id is the request key for loading and
 * submitting details. The entry code decides the title-bar button, whether records can be edited,
 * whether refresh is on and whether the tag page opens. The fragment stays registered on EventBus
 * from onCreate to onDestroy and reloads details when message 29031, 29033 or 29036 arrives; 29031
 * is posted by UpdateVisitNoteViewModel after a point check is saved, and 29036 by the tag page
 * after tags are saved.
 */
package com.aldenex.medical.provider.visit.visit_note_manage;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.visit.visit_note_manage.BasePatientVisitNoteFragment;
import com.module.common.ui.visit.visit_note_manage.CheckVisitNotePointFragment;
import com.module.util.FilePickerIntents;
import com.aldenex.medical.provider.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatientVisitNoteFragment extends BasePatientVisitNoteFragment {


    /**
     * Read from "extra_visit_id" in onCreate and returned by getRequestKey, so it keys detail
     * loads, archiving and the tag page.
     */
    public String visitId;

    public String patientId;

    /**
     * Entry code from "extra_from_where", or 0 when there are no arguments; 1001 locks editing,
     * refresh and the tag page, and 1002 turns on the title-bar button logic.
     */
    public int fromWhere;


    @Override
    public int getPictureLimit() {
        return R.id.action_patientVisitNoteFragment_to_previewVisitNotePictureFragment;
    }

    @Override
    public int getUploadType() {
        return R.id.action_global_upload_visit_note;
    }

    public String getPatientId() {
        return patientId;
    }

    @Override
    public String getRequestKey() {
        return visitId;
    }

    /**
     * The keys written here must match the ones onCreate reads; organizationBundle is passed
     * through unchanged for later pages.
     */
    public static void openPatientVisitNote(NavController navController,
                                            String visitId, String patientId, Bundle organizationBundle, int fromWhere) {
        Bundle nextArg = new Bundle();
        nextArg.putString("extra_visit_id", visitId);
        nextArg.putString("extra_patient_id", patientId);
        nextArg.putInt("extra_from_where", fromWhere);
        nextArg.putBundle("organizationBundle",organizationBundle);
        NavFragment.navigateToWithArgs(navController, R.id.action_visitNoteManageDetailsFragment_to_patientVisitNoteFragment, nextArg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate, so anything the base class's onCreate reads
        // through getRequestKey or getPatientId already sees these values.
        if (getArguments() != null) {
            visitId = getArguments().getString("extra_visit_id");
            patientId = getArguments().getString("extra_patient_id");
            fromWhere = getArguments().getInt("extra_from_where");
        }

        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy, so events keep arriving while
        // only the view is torn down and the fragment still exists.
        EventBus.getDefault().register(this);
        getTitleBar().setTitle(activity.getString(R.string.visit_note_manager_patient_visit_note));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reloadVisitNotes();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStatusChanged(String status, boolean isOpenEnable, boolean isEditEnable) {
        // With code 1002 and isEditEnable false, status "1" shows the button as "see point", while
        // any other status hides it; isEditEnable true shows "modify" whatever the status. Other
        // codes leave the title bar as it is.
        if (fromWhere == 1002) {
            getTitleBar().setRightVisible(isEditEnable || "1".equals(status));
            if (isEditEnable) {
                getTitleBar().setRightText(activity.getString(R.string.modify));
            } else if ("1".equals(status)) {
                getTitleBar().setRightText(activity.getString(R.string.patient_visit_note_see_point));
            }
        }
    }

    @Override
    public boolean isRecordEditable(boolean isOpenEnable, String status) {
        // Example: code 1002, isOpenEnable false and status "1" give false, while status "0" gives
        // true. Code 1001 always gives false.
        return fromWhere != 1001 && (isOpenEnable || !"1".equals(status));
    }

    /**
     * Sets the loading flag once the view exists; it is called from onViewCreated.
     */
    public final void reloadVisitNotes() {
        setLoadingFlag(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        final int what = message.what;
        switch (what) {
            // Each of these codes reloads details with the same visit id, whoever posted it.
            case 29031:
            case 29033:
            case 29036:
                viewModel.loadDetails(getRequestKey());
                break;
        }
    }

    @Override
    public boolean isRefreshEnabled() {
        return fromWhere != 1001;
    }

    @Override
    public void onEditAction() {
        // The negative button is hidden, and the neutral button starts archiving through
        // archiveVisitNote.
        new StdDialogBuilder(activity)
                .setShowNegative(false)
                .setContentText(getString(R.string.confirm_archive_hint))
                .setNeutralClickListener(v -> archiveVisitNote(v))
                .show();
    }

    @Override
    public void onPreviewAction() {
        // The tag page gets the visit id and the current tags; code 1001 makes this action do
        // nothing.
        if (fromWhere != 1001) {
            VisitNoteManageAddTagsFragment.navigateToAddTags(getNavController(), visitId, getOrganizationBundle(), getMedicalRecordTags());
        }
    }

    @Override
    public void onRightClick(View v) {
        if (getDetails().isArchiveEnable()) {
            openUploadPage();
        } else {
            // When archiving is not enabled, the button opens the point-check page, passing 1002
            // and this visit's request key and patient id.
            CheckVisitNotePointFragment.navigate(getNavController(), getRequestKey(), getPatientId(), 1002, getOrganizationBundle(), R.id.action_patientVisitNoteFragment_to_nav_visit_note_common);
        }
    }

    @Override
    public void onCopyAction() {
        UpdateVisitNoteFragment.navigateTo(getNavController(), getRequestKey(), getPatientId(), 1, getOrganizationBundle());
    }

    @Override
    public void onAttributeAction(String downloadUrl, String requestId) {
        // Only a URL beginning with "https" passes both checks and is opened; anything else shows
        // the download-failure toast.
        if (downloadUrl.startsWith("http") && downloadUrl.startsWith("https")) {
            FilePickerIntents.openUrl(activity, downloadUrl);
        } else {
            showToast(activity.getString(R.string.pdf_download_fail));
        }
    }

    /**
     * The view argument is not used; submitting goes through the view model with the visit id as
     * key.
     */
    public final void archiveVisitNote(View v) {
        viewModel.submitDetails(getRequestKey(), activity);
    }

}
