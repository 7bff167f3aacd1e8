/*
 * Declares the views of the video message playback layout (a cover image, a play button and a
 * VideoView) and holds the bound VideoPlayVM. A generated subclass passes in the mapped views and
 * implements setViewModel.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.visit.VideoPlayVM;

public abstract class FragmentVideoMsgPlayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView playButton;
    @Bindable
    public VideoPlayVM mViewModel;
    @NonNull
    public final VideoView videoView;

    /**
     * The views arrive by position, and playButton and coverImage share the ImageView type, so
     * their order must match the subclass's call.
     */
    public FragmentVideoMsgPlayBinding(Object _bindingComponent,
            View _root, int _localFieldCount, ImageView playButton,
            ImageView coverImage, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.coverImage = coverImage;
        this.videoView = videoView;
    }

    public abstract void setViewModel(@Nullable VideoPlayVM ViewModel);
}
