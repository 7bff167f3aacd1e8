/*
 * Shows a refreshable, paged list of health topics that were already shared, loaded from
 * PatientApi's historical-shares call. Each row has two click targets: its text view opens the
 * patient-read pager for that topic group, and the rest of the row opens the topic in a web view.
 * The static open method starts the list inside NavActivity on the send-topic navigation graph
 * with its title. Pages are zero-based here and one-based on the server, so each page change
 * requests page + 1 with the same page size that decides whether a page came back full.
 */
package com.aldenex.medical.provider.patient_manager.topic;

import android.content.Context;
import android.view.View;

import api.PatientApi;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.topic.NavObmeRoWebViewFragment;
import com.module.data.databinding.ItemAlreadySendObmeRoBinding;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.data.model.health_topic.ItemTopicGroup;
import com.module.entities.health_topic.TopicGroup;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient_manager.patient.PatientReadPagerFragment;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.bundle.ArgumentsBuilder;
import app.bundle.OrganizationInfo;

import java.util.List;

public class AlreadySendObmeRoFragment extends NavTitleListFragment<ItemTopicGroup> {
    public static void open(Context context) {
        NavActivity.start(context,
                R.navigation.nav_group_send_topic,
                R.id.alreadySendObmeRoFragment,
                new ArgumentsBuilder()
                        .setTitleResId(R.string.already_send_health_topic)
                        .getArgs());
    }


    @Override
    public HolderBinder getPresenter() {
        // Hands the adapter a binder that wires both row listeners as each row is bound; the cast
        // means this list type's rows must use ItemAlreadySendObmeRoBinding.
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemAlreadySendObmeRoBinding binding = (ItemAlreadySendObmeRoBinding) holder.getBinding();
        binding.textView.setOnClickListener(v->{
            onSendClick(binding,v);
        });
        holder.itemView.setOnClickListener(v->{
            onTopicClick(binding,v);
        });
    }

    public final void openTopic(ItemObmeRo data) {
        // A null item opens nothing.
        if (data != null) {
            NavObmeRoWebViewFragment.open(context,data.getTopicId(),new OrganizationInfo().toBundle());
        }
    }

    public final void onSendClick(ItemAlreadySendObmeRoBinding binding, View v) {
        TopicGroup topicGroup = binding.getTopicGroup();
        // The topic group's XID is passed as a string.
        PatientReadPagerFragment.launch(context,String.valueOf(topicGroup.getTopicXID()),1);
    }

    public final void onTopicClick(ItemAlreadySendObmeRoBinding binding, View v) {
        openTopic(binding.getTopicGroup().getEntity());
    }


    @Override
    public int getType() {
        return ItemTopicGroup.TYPE_ALREADY_SEND_TOPIC;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        PatientApi.getInstance().listHistoricalTopicShares(page + 1, getPageSize(), new SuccessOnlyCallback() {
            // True only when a full page arrived: with a page size of 20, 20 items give true,
            // while 19 items or null give false.
            private boolean hasEnoughItems(List data) {
                return data != null && data.size() >= getPageSize();
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                // The failed page is reported first, then the default failure handling runs and
                // its result is returned.
                onRequestFailed(page);
                return SuccessOnlyCallback.super.handleFailure(result,throwable);
            }

            @Override
            public void onSuccess(HttpResult result) {
                List data = (List) result.getData();
                loadPagedItems(data, page,()->hasEnoughItems(data));
            }

            @Override
            public void onStart() {
                onRefreshComplete();
            }
        });
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }
}
