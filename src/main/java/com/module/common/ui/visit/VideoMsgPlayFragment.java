/*
 * Plays one video message full screen from a URL passed in the launch arguments. onCreate reads
 * the URL, creates VideoPlayVM, observes its extracted frame to show as a cover image, and starts
 * the frame extraction. createContentView then wires the VideoView to the same URL. The view
 * model's started and playing flags follow playback: onResume resets both and shows loading,
 * onPrepared hides loading and starts the video, and taps toggle pause and resume. System bars are
 * hidden between onStart and onStop, and onDestroy stops playback and cancels the frame load.
 */
package com.module.common.ui.visit;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.databinding.FragmentVideoMsgPlayBinding;
import com.module.util.WindowUtils;

import io.reactivex.rxjava3.disposables.Disposable;

public class VideoMsgPlayFragment extends NavContentFragment {

    public FragmentVideoMsgPlayBinding binding;
    public VideoView videoView;
    public ImageView coverView;
    public String videoUrl;
    public VideoPlayVM viewModel;
    /**
     * Handle for the background frame extraction; it is disposed in onDestroy so the result is not
     * delivered after the fragment is gone.
     */
    public Disposable frameDisposable;
    /**
     * System bar behavior that was in effect before onStart changed it, restored in onStop; it is
     * only written when an insets controller was found.
     */
    public int savedSystemBarsBehavior;
    public WindowInsetsControllerCompat insetsController;

    /**
     * The URL travels under key_url, the same key readArguments reads back.
     */
    public static void launch(Context context, String videoUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("key_url", videoUrl);
        NavActivity.startForGraph(context, R.navigation.nav_im_video_play, bundle);
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            videoUrl = bundle.getString("key_url");
        }
        // Created here, during onCreate, because observeViewModel, loadFrame and createContentView
        // all use it afterwards.
        viewModel = new ViewModelProvider(this).get(VideoPlayVM.class);
    }

    private void observeViewModel() {
        viewModel.getFrame().observe(this, this::showCover);
    }

    private void loadFrame() {
        frameDisposable = viewModel.loadFrame(videoUrl);
    }

    private void bindViews() {
        videoView = binding.videoView;
        coverView = binding.coverImage;
    }

    private void setupPlayer() {
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.setOnPreparedListener(this::onPrepared);
        videoView.setOnCompletionListener(this::onPlaybackCompleted);
        videoView.setOnClickListener(this::togglePlayback);
    }

    public final void showCover(Bitmap frame) {
        Glide.with(hostContext).load(frame).into(coverView);
    }

    /**
     * Called once the video is ready; the loading indicator shown in onResume stays up until this
     * point.
     */
    public final void onPrepared(MediaPlayer mp) {
        hideLoading();
        viewModel.getStarted().setValue(Boolean.TRUE);
        viewModel.getPlaying().setValue(Boolean.TRUE);
        mp.start();
    }

    public final void onPlaybackCompleted(MediaPlayer mp) {
        viewModel.getPlaying().setValue(Boolean.FALSE);
    }

    /**
     * A tap pauses a playing video; otherwise it starts or resumes it and marks it as started.
     */
    private void togglePlayback(View view) {
        if (videoView.isPlaying()) {
            viewModel.getPlaying().setValue(Boolean.FALSE);
            videoView.pause();
        } else {
            viewModel.getStarted().setValue(Boolean.TRUE);
            viewModel.getPlaying().setValue(Boolean.TRUE);
            videoView.start();
        }
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_msg_play, null, false);
        binding.setViewModel(viewModel);
        bindViews();
        setupPlayer();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        observeViewModel();
        loadFrame();
    }

    @Override
    public void onStart() {
        super.onStart();
        insetsController = WindowUtils.getInsetsController(getActivity());
        if (insetsController != null) {
            savedSystemBarsBehavior = insetsController.getSystemBarsBehavior();
            insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
        // With the transient swipe behavior set above, the hidden bars can be revealed briefly by
        // a swipe and then hide again.
        setInsetsVisible(WindowInsetsCompat.Type.systemBars(), false);
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoading();
        // Both flags go back to false on each resume, so they read as not started until onPrepared
        // sets them again.
        viewModel.getPlaying().setValue(Boolean.FALSE);
        viewModel.getStarted().setValue(Boolean.FALSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (insetsController != null) {
            insetsController.setSystemBarsBehavior(savedSystemBarsBehavior);
        }
        setInsetsVisible(WindowInsetsCompat.Type.systemBars(), true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
        if (frameDisposable != null) {
            frameDisposable.dispose();
        }
    }
}
