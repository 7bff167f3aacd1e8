/*
 * Opens the send-group navigation graph at this tabbed pager through NavActivity, passing a list
 * title plus the entity id and category. Each call to getDataSource gives the pager a new
 * PatientReadListFragmentFactory as its tab source.
 */
package com.aldenex.medical.provider.patient_manager.patient;

import android.content.Context;

import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.aldenex.medical.provider.R;

import app.bundle.ArgumentsBuilder;

import ui.base.TabDataSource;

public class PatientReadPagerFragment extends NavTitleTabPagerFragment {


    public static void launch(Context context, String entityId, int category) {
        NavActivity.start(context, R.navigation.nav_group_send, R.id.patientReadPagerFragment, new ArgumentsBuilder()
                .setTitleResId(R.string.send_patient_list)
                .putString("extra_entity_id", entityId)
                .putInt("key_category", category)
                .getArgs()
                );
    }

    @Override
    public TabDataSource getDataSource() {
        return new PatientReadListFragmentFactory();
    }
}
