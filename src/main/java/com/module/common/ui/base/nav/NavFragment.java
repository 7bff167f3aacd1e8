/*
 * NavFragment is the base page for screens hosted by Jetpack Navigation. Its static helpers
 * navigate by destination id or by deep-link Uri; a Uri carries its arguments as Gson JSON in the
 * "nav_uri_query_key" query parameter, and onAttach merges that JSON back into the arguments.
 * onCreate restores saved navigation state, then obtains NavViewModel and LoadingVM and wires
 * observers for pop requests, the loading dialog, the soft input mode and the system back press.
 * onCreateView inflates a data-bound root through LifecycleHelper and ComponentLayout. ViewModels
 * created through this fragment receive the LoadingVM and NavViewModel through CreationExtras and
 * NavVMProviderFactory, and many alias methods funnel into a few core behaviours.
 */
package com.module.common.ui.base.nav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.navigation.NavAction;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.module.common.BaseApplication;
import com.module.common.ui.R;
import com.module.common.ui.base.FragmentConfig;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.loading.LoadingVM;
import com.module.common.ui.databinding.FragmentNavBinding;
import com.module.common.ui.fragment.BaseFragment;
import com.module.common.ui.util.LoadingDialogFragment;
import com.module.common.ui.view.NavRootConstraintLayout;
import com.module.util.ParcelableTypeAdapterFactory;

import java.io.Serializable;
import java.util.List;

import ui.base.BaseEntity;
import ui.base.ViewEventListener;

import layout.ComponentLayout;

import lifecycle.LifecycleHelper;

/**
 * As a ViewEventListener, the title component's events arrive here: long click and focus go to
 * onBackPressed, while click and detach start the right-side click chain.
 */
public class NavFragment extends BaseFragment implements ViewEventListener {
    /**
     * 创建ViewModel时通过CreationExtras传递的参数Key
     */
    public static final CreationExtras.Key<NavViewModel> navViewModelKey = new CreationExtras.Key<NavViewModel>() {
    };
    /**
     * getDefaultViewModelCreationExtras stores the fragment's LoadingVM under this key, and
     * navViewModel under navViewModelKey; NavVMProviderFactory.create reads both back.
     */
    public static final CreationExtras.Key<LoadingVM> loadingVMKey = new CreationExtras.Key<LoadingVM>() {
    };

    /**
     * 统一的默认导航动画参数
     */
    public static final NavOptions defaultNavOptions = new NavOptions.Builder()
            .setEnterAnim(R.anim.nav_open_enter)
            .setExitAnim(R.anim.nav_open_exit)
            .setPopEnterAnim(R.anim.nav_close_enter)
            .setPopExitAnim(R.anim.nav_close_exit)
            .build();

    /**
     * Created in onCreate; inflateRootView, onViewCreated and onDestroyView all call into it, so
     * they depend on onCreate having run first.
     */
    public LifecycleHelper lifecycleHelper;
    /**
     * Filled lazily by getFragmentConfig; read it through that getter, since the field stays null
     * until the first call.
     */
    public FragmentConfig fragmentConfig;
    public FragmentNavBinding binding;
    public ComponentLayout pageHelper;
    public NavViewModel navViewModel;
    public LoadingVM loadingVM;
    public NavRootConstraintLayout rootLayout;
    /**
     * Created lazily by updateLoading, showLoadingConfig or getLoadingDialog, and shared by all
     * three, so a config set earlier applies to the dialog shown later.
     */
    public LoadingDialogFragment loadingDialog;
    /**
     * Cached by getNavController; it stays null when the lookup fails, and the next getter call
     * tries again.
     */
    public NavController navController;
    public Bundle savedState;
    /**
     * Built once by getDefaultViewModelProviderFactory and reused for every ViewModel this
     * fragment creates.
     */
    public NavVMProviderFactory vmProviderFactory;
    public TitleConfig titleConfig;

