/*
 * Shows a paged, pull-to-refresh list of health topics for one topic id, fetching each page
 * through ApiClient.getHealthTopics. onCreate builds a Page whose hooks call back into overridable
 * methods here (requestPage, isRefreshable, isLoadable, shouldLoadOnStart). onViewCreated attaches
 * that Page to the refresh layout and RecyclerView. Each response goes through createCallback into
 * page.onDataLoaded and then page.finishLoad. Tapping a row opens the topic through
 * TopicUrlBuilder with a result launcher, and the result is handed back to TopicUrlBuilder to
 * update the list.
 */
package com.module.common.ui.topic;

import api.ApiClient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.databinding.FragmentObmeRoBinding;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemObmeRoBinding;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.entities.health_topic.HealthTopic;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import api.ApiCallback;
import api.ApiResponse;
import com.module.common.RecyclerHolder;

/**
 * 资讯主题的基础fragment
 */
public class ObmeRoFragment extends ContentFragment {
    /**
     * Final, so the adapter given to Page in onCreate is the same one set on each recreated
     * RecyclerView.
     */
    public final RecyclerAdapter adapter = new RecyclerAdapter<>();
    public FragmentObmeRoBinding binding;
    public SmartRefreshLayout refreshLayout;
    public Page page;
    public ActivityResultLauncher resultLauncher;
    public String topicId;

    /**
     * When true, onViewCreated adds getHeaderView() to the page. Pair it with onCreateHeaderView,
     * which receives the header container during onCreateView.
     */
    public boolean hasHeader() {
        return false;
    }

    public void onCreateHeaderView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {

    }


    public List getItems() {
        return adapter.getItems();
    }

    private void handleResult(ActivityResult result) {
        // needsResult() tells TopicUrlBuilder whether this list should react to the returned
        // result. The list items and adapter are passed so it can update them.
        TopicUrlBuilder.handleResult(adapter.getItems(), adapter, needsResult(), result);
    }

    public String getTopicId() {
        return topicId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because activity result launchers must be registered before the
        // fragment is started.
        this.resultLauncher = this.registerForResult((ActivityResultCallback<ActivityResult>) this::handleResult);
        page = new Page<ItemObmeRo>(activity, this, this, adapter) {
            @Override
            public void loadOnStart() {
                // Lets subclasses turn off the automatic first load, for example when they call
                // loadByType themselves.
                if (shouldLoadOnStart()) {
                    super.loadOnStart();
                }
            }

            @Override
            public void loadPage(int pageIndex, Page.PageRequest request) {
                // super runs first, then the network call through requestPage, which subclasses
                // may override.
                super.loadPage(pageIndex, request);
                requestPage(pageIndex, request);
            }

            @Override
            public boolean isRefreshEnabled() {
                return isRefreshable();
            }

            @Override
            public boolean isLoadMoreEnabled() {
                return isLoadable();
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_topic, container, false);
        onCreateHeaderView(inflater, binding.headerContainer);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.refreshLayout = binding.refreshLayout;
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The span count, 1 by default, is passed as the adapter's variable id.
        adapter.setVariableId(getSpanCount());

        if (hasHeader()) {
            page.addHeaderView(getHeaderView());
        }
        page.attachViews(refreshLayout, recyclerView, getStatusView());
        bindItemClicks();
    }

    public ApiCallback createCallback(int pageIndex, Page.PageRequest request) {
        return new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse result) {
                // A null data list skips onPageLoaded but is still handed to page.onDataLoaded,
                // where it counts as not full.
                List items = (List) result.getData();
                if (items != null) {
                    onPageLoaded(pageIndex, items);
                }

                page.onDataLoaded(items, pageIndex, () -> isFullPage(items));
            }

            // A page counts as full when it has at least getPageSize() items. With a page size of
            // 20, a response of 20 is full and a response of 12 is not.
            private boolean isFullPage(List items) {
                return items != null && items.size() >= page.getPageSize();
            }

            // Loading and refresh indicators are ended here rather than in onSuccess, then the
            // onLoadFinished hook runs.
            @Override
            public void onComplete() {
                hideLoading();
                page.finishLoad(request);
                onLoadFinished();
            }
        };
    }

    public void onLoadFinished() {
    }

    public void onPageLoaded(int pageIndex, List items) {
    }

    public final void onItemClick(ItemObmeRoBinding binding, View view) {
        ItemObmeRo obmeRo = binding.getTopic();
        // The launcher is passed so a result from the opened topic comes back to handleResult.
        // Extras from this fragment are forwarded.
        TopicUrlBuilder.openTopic(context, obmeRo, resultLauncher, getExtras());

        onTopicClicked(obmeRo);
    }

    public final void bindItem(RecyclerHolder holder) {
        ItemObmeRoBinding binding = (ItemObmeRoBinding) holder.getBinding();
        holder.itemView.setOnClickListener(view -> onItemClick(binding, view));
        onBindItem(holder);
    }

    public void onBindItem(RecyclerHolder holder) {
    }

    public boolean isRefreshable() {
        return true;
    }

    public boolean isLoadable() {
        return true;
    }

    public boolean needsResult() {
        return false;
    }

    public void onTopicClicked(HealthTopic obmeRo) {
    }

    public void requestPage(int pageIndex, Page.PageRequest request) {
        // Page indexes start at 0 but the request counts from 1, so index 0 asks for pageNo 1.
        int pageNo = pageIndex + 1;
        int pageSize = page.getPageSize();
        ApiCallback callback = createCallback(pageIndex, request);
        ApiClient.getInstance().getHealthTopics(pageNo, pageSize, this.topicId, this.getRequestTag(), callback);
    }

    public void loadByType(String typeId) {
        // Switches to another topic id and reloads from the first page with a null request, going
        // straight to requestPage instead of through Page.loadPage.
        this.topicId = typeId;
        showLoading();
        requestPage(0, null);
    }

    public void bindItemClicks() {
        adapter.setHolderListener(this::bindItem);
    }

    public boolean shouldLoadOnStart() {
        return true;
    }

    public int getSpanCount() {
        return 1;
    }
}
