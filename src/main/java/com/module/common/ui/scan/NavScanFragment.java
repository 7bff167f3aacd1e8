/*
 * Scans codes either from live back-camera frames or from a picture picked from the album, and
 * returns the decoded text to the caller as a fragment result. Camera frames are decoded with
 * ZXing on a single-thread executor, album images through ScanImageUtils on an RxJava io thread;
 * both paths post into ScanViewModel, whose result LiveData, observed in onCreate, calls
 * deliverScanResult to send the text under the caller's request key and close the page. The album
 * path first checks image-read permissions, which differ by Android version. While started, the
 * page hides the system bars and puts their earlier behavior back on stop.
 */
package com.module.common.ui.scan;

import android.Manifest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.databinding.FragmentNavScanBinding;
import com.module.util.WindowUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import scan.ScanImageUtils;
import scan.ScanPageProvider;

import app.bundle.ArgumentsBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import app.common.util.MediaSelectorHelper;
import app.common.util.SelectorConfig;

import app.permission.PermissionHelper;
import grant.GrantChecker;
import com.google.zxing.common.HybridBinarizer;

public class NavScanFragment extends NavContentFragment implements ScanPageProvider {
    /**
     * Set in createContentView, so it is usable from onViewCreated onward.
     */
    public FragmentNavScanBinding binding;
    /**
     * Read from the scanResultRequestCodeKey argument; when empty, results are not sent and the
     * page only closes.
     */
    public String resultRequestKey;
    public ScanViewModel scanViewModel;
    /**
     * Created in onCreate and shut down in onDestroy; analyzeFrame runs on it.
     */
    public ExecutorService cameraExecutor;
    public MediaSelectorHelper mediaPicker;
    public WindowInsetsControllerCompat systemBarsController;
    /**
     * Captured in onStart so onStop can restore it.
     */
    public int savedSystemBarsBehavior;
    /**
     * Text decoded from the last album image, kept between storeAlbumUri and emitAlbumUri.
     */
    public String scannedUri;

    /**
     * Runs for every value of the view model's result, null included; the text goes under the key
     * scanResult, and the page pops back whether or not a key was set.
     */
    private void deliverScanResult(String result) {
        Bundle args;

        if (!TextUtils.isEmpty(resultRequestKey)) {
            args = new ArgumentsBuilder()
                    .putString("scanResult", result)
                    .getArgs();

            getParentFragmentManager().setFragmentResult(resultRequestKey, args);
        }
        popBackOrExit();
    }

    /**
     * Runs on the io scheduler inside onAlbumPicked's flatMap, so scanning the image stays off the
     * main thread.
     */
    public final ObservableSource loadImageSource(Uri imageUri) {
        return Observable.just(ScanImageUtils.scanUri(imageUri, context));
    }

    public final void storeAlbumUri(Result result) {
        scannedUri = result == null ? null : result.getText();
    }

    /**
     * Posting null still reaches deliverScanResult, so a failed album scan closes the page.
     */
    public final void onAlbumError(Throwable e) {
        Log.e("NavScanFragment", "showAlbum: throwable." + e.getMessage());
        scanViewModel.postResult(null);
    }

    /**
     * Called on completion, after storeAlbumUri has run; an error ends the stream before this.
     */
    public final void emitAlbumUri() {
        scanViewModel.postResult(scannedUri);
    }

