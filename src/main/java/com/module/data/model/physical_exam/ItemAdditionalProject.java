/*
 * Holds one add-on exam item for two list views: the preview list in exam details and the add-on
 * item page. The view type passed to getLayoutId picks the layout, and every row is bound under
 * the project variable. Setters push data-binding change events, and a setter that feeds a derived
 * flag also notifies that flag, such as the service-type setter refreshing survey,
 * specialServiceOrder and showOperate. Identity rests on combineId, built by setDefineRelationId
 * from the parent category type ID, the parent category ID and the exam ID, so equals and hashCode
 * treat objects with the same triple as one item. The item travels between screens as a
 * Parcelable, and the Parcel constructor must read fields in the same order that writeToParcel
 * writes them.
 */
package com.module.data.model.physical_exam;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import java.math.BigDecimal;

import com.module.entities.BR;

/**
 * 体检详情中，附加项目 预览信息列表 / 附加项目页面 项目列表
 */
public class ItemAdditionalProject extends PhysicalAdditionalProject implements BindingItem, Parcelable {
    /**
     * 体检详情，附加项目 预览列表
     */
    public static final int TYPE_PREVIEW_LIST = 2;
    /**
     * 附加项目页面
     */
    public static final int TYPE_ADDITIONAL_PAGE = 1;

    /**
     * 项目描述
     */
    private String physicalExamDescription;
    /**
     * 所属服务类型ID 服务类型;1=特约服务;2=现场见证
     */
    private String associatedServiceTypeId;
    /**
     * 特约服务/见证服务所属服务包ID
     */
    private String servicePackageOrderId;
    /**
     * 体检项目订单详细id
     */
    private String physicalExamOrderDetailId;
    /**
     * 是否选中
     */
    private boolean selected;
    /**
     * 父项目类目ID
     */
    private String parentCategoryId;
    /**
     * 父项目类目类型ID 3=根据自定义选择
     */
    private String parentCategoryTypeId;

    /**
     * 定义唯一标识 = 父项目类目类型ID-父项目类目ID-项目ID
     */
    private String combineId;

    /**
     * 选择免费套餐
     */
    private boolean selectFreePackage;

