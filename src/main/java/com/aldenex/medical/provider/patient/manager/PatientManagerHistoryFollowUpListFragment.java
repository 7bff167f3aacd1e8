/*
 * Shows one patient's follow-up records as a list. The patient ID comes in the arguments bundle
 * and is copied into a request object in onCreate. Each page change sends that same request to the
 * follow-up repository, and the base class's ListCallback receives the result. Tapping a row opens
 * the follow-up detail screen for that record's patient and visit. While the fragment exists it is
 * registered on the default EventBus, where a few message codes end the load-more state.
 */
package com.aldenex.medical.provider.patient.manager;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.follow_up.FollowUpDetailFragment;
import com.module.data.databinding.ItemFollowUpBinding;
import com.module.data.http.request.FollowUpRequest;
import com.module.data.model.followup.ItemFollowUp;
import com.module.entities.followup.FollowUpEntity;

import colorbinding.HolderBinder;

import app.followup.FollowUpRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatientManagerHistoryFollowUpListFragment extends NavListFragment<ItemFollowUp> {
    /**
     * Reused for every page load. This class only ever sets its patient ID, in onCreate.
     */
    public final FollowUpRequest followUpRequest = new FollowUpRequest();

    /**
     * The follow-up is read from the binding at click time, so the tap uses whatever record the
     * holder currently shows.
     */
    public final void onItemClick(ItemFollowUpBinding binding, View view) {
        FollowUpEntity item = binding.getFollowUp();
        FollowUpDetailFragment.open(context, item.getPatientName(), item.getXidVisit());
    }

    private void bindHolder(RecyclerHolder holder) {
        ItemFollowUpBinding binding = (ItemFollowUpBinding) holder.getBinding();
        // The binding is taken once per holder. The listener reads from it on each click, so a
        // recycled holder still opens its current row.
        holder.itemView.setOnClickListener(v -> onItemClick(binding, v));
    }

    public static PatientManagerHistoryFollowUpListFragment newInstance(String patientId) {
        PatientManagerHistoryFollowUpListFragment fragment = new PatientManagerHistoryFollowUpListFragment();
        Bundle args = new Bundle();
        // This key must match the one read in onCreate, or the request is sent with no patient ID.
        args.putString("extra_patient_id", patientId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getType() {
        return ItemFollowUp.TYPE_PROVIDER_FOLLOW_UP;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The page number is not passed here; the request object and ListCallback are handed over
        // as they are.
        FollowUpRepository.getInstance()
                .getPhoneSurveyRecords(followUpRequest, new ListCallback());
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindHolder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay paired with the unregister in onDestroy, or the bus keeps delivering events to
        // a destroyed fragment.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            followUpRequest.setPatientId(
                    getArguments().getString("extra_patient_id"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message == null) return;
        // The four listed codes only stop the load-more indicator. Every other code is ignored.
        switch (message.what) {
            case 22000:
            case 22003:
            case 22004:
            case 22005:
                finishLoadMore();
                break;
            default:
                break;
        }
    }
}
