/*
 * Drives the subject recruitment screens through the app's UI, with each test reading or editing
 * records in BackendServer.store() before the screen loads them. Edits must come before
 * openRecruitment or workbench so the fetched data includes them. Because screens fill in
 * asynchronously, every step waits on visible text or a resumed fragment before tapping or
 * asserting.
 */
package com.aldenex.medical.provider;

import com.aldenex.medical.provider.main.MainActivity;
import com.google.gson.JsonObject;
import com.module.common.ui.recruitment.RecruitmentDetailFragment;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;

/** Area M, subject recruitment (J101), started from the workbench menu against the back-end stand-in. */
@Config(application = TestApp.class)
public class AreaMRecruitmentTest extends AppTestBase {

    /** Signs in and taps the workbench's subject recruitment entry (menu 3019_1). */
    static MainActivity openRecruitment() {
        // Returns the MainActivity that openMenu leaves on the recruitment list.
        return AreaMContentTest.openMenu("受试者招募");
    }

    /** J101: menu 3019_1 lists the organization's one study (not another organization's) by title; its introduction opens the study's survey. */
    @Test
    public void recruitmentListOpensStudySurvey() {
        MainActivity main = openRecruitment();
        // Waiting for this title first means the list has loaded, so the next absence check cannot
        // pass merely on an empty screen.
        waitForText(main, "2型糖尿病新药临床研究");
        assertFalse(texts(main.getWindow().getDecorView()).contains("社区高血压随访研究"));
        // The title tap opens the study's introduction, and the view-questions button there leads
        // on to the survey detail.
        clickText(main.getWindow().getDecorView(), "2型糖尿病新药临床研究");
        clickText(main.getWindow().getDecorView(), main.getString(R.string.recruitment_view_questions));
        waitFor("study survey", () -> findResumed(main.getSupportFragmentManager(), RecruitmentDetailFragment.class) != null);
        // Matching with contains finds the question even when its shown text carries more around
        // it.
        waitFor("the survey's question", () -> texts(main.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("近三个月空腹血糖")));
    }

    /** J101: a study survey's satisfaction question offers its scores; tapping one chooses it. */
    @Test
    public void recruitmentSurveyOffersScores() {
        JsonObject study = BackendServer.store().find("recruitments", "surveyGroupXID", "rg-3001");
        // Adds a second question of satisfaction type whose minScore 1 and maxScore 5 set the five
        // scores checked below.
        study.getAsJsonObject("survey").getAsJsonArray("topicList").add(com.google.gson.JsonParser.parseString(
                "{\"questionKey\": \"q2\", \"questionName\": \"用药依从性自评\", \"questionType\": \"satisfaction\", \"minScore\": 1, \"maxScore\": 5}"));
        // Writes the edited study back under the same key so the survey the app fetches includes
        // q2.
        BackendServer.store().update("recruitments", "surveyGroupXID", "rg-3001", study);
        MainActivity main = openRecruitment();
        waitForText(main, "2型糖尿病新药临床研究");
        clickText(main.getWindow().getDecorView(), "2型糖尿病新药临床研究");
        clickText(main.getWindow().getDecorView(), main.getString(R.string.recruitment_view_questions));
        // Expects each score from minScore 1 through maxScore 5 to be on screen.
        waitFor("the scores", () -> texts(main.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("1", "2", "3", "4", "5")));
        clickText(main.getWindow().getDecorView(), "4");
        settleAfterTest();
    }

    /** J101: a workbench banner of link type 7 opens its study's introduction. */
    @Test
    public void recruitmentBannerOpensTheStudy() {
        JsonObject banner = BackendServer.store().find("banners", "XID", "banner-1");
        // Link type 7 with a target carrying id rg-3001 ties the banner to the seeded study.
        banner.addProperty("linkType", "7");
        banner.addProperty("targetUrl", "https://www.example.com/recruitment?id=rg-3001");
        BackendServer.store().update("banners", "XID", "banner-1", banner);
        MainActivity main = AreaBMessagesTest.workbench();
        com.youth.banner.Banner banners = findView(main.getWindow().getDecorView(), com.youth.banner.Banner.class);
        androidx.viewpager2.widget.ViewPager2 pager = banners.getViewPager2();
        // Waits for exactly one real banner and for the current page's item view to exist, because
        // findViewByPosition returns null before layout.
        waitFor("the banner", () -> banners.getRealCount() == 1
                && ((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem()) != null);
        // The page's view is reached through ViewPager2's inner RecyclerView at child index 0.
        touch(((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem()));
        waitFor("the study's introduction", () -> findResumed(main.getSupportFragmentManager(), com.module.common.ui.recruitment.RecruitmentIntroduceFragment.class) != null);
        waitForText(main, "2型糖尿病新药临床研究");
    }
}
