/*
 * Shows one category's topic list inside the category pager, loading pages filtered by the
 * category id it receives at creation and, for patients, reacting to taps on an item's container.
 * newInstance stores the id in the arguments and onCreate reads it back, so typeId is set before
 * the list asks for a page.
 */
package com.module.common.ui.topic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.config.RoleUtils;
import app.obmero.ObmeRoRepository;

import com.module.common.RecyclerHolder;
import com.module.data.databinding.ItemObmeRoBinding;
import com.module.entities.health_topic.HealthTopic;

/**
 * 分类页健康资讯页面
 */
public class NavCategoryObmeRoFragment extends NavObmeRoFragment {

    /**
     * The id is put first and the extra bundle merged after it, so an extra_type_id entry inside
     * bundle replaces typeId.
     */
    public static NavCategoryObmeRoFragment newInstance(String typeId, Bundle bundle) {
        Bundle args = new Bundle();
        NavCategoryObmeRoFragment fragment = new NavCategoryObmeRoFragment();
        args.putString("extra_type_id", typeId);
        if (bundle != null) {
            args.putAll(bundle);
        }
        fragment.setArguments(args);
        return fragment;
    }

    public String typeId;

    @Override
    public void loadPage(int page) {
        // Uses this fragment's typeId instead of the base getTypeId hook; the page index is sent
        // plus one, so page 0 is requested as 1.
        ObmeRoRepository.getInstance().loadHealthInformationTopics(typeId, page + 1, getPageSize(),
                getOrgId(), createPageCallback(page));
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        super.onBindHolder(holder);
        ItemObmeRoBinding binding = (ItemObmeRoBinding) holder.getBinding();
        binding.setEnabled(true);

        // Only patients get the container click; for other roles only the row click set in
        // NavObmeRoFragment.bindItemView applies.
        if (RoleUtils.isPatient()) {
            binding.container.setOnClickListener(v -> openProvider(binding, v));
        }
    }

    public final void openProvider(ItemObmeRoBinding binding, View v) {
        HealthTopic topic = binding.getTopic();
        // Returns without action when the binding holds no topic or the topic's provider id is
        // null or empty.
        if (topic == null || TextUtils.isEmpty(topic.getProviderXID())) {
            return;
        }

        TopicActions.getNavigator();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeId = getArguments().getString("extra_type_id");
        }
    }
}
