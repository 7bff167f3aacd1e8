/*
 * A single success flag, false until the field is assigned.
 */
package com.module.entities;

public class Success {
    private boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }
}
