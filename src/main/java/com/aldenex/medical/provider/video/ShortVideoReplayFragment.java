/*
 * Plays the video at the URI it was given, full screen and in a loop. The back button pops this
 * page, and the next button opens the description page with the video. navigateToReplay puts the
 * URI in the arguments, and onCreate reads it from there. The VideoView is taken from the binding
 * in createContentView, and the lifecycle callbacks then pause, resume and stop it. System bars
 * are hidden between onStart and onStop, and their behavior is restored afterwards.
 */
package com.aldenex.medical.provider.video;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.util.WindowUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentShortVideoReplayBinding;

public class ShortVideoReplayFragment extends NavContentFragment {
    public FragmentShortVideoReplayBinding binding;
    public WindowInsetsControllerCompat windowInsetsController;
    public int savedSystemBarsBehavior;

    public Uri videoUri;
    public VideoView videoView;

    public final void closeFragment() {
        popBackOrExit();
    }

    private void navigateToDescription() {
        if (videoUri == null) {
            Log.e("ShortVideoReplayFragment", "next: uri null");
            return;
        }

        // Passes the URI with type 1, while the record page passes 2 for picked videos.
        ShortVideoDescriptionFragment.navigateWithVideo(getNavController(), videoUri, 1);
    }

    private void playVideo() {
        if (videoUri == null) {
            Log.e("ShortVideoReplayFragment", "playVideo: uri null");
            return;
        }

        videoView.setVideoURI(videoUri);
        // Restarting the player on completion makes the video loop.
        videoView.setOnCompletionListener(MediaPlayer::start);
    }

    private void bindViews() {
        binding.backButton.setOnClickListener(this::onReplayClick);
        binding.nextButton.setOnClickListener(this::onNextClick);

        playVideo();
    }

    public static void navigateToReplay(@NonNull NavController navController, Uri uri) {
        Bundle arguments = new Bundle();
        // This is the key that readArguments reads back.
        arguments.putParcelable("extra_video_uri", uri);

        NavFragment.navigateToWithArgs(navController, R.id.action_shortVideoRecordFragment_to_shortVideoReplayFragment, arguments);
    }


    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Fills videoUri, which playVideo and navigateToDescription check for null.
            videoUri = arguments.getParcelable("extra_video_uri");
        }
    }

    private void bindVideoView() {
        videoView = binding.videoView;
    }

    private void onReplayClick(View view) {
        closeFragment();
    }

    private void onNextClick(View view) {
        navigateToDescription();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readArguments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the player when the fragment is destroyed.
        videoView.stopPlayback();
    }

    @Override
    public void onPause() {
        super.onPause();

        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resumes playback each time the page comes back to the foreground; onPause pauses it.
        videoView.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        windowInsetsController = WindowUtils.getInsetsController(getActivity());
        if (windowInsetsController != null) {
            savedSystemBarsBehavior = windowInsetsController.getSystemBarsBehavior();

            windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }

        // Hides the system bars while the page is visible, after saving the old behavior for
        // onStop.
        setSystemBarsVisible(WindowInsetsCompat.Type.systemBars(), false);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (windowInsetsController != null) {
            windowInsetsController.setSystemBarsBehavior(savedSystemBarsBehavior);
        }

        setSystemBarsVisible(WindowInsetsCompat.Type.systemBars(), true);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);

        binding = FragmentShortVideoReplayBinding.inflate(inflater, null, false);

        // videoView has to be set before bindViews, which starts playback through it.
        bindVideoView();
        bindViews();

        return binding.getRoot();
    }
}
