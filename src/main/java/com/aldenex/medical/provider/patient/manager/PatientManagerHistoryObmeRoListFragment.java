/*
 * Lists the health topics one patient has received, one page at a time. The patient ID is read
 * from the arguments in onCreate. On each page change PatientApi is asked for that page and page
 * size. The callback clears the refresh state when the call starts, passes the rows to
 * loadPagedItems with a full-page test, and reports failures for the page. Tapping a row opens the
 * topic in a web view. No event bus is used.
 */
package com.aldenex.medical.provider.patient.manager;

import android.os.Bundle;
import android.view.View;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemPatientManagerHistoryObmeRoBinding;
import com.module.data.model.health_topic.ItemObmeRo;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.List;

import app.topic.TopicUpdates;

import api.PatientApi;

public class PatientManagerHistoryObmeRoListFragment extends NavListFragment<ItemObmeRo> {
    /**
     * Null when the fragment has no arguments. It is sent unchanged on every page request.
     */
    public String patientId;

    public final void onItemClick(ItemPatientManagerHistoryObmeRoBinding binding, View view) {
        // The topic is read from the binding at click time, so a recycled row opens the topic it
        // currently shows.
        TopicUpdates.openTopicWebView(context, binding.getTopic(), null, null);
    }

    private void bindHolder(RecyclerHolder holder) {
        // The cast assumes the row layout uses the history topic binding.
        ItemPatientManagerHistoryObmeRoBinding binding = (ItemPatientManagerHistoryObmeRoBinding) holder.getBinding();
        holder.itemView.setOnClickListener(view -> onItemClick(binding, view));
    }

    public static PatientManagerHistoryObmeRoListFragment newInstance(String patientId) {
        PatientManagerHistoryObmeRoListFragment fragment = new PatientManagerHistoryObmeRoListFragment();
        Bundle args = new Bundle();
        // This key must match the one read in onCreate.
        args.putString("extra_patient_id", patientId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getType() {
        return ItemObmeRo.TYPE_PATIENT_MANAGER_HISTORY_TOPIC;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        PatientApi.getInstance()
                .listReceivedHealthTopics(
                        patientId,
                        String.valueOf(page + 1),
                        String.valueOf(getPageSize()),
                        new SuccessOnlyCallback<List<ItemObmeRo>>() {
                            @Override
                            public void onStart() {
                                // The refresh state ends when the request starts, not when data
                                // arrives.
                                onRefreshComplete();
                            }

                            private boolean hasMoreData(List<ItemObmeRo> data) {
                                // Only a full page allows another load. With page size 15, a
                                // result of 15 rows continues and 9 rows ends paging. Null is
                                // treated as the end.
                                return data != null && data.size() == getPageSize();
                            }

                            @Override
                            public void onSuccess(HttpResult<List<ItemObmeRo>> result) {
                                List<ItemObmeRo> data = result.getData();
                                loadPagedItems(data, page, () -> hasMoreData(data));
                            }

                            @Override
                            public boolean handleFailure(HttpResult<List<ItemObmeRo>> result, Throwable throwable) {
                                // The failed index is reported, then the default failure handling
                                // runs and its return value is kept.
                                onRequestFailed(page);
                                return SuccessOnlyCallback.super.handleFailure(result, throwable);
                            }
                        });
    }

    @Override
    public boolean isRefreshable() {
        // Turns on pull-to-refresh for this tab.
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindHolder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id");
        }
    }
}
