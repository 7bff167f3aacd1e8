/*
 * Binds one follow-up list row: it reads an ItemFollowUp, a checked flag and the shared UI theme
 * object, and pushes them into the row's key-value rows, texts, icon and buttons. Setters and
 * observable callbacks only OR bits into the dirty-flag words under this object's lock and request
 * a rebind. executeBindings later snapshots and clears those words, derives strings, visibilities,
 * drawables and colors, and writes only the views whose input bits are set. Low bits of
 * mDirtyFlags mark inputs, bit 0x1000 marks a full refresh and is part of every test mask, and
 * higher bits are set during executeBindings to enable later derived steps.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.std.KeyValueLayout;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.followup.ItemFollowUp;

import com.module.entities.BR;

import colorbinding.ViewBindingAdapters;

import app.config.RoleUtils;

/**
 * Every read and write of the dirty-flag words happens while holding this instance's lock, but
 * views are touched outside the lock in executeBindings.
 */
public class ItemFollowUpBindingImpl extends ItemFollowUpBinding {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds layout views that have an id but no binding expression; the static block places them
     * in slots 26 to 28, the last three of the 29 slots the constructor asks for.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public final KeyValueLayout kvHealthCareTeamPlan;
    public final KeyValueLayout kvManagementTeam;
    public final KeyValueLayout kvProvider;
    public final KeyValueLayout kvDepartment;
    public final KeyValueLayout kvDiagnosis;
    public final KeyValueLayout kvInHospitalDate;
    public final KeyValueLayout kvOutpatientDate;
    public final KeyValueLayout kvHospitalNumber;
    public final KeyValueLayout kvLastSurveyDate;
    public final KeyValueLayout kvOrganization;
    public final KeyValueLayout kvPrimaryProvider;
    public final LinearLayoutCompat contentLayout;
    public final TextView patientNameView;
    /**
     * Its visibility follows the next-survey rules in executeBindings, while the survey status
     * name itself goes to text1.
     */
    public final RelativeLayout surveyStatusContainer;
    public final TextView nextSurveyDateView;
    public final TextView overdueView;
    public final KeyValueLayout kvGroupTag;
    public final KeyValueLayout kvFollowupMethod;

    /**
     * Both words start at -1, with all bits set, so hasPendingBindings is true before the first
     * pass. No setter or field callback ORs into mDirtyFlagsExt. executeBindings only reads and
     * clears it and keeps its derived bits in a local copy.
     */
    public long mDirtyFlags = -1L;
    public long mDirtyFlagsExt = -1L;

    static {
        // These three views are passed straight to the superclass constructor and, having no
        // binding tag, are not cleared with setTag(null) like the others.
        sViewsWithIds.put(R.id.rl_top, 26);
        sViewsWithIds.put(R.id.ll_content, 27);
        sViewsWithIds.put(R.id.tv_next_date_tag, 28);
    }

