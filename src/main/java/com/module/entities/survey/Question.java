/*
 * Models one survey question together with its answer state, and the generic T lets the option
 * list carry a concrete SurveyOption subtype. Only three properties, answerText, randomCode and
 * hidden, notify data binding: their setters call notifyPropertyChanged with the BR ids that are
 * generated from their @Bindable getters. Every other field, including the scoring bounds, media
 * lists, limits and upload flags, is a plain value with a setter that does not notify. Bound views
 * therefore see changes to those fields only after a rebind.
 */
package com.module.entities.survey;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import java.util.List;

/**
 * Bounding T by SurveyOption lets getOptionList return the caller's concrete option type without
 * casts.
 */
public class Question<T extends SurveyOption> extends BaseObservable {
    private String questionKey;
    private String questionName;
    /**
     * 问题编号
     */
    private String questionIndex;
    /**
     * 问题类型
     */
    private String questionType;
    /**
     * 是否必答
     */
    private boolean required;
    /**
     * 外部查重
     */
    private boolean isDuplicateAvailable;
    /**
     * Only the flag is stored here; the code value itself lives in randomCode, which, unlike this
     * flag, notifies bound views.
     */
    private  boolean isCheckRandomCodeAvailable;
    /**
     * 是否是附加问题
     */
    private boolean isHidden;
    /**
     * 附加问题name
     */
    private String targetQuestionKey;
    /**
     * 满意度维度
     */
    private String satisfactionDimensionKey;
    /**
     * Stored and returned exactly as given; the class does no lookup between this value and
     * satisfactionDimensionKey.
     */
    private String satisfactionDimensionValue;
    /**
     * 选项列表
     */
    private List<T> optionList;
    /**
     * 是否评分
     */
    private boolean isMarkScore;
    /**
     * 分值上限
     */
    private int maxScore;
    /**
     * Like maxScore, this is an int that defaults to 0, so a question that was never given either
     * bound reports 0 for both.
     */
    private int minScore;
    /**
     * 分值上下限
     */
    private String markTotalScore;
    /**
     * This is a String, kept apart from the int maxScore and minScore; the class never converts
     * between the two forms.
     */
    private String maxAnswerScore;
    private String minAnswerScore;
    /**
     * 专科检查标识符
     */
    private boolean inspectionIndex;
    /**
     * 展示设置
     */
    private SurveyQuestionShowConfig showConfig;
    /**
     * 标准答案
     */
    private String expectedAnswer;
    /**
     * 标准答案内容
     */
    private String expectedText;

    /**
     * The question's current answer; views bound to it are refreshed through BR.answerText.
     */
    private String answerText;

    /**
     * Views bound to it are refreshed through BR.randomCode when setRandomCode runs.
     */
    private String randomCode;

    private String markScoreTypeId;

    private String optionArrangementMethodId;

    /**
     * 提示
     */
    private String inputTips;
    /**
     * 是否异常
     */
    private boolean abnormalTag;
    /**
     * 最多可选问题个数
     */
    private int patientSelectableUpperLimit;

    /**
     * Defaults to 0 and changes only through setTotalScore, which does not notify bound views.
     */
    private int totalScore;
    /**
     * 图像
     */
    private List<SurveyMedia> imageSourceList;
    /**
     * Stored only; setImageSourceList does not compare the list's size with this limit.
     */
    private int imageQuantityLimit;
    /**
     * PDF/文档
     */
    private List<SurveyMedia> pdfSourceList;
    /**
     * Stored only; setPdfSourceList does not compare the list's size with this limit.
     */
    private int pdfQuantityLimit;
    /**
     * 是否上传PDF
     */
    private boolean isUploadPDFEnabled;
    /**
     * 是否上传
     */
    private boolean isUploadImageEnabled;

    /**
     * The assignment must come before the notify call, because bound views read getAnswerText as
     * soon as they are notified; without the call they would keep showing the old text until they
     * are rebound.
     */
    public void setAnswerText(String answerText) {
        this.answerText = answerText;
        notifyPropertyChanged(BR.answerText);
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
        notifyPropertyChanged(BR.hidden);
    }

    @Bindable
    public String getAnswerText() {
        return answerText;
    }

    /**
     * Follows the same store-then-notify order as setAnswerText, so views bound to randomCode see
     * the new code at once.
     */
    public void setRandomCode(String code) {
        this.randomCode = code;
        notifyPropertyChanged(BR.randomCode);
    }

    @Bindable
    public String getRandomCode() {
        return randomCode;
    }

    public String getExpectedAnswer() {
        return expectedAnswer;
    }

    public String getExpectedText() {
        return expectedText;
    }

    public int getImageQuantityLimit() {
        return imageQuantityLimit;
    }

    public List<SurveyMedia> getImageSourceList() {
        return imageSourceList;
    }

    public String getInputTips() {
        return inputTips;
    }

    public String getMarkScoreTypeId() {
        return markScoreTypeId;
    }

    public String getMarkTotalScore() {
        return markTotalScore;
    }

