// Stand-in for PictureSelector's PictureSelectionCameraModel (fork not served): the settings of a
// camera capture; forResultActivity takes a photo or video with the system camera app and hands the
// (cropped, compressed) item to the listener.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.video.VideoCompressConfigFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionCameraModel {
    private static final String TAG = "PictureSelectorCamera";
    private final SelectionConfig config;

    PictureSelectionCameraModel(SelectionConfig config) {
        this.config = config;
    }

    public PictureSelectionCameraModel setRecordVideoMaxSecond(int seconds) {
        config.recordVideoMaxSecond = seconds;
        return this;
    }

    public PictureSelectionCameraModel setIgnoreVideoMaxSeconds(boolean ignore) {
        config.ignoreVideoMaxSeconds = ignore;
        return this;
    }

    public PictureSelectionCameraModel setRequestedOrientation(int orientation) {
        // Stored only: the capture never applies it, while the library locks the picker's screen
        // orientation to this value.
        config.requestedOrientation = orientation;
        return this;
    }

    /** Where captured photos are saved (the app cache when null). */
    public PictureSelectionCameraModel setOutputCameraDir(String dir) {
        config.outputCameraDir = dir;
        return this;
    }

    public PictureSelectionCameraModel setCropEngine(CropFileEngine engine) {
        config.cropEngine = engine;
        return this;
    }

    public PictureSelectionCameraModel setCompressEngine(CompressFileEngine engine) {
        config.compressEngine = engine;
        return this;
    }

    /** Held only: the stand-in has no video transcoder, so videos are returned uncompressed. */
    public PictureSelectionCameraModel bindVideoCompressConfig(VideoCompressConfigFactory factory) {
        config.videoCompressConfig = factory;
        return this;
    }

    /** The picker context must be a FragmentActivity. */
    public void forResultActivity(OnResultCallbackListener<LocalMedia> listener) {
        SelectionConfig.current = config;
        FragmentManager fm = ((FragmentActivity) config.context).getSupportFragmentManager();
        CaptureFragment fragment = (CaptureFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new CaptureFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.capture(config, listener);
    }

    public static class CaptureFragment extends Fragment {
        private final ActivityResultLauncher<Intent> launcher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onResult);
        private SelectionConfig config;
        private OnResultCallbackListener<LocalMedia> listener;

        void capture(SelectionConfig config, OnResultCallbackListener<LocalMedia> listener) {
            this.config = config;
            this.listener = listener;
            boolean video = config.mimeType == SelectMimeType.TYPE_VIDEO;
            // No EXTRA_OUTPUT is passed, so the camera app decides where a capture is stored and a
            // photo may come back only as a Bitmap extra; the library gives the camera a file in
            // outputCameraDir.
            Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
            if (video && config.recordVideoMaxSecond > 0 && !config.ignoreVideoMaxSeconds) {
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, config.recordVideoMaxSecond);
            }
            launcher.launch(intent);
        }

        private void onResult(ActivityResult result) {
            OnResultCallbackListener<LocalMedia> l = listener;
            listener = null;
            if (l == null) {
                return;
            }
            Intent data = result.getData();
            List<LocalMedia> items = new ArrayList<>();
            if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                if (data.getData() != null) {
                    items.add(MediaResults.fromUri(config.context, data.getData()));
                } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                    // Without EXTRA_OUTPUT that Bitmap is the camera's small thumbnail, so the
                    // saved JPEG has less resolution than a library capture.
                    LocalMedia photo = savePhoto((Bitmap) data.getExtras().get("data"));
                    if (photo != null) {
                        items.add(photo);
                    }
                }
            }
            ArrayList<LocalMedia> done = MediaResults.finish(config, items);
            if (done.isEmpty()) {
                l.onCancel();
            } else {
                l.onResult(done);
            }
        }

        private LocalMedia savePhoto(Bitmap bitmap) {
            File dir = config.outputCameraDir != null ? new File(config.outputCameraDir) : new File(config.context.getCacheDir(), "picture_selector");
            dir.mkdirs();
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (IOException e) {
                Log.w(TAG, "saving the photo failed: " + e);
                return null;
            }
            return new LocalMedia(file.getAbsolutePath(), file.getName(), "image/jpeg", file.length(), System.currentTimeMillis() / 1000);
        }
    }
}
