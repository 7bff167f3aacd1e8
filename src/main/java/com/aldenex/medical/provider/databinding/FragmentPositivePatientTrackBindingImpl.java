/*
 * Drives a patient-tracking form screen from a PositiveViewModel, two int counters and a shared UI
 * theme object. It fills five selectable rows and two read-only rows from LiveData, shows two
 * count labels against a limit of 300, and colors two radio buttons by their checked state. When a
 * setter runs, an observed object changes or a radio button is tapped, a bit is set in mDirtyFlags
 * and requestRebind is called. The later executeBindings pass snapshots and clears those bits and
 * updates only the views whose masks they hit. Bit 0x1000000, set by invalidateAll, hits every
 * mask and also triggers the one-time titles, hints and checked listeners.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.module.common.ui.databinding.LayoutCommonFormItemTextBinding;
import com.module.common.ui.databinding.StdLayoutCommonFormItemBinding;
import com.module.data.common.UI;
import com.module.data.model.base.ItemMap;
import com.module.util.SpannableUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.health_management.positive.PositiveViewModel;

import colorbinding.ViewBindingAdapters;

public class FragmentPositivePatientTrackBindingImpl extends FragmentPositivePatientTrackBinding  {

    /**
     * Lists the included layouts inside parent slots 1, 2, 4 and 7. Their bindings land in slots
     * 10 through 19 of the 23-slot array that mapBindings fills, and the constructor reads them
     * back by those indices.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression get fixed slots 20, 21 and 22. This lets the
     * constructor take the two EditTexts and the RadioGroup from the same bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"std_layout_common_form_item"},
            new int[] {10},
            new int[] {com.module.common.ui.R.layout.std_layout_common_form_item});
        // The parent in slot 2 hosts five includes in this order: four standard form items in
        // slots 11 to 14 and one text item in slot 15. Slots 11, 12 and 15 become syncDate,
        // syncMember and syncRecord below.
        sIncludes.setIncludes(2, 
            new String[] {"std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "layout_common_form_item_text"},
            new int[] {11, 12, 13, 14, 15},
            new int[] {com.module.common.ui.R.layout.std_layout_common_form_item, com.module.common.ui.R.layout.std_layout_common_form_item,
                com.module.common.ui.R.layout.std_layout_common_form_item, com.module.common.ui.R.layout.std_layout_common_form_item,
                com.module.common.ui.R.layout.layout_common_form_item_text});
        // The panel in slot 4 hosts a single text item, slot 16, which becomes typePositive.
        sIncludes.setIncludes(4, 
            new String[] {"layout_common_form_item_text"},
            new int[] {16},
            new int[] {com.module.common.ui.R.layout.layout_common_form_item_text});
        // The panel in slot 7 hosts two standard items in slots 17 and 18 and a text item in slot
        // 19, which becomes typeSick. Its visibility follows rbPositive's checked state.
        sIncludes.setIncludes(7, 
            new String[] {"std_layout_common_form_item", "std_layout_common_form_item", "layout_common_form_item_text"},
            new int[] {17, 18, 19},
            new int[] {com.module.common.ui.R.layout.std_layout_common_form_item, com.module.common.ui.R.layout.std_layout_common_form_item,
                com.module.common.ui.R.layout.layout_common_form_item_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_track_text, 20);
        sViewsWithIds.put(R.id.radio_group, 21);
        sViewsWithIds.put(R.id.et_track_instruction, 22);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    public final LinearLayoutCompat sectionLayout1;
    public final LinearLayoutCompat sectionLayout2;
    public final StdLayoutCommonFormItemBinding syncDate;
    public final StdLayoutCommonFormItemBinding syncMember;
    public final LayoutCommonFormItemTextBinding syncRecord;
    /**
     * Shows the count span built from trackState.
     */
    public final TextView tvTextCountC;
    public final LinearLayoutCompat typePanel;
    public final LayoutCommonFormItemTextBinding typePositive;
    /**
     * Shown as VISIBLE only while rbPositive is checked, and INVISIBLE otherwise.
     */
    public final LinearLayoutCompat typePositivePanel;
    public final LayoutCommonFormItemTextBinding typeSick;
    /**
     * Shows the count span built from trackType.
     */
    public final TextView tvTextCountA;
    // listeners
    public InverseBindingListener rbPositiveandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // the checked state of typePositiveA drives other bindings, so mark it dirty and rebind
            synchronized(FragmentPositivePatientTrackBindingImpl.this) {
                // Bit 0x800000 is part of masks 0x1a00100 and 0x1800000. In executeBindings these
                // reread rbPositive.isChecked() and refresh that button's drawable and tint and
                // the panel's visibility.
                mDirtyFlags |= 0x800000L;
            }
            // Schedules a pass of executeBindings instead of touching views here. The bit set
            // above is what tells that pass which views to refresh.
            requestRebind();
        }
    };
    public InverseBindingListener rbNegativeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // the checked state of typePositiveB drives other bindings, so mark it dirty and rebind
            synchronized(FragmentPositivePatientTrackBindingImpl.this) {
                // Bit 0x400000 is part of masks 0x1600100 and 0x1400000. The 0x1400000 block also
                // sets rbPositive's text color, so both buttons' text colors follow rbNegative's
                // state.
                mDirtyFlags |= 0x400000L;
            }
            requestRebind();
        }
    };
    /**
     * Each bit marks one changed input. Bits 0x1 to 0x10000 are the observed local fields 0 to 16,
     * 0x20000 is trackType, 0x40000 is trackState and 0x80000 is the view model. Bits 0x100000 and
     * 0x200000 are UI properties, 0x400000 and 0x800000 are the two radio buttons, and 0x1000000
     * means rebind everything. The all-ones start value is replaced by invalidateAll at the end of
     * the constructor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPositivePatientTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and fills a 23-entry array, using
        // sIncludes and sViewsWithIds to place included bindings and id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentPositivePatientTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 passed here is the number of local observable field ids, matching cases 0 through
        // 16 in onFieldChange. The other arguments hand slots 9, 22, 20, 10, 17, 18, 13, 14, 21, 5
        // and 6 to the base class fields.
        super(bindingComponent, root, 17
            , (android.widget.Button) bindings[9]
            , (EditText) bindings[22]
            , (EditText) bindings[20]
            , (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[10]
            , (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[17]
            , (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[18]
            , (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[13]
            , (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[14]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            );
        // Clears the tag that was used to locate this view while mapping, so the tag is free once
        // binding is set up.
        this.btnSave.setTag(null);
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.formItemFirst);
        setContainedBinding(this.formItemSecond);
        setContainedBinding(this.formItemThird);
        setContainedBinding(this.formItemFourth);
        setContainedBinding(this.formItemFifth);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionLayout1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.sectionLayout1.setTag(null);
        this.sectionLayout2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.sectionLayout2.setTag(null);
        this.syncDate = (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[11];
        setContainedBinding(this.syncDate);
        this.syncMember = (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[12];
        setContainedBinding(this.syncMember);
        this.syncRecord = (com.module.common.ui.databinding.LayoutCommonFormItemTextBinding) bindings[15];
        setContainedBinding(this.syncRecord);
        this.tvTextCountC = (android.widget.TextView) bindings[3];
        this.tvTextCountC.setTag(null);
        this.typePanel = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.typePanel.setTag(null);
        this.typePositive = (com.module.common.ui.databinding.LayoutCommonFormItemTextBinding) bindings[16];
        setContainedBinding(this.typePositive);
        this.typePositivePanel = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.typePositivePanel.setTag(null);
        this.typeSick = (com.module.common.ui.databinding.LayoutCommonFormItemTextBinding) bindings[19];
        setContainedBinding(this.typeSick);
        this.tvTextCountA = (android.widget.TextView) bindings[8];
        this.tvTextCountA.setTag(null);
        this.rbPositive.setTag(null);
        this.rbNegative.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view and installs the one-time
        // titles and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x1000000 alone already hits every mask
                // tested in executeBindings. The one exception is the 0x104000000 test, which
                // depends on branch bits that are set during the pass itself.
                mDirtyFlags = 0x1000000L;
        }
        // Included bindings keep their own dirty flags, so each one has to be invalidated
        // separately to redraw fully.
        formItemFirst.invalidateAll();
        syncDate.invalidateAll();
        syncMember.invalidateAll();
        formItemFourth.invalidateAll();
        formItemFifth.invalidateAll();
        syncRecord.invalidateAll();
        typePositive.invalidateAll();
        formItemSecond.invalidateAll();
        formItemThird.invalidateAll();
        typeSick.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the same lock the setters use, then reports true if any
        // included binding still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (formItemFirst.hasPendingBindings()) {
            return true;
        }
        if (syncDate.hasPendingBindings()) {
            return true;
        }
        if (syncMember.hasPendingBindings()) {
            return true;
        }
        if (formItemFourth.hasPendingBindings()) {
            return true;
        }
        if (formItemFifth.hasPendingBindings()) {
            return true;
        }
        if (syncRecord.hasPendingBindings()) {
            return true;
        }
        if (typePositive.hasPendingBindings()) {
            return true;
        }
        if (formItemSecond.hasPendingBindings()) {
            return true;
        }
        if (formItemThird.hasPendingBindings()) {
            return true;
        }
        if (typeSick.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids 628, 1146 and 1698 are the ones the three setters pass to notifyPropertyChanged.
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (628 == variableId) {
            setTrackType((int) variable);
        }
        else if (1146 == variableId) {
            setTrackState((int) variable);
        }
        else if (1698 == variableId) {
            setPositiveViewModel((com.aldenex.medical.provider.health_management.positive.PositiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrackType(int TrackType) {
        // Bit 0x20000 is part of masks 0x1120100 and 0x1160100, so a new trackType rebuilds only
        // tvTextCountA's span.
        this.mTrackType = TrackType;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(628);
        super.requestRebind();
    }
    @Override
    public void setTrackState(int trackState) {
        // Bit 0x40000 is part of masks 0x1140100 and 0x1160100, so a new trackState rebuilds only
        // tvTextCountC's span.
        this.mTrackState = trackState;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(1146);
        super.requestRebind();
    }
    @Override
    public void setPositiveViewModel(@Nullable com.aldenex.medical.provider.health_management.positive.PositiveViewModel PositiveViewModel) {
        // Bit 0x80000 is in the mask of every LiveData block. Swapping the view model therefore
        // fetches all six LiveData objects again and moves the observers from the old objects to
        // the new ones.
        this.mPositiveViewModel = PositiveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding, so the LiveData bound inside them is
        // observed against this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        formItemFirst.setLifecycleOwner(lifecycleOwner);
        syncDate.setLifecycleOwner(lifecycleOwner);
        syncMember.setLifecycleOwner(lifecycleOwner);
        formItemFourth.setLifecycleOwner(lifecycleOwner);
        formItemFifth.setLifecycleOwner(lifecycleOwner);
        syncRecord.setLifecycleOwner(lifecycleOwner);
        typePositive.setLifecycleOwner(lifecycleOwner);
        formItemSecond.setLifecycleOwner(lifecycleOwner);
        formItemThird.setLifecycleOwner(lifecycleOwner);
        typeSick.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. For example, 2 is the trackMethod LiveData and 16 is the ItemMap it
        // currently holds, so each case maps an observed object to its dirty bit.
        switch (localFieldId) {
            case 0 :
                return onFirstItemMapChanged((com.module.data.model.base.ItemMap) object, fieldId);
            case 1 :
                return onItemMapChanged((com.module.data.model.base.ItemMap) object, fieldId);
            case 2 :
                return onFirstLiveDataChanged((androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemMap>) object, fieldId);
            case 3 :
                return onPrimaryLiveDataChanged((androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemMap>) object, fieldId);
            case 4 :
                return onSecondaryLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onFormItemDChanged((com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) object, fieldId);
            case 6 :
                return onFourthLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onFormItemAChanged((com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) object, fieldId);
            case 8 :
                return onUiFieldChange((com.module.data.common.UI) object, fieldId);
            case 9 :
                return onFormItemBChanged((com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) object, fieldId);
            case 10 :
                return onFormItemCChanged((com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) object, fieldId);
            case 11 :
                return onSixthLiveDataChanged((androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemMap>) object, fieldId);
            case 12 :
                return onThirdLiveDataChanged((androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemMap>) object, fieldId);
            case 13 :
                return onFifthLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onThirdItemMapChanged((com.module.data.model.base.ItemMap) object, fieldId);
            case 15 :
                return onFormItemEChanged((com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) object, fieldId);
            case 16 :
                return onSecondItemMapChanged((com.module.data.model.base.ItemMap) object, fieldId);
        }
        // An unknown id returns false, so no rebind is requested.
        return false;
    }
    /**
     * Field id 0 is what data binding uses for a change of the whole object. These handlers react
     * only to that id and return false for property-level ids, so those changes cause no rebind.
     */
    public final boolean onFirstItemMapChanged(com.module.data.model.base.ItemMap FirstItemMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemMapChanged(com.module.data.model.base.ItemMap ItemMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFirstLiveDataChanged(androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemMap> FirstLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPrimaryLiveDataChanged(androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemMap> PrimaryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SecondaryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFormItemDChanged(com.module.common.ui.databinding.StdLayoutCommonFormItemBinding FormItemD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFourthLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> FourthLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFormItemAChanged(com.module.common.ui.databinding.StdLayoutCommonFormItemBinding FormItemA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSixthLiveDataChanged(androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemMap> SixthLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFormItemBChanged(com.module.common.ui.databinding.StdLayoutCommonFormItemBinding FormItemB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFormItemCChanged(com.module.common.ui.databinding.StdLayoutCommonFormItemBinding FormItemC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirdLiveDataChanged(androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemMap> ThirdLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFifthLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> FifthLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirdItemMapChanged(com.module.data.model.base.ItemMap ThirdItemMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFormItemEChanged(com.module.common.ui.databinding.StdLayoutCommonFormItemBinding FormItemE, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondItemMapChanged(com.module.data.model.base.ItemMap SecondItemMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * UI is the only observed object that also reacts to specific property ids. Id 1593 sets
     * 0x100000, which is in masks 0x1120100, 0x1140100 and 0x1160100, so it only redraws the two
     * count spans. Id 159 sets 0x200000, which is in 0x1200100, 0x1600100 and 0x1a00100, so it
     * re-tints btnSave and both radio buttons.
     */
    private boolean onUiFieldChange(com.module.data.common.UI uiField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the three variables once, so every branch below works from the same values even if
        // a setter runs meanwhile.
        int trackType = mTrackType;
        int trackState = mTrackState;
        PositiveViewModel positiveViewModel = mPositiveViewModel;

        // checked state of typePositiveB
        boolean negativeChecked;
        int negativeTextColor;
        Drawable negativeDrawable;
        int positiveTextColor;
        // Runs on a full rebind, on a change of the UI object or its property 159, or on a tap on
        // rbNegative.
        if ((dirtyFlags & 0x1600100L) != 0) {
            negativeChecked = rbNegative.isChecked();
            if ((dirtyFlags & 0x1400000L) != 0) {
                dirtyFlags |= negativeChecked ? 74767864430592L : 37383932215296L;
            }
            if ((dirtyFlags & 0x1600100L) != 0) {
                // Records the branch taken as a high bit in the local copy only. Bit 0x100000000,
                // set when rbNegative is checked, is what the later 0x104000000 test uses to fetch
                // colorPrimary for the tint.
                dirtyFlags |= negativeChecked ? 4294967296L : 2147483648L;
            }
            // Drawables and text colors change only on a full rebind or a checked change of
            // rbNegative. A theme change alone, bit 0x200000, skips this block and updates only
            // the tint.
            if ((dirtyFlags & 0x1400000L) != 0) {
                if (negativeChecked) {
                    negativeDrawable = AppCompatResources.getDrawable(rbNegative.getContext(), R.drawable.std_ic_circle_checked);
                } else {
                    negativeDrawable = AppCompatResources.getDrawable(rbNegative.getContext(), R.drawable.std_ic_circle_normal);
                }
                negativeTextColor = ViewDataBinding.getColorFromResource(rbNegative,
                        negativeChecked ? R.color.std_text_color_black_11 : R.color.std_text_color_gray_66);
                // rbPositive's text color mirrors rbNegative's state. If rbNegative is checked,
                // rbNegative gets black_11 and rbPositive gets gray_66; if it is unchecked, the
                // two are swapped.
                if (negativeChecked) {
                    positiveTextColor = ViewDataBinding.getColorFromResource(rbPositive, R.color.std_text_color_gray_66);
                } else {
                    positiveTextColor = ViewDataBinding.getColorFromResource(rbPositive, R.color.std_text_color_black_11);
                }
            } else {
                negativeDrawable = null;
                negativeTextColor = 0;
                positiveTextColor = 0;
            }
        } else {
            negativeChecked = false;
            negativeDrawable = null;
            negativeTextColor = 0;
            positiveTextColor = 0;
        }

        long trackTypeFlags = dirtyFlags & 0x1120100L;
        String trackTypeCountText;
        String trackTypeCount;
        if (trackTypeFlags != 0) {
            // Formats limit_input_count with the current count and the fixed limit 300. For
            // example, trackType 12 gives the arguments (12, 300), and the string "12" is kept
            // alongside for the span call below.
            trackTypeCountText = tvTextCountA.getResources().getString(R.string.limit_input_count, Integer.valueOf(trackType), Integer.valueOf(300));
            trackTypeCount = String.valueOf(trackType);
        } else {
            trackTypeCount = null;
            trackTypeCountText = null;
        }

        Integer colorPrimary;
        int textColorAccent;
        CharSequence trackTypeCountSpan;
        if ((dirtyFlags & 0x1360100L) != 0) {
            // UI.getInstance() returns a shared object that is registered again at local id 8 on
            // each pass, so its changes reach onUiFieldChange.
            UI ui = UI.getInstance();
            updateRegistration(8, ui);
            // colorPrimary stays null when UI is null or when none of the theme-related bits in
            // 0x1200100 are set.
            if ((dirtyFlags & 0x1200100L) != 0 && ui != null) {
                colorPrimary = ui.getColorPrimary();
            } else {
                colorPrimary = null;
            }
            if ((dirtyFlags & 0x1160100L) != 0) {
                // safeUnbox turns a null accent color, or a null UI, into 0.
                textColorAccent = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColorAccent() : null);
                // Bit 0x40000 (trackState) also enters this block, but then trackTypeCountSpan
                // stays null. tvTextCountA is not touched in that case, because its setText is
                // guarded by 0x1120100.
                if (trackTypeFlags != 0) {
                    trackTypeCountSpan = SpannableUtils.colorFirstOccurrence(trackTypeCountText, trackTypeCount, textColorAccent);
                } else {
                    trackTypeCountSpan = null;
                }
            } else {
                trackTypeCountSpan = null;
                textColorAccent = 0;
            }
        } else {
            trackTypeCountSpan = null;
            textColorAccent = 0;
            colorPrimary = null;
        }

        CharSequence trackStateCountSpan;
        // Every bit of 0x1140100 is also in 0x1160100, so textColorAccent has already been read
        // from UI whenever this block runs.
        if ((dirtyFlags & 0x1140100L) != 0) {
            String trackStateCount = String.valueOf(trackState);
            trackStateCountSpan = SpannableUtils.colorFirstOccurrence(tvTextCountC.getResources()
                    .getString(R.string.limit_input_count, Integer.valueOf(trackState), Integer.valueOf(300)), trackStateCount, textColorAccent);
        } else {
            trackStateCountSpan = null;
        }

        // checked state of typePositiveA
        long positiveCheckedFlags = dirtyFlags & 0x1a00100L;
        // Runs on a full rebind, a UI change, UI property 159 or a tap on rbPositive; the reread
        // checked state feeds the drawable, panel visibility and tint.
        boolean positiveChecked;
        int typePositivePanelVisibility;
        Drawable positiveDrawable;
        if (positiveCheckedFlags != 0) {
            positiveChecked = rbPositive.isChecked();
            if (positiveCheckedFlags != 0) {
                // Sets bit 0x4000000 when rbPositive is checked. The later 0x104000000 test relies
                // on that bit to load colorPrimary for the tint.
                dirtyFlags |= positiveChecked ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 0x1800000L) != 0) {
                dirtyFlags |= positiveChecked ? 281543696187392L : 140771848093696L;
            }
            if ((dirtyFlags & 0x1800000L) != 0) {
                if (positiveChecked) {
                    positiveDrawable = AppCompatResources.getDrawable(rbPositive.getContext(), R.drawable.std_ic_circle_checked);
                } else {
                    positiveDrawable = AppCompatResources.getDrawable(rbPositive.getContext(), R.drawable.std_ic_circle_normal);
                }
                // INVISIBLE keeps typePositivePanel's space in the layout while it is hidden.
                if (!positiveChecked) {
                    typePositivePanelVisibility = View.INVISIBLE;
                } else {
                    typePositivePanelVisibility = View.VISIBLE;
                }
            } else {
                positiveDrawable = null;
                typePositivePanelVisibility = 0;
            }
        } else {
            positiveDrawable = null;
            typePositivePanelVisibility = 0;
            positiveChecked = false;
        }

        String trackMethodName;
        boolean trackMethodNameNull;
        String criticalValueName;
        boolean criticalValueNameNull;
        String nextTrackDate;
        boolean nextTrackDateNull;
        String trackResultName;
        boolean trackResultNameNull;
        String nextTrackMethodName;
        boolean nextTrackMethodNameNull;
        String trackDate;
        String trackPerson;
        // The mask is the union of the six LiveData masks below, so the whole group is skipped
        // when none of them changed.
        if ((dirtyFlags & 0x109785fL) != 0) {
            long trackMethodDirty = dirtyFlags & 0x1090004L;
            // Fetches the LiveData from the view model and reads its value, registering both
            // levels. A newly posted ItemMap (bit 0x4) and a change on the current ItemMap (bit
            // 0x10000) each trigger a rebind.
            if (trackMethodDirty != 0) {
                LiveData trackMethodData;
                if (positiveViewModel != null) {
                    trackMethodData = positiveViewModel.getTrackMethod();
                } else {
                    trackMethodData = null;
                }
                // Registering a null LiveData drops any earlier observer at id 2, for example
                // after the view model is set to null.
                updateLiveDataRegistration(2, trackMethodData);
                ItemMap trackMethod;
                if (trackMethodData != null) {
                    trackMethod = (ItemMap) trackMethodData.getValue();
                } else {
                    trackMethod = null;
                }
                updateRegistration(16, trackMethod);
                if (trackMethod != null) {
                    trackMethodName = trackMethod.getName();
                } else {
                    trackMethodName = null;
                }
                trackMethodNameNull = trackMethodName == null;
                if (trackMethodDirty != 0) {
                    // Records which branch the null check took. The name itself is turned into an
                    // empty string further down.
                    dirtyFlags |= trackMethodNameNull ? 268435456L : 134217728L;
                }
            } else {
                trackMethodName = null;
                trackMethodNameNull = false;
            }

            // Same two-level pattern for the critical value, with the LiveData at id 3 (bit 0x8)
            // and its ItemMap at id 14 (bit 0x4000).
            long criticalValueDirty = dirtyFlags & 0x1084008L;
            if (criticalValueDirty != 0) {
                LiveData criticalValueData;
                if (positiveViewModel != null) {
                    criticalValueData = positiveViewModel.getCriticalValue();
                } else {
                    criticalValueData = null;
                }
                updateLiveDataRegistration(3, criticalValueData);
                ItemMap criticalValue;
                if (criticalValueData != null) {
                    criticalValue = (ItemMap) criticalValueData.getValue();
                } else {
                    criticalValue = null;
                }
                updateRegistration(14, criticalValue);
                if (criticalValue != null) {
                    criticalValueName = criticalValue.getName();
                } else {
                    criticalValueName = null;
                }
                criticalValueNameNull = criticalValueName == null;
                if (criticalValueDirty != 0) {
                    dirtyFlags |= criticalValueNameNull ? 17179869184L : 8589934592L;
                }
            } else {
                criticalValueName = null;
                criticalValueNameNull = false;
            }

            // A String LiveData at id 4 (bit 0x10), with no nested object to observe.
            long nextTrackDateDirty = dirtyFlags & 0x1080010L;
            if (nextTrackDateDirty != 0) {
                LiveData nextTrackDateData;
                if (positiveViewModel != null) {
                    nextTrackDateData = positiveViewModel.getNextTrackDate();
                } else {
                    nextTrackDateData = null;
                }
                updateLiveDataRegistration(4, nextTrackDateData);
                if (nextTrackDateData != null) {
                    nextTrackDate = (String) nextTrackDateData.getValue();
                } else {
                    nextTrackDate = null;
                }
                nextTrackDateNull = nextTrackDate == null;
                if (nextTrackDateDirty != 0) {
                    dirtyFlags |= nextTrackDateNull ? 274877906944L : 137438953472L;
                }
            } else {
                nextTrackDate = null;
                nextTrackDateNull = false;
            }

            // The track date at id 6 (bit 0x40) is passed on unchanged, so a null value reaches
            // syncDate as null.
            if ((dirtyFlags & 0x1080040L) != 0) {
                LiveData trackDateData;
                if (positiveViewModel != null) {
                    trackDateData = positiveViewModel.getTrackDate();
                } else {
                    trackDateData = null;
                }
                updateLiveDataRegistration(6, trackDateData);
                if (trackDateData != null) {
                    trackDate = (String) trackDateData.getValue();
                } else {
                    trackDate = null;
                }
            } else {
                trackDate = null;
            }

            // The track result has its LiveData at id 11 (bit 0x800) and its ItemMap at id 0 (bit
            // 0x1).
            long trackResultDirty = dirtyFlags & 0x1080801L;
            if (trackResultDirty != 0) {
                LiveData trackResultData;
                if (positiveViewModel != null) {
                    trackResultData = positiveViewModel.getTrackResult();
                } else {
                    trackResultData = null;
                }
                updateLiveDataRegistration(11, trackResultData);
                ItemMap trackResult;
                if (trackResultData != null) {
                    trackResult = (ItemMap) trackResultData.getValue();
                } else {
                    trackResult = null;
                }
                updateRegistration(0, trackResult);
                if (trackResult != null) {
                    trackResultName = trackResult.getName();
                } else {
                    trackResultName = null;
                }
                trackResultNameNull = trackResultName == null;
                if (trackResultDirty != 0) {
                    dirtyFlags |= trackResultNameNull ? 17592186044416L : 8796093022208L;
                }
            } else {
                trackResultName = null;
                trackResultNameNull = false;
            }

            // The next track method has its LiveData at id 12 (bit 0x1000) and its ItemMap at id 1
            // (bit 0x2).
            long nextTrackMethodDirty = dirtyFlags & 0x1081002L;
            if (nextTrackMethodDirty != 0) {
                LiveData nextTrackMethodData;
                if (positiveViewModel != null) {
                    nextTrackMethodData = positiveViewModel.getNextTrackMethod();
                } else {
                    nextTrackMethodData = null;
                }
                updateLiveDataRegistration(12, nextTrackMethodData);
                ItemMap nextTrackMethod;
                if (nextTrackMethodData != null) {
                    nextTrackMethod = (ItemMap) nextTrackMethodData.getValue();
                } else {
                    nextTrackMethod = null;
                }
                updateRegistration(1, nextTrackMethod);
                if (nextTrackMethod != null) {
                    nextTrackMethodName = nextTrackMethod.getName();
                } else {
                    nextTrackMethodName = null;
                }
                nextTrackMethodNameNull = nextTrackMethodName == null;
                if (nextTrackMethodDirty != 0) {
                    dirtyFlags |= nextTrackMethodNameNull ? 1099511627776L : 549755813888L;
                }
            } else {
                nextTrackMethodName = null;
                nextTrackMethodNameNull = false;
            }

            // The track person at id 13 (bit 0x2000) is passed on unchanged, like the track date.
            if ((dirtyFlags & 0x1082000L) != 0) {
                LiveData trackPersonData;
                if (positiveViewModel != null) {
                    trackPersonData = positiveViewModel.getTrackPerson();
                } else {
                    trackPersonData = null;
                }
                updateLiveDataRegistration(13, trackPersonData);
                if (trackPersonData != null) {
                    trackPerson = (String) trackPersonData.getValue();
                } else {
                    trackPerson = null;
                }
            } else {
                trackPerson = null;
            }
        } else {
            // With no LiveData bit set, every value stays null and every null marker stays false.
            // The row setters below are skipped anyway, because their masks match the ones that
            // were just tested.
            trackPerson = null;
            nextTrackMethodName = null;
            trackDate = null;
            nextTrackMethodNameNull = false;
            trackMethodName = null;
            trackMethodNameNull = false;
            criticalValueName = null;
            criticalValueNameNull = false;
            nextTrackDate = null;
            nextTrackDateNull = false;
            trackResultName = null;
            trackResultNameNull = false;
        }

        long trackMethodFlags = dirtyFlags & 0x1090004L;
        String trackMethodText;
        if (trackMethodFlags != 0) {
            // A null name becomes "" before it reaches formItemFourth. The same substitution
            // applies to the other selectable rows, but not to syncDate or syncMember.
            trackMethodText = trackMethodNameNull ? "" : trackMethodName;
        } else {
            trackMethodText = null;
        }
        // Covers a tap on one radio button alone. Bit 0x800000 misses 0x1360100, so colorPrimary
        // is still null; if rbPositive ended up checked, bit 0x4000000 is set and UI is read here
        // so the tint has a color.
        if ((dirtyFlags & 0x104000000L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(8, ui);
            if (ui != null) {
                colorPrimary = ui.getColorPrimary();
            }
        }
        long criticalValueFlags = dirtyFlags & 0x1084008L;
        String criticalValueText = criticalValueFlags != 0 ? criticalValueNameNull ? "" : criticalValueName : null;
        long nextTrackDateFlags = dirtyFlags & 0x1080010L;
        String nextTrackDateText;
        if (nextTrackDateFlags != 0) {
            nextTrackDateText = nextTrackDateNull ? "" : nextTrackDate;
        } else {
            nextTrackDateText = null;
        }
        long nextTrackMethodFlags = dirtyFlags & 0x1081002L;
        String nextTrackMethodText = nextTrackMethodFlags != 0 ? nextTrackMethodNameNull ? "" : nextTrackMethodName : null;
        long trackResultFlags = dirtyFlags & 0x1080801L;
        String trackResultText;
        if (trackResultFlags != 0) {
            trackResultText = trackResultNameNull ? "" : trackResultName;
        } else {
            trackResultText = null;
        }

        // A checked button is tinted with the theme's colorPrimary; an unchecked one uses
        // std_ic_circle_normal_color.
        long positiveTintFlags = dirtyFlags & 0x1a00100L;
        Integer positiveTint;
        if (positiveTintFlags != 0) {
            int tint;
            if (positiveChecked) {
                tint = colorPrimary;
            } else {
                tint = ViewDataBinding.getColorFromResource(rbPositive, R.color.std_ic_circle_normal_color);
            }
            positiveTint = tint;
        } else {
            positiveTint = null;
        }
        long negativeTintFlags = dirtyFlags & 0x1600100L;
        Integer negativeTint;
        if (negativeTintFlags != 0) {
            int tint;
            if (negativeChecked) {
                tint = colorPrimary;
            } else {
                tint = ViewDataBinding.getColorFromResource(rbNegative, R.color.std_ic_circle_normal_color);
            }
            negativeTint = tint;
        } else {
            negativeTint = null;
        }

        // setBackgroundTintList exists only from API 21, so older devices keep btnSave's default
        // background.
        if ((dirtyFlags & 0x1200100L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.btnSave.setBackgroundTintList(Converters.convertColorToColorStateList(colorPrimary));
        }
        // One-time setup on a full rebind. The five selectable rows get titles, the please_select
        // hint, enabled state and gravity 0, while syncDate and syncMember are disabled with
        // gravity 4. The three text rows get arrow visibility 4, the value of View.INVISIBLE.
        if ((dirtyFlags & 0x1000000L) != 0) {
            this.formItemFirst.setHint(getRoot().getResources().getString(R.string.please_select));
            this.formItemFirst.setEnabled(true);
            this.formItemFirst.setGravity(0);
            this.formItemFirst.setTitle(getRoot().getResources().getString(R.string.positive_track_critical_value));
            this.formItemSecond.setHint(getRoot().getResources().getString(R.string.please_select));
            this.formItemSecond.setEnabled(true);
            this.formItemSecond.setGravity(0);
            this.formItemSecond.setTitle(getRoot().getResources().getString(R.string.positive_track_next_track_date));
            this.formItemThird.setHint(getRoot().getResources().getString(R.string.please_select));
            this.formItemThird.setEnabled(true);
            this.formItemThird.setGravity(0);
            this.formItemThird.setTitle(getRoot().getResources().getString(R.string.positive_track_next_track_method));
            this.formItemFourth.setHint(getRoot().getResources().getString(R.string.please_select));
            this.formItemFourth.setEnabled(true);
            this.formItemFourth.setGravity(0);
            this.formItemFourth.setTitle(getRoot().getResources().getString(R.string.positive_track_method));
            this.formItemFifth.setHint(getRoot().getResources().getString(R.string.please_select));
            this.formItemFifth.setEnabled(true);
            this.formItemFifth.setGravity(0);
            this.formItemFifth.setTitle(getRoot().getResources().getString(R.string.positive_track_result));
            this.syncDate.setEnabled(false);
            this.syncDate.setGravity(4);
            this.syncDate.setTitle(getRoot().getResources().getString(R.string.positive_track_date));
            this.syncMember.setEnabled(false);
            this.syncMember.setGravity(4);
            this.syncMember.setTitle(getRoot().getResources().getString(R.string.positive_track_person));
            this.syncRecord.setItemPadding((int) getRoot().getResources().getDimension(R.dimen.dp_16));
            this.syncRecord.setArrowVisibility(4);
            this.syncRecord.setTitle(getRoot().getResources().getString(R.string.track_record));
            this.typePositive.setArrowVisibility(4);
            this.typePositive.setTitle(getRoot().getResources().getString(R.string.positive_track_is_closure));
            this.typeSick.setItemPadding((int) getRoot().getResources().getDimension(R.dimen.dp_16));
            this.typeSick.setArrowVisibility(4);
            this.typeSick.setTitle(getRoot().getResources().getString(R.string.positive_track_tip));

            // Wires each button's checked changes to its inverse listener, which sets the button's
            // dirty bit and requests a rebind. This is done once, because the listeners stay
            // attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbPositive, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbPositiveandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbNegative, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbNegativeandroidCheckedAttrChanged);
        }
        // Each row is updated only when its own mask was hit, so an unrelated change leaves the
        // others alone.
        if (criticalValueFlags != 0) {
            this.formItemFirst.setValue(criticalValueText);
        }
        if (nextTrackDateFlags != 0) {
            this.formItemSecond.setValue(nextTrackDateText);
        }
        if (nextTrackMethodFlags != 0) {
            this.formItemThird.setValue(nextTrackMethodText);
        }
        if (trackMethodFlags != 0) {
            this.formItemFourth.setValue(trackMethodText);
        }
        if (trackResultFlags != 0) {
            this.formItemFifth.setValue(trackResultText);
        }
        // syncDate and syncMember receive raw values, so null is passed through unchanged.
        if ((dirtyFlags & 0x1080040L) != 0) {
            this.syncDate.setValue(trackDate);
        }
        if ((dirtyFlags & 0x1082000L) != 0) {
            this.syncMember.setValue(trackPerson);
        }
        if ((dirtyFlags & 0x1140100L) != 0) {
            TextViewBindingAdapter.setText(this.tvTextCountC, trackStateCountSpan);
        }
        // The panel's visibility and rbPositive's drawable share the 0x1800000 condition, so both
        // follow rbPositive's checked state together.
        if ((dirtyFlags & 0x1800000L) != 0) {
            this.typePositivePanel.setVisibility(typePositivePanelVisibility);
            TextViewBindingAdapter.setDrawableStart(this.rbPositive, positiveDrawable);
        }
        if ((dirtyFlags & 0x1120100L) != 0) {
            TextViewBindingAdapter.setText(this.tvTextCountA, trackTypeCountSpan);
        }
        // The tint is refreshed on a checked change, a UI change or UI property 159. On a tap, the
        // color comes from the refetch above.
        if (positiveTintFlags != 0) {
            ViewBindingAdapters.setButtonTint(this.rbPositive, positiveTint);
        }
        // Applies rbPositive's text color here because its value comes from rbNegative's state.
        if ((dirtyFlags & 0x1400000L) != 0) {
            this.rbPositive.setTextColor(positiveTextColor);
            TextViewBindingAdapter.setDrawableStart(this.rbNegative, negativeDrawable);
            this.rbNegative.setTextColor(negativeTextColor);
        }
        if (negativeTintFlags != 0) {
            ViewBindingAdapters.setButtonTint(this.rbNegative, negativeTint);
        }
        // Runs the included bindings after their values have been set above, so the rows show the
        // new values in this same pass.
        executeBindingsOn(formItemFirst);
        executeBindingsOn(syncDate);
        executeBindingsOn(syncMember);
        executeBindingsOn(formItemFourth);
        executeBindingsOn(formItemFifth);
        executeBindingsOn(syncRecord);
        executeBindingsOn(typePositive);
        executeBindingsOn(formItemSecond);
        executeBindingsOn(formItemThird);
        executeBindingsOn(typeSick);
    }
}
