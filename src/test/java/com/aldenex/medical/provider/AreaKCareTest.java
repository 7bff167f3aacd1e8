package com.aldenex.medical.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import app.bundle.ArgumentsBuilder;
import com.aldenex.medical.provider.care_team.EditCareTeamDetailFragment;
import com.aldenex.medical.provider.health_management.HealthManagementHomeFragment;
import com.aldenex.medical.provider.health_management.HealthMonitoringFragment;
import com.aldenex.medical.provider.health_team.MyHealthTeamListFragment;
import com.module.common.ui.base.nav.NavActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Area K: health management, teams and continuous care, from the screens their starts open. */
@Config(application = TestApp.class)
public class AreaKCareTest extends AppTestBase {

    /** Opens a destination of the main graph from the signed-in main screen, as the workbench and lists do. */
    private static Activity openInRoot(int destination, Bundle args) {
        Activity main = AreaJFollowupTest.signedInMain();
        NavActivity.start(main, R.navigation.nav_root, destination, args);
        return launchNext(main);
    }

    /** J079: push 4071 opens health management home; its header counts the stand-in's managed patients. */
    @Test
    public void healthManagementHomeCountsManagedPatients() {
        Activity main = AreaJFollowupTest.signedInMain();
        HealthManagementHomeFragment.launch(main);
        Activity home = launchNext(main);
        // two managed patients, one with unread monitoring, one intervention waiting
        AreaJFollowupTest.await(home, () -> texts(home.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("2", "1")));
    }

    /** J080: Pat > health monitoring lists the monitored patients of the provider. */
    @Test
    public void healthMonitoringListsPatients() {
        Activity main = AreaJFollowupTest.signedInMain();
        HealthMonitoringFragment.launch(main, null);
        Activity a = launchNext(main);
        AreaJFollowupTest.await(a, () -> AreaJFollowupTest.rows(a).contains(2));
    }

    /** J081: health warnings list the provider's patients' vital-sign warnings. */
    @Test
    public void healthWarningsListed() {
        Activity a = openInRoot(R.id.healthWarningFragment, null);
        AreaJFollowupTest.await(a, () -> AreaJFollowupTest.rows(a).contains(2));
    }

    /** J082: positives list the patients with abnormal examination results. */
    @Test
    public void positivePatientsListed() {
        Activity a = openInRoot(R.id.positivePatientListFragment, null);
        AreaJFollowupTest.await(a, () -> AreaJFollowupTest.rows(a).contains(1));
    }

    /** J083: a managed patient's health center lists the patient's intervention plan and health issue. */
    @Test
    public void healthCenterShowsIssues() {
        Activity a = openInRoot(R.id.nav_health_center, new ArgumentsBuilder().setTitle("刘洋")
                .putString("extra_patient_id", "pat-2001").putString("extra_health_management_assessment_id", "ha-1").getArgs());
        AreaJFollowupTest.await(a, () -> AreaJFollowupTest.rows(a).equals(java.util.Arrays.asList(1, 1)));
    }

    /** J087: Health home > team (push 4072) lists the provider's health-management teams. */
    @Test
    public void healthTeamsListed() {
        Activity main = AreaJFollowupTest.signedInMain();
        MyHealthTeamListFragment.launch(main);
        Activity a = launchNext(main);
        waitForText(a, "高血压管理团队");
    }

    /** J088: push 4073 opens the care team with its service plans and members. */
    @Test
    public void careTeamShowsPlansAndMembers() {
        Activity main = AreaJFollowupTest.signedInMain();
        EditCareTeamDetailFragment.start(main, "6", "team-1");
        Activity a = launchNext(main);
        AreaJFollowupTest.await(a, () -> AreaJFollowupTest.rows(a).containsAll(java.util.Arrays.asList(1, 1)));
        assertTrue(texts(a.getWindow().getDecorView()).toString(), AreaJFollowupTest.rows(a).size() >= 2);
    }

    /** J089: Home menu 5041_2 opens continuous care; its first tab lists the organization's two orders. */
    @Test
    public void continuousCareOpens() {
        Activity a = openInRoot(R.id.nav_continuous_care, com.aldenex.medical.provider.continuous_care.MelsaVelFragment.createArguments(new Bundle(), 0));
        waitForText(a, "Continuous pager title 2");
        AreaJFollowupTest.await(a, () -> AreaJFollowupTest.rows(a).contains(2));
    }

    /**
     * J086: push 4046 (nutrition advice) opens the patient's advice notes for the record's day;
     * a note the provider sends is kept and listed, and an empty one is refused on the screen.
     */
    @Test
    public void nutritionAdviceSentAndListed() {
        Activity main = AreaJFollowupTest.signedInMain();
        com.module.common.ui.health_management.health_proposal.ProposalListFragment.navigateToProposal(main, "营养建议", "37", "pat-2001", "2026-12-12");
        Activity a = launchNext(main);
        waitForText(a, "营养建议");
        android.widget.EditText input = a.findViewById(com.module.common.ui.R.id.edit_text);
        AreaJFollowupTest.await(a, () -> input.isShown());
        a.findViewById(com.module.common.ui.R.id.send_button).performClick();
        input.setText("  少油少盐，每日蔬菜500克  ");
        a.findViewById(com.module.common.ui.R.id.send_button).performClick();
        AreaJFollowupTest.await(a, () -> AreaJFollowupTest.rows(a).contains(1));
        com.google.gson.JsonObject note = stub.backend.BackendServer.store().list("adviceNotes").get(0);
        assertEquals(note.toString(), "少油少盐，每日蔬菜500克", stub.backend.Store.text(note, "text"));
        assertEquals(1, stub.backend.BackendServer.store().list("adviceNotes").size());
    }
}
