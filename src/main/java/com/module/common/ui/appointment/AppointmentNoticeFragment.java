/*
 * Web page that shows an organization's registration notice, optionally with a bottom accept
 * button. onCreate reads show_agree, fetches the graph-scoped view model only in that mode,
 * observes NoticeVM and loads the notice. A state of "1" starts a three-second countdown that
 * enables the button, while "2" enables it once the page's script calls onScrollEnd. Accepting
 * stores the agreement in the shared graph view model and leaves. While show_agree is set, back
 * presses, detach and focus events all route to popBackAction.
 */
package com.module.common.ui.appointment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.config.UrlUtils;

import jsbridge.JavascriptBridge;
import jsbridge.WebUiCallback;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.web.WebFragment;

public class AppointmentNoticeFragment extends WebFragment {

    /**
     * Created only when showAgree is true, and every path that uses it (the accept button and
     * popBackAction) is reachable only in that mode.
     */
    public AppointmentCommonGraphVM graphViewModel;

    public NoticeVM noticeViewModel;

    public StdLayoutBottomButtonBinding bottomButton;
    /**
     * Switches on the footer button, the graph view model, notice loading and the custom back
     * handling.
     */
    public boolean showAgree;

    private void loadNoticeContent() {
        if (showAgree) {
            noticeViewModel.loadNotice(getOrganizationId());
        }
    }

    private void onAcceptClick(View view) {
        // The agreement is written to the view model scoped to the nav graph, which outlives this
        // page.
        graphViewModel.setAgree(true);
        popBackOrExit();
    }

    public static void openNoticePage(NavController navController, String userId, boolean showAgree, Bundle bundle) {
        // The group and organization ids come from the bundle keys that
        // AppointmentGraphObserver.onNoticeResult writes.
        String url = UrlUtils.getRegistrationNoticeUrl(bundle.getString("bundleOrganizationGroupId"), bundle.getString("bundleOrganizationId"), userId);
        Bundle extras = new Bundle();
        extras.putBoolean("show_agree", showAgree);
        navigateToWebViewWithTitleAndExtras(navController, R.id.appointmentNoticeFragment, url, bundle, null, extras);
    }

    private void initArgumentsAndModel() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.showAgree = arguments.getBoolean("show_agree");
        }
        if (showAgree) {
            // Same back stack entry as in AppointmentGraphObserver, so both get one shared
            // AppointmentCommonGraphVM instance.
            NavBackStackEntry backStackEntry = getNavController().getBackStackEntry(R.id.nav_appointment_common);
            graphViewModel = new ViewModelProvider(backStackEntry).get(AppointmentCommonGraphVM.class);
        }
        noticeViewModel = new ViewModelProvider(this).get(NoticeVM.class);
    }

    private void observeViewModel() {
        // Observes with the fragment as owner because it runs in onCreate, before any view exists.
        noticeViewModel.getNotice().observe(this, this::onNoticeStateChanged);
    }

    public final void updateLoading(boolean loading) {
        if (loading) showLoading();
        else hideLoading();
    }

    /**
     * Counts down three seconds, ticking once per second, while the accept button stays disabled.
     */
    public final CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds to the nearest second, because ticks arrive slightly late; for example 2995
            // ms gives (2995 + 500) / 1000 = 3 and 1990 ms gives 2.
            long duration = (millisUntilFinished + 500) / 1000;
            bottomButton.setText(context.getString(R.string.appointment_accept_notice_time, duration));
        }

        @Override
        public void onFinish() {
            bottomButton.setText(context.getString(R.string.appointment_accept_notice));
            bottomButton.setDisabled(false);
        }
    };

    public final void onNoticeStateChanged(String state) {
        // Only state "1" starts the timer; state "2" instead waits for onScrollEnd.
        if ("1".equals(state)) {
            countDownTimer.start();
        }
    }

    public final void popBackAction() {
        // A preId of 0 means no previous destination was recorded, so this falls back to a plain
        // pop; otherwise everything above preId is popped while preId itself is kept.
        int preId = graphViewModel.getPreId();
        if (preId != 0) {
            NavOptions navOptions = new NavOptions.Builder()
                    .setPopUpTo(preId, false).build();
            NavFragment.navigateWithOptions(getNavController(), 0, null, navOptions);
        } else {
            popBack();
        }
    }

    @Override
    public void onWebViewReady(WebView webView) {
        // Exposed to the page's script as "android"; loading changes reported by the page drive
        // the fragment's loading indicator.
        webView.addJavascriptInterface(new JavascriptBridge(context, this, getNavController(), getExtraBundle(),
                        new WebUiCallback() {
                            @Override
                            public void onLoadingChanged(boolean show) {
                                updateLoading(show);
                            }
                        }) {
                    @JavascriptInterface
                    public void onScrollEnd() {
                        Log.d("AppointmentNoticeFragme", "onScrollEnd: ");
                        // Enables the button only in notice state "2", and only if the footer
                        // exists, which happens only in show_agree mode.
                        if ("2".equals(noticeViewModel.getNotice().getValue()) && bottomButton != null) {
                            bottomButton.setDisabled(false);
                        }
                    }
                }, "android");
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
        super.onInflateFooter(inflater, container);
        if (showAgree) {
            // Attached straight to the footer container, starting disabled until the countdown or
            // scroll condition is met.
            bottomButton = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, container, true);
            bottomButton.setText(getString(R.string.appointment_accept_notice));
            bottomButton.button.setOnClickListener(this::onAcceptClick);
            bottomButton.setDisabled(true);
        }
    }

    @Override
    public void onViewDetached(View view) {
        // In show_agree mode detaching returns to the recorded destination instead of the default
        // handling.
        if (showAgree) {
            popBackAction();
        } else {
            super.onViewDetached(view);
        }
    }

    @Override
    public boolean onViewFocus(View view) {
        if (showAgree) {
            popBackAction();
            return true;
        } else {
            return super.onViewFocus(view);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (showAgree) {
            // Returning true tells the caller the back press was consumed.
            popBackAction();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArgumentsAndModel();
        observeViewModel();
        loadNoticeContent();
    }

    @Override
    public void onDestroy() {
        // Stops the timer so its callbacks no longer update the button once the fragment is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
