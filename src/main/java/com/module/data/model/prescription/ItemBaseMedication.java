/*
 * Represents one searchable drug as an observable row that can be shown in several list layouts
 * and counted into a cart. It extends Information, which supplies the XID and Chinese name. It
 * implements BaseChineseDrug so Chinese drug lists can show it, and it can be built from a
 * HisChineseMedicationIngredient. Setters whose values feed derived properties also notify those
 * bindings, so stock, count limit, cart count and the Chinese flag refresh hasInventory or
 * canInsertCart. Equality and hashing use only the XID.
 */
package com.module.data.model.prescription;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.base.Information;
import com.module.entities.base.StringValue;

import com.module.entities.BR;

/**
 * 搜索药品
 */
public class ItemBaseMedication extends Information implements BaseChineseDrug {

    /**
     * Row types for getLayoutId, numbered after the interface's 1 and 2 so that no two values
     * collide.
     */
    public static final int TYPE_SEARCH_DRUG = 3;
    public static final int TYPE_COMMON_DRUG_SEARCH = 4;
    /**
     * 便捷就诊药品
     */
    public static final int TYPE_CONVENIENT_VISIT_MEDICATION = 5;
    /**
     * 便捷就诊药品购物车
     */
    public static final int TYPE_CONVENIENT_VISIT_MEDICATION_CART = 6;
    private String baseMedicationId;

    private String displayedShortcutKey;

    private String displayedName;

    private String displayedUrl;

    private String displayedMedicationTypeName;

    private String dose;

    private String doseUnitId;

    private String doseUnitName;

    private String specification;

    private String decoctionId;

    private String decoctionName;

    private String url;

    private String manufactureName;

    private String packageType;

    /**
     * Stored as text and parsed on every check. Empty, "0" or non-numeric text counts as no
     * inventory.
     */
    private String stock;

    private String pharmacyName;

    private String medicationBatchNumber;

    private String unitPrice;

    /**
     * Per-item cart cap read by isCanInsertCart. addCardCount takes its cap as an argument
     * instead.
     */
    private int countLimit;
    /**
     * 药品订单上下文
     */
    private StringValue orderContextTypeXID;
    private boolean pediatric;
    private boolean chineseDrug;
    /**
     * Units of this drug in the cart. Changes go through setCartCount so that canInsertCart
     * refreshes.
     */
    private int cartCount;

    public ItemBaseMedication(String baseMedicationId) {
        setBaseMedicationId(baseMedicationId);
    }

    public ItemBaseMedication() {
    }

    public String getManufactureName() {
        return manufactureName;
    }

    public void setManufactureName(String manufactureName) {
        this.manufactureName = manufactureName;
    }

    @Bindable
    public boolean isChineseDrug() {
        return chineseDrug;
    }

    @Bindable
    public String getUIMedicationName(){
        // An empty or null displayed name falls back to the Chinese name from Information.
        if(TextUtils.isEmpty(getDisplayedName())){
            return getNameCN();
        }
        return getDisplayedName();
    }

    /**
     * hasInventory is notified too because Chinese drugs always count as in stock.
     */
    public void setChineseDrug(boolean chineseDrug) {
        this.chineseDrug = chineseDrug;
        notifyPropertyChanged(BR.chineseDrug);
        notifyPropertyChanged(BR.hasInventory);
    }

    /**
     * A null ingredient leaves an empty object. Both the Chinese and displayed names take the
     * ingredient name. The Chinese flag is set last, which makes hasInventory true whatever the
     * stock.
     */
    public ItemBaseMedication(HisChineseMedicationIngredient ingredient) {
        if (ingredient == null) return;
        setBaseMedicationId(ingredient.getBaseMedicationId());
        setXID(ingredient.getBaseMedicationResourceId());
        setNameCN(ingredient.getMedicationName());
        setDisplayedName(ingredient.getMedicationName());
        setDecoctionId(ingredient.getDecoctionMethodId());
        setDecoctionName(ingredient.getDecoctionMethodName());
        setDose(ingredient.getAmount());
        setDoseUnitId(ingredient.getAmountUnitId());
        setDoseUnitName(ingredient.getAmountUnitName());
        setChineseDrug(true);
    }

    @Bindable
    public String getDisplayedUrl() {
        return displayedUrl;
    }

    @Bindable
    public String getDose() {
        return dose;
    }

    @Bindable
    public String getDecoctionName() {
        return decoctionName;
    }

    /**
     * Also notifies complexDecoction, because getComplexDecoction returns this value.
     */
    public void setDecoctionName(String decoctionName) {
        this.decoctionName = decoctionName;
        notifyPropertyChanged(BR.decoctionName);
        notifyPropertyChanged(BR.complexDecoction);
    }

