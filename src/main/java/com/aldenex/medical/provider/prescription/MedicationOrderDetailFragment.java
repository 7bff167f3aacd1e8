/*
 * Shows one medication order, fetched by id. start puts the id under "orderXID", onCreate reads it
 * back, and onViewCreated fetches the order once the binding exists. The result is set on the
 * layout binding, and a loading indicator is shown for the duration of the request.
 */
package com.aldenex.medical.provider.prescription;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.data.model.prescription.ItemMedicationOrder;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentMedicationOrderDetailBinding;

import api.ApiCallback;

import api.ApiResponse;

public class MedicationOrderDetailFragment extends ContentFragment {
    /**
     * Null when the fragment is created without arguments or without the "orderXID" key; it is
     * then passed to the request as is.
     */
    public String orderId;
    /**
     * Assigned in onCreateView, before onViewCreated triggers the load whose callback writes into
     * it.
     */
    public FragmentMedicationOrderDetailBinding binding;
    
    /**
     * 开启页面
     *
     * @param context 上下文运行环境
     * @param id      用药医嘱ID
     */
    public static void start(Context context, String id) {
        Bundle bundle = new Bundle();
        // The key must match the one read in onCreate.
        bundle.putString("orderXID", id);
        new SecondActivity.Builder()
                .setFragment(MedicationOrderDetailFragment.class)
                .setTitle(context.getString(R.string.fragment_medication_order_title))
                .setBundle(bundle)
                .launch(context);
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderId = bundle.getString("orderXID");
        }
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medication_order_detail, container, false);
        return binding.getRoot();
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load runs after the view exists, so the callback can set the item on the binding.
        loadOrder();
    }
    
    private void loadOrder() {
        showLoading();
        // The loading indicator is shown before the request starts and hidden in onComplete. The
        // item is set only in onSuccess, so on failure the layout keeps its previous item, if any.
        ApiClient.getInstance().getMedicationOrder(orderId, new ApiCallback<ItemMedicationOrder>(context) {
            @Override
            public void onSuccess(ApiResponse<ItemMedicationOrder> response) {
                binding.setItem(response.getData());
            }
            
            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }
}
