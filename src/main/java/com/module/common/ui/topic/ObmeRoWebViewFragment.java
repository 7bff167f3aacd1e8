/*
 * Shows one health topic in an X5 WebView, with view and like counts and like and share buttons.
 * The topic arrives either serialized in the arguments or is fetched by id. Either way a URL is
 * built with CourseLinkUtils and loaded through loadUrlWithAuth, which adds token and organization
 * headers. The WebView client counts a view when currentUrl starts loading and sets pageLoaded.
 * pageLoaded gates sendResultToCaller, which writes the topic id, like count and liked flag into
 * the activity result on back or navigation. Calls must run in order: onCreateView makes the
 * binding, then onViewCreated builds webView before the client and setupViews use it.
 */
package com.module.common.ui.topic;

import account.AccountManager;
import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.FragmentObmeRoWebViewBinding;
import com.module.common.ui.fragment.ShareDialogFragment;
import com.module.common.ui.x5webview.X5WebView;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.entities.health_topic.Topic;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.bean.SHARE_MEDIA;


import api.ApiCallback;
import api.ApiResponse;

import webview.WebViewClientDelegate;

import analytics.ShareListener;
import app.common.util.ShareHelper;

import app.config.RoleUtils;
import zc.CourseLinkUtils;

import java.util.HashMap;

public class ObmeRoWebViewFragment extends ContentFragment {

    public ItemObmeRo itemObmeRo;
    public String topicId;
    /**
     * Local copy of the view count, increased on the client each time currentUrl starts loading.
     */
    public int viewCount;
    /**
     * Mirrors the count shown in the binding; it is changed optimistically on like clicks and
     * restored on failure.
     */
    public int likeCount;
    public FragmentObmeRoWebViewBinding binding;
    /**
     * The page this screen opened; it is used for view counting and as the base for same-origin
     * checks.
     */
    public String currentUrl;
    public X5WebView webView;
    /**
     * True once any page has started loading, and cleared by a main-frame error.
     */
    public boolean pageLoaded;
    public String messageId;

    /**
     * Starts without a result; launchForResult is the same but lets the caller receive the like
     * state that sendResultToCaller sets.
     */
    public static void launch(Context context, String topicId, Bundle param) {
        new SecondActivity.Builder()
                .fragmentClass(ObmeRoWebViewFragment.class)
                .title(context.getString(R.string.health_topic))
                .putString("key_topic_id", topicId)
                .arguments(param)
                .start(context);
    }

    public static void launchForResult(Context context, String topicId, ActivityResultLauncher resultLauncher, Bundle param) {
        new SecondActivity.Builder()
                .fragmentClass(ObmeRoWebViewFragment.class)
                .title(context.getString(R.string.health_topic))
                .putString("key_topic_id", topicId)
                .arguments(param)
                .startForResult(context, resultLauncher);
    }


    @Override
    public boolean onBackPressed() {
        // The result is set first; returning false leaves the back press unconsumed by this
        // fragment.
        sendResultToCaller();
        return false;
    }

    @Override
    public void onNavigationClick(Activity activity, View v) {
        sendResultToCaller();
        super.onNavigationClick(activity, v);
    }

