/*
 * Hosts a full-screen QR scanning page that decodes either from the live camera, through a
 * CaptureManager bound to the layout's barcode view, or from one image picked from the album. The
 * title bar's right text opens the picker. The picked Uri is decoded on an IO thread with RxJava,
 * and the text is stored in scanResult on the main thread. returnScanResult then puts it into the
 * launching Intent as SCAN_RESULT and finishes. Lifecycle callbacks are forwarded to the
 * CaptureManager, and onDestroy also disposes a pending album decode.
 */
package com.module.common.ui.scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.journeyapps.barcodescanner.CaptureManager;
import com.module.common.ui.R;
import com.module.common.ui.activity.BaseActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.ActivityScanBinding;

import io.reactivex.rxjava3.schedulers.Schedulers;
import decoder.QrCodeDecoder;
import app.common.util.MediaSelectorHelper;
import app.common.util.SelectorConfig;
import java.util.List;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import qrcode.QrCodeResult;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

public class ScanActivity extends BaseActivity {

    /** 二维码捕获 */
    public CaptureManager capture;

    /** 相册选择 */
    public MediaSelectorHelper imagePicker;

    /**
     * Text of the latest successful album decode. It stays null if nothing decoded and is returned
     * as is, null included, by returnScanResult.
     */
    public String scanResult;

    /**
     * Subscription of the running album decode, kept so onDestroy can dispose it and no callback
     * reaches a destroyed activity. Each pick overwrites it.
     */
    private Disposable decodeDisposable;

    /**
     * Click handler for the title bar's right text; the listener is attached in onCreate.
     */
    private void onPickClick(View v) {
        launchImagePicker();
    }

    @Override
    public void setupWindow() {
        // Lays the content out under the status and navigation bars so the camera preview can fill
        // the screen.
        getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        //设置状态栏的颜色为透明.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The transparent bar colours only take effect because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // was added just before.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        //设置导航栏的颜色为透明.
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        initStatusBar();
    }

    @Override
    public void initViews() {

    }

    @NonNull
    public TitleConfig createTitleConfig() {
        // The right text is the album entry, and its view gets the pick listener in onCreate.
        // White text and a white back icon sit on a transparent background, matching the
        // transparent system bars.
        return new TitleConfig.TitleConfigBuilder()
            .title(getString(R.string.scan_title))
            .rightText(getString(R.string.album))
            .showRight(true)
            .titleColor(R.color.std_white)
            .backgroundRes(R.drawable.std_bg_transparent)
            .backIcon(R.drawable.common_ui_title_back_white)
            .rightTextColor(R.color.std_white)
            .build();
    }

    /**
     * Uri 解码为二维码识别结果
     *
     * @param uri 图片资源
     *
     * @return 解码结果
     */
    public final ObservableSource<QrCodeResult> decodeUri(Uri uri) {
        // QrCodeDecoder.decode runs right here, when flatMap calls this method on the IO thread
        // chosen by subscribeOn. Anything it throws reaches onDecodeError. Observable.just rejects
        // null, so a null decode result also ends in onError.
        return Observable.just(QrCodeDecoder.decode(
                uri,
                ScanActivity.this
        ));
    }

    /**
     * 记录识别结果
     *
     * @param result 识别结果
     */
    public final void onDecodeSuccess(QrCodeResult result) {
        // Runs on the main thread because of observeOn; a later success overwrites an earlier one.
        scanResult = result == null ? null : result.getText();
    }

    /**
     * Debug 异常信息
     *
     * @param throwable 错误
     */
    public final void onDecodeError(Throwable throwable) {
        // onError ends the stream, so the completion action never runs. This call is then the one
        // that closes the page, with whatever scanResult holds, possibly null.
        Log.e(TAG, "showAlbum: throwable." + throwable.getMessage());
        // 关闭页面
        returnScanResult();
    }

    /**
     * 从相册中选择图片转到二维码识别结果
     *
     * @param result 选择结果
     */
    public final void decodePickedImage(List<MediaSelectorHelper.MediaResult> result) {
        // A null list leaves the page open. An empty list completes at once and closes the page
        // with scanResult unchanged.
        if (result != null) {
            // Each picked Uri is decoded in turn; with setMaxSelectNum(1) there is at most one. On
            // completion the page closes, and scanResult keeps the last successful text.
            decodeDisposable = Observable.fromIterable(result)
                .map(MediaSelectorHelper.MediaResult::getUri)
                // 解码为识别结果
                .flatMap(this::decodeUri)
                // 2. 在子线程中识别二维码
                .subscribeOn(Schedulers.io())
                // 3. 在主线程中显示
                .observeOn(AndroidSchedulers.mainThread())
                // 处理订阅回调
                .subscribe(
                    // 接收成功消息
                    this::onDecodeSuccess,
                    // 接收错误消息
                    this::onDecodeError,
                    // 接收完成消息
                    () -> {
                        // 关闭页面
                        returnScanResult();
                    })
            ;
        }
    }

    /**
     * 返回扫码结果.
     */
    public final void returnScanResult() {
        // Its only callers here are the error and completion paths of an album decode, so camera
        // scans never pass through this method.
        Log.e("ScanActivity", "setResult: " + scanResult);

        // 获取接收到的Intent
        Intent intent = getIntent();
        // 将结果字符串放入Intent中
        intent.putExtra("SCAN_RESULT", scanResult);
        // 设置结果并关闭Activity
        setResult(Activity.RESULT_OK, intent);
        // The result is set before finish so it is delivered to the caller. The code is RESULT_OK
        // even when scanResult is null, so the receiver must check SCAN_RESULT itself.
        finish();
    }

    /**
     * 从相册选方法
     */
    public final void launchImagePicker() {
        // Caps the picker at one image, so decodePickedImage normally receives a single Uri.
        imagePicker.openPicker(
            new SelectorConfig()
                // 最多可以选择 1 张图片
                .setMaxSelectNum(1)
                // 结果
                .setListCallback(this::decodePickedImage)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // imagePicker is created before the click listener is attached, so a click never finds it
        // null. The content view must exist before CaptureManager takes barcodeView, and
        // initializeFromIntent reads the intent and saved state before decode starts.
        super.onCreate(savedInstanceState);

        // 创建 ImagePicker 实例
        imagePicker = new MediaSelectorHelper(this);

        // 初始化视图
        ActivityScanBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_scan);
        binding.setTitleConfig(createTitleConfig());
        // 初始化扫码器
        capture = new CaptureManager(this, binding.barcodeView);
        // 根据 Intent 初始化扫码器
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // 开始解码
        capture.decode();

        // 设置监听器
        binding.titleBar.rightView.setOnClickListener(this::onPickClick);
    }

    @Override
    public void onDestroy() {
        // capture is created in onCreate, so it is non-null in every later lifecycle callback.
        super.onDestroy();
        capture.onDestroy();
        // Null if no image was ever picked.
        if (decodeDisposable != null) {
            decodeDisposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets CaptureManager pause the camera with the page; onResume below restarts it.
        capture.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // This saved state is what initializeFromIntent receives in onCreate when the activity is
        // recreated.
        capture.onSaveInstanceState(outState);
    }
}
