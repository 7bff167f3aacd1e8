package com.aldenex.medical.provider;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldenex.medical.provider.knowledge_base.KnowledgeBasePagerFragment;
import com.module.common.ui.topic.NavHealthKnowledgePagerFragment;
import com.aldenex.medical.provider.main.HomeFragment;
import com.aldenex.medical.provider.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;

/** Area M, content, knowledge and learning: the workbench entries of the signed-in provider. */
@Config(application = TestApp.class)
public class AreaMContentTest extends AppTestBase {

    /**
     * Signs in and shows the workbench; returns the navigation the workbench menus navigate with
     * (HomeViewModel's open... methods call XFragment.navigateTo...(getNavController())).
     */
    static NavController openWorkbench() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("workbench", () -> findResumed(main.getSupportFragmentManager(), HomeFragment.class) != null);
        return NavHostFragment.findNavController(findResumed(main.getSupportFragmentManager(), HomeFragment.class));
    }

    static Activity activityOf(NavController nav) {
        return (Activity) nav.getContext();
    }

    /** J099: menu 5009_1 opens the knowledge base with the disease names under their letter. */
    @Test
    public void knowledgeBaseListsNames() {
        NavController nav = openWorkbench();
        KnowledgeBasePagerFragment.navigateToKnowledgeBase(nav);
        waitForText(activityOf(nav), "冠心病");
        waitForText(activityOf(nav), "高血压");
    }

    /** J096: menu 4011_1 opens health knowledge with the organization's topics; a topic's page takes a like. */
    @Test
    public void healthKnowledgeTopicLiked() {
        NavController nav = openWorkbench();
        NavHealthKnowledgePagerFragment.navigateToType(nav, null, null); // HomeViewModel.openHealthKnowledge
        Activity main = activityOf(nav);
        waitForText(main, "春季过敏性鼻炎的预防");
        clickText(main.getWindow().getDecorView(), "春季过敏性鼻炎的预防");
        Activity page = launchNext(main);
        waitForText(page, "Like count space s 12");
        page.findViewById(R.id.fl_like).performClick(); // the page's like button
        waitFor("the like kept", () -> BackendServer.store().find("topics", "topicId", "topic-1")
                .getAsJsonObject("topic").get("likedCount").getAsInt() == 13);
        waitForText(page, "Like count space s 13");
        page.finish();
    }
}
