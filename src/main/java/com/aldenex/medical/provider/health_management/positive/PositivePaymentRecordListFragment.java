/*
 * A paged list of records for one patient, whose id arrives through the arguments. On every page
 * change it asks listPositiveTrackPaymentRecords for that patient's records and hands the rows to
 * NavListFragment.ListCallback.
 */
package com.aldenex.medical.provider.health_management.positive;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import api.PatientApi;
import colorbinding.HolderBinder;

import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.model.health_management.positive.ItemPositiveTrackPaymentRecord;
import com.aldenex.medical.provider.R;

public class PositivePaymentRecordListFragment extends NavListFragment<ItemPositiveTrackPaymentRecord> {

    /**
     * Null when the fragment was built without arguments; it is passed to the request unchanged.
     */
    public String patientId;

    public static PositivePaymentRecordListFragment newInstance(String param) {
        Bundle args = new Bundle();
        PositivePaymentRecordListFragment fragment = new PositivePaymentRecordListFragment();
        args.putString("extra_patient_id", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return new ColorDrawable(ContextCompat.getColor(context, R.color.std_white));
    }

    @Override
    public void onPageChanged(int currentPosition) {
        super.onPageChanged(currentPosition);
        // currentPosition is not forwarded, so every page change issues the same request for the
        // whole patient.
        PatientApi.getInstance().listPositiveTrackPaymentRecords(patientId, new NavListFragment.ListCallback());
    }

    @Override
    public HolderBinder getPresenter() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key matches the one written in newInstance.
            patientId = getArguments().getString("extra_patient_id");
        }
    }
}
