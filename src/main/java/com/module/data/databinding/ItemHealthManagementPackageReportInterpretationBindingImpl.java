/*
 * Binds an ItemHealthPackage and the shared UI color singleton to a report-interpretation package
 * item. Setting the package, or a change reported by either observed object, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings copies and clears those bits under the lock,
 * then updates only the views whose mask matches. Package strings fill the organization,
 * primary-provider and care-team rows, the valid-time text and the duration label. Null strings
 * become empty, and empty values hide the valid-time row and the duration. The UI primary color
 * tints the icon, duration and tag, and the UI text color sets the duration's text color.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.module.customview.std.KeyValueLayout;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_management.set_meal.ItemHealthPackage;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemHealthManagementPackageReportInterpretationBindingImpl extends ItemHealthManagementPackageReportInterpretationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1: ui, 0x2: healthPackage, 0x4: primary tint, 0x8: text color, 0x10: invalidate all
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView4;

    static {
        // These three ids resolve slots 10 to 12. mapBindings fills slots 0 to 9 without this
        // table, for 13 slots in all.
        sViewsWithIds.put(R.id.flex_package_name, 10);
        sViewsWithIds.put(R.id.tv_time_text, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }

    public ItemHealthManagementPackageReportInterpretationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-object change on the package marks it dirty. Any single-property change returns
     * false and leaves the views as they are.
     */
    private boolean onChangeHealthPackage(ItemHealthPackage healthPackage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * A whole-object change on the UI object marks 0x1, which every UI-dependent mask includes.
     * primaryTintColor and textColor each mark only the bit for their own views. Other property
     * ids return false, and secondary colors are not used in this item.
     */
    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == BR.primaryTintColor) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        if (fieldId == BR.textColor) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public void setHealthPackage(ItemHealthPackage healthPackage) {
        // Moves the slot-1 observer to the new package before storing it, so the old package's
        // later changes stop marking this binding dirty.
        updateRegistration(1, healthPackage);
        this.mHealthPackage = healthPackage;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.healthPackage);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock lets changes that arrive during binding set
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemHealthPackage healthPackage = mHealthPackage;
        boolean providerCareTeamPlanNameNull = false;
        Integer primaryColor;
        int textColor;
        // 0x1d joins the UI, primary-tint, text-color and invalidate-all bits. A pass set off only
        // by setHealthPackage (0x2) skips the singleton, leaving the colors null and 0; no color
        // step runs in that pass.
        if ((0x1dL & dirtyFlags) != 0L) {
            UI ui = UI.getInstance();
            // Registers the singleton in slot 0 on each such pass, so its property changes reach
            // onChangeUi.
            updateRegistration(0, ui);
            if ((dirtyFlags & 0x15L) != 0L && ui != null) {
                primaryColor = ui.getPrimaryColor();
            } else {
                primaryColor = null;
            }
            // 0x19 means UI, text color or invalidate-all. safeUnbox turns a null UI color into 0.
            textColor = (dirtyFlags & 0x19L) != 0L ? ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null) : 0;
        } else {
            textColor = 0;
            primaryColor = null;
        }
        // 0x12 is the package bit or invalidate-all. After the constructor's invalidateAll (0x10),
        // for example, every package string is read.
        long healthPackageDirty = dirtyFlags & 0x12L;
        boolean primaryProviderNameNull;
        boolean durationNull;
        boolean organizationNameNull;
        boolean validTimeNull;
        boolean careTeamNameNull;
        boolean durationNotEmpty;
        String primaryProviderName;
        boolean validTimeNotEmpty;
        String providerCareTeamPlanName;
        String duration;
        String organizationName;
        String validTime;
        String careTeamName;
        if (healthPackageDirty != 0L) {
            if (healthPackage != null) {
                primaryProviderName = healthPackage.getPrimaryProviderName();
                duration = healthPackage.getDuration();
                organizationName = healthPackage.getOrganizationName();
                validTime = healthPackage.getValidTime();
                careTeamName = healthPackage.getCareTeamName();
                providerCareTeamPlanName = healthPackage.getProviderCareTeamPlanName();
            } else {
                // A null package binds exactly like one whose strings are all null. That hides the
                // valid-time row and the duration and empties every text.
                providerCareTeamPlanName = null;
                primaryProviderName = null;
                duration = null;
                organizationName = null;
                validTime = null;
                careTeamName = null;
            }
            primaryProviderNameNull = primaryProviderName == null;
            boolean durationEmpty = TextUtils.isEmpty(duration);
            durationNull = duration == null;
            organizationNameNull = organizationName == null;
            // Emptiness (null or "") drives visibility, while the separate null checks only decide
            // the empty-string substitution below. A non-null "" therefore hides the row but is
            // still bound as "".
            boolean validTimeEmpty = TextUtils.isEmpty(validTime);
            validTimeNull = validTime == null;
            careTeamNameNull = careTeamName == null;
            if (providerCareTeamPlanName == null) {
                providerCareTeamPlanNameNull = true;
            }
            if (healthPackageDirty != 0L) {
                dirtyFlags |= primaryProviderNameNull ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= durationNull ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= organizationNameNull ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= validTimeNull ? 256L : 128L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= careTeamNameNull ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= providerCareTeamPlanNameNull ? 64L : 32L;
            }
            durationNotEmpty = !durationEmpty;
            validTimeNotEmpty = !validTimeEmpty;
        } else {
            durationNotEmpty = false;
            validTimeNotEmpty = false;
            primaryProviderNameNull = false;
            durationNull = false;
            organizationNameNull = false;
            validTimeNull = false;
            careTeamNameNull = false;
            providerCareTeamPlanName = null;
            primaryProviderName = null;
            duration = null;
            organizationName = null;
            validTime = null;
            careTeamName = null;
        }
        long textDirty = 0x12L & dirtyFlags;
        // Null strings are replaced in place with "", so the same variables carry the display text
        // into the view updates below.
        if (textDirty != 0L) {
            if (providerCareTeamPlanNameNull) {
                providerCareTeamPlanName = "";
            }
            if (validTimeNull) {
                validTime = "";
            }
            if (organizationNameNull) {
                organizationName = "";
            }
            if (durationNull) {
                duration = "";
            }
            if (careTeamNameNull) {
                careTeamName = "";
            }
            if (primaryProviderNameNull) {
                primaryProviderName = "";
            }
        } else {
            organizationName = null;
            providerCareTeamPlanName = null;
            duration = null;
            primaryProviderName = null;
            careTeamName = null;
            validTime = null;
        }
        if (textDirty != 0L) {
            // The whole valid-time row's visibility follows validTimeNotEmpty. mboundView4 inside
            // it receives the text itself.
            ViewBindingAdapters.setVisible(this.layoutValidTime, validTimeNotEmpty);
            // The three KeyValueLayout rows get their values through that type's static
            // bindValueText, not through TextView adapters.
            KeyValueLayout.bindValueText(this.kvOrganization, organizationName);
            KeyValueLayout.bindValueText(this.kvPrimaryProvider, primaryProviderName);
            KeyValueLayout.bindValueText(this.kvCareTeam, careTeamName);
            TextViewBindingAdapter.setText(this.mboundView4, validTime);
            TextViewBindingAdapter.setText(this.tvProviderCareTeamPlan, providerCareTeamPlanName);
            ViewBindingAdapters.setVisible(this.tvDuration, durationNotEmpty);
            TextViewBindingAdapter.setText(this.tvDuration, duration);
        }
        // Tint lists are applied only from API 21 on. The icon, duration and tag share the primary
        // color and are updated when the UI, primary-tint or invalidate-all bits (0x15) are set.
        if ((dirtyFlags & 0x15L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.ivIcon.setImageTintList(Converters.convertColorToColorStateList(primaryColor));
            this.tvDuration.setBackgroundTintList(Converters.convertColorToColorStateList(primaryColor));
            this.tvTag.setBackgroundTintList(Converters.convertColorToColorStateList(primaryColor));
        }
        // Only tvDuration takes the UI text color; the other texts here are not recolored.
        if ((dirtyFlags & 0x19L) != 0L) {
            this.tvDuration.setTextColor(textColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 and the lone 0x10 from
            // invalidateAll.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in. 0x10 alone suffices because every mask
            // in executeBindings includes it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the UI object registered in executeBindings and slot 1 is the package from
        // setHealthPackage. Other slots return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeHealthPackage((ItemHealthPackage) object, fieldId);
        }
        return onChangeUi((UI) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only the healthPackage variable is accepted. Any other id returns false without changing
        // state.
        if (BR.healthPackage == variableId) {
            setHealthPackage((ItemHealthPackage) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemHealthManagementPackageReportInterpretationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count of 2 sizes the observer slots: 0 for UI and 1 for the package.
        // Each cast picks a view by its position in mapBindings' result and must keep the parent
        // constructor's parameter order. For example, slot 9 is tvTag and slot 11 is tvTimeText.
        super(bindingComponent, root, 2
            , (View) bindings[12]
            , (RelativeLayout) bindings[3]
            , (FlexboxLayout) bindings[10]
            , (AppCompatImageView) bindings[5]
            , (KeyValueLayout) bindings[8]
            , (KeyValueLayout) bindings[7]
            , (KeyValueLayout) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        // Each view written by executeBindings has its tag cleared once held. The divider, flexbox
        // and tvTimeText, found by id and not bound, keep theirs.
        this.layoutValidTime.setTag(null);
        this.ivIcon.setTag(null);
        this.kvOrganization.setTag(null);
        this.kvPrimaryProvider.setTag(null);
        this.kvCareTeam.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvProviderCareTeamPlan.setTag(null);
        this.tvDuration.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so the rows are filled and hidden
        // correctly even before a package is set.
        invalidateAll();
    }
}
