/*
 * Hosts the scan-patient tabs in two modes, chosen by the extra_patient_manager_visible argument.
 * newInstance builds the embedded mode: no title bar and a content-only layout. Here the view
 * pager wraps its content and is resized to the selected page's measured height, on tab setup, on
 * page change and on an EventBus message. open() starts the standalone mode as a NavActivity with
 * a title bar. In that mode the left title text shows only on the first tab and follows the total
 * count in ScanPatientViewModel. Detaching the view posts an EventBus message; the fragment is
 * registered on the bus from onCreate to onDestroy.
 */
package com.aldenex.medical.provider.patient_manager.scan;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.main.MainEntryVM;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.base.TabDataSource;
import ui.base.TabPageConfig;
import ui.base.ViewEventListener;

import layout.ContentOnlyLayout;
import layout.ComponentLayout;

public class ScanPatientPagerFragment extends NavTitleTabPagerFragment {

    public boolean patientManagerVisible;
    public MainEntryVM mainViewModel;

    public static ScanPatientPagerFragment newInstance(boolean isPatientManagerVisible) {
        ScanPatientPagerFragment fragment = new ScanPatientPagerFragment();
        fragment.setArguments(new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                        .setShowTitleBar(false)
                        .build())
                .putBoolean("extra_patient_manager_visible", isPatientManagerVisible)
                .putBoolean("extra_hide_tab_space", true)
                .getArgs());
        return fragment;
    }

    public static void open(Context context) {
        NavActivity.start(context, R.navigation.nav_scan_patient,
                R.id.scanPatientPagerFragment, new ArgumentsBuilder()
                        .setTitleConfig(new TitleConfig
                                .TitleConfigBuilder()
                                .setTitleTextSize(R.string.scan_patient)
                                .setLeftTextSize(R.string.batch)
                                .setShowLeftText(true)
                                .build()).getArgs());
    }

    /**
     * Measures the page at its current width with no height limit. If that differs from the pager
     * height, the pager height becomes the larger of the measured height and the screen height
     * minus 100dp. For example, with a 2000px screen at density 3, the floor is 1700px, so a
     * 1200px page gives 1700px.
     */
    public final void configureTabHeight(int position) {
        Fragment fragment = (Fragment) getTabPagerComponent().fragments.get(position);
        View view = fragment.getView();
        if (view != null) {
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            Log.e("ScanPatientPagerFragment", "viewPagerHeight:" + getTabPagerComponent().getViewPager().getLayoutParams().height +
                    ", viewHeight:" + view.getMeasuredHeight() + ", position:" + position);
            if (getTabPagerComponent().getViewPager().getLayoutParams().height != view.getMeasuredHeight()) {
                ViewGroup.LayoutParams r = getTabPagerComponent().getViewPager().getLayoutParams();
                int viewMaxHeight = DensityUtil.getScreenHeight(context) - DensityUtil.dp2px(context, 100.0F);
                r.height = Math.max(view.getMeasuredHeight(), viewMaxHeight);
                getTabPagerComponent().getViewPager().setLayoutParams(r);
            }
        } else {
            // The page fragment may not have created its view yet, in which case nothing is
            // resized.
            Log.e("ScanPatientPagerFragment", "view == null position:" + position);
        }
    }

    private void applyTitle(String title) {
        getTitleConfig().setLeftText(title);
    }

    @Override
    public ComponentLayout getPageHelper() {
        // In embedded mode the page uses a layout with content only.
        return patientManagerVisible ? new ContentOnlyLayout() : super.getPageHelper();
    }

    @Override
    public TabDataSource getDataSource() {
        // The tabs and their fragments come from ScanPatientFragmentFactory.
        return new ScanPatientFragmentFactory();
    }

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        // Message.obtain() takes a Message from the shared pool; it is posted on EventBus with
        // what = 15030.
        Message message = Message.obtain();
        message.what = 15030;
        EventBus.getDefault().post(message);
    }

    @Override
    public void onTabConfigure(TabLayout.Tab tab, int position) {
        super.onTabConfigure(tab, position);
        if (patientManagerVisible) {
            Log.e("ScanPatientPagerFragment", "configTab position:" + position);
            configureTabHeight(position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be registered before any posted message can reach onEventMainThread, and is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            this.patientManagerVisible = getArguments().getBoolean("extra_patient_manager_visible");
        }

        // MainEntryVM is scoped to the current navigation back-stack entry and stays null when
        // there is none.
        NavBackStackEntry backStackEntry = getNavController().getCurrentBackStackEntry();
        if (backStackEntry != null){
            mainViewModel = new ViewModelProvider(backStackEntry).get(MainEntryVM.class);
        }

        ScanPatientViewModel viewModel = new ViewModelProvider(this).get(ScanPatientViewModel.class);
        // Each total-count value replaces the left title text.
        viewModel.getTotalCount().observe(this, totalCount -> applyTitle((String) totalCount));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message.what == 15031 && patientManagerVisible) {
            Log.e("ScanPatientPagerFragment", "onEventMainThread position:" + ((Integer) message.obj).intValue());
            configureTabHeight((Integer) message.obj);
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (patientManagerVisible) {
            // Embedded mode reports to MainEntryVM whether the first tab is selected, then resizes
            // the pager.
            mainViewModel.getErrorMessage().postValue(position == 0);
            Log.e("ScanPatientPagerFragment", "onPageSelected position:" + position);
            configureTabHeight(position);
        } else {
            getTitleConfig().setShowLeftText(position == 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (patientManagerVisible) {
            // Makes the pager wrap its content in embedded mode, so configureTabHeight can set an
            // explicit height per page.
            ViewGroup.LayoutParams vp = getTabPagerComponent().getViewPager().getLayoutParams();
            vp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            vp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getTabPagerComponent().getViewPager().setLayoutParams(vp);
        }
    }
}
