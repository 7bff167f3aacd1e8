/*
 * Mutable set of conditions for a visit note: a map from string keys to Boolean values, plus three
 * separate flags for whether an option, a record summary and a summary exist.
 */
package com.module.entities.visit.consultation;

import java.util.Map;

public class PreConsultationVisitNoteCondition {
    /**
     * The values are boxed Boolean, so get() on a missing key returns null, and unboxing that null
     * into a boolean throws NullPointerException.
     */
    private Map<String, Boolean> configMap;
    private boolean isHasOption;
    private boolean isHasRecordSummary;
    private boolean isHasSummary;

    public Map<String, Boolean> getConfigMap() {
        return configMap;
    }

    public void setConfigMap(Map<String, Boolean> configMap) {
        this.configMap = configMap;
    }

    public boolean isHasOption() {
        return isHasOption;
    }

    public void setHasOption(boolean hasOption) {
        this.isHasOption = hasOption;
    }

    public boolean isHasRecordSummary() {
        return isHasRecordSummary;
    }

    public void setHasRecordSummary(boolean hasRecordSummary) {
        this.isHasRecordSummary = hasRecordSummary;
    }

    public boolean isHasSummary() {
        return isHasSummary;
    }

    public void setHasSummary(boolean hasSummary) {
        this.isHasSummary = hasSummary;
    }
}
