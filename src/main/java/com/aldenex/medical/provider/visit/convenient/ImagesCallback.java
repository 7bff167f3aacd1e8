/*
 * Refills the order detail fragment's images list from the response and then hands that same list
 * to imageAdapter for display.
 */
package com.aldenex.medical.provider.visit.convenient;

import com.module.data.model.ItemImage;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Shows the patient's visit pictures on the order detail page.
 */
public class ImagesCallback implements ApiCallback2<List<ItemImage>> {

    public final ConvenientVisitOrderDetailFragment fragment;

    public ImagesCallback(ConvenientVisitOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<List<ItemImage>> response) {
        // The list is cleared first, so a null response leaves no pictures at all instead of
        // keeping the old ones.
        fragment.images.clear();
        if (response.getData() != null) {
            fragment.images.addAll(response.getData());
        }
        // The adapter gets the fragment's own list, so it and the field refer to one collection.
        fragment.imageAdapter.setItemsAndRefresh(fragment.images);
    }
}
