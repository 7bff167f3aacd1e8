/*
 * Shows a searchable list of follow-up group tags for one visit type, and tapping a tag opens the
 * follow-up list for that tag. startSearch opens this fragment through the navigation host and
 * passes the visit type as an argument. onCreate reads the visit type back and sets the search
 * placeholder. Each page change queries the repository with that visit type and the current
 * keyword. The presenter gives each row a click listener that reads the bound tag and passes its
 * id and name on.
 */
package com.aldenex.medical.provider.patient_manager.follow_up;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemPatientFollowupGroupTagBinding;
import com.module.data.model.followup.ItemFollowupGroupTag;
import com.module.entities.followup.FollowupGroupTag;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import app.followup.FollowUpRepository;

import app.bundle.ArgumentsBuilder;

public class PatientFollowupGroupTagSearchFragment extends NavTitleSearchListFragment<ItemFollowupGroupTag> {

    /**
     * Stays null when the fragment has no arguments, and is then passed as null to both the tag
     * query and the follow-up list.
     */
    public String followupVisitType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            followupVisitType = getArguments().getString("extra_followup_visit_type");
        }
        SearchComponentConfig config = new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(getString(R.string.search_followup_group_hint))
                .build();
        applyConfig(config);
    }

    @Override
    public int getType() {
        return ItemFollowupGroupTag.TYPE_PATIENT_FOLLOWUP_GROUP_TAG;
    }

    public final void onGroupTagClicked(ItemPatientFollowupGroupTagBinding binding, View view) {
        FollowupGroupTag groupTag = binding.getFollowupGroupTag();
        NavFollowupListFragment.startFollowupList(context, followupVisitType, groupTag.getGroupTagId(), groupTag.getGroupTagName());
    }

    public static void startSearch(Context context, String visitType) {
        // The argument key must match the one onCreate reads, or the visit type arrives as null.
        NavActivity.start(context, R.navigation.nav_followup, R.id.patientFollowupGroupTagSearchFragment,
                new ArgumentsBuilder().putString("extra_followup_visit_type", visitType).getArgs());
    }

    @Override
    public void onPageChanged(int curPage) {
        super.onPageChanged(curPage);
        String keyword = getKeyword2();
        // The keyword is read when each page is requested. The page number goes only into the
        // callback, not into the repository query.
        FollowUpRepository.getInstance().getFollowupGroupTags(followupVisitType, keyword, new NavListFragment.ListCallback(curPage));
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> setupItemClick(holder);
    }

    private void setupItemClick(RecyclerHolder holder) {
        ItemPatientFollowupGroupTagBinding binding = (ItemPatientFollowupGroupTagBinding)
                holder.getBinding();
        // The binding is captured at setup, but the tag is read from it at click time, so a
        // recycled holder reports the item it shows now.
        holder.itemView.setOnClickListener(view -> {
            onGroupTagClicked(binding, view);
        });
    }
}
