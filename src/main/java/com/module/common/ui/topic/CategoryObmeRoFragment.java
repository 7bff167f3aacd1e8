/*
 * Lists the health topics of one category, fetched page by page from the API. newInstance stores
 * the category id in the arguments, onCreate reads it back before pages are requested, and each
 * bound row is marked as a category row and made clickable for patients.
 */
package com.module.common.ui.topic;

import api.ApiClient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemObmeRoBinding;
import com.module.entities.health_topic.HealthTopic;

import app.config.RoleUtils;
import com.module.common.RecyclerHolder;

public class CategoryObmeRoFragment extends ObmeRoFragment {

    public String typeId;

    public static CategoryObmeRoFragment newInstance(String typeId, Bundle args) {
        Bundle bundle = new Bundle();
        CategoryObmeRoFragment fragment = new CategoryObmeRoFragment();
        bundle.putString("key_type_id", typeId);
        // Caller args are merged after the id, so an args entry under "key_type_id" replaces the
        // typeId parameter.
        if (args != null) {
            bundle.putAll(args);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments typeId stays null and is passed as null to the API.
            typeId = getArguments().getString("key_type_id");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBindItem(RecyclerHolder holder) {
        super.onBindItem(holder);
        final ItemObmeRoBinding binding = (ItemObmeRoBinding) holder.getBinding();
        binding.setIsCategory(true);
        if (RoleUtils.isPatient()) {
            binding.itemLayout.setOnClickListener(v -> onTopicClicked(binding, v));
        }
    }

    public final void onTopicClicked(ItemObmeRoBinding binding, View v) {
        final HealthTopic topic = binding.getTopic();
        // Navigation needs both a bound topic and a non-empty provider XID.
        if (topic != null && !TextUtils.isEmpty(topic.getProviderXID())) {
            TopicNavigator.navigate();
        }
    }

    @Override
    public void requestPage(int pageNo, Page.PageRequest request) {
        // Page numbers here start at zero but the API gets pageNo + 1, so page 0 requests page 1.
        ApiClient.getInstance().getCategoryHealthTopics(typeId, pageNo + 1, page.getPageSize(), getRequestOwner(), createCallback(pageNo, request));
    }
}
