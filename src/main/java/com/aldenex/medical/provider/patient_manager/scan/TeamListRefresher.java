/*
 * Callback for the team list request. When the request starts and the fragment's
 * patientManagerVisible flag is set, it also posts a Message on the default EventBus.
 */
package com.aldenex.medical.provider.patient_manager.scan;

import android.os.Message;

import com.module.common.ui.base.nav.NavListFragment;

import org.greenrobot.eventbus.EventBus;

public class TeamListRefresher extends NavListFragment.ListCallback {
    public final ProviderAssistantTeamListFragment fragment;

    public TeamListRefresher(ProviderAssistantTeamListFragment fragment) {
        // Qualified super call: ListCallback is an inner class, so the fragment serves as its
        // enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (fragment.patientManagerVisible) {
            Message msg = Message.obtain();
            msg.what = 15031;
            msg.obj = 1;
            EventBus.getDefault().post(msg);
        }
    }
}
