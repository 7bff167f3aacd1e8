package com.aldenex.medical.provider;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldenex.medical.provider.main.HomeFragment;
import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.train.TrainingWebFragment;
import com.google.gson.JsonObject;
import com.module.common.ui.topic.NavHealthKnowledgePagerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;

/** Area M, training courses, as the signed-in provider opens them. */
@Config(application = TestApp.class)
public class AreaMCourseTest extends AppTestBase {

    /** Signs in and shows the workbench; returns the navigation its menus navigate with. */
    static NavController openWorkbench() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("workbench", () -> findResumed(main.getSupportFragmentManager(), HomeFragment.class) != null);
        return NavHostFragment.findNavController(findResumed(main.getSupportFragmentManager(), HomeFragment.class));
    }

    static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** J100: menu 5003_2 opens the page of the training system the organization's configuration names. */
    @Test
    public void trainingSystemPageOpens() {
        NavController nav = openWorkbench();
        TrainingWebFragment.navigateToTraining(nav); // HomeViewModel.openTraining
        Activity a = (Activity) nav.getContext();
        waitFor("the training page", () -> webView(a.getWindow().getDecorView()) != null
                && "https://training.example/org/org-1001/courses".equals(Shadows.shadowOf(webView(a.getWindow().getDecorView())).getLastLoadedUrl()));
    }

    /** J100: health knowledge's course column lists a course type's courses; a course opens its introduction page. */
    @Test
    public void courseOpensItsIntroduction() {
        JsonObject column = new JsonObject(); // the organization shows courses among its knowledge columns
        column.addProperty("id", "col-course");
        column.addProperty("organizationId", "org-1001");
        column.addProperty("tagName", "培训课程");
        column.addProperty("tagTypeId", "3");
        BackendServer.store().insert("healthKnowledgeColumns", "id", column);
        NavController nav = openWorkbench();
        NavHealthKnowledgePagerFragment.navigateToColumn(nav, 3, null); // HomeViewModel.openHealthKnowledge, course column
        Activity a = (Activity) nav.getContext();
        waitForText(a, "慢病管理");
        waitForText(a, "糖尿病足的预防与护理");
        clickText(a.getWindow().getDecorView(), "糖尿病足的预防与护理");
        Activity page = launchNext(a);
        waitFor("the course page", () -> webView(page.getWindow().getDecorView()) != null
                && String.valueOf(Shadows.shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl()).endsWith("courseXID=course-1"));
    }
}
