/*
 * A selectable option item for lists bound through the SelectableBindingItem interface. It is also
 * Parcelable, so it can travel inside an Intent or Bundle. writeToParcel and the Parcel
 * constructor must keep the same field order: type id, id, name, then the selected flag. Changes
 * to the selection and the type id raise binding notifications, while setting the id or name does
 * not. isSingleOption is derived from the type id, which is why setOptionTypeId also notifies
 * singleOption.
 */
package com.module.data.model.medical_record;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

public class OptionData extends BaseObservable implements SelectableBindingItem, Parcelable {
    
    public static final int TYPE_RECYCLER = 1;
    public static final String OPTION_TYPE_SINGLE = "3"; // 单选
    
    private String optionTypeId;
    private String optionId;
    private String optionName;
    private boolean selected;
    
    public static final Creator<OptionData> CREATOR = new Creator<OptionData>() {
        @Override
        public OptionData createFromParcel(Parcel source) {
            return new OptionData(source);
        }
        
        @Override
        public OptionData[] newArray(int size) {
            return new OptionData[size];
        }
    };
    
    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * would shift values into the wrong fields. The selected flag travels as one byte, where any
     * nonzero value means true.
     */
    public OptionData(Parcel source) {
        optionTypeId = source.readString();
        optionId = source.readString();
        optionName = source.readString();
        selected = source.readByte() != 0;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(optionTypeId);
        dest.writeString(optionId);
        dest.writeString(optionName);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
    
    @Override
    public int getDataId(int position) {
        // Returns the same binding variable for every position, whatever the position argument is.
        return BR.option;
    }
    
    @Override
    public int getLayoutId(int type) {
        // Only TYPE_RECYCLER maps to a layout; any other type returns 0.
        switch (type) {
            case TYPE_RECYCLER:
                return R.layout.item_option_data_selector;
            default:
                return 0;
        }
    }

    @Bindable
    public String getOptionTypeId() {
        return optionTypeId;
    }

    public void setOptionTypeId(String optionTypeId) {
        this.optionTypeId = optionTypeId;
        notifyPropertyChanged(BR.optionTypeId);
        // Also raises singleOption, since isSingleOption reads this id.
        notifyPropertyChanged(BR.singleOption);
    }
    
    public String getOptionId() {
        return optionId;
    }
    
    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }
    
    public String getOptionName() {
        return optionName;
    }
    
    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    @Bindable
    @Override
    public boolean isSelected() {
        return selected;
    }
    
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Bindable
    public boolean isSingleOption(){
        // True only when the type id equals OPTION_TYPE_SINGLE; a null id gives false.
        return TextUtils.equals(getOptionTypeId(), OPTION_TYPE_SINGLE);
    }
}
