/*
 * Shows one feedback entry that arrives as JSON in the navigation arguments. navigateToDetail
 * serializes it with Gson, and onCreate parses it back. When the entry has an id, onCreate also
 * asks the repository to clear its reminder, and that callback posts an empty
 * "requestClearFeedbackReadStatus" result for the parent. The view shows the entry, the patient's
 * media and the provider's image URLs, and a tap on the visit row opens the visit detail.
 */
package com.module.common.ui.user.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.google.gson.Gson;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentFeedbackDetailBinding;
import com.module.data.model.patient.feedback.ItemFeedback;

import app.net.HttpResult;

import app.feedback.FeedbackRepository;

/**
 * 投诉与建议的详情页面
 */
public class FeedbackDetailFragment extends NavTitleFragment {
    public ItemFeedback feedback;

    /**
     * "feedbackDetailFragment"的导航方法
     * <p>
     * 传递反馈数据
     *
     * @param feedback 反馈数据
     */
    public static void navigateToDetail(NavController controller, ItemFeedback feedback) {
        // A null feedback is sent as a null string, which leaves the feedback field null in
        // onCreate.
        String feedbackValue = null;
        if (feedback != null) {
            feedbackValue = new Gson().toJson(feedback);
        }
        Bundle args = new Bundle();
        args.putString("feedback", feedbackValue);
        NavFragment.navigateToWithArgs(controller, R.id.action_feedbackListFragment_to_feedbackDetailFragment, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.me_feedback_title));
        if (getArguments() != null) {
            String feedbackValue = getArguments().getString("feedback");
            if (!TextUtils.isEmpty(feedbackValue)) {
                // Only a non-empty argument is parsed; otherwise feedback stays null.
                feedback = new Gson().fromJson(feedbackValue, ItemFeedback.class);
            }
        }
        loadFeedback();
    }

    public final void loadFeedback() {
        // The reminder is cleared only for an entry that has a non-empty id.
        if (feedback!=null&&!TextUtils.isEmpty(feedback.getFeedbackXID())){
            FeedbackRepository.getInstance().cleanReminder(feedback.getFeedbackXID(), this::notifyReadStatusCleared);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFeedbackDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_detail, null, false);
        // Reads the feedback without a null check, so the screen needs a parsed entry before its
        // view is built.
        binding.setFeedback(feedback);
        binding.addImagesView.setMode(1);
        binding.addImagesView.addImages(feedback.getMediaList());
        binding.addImagesSecondView.setMode(1);
        binding.addImagesSecondView.setNetworkImages(feedback.getProviderMediaUrlList());
        binding.patientFeedbackItem.getRoot().setOnClickListener(this::onVisitInfoClick);
        return binding.getRoot();
    }

    private void onVisitInfoClick(View v) {
        //有就诊信息时跳转到就诊详情，没有则点击无事件
        if (feedback!=null&&feedback.getVisitInfo()!=null&&!TextUtils.isEmpty(feedback.getVisitInfo().getVisitXID())){
            FeedbackHelper.getCallback().openVisitDetail(getNavController(),feedback.getVisitInfo().getVisitXID());
        }
    }

    public final void notifyReadStatusCleared(HttpResult result) {
        // The HTTP result is not read; the empty bundle only signals that the read status was
        // cleared.
        getParentFragmentManager().setFragmentResult("requestClearFeedbackReadStatus", new Bundle());
    }
}
