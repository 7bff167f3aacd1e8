/*
 * Holds process-wide navigation hooks in static fields: a NavTarget that names a destination and
 * receives a NavFragment, and a NavControllerCallback that navigates with a NavController. The
 * setters and getters only store and return them, so a caller must set them before anything reads
 * them.
 */
package com.module.common.ui.video;

import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;

public abstract class ShortVideoNav {
    public static NavTarget navTarget;
    public static NavControllerCallback navControllerCallback;

    /**
     * Always returns null, so no marker is ever supplied.
     */
    public static NavMarker getMarker() {
        return null;
    }

    public static NavControllerCallback getNavControllerCallback() {
        return navControllerCallback;
    }

    public static NavTarget getNavTarget() {
        return navTarget;
    }

    public static void setNavControllerCallback(NavControllerCallback navControllerCallback) {
        ShortVideoNav.navControllerCallback = navControllerCallback;
    }

    public static void setNavTarget(NavTarget navTarget) {
        ShortVideoNav.navTarget = navTarget;
    }

    public interface NavControllerCallback {
        void navigate(NavController controller);
    }

    public interface NavTarget {
        String getName();

        void attachFragment(NavFragment fragment);
    }

    public static interface NavMarker {

    }

}
