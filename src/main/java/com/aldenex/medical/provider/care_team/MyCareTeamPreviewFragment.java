/*
 * Shows a patient's care-team and service counts from a data-binding layout and opens two
 * follow-on screens. Once the host activity exists, counts are requested for the patient id held
 * in UserSession and delivered to a CareTeamLoadCallback holding this fragment. Tapping the
 * content area starts the care-team list with the number 1, which onActivityResult then expects as
 * its request code. Tapping the list area opens the service list in SecondActivity.
 */
package com.aldenex.medical.provider.care_team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.data.api.ConvenientVisitApi;
import core.app.provider.main.ui.ServiceListFragment;
import session.UserSession;

import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.CustomFixTabViewPagerFragment;
import com.module.common.ui.fragment.SingleFragment;
import com.module.entities.CareTeamServiceCount;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentMyCareTeamPreviewBinding;

/**
 * 我的服务包（已废弃）
 * 我的关爱团队
 * 患者服务包
 */
@Deprecated
public class MyCareTeamPreviewFragment extends SingleFragment {

    public FragmentMyCareTeamPreviewBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_care_team_preview, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.contentLayout.setOnClickListener(v ->
                MyCareTeamListFragment.start(context, 1));

        binding.listLayout.setOnClickListener(v -> {
            SecondActivity.Builder builder = new SecondActivity.Builder<>();
            builder.pageFragment(CustomFixTabViewPagerFragment.class);
            builder.fragment(ServiceListFragment.class);
            builder.title(getString(R.string.service_list));
            builder.start(activity);
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the activity is attached because loadCareTeam hands activity to the callback.
        loadCareTeam();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requires RESULT_OK and a returned Intent; any other result leaves the shown counts
        // unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            int count = data.getIntExtra("key_count", 0);
            CareTeamServiceCount serviceCount = binding.getServiceCount();
            serviceCount.setCareTeamCount(count);
            // Setting the same object back makes the binding redraw with the new care-team count;
            // a missing key_count extra writes 0.
            binding.setServiceCount(serviceCount);
        }
    }

    /**
     * Shows loading, then fetches counts for the patient currently held in UserSession. The
     * callback receives this fragment and its activity.
     */
    public final void loadCareTeam() {
        showLoading();
        String patientId = UserSession.getInstance().getPatientId();
        ConvenientVisitApi.getInstance().loadCareTeamServiceCount(patientId, new CareTeamLoadCallback(this, activity));
    }
}
