/*
 * Binds one teleradiology list row to an ItemTelediagnosis and to the theme object returned by
 * UI.getInstance(). Setting the item, or a change reported by either observed object, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates only the views whose bits are set. Bit 0x1 covers the whole item, 0x4
 * its receiving organization name, 0x8 its countdown text, 0x2 the whole UI object, 0x10 its theme
 * color, 0x20 its theme text color, and 0x40 means refresh everything.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;
import com.module.util.DateUtils;

import com.module.entities.BR;

public class ItemPatientTeleradiologyBindingImpl extends ItemPatientTeleradiologyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 18 of the 19-slot array that mapBindings fills; the other slots
     * come from the binding tags the layout puts on its bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 11);
        sViewsWithIds.put(R.id.tv_patient_name_text, 12);
        sViewsWithIds.put(R.id.tv_create_time_text, 13);
        sViewsWithIds.put(R.id.tv_from_organization_prefix, 14);
        sViewsWithIds.put(R.id.tv_to_organization_prefix, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.tv_see, 18);
    }
    /**
     * The root and the two referral text views are kept here, taken from slots 0, 2 and 3; the
     * other views go to the base class constructor.
     */
    public final ConstraintLayout rootLayout;
    public final TextView referralIdText;
    public final TextView referralStatusText;

    public ItemPatientTeleradiologyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns a 19-element array indexed by
        // slot, which the second constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemPatientTeleradiologyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-object slots: slot 0 holds the item and slot 1 the UI
        // object, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (Barrier) bindings[16]
            , (View) bindings[17]
            , (AppCompatImageView) bindings[4]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // Clearing the tags removes the binding markers mapBindings read, so the views carry no
        // leftover binding tag.
        this.ivTypeIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.referralIdText = (TextView) bindings[2];
        this.referralIdText.setTag(null);
        this.referralStatusText = (TextView) bindings[3];
        this.referralStatusText.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvFromOrganization.setTag(null);
        this.tvPatientNameText.setTag(null);
        this.tvPrice.setTag(null);
        this.tvToOrganization.setTag(null);
        this.tvPatientName.setTag(null);
        this.tvVisitType.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x40 alone passes
                // every mask tested in executeBindings (0x4d, 0x41, 0x45, 0x49, 0x72, 0x52, 0x62),
                // so every view is refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings resets the field to 0 when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the telediagnosis variable id is accepted; any other id leaves the binding
        // untouched and returns false so the caller can tell it was not handled.
        boolean variableSet = true;
        if (BR.telediagnosis == variableId) {
            setTelediagnosis((ItemTelediagnosis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTelediagnosis(ItemTelediagnosis Telediagnosis) {
        // Registering in slot 0 makes property changes on this item reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Telediagnosis);
        this.mTelediagnosis = Telediagnosis;
        synchronized(this) {
            // Bit 0x1 is part of the 0x41, 0x45 and 0x49 masks, so a new item refreshes every
            // item-driven view but none of the theme tints or text colors.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.telediagnosis);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot the changed object was registered in; any other slot id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTelediagnosis((ItemTelediagnosis) object, fieldId);
            case 1 :
                return onChangeUiState((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTelediagnosis(ItemTelediagnosis Telediagnosis, int fieldId) {
        // BR._all means the item changed as a whole, so it is treated like a new item (0x1); named
        // properties set narrower bits and return true so a rebind follows, while unlisted
        // properties return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.toOrganizationUnitName) {
            // A change to only the receiving organization name sets 0x4, which passes the 0x4d and
            // 0x45 tests but not 0x41 or 0x49, so executeBindings rewrites just tvToOrganization.
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.displayCountTimer) {
            // 0x8 passes only 0x4d and 0x49 among the item masks, so just the pay text is rebuilt
            // with the new countdown value.
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState(UI uiState, int fieldId) {
        // UI changes follow the same scheme: 0x2 for the whole object, 0x10 for the theme color
        // used by the tints, 0x20 for the theme text color of the referral id and status.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.themeTextColor) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change reported while views
            // are being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTelediagnosis telediagnosis = mTelediagnosis;
        String visitTypeName;
        String patientName;
        String fromOrganizationUnitName;
        String referralId;
        CharSequence priceText;
        String referralStatusName;
        boolean visitTypeNameNull;
        boolean patientNameNull;
        boolean fromOrganizationUnitNameNull;
        String createTimeText;
        boolean referralIdNull;
        boolean referralStatusNameNull;
        boolean createTimeTextNull;
        String toOrganizationUnitName;
        boolean toOrganizationUnitNameNull;
        int payVisibility;
        String payText;
        // 0x4d gathers every bit that affects item-driven views; when none is set the item is not
        // read, and the placeholder values below are never written because every later item write
        // is guarded by a narrower mask.
        if ((dirtyFlags & 0x4dL) != 0) {
            // 0x41 (whole item or full refresh) is the condition for reading most getters; the
            // same mask is tested again before the views are written.
            long telediagnosisFlags = dirtyFlags & 0x41L;
            if (telediagnosisFlags != 0) {
                String createTime;
                boolean payable;
                // With no item every text comes out null and payable false, so the labels become
                // empty strings and tvPatientNameText is set to GONE.
                if (telediagnosis != null) {
                    visitTypeName = telediagnosis.getVisitTypeName();
                    patientName = telediagnosis.getPatientName();
                    fromOrganizationUnitName = telediagnosis.getFromOrganizationUnitName();
                    createTime = telediagnosis.getCreateTime();
                    referralId = telediagnosis.getReferralId();
                    // The price text getter needs a Context, which is taken from the root view.
                    priceText = telediagnosis.getPriceText(getRoot().getContext());
                    payable = telediagnosis.isPayable();
                    referralStatusName = telediagnosis.getReferralStatusName();
                } else {
                    priceText = null;
                    visitTypeName = null;
                    patientName = null;
                    fromOrganizationUnitName = null;
                    createTime = null;
                    referralId = null;
                    payable = false;
                    referralStatusName = null;
                }
                if (telediagnosisFlags != 0) {
                    // These higher bits record, per value, which side of a payable or null check
                    // was taken in this pass; they are added to the local copy only and never
                    // written back to mDirtyFlags.
                    dirtyFlags |= payable ? 0x400000L : 0x200000L;
                }
                visitTypeNameNull = visitTypeName == null;
                patientNameNull = patientName == null;
                fromOrganizationUnitNameNull = fromOrganizationUnitName == null;
                // createTime is formatted before its null test, so the empty-string fallback
                // applies to the formatted result, not to the raw time.
                createTimeText = DateUtils.formatDateMinutes(createTime);
                referralIdNull = referralId == null;
                payVisibility = payable ? View.VISIBLE : View.GONE;
                referralStatusNameNull = referralStatusName == null;
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= visitTypeNameNull ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= patientNameNull ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= fromOrganizationUnitNameNull ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= referralIdNull ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= referralStatusNameNull ? 0x1000L : 0x800L;
                }
                createTimeTextNull = createTimeText == null;
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= createTimeTextNull ? 0x10000L : 0x8000L;
                }
            } else {
                visitTypeNameNull = false;
                priceText = null;
                visitTypeName = null;
                patientName = null;
                fromOrganizationUnitName = null;
                createTimeText = null;
                referralId = null;
                payVisibility = 0;
                referralStatusName = null;
                patientNameNull = false;
                fromOrganizationUnitNameNull = false;
                referralIdNull = false;
                referralStatusNameNull = false;
                createTimeTextNull = false;
            }
            // 0x45 adds the receiving-organization bit, so that name is read on a full item
            // refresh or when only that property changed.
            long toOrganizationFlags = dirtyFlags & 0x45L;
            if (toOrganizationFlags != 0) {
                if (telediagnosis != null) {
                    toOrganizationUnitName = telediagnosis.getToOrganizationUnitName();
                } else {
                    toOrganizationUnitName = null;
                }
                toOrganizationUnitNameNull = toOrganizationUnitName == null;
                if (toOrganizationFlags != 0) {
                    dirtyFlags |= toOrganizationUnitNameNull ? 0x400L : 0x200L;
                }
            } else {
                toOrganizationUnitName = null;
                toOrganizationUnitNameNull = false;
            }
            if ((dirtyFlags & 0x49L) != 0) {
                // With no item the countdown is null; it is still passed as the argument of the
                // pay_s format string, whose resources are reached through tvPatientNameText.
                String displayCountTimer = telediagnosis != null ? telediagnosis.getDisplayCountTimer() : null;
                payText = tvPatientNameText.getResources().getString(R.string.pay_s, displayCountTimer);
            } else {
                payText = null;
            }
        } else {
            payText = null;
            visitTypeNameNull = false;
            payVisibility = 0;
            priceText = null;
            visitTypeName = null;
            patientName = null;
            fromOrganizationUnitName = null;
            createTimeText = null;
            referralId = null;
            referralStatusName = null;
            patientNameNull = false;
            fromOrganizationUnitNameNull = false;
            referralIdNull = false;
            referralStatusNameNull = false;
            createTimeTextNull = false;
            toOrganizationUnitName = null;
            toOrganizationUnitNameNull = false;
        }
        Integer themeColor;
        int themeTextColor;
        // 0x72 covers the full refresh and every UI bit; only then is the UI instance fetched and
        // registered in slot 1, so its theme changes reach onChangeUiState from the first full
        // bind on.
        if ((dirtyFlags & 0x72L) != 0) {
            UI uiState = UI.getInstance();
            updateRegistration(1, uiState);
            if ((dirtyFlags & 0x52L) != 0 && uiState != null) {
                themeColor = uiState.getThemeColor();
            } else {
                themeColor = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // safeUnbox turns a missing text color into 0 instead of failing on unboxing.
                themeTextColor = safeUnbox(uiState != null ? uiState.getThemeTextColor() : null);
            } else {
                themeTextColor = 0;
            }
        } else {
            themeTextColor = 0;
            themeColor = null;
        }
        // The low bits tested here are not touched by the branch bits added above, so this mask
        // gives the same answer as the first check.
        long telediagnosisFlags = dirtyFlags & 0x41L;
        String visitTypeLabel;
        String fromOrganizationLabel;
        String referralStatusLabel;
        String patientNameLabel;
        String createTimeLabel;
        String referralIdLabel;
        if (telediagnosisFlags != 0) {
            // Null strings become empty strings, so a missing referral id, status, name or time
            // clears its TextView.
            visitTypeLabel = visitTypeNameNull ? "" : visitTypeName;
            fromOrganizationLabel = fromOrganizationUnitNameNull ? "" : fromOrganizationUnitName;
            referralStatusLabel = referralStatusNameNull ? "" : referralStatusName;
            patientNameLabel = patientNameNull ? "" : patientName;
            createTimeLabel = createTimeTextNull ? "" : createTimeText;
            referralIdLabel = referralIdNull ? "" : referralId;
        } else {
            createTimeLabel = null;
            visitTypeLabel = null;
            referralIdLabel = null;
            referralStatusLabel = null;
            fromOrganizationLabel = null;
            patientNameLabel = null;
        }
        long toOrganizationFlags = dirtyFlags & 0x45L;
        String toOrganizationLabel = toOrganizationFlags != 0 ? toOrganizationUnitNameNull ? "" : toOrganizationUnitName : null;
        // Tint lists need API 21, so on older builds the theme color is not applied; the icon and
        // both tinted text views get the same color as a ColorStateList.
        if ((dirtyFlags & 0x52L) != 0 && getBuildSdkInt() >= 21) {
            ivTypeIcon.setImageTintList(Converters.convertColorToColorStateList(themeColor));
            referralIdText.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            tvPatientNameText.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
        }
        if (telediagnosisFlags != 0) {
            TextViewBindingAdapter.setText(this.referralIdText, referralIdLabel);
            TextViewBindingAdapter.setText(this.referralStatusText, referralStatusLabel);
            TextViewBindingAdapter.setText(this.tvCreateTime, createTimeLabel);
            TextViewBindingAdapter.setText(this.tvFromOrganization, fromOrganizationLabel);
            // tvPatientNameText is shown only for payable items; its text is set separately under
            // the 0x49 mask, so a countdown change updates the text without touching visibility.
            this.tvPatientNameText.setVisibility(payVisibility);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            TextViewBindingAdapter.setText(this.tvPatientName, patientNameLabel);
            TextViewBindingAdapter.setText(this.tvVisitType, visitTypeLabel);
        }
        // The referral id and status share the theme text color; 0 is written when no UI instance
        // is available.
        if ((dirtyFlags & 0x62L) != 0) {
            this.referralIdText.setTextColor(themeTextColor);
            this.referralStatusText.setTextColor(themeTextColor);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.tvPatientNameText, payText);
        }
        // Written only when the item, the receiving organization name or a full refresh is
        // flagged.
        if (toOrganizationFlags != 0) {
            TextViewBindingAdapter.setText(this.tvToOrganization, toOrganizationLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
