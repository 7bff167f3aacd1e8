/*
 * Plays back the video whose Uri arrives in the launching intent, looping it, and forwards that
 * Uri to the description screen when the user moves on. onCreate reads the Uri, then sets the
 * video source; playback starts and pauses with onResume and onPause and stops in onDestroy.
 */
package com.aldenex.medical.provider.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.activity.BaseActivity;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.ActivityShortVideoReplayBinding;

public class ShortVideoReplayActivity extends BaseActivity {
    /**
     * Key shared by start, which writes the Uri, and initData, which reads it back.
     */
    public static final String EXTRA_VIDEO_URI = "extra_video_uri";
    public Uri videoUri;
    public VideoView videoView;
    public Handler handler = new Handler();
    public ActivityShortVideoReplayBinding binding;

    private void initViews() {
        videoView = binding.videoView;
    }

    private void setupWindow() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }

    private void onBackClick(View view) {
        close();
    }

    private void onNextClick(View view) {
        goNext();
    }

    /**
     * With no intent or no extra, videoUri stays null and both playVideo and goNext only log.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            videoUri = intent.getParcelableExtra(EXTRA_VIDEO_URI);
        }
    }

    public static void start(Context context, Uri uri) {
        Intent intent = new Intent(context, ShortVideoReplayActivity.class);
        intent.putExtra(EXTRA_VIDEO_URI, uri);
        context.startActivity(intent);

    }

    /**
     * Only sets the source and loop listener; playback itself begins with videoView.start() in
     * onResume.
     */
    private void playVideo() {
        if (videoUri == null) {
            Log.e("ShortVideoReplayActivity", "playVideo: uri null");
            return;
        }
        videoView.setVideoURI(videoUri);
        // Loop playback
        videoView.setOnCompletionListener(MediaPlayer::start);
    }

    private void setListeners() {
        binding.backView.setOnClickListener(this::onBackClick);
        binding.nextView.setOnClickListener(this::onNextClick);
        // playVideo runs here, so initViews must run first to assign videoView.
        playVideo();
    }


    public final void close() {
        finish();
    }

    public final void goNext() {
        if (videoUri == null) {
            Log.e("ShortVideoReplayActivity", "next: uri null");
            return;
        }
        // Forwards the replayed Uri tagged TYPE_IMAGE, while the record screen tags picked videos
        // TYPE_VIDEO.
        ShortVideoDescriptionFragment.start(mContext, videoUri, ShortVideoRecordActivity.TYPE_IMAGE);
    }


    @SuppressLint("UnsafeOptInUsageError")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_short_video_replay);
        initData();
        setupWindow();
        initViews();
        setListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here keeps the position, so onResume continues from it.
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also the first start after onCreate, since onResume follows creation.
        videoView.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases playback when the activity is destroyed.
        videoView.stopPlayback();
    }
}
