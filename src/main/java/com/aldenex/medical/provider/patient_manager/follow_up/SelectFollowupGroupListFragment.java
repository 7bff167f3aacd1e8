/*
 * Shows the follow-up group tags of one category on a white background, with each specialty header
 * row followed by its tags. Tapping a tag row starts a group follow-up for the chosen patients.
 * newInstance packs the category id, patient ids, patient type, method id and visit id into
 * arguments that onCreate reads back. Each page change fetches the category's tags and flattens
 * the nested response into header rows and tag rows. A tap passes the tag id and the stored values
 * to GroupFollowupLauncher, together with a LoadingListener that shows or hides this fragment's
 * loading indicator.
 */
package com.aldenex.medical.provider.patient_manager.follow_up;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemSelectFollowupGroupTagBinding;
import com.module.data.model.followup.ItemFollowupGroupTag;
import com.module.entities.followup.CategoryFollowupGroup;
import com.module.entities.followup.FollowupGroupTag;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import followupgroup.GroupFollowupLauncher;

import java.util.ArrayList;
import java.util.List;

import app.followup.FollowUpRepository;

public class SelectFollowupGroupListFragment extends NavListFragment<ItemFollowupGroupTag> {

    /**
     * The string list read from the arguments, which is handed to the launcher unchanged.
     */
    public List patientIds;
    public int patientType;
    public String categoryId;
    public String methodId;
    public String visitId;

    public static SelectFollowupGroupListFragment newInstance(String categoryId,
                                                              ArrayList patientIds,
                                                              int patientType,
                                                              String methodId, String visitId) {
        Bundle args = new Bundle();
        SelectFollowupGroupListFragment fragment = new SelectFollowupGroupListFragment();
        args.putString("extra_group_tag_category_id", categoryId);
        // putStringArrayList needs the raw ArrayList to hold only strings.
        args.putStringArrayList("extra_apply_followup_patient_id_list",
                patientIds);
        args.putInt("extra_apply_followup_patient_type", patientType);
        args.putString("extra_followup_method_id", methodId);
        args.putString("extra_followup_visit_id", visitId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        patientIds = requireArguments().getStringArrayList("extra_apply_followup_patient_id_list");
        patientType = requireArguments().getInt("extra_apply_followup_patient_type");
        categoryId = requireArguments().getString("extra_group_tag_category_id");
        methodId = requireArguments().getString("extra_followup_method_id");
        visitId = requireArguments().getString("extra_followup_visit_id");
    }

    @Override
    public int getType() {
        return ItemFollowupGroupTag.TYPE_SELECT_FOLLOWUP_GROUP_TAG;
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return new ColorDrawable(ContextCompat.getColor(context, R.color.std_white));
    }

    @Override
    public void onPageChanged(int curPage) {
        super.onPageChanged(curPage);
        // The page number is not part of the request, so each page change asks for the whole
        // category.
        FollowUpRepository.getInstance().getFollowupGroupTagsByCategory(categoryId, null, new SuccessOnlyCallback() {

            @Override
            public boolean handleFailure(HttpResult result, Throwable error) {
                // Marks the refresh as failed in the list, then returns whatever the default
                // failure handling returns.
                onRefreshFailed();
                return SuccessOnlyCallback.super.handleFailure(result, error);
            }

            @Override
            public void onSuccess(@NonNull HttpResult result) {
                List<ItemFollowupGroupTag> itemList = new ArrayList<>();
                List<CategoryFollowupGroup> list = (List<CategoryFollowupGroup>) result.getData();
                // For example, two specialties with 2 and 0 tags give the rows header, tag, tag. A
                // specialty with no tags adds no header at all.
                if (!CollectionUtils.isEmptyList(list)) {
                    for (CategoryFollowupGroup category : list) {
                        List<FollowupGroupTag> subList = category.getFollowupGroupTagList();
                        if (!CollectionUtils.isEmptyList(subList)) {
                            // Header row for the specialty, followed by its tags
                            ItemFollowupGroupTag itemCategory = new ItemFollowupGroupTag();
                            // A specialty header row, and its id and name are the specialty's.
                            itemCategory.setTagType(ItemFollowupGroupTag.TYPE_SPECIALTY);
                            itemCategory.setGroupTagId(category.getSpecialtyId());
                            itemCategory.setGroupTagName(category.getSpecialtyName());
                            itemList.add(itemCategory);
                            for (FollowupGroupTag tag : subList) {
                                ItemFollowupGroupTag itemTag = new ItemFollowupGroupTag();
                                // A selectable tag row.
                                itemTag.setTagType(ItemFollowupGroupTag.TYPE_GROUP_TAG);
                                itemTag.setGroupTagId(tag.getGroupTagId());
                                itemTag.setGroupTagName(tag.getGroupTagName());
                                itemList.add(itemTag);
                            }
                        }
                    }
                }
                // Appends even an empty list, so every successful response reaches the list.
                appendItems(itemList);
            }

            @Override
            public void onStart() {
                // Ends the refresh state. Failures go through onRefreshFailed instead.
                onRefreshComplete();
            }
        });
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> setupItemClick(holder);
    }

    private void setupItemClick(RecyclerHolder holder) {
        // Only rows with the tag layout get a click listener, so specialty header rows do nothing
        // when tapped. The binding cast depends on this layout check.
        if (R.layout.item_select_followup_group_tag == holder.getItemViewType()) {
            ItemSelectFollowupGroupTagBinding binding = (ItemSelectFollowupGroupTagBinding) holder.getBinding();
            holder.itemView.setOnClickListener(v -> {
                onGroupTagClicked(binding, v);
            });
        } else {
            holder.getItemViewType();
        }
    }

    public final void onGroupTagClicked(ItemSelectFollowupGroupTagBinding binding, View view) {
        FollowupGroupTag groupTag = binding.getGroupTag();
        // LoadingListener holds this fragment so that the launcher's true or false results toggle
        // the loading indicator.
        GroupFollowupLauncher.launch(context, patientType, patientIds,
                groupTag.getGroupTagId(), methodId, visitId, new LoadingListener(this));
    }
}
