/*
 * Finishes loading the IM session list: it runs the base list handling, then attaches
 * recent-contact data to the same visit list.
 */
package com.aldenex.medical.provider.patient.im;

import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.model.visit.im.ItemIMVisit;

import app.net.HttpResult;

import java.util.List;

public class ListLoadCallback extends NavListFragment.ListCallback {
    public final IMSessionListFragment fragment;

    public ListLoadCallback(IMSessionListFragment fragment) {
        // ListCallback is an inner class of NavListFragment, so the superclass constructor needs
        // the enclosing fragment instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResult result) {
        super.onSuccess(result);
        IMSessionListFragment.applyRecentContacts((List<ItemIMVisit>) result.getData());
    }
}
