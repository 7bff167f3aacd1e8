/*
 * Base for a screen with two lists side by side under pull-to-refresh, each driven by its own
 * RecyclerAdapter whose binder and variable id come from subclass hooks. onCreate sets up both
 * adapters and, unless isAutoLoad returns true, starts loading. createContentView inflates the
 * binding, and onViewCreated then wires the refresh header, layout managers and adapters.
 * Subclasses implement loadData and report completion through the view model's refresh-state
 * LiveData, which onRefreshStateChanged turns into finishRefresh or finishLoadMore calls.
 */
package com.module.common.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import colorbinding.BindingItem;
import colorbinding.HolderBinder;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentHorizontalLinkageBinding;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public abstract class HorizontalLinkageListFragment<T extends BindingItem> extends NavTitleFragment {

    public HorizontalLinkageListViewModel viewModel;
    public final RecyclerAdapter firstAdapter = new RecyclerAdapter<T>();
    public final RecyclerAdapter secondAdapter = new RecyclerAdapter<T>();
    public FragmentHorizontalLinkageBinding binding;

    public String getEmptyMessage() {
        return getString(R.string.empty_view_msg);
    }

    public HorizontalLinkageListViewModel getViewModel() {
        // Created lazily and scoped to this fragment, so repeated calls return the same view
        // model.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(HorizontalLinkageListViewModel.class);
        }
        return viewModel;
    }

    public abstract HolderBinder getFirstItemProvider();

    public abstract HolderBinder getSecondItemProvider();

    public int getFirstLayoutType() {
        return 0;
    }

    public int getSecondLayoutType() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapters are configured before any view exists, so the subclass hooks must not
        // depend on the view or binding.
        firstAdapter.setVariableId(getFirstLayoutType());
        firstAdapter.setHolderListener(getFirstItemProvider());
        secondAdapter.setVariableId(getSecondLayoutType());
        secondAdapter.setHolderListener(getSecondItemProvider());
        // The initial load runs here only when isAutoLoad returns false, the default; a subclass
        // returning true skips it.
        if (!isAutoLoad()) {
            refreshData();
        }
        getViewModel().setTitle(getEmptyMessage());
        getViewModel().setTitle(getEmptyHint());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        // Observed with the view lifecycle, so the observer goes away with the view and never
        // touches a stale binding.
        getViewModel().getRefreshStateLiveData()
                .observe(getViewLifecycleOwner(), this::onRefreshStateChanged);
    }

    public final void onRefreshStateChanged(Integer refreshState) {
        // State 2 finishes a refresh, 4 a load-more and 5 both; any other value does nothing. The
        // parameter is unboxed for the switch, so a null value throws.
        switch (refreshState) {
            case 2:
                binding.refreshLayout.finishRefresh();
                break;
            case 4:
                binding.refreshLayout.finishLoadMore();
                break;
            case 5:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                break;
        }
    }

    public boolean isAutoLoad() {
        return false;
    }

    public void refreshData() {
        // Shows the loading indicator before fetching; pull-to-refresh goes through onRefresh,
        // which calls loadData without showLoading.
        showLoading();
        loadData();
    }

    public abstract void loadData();

    private void setupViews() {
        final SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_black_25)));
        refreshLayout.setOnRefreshListener(this::onRefresh);

        // childRecyclerView carries the first adapter and parentRecyclerView the second.
        RecyclerView leftRv = binding.childRecyclerView;
        leftRv.setLayoutManager(new LinearLayoutManager(context));
        leftRv.setAdapter(firstAdapter);

        RecyclerView rightRv = binding.parentRecyclerView;
        rightRv.setLayoutManager(new LinearLayoutManager(context));
        rightRv.setAdapter(secondAdapter);

        binding.emptyLayout.setMessage(getEmptyHint());
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    public String getEmptyHint() {
        return getString(R.string.empty_view_msg);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the view lifecycle is set as owner so bound LiveData stops
        // updating the layout once the view is destroyed.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_horizontal_linkage, null, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
