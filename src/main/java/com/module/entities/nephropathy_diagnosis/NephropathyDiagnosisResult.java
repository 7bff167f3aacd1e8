/*
 * A diagnosis result: its name plus three lists of ItemNephropathyDiagnosisResultInfo, for disease
 * diagnosis, disease manifestation and treatment recommendation. Two nested static classes hold
 * smaller pieces: one has a settable name, the other a read-only title and content pair.
 */
package com.module.entities.nephropathy_diagnosis;

import com.module.data.model.nephropathy_diagnosis.ItemNephropathyDiagnosisResultInfo;

import java.util.List;

public class NephropathyDiagnosisResult {
    private String diagnosticResultName;
    /**
     * Each list reads null until filled, and each getter hands back the stored list itself, so
     * changes a caller makes to it change this result.
     */
    private List<ItemNephropathyDiagnosisResultInfo> diseaseDiagnosisInfo;
    private List<ItemNephropathyDiagnosisResultInfo> diseaseManifestationInfo;
    private List<ItemNephropathyDiagnosisResultInfo> treatmentRecommendationInfo;

    public String getDiagnosticResultName() {
        return diagnosticResultName;
    }

    public List<ItemNephropathyDiagnosisResultInfo> getDiseaseDiagnosisInfo() {
        return diseaseDiagnosisInfo;
    }

    public List<ItemNephropathyDiagnosisResultInfo> getDiseaseManifestationInfo() {
        return diseaseManifestationInfo;
    }

    public List<ItemNephropathyDiagnosisResultInfo> getTreatmentRecommendationInfo() {
        return treatmentRecommendationInfo;
    }

    /**
     * Being static, it can be created without an outer NephropathyDiagnosisResult instance.
     */
    public static class DiagnosisResultInfo {
        private String galvoroName;

        public String getGalvoroName() {
            return galvoroName;
        }

        public void setGalvoroName(String galvoroName) {
            this.galvoroName = galvoroName;
        }
    }

    public static class GalvoroDiagnosisResultInfo {
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }
}
