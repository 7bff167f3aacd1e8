package com.aldenex.medical.provider;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldenex.medical.provider.knowledge_base.KnowledgeBasePagerFragment;
import com.aldenex.medical.provider.main.HomeFragment;
import com.aldenex.medical.provider.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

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
        waitFor("workbench", () -> find(main.getSupportFragmentManager(), HomeFragment.class) != null);
        return NavHostFragment.findNavController(find(main.getSupportFragmentManager(), HomeFragment.class));
    }

    /** The resumed fragment of the type under the manager, searched depth first, or null. */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                return type.cast(f);
            }
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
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
}
