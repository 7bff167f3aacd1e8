/*
 * Describes one exam package offered by an institution: its location, price, images, suitable
 * population, gender scope and included exams. Views bind it under BR.appointmentPackage with the
 * package layout. The gender helpers turn genderTypeId into an icon, a background color and a
 * general flag, while the content helpers decide which sections to show and whether the package
 * has any detail at all. No setter notifies, so bound values are read when the item is bound.
 */
package com.module.data.model.physical_exam;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import com.module.data.R;
import com.module.util.CollectionUtils;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

public class ItemPhysicalAppointmentPackage extends BaseObservable implements BindingItem {

    public static final int TYPE_APPOINTMENT_PACKAGE = 0x1;

    /**
     * 体检机构Id
     */
    private String organizationId;

    /**
     * 体检机构名称
     */
    private String organizationName;

    /**
     * 体检机构地址
     */
    private String physicalExamAddressText;

    /**
     * 体检组合Id
     */
    private String physicalExamGroupId;

    /**
     * 体检组合名称
     */
    private String physicalExamGroupName;

    /**
     * 体检组合价格
     */
    private String price;

    /**
     * 体检套餐图片地址
     */
    private String photoUrl;

    /**
     * 体检套餐详情图片地址
     */
    private String detailImageUrl;

    /**
     * 适应人群
     */
    private String suitablePopulation;

    /**
     * 适用人群列表
     */
    private List<PhysicalExamItemResult> suitablePopulationList;

    /**
     * 性别类型Id
     * 501100005： 女
     * 501100006： 男
     * 501100004： 通用
     */
    private String genderTypeId;

    /**
     * 体检项目列表
     */
    private List<ItemCategoryProject> physicalExamList;

    /**
     * 是否必选
     */
    private boolean isMustSelected;

    /**
     * 性别图标
     */
    public Drawable getGenderIcon(Context context) {
        // A null or empty id returns no icon before the switch is reached, which matters because
        // switching on a null String throws NullPointerException.
        if (TextUtils.isEmpty(genderTypeId)) {
            return null;
        }
        switch (genderTypeId) {
            case "501100005":
                return ContextCompat.getDrawable(context, R.drawable.ic_physical_appointment_female);
            case "501100006":
                return ContextCompat.getDrawable(context, R.drawable.ic_physical_appointment_male);
            // The general id and any unknown id also get no icon, so only the two gender-specific
            // ids produce a drawable.
            default:
                return null;
        }
    }

    public int getIconBgColor(Context context) {
        // Same null guard as getGenderIcon, but here empty, general and unknown ids all fall back
        // to the default color instead of null.
        if (TextUtils.isEmpty(genderTypeId)) {
            return ContextCompat.getColor(context, R.color.physical_exam_group_gender_default);
        }
        switch (genderTypeId) {
            case "501100005":
                return ContextCompat.getColor(context, R.color.physical_exam_group_gender_female);
            case "501100006":
                return ContextCompat.getColor(context, R.color.physical_exam_group_gender_male);
            default:
                return ContextCompat.getColor(context, R.color.physical_exam_group_gender_default);
        }
    }

    public boolean isGenderTotal() {
        // A missing gender id counts as general, which matches the default color and the absent
        // icon above.
        return TextUtils.isEmpty(genderTypeId) || TextUtils.equals(genderTypeId, "501100004");
    }

    /**
     * 当前套餐是否无内容(无适应人群, 无详情图片, 无包含项目)
     */
    public boolean isPackageEmpty() {
        // True only when all three are empty, as judged by CollectionUtils.isEmptyList and
        // TextUtils.isEmpty; a package with only a detail image, for example, is not empty.
        return CollectionUtils.isEmptyList(getSuitablePopulationList())
                && CollectionUtils.isEmptyList(getPhysicalExamList())
                && TextUtils.isEmpty(getDetailImageUrl());
    }

    /**
     * Reads the field directly, while isPackageEmpty goes through the getter; both see the same
     * list, so when isPackageEmpty is true this returns false.
     */
    public boolean isShowProject() {
        return !CollectionUtils.isEmptyList(physicalExamList);
    }

    /**
     * The same check applied to the suitable population list; the free-text suitablePopulation
     * field plays no part.
     */
    public boolean isShowSuitablePerson() {
        return !CollectionUtils.isEmptyList(suitablePopulationList);
    }

    @Override
    public int getDataId(int type) {
        return BR.appointmentPackage;
    }

    public String getDetailImageUrl() {
        return detailImageUrl;
    }

    public String getGenderTypeId() {
        return genderTypeId;
    }

    /**
     * Only TYPE_APPOINTMENT_PACKAGE maps to a layout; any other type returns 0.
     */
    @Override
    public int getLayoutId(int itemType) {
        if (itemType == TYPE_APPOINTMENT_PACKAGE) {
            return R.layout.item_physical_appointment_package;
        }

        return 0;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPhysicalExamAddressText() {
        return physicalExamAddressText;
    }

    public String getPhysicalExamGroupId() {
        return physicalExamGroupId;
    }

    public String getPhysicalExamGroupName() {
        return physicalExamGroupName;
    }

    public List<ItemCategoryProject> getPhysicalExamList() {
        return physicalExamList;
    }

    public String getPrice() {
        return price;
    }

    public String getSuitablePopulation() {
        return suitablePopulation;
    }

    public List<PhysicalExamItemResult> getSuitablePopulationList() {
        return suitablePopulationList;
    }

    /**
     * setMustSelected is the only writer of this flag and fires no change.
     */
    public boolean isMustSelected() {
        return isMustSelected;
    }

    public void setDetailImageUrl(String detailImageUrl) {
        this.detailImageUrl = detailImageUrl;
    }

    public void setGenderTypeId(String genderTypeId) {
        this.genderTypeId = genderTypeId;
    }

    public void setMustSelected(boolean mustSelected) {
        isMustSelected = mustSelected;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPhysicalExamAddressText(String physicalExamAddressText) {
        this.physicalExamAddressText = physicalExamAddressText;
    }

    public void setPhysicalExamGroupId(String physicalExamGroupId) {
        this.physicalExamGroupId = physicalExamGroupId;
    }

    public void setPhysicalExamGroupName(String physicalExamGroupName) {
        this.physicalExamGroupName = physicalExamGroupName;
    }

    public void setPhysicalExamList(List<ItemCategoryProject> physicalExamList) {
        this.physicalExamList = physicalExamList;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSuitablePopulation(String suitablePopulation) {
        this.suitablePopulation = suitablePopulation;
    }

    public void setSuitablePopulationList(List<PhysicalExamItemResult> suitablePopulationList) {
        this.suitablePopulationList = suitablePopulationList;
    }
}
