package com.aldenex.medical.provider;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.aldenex.medical.provider.patient_manager.follow_up.FollowupPagerFragment;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@Config(application = TestApp.class)
public class AreaJDebugTest extends AppTestBase {
    static void dumpF(FragmentManager fm, String ind) {
        for (Fragment f : fm.getFragments()) {
            View v = f.getView();
            System.out.println(ind + f.getClass().getSimpleName() + " state=" + f.getLifecycle().getCurrentState() + " view=" + (v == null ? null : v.getWidth() + "x" + v.getHeight() + " vis=" + v.isShown() + " att=" + v.isAttachedToWindow()));
            dumpF(f.getChildFragmentManager(), ind + "  ");
        }
    }
    static void dumpV(View v, String ind) {
        if (v instanceof RecyclerView || v.getClass().getSimpleName().contains("Refresh") || v.getClass().getSimpleName().contains("ViewPager"))
            System.out.println(ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null ? " items=" + ((RecyclerView) v).getAdapter().getItemCount() + " children=" + ((RecyclerView) v).getChildCount() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dumpV(((ViewGroup) v).getChildAt(i), ind + " ");
    }
    @Test
    public void dbg() {
        Activity main = AreaJFollowupTest.signedInMain();
        FollowupPagerFragment.launch(main);
        Activity a = launchNext(main);
        FollowupPagerFragment f0 = null;
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (f0 == null) f0 = find(((FragmentActivity) a).getSupportFragmentManager(), FollowupPagerFragment.class);
            if (f0 != null && f0.viewPager != null) {
                RecyclerView r0 = (RecyclerView) f0.viewPager.getChildAt(0);
                System.out.println("POLL " + i + " count=" + r0.getAdapter().getItemCount() + " children=" + r0.getChildCount() + " rvLR=" + r0.isLayoutRequested() + " vpLR=" + f0.viewPager.isLayoutRequested() + " rootLR=" + a.getWindow().getDecorView().isLayoutRequested() + " h=" + r0.getHeight() + " vph=" + f0.viewPager.getHeight() + " computing=" + r0.isComputingLayout() + " anim=" + r0.isAnimating());
            }
        }
        dumpF(((FragmentActivity) a).getSupportFragmentManager(), "");
        dumpV(a.getWindow().getDecorView(), "");
        System.out.println("TEXTS " + texts(a.getWindow().getDecorView()));
        FollowupPagerFragment f = find(((FragmentActivity) a).getSupportFragmentManager(), FollowupPagerFragment.class);
        RecyclerView rv = (RecyclerView) f.viewPager.getChildAt(0);
        System.out.println("RV lr=" + rv.isLayoutRequested() + " sup=" + rv.isLayoutSuppressed() + " lm=" + rv.getLayoutManager() + " vpLR=" + f.viewPager.isLayoutRequested() + " rootLR=" + a.getWindow().getDecorView().isLayoutRequested() + " filter=" + f.viewModel.getFilterFlag().getValue() + " adapterSame=" + (rv.getAdapter() == f.pagerAdapter) + " frags=" + f.pagerAdapter.getFragments());
        rv.requestLayout();
        for (int i = 0; i < 20; i++) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        System.out.println("AFTER RV lr=" + rv.isLayoutRequested() + " children=" + rv.getChildCount() + " rootLR=" + a.getWindow().getDecorView().isLayoutRequested());
        dumpF(((FragmentActivity) a).getSupportFragmentManager(), "");
        dumpV(a.getWindow().getDecorView(), "");
        System.out.println("TEXTS2 " + texts(a.getWindow().getDecorView()));
    }

    public void dbgTopic() {
        Activity main = AreaJFollowupTest.signedInMain();
        AreaJFollowupTest.pick("pat-2002", "王芳");
        com.aldenex.medical.provider.patient_manager.topic.NavSelectObmeRoPagerFragment.start(main, 2);
        Activity a = launchNext(main);
        for (int i = 0; i < 60; i++) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        dumpF(((FragmentActivity) a).getSupportFragmentManager(), "");
        dumpV(a.getWindow().getDecorView(), "");
        System.out.println("TEXTS " + texts(a.getWindow().getDecorView()));
    }
}
