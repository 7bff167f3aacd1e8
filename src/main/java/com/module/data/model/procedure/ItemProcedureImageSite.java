/*
 * Holds an imaging site and position, each as an id and a name, as a data-binding row in site
 * search results, and makes it parcelable as four strings. The site and position names and a
 * combined label are bindable getters. Their setters notify both the changed name and the combined
 * label, so a bound row refreshes whichever part changes. getLayoutId supplies a layout only for
 * the search adapter type.
 */
package com.module.data.model.procedure;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

public class ItemProcedureImageSite extends BaseObservable implements BindingItem, Parcelable {

    /**
     * The adapter type for which getLayoutId returns the site search row layout.
     */
    public static final int TYPE_SEARCH_SITE = 1;

    public static final Parcelable.Creator<ItemProcedureImageSite> CREATOR = new Parcelable.Creator<ItemProcedureImageSite>() {
        @Override
        public ItemProcedureImageSite createFromParcel(Parcel source) {
            return new ItemProcedureImageSite(source);
        }

        @Override
        public ItemProcedureImageSite[] newArray(int size) {
            return new ItemProcedureImageSite[size];
        }
    };

    private String siteId;
    private String siteName;

    private String positionId;
    private String positionName;

    public ItemProcedureImageSite() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Write order siteId, siteName, positionId, positionName must match the reads in the
        // Parcel constructor.
        dest.writeString(this.siteId);
        dest.writeString(this.siteName);
        dest.writeString(this.positionId);
        dest.writeString(this.positionName);
    }

    public ItemProcedureImageSite(Parcel in) {
        this.siteId = in.readString();
        this.siteName = in.readString();
        this.positionId = in.readString();
        this.positionName = in.readString();
    }

    @Override
    public int getDataId(int typeAdapter) {
        // One binding variable serves every adapter type.
        return BR.site;
    }

    @Override
    public int getLayoutId(int typeAdapter) {
        // Any typeAdapter other than TYPE_SEARCH_SITE falls through and returns 0, which names no
        // layout.
        switch (typeAdapter) {
            case TYPE_SEARCH_SITE:
                return R.layout.item_procedure_site_search;
        }
        return 0;
    }

    public String getPositionId() {
        return positionId;
    }

    @Bindable
    public String getPositionName() {
        return positionName;
    }

    public String getSiteId() {
        return siteId;
    }

    @Bindable
    public String getSiteName() {
        return siteName;
    }

    /**
     * Builds the row label: siteName "A" and positionName "B" give "A-B"; an empty or null
     * positionName gives just the siteName, which may itself be null; an empty siteName gives just
     * the positionName.
     */
    @Bindable
    public String getDisplaySearchSiteAndPosition() {
        if (TextUtils.isEmpty(positionName)) {
            return this.siteName;
        }
        if (TextUtils.isEmpty(this.siteName)) {
            return this.positionName;
        }
        return this.siteName + "-" + this.positionName;
    }

    /**
     * Ids have no bindable getter, so their setters send no change notification.
     */
    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    /**
     * Notifies the combined label too, because getDisplaySearchSiteAndPosition reads positionName
     * and would otherwise stay stale in the view.
     */
    public void setPositionName(String positionName) {
        this.positionName = positionName;
        notifyPropertyChanged(BR.positionName);
        notifyPropertyChanged(BR.displaySearchSiteAndPosition);
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * Like setPositionName, this also refreshes the combined label, which depends on siteName.
     */
    public void setSiteName(String siteName) {
        this.siteName = siteName;
        notifyPropertyChanged(BR.siteName);
        notifyPropertyChanged(BR.displaySearchSiteAndPosition);
    }
}
