/*
 * Binds a consultation-creation form to a patient, date, price, duration text, reason,
 * description, count and input-enabled switch, and owns two included title bindings. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings snapshots
 * those bits, updates only the views that depend on them and then runs the two child bindings.
 * Description, price and reason are two-way: text watchers installed on the first pass feed typed
 * text back through the matching setters, which mark them dirty again. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to both child bindings, so the three are
 * refreshed together.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldenex.medical.provider.R;
import com.module.data.model.ItemPatient;
import com.module.entities.Patient;

public class FragmentCreateConsultationBindingImpl extends FragmentCreateConsultationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Creates 28 include slots; slots 1 and 8 each hold one layout_label_title include, whose
        // bindings land at indices 10 and 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"layout_label_title"},
            new int[] {10},
            new int[] {R.layout.layout_label_title});
        sIncludes.setIncludes(8, 
            new String[] {"layout_label_title"},
            new int[] {11},
            new int[] {R.layout.layout_label_title});
        // The views found by resource id fill slots 12 to 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_create_consultation_view12, 12);
        sViewsWithIds.put(R.id.fragment_create_consultation_view13, 13);
        sViewsWithIds.put(R.id.fragment_create_consultation_view14, 14);
        sViewsWithIds.put(R.id.fragment_create_consultation_view15, 15);
        sViewsWithIds.put(R.id.fragment_create_consultation_view16, 16);
        sViewsWithIds.put(R.id.fragment_create_consultation_view17, 17);
        sViewsWithIds.put(R.id.fragment_create_consultation_view18, 18);
        sViewsWithIds.put(R.id.fragment_create_consultation_view19, 19);
        sViewsWithIds.put(R.id.fragment_create_consultation_view20, 20);
        sViewsWithIds.put(R.id.fragment_create_consultation_view21, 21);
        sViewsWithIds.put(R.id.fragment_create_consultation_view22, 22);
        sViewsWithIds.put(R.id.fragment_create_consultation_view23, 23);
        sViewsWithIds.put(R.id.fragment_create_consultation_view24, 24);
        sViewsWithIds.put(R.id.fragment_create_consultation_view25, 25);
        sViewsWithIds.put(R.id.fragment_create_consultation_view26, 26);
        sViewsWithIds.put(R.id.fragment_create_consultation_view27, 27);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Container at slot 1 that holds the first included title layout.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Child binding from bindings[10], the include inside slot 1; its title is set on the first
     * pass and it is run at the end of every executeBindings.
     */
    @Nullable
    public final com.module.data.databinding.LayoutLabelTitleBinding mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    /**
     * Child binding from bindings[11], the include inside slot 8; handled the same way as
     * mboundView2.
     */
    @Nullable
    public final com.module.data.databinding.LayoutLabelTitleBinding mboundView9;
    // two-way bindings of the edit texts
    public androidx.databinding.InverseBindingListener firstText = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of description
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionEdit);
            // Setting through setDescription marks flag 0x40 and requests a rebind, so
            // mDescription follows what the user types.
            setDescription(callbackArg_0);
        }
    };
    /**
     * Installed on priceEdit; typed text goes through setPrice and flag 0x4.
     */
    public androidx.databinding.InverseBindingListener secondText = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of price
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceEdit);
            setPrice(callbackArg_0);
        }
    };
    /**
     * Installed on reasonEdit; typed text goes through setReason and flag 0x10.
     */
    public androidx.databinding.InverseBindingListener thirdText = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reason
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reasonEdit);
            setReason(callbackArg_0);
        }
    };

    public FragmentCreateConsultationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots, indices 0 to 27, cover the static tables above: the include results at 10 and
        // 11 and the id-mapped views at 12 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentCreateConsultationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, only the patient registered as field 0 in
        // setPatient.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[27]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        this.descriptionEdit.setTag(null);
        this.priceEdit.setTag(null);
        this.reasonEdit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.module.data.databinding.LayoutLabelTitleBinding) bindings[10];
        // Registers the included binding as contained by this one; its refresh is driven from this
        // binding's executeBindings.
        setContainedBinding(this.mboundView2);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.module.data.databinding.LayoutLabelTitleBinding) bindings[11];
        setContainedBinding(this.mboundView9);
        this.textView13.setTag(null);
        this.countView.setTag(null);
        this.patientNameView.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to just the initial-pass bit 0x100, which every mask in executeBindings
                // contains, then invalidates both children so they rebind fully as well.
                mDirtyFlags = 0x100L;
        }
        mboundView2.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts too, since executeBindings here runs
        // theirs.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by the ids the setters pass to notifyPropertyChanged; an unknown id returns
        // false and changes nothing. For the boolean and int ids the value must be non-null, since
        // the cast unboxes it.
        if (429 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (522 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (609 == variableId) {
            setDurationText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setReason((java.lang.String) variable);
        }
        else if (171 == variableId) {
            setPatient((ItemPatient) variable);
        }
        else if (649 == variableId) {
            setInputEnabled((boolean) variable);
        }
        else if (153 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (617 == variableId) {
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable java.lang.String Date) {
        // Only textView13 reads the date, under mask 0x102.
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(429);
        super.requestRebind();
    }
    public void setPrice(@Nullable java.lang.String Price) {
        // Also called by the price watcher; only priceEdit reads it, under mask 0x104.
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(522);
        super.requestRebind();
    }
    @Override
    public void setDurationText(@Nullable java.lang.String DurationText) {
        // Only textView14 reads this value, under mask 0x108.
        this.mDurationText = DurationText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(609);
        super.requestRebind();
    }
    public void setReason(@Nullable java.lang.String Reason) {
        // Also called by the reason watcher; only reasonEdit reads it, under mask 0x110.
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPatient(@Nullable ItemPatient Patient) {
        // Observes the patient as local field 0, so a later change notice re-reads the shown name
        // through onFieldChange.
        updateRegistration(0, Patient);
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setInputEnabled(boolean InputEnabled) {
        // Controls both the end arrow drawable and whether the patient name view is enabled, under
        // mask 0x120.
        this.mInputEnabled = InputEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(649);
        super.requestRebind();
    }
    public void setDescription(@Nullable java.lang.String Description) {
        // Also called by the description watcher; only descriptionEdit reads it, under mask 0x140.
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        // Count drives both the formatted count text and the count view's visibility, under mask
        // 0x180.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(617);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to both included bindings so all three use one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the patient, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onPatientChanged((ItemPatient) object, fieldId);
        }
        return false;
    }
    public final boolean onPatientChanged(ItemPatient Patient, int fieldId) {
        // A change reported with field id 0 marks the patient dirty; any other field id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter running during this pass,
        // including a text watcher, sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.String price = mPrice;
        java.lang.String duration = mDurationText;
        java.lang.String reason = mReason;
        Patient patient = mPatient;
        boolean inputEnabled = mInputEnabled;
        java.lang.String description = mDescription;
        int count = mCount;
        boolean count0 = false;
        android.graphics.drawable.Drawable inputEnabledDrawable = null;
        java.lang.String patientNameCName = null;
        java.lang.String countPostfix = null;
        int count1 = 0;
        boolean patientNameCNameIsNull = false;

        // Runs on a patient change or the first pass. A null patient or a null getNameCN result
        // sets patientNameCNameIsNull, and the name is replaced by an empty string further down.
        if ((dirtyFlags & 0x101L) != 0) {
                    if (patient != null) {
                        patientNameCName = patient.getNameCN();
                    }
                    patientNameCNameIsNull = (patientNameCName) == (null);
                    dirtyFlags |= patientNameCNameIsNull ? 0x400L : 0x200L;
        }
        if ((dirtyFlags & 0x120L) != 0) {
                    // With input disabled the drawable stays null, and applying a null end
                    // drawable removes the arrow.
                    dirtyFlags |= inputEnabled ? 0x4000L : 0x2000L;
                    // the end drawable is only shown while the patient can be chosen
                    if (inputEnabled) {
                        inputEnabledDrawable = getDrawableFromResource(this.patientNameView, R.drawable.ic_arrow_right_gray);
                    }
        }
        if ((dirtyFlags & 0x180L) != 0) {
                    // Example: count 3 formats the resource string with 3 and makes the view
                    // VISIBLE; count 0 or below still formats text but hides the view with GONE.
                    count0 = (count) > 0;
                    countPostfix = java.lang.String.format(countView.getResources().getString(R.string.fragment_create_consultation_format_0593), java.lang.Integer.valueOf(count));
                    dirtyFlags |= count0 ? 0x1000L : 0x800L;
                    count1 = count0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x101L) != 0) {
                    // Example: no patient gives an empty patient name instead of null.
                    if (patientNameCNameIsNull) {
                        patientNameCName = "";
                    }
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEdit, description);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The three watchers are installed only on the initial pass, bit 0x100; later passes
            // keep the same listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstText);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondText);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdText);
            // Both titles come from string resources, not from any variable, so they too are set
            // only on the initial pass.
            this.mboundView2.setTitle(this.getRoot().getResources().getString(R.string.fragment_create_consultation_title_01d3));
            this.mboundView9.setTitle(this.getRoot().getResources().getString(R.string.fragment_create_consultation_title_01cf));
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceEdit, price);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonEdit, reason);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The date goes straight to textView13 with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, date);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countPostfix);
            this.countView.setVisibility(count1);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Drawable and enabled state are applied together, so a disabled name view shows no
            // arrow.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.patientNameView, inputEnabledDrawable);
            this.patientNameView.setEnabled(inputEnabled);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientNameView, patientNameCName);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Duration text goes straight to textView14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, duration);
        }
        // The included bindings run last, after this binding's own views are set.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView9);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): patient
        flag 1 (0x2L): date
        flag 2 (0x4L): price
        flag 3 (0x8L): durationText
        flag 4 (0x10L): reason
        flag 5 (0x20L): inputEnabled
        flag 6 (0x40L): description
        flag 7 (0x80L): count
        flag 8 (0x100L): null
    flag mapping end*/

    public void setTimeLength(String timeLength) {
        this.mTimeLength = timeLength;
    }

    public void setSwitchPatientEnabled(boolean switchPatientEnabled) {
        this.mSwitchPatientEnabled = switchPatientEnabled;
    }

    public void setMaxProviders(int maxProviders) {
        this.mMaxProviders = maxProviders;
    }
}
