/*
 * Network callback for a package send from the search result page: on success the response data,
 * cast to Boolean, is set on that fragment's selectionLiveData, where only TRUE closes pages.
 */
package com.aldenex.medical.provider.health_team;

import android.content.Context;

import app.core.BaseErrorHandler;

import app.net.HttpResult;

public class SearchResultSendCallback extends BaseErrorHandler {
    public final SearchHealthPackageResultFragment fragment;
    public SearchResultSendCallback(SearchHealthPackageResultFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }
    
    @Override
    public void onSuccess(HttpResult result) {
        SearchHealthPackageResultFragment.getSelectionLiveData(fragment).setValue((Boolean) result.getData());
    }
}
