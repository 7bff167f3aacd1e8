/*
 * Binds an ItemHealthPackage and the shared UI color singleton to a package list item. Setting the
 * package, or a change reported by either observed object, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears those bits under the lock and updates only the
 * views whose mask matches. Package text is shown with null turned into an empty string, and the
 * price is formatted into a currency string. The UI primary, secondary and text colors style the
 * tag and the two duration views. The UI object is observed in local slot 0 and the package in
 * slot 1, which is how onFieldChange tells them apart.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_management.set_meal.ItemHealthPackage;
import com.module.util.NumberFormatUtils;
import com.module.util.SpannableUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemHealthManagementPackageBindingImpl extends ItemHealthManagementPackageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1: ui, 0x2: healthPackage, 0x4: secondary tint, 0x8: text color, 0x10: primary tint, 0x20: invalidate all
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;

    static {
        // Only slots 9 and 10 are resolved through this id table. mapBindings fills slots 0 to 8
        // without it, which makes 11 slots in all.
        sViewsWithIds.put(R.id.crowd, 9);
        sViewsWithIds.put(R.id.organization, 10);
    }

    public ItemHealthManagementPackageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Turns a property change on the UI object into a dirty bit. A whole-object change marks 0x1,
     * which every UI-dependent mask includes. A single color property marks only the bit for the
     * views it colors. Returning true tells the base class the change matters; any other property
     * id returns false.
     */
    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == BR.secondaryTintColor) {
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
        if (fieldId == BR.primaryTintColor) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * The package is watched only as a whole object. A single-property change returns false and
     * leaves the views unchanged until the package is set again or a whole-object change arrives.
     */
    public final boolean onChangeHealthPackage(ItemHealthPackage healthPackage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public void setHealthPackage(ItemHealthPackage healthPackage) {
        // Moves the slot-1 observer from the previous package to this one before storing it, so
        // later changes to the old object no longer mark this binding dirty.
        updateRegistration(1, healthPackage);
        this.mHealthPackage = healthPackage;
        synchronized (this) {
            // Bit 0x2 alone selects only the text and visibility updates in executeBindings. The
            // color steps stay skipped, because none of their masks contains it.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.healthPackage);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemHealthPackage healthPackage = mHealthPackage;
        boolean providerCareTeamPlanNameNull = false;
        Integer primaryColor;
        Integer secondaryColor;
        int textColor;
        // 0x3d joins every bit that needs the UI object: the UI bit, both tints, text color and
        // invalidate-all. A pass triggered only by setHealthPackage (0x2) skips this block and
        // leaves the colors null and 0. That is harmless, because none of the color steps below
        // run in that case.
        if ((0x3dL & dirtyFlags) != 0L) {
            UI ui = UI.getInstance();
            // Registers the singleton in slot 0 on each such pass, so its later property changes
            // reach onChangeUi.
            updateRegistration(0, ui);
            if ((dirtyFlags & 0x25L) != 0L && ui != null) {
                secondaryColor = ui.getSecondaryColor();
            } else {
                secondaryColor = null;
            }
            primaryColor = (dirtyFlags & 0x31L) != 0L && ui != null ? ui.getPrimaryColor() : null;
            if ((dirtyFlags & 0x29L) != 0L) {
                // safeUnbox turns a null text color into 0, the same value used when text color is
                // not needed.
                textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                textColor = 0;
            }
        } else {
            textColor = 0;
            secondaryColor = null;
            primaryColor = null;
        }
        // 0x22 is the package bit or invalidate-all. For example, after the constructor's
        // invalidateAll (0x20) this is non-zero, so every package field is read.
        long healthPackageDirty = dirtyFlags & 0x22L;
        String patientCategoryName;
        String duration;
        String organizationName;
        String careTeamName;
        String providerCareTeamPlanName;
        boolean patientCategoryNameNull;
        boolean durationNull;
        boolean organizationNameNull;
        boolean careTeamNameNull;
        boolean durationNotEmpty;
        int durationBadgeVisibility;
        CharSequence priceText;
        if (healthPackageDirty != 0L) {
            double price;
            if (healthPackage != null) {
                patientCategoryName = healthPackage.getPatientCategoryName();
                duration = healthPackage.getDuration();
                organizationName = healthPackage.getOrganizationName();
                careTeamName = healthPackage.getCareTeamName();
                providerCareTeamPlanName = healthPackage.getProviderCareTeamPlanName();
                price = healthPackage.getPrice();
            } else {
                // A null package binds like one with all-null fields and a price of 0, which still
                // produces a formatted price string.
                price = 0.0;
                patientCategoryName = null;
                duration = null;
                organizationName = null;
                careTeamName = null;
                providerCareTeamPlanName = null;
            }
            patientCategoryNameNull = patientCategoryName == null;
            boolean durationEmpty = TextUtils.isEmpty(duration);
            durationNull = duration == null;
            organizationNameNull = organizationName == null;
            careTeamNameNull = careTeamName == null;
            if (providerCareTeamPlanName == null) {
                providerCareTeamPlanNameNull = true;
            }
            // The price is formatted by NumberFormatUtils, placed into the price_symbol_format
            // resource, then passed to SpannableUtils with the root context to build the
            // CharSequence shown in mboundView7.
            String formattedPrice = NumberFormatUtils.formatOptionalDecimals(price);
            if (healthPackageDirty != 0L) {
                dirtyFlags |= patientCategoryNameNull ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= durationNull ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= organizationNameNull ? 512L : 256L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= careTeamNameNull ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= providerCareTeamPlanNameNull ? 128L : 64L;
            }
            durationNotEmpty = !durationEmpty;
            String priceString = mboundView7.getResources().getString(R.string.price_symbol_format, formattedPrice);
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= durationNotEmpty ? 8192L : 4096L;
            }
            // 4 and 8 are View.INVISIBLE and View.GONE. A non-empty duration keeps the badge's
            // space while hiding it, and an empty or null one removes it from layout. tvDuration's
            // visibility is instead handed durationNotEmpty.
            durationBadgeVisibility = durationNotEmpty ? 4 : 8;
            priceText = SpannableUtils.sizeCurrencyAndDecimal(getRoot().getContext(), priceString, 11);
        } else {
            durationNotEmpty = false;
            // These defaults never reach a view, because the text block below applies them only
            // under the same 0x22 test.
            durationBadgeVisibility = 0;
            patientCategoryNameNull = false;
            durationNull = false;
            organizationNameNull = false;
            careTeamNameNull = false;
            priceText = null;
            patientCategoryName = null;
            duration = null;
            organizationName = null;
            careTeamName = null;
            providerCareTeamPlanName = null;
        }
        long textDirty = dirtyFlags & 0x22L;
        String providerCareTeamPlanText;
        String patientCategoryText;
        String durationText;
        String organizationText;
        String careTeamText;
        if (textDirty != 0L) {
            // Each null field is shown as an empty string. A non-null empty duration likewise
            // stays empty and also hides tvDuration through durationNotEmpty.
            providerCareTeamPlanText = providerCareTeamPlanNameNull ? "" : providerCareTeamPlanName;
            patientCategoryText = patientCategoryNameNull ? "" : patientCategoryName;
            durationText = durationNull ? "" : duration;
            organizationText = organizationNameNull ? "" : organizationName;
            careTeamText = careTeamNameNull ? "" : careTeamName;
        } else {
            careTeamText = null;
            providerCareTeamPlanText = null;
            patientCategoryText = null;
            durationText = null;
            organizationText = null;
        }
        // Tint lists are applied only from API 21 on, so older devices skip the tint. 0x31 means
        // the UI bit, primary tint or invalidate-all.
        if ((0x31L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.tvTag.setBackgroundTintList(Converters.convertColorToColorStateList(primaryColor));
        }
        if (textDirty != 0L) {
            // mboundView4 to mboundView7 show care team, patient category, organization and price.
            // tvCrowd and tvOrganization are held by the parent type but receive nothing here.
            TextViewBindingAdapter.setText(this.mboundView4, careTeamText);
            TextViewBindingAdapter.setText(this.mboundView5, patientCategoryText);
            TextViewBindingAdapter.setText(this.mboundView6, organizationText);
            TextViewBindingAdapter.setText(this.mboundView7, priceText);
            TextViewBindingAdapter.setText(this.tvProviderCareTeamPlan, providerCareTeamPlanText);
            ViewBindingAdapters.setVisible(this.tvDuration, durationNotEmpty);
            TextViewBindingAdapter.setText(this.tvDuration, durationText);
            TextViewBindingAdapter.setText(this.tvDurationBadge, durationText);
            this.tvDurationBadge.setVisibility(durationBadgeVisibility);
        }
        // Both duration views share the secondary color. They are re-tinted only when the UI,
        // secondary-tint or invalidate-all bits (0x25) are set.
        if ((0x25L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.tvDuration.setBackgroundTintList(Converters.convertColorToColorStateList(secondaryColor));
            this.tvDurationBadge.setBackgroundTintList(Converters.convertColorToColorStateList(secondaryColor));
        }
        // 0x29 covers the UI bit, text color and invalidate-all. Without it, the 0 default in
        // textColor is never applied.
        if ((dirtyFlags & 0x29L) != 0L) {
            this.tvDuration.setTextColor(textColor);
            this.tvDurationBadge.setTextColor(textColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 and the lone 0x20 from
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
            // Replaces the flags rather than ORing them in. 0x20 alone is enough, because every
            // mask in executeBindings includes it.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the UI object registered in executeBindings and slot 1 is the package
        // registered in setHealthPackage. Any other slot returns false.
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
        // Only the healthPackage variable is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.healthPackage == variableId) {
            setHealthPackage((ItemHealthPackage) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemHealthManagementPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 sizes the observer slots used by updateRegistration: 0 for UI
        // and 1 for the package. Each cast picks a view by its position in mapBindings' result, so
        // these arguments must keep the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Each view that executeBindings writes has its tag cleared once it is held in a field.
        // tvCrowd and tvOrganization, which are found by id and never bound, keep theirs.
        this.tvTag.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvProviderCareTeamPlan.setTag(null);
        this.tvDuration.setTag(null);
        this.tvDurationBadge.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so the views receive values even
        // if setHealthPackage is never called.
        invalidateAll();
    }
}
