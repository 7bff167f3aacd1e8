/*
 * Plays the video at the "extra_url" extra full screen in a VideoView with a MediaController.
 * onCreate makes the window immersive with transparent system bars, shows a loading indicator and
 * starts playback. onVideoPrepared hides the indicator once the player is ready, and the close
 * button stops playback and finishes the activity.
 */
package com.module.common.ui.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.databinding.FragmentVideoPlayBinding;

import com.module.util.DensityUtil;

public class VideoPlayActivity extends BaseActivity {
    public FragmentVideoPlayBinding binding;
    public VideoView videoView;
    public String videoUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry extras, because getExtras() is dereferenced directly.
        videoUrl = getIntent().getExtras().getString("extra_url");
        //隐藏虚拟按键，并且全屏
        immersive();
        // This flag is required for the transparent status and navigation bar colors set next to
        // take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        binding = DataBindingUtil.setContentView(this,
                R.layout.fragment_video_play);
        videoView = binding.videoView;
        binding.closeButton.setOnClickListener(this::onCloseClick);
        // Stays visible until the player reports it is prepared.
        showLoading();
        playVideo();
    }

    private void playVideo() {
        //设置视频控制器
        MediaController controller = new MediaController(mContext);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) controller.getLayoutParams();
        // Adds a 16dp bottom margin to the controller's FrameLayout params.
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 16);
        // Registered before setVideoPath, so the prepared event that ends the loading indicator
        // cannot be missed.
        videoView.setOnPreparedListener(this::onVideoPrepared);
        //设置视频控制器
        videoView.setMediaController(controller);
        //设置视频地址

        videoView.setVideoPath(videoUrl);
        //开始播放视频
        videoView.start();
    }

    public final void onCloseClick(View view) {
        // Stops the player before the activity finishes.
        videoView.stopPlayback();
        finish();
    }

    public final void onVideoPrepared(MediaPlayer mp) {
        hideLoading();
    }

    public final void immersive() {
        // The immersive flag keeps the bars hidden until the user swipes them in. The LAYOUT_*
        // flags place the content behind the bars, so it does not shift when they appear.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                // hide status bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                // hide navigation bar
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
