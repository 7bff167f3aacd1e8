/*
 * Records about 60 seconds at most of camera video with CameraX into the shared MediaStore, or
 * lets the user pick a local video instead, then moves on to replay or the description page.
 * createContentView binds the camera asynchronously. The record button toggles between
 * startRecording and stopRecording, and a CountDownTimer drives the progress bar and stops the
 * recording when time runs out. RecordViewModel's recordData holds the recording state: the Start
 * event sets it, Finalize clears it, and toggleRecording reads it. When Finalize arrives, the
 * saving field set by stopRecording decides whether the clip goes to replay or is deleted.
 */
package com.aldenex.medical.provider.video;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.FileDescriptorOutputOptions;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.OutputOptions;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoRecordEvent;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.video.ShortVideoNav;
import com.module.util.DateUtils;
import com.module.util.FileUtils;
import com.module.util.WindowUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentShortVideoRecordBinding;

import com.google.common.util.concurrent.ListenableFuture;

import app.permission.PermissionHelper;

import java.io.File;
import java.util.concurrent.ExecutionException;

import app.common.util.MediaSelectorHelper;
import app.common.util.SelectorConfig;

import session.UserSession;

public class ShortVideoRecordFragment extends NavContentFragment {
    public FragmentShortVideoRecordBinding binding;
    public WindowInsetsControllerCompat windowInsetsController;
    /**
     * System bar behavior saved in onStart and put back in onStop.
     */
    public int savedSystemBarsBehavior;

    public MediaSelectorHelper pictureSelector;
    public RecordViewModel viewModel;
    public CountDownTimer recordTimer;

    /**
     * Rebuilt on each camera bind; startRecording returns early while it is null.
     */
    public VideoCapture videoCapture;
    public Recording recording;
    public ProcessCameraProvider cameraProvider = null;

    /**
     * Starts on the front camera; switchCamera flips it and binds again.
     */
    public int lensFacing = CameraSelector.LENS_FACING_FRONT;
    /**
     * Read when the Finalize event arrives: true sends the clip to replay, and false deletes it.
     */
    public boolean saving = false;

    private void initTimerAndViewModel() {
        pictureSelector = new MediaSelectorHelper(this);
        viewModel = new ViewModelProvider(this).get(RecordViewModel.class);
        // Starts as not recording, so the first press on the record button begins a recording.
        viewModel.getRecordData().setValue(false);
        getRecordViewModel().getRecordData().observe(this, this::onRecordingStateChanged);

        // Runs 60100 ms in total and ticks every 50 ms.
        recordTimer = new CountDownTimer(60100L, 50) {
            @Override
            public void onFinish() {
                // When time runs out, the bar fills, the hint shows 0, and the recording stops
                // with the clip kept.
                binding.progress.setProgress(100);
                binding.hintText.setText(context.getString(R.string.short_video_timer_format, String.valueOf(0)));

                stopRecording(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Progress is the share of elapsed time in percent. For example, 30050 ms left
                // gives (1 - 30050/60100) * 100 = 50. The hint shows whole seconds left by integer
                // division, so 30050 ms shows 30.
                binding.progress.setProgress((1 - millisUntilFinished / 60100.0F) * 100);
                binding.hintText.setText(context.getString(R.string.short_video_timer_format, String.valueOf(millisUntilFinished / 1000)));
            }
        };
    }

    private void onRecordClick(View view) {
        // Opens the media picker for a video of 60 seconds at most, compressed through
        // LoggingCompressConfig; the chosen video goes to onPictureResult.
        pictureSelector.openPicker(new SelectorConfig()
                .setMediaType(2)
                .setFilterVideoMaxSecond(60)
                .setCompressEnabled(true)
                .setCompressConfig(new LoggingCompressConfig(this))
                .setResultCallback(this::onPictureResult));
    }

    private void onStopClick(View view) {
        toggleRecording();
    }

    private void onSwitchCameraClick(View view) {
        switchCamera();
    }

    private void onBackClick(View view) {
        popBackOrExit();
    }

    public static void navigateToRecord(@NonNull NavFragment navContainerFragment) {
        Uri uri = Uri.parse("nav://shortVideo")
                .buildUpon()
                .appendPath("record")
                .build();

        NavFragment.navigateToUri(navContainerFragment.getNavController(), uri, null);
    }

    private void bindClickListeners() {
        binding.localVideoText.setOnClickListener(this::onRecordClick);
        binding.recordButton.setOnClickListener(this::onStopClick);
        binding.switchCameraText.setOnClickListener(this::onSwitchCameraClick);
        binding.closeButton.setOnClickListener(this::onBackClick);
    }

    /**
     * Hands the shared short-video pages the provider's own screens: "my videos" lists the signed-in
     * provider's videos, the publish action records one (once the camera and microphone are
     * allowed) and the video list's draft action opens the drafts. App registers them once.
     */
    public static void register() {
        ShortVideoNav.setNavTarget(new ShortVideoNav.NavTarget() {
            @Override
            public String getName() {
                return UserSession.getInstance().getProviderXid();
            }

            @Override
            public void attachFragment(NavFragment fragment) {
                requestPermissionsAndNavigate(fragment);
            }
        });
        ShortVideoNav.setNavControllerCallback(ShortVideoDraftFragment::navigateToDraftList);
    }

    public static void requestPermissionsAndNavigate(@NonNull NavFragment navContainerFragment) {
        String[] permissions;

        // Above Android 10 only camera and microphone are requested. On Android 10 and older,
        // write access to external storage is requested too. navigateToRecord is handed to
        // PermissionHelper as the callback.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
        }

        new PermissionHelper(navContainerFragment).requestPermissions(() -> navigateToRecord(navContainerFragment), permissions);
    }