    public void setDisplayedUrl(String displayedUrl) {
        this.displayedUrl = displayedUrl;
        notifyPropertyChanged(BR.displayedUrl);
    }

    /**
     * Also notifies complexDose, because getComplexDose returns this value.
     */
    public void setDose(String dose) {
        this.dose = dose;
        notifyPropertyChanged(BR.dose);
        notifyPropertyChanged(BR.complexDose);
    }

    public boolean isPediatric() {
        return pediatric;
    }

    public void setPediatric(boolean pediatric) {
        this.pediatric = pediatric;
    }

    public String getBaseMedicationId() {
        return baseMedicationId;
    }

    public void setBaseMedicationId(String baseMedicationId) {
        this.baseMedicationId = baseMedicationId;
    }

    public String getDisplayedShortcutKey() {
        return displayedShortcutKey;
    }

    public void setDisplayedShortcutKey(String displayedShortcutKey) {
        this.displayedShortcutKey = displayedShortcutKey;
    }

    @Bindable
    public String getDisplayedName() {
        return displayedName;
    }

    /**
     * Three bindings read this value: displayedName, uIMedicationName and complexDisplayDrugName.
     */
    public void setDisplayedName(String displayedName) {
        this.displayedName = displayedName;
        notifyPropertyChanged(BR.displayedName);
        notifyPropertyChanged(BR.uIMedicationName);
        notifyPropertyChanged(BR.complexDisplayDrugName);
    }

    public String getDisplayedMedicationTypeName() {
        return displayedMedicationTypeName;
    }

    public void setDisplayedMedicationTypeName(String displayedMedicationTypeName) {
        this.displayedMedicationTypeName = displayedMedicationTypeName;
    }

    public String getDoseUnitId() {
        return doseUnitId;
    }

    public void setDoseUnitId(String doseUnitId) {
        this.doseUnitId = doseUnitId;
    }

    public String getDoseUnitName() {
        return doseUnitName;
    }

