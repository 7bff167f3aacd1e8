/*
 * Parcelable pair of a tab label and the page index, held in kind, that child visit lists pass to
 * the pager through the view model.
 */
package com.aldenex.medical.provider.visit_count;

import android.os.Parcel;
import android.os.Parcelable;

public class ProviderVisitCountTab implements Parcelable {
    public String label;
    public int kind;

    public ProviderVisitCountTab(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    public int getKind() {
        return kind;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, label then kind, must match the read order in the Parcel constructor.
        dest.writeString(label);
        dest.writeInt(kind);
    }

    public static final Parcelable.Creator<ProviderVisitCountTab> CREATOR = new Creator<ProviderVisitCountTab>() {
        @Override
        public ProviderVisitCountTab createFromParcel(Parcel source) {
            return new ProviderVisitCountTab(source);
        }

        @Override
        public ProviderVisitCountTab[] newArray(int size) {
            return new ProviderVisitCountTab[size];
        }
    };

    /**
     * Used by CREATOR; it reads the fields in the order writeToParcel wrote them.
     */
    public ProviderVisitCountTab(Parcel parcel) {
        this.label = parcel.readString();
        this.kind = parcel.readInt();
    }
}