    /**
     * Fills a 29-slot array from the inflated root, taking the tagged views plus the three id-only
     * views, then hands it to the array constructor.
     */
    public ItemFollowUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * The 2 is the number of observable slots: slot 0 for the item and slot 1 for the UI object,
     * matching the cases in onFieldChange. Each cast relies on the layout placing that view type
     * at that index.
     */
    public ItemFollowUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (Button) bindings[24], (Button) bindings[25], (View) bindings[22],
                (AppCompatImageView) bindings[1], (KeyValueLayout) bindings[19], (LinearLayoutCompat) bindings[27],
                (RelativeLayout) bindings[26], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[28]);
        // Clearing the tags removes the markers mapBindings used to find each view, so the views'
        // tags are free for other use afterwards.
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.divider.setTag(null);
        this.icon.setTag(null);
        this.layout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.kvHealthCareTeamPlan = (KeyValueLayout) bindings[10];
        this.kvHealthCareTeamPlan.setTag(null);
        this.kvManagementTeam = (KeyValueLayout) bindings[11];
        this.kvManagementTeam.setTag(null);
        this.kvProvider = (KeyValueLayout) bindings[12];
        this.kvProvider.setTag(null);
        this.kvDepartment = (KeyValueLayout) bindings[13];
        this.kvDepartment.setTag(null);
        this.kvDiagnosis = (KeyValueLayout) bindings[14];
        this.kvDiagnosis.setTag(null);
        this.kvInHospitalDate = (KeyValueLayout) bindings[15];
        this.kvInHospitalDate.setTag(null);
        this.kvOutpatientDate = (KeyValueLayout) bindings[16];
        this.kvOutpatientDate.setTag(null);
        this.kvHospitalNumber = (KeyValueLayout) bindings[17];
        this.kvHospitalNumber.setTag(null);
        this.kvLastSurveyDate = (KeyValueLayout) bindings[18];
        this.kvLastSurveyDate.setTag(null);
        this.kvOrganization = (KeyValueLayout) bindings[20];
        this.kvOrganization.setTag(null);
        this.kvPrimaryProvider = (KeyValueLayout) bindings[21];
        this.kvPrimaryProvider.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[23];
        this.contentLayout.setTag(null);
        this.patientNameView = (TextView) bindings[3];
        this.patientNameView.setTag(null);
        this.surveyStatusContainer = (RelativeLayout) bindings[5];
        this.surveyStatusContainer.setTag(null);
        this.nextSurveyDateView = (TextView) bindings[6];
        this.nextSurveyDateView.setTag(null);
        this.overdueView = (TextView) bindings[7];
        this.overdueView.setTag(null);
        this.kvGroupTag = (KeyValueLayout) bindings[8];
        this.kvGroupTag.setTag(null);
        this.kvFollowupMethod = (KeyValueLayout) bindings[9];
        this.kvFollowupMethod.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        // Replaces the -1 start values with the full-refresh bit and schedules the first
        // executeBindings.
        this.invalidateAll();
    }

    /**
     * True while either word has any bit set. Reads under the lock so the check does not race with
     * setters on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L || this.mDirtyFlagsExt != 0L;
        }
    }

    /**
     * Sets only 0x1000, the full-refresh bit contained in every mask in executeBindings, so all
     * expressions are recomputed and all views rewritten; the extension word is rebuilt during
     * that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096L;
            this.mDirtyFlagsExt = 0L;
        }
        // This only schedules the rebind; the views are updated when executeBindings runs.
        this.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, 0 for the item and 1 for the UI
     * object. Returning true tells the base class that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onItemFieldChange((ItemFollowUp) object, fieldId);
            case 1:
                return this.onViewModelChange((UI) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps each observed item property to its own bit so only the views depending on it are
     * rewritten. For example, overdue sets 256, and the only view-writing mask containing 256 is
     * 0x1101, so only overdueView changes. BR._all sets bit 1, which covers every item-driven
     * view; unknown ids return false.
     */
    public final boolean onItemFieldChange(ItemFollowUp item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == BR.showSelect) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == BR.selected) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == BR.surveyStatusName) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else if (fieldId == BR.xidVisitSurveyStatus) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else if (fieldId == BR.nextSurveyDate) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else if (fieldId == BR.overdue) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Theme properties map to 512, 1024 and 2048. BR._all sets bit 2, which is part of all three
     * theme-color masks and of the selection-tint mask 0x1213.
     */
    private boolean onViewModelChange(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == BR.themeColor) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else if (fieldId == BR.themeLightColor) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        } else if (fieldId == BR.themeTextColor) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * updateRegistration moves the property listener from any previous item to this one before it
     * is stored, so this item's property changes reach onItemFieldChange. Bit 1 then recomputes
     * every item-based expression.
     */
    public void setItem(ItemFollowUp item) {
        this.updateRegistration(0, item);
        this.mFollowUp = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Tells observers of this binding that the followUp variable changed, separate from the
        // view rebind requested next.
        this.notifyPropertyChanged(BR.followUp);
        super.requestRebind();
    }

    /**
     * Bit 4 appears only in the mask 0x1004, so a change of checked touches just the divider and
     * contentLayout visibility.
     */
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    /**
     * Generic entry by BR id. It returns false for ids this layout does not declare, and the
     * checked value is unboxed from Boolean.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.followUp == variableId) {
            this.setItem((ItemFollowUp) variable);
        } else {
            if (BR.checked != variableId) {
                return false;
            }
            this.setChecked((Boolean) variable);
        }
        return true;
    }

    /**
     * The snapshot and clear happen under the lock, so a change that arrives while views are
     * written sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExt;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlagsExt = this.mDirtyFlagsExt;
            this.mDirtyFlagsExt = 0L;
        }

        // These start values are what a clean expression keeps. A null item also leaves the
        // strings null and the flags false, so every text later falls back to "" and every row
        // flag stays false.
        ItemFollowUp item = this.mFollowUp;
        boolean checked = this.checked;
        String externalSourceId = null;
        String managementTeamName = null;
        String departmentName = null;
        boolean hospital = false;
        String primaryFollowupProviderName = null;
        String phoneNumber = null;
        String patientName = null;
        String organizationName = null;
        String providerName = null;
        String lastSurveyDateTime = null;
        String followupMethodName = null;
        boolean healthCareTeamPlan = false;
        String displayedAge = null;
        String inpatientDateTime = null;
        String groupTagName = null;
        String outpatientDateTime = null;
        String visitTypeName = null;
        String gender = null;
        String careTeamPlanName = null;
        String diagnosisName = null;
        boolean externalSourceIdNull = false;
        boolean managementTeamNameNull = false;
        boolean departmentNameNull = false;
        boolean primaryProviderNameNull = false;
        boolean phoneNumberNull = false;
        boolean patientNameNull = false;
        boolean organizationNameNull = false;
        boolean providerNameNull = false;
        boolean lastSurveyDateTimeNull = false;
        boolean followupMethodNameNull = false;
        boolean notHealthCareTeamPlan = false;
        boolean inpatientDateTimeNull = false;
        boolean groupTagNameNull = false;
        boolean outpatientDateTimeNull = false;
        boolean visitTypeNameNull = false;
        boolean genderNull = false;
        boolean careTeamPlanNameNull = false;
        boolean diagnosisNameNull = false;
        boolean hasPhoneNumber = false;
        boolean hasOrganization = false;
        boolean hasPrimaryProvider = false;
        int lastSurveyVisibility = 0;
        String providerKey = null;
        String visitDateKey = null;
        Drawable phoneDrawable = null;
        boolean showSelect = false;
        String surveyStatusName = null;
        boolean surveyStatusNameNull = false;
        boolean overdue = false;
        boolean selected = false;
        Drawable selectDrawable = null;
        String nextSurveyDate = null;
        boolean nextSurveyDateNull = false;
        String xidVisitSurveyStatus = null;
        boolean followupNoStart = false;
        // The mask 0x13fb is the full-refresh bit, the whole-item and whole-UI bits, every item
        // property bit and themeColor. Item values are skipped only when the dirty bits are
        // limited to checked, themeLightColor or themeTextColor.
        if ((dirtyFlags & 0x13fbL) != 0L) {
            // A whole-item change or a full refresh rereads every plain item field in one go.
            if ((dirtyFlags & 0x1001L) != 0L) {
                if (item != null) {
                    externalSourceId = item.getExternalSourceId();
                    managementTeamName = item.getManagementTeamName();
                    departmentName = item.getDepartmentName();
                    hospital = item.isHospital();
                    primaryFollowupProviderName = item.getPrimaryFollowupProviderName();
                    phoneNumber = item.getPhoneNumber();
                    patientName = item.getPatientName();
                    organizationName = item.getOrganizationName();
                    providerName = item.getProviderName();
                    lastSurveyDateTime = item.getLastSurveyDateTime();
                    followupMethodName = item.getFollowupMethodName();
                    healthCareTeamPlan = item.isHealthCareTeamPlan();
                    displayedAge = item.getDisplayedAge();
                    inpatientDateTime = item.getInpatientDateTime();
                    groupTagName = item.getGroupTagName();
                    outpatientDateTime = item.getOutpatientDateTime();
                    visitTypeName = item.getVisitTypeName();
                    gender = item.getGender();
                    careTeamPlanName = item.getCareTeamPlanName();
                    diagnosisName = item.getDiagnosisName();
                }

                // the high bits select which dependent expressions are evaluated below
                if (hospital) {
                    // Traced below: the hospital branch sets 0x4000000000 and 0x1000000000000,
                    // which later allow the hospital-number and outpatient-date checks. The other
                    // branch sets extension bit 0x80, which later picks the emergency or
                    // outpatient department label.
                    dirtyFlags |= 0x1004004000000L;
                    dirtyFlagsExt |= 0x101L;
                } else {
                    dirtyFlags |= 0x8000802002000000L;
                    dirtyFlagsExt |= 0x80L;
                }

                // These null tests are kept as booleans for the empty-string fallbacks applied
                // further down.
                externalSourceIdNull = externalSourceId == null;
                managementTeamNameNull = managementTeamName == null;
                departmentNameNull = departmentName == null;
                // The provider row's key label depends on hospital, and the date row's key is
                // chosen the same way on the next statement.
                if (hospital) {
                    providerKey = this.kvProvider.getResources().getString(R.string.follow_up_info_provider);
                } else {
                    providerKey = this.kvProvider.getResources().getString(R.string.follow_up_attending_provider);
                }
                visitDateKey = this.kvInHospitalDate.getResources().getString(
                        hospital ? R.string.follow_up_info_in_hospital_date : R.string.follow_up_visit_date);
                // TextUtils.isEmpty treats both null and "" as empty, so it decides visibility,
                // while the plain null tests only choose fallback text.
                boolean primaryProviderEmpty = TextUtils.isEmpty(primaryFollowupProviderName);
                primaryProviderNameNull = primaryFollowupProviderName == null;
                boolean phoneNumberEmpty = TextUtils.isEmpty(phoneNumber);
                phoneNumberNull = phoneNumber == null;
                patientNameNull = patientName == null;
                boolean organizationEmpty = TextUtils.isEmpty(organizationName);
                organizationNameNull = organizationName == null;
                providerNameNull = providerName == null;
                lastSurveyDateTimeNull = lastSurveyDateTime == null;
                followupMethodNameNull = followupMethodName == null;
                notHealthCareTeamPlan = !healthCareTeamPlan;
                inpatientDateTimeNull = inpatientDateTime == null;
                groupTagNameNull = groupTagName == null;
                outpatientDateTimeNull = outpatientDateTime == null;
                visitTypeNameNull = visitTypeName == null;
                genderNull = gender == null;
                careTeamPlanNameNull = careTeamPlanName == null;
                diagnosisNameNull = diagnosisName == null;

                dirtyFlags |= externalSourceIdNull ? 4398046511104L : 2199023255552L;
                dirtyFlagsExt |= managementTeamNameNull ? 0x4000L : 0x2000L;
                dirtyFlags |= departmentNameNull ? 72057594037927936L : 36028797018963968L;
                dirtyFlags |= primaryProviderNameNull ? 68719476736L : 34359738368L;
                dirtyFlagsExt |= phoneNumberNull ? 0x100000L : 0x80000L;
                dirtyFlags |= patientNameNull ? 0x10000L : 0x8000L;
                dirtyFlagsExt |= organizationNameNull ? 0x1000L : 0x800L;
                dirtyFlags |= providerNameNull ? 0x4000L : 0x2000L;
                dirtyFlags |= lastSurveyDateTimeNull ? 17179869184L : 8589934592L;
                dirtyFlags |= followupMethodNameNull ? 70368744177664L : 35184372088832L;
                // A row that is not a care team plan sets the bits that let the provider, group
                // tag, inpatient date and diagnosis rows, and through extension bit 0x10 the
                // department row, show according to whether their text is empty. A care team plan
                // sets other bits, so those values stay false.
                if (notHealthCareTeamPlan) {
                    dirtyFlags |= 0x100100500000L;
                    dirtyFlagsExt |= 0x10L;
                } else {
                    dirtyFlags |= 0x80080280000L;
                    dirtyFlagsExt |= 8L;
                }
                dirtyFlagsExt |= inpatientDateTimeNull ? 0x10000L : 0x8000L;
                dirtyFlags |= groupTagNameNull ? 18014398509481984L : 9007199254740992L;
                dirtyFlags |= outpatientDateTimeNull ? 1125899906842624L : 562949953421312L;
                dirtyFlagsExt |= visitTypeNameNull ? 0x1000000L : 0x800000L;
                dirtyFlags |= genderNull ? 268435456L : 134217728L;
                dirtyFlagsExt |= careTeamPlanNameNull ? 1024L : 512L;
                dirtyFlags |= diagnosisNameNull ? 4503599627370496L : 2251799813685248L;

                // The last-survey row's visibility uses the trimmed value, so "  " hides the row,
                // while the text bound later is the untrimmed value, or "" when it is null.
                String trimmedLastSurveyDateTime = lastSurveyDateTime != null ? lastSurveyDateTime.trim() : null;
                hasPrimaryProvider = !primaryProviderEmpty;
                hasPhoneNumber = !phoneNumberEmpty;
                hasOrganization = !organizationEmpty;
                boolean lastSurveyEmpty = TextUtils.isEmpty(trimmedLastSurveyDateTime);
                dirtyFlagsExt |= hasPhoneNumber ? 0x40000L : 0x20000L;
                dirtyFlagsExt |= lastSurveyEmpty ? 64L : 32L;
                // The phone icon is loaded only when a number exists; otherwise phoneDrawable
                // stays null when it is bound.
                if (hasPhoneNumber) {
                    phoneDrawable = AppCompatResources.getDrawable(this.layout.getContext(), R.drawable.ic_followup_phone);
                }
                lastSurveyVisibility = lastSurveyEmpty ? View.GONE : View.VISIBLE;
            }

            // Runs on a full refresh, a whole-item change or the showSelect bit.
            if ((dirtyFlags & 0x1009L) != 0L && item != null) {
                showSelect = item.isShowSelect();
            }

            // A survey status name change sets 32 and reaches only this read and the text1 write,
            // both under 0x1021.
            if ((dirtyFlags & 0x1021L) != 0L) {
                if (item != null) {
                    surveyStatusName = item.getSurveyStatusName();
                }
                surveyStatusNameNull = surveyStatusName == null;
                dirtyFlagsExt |= surveyStatusNameNull ? 4194304L : 2097152L;
            }

            if ((dirtyFlags & 0x1101L) != 0L && item != null) {
                overdue = item.isOverdue();
            }

            // The mask includes the UI and themeColor bits because the selection tint needs
            // selected, so a theme change rereads selected too.
            if ((dirtyFlags & 0x1213L) != 0L) {
                if (item != null) {
                    selected = item.isSelected();
                }
                if ((dirtyFlags & 0x1011L) != 0L) {
                    dirtyFlags |= selected ? 0x40000L : 0x20000L;
                }
                // When selected, bit 0x4000000000000000 is set so the later block fetches the
                // theme color even if no theme bit is dirty. An unselected row is tinted with
                // std_ic_rect_normal_color instead.
                dirtyFlags |= selected ? 4611686018427387904L : 2305843009213693952L;
                if ((dirtyFlags & 0x1011L) != 0L) {
                    // Picks the checked or the normal square drawable for the icon.
                    selectDrawable = AppCompatResources.getDrawable(this.icon.getContext(),
                            selected ? R.drawable.std_ic_rect_checked : R.drawable.std_ic_rect_normal);
                }
            }

            if ((dirtyFlags & 0x1081L) != 0L) {
                if (item != null) {
                    nextSurveyDate = item.getNextSurveyDate();
                }
                nextSurveyDateNull = nextSurveyDate == null;
                dirtyFlags |= nextSurveyDateNull ? 1152921504606846976L : 576460752303423488L;
            }

            // The visibility of button1 comes from item.followupNoStart applied to the item's own
            // xidVisitSurveyStatus; a null item keeps it false.
            if ((dirtyFlags & 0x1041L) != 0L) {
                if (item != null) {
                    xidVisitSurveyStatus = item.getXidVisitSurveyStatus();
                }
                if (item != null) {
                    followupNoStart = item.followupNoStart(xidVisitSurveyStatus);
                }
            }
        }

        Integer themeLightColor = null;
        int themeTextColor = 0;
        Integer themeColor = null;
        // Theme values come from UI.getInstance on each pass. Registering that object in slot 1
        // each time keeps its property changes routed to onViewModelChange.
        if ((dirtyFlags & 0x1e02L) != 0L) {
            UI ui = UI.getInstance();
            this.updateRegistration(1, ui);
            if ((dirtyFlags & 0x1202L) != 0L && ui != null) {
                themeColor = ui.getThemeColor();
            }
            // themeLightColor stays null unless its own bit, the UI bit or the full-refresh bit is
            // set.
            themeLightColor = (dirtyFlags & 0x1402L) != 0L && ui != null ? ui.getThemeLightColor() : null;
            if ((dirtyFlags & 0x1802L) != 0L) {
                // safeUnbox turns a null text color into 0.
                themeTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getThemeTextColor() : null);
            }
        }

        if ((dirtyFlags & 0x1001L) != 0L) {
            dirtyFlags |= RoleUtils.isProvider() ? 288230376151711744L : 144115188075855872L;
        }
        // A patient sets 0x40000000 and any other role sets 0x20000000. Only the second bit is
        // tested below, where followupEnd is then read from the item.
        if ((dirtyFlags & 0x10c1L) != 0L) {
            dirtyFlags |= RoleUtils.isPatient() ? 1073741824L : 536870912L;
        }

        String diagnosisText = null;
        String followupMethodText = null;
        String visitTypeText = null;
        String careTeamPlanText = null;
        String inpatientDateText = null;
        String departmentText = null;
        boolean showPhone = false;
        String outpatientDateText = null;
        String groupTagText = null;
        String patientTitle = null;
        String phoneNumberText = null;
        String organizationText = null;
        String externalSourceIdText = null;
        String providerText = null;
        String managementTeamText = null;
        // Each nullable string falls back to "" so the key-value rows and TextViews receive empty
        // text rather than null.
        if ((dirtyFlags & 0x1001L) != 0L) {
            providerText = providerNameNull ? "" : providerName;
            String patientNameText = patientNameNull ? "" : patientName;
            String genderText = genderNull ? "" : gender;
            if (lastSurveyDateTimeNull) {
                lastSurveyDateTime = "";
            }
            if (primaryProviderNameNull) {
                primaryFollowupProviderName = "";
            }
            externalSourceIdText = externalSourceIdNull ? "" : externalSourceId;
            followupMethodText = followupMethodNameNull ? "" : followupMethodName;
            outpatientDateText = outpatientDateTimeNull ? "" : outpatientDateTime;
            diagnosisText = diagnosisNameNull ? "" : diagnosisName;
            groupTagText = groupTagNameNull ? "" : groupTagName;
            departmentText = departmentNameNull ? "" : departmentName;
            // The phone row shows only for the provider role with a non-empty number; a patient
            // whose number is "123" still gets showPhone false.
            showPhone = !RoleUtils.isProvider() ? false : hasPhoneNumber;
            careTeamPlanText = careTeamPlanNameNull ? "" : careTeamPlanName;
            organizationText = organizationNameNull ? "" : organizationName;
            managementTeamText = managementTeamNameNull ? "" : managementTeamName;
            inpatientDateText = inpatientDateTimeNull ? "" : inpatientDateTime;
            phoneNumberText = phoneNumberNull ? "" : phoneNumber;
            visitTypeText = visitTypeNameNull ? "" : visitTypeName;
            // The title fills a three-argument string with name, gender and age; a missing age is
            // left blank like the other fields.
            patientTitle = this.patientNameView.getResources().getString(
                    R.string.item_patient_name_gender_age_blank, patientNameText, genderText, displayedAge == null ? "" : displayedAge);
        }

        // This runs only when the selection step found the row selected, so themeColor is
        // available for the tint even when only selected changed.
        if ((dirtyFlags & 0x4000000000000000L) != 0L) {
            UI ui = UI.getInstance();
            this.updateRegistration(1, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            }
        }

        // Each of these is computed only when the earlier branch set its enabling bit, and is
        // false otherwise; the rules further down can still force it to false.
        boolean showExternalSourceId = (dirtyFlags & 0x4000000000L) != 0L ? !TextUtils.isEmpty(externalSourceId) : false;
        boolean showDiagnosis = (dirtyFlags & 0x100000000000L) != 0L ? !TextUtils.isEmpty(diagnosisName) : false;
        boolean showGroupTag = (dirtyFlags & 0x400000L) != 0L ? !TextUtils.isEmpty(groupTagName) : false;
        String departmentKey = null;
        // Non-hospital rows label the department row from isEmergency, and a null item counts as
        // not an emergency.
        if ((dirtyFlagsExt & 0x80L) != 0L) {
            boolean emergency = item != null ? item.isEmergency() : false;
            dirtyFlags |= emergency ? 0x1000000L : 0x800000L;
            departmentKey = this.kvDepartment.getResources().getString(
                    emergency ? R.string.follow_up_emergency_department : R.string.follow_up_outpatient_department);
        }
        boolean showInpatientDate = (dirtyFlags & 0x100000000L) != 0L ? !TextUtils.isEmpty(inpatientDateTime) : false;
        boolean showProvider = (dirtyFlags & 0x100000L) != 0L ? !TextUtils.isEmpty(providerName) : false;
        if ((dirtyFlags & 0x800000000000000L) != 0L && item != null) {
            nextSurveyDate = item.getNextSurveyDate();
        }
        boolean showOutpatientDate = (dirtyFlags & 0x1000000000000L) != 0L ? !TextUtils.isEmpty(outpatientDateTime) : false;
        boolean followupEnd = false;
        // For roles other than patient, followupEnd comes from item.followupEnd on the current
        // xidVisitSurveyStatus.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (item != null) {
                xidVisitSurveyStatus = item.getXidVisitSurveyStatus();
            }
            if (item != null) {
                followupEnd = item.followupEnd(xidVisitSurveyStatus);
            }
        }
        // hasDepartment needs the extension bit 0x10 from the non-care-team branch plus a
        // non-empty department name.
        boolean hasDepartment = (dirtyFlagsExt & 0x10L) != 0L ? !TextUtils.isEmpty(departmentName) : false;
        String surveyStatusText = null;
        if ((dirtyFlags & 0x1021L) != 0L) {
            surveyStatusText = surveyStatusNameNull ? "" : surveyStatusName;
        }

        boolean showDepartment;
        // Final rules: care-team-plan rows hide provider, group tag, inpatient date, diagnosis and
        // department, and non-hospital rows hide the hospital number and outpatient date. Example:
        // hospital false, not a care team plan, diagnosis "flu" gives showDiagnosis true and
        // showOutpatientDate false.
        if ((dirtyFlags & 0x1001L) != 0L) {
            if (!notHealthCareTeamPlan) {
                showProvider = false;
            }
            if (!notHealthCareTeamPlan) {
                showGroupTag = false;
            }
            if (!notHealthCareTeamPlan) {
                showInpatientDate = false;
            }
            if (!hospital) {
                showExternalSourceId = false;
            }
            if (!notHealthCareTeamPlan) {
                showDiagnosis = false;
            }
            if (!hospital) {
                showOutpatientDate = false;
            }
            showDepartment = !notHealthCareTeamPlan ? false : hasDepartment;
            // Hospital rows replace the department label with follow_up_info_department, while
            // other rows keep the emergency or outpatient label chosen above.
            if (hospital) {
                departmentKey = this.kvDepartment.getResources().getString(R.string.follow_up_info_department);
            }
        } else {
            // These values go unused in this case, since every view write that reads them sits
            // under the same 0x1001 mask.
            showDepartment = false;
            showProvider = false;
            showOutpatientDate = false;
            showInpatientDate = false;
            showExternalSourceId = false;
            showGroupTag = false;
            showDiagnosis = false;
            departmentKey = null;
        }

        // Patients always count as ended, which hides the next-survey row for them. The bit set
        // from the final followupEnd gates the blank-date check below.
        if ((dirtyFlags & 0x10c1L) != 0L) {
            if (RoleUtils.isPatient()) {
                followupEnd = true;
            }
            dirtyFlags |= followupEnd ? 1099511627776L : 549755813888L;
        } else {
            followupEnd = false;
        }

        long nextSurveyDateFlags = dirtyFlags & 0x1081L;
        // The text is null when its bits are clean and "" when the date itself is null.
        String nextSurveyDateText = nextSurveyDateFlags != 0L ? nextSurveyDateNull ? "" : nextSurveyDate : null;
        long selectTintFlags = dirtyFlags & 0x1213L;
        Integer selectTint = null;
        if (selectTintFlags != 0L) {
            int tint;
            // A selected row is tinted with the theme color; otherwise the color comes from the
            // std_ic_rect_normal_color resource.
            if (selected) {
                tint = themeColor;
            } else {
                tint = ViewDataBinding.getColorFromResource(this.icon, R.color.std_ic_rect_normal_color);
            }
            selectTint = tint;
        }
        boolean nextSurveyDateEmpty = false;
        // The date is checked only when the follow-up has not ended. For example, not ended with
        // date " " trims to empty, so the row becomes GONE.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (item != null) {
                nextSurveyDate = item.getNextSurveyDate();
            }
            nextSurveyDateEmpty = TextUtils.isEmpty(nextSurveyDate != null ? nextSurveyDate.trim() : null);
        }
        long nextSurveyVisibilityFlags = dirtyFlags & 0x10c1L;
        // the next-survey row is hidden once the follow-up has ended or no date is set
        int nextSurveyVisibility = nextSurveyVisibilityFlags != 0L && (followupEnd || nextSurveyDateEmpty)
                ? View.GONE : View.VISIBLE;

        // From here each view write is guarded by the mask of the inputs it depends on, so
        // untouched views keep their current state.
        if ((dirtyFlags & 0x1041L) != 0L) {
            ViewBindingAdapters.setVisible(this.button1, followupNoStart);
        }
        if ((dirtyFlags & 0x1202L) != 0L) {
            // View.setBackgroundTintList and ImageView.setImageTintList exist only from API 21, so
            // older devices keep their default tints.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.button1.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                this.button2.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            }
            // The value text of the phone row follows the theme color.
            KeyValueLayout.bindValueTextColor(this.layout, themeColor);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            this.button1.setTextColor(themeTextColor);
            this.text1.setTextColor(themeTextColor);
            this.text2.setTextColor(themeTextColor);
        }
        if ((dirtyFlags & 0x1004L) != 0L) {
            ViewBindingAdapters.setVisible(this.divider, checked);
            ViewBindingAdapters.setVisible(this.contentLayout, checked);
        }
        if ((dirtyFlags & 0x1009L) != 0L) {
            ViewBindingAdapters.setVisible(this.icon, showSelect);
        }
        if ((dirtyFlags & 0x1011L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, selectDrawable);
        }
        if (selectTintFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.icon.setImageTintList(Converters.convertColorToColorStateList(selectTint));
        }
        // All item-derived rows are rewritten together only on a whole-item change or a full
        // refresh; a single item property change never reaches this block.
        if ((dirtyFlags & 0x1001L) != 0L) {
            ViewBindingAdapters.setVisible(this.layout, showPhone);
            KeyValueLayout.bindValueText(this.layout, phoneNumberText);
            KeyValueLayout.bindValueDrawables(this.layout, null, null, phoneDrawable, null);
            ViewBindingAdapters.setVisible(this.kvHealthCareTeamPlan, healthCareTeamPlan);
            KeyValueLayout.bindValueText(this.kvHealthCareTeamPlan, careTeamPlanText);
            ViewBindingAdapters.setVisible(this.kvManagementTeam, healthCareTeamPlan);
            KeyValueLayout.bindValueText(this.kvManagementTeam, managementTeamText);
            ViewBindingAdapters.setVisible(this.kvProvider, showProvider);
            KeyValueLayout.bindKeyText(this.kvProvider, providerKey);
            KeyValueLayout.bindValueText(this.kvProvider, providerText);
            ViewBindingAdapters.setVisible(this.kvDepartment, showDepartment);
            KeyValueLayout.bindKeyText(this.kvDepartment, departmentKey);
            KeyValueLayout.bindValueText(this.kvDepartment, departmentText);
            ViewBindingAdapters.setVisible(this.kvDiagnosis, showDiagnosis);
            KeyValueLayout.bindValueText(this.kvDiagnosis, diagnosisText);
            ViewBindingAdapters.setVisible(this.kvInHospitalDate, showInpatientDate);
            KeyValueLayout.bindKeyText(this.kvInHospitalDate, visitDateKey);
            KeyValueLayout.bindValueText(this.kvInHospitalDate, inpatientDateText);
            ViewBindingAdapters.setVisible(this.kvOutpatientDate, showOutpatientDate);
            KeyValueLayout.bindValueText(this.kvOutpatientDate, outpatientDateText);
            ViewBindingAdapters.setVisible(this.kvHospitalNumber, showExternalSourceId);
            KeyValueLayout.bindValueText(this.kvHospitalNumber, externalSourceIdText);
            // Visibility is set directly from the value computed from the trimmed text.
            this.kvLastSurveyDate.setVisibility(lastSurveyVisibility);
            KeyValueLayout.bindValueText(this.kvLastSurveyDate, lastSurveyDateTime);
            ViewBindingAdapters.setVisible(this.kvOrganization, hasOrganization);
            KeyValueLayout.bindValueText(this.kvOrganization, organizationText);
            ViewBindingAdapters.setVisible(this.kvPrimaryProvider, hasPrimaryProvider);
            KeyValueLayout.bindValueText(this.kvPrimaryProvider, primaryFollowupProviderName);
            TextViewBindingAdapter.setText(this.patientNameView, patientTitle);
            ViewBindingAdapters.setVisible(this.kvGroupTag, showGroupTag);
            KeyValueLayout.bindValueText(this.kvGroupTag, groupTagText);
            // The follow-up method row gets only its text here and has no visibility binding.
            KeyValueLayout.bindValueText(this.kvFollowupMethod, followupMethodText);
            TextViewBindingAdapter.setText(this.text2, visitTypeText);
        }
        // The hospital-number key is a fixed string, so it is set only on a full refresh.
        if ((dirtyFlags & 0x1000L) != 0L) {
            KeyValueLayout hospitalNumberLayout = this.kvHospitalNumber;
            KeyValueLayout.bindKeyText(hospitalNumberLayout,
                    hospitalNumberLayout.getResources().getString(R.string.follow_up_info_hospital_number));
        }
        // This container is hidden for patients, for ended follow-ups and for blank next-survey
        // dates.
        if (nextSurveyVisibilityFlags != 0L) {
            this.surveyStatusContainer.setVisibility(nextSurveyVisibility);
        }
        if (nextSurveyDateFlags != 0L) {
            TextViewBindingAdapter.setText(this.nextSurveyDateView, nextSurveyDateText);
        }
        if ((dirtyFlags & 0x1101L) != 0L) {
            ViewBindingAdapters.setVisible(this.overdueView, overdue);
        }
        // text1 shows the survey status name, or "" when it is null.
        if ((dirtyFlags & 0x1021L) != 0L) {
            TextViewBindingAdapter.setText(this.text1, surveyStatusText);
        }
        // text2's background is tinted with the light theme color, which is null when it was not
        // read in this pass.
        if ((dirtyFlags & 0x1402L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.text2.setBackgroundTintList(Converters.convertColorToColorStateList(themeLightColor));
        }
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
     * reads showSelect from the item instead.
     */
    public void setShowSelect(boolean showSelect) {
        this.mShowSelect = showSelect;
    }
}
