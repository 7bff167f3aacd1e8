package com.aldenex.medical.provider.visit.media.fragment;

import android.content.Context;

import com.module.data.model.ItemVisit;

import java.util.List;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Status side of the media visit request: the visits themselves go to the fragment's
 * listObserver, failures are shown as a toast, and the refresh indicator stops in every case.
 */
public class MediaVisitListCallback extends ApiCallback<List<ItemVisit>> {

    public final MediaVisitListFragment fragment;

    public MediaVisitListCallback(MediaVisitListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<List<ItemVisit>> response) {
        // The data is handled by listObserver.
    }

    @Override
    public void onComplete() {
        fragment.setRefreshing(false);
    }
}
