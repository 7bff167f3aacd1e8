/*
 * Base activity that logs each lifecycle step and sets up window chrome and an optional
 * empty-state menu for every subclass. onCreate reads the "organizationBundle" extra into
 * intentBundle, notifies the static createCallback, then runs init(), which applies window insets,
 * window flags and the status bar style in that order. onPostCreate later makes the content fit
 * system windows. When getEmptyOperates() returns a non-empty list, it also inflates one clickable
 * TextView per EmptyOperate into the empty layout's menu container. The loading helpers act only
 * when the layout has the loading view, and the keyboard helper only when a view has focus.
 */
package com.module.common.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsCompat;

import com.module.common.ui.R;
import com.module.common.ui.base.ActivityConfig;
import com.module.common.ui.view.EmptyOperate;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;
import com.module.util.ToastUtils;
import com.module.util.WindowUtils;

import java.util.List;

public class BaseActivity extends AppCompatActivity {
  /**
   * Simple name of the runtime subclass, so each log line carries the concrete activity's name
   * rather than BaseActivity.
   */
  public final String tag = getClass().getSimpleName();
  /**
   * context, activityContext, mContext and activity all point at this same instance.
   */
  public Context context = this;
  public Context activityContext = this;
  public Context mContext = this;
  public AppCompatActivity activity = this;
  /**
   * Set in onCreate from the launching intent; stays null when neither the extra nor
   * getIntentBundle() supplies a bundle.
   */
  public Bundle intentBundle;
  /**
   * Raw list cached by addEmptyMenuItems; its elements are cast to EmptyOperate there, so any
   * other element type throws ClassCastException.
   */
  public List emptyOperates;

  // Notified from onCreate of every activity, before init()
  public static ActivityCreateCallback createCallback;

  /**
   * One static slot for the whole process: a later call replaces the earlier callback, and passing
   * null turns the notification off.
   */
  public static void setCreateCallback(ActivityCreateCallback createCallback) {
    BaseActivity.createCallback = createCallback;
  }

  /**
   * Returns null here, so checkEmptyMenu adds no menu items unless a subclass overrides this with
   * a non-empty list.
   */
  public List getEmptyOperates() {
    return null;
  }

  /**
   * Fallback used by onCreate when the intent has no "organizationBundle" extra; by default it
   * just returns the field, which is still null at that point.
   */
  public Bundle getIntentBundle() {
    return intentBundle;
  }

