package com.aldenex.medical.provider.visit.media.fragment;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Hands the visit config to the pager, which shows the start buffer tip from it.
 */
public class VisitConfigCallback implements ApiCallback2 {

    public final MediaVisitViewPagerFragment fragment;

    public VisitConfigCallback(MediaVisitViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        fragment.showStartBufferTip(response);
    }
}
