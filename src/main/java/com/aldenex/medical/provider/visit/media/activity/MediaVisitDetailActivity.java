/*
 * Shows a media visit's detail by supplying the base detail screen with the visit and visit key
 * selected in UserSession, and routes diagnosis, prescription and photo taps to their screens.
 * getItemVisit both returns and caches the visit in itemVisit, which initData and
 * onPrescriptionClick then read, so getItemVisit must run before them. initData also registers the
 * selected session for status updates and requests the patient's visit detail, whose result goes
 * to a callback holding this activity.
 */
package com.aldenex.medical.provider.visit.media.activity;

import android.content.Intent;

import app.common.base.PhotoItem;
import app.common.base.core.status.MediaVisitStatusManager;
import com.module.data.api.ConvenientVisitApi;
import session.UserSession;
import app.provider.medical.main.visit.media.activity.MediaVisitDetailCallback;

import com.module.common.ui.activity.CommonMediaVisitDetailActivity;
import com.module.data.model.ItemVisit;
import com.aldenex.medical.provider.activity.PhotoPreviewActivity;
import com.aldenex.medical.provider.diagnosis.fragment.DiagnosisEditFragment;
import com.aldenex.medical.provider.prescription.CreatePrescriptionFragment;

import java.util.List;

/**
 * Detail screen for a media visit; the visit and its key always come from the current selection in
 * UserSession.
 */
public class MediaVisitDetailActivity extends CommonMediaVisitDetailActivity {
    /**
     * 就诊信息
     */
    public ItemVisit itemVisit;
    /**
     * Set true by the status listener in initData when a refresh is reported; a later false report
     * leaves it set.
     */
    public boolean pendingRefresh;

    @Override
    public ItemVisit getItemVisit() {
        // Refreshed from UserSession on each call, so the cached field follows the latest
        // selection.
        itemVisit = UserSession.getInstance().getCurrentItemVisit();
        return itemVisit;
    }

    @Override
    public String getVisitKey() {
        return UserSession.getInstance().getSelectedVisitKey();
    }

    @Override
    public boolean isExtraActionVisible() {
        return false;
    }

    @Override
    public void onDiagnosisClick() {
        super.onDiagnosisClick();

        DiagnosisEditFragment.start(this);
    }

    @Override
    public void initData() {
        super.initData();
        MediaVisitStatusManager.setListener(pendingRefresh -> {
            if (pendingRefresh) {
                this.pendingRefresh = true;
            }
        });

        MediaVisitStatusManager.getInstance().register(UserSession.getInstance().getSelectedSessionId());

        // The IDs are read from the cached field, so a null current visit at this point ends in a
        // NullPointerException.
        ConvenientVisitApi.getInstance().getPatientVisitDetail(itemVisit.getPatientID(), itemVisit.getVisitID(), new MediaVisitDetailCallback(this));
    }

    @Override
    public void onPrescriptionClick() {
        CreatePrescriptionFragment.start(context, itemVisit.getVisitID(), itemVisit.getPatientID());
    }

    @Override
    public void onPhotoClick(List<PhotoItem> list, int i2) {
        // The list travels through UserSession rather than the intent, so it must be stored
        // before the preview starts.
        UserSession.getInstance().setPhotoList(list);

        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        // The preview opens at index i2 of the list stored above; adapter type 2 is the same value
        // the narrative screen passes.
        intent.putExtra("current_position", i2);
        intent.putExtra("adapter_type", 2);
        startActivity(intent);
    }
}