  /**
   * Does nothing when no view has focus, since the window token comes from the focused view.
   */
  public void hideKeyboard() {
    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    if (null != inputMethodManager && getCurrentFocus() != null) {
      inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  /**
   * Silent no-op for layouts that have no loading_layout view.
   */
  public void hideLoading() {
    View loadingLayout = findViewById(R.id.loading_layout);
    if (loadingLayout != null) {
      loadingLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Insets are applied first, then window flags, then the status bar style; onCreate runs this
   * only after createCallback has been notified.
   */
  public void init() {
    applyWindowInsets();
    applyWindowFlags();
    initStatusBar();
  }

  /**
   * Status bar style; subclasses override it to change the default below.
   */
  public void initStatusBar() {
    ActivityConfig activityConfig = new ActivityConfig.ActivityConfigBuilder().build();
    boolean hasLightStatusBar = activityConfig.isStatusBarLight(context);
    setTransparentStatusBar(hasLightStatusBar);
  }

  public void setTranslucentStatus() {
    getWindow().setStatusBarColor(Color.TRANSPARENT);
  }

  // true: dark status bar icons, for a light background
  public void setStatusBarLightMode(boolean isLightClr) {
    WindowUtils.setStatusBarLightMode(this, isLightClr);
  }

  // Hides the status and navigation bars of a full-screen page
  public void updateSystemBars() {
    WindowUtils.setSystemBarsVisibility(this, WindowInsetsCompat.Type.systemBars(), false);
  }

  public void showToast(String message) {
    ToastUtils.show(context, message);
  }

  /**
   * AndroidX requires registration before the activity reaches STARTED, so call this during
   * creation, for example in onCreate or as a field initializer.
   */
  public ActivityResultLauncher<Intent> registerForResult(ActivityResultCallback<ActivityResult> callback) {
    return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
  }

  /**
   * Runs from onPostCreate, after the subclass's onCreate, so views it set up can be found here.
   */
  public void checkEmptyMenu() {
    setContentFitsSystemWindows(true);
    if (!CollectionUtils.isEmptyList(getEmptyOperates())) {
      addEmptyMenuItems();
    }
  }

  /**
   * Needs both empty_layout and its menu_container; if either is missing nothing is added. Items
   * are appended with addView, so calling this twice adds each item twice.
   */
  public void addEmptyMenuItems() {
    View emptyView = findViewById(R.id.empty_layout);
    if (emptyView == null) return;
    LinearLayout menuContainer = emptyView.findViewById(R.id.menu_container);
    if (menuContainer != null) {
      emptyOperates = getEmptyOperates();
      if (emptyOperates != null && emptyOperates.size() > 0) {
        int padding = DensityUtil.dp2px(context, 8.0F);
        for (EmptyOperate operate : (List<EmptyOperate>) emptyOperates) {
          // Inflated without a parent, so the root's XML layout params are dropped; the next lines
          // set wrap-content params with 8 dp left and right margins instead.
          TextView menuItem = (TextView) LayoutInflater.from(context).inflate(R.layout.item_empty_menu, null);
          LinearLayout.LayoutParams marginParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
          marginParams.setMargins(padding, 0, padding, 0);
          menuItem.setLayoutParams(marginParams);
          menuItem.setText(operate.getTitle());
          // The click is forwarded to the operate together with the clicked view.
          menuItem.setOnClickListener(operate::onClick);
          menuContainer.addView(menuItem);
        }
      }
    }
  }

  public void applyWindowFlags() {
    WindowUtils.applyWindowFlags(this);
  }

  public void applyWindowInsets() {
    WindowUtils.applyWindowInsets(this);
  }

  public void setContentFitsSystemWindows(boolean fitsSystemWindows) {
    WindowUtils.setContentFitsSystemWindows(this, fitsSystemWindows);
  }

  public void setTransparentStatusBar(boolean isLightClr) {
    WindowUtils.setTransparentStatusBar(this, isLightClr);
  }

  public void dismissLoading() {
    hideLoading();
  }

  public void showLoading() {
    View loadingLayout = findViewById(R.id.loading_layout);
    if (loadingLayout != null) {
      loadingLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Logs the instance and its task id, which shows which task each activity lands in.
    Log.i(tag, "onCreate: " + this + " t " + getTaskId());
    Intent intent = getIntent();
    if (intent != null) {
      Log.i(tag, "onCreate: " + intent);
      intentBundle = intent.getBundleExtra("organizationBundle");
    }
    // A subclass that overrides getIntentBundle() can supply the bundle when the intent carries
    // none.
    if (intentBundle == null) {
      intentBundle = getIntentBundle();
    }
    // Fires before init(), so the callback sees the activity before any window setup.
    if (createCallback != null) {
      createCallback.onActivityCreate(this, savedInstanceState);
    }
    init();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Log.i(tag, "onDestroy: " + this);
    // Runs after super.onDestroy() and closes the soft keyboard if a view still has focus.
    hideKeyboard();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    Log.i(tag, "onNewIntent: " + this);
  }

  @Override
  public void onPause() {
    super.onPause();
    Log.i(tag, "onPause: " + this);
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    Log.i(tag, "onPostCreate: " + this);
    checkEmptyMenu();
  }

  @Override
  public void onRestart() {
    super.onRestart();
    Log.i(tag, "onRestart: " + this);
  }

  @Override
  public void onResume() {
    super.onResume();
    Log.i(tag, "onResume: " + this);
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onStart() {
    super.onStart();
    Log.i(tag, "onStart: " + this);
  }

  @Override
  public void onStop() {
    super.onStop();
    Log.i(tag, "onStop: " + this);
  }

  public interface ActivityCreateCallback {
    void onActivityCreate(Activity activity, Bundle savedInstanceState);
  }
}
