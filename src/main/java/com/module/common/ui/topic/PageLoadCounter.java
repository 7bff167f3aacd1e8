/*
 * WebView client for the topic web fragment that adds one to the view model's view count each time
 * a page starts loading, on top of the base referer client.
 */
package com.module.common.ui.topic;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.module.common.ui.base.nav.NavWebFragment;

public class PageLoadCounter extends NavWebFragment.RefererWebViewClient {
    private final NavObmeRoWebViewFragment webFragment;

    public PageLoadCounter(NavObmeRoWebViewFragment topicWebViewFragment) {
        // RefererWebViewClient is an inner class of NavWebFragment, so its constructor needs this
        // qualified super call with the fragment as the enclosing instance.
        topicWebViewFragment.super();
        this.webFragment = topicWebViewFragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Each page load counts as one more view of the topic.
        int value = NavObmeRoWebViewFragment.getViewModel(webFragment).getTopics().getValue() != null ? NavObmeRoWebViewFragment.getViewModel(webFragment).getTopics().getValue() : 0;
        // A missing count is read as 0, so the first page start sets 1, and each later start, such
        // as a reload, adds one more.
        NavObmeRoWebViewFragment.getViewModel(webFragment).getTopics().setValue(value + 1);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
