/*
 * Observable record of one ingredient in a Chinese prescription that converts to and from
 * ItemBaseMedication. The constructor copies a search medication's ids, display name, dose and
 * decoction into the ingredient fields and sets the unit id to G_UNIT_ID. getDrug rebuilds an
 * ItemBaseMedication from the ingredient it is given. The setters store values without calling
 * notifyPropertyChanged, so views bound to this object are not told when a field changes. toString
 * prints every field for logging.
 */
package com.module.data.model.prescription;

import androidx.databinding.BaseObservable;

public class HisChineseMedicationIngredient extends BaseObservable {

    /**
     * Unit id the constructor writes for every amount, whatever unit name the source medication
     * carries.
     */
    public static final String G_UNIT_ID = "1021";

    /**
     * 成方饮片id
     */
    private String baseMedicationId;
    /**
     * 对应与 itemBaseMedication 中的 XID
     */
    private String baseMedicationResourceId;

    /**
     * 药品名称
     */
    private String medicationName;
    /**
     * 用量
     */
    private String amount;
    /**
     * 用量单位名称
     */
    private String amountUnitName;
    /**
     * 用量单位编码
     */
    private String amountUnitId;

    /**
     * 煎法名称
     */
    private String decoctionMethodName;
    /**
     * 煎法编码
     */
    private String decoctionMethodId;

    /**
     * A null source leaves every field null instead of throwing. The name is taken from
     * getUIMedicationName, so the displayed name is preferred and the Chinese name is used only
     * when the displayed name is empty.
     */
    public HisChineseMedicationIngredient(ItemBaseMedication itemBaseMedication) {
        if(itemBaseMedication == null)return;
        setBaseMedicationId(itemBaseMedication.getBaseMedicationId());
        setBaseMedicationResourceId(itemBaseMedication.getXID());
        setMedicationName(itemBaseMedication.getUIMedicationName());
        setAmount(itemBaseMedication.getDose());
        // The unit id is always G_UNIT_ID, while the unit name comes from the source, so the two
        // values are set independently.
        setAmountUnitId(G_UNIT_ID);
        setAmountUnitName(itemBaseMedication.getDoseUnitName());
        setDecoctionMethodId(itemBaseMedication.getDecoctionId());
        setDecoctionMethodName(itemBaseMedication.getDecoctionName());
    }

    /**
     * Reads only from the argument and never from this instance, so it can be called on any
     * ingredient; it returns null for null input. The name goes to nameCN alone, so on the result
     * getUIMedicationName falls back to that Chinese name. The unit id is copied as stored rather
     * than reset to G_UNIT_ID.
     */
    public ItemBaseMedication getDrug(HisChineseMedicationIngredient ingredient) {
        if(ingredient == null) return null;
        ItemBaseMedication baseMedication = new ItemBaseMedication();
        baseMedication.setBaseMedicationId(ingredient.getBaseMedicationId());
        baseMedication.setXID(ingredient.getBaseMedicationResourceId());
        baseMedication.setNameCN(ingredient.getMedicationName());
        baseMedication.setDose(ingredient.getAmount());
        baseMedication.setDoseUnitId(ingredient.getAmountUnitId());
        baseMedication.setDoseUnitName(ingredient.getAmountUnitName());
        baseMedication.setDecoctionId(ingredient.getDecoctionMethodId());
        baseMedication.setDecoctionName(ingredient.getDecoctionMethodName());
        return baseMedication;
    }

    @Override
    public String toString() {
        // Lists all eight fields with quoted values, so a null field prints as 'null'.
        return "HisChineseMedicationIngredient{" +
                "baseMedicationId='" + baseMedicationId + '\'' +
                ", baseMedicationResourceId='" + baseMedicationResourceId + '\'' +
                ", medicationName='" + medicationName + '\'' +
                ", amount='" + amount + '\'' +
                ", amountUnitName='" + amountUnitName + '\'' +
                ", amountUnitId='" + amountUnitId + '\'' +
                ", decoctionMethodName='" + decoctionMethodName + '\'' +
                ", decoctionMethodId='" + decoctionMethodId + '\'' +
                '}';
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountUnitId() {
        return amountUnitId;
    }

    public String getAmountUnitName() {
        return amountUnitName;
    }

    public String getBaseMedicationId() {
        return baseMedicationId;
    }

    public String getBaseMedicationResourceId() {
        return baseMedicationResourceId;
    }

    public String getDecoctionMethodId() {
        return decoctionMethodId;
    }

    public String getDecoctionMethodName() {
        return decoctionMethodName;
    }

    public String getMedicationName() {
        return medicationName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountUnitId(String amountUnitId) {
        this.amountUnitId = amountUnitId;
    }

    public void setAmountUnitName(String amountUnitName) {
        this.amountUnitName = amountUnitName;
    }

    public void setBaseMedicationId(String baseMedicationId) {
        this.baseMedicationId = baseMedicationId;
    }

    public void setBaseMedicationResourceId(String baseMedicationResourceId) {
        this.baseMedicationResourceId = baseMedicationResourceId;
    }

    public void setDecoctionMethodId(String decoctionMethodId) {
        this.decoctionMethodId = decoctionMethodId;
    }

    public void setDecoctionMethodName(String decoctionMethodName) {
        this.decoctionMethodName = decoctionMethodName;
    }

    public void setMedicationName(String medicationName) {
        this.medicationName = medicationName;
    }
}