    public void setDoseUnitName(String doseUnitName) {
        this.doseUnitName = doseUnitName;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getDecoctionId() {
        return decoctionId;
    }

    public void setDecoctionId(String decoctionId) {
        this.decoctionId = decoctionId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    @Bindable
    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        // The derived hasInventory and canInsertCart bindings are notified along with stock.
        this.stock = stock;
        notifyPropertyChanged(BR.stock);
        notifyPropertyChanged(BR.hasInventory);
        notifyPropertyChanged(BR.canInsertCart);
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    public String getMedicationBatchNumber() {
        return medicationBatchNumber;
    }

    public void setMedicationBatchNumber(String medicationBatchNumber) {
        this.medicationBatchNumber = medicationBatchNumber;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Bindable
    public int getCountLimit() {
        return countLimit;
    }

    /**
     * canInsertCart is notified because this limit is one side of its min() cap.
     */
    public void setCountLimit(int countLimit) {
        this.countLimit = countLimit;
        notifyPropertyChanged(BR.countLimit);
        notifyPropertyChanged(BR.canInsertCart);
    }

    public StringValue getOrderContextTypeXID() {
        return orderContextTypeXID;
    }

    public void setOrderContextTypeXID(StringValue orderContextTypeXID) {
        this.orderContextTypeXID = orderContextTypeXID;
    }

    @Override
    public @Bindable
    String getComplexDisplayDrugName() {
        return getUIMedicationName();
    }

    @Override
    public @Bindable
    String getComplexDose() {
        return getDose();
    }

    @Override
    public @Bindable
    String getComplexDecoction() {
        return getDecoctionName();
    }

    /**
     * Binds to the medication variable for every type except the interface's two, which keep the
     * interface's drug variable.
     */
    @Override
    public int getDataId(int position) {
        if(position != TYPE_SEARCH_PAGE && position != TYPE_MEDICATION_ORDER) {
            return BR.medication;
        }
        return BaseChineseDrug.super.getDataId(position);
    }

    /**
     * Types 3 to 6 map to this class's layouts. Other types go to the interface, which handles 1
     * and 2 and returns 0 for anything else.
     */
    @Override
    public int getLayoutId(int position) {
        if (position == TYPE_SEARCH_DRUG) {
            return R.layout.item_base_medication;
        }else if (position == TYPE_COMMON_DRUG_SEARCH) {
            return R.layout.item_common_drug_search;
        } else if (position == TYPE_CONVENIENT_VISIT_MEDICATION) {
            return R.layout.item_convenient_visit_drug;
        } else if (position == TYPE_CONVENIENT_VISIT_MEDICATION_CART) {
            return R.layout.item_convenient_visit_drug_cart;
        }
        return BaseChineseDrug.super.getLayoutId(position);
    }

    @Override
    public boolean isNotStock() {
        return !isHasInventory();
    }

    @Bindable
    public boolean isHasInventory() {
        // Chinese drugs skip the stock check. Otherwise "5" gives true, while empty, "0", "-2" or
        // "abc" all give false.
        if(isChineseDrug()){
            return true;
        }
        if (TextUtils.isEmpty(getStock()) || TextUtils.equals(getStock(), "0")) {
            return false;
        }
        try {
            return Integer.parseInt(getStock()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Adds one to cartCount only if the new count fits within both the parsed stock and maxLimit.
     * Example: with stock "3", maxLimit 5 and cartCount 2, the new count 3 is at most min(3, 5),
     * so it is set and true is returned; the next call gives 4 and returns false. Empty or
     * unparsable stock caps at 0, so the call fails. Unlike isCanInsertCart, it ignores the
     * Chinese flag and countLimit.
     */
    public boolean addCardCount(int maxLimit) {
        int count = cartCount + 1;
        int stockLimit;
        try {
            stockLimit = !TextUtils.isEmpty(getStock()) ? Integer.parseInt(getStock()) : 0;
        } catch (NumberFormatException e) {
            Log.e("ItemBaseMedication", "addCardCount: " + e.getMessage());
            stockLimit = 0;
        }

        if (count <= Math.min(stockLimit, maxLimit)) {
            setCartCount(count);
            return true;
        }
        return  false;
    }


    @Bindable
    public boolean isCanInsertCart() {
        try {
            int stockLimit;
            // With inventory the cap is min(stock, countLimit). Without it the cap is 0.
            // Example: stock "10", countLimit 4, cartCount 4 gives false. A Chinese drug
            // with an empty stock has a cap of 0. A non-numeric stock throws here and gives false.
            if (isHasInventory()) {
                stockLimit = !TextUtils.isEmpty(getStock()) ? Integer.parseInt(getStock()) : 0;
            }else {
                stockLimit = 0;
            }
            return cartCount < Math.min(stockLimit, countLimit);
        } catch (NumberFormatException e) {
            Log.e("ItemBaseMedication", "isCanInsertCart: " + e.getMessage());
            return false;
        }
    }

    @Bindable
    public int getCartCount() {
        return cartCount;
    }

    /**
     * Refreshes canInsertCart, whose comparison uses cartCount.
     */
    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
        notifyPropertyChanged(BR.cartCount);
        notifyPropertyChanged(BR.canInsertCart);
    }

    /**
     * Ignores both arguments and returns the stored decoction name.
     */
    @Override
    public String getDisplayChineseDecoction(Context context, String decoctionName) {
        return getDecoctionName();
    }

    @Override
    public boolean showDialogSpecification() {
        return false;
    }

    /**
     * Builds prefix plus stock text, showing empty stock as "0". The prefix is gray and the stock
     * part is black and bold, split at prefix.length(). Example: a 3-character prefix and stock
     * "12" give spans 0..3 and 3..5.
     */
    public SpannableString getDrugSettingStock(Context context) {
        String prefix = context.getString(R.string.item_common_drug_search_stock_prefix);
        String stock = TextUtils.isEmpty(getStock()) ? "0" : getStock();
        SpannableString spannableString = new SpannableString(prefix + stock);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_gray_63)),
                0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_black_25))
                , prefix.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                prefix.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;

    }

    /**
     * Formats the unit price through price_symbol_format, turning an empty price into "0", then
     * appends "/" and the package type. The price part is red, and the slash plus package type are
     * dark; a null package type is appended as the text "null".
     */
    public SpannableString getDrugUnitPriceWithPackage(Context context) {
        String unitPriceStr = context.getString(R.string.price_symbol_format,
                (TextUtils.isEmpty(getUnitPrice()) ? "0" : getUnitPrice()));

        SpannableString spannableString = new SpannableString(unitPriceStr + "/" + getPackageType());
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_red_DE1313)),
                0, unitPriceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_black_33))
                , unitPriceStr.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int hashCode() {
        // Hash and equality use only the XID, so two rows with the same XID match even when their
        // cart counts or stock differ.
        return getXID().hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        // Uses instanceof, so a subclass instance with the same XID also compares equal.
        if (!(obj instanceof ItemBaseMedication)) {
            return false;
        }

        ItemBaseMedication medication = (ItemBaseMedication) obj;
        return this.getXID().equals(medication.getXID());
    }
}
