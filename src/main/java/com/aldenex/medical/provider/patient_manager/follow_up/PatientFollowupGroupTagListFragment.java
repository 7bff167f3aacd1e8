/*
 * Lists the follow-up group tags for one visit type, outpatient/emergency or inpatient, read from
 * the launch arguments. Each page request fetches the tags through FollowUpRepository into the
 * base list callback. Tapping a tag opens NavFollowupListFragment for that tag, and tapping the
 * search header opens the group tag search screen.
 */
package com.aldenex.medical.provider.patient_manager.follow_up;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.data.databinding.ItemPatientFollowupGroupTagBinding;
import com.module.data.model.followup.ItemFollowupGroupTag;
import com.module.entities.followup.FollowupGroupTag;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import app.followup.FollowUpRepository;

import app.bundle.ArgumentsBuilder;

public class PatientFollowupGroupTagListFragment extends NavTitleListFragment<ItemFollowupGroupTag> {

    public String visitType;

    /**
     *  随访分组列表 (门急诊 in(3,5,6,7,8)/住院 4)
     */
    public static void start(Context context, String visitType){
        // Only "in(3,5,6,7,8)" and "4" get a title; any other visit type starts the screen with a
        // null title.
        String title = null;
        switch (visitType){
            case "in(3,5,6,7,8)":
                title = context.getString(R.string.follow_up_outpatient_emergency_title);
                break;
            case "4":
                title = context.getString(R.string.follow_up_hospital_title);
                break;
        }
        NavActivity.start(context, R.navigation.nav_followup, R.id.patientFollowupGroupTagListFragment,
                new ArgumentsBuilder().setTitle(title)
                        .putString("extra_followup_visit_type",visitType)
                .getArgs());
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);
        // Only the visit type is passed, with an empty string as the second argument; pageIndex is
        // used only by the superclass call, and the base ListCallback fills the list.
        FollowUpRepository.getInstance().getFollowupGroupTags(visitType, "", new NavListFragment.ListCallback());
    }

    public final void onTagClick(ItemPatientFollowupGroupTagBinding binding, View v){
        FollowupGroupTag item = binding.getFollowupGroupTag();
        // The tag's name becomes the follow-up list title, and its id narrows that list to the
        // tag.
        NavFollowupListFragment.startFollowupList(context,visitType,item.getGroupTagId(),item.getGroupTagName());
    }

    @Override
    public void onInflateHeader(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The search bar is not an input field; tapping anywhere on it opens the separate search
        // screen for the same visit type.
        StdLayoutCommonSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, parent, true);
        binding.setBackground(ContextCompat.getDrawable(context,R.color.std_white));
        binding.setHint(getString(R.string.search_followup_group_hint));
        binding.getRoot().setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View v){
        PatientFollowupGroupTagSearchFragment.startSearch(context, visitType);
    }

    @NonNull
    @Override
    public HolderBinder getPresenter() {
        return holder -> {
            bindItem(holder);
        };
    }

    /**
     * 绑定item点击事件
     */
    private void bindItem(RecyclerHolder holder){
        ItemPatientFollowupGroupTagBinding binding = (ItemPatientFollowupGroupTagBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onTagClick(binding,v));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // visitType is set only from the launch arguments; without them it stays null for page
        // requests, tag taps and search.
        if(getArguments()!=null){
            visitType = getArguments().getString("extra_followup_visit_type");
        }
    }

    /**
     * 获取item的类型
     */
    @Override
    public int getType() {
        return ItemFollowupGroupTag.TYPE_PATIENT_FOLLOWUP_GROUP_TAG;
    }
}
