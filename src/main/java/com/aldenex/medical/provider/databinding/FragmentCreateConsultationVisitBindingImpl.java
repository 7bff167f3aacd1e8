/*
 * Binds the consultation-visit form: four LiveData from the view model fill two editable texts and
 * two labels, and two inverse listeners write typed text back to the view model. Five included
 * media panels and a marquee warning are child bindings, and invalidation, pending checks, the
 * lifecycle owner and execution are each forwarded to all six. The setters and onFieldChange set
 * dirty bits, and executeBindings clears them under the lock and rebinds. The 0x10 bit, set only
 * by invalidateAll, attaches the text watchers and the panel titles.
 */
package com.aldenex.medical.provider.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.consultation.CreateConsultationVisitViewModel;
import com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.BR;

public class FragmentCreateConsultationVisitBindingImpl extends FragmentCreateConsultationVisitBinding {

    /** The five media panels and the marquee warning are included layouts, children of the scrolling column (binding_35). */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 36 binding slots. setIncludes pairs the six names, slot indices and layout
        // ids by position, so the three arrays must keep the same length and order: name i is
        // created into slot indices[i] from layouts[i].
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(35,
            new String[] {"layout_consultation_media", "layout_consultation_media", "layout_consultation_media", "layout_consultation_media", "layout_consultation_media", "std_layout_marquee_warning"},
            new int[] {6, 7, 8, 9, 10, 11},
            new int[] {R.layout.layout_consultation_media, R.layout.layout_consultation_media, R.layout.layout_consultation_media, R.layout.layout_consultation_media, R.layout.layout_consultation_media, com.module.common.ui.R.layout.std_layout_marquee_warning});
        // These are the views found by id, in slots 1–5 and 12–34. Slot 0 is the root FrameLayout
        // and slots 6–11 hold the included bindings, so none of those appear here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierTop, 1);
        sViewsWithIds.put(R.id.viewSpacer, 2);
        sViewsWithIds.put(R.id.etFirst, 3);
        sViewsWithIds.put(R.id.etSecond, 4);
        sViewsWithIds.put(R.id.barrierBottom, 5);
        sViewsWithIds.put(R.id.viewA, 12);
        sViewsWithIds.put(R.id.viewB, 13);
        sViewsWithIds.put(R.id.viewC, 14);
        sViewsWithIds.put(R.id.rbFirst, 15);
        sViewsWithIds.put(R.id.rbSecond, 16);
        sViewsWithIds.put(R.id.viewD, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.rgType, 19);
        sViewsWithIds.put(R.id.viewE, 20);
        sViewsWithIds.put(R.id.tvLabel1, 21);
        sViewsWithIds.put(R.id.tvLabel2, 22);
        sViewsWithIds.put(R.id.tvLabel3, 23);
        sViewsWithIds.put(R.id.tvLabel4, 24);
        sViewsWithIds.put(R.id.tvLabel5, 25);
        sViewsWithIds.put(R.id.tvLabel6, 26);
        sViewsWithIds.put(R.id.tvLabel7, 27);
        sViewsWithIds.put(R.id.tvLabel8, 28);
        sViewsWithIds.put(R.id.tvLabel9, 29);
        sViewsWithIds.put(R.id.tvLabel10, 30);
        sViewsWithIds.put(R.id.tvLabel11, 31);
        sViewsWithIds.put(R.id.tvLabel12, 32);
        sViewsWithIds.put(R.id.tvLabel13, 33);
        sViewsWithIds.put(R.id.tvLabel14, 34);
    }

    public FragmentCreateConsultationVisitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array of 36 entries holds slots 0 to 35, the highest slot the includes use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the base constructor expects; a layout that puts another view
     * class in a slot fails here with ClassCastException.
     */
    public FragmentCreateConsultationVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed fields: 0 the view model's visit time, 1 its visit length, 2 the fee (visitDate), 3 the reason.
        super(bindingComponent, root, 4
            , (Barrier) bindings[1]
            , (View) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (Barrier) bindings[5]
            , (LayoutConsultationMediaBinding) bindings[6]
            , (LayoutConsultationMediaBinding) bindings[7]
            , (LayoutConsultationMediaBinding) bindings[8]
            , (LayoutConsultationMediaBinding) bindings[9]
            , (LayoutConsultationMediaBinding) bindings[10]
            , (StdLayoutMarqueeWarningBinding) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[16]
            , (View) bindings[17]
            , (RecyclerView) bindings[18]
            , (RadioGroup) bindings[19]
            , (View) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the root tag is set, and also invalidates mediaFirst through
        // marqueeWarning, so the whole form starts out fully dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier value, including the all-ones initial one,
            // becomes 0x10; that still passes the 0x1f test and binds everything.
            mDirtyFlags = 0x10L;
        }
        mediaFirst.invalidateAll();
        mediaSecond.invalidateAll();
        mediaThird.invalidateAll();
        mediaFourth.invalidateAll();
        mediaFifth.invalidateAll();
        marqueeWarning.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first; the children are then asked in order, and the
        // first one with pending bindings ends the check.
        return mediaFirst.hasPendingBindings()
            || mediaSecond.hasPendingBindings()
            || mediaThird.hasPendingBindings()
            || mediaFourth.hasPendingBindings()
            || mediaFifth.hasPendingBindings()
            || marqueeWarning.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Three variables are accepted, and any other id returns false untouched. A null value for
        // BR.confirm throws NullPointerException when it is unboxed for setConfirm, and a value of
        // the wrong class throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CreateConsultationVisitViewModel) variable);
        } else if (BR.confirm == variableId) {
            setConfirm((Boolean) variable);
        } else if (BR.patient == variableId) {
            setPatient((ItemPatient) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(CreateConsultationVisitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // On the next pass, a new view model makes executeBindings fetch and re-register all
            // four LiveData from it, replacing the old registrations in slots 0–3.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setConfirm(boolean Confirm) {
        this.mConfirm = Confirm;
        // The setters for the other variables share markDirty and bit 0x8, which lies inside the
        // 0x1f mask, so the next pass rebinds the four view-model values.
        markDirty();
    }

    public void setSwitchPatientEnabled(boolean SwitchPatientEnabled) {
        this.mSwitchPatientEnabled = SwitchPatientEnabled;
        markDirty();
    }

    public void setPreVisitId(String PreVisitId) {
        this.mPreVisitId = PreVisitId;
        markDirty();
    }

    public void setMaxAttendance(int MaxAttendance) {
        this.mMaxAttendance = MaxAttendance;
        markDirty();
    }

    public void setTimeLength(int TimeLength) {
        this.mTimeLength = TimeLength;
        markDirty();
    }

    public void setPatient(ItemPatient Patient) {
        this.mPatient = Patient;
        markDirty();
    }

    public void setHistoryPdfName(SpannableString HistoryPdfName) {
        this.mHistoryPdfName = HistoryPdfName;
        markDirty();
    }

    public void setLabPdfName(SpannableString LabPdfName) {
        this.mLabPdfName = LabPdfName;
        markDirty();
    }

    public void setImagingPdfName(SpannableString ImagingPdfName) {
        this.mImagingPdfName = ImagingPdfName;
        markDirty();
    }

    public void setPathologyPdfName(SpannableString PathologyPdfName) {
        this.mPathologyPdfName = PathologyPdfName;
        markDirty();
    }

    public void setOtherPdfName(SpannableString OtherPdfName) {
        this.mOtherPdfName = OtherPdfName;
        markDirty();
    }

    /**
     * Sets the bit under the lock and requests the rebind after releasing it, as setViewModel
     * does.
     */
    private void markDirty() {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as this binding, so all LiveData observed across the form
        // follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mediaFirst.setLifecycleOwner(lifecycleOwner);
        mediaSecond.setLifecycleOwner(lifecycleOwner);
        mediaThird.setLifecycleOwner(lifecycleOwner);
        mediaFourth.setLifecycleOwner(lifecycleOwner);
        mediaFifth.setLifecycleOwner(lifecycleOwner);
        marqueeWarning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the bit: id 2, the fee, gives 1L << 2 = 0x4. fieldId is not
        // checked, so any report for slots 0–3 marks that slot, and ids outside that range return
        // false.
        if (localFieldId >= 0 && localFieldId <= 3) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits together means a change that arrives during the pass sets
        // new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateConsultationVisitViewModel viewModel = mViewModel;
        // Any of the five bits rebinds all four values together; for example, a reason-only change
        // (0x8) also rewrites the fee, the time and the length.
        if ((dirtyFlags & 0x1fL) != 0) {
            MutableLiveData<String> visitTime = viewModel == null ? null : viewModel.getVisitTime();
            MutableLiveData<Integer> visitLength = viewModel == null ? null : viewModel.getVisitLength();
            MutableLiveData<String> fee = viewModel == null ? null : viewModel.getVisitDate();
            MutableLiveData<String> reason = viewModel == null ? null : viewModel.getVisitReason();
            // Slots 0–3 match the count of 4 passed to super. A null LiveData, as when no view
            // model is set, removes that slot's observation.
            updateLiveDataRegistration(0, visitTime);
            updateLiveDataRegistration(1, visitLength);
            updateLiveDataRegistration(2, fee);
            updateLiveDataRegistration(3, reason);
            // etFirst is the fee input and etSecond the reason, two-way with the view model.
            TextViewBindingAdapter.setText(this.etFirst, fee == null ? null : fee.getValue());
            TextViewBindingAdapter.setText(this.etSecond, reason == null ? null : reason.getValue());
            // tvLabel2 opens the date picker and shows the chosen time; tvLabel13 the visit length.
            TextViewBindingAdapter.setText(this.tvLabel2, visitTime == null ? null : visitTime.getValue());
            // A length of 30 shows as "30"; a null view model, LiveData or value clears the label.
            Integer length = visitLength == null ? null : visitLength.getValue();
            TextViewBindingAdapter.setText(this.tvLabel13, length == null ? null : String.valueOf(length));
        }
        // Only invalidateAll sets 0x10, so watchers and titles are applied once per full
        // invalidation, not on each value change. The titles are read from string resources
        // through the root view's Resources.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etFirst, null, null, null, feeInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.etSecond, null, null, null, reasonInverseListener);
            mediaFirst.setTitle(getRoot().getResources().getString(R.string.consultation_image_report));
            mediaSecond.setTitle(getRoot().getResources().getString(R.string.consultation_lab_report));
            mediaThird.setTitle(getRoot().getResources().getString(R.string.consultation_medical_record));
            mediaFourth.setTitle(getRoot().getResources().getString(R.string.consultation_other_media));
            mediaFifth.setTitle(getRoot().getResources().getString(R.string.consultation_patient_history));
        }
        // The children are executed on every pass, after this binding's own views, even when this
        // pass had no dirty bits.
        executeBindingsOn(mediaFirst);
        executeBindingsOn(mediaSecond);
        executeBindingsOn(mediaThird);
        executeBindingsOn(mediaFourth);
        executeBindingsOn(mediaFifth);
        executeBindingsOn(marqueeWarning);
    }

    /** Inverse of viewModel.visitDate.getValue(): the fee typed into etFirst. */
    private final InverseBindingListener feeInverseListener = () -> {
        // With no view model attached, the typed text is not stored anywhere.
        if (mViewModel != null) {
            mViewModel.getVisitDate().setValue(TextViewBindingAdapter.getTextString(etFirst));
        }
    };

    /** Inverse of viewModel.visitReason.getValue(): the reason typed into etSecond. */
    private final InverseBindingListener reasonInverseListener = () -> {
        // Like the fee listener, this is attached to etSecond only by the 0x10 block of
        // executeBindings; until that pass runs, typing is not written back.
        if (mViewModel != null) {
            mViewModel.getVisitReason().setValue(TextViewBindingAdapter.getTextString(etSecond));
        }
    };

    /** 0x1 visit time, 0x2 visit length (0x4, 0x8 also the fee and reason fields), 0x4 viewModel, 0x8 the other variables, 0x10 the first full binding. */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
