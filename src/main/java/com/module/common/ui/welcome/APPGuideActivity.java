/*
 * Shows a full-screen, swipeable guide of images supplied by AppGuideManager. onCreate inflates
 * the layout, fills the pager from buildGuideItems and registers with EventBus. Each item's start
 * button gets the same listener, while only the last item is marked clickable. Pressing start
 * stores false under the manager's first-install key. The activity finishes itself when a Message
 * event with what 105 or 106 arrives on the main thread, and it unregisters from EventBus in
 * onDestroy.
 */
package com.module.common.ui.welcome;

import com.module.common.ui.R;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.module.common.ViewPagerAdapter;
import com.module.common.ui.activity.BaseActivity;
import com.module.common.ui.databinding.ActivityAppGuideBinding;
import com.module.data.databinding.ItemWelcomeBinding;
import com.module.data.model.base.ItemAppGuide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.module.util.SharedPreferencesUtil;

public class APPGuideActivity extends BaseActivity {

  public ActivityAppGuideBinding binding;

  @Override
  public void setupSystemBars() {

    // Hides the status and navigation bars and lets the layout draw under them;
    // SYSTEM_UI_FLAG_IMMERSIVE keeps them hidden until the user swipes in from an edge.
    getWindow()
        .getDecorView()
        .setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    getWindow().setStatusBarColor(Color.TRANSPARENT);
    getWindow().setNavigationBarColor(getColor(R.color.color_black_00_trans_50));
    updateSystemBars();
  }

  /**
   * Left empty so that no toolbar is set up over the full-screen guide.
   */
  @Override
  public void initToolbar() {}

  // 点开始app
  private void onStartAppClick(View v) {

    String keyStr = AppGuideManager.getInstance().getFirstInstallKey();

    // When the manager has no key, nothing is written and only an error is logged.
    if (!TextUtils.isEmpty(keyStr)) {
      // 记录 首次打开app
      SharedPreferencesUtil.getInstance().putBoolean(keyStr, false);
    } else {
      Log.e(TAG, "initView: sp.firstInstallApp key is null");
    }
    // 调用回调
    AppGuideManager.getInstance().getCallBack();
    Log.e(TAG, "initView: WelcomeCallBack is null");
  }

  // 为所有的 start键 添加事件监听
  private void bindStartButtonClick(View root) {

    // 取出子项的 binding
    ItemWelcomeBinding childBinding = DataBindingUtil.getBinding(root);

    // A page whose root has no ItemWelcomeBinding gets no start listener.
    if (childBinding == null) {
      Log.e(TAG, "initView: ItemWelcomeBinding is null");
      return;
    }
    // 手动调用onClick事件，不用在xml 里面写了
    childBinding.btnStart.setOnClickListener(this::onStartAppClick);
  }

  private void initView() {
    ViewPager vp = binding.viewPager;
    ViewPagerAdapter adapter = new ViewPagerAdapter();

    // When no images are configured, the adapter is attached without data.
    if (buildGuideItems() != null) {
      adapter.setData(buildGuideItems());
    }
    vp.setAdapter(adapter);
    //  绑定点击事件
    adapter.setOnItemBindListener(this::bindStartButtonClick);
  }

  @Nullable
  public final List buildGuideItems() {

    int[] photos = AppGuideManager.getInstance().getGuideImages();
    // A null or empty image array yields null rather than an empty list, so callers must check for
    // null.
    if (photos == null || photos.length <= 0) {
      Log.e(TAG, "buildData: icons is null");
      return null;
    }
    List items = new ArrayList<ItemAppGuide>();
    int photosNum = photos.length;
    for (int index = 0; index < photosNum; index++) {
      ItemAppGuide item = new ItemAppGuide(getResources().getDrawable(photos[index], getTheme()));
      // 设置最后一页可点击
      item.setClickable(index == photosNum - 1);
      items.add(item);
    }
    return items;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_app_guide);
    initView();
    // Registered once the view is set up and matched by unregister in onDestroy.
    EventBus.getDefault().register(this);

    AppGuideManager.getInstance().getCallBack();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(Message m) {

    int msgWhat = m.what;
    switch (msgWhat) {

      // Both 105 and 106 finish the activity; any other what value is ignored.
      case 105:
      case 106:
        {
          Log.d(TAG, "onEventMainThread: login success");
          this.finish();
        }
        break;
    }
  }
}
