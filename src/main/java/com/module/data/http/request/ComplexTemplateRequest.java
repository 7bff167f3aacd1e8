/*
 * Builds the request to save a medication template from either of two model types,
 * ItemComplexTemplate or ComplexTemplate. Each constructor copies the group id, turns a null name,
 * comment, organization unit id or pharmacy id into an empty string, copies the Chinese-medicine
 * flag, and passes the source's order list to buildOrderList. buildOrderList converts each
 * ItemComplexMedicationOrder into an ItemComplexBaseMedicationOrder, so the request carries the
 * base form of the orders rather than the source objects.
 */
package com.module.data.http.request;

import com.module.data.model.prescription.ComplexTemplate;
import com.module.data.model.prescription.ItemComplexBaseMedicationOrder;
import com.module.data.model.prescription.ItemComplexMedicationOrder;
import com.module.data.model.prescription.ItemComplexTemplate;
import com.module.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ComplexTemplateRequest {

    /**
     * Both constructors copy this value as is, so it stays null when the source has none, unlike
     * the four string fields below.
     */
    private String baseMedicationOrderGroupId;
    private String name; // 模板名称
    private String comment; // 模板描述
    private String organizationUnitId;
    private String pharmacyUnitId; // 模板所属药房的id

    // 默认为false
    private boolean chineseMedicine;

    private List<ItemComplexBaseMedicationOrder> baseMedicationOrderList;

    // 由模板对象构建请求
    public ComplexTemplateRequest(ItemComplexTemplate bean) {
        // A null bean leaves all fields at their defaults: the strings and the order list are
        // null, and chineseMedicine is false.
        if (bean == null) return;
        // 修改信息的id
        setBaseMedicationOrderGroupId(bean.getBaseMedicationOrderGroupId());

        setName(bean.getName() == null ? "":bean.getName());
        setComment(bean.getComment() == null ? "":bean.getComment());
        setOrganizationUnitId(bean.getOrganizationUnitId() == null ? "":bean.getOrganizationUnitId());
        // This source calls the pharmacy getPharmacyId, while the ComplexTemplate constructor
        // reads getPharmacyUnitId. Both end up in pharmacyUnitId.
        setPharmacyUnitId((bean.getPharmacyId() == null) ? "":bean.getPharmacyId());
        // 对数据内容进行转换
        setBaseMedicationOrderList(buildOrderList(bean.getHisMedicationOrderList()));

        setChineseMedicine(bean.isChineseMedicine());
    }

    // 由模板对象构建请求
    public ComplexTemplateRequest(ComplexTemplate bean) {
        if (bean == null) return;

        // 修改信息的id
        setBaseMedicationOrderGroupId(bean.getBaseMedicationOrderGroupId());

        setName(bean.getName() == null ? "":bean.getName());
        setComment(bean.getComment() == null ? "":bean.getComment());
        setOrganizationUnitId(bean.getOrganizationUnitId() == null ? "":bean.getOrganizationUnitId());
        setPharmacyUnitId((bean.getPharmacyUnitId() == null) ? "":bean.getPharmacyUnitId());

        // 对数据内容进行转换
        setBaseMedicationOrderList(buildOrderList(bean.getBaseMedicationOrderList()));

        setChineseMedicine(bean.isChineseMedicine());
    }

    /**
     * Returns null, not an empty list, when CollectionUtils.isEmptyList reports the input empty.
     * Otherwise it returns a new list of the same length in the same order, so three orders give
     * three base orders.
     */
    private List<ItemComplexBaseMedicationOrder> buildOrderList(final List<ItemComplexMedicationOrder> orderList) {
        // 列表为空时返回 null
        if (CollectionUtils.isEmptyList(orderList)) return null;

        List<ItemComplexBaseMedicationOrder> baseList = new ArrayList<>();
        for (ItemComplexMedicationOrder bean : orderList) {
            ItemComplexBaseMedicationOrder baseBean = new ItemComplexBaseMedicationOrder();
            // The twelve arguments are positional and must stay in the order buildFields declares.
            // The compiler catches a swap only where the two types differ.
            baseBean.buildFields(bean.getMedicationOrderId(),
                    bean.getBaseMedicationId(),
                    bean.getDoseAmount(),
                    bean.getDoseUnitId(),
                    bean.getRouteId(),
                    bean.getFrequencyId(),
                    bean.getQuantity(),
                    bean.getDispenseUnitId(),
                    bean.getBaseMedicationResourceId(),
                    bean.getBaseChineseMedicationIngredientList(),
                    bean.getDailyQuantity(),
                    bean.getInstruction());

            // 设置持续次数
            baseBean.setDurationCount(bean.getDurationCount());
            baseList.add(baseBean);
        }
        return baseList;
    }

    public String getBaseMedicationOrderGroupId() {
        return baseMedicationOrderGroupId;
    }

    public List<ItemComplexBaseMedicationOrder> getBaseMedicationOrderList() {
        return baseMedicationOrderList;
    }

    public String getComment() {
        return comment;
    }

    public String getName() {
        return name;
    }

    public String getOrganizationUnitId() {
        return organizationUnitId;
    }

    public String getPharmacyUnitId() {
        return pharmacyUnitId;
    }

    public boolean isChineseMedicine() {
        return chineseMedicine;
    }

    public void setBaseMedicationOrderGroupId(String baseMedicationOrderGroupId) {
        this.baseMedicationOrderGroupId = baseMedicationOrderGroupId;
    }

    public void setBaseMedicationOrderList(List<ItemComplexBaseMedicationOrder> baseMedicationOrderList) {
        this.baseMedicationOrderList = baseMedicationOrderList;
    }

    public void setChineseMedicine(boolean chineseMedicine) {
        this.chineseMedicine = chineseMedicine;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganizationUnitId(String organizationUnitId) {
        this.organizationUnitId = organizationUnitId;
    }

    public void setPharmacyUnitId(String pharmacyUnitId) {
        this.pharmacyUnitId = pharmacyUnitId;
    }
}
