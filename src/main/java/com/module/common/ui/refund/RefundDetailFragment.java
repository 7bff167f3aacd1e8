/*
 * Shows the detail of one refund: it reads a refund type and ids from its arguments, has
 * RefundViewModel fetch or accept the data, and renders whichever of the view model's two LiveData
 * values arrives. Type 1 loads a bill by visit id, type 2 takes a PatientBill passed under
 * "refundBill", and type 3 loads a refund record by bill item and bill entity ids;
 * navigateToDetail starts only type 3. Both observers switch to an empty, read-only state on null;
 * otherwise they set the step view from the status code and pass the object to the view model to
 * fill its display fields. The view model is created in onCreate because createContentView binds
 * it.
 */
package com.module.common.ui.refund;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentRefundDetailBinding;
import com.module.entities.order.RefundInfoEntity;
import com.module.entities.order.bill.PatientBill;

import app.refund.RefundSteps;

import app.bundle.ArgumentsBuilder;

/**
 * 退费详情
 */
public class RefundDetailFragment extends NavTitleFragment {
    public FragmentRefundDetailBinding binding;
    public RefundViewModel viewModel;

    //退费类型  1:按就诊号查询  2:直接传入账单  3:按账单项查询
    public int refundType;
    public String visitId;
    public String billItemId;
    public String billEntityId;

    /**
     * Opens the refund navigation graph at this fragment with refundType 3, so onCreate reads the
     * two ids and loadRefundData calls loadRefundInfo with them.
     */
    public static void navigateToDetail(Context context, String billItemId, String billEntityId) {
        NavActivity.start(context, R.navigation.nav_refund, R.id.refundDetailFragment,
                new ArgumentsBuilder()
                        .putInt("refundType", 3)
                        .putString("billItemId", billItemId)
                        .putString("billEntityId", billEntityId)
                        .getArgs());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitleText(getString(R.string.refund_title));
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, and 0 matches no case in loadRefundData, so
            // nothing is loaded and neither observer receives a value.
            refundType = getArguments().getInt("refundType");
            visitId = getArguments().getString("visitId");
            billItemId = getArguments().getString("billItemId");
            billEntityId = getArguments().getString("billEntityId");
        }

        viewModel = new ViewModelProvider(this).get(RefundViewModel.class);
        // Loading starts before the observers are attached; LiveData hands its latest value to an
        // observer once it becomes active, so a value set synchronously here (type 2, or an empty
        // id) is still shown.
        loadRefundData();
        viewModel.getBillLiveData().observe(this, this::showBill);
        viewModel.getEntityLiveData().observe(this, this::showRefundEntity);
    }

    private void loadRefundData() {
        switch (refundType) {
            case 1://按就诊号查询
                viewModel.loadVisitBill(context, visitId);
                break;
            case 2://直接拿数据
                PatientBill refundBill = null;
                if (getArguments() != null) {
                    refundBill = getArguments().getParcelable("refundBill");
                }
                // A missing bill is published as null, which makes showBill show the empty state
                // just as a failed fetch would.
                viewModel.getBillLiveData().setValue(refundBill);
                break;
            case 3://其他入口
                viewModel.loadRefundInfo(context, billItemId, billEntityId);
                break;
            default:
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a lifecycle owner the LiveData fields referenced by the layout would not update
        // the views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_refund_detail, parent, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * Null means there is no bill: the content flag is raised and editing is turned off. Otherwise
     * the status string must be a decimal integer for parseInt, e.g. "9" moves the step view to
     * step 2, and the bill goes to showBillInfo to fill the text fields.
     */
    public final void showBill(PatientBill patientBill) {
        if (patientBill == null) {
            viewModel.setContentFlag(true);
            binding.setEditable(false);
        } else {
            viewModel.setContentFlag(false);
            binding.setEditable(true);
            //更新退费状态图标
            if (!TextUtils.isEmpty(patientBill.getStatusXIDValue())) {
                updateStatusIcon(Integer.parseInt(patientBill.getStatusXIDValue()));
            }
            viewModel.showBillInfo(context, patientBill);
        }
    }

    public final void showRefundEntity(RefundInfoEntity entity) {
        if (entity == null) {
            viewModel.setContentFlag(true);
            binding.setEditable(false);
        } else {
            viewModel.setContentFlag(false);
            binding.setEditable(true);
            //更新退费状态图标
            if (entity.getStatusXID() != null && !TextUtils.isEmpty(entity.getStatusXID().getStringValue())) {
                updateStatusIcon(Integer.parseInt(entity.getStatusXID().getStringValue()));
            }
            viewModel.showRefundInfo(context, entity);
        }
    }

    /**
     * Maps status codes 8, 9, 10 and 11 onto steps 1 to 4 of the step view; any other code leaves
     * the step view unchanged.
     */
    public final void updateStatusIcon(int statusXID) {
        switch (statusXID) {
            case 8:
                RefundSteps.bindStepView(binding.stepView, 1);
                break;
            case 9:
                RefundSteps.bindStepView(binding.stepView, 2);
                break;
            case 10:
                RefundSteps.bindStepView(binding.stepView, 3);
                break;
            case 11:
                RefundSteps.bindStepView(binding.stepView, 4);
                break;
            default:
        }
    }

}
