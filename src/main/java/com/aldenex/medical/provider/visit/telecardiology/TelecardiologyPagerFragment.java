/*
 * Hosts the tabbed telecardiology screen, with tab titles and pages drawn from a
 * TelecardiologyFactory. The referralFrom flag, read from the required arguments in onCreate,
 * decides whether a search header and an establish-button footer are added. Both controls open
 * other screens through the nav controller, and navigate builds the arguments from a title and the
 * flag.
 */
package com.aldenex.medical.provider.visit.telecardiology;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.search.SearchPatientFragment;

import app.bundle.ArgumentsBuilder;

import ui.base.TabDataSource;
import ui.base.TabPageConfig;

public class TelecardiologyPagerFragment extends NavTitleTabPagerFragment {

    public boolean referralFrom;

    private void openPatientSearch(View view) {
        // Opens patient search with type 6 and passes eventId 31000, the code that
        // TelecardiologyListFragment handles for tabs with statusId 1.
        SearchPatientFragment.navigateWithType(getNavController(), 6,
                new ArgumentsBuilder().putInt("eventId", 31000).getArgs());
    }

    private void openSearch(View view) {
        TelecardiologySearchFragment.navigate(getNavController());
    }

    public static void navigate(NavController controller, String title, boolean referralFrom) {
        NavFragment.navigateToWithArgs(controller, R.id.nav_telecardiology,
                new ArgumentsBuilder()
                        .setTitle(title)
                        .putBoolean("extra_referral_from", referralFrom)
                        .getArgs());
    }

    @Override
    public TabDataSource getDataSource() {

        // Each call builds a new factory, whose referralFrom starts false and changes only through
        // its restoreState.
        return new TelecardiologyFactory();
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        // Only the referral-from view gets the search header; inflating with attach set to true
        // adds it straight to parent.
        if (referralFrom) {
            StdLayoutCommonSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, parent, true);
            // context is the base fragment's field, and a color resource is loaded as a drawable
            // for the header background.
            binding.setBackground(ContextCompat.getDrawable(context, R.color.std_white));
            binding.setHint(getString(R.string.search_patient_id_or_apply_id_hint));

            binding.getRoot().setOnClickListener(this::openSearch);
        }
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateFooter(inflater, parent);

        // The establish footer is added after the base class's footer, again only when
        // referralFrom is set.
        if (referralFrom) {
            StdLayoutBottomButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, parent, true);
            binding.setText(getString(R.string.establish));

            binding.button.setOnClickListener(this::openPatientSearch);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireArguments throws if the fragment was opened without arguments, so it must be
        // started through navigate.
        referralFrom = requireArguments().getBoolean("extra_referral_from");
    }
}
