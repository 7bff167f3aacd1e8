/*
 * Writes an ItemTelediagnosis and a referralFrom flag into a row's five text views and its assign
 * and accept buttons. Setters store a value, OR a bit into mDirtyFlags under the object's lock and
 * request a rebind. executeBindings takes and clears the bits, then fills every view when any bit
 * is set and the item is non-null. The static join helper builds the patient and sender lines
 * here, and the telecardiology row's binding also calls it.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import colorbinding.ViewBindingAdapters;

import com.module.data.R;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;
import com.module.entities.BR;

/**
 * Binds item_provider_teleradiology.xml. Dirty bits: 0x1L referralFrom, 0x2L telediagnosis; 0x4L rebinds everything.
 */
public class ItemProviderTeleradiologyBindingImpl extends ItemProviderTeleradiologyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.assign_button, 1);
        sViewsWithIds.put(R.id.accept_button, 2);
    }

    public final LinearLayout mboundView0;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView organizationText;
    public final TextView diagnosisText;
    public final TextView timeText;

    public long mDirtyFlags = -1;

    public ItemProviderTeleradiologyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 8 sizes the view array: slot 0 is the root, slots 1 and 2 are the assign and
        // accept buttons found through sViewsWithIds, and slots 3 to 7 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemProviderTeleradiologyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.organizationText = (TextView) bindings[5];
        this.organizationText.setTag(null);
        this.diagnosisText = (TextView) bindings[6];
        this.diagnosisText.setTag(null);
        this.timeText = (TextView) bindings[7];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.referralFrom == variableId) {
            // The cast unboxes the Boolean, so null throws NullPointerException and a non-Boolean
            // throws ClassCastException.
            setReferralFrom((Boolean) variable);
        }
        else if (BR.telediagnosis == variableId) {
            setTelediagnosis((ItemTelediagnosis) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReferralFrom(boolean referralFrom) {
        this.mReferralFrom = referralFrom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.referralFrom);
        super.requestRebind();
    }

    @Override
    public void setTelediagnosis(ItemTelediagnosis telediagnosis) {
        this.mTelediagnosis = telediagnosis;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.telediagnosis);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the setters' lock means a change arriving during
            // this pass sets its bit again and is bound on the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean referralFrom = mReferralFrom;
        ItemTelediagnosis telediagnosis = mTelediagnosis;
        // Any of the three bits triggers a full write. A null telediagnosis writes nothing and
        // leaves the earlier text in place.
        if ((dirtyFlags & 0x7L) != 0 && telediagnosis != null) {
            // Example: name "A", an empty gender and age "30" give "A 30", since join drops null
            // and empty parts.
            TextViewBindingAdapter.setText(this.nameText, join(telediagnosis.getPatientName(), telediagnosis.getPatientGenderName(), telediagnosis.getPatientAge()));
            TextViewBindingAdapter.setText(this.statusText, telediagnosis.getReferralStatusName());
            // The requesting side reads where the request went; the receiving side who sent it.
            TextViewBindingAdapter.setText(this.organizationText, referralFrom ? telediagnosis.getToOrganizationUnitName()
                    : join(telediagnosis.getFromOrganizationUnitName(), telediagnosis.getFromProviderName(), null));
            TextViewBindingAdapter.setText(this.diagnosisText, telediagnosis.getInitialDiagnosis());
            TextViewBindingAdapter.setText(this.timeText, telediagnosis.getCreateTime());
            // On the requesting side both buttons are gone. On the receiving side each button
            // shows only when the item allows that action.
            ViewBindingAdapters.setVisibleOrGone(this.assignButton, !referralFrom && telediagnosis.isAssignable());
            ViewBindingAdapters.setVisibleOrGone(this.acceptButton, !referralFrom && telediagnosis.isAcceptable());
        }
    }

    /** The non-empty parts, joined by spaces. */
    static String join(String first, String second, String third) {
        StringBuilder text = new StringBuilder();
        // The array fixes the order first, second, third. The organization line passes null as the
        // third part to join just two parts.
        for (String part : new String[]{first, second, third}) {
            if (part != null && !part.isEmpty()) {
                // A space goes before a part only when text is already present, so skipped parts
                // never leave leading or double spaces: (null, "B", "C") gives "B C".
                text.append(text.length() > 0 ? " " : "").append(part);
            }
        }
        // When all three parts are null or empty, the result is the empty string, never null.
        return text.toString();
    }
}