    /**
     * 在Nav框架下寻找当前Fragment的rootNavFragment
     *
     * @return 满足条件的顶层NavFragment（如果存在）
     */
    @Nullable
    public static Fragment findRootFragment(Fragment fragment) {
        // The root check runs first and is null-tolerant, so the loop stops at the first ancestor
        // whose parent is a top-level NavHostFragment. It runs off the top and returns null when
        // no such ancestor exists.
        while (!isRootNavFragment(fragment) && fragment != null) {
            fragment = fragment.getParentFragment();
        }
        return fragment;
    }

    @Nullable
    public LifecycleHelper getLifecycleHelper() {
        return lifecycleHelper;
    }

    /**
     * 父Fragment为NavHostFragment且NavHostFragment没有父Fragment时为根NavFragment
     */
    public static boolean isRootNavFragment(Fragment fragment) {
        // A NavHostFragment nested inside another fragment does not qualify, because its own
        // parent must be null, meaning the host is attached directly to the activity.
        return fragment != null && fragment.getParentFragment() instanceof NavHostFragment
                && fragment.getParentFragment().getParentFragment() == null;
    }

    @Nullable
    public static NavActivity findNavActivity(int graphId) {
        // Scans every activity BaseApplication tracks and returns the first NavActivity whose
        // graph-id LiveData holds graphId. It returns null when none matches, including activities
        // whose value is still unset.
        List<Activity> activities = BaseApplication.getInstance().getActivities();
        for (Activity activity : activities) {
            if (activity instanceof NavActivity) {
                NavActivity navActivity = (NavActivity) activity;
                Integer id = navActivity.createViewModel().getGraphId().getValue();
                if (id != null && graphId == id) {
                    return navActivity;
                }
            }
        }
        return null;
    }

    public static void navigateToUri(NavController controller, Uri uri, Object args) {
        navigateToUriWithOptions(controller, uri, args, defaultNavOptions);
    }

    public static void navigateToUriWithOptions(NavController controller, Uri uri, Object args, NavOptions navOptions) {
        // The args are serialized with Parcelable support and appended under "nav_uri_query_key";
        // getDeepLinkQuery reads the same key on the destination side. Null args serialize to the
        // JSON text "null", which decodes back to null.
        String test = new GsonBuilder().registerTypeAdapterFactory(new ParcelableTypeAdapterFactory()).create().toJson(args);
        uri = uri.buildUpon().appendQueryParameter("nav_uri_query_key", test).build();
        // Without options, defaults apply. Options that were passed go through
        // mergeDefaultOptions, which adds the default animations only when none are set.
        if (navOptions == null) {
            navOptions = defaultNavOptions;
        } else {
            navOptions = mergeDefaultOptions(navOptions);
        }
        controller.navigate(uri, navOptions);
    }

    public static void navigateAndPopUpTo(NavController controller, int destId, int popUpId, Bundle args) {
        // Inclusive popUpTo also removes popUpId itself. These options carry no animations, so
        // mergeDefaultOptions later adds the defaults.
        NavOptions navOptions = new NavOptions.Builder().setPopUpTo(popUpId, true).build();
        navigateWithOptions(controller, destId, args, navOptions);
    }

    public static void navigateToWithArgs(NavController controller, int destId, @Nullable Bundle args) {
        navigateWithOptions(controller, destId, args, null);
    }

    public static void navigateUriAndPopUpTo(NavController controller, Uri uri, int popUpId, Bundle args) {
        NavOptions navOptions = new NavOptions.Builder().setPopUpTo(popUpId, true).build();
        navigateToUriWithOptions(controller, uri, args, navOptions);
    }

    public static void navigateTo(NavController controller, int destId) {
        navigateToWithArgs(controller, destId, null);
    }

    /**
     * 如果没有传递NavOptions，使用默认统一Options
     */
    public static void navigateWithOptions(NavController controller, @IdRes int destId, @Nullable Bundle bundle, @Nullable NavOptions navOptions) {
        // With no explicit options there are three cases. If destId is not an action of the
        // current destination, it is navigated to directly with the defaults. If it is an action,
        // the action's options are patched and it is navigated without options so they apply. If
        // there is no current destination, it is navigated with no options at all.
        if (navOptions == null) {
            NavDestination currentDestination = controller.getCurrentDestination();
            if (currentDestination != null) {
                NavAction action = currentDestination.getAction(destId);
                if (action == null) {
                    controller.navigate(destId, bundle, defaultNavOptions);
                    return;
                }
                // The action object belongs to the graph, so the patched options stay on it. Later
                // navigations through the same action see animations already set, and the merge
                // leaves them unchanged.
                applyDefaultOptions(action);
            }
            controller.navigate(destId, bundle);
        } else {
            NavOptions finalNavOption = mergeDefaultOptions(navOptions);
            controller.navigate(destId, bundle, finalNavOption);
        }
    }

