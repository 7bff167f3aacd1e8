/*
 * Lists the visits of the patient held in UserSession and opens a record pager for a tapped visit.
 * reloadData reads the session patient and either shows the empty state or passes the patient's
 * normalized resident ID and residentId to VisitService, whose reply goes to a VisitListCallback.
 * Each bound row's click stores its visit in UserSession before the pager opens.
 */
package com.aldenex.medical.provider.patient.data_platform;

import android.text.TextUtils;

import com.module.data.api.VisitService;
import session.UserSession;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.data.databinding.ItemHisVisitBinding;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.entities.Patient;
import com.aldenex.medical.provider.R;
import com.module.common.RecyclerHolder;
import colorbinding.HolderBinder;

/**
 * Lists the visits of the patient held in UserSession, filtered by the residentId set through
 * setResidentId.
 */
public class DataPlatformVisitListFragment extends CommonDataListFragment<ItemHisVisit> {
    /**
     * Sent as the second ID in every visit request; it stays null unless setResidentId was called
     * first.
     */
    public String residentId;

    @Override
    public String getTitle() {
        return getString(R.string.data_platform_visit_list_title);
    }

    @Override
    public HolderBinder getItemListener() {
        return new VisitListBinder(this);
    }

    @Override
    public void reloadData() {
        Patient patient = UserSession.getInstance().getPatient();
        // With no patient or an empty normalized resident ID, no request is sent, so the refresh
        // spinner must be stopped here.
        if (patient == null || TextUtils.isEmpty(patient.getPatientResidentIDNormal())) {
            showEmpty = true;
            setRefreshing(false);
        } else {
            VisitService.getInstance()
                    .requestVisits(
                            patient.getPatientResidentIDNormal(),
                            residentId,
                            new VisitListCallback(this, context));
        }
    }

    public void bindViewHolder(RecyclerHolder holder) {
        ItemHisVisitBinding binding = (ItemHisVisitBinding) holder.getBinding();
        final ItemHisVisit visit = binding.getVisit();
        holder.itemView.setOnClickListener(v -> {
            // The visit is put in the session first so the pager opened next, at page 0, finds it
            // there.
            UserSession.getInstance().setHisVisit(visit);
            DataPlatformRecordPagerFragment
                    .openRecordPager(context, UserSession.getInstance().getPatient(), 0);
        });
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }
}
