/*
 * Shows one medication order's details. navigateToOrderDetail passes medicationOrderId, and
 * onCreate reads it and starts loadOrderDetail, whose result lands in orderLiveData. The request
 * can start before the view exists, because onViewCreated attaches the LiveData to the binding
 * with the view lifecycle owner, and LiveData hands over its latest value when observed. A failed
 * request sets the value to null.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.data.model.prescription.ItemMedicationOrder;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentMedicationOrderDetailBinding;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.bundle.ArgumentsBuilder;

import app.prescription.MedicationOrderRepository;

/**
 * 处方单详情
 */
public class MedicationOrderDetailFragment extends NavTitleFragment {

    /**
     * Null when no arguments were passed; the request is then made with a null id.
     */
    public String medicationOrderId;

    /**
     * Holds the loaded ItemMedicationOrder, or null after a failure. It lives on the fragment, so
     * a recreated view binds the order already loaded.
     */
    public final MutableLiveData orderLiveData = new MutableLiveData();

    /**
     * Created in createContentView and used in onViewCreated, which runs after it.
     */
    public FragmentMedicationOrderDetailBinding binding;

    public static void navigateToOrderDetail(NavController controller, String medicationOrderId) {
        // The argument key must match the one onCreate reads.
        NavFragment.navigateToWithArgs(controller, R.id.medicationOrderDetailFragment, new ArgumentsBuilder().putString("medicationOrderId", medicationOrderId).getArgs());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.fragment_medication_order_title));
        if (getArguments() != null) {
            medicationOrderId = getArguments().getString("medicationOrderId");
        }

        loadOrderDetail();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setOrder(orderLiveData);
        // Without a lifecycle owner the binding would not observe orderLiveData, and the order
        // would never appear.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medication_order_detail, container, false);
        return binding.getRoot();
    }

    /**
     * Shows loading and fetches the order by id. Success is stored as ItemMedicationOrder and
     * failure as null, and onStart hides the loading indicator.
     */
    public final void loadOrderDetail() {

        showLoading();

        MedicationOrderRepository.getInstance().getMedicationOrderDetail(medicationOrderId, new SuccessOnlyCallback() {
            @Override
            public boolean handleFailure(HttpResult result, Throwable error) {
                orderLiveData.setValue(null);
                return SuccessOnlyCallback.super.handleFailure(result, error);
            }

            @Override
            public void onSuccess(HttpResult result) {
                orderLiveData.setValue((ItemMedicationOrder) result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

}
