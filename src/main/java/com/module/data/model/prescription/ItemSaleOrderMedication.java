/*
 * A data-binding row model for one medication line of a sale order or prescription, shown in list
 * rows that pick their layout and binding variable from a view type code. Route, frequency, dose
 * unit and quantity unit each come in two text forms: a free-text value set directly or from an
 * ItemMedicationFieldsSection, and a name value. Each display getter prefers the free-text value
 * and falls back to the name, and the setters for both forms notify the display property as well.
 * The manual text builders combine those display values with the combined dose and duration into
 * resource format strings, and take a separate herbal format when chineseOrder is set. The section
 * getters and setters convert these fields to and from ItemMedicationFieldsSection objects.
 */
package com.module.data.model.prescription;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

import colorbinding.BindingItem;

import app.config.RoleUtils;

import com.module.data.R;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;

import java.util.List;

public class ItemSaleOrderMedication extends BaseObservable implements BindingItem {

    /**
     * View type codes passed to getLayoutId and getDataId. No code 2 is defined here, and any code
     * outside this list reaches the default branch of getLayoutId.
     */
    public static final int TYPE_ITEM_MEDICATION_HISTORY_BILL = 1;
    public static final int TYPE_ITEM_PAYMENT_MEDICATION = 3;
    public static final int TYPE_ITEM_MEDICATION_DETAIL = 4;
    public static final int TYPE_PRESCRIPTION_DETAIL_XID = 5;
    public static final int TYPE_PRESCRIPTION_DETAIL_DRUG = 6;
    public static final int TYPE_CONVENIENT_EDIT_MEDICATION = 7;
    public static final int TYPE_PROVIDER_CONVENIENT_PREVIEW_MEDICATION = 8;
    public static final int TYPE_PROVIDER_CLOUD_MALL_REVIEW = 9;
    public static final int TYPE_PROVIDER_CLOUD_MALL_REVIEW_EDIT_DRUG = 10;
    public static final int TYPE_PROVIDER_HIS_CHINESE_ORDER = 11;

    private String orderId;

    private int dailyQuantity;

    private String medicationId;

    private String baseMedicationResourceId;

    private String medicationName;

    private String medicationGeneralName;

    private double medicationPrice;

    private String specification;

    /**
     * Quantity unit text used first by getDisplayQuantityUnitName, with quantityUnitName as the
     * fallback when this is null or empty.
     */
    private String quantityUnit;

    private String quantityUnitId;

    private String quantityUnitName;

    private int quantity;

    private String medicationManufacturer;

    private String deliveryStorageMethodId;

    private String deliveryStorageMethodName;

    private String pharmacyId;

    private String pharmacyName;

    private String pharmacyContactPhone;

    private String visitId;

    /**
     * One of two dose values: getComplexDose uses doseAmount unless it is exactly 0, and then
     * falls back to this field.
     */
    private double dose;

    private double doseAmount;

    private String doseUnitId;

    private String doseUnitName;

    /**
     * Dose unit text set by setDoseUnitSection, preferred over doseUnitName in
     * getDisplayDoseUnitName.
     */
    private String doseUnit;

    private String frequencyId;

    private String frequencyName;

    /**
     * Frequency text set by setFrequencySection, preferred over frequencyName in
     * getDisplayFrequencyName.
     */
    private String frequency;

    private String routeId;

    private String routeName;

    /**
     * Route text set by setRouteSection, preferred over routeName in getDisplayRouteName.
     */
    private String route;

    private String instruction;

    private String displayManual;

    private String prescriptionXID;

    /**
     * When true, both manual text builders return the herbal text from getDisplayHisChineseMethod
     * and skip the dose, route and frequency check.
     */
    private boolean chineseOrder;

    private boolean replaceDecoction;

    private String shopName;

    private String displayReviewStatusName;

    /**
     * 0 means no duration: the manual builders then add no duration suffix, and the herbal text
     * uses the format without a duration argument.
     */
    private int durationCount;

    private String pdfUrl;

    /**
     * Read only by getDisplayHisChineseDrugName. A null or empty list makes that method return
     * null.
     */
    private List<HisChineseMedicationIngredient> chineseMedicationIngredientList;
    private List<ItemSaleOrderMedication> defOrderList;

