/*
 * Keeps one shared object that holds a survey and a patient list, plus static slots where other
 * code registers callbacks that open follow-up screens or supply an id or key. Each launcher or
 * provider is a static field with a plain getter and setter, so it is shared by the whole process
 * and does not depend on the instance. The survey and patient list are instance fields, so code
 * must reach them through getInstance to see the same values. The router getters have no slot and
 * always return null.
 */
package com.module.common.ui.follow_up;

import com.module.data.model.followup.ItemFollowUp;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import com.module.data.model.patient.ItemPatient;
import com.module.data.model.survey.ItemSurvey;

import java.util.List;

public class FollowupRegistry {
    /**
     * Created when the class loads; getInstance returns this same object, so survey and
     * patientList set through it are visible to every caller that uses getInstance.
     */
    public static final FollowupRegistry instance = new FollowupRegistry();

    /**
     * Null until setSurvey runs; the patient list is a raw List, so the type of its elements is
     * not checked on set or get.
     */
    public ItemSurvey survey;
    public List patientList;

    /**
     * Each static slot is null until its setter runs, and a setter replaces any earlier value
     * without a check, so the last registration wins and callers must handle null.
     */
    public static EditLauncher editLauncher;
    public static PlanLauncher planLauncher;
    public static PatientLauncher patientLauncher;
    public static SurveyLauncher surveyLauncher;
    public static SurveyEditLauncher surveyEditLauncher;
    public static SurveyRecordLauncher surveyRecordLauncher;
    public static FollowupLauncher followupLauncher;
    public static IdProvider idProvider;
    public static KeyProvider keyProvider;


    public static FollowupRegistry getInstance() {
        return instance;
    }

    public ItemSurvey getSurvey() {
        return survey;
    }

    public List getPatientList() {
        return patientList;
    }

    public void setSurvey(ItemSurvey survey) {
        this.survey = survey;
    }

    public void setPatientList(List patientList) {
        this.patientList = patientList;
    }

    public static EditLauncher getEditLauncher() {
        return editLauncher;
    }

    public static void setEditLauncher(EditLauncher launcher) {
        editLauncher = launcher;
    }

    public static SurveyEditLauncher getSurveyEditLauncher() {
        return surveyEditLauncher;
    }


    public static void setSurveyEditLauncher(SurveyEditLauncher launcher) {
        surveyEditLauncher = launcher;
    }

    public static PlanLauncher getPlanLauncher() {
        return planLauncher;
    }

    public static SurveyLauncher getSurveyLauncher() {
        return surveyLauncher;
    }

    public static void setPlanLauncher(PlanLauncher launcher) {
        planLauncher = launcher;
    }


    public static void setSurveyLauncher(SurveyLauncher launcher) {
        surveyLauncher = launcher;
    }

    public static FollowupLauncher getFollowupLauncher() {
        return followupLauncher;
    }

    public static void setFollowupLauncher(FollowupLauncher launcher) {
        followupLauncher = launcher;
    }

    public static IdProvider getIdProvider() {
        return idProvider;
    }

    public static void setIdProvider(IdProvider launcher) {
        idProvider = launcher;
    }

    public static KeyProvider getKeyProvider() {
        return keyProvider;
    }

    public static void setKeyProvider(KeyProvider launcher) {
        keyProvider = launcher;
    }

    public static PatientLauncher getPatientLauncher() {
        return patientLauncher;
    }

    public static void setPatientLauncher(PatientLauncher launcher) {
        patientLauncher = launcher;
    }

    public static SurveyRecordLauncher getSurveyRecordLauncher() {
        return surveyRecordLauncher;
    }

    public static void setSurveyRecordLauncher(SurveyRecordLauncher launcher) {
        surveyRecordLauncher = launcher;
    }

    public interface EditLauncher {
        void launch(Context context, boolean isEditable, String id);
    }

    public interface PlanLauncher {
        void launch(Context context, String planId);
    }

    public interface PatientLauncher {
        /**
         * Receives the whole ItemPatient object, even though the parameter is called patientId.
         */
        void launch(Context context, ItemPatient patientId);
    }

    public interface SurveyRecordLauncher {
        /**
         * Passes the caller's ActivityResultLauncher to the implementation, which can use it to
         * start a screen for a result.
         */
        void launch(Context context, String patientId, String surveyId, ActivityResultLauncher resultLauncher);
    }

    public interface SurveyLauncher {
        void launch(Context context, String surveyId, String planSurveyId);
    }

    public interface SurveyEditLauncher {
        void launch(Context context, String surveyId, String patientId, boolean isEditable);
    }

    public interface FollowupLauncher {
        void launch(Context context, String planId, String followupTaskId);
    }

    /**
     * Registered the same way as the launchers above; null until setEntranceLauncher is called.
     */
    public static EntranceLauncher entranceLauncher;

    public static EntranceLauncher getEntranceLauncher() {
        return entranceLauncher;
    }

    public static void setEntranceLauncher(EntranceLauncher launcher) {
        entranceLauncher = launcher;
    }

    /**
     * Opens one of the follow-up detail entrances (1 survey, 2 topic, 3 message, 4 plan) for the follow-up.
     */
    public interface EntranceLauncher {
        void launch(Context context, ItemFollowUp followUp, int entrance);
    }

    /**
     * KeyProvider and IdProvider return a string each time they are asked, so the value comes from
     * the registered implementation at the moment of the call and is not stored here.
     */
    public interface KeyProvider {
        String getKey();
    }

    /**
     * Marker interfaces with no methods; each matching getter always returns null, so any caller
     * must check for null before using the result.
     */
    public interface ChatRouter {
    }
    public static ChatRouter getChatRouter() {
        return null;
    }

    public interface ReportRouter {
    }
    public static ReportRouter getReportRouter() {
        return null;
    }

    public interface ShareRouter {
    }

    public static ShareRouter getShareRouter() {
        return null;
    }

    public interface TaskRouter {
    }

    public static TaskRouter getTaskRouter() {
        return null;
    }

    public interface IdProvider {
        String getId();
    }
}
