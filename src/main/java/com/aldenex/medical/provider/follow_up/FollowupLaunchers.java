package com.aldenex.medical.provider.follow_up;

import android.content.Context;

import com.module.common.ui.follow_up.FollowupRegistry;
import com.module.data.model.followup.ItemFollowUp;
import com.module.data.model.patient.ItemPatient;
import com.aldenex.medical.provider.patient.PatientMainFragment;
import com.aldenex.medical.provider.patient_manager.follow_up.SelectFollowupMethodAndVisitFragment;
import com.aldenex.medical.provider.patient_manager.follow_up.SelectFollowupSurveyPagerFragment;
import com.aldenex.medical.provider.patient_manager.message.MessageEditFragment;
import com.aldenex.medical.provider.patient_manager.plan.AutoMatchFollowupPlanListFragment;
import com.aldenex.medical.provider.patient_manager.plan.FollowupPlanTemplatePagerFragment;
import com.aldenex.medical.provider.patient_manager.survey.NavSelectSurveyPagerFragment;
import com.aldenex.medical.provider.patient_manager.topic.NavSelectObmeRoPagerFragment;

import java.util.Collections;

import session.UserSession;

/**
 * Hands the shared follow-up detail screen the provider screens it opens: the four entrances
 * (1 survey, 2 topic, 3 message, 4 plan), the patient page, the sender key, performing the follow-up,
 * its file, its survey record and its visit. App registers them once.
 */
public class FollowupLaunchers {

    public static void register() {
        FollowupRegistry.setEntranceLauncher(FollowupLaunchers::openEntrance);
        FollowupRegistry.setPatientLauncher((context, patient) ->
                PatientMainFragment.startPatientMain(context, patient.getXID()));
        // the detail's patient row opens the patient page; follow-ups are sent in the provider's name
        FollowupRegistry.setPlanLauncher(PatientMainFragment::startPatientMain);
        FollowupRegistry.setKeyProvider(() -> UserSession.getInstance().getProviderXid());
        // performing the follow-up picks the survey to record it with (type 2 for a second follow-up);
        // the follow-up file picks the file survey of the visit, its history the patient's earlier files
        FollowupRegistry.setEditLauncher((context, second, visitId) ->
                SelectFollowupSurveyPagerFragment.launch(context, second ? 2 : 1, visitId));
        FollowupRegistry.setSurveyLauncher((context, visitId, patientId) ->
                SelectFollowupSurveyPagerFragment.launchWithPatient(context, 3, visitId, patientId));
        // the detail's Plans offers the plans matching the patient and visit, or the templates when none match
        FollowupRegistry.setSurveyEditLauncher((context, patientId, visitId, hasPlans) -> {
            ItemPatient patient = new ItemPatient();
            patient.setXID(patientId);
            UserSession.getInstance().setSurveyList(Collections.singletonList(patient));
            if (hasPlans) {
                AutoMatchFollowupPlanListFragment.start(context, patientId, visitId);
            } else {
                FollowupPlanTemplatePagerFragment.start(context, 2, false);
            }
        });
        // writing a survey record picks the follow-up survey for the task's visit and patient;
        // the task's follow-up moves to another of the patient's visits (the method and visit page's update, type 2)
        FollowupRegistry.setSurveyRecordLauncher((context, patientId, visitId, resultLauncher) ->
                SelectFollowupSurveyPagerFragment.launchWithPatient(context, 1, visitId, patientId));
        FollowupRegistry.setFollowupLauncher((context, patientId, visitId) ->
                SelectFollowupMethodAndVisitFragment.start(context, patientId, 2, visitId));
    }

    /**
     * Survey, topic and message go to the follow-up's patient alone, the way the patient page
     * sends them (type 2 with the patient as the only recipient). The plan entrance opens the
     * plans matching this patient and visit.
     */
    public static void openEntrance(Context context, ItemFollowUp followUp, int entrance) {
        ItemPatient patient = new ItemPatient();
        patient.setXID(followUp.getXidPatient());
        patient.setNameCN(followUp.getPatientName());
        UserSession.getInstance().setSurveyList(Collections.singletonList(patient));
        if (entrance == 4) {
            AutoMatchFollowupPlanListFragment.start(context, followUp.getXidPatient(), followUp.getXidVisit());
        } else if (entrance == 1) {
            NavSelectSurveyPagerFragment.launch(context, 2);
        } else if (entrance == 2) {
            NavSelectObmeRoPagerFragment.start(context, 2);
        } else if (entrance == 3) {
            MessageEditFragment.launch(context, 2);
        }
    }
}
