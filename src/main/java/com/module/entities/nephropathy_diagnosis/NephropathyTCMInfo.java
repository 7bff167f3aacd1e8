/*
 * Describes one TCM problem type by id and name. TCMInspectValue holds the option lists for
 * symptoms and for face, tongue and pulse diagnosis. TCMRelation entries tie a symptom option to a
 * tongue option and a pulse option. A relation stores only option ids, so showing one means
 * finding the ItemInspectionValue entries with matching ids in those lists.
 */
package com.module.entities.nephropathy_diagnosis;

import com.module.data.model.nephropathy_diagnosis.ItemInspectionValue;

import java.util.List;

public class NephropathyTCMInfo<T> {
    /**
     * The nested types are spelled with the outer class name here. Inside this class the bare
     * names TCMRelation and TCMInspectValue resolve to the same types.
     */
    private List<NephropathyTCMInfo.TCMRelation> indexRelationList;
    private NephropathyTCMInfo.TCMInspectValue inspectIndexValue;
    private String problemTypeId;
    private String problemTypeName;

    public List<NephropathyTCMInfo.TCMRelation> getIndexRelationList() {
        return indexRelationList;
    }

    public NephropathyTCMInfo.TCMInspectValue getInspectIndexValue() {
        return inspectIndexValue;
    }

    public String getProblemTypeId() {
        return problemTypeId;
    }

    public String getProblemTypeName() {
        return problemTypeName;
    }

    public static class TCMInspectValue {
        private List<ItemInspectionValue> symptomList;
        private List<ItemInspectionValue> faceDiagnosisList;
        private List<ItemInspectionValue> tongueDiagnosisList;
        private List<ItemInspectionValue> pulseDiagnosisList;

        public List<ItemInspectionValue> getSymptomList() {
            return symptomList;
        }

        public List<ItemInspectionValue> getFaceDiagnosisList() {
            return faceDiagnosisList;
        }

        public List<ItemInspectionValue> getTongueDiagnosisList() {
            return tongueDiagnosisList;
        }

        public List<ItemInspectionValue> getPulseDiagnosisList() {
            return pulseDiagnosisList;
        }
    }

    /**
     * A relation holds symptom, tongue and pulse ids but no face diagnosis id, so the face options
     * are not linked through any relation.
     */
    public static class TCMRelation {
        private String symptomOptionId;
        private String tongueDiagnosisOptionId;
        private String pulseDiagnosisOptionId;

        public String getSymptomOptionId() {
            return symptomOptionId;
        }

        public String getTongueDiagnosisOptionId() {
            return tongueDiagnosisOptionId;
        }

        public String getPulseDiagnosisOptionId() {
            return pulseDiagnosisOptionId;
        }
    }
}
