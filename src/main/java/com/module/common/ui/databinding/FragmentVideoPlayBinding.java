/*
 * Holds the two views that callers reach on the video play page, the video view and the close
 * button, as passed in by the implementing binding's constructor.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of fragment_video_play.xml that its callers use.
 */
public abstract class FragmentVideoPlayBinding extends ViewDataBinding {
    public final VideoView videoView;
    public final TextView closeButton;

    public FragmentVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoView videoView, TextView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
        this.closeButton = closeButton;
    }
}
