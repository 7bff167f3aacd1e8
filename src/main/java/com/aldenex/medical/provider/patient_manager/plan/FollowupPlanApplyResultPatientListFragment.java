/*
 * Lists the patients on one side of a follow-up plan application result, succeeded or failed, read
 * from the FollowUpApplyResult stored in UserSession. The showSuccessList flag chooses the side;
 * the factory sets it through setShowSuccessList, which also writes it to the arguments so
 * onCreate can restore it. onPageChanged appends the whole chosen list at once and load-more is
 * off, so there is only one page. The failed side adds a warning header, and tapping a row opens
 * the patient's main page by XID.
 */
package com.aldenex.medical.provider.patient_manager.plan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.databinding.StdLayoutWarningBinding;
import com.module.data.databinding.ItemSearchPatientBinding;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.followup.FollowUpApplyResult;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.PatientMainFragment;
import java.util.List;
import session.UserSession;
import ui.base.ListPageConfig;

/**
 * 随访计划申请结果患者列表页
 * <p>
 * 用于展示随访计划申请结果：申请成功、申请失败患者列表
 */
public class FollowupPlanApplyResultPatientListFragment extends NavListFragment<ItemPatient> implements ListPageConfig {
    private static final String ARG_SHOW_SUCCESS_LIST = "show_success_list";

    /**
     * Set by the factory after newInstance and kept in the arguments Bundle by the setter. It defaults to
     * false, which selects the failed list.
     */
    public boolean showSuccessList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The field's current value serves as the default, so a missing key keeps whatever the
            // setter stored.
            showSuccessList = getArguments().getBoolean(ARG_SHOW_SUCCESS_LIST, showSuccessList);
        }
    }

    public static FollowupPlanApplyResultPatientListFragment newInstance() {
        Bundle args = new Bundle();

        // The empty Bundle set here is what lets setShowSuccessList store the flag right after
        // creation.
        FollowupPlanApplyResultPatientListFragment fragment = new FollowupPlanApplyResultPatientListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getType() {
        return ItemPatient.TYPE_SEARCH_PATIENT;
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> FollowupPlanApplyResultPatientListFragment.this.bindHolder(holder);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    private void bindHolder(RecyclerHolder holder) {
        ItemSearchPatientBinding binding = (ItemSearchPatientBinding) holder.getBinding();
        // The patient is read at bind time and captured by the listener.
        ItemPatient item = binding.getPatient();
        holder.itemView.setOnClickListener(v -> FollowupPlanApplyResultPatientListFragment.this.onPatientClicked(item, v));
    }

    private void onPatientClicked(ItemPatient item, View v) {
        PatientMainFragment.startPatientMain(context, item.getXID());
    }

    public void setShowSuccessList(boolean showSuccessList) {
        this.showSuccessList = showSuccessList;
        // Without arguments only the field changes, and the choice would not survive a recreated
        // fragment.
        if (getArguments() != null) {
            getArguments().putBoolean(ARG_SHOW_SUCCESS_LIST, showSuccessList);
        }
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // With no stored result the list receives null, and the base class handles that.
        final FollowUpApplyResult applyResult = UserSession.getInstance().getFollowUpApplyResult();
        if (applyResult != null) {
            final List dataList;
            if (showSuccessList) {
                dataList = applyResult.getSuccess();
            } else {
                dataList = applyResult.getFailed();
            }
            // Appends the full list on each page change; load-more is off, so this is the only
            // load.
            appendItems(dataList);
        } else {
            appendItems(null);
        }

        //结束刷新
        onRefreshComplete();
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateHeader(inflater, parent);
        // Only the failed tab gets the warning, and the inflated view is attached directly to the
        // header parent.
        if (!showSuccessList) {
            StdLayoutWarningBinding warningBinding = DataBindingUtil.inflate(inflater, R.layout.std_layout_warning, parent, true);
            warningBinding.setMessage(getString(R.string.tip_follow_up_plan_apply_failed));
        }
    }
}
