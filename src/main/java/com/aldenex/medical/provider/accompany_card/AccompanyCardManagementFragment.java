/*
 * Lists accompany cards for management (list type 2) and lets the user filter them through a
 * lazily created AccompanyCardFilterPopup. Confirmed filter values are written into the shared
 * request that every page load reuses. Ward choices come back as a "request_ward" fragment result
 * and are pushed into the popup. The ward list, loaded for the session's context organization,
 * goes into filter live data, where an observer presets wardName only when exactly one ward
 * exists. Leaving for the ward picker sets a flag on the popup, and the popup is reshown when the
 * header is inflated again.
 */
package com.aldenex.medical.provider.accompany_card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.accompany_card.AccompanyCardListFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemManageAccompanyCardBinding;
import com.module.data.http.request.AccompanyCardRequest;
import com.module.data.model.accompany_card.ItemAccompanyCardOrganization;
import com.module.data.model.accompany_card.ItemAccompanyCardWard;
import com.module.entities.accompany_card.AccompanyCardOrganization;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import app.accompany.AccompanyCardRepository;

import api.UserSession;

import java.util.ArrayList;
import java.util.List;

public class AccompanyCardManagementFragment extends AccompanyCardListFragment {

    /**
     * Created on the first ward-header click and reused afterwards. Its draft values therefore
     * survive across openings and across the trip to the ward picker.
     */
    public AccompanyCardFilterPopup filterPopup;
    /**
     * Preset ward, filled by updateWardName only when the loaded data holds exactly one ward. It
     * is read only when the popup is first built.
     */
    public String wardName;

    public static void navigateToManagement(NavController navController) {
        NavFragment.navigateTo(navController, R.id.action_accompanyCardCheckListFragment_to_accompanyCardManagementFragment);
    }

    @Override
    public void onWardClick() {
        if (filterPopup == null) {
            filterPopup = new AccompanyCardFilterPopup(getNavController(), context, wardName)
                    .setListener(new AccompanyCardFilterPopup.FilterListener() {
                        @Override
                        public void onFilterConfirmed(String wardName, int statusId, String reviewStatusId, String startDate, String endDate) {
                            filterPopup.dismiss();
                            // Values map from the popup's positional arguments: the first (the
                            // draftStartDate value) goes to wardName, and the third (the ward
                            // text) goes to reviewStatusId.
                            request.setWardName(wardName);
                            // A statusId of 0 means no status filter and is sent as null. For
                            // example, 3 is sent as "3".
                            request.setStatusId(statusId == 0 ? null : String.valueOf(statusId));
                            request.setReviewStatusId(reviewStatusId);
                            request.setExpirationEndDate(endDate);
                            request.setExpirationStartDate(startDate);
                            finishLoadMore();
                        }

                        @Override
                        public void onDismiss() {
                            filterPopup.dismiss();
                            // Clears the header flag that is set just before the popup is shown.
                            headerBinding.setWardAsc(false);
                        }
                    });
        }
        headerBinding.setWardAsc(true);
        // Anchored under the filter-status header view. The overridden showAsDropDown sizes the
        // popup down to the screen bottom.
        filterPopup.showAsDropDown(headerBinding.flFilterStatus);
    }

    @Override
    public void onSelectedChanged() {
        // Search opens with extraCheck false, the management mode that matches type 2 used here.
        SearchAccompanyCardFragment.navigateToSearch(getNavController(), false);
    }

    @Override
    public String getWardName() {
        return getString(R.string.follow_up_tab_filter);
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Reuses the shared request, so filters applied from the popup stay in effect on every
        // later page.
        AccompanyCardRepository.getInstance().getRequestedManagementList(
                request, new NavListFragment.PagerRequestCallback(page));
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        super.onInflateHeader(inflater, container);
        // Registered each time the header is inflated, with this fragment as lifecycle owner, so
        // ward results are delivered to onWardResult.
        getParentFragmentManager().setFragmentResultListener("request_ward", this, this::onWardResult);
        headerBinding.sortLayout.setBackgroundColor(context.getColor(R.color.white));
        // If the user left for the ward picker, the popup is shown again here. The flag is then
        // cleared so the popup reopens only once.
        if (filterPopup != null && filterPopup.isWardSelected()) {
            filterPopup.showAsDropDown(headerBinding.flFilterStatus);
            filterPopup.setWardSelected(false);
        }
    }

    @Override
    public void onRequestReady(AccompanyCardRequest request) {
        // Loads the ward list for the session's context organization. onPageLoaded puts the result
        // into filter live data, which updateWardName observes.
        AccompanyCardRepository.getInstance().getWardList(request, UserSession.getInstance().getContextOrganizationId(),
                (SuccessOnlyCallback) this::onPageLoaded);
    }

    public final void onWardResult(String requestKey, Bundle result) {
        String wardName = result.getString("ward_name");
        if (filterPopup != null) {
            // The all-wards label becomes null, meaning no ward filter. A result that arrives
            // before the popup exists is dropped, and the wardName field is never changed here.
            wardName = getString(com.module.common.ui.R.string.all_ward).equals(wardName) ? null : wardName;
            filterPopup.setWardName(wardName);
        }
    }

    private void onPageLoaded(HttpResult result) {
        List<ItemAccompanyCardOrganization> resource = (List<ItemAccompanyCardOrganization>) result.getData();
        // Notifies the observer registered in onCreate, which may preset wardName.
        getFilterLiveData().setValue(resource);
    }

    @Override
    public int getType() {
        // Type 2 is the management list; SearchAccompanyCardFragment returns the same value when
        // extraCheck is false.
        return 2;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItemClick;
    }

    public final void bindItemClick(RecyclerHolder holder) {
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
    }

    public final void onItemClick(RecyclerHolder holder, View v) {
        ItemManageAccompanyCardBinding binding = (ItemManageAccompanyCardBinding) holder.getBinding();
        // Rows here use ItemManageAccompanyCardBinding. The false flag matches the extraCheck
        // value that search passes in management mode.
        AccompanyCardDetailFragment.navigate(getNavController(), binding.getAccompanyCard().getPatientIdentifierXID(), false, R.id.action_accompanyCardManagementFragment_to_accompanyCardDetailFragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.accompany_card_management));
        getFilterLiveData().observe(this, this::updateWardName);
    }

    /**
     * Changes wardName only when exactly one ward is found. With empty data, or with zero or
     * several wards, the previous value stays.
     */
    private void updateWardName(List<ItemAccompanyCardOrganization> data) {
        List<ItemAccompanyCardWard> wardList = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(data)) {
            // A virtual first organization means only its own ward list is used. Otherwise the
            // ward lists of all organizations are merged; for example, organizations with [A] and
            // [] give [A], and A becomes the preset.
            if (data.get(0).getSuborganizationId().equals(AccompanyCardOrganization.VIRTUAL_ORGANIZATION)) {
                wardList = (data.get(0)).getWardList();
            } else {
                for (AccompanyCardOrganization ward : data) {
                    if (!CollectionUtils.isEmptyList(ward.getWardList())) {
                        wardList.addAll(ward.getWardList());
                    }
                }
            }
            if (!CollectionUtils.isEmptyList(wardList) && wardList.size() == 1) {
                wardName = wardList.get(0).getWardName();
            }
        }
    }
}
