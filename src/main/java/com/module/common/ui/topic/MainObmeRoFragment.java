/*
 * Shows topic items in a four-column grid, taking them either from the public items field or, when
 * the extra_load argument is true, from one fetch through ApiClient. onCreate reads that flag, and
 * the flag then drives both shouldLoadOnStart and whether onViewCreated fills the adapter
 * directly. Refresh and paging are turned off. Each bound holder gets three click targets: the
 * provider, the topic type and the whole item.
 */
package com.module.common.ui.topic;

import api.ApiClient;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemMainObmeRoBinding;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.entities.health_topic.HealthTopic;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;
import com.module.common.RecyclerHolder;

public class MainObmeRoFragment extends ObmeRoFragment {

    public boolean extraLoad;
    public List items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBoolean returns false when the key is absent, so the items-field path is the default.
        extraLoad = requireArguments().getBoolean("extra_load");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e(tag, "MainObmeRoFragment onViewCreated load " + extraLoad);
        // Without extra loading, items must already be set before the view is created; the empty
        // state follows the adapter count.
        if (!extraLoad) {
            unCheckRecyclerAdapter.setData(items);
            updateEmptyState(unCheckRecyclerAdapter.getItemCount() <= 0);
        }
    }

    @Override
    public boolean isRefreshable() {
        return false;
    }

    @Override
    public boolean isLoadable() {
        return false;
    }

    @Override
    public int getSpanCount() {
        return 4;
    }

    @Override
    public void requestPage(int pageIndex, Page.PageRequest pageRequest) {
        Log.e(tag, "MainObmeRoFragment request load " + extraLoad);
        if (extraLoad) {
            // Uses the fixed arguments 1 and 5 whatever pageIndex is, and pageRequest is never
            // called back.
            ApiClient.instance().fetchTopicList(1, 5, null, getContextOrganizationId(), new ApiCallback2() {
                @Override
                public void onSuccess(ApiResponse response) {
                    List<ItemObmeRo> data = (List<ItemObmeRo>) response.getData();
                    unCheckRecyclerAdapter.setData(data);
                }

                @Override
                public void onComplete() {
                    // The empty state is judged from what the adapter holds at completion, not
                    // from the response itself.
                    updateEmptyState(unCheckRecyclerAdapter.getItemCount() <= 0);
                }
            });
        }
    }

    @Override
    public boolean shouldLoadOnStart() {
        return extraLoad;
    }

    @Override
    public void bindItemClicks() {
        // Listeners are attached at bind time, once for each holder being bound.
        unCheckRecyclerAdapter.setOnBindHolderListener(this::bindItemHolder);
    }

    private void bindItemHolder(RecyclerHolder holder) {
        ItemMainObmeRoBinding binding = (ItemMainObmeRoBinding) holder.getBinding();
        binding.setIsMain(true);

        // Every click handler reads binding.getTopic() when the click happens, so a recycled
        // holder acts on the topic bound to it at that moment.
        binding.provider.setOnClickListener(v -> {
            onProviderClick(binding, v);
        });

        binding.topicType.setOnClickListener(v -> {
            onTopicTypeClick(binding, v);
        });

        holder.itemView.setOnClickListener(v -> {
            onTopicItemClick(binding, v);
        });
    }

    private void onProviderClick(ItemMainObmeRoBinding binding, View v) {
        HealthTopic obmeRo = binding.getTopic();
        // The click does nothing when no topic is bound or its provider XID is empty.
        if (obmeRo == null || TextUtils.isEmpty(obmeRo.getProviderXID())) {
            return;
        }
        ProviderNavigator.open();
    }

    private void onTopicTypeClick(ItemMainObmeRoBinding binding, View v) {
        ItemObmeRo itemObmeRo = binding.getTopic();
        HealthKnowledgePagerFragment.launch(context, itemObmeRo.getTopicTypeId(), getExtraBundle());
    }

    private void onTopicItemClick(ItemMainObmeRoBinding binding, View v) {
        ItemObmeRo itemObmeRo = binding.getTopic();
        // resultLauncher is passed so that a topic page started for a result can hand data back to
        // this screen.
        TopicUrlBuilder.openTopic(context, itemObmeRo, resultLauncher, getExtraBundle());
    }
}
