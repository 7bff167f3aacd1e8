/*
 * Stores the loaded visit list on the fragment before showing it, so visits holds the same list
 * the fragment is given.
 */
package com.aldenex.medical.provider.visit.media.fragment;

import com.module.data.model.ItemVisit;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Shows the loaded media visits in the list.
 */
public class MediaVisitListObserver implements ApiCallback2<List<ItemVisit>> {

    public final MediaVisitListFragment fragment;

    public MediaVisitListObserver(MediaVisitListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<List<ItemVisit>> response) {
        // The data is not checked for null; a null list is stored and passed on as it is.
        fragment.visits = response.getData();
        fragment.setItems(fragment.visits);
    }
}
