package app.topic;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.module.common.ui.topic.NavObmeRoWebViewFragment;

public final class TopicFragmentResultListener implements FragmentResultListener {
    public final NavObmeRoWebViewFragment.ResultCallback callback;

    public TopicFragmentResultListener(NavObmeRoWebViewFragment.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFragmentResult(String s, Bundle bundle) {
        // Every result is forwarded with its key and bundle to the opener's callback.
        NavObmeRoWebViewFragment.notifyListener(callback, s, bundle);
    }
}
