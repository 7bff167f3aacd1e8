/*
 * Records a video with CameraX into the shared video collection under Movies/ShortVideo, or lets
 * the user pick an existing video instead. onCreate binds a preview and an HD Recorder to the
 * activity lifecycle. The record button toggles between startRecord and stopRecord, and a
 * CountDownTimer drives the progress view and stops the take when it runs out. Recorder events
 * reach onRecordEvent, which mirrors the state into the view model's recording LiveData (observed
 * to update the binding). It then opens the replay screen or deletes the file, depending on
 * keepRecording from the last stopRecord call. Picked videos go straight to the description
 * screen.
 */
package com.aldenex.medical.provider.video;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;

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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.module.common.ui.activity.BaseActivity;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.ActivityShortVideoRecordBinding;

import app.common.util.MediaSelectorHelper;
import app.common.util.SelectorConfig;

import java.io.File;
import java.util.concurrent.ExecutionException;

import permission.PermissionRequester;

import com.module.util.DateUtils;
import com.module.util.FileUtils;

public class ShortVideoRecordActivity extends BaseActivity {
    private static final String TAG = "ShortVideoRecord";
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;


    /**
     * Aliases of this, used inside lambdas and the anonymous timer where the activity is needed as
     * context or lifecycle owner.
     */
    public final ShortVideoRecordActivity self = this;
    public final Context context = this;

    /**
     * Replaced on every bind in onCameraProviderReady and null until the first provider future
     * completes, which startRecord checks before recording.
     */
    public VideoCapture videoCapture;
    public ProcessCameraProvider cameraProvider = null;
    /**
     * Lens used by the next bind; starts at front and is flipped by switchCamera.
     */
    public int lensFacing = CameraSelector.LENS_FACING_FRONT;
    public RecordViewModel viewModel;
    public CountDownTimer timer;
    // Whether the finished recording is opened for replay instead of being deleted
    public boolean keepRecording = false;
    public final Handler handler = new Handler();

    public ActivityShortVideoRecordBinding binding;


    public MediaSelectorHelper pictureSelector;

    /**
     * Storage write permission is added to the request only on API 29 and below; the screen is
     * launched through start, passed as the requester's callback.
     */
    public static void startWithPermissions(FragmentActivity activity) {
        String[] permissions =
                Build.VERSION.SDK_INT > 29
                        ? new String[]{
                        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}
                        : new String[]{
                        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};

        new PermissionRequester().request(activity, () -> start(activity), permissions);

    }

