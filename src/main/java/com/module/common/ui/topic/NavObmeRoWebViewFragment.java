/*
 * Shows one topic's detail page in a web view with a like and share footer. onCreate reads the
 * arguments, observes the view model's content and loads the topic; bindTopic then copies the view
 * count, like count and liked flag into the view model and sets the page URL. A like updates the
 * view model at once with the button disabled, and the flip is undone if the request fails. On
 * back or long click, a screen opened with the set-result flag sends the topic id, like count and
 * like state back as fragment and activity results. Static helpers start it as an activity or
 * inside a navigation graph.
 */
package com.module.common.ui.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.LayoutObmeRoWebViewFooterBinding;
import com.module.common.ui.fragment.ShareDialogFragment;
import com.module.common.ui.web.WebFragment;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.entities.health_topic.HealthTopic;
import com.module.entities.health_topic.Topic;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.net.DefaultHttpCallback;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import analytics.ShareListener;

import ui.base.ViewEventListener;

import app.config.RoleUtils;
import app.config.UrlUtils;

import app.topic.TopicFragmentResultListener;

import api.UserSession;

import app.obmero.ObmeRoRepository;

public class NavObmeRoWebViewFragment extends WebFragment implements ViewEventListener {
    public String topicId;
    public String messageId;
    /**
     * Only when this is true does sendResultAndFinish report the topic's like count and state back
     * to the caller.
     */
    public boolean setResult;
    /**
     * Fragment result key copied from the "request_key" argument that navigateWithResult puts in;
     * it is null when that argument is absent.
     */
    public String requestKey;
    /**
     * Scoped to this fragment. getTopics holds the view count, getRelated the like count,
     * getSummary the liked flag, getTags whether the like button is enabled, and getContent the
     * loaded topic.
     */
    public ObmeRoViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ObmeRoViewModel.class);
        Bundle bundle = getArguments();
        // Without arguments, every field keeps its default, so topicId stays null and setResult
        // false.
        if (bundle != null) {
            topicId = bundle.getString(EXTRA_TOPIC_ID);
            messageId = bundle.getString(EXTRA_MESSAGE_ID);
            setResult = bundle.getBoolean(EXTRA_SET_RESULT);
            requestKey = bundle.getString("request_key");
        }
        // The observer is attached before loadTopic, so the topic set by the request's callback
        // reaches bindTopic.
        viewModel.getContent().observe(this, this::bindTopic);
        loadTopic();
    }

    public final void loadTopic() {
        showLoading();
        // onStart publishes whatever onSuccess stored in the callback's topic field. If that field
        // is still null, bindTopic leaves the counts alone and builds the URL without a message
        // id.
        ObmeRoRepository.getInstance().loadTopicDetail(topicId, getOrganizationId(), messageId, new SuccessOnlyCallback() {
            public ItemObmeRo topic;

            @Override
            public void onSuccess(HttpResult result) {
                topic = (ItemObmeRo) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getContent().setValue(topic);
                hideLoading();
            }
        });
    }

    @Override
    public void setWebClient(WebView webView) {
        // PageLoadCounter adds one to the view count each time a page starts loading.
        webView.setWebViewClient(new PageLoadCounter(this));
    }

    public final void bindTopic(ItemObmeRo topic) {
        // This local shadows the messageId field: the URL uses the loaded topic's own message id,
        // not the argument, and null when no topic was loaded.
        String messageId = null;
        if (topic != null) {
            viewModel.getTopics().setValue(topic.getViewCount());
            viewModel.getRelated().setValue(topic.getLikeCount());
            viewModel.getSummary().setValue(topic.isCurrentUserLiked());
            messageId = topic.getMessageId();
        }
        // Patients use this fragment's organization id; other roles use the context organization
        // of the current session.
        String orgId = RoleUtils.isPatient() ? getOrganizationId() : UserSession.getInstance().getContextOrganizationId();
        String url = UrlUtils.getHealthKnowledgeDetailUrl(topicId, messageId, getOrganizationGroupId(), orgId);
        // The no-argument getViewModel is the web fragment's own view model, not the static
        // accessor that returns this class's viewModel.
        getViewModel().getInitialUrl().setValue(url);
    }

    private void onLikeClicked(View view) {
        // Update the like state at once; the request enables the button again when it is done.
        viewModel.getTags().setValue(false);
        // A missing like count is read as 0. For example, liked with 10 likes becomes not liked
        // with 9, and not liked with 10 becomes liked with 11.
        boolean liked = Boolean.TRUE.equals(viewModel.getSummary().getValue());
        int count = viewModel.getRelated().getValue() != null ? viewModel.getRelated().getValue() : 0;
        viewModel.getRelated().setValue(count + (liked ? -1 : 1));
        viewModel.getSummary().setValue(!liked);
        // The state from before the flip is sent, so a topic that was liked gets the "cancel"
        // action and one that was not gets "add".
        toggleLike(liked);
    }

    public final void toggleLike(boolean liked) {
        String action = liked ? "cancel" : "add";
        showLoading();
        ObmeRoRepository.getInstance().likeHealthInformation(topicId, action, new DefaultHttpCallback() {
            @Override
            public boolean handleFailure(HttpResult result, Throwable e) {
                // Undo the like change made before the request.
                boolean liked = Boolean.TRUE.equals(viewModel.getSummary().getValue());
                // This reads the already flipped state and flips it again. For example, after 10
                // went to 11 and liked, a failure sets 10 and not liked, provided nothing else
                // changed the values in between.
                int count = viewModel.getRelated().getValue() != null ? viewModel.getRelated().getValue() : 0;
                viewModel.getRelated().setValue(count + (liked ? -1 : 1));
                viewModel.getSummary().setValue(!liked);
                // The default failure handling still runs after the undo.
                return DefaultHttpCallback.super.handleFailure(result, e);
            }

            @Override
            public void onStart() {
                // Re-enables the like button that onLikeClicked disabled.
                viewModel.getTags().setValue(true);
                hideLoading();
            }
        });
    }

    private void onShareClicked(View view) {
        showShareDialog();
    }

    public final void showShareDialog() {
        HealthTopic topic = viewModel.getContent().getValue();
        // Sharing does nothing until both the topic and its inner Topic have loaded.
        if (topic == null || topic.getTopic() == null) return;
        ShareDialogFragment dialogFragment = ShareDialogFragment.newInstance(false);
        Topic topic1 = topic.getTopic();
        // Title and plain text come from the inner Topic, while the logo and link come from the
        // outer HealthTopic.
        dialogFragment.setShareData(
                topic1.getTitle(), topic1.getSimpleText(),
                topic.getSharedlogoUrl(), topic.getSharedUrl(),
                new ShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        super.onStart(share_media);
                        // The loading indicator stays up from the share start until onComplete or
                        // onError hides it.
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        super.onError(share_media, throwable);
                        hideLoading();
                        showError(NavObmeRoWebViewFragment.this, throwable.getMessage());
                    }
                });
        dialogFragment.setShareType(R.drawable.share_logo);
        dialogFragment.show(getParentFragmentManager(), "share");
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup footer) {
        super.onInflateFooter(inflater, footer);
        // The footer is attached to the given container and bound to this fragment's viewModel.
        // The view lifecycle is its owner, so its bindings stop with the view.
        LayoutObmeRoWebViewFooterBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_health_topic_web_view_footer, footer, true);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        // Any value other than true, including null before the first request, leaves the like
        // frame disabled.
        viewModel.getTags().observe(getViewLifecycleOwner(), v -> bindLikeEnabled(binding, v));
        // The top frame toggles the like and the bottom frame opens the share dialog.
        binding.topFrame.setOnClickListener(this::onLikeClicked);
        binding.bottomFrame.setOnClickListener(this::onShareClicked);
    }

    @Override
    public boolean onViewLongClick(View view) {
        sendResultAndFinish();
        // The result is sent before the base long-click handling runs.
        return super.onViewLongClick(view);
    }

    @Override
    public boolean onBackPressed() {
        sendResultAndFinish();
        // Returns false after the result is sent, so this fragment does not claim the back press.
        return false;
    }

    public final void sendResultAndFinish() {
        // Screens opened without the set-result flag send nothing.
        if (!setResult) {
            return;
        }
        // The values sent are the current like count and state after any toggles, with a missing
        // count sent as 0.
        boolean liked = Boolean.TRUE.equals(viewModel.getSummary().getValue());
        int count = viewModel.getRelated().getValue() != null ? viewModel.getRelated().getValue() : 0;
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TOPIC_ID, topicId);
        bundle.putInt(EXTRA_LIKE_COUNT, count);
        bundle.putBoolean(EXTRA_LIKE_STATE, liked);
        // The same bundle is delivered three ways: under the request key, as the activity's OK
        // result for launchers, and under the fixed key "request_key_health_topic".
        getParentFragmentManager().setFragmentResult(requestKey, bundle);
        Intent data = new Intent();
        data.putExtras(bundle);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, data);
        }
        getParentFragmentManager().setFragmentResult("request_key_health_topic", bundle);
    }

    /**
     * Receivers must read these exact strings; the like count travels under "extra_liked_count".
     */
    private static final String EXTRA_TOPIC_ID = "extra_topic_id";
    private static final String EXTRA_MESSAGE_ID = "extra_message_id";
    private static final String EXTRA_SET_RESULT = "extra_set_result";
    private static final String EXTRA_LIKE_COUNT = "extra_liked_count";
    private static final String EXTRA_LIKE_STATE = "extra_liked";

    public static void open(Context context, String topicId, Bundle arguments) {
        // Same as openWithMessage with no message id.
        openWithMessage(context, topicId, null, arguments);
    }

    public static void openForResult(Context context, String topicId, Bundle arguments, ActivityResultLauncher launcher) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TOPIC_ID, topicId);
        // The set-result flag makes this screen report likes when it is left. Arguments are merged
        // afterwards, so a caller bundle with the same keys replaces these values.
        bundle.putBoolean(EXTRA_SET_RESULT, true);
        bundle.putParcelable("web_config", WebFragment.buildTitleOnlyConfig(R.string.health_topic).build());
        if (arguments != null) {
            bundle.putAll(arguments);
        }
        // Started as a new activity through the launcher, whose result carries the extras set in
        // sendResultAndFinish.
        NavActivity.startForResult(context, R.navigation.nav_common_health_topic, bundle, launcher);
    }

    public static void openWithMessage(Context context, String topicId, String messageId, Bundle arguments) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TOPIC_ID, topicId);
        // No set-result flag is added here, so unless the arguments supply one, the screen reports
        // nothing when it is left.
        bundle.putString(EXTRA_MESSAGE_ID, messageId);
        bundle.putParcelable("web_config", WebFragment.buildTitleOnlyConfig(R.string.health_topic).build());
        if (arguments != null) {
            bundle.putAll(arguments);
        }
        NavActivity.startForGraph(context, R.navigation.nav_common_health_topic, bundle);
    }

    public static void navigateTo(NavFragment startFragment, String topicId, Bundle arguments) {
        navigateWithResult(startFragment, topicId, null, arguments, null);
    }

    public static void navigateWithResult(NavFragment startFragment, String topicId, String messageId, Bundle arguments, ResultCallback callback) {
        Fragment parent = NavFragment.findRootFragment(startFragment);
        // Without a root fragment, nothing is registered and no navigation happens.
        if (null == parent) {
            return;
        }
        // There is one key per starting class, e.g. "a.b.ListFragment_ObmeRo". Registering
        // again under that key replaces the earlier listener.
        String requestKey = startFragment.getClass().getName() + "_ObmeRo";
        // The listener sits on the root fragment's parent manager with the root as lifecycle
        // owner. It receives results only while the root is started and is removed when the root
        // is destroyed.
        parent.getParentFragmentManager().setFragmentResultListener(requestKey, parent,
                new TopicFragmentResultListener(callback));
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TOPIC_ID, topicId);
        bundle.putString(EXTRA_MESSAGE_ID, messageId);
        bundle.putParcelable("web_config", WebFragment.buildTitleOnlyConfig(R.string.health_topic).build());
        bundle.putString("request_key", requestKey);
        // Unlike the open methods, this nests the caller's arguments under "organizationBundle"
        // instead of merging them into the top level.
        bundle.putBundle("organizationBundle", arguments);
        NavFragment.navigateToWithArgs(startFragment.getNavController(), R.id.nav_common_health_topic, bundle);
    }

    public static void dispatchResult(ResultCallback callback, String requestKey, Bundle result) {
        // A null callback drops the result; the request key does not affect delivery.
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public static void notifyListener(ResultCallback callback, String requestKey, Bundle result) {
        // Behaves exactly like dispatchResult.
        dispatchResult(callback, requestKey, result);
    }

    public static void showError(NavObmeRoWebViewFragment fragment, String text) {
        fragment.showMessage(text);
    }

    public static ObmeRoViewModel getViewModel(NavObmeRoWebViewFragment fragment) {
        // Gives PageLoadCounter access to this fragment's view model.
        return fragment.viewModel;
    }

    public static void bindLikeEnabled(LayoutObmeRoWebViewFooterBinding binding, Boolean v) {
        binding.topFrame.setEnabled(Boolean.TRUE.equals(v));
    }

    /**
     * Receives the result bundle with the topic id, like count and like state.
     */
    public interface ResultCallback {
        void onResult(Bundle bundle);
    }
}
