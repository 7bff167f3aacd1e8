/*
 * Observable model of one Chinese medicine ingredient offered by a shop, exposed through
 * BaseChineseDrug so shared prescription views can show it. The interface methods mostly forward
 * to local getters for dose, decoction, name, specification list and status. Status code "1" marks
 * the item disabled, "2" out of stock, and any other non-empty value except "0" an exception. Each
 * setter notifies every bindable property derived from its field, so a new derived getter has to
 * be added to the matching setter's notify list.
 */
package com.module.data.model.prescription.shop;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.model.prescription.BaseChineseDrug;

import java.util.List;

import com.module.entities.BR;

public class ItemShopChineseDrug extends BaseObservable implements BaseChineseDrug {
    private String medicationName;
    private String medicationGeneralName;
    private String dose;
    private String decoctionId;
    private String decoction;
    private String status;
    private String specification;
    private String message;
    private String statusCode;
    private String medicationPrice;
    private String drugTotalPrice;
    private String drugForm;
    private String drugCode;
    @Deprecated
    private String name;
    private String shop_id;
    private boolean is_online_ordering_disabled;
    private String common_name;
    /**
     * Drives both isSpecificationMore and getDisplaySelectSpecification; it may be null.
     */
    private List<String> specificationArrays;
    private String doseUnit;

    @Override
    public int getDataId(int dataPosition) {
        return BaseChineseDrug.super.getDataId(dataPosition);
    }

    @Override
    public int getLayoutId(int dataPosition) {
        return BaseChineseDrug.super.getLayoutId(dataPosition);
    }

    /**
     * Returns the stored list as is, so callers may receive null.
     */
    @Override
    public List<String> getSpecificationList() {
        return getSpecificationArrays();
    }


    @Override
    public String getComplexDecoction() {
        return getDecoction();
    }

    /**
     * A null or empty list gives the default specification string, and a single entry such as
     * ["10g"] gives "10g". Two or more entries give null, so no specification is preset and the
     * choice is left open.
     */
    public String getDisplaySelectSpecification(Context context) {
        if (getSpecificationArrays() == null ||
                getSpecificationArrays().isEmpty()) {
            return context.getString(R.string.specification_empty_default);
        } else if (getSpecificationArrays().size() == 1) {
            //只有1个，直接默认
            return getSpecificationArrays().get(0);
        }
        return null;
    }

    /**
     * Works on the decoction argument, not the field. A value equal to the default decoction text
     * returns null so the default is not displayed; any other value, including null, passes
     * through unchanged.
     */
    public String getDisplayDecoction(Context context, String decoction) {
        String defaultDecoction = context.getString(R.string.decoction_default);
        if (TextUtils.equals(defaultDecoction, decoction)) {
            return null;
        }
        return decoction;
    }

    @Override
    public String getDisplayChineseDecoction(Context context, String decoction) {
        return getDisplayDecoction(context, decoction);
    }

    /**
     * Always true for this type, so the specification is picked through a dialog.
     */
    @Override
    public boolean showDialogSpecification() {
        return true;
    }

    /**
     * Always true, marking every instance as coming from the shop.
     */
    @Override
    public boolean isFromMall() {
        return true;
    }

    @Override
    @Bindable
    public String getComplexDisplayDrugName() {
        return getDisplayDrugName();
    }

    @Override
    @Bindable
    public boolean isSpecificationMore() {
        // Needs at least two entries; null or a single entry gives false, and
        // setSpecificationArrays notifies this property.
        return specificationArrays != null && specificationArrays.size() > 1;
    }

    /**
     * Fallback order is common_name, then medicationGeneralName, then medicationName, with empty
     * strings counted as missing. For example, common "" with general "Licorice" gives "Licorice";
     * the last fallback is returned even if it is null.
     */
    @Bindable
    public String getDisplayDrugName() {
        if (TextUtils.isEmpty(getCommon_name())) {
            if (TextUtils.isEmpty(getMedicationGeneralName())) {
                return getMedicationName();
            } else {
                return getMedicationGeneralName();
            }
        } else {
            return getCommon_name();
        }
    }

    /**
     * Both display-name getters derive from this field, so they are notified along with it; the
     * other two name setters follow the same pattern.
     */
    public void setCommon_name(String common_name) {
        this.common_name = common_name;
        notifyPropertyChanged(BR.common_name);
        notifyPropertyChanged(BR.displayDrugName);
        notifyPropertyChanged(BR.complexDisplayDrugName);
    }

    public void setMedicationGeneralName(String medicationGeneralName) {
        this.medicationGeneralName = medicationGeneralName;
        notifyPropertyChanged(BR.medicationGeneralName);
        notifyPropertyChanged(BR.displayDrugName);
        notifyPropertyChanged(BR.complexDisplayDrugName);
    }

    public void setMedicationName(String medicationName) {
        this.medicationName = medicationName;
        notifyPropertyChanged(BR.medicationName);
        notifyPropertyChanged(BR.displayDrugName);
        notifyPropertyChanged(BR.complexDisplayDrugName);
    }

    @Bindable
    public String getCommon_name() {
        return common_name;
    }

    @Bindable
    public String getMedicationName() {
        return medicationName;
    }

    @Bindable
    public String getMedicationGeneralName() {
        return medicationGeneralName;
    }

    public String getDrugForm() {
        return drugForm;
    }

    public void setDrugForm(String drugForm) {
        this.drugForm = drugForm;
    }

