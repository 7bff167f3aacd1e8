/*
 * Observable, parcelable layout settings for a filter panel. They cover which sections show, the
 * grid shape, the names and texts shown in them, and flags for data binding. The builder sets the
 * visibility flags and grid values, and construction counts the shown sections into visibleCount.
 * Other values are changed later through setters that call notifyPropertyChanged so bound views
 * update. writeToParcel and the Parcel constructor move the same fields in the same order.
 */
package com.module.common.ui.condition;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.module.common.SwitchConditionOrganization;
import com.module.data.model.patient.ISelectVisitPatient;

import com.module.entities.BR;

/**
 * 切换组件展示项配置, 控制各筛选条件分区的显隐及相关文案, 继承 BaseObservable 以便与 UI 进行同步.
 */
public class SwitchLayoutConfig extends BaseObservable implements Parcelable {
    public boolean showOrganization;

    public boolean showDate;

    public boolean showPatient;

    public boolean showStatus;

    /**
     * Holds the organization's unit name as text, set through setOrganizationName or
     * setOrganization.
     */
    public String organizationName;

    /**
     * Holds the patient's name as text, set through setPatientName or setPatient.
     */
    public String patientName;

    public String searchText;

    public boolean enabled;

    public boolean editable;

    /**
     * Counts the shown sections among organization, date, patient and status, once at
     * construction; summary is not counted.
     */
    public int visibleCount;

    public int getVisibleCount() {
        return visibleCount;
    }

    public boolean showSummary;

    public int columnCount;

    public int layoutType;

    public String getSearchText() {
        return searchText;
    }

    public String title;

    public int getColumnCount() {
        return columnCount;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowSummary() {
        return showSummary;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isShowStatus() {
        return showStatus;
    }

    public boolean isShowOrganization() {
        return showOrganization;
    }

    public boolean isShowDate() {
        return showDate;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
        notifyPropertyChanged(BR.searchText);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(BR.enabled);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyPropertyChanged(BR.editable);
    }

    public void setOrganizationName(SwitchConditionOrganization organization) {
        // Stores only the unit name, or null for a null organization, so the bound text clears
        // when the organization is removed.
        organizationName = (organization == null ? null : organization.getOrganizationUnitName());
        notifyPropertyChanged(BR.organizationName);
    }

    public void setPatientName(ISelectVisitPatient patient) {
        patientName = (patient == null ? null : patient.getPatientName());
        notifyPropertyChanged(BR.patientName);
    }

    public void setShowOrganization(boolean showOrganization) {
        this.showOrganization = showOrganization;
        notifyPropertyChanged(BR.showOrganization);
    }

    public void setShowPatient(boolean showPatient) {
        this.showPatient = showPatient;
        notifyPropertyChanged(BR.showPatient);
    }

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
        notifyPropertyChanged(BR.showDate);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as single bytes, 1 or 0, and the Parcel constructor treats any
        // nonzero byte as true.
        dest.writeByte((byte) (showOrganization ? 1 : 0));
        dest.writeByte((byte) (showDate ? 1 : 0));
        dest.writeByte((byte) (showPatient ? 1 : 0));
        dest.writeByte((byte) (showStatus ? 1 : 0));
        dest.writeByte((byte) (showSummary ? 1 : 0));
        dest.writeInt(columnCount);
        dest.writeInt(layoutType);
        dest.writeString(organizationName);
        dest.writeString(title);
        dest.writeString(patientName);
        dest.writeString(searchText);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (editable ? 1 : 0));
        dest.writeInt(visibleCount);
    }

    /**
     * Only the builder's flags and grid values are taken; the names, texts, enabled and editable
     * keep Java defaults of null and false. visibleCount gains one per shown section. For example,
     * with organization and date on and patient and status off, it ends at 2.
     */
    public SwitchLayoutConfig(SwitchLayoutConfigBuilder builder) {
        showOrganization = builder.isShowOrganization();
        showDate = builder.isShowDate();
        showPatient = builder.isShowPatient();
        showStatus = builder.isShowStatus();
        showSummary = builder.isShowSummary();
        columnCount = builder.getColumnCount();
        layoutType = builder.getLayoutType();
        if (showOrganization) {
            visibleCount++;
        }
        if (showDate) {
            visibleCount++;
        }
        if (showPatient) {
            visibleCount++;
        }
        if (showStatus) {
            visibleCount++;
        }
    }

    /**
     * Reads fields in exactly the writeToParcel order and takes visibleCount as stored rather than
     * recounting it.
     */
    public SwitchLayoutConfig(Parcel in) {
        showOrganization = in.readByte() != 0;
        showDate = in.readByte() != 0;
        showPatient = in.readByte() != 0;
        showStatus = in.readByte() != 0;
        showSummary = in.readByte() != 0;
        columnCount = in.readInt();
        layoutType = in.readInt();
        organizationName = in.readString();
        title = in.readString();
        patientName = in.readString();
        searchText = in.readString();
        enabled = in.readByte() != 0;
        editable = in.readByte() != 0;
        visibleCount = in.readInt();
    }

