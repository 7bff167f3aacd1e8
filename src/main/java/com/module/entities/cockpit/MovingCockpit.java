/*
 * Holds an alias and a URL together with two flags: one for whether the feature is enabled and one
 * for whether a provider may access it. Both flags read false unless assigned.
 */
package com.module.entities.cockpit;

import java.util.List;

public class MovingCockpit {
    private String movingCockpitAlias;
    private String movingCockpitUrl;
    private boolean isMovingCockpitEnabled;
    private boolean isProviderAccessible;

    public String getMovingCockpitAlias() {
        return movingCockpitAlias;
    }

    public String getMovingCockpitUrl() {
        return movingCockpitUrl;
    }

    public boolean isMovingCockpitEnabled() {
        return isMovingCockpitEnabled;
    }

    public boolean isProviderAccessible() {
        return isProviderAccessible;
    }
}
