/*
 * Lists the adjustment records of one health management assessment in a paged list. Each page
 * change requests the records for assessmentId and hands them to the list through
 * NavListFragment.ListCallback. bindRecord hides the divider on the last row and makes each row
 * open ManagementPlanAdjustDetailFragment with that record's type name, type id and version id.
 */
package com.module.common.ui.patient.health_plan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemPlanAdjustRecordBinding;
import com.module.data.model.health_plan.ItemPlanAdjustRecord;

import colorbinding.HolderBinder;

import app.api.HealthRecordService;

/**
 * 调整记录列表
 */
public class ManagementPlanAdjustRecordListFragment extends NavTitleListFragment<ItemPlanAdjustRecord> {

    /**
     * Read in onCreate from the argument navigateToList writes; null if that argument is absent.
     */
    public String assessmentId;

    private void bindRecord(RecyclerHolder holder) {
        ItemPlanAdjustRecordBinding binding = (ItemPlanAdjustRecordBinding) holder.getBinding();
        // The last row has no divider; the check uses the list adapter's item count at bind time.
        binding.divider.setVisibility(holder.getBindingAdapterPosition() == getListComponent().getAdapter().getItemCount() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecordClick(binding, v);
            }
        });
    }

    public final void onRecordClick(ItemPlanAdjustRecordBinding b, View v) {
        ManagementPlanAdjustDetailFragment.navigateToDetail(getNavController(), b.getRecord().getHealthManagementPlanTypeName(),
                b.getRecord().getHealthManagementPlanTypeId(), b.getRecord().getHealthManagementPlanVersionId(), getOrganizationBundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.management_plan_adjust_record));
        assessmentId = requireArguments().getString("extra_health_management_assessment_id");
    }

    public static void navigateToList(NavController controller, String assessmentId, Bundle organizationBundle) {
        Bundle args = new Bundle();
        args.putString("extra_health_management_assessment_id", assessmentId);
        if (organizationBundle != null) args.putAll(organizationBundle);
        Uri uri = Uri.parse("nav://healthPlan")
                .buildUpon()
                .appendPath("adjustList")
                .build();
        NavFragment.navigateToUri(controller, uri, args);
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Only assessmentId goes into the request; the page number is not passed here.
        HealthRecordService.getInstance().listManagementPlanAdjustments(assessmentId, new NavListFragment.ListCallback());
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_white);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindRecord;
    }
}
