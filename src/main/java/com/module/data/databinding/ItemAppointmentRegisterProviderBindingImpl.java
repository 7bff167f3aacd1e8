/*
 * Binds one appointment-registration provider row from four variables: description, provider,
 * registerCount and expand. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings later reads and clears those bits and writes only the views whose inputs
 * changed. The provider supplies the name, licence, photo, tag text, tag colours and type id,
 * while registerCount and expand together decide whether amountText or mboundView6 is visible. The
 * constructor calls invalidateAll, which sets the bit that every mask includes, so the first pass
 * writes every view.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.CustomCircleImage;
import com.module.data.R;
import com.module.data.model.appointment.ItemAppointmentRegisterProvider;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemAppointmentRegisterProviderBindingImpl extends ItemAppointmentRegisterProviderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views that have ids but no binding tag (barrier, licence row, divider) to
     * slots 8 to 10 of the bindings array; slots 0 to 7 are found through their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: 1 is description, 2 is provider, 4 is registerCount, 8 is expand and 16 means
     * everything; higher bits are set only inside executeBindings to record which branch a value
     * took.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    /**
     * Slot 6 view that is not handed to the superclass constructor, so it is kept here; its
     * visibility depends only on registerCount and expand.
     */
    public final TextView mboundView6;

    static {
        sViewsWithIds.put(R.id.licenseBarrier, 8);
        sViewsWithIds.put(R.id.llLicenseAndTag, 9);
        sViewsWithIds.put(R.id.viewDivider, 10);
    }

    public ItemAppointmentRegisterProviderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the total number of slots: eight tagged views (0 to 7) plus the three id-only
        // views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemAppointmentRegisterProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false; the cast order fixes which slot lands in which
        // superclass field.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (CustomCircleImage) bindings[1]
            , (TextView) bindings[3]
            , (Barrier) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[10]
            );
        // Clears the tag on each mapped view now that mapBindings has located it.
        this.amountText.setTag(null);
        this.fullNameText.setTag(null);
        this.photoImage.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.statusText.setTag(null);
        this.appTypeText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 16 alone is enough: every mask in
                // executeBindings (0x12, 0x1c, 0x11) contains it.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a variable id to its typed setter; an unknown id leaves every field untouched and
        // returns false so the caller knows this layout lacks that variable.
        boolean variableSet = true;
        if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (BR.provider == variableId) {
            setProvider((ItemAppointmentRegisterProvider) variable);
        }
        else if (BR.registerCount == variableId) {
            // The Integer is unboxed for the int setter, so passing null throws a
            // NullPointerException; the same holds for the Boolean passed to setExpand.
            setRegisterCount((Integer) variable);
        }
        else if (BR.expand == variableId) {
            setExpand((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // Bit 1 is tested only by the 0x11 mask, so a new description rewrites fullNameText
            // and no other view.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    public void setProvider(ItemAppointmentRegisterProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            // Bit 2 falls in the 0x12 mask, so a new provider refreshes the photo, subtitle,
            // status and type views but not the visibility of the count views.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.provider);
        super.requestRebind();
    }
    @Override
    public void setRegisterCount(int RegisterCount) {
        this.mRegisterCount = RegisterCount;
        synchronized(this) {
            // Bits 4 and 8 both fall in the 0x1c mask, so changing either registerCount or expand
            // re-evaluates both count-dependent visibilities.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.registerCount);
        super.requestRebind();
    }
    @Override
    public void setExpand(boolean Expand) {
        this.mExpand = Expand;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.expand);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered in this binding, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies the flags and zeroes them under the lock, so a setter that runs during this
            // pass marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String description = mDescription;
        ItemAppointmentRegisterProvider provider = mProvider;
        int registerCount = mRegisterCount;
        boolean expand = mExpand;
        // 0x12 is set when the provider changed (2) or everything was invalidated (16). For
        // example, after setProvider alone the flags are 2, so 2 & 0x12 is non-zero while 2 & 0x1c
        // and 2 & 0x11 are zero.
        long providerDirty = dirtyFlags & 0x12L;
        String providerName;
        int appointmentTagBgColorId;
        String appointmentTag;
        int appointmentTagColorId;
        boolean providerNameNull;
        boolean licenseNameNull;
        boolean hasAppointmentType;
        boolean hasLicenseName;
        boolean appointmentTagNull;
        String providerPhotoUrl;
        String providerLicenseName;
        if (providerDirty != 0L) {
            int appointmentTypeId;
            // A null provider yields zero colours, a zero type id and null strings, which hides
            // the type and subtitle views and clears the texts.
            if (provider != null) {
                providerName = provider.getProviderName();
                // The tag colours and tag text depend on a Context, so the root view's Context is
                // passed in.
                appointmentTagBgColorId = provider.getAppointmentTagBgColorId(getRoot().getContext());
                providerLicenseName = provider.getProviderLicenseName();
                appointmentTypeId = provider.getAppointmentTypeId();
                appointmentTag = provider.getAppointmentTag(getRoot().getContext());
                providerPhotoUrl = provider.getProviderPhotoUrl();
                appointmentTagColorId = provider.getAppointmentTagColorId(getRoot().getContext());
            } else {
                appointmentTagColorId = 0;
                appointmentTagBgColorId = 0;
                appointmentTag = null;
                providerName = null;
                providerLicenseName = null;
                appointmentTypeId = 0;
                providerPhotoUrl = null;
            }
            providerNameNull = providerName == null;
            licenseNameNull = providerLicenseName == null;
            boolean licenseNameEmpty = TextUtils.isEmpty(providerLicenseName);
            // A type id of 0 counts as no appointment type and hides appTypeText.
            hasAppointmentType = appointmentTypeId != 0;
            appointmentTagNull = appointmentTag == null;
            if (providerDirty != 0L) {
                dirtyFlags |= providerNameNull ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= licenseNameNull ? 64L : 32L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= appointmentTagNull ? 256L : 128L;
            }
            // TextUtils.isEmpty is true for both null and "", so the subtitle is hidden in either
            // case.
            hasLicenseName = !licenseNameEmpty;
        } else {
            appointmentTagColorId = 0;
            hasAppointmentType = false;
            providerNameNull = false;
            appointmentTagBgColorId = 0;
            appointmentTag = null;
            providerName = null;
            providerLicenseName = null;
            appointmentTagNull = false;
            licenseNameNull = false;
            providerPhotoUrl = null;
            hasLicenseName = false;
        }
        // 0x1c covers registerCount (4), expand (8) and the full-invalidate bit (16).
        long countDirty = dirtyFlags & 0x1cL;
        boolean registerCountGt3;
        if (countDirty != 0L) {
            // The comparison is strict: a count of exactly 3 takes the not-greater branch and
            // hides both count views.
            registerCountGt3 = registerCount > 3;
            if (countDirty != 0L) {
                if (registerCountGt3) {
                    // Records the branch: 0x1400 (0x1000 plus 0x400) when the count exceeds 3,
                    // 0xa00 otherwise. The collapsed check below tests 0x400, so with
                    // registerCount 5 and expand false it yields true.
                    dirtyFlags |= 0x1400L;
                } else {
                    dirtyFlags |= 0xa00L;
                }
            }
        } else {
            registerCountGt3 = false;
        }
        long providerTextDirty = dirtyFlags & 0x12L;
        String appointmentTagDisplay;
        if (providerTextDirty != 0L) {
            if (licenseNameNull) {
                // Null texts become "" so that setText clears the view instead of receiving null.
                providerLicenseName = "";
            }
            appointmentTagDisplay = appointmentTagNull ? "" : appointmentTag;
            if (providerNameNull) {
                providerName = "";
            }
        } else {
            providerLicenseName = null;
            appointmentTagDisplay = null;
            providerName = null;
        }
        // shown while the list is longer than three entries and collapsed
        boolean collapsedVisible = (dirtyFlags & 0x1400L) != 0L && (0x400L & dirtyFlags) != 0L ? !expand : false;
        long visibilityDirty = dirtyFlags & 0x1cL;
        boolean expandedVisible;
        // Result: amountText is visible only when count > 3 and expanded, mboundView6 only when
        // count > 3 and collapsed.
        if (visibilityDirty != 0L) {
            if (!registerCountGt3) {
                collapsedVisible = false;
            }
            // With registerCount 5 and expand true this is true and collapsedVisible is false, so
            // amountText shows and mboundView6 hides.
            expandedVisible = !registerCountGt3 ? false : expand;
        } else {
            collapsedVisible = false;
            expandedVisible = false;
        }
        if (visibilityDirty != 0L) {
            ViewBindingAdapters.setVisible(this.amountText, expandedVisible);
            ViewBindingAdapters.setVisible(this.mboundView6, collapsedVisible);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            // fullNameText is bound to description, not to a provider field.
            TextViewBindingAdapter.setText(this.fullNameText, description);
        }
        if (providerTextDirty != 0L) {
            CustomCircleImage image = this.photoImage;
            // Passes the photo URL together with the icon_appointment_default_provider drawable;
            // the remaining null and false arguments are forwarded to the adapter as they stand.
            ViewBindingAdapters.loadImage(image, providerPhotoUrl, null, null, null,
                    AppCompatResources.getDrawable(image.getContext(), R.drawable.icon_appointment_default_provider),
                    false, false);
            // Visibility is set before the text, and the subtitle is hidden when the licence name
            // is null or empty.
            ViewBindingAdapters.setVisible(this.subtitleText, hasLicenseName);
            TextViewBindingAdapter.setText(this.subtitleText, providerLicenseName);
            // statusText receives the provider name.
            TextViewBindingAdapter.setText(this.statusText, providerName);
            ViewBindingAdapters.setVisible(this.appTypeText, hasAppointmentType);
            TextViewBindingAdapter.setText(this.appTypeText, appointmentTagDisplay);
            this.appTypeText.setTextColor(appointmentTagColorId);
            // setBackgroundTintList needs API 21, so on older builds the tag keeps its layout
            // background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.appTypeText.setBackgroundTintList(Converters.convertColorToColorStateList(appointmentTagBgColorId));
            }
        }
    }
}
