/*
 * Hosts a course introduction web page with a data-bound footer whose buttons lead to payment or
 * sharing. onCreate reads the course id, creates CourseIntroduceVM and starts loading the course
 * and the membership type. onInflateFooter binds the footer to that view model, and onViewCreated
 * wires it to a presenter. The page can call back through a JavaScript object registered as
 * "android" to open payment or report that the course is full. goToPayInfo uses the loaded
 * course's bill to decide whether to open the confirmation screen.
 */
package com.module.common.ui.course;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import presenter.MemberInfoPresenter;
import app.session.LoginState;
import jsbridge.JavascriptBridge;
import jsbridge.WebUiCallback;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavWebFragment;
import com.module.common.ui.base.nav.WebConfig;
import com.module.common.ui.databinding.LayoutCourseIntroduceDetailFooterBinding;
import com.module.common.ui.topic.TopicActions;
import com.module.common.ui.web.WebFragment;
import com.module.data.model.patient.course.CourseItem;

public class CourseIntroduceFragment extends WebFragment {

    public String courseId;
    public CourseIntroduceVM viewModel3;
    public LayoutCourseIntroduceDetailFooterBinding footerBinding;

    /**
     * Starts a new NavActivity on the course graph at this destination, with the same argument
     * keys as navigateToCourseIntroduce; web_config asks for full screen with the given title.
     */
    public static void startCourseIntroduce(Context context, String title, String courseId, String url3, Bundle organizationBundle) {
        Bundle args = new Bundle();
        args.putParcelable("web_config", new WebConfig.Builder()
                .setTitleConfig(NavWebFragment.buildDefaultTitleConfig().setTitle(title).build())
                .setFullScreen(true)
                .build());
        args.putString("h5_url", url3);
        args.putString("course_id", courseId);
        args.putBundle("organizationBundle", organizationBundle);
        NavActivity.start(context, R.navigation.nav_course, R.id.courseIntroduceFragment, args);
    }

    public static void navigateToCourseIntroduce(NavController navController, String title, String courseId, String url3, Bundle organizationBundle) {
        Bundle args = new Bundle();
        args.putParcelable("web_config", new WebConfig.Builder()
                .setTitleConfig(NavWebFragment.buildDefaultTitleConfig().setTitle(title).build())
                .setFullScreen(true)
                .build());
        args.putString("h5_url", url3);
        args.putString("course_id", courseId);
        args.putBundle("organizationBundle", organizationBundle);
        NavFragment.navigateToUri(navController, Uri.parse("nav://course/introduce"), args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: bindLoadListener needs viewModel3 and courseId, and onInflateFooter
        // binds viewModel3 to the footer.
        initArgumentsAndModel();
        observeViewModel();
        bindLoadListener();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        footerBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Enrolled reflects only whether a user is logged in, read once when the view is created.
        footerBinding.setEnrolled(LoginState.getInstance().isLoggedIn());
        MemberInfoPresenter presenter = new MemberInfoPresenter();
        // The purchase and pay buttons share one handler, so both go through the same bill check.
        presenter.setOnPurchaseClick(this::goToPayInfo);
        presenter.setOnPayClick(this::goToPayInfo);
        presenter.setOnShareClick(this::showShare);
        footerBinding.setPresenter(presenter);
    }

    @Override
    public void onWebViewReady(WebView webView) {
        webView.addJavascriptInterface(new JavascriptBridge(hostContext, this, getNavController(), getOrganizationBundle(), new WebUiCallback() {
            @Override
            public void onLoadingChanged(boolean show) {
                setLoading(show);
            }
        }) {

            @JavascriptInterface
            public void goCoursePayInfo() {
                // JavascriptInterface methods are called on a WebView background thread, so
                // navigation is posted to the view's UI thread.
                webView.post(() -> CourseIntroduceFragment.this.goToPayInfo());
            }

            @JavascriptInterface
            public void showCourseFull(String state) {
                Log.e("CourseIntroduceFragment","showCourseFull :" +state);
                // Only the exact string "1" counts as full; any other value, including null, means
                // not full.
                CourseIntroduceFragment.this.updateCourseFull("1".equals(state));
            }
        }, "android");
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
        super.onInflateFooter(inflater, container);
        footerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_course_introduce_detail_footer, container, true);
        footerBinding.setViewModel(viewModel3);
    }

    private void initArgumentsAndModel() {
        if (getArguments() != null) {
            courseId = getArguments().getString("course_id");
        }
        viewModel3 = new ViewModelProvider(this).get(CourseIntroduceVM.class);
    }

    private void observeViewModel() {

    }

    private void bindLoadListener() {
        viewModel3.loadCourse(hostContext, courseId, getOrganizationId());
        viewModel3.loadMemberType(hostContext);
    }

    /**
     * A full course hides the title bar and expands the footer; otherwise the title bar is shown
     * and the footer collapsed.
     */
    public final void updateCourseFull(boolean full) {
        getTitleConfig().setShowTitleLayout(!full);
        footerBinding.setExpanded(full);
    }

    /**
     * Does nothing until the course has loaded. A course with no bill opens the confirmation
     * screen, and so does one whose bill has a status id other than "3" or has expired; only an
     * unexpired bill with status "3" reaches the last line.
     */
    public final void goToPayInfo() {
        CourseItem course = viewModel3.getCourseLiveData().getValue();
        if (course == null) {
            return;
        }

        if (course.getPatientBill() == null) {
            CourseConfirmInfoFragment.navigateToConfirmInfo(getNavController(), courseId, getOrganizationBundle());
            return;
        }

        if (!TextUtils.equals("3", course.getPatientBill().getStatusXID())
                || course.getPatientBill().isBillExpired()) {
            CourseConfirmInfoFragment.navigateToConfirmInfo(getNavController(), courseId, getOrganizationBundle());
            return;
        }

        TopicActions.getSharer();
    }

    public final void showShare() {
        TopicActions.getLoader();
    }

    /**
     * Maps the bridge's loading callback onto the fragment's show and hide loading calls.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

}
