/*
 * Builder turns its settings into an Intent: the fragment class name, one args Bundle, optional
 * TitleConfig, ActivityConfig and StatusBarConfig parcelables, and background, container and
 * switch-bar extras. onCreate reads them back and folds ActivityConfig's back, navigation-icon and
 * menu-icon choices into the TitleConfig held by SecondActivityViewModel. It builds a column with
 * a title container over a weighted content container. On a fresh start it instantiates the title
 * bar, the optional switch bar and the content fragment by class name. The view model is
 * activity-scoped, so the fragments share it, and its click LiveData are observed here and routed
 * to the content fragment.
 */
package com.module.common.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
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

    /**
     * Every key is written by Builder.getIntent and read back in onCreate, so both sides must use
     * the same constant.
     */
    public static final String EXTRA_FRAGMENT = "second_fragment";
    public static final String EXTRA_ARGS = "second_args";
    public static final String EXTRA_TITLE_CONFIG = "second_title_config";
    public static final String EXTRA_BACKGROUND_COLOR = "second_background_color";
    public static final String EXTRA_BACKGROUND_RES = "second_background_res";
    public static final String EXTRA_ACTIVITY_CONFIG = "second_activity_config";
    public static final String EXTRA_STATUS_BAR_CONFIG = "second_status_bar_config";
    /**
     * When absent, onCreate uses R.id.content_layout; after recreation the fragment is looked up
     * again by this id.
     */
    public static final String EXTRA_CONTAINER_ID = "second_container_id";
    public static final String EXTRA_SWITCH_FRAGMENT = "second_switch_fragment";
    /**
     * The argument under which a pager page (ViewPagerFragment2 and its subclasses) finds the
     * FragmentsFactory class that makes its pages.
     */
    public static final String EXTRA_FACTORY_CLASS = "extra_factory_class";

    /**
     * Inflated from activity_second in onCreate; its frameLayout receives the column built there.
     */
    public ActivitySecondBinding binding;
    public SecondActivityViewModel viewModel;
    /**
     * Instantiated on a fresh start, or looked up by container id after recreation. Every use is
     * an instanceof check, so a null value only skips the routing.
     */
    public Fragment fragment;

    /**
     * Each call returns a new, independent builder; each alias below delegates here.
     */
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
    public static TitleConfig.TitleConfigBuilder newConfig() { return titleBuilder(); }
    public static TitleConfig.TitleConfigBuilder builder() { return titleBuilder(); }

    /**
     * Returns a new ActivityConfig builder; the result goes to Builder.setConfig and reaches
     * onCreate as EXTRA_ACTIVITY_CONFIG.
     */
    public static ActivityConfig.Builder config() {
        return new ActivityConfig.Builder();
    }

    public static ActivityConfig.Builder configBuilder() { return config(); }

    /**
     * Returns a new StatusBarConfig builder, with white colour and lightMode false until set.
     */
    public static StatusBarConfig.Builder statusBarConfig() {
        return new StatusBarConfig.Builder();
    }

    public static StatusBarConfig.Builder newStatusBarConfig() { return statusBarConfig(); }
    public static StatusBarConfig.Builder statusBarBuilder() { return statusBarConfig(); }

    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_second);
        binding.setLifecycleOwner(this);
        // Scoped to this activity. ContentFragment.getSecondViewModel asks the same provider
        // through requireActivity, so title edits made there change the TitleConfig the title bar
        // shows.
        viewModel = new ViewModelProvider(this).get(SecondActivityViewModel.class);
        Intent intent = getIntent();
        // When the intent carries no TitleConfig, the view model's current title info is left in
        // place.
        TitleConfig titleConfig = intent.getParcelableExtra(EXTRA_TITLE_CONFIG);
        if (titleConfig != null) {
            viewModel.setTitleInfo(titleConfig);
        }
        ActivityConfig activityConfig = intent.getParcelableExtra(EXTRA_ACTIVITY_CONFIG);
        if (activityConfig != null) {
            binding.setConfig(activityConfig);
            // Applied after the builder's TitleConfig, so ActivityConfig wins. For example, a
            // builder back icon A with navIconRes B shows B.
            if (!activityConfig.showBack) {
                viewModel.getTitleInfo().setShowBackArrow(false);
            }
            // 0 means not set, so the title config keeps its own icon.
            if (activityConfig.navIconRes != 0) {
                viewModel.getTitleInfo().setBackIconRes(activityConfig.navIconRes);
            }
            if (activityConfig.menuIconRes != 0) {
                // Setting a menu icon also makes the right side of the title bar visible.
                viewModel.getTitleInfo().setRightIcon(activityConfig.menuIconRes);
                viewModel.getTitleInfo().setRightVisible(true);
            }
        }
        StatusBarConfig statusBarConfig = intent.getParcelableExtra(EXTRA_STATUS_BAR_CONFIG);
        if (statusBarConfig != null) {
            // colorRes is a colour resource id, resolved here against this activity.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, statusBarConfig.colorRes));
            WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                    .setAppearanceLightStatusBars(statusBarConfig.lightMode);
        }

        // The frame holds the title bar above the content, each in a container with a fixed id so
        // the fragment manager finds them again after the activity is recreated.
        binding.frameLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        // Vertical, so a switch bar (setSwitchFragment) stacks under the title bar.
        LinearLayout titleLayout = new LinearLayout(this);
        titleLayout.setOrientation(LinearLayout.VERTICAL);
        // The title container's id is fixed; only the content container's id can come from the
        // builder.
        titleLayout.setId(R.id.layout_title);
        FrameLayout contentLayout = new FrameLayout(this);
        int containerId = intent.getIntExtra(EXTRA_CONTAINER_ID, R.id.content_layout);
        contentLayout.setId(containerId);
        column.addView(titleLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the content take all the height the title container leaves.
        column.addView(contentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        binding.frameLayout.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // When both extras are present, the colour wins and the drawable resource is ignored.
        if (intent.hasExtra(EXTRA_BACKGROUND_COLOR)) {
            contentLayout.setBackgroundColor(intent.getIntExtra(EXTRA_BACKGROUND_COLOR, 0));
        } else if (intent.hasExtra(EXTRA_BACKGROUND_RES)) {
            contentLayout.setBackgroundResource(intent.getIntExtra(EXTRA_BACKGROUND_RES, 0));
        }

        // After recreation the fragment manager restores the fragments by itself; adding them
        // again would stack duplicates in the same containers.
        if (savedInstanceState == null) {
            // FragmentFactory builds the fragment from its class name through a no-argument
            // constructor; the class must be loadable with this class loader.
            fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), intent.getStringExtra(EXTRA_FRAGMENT));
            // Set before the fragment is added, so the fragment can read the builder's args from
            // getArguments.
            fragment.setArguments(intent.getBundleExtra(EXTRA_ARGS));
            // Any fragment that is not a BaseFragment gets the title bar whenever the title config
            // shows one; a BaseFragment can decline it through shouldShowTitle.
            boolean showTitle = !(fragment instanceof BaseFragment) || ((BaseFragment) fragment).shouldShowTitle();
            if (showTitle && viewModel.getTitleInfo().isShowTitleBar()) {
                // commitNow adds synchronously, so the title fragment is in layout_title before
                // the switch bar is added.
                getSupportFragmentManager().beginTransaction().add(R.id.layout_title, new TitleFragment()).commitNow();
            }
            String switchFragment = intent.getStringExtra(EXTRA_SWITCH_FRAGMENT);
            if (switchFragment != null) {
                Fragment switchBar = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), switchFragment);
                switchBar.setArguments(intent.getBundleExtra(EXTRA_ARGS));
                // Added after the title fragment, so it appears below it in the vertical title
                // container.
                getSupportFragmentManager().beginTransaction().add(R.id.layout_title, switchBar).commitNow();
            }
            // Committed last and synchronously, so the content fragment is attached by the time
            // onCreate returns.
            getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitNow();
        } else {
            fragment = getSupportFragmentManager().findFragmentById(containerId);
        }

        // Registered on every create, recreation included, and bound to this activity's lifecycle.
        // A ContentFragment gets the click at onNavigationClick, the head of its back chain.
        viewModel.getBackClick().observe(this, view -> {
            if (fragment instanceof ContentFragment) {
                ((ContentFragment) fragment).onNavigationClick(this, view);
            } else {
                // Fragments that are not ContentFragments get the dispatcher's back handling.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        // Close finishes the page directly, without asking the fragment's onBackPressed.
        viewModel.getCloseClick().observe(this, view -> finish());
        // The text, icon and extra clicks enter the ContentFragment at onRightClick,
        // onRightIconClick and onActionClick. By default all three reach onRightClick and end in
        // onRightAction.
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
        // This handles the system back key. The title bar's back button goes through
        // onNavigationClick instead, and both reach the fragment's onBackPressed by default.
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
        /**
         * Must be set before getIntent, which writes fragmentClass.getName() into the intent.
         */
        public Class<? extends Fragment> fragmentClass;
        /**
         * Any replacement host must read the same extras, since getIntent puts them on whatever
         * class this is.
         */
        public Class<? extends Activity> activityClass = SecondActivity.class;
        public TitleConfig titleConfig;
        /**
         * Every put call and the factory setter write into this one Bundle, which becomes the
         * fragment's arguments; a later put with the same key replaces the earlier value.
         */
        public final Bundle args = new Bundle();
        /**
         * The Integer fields are boxed, so null means not set and no extra is written for them.
         */
        public Integer backgroundColor;
        public Integer backgroundRes;
        /**
         * Resolved to a colour in getIntent and used only when backgroundColor is null.
         */
        public Integer backgroundColorRes;
        public Integer titleBarColorRes;
        public Integer navigationIconRes;
        public Integer containerId;
        public ActivityConfig activityConfig;
        public StatusBarConfig statusBarConfig;
        public Class<? extends Fragment> switchFragmentClass;

        public Builder<T> setFragment(Class<? extends Fragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
            return this;
        }

        public Builder<T> setFragmentClass(Class<? extends Fragment> fragmentClass) { return setFragment(fragmentClass); }
        public Builder<T> fragment(Class<? extends Fragment> fragmentClass) { return setFragment(fragmentClass); }
        public Builder<T> fragmentClass(Class<? extends Fragment> fragmentClass) { return setFragment(fragmentClass); }
        public Builder<T> pageFragment(Class<? extends Fragment> fragmentClass) { return setFragment(fragmentClass); }

        /**
         * The FragmentsFactory that makes the pages when the fragment is a pager page.
         */
        public Builder<T> setFactoryClass(Class<? extends FragmentsFactory> factoryClass) {
            // Stored as a Serializable Class object in the fragment's args.
            args.putSerializable(EXTRA_FACTORY_CLASS, factoryClass);
            return this;
        }

        public Builder<T> setFactory(Class<? extends FragmentsFactory> factoryClass) { return setFactoryClass(factoryClass); }
        public Builder<T> setFragmentsFactory(Class<? extends FragmentsFactory> factoryClass) { return setFactoryClass(factoryClass); }
        public Builder<T> fragmentsFactory(Class<? extends FragmentsFactory> factoryClass) { return setFactoryClass(factoryClass); }

        /**
         * A bar shown under the title bar (for example a hospital switch), given the same arguments.
         */
        public Builder<T> setSwitchFragment(Class<? extends Fragment> switchFragmentClass) {
            this.switchFragmentClass = switchFragmentClass;
            return this;
        }

        /**
         * The id of the container the fragment is put in.
         */
        public Builder<T> setContainerId(int containerId) {
            // Written as EXTRA_CONTAINER_ID only when set; otherwise the default content container
            // is used.
            this.containerId = containerId;
            return this;
        }

        public Builder<T> setConfig(ActivityConfig activityConfig) {
            // Applied in onCreate after the TitleConfig, so its back and icon settings override
            // the title config's.
            this.activityConfig = activityConfig;
            return this;
        }

        public Builder<T> setStatusBarConfig(StatusBarConfig statusBarConfig) {
            this.statusBarConfig = statusBarConfig;
            return this;
        }

        public Builder<T> statusBarConfig(StatusBarConfig statusBarConfig) { return setStatusBarConfig(statusBarConfig); }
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
        public Builder<T> titleBar(TitleConfig titleConfig) { return setTitleConfig(titleConfig); }
        public Builder<T> setConfig(TitleConfig titleConfig) { return setTitleConfig(titleConfig); }
        public Builder<T> config(TitleConfig titleConfig) { return setTitleConfig(titleConfig); }

        public Builder<T> setNavigationIcon(int iconRes) {
            this.navigationIconRes = iconRes;
            return this;
        }

        /**
         * Background colour of the title bar.
         */
        public Builder<T> setTitleBarColor(int colorRes) {
            // Applied in getIntent as the title config's background resource.
            this.titleBarColorRes = colorRes;
            return this;
        }

        public Builder<T> setTitle(String title) {
            // Replaces any TitleConfig set earlier; a navigation icon or title-bar colour set
            // through the builder is still applied on top of it in getIntent.
            return setTitleConfig(new TitleConfig.TitleConfigBuilder().setTitleText(title).build());
        }

        public Builder<T> title(String title) { return setTitle(title); }

        public Builder<T> setBackgroundColor(int color) {
            // Holds a colour value, not a resource id, and is written to the intent as it is.
            this.backgroundColor = color;
            return this;
        }

        public Builder<T> backgroundColor(int color) { return setBackgroundColor(color); }
        public Builder<T> setBgColor(int color) { return setBackgroundColor(color); }

        public Builder<T> setColorRes(int colorRes) {
            this.backgroundColorRes = colorRes;
            return this;
        }

        public Builder<T> color(int colorRes) { return setColorRes(colorRes); }

        public Builder<T> setBackground(int drawableRes) {
            // A drawable resource id; onCreate uses it only when no background colour was given.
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
            // Parcelable values take this overload; putExtra(String, Serializable) handles
            // Serializable ones.
            args.putParcelable(key, value);
            return this;
        }

        public Builder<T> putExtra(String key, Serializable value) { return putSerializable(key, value); }
        public Builder<T> extra(String key, String value) { return putString(key, value); }

        public Builder<T> putExtras(Bundle extras) {
            if (extras != null) {
                // putAll copies each entry into args and overwrites keys that are already there; a
                // null bundle is ignored.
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
            // The same extras are put whatever activityClass is.
            Intent intent = new Intent(context, activityClass);
            intent.putExtra(EXTRA_FRAGMENT, fragmentClass.getName());
            intent.putExtra(EXTRA_ARGS, args);
            // A default TitleConfig is built only when an icon or title-bar colour needs one; for
            // example, setNavigationIcon alone gives a default config with that back icon.
            // Otherwise titleConfig stays null, and onCreate keeps the view model's.
            if (titleConfig == null && (navigationIconRes != null || titleBarColorRes != null)) {
                titleConfig = new TitleConfig.TitleConfigBuilder().build();
            }
            // Writes into the builder's own titleConfig, including one passed to setTitleConfig,
            // so reusing the builder or that object keeps the change.
            if (navigationIconRes != null) {
                titleConfig.setBackIconRes(navigationIconRes);
            }
            if (titleBarColorRes != null) {
                titleConfig.setBackgroundRes(titleBarColorRes);
            }
            // A null config becomes a null extra; getParcelableExtra then returns null and
            // onCreate skips it.
            intent.putExtra(EXTRA_TITLE_CONFIG, titleConfig);
            intent.putExtra(EXTRA_ACTIVITY_CONFIG, activityConfig);
            intent.putExtra(EXTRA_STATUS_BAR_CONFIG, statusBarConfig);
            if (containerId != null) {
                intent.putExtra(EXTRA_CONTAINER_ID, containerId.intValue());
            }
            if (switchFragmentClass != null) {
                intent.putExtra(EXTRA_SWITCH_FRAGMENT, switchFragmentClass.getName());
            }
            if (backgroundColor != null) {
                intent.putExtra(EXTRA_BACKGROUND_COLOR, backgroundColor.intValue());
            } else if (backgroundColorRes != null) {
                // Converted here, so onCreate only ever reads a colour value under
                // EXTRA_BACKGROUND_COLOR.
                intent.putExtra(EXTRA_BACKGROUND_COLOR, ContextCompat.getColor(context, backgroundColorRes));
            }
            // May be written alongside a colour; onCreate then uses the colour only.
            if (backgroundRes != null) {
                intent.putExtra(EXTRA_BACKGROUND_RES, backgroundRes.intValue());
            }
            // Starting an activity from a context that is not an Activity, such as a service or
            // the application, needs FLAG_ACTIVITY_NEW_TASK.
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
            // The result comes back to the launcher's callback; the context is used only to build
            // the intent.
            launcher.launch(getIntent(context));
        }

        public void startForResult(Context context, ActivityResultLauncher<Intent> launcher) { start(context, launcher); }
        public void launch(Context context, ActivityResultLauncher<Intent> launcher) { start(context, launcher); }

        @SuppressWarnings("deprecation")
        public void startForResult(Fragment fragment, int requestCode) {
            // The result arrives in the fragment's onActivityResult with this requestCode.
            fragment.startActivityForResult(getIntent(fragment.requireContext()), requestCode);
        }
    }

    /**
     * A Builder with T fixed to Fragment; it adds no members.
     */
    public static class IntentBuilder extends Builder<Fragment> {
    }

    public static class Launcher<T> extends Builder<T> {
    }

    /**
     * The status bar of the page: its colour and whether its icons are dark (light mode).
     */
    public static class StatusBarConfig implements Parcelable {
        /**
         * A colour resource id, resolved with ContextCompat.getColor in onCreate.
         */
        public final int colorRes;
        public final boolean lightMode;

        public StatusBarConfig(int colorRes, boolean lightMode) {
            this.colorRes = colorRes;
            this.lightMode = lightMode;
        }

        /**
         * Reads in writeToParcel's order: the int first, then the byte, where any nonzero byte is
         * true.
         */
        public StatusBarConfig(Parcel in) {
            colorRes = in.readInt();
            lightMode = in.readByte() != 0;
        }

        public static final Creator<StatusBarConfig> CREATOR = new Creator<StatusBarConfig>() {
            @Override
            public StatusBarConfig createFromParcel(Parcel in) {
                return new StatusBarConfig(in);
            }

            @Override
            public StatusBarConfig[] newArray(int size) {
                return new StatusBarConfig[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(colorRes);
            dest.writeByte((byte) (lightMode ? 1 : 0));
        }

        public static class Builder {
            /**
             * Defaults to the std_white colour resource, with lightMode false.
             */
            public int colorRes = R.color.std_white;
            public boolean lightMode;

            public Builder setColor(int colorRes) {
                this.colorRes = colorRes;
                return this;
            }

            public Builder color(int colorRes) { return setColor(colorRes); }

            public Builder setLightMode(boolean lightMode) {
                this.lightMode = lightMode;
                return this;
            }

            public Builder enabled(boolean lightMode) { return setLightMode(lightMode); }

            public StatusBarConfig build() {
                // The builder can be reused; each build returns a new immutable config.
                return new StatusBarConfig(colorRes, lightMode);
            }
        }
    }
}
