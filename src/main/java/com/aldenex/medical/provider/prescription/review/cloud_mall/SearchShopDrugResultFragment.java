/*
 * Shows shop-drug search results for one visit and turns a tapped drug into a medication-dosage
 * screen. `start` packs the visit, keyword and mode values into the launch extras, and `onCreate`
 * reads them back into the public fields. Those fields then steer the paging request and
 * `orderDrug`. Taps run through `bindItemClick` to `onItemClick` and then to `orderDrug`, which
 * either opens the dosage screen directly or first asks the server for a medication order.
 */
package com.aldenex.medical.provider.prescription.review.cloud_mall;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.search.SearchConfig;
import com.module.common.ui.search.SearchResultFragment;
import com.module.data.databinding.ItemShopDrugBinding;
import com.module.data.model.prescription.shop.ItemShopDrug;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.prescription.CreateMedicationDosageFragment;
import com.aldenex.medical.provider.prescription.MedicationDosageDrugInfoEntity;

import api.ApiCallback;
import api.ApiResponse;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class SearchShopDrugResultFragment extends SearchResultFragment<ItemShopDrug> {
    public String visitId;
    public int startFrom;
    public int pageType;
    public int medicationType;

    /**
     * The keyword is both the screen title and the search term. The organization id is stored
     * under "bundleOrganizationId", a key `onCreate` here does not read.
     */
    public static void start(Context context, String visitId, String organizationId, String keyword, int medicationType, int startFrom, int pageType) {
        SecondActivity.Builder builder = new SecondActivity.Builder()
                .setTargetClass(SearchShopDrugResultFragment.class)
                .setTitle(keyword)
                .putExtra("keyword", keyword)
                .putExtra("visitId", visitId)
                .putExtra("bundleOrganizationId", organizationId)
                .putExtra("startFrom", startFrom)
                .putExtra("pageType", pageType)
                .putExtra("medicationType", medicationType);
        builder.start(context);
    }

    @Override
    public SearchConfig createResultBuilder() {
        // Builds on the base config, adding a white background, recent-search history under a
        // dedicated key, and item type 1.
        return super.createResultBuilder()
                .setBackgroundColor(R.color.std_white)
                .setRefreshCodes(new int[]{1400, 1405})
                .setShowHistory(true)
                .setHistoryKey("provider_shop_drug_recent_search")
                .setItemType(1);
    }

    @Override
    public HolderBinder createItemFactory() {
        return holder -> bindItemClick(holder);
    }

    /**
     * The drug is read from the binding when the holder is bound, so the click listener keeps that
     * drug even if the binding changes later.
     */
    private void bindItemClick(RecyclerHolder holder) {
        ItemShopDrugBinding binding = (ItemShopDrugBinding) holder.getBinding();
        ItemShopDrug drug = binding.getDrug();
        holder.itemView.setOnClickListener(view -> onItemClick(drug, view));
    }

    @Override
    public void requestData(String keyword, int page, int pageSize, ApiCallback callback) {
        // The page index is passed as `page + 1`, so page 0 is requested as page 1. The same
        // `visitId` is sent with every page.
        ApiClient.getInstance().searchShopDrugs(visitId, keyword, page + 1, pageSize, "0", callback);
    }

    @Override
    public boolean hasMoreData() {
        // Returns true only when `visitId` is null or empty, logging an error. Any non-empty visit
        // id gives false.
        if (TextUtils.isEmpty(visitId)) {
            Log.e(TAG, "requestMedication error : visitXID is null");
            return true;
        }
        return false;
    }

    public final void onItemClick(ItemShopDrug drug, View view) {
        orderDrug(drug);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, `visitId` stays null and the int fields stay 0, so `startFrom` never
        // matches 8.
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            pageType = getArguments().getInt("pageType");
            startFrom = getArguments().getInt("startFrom");
            medicationType = getArguments().getInt("medicationType");
        }
    }

    /**
     * Null drugs and drugs with online ordering disabled stop here with a toast before any
     * navigation.
     */
    public final void orderDrug(ItemShopDrug data) {
        if (data == null) {
            showToast(getString(R.string.shop_drug_is_null));
            return;
        }

        if (data.isIs_online_ordering_disabled()) {
            showToast(getString(R.string.online_drug_disabled));
            return;
        }

        // Mode 8 opens the dosage screen at once, without a server call.
        if (startFrom == 8) {

            // A child drug maps to type 1 and any other drug to type 2. A `medicationType` of 0
            // skips the check. For example, with `medicationType` 2 a child drug gives type 1, so
            // a mismatch toast shows and nothing opens.
            int type = data.isChild() ? 1 : 2;
            if (medicationType != 0) {
                if (type != medicationType) {
                    showToast(getString(R.string.western_template_medication_error));
                    return;
                }
            }
            ItemShopMedicationOrder entity = new ItemShopMedicationOrder(data, getString(R.string.empty_here));
            CreateMedicationDosageFragment.launch(context, new MedicationDosageDrugInfoEntity(entity), visitId, getOrganizationId(), startFrom, pageType);
        } else {
            showLoading();
            // For the other modes, the dosage screen opens only after the medication-order request
            // succeeds.
            ApiClient.getInstance().requestMedicationOrder(visitId, data.isChild(), new ApiCallback(context) {
                @Override
                public void onSuccess(ApiResponse response) {
                    ItemShopMedicationOrder entity = new ItemShopMedicationOrder(data, SearchShopDrugResultFragment.this.getString(R.string.empty_here));
                    CreateMedicationDosageFragment.launch(SearchShopDrugResultFragment.this.context, new MedicationDosageDrugInfoEntity(entity), visitId, SearchShopDrugResultFragment.this.getOrganizationId(), startFrom, pageType);
                }

                @Override
                public void onError() {
                    // On failure the search runs again instead of navigating.
                    doSearch();
                }
            });
        }
    }

}
