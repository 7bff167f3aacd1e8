/*
 * Shows a searchable, paged list of screening patients filtered by a screen type taken from the
 * arguments, and opens the chosen patient's screening report list. onCreate reads the type and
 * sets up the search bar. The base list calls onPageChanged for each page, which queries
 * PatientApi with the current keyword. getPresenter hands bindItem to the list, so each row gets
 * its selected state and click handler.
 */
package com.aldenex.medical.provider.patient.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemScreenPatientBinding;
import com.module.data.model.report.ItemScreenPatient;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import api.PatientApi;

public class SearchScreenPatientFragment extends NavTitleSearchListFragment<ItemScreenPatient> {

    /**
     * Read from the "screenTypeId" argument in onCreate and stays null when there are no
     * arguments; it is passed unchanged to both the search request and the report list.
     */
    public String screenType;

    /**
     * Stores the type under "screenTypeId", the same key onCreate reads back.
     */
    public static void openScreen(NavController controller, String screenType) {
        NavFragment.navigateToWithArgs(controller, R.id.searchScreenPatientFragment,
                new ArgumentsBuilder()
                        .putString("screenTypeId", screenType)
                        .getArgs());
    }

    @Override
    public boolean isClearable() {
        return true;
    }

    @Override
    public int getType() {
        return 1;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemScreenPatientBinding binding = (ItemScreenPatientBinding) holder.getBinding();
        final ItemScreenPatient patient = binding.getPatient();
        // Rows show as selected only for type "3"; any other type, or a null one, leaves them
        // unselected.
        binding.setSelected(TextUtils.equals(screenType, "3"));
        holder.itemView.setOnClickListener(v -> onPatientClick(patient, v));
    }

    public final void onPatientClick(ItemScreenPatient patient, View view) {
        // Leaves this screen before opening the report list for the tapped patient.
        popBackOrExit();
        ScreenPatientReportListFragment.start(getNavController(), patient.getPatientName(),
                patient.getPatientXID(), screenType);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The pager index is zero-based but the request is sent as page + 1, so page 0 asks for
        // page 1; the callback keeps the zero-based index.
        PatientApi.getInstance().searchScreeningPage(null, null, "0", page + 1, getPageSize(),
                screenType, getSearchKeyword(), new NavListFragment.PagerRequestCallback(page));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            screenType = getArguments().getString("screenTypeId");
        }
        // Hides the title bar, so only the search component is shown at the top.
        getTitleConfig().setShowTitleLayout(false);
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(getString(R.string.search_screen_patient_hint))
                .build());
    }
}
