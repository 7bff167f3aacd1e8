/*
 * Callback for the patient-group request. On start, when the fragment is embedded with the patient
 * manager visible, it also posts an EventBus Message with what 15031 and obj 0.
 */
package com.aldenex.medical.provider.patient_manager.scan;

import android.os.Message;

import com.module.common.ui.base.nav.NavListFragment;

import org.greenrobot.eventbus.EventBus;

public class RefreshOnResumeCallback extends NavListFragment.ListCallback {

    private final ScanPatientGroupFragment fragment;

    public RefreshOnResumeCallback(ScanPatientGroupFragment fragment) {
        // ListCallback is an inner class of NavListFragment, so the passed fragment becomes its
        // enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (ScanPatientGroupFragment.isPatientManagerVisible(fragment)) {
            Message message = Message.obtain();
            message.what = 15031;
            message.obj = 0;
            EventBus.getDefault().post(message);
        }
    }
}