    /**
     * Runs on the main executor once the provider future has completed, so get() returns without
     * blocking.
     */
    public final void bindCamera(ListenableFuture<ProcessCameraProvider> cameraFuture) {
        try {
            ProcessCameraProvider cameraProvider = cameraFuture.get();

            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());

            ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build();
            imageAnalysis.setAnalyzer(cameraExecutor, this::analyzeFrame);

            CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

            // Clears use cases bound earlier, then binds preview and analysis to this fragment's
            // lifecycle, which starts and stops the camera with it.
            cameraProvider.unbindAll();
            cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageAnalysis
            );
        } catch (ExecutionException | InterruptedException e) {
            Log.e("NavScanFragment", "startCamera: ExecutionException | InterruptedException: " + e.getMessage());
        }
    }

    /**
     * Opens the picker at once when the full image permission is held, or on Android 14 and later
     * when only selected photos were granted; otherwise requests the image permission, plus the
     * selected-photos permission on Android 14 and later.
     */
    public void checkPermissionAndOpen() {
        GrantChecker checker = new GrantChecker(this);
        if (checker.isGranted(getStoragePermission())) {
            startScanner();
            return;
        }
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                && PermissionChecker.isCheckReadMediaVisualUserSelected(context)) {
            startScanner();
            return;
        }
        String[] permissions;
        if (sdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissions = new String[]{
                    getStoragePermission(),
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            };
        } else {
            permissions = new String[]{getStoragePermission()};
        }

        new PermissionHelper(this).requestPermissions(new PermissionHelper.PermissionCallback() {
            @Override
            public boolean onGrantRequired(String[] deniedPermissions) {
                // Partial photo access on Android 14 and later is treated as enough even when the
                // full permission is denied; the callback returns true after opening the picker,
                // and otherwise the helper's default handling applies.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                        && PermissionChecker.isCheckReadMediaVisualUserSelected(context)) {
                    startScanner();
                    return true;
                }
                return PermissionHelper.PermissionCallback.super.onGrantRequired(deniedPermissions);
            }

            @Override
            public boolean onRationaleRequired(String[] permissions) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                        && PermissionChecker.isCheckReadMediaVisualUserSelected(context)) {
                    startScanner();
                    return true;
                }
                return PermissionHelper.PermissionCallback.super.onRationaleRequired(permissions);
            }

            @Override
            public void onGranted() {
                startScanner();
            }
        }, permissions);
    }

    public final void bindClicks() {
        binding.leftIconView.setOnClickListener(this::onBackClicked);
        binding.albumTextView.setOnClickListener(this::onAlbumClicked);
    }

    /**
     * The picked item comes back through onAlbumPicked.
     */
    public final void startScanner() {
        mediaPicker.openPicker(new SelectorConfig()
                .setMediaType(1)
                .setResultCallback(this::onAlbumPicked));
    }

    public final void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraFuture = ProcessCameraProvider.getInstance(context);
        // The listener fires when the provider is ready and binds on the main thread.
        cameraFuture.addListener(() -> bindCamera(cameraFuture), ContextCompat.getMainExecutor(context));
    }

    public final void onBackClicked(View view) {
        popBackOrExit();
    }

    public final void onAlbumClicked(View view) {
        // The base class check can swallow the click before any permission work starts.
        if (shouldInterceptClick(view)) {
            return;
        }
        checkPermissionAndOpen();
    }

    /**
     * A pick with no result or no uri does nothing. Otherwise the uri is scanned on an io thread
     * and handled on the main thread: the text is stored, then posted on completion, while an
     * error posts null instead.
     */
    public final void onAlbumPicked(MediaSelectorHelper.MediaResult result) {
        if (result == null || result.getUri() == null) {
            return;
        }

        Observable.just(result.getUri())
                .flatMap(uri -> loadImageSource(uri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                            storeAlbumUri((Result) r);
                        }, e -> onAlbumError((Throwable) e),
                        this::emitAlbumUri);
    }

    /**
     * Runs on cameraExecutor for each frame and reads only plane 0, the luminance plane of the YUV
     * frame. A frame without that plane posts null, which closes the page.
     */
    public final void analyzeFrame(ImageProxy imageProxy) {
        if (imageProxy.getPlanes().length == 0 || imageProxy.getPlanes()[0] == null) {
            scanViewModel.postResult(null);
            return;
        }
        ByteBuffer buffer = imageProxy.getPlanes()[0].getBuffer();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        // Row stride serves as the data width so padded rows line up, and the crop keeps the first
        // getWidth() columns of each row. Example: a 640x480 frame with a 704-byte stride gives a
        // 704x480 source cropped to 640x480.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(
                data,
                imageProxy.getPlanes()[0].getRowStride(),
                imageProxy.getHeight(),
                0,
                0,
                imageProxy.getWidth(),
                imageProxy.getHeight(),
                false);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(binaryBitmap);
            if (result != null) {
                Log.e("NavScanFragment", "startCamera: result :" + result.getText());
                scanViewModel.postResult(result.getText());
            } else {
                scanViewModel.postResult(null);
            }
        } catch (NotFoundException notFoundException) {
            Log.e("NavScanFragment", "startCamera: NotFoundException :" + notFoundException.getMessage());
        } finally {
            // Closing the frame in finally lets CameraX deliver the next one; without it analysis
            // would stop after the first frame.
            imageProxy.close();
        }
    }

    /**
     * Falls back in order: the provider title, then the scanMiddleTitle argument, then the
     * scan_title string.
     */
    public final String resolveScanTitle() {
        String title = getScanTitle(context);
        if (TextUtils.isEmpty(title)) {
            if (getArguments() != null) {
                title = getArguments().getString("scanMiddleTitle");
            }
        }
        if (TextUtils.isEmpty(title)) {
            return getString(R.string.scan_title);
        }
        return title;
    }

    /**
     * Visible only when the camera is enabled and the scanShowRightText argument, true by default,
     * does not turn it off; e.g. camera enabled with the argument false gives false.
     */
    public final boolean shouldShowRightText() {
        boolean visible = isCameraEnabled();
        if (getArguments() != null) {
            visible = visible && getArguments().getBoolean("scanShowRightText", true);
        }
        return visible;
    }

    public final String resolveAlbumTitle() {
        String title = getAlbumTitle(context);
        if (TextUtils.isEmpty(title)) {
            return getString(R.string.album);
        }
        return title;
    }

    /**
     * From Android 13 on, reading images needs READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
     */
    public final String getStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        return Manifest.permission.READ_MEDIA_IMAGES;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            resultRequestKey = getArguments().getString("scanResultRequestCodeKey");
        }
        mediaPicker = new MediaSelectorHelper(this);
        cameraExecutor = Executors.newSingleThreadExecutor();
        scanViewModel = new ViewModelProvider(this).get(ScanViewModel.class);
        // The fragment is the owner, so values posted from the camera thread or the album stream
        // reach deliverScanResult while the fragment is at least started.
        scanViewModel.getResultData().observe(this, result -> deliverScanResult((String) result));
        // Header state is computed once here from arguments and provider values.
        scanViewModel.updateState(resolveScanTitle(), shouldShowRightText(), resolveAlbumTitle());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cameraExecutor != null) {
            cameraExecutor.shutdown();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        systemBarsController = WindowUtils.getInsetsController(getActivity());
        if (systemBarsController != null) {
            savedSystemBarsBehavior = systemBarsController.getSystemBarsBehavior();
            // While the bars are hidden, a swipe shows them only briefly.
            systemBarsController.setSystemBarsBehavior(
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
        setInsetsVisible(WindowInsetsCompat.Type.systemBars(), false);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (systemBarsController != null) {
            systemBarsController.setSystemBarsBehavior(savedSystemBarsBehavior);
        }
        setInsetsVisible(WindowInsetsCompat.Type.systemBars(), true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding comes from createContentView and scanViewModel from onCreate, both of which run
        // before this in the fragment lifecycle.
        binding.setViewModel(scanViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        bindClicks();
        startCamera();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the returned root is handed to the base class.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nav_scan, (ViewGroup) null, false);
        inflateHeader(inflater, binding.headerLayout);
        inflateFooter(inflater, binding.footerLayout);
        return binding.getRoot();
    }
}
