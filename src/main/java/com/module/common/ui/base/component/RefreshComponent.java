/*
 * Wraps subclass content in a SmartRefreshLayout that supports pull-to-refresh and load-more, with
 * header, footer and an empty-state view driven by ListPageConfig. Integer status codes written to
 * RefreshVM's refreshing LiveData are turned into finish or auto-refresh calls on the layout, and
 * two Boolean LiveData fields switch refresh and load-more on or off. Refresh and load-more
 * requests, whether from gestures, autoRefresh or refreshSilently, are passed to the config's
 * onRefresh and onLoadMore. On create, an initial refresh runs unless the config reports
 * isAutoLoadMore.
 */
package com.module.common.ui.base.component;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.EmptyVM;
import com.module.common.ui.base.nav.RefreshVM;
import com.module.common.ui.databinding.FragmentNavRefreshBinding;
import com.module.common.ui.databinding.ItemEmptyMenuBinding;
import com.module.common.ui.databinding.LayoutNavEmptyBinding;
import com.module.common.ui.util.LoadingDialogFragment;
import com.module.common.ui.view.EmptyOperate;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import ui.base.ListPageConfig;

import app.common.util.RefreshFooterHelper;

public abstract class RefreshComponent  extends ContentComponent {
    public final ListPageConfig config;
    public final RefreshVM refreshViewModel;
    public final EmptyVM emptyViewModel;
    /**
     * Set only when the default empty layout is inflated, that is when the config supplies no
     * custom loading view; otherwise it stays null.
     */
    public LayoutNavEmptyBinding emptyBinding2;
    public FragmentNavRefreshBinding binding;
    public SmartRefreshLayout refreshLayout;

    public RefreshComponent(Fragment fragment, ListPageConfig config) {
        super(fragment, config);
        this.config = config;
        // Both ViewModels are scoped to the fragment, so their state outlives view recreation.
        refreshViewModel = new ViewModelProvider(getFragment()).get(RefreshVM.class);
        emptyViewModel = new ViewModelProvider(getFragment()).get(EmptyVM.class);
    }

    public static ListPageConfig getConfig(RefreshComponent component) {
        return component.config;
    }