    /**
     * True for status "1" or "2", which combines isDisabled and isNotStock.
     */
    @Bindable
    public boolean isDisabledAndNotStock() {
        return TextUtils.equals(getStatusCode(), "1") || TextUtils.equals(getStatusCode(), "2");
    }

    @Bindable
    public boolean isDisabled() {
        return TextUtils.equals(getStatusCode(), "1");
    }

    @Bindable
    public String getSpecification() {
        return specification;
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    @Bindable
    public boolean isIs_online_ordering_disabled() {
        return is_online_ordering_disabled;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
        notifyPropertyChanged(BR.specification);
    }

    /**
     * getShopGoodsExceptionMsg returns this field, so its property is notified as well.
     */
    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(BR.message);
        notifyPropertyChanged(BR.shopGoodsExceptionMsg);
    }

    /**
     * Every status flag derives from statusCode, so each dependent property id is notified;
     * leaving one out keeps that flag stale in bound views.
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
        notifyPropertyChanged(BR.statusCode);
        notifyPropertyChanged(BR.disabled);
        notifyPropertyChanged(BR.exception);
        notifyPropertyChanged(BR.notStock);
        notifyPropertyChanged(BR.shopGoodsDisabled);
        notifyPropertyChanged(BR.shopGoodsException);
        notifyPropertyChanged(BR.disabledAndNotStock);
    }

    /**
     * Only this property is notified; no other getter shown here reads the flag.
     */
    public void setIs_online_ordering_disabled(boolean is_online_ordering_disabled) {
        this.is_online_ordering_disabled = is_online_ordering_disabled;
        notifyPropertyChanged(BR.is_online_ordering_disabled);
    }

    @Override
    public String toString() {
        return "ItemChineseDrug{" +
                "medicationName='" + medicationName + '\'' +
                ", medicationGeneralName='" + medicationGeneralName + '\'' +
                ", dose='" + dose + '\'' +
                ", decoctionId='" + decoctionId + '\'' +
                ", decoction='" + decoction + '\'' +
                ", status='" + status + '\'' +
                ", specification='" + specification + '\'' +
                ", message='" + message + '\'' +
                ", statusCode='" + statusCode + '\'' +
                ", medicationPrice='" + medicationPrice + '\'' +
                ", drugTotalPrice='" + drugTotalPrice + '\'' +
                ", drugForm='" + drugForm + '\'' +
                ", drugCode='" + drugCode + '\'' +
                ", name='" + name + '\'' +
                ", shop_id='" + shop_id + '\'' +
                ", common_name='" + common_name + '\'' +
                ", specificationArrays=" + specificationArrays +
                ", doseUnit=" + doseUnit +
                '}';
    }

    @Bindable
    public String getStatusCode() {
        return statusCode;
    }

    /**
     * 状态码非空且不为0时为异常
     *
     * @return
     */
    @Bindable
    public boolean isException() {
        // Null or "" gives false, "0" gives false, and "1", "2" or any other code gives true.
        return !TextUtils.isEmpty(getStatusCode()) && !TextUtils.equals(statusCode, "0");
    }


    /**
     * 是否缺货
     *
     * @return
     */
    @Override
    @Bindable
    public boolean isNotStock() {
        // Only code "2" counts; a disabled item with "1" is not out of stock here.
        return TextUtils.equals(getStatusCode(), "2");
    }


    @Override
    @Bindable
    public boolean isShopGoodsException() {
        return isException();
    }

    /**
     * 改规格是否失效
     *
     * @return
     */
    @Override
    @Bindable
    public boolean isShopGoodsDisabled() {
        return isDisabled();
    }

    /**
     * 异常售罄提示
     *
     * @return
     */
    @Override
    @Bindable
    public String getShopGoodsExceptionMsg() {
        return getMessage();
    }


    @Override
    @Bindable
    public String getComplexDose() {
        return getDose();
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    @Bindable
    public String getDecoction() {
        return decoction;
    }

    @Bindable
    public String getDose() {
        return dose;
    }

    public String getDecoctionId() {
        return decoctionId;
    }

    public String getMedicationPrice() {
        return medicationPrice;
    }

    public String getDrugTotalPrice() {
        return drugTotalPrice;
    }

    public String getDrugCode() {
        return drugCode;
    }

    @Deprecated
    public String getName() {
        return name;
    }


    public String getShop_id() {
        return shop_id;
    }

    public List<String> getSpecificationArrays() {
        return specificationArrays;
    }

    public String getDoseUnit() {
        return doseUnit;
    }

    public void setDecoctionId(String decoctionId) {
        this.decoctionId = decoctionId;
    }

    public void setMedicationPrice(String medicationPrice) {
        this.medicationPrice = medicationPrice;
    }

    public void setDrugTotalPrice(String drugTotalPrice) {
        this.drugTotalPrice = drugTotalPrice;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    @Deprecated
    public void setName(String name) {
        this.name = name;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    /**
     * Only specificationMore is notified, since getDisplaySelectSpecification takes a Context and
     * is not a bindable property.
     */
    public void setSpecificationArrays(List<String> specificationArrays) {
        this.specificationArrays = specificationArrays;
        notifyPropertyChanged(BR.specificationMore);
    }

    public void setDoseUnit(String doseUnit) {
        this.doseUnit = doseUnit;
    }

    /**
     * getComplexDose returns this field, so its property is notified too.
     */
    public void setDose(String dose) {
        this.dose = dose;
        notifyPropertyChanged(BR.dose);
        notifyPropertyChanged(BR.complexDose);
    }

    public void setDecoction(String decoction) {
        this.decoction = decoction;
        notifyPropertyChanged(BR.decoction);
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }
}
