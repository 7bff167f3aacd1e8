/*
 * Handles one page of visit search results. Null data goes to the base callback. Otherwise, type
 * "8" visits get their recent chat contact attached, and the page is sorted and appended to the
 * fragment.
 */
package com.aldenex.medical.provider.visit;

import android.text.TextUtils;

import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.model.visit.ItemComplexVisit;

import app.net.HttpResult;

import chat.input.action.UnreadManager;

import java.util.Collections;
import java.util.List;

public class ListLoadCallback extends NavListFragment.ListCallback {
    private final VisitSearchFragment fragment;


    public ListLoadCallback(VisitSearchFragment fragment) {
        // ListCallback is a non-static inner class of NavListFragment, so it must be bound to the
        // fragment instance.
        fragment.super();
        this.fragment = fragment;
    }
    @Override 
    public void onSuccess(HttpResult response) {
        if (response.getData() == null) {
            super.onSuccess(response);
            return;
        }
        List<ItemComplexVisit> data = (List<ItemComplexVisit>)response.getData();
        if (TextUtils.equals(VisitSearchFragment.getVisitTypeId(fragment), "8")) {
            for (ItemComplexVisit visit : data) {
                visit.setRecentContact(UnreadManager.getInstance().getRecentContacts().get(visit.getVisitChatId()));
            }
        }
        // Uses ItemComplexVisit's natural ordering.
        Collections.sort(data);
        fragment.appendItems(data);
    }
}
