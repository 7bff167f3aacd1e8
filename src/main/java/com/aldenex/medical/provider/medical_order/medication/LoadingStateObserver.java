/*
 * Waits once for the delivery config. On its first value, true shows the type-0 loading config and
 * finishes the pull-to-refresh, and in every case it then removes itself.
 */
package com.aldenex.medical.provider.medical_order.medication;

import androidx.lifecycle.Observer;

import com.module.common.ui.util.LoadingDialogFragment;

/**
 * 监听后台开方配置读取状态
 */
public class LoadingStateObserver implements Observer<Boolean> {

    private final CreateMedicationAdviceFragment fragment;

    public LoadingStateObserver(CreateMedicationAdviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean success) {
        if (success) {
            // 加载中
            fragment.getLoadingVM().showLoadingWithConfig(
                    new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder()
                            .setType(0).build());
            fragment.binding.refreshLayout.finishRefresh();
        }
        // Removing itself here limits each observer to a single delivery.
        fragment.viewModel.getDeliveryConfig().removeObserver(this);
    }

}
