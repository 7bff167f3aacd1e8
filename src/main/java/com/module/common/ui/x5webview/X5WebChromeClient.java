/*
 * Chrome client for the X5 WebView that handles page file-chooser requests, geolocation prompts
 * and full-screen custom views against a weakly held activity. A chooser request stores the page's
 * ValueCallback in filePathCallback. Image-only requests go through MediaSelectorHelper's picker.
 * Other requests use a GET_CONTENT intent launched by the launcher given to setLauncher, and that
 * result returns through onActivityResult. Custom views are added to the activity's decor view in
 * immersive mode, then removed again with the saved UI flags restored.
 */
package com.module.common.ui.x5webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.module.common.ui.R;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import app.common.util.MediaSelectorHelper;
import app.common.util.SelectorConfig;

import java.io.File;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

import com.module.util.FileUtils;

public class X5WebChromeClient extends WebChromeClient implements ActivityResultCallback<ActivityResult> {

  public final MediaSelectorHelper imagePicker;

  /**
   * Held weakly so this client does not keep the activity alive; get() returns null once the
   * activity has been collected.
   */
  public final WeakReference activityRef;
  /**
   * Null until setLauncher is called; while null, generic chooser requests are answered with null
   * at once.
   */
  public SoftReference launcherRef;

  public X5WebChromeClient(AppCompatActivity activity) {

    this.activityRef = new WeakReference(activity);

    // The picker is built once, from the activity held at construction time.
    this.imagePicker = new MediaSelectorHelper((ComponentActivity) this.activityRef.get());
  }

  /**
   * Result of the GET_CONTENT launch. Example: OK with a content URI gives the page a one-element
   * array holding that URI; OK with no data gives an array holding a single null; a cancel gives
   * null.
   */
  public void onActivityResult(ActivityResult result) {

    if (result.getResultCode() == Activity.RESULT_OK) {

      if (this.filePathCallback != null) {
        Uri uri = result.getData() == null ? null : result.getData().getData();
        this.filePathCallback.onReceiveValue(new Uri[] { uri });
        this.filePathCallback = null;
      }
    } else if (result.getResultCode() == Activity.RESULT_CANCELED && this.filePathCallback != null) {
      this.filePathCallback.onReceiveValue((Object) null);
      this.filePathCallback = null;
    }
  }

  public boolean onShowFileChooser(
      WebView view, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

    // Stored before any branch so that whichever chooser path runs below can answer the page.
    this.filePathCallback = filePathCallback;
    if (fileChooserParams != null
        && fileChooserParams.getAcceptTypes() != null
        && fileChooserParams.getAcceptTypes().length > 0) {
      String type = fileChooserParams.getAcceptTypes()[0];
      boolean customType = TextUtils.isEmpty(type);

      if (customType) {
        this.openFileChooser(
            this.launcherRef == null ? null : (ActivityResultLauncher) this.launcherRef.get());
      } else if (type.equals("image/*")) {

        this.launchImageCapture();
      } else {
        this.openFileChooser(
            this.launcherRef == null ? null : (ActivityResultLauncher) this.launcherRef.get());
      }
    } else {
      this.openFileChooser(
          this.launcherRef == null ? null : (ActivityResultLauncher) this.launcherRef.get());
    }
    // Returning true tells the WebView the request is handled and will be answered through the
    // stored callback.
    return true;
  }

  public final void launchImageCapture() {

    // The camera file is created here only so its path can be passed to the picker as the output
    // directory.
    File photoFile = FileUtils.createCameraFile((Context) this.activityRef.get());

    this.imagePicker.openPicker(
        new SelectorConfig()
            .setMediaType(1)
            .setMaxSelectNum(1)
            .setOutputDir(photoFile.getPath())
            .setCancelCallback(this::cancelFileChooser)
            .setResultCallback(this::handleChooserResult));
  }

