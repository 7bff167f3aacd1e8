/*
 * Builds a fragment's content view through the subclass hook createContentView, gives it a
 * fallback background, and inflates a detached empty-state layout beside it. A NavContentViewModel
 * shared by the fragment drives that empty layout: once the view exists, its flag, title, subtitle
 * and action LiveData feed visibility, text, menu buttons and text color. Loading dialogs go
 * through a LoadingVM found via the NavController. onCreateView must run before onViewCreated,
 * since the empty binding the observers write to is created there.
 */
package com.module.common.ui.base.component;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.R;
import com.module.common.ui.base.loading.LoadingVM;
import com.module.common.ui.base.nav.NavContentViewModel;
import com.module.common.ui.databinding.ItemEmptyMenuBinding;
import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.util.LoadingDialogFragment;
import com.module.common.ui.view.EmptyOperate;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;

import java.util.List;

import ui.base.ContentBackgroundProvider;

public abstract class ContentComponent extends BaseComponent {
    public final NavContentViewModel contentViewModel;
    public LoadingVM loadingVM;
    public View contentView;
    public ContentBackgroundProvider backgroundProvider;
    public LayoutEmptyBinding emptyBinding;
    public View emptyView;

    public ContentComponent(Fragment fragment, ContentBackgroundProvider backgroundProvider) {
        super(fragment);
        this.backgroundProvider = backgroundProvider;
        // Scoped to the fragment, so every component built for the same fragment gets the same
        // view model instance.
        contentViewModel = new ViewModelProvider(fragment).get(NavContentViewModel.class);
        // Runs in the constructor, so the NavController lookup happens before the fragment has a
        // view; the lookup yields null when the fragment has no navigation host.
        loadingVM = LoadingVM.fromNavController(getNavController());
    }

    private void setEmptyState(Integer colorRes) {
        if (emptyBinding == null) {
            return;
        }
        emptyBinding.setTextColor(colorRes);
    }

    private void observeViewModel() {
        // Observing with the view lifecycle owner drops these observers when the view is
        // destroyed, so a recreated view does not pile up duplicates.
        getContentViewModel().getFlagLiveData().observe(getFragment().getViewLifecycleOwner(), this::setEmptyVisible);
        getContentViewModel().getTitleLiveData().observe(getFragment().getViewLifecycleOwner(), this::setEmptyText);
        // The subtitle LiveData carries the menu list and the action LiveData carries a text color
        // resource.
        getContentViewModel().getSubtitleLiveData().observe(getFragment().getViewLifecycleOwner(), this::setEmptyMenus);
        getContentViewModel().getActionLiveData().observe(getFragment().getViewLifecycleOwner(), this::setEmptyState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null when createContentView returned null, because the empty layout is only inflated for
        // a non-null content view.
        if (emptyBinding != null) {
            emptyBinding.setLifecycleOwner(getFragment().getViewLifecycleOwner());
        }
        observeViewModel();
    }

    public abstract View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public int getType() {
        // Type tag 1 is what findViewByType matches to fetch the content view.
        return 1;
    }

    @Override
    public View getView() {
        return contentView;
    }

    public final void inflateEmptyLayout(View view) {
        // Inflated with no parent and not attached, so the empty view appears only once something
        // adds getEmptyView to a layout; view is used only for its context.
        emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.layout_empty, null, false);
        emptyView = emptyBinding.getRoot();
    }

    /** Whether the page is shown on its own rather than nested in another page. */
    public boolean standalone;

    public void setStandalone(boolean standalone) {
        this.standalone = standalone;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public NavContentViewModel getContentViewModel() {
        return contentViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        contentView = createContentView(inflater, container, savedInstanceState);
        if (contentView != null) {
            // A background already set by the layout wins; the provider only fills a missing one.
            if (contentView.getBackground() == null && backgroundProvider != null) {
                Drawable backgroundDrawable = backgroundProvider.getBackgroundDrawable(getContext());
                contentView.setBackground(backgroundDrawable);
            }
            inflateEmptyLayout(contentView);
        }
        return contentView;
    }

    public void dismissLoading() {
        if (loadingVM != null) {
            loadingVM.hideLoading();
        }
    }

    public void setEmptyText(CharSequence text) {
        if (emptyBinding == null) {
            return;
        }
        emptyBinding.setText(text);
    }

    public final void setEmptyMenus(List<EmptyOperate> items) {
        // Does nothing before the empty layout exists, for a null or empty list, or while the
        // fragment has no context.
        if (emptyBinding == null || CollectionUtils.isEmptyList(items) || getContext() == null) {
            return;
        }
        ViewGroup container = emptyBinding.container;
        // 8 dp converted to pixels for the current density, applied as left and right margin so
        // neighbouring buttons sit 16 dp apart.
        int sideSpace = DensityUtil.dp2px(getContext(), 8.0F);
        for (EmptyOperate item : items) {
            ItemEmptyMenuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.item_empty_menu,
                    null,
                    false);
            binding.setItem(item);
            binding.getRoot().setOnClickListener(item::onClick);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(sideSpace, 0, sideSpace, 0);
            // Existing children of the container are kept, so each call appends its items after
            // any added earlier.
            container.addView(binding.getRoot(), params);
        }
    }

    public void showLoading(LoadingDialogFragment.LoadingConfig config) {
        if (loadingVM != null) {
            loadingVM.postConfig(config);
        }
    }

    public void setLoading(boolean value) {
        // The flag is observed by setEmptyVisible, so once the view exists true shows the empty
        // layout and false hides it.
        getContentViewModel().setFlag(value);
    }

    public final void setEmptyVisible(boolean visible) {
        if (emptyBinding == null) {
            return;
        }
        // GONE rather than INVISIBLE, so a hidden empty layout takes no space.
        emptyBinding.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
