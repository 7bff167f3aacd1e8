/*
 * Merges one page of medication search results into the search fragment's items, and moves the
 * fragment's page counter forward after a non-empty page.
 */
package com.aldenex.medical.provider.prescription;

import android.content.Context;

import com.module.data.model.ItemBaseMedication;

import java.util.List;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Adds one page of found medications; the first page replaces the list and an empty page ends
 * load-more.
 */
public class MedicationPageCallback extends ApiCallback<List<ItemBaseMedication>> {

    public final CommonMedicationSettingSearchFragment fragment;
    public final int page;

    public MedicationPageCallback(CommonMedicationSettingSearchFragment fragment, Context context, int page) {
        super(context);
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess(ApiResponse<List<ItemBaseMedication>> response) {
        // Clearing runs before the empty check, so an empty page equal to maxLength leaves the
        // list empty as well as ending load-more.
        if (page == fragment.maxLength) {
            fragment.items.clear();
        }
        List<ItemBaseMedication> medications = response.getData();
        if (medications == null || medications.isEmpty()) {
            fragment.refreshLayout.setNoMoreData(true);
            return;
        }
        fragment.items.addAll(medications);
        // The next page is counted from the page this request asked for: a non-empty reply to page
        // 3 sets page to 4, while an empty reply leaves it unchanged.
        fragment.page = page + 1;
    }

    @Override
    public void onComplete() {
        fragment.finishLoading();
    }
}
