/*
 * Holds the settings for a filter bar with organization, date, patient and custom-filter switches,
 * built through the nested Builder. The Builder collects values from its setters, its public
 * fields or an Android Bundle. build(Fragment) fills in a default date filter when one is needed
 * and passes the Builder to the SwitchConfig constructor. The constructor copies every value,
 * derives the layout settings from the Builder and, when noRequiredResult is set, turns all show
 * and require flags off.
 */
package com.module.common.ui.condition;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.module.common.ui.R;
import com.module.entities.base.TimeSelectIds;

public class SwitchConfig {
    public boolean showOrganization;
    public boolean showSwitchDate;
    public boolean showPatient;
    public boolean showCustomFilter;
    public String organizationTypeName;
    public String requestOrganizationUnitId;

    public boolean showTotalOrganization;
    public String selectOrganizationId;

    public String getCustomerTeamId() {
        return customerTeamId;
    }

    public String customerTeamId;

    public int getPatientRequestDataType() {
        return patientRequestDataType;
    }

    public int patientRequestDataType;
    /**
     * Starts as true because Builder.noContainSelf defaults to true, so it is false only when a
     * caller or bundle sets it false.
     */
    public boolean noContainSelf;

    public boolean isContainAll() {
        return containAll;
    }

    public boolean containAll;
    public boolean hideCreatePatient;
    public String selectPatientId;
    public String dateConfigId;
    public SwitchFilterConfig dateFilterConfig;
    public SwitchFilterConfig customFilterConfig;

    public boolean requireOrganizationData;
    public boolean requirePatientData;
    public boolean noRequiredResult;
    /**
     * Built from the Builder's own show flags before the noRequiredResult override runs, so it can
     * still carry true show values when the plain show fields below are false.
     */
    public SwitchLayoutConfig layoutConfig;

    public String getDateConfigId() {
        return dateConfigId;
    }

    public SwitchLayoutConfig getLayoutConfig() {
        return layoutConfig;
    }

    public String getOrganizationTypeName() {
        return organizationTypeName;
    }

    public String getRequestOrganizationUnitId() {
        return requestOrganizationUnitId;
    }

    public String getSelectOrganizationId() {
        return selectOrganizationId;
    }

    public String getSelectPatientId() {
        return selectPatientId;
    }

    public SwitchFilterConfig getCustomFilterConfig() {
        return customFilterConfig;
    }

    public SwitchFilterConfig getDateFilterConfig() {
        return dateFilterConfig;
    }

    public boolean isNoContainSelf() {
        return noContainSelf;
    }

    public boolean isHideCreatePatient() {
        return hideCreatePatient;
    }

    public boolean isNoRequiredResult() {
        return noRequiredResult;
    }

    public boolean isRequireOrganizationData() {
        return requireOrganizationData;
    }

    public boolean isRequirePatientData() {
        return requirePatientData;
    }

    public boolean isShowCustomFilter() {
        return showCustomFilter;
    }

    public boolean isShowOrganization() {
        return showOrganization;
    }

    public boolean isShowPatient() {
        return showPatient;
    }

    public boolean isShowSwitchDate() {
        return showSwitchDate;
    }

    public boolean isShowTotalOrganization() {
        return showTotalOrganization;
    }

    /**
     * Copies the Builder one field at a time, so a field added to the Builder only reaches the
     * config if it is also copied here. The Builder's hideSpace, paddingTop and paddingBottom have
     * no field of their own and arrive only through layoutConfig.
     */
    public SwitchConfig(Builder builder) {
        // Runs first and reads the Builder directly, which is why the noRequiredResult override
        // further down does not reach the layout settings.
        layoutConfig = builder.createLayoutConfig();
        showOrganization = builder.isShowOrganization();
        showSwitchDate = builder.isShowSwitchDate();
        showPatient = builder.isShowPatient();
        showCustomFilter = builder.isShowCustomFilter();
        organizationTypeName = builder.getOrganizationTypeName();
        requestOrganizationUnitId = builder.getRequestOrganizationUnitId();
        showTotalOrganization = builder.isShowTotalOrganization();
        selectOrganizationId = builder.getSelectOrganizationId();
        customerTeamId = builder.getCustomerTeamId();
        patientRequestDataType = builder.getPatientRequestDataType();
        noContainSelf = builder.isNoContainSelf();
        containAll = builder.isContainAll();
        hideCreatePatient = builder.isHideCreatePatient();
        selectPatientId = builder.getSelectPatientId();
        dateConfigId = builder.getDateConfigId();
        dateFilterConfig = builder.getDateFilterConfig();
        customFilterConfig = builder.getCustomFilterConfig();
        requireOrganizationData = builder.isRequireOrganizationData();
        requirePatientData = builder.isRequirePatientData();
        noRequiredResult = builder.isNoRequiredResult();
        // noRequiredResult overrides the caller's choices: the four show flags and both require
        // flags end up false whatever the Builder held. The string ids, filter configs and the
        // other flags are kept.
        if (noRequiredResult) {
            showOrganization = false;
            showSwitchDate = false;
            showPatient = false;
            showCustomFilter = false;
            requireOrganizationData = false;
            requirePatientData = false;
        }
    }