    public final void bindCamera(int lensFacing) {
        // The provider comes back as a future. The listener runs on the main thread once the
        // future completes and then binds the use cases.
        ListenableFuture cameraProviderFuture = ProcessCameraProvider.getInstance(context);
        cameraProviderFuture.addListener(() -> onCameraProviderReady(cameraProviderFuture, lensFacing), ContextCompat.getMainExecutor(context));
    }

    public RecordViewModel getRecordViewModel() {
        return viewModel;
    }

    public final void navigateToReplay(Uri uri) {
        ShortVideoReplayFragment.navigateToReplay(getNavController(), uri);
    }

    public final void onCameraProviderReady(ListenableFuture cameraProviderFuture, int lensFacing) {
        try {
            // The listener runs only after the future completes, so get() returns at once here.
            cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }

        Preview preview = new Preview.Builder()
                .setTargetResolution(new Size(720, 1280))
                .build();

        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(lensFacing)
                .build();

        // The preview aims at 720x1280 and draws into the layout's preview view.
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());

        Recorder recorder = new Recorder.Builder()
                .setQualitySelector(QualitySelector.from(Quality.HD))
                .build();

        videoCapture = VideoCapture.withOutput(recorder);

        // Clears use cases from any earlier bind, so switching lenses replaces the old camera
        // instead of adding to it.
        cameraProvider.unbindAll();

