/*
 * Holds one visit's medical record for data binding: free-text notes, drug and procedure orders,
 * review history and the raw history entities. buildStructureDocumentation turns the raw allergy,
 * past problem, current problem and family history entities, plus the selected personal history
 * items, into the display lists the UI reads. It must therefore run after the raw lists are set
 * and before the display getters or isMedicRecordEmpty are used. Bindable setters raise their own
 * property and also the derived flags that read them, such as suggestEmpty and
 * medicationOrderEmpty. The getDisplay text methods strip HTML tags from the stored notes on each
 * call and return null when the text is empty.
 */
package com.module.data.model.medical_record;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.model.prescription.ItemPrescriptionDrug;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.entities.medical_record.BaseRecordEntity;
import com.module.util.CollectionUtils;
import com.module.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import com.module.entities.BR;

/**
 * 就诊的医疗记录结构体
 */
public class ItemVisitMedicRecord extends BaseObservable {
    // 处理建议
    private String dealComment;

    // 访谈记录
    private String visitNote;

    // 中医四诊信息
    private String fourDiagnosisNoteTCM;

    // 助诊观察
    private String assistantExamination;

    // 问诊单类型ID 40：中医
    private String healthNoteTypeId;

    // 医疗记录审核状态
    private List<ItemMedicalRecordQualityTest> reviewHistoryList;
    private String reviewStatusId;

    // 访谈PDF地址
    private String PDFUrl;
    // 是否显示访谈概要
    private boolean isPatientVisitNoteVisible = false;

    // 药品信息
    private List<ItemPrescriptionDrug> westernDrugList;
    /**
     * Western and Chinese drugs are kept in separate lists; getMedicationOrderList joins them with
     * Western drugs first, and isMedicationOrderEmpty is true only when both lists are empty.
     */
    private List<ItemPrescriptionDrug> chineseDrugList;

    // 检查检验
    private List<ItemProcedureOrder> procedureImageList;
    /**
     * Image and lab procedure orders are kept apart; getProcedureOrderList joins them with image
     * orders first, and isProcedureOrderEmpty needs both to be empty.
     */
    private List<ItemProcedureOrder> procedureLabList;

    // 过敏史信息
    private List<BaseRecordEntity> allergy;
    /**
     * Only buildStructureDocumentation rebuilds displayAllergy, so setting allergy alone leaves
     * the display list as it was until the next build.
     */
    private List<ItemStructureMedicalHistoryRecord> displayAllergy;

    // 家族史
    private List<BaseRecordEntity> familyHistory;
    /**
     * Filled from familyHistory by the build in the same way as the allergy pair.
     */
    private List<ItemStructureMedicalHistoryRecord> displayFamilyHistory;

    // 既往疾病史
    private List<BaseRecordEntity> pastProblem;
    // 既往疾病史UI展示
    private List<ItemStructureMedicalHistoryRecord> displayProblemHistory;

    // 现代医学病史
    private List<BaseRecordEntity> currentProblem;
    // 现代医学病史UI展示
    private List<ItemStructureMedicalHistoryRecord> displayProblemModern;

    // 个人史
    private List<ItemStructureMedicalHistoryRecord> personalHistory;
    /**
     * personalHistory already holds display records; the build copies only the selected, non-null
     * ones into displayPersonalHistory, reusing the same objects.
     */
    private List<ItemStructureMedicalHistoryRecord> displayPersonalHistory;

    /**
     * @param recordType  处方/询价单
     * @param mRecordType 静态类型
     */
    public void buildStructureDocumentation(String recordType, String mRecordType) {
        // Delegates with isSmartDoctorYs set to false.
        buildStructureDocumentation(recordType, mRecordType, false);
    }

