/*
 * Connects a consultation visit-info view model to the patient and visit views of a scrolling
 * layout. Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and re-applies just the views whose inputs
 * changed. Three observed sources feed it: the view model's LiveData (slot 1), the
 * ConsultationPatientVisitInfo value it holds (slot 0), and the UI singleton (slot 2). The
 * editable flag and RoleUtils.isProvider() add to this, and together they decide whether the
 * contact phone can be edited.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.visit.consultation.ConsultationPatientVisitInfoFragment;
import com.module.customview.CustomCircleImage;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.common.UI;
import com.module.data.model.visit.consultation.ConsultationPatientVisitInfo;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

public class FragmentConsultationPatientVisitInfoBindingImpl extends FragmentConsultationPatientVisitInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression: patient_layout, barrier and patient_images
     * are put in binding slots 17 to 19, after the bound views at 0 to 16.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.patient_layout, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.patient_images, 19);
    }
    // views
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final RelativeLayout mboundView8;

    /**
     * mapBindings walks the inflated tree into a 20-slot array (indices 0 to 19), using
     * sViewsWithIds to place the id-only views; the other constructor then casts each slot.
     */
    public FragmentConsultationPatientVisitInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentConsultationPatientVisitInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the count of observable slots, and it must match the ids 0 to 2
        // used by updateRegistration and onFieldChange. The slot indices cast below must match the
        // superclass parameter order.
        super(bindingComponent, root, 3
            , (Barrier) bindings[18]
            , (ImageView) bindings[13]
            , (CustomCircleImage) bindings[1]
            , (ImageView) bindings[10]
            , (AddImageRecyclerView) bindings[19]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (NestedScrollView) bindings[0]
            );
        // Clears the layout tag that mapBindings used to find each bound view, so the tags play no
        // further part once the view is held in a field.
        this.headerImage.setTag(null);
        this.avatarImage.setTag(null);
        this.iconView.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.nameView.setTag(null);
        this.ageView.setTag(null);
        this.genderView.setTag(null);
        this.phoneView.setTag(null);
        this.addressView.setTag(null);
        this.idCardView.setTag(null);
        this.diseaseView.setTag(null);
        this.visitTimeView.setTag(null);
        this.doctorView.setTag(null);
        this.deptView.setTag(null);
        this.remarkView.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks every input dirty so the first executeBindings fills all views, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the "everything" bit, and each mask tested in executeBindings includes
                // it, so one full pass re-applies all views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable by BR id to the typed setter. It returns false for ids this
     * layout does not declare, so callers can tell the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.visitInfoVm == variableId) {
            setVisitInfoVm((ConsultationPatientVisitInfoFragment.ConsultationPatientVisitInfoVM) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisitInfoVm(@Nullable ConsultationPatientVisitInfoFragment.ConsultationPatientVisitInfoVM VisitInfoVm) {
        this.mVisitInfoVm = VisitInfoVm;
        synchronized(this) {
            // Bit 0x8 is in every visit-info mask (0x27b and the ones below it), so a new view
            // model re-reads its LiveData and re-applies the patient views, avatar, image flag and
            // phone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visitInfoVm);
        super.requestRebind();
    }
    @Override
    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            // Bit 0x10 reaches only the masks 0x27b, 0x210 and 0x21b. So changing editable
            // re-evaluates the phone text (getDisplayContactPhone takes it) and the phone field's
            // enabled state, and leaves the other views untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisitInfo((ConsultationPatientVisitInfo) object, fieldId);
            case 1 :
                return onChangeLiveData((MutableLiveData<ConsultationPatientVisitInfo>) object, fieldId);
            case 2 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1, which is part of every visit-info mask. patientPhotographUrl
     * sets 0x20, so only the avatar (mask 0x22b) is redone. hasPatientImage sets 0x40, so only the
     * image-dependent visibility (mask 0x24b) is redone. Other property ids return false and cause
     * no rebind.
     */
    public final boolean onChangeVisitInfo(ConsultationPatientVisitInfo VisitInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.patientPhotographUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.hasPatientImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new LiveData value arrives as a whole-object change and sets 0x2. The next pass then calls
     * getValue again and re-registers slot 0 on the new object.
     */
    public final boolean onChangeLiveData(MutableLiveData<ConsultationPatientVisitInfo> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * textColor (0x80) and level (0x100) are split so that a change to one only redoes the views
     * using that value: masks 0x284 and 0x304 respectively.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.level) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the inputs once, computes the derived values only for the dirty groups, and then
     * writes each view group only if its mask intersects the dirty bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock. A change that arrives while this pass
        // runs then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsultationPatientVisitInfoFragment.ConsultationPatientVisitInfoVM visitInfoVm = mVisitInfoVm;
        boolean editable = mEditable;
        ConsultationPatientVisitInfo visitInfo;
        String visitTypeText;
        String patientAge;
        String visitDetail;
        String visitId;
        String patientFullName;
        String patientGenderName;
        String visitReason;
        String patientPhotographUrl;
        Drawable defaultAvatar;
        boolean hasVisitInfo;
        boolean patientAgeNull;
        boolean visitDetailNull;
        boolean visitDetailEmpty;
        boolean visitIdNull;
        boolean patientFullNameNull;
        boolean patientGenderNameNull;
        boolean visitReasonNull;
        boolean visitReasonEmpty;
        int visitDetailVisibility;
        int visitReasonVisibility;
        boolean noPatientImage;

        // 0x27b joins every bit that depends on visit info (0x1, 0x2, 0x8, 0x10, 0x20, 0x40,
        // 0x200). If none is set, the visit info is not read and all derived values default to
        // null, false or 0.
        if ((dirtyFlags & 0x27bL) != 0) {
            LiveData<ConsultationPatientVisitInfo> visitInfoVmInfo;
            if (visitInfoVm != null) {
                // read visitInfoVm.info
                visitInfoVmInfo = visitInfoVm.getInfo();
            }
            else {
                visitInfoVmInfo = null;
            }
            // Observes the view model's LiveData in slot 1, replacing any earlier registration. A
            // null view model leaves nothing observed. LiveData only delivers values once the
            // binding has a lifecycle owner.
            updateLiveDataRegistration(1, visitInfoVmInfo);
            if (visitInfoVmInfo != null) {
                // read visitInfoVm.info.value
                visitInfo = visitInfoVmInfo.getValue();
            }
            else {
                visitInfo = null;
            }
            // Observes the current value in slot 0, so property changes on it come through
            // onChangeVisitInfo. A null value drops the observation.
            updateRegistration(0, visitInfo);

            // 0x20b covers whole-object, LiveData, view model and full-invalidate changes. Only
            // these can change the text fields, so a photo-URL-only change skips them.
            if ((dirtyFlags & 0x20bL) != 0) {
                boolean subsequentVisit;
                if (visitInfo != null) {
                    patientAge = visitInfo.getPatientAge();
                    visitDetail = visitInfo.getVisitDetail();
                    visitId = visitInfo.getVisitId();
                    subsequentVisit = visitInfo.isSubsequentVisit();
                    patientFullName = visitInfo.getPatientFullName();
                    patientGenderName = visitInfo.getPatientGenderName();
                    visitReason = visitInfo.getVisitReason();
                }
                else {
                    subsequentVisit = false;
                    patientAge = null;
                    visitDetail = null;
                    visitId = null;
                    patientFullName = null;
                    patientGenderName = null;
                    visitReason = null;
                }
                if (subsequentVisit) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                // A null visit info leaves every string null. isEmpty then makes both detail and
                // reason GONE, and the scroll view gets false.
                hasVisitInfo = visitInfo != null;
                patientAgeNull = patientAge == null;
                visitDetailNull = visitDetail == null;
                visitDetailEmpty = TextUtils.isEmpty(visitDetail);
                visitIdNull = visitId == null;
                // A null visit info counts as not subsequent, so the first_visit string is shown.
                visitTypeText = subsequentVisit ? remarkView.getResources().getString(R.string.subsequent_visit)
                        : remarkView.getResources().getString(R.string.first_visit);
                patientFullNameNull = patientFullName == null;
                patientGenderNameNull = patientGenderName == null;
                visitReasonNull = visitReason == null;
                visitReasonEmpty = TextUtils.isEmpty(visitReason);
                if ((dirtyFlags & 0x20bL) != 0) {
                    if (patientAgeNull) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                    if (visitDetailNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    if (visitDetailEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                    if (visitIdNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                    if (patientFullNameNull) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                    if (patientGenderNameNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                    if (visitReasonNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                    if (visitReasonEmpty) {
                            dirtyFlags |= 0x8008000L;
                    }
                    else {
                            dirtyFlags |= 0x4004000L;
                    }
                }
                // For example, visitDetail "" with visitReason "checkup" gives GONE for the detail
                // views and VISIBLE for the reason views.
                visitDetailVisibility = visitDetailEmpty ? View.GONE : View.VISIBLE;
                visitReasonVisibility = visitReasonEmpty ? View.GONE : View.VISIBLE;
            }
            else {
                visitTypeText = null;
                patientAge = null;
                visitDetail = null;
                visitId = null;
                patientFullName = null;
                patientGenderName = null;
                visitReason = null;
                hasVisitInfo = false;
                patientFullNameNull = false;
                patientGenderNameNull = false;
                patientAgeNull = false;
                visitDetailNull = false;
                visitDetailEmpty = false;
                visitIdNull = false;
                visitReasonNull = false;
                visitReasonEmpty = false;
                visitDetailVisibility = 0;
                visitReasonVisibility = 0;
            }
            if ((dirtyFlags & 0x24bL) != 0) {
                // read visitInfoVm.info.value.hasPatientImage
                noPatientImage = !(visitInfo != null && visitInfo.isHasPatientImage());
            }
            else {
                noPatientImage = false;
            }
            // Recomputed when the photo URL changes (0x20) as well as on whole-object changes. The
            // fallback drawable follows isMale, so a null visit info gets the woman drawable.
            if ((dirtyFlags & 0x22bL) != 0) {
                boolean male;
                if (visitInfo != null) {
                    male = visitInfo.isMale();
                    patientPhotographUrl = visitInfo.getPatientPhotographUrl();
                }
                else {
                    patientPhotographUrl = null;
                    male = false;
                }
                if (male) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                defaultAvatar = male ? AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.default_patient_man)
                        : AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.default_patient_woman);
            }
            else {
                patientPhotographUrl = null;
                defaultAvatar = null;
            }
        }
        else {
            visitInfo = null;
            visitTypeText = null;
            patientAge = null;
            visitDetail = null;
            visitId = null;
            patientFullName = null;
            patientGenderName = null;
            visitReason = null;
            patientPhotographUrl = null;
            defaultAvatar = null;
            hasVisitInfo = false;
            patientFullNameNull = false;
            visitDetailVisibility = 0;
            visitReasonVisibility = 0;
            patientGenderNameNull = false;
            noPatientImage = false;
            patientAgeNull = false;
            visitDetailNull = false;
            visitDetailEmpty = false;
            visitIdNull = false;
            visitReasonNull = false;
            visitReasonEmpty = false;
        }

        // The role check is done only when editable or everything is dirty, because it feeds only
        // the enabled state of diseaseView.
        if ((dirtyFlags & 0x210L) != 0) {
            if (RoleUtils.isProvider()) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
        }

        boolean contactPhoneNull;
        String displayContactPhone;
        // Recomputed when editable changes, because getDisplayContactPhone takes editable as an
        // argument. A null result is later shown as "".
        if ((dirtyFlags & 0x21bL) != 0) {
            if (visitInfo != null) {
                // read visitInfoVm.info.value.displayContactPhone(editable)
                displayContactPhone = visitInfo.getDisplayContactPhone(editable);
            }
            else {
                displayContactPhone = null;
            }
            contactPhoneNull = displayContactPhone == null;
            if (contactPhoneNull) {
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x100000000L;
            }
        }
        else {
            displayContactPhone = null;
            contactPhoneNull = false;
        }

        Integer uiLevel;
        int uiTextColor;
        // 0x384 groups the UI bits (0x4, 0x80, 0x100, 0x200). The singleton is fetched and
        // registered in slot 2 so that its level and textColor changes trigger rebinds.
        if ((dirtyFlags & 0x384L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(2, ui);
            if ((dirtyFlags & 0x304L) != 0 && ui != null) {
                // read ui.level
                uiLevel = ui.getLevel();
            }
            else {
                uiLevel = null;
            }
            if ((dirtyFlags & 0x284L) != 0) {
                // read ui.textColor
                uiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            }
            else {
                uiTextColor = 0;
            }
        }
        else {
            uiLevel = null;
            uiTextColor = 0;
        }

        String genderViewText;
        String ageViewText;
        int visitInfoVisibility;
        // Nulls are replaced with "" here rather than earlier, so that the null checks above still
        // see the raw values.
        if ((dirtyFlags & 0x20bL) != 0) {
            if (visitDetailNull) {
                visitDetail = "";
            }
            String genderText = patientGenderNameNull ? "" : patientGenderName;
            // the detail block is hidden only when both detail and reason are empty
            boolean visitDetailAndReasonEmpty = visitDetailEmpty && visitReasonEmpty;
            if (visitIdNull) {
                visitId = "";
            }
            if (visitReasonNull) {
                visitReason = "";
            }
            if (patientFullNameNull) {
                patientFullName = "";
            }
            String ageText = patientAgeNull ? "" : patientAge;
            if (visitDetailAndReasonEmpty) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            visitInfoVisibility = visitDetailAndReasonEmpty ? View.GONE : View.VISIBLE;
            // Both views get the same text, formatted from one string resource with gender first
            // and age second. For example, "Male" and "30", or "" for either one that is null.
            genderViewText = String.format(genderView.getResources().getString(R.string.visit_patient_info_gender_age), genderText, ageText);
            ageViewText = String.format(ageView.getResources().getString(R.string.visit_patient_info_gender_age), genderText, ageText);
        }
        else {
            ageViewText = null;
            genderViewText = null;
            patientFullName = null;
            visitDetail = null;
            visitId = null;
            visitReason = null;
            visitInfoVisibility = 0;
        }
        // Enabled only if the provider role holds and editable is true. It is applied only when
        // 0x210 is dirty, so outside that case this false value is never written.
        boolean contactPhoneEnabled = (dirtyFlags & 0x210L) != 0 && RoleUtils.isProvider() && editable;
        // null means "don't touch", and that case is skipped by the 0x21b check below. Otherwise
        // the view gets "" for a missing phone.
        String contactPhoneText = (dirtyFlags & 0x21bL) != 0 ? (contactPhoneNull ? "" : displayContactPhone) : null;

        if ((dirtyFlags & 0x20bL) != 0) {
                headerImage.setVisibility(visitDetailVisibility);
                iconView.setVisibility(visitReasonVisibility);
                TextViewBindingAdapter.setText(mboundView14, visitDetail);
                mboundView14.setVisibility(visitDetailVisibility);
                mboundView8.setVisibility(visitInfoVisibility);
                nameView.setVisibility(visitDetailVisibility);
                TextViewBindingAdapter.setText(ageView, ageViewText);
                TextViewBindingAdapter.setText(genderView, genderViewText);
                TextViewBindingAdapter.setText(idCardView, patientFullName);
                TextViewBindingAdapter.setText(visitTimeView, visitReason);
                visitTimeView.setVisibility(visitReasonVisibility);
                TextViewBindingAdapter.setText(doctorView, visitId);
                deptView.setVisibility(visitReasonVisibility);
                TextViewBindingAdapter.setText(remarkView, visitTypeText);
                // hasVisitInfo is false when the LiveData is null, is empty, or the view model is
                // unset.
                ViewBindingAdapters.setScrollViewVisible(scrollView, hasVisitInfo);
        }
        if ((dirtyFlags & 0x22bL) != 0) {
                // The avatar loads patientPhotographUrl with the gender-based default drawable as
                // the fallback. The other arguments are fixed as null or false.
                ViewBindingAdapters.loadImage(avatarImage, patientPhotographUrl, null, null, null, defaultAvatar, false, false);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                // The same uiLevel value is passed to the three views, and is re-applied only when
                // level or the whole UI object changes.
                ViewBindingAdapters.setTextColor(nameView, uiLevel);
                ViewBindingAdapters.setTextColor(addressView, uiLevel);
                ViewBindingAdapters.setTextColor(deptView, uiLevel);
        }
        if ((dirtyFlags & 0x24bL) != 0) {
                ViewBindingAdapters.setViewVisible(phoneView, noPatientImage);
        }
        if ((dirtyFlags & 0x210L) != 0) {
                diseaseView.setEnabled(contactPhoneEnabled);
        }
        if ((dirtyFlags & 0x21bL) != 0) {
                TextViewBindingAdapter.setText(diseaseView, contactPhoneText);
        }
        if ((dirtyFlags & 0x284L) != 0) {
                // remarkView's color comes from the UI singleton's textColor, which is 0 when that
                // value is absent.
                remarkView.setTextColor(uiTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
