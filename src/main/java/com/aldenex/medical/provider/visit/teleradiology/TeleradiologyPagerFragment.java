/*
 * Hosts the teleradiology tabs under a title bar, adding a search header and an establish button
 * only when referralFrom is true. openPager navigates here with the title and referralFrom,
 * onCreate reads referralFrom back, and getDataSource supplies a TeleradiologyFactory for the
 * tabs. The search header opens TeleradiologySearchFragment. The establish button opens the
 * patient search with type 5 and eventId 31010, the value that makes TeleradiologyListFragment
 * refresh its status 1 tab.
 */
package com.aldenex.medical.provider.visit.teleradiology;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.search.SearchPatientFragment;

import ui.base.TabDataSource;
import ui.base.TabPageConfig;

/**
 * 远程放射
 */
public class TeleradiologyPagerFragment extends NavTitleTabPagerFragment implements TabPageConfig {

    /**
     * Read in onCreate with requireArguments, so the header and footer checks see the value that
     * was passed to openPager.
     */
    public boolean referralFrom;

    private void onSearchClick(View v) {
        TeleradiologySearchFragment.openSearch(getNavController());
    }

    private void onEstablishClick(View v) {
        // The eventId travels in the arguments of the patient search.
        SearchPatientFragment.navigateWithType(getNavController(), 5, new ArgumentsBuilder()
            .putInt("eventId", 31010)
            .getArgs());
    }

    public static void openPager(NavController navController, String title, boolean referralFrom) {
        NavFragment.navigateToWithArgs(navController, R.id.nav_teleradiology, new ArgumentsBuilder()
            .setTitle(title)
            .putBoolean("extra_referral_from", referralFrom)
            .getArgs());
    }

    @Override
    public TabDataSource getDataSource() {
        // A new factory is made on each call, and referralFrom is not copied onto it here.
        return new TeleradiologyFactory();
    }

    @Override
    public void onInflateHeader(LayoutInflater layoutInflater, ViewGroup parent) {
        if (referralFrom) {
            StdLayoutCommonSearchBinding content = DataBindingUtil.inflate(layoutInflater, R.layout.std_layout_common_search, parent, true);
            // The white background is built from a color resource through getDrawable.
            content.setBackground(ContextCompat.getDrawable(context, R.color.std_white));
            content.setHint(getString(R.string.search_patient_id_or_apply_id_hint));
            // A tap anywhere on the header opens the search page.
            content.getRoot().setOnClickListener(this::onSearchClick);
        }
    }

    @Override
    public void onInflateFooter(LayoutInflater layoutInflater, ViewGroup parent) {
        // The superclass footer is inflated first, so the establish button is placed after it.
        super.onInflateFooter(layoutInflater, parent);
        if (referralFrom) {
            StdLayoutBottomButtonBinding editor = DataBindingUtil.inflate(layoutInflater, R.layout.std_layout_bottom_button, parent, true);
            editor.setText(getString(R.string.establish));
            editor.button.setOnClickListener(this::onEstablishClick);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        referralFrom = requireArguments().getBoolean("extra_referral_from");
    }
}
