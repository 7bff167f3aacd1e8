/*
 * Represents one selectable health-issue entry in an expertise picker, bound through data binding
 * and passed between components as a Parcelable. Only the selection flag is observable:
 * setSelected notifies BR.selected so a bound highlight or checkbox refreshes, while the id and
 * name setters notify nothing. The parcel constructor and writeToParcel must read and write the
 * same three fields in the same order.
 */
package com.module.data.model.provider;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

public class ItemSelectExpertise extends BaseObservable implements SelectableBindingItem, Parcelable {

    private String commonHealthIssueId;

    private String commonHealthIssueName;

    private boolean selected;

    /**
     * Reads the id, then the name, then the selection byte; any byte other than 0 counts as
     * selected.
     */
    public ItemSelectExpertise(Parcel in) {
        commonHealthIssueId = in.readString();
        commonHealthIssueName = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<ItemSelectExpertise> CREATOR = new Creator<ItemSelectExpertise>() {
        @Override
        public ItemSelectExpertise createFromParcel(Parcel in) {
            return new ItemSelectExpertise(in);
        }

        @Override
        public ItemSelectExpertise[] newArray(int size) {
            return new ItemSelectExpertise[size];
        }
    };

    @Override
    public int getDataId(int layoutType) {
        return BR.expertise;
    }

    public String getCommonHealthIssueId() {
        return commonHealthIssueId;
    }

    public String getCommonHealthIssueName() {
        return commonHealthIssueName;
    }

    @Override
    public int getLayoutId(int layoutType) {
        return R.layout.item_select_expertise;
    }

    /**
     * Bindable on this getter is what generates BR.selected, which setSelected notifies.
     */
    @Bindable
    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setCommonHealthIssueId(String commonHealthIssueId) {
        this.commonHealthIssueId = commonHealthIssueId;
    }

    public void setCommonHealthIssueName(String commonHealthIssueName) {
        this.commonHealthIssueName = commonHealthIssueName;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commonHealthIssueId);
        dest.writeString(commonHealthIssueName);
        // The boolean is stored as a single byte, 1 for true and 0 for false, which the
        // constructor's non-zero check reads back.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