    public String getMaxAnswerScore() {
        return maxAnswerScore;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public String getMinAnswerScore() {
        return minAnswerScore;
    }

    public int getMinScore() {
        return minScore;
    }

    public String getOptionArrangementMethodId() {
        return optionArrangementMethodId;
    }

    /**
     * Returns the same list object that was passed to setOptionList, with no copy, so changes made
     * through either reference show in both; it is null until the list is set.
     */
    public List<T> getOptionList() {
        return optionList;
    }

    public int getPatientSelectableUpperLimit() {
        return patientSelectableUpperLimit;
    }

    public int getPdfQuantityLimit() {
        return pdfQuantityLimit;
    }

    public List<SurveyMedia> getPdfSourceList() {
        return pdfSourceList;
    }

    public String getQuestionIndex() {
        return questionIndex;
    }

    public String getQuestionKey() {
        return questionKey;
    }

    public String getQuestionName() {
        return questionName;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getSatisfactionDimensionKey() {
        return satisfactionDimensionKey;
    }

    public String getSatisfactionDimensionValue() {
        return satisfactionDimensionValue;
    }

    public SurveyQuestionShowConfig getShowConfig() {
        return showConfig;
    }

    public String getTargetQuestionKey() {
        return targetQuestionKey;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public boolean isAbnormalTag() {
        return abnormalTag;
    }

    public boolean isCheckRandomCodeAvailable() {
        return isCheckRandomCodeAvailable;
    }

    public boolean isDuplicateAvailable() {
        return isDuplicateAvailable;
    }

    @Bindable
    public boolean isHidden() {
        return isHidden;
    }

    public boolean isInspectionIndex() {
        return inspectionIndex;
    }

    public boolean isMarkScore() {
        return isMarkScore;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isUploadImageEnabled() {
        return isUploadImageEnabled;
    }

    public boolean isUploadPDFEnabled() {
        return isUploadPDFEnabled;
    }

    public void setAbnormalTag(boolean abnormalTag) {
        this.abnormalTag = abnormalTag;
    }

    public void setCheckRandomCodeAvailable(boolean checkRandomCodeAvailable) {
        isCheckRandomCodeAvailable = checkRandomCodeAvailable;
    }

    public void setDuplicateAvailable(boolean duplicateAvailable) {
        isDuplicateAvailable = duplicateAvailable;
    }

    public void setExpectedAnswer(String expectedAnswer) {
        this.expectedAnswer = expectedAnswer;
    }

    public void setExpectedText(String expectedText) {
        this.expectedText = expectedText;
    }

    public void setImageQuantityLimit(int imageQuantityLimit) {
        this.imageQuantityLimit = imageQuantityLimit;
    }

    public void setImageSourceList(List<SurveyMedia> imageSourceList) {
        this.imageSourceList = imageSourceList;
    }

    public void setInputTips(String inputTips) {
        this.inputTips = inputTips;
    }

    public void setInspectionIndex(boolean inspectionIndex) {
        this.inspectionIndex = inspectionIndex;
    }

    /**
     * Unlike setHidden, this setter does not notify, so views bound to isMarkScore update only
     * when they are rebound.
     */
    public void setMarkScore(boolean markScore) {
        isMarkScore = markScore;
    }

    public void setMarkScoreTypeId(String markScoreTypeId) {
        this.markScoreTypeId = markScoreTypeId;
    }

    public void setMarkTotalScore(String markTotalScore) {
        this.markTotalScore = markTotalScore;
    }

    public void setMaxAnswerScore(String maxAnswerScore) {
        this.maxAnswerScore = maxAnswerScore;
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }

    public void setMinAnswerScore(String minAnswerScore) {
        this.minAnswerScore = minAnswerScore;
    }

    public void setMinScore(int minScore) {
        this.minScore = minScore;
    }

    public void setOptionArrangementMethodId(String optionArrangementMethodId) {
        this.optionArrangementMethodId = optionArrangementMethodId;
    }

    /**
     * Keeps the caller's list reference as is; nothing here checks its elements or its size
     * against patientSelectableUpperLimit.
     */
    public void setOptionList(List<T> optionList) {
        this.optionList = optionList;
    }

    public void setPatientSelectableUpperLimit(int patientSelectableUpperLimit) {
        this.patientSelectableUpperLimit = patientSelectableUpperLimit;
    }

    public void setPdfQuantityLimit(int pdfQuantityLimit) {
        this.pdfQuantityLimit = pdfQuantityLimit;
    }

    public void setPdfSourceList(List<SurveyMedia> pdfSourceList) {
        this.pdfSourceList = pdfSourceList;
    }

    public void setQuestionIndex(String questionIndex) {
        this.questionIndex = questionIndex;
    }

    public void setQuestionKey(String questionKey) {
        this.questionKey = questionKey;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setSatisfactionDimensionKey(String satisfactionDimensionKey) {
        this.satisfactionDimensionKey = satisfactionDimensionKey;
    }

    public void setSatisfactionDimensionValue(String satisfactionDimensionValue) {
        this.satisfactionDimensionValue = satisfactionDimensionValue;
    }

    public void setShowConfig(SurveyQuestionShowConfig showConfig) {
        this.showConfig = showConfig;
    }

    public void setTargetQuestionKey(String targetQuestionKey) {
        this.targetQuestionKey = targetQuestionKey;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setUploadImageEnabled(boolean uploadImageEnabled) {
        isUploadImageEnabled = uploadImageEnabled;
    }

    public void setUploadPDFEnabled(boolean uploadPDFEnabled) {
        isUploadPDFEnabled = uploadPDFEnabled;
    }
}