    /**
     * Carries only the visibility flags and grid values; all other settings are applied on the
     * built object.
     */
    public static class SwitchLayoutConfigBuilder {
        public boolean showOrganization;

        public boolean showDate;

        public boolean showPatient;

        public boolean showStatus;

        public boolean showSummary;

        public int columnCount;

        public int layoutType;

        public int getColumnCount() {
            return columnCount;
        }

        public int getLayoutType() {
            return layoutType;
        }

        public boolean isShowSummary() {
            return showSummary;
        }

        public boolean isShowStatus() {
            return showStatus;
        }

        public boolean isShowOrganization() {
            return showOrganization;
        }

        public boolean isShowPatient() {
            return showPatient;
        }

        public boolean isShowDate() {
            return showDate;
        }

        public SwitchLayoutConfigBuilder setShowSummary(boolean showSummary) {
            this.showSummary = showSummary;
            return this;
        }

        public SwitchLayoutConfigBuilder setColumnCount(int columnCount) {
            this.columnCount = columnCount;
            return this;
        }

        public SwitchLayoutConfigBuilder setLayoutType(int layoutType) {
            this.layoutType = layoutType;
            return this;
        }

        public SwitchLayoutConfigBuilder setShowStatus(boolean showStatus) {
            this.showStatus = showStatus;
            return this;
        }

        public SwitchLayoutConfigBuilder setShowOrganization(boolean showOrganization) {
            this.showOrganization = showOrganization;
            return this;
        }

        public SwitchLayoutConfigBuilder setShowPatient(boolean showPatient) {
            this.showPatient = showPatient;
            return this;
        }

        public SwitchLayoutConfigBuilder setShowDate(boolean showDate) {
            this.showDate = showDate;
            return this;
        }

        public SwitchLayoutConfig build() {
            return new SwitchLayoutConfig(this);
        }
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<SwitchLayoutConfig> CREATOR = new Creator<SwitchLayoutConfig>() {
        @Override
        public SwitchLayoutConfig createFromParcel(Parcel source) {
            return new SwitchLayoutConfig(source);
        }

        @Override
        public SwitchLayoutConfig[] newArray(int size) {
            return new SwitchLayoutConfig[size];
        }
    };

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPatientName() {
        return patientName;
    }

    public boolean isShowPatient() {
        return showPatient;
    }

    /**
     * Changes only the showOrganization flag; visibleCount keeps the value counted at
     * construction.
     */
    public void setOrganizationEnabled(boolean enabled) {
        setShowOrganization(enabled);
    }

    // More than one organization to choose from: the organization text is clickable
    public void setTotalOrganization(boolean total) {
        // Overwrites clickable, while setTotalPatient only ORs into it. Calling this with false
        // after setTotalPatient(true) clears the flag, so call this one first when both apply.
        clickable = total;
        notifyPropertyChanged(BR.clickable);
    }

    public void setOrganization(SwitchConditionOrganization organization) {
        setOrganizationName(organization);
    }

    // The date row is shown only for an organization whose date config is on
    public void setOrganizationValid(boolean valid) {
        // Stores the flag in showConfirm, which the layout reads through isShowConfirm.
        showConfirm = valid;
        notifyPropertyChanged(BR.showConfirm);
    }

    public void setPatientEnabled(boolean enabled) {
        setShowPatient(enabled);
    }

    public void setTotalPatient(boolean total) {
        // The OR keeps clickable true once either call set it. For example, organization false
        // followed by patient true gives true.
        clickable = clickable || total;
        notifyPropertyChanged(BR.clickable);
    }

    public void setPatient(ISelectVisitPatient patient) {
        setPatientName(patient);
    }

    public void setDateText(String text) {
        // The date text is kept in confirmText and exposed through getConfirmText.
        confirmText = text;
        notifyPropertyChanged(BR.confirmText);
    }

    public void setFilterText(String text) {
        cancelText = text;
        // showCancel depends on null, not on emptiness: an empty string still shows the cancel
        // text, and only null hides it. Both properties are notified so the text and its
        // visibility update together.
        showCancel = text != null;
        notifyPropertyChanged(BR.cancelText);
        notifyPropertyChanged(BR.showCancel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These fields are outside both the builder and writeToParcel, so a copy rebuilt from a Parcel
     * starts them at Java defaults of null, 0 and false.
     */
    private String cancelText;
    private String confirmText;
    private int mode;
    private int paddingBottom;
    private int paddingTop;
    private boolean clickable;
    private boolean compact;
    private boolean showCancel;
    private boolean showConfirm;
    private boolean showError;

    public String getCancelText() {
        return cancelText;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public int getMode() {
        return mode;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isCompact() {
        return compact;
    }

    public boolean isShowCancel() {
        return showCancel;
    }

    public boolean isShowConfirm() {
        return showConfirm;
    }

    public boolean isShowError() {
        return showError;
    }
}
