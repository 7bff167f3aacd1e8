package com.aldenex.medical.provider.prescription;

import android.text.TextUtils;

import com.module.data.model.ItemBaseMedication;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Shows the medications found for a keyword. A result for a keyword that is no longer the one
 * searched is dropped; the first page replaces the list.
 */
public class CommonMedicationSearchCallback implements ApiCallback2<List<ItemBaseMedication>> {

    public final CommonMedicationSettingSearchFragment fragment;
    public final int page;
    public final String keyword;

    public CommonMedicationSearchCallback(CommonMedicationSettingSearchFragment fragment, int page, String keyword) {
        this.fragment = fragment;
        this.page = page;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(ApiResponse<List<ItemBaseMedication>> response) {
        if (!TextUtils.equals(keyword, fragment.keyword)) {
            return;
        }
        if (page == fragment.maxLength) {
            fragment.items.clear();
        }
        if (response.getData() != null) {
            fragment.items.addAll(response.getData());
        }
    }

    @Override
    public void onComplete() {
        fragment.finishLoading();
    }
}
