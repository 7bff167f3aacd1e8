/*
 * Hosts the referral tabs: four ReferralListFragment pages with pageKind 3 to 6, with tab labels
 * from one of two string arrays depending on whether pageType is 5. navigateToReferral passes the
 * title and pageType and asks to hide the tab spacing for every pageType except 3. A footer button
 * for creating a referral, which opens patient search with the same pageType, appears only when
 * pageType is not 5 and the referral_enabled preference is true.
 */
package com.aldenex.medical.provider.visit.referral;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.util.SharedPreferencesUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.search.SearchPatientFragment;

import java.util.Arrays;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import ui.base.TabDataSource;

/**
 * Referral Pager Fragment
 */
public class ReferralPagerFragment extends NavTitleTabPagerFragment {

    public StdLayoutBottomButtonBinding bottomButton;

    /**
     * Navigate to referral pager fragment
     */
    public static void navigateToReferral(NavController navController, String title, int pageType) {
        NavFragment.navigateToWithArgs(navController, R.id.nav_provider_referral, new ArgumentsBuilder().setTitle(title).putInt("pageType", pageType).putBoolean("extra_hide_tab_space", pageType != 3).getArgs());
    }

    @Override
    public TabDataSource getDataSource() {
        return new TabDataSource() {
            // Starts at 0 and is set only in restoreState, so labels and pages use 0 until a
            // bundle with pageType is restored.
            private int pageType;

            @Override
            public List createItems(Context context) {
                if (pageType != 5) {
                    return Arrays.asList(context.getResources().getStringArray(R.array.referral_from_title));
                }
                return Arrays.asList(context.getResources().getStringArray(R.array.referral_to_title));
            }

            @Override
            public List getTitles() {
                // Each page gets this data source's pageType and its own pageKind.
                return Arrays.asList(new Fragment[]{ReferralListFragment.newInstance(pageType, "3"), ReferralListFragment.newInstance(pageType, "4"), ReferralListFragment.newInstance(pageType, "5"), ReferralListFragment.newInstance(pageType, "6")});
            }

            @Override
            public void restoreState(Bundle bundle) {
                if (bundle != null) {
                    pageType = bundle.getInt("pageType");
                }
            }
        };
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        // Missing arguments count as pageType 0, which shows the button when the preference is on.
        int i = getArguments() == null ? 0 : getArguments().getInt("pageType");
        boolean referralEnabled = SharedPreferencesUtil.getInstance().getBoolean("referral_enabled");
        if (i != 5 && referralEnabled) {
            bottomButton = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, parent, true);
            bottomButton.setText(getString(R.string.create_referral_button_title));
            bottomButton.button.setOnClickListener(v -> onCreateReferralClicked(i, v));
        }
    }

    public final void onCreateReferralClicked(int i, View view) {
        SearchPatientFragment.navigateWithType(getNavController(), 1, new ArgumentsBuilder().putInt("pageType", i).getArgs());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // bottomButton stays null when the footer was not inflated.
        if (bottomButton != null) {
            bottomButton.setLifecycleOwner(getViewLifecycleOwner());
        }
    }
}
