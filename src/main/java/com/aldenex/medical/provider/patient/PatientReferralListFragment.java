/*
 * Shows the referrals of one patient, whose id arrives in the arguments set by openReferralList.
 * Each page change loads the full referral list for that id, sorts it by status and appends it,
 * and tapping a row opens the detail of that referral.
 */
package com.aldenex.medical.provider.patient;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemReferralBinding;
import com.module.data.model.referral.ItemReferral;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.referral.ReferralDetailFragment;
import com.aldenex.medical.provider.visit.referral.ReferralModel;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.Collections;
import java.util.List;

import app.bundle.ArgumentsBuilder;

/**
 * 患者的转诊记录
 */
public class PatientReferralListFragment extends NavTitleListFragment<ItemReferral> {

    /**
     * Null when the fragment was opened without arguments; onPageChanged then logs and stops.
     */
    public String mPatientId;

    /**
     * The argument key written here must match the one onCreate reads back.
     */
    public static void openReferralList(NavController controller, String patientId) {
        NavFragment.navigateToUri(controller, Uri.parse("nav://referral/list/record"), new ArgumentsBuilder()
                .putString("extra_patient_id", patientId)
                .getArgs());
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindReferralItem(holder);
    }

    private void bindReferralItem(RecyclerHolder holder) {
        ItemReferralBinding binding = (ItemReferralBinding) holder.getBinding();
        ItemReferral item = binding.getItem();

        item.setDefFrom(true);
        //跳转详情
        holder.itemView.setOnClickListener(v -> onReferralClick(item, v));
    }

    public final void onReferralClick(ItemReferral referral, View view) {
        jumpToReferralDetail(referral);
    }

    public final void jumpToReferralDetail(ItemReferral referral) {
        // A null referral or one with an empty referral id is only logged, so the tap does
        // nothing.
        if (referral == null || TextUtils.isEmpty(referral.getReferralId())) {
            Log.e("NavListFragment", "jumpToReferralDetail: referral is null");
            return;
        }
        ReferralDetailFragment.navigateToReferral(getNavController(), 1, 1, referral.getReferralId());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.patient_menu_referral));
        if (getArguments() != null) {
            this.mPatientId = getArguments().getString("extra_patient_id");
        }
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void onPageChanged(int nextPage) {
        super.onPageChanged(nextPage);
        // Ends the refresh indicator before returning, so the list does not stay in a refreshing
        // state when no request is made.
        if (TextUtils.isEmpty(mPatientId)) {
            Log.e("NavListFragment", "requestData: patientID is null");
            onRefreshComplete();
            return;
        }
        // nextPage is not passed on, so each page change fetches the whole referral list again.
        ReferralModel.getInstance().loadPatientReferrals(mPatientId, new SuccessOnlyCallback() {
            @Override
            public void onStart() {
                onRefreshComplete();
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                // Null or empty data appends null; otherwise the returned list is sorted in place
                // by ItemReferral.statusComparator and then appended.
                if (CollectionUtils.isEmptyList((List) httpResult.getData())) {
                    appendItems(null);
                } else {
                    List list = (List) httpResult.getData();
                    Collections.sort(list, ItemReferral.statusComparator);
                    appendItems(list);
                }
            }
        });

    }
}