    // Reports the current like state back to the caller once the page has loaded.
    private void sendResultToCaller() {
        if ((!pageLoaded) || getActivity() == null)
            return;
        Intent intent = new Intent();
        intent.putExtra("key_topic_id", topicId);
        intent.putExtra("key_liked_count", likeCount);
        // The liked flag comes from the binding, so it reflects the optimistic toggle even while a
        // like request is pending.
        intent.putExtra("key_liked", binding.getLiked());

        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setupViews() {
        // A serialized key_topic takes priority; only without it are key_topic_id and
        // extra_message_id used to fetch. With no arguments at all, nothing is loaded.
        if (getArguments() != null) {
            itemObmeRo = (ItemObmeRo) getArguments().getSerializable("key_topic");
            if (itemObmeRo != null) {
                renderTopic();

            } else {
                topicId = getArguments().getString("key_topic_id");
                messageId = getArguments().getString("extra_message_id");
                loadTopicFromServer();
            }
        }
        binding.flLike.setOnClickListener(this::onLikeClicked);

        binding.flShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing does nothing until a topic object exists, so it stays inert after the
                // fetch fell back to a bare URL.
                if (itemObmeRo == null || itemObmeRo.getTopic() == null) {
                    return;
                }

                ShareDialogFragment shareDialogFragment = ShareDialogFragment.newInstance(false);
                Topic topic = itemObmeRo.getTopic();

                // With no topic id, the server-provided share URL is used. Otherwise the link is
                // built from the encoded id and the organization that the role selects.
                shareDialogFragment.setShareContent(topic.getTitle(), topic.getSimpleText(), itemObmeRo.getSharedlogoUrl(),
                        topicId == null ? itemObmeRo.getSharedUrl() : CourseLinkUtils.appendParams(CourseLinkUtils.encodeTopicId(topicId), RoleUtils.isProvider() ? getContextOrganizationId() : AccountManager.getInstance().getOrganizationId(), getLinkParam()),
                        new ShareListener() {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // Loading shown at share start is hidden on completion; on error
                                // only a message is shown.
                                hideLoading();
                            }

                            @Override
                            public void onError(SHARE_MEDIA platform, Throwable ex) {
                                super.onError(platform, ex);
                                showMessage(ex.getMessage());
                            }

                            @Override
                            public void onStart(SHARE_MEDIA platform) {
                                super.onStart(platform);
                                showLoading();
                            }
                        });
                shareDialogFragment.setLogo(R.drawable.share_logo);
                shareDialogFragment.show(getParentFragmentManager(), "share");
            }
        });


    }

    public final void loadTopicFromServer() {
        // The loading indicator is hidden later by onPageFinished or onReceivedError, not by this
        // callback.
        showLoading();
        ApiClient.instance().fetchTopic(topicId, getContextOrganizationId(), messageId, new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                itemObmeRo = (ItemObmeRo) response.getData();
                // With no data, the bottom bar is hidden because there are no counts to show, and
                // the page is loaded from the encoded topic id instead.
                if (itemObmeRo != null) {
                    renderTopic();
                } else {
                    binding.llBottom.setVisibility(View.GONE);
                    currentUrl = CourseLinkUtils.appendParams(CourseLinkUtils.encodeTopicId(topicId), RoleUtils.isProvider() ? getContextOrganizationId() : AccountManager.getInstance().getOrganizationId(), getLinkParam());
                    loadUrlWithAuth(webView, currentUrl);
                }
            }

            @Override
            public boolean onFailure(ApiResponse error, Throwable e) {
                // Failure takes the same fallback as a null result: no bottom bar, plus a URL
                // built from the encoded id.
                binding.llBottom.setVisibility(View.GONE);
                currentUrl = CourseLinkUtils.appendParams(CourseLinkUtils.encodeTopicId(topicId), RoleUtils.isProvider() ? getContextOrganizationId() : AccountManager.getInstance().getOrganizationId(), getLinkParam());
                loadUrlWithAuth(webView, currentUrl);
                return false;
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_topic_web_view, container, false);
        return binding.getRoot();
    }

    public final void renderTopic() {
        Topic topic = itemObmeRo.getTopic();
        boolean hasLike = itemObmeRo.isCurrentUserLiked();
        // With no topic, topicId stays as read from the arguments and both counts stay at their
        // field defaults, for example 0 when nothing was loaded before.
        if (topic != null) {
            topicId = topic.getXID();
            viewCount = topic.getViewdCount();
            likeCount = topic.getLikedCount();

        }
        binding.setViewCount(viewCount);
        binding.setLikeCount(likeCount);
        binding.setLiked(hasLike);
        // Unlike the fallback path, this URL comes from buildMessageUrl with the topic's message
        // id.
        currentUrl = CourseLinkUtils.appendParams(CourseLinkUtils.buildMessageUrl(topicId, itemObmeRo.getMessageId()), RoleUtils.isProvider() ? getContextOrganizationId() : AccountManager.getInstance().getOrganizationId(), getLinkParam());
        loadUrlWithAuth(webView, currentUrl);
    }


    // Loads the url with the session token and organization context as request headers.
    private void loadUrlWithAuth(WebView webView, String url) {
        // An empty URL is silently skipped, so nothing loads.
        if (!TextUtils.isEmpty(url)) {
            HashMap<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("token", AccountManager.getInstance().getToken());
            String organizationGroupId = AccountManager.getInstance().getOrganizationGroupId();
            if (!TextUtils.isEmpty(organizationGroupId)) {
                extraHeaders.put("contextOrganizationGroupId", organizationGroupId);
            }

            // Providers send their selected organization id here, while the URL parameter uses
            // getContextOrganizationId for them.
            String organizationId = RoleUtils.isProvider() ? AccountManager.getInstance().getSelectedOrganizationId() : AccountManager.getInstance().getOrganizationId();
            if (!TextUtils.isEmpty(organizationId)) {
                extraHeaders.put("contextOrganizationId", organizationId);
            }

            webView.loadUrl(url, extraHeaders);
        }
    }


    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // webView must be built here before setupWebViewClient and setupViews, since both
        // dereference it.
        webView = binding.webView.withArguments(getExtraBundle()).build();
        setupWebViewClient();
        setupViews();
    }

    public final void setupWebViewClient() {
        webView.setWebViewClientDelegate(new WebViewClientDelegate() {
            @Override
            public void onPageStarted(WebView view, String rawUrl, Bitmap favicon) {
                Log.e(tag, "onPageStarted:" + rawUrl);
                // pageLoaded is set for any page start, but the count rises only on an exact match
                // with currentUrl, for example 10 becomes 11 when currentUrl loads, while
                // following a link does not.
                pageLoaded = true;
                if (!TextUtils.isEmpty(currentUrl) && currentUrl.equals(rawUrl)) {
                    binding.setViewCount(++viewCount);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e(tag, "shouldOverrideUrlLoading");
                // Same-origin links are reloaded with the auth headers, and other hosts load
                // without them. Any non-empty URL returns true so this client handles it; an empty
                // URL falls back to default handling.
                if (isSameOrigin(url, currentUrl)) {
                    loadUrlWithAuth(view, url);
                } else if (!TextUtils.isEmpty(url)) {
                    view.loadUrl(url);
                }
                return !TextUtils.isEmpty(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Log.e(tag, "onReceivedError");
                // Clears pageLoaded so leaving after a failed page load sends no result.
                if (request.isForMainFrame()) {
                    pageLoaded = false;
                }
                // Hides loading on every error, including subresource errors.
                hideLoading();
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e(tag, "onPageFinished");
                hideLoading();
            }
        });
    }

    private static boolean isSameOrigin(String url, String baseUrl) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(baseUrl)) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(baseUrl);
        return target.getHost() != null
                && target.getHost().equalsIgnoreCase(base.getHost())
                && target.getScheme() != null
                && target.getScheme().equalsIgnoreCase(base.getScheme())
                && target.getPort() == base.getPort();
    }

    public final void onLikeClicked(View v) {
        showLoading();
        // The button stays disabled until onComplete, so like requests never overlap.
        binding.flLike.setEnabled(false);

        boolean hasLike = binding.getLiked();
        // Optimistic toggle: liked with 7 likes becomes unliked with 6 before the server answers.
        likeCount = hasLike ? likeCount - 1 : likeCount + 1;
        binding.setLikeCount(likeCount);
        binding.setLiked(!hasLike);

        sendLikeRequest(hasLike);
    }

    public final void sendLikeRequest(boolean hasLike) {
        // The request is chosen from the state before the toggle: a topic that was liked sends
        // "cancel".
        String state = hasLike ? "cancel" : "add";
        ApiClient.instance().updateLike(topicId, state, new ApiCallback(context) {

            @Override
            public void onSuccess(ApiResponse response) {

            }

            @Override
            public boolean onFailure(ApiResponse error, Throwable e) {
                // Roll back the like state that was toggled before the request.
                boolean hasLikeNow = binding.getLiked();
                // The binding holds the toggled state, so unliked with 7 that became liked with 8
                // returns to unliked with 7.
                binding.setLikeCount(hasLikeNow ? --likeCount : ++likeCount);
                binding.setLiked(!hasLikeNow);
                return super.onFailure(error, e);
            }

            @Override
            public void onComplete() {
                binding.flLike.setEnabled(true);
                hideLoading();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides any loading indicator left over when the screen stops.
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the WebView and the share helper tied to this context.
        webView.destroyWebView();
        ShareHelper.release(context);
    }


}
