/*
 * Pairs one VisitStatData with a narrative flag; the constructor fixes both, and no setters exist
 * to change them later.
 */
package com.module.entities.statistical_analysis;

public class StatMarkerData {
    private VisitStatData data;
    private boolean isNarrative;

    public StatMarkerData(VisitStatData data, boolean isNarrative) {
        this.data = data;
        this.isNarrative = isNarrative;
    }

    public VisitStatData getData() {
        return data;
    }

    public boolean isNarrative() {
        return isNarrative;
    }
}
