package com.aldenex.medical.provider.setting;

import android.content.Context;

import com.module.data.model.ItemRecyclerSelector;

import java.util.List;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Keeps the seal types; the next tap on the seal type row opens the picker with them.
 */
public class SealTypeListCallback extends ApiCallback<List<ItemRecyclerSelector>> {

    public final SignatureAccountSettingFragment fragment;

    public SealTypeListCallback(SignatureAccountSettingFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<List<ItemRecyclerSelector>> response) {
        fragment.itemList = response.getData();
    }
}
