/*
 * Serializable wrapper around one position string, so it can be passed wherever Serializable is
 * required.
 */
package com.module.entities.procedure;

import java.io.Serializable;

public class ProcedureImagePosition implements Serializable {
    private String position;

    public String getPosition() {
        return position;
    }
}
