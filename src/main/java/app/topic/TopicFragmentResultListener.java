package app.topic;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.module.common.ui.topic.NavObmeRoWebViewFragment;

public final class TopicFragmentResultListener implements FragmentResultListener {
    /**
     * The companion argument is ignored.
     */
    public TopicFragmentResultListener(NavObmeRoWebViewFragment.Companion companion) {
        super();
    }

    @Override
    public final void onFragmentResult(String s, Bundle bundle) {
        // Every result is forwarded with its key and bundle, and null as the first argument.
        NavObmeRoWebViewFragment.notifyListener(null, s, bundle);
    }
}
