/*
 * Shows a clearable, searchable list of patient management entries, with the title layout hidden.
 * Each page load builds a fresh HealthManagementAssessmentRequest from the current search keyword,
 * the page and the page size. It sends that request to listHealthManagementAssessments. The
 * presenter gives every bound row a click listener that opens the patient health center with that
 * row's patient name, patient id and assessment id.
 */
package com.aldenex.medical.provider.health_management;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemProviderPatientManagementBinding;
import com.module.data.http.request.HealthManagementAssessmentRequest;
import com.module.data.model.patient_management.ItemProviderPatientManagement;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.health_center.PatientHealthCenterFragment;

import colorbinding.HolderBinder;

import api.PatientApi;

public class SearchPatientManagementFragment extends NavTitleSearchListFragment<ItemProviderPatientManagement> {

    /**
     * The item is read from the binding when the row is bound, and the listener keeps that item,
     * so a click uses the data shown at bind time.
     */
    private void bindItem(RecyclerHolder holder) {
        ItemProviderPatientManagement item = ((ItemProviderPatientManagementBinding) holder.getBinding()).getItem();
        holder.itemView.setOnClickListener(view -> onPatientClick(item, view));
    }

    public static void navigateTo(NavController controller) {
        NavFragment.navigateToWithArgs(controller, R.id.searchPatientManagementFragment, null);
    }

    public final void onPatientClick(ItemProviderPatientManagement provider, View view) {
        PatientHealthCenterFragment.navigateToHealthCenter(getNavController(), provider.getPatientName(), provider.getPatientId(), provider.getHealthManagementAssessmentId());
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        HealthManagementAssessmentRequest request = new HealthManagementAssessmentRequest();
        request.setKeyword(getSearchKeyword());
        // The list page index starts at zero and the request page number starts at one, so page 0
        // becomes pageNo 1 and page 2 becomes pageNo 3.
        request.setPageNo(page + 1);
        request.setPageSize(getPageSize());

        // The callback is built with the page it was requested for, so the response is handed back
        // to the list for that page.
        PatientApi.getInstance().listHealthManagementAssessments(request, new NavListFragment.PagerRequestCallback(page));
    }

    @Override
    public boolean isClearable() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleConfig().setShowTitleLayout(false);

        // The hint color is passed as a resource name string rather than a color id; the empty
        // hint is switched on so an empty result shows a message.
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(getString(R.string.search_patient_hint_prefix))
                .withShowEmptyHint(true)
                .withHintColor("health_patient_management_recent_search")
                .build());
    }

    @Override
    public int getType() {
        return ItemProviderPatientManagement.TYPE_PROVIDER_PATIENT_MANAGEMENT;
    }
}
