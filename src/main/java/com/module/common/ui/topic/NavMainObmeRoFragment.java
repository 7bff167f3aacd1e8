/*
 * Shows a short topic list for the current organization. Each page change requests page 1 with
 * five items from the repository and hands the result to the base list, with load-more turned off.
 * Each row gets three click handlers: one checks the topic's provider, one opens the topic's type
 * page, and one opens the topic in a web view. The web view is started through topicLauncher,
 * which is registered in onCreate. Its result comes back to onTopicResult, which updates the
 * matching row in the adapter.
 */
package com.module.common.ui.topic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemMainObmeRoBinding;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.entities.health_topic.HealthTopic;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.List;

import layout.ComponentLayout;
import layout.ContentOnlyLayout;

import app.topic.TopicUpdates;

import app.obmero.ObmeRoRepository;

public class NavMainObmeRoFragment extends NavListFragment<ItemObmeRo> {
    /**
     * Launcher passed to TopicUpdates when a row is opened; it stays null until onCreate has run.
     */
    public ActivityResultLauncher topicLauncher;

    @Override
    public int getType() {
        return ItemObmeRo.TYPE_MAIN_NORMAL_TOPIC;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate so the launcher exists before any row can be clicked and handed
        // to TopicUpdates.
        topicLauncher = registerForResult((ActivityResultCallback<ActivityResult>) this::onTopicResult);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The recycler view takes the full width but only the height of its rows, so the five-item
        // list does not stretch to fill its container.
        ViewGroup.LayoutParams layoutParams = getListComponent().getRecyclerView().getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getListComponent().getRecyclerView().setLayoutParams(layoutParams);
    }

    @Override
    public ComponentLayout getPageHelper() {
        return new ContentOnlyLayout();
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // With load-more off, the list holds only the single page fetched in onPageChanged.
        return false;
    }

    @Override
    public void onPageChanged(int pager) {
        // The pager argument is not used: every change reloads page 1 with a page size of 5 for
        // the current organization id.
        ObmeRoRepository.getInstance().loadTopics(1, 5,null, getOrganizationId(), new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // Unchecked cast: the data is taken to be a list of ItemObmeRo, and any other
                // element type fails with a ClassCastException once an element is read as
                // ItemObmeRo.
                List<ItemObmeRo> topics = (List<ItemObmeRo>) result.getData();
                loadPagedItems(topics, 1, () -> false);
            }

            @Override
            public void onStart() {
                // The refresh indicator is finished from onStart, not from onSuccess.
                getListComponent().getRefreshLayout().finishRefresh();
            }
        });
    }

    @Override
    public HolderBinder getPresenter() {
        // Each row is bound by bindItem through this method reference.
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemMainObmeRoBinding binding = (ItemMainObmeRoBinding) holder.getBinding();
        // Rows on this page always show in their expanded form.
        binding.setExpanded(true);
        binding.contentLayout.setOnClickListener(view -> onProviderClicked(binding, view));
        binding.statusText.setOnClickListener(view -> onTopicTypeClicked(binding, view));
        // Clicks on the content area and on the status text go to their own handlers; a click
        // elsewhere on the row opens the topic.
        holder.itemView.setOnClickListener(view -> onItemClicked(binding, view));
    }

    public final void onProviderClicked(ItemMainObmeRoBinding binding, View view) {
        HealthTopic topic = binding.getTopic();
        if (topic != null && !TextUtils.isEmpty(topic.getProviderXID())) {
            TopicActions.getNavigator();
        }
    }

    public final void onTopicTypeClicked(ItemMainObmeRoBinding binding, View view) {
        ItemObmeRo topic = binding.getTopic();
        NavHealthKnowledgePagerFragment.navigateToType(getNavController(), topic.getTopicTypeId(), getOrganizationBundle());
    }

    public final void onItemClicked(ItemMainObmeRoBinding binding, View view) {
        ItemObmeRo topic = binding.getTopic();
        // topicLauncher is passed along so the web view's result returns to onTopicResult.
        TopicUpdates.openTopicWebView(context, topic, topicLauncher, getOrganizationBundle());
    }

    private void onTopicResult(ActivityResult result) {
        // The returned topic id picks the row among the adapter's items that the update applies to.
        TopicUpdates.applyTopicUpdateFromResult(getListComponent().getAdapter().getItems(), getListComponent().getAdapter(), false, result);
    }
}
