/*
 * Builds the three tabs of the transfer application pager: titles and fragments are paired by
 * index, and each fragment gets the procedure type plus one entry of statusFilters, where "-1"
 * leaves its status unset.
 */
package com.aldenex.medical.provider.procedure_order.transfer;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.module.common.ui.base.FragmentsFactory;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 外转申请
 */
public class TransferProcedurePagerFactory implements FragmentsFactory {

    /*各Tab的订单状态，-1表示不按状态筛选*/
    public String[] statusFilters = {"3", "5", "-1"};

    /*项目类型（4检验，5检查）*/
    public String procedureTypeId;

    public TransferProcedurePagerFactory(String procedureTypeId) {
        this.procedureTypeId = procedureTypeId;
    }

    @Override
    public List<String> getTitles(Context context) {
        // This order must match statusFilters: waiting to pay ↔ "3", paid ↔ "5", total ↔ "-1".
        return Arrays.asList(
                context.getString(R.string.transfer_procedure_wait_to_pay),
                context.getString(R.string.transfer_procedure_paid),
                context.getString(R.string.transfer_procedure_total)
        );
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (String status : statusFilters) {
            // Each call creates new fragment instances.
            TransferProcedureListFragment fragment = new TransferProcedureListFragment();
            fragment.setProcedureTypeId(procedureTypeId);
            // For "-1" orderStatus stays null, so that tab's request does not filter by status.
            if (!TextUtils.equals(status, "-1")) {
                fragment.setOrderStatus(status);
            }
            fragments.add(fragment);
        }
        return fragments;
    }
}