    /**
     * Accumulates the values for a SwitchConfig. All fields are public and only some have setters,
     * so the rest are written directly or through buildFromBundle. Setters return this so calls
     * can be chained.
     */
    public static class Builder {
        public boolean noRequiredResult;
        public boolean requirePatientData;
        public boolean requireOrganizationData;
        public boolean showOrganization;
        public boolean showSwitchDate;
        public boolean showPatient;
        public String organizationTypeName;
        public boolean showCustomFilter;
        /**
         * Together with paddingTop and paddingBottom, used only by createLayoutConfig and never
         * copied into a SwitchConfig field.
         */
        public boolean hideSpace;
        public int paddingTop;
        public int paddingBottom;
        public boolean showTotalOrganization;
        public String selectOrganizationId;
        public boolean hideCreatePatient;
        public String selectPatientId;
        public String requestOrganizationUnitId;
        public String customerTeamId;
        public int patientRequestDataType;
        /**
         * Defaults to true, unlike every other flag here, which starts at Java's default of false.
         */
        public boolean noContainSelf = true;
        public boolean containAll;
        public String dateConfigId;
        public SwitchFilterConfig dateFilterConfig;
        public SwitchFilterConfig customFilterConfig;

        public final boolean isNoRequiredResult() {
            return noRequiredResult;
        }

        public final boolean isRequirePatientData() {
            return requirePatientData;
        }

        public final boolean isRequireOrganizationData() {
            return requireOrganizationData;
        }

        public final SwitchFilterConfig getDateFilterConfig() {
            return dateFilterConfig;
        }

        public boolean isContainAll() {
            return containAll;
        }

        public boolean isNoContainSelf() {
            return noContainSelf;
        }

        public final String getOrganizationTypeName() {
            return organizationTypeName;
        }

        public boolean isShowOrganization() {
            return showOrganization;
        }

        public Builder setShowOrganization(boolean isShow) {
            this.showOrganization = isShow;
            return this;
        }

        public final String getCustomerTeamId() {
            return customerTeamId;
        }

        public Builder setCustomerTeamId(String id) {
            customerTeamId = id;
            return this;
        }

        public final String getDateConfigId() {
            return dateConfigId;
        }

        public boolean isShowSwitchDate() {
            return showSwitchDate;
        }

        public Builder setShowSwitchDate(boolean showSwitchDate) {
            this.showSwitchDate = showSwitchDate;
            return this;
        }

        public int getPatientRequestDataType() {
            return patientRequestDataType;
        }

        public boolean isShowPatient() {
            return showPatient;
        }

        public boolean isShowCustomFilter() {
            return showCustomFilter;
        }

        public SwitchFilterConfig getCustomFilterConfig() {
            return customFilterConfig;
        }

        public int getPaddingBottom() {
            return paddingBottom;
        }

        public int getPaddingTop() {
            return paddingTop;
        }

        public boolean isHideSpace() {
            return hideSpace;
        }

        public Builder setHideSpace(boolean b) {
            hideSpace = b;
            return this;
        }

        public Builder setOrganizationTypeName(String type) {
            organizationTypeName = type;
            return this;
        }

        public final String getSelectPatientId() {
            return selectPatientId;
        }

        public String getRequestOrganizationUnitId() {
            return requestOrganizationUnitId;
        }

        public Builder setRequestOrganizationUnitId(String id) {
            this.requestOrganizationUnitId = id;
            return this;
        }

        public final String getSelectOrganizationId() {
            return selectOrganizationId;
        }

        public Builder setSelectOrganizationId(String id) {
            selectOrganizationId = id;
            return this;
        }

        public final boolean isHideCreatePatient() {
            return hideCreatePatient;
        }

        public final boolean isShowTotalOrganization() {
            return showTotalOrganization;
        }

        public Builder setDateFilterConfig(SwitchFilterConfig dateFilterConfig) {
            this.dateFilterConfig = dateFilterConfig;
            return this;
        }

        /**
         * Needs a Fragment only to read resources for the default date filter. When showSwitchDate
         * is false, or a date filter is already set, the fragment is not used.
         */
        public SwitchConfig build(Fragment fragment) {
            if (showSwitchDate) {
                // Keeps a date filter supplied by a setter or bundle and creates a default only
                // when none exists. A later build on the same Builder therefore reuses the config
                // stored here.
                if (dateFilterConfig == null) {
                    dateFilterConfig = createDefaultDateConfig(fragment);
                }
            }
            return new SwitchConfig(this);
        }