    /**
     * 未设置任何动画时套用默认动画，其余参数保持不变
     */
    public static NavOptions mergeDefaultOptions(NavOptions navOptions) {
        // NavOptions reports an unset animation as -1.
        int enterAnim = navOptions.getEnterAnim();
        int exitAnim = navOptions.getExitAnim();
        int popEnterAnim = navOptions.getPopEnterAnim();
        int popExitAnim = navOptions.getPopExitAnim();
        // A single set animation is enough to skip the merge. For example, options with only an
        // enter animation come back as they are, with no exit or pop animations.
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            return navOptions;
        }
        NavOptions.Builder builder = new NavOptions.Builder();
        builder.setEnterAnim(defaultNavOptions.getEnterAnim())
                .setExitAnim(defaultNavOptions.getExitAnim())
                .setPopEnterAnim(defaultNavOptions.getPopEnterAnim())
                .setPopExitAnim(defaultNavOptions.getPopExitAnim())
                .setLaunchSingleTop(navOptions.shouldLaunchSingleTop())
                .setRestoreState(navOptions.shouldRestoreState());
        // The pop-up target is copied by id when one is set (not -1); otherwise it is copied by
        // route. Inclusive and save-state flags carry over either way.
        if (navOptions.getPopUpToId() == -1) {
            builder.setPopUpTo(navOptions.getPopUpToRoute(), navOptions.isPopUpToInclusive(), navOptions.shouldPopUpToSaveState());
        } else {
            builder.setPopUpTo(navOptions.getPopUpToId(), navOptions.isPopUpToInclusive(), navOptions.shouldPopUpToSaveState());
        }
        return builder.build();
    }

    /**
     * 为Action的NavOptions套用默认动画
     */
    public static void applyDefaultOptions(NavAction action) {
        // An action with no options gets the default options object itself.
        NavOptions actionOptions = action.getNavOptions();
        if (actionOptions != null) {
            NavOptions finalNavOptions = mergeDefaultOptions(actionOptions);
            action.setNavOptions(finalNavOptions);
        } else {
            action.setNavOptions(defaultNavOptions);
        }
    }

    private void onPopRequested(Boolean requested) {
        // Fed by NavViewModel's result LiveData; a false value is ignored.
        if (requested) {
            popBackOrExit();
        }
    }

    public FragmentConfig getFragmentConfig() {
        // After the first call the cached value is returned. Otherwise it parses the
        // "extra_activity_config" argument and falls back to a built default, so the result is
        // never null.
        if (fragmentConfig != null) {
            return fragmentConfig;
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            fragmentConfig = arguments.getParcelable("extra_activity_config");
        }
        if (fragmentConfig == null) {
            fragmentConfig = new FragmentConfig.FragmentConfigBuilder().build();
        }
        return fragmentConfig;
    }

    public FragmentNavBinding getBinding() {
        return binding;
    }

    /*------------------------ 基础属性和能力--------------------*/

    private void bindLifecycleOwner() {
        // The binding is null until inflateRootView runs. Binding the view lifecycle stops layout
        // LiveData observation when the view is destroyed, while the fragment itself lives on.
        if (binding != null) {
            binding.setLifecycleOwner(getViewLifecycleOwner());
        }
    }

    public final String getDeepLinkQuery() {
        Bundle args = getArguments();
        if (args == null)
            return null;
        // Navigation places the launching Intent under this argument key when a page is opened
        // through a deep link; every other case returns null.
        Object param = args.get("android-support-nav:controller:deepLinkIntent");
        if (!(param instanceof Intent)) {
            return null;
        }
        Uri uri = ((Intent) param).getData();
        if (uri == null) {
            return null;
        }
        return uri.getQueryParameter("nav_uri_query_key");
    }

    public ComponentLayout getPageHelper() {
        return pageHelper;
    }

    public LoadingVM getLoadingVM() {
        return loadingVM;
    }

    public NavViewModel getNavViewModel() {
        return navViewModel;
    }

    @Nullable
    public Object getParamsFromDeepLink(Class<?> cls) {
        // Decoding uses the same Gson setup as navigateToUriWithOptions, so Parcelable values
        // written there can be read back here.
        String query = getDeepLinkQuery();
        if (query == null) {
            return null;
        }
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ParcelableTypeAdapterFactory()).create();
        Object targetParams = null;
        try {
            // Malformed JSON is logged and null is returned, not thrown.
            targetParams = gson.fromJson(query, cls);
        } catch (JsonSyntaxException exception) {
            Log.e("NavFragment", "getParamsFromDeepLink: " + exception);
        }
        return targetParams;
    }

    public NavRootConstraintLayout inflateRootView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment config and nav view model are set on the binding before LifecycleHelper
        // creates its components. pageHelper then lays those components out, and that step is
        // skipped when pageHelper is null.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nav, container, false);
        binding.setFragmentConfig(getFragmentConfig());
        binding.setNavViewModel(getNavViewModel());
        lifecycleHelper.onCreateView(inflater, container, savedInstanceState);
        if (getPageHelper() != null) {
            getPageHelper().layout(binding, lifecycleHelper.getComponents());
        }
        return binding.navRoot;
    }

    public void restoreDeepLinkArgs() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // Only pages opened from a deep link carry this key. The decoded Bundle is merged into the
        // arguments, so later argument reads (config, title, additional action) see the passed
        // values.
        if (arguments.containsKey("android-support-nav:controller:deepLinkIntent")) {
            Bundle fromTarget = (Bundle) getParamsFromDeepLink(Bundle.class);
            if (fromTarget == null) {
                return;
            }
            // The class loader is set so Parcelable entries inside the decoded Bundle can be read.
            fromTarget.setClassLoader(getClass().getClassLoader());
            arguments.putAll(fromTarget);
        }
    }

    /**
     * False here, so onCreateView inflates a new root on every view creation. A subclass returning
     * true reuses rootLayout once it exists.
     */
    public boolean isComplex() {
        return false;
    }

    public boolean isTopLevel() {
        return isRootNavFragment(this);
    }

    /**
     * @return 父Fragment为NavPagerFragment或NavTabPagerFragment且其父Fragment为根NavHostFragment
     */
    public boolean isInNestedPager() {
        // True when the parent is a NavPagerFragment or NavTabPagerFragment that is itself a
        // root-level page, i.e. its parent is a NavHostFragment with no parent.
        return (getParentFragment() instanceof NavPagerFragment && getParentFragment().getParentFragment() instanceof NavHostFragment && getParentFragment().getParentFragment().getParentFragment() == null)|| (getParentFragment() instanceof NavTabPagerFragment && getParentFragment().getParentFragment() instanceof NavHostFragment && getParentFragment().getParentFragment().getParentFragment() == null);
    }

    public boolean isPagerSelected() {
        // Reads the parent pager's enabled flag, and returns false when the parent is neither
        // pager type.
        if (getParentFragment() instanceof NavPagerFragment) {
            return ((NavPagerFragment) getParentFragment()).isPagerEnabled();
        }else if (getParentFragment() instanceof NavTabPagerFragment){
            return ((NavTabPagerFragment) getParentFragment()).isTabPagerEnabled();
        }
        return false;
    }


    public final void updateLoading(Boolean isLoading) {
        if (isLoading == null) {
            return;
        }
        // Only the root-level page shows the dialog; nested pages ignore loading-state changes.
        if (!isTopLevel()) {
            return;
        }
        if (isLoading) {
            // The dialog is created once and reused. Hiding before any dialog exists does nothing.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialogFragment.newInstance();
            }
            loadingDialog.showLoading(getChildFragmentManager());
        } else {
            if (loadingDialog != null) {
                loadingDialog.hideLoading();
            }
        }
    }

    public final void showLoadingConfig(LoadingDialogFragment.LoadingConfig config) {
        if (config == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogFragment.newInstance();
        }
        loadingDialog.updateConfig(config);
    }

    public void observeLoadingVM() {
        if (loadingVM != null) {
            // Observed with the fragment as owner, not its view, so updates keep arriving across
            // view recreation until the fragment is destroyed.
            loadingVM.getLoadingState().observe(this, this::updateLoading);
            loadingVM.getConfigLiveData().observe(this, this::showLoadingConfig);
        }
    }

    public void onViewReady(View rootView) {
        // Config is applied before insets, and subclasses hook into setupWindowInsets.
        applyFragmentConfig();
        setupWindowInsets(rootView);
    }

    public void setupWindowInsets(View rootView) {
    }

    /*------------------------FragmentConfig--------------------------*/

    public void applyFragmentConfig() {
        // Only a visible root-level page sets the status bar style, so hidden or nested pages
        // leave it to the page in front.
        if (isTopLevel() && !isHidden()) {
            setStatusBarLight(getFragmentConfig().isStatusBarLight(hostActivity));
        }
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        Log.d("NavFragment", "getDefaultViewModelCreationExtras: ");
        // The values are read at each creation. A ViewModel created before onCreate assigns these
        // fields, such as NavViewModel itself, receives null for both.
        CreationExtras extras = super.getDefaultViewModelCreationExtras();
        MutableCreationExtras mutableExtras = new MutableCreationExtras(extras);
        mutableExtras.set(loadingVMKey, getLoadingVM());
        mutableExtras.set(navViewModelKey, navViewModel);
        return mutableExtras;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        Log.d("NavFragment", "getDefaultViewModelProviderFactory: ");
        // The platform's default factory is wrapped once, and the wrapper is cached for later
        // calls.
        if (vmProviderFactory == null) {
            ViewModelProvider.Factory parentFactory = super.getDefaultViewModelProviderFactory();
            vmProviderFactory = new NavVMProviderFactory(parentFactory);
        }
        return vmProviderFactory;
    }

    public NavController getNavController() {
        if (navController == null) {
            // findNavController throws IllegalStateException when no NavController is reachable.
            // The exception is logged, null is returned, and every caller checks for null.
            try {
                navController = NavHostFragment.findNavController(this);
            } catch (IllegalStateException e) {
                Log.e("NavFragment", "getNavController: exception: " + e);
            }
        }
        return navController;
    }

    /**
     * 弹出返回栈，无法弹出时调用finish
     */
    public void popBackOrExit() {
        if (getNavController() == null) {
            return;
        }
        // popBackStack returns false when there is nothing left to pop, and only then does
        // finish() close the host.
        if (!getNavController().popBackStack()) {
            Log.d("NavFragment", "popUp: pop up false ");
            finish();
        }
    }

    /**
     * Each of these aliases does the same thing as popBackOrExit.
     */
    public void finishPage() { popBackOrExit(); }
    public void closePage() { popBackOrExit(); }
    public void close() { popBackOrExit(); }
    public void goBack() { popBackOrExit(); }
    public void navigateBack() { popBackOrExit(); }
    public void navigateUp() { popBackOrExit(); }
    public void popBack() { popBackOrExit(); }

    /**
     * Back pressed, by the system back or the title bar's back button. Returns true when the page
     * handled it itself; otherwise the page is left as usual.
     */
    public boolean onBackPressed() {
        // Returning false lets the back press continue to navigation; subclasses return true to
        // consume it.
        return false;
    }

    /*--------------------Title bar (events from TitleComponent)--------------------*/

    @Override
    public boolean onViewLongClick(View view) {
        // A long click and a focus event from the title component are handled exactly as a back
        // press, including its return value.
        return onBackPressed();
    }

    @Override
    public boolean onViewFocus(View view) {
        return onBackPressed();
    }

    @Override
    public void onViewDetached(View view) {
        // Detach and click events both enter the right-side chain at onRightClick.
        onRightClick(view);
    }

    @Override
    public void onViewClick(View view) {
        onRightClick(view);
    }

    /* The right side of the title bar: a page overrides whichever of these names it uses; each
       default passes the click on to the next name. */

    public void onRightClick(View view) { onMenuClick(view); }
    /**
     * The chain ends at the empty showMoreMenu. Overriding one link stops the pass there: for
     * example, overriding onMoreClick handles clicks that reach it through onRightClick,
     * onMenuClick and onRightTextClick.
     */
    public void onMenuClick(View view) { onRightTextClick(view); }
    public void onRightTextClick(View view) { onMoreClick(view); }
    public void onMoreClick(View view) { onRightButtonClick(view); }
    public void onRightButtonClick(View view) { onTitleActionClick(view); }
    public void onTitleActionClick(View view) { onActionClick(view); }
    public void onActionClick(View view) { onRightFuncClick(view); }
    public void onRightFuncClick(View view) { onTitleRightClick(view); }
    public void onTitleRightClick(View view) { onLeftTextClick(view); }
    public void onLeftTextClick(View view) { onTitleTextClick(view); }
    public void onTitleTextClick(View view) { showMoreMenu(view); }
    public void showMoreMenu(View view) { }

    /**
     * The page's title: the "extra_title" argument, else a default one. Pages with a title bar
     * show the one their title component holds.
     */
    public TitleConfig getTitleConfig() {
        // Cached after the first call. When "extra_title" is absent, a built default is returned,
        // so the result is never null.
        if (titleConfig == null && getArguments() != null) {
            titleConfig = getArguments().getParcelable("extra_title");
        }
        if (titleConfig == null) {
            titleConfig = new TitleConfig.TitleConfigBuilder().build();
        }
        return titleConfig;
    }

    public TitleConfig getTitleBar() { return getTitleConfig(); }
    public TitleConfig getRefreshTitleConfig() { return getTitleConfig(); }
    public TitleConfig getListTitleConfig() { return getTitleConfig(); }
    public TitleConfig getSwitchTitleConfig() { return getTitleConfig(); }

    /**
     * Shows or hides system bars (WindowInsetsCompat.Type values) over this page.
     */
    public void setSystemBarsVisible(int types, boolean visible) {
        // The controller belongs to the activity window, so the change applies to the whole
        // activity and outlasts this page unless it is reversed.
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(requireActivity().getWindow(), requireActivity().getWindow().getDecorView());
        if (visible) {
            controller.show(types);
        } else {
            controller.hide(types);
            // Hidden bars can then be revealed temporarily by a swipe; showing the bars leaves
            // this behaviour setting as it was.
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }

    public void setInsetsVisible(int types, boolean visible) { setSystemBarsVisible(types, visible); }
    public void setSystemBarsVisibility(int types, boolean visible) { setSystemBarsVisible(types, visible); }

    /**
     * Full screen: the system bars hidden while true.
     */
    public void setImmersive(boolean immersive) {
        // For example, immersive true hides status and navigation bars together; false shows them.
        setSystemBarsVisible(WindowInsetsCompat.Type.systemBars(), !immersive);
    }

    /**
     * The organization extras of this page, passed on to the pages it opens.
     */
    public Bundle getNavBundle() { return getPageExtras(); }
    /**
     * Every alias below resolves through getNavBundle to getPageExtras.
     */
    public Bundle getNavArguments() { return getNavBundle(); }
    public Bundle getNavArgs() { return getNavBundle(); }
    public Bundle getPageArguments() { return getNavBundle(); }
    public Bundle getPageBundle() { return getNavBundle(); }
    public Bundle getBundleData() { return getNavBundle(); }

    /**
     * The arguments this page was opened with.
     */
    public Bundle getNavExtras() {
        // Without arguments a new empty Bundle is returned, and anything written to it is not kept
        // by the fragment.
        return getArguments() != null ? getArguments() : new Bundle();
    }

    public LoadingDialogFragment getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogFragment.newInstance();
        }
        return loadingDialog;
    }

    /*--------------------Fragment生命周期-------------------------*/

    public boolean shouldPostponeTransition() {
        // True by default: onCreateView postpones the enter transition until the root's first
        // pre-draw.
        return true;
    }

    /**
     * 页面可见期间按NavViewModel中的值设置软键盘模式，停止时恢复原来的模式
     */
    public final void observeSoftInputMode() {
        // The observer is tied to the fragment lifecycle. On each start it saves the window's soft
        // input mode and follows NavViewModel's index LiveData; on stop it detaches and puts the
        // saved mode back.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {

            // Holds the mode saved at the last onStart, and is only meaningful after a start.
            private int savedSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED;

            final Observer<Integer> softInputObserver = this::applySoftInputMode;

            private void applySoftInputMode(Integer softInputMode) {
                if (getActivity() != null) {
                    getActivity().getWindow().setSoftInputMode(softInputMode);
                }
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
                owner.getLifecycle().removeObserver(this);
            }

            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStart(owner);
                if (getActivity() == null) {
                    return;
                }
                // The mode is captured before observing, because the observer may apply a new mode
                // immediately with the current LiveData value.
                savedSoftInputMode = getActivity().getWindow().getAttributes().softInputMode;
                getNavViewModel().getIndexData().observe(owner, softInputObserver);
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
                // Removed on stop so the page no longer changes the window while another page is
                // in front.
                getNavViewModel().getIndexData().removeObserver(softInputObserver);
                if (getActivity() != null) {
                    getActivity().getWindow().setSoftInputMode(savedSoftInputMode);
                }
            }
        });
    }

    public final void handleAdditionalAction() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        Serializable entity = args.getSerializable("additional_action");
        if(entity instanceof BaseEntity){
            BaseEntity action = (BaseEntity) entity;
            getContext();
            getNavController();
            throw null;
        }
    }

    public final void clearPreviousEntry() {
        NavController nav = getNavController();
        if (nav == null) {
            android.util.Log.e("NavFragment", "getNavController == null");
            return;
        }
        // No previous entry (this is the first page) means there is nothing to clear.
        NavBackStackEntry entry = getNavController().getPreviousBackStackEntry();
        if (entry == null) {
            return;
        }
        // The NavEntryVM scoped to the previous back-stack entry is fetched or created from that
        // entry, and then cleared.
        NavEntryVM entryViewModel = new ViewModelProvider(entry).get(NavEntryVM.class);
        entryViewModel.clear();
    }

    public void processArguments() {
        // Runs from onCreate, after the deep-link arguments were merged in onAttach.
        handleAdditionalAction();
        clearPreviousEntry();
    }

    public void showDefaultError() {
        setViewState(36);
    }

    public void setViewState(int state) {
        getNavViewModel().setIndex(state);
    }

    public void showLoading() {
        Log.w("NavFragment", "showLoading: " + this);
        // Only forwards to LoadingVM; updateLoading reacts through the LiveData observer, and
        // nothing happens when LoadingVM is null.
        if (loadingVM != null) {
            loadingVM.showLoading();
        }
    }

    public void hideLoading() {
        Log.w("NavFragment", "hideLoading: " + this);
        if (loadingVM != null) {
            loadingVM.hideLoading();
        }
    }

    public void showLoadingWithConfig(LoadingDialogFragment.LoadingConfig config) {
        Log.w("NavFragment", "showLoadingWithConfig: " + this);
        if (loadingVM != null) {
            loadingVM.showLoadingWithConfig(config);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs before onCreate, so argument reads in onCreate already see the decoded deep-link
        // values.
        restoreDeepLinkArgs();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;

        // Restoration runs only on recreation, and only when the controller has no destination
        // yet. It reads the keys written in onSaveInstanceState.
        if (savedInstanceState != null && getNavController() != null && getNavController().getCurrentDestination() == null) {
            // 重建时恢复onSaveInstanceState中保存的导航状态、graph和起始目的地
            Bundle bundle = savedInstanceState.getBundle("nav_controller_state");
            getNavController().restoreState(bundle);
            int graphId = savedInstanceState.getInt("save_graph_id");
            int startDestinationId = savedInstanceState.getInt("save_start_destination_id");
            // getInt returns 0 for a missing key, so 0 means no graph id was saved, and the graph
            // is left alone.
            if (graphId != 0) {
                getNavController().setGraph(graphId);
                Log.d("NavFragment", "onCreate: s " + getNavController().getGraph().getStartDestinationId());
                Log.d("NavFragment", "onCreate: s2 " + startDestinationId);
                // The saved start destination replaces the graph's own, so a start destination
                // changed before saving survives recreation.
                getNavController().getGraph().setStartDestination(startDestinationId);
            }
        }
        // The helper and view models are set before the observers below, because those observers
        // read getNavViewModel and loadingVM.
        lifecycleHelper = new LifecycleHelper(getLifecycle());
        navViewModel = new ViewModelProvider(this).get(NavViewModel.class);
        loadingVM = LoadingVM.fromNavController(getNavController());
        // Observation uses the fragment as owner, so pop requests and loading updates also arrive
        // while the view is absent.
        observeViewModel();
        observeSoftInputMode();
        processArguments();
        // The system back asks onBackPressed first; when the page does not handle it, the press
        // goes on to the next handler (the navigation back stack).
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // When onBackPressed declines, this callback is disabled and the press is
                // dispatched again so the next handler, the navigation back stack, receives it.
                // Without disabling, the redispatch would reach this same callback again.
                if (!onBackPressed()) {
                    // The callback is re-enabled afterwards so the next back press reaches
                    // onBackPressed again.
                    setEnabled(false);
                    requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
            }
        });
    }

    private void observeViewModel() {
        getNavViewModel().getResultData().observe(this, this::onPopRequested);
        observeLoadingVM();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Postponing here and starting on the root's first pre-draw makes the enter transition run
        // only once the new layout is measured.
        if (shouldPostponeTransition()) {
            postponeEnterTransition();
        }
        // 复杂模式下复用已创建的rootLayout
        if (!isComplex() || rootLayout == null) {
            // A new root is inflated unless the page is complex and already has one.
            rootLayout = inflateRootView(inflater, container, savedInstanceState);
        }
        rootLayout.setComplex(isComplex());
        if (shouldPostponeTransition()) {
            OneShotPreDrawListener.add(rootLayout, new Runnable() {
                @Override
                public void run() {
                    startPostponedEnterTransition();
                }
            });
        }
        return rootLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The helper is told after the fragment's own teardown.
        lifecycleHelper.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        if (getNavController() == null) {
            return;
        }
        // The graph id comes from the activity-scoped NavActivityVM. The start destination is
        // saved only with it, since onCreate needs both together.
        Integer graphId = new ViewModelProvider(requireActivity()).get(NavActivityVM.class).getGraphId().getValue();
        if (graphId != null) {
            outState.putInt("save_graph_id", graphId);
            outState.putInt("save_start_destination_id", getNavController().getGraph().getStartDestinationId());
        }
        // Controller state is saved whenever a controller exists, even without a graph id.
        outState.putBundle("nav_controller_state", getNavController().saveState());
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The helper sees the view first, then the binding gets its lifecycle owner, then
        // onViewReady applies config and insets.
        lifecycleHelper.onViewCreated(rootView, savedInstanceState);
        bindLifecycleOwner();
        onViewReady(rootView);
    }

    /**
     * Wraps the default factory. Creation is delegated, and then NavBaseViewModel instances
     * receive the LoadingVM and NavViewModel from the creation extras; any other ViewModel is
     * returned untouched.
     */
    public static class NavVMProviderFactory implements ViewModelProvider.Factory {
        public final ViewModelProvider.Factory delegate;

        public NavVMProviderFactory(ViewModelProvider.Factory factory) {
            delegate = factory;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
            // The delegate sees the same extras, so standard extras such as saved-state keys still
            // work.
            T viewModel = delegate.create(modelClass, extras);
            if (viewModel instanceof NavBaseViewModel) {
                NavBaseViewModel baseViewModel = (NavBaseViewModel) viewModel;
                baseViewModel.setLoadingVM(extras.get(loadingVMKey));
                baseViewModel.setNavViewModel(extras.get(navViewModelKey));
            }
            return viewModel;
        }
    }

}
