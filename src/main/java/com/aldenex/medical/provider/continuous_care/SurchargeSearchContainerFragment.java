/*
 * A container fragment whose initContent adds no content of its own.
 */
package com.aldenex.medical.provider.continuous_care;

import com.module.common.ui.base.ContainerFragment;

public class SurchargeSearchContainerFragment extends ContainerFragment {
    @Override
    public void initContent() {
    }
}
