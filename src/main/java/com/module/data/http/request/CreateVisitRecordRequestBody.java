/*
 * Builds one medical history entry for a visit, made of a history category code and a list of
 * content rows. structureMedicalHistoryRecord turns structured history records into RecordContent
 * rows and flattens their nested value objects to strings. historyType is set separately through
 * its setter, and the RECORD_TYPE constants supply the five codes it is meant to hold.
 */
package com.module.data.http.request;

import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;
import com.module.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建就诊记录请求体
 */
public class CreateVisitRecordRequestBody{
    /**
     * 现在患病、服药情况记录
     */
    public static final String RECORD_TYPE_CURRENT_PROBLEM = "0";
    /**
     * 疾病史记录
     */
    public static final String RECORD_TYPE_HISTORY_PROBLEM = "1";
    /**
     * 过敏史
     */
    public static final String RECORD_TYPE_ALLERGY = "2";
    /**
     * 家族史、本人婚育史
     */
    public static final String RECORD_TYPE_FAMILY_HISTORY = "3";
    /**
     * 个人史
     */
    public static final String RECORD_TYPE_PERSONAL_HISTORY = "4";
    /**
     * 历史分类
     * 0现病史，1疾病，2过敏史，3家族史，4个人史
     */
    private String historyType;
    /**
     * Stays null until setContentList is called or structureMedicalHistoryRecord is given a
     * non-empty list.
     */
    private List<RecordContent> contentList;

    /**
     * Returns early when CollectionUtils.isEmpty reports the list empty, and contentList is then
     * left as it was. Otherwise it replaces contentList with one row per record, in input order,
     * and never touches historyType. For example, two records give two rows, and a record with no
     * family relation gives a row whose familyRelationXID is null.
     */
    public void structureMedicalHistoryRecord(List<ItemStructureMedicalHistoryRecord> recordList){
        if(CollectionUtils.isEmpty(recordList)){
            return;
        }
        // A new list is made on each call, so rows from an earlier call are dropped rather than
        // merged.
        contentList = new ArrayList<>();
        String relation;
        String baseEntity;
        for(ItemStructureMedicalHistoryRecord item : recordList){
            // The relation and the base entity are nested objects, and each is turned into its
            // string value, or into null when absent, so a missing one never causes a call on
            // null.
            relation = item.getFamilyRelationXID() == null ? null : item.getFamilyRelationXID().getStringValue();
            baseEntity = item.getBaseEntity() == null ? null : item.getBaseEntity().getStringValue();
            // Arguments follow the constructor's order, which differs from the field order: the
            // record's own XID becomes healthRecordXID and the base entity goes in the fourth
            // position.
            RecordContent record = new RecordContent(item.getDisplayName(), item.getDisplayComment(), relation, baseEntity,
                    item.getXID(), item.getPersonalDeniedCode(), item.getSingleOptionId());
            contentList.add(record);
        }
    }

    public List<RecordContent> getContentList(){
        return contentList;
    }

    public String getHistoryType(){
        return historyType;
    }

    public void setContentList(List<RecordContent> contentList){
        this.contentList = contentList;
    }

    public void setHistoryType(String historyType){
        this.historyType = historyType;
    }

    /**
     * RecordContent is a non-static inner class, so each instance is tied to an enclosing
     * CreateVisitRecordRequestBody, and code outside this class must create it with outer.new
     * RecordContent(...).
     */
    public class RecordContent{
        private String baseEntityId;
        private String displayComment;
        private String displayName;
        private String familyRelationXID;
        /**
         * （个人史）存在健康记录标识
         */
        private String healthRecordXID;
        /**
         * （个人史）是否选中状态0：否，1：是
         */
        private String personalDeniedCode;
        /**
         * （个人史）单一选项标识
         */
        private String singleOptionId;

        public RecordContent(String displayName, String displayComment, String familyRelationXID, String baseEntityId,
                             String healthRecordXID, String personalDeniedCode, String singleOptionId){
            this.displayName = displayName;
            this.displayComment = displayComment;
            this.familyRelationXID = familyRelationXID;
            this.baseEntityId = baseEntityId;
            this.healthRecordXID = healthRecordXID;
            this.personalDeniedCode = personalDeniedCode;
            this.singleOptionId = singleOptionId;
        }

        public String getBaseEntityId(){
            return baseEntityId;
        }

        public String getDisplayComment(){
            return displayComment;
        }

        public String getDisplayName(){
            return displayName;
        }

        public String getFamilyRelationXID(){
            return familyRelationXID;
        }

        public String getHealthRecordXID(){
            return healthRecordXID;
        }

        public String getPersonalDeniedCode(){
            return personalDeniedCode;
        }

        public String getSingleOptionId(){
            return singleOptionId;
        }

        public void setBaseEntityId(String baseEntityId){
            this.baseEntityId = baseEntityId;
        }

        public void setDisplayComment(String displayComment){
            this.displayComment = displayComment;
        }

        public void setDisplayName(String displayName){
            this.displayName = displayName;
        }

        public void setFamilyRelationXID(String familyRelationXID){
            this.familyRelationXID = familyRelationXID;
        }

        public void setHealthRecordXID(String healthRecordXID){
            this.healthRecordXID = healthRecordXID;
        }

        public void setPersonalDeniedCode(String personalDeniedCode){
            this.personalDeniedCode = personalDeniedCode;
        }

        public void setSingleOptionId(String singleOptionId){
            this.singleOptionId = singleOptionId;
        }
    }
}
