/*
 * Lists a patient's completed appointments for the organization held in UserSession, using the
 * paging and empty-state handling of CommonDataListFragment. The patient id comes from the
 * "patientId" argument set by start.
 */
package com.aldenex.medical.provider.patient;

import api.UserSession;
import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.model.appointment.ItemAppointmentInfo;
import com.aldenex.medical.provider.R;

import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;
import colorbinding.HolderBinder;

public class PatientAppointmentFragment extends CommonDataListFragment<ItemAppointmentInfo> {
    public String patientId;

    @Override
    public String getEmptyText() {
        return getString(R.string.patient_registration_record_list_empty);
    }

    @Override
    public HolderBinder getItemListener() {
        return null;
    }

    @Override
    public int getListType() {
        return 2;
    }

    /**
     * A white root background is used while the list is empty, and the common content background
     * once items exist.
     */
    @Override
    public void updateEmptyBackground(){
        if (adapter.getItemCount() > 0) {
            binding.getRoot().setBackgroundColor(mContext.getColor(com.module.common.ui.R.color.common_content_fragment_bg));
        } else {
            binding.getRoot().setBackgroundColor(mContext.getColor(com.module.common.ui.R.color.std_white));
        }
    }

    public static void start(Context context, String title, String patientId) {
        new SecondActivity.Builder().setFragment(PatientAppointmentFragment.class).setTitle(title).putString("patientId", patientId).start(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
        }
    }

    @Override
    public void onLoadPage(int page, Page.PageRequest request) {
        super.onLoadPage(page, request);

        // Without a patient id, no request is sent. refreshPage is still called so the page
        // finishes loading and shows its empty state.
        if (TextUtils.isEmpty(patientId)) {
            refreshPage(request);
            Log.e("CommonDataListFragment", "requestData: patient or patientXID is null");
            return;
        }
        // The request filters by the "completed" status and the session's organization id.
        // refreshPage in onComplete ends the page after setItems has run on success.
        ApiClient.getInstance().getPatientAppointments(false, patientId,"completed", UserSession.getInstance().getOrganizationId(), new ApiCallback2() {

            @Override
            public void onComplete() {
                refreshPage(request);
            }

            @Override
            public void onSuccess(ApiResponse response) {
                setItems((List) response.getData());
            }
        });
    }
}
