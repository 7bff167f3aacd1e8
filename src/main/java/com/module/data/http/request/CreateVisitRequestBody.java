/*
 * Gathers what is needed to create a visit: appointment date and time, patient, provider, campus,
 * service type and visit subtype, care team plan and team, symptom ids, medical history entries,
 * first-visit description and media, and a pre-visit survey answer. Most members are plain getters
 * and setters that store and return references unchanged. buildVisitSurvey is the only helper: it
 * packs a survey id, a question key and answer text into the nested VisitSurvey and
 * VisitSurveyAnswer types and stores the result. The two boolean flags start as false and the
 * other fields start as null.
 */
package com.module.data.http.request;

import com.module.data.model.base.OssMedia;

import java.util.Arrays;
import java.util.List;

/**
 * 创建就诊请求体
 */
public class CreateVisitRequestBody{
    /**
     * 预约开始日期
     */
    private String appointmentStartDate;
    /**
     * 预约开始时间
     */
    private String appointmentStartTime;
    /**
     * 基础特殊症状标识列表
     */
    private List<String> baseSpecialSymptomIdList;
    /**
     * 客户团队标识
     */
    private String customerTeamId;
    /**
     * 快速就医
     */
    private boolean fastVisit;
    /**
     * 病史列表
     */
    private List<CreateVisitRecordRequestBody> medicHistoryList;
    /**
     * 院区标识
     */
    private String organizationUnitXID;
    /**
     * 服务方案标识
     */
    private String patientCareTeamPlanId;
    /**
     * 患者标识
     */
    private String patientXID;
    /**
     * 就诊前调研标识
     */
    private String preTriageSurveyId;
    /**
     * 人员标识
     */
    private String providerXID;
    /**
     * 就诊服务标识
     */
    private String serviceTypeXID;
    /**
     * 首次就诊描述
     */
    private String visitDescription;
    /**
     * 首次就诊附件列表
     */
    private List<OssMedia> visitMediaList;
    /**
     * 首次就诊照片路径列表
     */
    private List<String> visitMediaUrlList;
    /**
     * 就诊原因
     */
    private String visitReason;
    /**
     * 就诊类型
     */
    private String visitSubtypeId;
    /**
     * 就诊调研基础调研标识
     */
    private VisitSurvey visitSurvey;
    /**
     * 是否复诊就医
     */
    private boolean subsequentVisit;

    /**
     * Puts exactly one answer in a list from Arrays.asList, which is fixed-size, so answers cannot
     * be added to it or removed from it later, and the new survey replaces any earlier one. For
     * example, buildVisitSurvey(s, k, t) leaves getVisitSurvey().getAnswerList() with size 1,
     * holding k and t.
     */
    public void buildVisitSurvey(String baseSurveyXID, String questionKey, String text){
        VisitSurvey visitSurvey = new VisitSurvey(baseSurveyXID,
                Arrays.asList(new VisitSurveyAnswer(questionKey, text)));
        // Goes through setVisitSurvey, so the local variable that shadows the field is what ends
        // up stored on this object.
        setVisitSurvey(visitSurvey);
    }

    public String getAppointmentStartDate(){
        return appointmentStartDate;
    }

    public String getAppointmentStartTime(){
        return appointmentStartTime;
    }

    public List<String> getBaseSpecialSymptomIdList(){
        return baseSpecialSymptomIdList;
    }

    public String getCustomerTeamId(){
        return customerTeamId;
    }

    /**
     * Each element is a separate CreateVisitRecordRequestBody with its own history type and
     * content rows, and the list is returned as stored.
     */
    public List<CreateVisitRecordRequestBody> getMedicHistoryList(){
        return medicHistoryList;
    }

    public String getOrganizationUnitXID(){
        return organizationUnitXID;
    }

    public String getPatientCareTeamPlanId(){
        return patientCareTeamPlanId;
    }

    public String getPatientXID(){
        return patientXID;
    }

    public String getPreTriageSurveyId(){
        return preTriageSurveyId;
    }

    public String getProviderXID(){
        return providerXID;
    }

    public String getServiceTypeXID(){
        return serviceTypeXID;
    }

    public String getVisitDescription(){
        return visitDescription;
    }

    /**
     * The media objects and the media URL list are kept as two separate lists, and nothing here
     * keeps them in step.
     */
    public List<OssMedia> getVisitMediaList(){
        return visitMediaList;
    }

