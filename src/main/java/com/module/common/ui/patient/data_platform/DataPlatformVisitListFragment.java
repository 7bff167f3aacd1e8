/*
 * Pages the visits of a patient identified by patientResidentId and kind, both taken from the
 * fragment arguments. Each loaded visit row forwards a tap, together with both patient ids, to the
 * visit listener held by PatientSession.
 */
package com.module.common.ui.patient.data_platform;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import api.HealthApi;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemHisVisitBinding;
import com.module.data.model.data_platform.ItemHisVisit;

import java.util.List;

import session.PatientSession;

import api.ApiResponse;
import api.ApiCallback;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class DataPlatformVisitListFragment extends CommonDataListFragment<ItemHisVisit> {

    public String patientResidentId;

    public String patientId;

    public String kind;

    @Override
    public String getEmptyText() {
        return getString(R.string.data_platform_visit_empty);
    }

    @Override
    public HolderBinder getItemListener() {
        return (holder) -> bindVisitRow(holder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments are set, and absent keys
        // leave null.
        kind = requireArguments().getString("kind");
        patientResidentId = requireArguments().getString("patientResidentId");
        patientId = requireArguments().getString("patientId");
    }

    @Override
    public void onLoadPage(int page, Page.PageRequest callback) {
        super.onLoadPage(page, callback);
        // Without a resident id no request is made, and the page finishes at once with no data.
        if (TextUtils.isEmpty(patientResidentId)) {
            refreshPage(callback);
            return;
        }
        // The page number is not sent, so every page asks for the same resident id and kind.
        HealthApi.getInstance().requestVisitList(patientResidentId, kind, getLifecycleProvider(), new ApiCallback() {
            @Override
            public void onComplete() {
                refreshPage(callback);
            }

            @Override
            public void onSuccess(ApiResponse result) {
                onDataLoaded((List) result.getData());
            }
        });
    }

    private void bindVisitRow(RecyclerHolder holder) {
        ItemHisVisitBinding visitBinding = (ItemHisVisitBinding) holder.getBinding();
        ItemHisVisit visit = visitBinding.getVisit();
        holder.itemView.setOnClickListener((v) -> onVisitClick(visit, v));
    }

    public final void onVisitClick(ItemHisVisit visit, View v) {
        // Without a listener in the session, taps do nothing.
        if (PatientSession.getInstance().getVisitListener() != null) {
            PatientSession.getInstance().getVisitListener().onVisitClick(context, visit, patientId, patientResidentId);
        }
    }

    @Override
    public void updateEmptyBackground() {
        // White while empty, and the content background once visits are shown.
        listBinding.listContainer.setBackgroundColor(dataAdapter.getItemCount() > 0 ?
                context.getColor(R.color.common_content_fragment_bg) :
                context.getColor(R.color.std_white));
    }
}
