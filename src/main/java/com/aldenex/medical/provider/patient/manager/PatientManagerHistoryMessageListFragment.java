/*
 * Lists the follow-up messages one patient has received, one page at a time. The patient ID is
 * read from the arguments in onCreate. On each page change PatientApi is asked for that page and
 * page size. An anonymous callback ends the refresh state at the start of the call, hands the rows
 * to loadPagedItems with a full-page test, and reports failures for the page. Tapping a row opens
 * the message group detail, filled from that row's message. Unlike the plan list, this fragment
 * does not listen on EventBus.
 */
package com.aldenex.medical.provider.patient.manager;

import android.os.Bundle;
import android.view.View;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.aldenex.medical.provider.patient_manager.message.MessageGroupDetailFragment;
import com.module.data.databinding.ItemPatientManagerHistoryMessageBinding;
import com.module.data.model.followup.ItemFollowUpMessage;
import com.module.entities.followup.FollowUpMessage;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.List;

import api.PatientApi;

public class PatientManagerHistoryMessageListFragment extends NavListFragment<ItemFollowUpMessage> {
    /**
     * Null when no arguments were given, and then sent as null on every request.
     */
    public String patientId;

    /**
     * The message is read from the binding at click time. Its title, text, provider name and
     * creation time are passed as separate values rather than as the whole object.
     */
    public final void onItemClick(ItemPatientManagerHistoryMessageBinding binding, View view) {
        FollowUpMessage message = binding.getMessage();
        MessageGroupDetailFragment.launchMessageGroupDetail(context,
                message.getTitle(),
                message.getText(),
                message.getProviderName(),
                message.getCreateTime());
    }

    private void bindHolder(RecyclerHolder holder) {
        // The binding is cast once per holder. The layout behind this holder type must use the
        // history message binding, or the cast fails.
        ItemPatientManagerHistoryMessageBinding binding = (ItemPatientManagerHistoryMessageBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onItemClick(binding, v));
    }

    public static PatientManagerHistoryMessageListFragment newInstance(String patientId) {
        PatientManagerHistoryMessageListFragment fragment = new PatientManagerHistoryMessageListFragment();
        Bundle args = new Bundle();
        // This key must match the one read in onCreate.
        args.putString("extra_patient_id", patientId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getType() {
        return ItemFollowUpMessage.TYPE_PATIENT_MANAGER_HISTORY_MESSAGE;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        PatientApi.getInstance()
                .listReceivedFollowUpMessages(patientId,
                        String.valueOf(page + 1),
                        String.valueOf(getPageSize()),
                        new SuccessOnlyCallback<List<ItemFollowUpMessage>>() {
                            @Override
                            public void onStart() {
                                // The refresh state ends as soon as the call starts.
                                onRefreshComplete();
                            }

                            private boolean hasMoreData(List<ItemFollowUpMessage> data) {
                                // A result exactly as long as the page size means more may follow.
                                // With size 10, 10 rows lets paging continue, 7 rows or null stops
                                // it.
                                return data != null && data.size() == getPageSize();
                            }

                            @Override
                            public void onSuccess(HttpResult<List<ItemFollowUpMessage>> result) {
                                List<ItemFollowUpMessage> data = result.getData();
                                // The more-data test is passed as a lambda over this page's data,
                                // for loadPagedItems to call.
                                loadPagedItems(data, page, () -> hasMoreData(data));
                            }

                            @Override
                            public boolean handleFailure(HttpResult<List<ItemFollowUpMessage>> result, Throwable throwable) {
                                // The page index is reported before the default failure handling,
                                // whose result is returned unchanged.
                                onRequestFailed(page);
                                return SuccessOnlyCallback.super.handleFailure(result, throwable);
                            }
                        });
    }

    @Override
    public boolean isRefreshable() {
        // Allows pull-to-refresh. A refresh goes through onPageChanged like any other page load.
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
