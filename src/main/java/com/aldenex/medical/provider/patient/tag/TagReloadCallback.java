/*
 * A list callback tied to one `PatientLabelEditFragment`, which ends that fragment's refresh when
 * `onStart` runs.
 */
package com.aldenex.medical.provider.patient.tag;

import com.module.common.ui.base.nav.NavListFragment;

public class TagReloadCallback extends NavListFragment.ListCallback {
    public final PatientLabelEditFragment fragment;

    public TagReloadCallback(PatientLabelEditFragment fragment) {
        // `ListCallback` is an inner class of `NavListFragment`, so the qualified
        // `fragment.super()` call makes the given fragment its enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.onRefreshComplete();
    }
}
