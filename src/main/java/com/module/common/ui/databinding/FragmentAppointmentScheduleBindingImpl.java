/*
 * Binds an AppointmentVM and the shared UI color state to the appointment schedule layout. Changes
 * are tracked as bits in mDirtyFlags and applied later in executeBindings. LiveData and UI
 * property notifications set bits through onFieldChange, while setViewModel and invalidateAll set
 * their own bits and request a rebind. executeBindings takes a snapshot of the flags and clears
 * them under the lock. It then reads and re-observes only the sources whose bits are set, and
 * writes visibility, text and colors to the views, each write guarded by the same masks.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.common.ui.R;
import com.module.common.ui.appointment.AppointmentVM;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentAppointmentScheduleBindingImpl extends FragmentAppointmentScheduleBinding {

    /**
     * No other layouts are included, so no included-binding slots are reserved.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array;
     * recycler_schedule goes to index 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_schedule, 5);
    }
    // dirty flags, see the flag mapping below
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView mboundView4;

    public FragmentAppointmentScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The value 6 is the number of view slots (indexes 0 to 5) that mapBindings fills from the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentAppointmentScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the number of observed-field slots, matching localFieldIds 0 to 4 in
        // onFieldChange; bindings indexes 1, 5, 2 and 3 go to the superclass views in that order.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each view located through the layout has its tag cleared once it has been mapped.
        this.scheduleLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x100 is part of every mask tested in
                // executeBindings (0x1c2, 0x13d, 0x121, 0x124, 0x128, 0x130, 0x142, 0x182), so
                // every branch runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell the variable was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((AppointmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AppointmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is inside the masks of all four LiveData reads, so a new view model rereads
            // and re-observes them all, but it does not refresh the UI colors.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings: 0 survey answer, 1 UI, 2 booking flag, 3
        // patient info, 4 price info. Returning true records the change.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 2 :
                return onChangeTimeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHintData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> Status, int fieldId) {
        // LiveData changes arrive with BR._all, and only those set the bit; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2, which lies in both color masks. A tintColor change sets only
     * 0x40, so 0x142 reapplies the tint while 0x182 is not hit and the text color is left alone. A
     * textColor change works the same way with 0x80.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTimeData(androidx.lifecycle.MutableLiveData<java.lang.String> TimeData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleData(androidx.lifecycle.MutableLiveData<java.lang.String> TitleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHintData(androidx.lifecycle.MutableLiveData<java.lang.String> HintData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means that a change arriving during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentVM viewModel = mViewModel;
        Integer uiTintColor;
        int uiTextColor;
        // 0x1c2 combines invalidate-all, the textColor and tintColor bits and the UI object bit.
        if ((dirtyFlags & 0x1c2L) != 0) {
            // read UI.current()
            UI ui = UI.current();
            // Slot 1 is pointed at whatever UI.current() returns now, so later tintColor and
            // textColor notifications from that object reach onChangeUi.
            updateRegistration(1, ui);
            // read UI.current().tintColor
            uiTintColor = (dirtyFlags & 0x142L) != 0 && ui != null ? ui.getTintColor() : null;
            // read UI.current().textColor
            uiTextColor = (dirtyFlags & 0x182L) != 0 ? safeUnbox(ui != null ? ui.getTextColor() : null) : 0;
        }
        else {
            // These defaults are only used when no color bit is set, and in that case both color
            // writes below are skipped.
            uiTextColor = 0;
            uiTintColor = null;
        }

        // Each result keeps its default unless the mask for its source is set in this pass.
        boolean statusEq1 = false;
        String bookingFlagGetValue = null;
        boolean bookingFlagGetValueIsNull = false;
        boolean bookingFlagNotEmpty = false;
        String patientInfoGetValue = null;
        boolean patientInfoGetValueIsNull = false;
        String priceInfoGetValue = null;
        boolean priceInfoGetValueIsNull = false;
        boolean priceInfoNotEmpty = false;

        // 0x13d is the union of the four LiveData masks, so this block is skipped when only the
        // colors changed.
        if ((dirtyFlags & 0x13dL) != 0) {

            if ((dirtyFlags & 0x121L) != 0) {
                    LiveData<Integer> surveyAnswer;
                    if (viewModel != null) {
                        // read viewModel.getSurveyAnswer()
                        surveyAnswer = viewModel.getSurveyAnswer();
                    }
                    else {
                        surveyAnswer = null;
                    }
                    // Slot 0 is pointed at the current LiveData, so swapping the view model moves
                    // the observer; with a null view model, nothing is observed in that slot.
                    updateLiveDataRegistration(0, surveyAnswer);

                    // safeUnbox turns null into 0, so a missing view model or an unset value gives
                    // false; only a value of exactly 1 gives true.
                    Integer surveyAnswerGetValue = null;
                    if (surveyAnswer != null) {
                        // read viewModel.getSurveyAnswer().getValue()
                        surveyAnswerGetValue = surveyAnswer.getValue();
                    }

                    // read viewModel.getSurveyAnswer().getValue() == 1
                    statusEq1 = safeUnbox(surveyAnswerGetValue) == 1;
            }
            if ((dirtyFlags & 0x124L) != 0) {
                    LiveData<String> bookingFlag;
                    if (viewModel != null) {
                        // read viewModel.getBookingFlag()
                        bookingFlag = viewModel.getBookingFlag();
                    }
                    else {
                        bookingFlag = null;
                    }
                    updateLiveDataRegistration(2, bookingFlag);

                    if (bookingFlag != null) {
                        // read viewModel.getBookingFlag().getValue()
                        bookingFlagGetValue = bookingFlag.getValue();
                    }

                    // read (viewModel.getBookingFlag().getValue()) == (null)
                    bookingFlagGetValueIsNull = bookingFlagGetValue == null;
                    // read TextUtils.isEmpty(viewModel.getBookingFlag().getValue())
                    boolean bookingFlagEmpty = TextUtils.isEmpty(bookingFlagGetValue);
                if((dirtyFlags & 0x124L) != 0) {
                    if(bookingFlagGetValueIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // TextUtils.isEmpty is true for both null and "", so the header is shown only
                    // for non-empty text.
                    bookingFlagNotEmpty = !bookingFlagEmpty;
            }
            if ((dirtyFlags & 0x128L) != 0) {
                    LiveData<String> patientInfo;
                    if (viewModel != null) {
                        // read viewModel.getPatientInfo()
                        patientInfo = viewModel.getPatientInfo();
                    }
                    else {
                        patientInfo = null;
                    }
                    updateLiveDataRegistration(3, patientInfo);

                    if (patientInfo != null) {
                        // read viewModel.getPatientInfo().getValue()
                        patientInfoGetValue = patientInfo.getValue();
                    }

                    // read (viewModel.getPatientInfo().getValue()) == (null)
                    patientInfoGetValueIsNull = patientInfoGetValue == null;
                if((dirtyFlags & 0x128L) != 0) {
                    if(patientInfoGetValueIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {
                    LiveData<String> priceInfo;
                    if (viewModel != null) {
                        // read viewModel.getPriceInfo()
                        priceInfo = viewModel.getPriceInfo();
                    }
                    else {
                        priceInfo = null;
                    }
                    updateLiveDataRegistration(4, priceInfo);

                    if (priceInfo != null) {
                        // read viewModel.getPriceInfo().getValue()
                        priceInfoGetValue = priceInfo.getValue();
                    }

                    // read (viewModel.getPriceInfo().getValue()) == (null)
                    priceInfoGetValueIsNull = priceInfoGetValue == null;
                    // read TextUtils.isEmpty(viewModel.getPriceInfo().getValue())
                    boolean priceInfoEmpty = TextUtils.isEmpty(priceInfoGetValue);
                if((dirtyFlags & 0x130L) != 0) {
                    if(priceInfoGetValueIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    priceInfoNotEmpty = !priceInfoEmpty;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x128L) != 0) {
                // read (viewModel.getPatientInfo().getValue() == null) ? "" : viewModel.getPatientInfo().getValue()
                if (patientInfoGetValueIsNull) {
                    // Null becomes "" so the footer receives an empty string instead of null.
                    patientInfoGetValue = "";
                }
        }
        else {
                // Outside this mask the footer write is skipped as well, so this null never
                // reaches a view.
                patientInfoGetValue = null;
        }
        if ((dirtyFlags & 0x130L) != 0) {
                // read (viewModel.getPriceInfo().getValue() == null) ? "" : viewModel.getPriceInfo().getValue()
                if (priceInfoGetValueIsNull) {
                    // For example, if getPriceInfo() holds null, the price view gets "" as its
                    // text and is hidden, because priceInfoNotEmpty is false.
                    priceInfoGetValue = "";
                }
        }
        else {
                priceInfoGetValue = null;
        }
        // Follows the same null-to-empty rule as the other texts, this time for the header.
        String headerTextBookingFlagGetValue = null;
        if ((dirtyFlags & 0x124L) != 0) {
                // read (viewModel.getBookingFlag().getValue() == null) ? "" : viewModel.getBookingFlag().getValue()
                headerTextBookingFlagGetValue = bookingFlagGetValueIsNull ? "" : bookingFlagGetValue;
        }

        if ((dirtyFlags & 0x121L) != 0) {
            // scheduleLayout is visible only when the survey answer equals 1; a value such as 2,
            // or null, hides it.
            ViewBindingAdapters.setVisible(this.scheduleLayout, statusEq1);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // The price view is hidden whenever its text is null or empty.
            ViewBindingAdapters.setVisible(this.mboundView4, priceInfoNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView4, priceInfoGetValue);
        }
        // setBackgroundTintList on a View needs API 21 or higher, so older builds skip the tint.
        if ((dirtyFlags & 0x142L) != 0 && getBuildSdkInt() >= 21) {
            this.mboundView4.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // A null UI or a null textColor is unboxed to 0 before it is applied.
            this.mboundView4.setTextColor(uiTextColor);
        }
        if((dirtyFlags & 0x124L) != 0) {
            ViewBindingAdapters.setVisible(this.headerText, bookingFlagNotEmpty);
            // The header text and its visibility share the 0x124 mask, so they always change
            // together.
            TextViewBindingAdapter.setText(this.headerText, headerTextBookingFlagGetValue);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            // The footer text is only ever set to a string, never hidden.
            TextViewBindingAdapter.setText(this.footerText, patientInfoGetValue);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.getSurveyAnswer()
//   flag 1 (0x2L): UI.current()
//   flag 2 (0x4L): viewModel.getBookingFlag()
//   flag 3 (0x8L): viewModel.getPatientInfo()
//   flag 4 (0x10L): viewModel.getPriceInfo()
//   flag 5 (0x20L): viewModel
//   flag 6 (0x40L): UI.current().tintColor
//   flag 7 (0x80L): UI.current().textColor
//   flag 8 (0x100L): invalidate all
//   flags 9 to 14 (0x200L to 0x4000L): null or non-null value of the text data
// flag mapping end
