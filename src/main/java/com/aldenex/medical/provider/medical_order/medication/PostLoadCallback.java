/*
 * Page-request callback that also re-enables the fragment's header buttons 500 ms after the
 * request starts, undoing the disabling done on a filter change.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.os.Handler;

import com.module.common.ui.base.nav.NavListFragment;

public class PostLoadCallback extends NavListFragment.PagerRequestCallback {
    public final MyPrescriptionListFragment fragment;

    public PostLoadCallback(MyPrescriptionListFragment fragment, int page) {
        // Qualified superclass call: PagerRequestCallback is an inner class, so the fragment
        // serves as its enclosing instance.
        fragment.super(page);
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The no-argument Handler posts to the calling thread's Looper.
        new Handler().postDelayed(this::enableButtons, 500);
    }

    public final void enableButtons() {
        fragment.getClickableState().setValue(true);
    }
}
