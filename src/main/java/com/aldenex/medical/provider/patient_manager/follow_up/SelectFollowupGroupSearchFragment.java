/*
 * Searches follow-up group tags, optionally within one category, and lets the user pick one. There
 * are two launch modes. start passes the patients, patient type, method and visit needed to apply
 * a group follow-up. startForResult passes only a category id and sets fromFollowupPlan, so a
 * picked tag is returned as an activity result instead. Each page change queries the repository
 * with the current keyword, flattens the categories into header rows followed by their tag rows,
 * and appends those rows to the list. getPresenter routes item binding to bindItem, which wires
 * the tag clicks.
 */
package com.aldenex.medical.provider.patient_manager.follow_up;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import colorbinding.HolderBinder;
import app.bundle.ArgumentsBuilder;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.followup.FollowUpRepository;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemSelectFollowupGroupTagBinding;
import com.module.data.model.followup.ItemFollowupGroupTag;
import com.module.entities.followup.CategoryFollowupGroup;
import com.module.entities.followup.FollowupGroupTag;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import followupgroup.GroupFollowupLauncher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectFollowupGroupSearchFragment extends NavTitleSearchListFragment<ItemFollowupGroupTag> {

    public int patientType;
    public ArrayList patientIdList;//申请随访人群
    public String methodId;
    public String visitId;
    /**
     * Set only by startForResult; through start it stays null and is passed to the tag query as
     * null.
     */
    public String categoryId;
    /**
     * False unless the screen was opened through startForResult; it picks the search hint and
     * decides what a tag click does.
     */
    public boolean fromFollowupPlan;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            categoryId = getArguments().getString("extra_group_tag_category_id");
            patientIdList = getArguments().getStringArrayList("extra_apply_followup_patient_id_list");
            patientType = getArguments().getInt("extra_apply_followup_patient_type");
            methodId = getArguments().getString("extra_followup_method_id");
            visitId = getArguments().getString("extra_followup_visit_id");
            fromFollowupPlan = getArguments().getBoolean("extra_from_followup_plan");
        }
        // The placeholder depends on fromFollowupPlan, so it can only be applied after the
        // arguments have been read.
        applyConfig(new SearchComponentConfig.SearchComponentBuilder().withPlaceholder(getString(
                fromFollowupPlan ? R.string.search_disease_group_hint : R.string.search_followup_group_hint
        )).build());
    }

    /**
     * 打开随访组群筛选界面
     *
     * @param context 上下文
     */
    public static void start(Context context, int type, ArrayList patientIdList, String methodId, String visitId) {
        // Sets neither a category id nor the plan flag, so the query runs with a null category and
        // a tag click launches a group follow-up.
        ArgumentsBuilder builder = new ArgumentsBuilder()
                .putInt("extra_apply_followup_patient_type", type)
                .putStringArrayList("extra_apply_followup_patient_id_list", patientIdList)
                .putString("extra_followup_method_id", methodId)
                .putString("extra_followup_visit_id", visitId);
        NavActivity.start(context, R.navigation.nav_followup, R.id.selectFollowupGroupSearchFragment, builder.getArgs());
    }

    public static void startForResult(Context context, String categoryId, ActivityResultLauncher launcher) {
        ArgumentsBuilder builder = new ArgumentsBuilder()
                .putString("extra_group_tag_category_id", categoryId)
                .putBoolean("extra_from_followup_plan", true);
        // The caller's launcher receives the Intent that onTagClick sets, carrying the tag id and
        // name.
        NavActivity.startWithLauncher(context, R.navigation.nav_followup, R.id.selectFollowupGroupSearchFragment, builder.getArgs(), launcher, 0);
    }

    @Override
    public HolderBinder getPresenter() {
        // Every bound holder goes through bindItem, which wires clicks only for the tag item
        // layout.
        return this::bindItem;
    }

    @Override
    public int getType() {
        return ItemFollowupGroupTag.TYPE_SELECT_FOLLOWUP_GROUP_TAG;
    }

    @Override
    public void onPageChanged(int pageNumber) {
        super.onPageChanged(pageNumber);
        // Each page change re-queries with the category id, which may be null, and the current
        // keyword from getKeyword2.
        FollowUpRepository.getInstance().getFollowupGroupTagsByCategory(categoryId, getKeyword2(),
                new SuccessOnlyCallback() {
                    @Override
                    public boolean handleFailure(HttpResult ret, Throwable throwable) {
                        // Ends the refresh state before the default failure handling runs.
                        onRefreshFailed();
                        return SuccessOnlyCallback.super.handleFailure(ret, throwable);
                    }

                    @Override
                    public void onSuccess(HttpResult ret) {
                        // Flattens the response. Each category with at least one tag adds a
                        // specialty header row, then one row per tag. For example, category X with
                        // tags a and b and category Y with no tags give the rows X, a, b; Y adds
                        // nothing.
                        List list = new ArrayList();
                        List<CategoryFollowupGroup> data = (List<CategoryFollowupGroup>) ret.getData();
                        if (!CollectionUtils.isEmptyList(data)) {
                            for (CategoryFollowupGroup category : data) {
                                List<FollowupGroupTag> tags = category.getFollowupGroupTagList();
                                if (!CollectionUtils.isEmptyList(tags)) {
                                    ItemFollowupGroupTag tag = new ItemFollowupGroupTag();
                                    tag.setTagType(ItemFollowupGroupTag.TYPE_SPECIALTY);
                                    // Header rows reuse the group tag id and name fields to carry
                                    // the specialty id and name.
                                    tag.setGroupTagId(category.getSpecialtyId());
                                    tag.setGroupTagName(category.getSpecialtyName());
                                    list.add(tag);

                                    for (FollowupGroupTag item : tags) {
                                        ItemFollowupGroupTag t = new ItemFollowupGroupTag();
                                        t.setTagType(ItemFollowupGroupTag.TYPE_GROUP_TAG);
                                        t.setGroupTagId(item.getGroupTagId());
                                        t.setGroupTagName(item.getGroupTagName());
                                        list.add(t);
                                    }
                                }
                            }
                        }
                        // Rows are appended rather than replaced, so they accumulate across pages;
                        // a null or empty response appends an empty list.
                        appendItems(list);
                    }

                    @Override
                    public void onStart() {
                        onRefreshComplete();
                    }
                });
    }

    private void bindItem(RecyclerHolder holder) {
        // Only holders using the tag item layout get a click listener; rows of any other view type
        // are not clickable here.
        if (R.layout.item_select_followup_group_tag == holder.getItemViewType()) {
            ItemSelectFollowupGroupTagBinding binding = (ItemSelectFollowupGroupTagBinding) holder.getBinding();
            holder.itemView.setOnClickListener(v -> onTagClick(binding, v));
        }
    }

    public final void onTagClick(ItemSelectFollowupGroupTagBinding binding, View v) {
        // The binding's group tag supplies the id and name used by both branches.
        FollowupGroupTag tag = binding.getGroupTag();
        if (fromFollowupPlan) {
            Intent intent = new Intent();
            // Plan mode returns the tag under these two extra keys, for the caller that used
            // startForResult.
            intent.putExtra("extra_disease_tag_id", tag.getGroupTagId());
            intent.putExtra("extra_disease_tag_name", tag.getGroupTagName());
            setResult(Activity.RESULT_OK, intent);
        } else {
            // Apply mode hands the picked tag and the launch values to GroupFollowupLauncher,
            // which reports its busy state through setLoading.
            GroupFollowupLauncher.launch(context, patientType, patientIdList, tag.getGroupTagId(), methodId,
                    visitId, this::setLoading);
        }
    }

    public final void setLoading(boolean value) {
        // Maps the launcher's boolean to showing or hiding the loading view.
        if (value) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        switch (message.what) {
            // A message with what 15050 closes this screen as well; other values fall to default
            // and are ignored.
            case 15050:
                close();
                break;
            default:
                break;
        }
    }

}
