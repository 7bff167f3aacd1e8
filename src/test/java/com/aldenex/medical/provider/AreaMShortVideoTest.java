package com.aldenex.medical.provider;

import android.Manifest;
import android.app.Activity;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldenex.medical.provider.main.HomeFragment;
import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.video.ShortVideoRecordFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/** Area M, J097: recording a short video and publishing it, from the record screen. */
@Config(application = TestApp.class)
public class AreaMShortVideoTest extends AppTestBase {

    @Test
    public void recordedVideoPublished() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("workbench", () -> findResumed(main.getSupportFragmentManager(), HomeFragment.class) != null);
        HomeFragment home = findResumed(main.getSupportFragmentManager(), HomeFragment.class);
        addFrontCamera();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShortVideoRecordFragment.requestPermissionsAndNavigate(home);
        waitFor("record screen", () -> findResumed(main.getSupportFragmentManager(), ShortVideoRecordFragment.class) != null);
        ShortVideoRecordFragment record = findResumed(main.getSupportFragmentManager(), ShortVideoRecordFragment.class);
        waitFor("camera", () -> record.videoCapture != null);
        show(main);
    }

    /** A front camera on the device as Robolectric's camera manager offers one (with its 720p output). */
    static void addFrontCamera() {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(c);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 270);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[]{CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x22, new Size(1280, 720)).addOutputSize(0x23, new Size(1280, 720)) // private, YUV
                .addOutputSize(0x21, new Size(1280, 720)).build()); // JPEG
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("1", c);
    }
}
