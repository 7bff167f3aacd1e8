/*
 * Holds an empty action interface and a static accessor for it.
 */
package com.module.common.ui.health_management.urine_test;

public abstract class UrineActions {

    public interface UrineAction {

    }

    public static UrineAction getAction() {
        return null;
    }
}
