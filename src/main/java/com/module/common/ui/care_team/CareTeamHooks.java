/*
 * Holds one static listener that CareTeamPlanDetailFragment calls with itself whenever its
 * send-success value changes. getHookDialog and getHookHandle return null here.
 */
package com.module.common.ui.care_team;

import com.module.common.ui.base.nav.NavFragment;

public class CareTeamHooks {
    public static CareTeamHooks instance = new CareTeamHooks();
    /**
     * Static, so every fragment in the process shares this listener until it is replaced; null
     * means no one is notified.
     */
    public static HookListener listener;

    public static HookListener getListener() {
        return listener;
    }

    public static void setListener(HookListener listener) {
        CareTeamHooks.listener = listener;
    }

    public static HookHandle getHookHandle() {
        return null;
    }

    public interface HookListener {
        void onFragmentReady(NavFragment fragment);
    }

    public interface HookDialog {
    }

    public interface HookHandle {
    }

    public static HookDialog getHookDialog() {
        return null;
    }
}
