/*
 * Holds the three views of the short-video replay layout, a video view and two image views, as
 * final fields that the constructor sets once. It declares no bindable variables.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

public abstract class ActivityShortVideoReplayBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView backView;
    public final android.widget.ImageView nextView;
    public final android.widget.VideoView videoView;

	/**
	 * Subclasses pass the views in back, next, video order.
	 */
	public ActivityShortVideoReplayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backView
        , android.widget.ImageView nextView
        , android.widget.VideoView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);


		this.backView = backView;
		this.nextView = nextView;
		this.videoView = videoView;
	}

}
