/*
 * Lets the user pick a disease group tag, either from a list grouped by specialty or through a
 * separate search screen, and returns the choice to the previous screen under
 * "request_key_select_disease". The list comes from one request for category "301900010" and is
 * flattened into specialty header rows followed by tag rows. Tapping a tag row, or an OK result
 * with data from the search screen, sets a fragment result and pops back.
 */
package com.aldenex.medical.provider.patient_manager.plan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.data.databinding.ItemSelectFollowupGroupTagBinding;
import com.module.data.model.followup.ItemFollowupGroupTag;
import com.module.entities.followup.CategoryFollowupGroup;
import com.module.entities.followup.FollowupGroupTag;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient_manager.follow_up.SelectFollowupGroupSearchFragment;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import java.util.ArrayList;
import java.util.List;

import app.followup.FollowUpRepository;

public class SelectFollowupGroupDiseaseListFragment extends NavTitleListFragment<ItemFollowupGroupTag> {

    public ActivityResultLauncher launcher;
    public final ActivityResultCallback<ActivityResult> resultCallback = this::onPickResult;

    private void onSearchClick(View v) {
        // The search screen gets the same category code, and its result comes back through the
        // launcher to onPickResult.
        SelectFollowupGroupSearchFragment.startForResult(mContext, "301900010", launcher);
    }

    private void onTagClick(ItemSelectFollowupGroupTagBinding binding, View v) {
        FollowupGroupTag result = binding.getGroupTag();
        Bundle bundle = new Bundle();
        // Id and name go under "extra_disease_tag_id" and "extra_disease_tag_name".
        bundle.putString("extra_disease_tag_id", result.getGroupTagId());
        bundle.putString("extra_disease_tag_name", result.getGroupTagName());
        // The result is set on the parent fragment manager before popping, so a listener on the
        // previous destination receives it.
        getParentFragmentManager().setFragmentResult("request_key_select_disease", bundle);
        popBackOrExit();
    }

    private void bindItem(RecyclerHolder holder) {
        // Only tag rows get a click listener, so specialty header rows do not respond to taps.
        if (R.layout.item_select_followup_group_tag == holder.getItemViewType()) {
            ItemSelectFollowupGroupTagBinding binding = (ItemSelectFollowupGroupTagBinding) holder.getBinding();
            holder.itemView.setOnClickListener(v -> onTagClick(binding, v));
        } else {
            holder.getItemViewType();
        }
    }

    private void onPickResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // A missing intent ends without a result or pop, while missing extras still send an
            // empty bundle and pop.
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }
            // The search screen's extras are passed on unchanged, so the receiver gets whatever
            // keys that screen set.
            getParentFragmentManager().setFragmentResult("request_key_select_disease", bundle);
            popBackOrExit();
        }
    }

    public static void navigateTo(NavController controller) {
        // The title comes from a string resource given as an argument.
        NavFragment.navigateToWithArgs(controller,
                R.id.selectFollowupGroupDiseaseListFragment,
                new ArgumentsBuilder()
                        .setTitleResId(R.string.followup_plan_disease)
                        .getArgs());
    }

    @Override
    public void onPageChanged(int currentPageIndex) {
        super.onPageChanged(currentPageIndex);
        // 加载科室列表
        FollowUpRepository.getInstance().getFollowupGroupTagsByCategory("301900010", null,
                new SuccessOnlyCallback() {
                    @Override
                    public boolean handleFailure(HttpResult result, Throwable throwable) {
                        // A failure marks the refresh as failed and then falls back to the
                        // callback's default failure handling.
                        onRefreshFailed();
                        return SuccessOnlyCallback.super.handleFailure(result, throwable);
                    }

                    @Override
                    public void onStart() {
                        // The refresh is marked complete when the request starts, before any data
                        // arrives.
                        onRefreshComplete();
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        List<ItemFollowupGroupTag> list = new ArrayList<>();
                        // The whole grouped list comes from one response and no page arguments are
                        // sent.
                        List<CategoryFollowupGroup> categoryList = (List<CategoryFollowupGroup>) result.getData();
                        // Flattens the categories into one list: a specialty row (TYPE_SPECIALTY),
                        // then its disease rows (TYPE_GROUP_TAG). A category with no tags adds no row
                        // at all, so 2 specialties with 3 and 0 tags give 4 rows.
                        if (!CollectionUtils.isEmptyList(categoryList)) {
                            for (CategoryFollowupGroup category : categoryList) {
                                List<FollowupGroupTag> followupGroupTags = category.getFollowupGroupTagList();
                                if (!CollectionUtils.isEmptyList(followupGroupTags)) {
                                    ItemFollowupGroupTag parent = new ItemFollowupGroupTag();
                                    parent.setTagType(ItemFollowupGroupTag.TYPE_SPECIALTY);
                                    parent.setGroupTagId(category.getSpecialtyId());
                                    parent.setGroupTagName(category.getSpecialtyName());
                                    list.add(parent);
                                    // 病种
                                    for (FollowupGroupTag groupTag : followupGroupTags) {
                                        ItemFollowupGroupTag child = new ItemFollowupGroupTag();
                                        child.setTagType(ItemFollowupGroupTag.TYPE_GROUP_TAG);
                                        child.setGroupTagId(groupTag.getGroupTagId());
                                        child.setGroupTagName(groupTag.getGroupTagName());
                                        list.add(child);
                                    }
                                }
                            }
                        }
                        // All flattened rows are added in a single append, and an empty or null
                        // response appends an empty list.
                        appendItems(list);
                    }
                });
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        // bind common search header
        StdLayoutCommonSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, parent, true);
        binding.setBackground(ContextCompat.getDrawable(mContext, R.color.std_white));
        binding.setHint(getString(R.string.search_disease_group_hint));
        binding.getRoot().setOnClickListener(this::onSearchClick);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        // Paints the page background white.
        return new ColorDrawable(ContextCompat.getColor(context, R.color.std_white));
    }

    @Override
    public int getType() {
        return ItemFollowupGroupTag.TYPE_SELECT_FOLLOWUP_GROUP_TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate so that the launcher is ready before the header's search tap can
        // use it.
        launcher = registerForResult(resultCallback);
    }
}
