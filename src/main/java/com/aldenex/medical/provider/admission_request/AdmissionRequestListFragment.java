/*
 * Shows a paged list of admission request forms. Each page change asks the presenter for the list
 * with the base class's ListCallback. The row binder hides the divider on the last row and wires
 * two clicks: the row opens the request detail, and the visit link opens a visit screen chosen by
 * visit type. The fragment registers with EventBus in onCreate and unregisters in onDestroy, and
 * message 19000 ends the load-more state.
 */
package com.aldenex.medical.provider.admission_request;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.admission_request.AdmissionRequestDetailFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemAdmissionRequestFormBinding;
import com.module.data.model.admission_request.ItemAdmissionRequestForm;
import com.module.entities.base.StringValue;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.VisitDetailFragment;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import colorbinding.HolderBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import admission.AdmissionRequestPresenter;

/**
 * 住院申请单列表
 */
public class AdmissionRequestListFragment extends NavTitleListFragment<ItemAdmissionRequestForm> {

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_white);
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The presenter call receives only the callback, which hands the loaded rows back to the
        // base list.
        AdmissionRequestPresenter.getInstance().loadRequestList(
                new NavListFragment.ListCallback());
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindRequestHolder;
    }

    private void bindRequestHolder(RecyclerHolder holder) {
        final ItemAdmissionRequestFormBinding binding = (ItemAdmissionRequestFormBinding) holder.getBinding();
        final int position = holder.getAbsoluteAdapterPosition();
        // Example: with 5 rows, only position 4 matches count − 1, so only that row loses its
        // divider.
        final boolean endOfList = position == getListComponent().getAdapter().getItemCount() - 1;

        binding.divider.setVisibility(endOfList ? View.GONE : View.VISIBLE);
        //点击单个请求单
        holder.itemView.setOnClickListener((view) -> onRequestClick(binding, view));
        //点击单个就诊
        binding.visitLink.setOnClickListener((view) -> onVisitClick(binding, view));
    }

    public static void navigateToAdmissionRequestList(NavController nav) {
        NavFragment.navigateTo(nav, R.id.nav_admission_request);
    }

    public final void onRequestClick(ItemAdmissionRequestFormBinding binding, View view) {
        //打开单个请求单
        AdmissionRequestDetailFragment.navigateToAdmissionRequestDetail(getNavController(),
                binding.getAdmissionRequestForm().getOrderXID().getStringValue(),
                R.id.action_admissionRequestListFragment_admission_request_detail);
    }

    public final void onVisitClick(ItemAdmissionRequestFormBinding binding, View view) {
        //根据就诊类型跳转到不同的就诊界面
        StringValue visitXID = binding.getAdmissionRequestForm().getInitialVisitXID();
        StringValue visitType = binding.getAdmissionRequestForm().getVisitTypeXID();
        // A form without an initial visit XID ignores the link click.
        if (visitXID != null) {
            // The constant is compared first, so a null string value in visitType still falls
            // through to VisitDetailFragment.
            if (visitType != null && "8".equals(visitType.getStringValue())) {
                NarrativeVisitIMFragment.navigateToVisitById(getNavController(), visitXID.getStringValue());
            } else {
                VisitDetailFragment.navigateToVisitDetail(getNavController(), visitXID.getStringValue());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister in onDestroy, so events reach only a
        // live fragment.
        EventBus.getDefault().register(this);
        getTitleConfig().setTitle(context.getString(R.string.my_inpatient_requisition_form));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Only what 19000 is handled; any other message is ignored.
        switch (msg.what) {
            case 19000:
                finishLoadMore();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
