/*
 * Models one course for course lists, search results and course-order rows, turning raw server
 * strings into display text. getLayoutId treats its argument as a row type and picks one of three
 * layouts. The other getters format counts, compute a discount from two price strings and join the
 * provider names. Pay buttons, labels and status text come from the course's own statusXID
 * together with the attached CoursePayOrderInfo bill, whose statusXID and expiry flag drive every
 * pay decision.
 */
package com.module.data.model.patient.course;

import android.content.Context;
import android.text.TextUtils;

import com.module.data.R;

import colorbinding.BindingItem;

import java.math.BigDecimal;

import com.module.entities.BR;

import app.config.AmountFormatter;

public class CourseItem implements BindingItem{

    /**
     * Row-type codes that callers pass as the position argument of getLayoutId to choose a layout.
     */
    public static final int TYPE_COURSE_LIST = 1;
    public static final int TYPE_SEARCH_COURSE = 2;// 搜索之后的界面
    public static final int MY_ORDER_TYPE = 3;// 课程订单的课程的itemType

    private String XID;
    private String title;
    private String photoUrl;
    private String description;
    private String providerLicenseName;
    private String providerName;
    private String originalPrice;
    private String price;
    private int viewCount;
    private String quantitySold;
    private String organizationUnitXID;
    private boolean free;
    private String statusXID;
    private CoursePayOrderInfo patientBill;
    private String customRevealInfo;


    /** The course lists read the row's course back through the binding's item. */
    @Override
    public int getDataId(int position) {
        return BR.item;
    }

    /**
     * The argument is compared with the TYPE constants rather than used as a list index, so the
     * same item renders differently in each list.
     */
    @Override
    public int getLayoutId(int position) {
        if(position == TYPE_COURSE_LIST){
            return R.layout.item_course;
        }else if(position == TYPE_SEARCH_COURSE){
            return R.layout.item_search_course;
        }else if(position == MY_ORDER_TYPE){
            return R.layout.item_order_course;
        }
        // Any argument other than the three type codes falls through to 0 instead of a layout
        // resource.
        return 0;
    }

    public String getXID() {
        return XID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProviderLicenseName() {
        return providerLicenseName;
    }

    public void setProviderLicenseName(String providerLicenseName) {
        this.providerLicenseName = providerLicenseName;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getOriginalPrice() {
        // Null is turned into an empty string so bound text never shows "null", while the raw
        // field stays null for getAmount's emptiness check.
        return originalPrice == null ? "" : originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getViewCount() {
        // Counts up to 9999 print as plain digits, for example 9999 gives "9999"; from 10000 on
        // the text comes from AmountFormatter's ten-thousand formatting.
        if(viewCount <= 9999){
            return viewCount + "";
        }else {
            return AmountFormatter.formatAmountInTenThousand(viewCount);
        }
    }

    public String getQuantitySold() {
        // A null count yields an empty string, but any non-null value must be an integer string,
        // since Integer.parseInt throws NumberFormatException otherwise.
        if(quantitySold == null){
            return "";
        }
        int temp = Integer.parseInt(quantitySold);
        if(temp <= 9999){
            return String.valueOf(temp);
        }
        return  AmountFormatter.formatAmountInTenThousand(temp);
    }

    public void setQuantitySold(String quantitySold) {
        this.quantitySold = quantitySold;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getOrganizationUnitXID() {
        return organizationUnitXID;
    }

    public void setOrganizationUnitXID(String organizationUnitXID) {
        this.organizationUnitXID = organizationUnitXID;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public String getAmount() {
        // Both prices must be present; if either is null or empty the difference is an empty
        // string rather than a number.
        if (TextUtils.isEmpty(originalPrice) || TextUtils.isEmpty(price)) {
            return "";
        } else {
            BigDecimal originalPriceBigDecimal = new BigDecimal(originalPrice);
            BigDecimal priceBigDecimal = new BigDecimal(price);
            // BigDecimal keeps decimal places exactly, so "99.00" minus "59.5" gives "39.50". A
            // non-numeric price makes the BigDecimal constructor throw NumberFormatException.
            BigDecimal amountBigDecimal = originalPriceBigDecimal.subtract(priceBigDecimal);
            return amountBigDecimal.toString();
        }
    }

    public boolean isShowPay(){
        // The result is true only when a bill exists, its status is "3" and it is not expired;
        // status "5", any other status, an expired bill or no bill all give false.
        if (patientBill != null) {
            if(TextUtils.equals("5", getPatientBill().getStatusXID())){
                return false;
            }
            if (TextUtils.equals("3", getPatientBill().getStatusXID()) && !getPatientBill().isBillExpired()) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public String getBillPaidAmount(){
        if(patientBill == null){
            return "";
        }
        return patientBill.getPaidAmount();
    }

    public boolean detailShowPay(){
        // The course's own status is checked before the bill, so a free course or course status
        // "6" or "5" hides the button even when a bill exists.
        if (this.isFree() || TextUtils.equals("6", statusXID) || TextUtils.equals("5", statusXID)){
            return false;
        }else if(patientBill == null){
            return true;
        }else if(TextUtils.equals("3", getPatientBill().getStatusXID())){
            return true;
        }else {
            return false;
        }
    }

    public String getDetailPayTxt(Context context){
        if(patientBill == null){
            return context.getString(R.string.quick_purchase);
        }else if(TextUtils.equals("3", patientBill.getStatusXID()) && !patientBill.isBillExpired()){
               return context.getString(R.string.medical_appointment_item_pay);
               // 课程的有效期过了或者不是待支付的取消状态，都跳快速订购
        }else {
            return context.getString(R.string.quick_purchase);
        }
    }

    public String getDisplaySaleOrderStatus(Context context){
        if(getPatientBill() != null){
            String statusXID = getPatientBill().getStatusXID();
            boolean isExpired = getPatientBill().isBillExpired();

            // Status "3" splits on the expiry flag into waiting-pay or cancelled text. Status "5"
            // gives the success text, and any other status or a missing bill returns an empty
            // string.
            if (TextUtils.equals("3", statusXID) && !isExpired) {
                return context.getString(R.string.medical_record_release_status_waiting_pay);
            } else if (TextUtils.equals("3", statusXID) && isExpired) {
                return context.getString(R.string.medical_record_release_status_cancel);
            } else if (TextUtils.equals("5", statusXID)) {
                return context.getString(R.string.bill_status_pay_success);
            }
        }
        return "";
    }

    public void setStatusXID(String statusXID) {
        this.statusXID = statusXID;
    }

    public String getStatusXID() {
        return statusXID;
    }

    public CoursePayOrderInfo getPatientBill() {
        return patientBill;
    }

    public void setPatientBill(CoursePayOrderInfo patientBill) {
        this.patientBill = patientBill;
    }

    public String getCustomRevealInfo() {
        return customRevealInfo;
    }

    public void setCustomRevealInfo(String customRevealInfo) {
        this.customRevealInfo = customRevealInfo;
    }

    public String getProviderInfo(){
        // Without a licence name only the provider name is returned, and that may be null.
        // Otherwise the result reads like "Name | Licence".
        if(TextUtils.isEmpty(providerLicenseName)){
            return providerName;
        }
        return providerName + " | " + providerLicenseName;
    }
}
