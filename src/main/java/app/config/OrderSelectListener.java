/*
 * Listener for a selection screen: it reports a chosen name, a chosen medication order group or a
 * chosen complex-sale order group, each through its own method.
 */
package app.config;

import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.data.model.prescription.order_group.ItemComplexSaleOrderGroup;

public interface OrderSelectListener {
    void onItemSelected(String selectedName);
    /**
     * 处理诊疗订单选择
     */
    void onMedicationOrderSelected(ItemMedicationOrderGroup selectedGroup);

    /**
     * 处理诊疗订单选择
     */
    void onComplexSaleOrderSelected(ItemComplexSaleOrderGroup selectedGroup);
}
