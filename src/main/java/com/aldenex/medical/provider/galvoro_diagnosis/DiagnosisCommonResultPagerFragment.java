/*
 * Tabbed result screen whose tab labels and pages come from DiagnosisResultFactory. navigateTo
 * puts the western flag under "extra_is_western", the same key the factory reads in restoreState,
 * so the two keys must stay identical.
 */
package com.aldenex.medical.provider.galvoro_diagnosis;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.aldenex.medical.provider.R;

import app.bundle.ArgumentsBuilder;

import ui.base.TabDataSource;

public class DiagnosisCommonResultPagerFragment extends NavTitleTabPagerFragment {

    public static void navigateTo(NavController controller, boolean isWestern, int startDestinationId) {
        ArgumentsBuilder builder = new ArgumentsBuilder();
        builder.putBoolean("extra_is_western", isWestern);
        NavFragment.navigateToWithArgs(controller, startDestinationId, builder.getArgs());
    }

    @Override
    public TabDataSource getDataSource() {
        // A new factory on each call; its isWestern stays false until restoreState receives
        // non-null arguments.
        return new DiagnosisResultFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.diagnostic_result));
    }
}
