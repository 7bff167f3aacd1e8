/*
 * Holds the three views of the short-video replay layout, a back button, a next button and a video
 * view, and offers static helpers that inflate R.layout.fragment_short_video_replay. It declares
 * no bindable variables, so callers use it only to reach these views and attach their own
 * listeners and playback. The constructor stores the views that the concrete subclass has already
 * located.
 */
package com.aldenex.medical.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.R;

public abstract class FragmentShortVideoReplayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final VideoView videoView;

    public FragmentShortVideoReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView backButton, ImageView nextButton, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.videoView = videoView;
    }

    @NonNull
    public static FragmentShortVideoReplayBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so both overloads build the same kind of binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShortVideoReplayBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        return ViewDataBinding.<FragmentShortVideoReplayBinding>inflateInternal(inflater,
                R.layout.fragment_short_video_replay, root, attachToRoot, component);
    }
}