    /**
     * Subclasses add their own content here; it runs after refreshLayout is bound and before the
     * header, footer, empty view and refresh listeners are set up.
     */
    public abstract  void bindContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState , SmartRefreshLayout refreshLayout);
    private void bindRefreshLayout() {
        refreshLayout = binding.refreshLayout;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =  (FragmentNavRefreshBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_nav_refresh, null, false);
        binding.setViewModel(getRefreshViewModel());
        bindRefreshLayout();
        bindContent(inflater,container,savedInstanceState,getRefreshLayout());
        config.onInflateHeader(inflater, binding.headerLayout);
        config.onInflateFooter(inflater, binding.footerLayout);
        // hasCustomLoading gets the empty container, so a config that fills it itself returns true
        // and skips the default empty view along with its text and menu buttons.
        if (!config.hasCustomLoading(inflater,binding.emptyLayout)) {
            emptyBinding2 = (LayoutNavEmptyBinding)DataBindingUtil.inflate(inflater, R.layout.layout_nav_empty, binding.emptyLayout, true);
            emptyBinding2.setVm(emptyViewModel);
            emptyViewModel.getErrorLiveData().setValue(config.getEmptyText(getContext()));
            addMenuItems(emptyBinding2.getRoot());
        }
        setupRefreshLayout();
        return binding.getRoot();
    }

    private void setupRefreshLayout() {
        getRefreshLayout().setRefreshHeader(new ClassicsHeader(getContext()).setAccentColor(config.getEmptyIcon(getContext())).setArrowDrawable(config.getPlaceholderBackground(getContext())));
        getRefreshLayout().setOnRefreshListener(this::onRefresh);
        // The refresh switch takes config.isLoadMoreEnabled() and travels through the
        // getEmptyMessage field to applyRefreshing; the load-more switch below takes
        // config.isRefreshable() through getErrorMessage to applyLoadMoreEnabled.
        setRefreshFlag(config.isLoadMoreEnabled());
        getRefreshLayout().setRefreshFooter(new ClassicsFooter(getContext()).setAccentColor(config.getFooterIcon(getContext())).setArrowDrawable(config.getFooterBackground(getContext())));
        getRefreshLayout().setOnLoadMoreListener(this::onLoadMore);
        setLoadMoreFlag(config.isRefreshable());
        RefreshFooterHelper.bindFooterVisibility(getRefreshLayout());
    }

    public FragmentNavRefreshBinding getBinding() {
        return binding;
    }

    public EmptyVM getEmptyViewModel() {
        return emptyViewModel;
    }

    public FrameLayout getContentContainer() {
        return binding.footerLayout;
    }

    public ListPageConfig getConfig() {
        return config;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public RefreshVM getRefreshViewModel() {
        return refreshViewModel;
    }

    public void showContent() {
        // Loading is dismissed before the state becomes 14, which handleStateChange routes to
        // refreshLayout.finishRefresh().
        dismissLoading();
        getRefreshViewModel().getRefreshing().setValue(14);
    }

    public void showEmpty() {
        // Code 13 makes handleStateChange end the refresh with a failed result; the loading dialog
        // is not dismissed here.
        getRefreshViewModel().getRefreshing().setValue(13);
    }

    public boolean hasContentChild() {
        return binding.footerLayout.getChildCount() > 0;
    }

    /**
     * 设置空页面显示内容 用于请求空数据
     * @param text 空内容提示
     */
    public void setEmptyText(String text) {
        getEmptyViewModel().getErrorLiveData().setValue(text);
    }
    /**
     * 设置是否需要加载更多功能
     */
    public void setLoadMoreFlag(boolean enabled) {
        getRefreshViewModel().getErrorMessage().setValue(enabled);
    }
    /**
     * 设置下拉刷新功能
     */
    public void setRefreshFlag(boolean enabled) {
        getRefreshViewModel().getEmptyMessage().setValue(enabled);
    }
    /**
     * 设置空页面操作菜单按钮
     */
    public void addMenuItems(View menuContainer) {
        LinearLayout menuContainerLayout = menuContainer.findViewById(R.id.menu_container);
        if (menuContainerLayout != null) {
            List<EmptyOperate> menuList = getConfig().getItems();
            if (!CollectionUtils.isEmptyList(menuList)) {
                // 8 dp is converted to pixels once and applied as the left and right margin of
                // every menu button.
                int margin = DensityUtil.dp2px(getContext(), 8.0F);
                for (EmptyOperate operate: menuList) {
                    ItemEmptyMenuBinding operateBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_empty_menu, null, false);
                    operateBinding.setItem(operate);
                    // Each button forwards its click to its own EmptyOperate; a missing
                    // menu_container or an empty item list adds no buttons.
                    operateBinding.getRoot().setOnClickListener(v -> operate.onClick(v));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(margin,0,margin,0);
                    menuContainerLayout.addView( operateBinding.getRoot(),params);
                }
            }
        }
    }

    public void setContentBackground(Drawable color) {
        getRefreshViewModel().setEmptyIcon(color);
    }
    public void setEmptyViewVisible(boolean isShow) {
        // The same flag drives both the refresh ViewModel's loading state and the empty view's
        // visibility LiveData.
        getRefreshViewModel().setLoading(isShow);
        getEmptyViewModel().getEmptyLiveData().setValue(isShow);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lifecycle owner is given to both bindings so their LiveData expressions update; the
        // empty binding exists only when the default empty view was inflated.
        binding.setLifecycleOwner(getFragment().getViewLifecycleOwner());
        if (emptyBinding2 != null) {
            emptyBinding2.setLifecycleOwner(getFragment().getViewLifecycleOwner());
        }
        observeViewModel();
    }

    /**
     * Starts a refresh with the loading dialog shown as type 4, whereas autoRefresh shows it as
     * type 0.
     */
    public void refreshSilently() {
        setLoadingVisible(false);
        requestRefresh();
    }

    public void autoRefresh() {
        setLoadingVisible(true);
        requestRefresh();
    }
    /**
     * 显示刷新进度动画
     */
    public final void setLoadingVisible(boolean loadingEnabled) {
        // The flag only chooses the dialog type, 0 or 4, passed to showLoading; the dialog is
        // shown in both cases.
        LoadingDialogFragment.LoadingConfig config = new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder().setType(loadingEnabled ? 0 : 4).build();
        showLoading(config);
    }

    /**
     * Gesture callbacks use the non-visible setting, since the refresh layout already shows its
     * own header or footer indicator.
     */
    public final void onLoadMore(RefreshLayout refreshLayout) {
        setLoadingVisible(false);
        requestLoadMore();
    }
    public final void onRefresh(RefreshLayout refreshLayout) {
        setLoadingVisible(false);
        requestRefresh();
    }
    public void requestLoadMore() {
        getConfig().onLoadMore();
    }
    public void requestRefresh() {
        getConfig().onRefresh();
    }
    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        getRefreshViewModel().setErrorIcon(config.getErrorIcon(getContext()));
        // The added observer runs once the owner reaches the created state. It triggers the first
        // refresh unless the config is in auto-load-more mode, and unregisters itself on destroy.
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
                if (!getConfig(RefreshComponent.this).isAutoLoadMore()) {
                    autoRefresh();
                }
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
                owner.getLifecycle().removeObserver(this);
            }
        });
    }

    /**
     * Status codes: 14 and 10 end the refresh normally, 13 ends it as failed, 31 ends both refresh
     * and load-more, and 1 starts the header's refresh animation with no delay over 300 ms. Every
     * other value is ignored.
     */
    public final void handleStateChange(Integer status) {
        switch (status) {
            case 14:
                refreshLayout.finishRefresh();
                break;
            case 13:
                refreshLayout.finishRefresh(false);
                break;
            case 31:
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                break;
            case 1:
                refreshLayout.autoRefresh(0,300,1.75f,true);
                break;
            case 10:
                refreshLayout.finishRefresh();
                break;
            default:
        }
    }

    public final void applyRefreshing(Boolean refresh) {
        refreshLayout.setEnableRefresh(refresh);
    }

    public final void applyLoadMoreEnabled(Boolean enabled) {
        refreshLayout.setEnableLoadMore(enabled);
    }

    /**
     * Observed with the view lifecycle, so these observers are removed with the view and are added
     * again on each onViewCreated.
     */
    private void observeViewModel() {
        getRefreshViewModel().getEmptyMessage().observe(getFragment().getViewLifecycleOwner(), this::applyRefreshing);
        getRefreshViewModel().getErrorMessage().observe(getFragment().getViewLifecycleOwner(), this::applyLoadMoreEnabled);
        getRefreshViewModel().getRefreshing().observe(getFragment().getViewLifecycleOwner(), this::handleStateChange);
    }
}