        // Binding to the fragment lets CameraX open and close the camera with the fragment's
        // lifecycle.
        cameraProvider.bindToLifecycle(this, cameraSelector, preview, videoCapture);
    }

    public final void onRecordingStateChanged(Boolean recording) {
        Log.d("ShortVideoRecord", "onChanged: recording " + recording);

        binding.setRecording(recording);
    }

    public final void onPictureResult(MediaSelectorHelper.MediaResult result) {
        if (result == null) {
            Log.e("ShortVideoRecord", "setViews: PictureResult is null");
            return;
        }

        ShortVideoDescriptionFragment.navigateWithVideo(getNavController(), result.getUri(), 2);
    }


    public final void onVideoRecordEvent(VideoRecordEvent event) {
        // Start marks the state as recording; Pause and Resume change nothing.
        if (event instanceof VideoRecordEvent.Start) {
            getRecordViewModel().getRecordData().setValue(true);

        } else if (event instanceof VideoRecordEvent.Pause) {

        } else if (event instanceof VideoRecordEvent.Resume) {

        } else if (event instanceof VideoRecordEvent.Finalize) {
            // Finalize clears the flag whatever the error, so the button returns to idle.
            getRecordViewModel().getRecordData().setValue(false);

            VideoRecordEvent.Finalize finalEvent = (VideoRecordEvent.Finalize) event;
            OutputOptions options = finalEvent.getOutputOptions();
            int e = finalEvent.getError();

            switch (finalEvent.getError()) {
                case VideoRecordEvent.Finalize.ERROR_NONE: {
                    Uri uri = finalEvent.getOutputResults().getOutputUri();
                    // saving comes from the last stopRecording call: a button stop or the timer's
                    // end keeps the clip, and onPause discards it.
                    if (saving) {
                        navigateToReplay(uri);
                    } else {
                        Log.d("ShortVideoRecord", "accept: do not save");
                        FileUtils.deleteUri(context, uri);
                    }
                    break;
                }

                case VideoRecordEvent.Finalize.ERROR_UNKNOWN:
                case VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED:
                case VideoRecordEvent.Finalize.ERROR_INSUFFICIENT_STORAGE:
                case VideoRecordEvent.Finalize.ERROR_ENCODING_FAILED:
                case VideoRecordEvent.Finalize.ERROR_RECORDER_ERROR:
                case VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA: {
                    // 如果出错，删除文件
                    if (options instanceof FileOutputOptions) {
                        File file = ((FileOutputOptions) options).getFile();
                        if (file.exists()) {
                            file.delete();
                        }
                    } else if (options instanceof MediaStoreOutputOptions) {
                        Uri uri = finalEvent.getOutputResults().getOutputUri();
                        // Skips the delete when no output URI was produced.
                        if (uri != Uri.EMPTY) {
                            ContentResolver contentResolver = context.getContentResolver();
                            contentResolver.delete(uri, null, null);
                        }
                    } else if (options instanceof FileDescriptorOutputOptions) {

                    }
                    break;
                }

                // These two errors are only logged and nothing is deleted.
                case VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE:
                case VideoRecordEvent.Finalize.ERROR_INVALID_OUTPUT_OPTIONS: {
                    Log.d("ShortVideoRecord", "accept: e " + e);

                    break;
                }
                default: {
                    Log.e("ShortVideoRecord", "accept: default e " + e);
                    break;
                }
            }
        }
    }

    public final void toggleRecording() {
        // A null flag counts as not recording.
        Boolean data = getRecordViewModel().getRecordData().getValue();

        if (data != null && data) {
            stopRecording(true);
        } else {
            startRecording();
        }
    }

    public final void startRecording() {
        if (videoCapture == null) {
            Log.e("ShortVideoRecord", "setViews: video capture null");
            return;
        }

        // 创建ContentValues
        ContentValues contentValues = new ContentValues();
        // The file is named after the current time to the second, in the pattern yyyyMMddHHmmss,
        // followed by .mp4.
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, DateUtils.formatCurrentWithPattern("yyyyMMddHHmmss") + ".mp4");
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");

        // The RELATIVE_PATH column exists from Android 10, so only there is the clip placed under
        // Movies/ShortVideo; older versions use the default location.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + File.separator + "ShortVideo");
        }


        // 设置视频文件的输出路径和属性
        MediaStoreOutputOptions outputOptions = new MediaStoreOutputOptions.Builder(context.getContentResolver(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                .setContentValues(contentValues)
                .build();

        // The output of the bound VideoCapture is the Recorder that onCameraProviderReady built.
        Recorder recorder = (Recorder) videoCapture.getOutput();
        PendingRecording pendingRecording = recorder.prepareRecording(context, outputOptions);

        // Without microphone permission it returns before starting, so nothing is recorded and the
        // timer does not run.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            pendingRecording.withAudioEnabled();
        } else {
            return;
        }

        // Events arrive on the main thread. The timer starts together with the recording, so the
        // time limit counts from here.
        recording = pendingRecording.start(ContextCompat.getMainExecutor(context), this::onVideoRecordEvent);
        recordTimer.start();
    }

    public final void stopRecording(boolean saving) {
        // Stored before stop() because the Finalize event that reads it arrives later.
        this.saving = saving;

        // If no recording was ever started, only the timer is cancelled.
        if (recording != null) {
            recording.stop();
        }

        recordTimer.cancel();

        Log.d("ShortVideoRecord", "stopRecord: ");
    }

    public final void switchCamera() {
        lensFacing = lensFacing == CameraSelector.LENS_FACING_FRONT ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT;

        bindCamera(lensFacing);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTimerAndViewModel();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the screen ends any recording with saving false, so the clip is deleted when it
        // finalizes.
        stopRecording(false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Keeps the previous bar behavior for onStop, lets a swipe show the bars briefly, and
        // hides them while the screen is visible.
        windowInsetsController = WindowUtils.getInsetsController(getActivity());
        if (windowInsetsController != null) {
            savedSystemBarsBehavior = windowInsetsController.getSystemBarsBehavior();

            windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }

        setSystemBarsVisible(WindowInsetsCompat.Type.systemBars(), false);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Restores the saved behavior and shows the bars again.
        if (windowInsetsController != null) {
            windowInsetsController.setSystemBarsBehavior(savedSystemBarsBehavior);
        }

        setSystemBarsVisible(WindowInsetsCompat.Type.systemBars(), true);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);

        // The binding is inflated first because the camera callback draws into
        // binding.previewView.
        binding = FragmentShortVideoRecordBinding.inflate(inflater, null, false);

        bindCamera(lensFacing);
        bindClickListeners();

        return binding.getRoot();
    }
}