    /**
     * Each of the ten type codes maps to one layout. Any other value, such as 2, returns 0, which
     * Android never assigns as a resource id.
     */
    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_ITEM_MEDICATION_HISTORY_BILL:
                return R.layout.item_medication_history_bill;
            case TYPE_ITEM_PAYMENT_MEDICATION:
                return R.layout.item_payment_medication;
            case TYPE_ITEM_MEDICATION_DETAIL:
                return R.layout.item_medication_detail;
            case TYPE_PRESCRIPTION_DETAIL_XID:
                return R.layout.item_delivery_prescription;
            case TYPE_PRESCRIPTION_DETAIL_DRUG:
                return R.layout.item_delivery_drug;
            case TYPE_CONVENIENT_EDIT_MEDICATION:
                return R.layout.item_convenient_edit_medication;
            case TYPE_PROVIDER_CONVENIENT_PREVIEW_MEDICATION:
                return R.layout.item_provider_convenient_preview_medication;
            case TYPE_PROVIDER_CLOUD_MALL_REVIEW:
                return R.layout.item_provider_cloud_mall_review_medication;
            case TYPE_PROVIDER_CLOUD_MALL_REVIEW_EDIT_DRUG:
                return R.layout.item_cloud_mall_continue_review_drug;
            case TYPE_PROVIDER_HIS_CHINESE_ORDER:
                return R.layout.item_provider_his_chinese_medication;
            default:
                return 0;
        }
    }

    /**
     * The returned BR id names the layout variable that receives this object, so it must match the
     * variable declared in the layout that getLayoutId returns for the same type. An unknown type
     * falls through to BR.medication.
     */
    @Override
    public int getDataId(int viewType) {
        // The cloud-mall review rows (types 9 and 10) take their order as "viewModel", the delivery prescription and
        // drug rows (types 5 and 6) as "saleOrderMedication", and every other row (history bill, payment, detail, convenient, HIS
        // herbal) as "medication".
        if (viewType == TYPE_PROVIDER_CLOUD_MALL_REVIEW || viewType == TYPE_PROVIDER_CLOUD_MALL_REVIEW_EDIT_DRUG) {
            return BR.viewModel;
        }
        return viewType == TYPE_PRESCRIPTION_DETAIL_XID || viewType == TYPE_PRESCRIPTION_DETAIL_DRUG ? BR.saleOrderMedication : BR.medication;
    }

    public void setPrescriptionXID(String xid) {
        this.prescriptionXID = xid;
        notifyPropertyChanged(BR.prescriptionXID);
    }

    /**
     * Also notifies displayDoseUnitName because getDisplayDoseUnitName reads doseUnit first.
     * Without that second call, views bound to the display value would keep showing the old text.
     */
    public void setDoseUnit(String doseUnit) {
        this.doseUnit = doseUnit;
        notifyPropertyChanged(BR.doseUnit);
        notifyPropertyChanged(BR.displayDoseUnitName);
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
        notifyPropertyChanged(BR.frequency);
        notifyPropertyChanged(BR.displayFrequencyName);
    }

    /**
     * The name only reaches the display value while frequency is empty, but it is still notified
     * here so that a fallback change shows up.
     */
    public void setFrequencyName(String frequencyName) {
        this.frequencyName = frequencyName;
        notifyPropertyChanged(BR.frequencyName);
        notifyPropertyChanged(BR.displayFrequencyName);
    }

    public void setRoute(String route) {
        this.route = route;
        notifyPropertyChanged(BR.route);
        notifyPropertyChanged(BR.displayRouteName);
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
        notifyPropertyChanged(BR.routeName);
        notifyPropertyChanged(BR.displayRouteName);
    }

    public void setDoseUnitName(String doseUnitName) {
        this.doseUnitName = doseUnitName;
        notifyPropertyChanged(BR.doseUnitName);
        notifyPropertyChanged(BR.displayDoseUnitName);
    }

    /**
     * Same two-step notification as the other unit setters, for views bound to
     * displayQuantityUnitName.
     */
    public void setQuantityUnit(String quantityUnit) {
        this.quantityUnit = quantityUnit;
        notifyPropertyChanged(BR.quantityUnit);
        notifyPropertyChanged(BR.displayQuantityUnitName);
    }

    public void setQuantityUnitName(String quantityUnitName) {
        this.quantityUnitName = quantityUnitName;
        notifyPropertyChanged(BR.quantityUnitName);
        notifyPropertyChanged(BR.displayQuantityUnitName);
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * This and the other plain setters that follow do not call notifyPropertyChanged, so a value
     * changed after binding is not pushed to bound views.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getDailyQuantity() {
        return dailyQuantity;
    }

    public void setDailyQuantity(int dailyQuantity) {
        this.dailyQuantity = dailyQuantity;
    }

    public String getMedicationId() {
        return medicationId;
    }

    public void setMedicationId(String medicationId) {
        this.medicationId = medicationId;
    }

    public String getBaseMedicationResourceId() {
        return baseMedicationResourceId;
    }

    public void setBaseMedicationResourceId(String baseMedicationResourceId) {
        this.baseMedicationResourceId = baseMedicationResourceId;
    }

    public String getMedicationName() {
        return medicationName;
    }

    public void setMedicationName(String medicationName) {
        this.medicationName = medicationName;
    }

    public String getMedicationGeneralName() {
        return medicationGeneralName;
    }

    public void setMedicationGeneralName(String medicationGeneralName) {
        this.medicationGeneralName = medicationGeneralName;
    }


    public double getMedicationPrice() {
        return medicationPrice;
    }

    public void setMedicationPrice(double medicationPrice) {
        this.medicationPrice = medicationPrice;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getQuantityUnitId() {
        return quantityUnitId;
    }

    public void setQuantityUnitId(String quantityUnitId) {
        this.quantityUnitId = quantityUnitId;
    }

    @Bindable
    public String getQuantityUnit() {
        return quantityUnit;
    }

    @Bindable
    public String getQuantityUnitName() {
        return quantityUnitName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getMedicationManufacturer() {
        return medicationManufacturer;
    }

    public void setMedicationManufacturer(String medicationManufacturer) {
        this.medicationManufacturer = medicationManufacturer;
    }

    public String getPharmacyId() {
        return pharmacyId;
    }

    public void setPharmacyId(String pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    public String getPharmacyContactPhone() {
        return pharmacyContactPhone;
    }

    public void setPharmacyContactPhone(String pharmacyContactPhone) {
        this.pharmacyContactPhone = pharmacyContactPhone;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    @Bindable
    public String getDoseUnit() {
        return doseUnit;
    }

    @Bindable
    public String getFrequency() {
        return frequency;
    }

    @Bindable
    public String getRoute() {
        return route;
    }

    public String getDoseUnitId() {
        return doseUnitId;
    }

    public void setDoseUnitId(String doseUnitId) {
        this.doseUnitId = doseUnitId;
    }

    public String getFrequencyId() {
        return frequencyId;
    }

    public void setFrequencyId(String frequencyId) {
        this.frequencyId = frequencyId;
    }

    @Bindable
    public String getFrequencyName() {
        return frequencyName;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    @Bindable
    public String getRouteName() {
        return routeName;
    }

    @Bindable
    public String getDoseUnitName() {
        return doseUnitName;
    }

    public double getDose() {
        return dose;
    }

    public void setDose(double dose) {
        this.dose = dose;
    }

    public double getDoseAmount() {
        return doseAmount;
    }

    public void setDoseAmount(double doseAmount) {
        this.doseAmount = doseAmount;
    }

    public String getDeliveryStorageMethodId() {
        return deliveryStorageMethodId;
    }

    public void setDeliveryStorageMethodId(String deliveryStorageMethodId) {
        this.deliveryStorageMethodId = deliveryStorageMethodId;
    }

    public String getDeliveryStorageMethodName() {
        return deliveryStorageMethodName;
    }

    public void setDeliveryStorageMethodName(String deliveryStorageMethodName) {
        this.deliveryStorageMethodName = deliveryStorageMethodName;
    }

    public void setReplaceDecoction(boolean replaceDecoction) {
        this.replaceDecoction = replaceDecoction;
        notifyPropertyChanged(BR.replaceDecoction);
    }

    @Bindable
    public boolean isReplaceDecoction() {
        return replaceDecoction;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
        notifyPropertyChanged(BR.shopName);
    }

    @Bindable
    public String getDisplayRouteName() {
        // TextUtils.isEmpty treats null as empty, so the result is never null. For example, route
        // "" with routeName "oral" gives "oral", and both null gives "".
        return !TextUtils.isEmpty(getRoute()) ? getRoute() : TextUtils.isEmpty(getRouteName()) ? "" : getRouteName();
    }

    @Bindable
    public String getDisplayFrequencyName() {
        return !TextUtils.isEmpty(getFrequency()) ? getFrequency() : TextUtils.isEmpty(getFrequencyName()) ? "" : getFrequencyName();
    }

    @Bindable
    public String getDisplayDoseUnitName() {
        return !TextUtils.isEmpty(getDoseUnit()) ? getDoseUnit() : TextUtils.isEmpty(getDoseUnitName()) ? "" : getDoseUnitName();
    }

    @Bindable
    public String getDisplayQuantityUnitName() {
        return !TextUtils.isEmpty(getQuantityUnit()) ? getQuantityUnit() : TextUtils.isEmpty(getQuantityUnitName()) ? "" : getQuantityUnitName();
    }


    /**
     * quantity is an int, so its string has no decimal part. The unit is the display fallback and
     * may be "" when both unit fields are empty.
     */
    public String getDisplayQuantity(Context context) {
        return String.format(context.getString(R.string.provider_medication_quantity_format),
                SpannableUtils.toIntegerIfWhole(String.valueOf(getQuantity())), getDisplayQuantityUnitName());
    }

    /**
     * Gate for the non-herbal manual text: the dose must be nonzero and the display unit, route
     * and frequency must all be non-empty. If any of these is missing, both builders return null,
     * so callers must handle a null result.
     */
    private boolean preCheckDrugUseMethodValid() {
        return getComplexDose() != 0d && !TextUtils.isEmpty(getDisplayDoseUnitName())
                && !TextUtils.isEmpty(getDisplayRouteName()) && !TextUtils.isEmpty(getDisplayFrequencyName());
    }

    /**
     * Example: doseAmount 0 and dose 2.5 give 2.5, while doseAmount 1 gives 1 whatever dose holds.
     * Only an exact 0 triggers the fallback, so negative values pass through.
     */
    public double getComplexDose() {
        return getDoseAmount() == 0d ? getDose() : getDoseAmount();
    }

    /**
     * Herbal orders return before the validity check, so their text is built even when route or
     * frequency is empty. Otherwise the result is null or the route format, with the dose string
     * joined to its unit without a separator.
     */
    public String getDisplayManualWithoutPrefix(Context context) {
        if (isChineseOrder()) {
            return getDisplayHisChineseMethod(context);
        }

        if (!preCheckDrugUseMethodValid()) {
            return null;
        }

        String result = String.format(context.getString(R.string.prescription_route_format),
                getDisplayRouteName(),
                SpannableUtils.toIntegerIfWhole(String.valueOf(getComplexDose())) + getDisplayDoseUnitName(),
                getDisplayFrequencyName());

        // The suffix is added only when the current role is provider and durationCount is
        // positive. A count of 0 or a non-provider role leaves the result unchanged, and the
        // separator is a full-width space.
        if (RoleUtils.isProvider() && getDurationCount() > 0) {
            result += "　" + String.format(context.getString(R.string.provider_drug_duration_count_format), getDurationCount());
        }
        return result;
    }

    /**
     * Same steps and null rules as getDisplayManualWithoutPrefix; only the format resource
     * differs.
     */
    public String getDisplayManualDescription(Context context) {
        if (isChineseOrder()) {
            return getDisplayHisChineseMethod(context);
        }

        if (!preCheckDrugUseMethodValid()) {
            return null;
        }

        // Like getDisplayManualWithoutPrefix, route, dose unit and frequency all use the display
        // fallbacks here.
        String result = String.format(context.getString(R.string.drug_frequency_prefix),
                getDisplayRouteName(),
                SpannableUtils.toIntegerIfWhole(String.valueOf(getComplexDose())) + getDisplayDoseUnitName(),
                getDisplayFrequencyName());
        if (RoleUtils.isProvider() && getDurationCount() > 0) {
            result += "　" + String.format(context.getString(R.string.provider_drug_duration_count_format), getDurationCount());
        }
        return result;
    }

    @Bindable
    public String getDisplayManual() {
        return displayManual;
    }

    public void setDisplayManual(String displayManual) {
        this.displayManual = displayManual;
        notifyPropertyChanged(BR.displayManual);
    }

    @Bindable
    public String getPrescriptionXID() {
        return prescriptionXID;
    }

    public int getDurationCount() {
        return durationCount;
    }

    public void setDurationCount(int durationCount) {
        this.durationCount = durationCount;
    }

    /**
     * The general name wins when it is non-empty. Otherwise medicationName is returned as is,
     * which may be null.
     */
    public String getDisplayDrugName() {
        return TextUtils.isEmpty(medicationGeneralName) ? medicationName : medicationGeneralName;
    }

    /**
     * Returns null instead of a formatted label with an empty value when no manufacturer is set.
     */
    public String getDisplayDrugManufacturer(Context context) {
        return TextUtils.isEmpty(medicationManufacturer) ? null : context.getString(R.string.hospital_shop_factory_format, getMedicationManufacturer());
    }

    /**
     * Returns null when the storage method name is empty. Otherwise the name is wrapped in the
     * storage format.
     */
    public String getDisplayStorageMethod(Context context) {
        return TextUtils.isEmpty(deliveryStorageMethodName) ? null : context.getString(R.string.medication_order_storage_method_format, deliveryStorageMethodName);
    }

    /**
     * Never returns null: replaceDecoction picks one of two fixed strings for the format.
     */
    public String getDisplayDecoctionMethod(Context context) {
        return context.getString(R.string.decoction_method_format, isReplaceDecoction() ? context.getString(R.string.decoction_replace) : context.getString(R.string.decoction_self));
    }

    /**
     * The same unit string fills both the total and the daily quantity placeholders, and it falls
     * back to a default resource when both unit fields are empty. The two formats differ only by
     * durationCount inserted before the route, so each resource's placeholders must follow the
     * argument order used here. A null instruction becomes "".
     */
    private String getDisplayHisChineseMethod(Context context) {
        String quantityUnitName;
        if(TextUtils.isEmpty(getDisplayQuantityUnitName())){
            quantityUnitName = context.getString(R.string.his_chinese_quantity_unit_default);
        }else{
            quantityUnitName = getDisplayQuantityUnitName();
        }

        // A durationCount of 0 selects the format without the duration argument, so no duration
        // text is printed.
        if (getDurationCount() == 0) {
            return String.format(context.getString(R.string.his_chinese_order_method_format1),
                    String.valueOf(getQuantity()), quantityUnitName, String.valueOf(getDailyQuantity()), quantityUnitName, getDisplayFrequencyName(),
                    SpannableUtils.toIntegerIfWhole(String.valueOf(getComplexDose())), getDisplayDoseUnitName(),getDisplayRouteName(),
                    !TextUtils.isEmpty(getInstruction()) ? getInstruction():"");
        }else{
            return String.format(context.getString(R.string.his_chinese_order_method_format),
                    String.valueOf(getQuantity()), quantityUnitName, String.valueOf(getDailyQuantity()), quantityUnitName, getDisplayFrequencyName(),
                    SpannableUtils.toIntegerIfWhole(String.valueOf(getComplexDose())), getDisplayDoseUnitName(),getDurationCount(),getDisplayRouteName(),
                    !TextUtils.isEmpty(getInstruction()) ? getInstruction():"");
        }
    }

    /**
     * Each ingredient that has a name adds name, its decoction method in parentheses, the amount
     * and an optional unit, followed by a space. For example, two ingredients give "A(M)10g B(M)5g
     * ". Ingredients with empty names are skipped, and the method returns null when the list is
     * null or empty or when no ingredient has a name.
     */
    public String getDisplayHisChineseDrugName() {
        if (CollectionUtils.isEmptyList(getChineseMedicationIngredientList())) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (HisChineseMedicationIngredient ingredient : getChineseMedicationIngredientList()) {
            if (TextUtils.isEmpty(ingredient.getMedicationName())) {
                continue;
            }
            stringBuilder.append(ingredient.getMedicationName()).append("(")
                    .append(ingredient.getDecoctionMethodName()).append(")")
                    .append(SpannableUtils.toIntegerIfWhole(ingredient.getAmount()))
                    .append(TextUtils.isEmpty(ingredient.getAmountUnitName()) ? "" : ingredient.getAmountUnitName())
                    .append(" ");
        }
        if (TextUtils.isEmpty(stringBuilder)) {
            return null;
        }
        // Drops the single trailing space added after the last ingredient. The builder is known to
        // be non-empty at this point.
        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

    @Bindable
    public boolean isChineseOrder() {
        return chineseOrder;
    }

    public void setChineseOrder(boolean chineseOrder) {
        this.chineseOrder = chineseOrder;
        notifyPropertyChanged(BR.chineseOrder);
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public List<HisChineseMedicationIngredient> getChineseMedicationIngredientList() {
        return chineseMedicationIngredientList;
    }

    public void setChineseMedicationIngredientList(List<HisChineseMedicationIngredient> chineseMedicationIngredientList) {
        this.chineseMedicationIngredientList = chineseMedicationIngredientList;
    }

    public List<ItemSaleOrderMedication> getDefOrderList() {
        return defOrderList;
    }

    public void setDefOrderList(List<ItemSaleOrderMedication> defOrderList) {
        this.defOrderList = defOrderList;
    }

    @Bindable
    public String getShopName() {
        return shopName;
    }

    @Bindable
    public String getDisplayReviewStatusName() {
        return displayReviewStatusName;
    }

    public void setDisplayReviewStatusName(String displayReviewStatusName) {
        this.displayReviewStatusName = displayReviewStatusName;
        notifyPropertyChanged(BR.displayReviewStatusName);
    }

    /**
     * A null section is ignored and the current values are kept. The text goes through setRoute,
     * so the display property is notified, but the id is stored without notification.
     */
    public void setRouteSection(ItemMedicationFieldsSection routeSection) {
        if (routeSection == null) {
            return;
        }

        setRoute(routeSection.getUIDisplayName());
        setRouteId(routeSection.getFieldId());
    }

    public void setFrequencySection(ItemMedicationFieldsSection frequencySection) {
        if (frequencySection == null) {
            return;
        }

        setFrequency(frequencySection.getUIDisplayName());
        setFrequencyId(frequencySection.getFieldId());
    }

    public void setDoseUnitSection(ItemMedicationFieldsSection doseUnitSection) {
        if (doseUnitSection == null) {
            return;
        }

        setDoseUnit(doseUnitSection.getUIDisplayName());
        setDoseUnitId(doseUnitSection.getFieldId());
    }

    /**
     * Returns null whenever routeId is empty, even if route text exists. Otherwise it builds a new
     * section on each call, with both name fields set to the display route name.
     */
    public ItemMedicationFieldsSection getRouteSection() {
        if (TextUtils.isEmpty(getRouteId())) {
            return null;
        }

        ItemMedicationFieldsSection routeSection = new ItemMedicationFieldsSection();
        routeSection.setNameCN(getDisplayRouteName());
        routeSection.setDisplayedName(getDisplayRouteName());
        routeSection.setFieldId(getRouteId());
        return routeSection;
    }

    /**
     * Same rules as getRouteSection: null without an id, and a new section carrying the display
     * frequency name.
     */
    public ItemMedicationFieldsSection getFrequencySection() {
        if (TextUtils.isEmpty(getFrequencyId())) {
            return null;
        }

        ItemMedicationFieldsSection frequencySection = new ItemMedicationFieldsSection();
        frequencySection.setNameCN(getDisplayFrequencyName());
        frequencySection.setDisplayedName(getDisplayFrequencyName());
        frequencySection.setFieldId(getFrequencyId());
        return frequencySection;
    }

    /**
     * Same rules as getRouteSection, keyed on doseUnitId and filled with the display dose unit
     * name.
     */
    public ItemMedicationFieldsSection getDoseUnitSection() {
        if (TextUtils.isEmpty(getDoseUnitId())) {
            return null;
        }

        ItemMedicationFieldsSection doseUnitSection = new ItemMedicationFieldsSection();
        doseUnitSection.setNameCN(getDisplayDoseUnitName());
        doseUnitSection.setDisplayedName(getDisplayDoseUnitName());
        doseUnitSection.setFieldId(getDoseUnitId());
        return doseUnitSection;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }
}