    public List<String> getVisitMediaUrlList(){
        return visitMediaUrlList;
    }

    public String getVisitReason(){
        return visitReason;
    }

    public String getVisitSubtypeId(){
        return visitSubtypeId;
    }

    public VisitSurvey getVisitSurvey(){
        return visitSurvey;
    }

    /**
     * Stays false until setFastVisit(true) is called, because a primitive boolean defaults to
     * false.
     */
    public boolean isFastVisit(){
        return fastVisit;
    }

    /**
     * Also false until set, and this class does not check fastVisit and subsequentVisit against
     * each other.
     */
    public boolean isSubsequentVisit(){
        return subsequentVisit;
    }

    public void setAppointmentStartDate(String appointmentStartDate){
        this.appointmentStartDate = appointmentStartDate;
    }

    public void setAppointmentStartTime(String appointmentStartTime){
        this.appointmentStartTime = appointmentStartTime;
    }

    public void setBaseSpecialSymptomIdList(List<String> baseSpecialSymptomIdList){
        this.baseSpecialSymptomIdList = baseSpecialSymptomIdList;
    }

    public void setCustomerTeamId(String customerTeamId){
        this.customerTeamId = customerTeamId;
    }

    public void setFastVisit(boolean fastVisit){
        this.fastVisit = fastVisit;
    }

    public void setMedicHistoryList(List<CreateVisitRecordRequestBody> medicHistoryList){
        this.medicHistoryList = medicHistoryList;
    }

    public void setOrganizationUnitXID(String organizationUnitXID){
        this.organizationUnitXID = organizationUnitXID;
    }

    public void setPatientCareTeamPlanId(String patientCareTeamPlanId){
        this.patientCareTeamPlanId = patientCareTeamPlanId;
    }

    public void setPatientXID(String patientXID){
        this.patientXID = patientXID;
    }

    public void setPreTriageSurveyId(String preTriageSurveyId){
        this.preTriageSurveyId = preTriageSurveyId;
    }

    public void setProviderXID(String providerXID){
        this.providerXID = providerXID;
    }

    public void setServiceTypeXID(String serviceTypeXID){
        this.serviceTypeXID = serviceTypeXID;
    }

    public void setSubsequentVisit(boolean subsequentVisit){
        this.subsequentVisit = subsequentVisit;
    }

    public void setVisitDescription(String visitDescription){
        this.visitDescription = visitDescription;
    }

    public void setVisitMediaList(List<OssMedia> visitMediaList){
        this.visitMediaList = visitMediaList;
    }

    public void setVisitMediaUrlList(List<String> visitMediaUrlList){
        this.visitMediaUrlList = visitMediaUrlList;
    }

    public void setVisitReason(String visitReason){
        this.visitReason = visitReason;
    }

    public void setVisitSubtypeId(String visitSubtypeId){
        this.visitSubtypeId = visitSubtypeId;
    }

    public void setVisitSurvey(VisitSurvey visitSurvey){
        this.visitSurvey = visitSurvey;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing CreateVisitRequestBody, which
     * buildVisitSurvey supplies. Its fields are set only by the constructor and have getters but
     * no setters.
     */
    public class VisitSurvey{
        private String baseSurveyXID;
        private List<VisitSurveyAnswer> answerList;

        /**
         * Stores the answer list reference as given, and a list that comes from buildVisitSurvey
         * is fixed-size.
         */
        public VisitSurvey(String baseSurveyXID, List<VisitSurveyAnswer> answerList){
            this.baseSurveyXID = baseSurveyXID;
            this.answerList = answerList;
        }

        public List<VisitSurveyAnswer> getAnswerList(){
            return answerList;
        }

        public String getBaseSurveyXID(){
            return baseSurveyXID;
        }
    }

    /**
     * Pairs one question key with its answer text, and like VisitSurvey it is an inner class whose
     * fields are set only by its constructor.
     */
    public class VisitSurveyAnswer{
        private String questionKey;
        private String text;

        public VisitSurveyAnswer(String questionKey, String text){
            this.questionKey = questionKey;
            this.text = text;
        }

        public String getQuestionKey(){
            return questionKey;
        }

        public String getText(){
            return text;
        }
    }
}