  /**
   * Cancel callback of the image picker; answers the page with null and drops the stored callback.
   */
  public final void cancelFileChooser() {
    this.filePathCallback.onReceiveValue((Object) null);
    this.filePathCallback = null;
  }

  public final void handleChooserResult(MediaSelectorHelper.MediaResult result) {

    // A null result or a null URI leaves the stored callback as it is.
    if (result != null && result.getUri() != null) {
      this.filePathCallback.onReceiveValue(new Uri[] { result.getUri() });
      this.filePathCallback = null;
    }
  }

  public void openFileChooser(ActivityResultLauncher launcher) {

    // Any MIME type may be chosen; CATEGORY_OPENABLE limits results to items that can be opened as
    // streams.
    Intent intent = new Intent("android.intent.action.GET_CONTENT");
    intent.addCategory("android.intent.category.OPENABLE");
    intent.setType("*/*");
    if (launcher != null) {
      launcher.launch(intent);
    } else {
      // Without a launcher no chooser can be shown, so the page is answered with null straight
      // away and the callback is cleared.
      if (this.filePathCallback != null) {
        this.filePathCallback.onReceiveValue((Object) null);
      }
      this.filePathCallback = null;
    }
  }

  public ValueCallback filePathCallback;

  public void setLauncher(ActivityResultLauncher launcher) {
    this.launcherRef = new SoftReference(launcher);
  }

  public void onGeolocationPermissionsShowPrompt(
      String origin, GeolocationPermissionsCallback geolocationPermissionsCallback) {

    // If the activity is gone the origin is denied without a dialog; the third argument false
    // means the choice is not remembered.
    Activity activity = (Activity) this.activityRef.get();
    if (activity == null) {
      geolocationPermissionsCallback.invoke(origin, false, false);
    } else {
      new AlertDialog.Builder(activity)
          .setMessage(activity.getString(R.string.web_location_prompt, origin))
          .setPositiveButton(R.string.permission_helper_commit, (dialog, which) -> geolocationPermissionsCallback.invoke(origin, true, false))
          .setNegativeButton(R.string.permission_helper_cancel, (dialog, which) -> geolocationPermissionsCallback.invoke(origin, false, false))
          .setOnCancelListener(dialog -> geolocationPermissionsCallback.invoke(origin, false, false))
          .show();
    }
    super.onGeolocationPermissionsShowPrompt(origin, geolocationPermissionsCallback);
  }

  public View customView;
  public IX5WebChromeClient.CustomViewCallback customViewCallback;
  /**
   * System UI flags saved by onShowCustomView and restored by onHideCustomView.
   */
  public int originalSystemUiVisibility;

  public void onHideCustomView() {

    if (this.activityRef == null) {
      return;
    }

    ((FrameLayout) ((Activity) this.activityRef.get()).getWindow().getDecorView()).removeView(this.customView);
    this.customView = null;
    ((Activity) this.activityRef.get()).getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
    // customViewCallback is set only in onShowCustomView, so this method expects a prior show.
    this.customViewCallback.onCustomViewHidden();
    this.customViewCallback = null;
  }

  public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {

    return super.onJsConfirm(webView, url, message, result);
  }

  public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {

    if (this.activityRef == null) {
      return;
    }

    // A show request while a view is already up hides the current view and does not show the new
    // one.
    if (this.customView != null) {
      this.onHideCustomView();
      return;
    }

    this.customView = view;
    this.customView.setBackgroundColor(Color.BLACK);
    // Read before the immersive flags are applied, so that hide can restore the earlier state.
    this.originalSystemUiVisibility = ((Activity) this.activityRef.get())
        .getWindow()
        .getDecorView()
        .getSystemUiVisibility();
    this.customViewCallback = callback;
    ((FrameLayout) ((Activity) this.activityRef.get()).getWindow().getDecorView())
        .addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    ((Activity) this.activityRef.get())
        .getWindow()
        .getDecorView()
        .setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
  }
}