    /**
     * A no-arg instance has a null combineId until setDefineRelationId or setCombineId runs, and
     * equals calls a method on this object's combineId, so set it before comparing.
     */
    public ItemAdditionalProject() {

    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemAdditionalProject)) {
            return false;
        }
        ItemAdditionalProject other = (ItemAdditionalProject) obj;
        // Only combineId is compared, so the same exam under two parent categories gives two
        // unequal items, for example 3-12-501 against 3-14-501.
        return getCombineId().equals(other.getCombineId());
    }


    /**
     * Builds a styled price text from string prices, returning null when the current price is
     * empty. The current price is dark, bold and 16dp. A second line with the original price is
     * added only when the original is strictly larger: price 80 with original 100 gives two lines,
     * while original 80.0 gives one line, because BigDecimal.compareTo ignores scale. A non-empty
     * original price and the current price must both parse as decimals, since the BigDecimal
     * constructor throws otherwise.
     */
    public CharSequence getDisplayPrice(Context context) {
        if (TextUtils.isEmpty(getPhysicalExamPrice())) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(String.format(context.getString(R.string.price_symbol_format), getPhysicalExamPrice()));
        builder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_black_2B)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag makes 16 a size in dp rather than raw pixels.
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        /*
         * 原价比体检服务价格高时，设置原价
         */
        if (!TextUtils.isEmpty(getPhysicalExamOriginalPrice())
                && new BigDecimal(getPhysicalExamOriginalPrice()).compareTo(new BigDecimal(getPhysicalExamPrice())) > 0) {
            // Marks where the appended part starts, so the gray, strikethrough and 12dp spans
            // cover only the newline and the original price.
            int length = builder.length();
            builder.append("\n").append(String.format(context.getString(R.string.price_symbol_format), getPhysicalExamOriginalPrice()));
            builder.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_99)), length, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StrikethroughSpan(), length, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(12, true), length, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    /**
     * Hashes combineId, the same key that equals compares. A null combineId hashes to 0.
     */
    @Override
    public int hashCode() {
        return getCombineId() == null ? 0 : getCombineId().hashCode();
    }

    @Override
    public int getDataId(int layoutId) {
        // Both layouts share one binding variable, so each row layout must declare project.
        return BR.project;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Any view type other than the two constants falls through and returns 0.
        int layoutId = 0;

        switch (viewType) {
            case TYPE_PREVIEW_LIST:
                layoutId = R.layout.item_physical_appointment_add_project;
                break;
            case TYPE_ADDITIONAL_PAGE:
                layoutId = R.layout.item_additional_page_project;
                break;
            default:
                break;
        }
        return layoutId;
    }

    @Bindable
    public boolean isSelfSelectedCategory() {
        // True only when the parent category type ID is exactly "3"; a null ID gives false,
        // because TextUtils.equals accepts null.
        return TextUtils.equals(getParentCategoryTypeId(), "3");
    }

    /**
     * 是否是见证项目
     */
    @Bindable
    public boolean isSurvey() {
        return TextUtils.equals(getAssociatedServiceTypeId(), "2");
    }

    /**
     * 是否是特约项目
     */
    @Bindable
    public boolean isSpecialServiceOrder() {
        return TextUtils.equals(getAssociatedServiceTypeId(), "1");
    }

    /**
     * 是否显示操作按钮
     */
    @Bindable
    public boolean isShowOperate() {
        // Depends only on the service type ID, so it is true exactly for type 1 or type 2.
        return isSurvey() || isSpecialServiceOrder();
    }

    public void setPhysicalExamDescription(String physicalExamDescription) {
        this.physicalExamDescription = physicalExamDescription;
        notifyPropertyChanged(BR.physicalExamDescription);
    }

    /**
     * Reads the exam ID at call time and does not recompute the key later, so set the exam ID
     * first. For type "3", relation "12" and exam "501" the key is 3-12-501. A null part appears
     * as the text null in the key. The type goes through its setter so that binding events fire,
     * but the parent category ID is assigned directly.
     */
    public void setDefineRelationId(String typeId, String relationId) {
        setParentCategoryTypeId(typeId);
        this.parentCategoryId = relationId;
        combineId = typeId + "-" + relationId + "-" + getPhysicalExamId();
    }

    public void setParentCategoryTypeId(String parentCategoryTypeId) {
        this.parentCategoryTypeId = parentCategoryTypeId;
        notifyPropertyChanged(BR.parentCategoryTypeId);
        // selfSelectedCategory is derived from this field, so bound views need its event too.
        notifyPropertyChanged(BR.selfSelectedCategory);
    }

    /**
     * 设置所属服务类型
     *
     * @param associatedServiceTypeId 服务类型;1=特约服务;2=现场见证
     */
    public void setAssociatedServiceTypeId(String associatedServiceTypeId) {
        this.associatedServiceTypeId = associatedServiceTypeId;
        notifyPropertyChanged(BR.associatedServiceTypeId);
        // Service type feeds three derived flags, and each must be notified or views bound to them
        // stay stale.
        notifyPropertyChanged(BR.showOperate);
        notifyPropertyChanged(BR.specialServiceOrder);
        notifyPropertyChanged(BR.survey);
    }

    public void setSelectFreePackage(boolean selectFreePackage) {
        this.selectFreePackage = selectFreePackage;
        notifyPropertyChanged(BR.selectFreePackage);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }


    /**
     * The write order here is the read order of the Parcel constructor; each boolean is stored as
     * one byte.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.physicalExamId);
        dest.writeString(this.physicalExamName);
        dest.writeString(this.physicalExamPrice);
        dest.writeString(this.physicalExamDescription);
        dest.writeString(this.associatedServiceTypeId);
        dest.writeString(this.servicePackageOrderId);
        dest.writeString(this.physicalExamOrderDetailId);
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeString(this.parentCategoryId);
        dest.writeString(this.parentCategoryTypeId);
        dest.writeString(this.combineId);
        dest.writeByte((byte) (this.selectFreePackage ? 1 : 0));
    }

    /**
     * Reads fields back in writeToParcel order; a nonzero byte is true for selected and
     * selectFreePackage.
     */
    public ItemAdditionalProject(Parcel in) {
        this.physicalExamId = in.readString();
        this.physicalExamName = in.readString();
        this.physicalExamPrice = in.readString();
        this.physicalExamDescription = in.readString();
        this.associatedServiceTypeId = in.readString();
        this.servicePackageOrderId = in.readString();
        this.physicalExamOrderDetailId = in.readString();
        this.selected = in.readByte() != 0;
        this.parentCategoryId = in.readString();
        this.parentCategoryTypeId = in.readString();
        this.combineId = in.readString();
        this.selectFreePackage = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel, through the Parcel
     * constructor.
     */
    public static final Creator<ItemAdditionalProject> CREATOR = new Creator<ItemAdditionalProject>() {
        @Override
        public ItemAdditionalProject createFromParcel(Parcel source) {
            return new ItemAdditionalProject(source);
        }

        @Override
        public ItemAdditionalProject[] newArray(int size) {
            return new ItemAdditionalProject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Bindable
    public String getPhysicalExamDescription() {
        return physicalExamDescription;
    }

    @Bindable
    public String getAssociatedServiceTypeId() {
        return associatedServiceTypeId;
    }

    @Bindable
    public boolean isSelectFreePackage() {
        return selectFreePackage;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    @Bindable
    public String getParentCategoryTypeId() {
        return parentCategoryTypeId;
    }

    public String getCombineId() {
        return combineId;
    }

    public String getPhysicalExamOrderDetailId() {
        return physicalExamOrderDetailId;
    }

    public String getServicePackageOrderId() {
        return servicePackageOrderId;
    }

    /**
     * Sets the equality key directly, not from its parts; changing it while the item sits in a
     * hash-based collection leaves it under its old hash.
     */
    public void setCombineId(String combineId) {
        this.combineId = combineId;
    }

    public void setParentCategoryId(String parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public void setPhysicalExamOrderDetailId(String physicalExamOrderDetailId) {
        this.physicalExamOrderDetailId = physicalExamOrderDetailId;
    }

    public void setServicePackageOrderId(String servicePackageOrderId) {
        this.servicePackageOrderId = servicePackageOrderId;
    }
}