    /**
     * @param recordType      处方/询价单
     * @param mRecordType     静态类型
     * @param isSmartDoctorYs 是否需要问诊单
     */
    public void buildStructureDocumentation(String recordType, String mRecordType, boolean isSmartDoctorYs) {
        // Each section is built into a fresh local list and the fields are replaced only at the
        // end, so after a build a section whose source is null or empty becomes an empty list
        // rather than null.
        List<ItemStructureMedicalHistoryRecord> displayAllergy = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(this.allergy)) {
            List<BaseRecordEntity> entityList = this.allergy;
            for (BaseRecordEntity entity : entityList) {
                // Null entries are skipped, so a display list can be shorter than its source; for
                // example, three allergy entities with one null give two records.
                if (entity == null) {
                    continue;
                }
                // The first argument tags the record kind and the second is null for allergies;
                // recordType, mRecordType and isSmartDoctorYs are passed through unchanged to
                // every section.
                ItemStructureMedicalHistoryRecord record = ItemStructureMedicalHistoryRecord.
                        buildStructureData("XAllergy", null, entity, recordType, mRecordType, isSmartDoctorYs);
                displayAllergy.add(record);
            }
        }
        List<ItemStructureMedicalHistoryRecord> displayProblemHistory = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(this.pastProblem)) {
            List<BaseRecordEntity> entityList = this.pastProblem;
            for (BaseRecordEntity entity : entityList) {
                if (null == entity) {
                    continue;
                }
                // Past and current problems share the XProblem kind and differ only in the second
                // argument: "110" here and "100" for current problems.
                ItemStructureMedicalHistoryRecord record = ItemStructureMedicalHistoryRecord.
                        buildStructureData("XProblem", "110", entity, recordType, mRecordType, isSmartDoctorYs);
                displayProblemHistory.add(record);
            }
        }
        List<ItemStructureMedicalHistoryRecord> displayProblemModern = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(this.currentProblem)) {
            List<BaseRecordEntity> entityList = this.currentProblem;
            for (BaseRecordEntity entity : entityList) {
                if (null == entity) {
                    continue;
                }
                ItemStructureMedicalHistoryRecord record = ItemStructureMedicalHistoryRecord.
                        buildStructureData("XProblem", "100", entity, recordType, mRecordType, isSmartDoctorYs);
                displayProblemModern.add(record);
            }
        }
        List<ItemStructureMedicalHistoryRecord> displayFamilyHistory = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(this.familyHistory)) {
            List<BaseRecordEntity> entityList = this.familyHistory;
            for (BaseRecordEntity entity : entityList) {
                if (null == entity) {
                    continue;
                }
                ItemStructureMedicalHistoryRecord record = ItemStructureMedicalHistoryRecord.
                        buildStructureData("XFamilyHistory", null, entity, recordType, mRecordType, isSmartDoctorYs);
                displayFamilyHistory.add(record);
            }
        }
        // 个人史
        List<ItemStructureMedicalHistoryRecord> displayPersonalHistory = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(personalHistory)) {
            for (ItemStructureMedicalHistoryRecord entity : personalHistory) {
                if (null == entity || entity.isUnSelectedPersonalHistory()) {// 跳过未选择的个人史条目
                    continue;
                }
                // Unlike the other sections, these entries are not rebuilt through
                // buildStructureData. Each object is changed in place, with its record type
                // overwritten to XPersonalHistory, and the same object is added, so the change
                // also shows up through personalHistory.
                entity.setRecordType("XPersonalHistory");
                displayPersonalHistory.add(entity);
            }
        }
        // These display setters raise no property-change events, and neither does anything else in
        // the build.
        setDisplayAllergy(displayAllergy);
        setDisplayProblemModern(displayProblemModern);
        setDisplayProblemHistory(displayProblemHistory);
        setDisplayFamilyHistory(displayFamilyHistory);
        setDisplayPersonalHistory(displayPersonalHistory);
    }

    public List<BaseRecordEntity> getAllergy() {
        return allergy;
    }

    public void setAllergy(List<BaseRecordEntity> allergy) {
        this.allergy = allergy;
    }

    public String getAssistantExamination() {
        return assistantExamination;
    }

    public void setAssistantExamination(String assistantExamination) {
        this.assistantExamination = assistantExamination;
    }

    /**
     * Returns null rather than an empty string when there is no text; otherwise it returns the
     * text with HTML tags stripped by ValidationUtils. The other getDisplay text methods follow
     * the same pattern.
     */
    public String getDisplayAssistantExam() {
        if (TextUtils.isEmpty(getAssistantExamination())) {
            return null;
        }
        return ValidationUtils.stripHtmlTags(getAssistantExamination());
    }

    public List<BaseRecordEntity> getCurrentProblem() {
        return currentProblem;
    }

    public void setCurrentProblem(List<BaseRecordEntity> currentProblem) {
        this.currentProblem = currentProblem;
    }

    @Bindable
    public String getDealComment() {
        return dealComment;
    }

    /**
     * Also raises suggestEmpty, since isSuggestEmpty reads dealComment.
     */
    public void setDealComment(String dealComment) {
        this.dealComment = dealComment;
        notifyPropertyChanged(BR.dealComment);
        notifyPropertyChanged(BR.suggestEmpty);
    }

    public String getDisplayDealComment() {
        // 处理建议标签内的处理建议需剔除标签后再展示
        if (TextUtils.isEmpty(getDealComment())) {
            return null;
        }
        return ValidationUtils.stripHtmlTags(getDealComment());
    }

    public List<ItemStructureMedicalHistoryRecord> getDisplayAllergy() {
        return displayAllergy;
    }

    public void setDisplayAllergy(List<ItemStructureMedicalHistoryRecord> displayAllergy) {
        this.displayAllergy = displayAllergy;
    }

    public List<ItemStructureMedicalHistoryRecord> getDisplayFamilyHistory() {
        return displayFamilyHistory;
    }

    public void setDisplayFamilyHistory(List<ItemStructureMedicalHistoryRecord> displayFamilyHistory) {
        this.displayFamilyHistory = displayFamilyHistory;
    }

    public List<ItemStructureMedicalHistoryRecord> getDisplayPersonalHistory() {
        return displayPersonalHistory;
    }

    public void setDisplayPersonalHistory(List<ItemStructureMedicalHistoryRecord> displayPersonalHistory) {
        this.displayPersonalHistory = displayPersonalHistory;
    }

    public List<ItemStructureMedicalHistoryRecord> getDisplayProblemHistory() {
        return displayProblemHistory;
    }

    public void setDisplayProblemHistory(List<ItemStructureMedicalHistoryRecord> displayProblemHistory) {
        this.displayProblemHistory = displayProblemHistory;
    }

    public List<ItemStructureMedicalHistoryRecord> getDisplayProblemModern() {
        return displayProblemModern;
    }

    public void setDisplayProblemModern(List<ItemStructureMedicalHistoryRecord> displayProblemModern) {
        this.displayProblemModern = displayProblemModern;
    }

    public List<BaseRecordEntity> getFamilyHistory() {
        return familyHistory;
    }

    public void setFamilyHistory(List<BaseRecordEntity> familyHistory) {
        this.familyHistory = familyHistory;
    }

    public String getFourDiagnosisNoteTCM() {
        return fourDiagnosisNoteTCM;
    }

    public void setFourDiagnosisNoteTCM(String fourDiagnosisNoteTCM) {
        this.fourDiagnosisNoteTCM = fourDiagnosisNoteTCM;
    }

    public String getDisplayFourDiagnosis() {
        if (TextUtils.isEmpty(getFourDiagnosisNoteTCM())) {
            return null;
        }
        return ValidationUtils.stripHtmlTags(getFourDiagnosisNoteTCM());
    }

    @Bindable
    public String getHealthNoteTypeId() {
        return healthNoteTypeId;
    }

    /**
     * Also raises chineseMedicalRecord, because isChineseMedicalRecord is derived from this id.
     */
    public void setHealthNoteTypeId(String healthNoteTypeId) {
        this.healthNoteTypeId = healthNoteTypeId;
        notifyPropertyChanged(BR.healthNoteTypeId);
        notifyPropertyChanged(BR.chineseMedicalRecord);
    }

    @Bindable
    public boolean isChineseMedicalRecord() {
        // True only for the exact string "40"; a null id or any other value, such as " 40", gives
        // false.
        return TextUtils.equals(healthNoteTypeId, "40");
    }

    public List<ItemMedicalRecordQualityTest> getReviewHistoryList() {
        return reviewHistoryList;
    }

    public void setReviewHistoryList(List<ItemMedicalRecordQualityTest> reviewHistoryList) {
        this.reviewHistoryList = reviewHistoryList;
    }

    public String getReviewStatusId() {
        return reviewStatusId;
    }

    public void setReviewStatusId(String reviewStatusId) {
        this.reviewStatusId = reviewStatusId;
    }

    public String getPDFUrl() {
        return PDFUrl;
    }

    public void setPDFUrl(String PDFUrl) {
        this.PDFUrl = PDFUrl;
    }

    @Bindable
    public boolean isPatientVisitNoteVisible() {
        return isPatientVisitNoteVisible;
    }

    public void setPatientVisitNoteVisible(boolean isPatientVisitNoteVisible) {
        this.isPatientVisitNoteVisible = isPatientVisitNoteVisible;
        // The binding name is patientVisitNoteVisible, the name Data Binding derives from the
        // isPatientVisitNoteVisible getter.
        notifyPropertyChanged(BR.patientVisitNoteVisible);
    }

    public List<BaseRecordEntity> getPastProblem() {
        return pastProblem;
    }

    public void setPastProblem(List<BaseRecordEntity> pastProblem) {
        this.pastProblem = pastProblem;
    }

    public List<ItemStructureMedicalHistoryRecord> getPersonalHistory() {
        return personalHistory;
    }

    public void setPersonalHistory(List<ItemStructureMedicalHistoryRecord> personalHistory) {
        this.personalHistory = personalHistory;
    }

    @Bindable
    public List<ItemPrescriptionDrug> getWesternDrugList() {
        return westernDrugList;
    }

    public void setWesternDrugList(List<ItemPrescriptionDrug> westernDrugList) {
        this.westernDrugList = westernDrugList;
        notifyPropertyChanged(BR.westernDrugList);
        // medicationOrderEmpty and suggestEmpty depend on both drug lists, so either setter raises them.
        notifyPropertyChanged(BR.medicationOrderEmpty);
        notifyPropertyChanged(BR.suggestEmpty);
    }

    @Bindable
    public List<ItemPrescriptionDrug> getChineseDrugList() {
        return chineseDrugList;
    }

    public void setChineseDrugList(List<ItemPrescriptionDrug> chineseDrugList) {
        // Raises the same three properties as setWesternDrugList, since both drug lists feed
        // medicationOrderEmpty and suggestEmpty.
        this.chineseDrugList = chineseDrugList;
        notifyPropertyChanged(BR.chineseDrugList);
        notifyPropertyChanged(BR.medicationOrderEmpty);
        notifyPropertyChanged(BR.suggestEmpty);
    }

    /**
     * Builds a new list on each call, with Western drugs first and then Chinese drugs. As a side
     * effect, every Chinese drug object is flagged with setDefChineseMedication(true) in place, so
     * the flag stays on the entries of chineseDrugList. For example, two Western drugs and one
     * Chinese drug give a three-item list with the Chinese drug last.
     */
    public List<ItemPrescriptionDrug> getMedicationOrderList(){
        List<ItemPrescriptionDrug> medicationOrderList = new ArrayList<>();
        if(!CollectionUtils.isEmptyList(westernDrugList)){
            medicationOrderList.addAll(westernDrugList);
        }
        if(!CollectionUtils.isEmptyList(chineseDrugList)){
            for(ItemPrescriptionDrug chineseDrug:chineseDrugList){
                chineseDrug.setDefChineseMedication(true);
            }
            medicationOrderList.addAll(chineseDrugList);
        }
        return medicationOrderList;
    }

    @Bindable
    public List<ItemProcedureOrder> getProcedureImageList() {
        return procedureImageList;
    }

    public void setProcedureImageList(List<ItemProcedureOrder> procedureOrderList) {
        this.procedureImageList = procedureOrderList;
        notifyPropertyChanged(BR.procedureImageList);
        notifyPropertyChanged(BR.suggestEmpty);
    }

    @Bindable
    public List<ItemProcedureOrder> getProcedureLabList() {
        return procedureLabList;
    }

    public void setProcedureLabList(List<ItemProcedureOrder> procedureOrderList) {
        this.procedureLabList = procedureOrderList;
        notifyPropertyChanged(BR.procedureLabList);
        notifyPropertyChanged(BR.suggestEmpty);
    }

    /**
     * Returns a new list on each call, with image orders before lab orders; addAll leaves the two
     * source lists unchanged.
     */
    public List<ItemProcedureOrder> getProcedureOrderList(){
        List<ItemProcedureOrder> procedureOrderList = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(procedureImageList)) {
            procedureOrderList.addAll(procedureImageList);
        }
        if (!CollectionUtils.isEmptyList(procedureLabList)) {
            procedureOrderList.addAll(procedureLabList);
        }
        return procedureOrderList;
    }

    public String getVisitNote() {
        return visitNote;
    }

    public void setVisitNote(String visitNote) {
        this.visitNote = visitNote;
    }

    public String getDisplayVisitNote() {
        if (TextUtils.isEmpty(getVisitNote())) {
            return null;
        }
        return ValidationUtils.stripHtmlTags(getVisitNote());
    }

    /**
     * Reads the display lists, not the raw ones, so history counts as empty until
     * buildStructureDocumentation has run. The four-diagnosis note and the drug and procedure
     * orders are not checked here.
     */
    @Bindable
    public boolean isMedicRecordEmpty(){
        return TextUtils.isEmpty(dealComment) && TextUtils.isEmpty(visitNote) && TextUtils.isEmpty(assistantExamination) &&
                CollectionUtils.isEmptyList(displayAllergy) && CollectionUtils.isEmptyList(displayFamilyHistory) &&
                CollectionUtils.isEmptyList(displayProblemModern) && CollectionUtils.isEmptyList(displayProblemHistory) &&
                CollectionUtils.isEmptyList(displayPersonalHistory);
    }

    public boolean isReviewEmpty(){
        return CollectionUtils.isEmptyList(reviewHistoryList);
    }

    @Bindable
    public boolean isMedicationOrderEmpty(){
        return CollectionUtils.isEmptyList(getWesternDrugList()) && CollectionUtils.isEmptyList(getChineseDrugList());
    }

    @Bindable
    public boolean isProcedureOrderEmpty(){
        return CollectionUtils.isEmptyList(getProcedureImageList()) && CollectionUtils.isEmptyList(getProcedureLabList());
    }

    /**
     * True only when there is no deal comment and all four order lists, image, lab, Western and
     * Chinese, are empty.
     */
    @Bindable
    public boolean isSuggestEmpty(){
        return TextUtils.isEmpty(getDealComment()) && isProcedureOrderEmpty() && isMedicationOrderEmpty();
    }

    /**
     * Returns true when isSmartDoctorYs is false, when a deal comment exists, or when
     * isSuggestEmpty holds. For example, with isSmartDoctorYs true, an empty dealComment and one
     * lab order, all three tests fail and the result is false; with no orders at all,
     * isSuggestEmpty makes it true.
     */
    public boolean isShowSuggestEmpty(boolean isSmartDoctorYs){
        return !isSmartDoctorYs || !TextUtils.isEmpty(dealComment) || isSuggestEmpty();
    }
}
