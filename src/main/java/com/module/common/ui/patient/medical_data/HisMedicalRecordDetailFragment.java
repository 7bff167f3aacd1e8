/*
 * Shows one historical medical record that the caller passes in. open wraps the record as a
 * Parcelable argument under the key "hisMedicalRecord" and starts NavActivity at this fragment's
 * destination in the patient medical data graph. onCreate reads the record back under the same
 * key, and createContentView hands it to the data-bound layout. The key string must match in both
 * places, or the record arrives as null.
 */
package com.module.common.ui.patient.medical_data;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentHisMedicalRecordDetailBinding;
import com.module.data.model.data_platform.ItemHisMedicalRecord;

import app.bundle.ArgumentsBuilder;

public class HisMedicalRecordDetailFragment extends NavTitleFragment {

    public static void open(Context context, ItemHisMedicalRecord medicalRecord) {

        ArgumentsBuilder builder = new ArgumentsBuilder();
        builder.putParcelable("hisMedicalRecord", medicalRecord);

        NavActivity.start(
                context,
                R.navigation.nav_common_patient_medical_data,
                R.id.hisMedicalRecordDetailFragment,
                builder.getArgs()
        );
    }

    public ItemHisMedicalRecord medicalRecord;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitleText(getString(R.string.patient_menu_hist_medical_record));

        if (getArguments() != null) {
            medicalRecord = getArguments().getParcelable("hisMedicalRecord");
        }

        // The flag is true exactly when no record came through the arguments, which includes the
        // case where there is no arguments bundle at all.
        getContentViewModel().setFlag(medicalRecord == null);
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHisMedicalRecordDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_his_medical_record_detail, container, false);
        // medicalRecord is null here when onCreate found no argument, and the layout is bound to
        // that null.
        binding.setRecord(medicalRecord);
        return binding.getRoot();
    }
}
