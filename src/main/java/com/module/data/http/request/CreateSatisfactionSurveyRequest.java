/*
 * Carries the data of a satisfaction survey submission: the team, department, organization, staff
 * member, survey group, how long filling in took, and the list of answered questions. It only
 * holds fields, and its getters and setters pass references through without checks.
 */
package com.module.data.http.request;

import com.module.data.model.survey.ItemSurveyQuestion;

import java.util.List;

/**
 * All fields start as null and no constructor sets them, so each one must be filled through its
 * setter.
 */
public class CreateSatisfactionSurveyRequest{
    /**
     * 团队标识
     */
    private String customerTeamId;
    /**
     * 部门标识
     */
    private String departmentXID;
    /**
     * 填写时长
     */
    private String fillInDuration;
    /**
     * 机构标识
     */
    private String organizationId;
    /**
     * 人员标识
     */
    private String staffXID;
    /**
     * 调研组标识
     */
    private String surveyGroupXID;
    /**
     * 题目列表
     */
    private List<ItemSurveyQuestion> topicList;

    public String getCustomerTeamId(){
        return customerTeamId;
    }

    public String getDepartmentXID(){
        return departmentXID;
    }

    /**
     * The fill-in duration is a String, so its unit and format are whatever the caller writes; no
     * conversion happens here.
     */
    public String getFillInDuration(){
        return fillInDuration;
    }

    public String getOrganizationId(){
        return organizationId;
    }

    public String getStaffXID(){
        return staffXID;
    }

    public String getSurveyGroupXID(){
        return surveyGroupXID;
    }

    public List<ItemSurveyQuestion> getTopicList(){
        return topicList;
    }

    public void setCustomerTeamId(String customerTeamId){
        this.customerTeamId = customerTeamId;
    }

    public void setDepartmentXID(String departmentXID){
        this.departmentXID = departmentXID;
    }

    public void setFillInDuration(String fillInDuration){
        this.fillInDuration = fillInDuration;
    }

    public void setOrganizationId(String organizationId){
        this.organizationId = organizationId;
    }

    public void setStaffXID(String staffXID){
        this.staffXID = staffXID;
    }

    public void setSurveyGroupXID(String surveyGroupXID){
        this.surveyGroupXID = surveyGroupXID;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list change what this request
     * holds.
     */
    public void setTopicList(List<ItemSurveyQuestion> topicList){
        this.topicList = topicList;
    }
}
