/*
 * Models one prescription template as a data-binding row. It holds the template's name and
 * comment, the unit, pharmacy and provider ids that own it, and two order lists: one of
 * ItemComplexMedicationOrder and one of ItemShopMedicationOrder. The TYPE_ constants do two jobs:
 * they choose the row layout in getLayoutId, and they decide which list isOrderListEmpty checks.
 * getDisplayTakeMethod and getDisplayDrugs both start from getHisChineseOrder and turn that order
 * into display text. Only setName and setComment raise binding notifications; the other setters
 * just store their value.
 */
package com.module.data.model.prescription;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;

import colorbinding.BindingItem;

import java.util.List;

public class ItemComplexTemplate extends BaseObservable implements BindingItem {

    /**
     * These serve as view types in getLayoutId and as templateType values in isOrderListEmpty. Any
     * other value gives layout 0 and an isOrderListEmpty result of false.
     */
    public static final int TYPE_WESTERN = 1;
    public static final int TYPE_CHINESE = 2;
    public static final int TYPE_CHINESE_HOR = 3;

    private String name;//模板名称
    private String comment;
    private List<ItemComplexMedicationOrder> hisMedicationOrderList;
    private List<ItemShopMedicationOrder> shopMedicationOrderList;
    private String baseMedicationOrderGroupId;
    private String organizationUnitId;
    private String pharmacyId;
    private String providerId;
    /**
     * Holds one of the TYPE_ constants and decides which order list isOrderListEmpty inspects. It
     * is 0 until set.
     */
    private int templateType;
    private boolean isChineseMedicine;

    public String getBaseMedicationOrderGroupId() {
        return baseMedicationOrderGroupId;
    }

    @Bindable
    public String getComment() {
        return comment;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.template;
    }

    public List<ItemComplexMedicationOrder> getHisMedicationOrderList() {
        return hisMedicationOrderList;
    }

    /**
     * Returns the first non-null order in the his list. It returns null when
     * CollectionUtils.isEmptyList reports the list empty, or when every entry is null. The loop
     * breaks on the first assignment, so later entries are never read.
     */
    private ItemComplexMedicationOrder getHisChineseOrder() {
        if (CollectionUtils.isEmptyList(getHisMedicationOrderList())) {
            return null;
        } else {
            ItemComplexMedicationOrder order = null;
            for (ItemComplexMedicationOrder itemBaseMedicationOrder :
                    getHisMedicationOrderList()) {
                if (itemBaseMedicationOrder != null) {
                    order = itemBaseMedicationOrder;
                }
                if (order != null) {
                    break;
                }
            }

            return order;
        }
    }

    /**
     * The lint suppression turns off Android's check that format arguments match the placeholders
     * of the string resource.
     */
    @SuppressLint("StringFormatMatches")
    public String getDisplayTakeMethod(Context context) {
        // Everything below reads from the first his order, and a missing order yields a null
        // string. In both branches the default unit string follows the total quantity and again
        // follows the daily quantity.
        ItemComplexMedicationOrder order = getHisChineseOrder();
        if (order == null) {
            return null;
        }
        String unit = context.getString(R.string.his_chinese_quantity_unit_default);
        // A duration count of 0 selects format1, which gets nine arguments and no duration. Any
        // other count uses the ten-argument format, with the count placed between the dose unit
        // name and the route name. A null or empty instruction is passed as "" so that
        // String.format does not print "null".
        if (order.getDurationCount() == 0) {
            return String.format(context.getString(R.string.his_chinese_order_method_format1),
                    SpannableUtils.toIntegerIfWhole(String.valueOf(order.getQuantity())),
                    unit,
                    String.valueOf(order.getDailyQuantity()),
                    unit,
                    order.getFrequencyName(),
                    SpannableUtils.toIntegerIfWhole(String.valueOf(order.getDoseAmount())),
                    order.getDoseUnitName(),
                    order.getRouteName(),
                    !TextUtils.isEmpty(order.getInstruction()) ? order.getInstruction() : "");
        }


        return String.format(context.getString(R.string.his_chinese_order_method_format),
                SpannableUtils.toIntegerIfWhole(String.valueOf(order.getQuantity())),
                unit,
                String.valueOf(order.getDailyQuantity()),
                unit,
                order.getFrequencyName(),
                SpannableUtils.toIntegerIfWhole(String.valueOf(order.getDoseAmount())),
                order.getDoseUnitName(),
                order.getDurationCount(),
                order.getRouteName(),
                !TextUtils.isEmpty(order.getInstruction()) ? order.getInstruction() : "");
    }

