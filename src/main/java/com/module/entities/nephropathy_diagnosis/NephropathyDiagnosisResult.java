package com.module.entities.nephropathy_diagnosis;

import java.util.List;

public class NephropathyDiagnosisResult {
    private String diagnosticResultName;
    private List<Object> diseaseDiagnosisInfo;
    private List<Object> diseaseManifestationInfo;
    private List<Object> treatmentRecommendationInfo;

    public String getDiagnosticResultName() {
        return diagnosticResultName;
    }

    public List<Object> getDiseaseDiagnosisInfo() {
        return diseaseDiagnosisInfo;
    }

    public List<Object> getDiseaseManifestationInfo() {
        return diseaseManifestationInfo;
    }

    public List<Object> getTreatmentRecommendationInfo() {
        return treatmentRecommendationInfo;
    }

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