    private void initData() {
        pictureSelector = new MediaSelectorHelper(this);
        viewModel = new ViewModelProvider(this).get(RecordViewModel.class);
        // The LiveData is seeded with false before observing, so the binding starts in the
        // not-recording state.
        viewModel.getRecording().setValue(false);
        viewModel.getRecording().observe(this, this::onRecordingStateChanged);
        // The timer runs 60100 ms with a 50 ms tick. Progress is the elapsed fraction: 30050 ms
        // left gives (1 - 0.5) * 100 = 50. The label shows whole seconds left by integer division,
        // so 59999 ms shows 59.
        timer = new CountDownTimer(60100L, 50L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.recordProgress.setProgress((1.0F - millisUntilFinished / 60100.0F) * 100.0F);
                binding.sizeText.setText(context.getString(R.string.short_video_timer_format, String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                binding.recordProgress.setProgress(100.0F);
                binding.sizeText.setText(context.getString(R.string.short_video_timer_format, String.valueOf(0)));
                stopRecord(true);
            }
        };
    }


    private void setupWindow() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onSwitchCameraClick(View view) {
        switchCamera();
    }

    public final void onRecordClick(View view) {
        toggleRecord();

    }

    /**
     * Opens the picker with items limited to 60 seconds and compression through
     * RecordCompressConfig; the chosen item arrives in onPictureResult.
     */
    public final void onPhotoClick(View view) {
        pictureSelector.openPicker(
                new SelectorConfig()
                        .setMediaType(2)
                        .setFilterVideoMaxSecond(60)
                        .setCompressEnabled(true)
                        .setCompressConfig(new RecordCompressConfig(self))
                        .setResultCallback(this::onPictureResult)
        );
    }

    public static void start(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, ShortVideoRecordActivity.class));
    }

    /**
     * Clicks are wired by view: the hint text opens the picker and the duration text switches the
     * lens.
     */
    private void setListeners() {
        binding.hintText.setOnClickListener(this::onPhotoClick);
        binding.recordButton.setOnClickListener(this::onRecordClick);
        binding.durationText.setOnClickListener(this::onSwitchCameraClick);
        binding.closeButton.setOnClickListener(this::onCloseClick);
    }

    public final void toggleRecord() {
        // Stops when either the LiveData says recording or a Recording object exists. This covers
        // the gap after start() returns but before the Start event sets the LiveData.
        Boolean isRecording = viewModel.getRecording().getValue();
        if ((isRecording != null && isRecording) || recording != null) {
            stopRecord(true);
        } else {
            startRecord();
        }
    }

    public final void switchCamera() {
        lensFacing = lensFacing == CameraSelector.LENS_FACING_FRONT ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT;
        // Rebinding builds a new preview and VideoCapture for the flipped lens.
        bindCamera(lensFacing);
    }

    public final void startRecord() {
        if (videoCapture == null) {
            Log.e(TAG, "setViews: video capture null");
            return;
        }

        // The file name is the current time as yyyyMMddHHmmss plus .mp4. RELATIVE_PATH exists only
        // from API 29, so older versions leave it out.
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, DateUtils.formatNow("yyyyMMddHHmmss") + ".mp4");
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        if (Build.VERSION.SDK_INT > 28) {
            contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + File.separator + "ShortVideo");
        }

        MediaStoreOutputOptions options =
                new MediaStoreOutputOptions.Builder(this.getContentResolver(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                        .setContentValues(contentValues)
                        .build();


        // The cast holds because onCameraProviderReady always builds VideoCapture around a
        // Recorder.
        PendingRecording pendingRecording = ((Recorder) videoCapture.getOutput()).prepareRecording(context, options);
        // Without audio permission the method returns here, so neither the recording nor the timer
        // starts.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        pendingRecording.withAudioEnabled();
        // Events are delivered on the main thread to onRecordEvent. The returned Recording is kept
        // so stopRecord and toggleRecord can see an active take.
        recording = pendingRecording
                .start(ContextCompat.getMainExecutor(context), this::onRecordEvent);

        // The timer starts together with the take, so its 60100 ms bound the recording length.
        timer.start();
    }

    public Recording recording;

    public final void stopRecord(boolean keep) {
        // keepRecording is set before stop() because the Finalize event that reads it arrives
        // later through the main executor.
        keepRecording = keep;
        if (recording != null) {
            recording.stop();
        }
        // The timer is cancelled even when no recording exists, as happens when onPause runs with
        // nothing recording.
        timer.cancel();
        Log.d(TAG, "stopRecord: ");
    }

    public final void onRecordEvent(VideoRecordEvent videoRecordEvent) {
        if (videoRecordEvent instanceof VideoRecordEvent.Start) {
            // Start is the point where the UI switches to recording, through the observed
            // LiveData.
            getViewModel().getRecording().setValue(true);
        } else if (videoRecordEvent instanceof VideoRecordEvent.Pause) {
        } else if (videoRecordEvent instanceof VideoRecordEvent.Resume) {
        } else if (videoRecordEvent instanceof VideoRecordEvent.Finalize) {
            // Finalize clears both the LiveData flag and the Recording reference, so the next
            // toggleRecord starts a fresh take.
            viewModel.getRecording().setValue(false);
            recording = null;
            VideoRecordEvent.Finalize event = (VideoRecordEvent.Finalize) videoRecordEvent;
            final OutputOptions outputOptions = event.getOutputOptions();
            final int error = event.getError();
            switch (event.getError()) {
                case VideoRecordEvent.Finalize.ERROR_NONE:
                    Uri uri = event.getOutputResults().getOutputUri();
                    // keepRecording is true after a stop from the button or the timer, and false
                    // after onPause, in which case the saved file is removed.
                    if (keepRecording) {
                        openReplay(uri);
                    } else {
                        Log.d(TAG, "accept: do not save");
                        FileUtils.deleteUri(context, uri);
                    }
                    return;
                // These error codes remove whatever output was written, according to the type of
                // output options. startRecord uses only MediaStore options, so from this screen
                // the MediaStore branch is the one taken.
                case 1:
                case 2:
                case 3:
                case 6:
                case 7:
                case 8:
                    // Remove the partially written output
                    if (outputOptions instanceof FileOutputOptions) {
                        File file = ((FileOutputOptions) outputOptions).getFile();
                        if (file.exists()) {
                            file.delete();
                        }
                    } else if (outputOptions instanceof FileDescriptorOutputOptions) {
                        // fd 应进行清理操作处理
                    } else if (outputOptions instanceof MediaStoreOutputOptions) {
                        Uri uri1 = event.getOutputResults().getOutputUri();
                        if (uri1 != Uri.EMPTY) {
                            context.getContentResolver().delete(uri1, null, null);
                        }
                    }
                    break;

                // These codes are only logged; any output is left in place.
                case 4:
                case 5:
                    Log.d(TAG, "accept: e " + error);
                    break;
                // Codes not listed above are logged at error level with nothing cleaned up.
                default:
                    Log.e(TAG, "accept: default e " + error);
                    break;
            }

        }
    }


    @SuppressLint("UnsafeOptInUsageError")
    public final void bindCamera(int lens) {
        // The provider is obtained asynchronously. The listener runs on the main thread, where
        // CameraX binding takes place, and carries the lens chosen at call time.
        final ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(self);
        future.addListener(() -> onCameraProviderReady(future, lens), ContextCompat.getMainExecutor(context));
    }

    public RecordViewModel getViewModel() {
        return viewModel;
    }


    public final void openReplay(Uri uri) {
        // Hands the saved recording to the replay screen, which loops it and offers the next step.
        ShortVideoReplayActivity.start(context, uri);
    }

    @SuppressLint("UnsafeOptInUsageError")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_short_video_record);
        initData();
        setupWindow();
        // The first bind uses the default front lens; listeners are attached after the camera
        // request is queued.
        bindCamera(lensFacing);
        setListeners();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops any take with keep=false, so its Finalize deletes the file
        // instead of opening the replay.
        stopRecord(false);
    }

    public final void onRecordingStateChanged(Boolean is_recording) {
        Log.d(TAG, "onChanged: recording " + is_recording);
        // Pushes each LiveData value into the layout binding, which switches the
        // recording-dependent views.
        binding.setRecording(is_recording);
    }

    public final void onCameraProviderReady(ListenableFuture<ProcessCameraProvider> future, int lens) {

        try {
            // On failure nothing is bound and videoCapture keeps its earlier value, so startRecord
            // can still find it null.
            cameraProvider = future.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return;
        }


        // The preview targets 720x1280 portrait, and the Recorder asks for HD quality.
        Preview preview =
                new Preview.Builder().setTargetResolution(new Size(720, 1280)).build();
        CameraSelector cameraSelector =
                new CameraSelector.Builder().requireLensFacing(lens).build();

        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());

        Recorder recorder = new Recorder.Builder()
                .setQualitySelector(QualitySelector.from(Quality.HD))
                .build();
        videoCapture = VideoCapture.withOutput(recorder);

        // unbindAll drops the previous preview and capture, so binding with another lens replaces
        // them rather than adding to them.
        cameraProvider.unbindAll();
        cameraProvider.bindToLifecycle(
                /* lifecycleOwner= */ self,
                cameraSelector,
                preview, videoCapture);
    }

    public final void onPictureResult(MediaSelectorHelper.MediaResult result) {
        // A null result is only logged; otherwise the picked item goes to the description screen
        // tagged TYPE_VIDEO.
        if (result == null) {
            Log.e(TAG, "setViews: PictureResult is null");
            return;
        }
        ShortVideoDescriptionFragment.start(context, result.getUri(), TYPE_VIDEO);
    }


}
