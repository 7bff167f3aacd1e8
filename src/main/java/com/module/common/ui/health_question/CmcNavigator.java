/*
 * Holds one shared instance and two static lookups that both return null; the two nested
 * interfaces declare no members.
 */
package com.module.common.ui.health_question;

public class CmcNavigator {
    public static final CmcNavigator INSTANCE = new CmcNavigator();

    public static CmcDestination getDestination() {
        return null;
    }

    public static CmcConfig getConfig() {
        return null;
    }

    public interface CmcDestination {
    }

    public interface CmcConfig {
    }
}