        /**
         * Applies bundle values on top of what the Builder already holds and then runs build. A
         * null bundle leaves every value unchanged. A key that is missing keeps the current value,
         * so a bundle holding only showPatient changes only that flag.
         */
        public SwitchConfig buildFromBundle(Fragment fragment, Bundle bundle) {
            if (bundle != null) {
                // Primitive flags and ints are guarded with containsKey because getBoolean and
                // getInt would return false or 0 for a missing key and wipe out a value set
                // earlier.
                if (bundle.containsKey("showOrganization")) {
                    showOrganization = bundle.getBoolean("showOrganization");
                }
                if (bundle.containsKey("showSwitchDate")) {
                    showSwitchDate = bundle.getBoolean("showSwitchDate");
                }
                if (bundle.containsKey("showPatient")) {
                    showPatient = bundle.getBoolean("showPatient");
                }
                if (bundle.containsKey("showCustomFilter")) {
                    showCustomFilter = bundle.getBoolean("showCustomFilter");
                }
                if (bundle.containsKey("hideSpace")) {
                    hideSpace = bundle.getBoolean("hideSpace");
                }
                if (bundle.containsKey("paddingBottom")) {
                    paddingBottom = bundle.getInt("paddingBottom");
                }
                if (bundle.containsKey("paddingTop")) {
                    paddingTop = bundle.getInt("paddingTop");
                }
                if (bundle.containsKey("hideCreatePatient")) {
                    hideCreatePatient = bundle.getBoolean("hideCreatePatient");
                }
                if (bundle.containsKey("showTotalOrganization")) {
                    showTotalOrganization = bundle.getBoolean("showTotalOrganization");
                }
                if (bundle.containsKey("requireOrganizationData")) {
                    requireOrganizationData = bundle.getBoolean("requireOrganizationData");
                }
                if (bundle.containsKey("requirePatientData")) {
                    requirePatientData = bundle.getBoolean("requirePatientData");
                }
                if (bundle.containsKey("noRequiredResult")) {
                    noRequiredResult = bundle.getBoolean("noRequiredResult");
                }
                // The two-argument getString returns the current field as its default, which keeps
                // the existing value when the key is absent. For String the default is also
                // returned when the stored value is null.
                organizationTypeName = bundle.getString("organizationTypeName", organizationTypeName);
                requestOrganizationUnitId = bundle.getString("requestOrganizationUnitId", requestOrganizationUnitId);
                selectOrganizationId = bundle.getString("selectOrganizationId", selectOrganizationId);
                customerTeamId = bundle.getString("customerTeamId", customerTeamId);
                patientRequestDataType = bundle.getInt("patientRequestDataType", patientRequestDataType);
                noContainSelf = bundle.getBoolean("noContainSelf", noContainSelf);
                containAll = bundle.getBoolean("containAll", containAll);
                selectPatientId = bundle.getString("selectPatientId", selectPatientId);
                dateConfigId = bundle.getString("dateConfigId", dateConfigId);
                noRequiredResult = bundle.getBoolean("noRequiredResult", noRequiredResult);
                // Replaced only when the key is present. Because build runs afterwards, a bundle
                // without this key still gets the default date filter when showSwitchDate ends up
                // true.
                if (bundle.containsKey("switchDateConfig")) {
                    dateFilterConfig = bundle.getParcelable("switchDateConfig");
                }
                if (bundle.containsKey("switchCustomConfig")) {
                    customFilterConfig = bundle.getParcelable("switchCustomConfig");
                }
            }
            return build(fragment);
        }

        /**
         * Maps Builder values onto the layout builder as follows: showCustomFilter goes to status,
         * hideSpace to summary, paddingBottom to the column count and paddingTop to the layout
         * type. Those last four values exist only in the Builder, so this is their only route into
         * a SwitchConfig.
         */
        public final SwitchLayoutConfig createLayoutConfig() {
            return new SwitchLayoutConfig.SwitchLayoutConfigBuilder()
                    .setShowOrganization(isShowOrganization())
                    .setShowDate(isShowSwitchDate())
                    .setShowPatient(isShowPatient())
                    .setShowStatus(isShowCustomFilter())
                    .setShowSummary(isHideSpace())
                    .setColumnCount(getPaddingBottom())
                    .setLayoutType(getPaddingTop())
                    .build();
        }

        /**
         * Reads string resources through the fragment, so the fragment must be attached to a
         * context when this runs. The date choices use TimeSelectIds.TIME_IDS as keys and the
         * time_select_title array as values. The allowed range is capped at 365 days, with the
         * warning and toast texts taken from resources.
         */
        public final SwitchFilterConfig createDefaultDateConfig(Fragment fragment) {
            return new SwitchFilterConfig.SwitchFilterConfigBuilder()
                    .setRequestKey("3")
                    .setKeys(TimeSelectIds.TIME_IDS)
                    .setValues(fragment.getResources().getStringArray(R.array.time_select_title))
                    .setTitle(fragment.getString(R.string.select_date))
                    .setDisplayText(fragment.getString(R.string.report_date_max_value_warning))
                    .setErrorMessage(fragment.getString(R.string.report_date_max_value_toast_warning))
                    .setMaxRangeDays(365)
                    .build();
        }
    }
}
