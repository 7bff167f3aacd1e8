/*
 * Holds one exam item within a category for four list views: the add-on category selector, the
 * appointment detail list, the health-benefit detail list and the unpaid add-on bill. getLayoutId
 * chooses among them by view type, and each row is bound under the project variable. Only
 * setSelected raises a data-binding event; the other setters just store values, so bound views
 * show those changes only after a rebind. Equality and hashing rest solely on combineId, which is
 * set from outside through setCombineId. The object crosses screens as a Parcelable whose
 * constructor reads fields in the order writeToParcel writes them.
 */
package com.module.data.model.physical_exam;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemCategoryProject extends BaseObservable implements BindingItem, Parcelable {

    /**
     * 添加附加项目页面 附加项目类目预览列表
     */
    public static final int TYPE_PROJECT_SELECTOR = 1;

    /**
     * 体检预约详情 项目列表
     */
    public static final int TYPE_PHYSICAL_EXAM_APPOINTMENT_DETAIL = 2;

    /**
     * 健康福利详情 附加项目列表
     */
    public static final int TYPE_HEALTH_BENEFIT_DETAIL = 3;

    /**
     * 附加项目 未支付账单
     */
    public static final int TYPE_PHYSICAL_ADDITIONAL_UNPAID_BILL = 4;

    /**
     * 体检项目id
     */
    private String physicalExamId;
    /**
     * 体检项目名称
     */
    private String physicalExamName;
    /**
     * 体检项目价格
     */
    private String physicalExamPrice;
    /**
     * 项目描述
     */
    private String physicalExamDescription;
    /**
     * 父类目名称
     */
    private String physicalExamCategoryName;
    /**
     * 父类目id
     */
    private String physicalExamCategoryId;
    /**
     * 是否选中
     */
    private boolean selected;

    /**
     * 定义唯一标识
     */
    private String combineId;

    /**
     * Reads six strings, then a selected byte where nonzero means true, then combineId, matching
     * writeToParcel exactly.
     */
    public ItemCategoryProject(Parcel in) {
        this.physicalExamId = in.readString();
        this.physicalExamName = in.readString();
        this.physicalExamPrice = in.readString();
        this.physicalExamDescription = in.readString();
        this.physicalExamCategoryName = in.readString();
        this.physicalExamCategoryId = in.readString();
        this.selected = in.readByte() != 0;
        this.combineId = in.readString();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemCategoryProject)) {
            return false;
        }
        ItemCategoryProject other = (ItemCategoryProject) obj;
        // Compares only combineId, which must be non-null on this object because equals is called
        // on it.
        return getCombineId().equals(other.getCombineId());
    }

    @Override
    public int hashCode() {
        // Hashes the same key that equals compares, so equal items land in the same bucket;
        // combineId must be set before the item enters a hash-based collection.
        return getCombineId().hashCode();
    }

    @Override
    public int getDataId(int layoutId) {
        return BR.project;
    }

    @Override
    public int getLayoutId(int viewType) {
        // An unlisted view type returns 0.
        int layoutId = 0;

        switch (viewType) {
            case TYPE_PROJECT_SELECTOR:
                layoutId = R.layout.item_physical_add_project_selector;
                break;
            case TYPE_HEALTH_BENEFIT_DETAIL:
                layoutId = R.layout.item_health_benefit_additional_project;
                break;
            case TYPE_PHYSICAL_EXAM_APPOINTMENT_DETAIL:
                layoutId = R.layout.item_physical_exam_appointment_project;
                break;
            case TYPE_PHYSICAL_ADDITIONAL_UNPAID_BILL:
                layoutId = R.layout.item_physical_additional_unpaid_bill;
                break;
            default:
                break;
        }
        return layoutId;
    }

    public void setPhysicalExamId(String physicalExamId) {
        this.physicalExamId = physicalExamId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // The only setter here that fires a binding event, so it is the only field that bound
        // views track live.
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.physicalExamId);
        dest.writeString(this.physicalExamName);
        dest.writeString(this.physicalExamPrice);
        dest.writeString(this.physicalExamDescription);
        dest.writeString(this.physicalExamCategoryName);
        dest.writeString(this.physicalExamCategoryId);
        // The boolean takes one byte between the category ID and combineId; reordering these
        // writes breaks the Parcel constructor.
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeString(this.combineId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ItemCategoryProject> CREATOR = new Creator<ItemCategoryProject>() {
        @Override
        public ItemCategoryProject createFromParcel(Parcel source) {
            return new ItemCategoryProject(source);
        }

        @Override
        public ItemCategoryProject[] newArray(int size) {
            return new ItemCategoryProject[size];
        }
    };

    public String getPhysicalExamId() {
        return physicalExamId;
    }

    public String getPhysicalExamName() {
        return physicalExamName;
    }

    public String getPhysicalExamPrice() {
        return physicalExamPrice;
    }

    public String getPhysicalExamDescription() {
        return physicalExamDescription;
    }

    public String getPhysicalExamCategoryName() {
        return physicalExamCategoryName;
    }

    public String getPhysicalExamCategoryId() {
        return physicalExamCategoryId;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public String getCombineId() {
        return combineId;
    }

    public void setPhysicalExamName(String physicalExamName) {
        this.physicalExamName = physicalExamName;
    }

    public void setPhysicalExamPrice(String physicalExamPrice) {
        this.physicalExamPrice = physicalExamPrice;
    }

    public void setPhysicalExamDescription(String physicalExamDescription) {
        this.physicalExamDescription = physicalExamDescription;
    }

    public void setPhysicalExamCategoryName(String physicalExamCategoryName) {
        this.physicalExamCategoryName = physicalExamCategoryName;
    }

    public void setPhysicalExamCategoryId(String physicalExamCategoryId) {
        this.physicalExamCategoryId = physicalExamCategoryId;
    }

    /**
     * Changing the equality key while the item is in a hash-based collection leaves it stored
     * under its old hash.
     */
    public void setCombineId(String combineId) {
        this.combineId = combineId;
    }
}
