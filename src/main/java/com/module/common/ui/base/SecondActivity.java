package com.module.common.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.R;
import com.module.common.ui.activity.BaseActivity;
import com.module.common.ui.databinding.ActivitySecondBinding;
import com.module.common.ui.fragment.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Generic host for one content Fragment below a title bar (TitleFragment), started through
 * Builder (or its other names IntentBuilder and Launcher). The fragment gets the builder's
 * extras as its arguments; the title bar shows the builder's TitleConfig, and its back and right
 * clicks go to the fragment when it is a ContentFragment.
 */
public class SecondActivity extends BaseActivity {

    public static final String EXTRA_FRAGMENT = "second_fragment";
    public static final String EXTRA_ARGS = "second_args";
    public static final String EXTRA_TITLE_CONFIG = "second_title_config";
    public static final String EXTRA_BACKGROUND_COLOR = "second_background_color";
    public static final String EXTRA_BACKGROUND_RES = "second_background_res";

    public ActivitySecondBinding binding;
    public SecondActivityViewModel viewModel;
    public Fragment fragment;

    public static TitleConfig.TitleConfigBuilder titleBuilder() {
        return new TitleConfig.TitleConfigBuilder();
    }

    public static TitleConfig.TitleConfigBuilder newTitleConfig() { return titleBuilder(); }
    public static TitleConfig.TitleConfigBuilder titleConfigBuilder() { return titleBuilder(); }
    public static TitleConfig.TitleConfigBuilder toolbarBuilder() { return titleBuilder(); }
    public static TitleConfig.TitleConfigBuilder newTitleBuilder() { return titleBuilder(); }
    public static TitleConfig.TitleConfigBuilder createTitleConfigBuilder() { return titleBuilder(); }
    public static TitleConfig.TitleConfigBuilder titleConfig() { return titleBuilder(); }
    public static TitleConfig.TitleConfigBuilder titleBar() { return titleBuilder(); }
    public static TitleConfig.TitleConfigBuilder titleBarConfig() { return titleBuilder(); }
    public static TitleConfig.TitleConfigBuilder newTitleBar() { return titleBuilder(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_second);
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(SecondActivityViewModel.class);
        Intent intent = getIntent();
        TitleConfig titleConfig = intent.getParcelableExtra(EXTRA_TITLE_CONFIG);
        if (titleConfig != null) {
            viewModel.setTitleInfo(titleConfig);
        }

        // The frame holds the title bar above the content, each in a container with a fixed id so
        // the fragment manager finds them again after the activity is recreated.
        binding.frameLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        FrameLayout titleLayout = new FrameLayout(this);
        titleLayout.setId(R.id.layout_title);
        FrameLayout contentLayout = new FrameLayout(this);
        contentLayout.setId(R.id.content_layout);
        column.addView(titleLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(contentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        binding.frameLayout.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (intent.hasExtra(EXTRA_BACKGROUND_COLOR)) {
            contentLayout.setBackgroundColor(intent.getIntExtra(EXTRA_BACKGROUND_COLOR, 0));
        } else if (intent.hasExtra(EXTRA_BACKGROUND_RES)) {
            contentLayout.setBackgroundResource(intent.getIntExtra(EXTRA_BACKGROUND_RES, 0));
        }

        if (savedInstanceState == null) {
            fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), intent.getStringExtra(EXTRA_FRAGMENT));
            fragment.setArguments(intent.getBundleExtra(EXTRA_ARGS));
            boolean showTitle = !(fragment instanceof BaseFragment) || ((BaseFragment) fragment).shouldShowTitle();
            if (showTitle && viewModel.getTitleInfo().isShowTitleBar()) {
                getSupportFragmentManager().beginTransaction().add(R.id.layout_title, new TitleFragment()).commitNow();
            }
            getSupportFragmentManager().beginTransaction().add(R.id.content_layout, fragment).commitNow();
        } else {
            fragment = getSupportFragmentManager().findFragmentById(R.id.content_layout);
        }

        viewModel.getBackClick().observe(this, view -> {
            if (fragment instanceof ContentFragment) {
                ((ContentFragment) fragment).onNavigationClick(this, view);
            } else {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        viewModel.getCloseClick().observe(this, view -> finish());
        viewModel.getRightTextClick().observe(this, view -> {
            if (fragment instanceof ContentFragment) {
                ((ContentFragment) fragment).onRightClick(view);
            }
        });
        viewModel.getRightImageClick().observe(this, view -> {
            if (fragment instanceof ContentFragment) {
                ((ContentFragment) fragment).onRightIconClick(view);
            }
        });
        viewModel.getExtraClick().observe(this, view -> {
            if (fragment instanceof ContentFragment) {
                ((ContentFragment) fragment).onActionClick(view);
            }
        });
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        if (fragment instanceof ContentFragment && ((ContentFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Collects the content fragment, its arguments and the look of the page, and starts
     * SecondActivity with them. T names the content fragment's type for the caller.
     */
    public static class Builder<T> {
        public Class<? extends Fragment> fragmentClass;
        public Class<? extends Activity> activityClass = SecondActivity.class;
        public TitleConfig titleConfig;
        public final Bundle args = new Bundle();
        public Integer backgroundColor;
        public Integer backgroundRes;
        public Integer backgroundColorRes;

        public Builder<T> setFragment(Class<? extends Fragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
            return this;
        }

        public Builder<T> setFragmentClass(Class<? extends Fragment> fragmentClass) { return setFragment(fragmentClass); }
        public Builder<T> fragment(Class<? extends Fragment> fragmentClass) { return setFragment(fragmentClass); }
        public Builder<T> fragmentClass(Class<? extends Fragment> fragmentClass) { return setFragment(fragmentClass); }
        public Builder<T> setTargetClass(Class<? extends Fragment> fragmentClass) { return setFragment(fragmentClass); }

        /**
         * Another host activity than SecondActivity, started with the same extras.
         */
        public Builder<T> setActivityClass(Class<? extends Activity> activityClass) {
            this.activityClass = activityClass;
            return this;
        }

        public Builder<T> setHostClass(Class<? extends Activity> activityClass) { return setActivityClass(activityClass); }

        public Builder<T> setTitleConfig(TitleConfig titleConfig) {
            this.titleConfig = titleConfig;
            return this;
        }

        public Builder<T> titleConfig(TitleConfig titleConfig) { return setTitleConfig(titleConfig); }
        public Builder<T> setToolbar(TitleConfig titleConfig) { return setTitleConfig(titleConfig); }
        public Builder<T> setTitleBar(TitleConfig titleConfig) { return setTitleConfig(titleConfig); }
        public Builder<T> setTitleBarConfig(TitleConfig titleConfig) { return setTitleConfig(titleConfig); }

        public Builder<T> setTitle(String title) {
            return setTitleConfig(new TitleConfig.TitleConfigBuilder().setTitleText(title).build());
        }

        public Builder<T> title(String title) { return setTitle(title); }

        public Builder<T> setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder<T> backgroundColor(int color) { return setBackgroundColor(color); }
        public Builder<T> setBgColor(int color) { return setBackgroundColor(color); }

        public Builder<T> setColorRes(int colorRes) {
            this.backgroundColorRes = colorRes;
            return this;
        }

        public Builder<T> setBackground(int drawableRes) {
            this.backgroundRes = drawableRes;
            return this;
        }

        public Builder<T> setBackgroundRes(int drawableRes) { return setBackground(drawableRes); }

        public Builder<T> putString(String key, String value) {
            args.putString(key, value);
            return this;
        }

        public Builder<T> putStringExtra(String key, String value) { return putString(key, value); }

        public Builder<T> putInt(String key, int value) {
            args.putInt(key, value);
            return this;
        }

        public Builder<T> putIntExtra(String key, int value) { return putInt(key, value); }

        public Builder<T> putLong(String key, long value) {
            args.putLong(key, value);
            return this;
        }

        public Builder<T> putBoolean(String key, boolean value) {
            args.putBoolean(key, value);
            return this;
        }

        public Builder<T> putBundle(String key, Bundle value) {
            args.putBundle(key, value);
            return this;
        }

        public Builder<T> putSerializable(String key, Serializable value) {
            args.putSerializable(key, value);
            return this;
        }

        public Builder<T> putStringArrayList(String key, ArrayList<String> value) {
            args.putStringArrayList(key, value);
            return this;
        }

        public Builder<T> putIntegerArrayList(String key, ArrayList<Integer> value) {
            args.putIntegerArrayList(key, value);
            return this;
        }

        public Builder<T> putExtra(String key, String value) { return putString(key, value); }
        public Builder<T> putExtra(String key, int value) { return putInt(key, value); }
        public Builder<T> putExtra(String key, long value) { return putLong(key, value); }
        public Builder<T> putExtra(String key, boolean value) { return putBoolean(key, value); }
        public Builder<T> putExtra(String key, Bundle value) { return putBundle(key, value); }

        public Builder<T> putExtra(String key, Parcelable value) {
            args.putParcelable(key, value);
            return this;
        }

        public Builder<T> putExtra(String key, Serializable value) { return putSerializable(key, value); }
        public Builder<T> extra(String key, String value) { return putString(key, value); }

        public Builder<T> putExtras(Bundle extras) {
            if (extras != null) {
                args.putAll(extras);
            }
            return this;
        }

        public Builder<T> putBundle(Bundle extras) { return putExtras(extras); }
        public Builder<T> setBundle(Bundle extras) { return putExtras(extras); }
        public Builder<T> setArguments(Bundle extras) { return putExtras(extras); }
        public Builder<T> arguments(Bundle extras) { return putExtras(extras); }
        public Builder<T> extras(Bundle extras) { return putExtras(extras); }

        public Intent getIntent(Context context) {
            Intent intent = new Intent(context, activityClass);
            intent.putExtra(EXTRA_FRAGMENT, fragmentClass.getName());
            intent.putExtra(EXTRA_ARGS, args);
            intent.putExtra(EXTRA_TITLE_CONFIG, titleConfig);
            if (backgroundColor != null) {
                intent.putExtra(EXTRA_BACKGROUND_COLOR, backgroundColor.intValue());
            } else if (backgroundColorRes != null) {
                intent.putExtra(EXTRA_BACKGROUND_COLOR, ContextCompat.getColor(context, backgroundColorRes));
            }
            if (backgroundRes != null) {
                intent.putExtra(EXTRA_BACKGROUND_RES, backgroundRes.intValue());
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return intent;
        }

        public void start(Context context) {
            context.startActivity(getIntent(context));
        }

        public void build(Context context) { start(context); }
        public void launch(Context context) { start(context); }

        public void start(Context context, ActivityResultLauncher<Intent> launcher) {
            launcher.launch(getIntent(context));
        }

        public void startForResult(Context context, ActivityResultLauncher<Intent> launcher) { start(context, launcher); }
        public void launch(Context context, ActivityResultLauncher<Intent> launcher) { start(context, launcher); }

        @SuppressWarnings("deprecation")
        public void startForResult(Fragment fragment, int requestCode) {
            fragment.startActivityForResult(getIntent(fragment.requireContext()), requestCode);
        }
    }

    public static class IntentBuilder extends Builder<Fragment> {
    }

    public static class Launcher<T> extends Builder<T> {
    }
}
