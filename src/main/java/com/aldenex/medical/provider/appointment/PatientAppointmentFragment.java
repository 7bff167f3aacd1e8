/*
 * Lists one patient's completed appointments as a paged list, reached through a nav URI that
 * carries a title and the patient id. onCreate reads both arguments; each page change then asks
 * AppointmentPresenter for that patient's "completed" appointments in the session's organization,
 * with results delivered to ListCallback. With no patient id the refresh is closed at once and
 * nothing is requested.
 */
package com.aldenex.medical.provider.appointment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.model.appointment.ItemAppointmentInfo;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import appointment.AppointmentPresenter;

import api.UserSession;

public class PatientAppointmentFragment extends NavTitleListFragment<ItemAppointmentInfo> {

    public String patientId;

    /**
     * The keys "appointmentTitle" and "patientId" must match those read in onCreate.
     */
    public static void navigateToRecord(NavController nav, String title, String patientId) {
        NavFragment.navigateToUri(nav, Uri.parse("nav://appointment/record"),
            new ArgumentsBuilder().putString("appointmentTitle", title)
                .putString("patientId", patientId)
                .getArgs());
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Closing the refresh here keeps the list from staying in a loading state when there is no
        // id to query.
        if (TextUtils.isEmpty(patientId)) {
            onRefreshComplete();
            Log.e("NavListFragment", "requestData: patient or patientXID is null");
            return;
        }

        AppointmentPresenter.getInstance().getAppointmentList(false, patientId, "completed", UserSession.getInstance().getOrganizationId(), new ListCallback());
    }

    @Override
    public HolderBinder getPresenter() {
        // No item binder is supplied, so rows get no extra binding from this fragment.
        return null;
    }

    @Override
    public String getEmptyText(Context context) {
        return getString(R.string.patient_registration_record_list_empty);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
            getTitleConfig().setTitle(getArguments().getString("appointmentTitle"));
        }
    }
}
