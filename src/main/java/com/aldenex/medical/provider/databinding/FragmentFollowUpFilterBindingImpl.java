/*
 * Pushes a follow-up filter form's state into its views: patient/provider/visit/phone text, date
 * and time labels, checked and enabled toggles, theme colours and hint strings. Each setter stores
 * its value, sets one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later snapshots and clears those bits and refreshes only the views whose masks
 * overlap them. The UI singleton and the view model's pending-survey LiveData are observed as
 * local fields 0 and 1, and their changes re-enter through onFieldChange. The 0x20000 bit set by
 * invalidateAll is in every mask, so a full invalidation redraws everything.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.data.common.UI;
import com.aldenex.medical.provider.patient_manager.follow_up.FollowupViewModel;

import colorbinding.ShapeDrawables;
import colorbinding.ViewBindingAdapters;

public class FragmentFollowUpFilterBindingImpl extends FragmentFollowUpFilterBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expressions, mapped to their slot in the bindings array
     * so mapBindings can still find them.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts llButton in slot 19, the one the second constructor casts to LinearLayout; the 20
        // passed to mapBindings covers slots 0 to 19.
        sViewsWithIds.put(R.id.llButton, 19);
    }
    /**
     * Holds one bit per bound input plus bits for the observed UI fields, LiveData and full
     * invalidation; guarded by synchronized(this). The -1 start value is replaced by invalidateAll
     * in the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second dirty word; the shown code only clears it and reads it in hasPendingBindings.
     */
    public long mDirtyFlags1 = -1L;
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView12;
    public final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView7;
    public final android.widget.TextView mboundView9;

    public FragmentFollowUpFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Resolves the 20 bound views from the inflated tree, then delegates to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentFollowUpFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable local fields this binding registers: the
        // UI singleton (id 0) and the pending-survey LiveData (id 1).
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]

            );
        // Clears each bound view's tag so it holds no layout value once the views are bound.
        this.confirmButton.setTag(null);
        this.resetButton.setTag(null);
        this.startDateInput.setTag(null);
        this.endDateInput.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.inpatientLabel.setTag(null);
        this.outpatientLabel.setTag(null);
        this.inpatientTimeView.setTag(null);
        this.outpatientTimeView.setTag(null);
        this.providerLabel.setTag(null);
        this.visitLabel.setTag(null);
        this.statusView.setTag(null);
        this.hintView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first bind; without it the views would show layout defaults until some
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set; since every mask in executeBindings
                // includes 0x20000, this alone makes every block run.
                mDirtyFlags = 0x20000L;
                mDirtyFlags1 = 0x0L;
        }
        // Posts the rebind; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever either word has any bit set, including the initial -1 values.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a variable by its integer id to the typed setter, which passes the same id to
        // notifyPropertyChanged.
        boolean variableSet = true;
            // The casts throw ClassCastException for a wrong type, and a null passed for a boolean
            // variable throws NullPointerException on unboxing.
            if (613 == variableId) {
                setInpatientEndDate((java.lang.String) variable);
            }
            else if (933 == variableId) {
                setOutpatientTime((java.lang.String) variable);
            }
            else if (1108 == variableId) {
                setProviderName((java.lang.String) variable);
            }
            else if (614 == variableId) {
                setInpatientTime((java.lang.String) variable);
            }
            else if (1773 == variableId) {
                setOutpatientEnabled((boolean) variable);
            }
            else if (1011 == variableId) {
                setPhoneNumber((java.lang.String) variable);
            }
            else if (967 == variableId) {
                setPatientName((java.lang.String) variable);
            }
            else if (861 == variableId) {
                setInpatientChecked((boolean) variable);
            }
            else if (930 == variableId) {
                setOutpatientEndDate((java.lang.String) variable);
            }
            else if (1009 == variableId) {
                setOutpatientChecked((boolean) variable);
            }
            else if (1561 == variableId) {
                setInpatientEnabled((boolean) variable);
            }
            else if (1717 == variableId) {
                setVisitId((java.lang.String) variable);
            }
            else if (1698 == variableId) {
                setViewModel((com.aldenex.medical.provider.patient_manager.follow_up.FollowupViewModel) variable);
            }
        else {
            // An unknown id leaves every field untouched and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInpatientEndDate(java.lang.String InpatientEndDate) {
        // The field is written outside the lock; executeBindings reads it after taking its flag
        // snapshot.
        this.mInpatientEndDate = InpatientEndDate;
        synchronized(this) {
            // Bit 0x4 is tested by mask 0x20004 in executeBindings. No old-value check is made, so
            // setting the same value still triggers a rebind.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding under the same id that setVariable uses for this
        // setter.
        notifyPropertyChanged(613);
        super.requestRebind();
    }
    @Override
    public void setOutpatientTime(java.lang.String OutpatientTime) {
        this.mOutpatientTime = OutpatientTime;
        synchronized(this) {
            // Bit 0x8; mask 0x20008 then writes the value, or "" for null, into statusView.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(933);
        super.requestRebind();
    }
    @Override
    public void setProviderName(java.lang.String ProviderName) {
        this.mProviderName = ProviderName;
        synchronized(this) {
            // Bit 0x10; mask 0x20010 then writes the value, or "" for null, into nameInput.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1108);
        super.requestRebind();
    }
    @Override
    public void setInpatientTime(java.lang.String InpatientTime) {
        this.mInpatientTime = InpatientTime;
        synchronized(this) {
            // Bit 0x20; mask 0x20020 writes the value into outpatientTimeView.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(614);
        super.requestRebind();
    }
    @Override
    public void setOutpatientEnabled(boolean OutpatientEnabled) {
        this.mOutpatientEnabled = OutpatientEnabled;
        synchronized(this) {
            // Bit 0x40 drives hintView's drawable and text colour; hintView's tint also uses it,
            // via mask 0x28041.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1773);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(java.lang.String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            // Bit 0x80; mask 0x20080 writes the value into endDateInput.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1011);
        super.requestRebind();
    }
    @Override
    public void setPatientName(java.lang.String PatientName) {
        this.mPatientName = PatientName;
        synchronized(this) {
            // Bit 0x100; mask 0x20100 writes the value into startDateInput.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(967);
        super.requestRebind();
    }
    @Override
    public void setInpatientChecked(boolean InpatientChecked) {
        this.mInpatientChecked = InpatientChecked;
        synchronized(this) {
            // Bit 0x200 drives providerLabel's drawable, text colour and tint.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(861);
        super.requestRebind();
    }
    @Override
    public void setOutpatientEndDate(java.lang.String OutpatientEndDate) {
        this.mOutpatientEndDate = OutpatientEndDate;
        synchronized(this) {
            // Bit 0x400; mask 0x20400 writes the value into visitLabel.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(930);
        super.requestRebind();
    }
    @Override
    public void setOutpatientChecked(boolean OutpatientChecked) {
        this.mOutpatientChecked = OutpatientChecked;
        synchronized(this) {
            // Bit 0x800 drives inpatientLabel's text colour and background tint.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }
    @Override
    public void setInpatientEnabled(boolean InpatientEnabled) {
        this.mInpatientEnabled = InpatientEnabled;
        synchronized(this) {
            // Bit 0x1000 drives outpatientLabel's text colour and background tint.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1561);
        super.requestRebind();
    }
    @Override
    public void setVisitId(java.lang.String VisitId) {
        this.mVisitId = VisitId;
        synchronized(this) {
            // Bit 0x2000; mask 0x22000 writes the value into phoneInput.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1717);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.aldenex.medical.provider.patient_manager.follow_up.FollowupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 makes executeBindings re-fetch the view model's LiveData and re-register
            // it as local field 1.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the handler: 0 is the UI singleton registered in
        // executeBindings, 1 is the pending-survey LiveData. Any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onUiChange((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onLiveDataChange((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onUiChange(com.module.data.common.UI UiChange, int fieldId) {
        // Field id 0 marks the whole UI object changed, setting bit 0x1, which is in every
        // UI-dependent mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveDataChange(androidx.lifecycle.MutableLiveData LiveDataChange, int fieldId) {
        // Any change to the LiveData's value arrives as field id 0 and sets bit 0x2, picked up by
        // mask 0x24002.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a setter running during the bind sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags1 = 0L;
        }
        // Fields are copied to locals once so the whole pass uses one consistent set of values.
        String inpatientEndDateValue = mInpatientEndDate;
        String outpatientTimeValue = mOutpatientTime;
        String providerNameValue = mProviderName;
        String inpatientTimeValue = mInpatientTime;
        boolean outpatientEnabledValue = mOutpatientEnabled;
        String phoneNumberValue = mPhoneNumber;
        String patientNameValue = mPatientName;
        boolean inpatientCheckedValue = mInpatientChecked;
        String outpatientEndDateValue = mOutpatientEndDate;
        boolean outpatientCheckedValue = mOutpatientChecked;
        boolean inpatientEnabledValue = mInpatientEnabled;
        String visitIdValue = mVisitId;
        FollowupViewModel viewModelValue = mViewModel;

        // Each value block tests its own bit or the full-invalidation bit 0x20000, so an untouched
        // value skips all work.
        long inpatientEndDateFlags = dirtyFlags & 0x20004L;
        boolean inpatientEndDateIsNull;
        if (inpatientEndDateFlags != 0L) {
            inpatientEndDateIsNull = inpatientEndDateValue == null;
            if (inpatientEndDateFlags != 0L) {
                // Records the null branch in the local copy only; the local is discarded at the
                // end, so these high bits never reach mDirtyFlags.
                dirtyFlags |= inpatientEndDateIsNull ? Long.MIN_VALUE : 4611686018427387904L;
            }
        } else {
            inpatientEndDateIsNull = false;
        }

        Integer providerTint = null;
        GradientDrawable phoneCursor;
        GradientDrawable startDateCursor;
        int textColor;
        GradientDrawable endDateCursor;
        Integer appColor;
        GradientDrawable nameCursor;
        // Mask 0x38001 covers any UI change (0x1), both UI properties (0x8000, 0x10000) and full
        // invalidation.
        if ((dirtyFlags & 0x38001L) != 0L) {
            UI ui = UI.getInstance();
            // Registers the UI singleton as local field 0 so its property changes reach
            // onUiChange; calling it again with the same instance keeps a single registration.
            updateRegistration(0, ui);
            // Mask 0x28001 selects the colour-dependent work: button tints and input cursor
            // drawables.
            if ((dirtyFlags & 0x28001L) != 0L) {
                if (ui != null) {
                    appColor = ui.getAppColor();
                } else {
                    appColor = null;
                }
                // cursor drawables filled with the app color and rounded corners
                ShapeDrawables.Builder colorBuilder = ShapeDrawables.get().solidColor(appColor);
                ShapeDrawables.Builder nameBuilder;
                ShapeDrawables.Builder endDateBuilder;
                ShapeDrawables.Builder phoneBuilder;
                ShapeDrawables.Builder startDateBuilder;
                // Each input gets its own builder from the shared colour builder, with the dp_2
                // dimension as corner radius; a null builder leaves all four cursors null.
                if (colorBuilder != null) {
                    startDateBuilder = colorBuilder.cornerRadius(startDateInput.getResources().getDimension(R.dimen.dp_2));
                    nameBuilder = colorBuilder.cornerRadius(nameInput.getResources().getDimension(R.dimen.dp_2));
                    endDateBuilder = colorBuilder.cornerRadius(endDateInput.getResources().getDimension(R.dimen.dp_2));
                    phoneBuilder = colorBuilder.cornerRadius(phoneInput.getResources().getDimension(R.dimen.dp_2));
                } else {
                    phoneBuilder = null;
                    startDateBuilder = null;
                    nameBuilder = null;
                    endDateBuilder = null;
                }
                startDateCursor = startDateBuilder != null ? startDateBuilder.build() : null;
                nameCursor = nameBuilder != null ? nameBuilder.build() : null;
                if (endDateBuilder != null) {
                    endDateCursor = endDateBuilder.build();
                } else {
                    endDateCursor = null;
                }
                phoneCursor = phoneBuilder != null ? phoneBuilder.build() : null;
            } else {
                phoneCursor = null;
                appColor = null;
                startDateCursor = null;
                nameCursor = null;
                endDateCursor = null;
            }
            // safeUnbox turns a null text colour into 0, so the reset button gets 0 rather than
            // throwing.
            if ((dirtyFlags & 0x30001L) != 0L) {
                textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                textColor = 0;
            }
        } else {
            endDateCursor = null;
            phoneCursor = null;
            nameCursor = null;
            startDateCursor = null;
            appColor = null;
            textColor = 0;
        }

        long outpatientTimeFlags = dirtyFlags & 0x20008L;
        boolean outpatientTimeIsNull;
        if (outpatientTimeFlags != 0L) {
            outpatientTimeIsNull = outpatientTimeValue == null;
            if (outpatientTimeFlags != 0L) {
                dirtyFlags |= outpatientTimeIsNull ? 536870912L : 268435456L;
            }
        } else {
            outpatientTimeIsNull = false;
        }

        long providerNameFlags = dirtyFlags & 0x20010L;
        boolean providerNameIsNull;
        if (providerNameFlags != 0L) {
            providerNameIsNull = providerNameValue == null;
            if (providerNameFlags != 0L) {
                dirtyFlags |= providerNameIsNull ? 2097152L : 1048576L;
            }
        } else {
            providerNameIsNull = false;
        }

        long inpatientTimeFlags = dirtyFlags & 0x20020L;
        boolean inpatientTimeIsNull;
        if (inpatientTimeFlags != 0L) {
            inpatientTimeIsNull = inpatientTimeValue == null;
            if (inpatientTimeFlags != 0L) {
                dirtyFlags |= inpatientTimeIsNull ? 35184372088832L : 17592186044416L;
            }
        } else {
            inpatientTimeIsNull = false;
        }

        Drawable hintDrawable;
        int hintTextColor;
        if ((dirtyFlags & 0x28041L) != 0L) {
            // The drawable and text colour for hintView change only with outpatientEnabled itself
            // (0x40) or a full invalidation, not with UI colour changes.
            if ((dirtyFlags & 0x20040L) != 0L) {
                dirtyFlags |= outpatientEnabledValue ? 36028797052518400L : 18014398526259200L;
            }
            // The wider mask 0x28041 also covers UI colour changes, since hintView's tint uses the
            // app colour when enabled.
            if ((dirtyFlags & 0x28041L) != 0L) {
                dirtyFlags |= outpatientEnabledValue ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x20040L) != 0L) {
                // Enabled gives the 2B text colour and checked circle; disabled gives the 66 grey
                // and plain circle.
                hintTextColor = ViewDataBinding.getColorFromResource(hintView,
                        outpatientEnabledValue ? R.color.std_text_color_black_2B : R.color.std_text_color_gray_66);
                if (outpatientEnabledValue) {
                    hintDrawable = AppCompatResources.getDrawable(hintView.getContext(), R.drawable.std_ic_circle_checked);
                } else {
                    hintDrawable = AppCompatResources.getDrawable(hintView.getContext(), R.drawable.std_ic_circle_normal);
                }
            } else {
                hintDrawable = null;
                hintTextColor = 0;
            }
        } else {
            hintDrawable = null;
            hintTextColor = 0;
        }

        long phoneNumberFlags = dirtyFlags & 0x20080L;
        boolean phoneNumberIsNull;
        if (phoneNumberFlags != 0L) {
            phoneNumberIsNull = phoneNumberValue == null;
            if (phoneNumberFlags != 0L) {
                dirtyFlags |= phoneNumberIsNull ? 576460752303423488L : 288230376151711744L;
            }
        } else {
            phoneNumberIsNull = false;
        }

        long patientNameFlags = dirtyFlags & 0x20100L;
        boolean patientNameIsNull;
        if (patientNameFlags != 0L) {
            patientNameIsNull = patientNameValue == null;
            if (patientNameFlags != 0L) {
                dirtyFlags |= patientNameIsNull ? 2147483648L : 1073741824L;
            }
        } else {
            patientNameIsNull = false;
        }

        // Mask 0x28201 combines inpatientChecked with UI colour bits, because providerLabel's tint
        // depends on both.
        long inpatientCheckedFlags = dirtyFlags & 0x28201L;
        Drawable providerDrawable;
        int providerTextColor;
        if (inpatientCheckedFlags != 0L) {
            if (inpatientCheckedFlags != 0L) {
                dirtyFlags |= inpatientCheckedValue ? 8589934592L : 4294967296L;
            }
            // Drawable and text colour for providerLabel change only on bit 0x200 or full
            // invalidation; a pure colour change skips them.
            if ((dirtyFlags & 0x20200L) != 0L) {
                dirtyFlags |= inpatientCheckedValue ? 141287244169216L : 70643622084608L;
            }
            if ((dirtyFlags & 0x20200L) != 0L) {
                providerDrawable = AppCompatResources.getDrawable(providerLabel.getContext(),
                        inpatientCheckedValue ? R.drawable.std_ic_circle_checked : R.drawable.std_ic_circle_normal);
                if (inpatientCheckedValue) {
                    providerTextColor = ViewDataBinding.getColorFromResource(providerLabel, R.color.std_text_color_black_2B);
                } else {
                    providerTextColor = ViewDataBinding.getColorFromResource(providerLabel, R.color.std_text_color_gray_66);
                }
            } else {
                providerDrawable = null;
                providerTextColor = 0;
            }
        } else {
            providerDrawable = null;
            providerTextColor = 0;
        }

        long outpatientEndDateFlags = dirtyFlags & 0x20400L;
        boolean outpatientEndDateIsNull;
        if (outpatientEndDateFlags != 0L) {
            outpatientEndDateIsNull = outpatientEndDateValue == null;
            if (outpatientEndDateFlags != 0L) {
                dirtyFlags |= outpatientEndDateIsNull ? 9007199254740992L : 4503599627370496L;
            }
        } else {
            outpatientEndDateIsNull = false;
        }

        // outpatientChecked (0x800) controls inpatientLabel's look, and its tint mask 0x28801 also
        // follows UI colour changes.
        long outpatientCheckedFlags = dirtyFlags & 0x28801L;
        int inpatientLabelTextColor;
        if (outpatientCheckedFlags != 0L) {
            if (outpatientCheckedFlags != 0L) {
                dirtyFlags |= outpatientCheckedValue ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x20800L) != 0L) {
                dirtyFlags |= outpatientCheckedValue ? 2251799813685248L : 1125899906842624L;
            }
            if ((dirtyFlags & 0x20800L) != 0L) {
                // Checked text is std_white over the app-colour tint; unchecked is 66 grey over
                // the F7F8F9 background.
                inpatientLabelTextColor = ViewDataBinding.getColorFromResource(inpatientLabel,
                        outpatientCheckedValue ? R.color.std_white : R.color.std_text_color_gray_66);
            } else {
                inpatientLabelTextColor = 0;
            }
        } else {
            inpatientLabelTextColor = 0;
        }

        // inpatientEnabled (0x1000) controls outpatientLabel the same way that outpatientChecked
        // controls inpatientLabel.
        long inpatientEnabledFlags = dirtyFlags & 0x29001L;
        int outpatientLabelTextColor;
        if (inpatientEnabledFlags != 0L) {
            if (inpatientEnabledFlags != 0L) {
                dirtyFlags |= inpatientEnabledValue ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x21000L) != 0L) {
                dirtyFlags |= inpatientEnabledValue ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0x21000L) != 0L) {
                outpatientLabelTextColor = ViewDataBinding.getColorFromResource(outpatientLabel,
                        inpatientEnabledValue ? R.color.std_white : R.color.std_text_color_gray_66);
            } else {
                outpatientLabelTextColor = 0;
            }
        } else {
            outpatientLabelTextColor = 0;
        }

        long visitIdFlags = dirtyFlags & 0x22000L;
        boolean visitIdIsNull;
        if (visitIdFlags != 0L) {
            visitIdIsNull = visitIdValue == null;
            if (visitIdFlags != 0L) {
                dirtyFlags |= visitIdIsNull ? 2199023255552L : 1099511627776L;
            }
        } else {
            visitIdIsNull = false;
        }

        // Mask 0x24002 fires when the view model is replaced (0x4000) or its LiveData value
        // changes (0x2).
        long viewModelFlags = dirtyFlags & 0x24002L;
        String phoneHint;
        boolean pendingSurveyListShown;
        String nameHint;
        String timeTitle;
        String providerTitle;
        String numberTitle;
        if (viewModelFlags != 0L) {
            LiveData pendingSurveyList;
            if (viewModelValue != null) {
                pendingSurveyList = viewModelValue.getPendingSurveyList();
            } else {
                pendingSurveyList = null;
            }
            // Re-registers local field 1 on the current LiveData, so replacing the view model
            // stops updates from the old one's list.
            updateLiveDataRegistration(1, pendingSurveyList);
            // A missing view model, a null LiveData or a null value all unbox to false, which
            // selects the visit-style strings and hides mboundView12.
            pendingSurveyListShown = ViewDataBinding.safeUnbox(pendingSurveyList != null ? (Boolean) pendingSurveyList.getValue() : null);
            if (viewModelFlags != 0L) {
                dirtyFlags |= pendingSurveyListShown ? 2450521319041662976L : 1225260659520831488L;
            }
            // True selects the hospital-number, in-hospital and provider strings; false selects
            // the visit-number, visit-time and visit-provider ones, for three titles and two
            // hints.
            if (pendingSurveyListShown) {
                providerTitle = mboundView7.getResources().getString(R.string.follow_up_filter_provider_title);
            } else {
                providerTitle = mboundView7.getResources().getString(R.string.follow_up_filter_visit_provider_title);
            }
            numberTitle = mboundView5.getResources()
                    .getString(pendingSurveyListShown ? R.string.follow_up_filter_hospital_number_title
                    : R.string.follow_up_filter_visit_number_title);
            if (pendingSurveyListShown) {
                nameHint = nameInput.getResources().getString(R.string.follow_up_filter_provider_hint);
            } else {
                nameHint = nameInput.getResources().getString(R.string.follow_up_filter_visit_provider_hint);
            }
            if (pendingSurveyListShown) {
                timeTitle = mboundView9.getResources().getString(R.string.follow_up_filter_in_hospital_title);
            } else {
                timeTitle = mboundView9.getResources().getString(R.string.follow_up_filter_visit_time_title);
            }
            if (pendingSurveyListShown) {
                phoneHint = phoneInput.getResources().getString(R.string.follow_up_filter_hospital_number_hint);
            } else {
                phoneHint = phoneInput.getResources().getString(R.string.follow_up_filter_visit_number_hint);
            }
        } else {
            nameHint = null;
            phoneHint = null;
            timeTitle = null;
            providerTitle = null;
            numberTitle = null;
            pendingSurveyListShown = false;
        }

        long providerNameTextFlags = dirtyFlags & 0x20010L;
        // Null text becomes "" so setText clears the view; null here means the value was not dirty
        // and the view is left alone.
        String providerNameText = providerNameTextFlags != 0L ? providerNameIsNull ? "" : providerNameValue : null;
        long outpatientTimeTextFlags = dirtyFlags & 0x20008L;
        String outpatientTimeText = outpatientTimeTextFlags != 0L ? outpatientTimeIsNull ? "" : outpatientTimeValue : null;
        long patientNameTextFlags = dirtyFlags & 0x20100L;
        String patientNameText;
        if (patientNameTextFlags != 0L) {
            patientNameText = patientNameIsNull ? "" : patientNameValue;
        } else {
            patientNameText = null;
        }
        // the app color is read again when only the checked states changed
        if ((dirtyFlags & 0x208880000L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                appColor = ui.getAppColor();
            }
        }
        long visitIdTextFlags = dirtyFlags & 0x22000L;
        // visitIdValue is reused as the text: "" when null and dirty, null when not dirty so
        // phoneInput is skipped.
        if (visitIdTextFlags != 0L) {
            if (visitIdIsNull) {
                visitIdValue = "";
            }
        } else {
            visitIdValue = null;
        }
        long inpatientTimeTextFlags = dirtyFlags & 0x20020L;
        String inpatientTimeText = inpatientTimeTextFlags != 0L ? inpatientTimeIsNull ? "" : inpatientTimeValue : null;
        long outpatientEndDateTextFlags = dirtyFlags & 0x20400L;
        String outpatientEndDateText = outpatientEndDateTextFlags != 0L ? outpatientEndDateIsNull ? "" : outpatientEndDateValue : null;
        long phoneNumberTextFlags = dirtyFlags & 0x20080L;
        String phoneNumberText;
        if (phoneNumberTextFlags != 0L) {
            phoneNumberText = phoneNumberIsNull ? "" : phoneNumberValue;
        } else {
            phoneNumberText = null;
        }
        long inpatientEndDateTextFlags = dirtyFlags & 0x20004L;
        String inpatientEndDateText = inpatientEndDateTextFlags != 0L ? inpatientEndDateIsNull ? "" : inpatientEndDateValue : null;

        long inpatientLabelTintFlags = dirtyFlags & 0x28801L;
        Integer inpatientLabelTint;
        if (inpatientLabelTintFlags != 0L) {
            int colorValue;
            // Checked takes the app colour, unboxed from appColor; unchecked uses the F7F8F9
            // background resource. The result is boxed so the tint setter can take it.
            if (outpatientCheckedValue) {
                colorValue = appColor;
            } else {
                colorValue = ViewDataBinding.getColorFromResource(inpatientLabel, R.color.std_bg_color_F7F8F9);
            }
            inpatientLabelTint = colorValue;
        } else {
            inpatientLabelTint = null;
        }
        long outpatientLabelTintFlags = dirtyFlags & 0x29001L;
        Integer outpatientLabelTint;
        if (outpatientLabelTintFlags != 0L) {
            int colorValue;
            if (inpatientEnabledValue) {
                colorValue = appColor;
            } else {
                colorValue = ViewDataBinding.getColorFromResource(outpatientLabel, R.color.std_bg_color_F7F8F9);
            }
            outpatientLabelTint = colorValue;
        } else {
            outpatientLabelTint = null;
        }
        // hintView's tint follows outpatientEnabled: the app colour when true, the circle-normal
        // colour resource when false.
        long hintTintFlags = dirtyFlags & 0x28041L;
        Integer hintTint;
        if (hintTintFlags != 0L) {
            int colorValue;
            if (outpatientEnabledValue) {
                colorValue = appColor;
            } else {
                colorValue = ViewDataBinding.getColorFromResource(hintView, R.color.std_ic_circle_normal_color);
            }
            hintTint = colorValue;
        } else {
            hintTint = null;
        }
        // providerTint stays null unless this mask matches; it is only used inside the same mask
        // test below.
        long providerTintFlags = dirtyFlags & 0x28201L;
        if (providerTintFlags != 0L) {
            int colorValue;
            if (inpatientCheckedValue) {
                colorValue = appColor;
            } else {
                colorValue = ViewDataBinding.getColorFromResource(providerLabel, R.color.std_stroke_color_btn_neg_black_99);
            }
            providerTint = colorValue;
        }

        if ((dirtyFlags & 0x28001L) != 0L) {
            // Background tint lists exist from API 21, so older builds keep the layout's button
            // colours.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                confirmButton.setBackgroundTintList(Converters.convertColorToColorStateList(appColor));
                resetButton.setBackgroundTintList(Converters.convertColorToColorStateList(appColor));
            }
            // setTextCursorDrawable exists only from API 29; on older builds the inputs keep the
            // default cursor.
            if (ViewDataBinding.getBuildSdkInt() >= 29) {
                startDateInput.setTextCursorDrawable(startDateCursor);
                endDateInput.setTextCursorDrawable(endDateCursor);
                nameInput.setTextCursorDrawable(nameCursor);
                phoneInput.setTextCursorDrawable(phoneCursor);
            }
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            resetButton.setTextColor(textColor);
        }
        // patientName is written into startDateInput and phoneNumber into endDateInput, as the
        // masks 0x20100 and 0x20080 select.
        if (patientNameTextFlags != 0L) {
            TextViewBindingAdapter.setText(startDateInput, patientNameText);
        }
        if (phoneNumberTextFlags != 0L) {
            TextViewBindingAdapter.setText(endDateInput, phoneNumberText);
        }
        // Hints, titles and mboundView12's visibility all come from the single
        // pendingSurveyListShown value, so they always switch together.
        if ((0x24002L & dirtyFlags) != 0L) {
            nameInput.setHint(nameHint);
            phoneInput.setHint(phoneHint);
            // Shows or hides mboundView12 through the setVisible adapter, following
            // pendingSurveyListShown.
            ViewBindingAdapters.setVisible(mboundView12, pendingSurveyListShown);
            TextViewBindingAdapter.setText(mboundView5, numberTitle);
            TextViewBindingAdapter.setText(mboundView7, providerTitle);
            TextViewBindingAdapter.setText(mboundView9, timeTitle);
        }
        if (providerNameTextFlags != 0L) {
            TextViewBindingAdapter.setText(nameInput, providerNameText);
        }
        if (visitIdTextFlags != 0L) {
            TextViewBindingAdapter.setText(phoneInput, visitIdValue);
        }
        // The tint is applied only when its mask matched and the build supports background tint
        // lists.
        if (inpatientLabelTintFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            inpatientLabel.setBackgroundTintList(Converters.convertColorToColorStateList(inpatientLabelTint));
        }
        if ((dirtyFlags & 0x20800L) != 0L) {
            inpatientLabel.setTextColor(inpatientLabelTextColor);
        }
        if (outpatientLabelTintFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            outpatientLabel.setBackgroundTintList(Converters.convertColorToColorStateList(outpatientLabelTint));
        }
        if ((dirtyFlags & 0x21000L) != 0L) {
            outpatientLabel.setTextColor(outpatientLabelTextColor);
        }
        // inpatientEndDate goes to inpatientTimeView and inpatientTime to outpatientTimeView, each
        // only when its own bit or 0x20000 is set.
        if (inpatientEndDateTextFlags != 0L) {
            TextViewBindingAdapter.setText(inpatientTimeView, inpatientEndDateText);
        }
        if (inpatientTimeTextFlags != 0L) {
            TextViewBindingAdapter.setText(outpatientTimeView, inpatientTimeText);
        }
        if (providerTintFlags != 0L) {
            ViewBindingAdapters.setDrawableTint(providerLabel, providerTint);
        }
        // The start drawable and text colour are set together so the circle icon and label colour
        // always reflect the same checked state.
        if ((dirtyFlags & 0x20200L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(providerLabel, providerDrawable);
            providerLabel.setTextColor(providerTextColor);
        }
        if (outpatientEndDateTextFlags != 0L) {
            TextViewBindingAdapter.setText(visitLabel, outpatientEndDateText);
        }
        if (outpatientTimeTextFlags != 0L) {
            TextViewBindingAdapter.setText(statusView, outpatientTimeText);
        }
        if (hintTintFlags != 0L) {
            ViewBindingAdapters.setDrawableTint(hintView, hintTint);
        }
        // Same pairing for hintView, driven by outpatientEnabled rather than a checked value.
        if ((dirtyFlags & 0x20040L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(hintView, hintDrawable);
            hintView.setTextColor(hintTextColor);
        }
    }

    /**
     * Only stores the value: no dirty bit, no notification and no rebind, so the views do not
     * react to it.
     */
    public void setInpatient(boolean inpatient) {
        this.mInpatient = inpatient;
    }

    /**
     * Like setInpatient, only stores the request body; executeBindings never reads it.
     */
    public void setRequestBody(com.module.entities.FollowUpRequestBody requestBody) {
        this.mRequestBody = requestBody;
    }
}
