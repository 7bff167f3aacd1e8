package com.module.entities.nephropathy_diagnosis;

import java.util.List;

public class NephropathyTCMInfo<T> {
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
    }

    public static class TCMRelation {
    }
}
