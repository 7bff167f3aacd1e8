/*
 * Dose, frequency and route of a drug, each held as text and read through a getter.
 */
package com.module.entities;

public class DrugEntity {
    private String dose;
    private String frequency;
    private String route;

    public String getDose() {
        return dose;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getRoute() {
        return route;
    }
}