    /**
     * Western, Chinese and TYPE_CHINESE_HOR each map to their own row layout; any other view type
     * returns 0.
     */
    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_WESTERN) {
            return R.layout.item_western_template;
        } else if (viewType == TYPE_CHINESE) {
            return R.layout.item_chinese_template;
        } else if (viewType == TYPE_CHINESE_HOR) {
            return R.layout.item_complex_template_chinese_hor;
        }

        return 0;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public String getOrganizationUnitId() {
        return organizationUnitId;
    }

    public String getPharmacyId() {
        return pharmacyId;
    }

    public String getProviderId() {
        return providerId;
    }

    public List<ItemShopMedicationOrder> getShopMedicationOrderList() {
        return shopMedicationOrderList;
    }

    public int getTemplateType() {
        return templateType;
    }

    public boolean isChineseMedicine() {
        return isChineseMedicine;
    }

    public void setBaseMedicationOrderGroupId(String baseMedicationOrderGroupId) {
        this.baseMedicationOrderGroupId = baseMedicationOrderGroupId;
    }

    public void setChineseMedicine(boolean chineseMedicine) {
        isChineseMedicine = chineseMedicine;
    }

    /**
     * Notifying BR.comment refreshes the views bound to getComment. Only this setter and setName
     * do this.
     */
    public void setComment(String comment) {
        this.comment = comment;
        notifyPropertyChanged(BR.comment);
    }

    public void setHisMedicationOrderList(List<ItemComplexMedicationOrder> hisMedicationOrderList) {
        this.hisMedicationOrderList = hisMedicationOrderList;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setOrganizationUnitId(String organizationUnitId) {
        this.organizationUnitId = organizationUnitId;
    }

    public void setPharmacyId(String pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setShopMedicationOrderList(List<ItemShopMedicationOrder> shopMedicationOrderList) {
        this.shopMedicationOrderList = shopMedicationOrderList;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    /**
     * TYPE_CHINESE checks the shop list, while TYPE_CHINESE_HOR and TYPE_WESTERN check the his
     * list. Any other templateType, including the unset 0, falls to the default and reports false,
     * meaning not empty, even when both lists are absent.
     */
    public boolean isOrderListEmpty() {
        switch (templateType) {
            case TYPE_CHINESE:
                return CollectionUtils.isEmptyList(shopMedicationOrderList);

            case TYPE_CHINESE_HOR:
            case TYPE_WESTERN:
                return CollectionUtils.isEmptyList(hisMedicationOrderList);

            default:
                break;
        }
        return false;
    }

    /**
     * Joins the ingredients of the first his order into one string, or returns null when there is
     * no such order. Each ingredient contributes its medication name, then the decoction method in
     * parentheses, then its amount passed through SpannableUtils.toIntegerIfWhole, then "g" and a
     * full-width space. For an ingredient named A with method B, the piece reads A(B), then the
     * amount, then g. The result always ends with that full-width space.
     */
    public String getDisplayDrugs() {
        ItemComplexMedicationOrder order = getHisChineseOrder();
        if (order == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();

        for (HisChineseMedicationIngredient hisItem :
                order.getBaseChineseMedicationIngredientList()) {
            sb.append(hisItem.getMedicationName());
            // A method of only spaces trims to empty, so no bare "()" is added. When a method is
            // added, the untrimmed value is what gets appended.
            if (hisItem.getDecoctionMethodName() != null && !TextUtils.isEmpty(hisItem.getDecoctionMethodName().trim())) {
                sb.append("(");
                sb.append(hisItem.getDecoctionMethodName());
                sb.append(")");
            }
            sb.append(SpannableUtils.toIntegerIfWhole(hisItem.getAmount()));
            sb.append("g　");
        }
        return sb.toString();
    }

    public ItemComplexTemplate() {
    }

    /**
     * Sets only the three owner ids. Name, lists and templateType stay at their defaults until
     * set.
     */
    public ItemComplexTemplate(String organizationUnitId, String pharmacyId, String providerId) {
        this.organizationUnitId = organizationUnitId;
        this.pharmacyId = pharmacyId;
        this.providerId = providerId;
    }
}
