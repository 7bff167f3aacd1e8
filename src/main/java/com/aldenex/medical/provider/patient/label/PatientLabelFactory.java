/*
 * Supplies the two tab pages of the patient label screen: a preview of the patient's tags and a
 * user-profile label page. getTitles and getFragments return their entries in the same order, so
 * title i belongs to fragment i.
 */
package com.aldenex.medical.provider.patient.label;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.module.common.ui.base.FragmentsFactory;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PatientLabelFactory implements FragmentsFactory {
    /**
     * Stored by setArguments and passed unchanged to both pages; it is null until setArguments is
     * called.
     */
    public Bundle args;
    @Override
    public List<String> getTitles(Context context) {
        return Arrays.asList(context.getString(R.string.patient_label_common),context.getString(R.string.patient_label_user_profile));
    }

    @Override
    public void setArguments(Bundle args) {
        this.args = args;
    }

    @Override
    public List<Fragment> getFragments() {
        // New fragment instances are built on every call, in the same order as getTitles.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(PatientLabelPreviewFragment.newInstance(args));
        fragmentList.add(UserProfileLabelFragment.newInstance(args));
        return fragmentList;
    }
}
