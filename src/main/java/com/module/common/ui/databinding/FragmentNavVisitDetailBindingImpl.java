/*
 * Binds the visit detail screen from three variables and six LiveData values of
 * CommonVisitDetailViewModel: the patient and visit header, the call icon, and thirteen included
 * panels inside the content container. Setters and onFieldChange only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock, and updates
 * only the groups of views whose bits are set. The viewModel bit is in the mask of each group that
 * reads the view model, because each LiveData must be fetched again and re-registered in its slot
 * when the view model changes. Each panel is given its variables first and then runs its own
 * pending bindings in the same pass; invalidateAll, hasPendingBindings and setLifecycleOwner are
 * forwarded to all thirteen panels.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.flexbox.FlexboxLayout;
import com.module.common.ui.R;
import com.module.common.ui.visit.CommonVisitDetailViewModel;
import com.module.customview.CustomCircleImage;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.medical_record.ItemVisitMedicRecord;
import com.module.data.model.visit.Visit;
import com.module.util.CollectionUtils;
import com.module.entities.BR;

public class FragmentNavVisitDetailBindingImpl extends FragmentNavVisitDetailBinding {

    /** The 13 panels are included layouts, children of contentContainer, matched in order. */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that are exposed as fields but bind no expressions to their
     * slots in the bindings array. Slot 0 is the root, and slots 8 to 15 and 17 to 21 are missing
     * here because they hold the included panels.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 62 binding slots, indices 0 to 61, that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(62);
        // Layout names, target slots and layout ids are parallel arrays. The first entry,
        // layout_visit_detail_data, fills slot 8, and the thirteenth,
        // layout_his_visit_detail_medical_record, fills slot 21. Slot 16 is skipped because it is
        // the container itself.
        sIncludes.setIncludes(16,
            new String[] {"layout_visit_detail_data", "layout_his_visit_detail_medical_record", "layout_visit_detail_data", "layout_visit_detail_data", "layout_visit_detail_data", "layout_his_visit_detail_medical_record", "layout_visit_detail_medical_record", "layout_visit_detail_data", "layout_his_visit_detail_medical_record", "layout_his_visit_detail_medical_record", "layout_visit_detail_data", "layout_his_visit_detail_medical_record", "layout_his_visit_detail_medical_record"},
            new int[] {8, 9, 10, 11, 12, 13, 14, 15, 17, 18, 19, 20, 21},
            new int[] {R.layout.layout_visit_detail_data, R.layout.layout_his_visit_detail_medical_record, R.layout.layout_visit_detail_data, R.layout.layout_visit_detail_data, R.layout.layout_visit_detail_data, R.layout.layout_his_visit_detail_medical_record, R.layout.layout_visit_detail_medical_record, R.layout.layout_visit_detail_data, R.layout.layout_his_visit_detail_medical_record, R.layout.layout_his_visit_detail_medical_record, R.layout.layout_visit_detail_data, R.layout.layout_his_visit_detail_medical_record, R.layout.layout_his_visit_detail_medical_record});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarView, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.tagLayout, 3);
        sViewsWithIds.put(R.id.genderIcon, 4);
        sViewsWithIds.put(R.id.call_icon, 5);
        sViewsWithIds.put(R.id.patientAvatar, 6);
        sViewsWithIds.put(R.id.arrowIcon, 7);
        sViewsWithIds.put(R.id.contentContainer, 16);
        sViewsWithIds.put(R.id.imageListView, 22);
        sViewsWithIds.put(R.id.imageSection, 23);
        sViewsWithIds.put(R.id.attachmentListView, 24);
        sViewsWithIds.put(R.id.nameText, 25);
        sViewsWithIds.put(R.id.row1, 26);
        sViewsWithIds.put(R.id.row2, 27);
        sViewsWithIds.put(R.id.row3, 28);
        sViewsWithIds.put(R.id.text1, 29);
        sViewsWithIds.put(R.id.text2, 30);
        sViewsWithIds.put(R.id.text3, 31);
        sViewsWithIds.put(R.id.text4, 32);
        sViewsWithIds.put(R.id.text5, 33);
        sViewsWithIds.put(R.id.text6, 34);
        sViewsWithIds.put(R.id.text7, 35);
        sViewsWithIds.put(R.id.text8, 36);
        sViewsWithIds.put(R.id.text9, 37);
        sViewsWithIds.put(R.id.text10, 38);
        sViewsWithIds.put(R.id.text11, 39);
        sViewsWithIds.put(R.id.text12, 40);
        sViewsWithIds.put(R.id.text13, 41);
        sViewsWithIds.put(R.id.text14, 42);
        sViewsWithIds.put(R.id.text15, 43);
        sViewsWithIds.put(R.id.text16, 44);
        sViewsWithIds.put(R.id.text17, 45);
        sViewsWithIds.put(R.id.text18, 46);
        sViewsWithIds.put(R.id.text19, 47);
        sViewsWithIds.put(R.id.text20, 48);
        sViewsWithIds.put(R.id.text21, 49);
        sViewsWithIds.put(R.id.text22, 50);
        sViewsWithIds.put(R.id.text23, 51);
        sViewsWithIds.put(R.id.titleText, 52);
        sViewsWithIds.put(R.id.subtitleText, 53);
        sViewsWithIds.put(R.id.text24, 54);
        sViewsWithIds.put(R.id.text25, 55);
        sViewsWithIds.put(R.id.text26, 56);
        sViewsWithIds.put(R.id.text27, 57);
        sViewsWithIds.put(R.id.text28, 58);
        sViewsWithIds.put(R.id.text29, 59);
        sViewsWithIds.put(R.id.text30, 60);
        sViewsWithIds.put(R.id.footerSection, 61);
    }

    public FragmentNavVisitDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns a 62-slot array filled from the
        // tags, sViewsWithIds and sIncludes. The other constructor then casts that array slot by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }

    public FragmentNavVisitDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observable slots, 0 to 5, used by updateLiveDataRegistration and
        // onFieldChange. The casts must follow the superclass parameter order, so reordering slots
        // here or in the tables above would bind the wrong views.
        super(bindingComponent, root, 6
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (FlexboxLayout) bindings[3]
            , (ImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (CustomCircleImage) bindings[6]
            , (ImageView) bindings[7]
            , (LayoutVisitDetailDataBinding) bindings[8]
            , (LayoutHisVisitDetailMedicalRecordBinding) bindings[9]
            , (LayoutVisitDetailDataBinding) bindings[10]
            , (LayoutVisitDetailDataBinding) bindings[11]
            , (LayoutVisitDetailDataBinding) bindings[12]
            , (LayoutHisVisitDetailMedicalRecordBinding) bindings[13]
            , (LayoutVisitDetailMedicalRecordBinding) bindings[14]
            , (LayoutVisitDetailDataBinding) bindings[15]
            , (LinearLayout) bindings[16]
            , (LayoutHisVisitDetailMedicalRecordBinding) bindings[17]
            , (LayoutHisVisitDetailMedicalRecordBinding) bindings[18]
            , (LayoutVisitDetailDataBinding) bindings[19]
            , (LayoutHisVisitDetailMedicalRecordBinding) bindings[20]
            , (LayoutHisVisitDetailMedicalRecordBinding) bindings[21]
            , (AddImageRecyclerView) bindings[22]
            , (RelativeLayout) bindings[23]
            , (AddImageRecyclerView) bindings[24]
            , (TextView) bindings[25]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            , (TextView) bindings[49]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (AppCompatTextView) bindings[52]
            , (AppCompatTextView) bindings[53]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (TextView) bindings[57]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[60]
            , (RelativeLayout) bindings[61]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets every bit so that the first pass fills all views and all panels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x3ff sets the ten bits from 0x1 to 0x200: one for each variable, one for each
            // LiveData slot and one for the full-bind bit. The next pass therefore runs every
            // group in executeBindings.
            mDirtyFlags = 0x3ffL;
        }
        // Each panel is invalidated too, because a panel's own pass is what writes its title,
        // content and visibility into its views.
        basicDataPanel.invalidateAll();
        medicalRecordPanel1.invalidateAll();
        dataPanel2.invalidateAll();
        dataPanel3.invalidateAll();
        dataPanel4.invalidateAll();
        medicalRecordPanel2.invalidateAll();
        medicalRecordPanel3.invalidateAll();
        dataPanel5.invalidateAll();
        medicalRecordPanel4.invalidateAll();
        medicalRecordPanel5.invalidateAll();
        dataPanel6.invalidateAll();
        medicalRecordPanel6.invalidateAll();
        medicalRecordPanel7.invalidateAll();
        // Schedules executeBindings rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own bits are checked under the lock first. Otherwise the answer is
            // true as soon as any panel, in the order listed, still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return basicDataPanel.hasPendingBindings()
            || medicalRecordPanel1.hasPendingBindings()
            || dataPanel2.hasPendingBindings()
            || dataPanel3.hasPendingBindings()
            || dataPanel4.hasPendingBindings()
            || medicalRecordPanel2.hasPendingBindings()
            || medicalRecordPanel3.hasPendingBindings()
            || dataPanel5.hasPendingBindings()
            || medicalRecordPanel4.hasPendingBindings()
            || medicalRecordPanel5.hasPendingBindings()
            || dataPanel6.hasPendingBindings()
            || medicalRecordPanel6.hasPendingBindings()
            || medicalRecordPanel7.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true when the id is one of the three variables this layout declares, and false
        // otherwise so the caller can tell the variable belongs elsewhere. Boolean values must be
        // non-null, since they are unboxed into the setters' boolean parameters.
        if (BR.showDoctorInfo == variableId) {
            setShowDoctorInfo((Boolean) variable);
        } else if (BR.showPatientPhone == variableId) {
            setShowPatientPhone((Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CommonVisitDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 0x1 feeds only the visibility of basicDataPanel and dataPanel2. notifyPropertyChanged
     * informs listeners on this binding, and requestRebind schedules the pass.
     */
    public void setShowDoctorInfo(boolean ShowDoctorInfo) {
        this.showDoctorInfo = ShowDoctorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showDoctorInfo);
        super.requestRebind();
    }

    /**
     * Bit 0x2 only drives the call icon's visibility.
     */
    public void setShowPatientPhone(boolean ShowPatientPhone) {
        this.showPatientPhone = ShowPatientPhone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showPatientPhone);
        super.requestRebind();
    }

    /**
     * Bit 0x4 makes every group that reads the view model fetch its LiveData again and move the
     * slot registrations to the new view model. A null view model clears the header text and hides
     * medicalRecordPanel3 and the four flag-driven panels.
     */
    public void setViewModel(CommonVisitDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData is observed only while a lifecycle owner is set, so each panel gets the same
        // owner for its own LiveData bindings.
        super.setLifecycleOwner(lifecycleOwner);
        basicDataPanel.setLifecycleOwner(lifecycleOwner);
        medicalRecordPanel1.setLifecycleOwner(lifecycleOwner);
        dataPanel2.setLifecycleOwner(lifecycleOwner);
        dataPanel3.setLifecycleOwner(lifecycleOwner);
        dataPanel4.setLifecycleOwner(lifecycleOwner);
        medicalRecordPanel2.setLifecycleOwner(lifecycleOwner);
        medicalRecordPanel3.setLifecycleOwner(lifecycleOwner);
        dataPanel5.setLifecycleOwner(lifecycleOwner);
        medicalRecordPanel4.setLifecycleOwner(lifecycleOwner);
        medicalRecordPanel5.setLifecycleOwner(lifecycleOwner);
        dataPanel6.setLifecycleOwner(lifecycleOwner);
        medicalRecordPanel6.setLifecycleOwner(lifecycleOwner);
        medicalRecordPanel7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0 to 5 are the view model's LiveData (visit, medical record and the access flags
        // 21, 11, 12, 16): a new value re-reads what follows it.
        if (localFieldId >= 0 && localFieldId <= 5 && fieldId == BR._all) {
            synchronized(this) {
                // Example: slot 3 gives 0x10 << 3 = 0x80, the bit that re-reads the flag-11
                // LiveData and sets dataPanel4's visibility.
                mDirtyFlags |= 0x10L << localFieldId;
            }
            return true;
        }
        // Any other slot, or any property id other than BR._all, is ignored and reports that no
        // rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are copied and cleared under the lock. A change that arrives during this pass
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xa is the full-bind bit 0x8 plus the showPatientPhone bit 0x2.
        if ((dirtyFlags & 0xaL) != 0) {
            // The call icon next to the patient is offered only where the patient's phone may be shown.
            this.callIcon.setVisibility(showPatientPhone ? View.VISIBLE : View.GONE);
        }
        // 0x14 is the visit slot bit 0x10 plus the viewModel bit 0x4, and invalidateAll also sets
        // 0x4. Registering slot 0 makes a new visit value call onFieldChange(0); a null LiveData
        // drops the earlier registration in that slot.
        if ((dirtyFlags & 0x14L) != 0) {
            LiveData<Visit> visitData = viewModel != null ? viewModel.getVisitLiveData() : null;
            updateLiveDataRegistration(0, visitData);
            // With no view model or no visit yet, every header field below is set to null, which
            // clears any earlier text.
            Visit visit = visitData != null ? visitData.getValue() : null;
            // The header names the visit's patient and shows the visit's type, status, time,
            // department and complaint.
            TextViewBindingAdapter.setText(this.nameText, visit != null ? visit.getPatientName() : null);
            TextViewBindingAdapter.setText(this.text1, visit != null ? visit.getPatientInfo() : null);
            TextViewBindingAdapter.setText(this.titleText, visit != null ? visit.getVisitTypeName() : null);
            // The view model formats the status from the visit and the root context, and it is
            // called even when the visit is null; with a null view model the text is cleared.
            TextViewBindingAdapter.setText(this.subtitleText, viewModel != null ? viewModel.getVisitStatusText(getRoot().getContext(), visit) : null);
            TextViewBindingAdapter.setText(this.text2, visit != null ? visit.getCreateTimestamp() : null);
            TextViewBindingAdapter.setText(this.text3, visit != null ? visit.getDepartmentNameCN() : null);
            TextViewBindingAdapter.setText(this.text4, visit != null ? visit.getComment() : null);
        }
        // Bit 0x8 comes only from invalidateAll or the initial value of mDirtyFlags. Titles and
        // placeholder content are therefore written on full rebinds and never on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // Each section's title, and the text shown while its list is empty.
            String none = getRoot().getResources().getString(R.string.visit_detail_none);
            bindPanel(basicDataPanel, R.string.visit_detail_western_diagnosis, none);
            bindPanel(dataPanel2, R.string.visit_detail_chinese_diagnosis, none);
            bindPanel(dataPanel3, R.string.visit_detail_prescription, none);
            bindPanel(dataPanel4, R.string.visit_detail_imaging_order, none);
            bindPanel(dataPanel5, R.string.visit_detail_lab_order, none);
            bindPanel(dataPanel6, R.string.visit_detail_admission, none);
            medicalRecordPanel3.setTitle(getRoot().getResources().getString(R.string.visit_detail_medical_record));
            // the hospital record's blocks: current and past problems, allergies, family and personal history, reviews
            medicalRecordPanel1.setTitle(getRoot().getResources().getString(R.string.his_patient_info_problem_modern));
            medicalRecordPanel2.setTitle(getRoot().getResources().getString(R.string.his_patient_info_problem_history));
            medicalRecordPanel4.setTitle(getRoot().getResources().getString(R.string.his_patient_info_allergy));
            medicalRecordPanel5.setTitle(getRoot().getResources().getString(R.string.his_patient_info_family));
            medicalRecordPanel6.setTitle(getRoot().getResources().getString(R.string.his_patient_info_personal_history));
            medicalRecordPanel7.setTitle(getRoot().getResources().getString(R.string.visit_detail_review_history));
        }
        // 0xd is the full-bind bit 0x8, the viewModel bit 0x4 and the showDoctorInfo bit 0x1. Only
        // showDoctorInfo is read, and the first two data panels both follow it.
        if ((dirtyFlags & 0xdL) != 0) {
            // Providers add the visit's diagnoses.
            basicDataPanel.setVisible(showDoctorInfo);
            dataPanel2.setVisible(showDoctorInfo);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Slot 1 holds the medical record LiveData. 0x2c is the slot bit 0x20, the full-bind
            // bit 0x8 and the viewModel bit 0x4.
            LiveData<ItemVisitMedicRecord> recordData = viewModel != null ? viewModel.getMedicalRecordLiveData() : null;
            updateLiveDataRegistration(1, recordData);
            ItemVisitMedicRecord record = recordData != null ? recordData.getValue() : null;
            String note = record != null ? record.getDisplayVisitNote() : null;
            // The record's text, its medication orders and its procedure orders each show only
            // when the record has them.
            medicalRecordPanel3.setContent(note);
            // Example: note "x" with an empty medication list and one procedure order makes the
            // panel visible and expanded but not indented. A null or empty note hides the panel,
            // and a null record makes it expanded and indented.
            medicalRecordPanel3.setVisible(!TextUtils.isEmpty(note));
            medicalRecordPanel3.setExpanded(record == null || CollectionUtils.isEmptyList(record.getMedicationOrderList()));
            medicalRecordPanel3.setIndented(record == null || CollectionUtils.isEmptyList(record.getProcedureOrderList()));
        }
        // A section's add action follows the provider's access to it for this visit.
        if ((dirtyFlags & 0x4cL) != 0) {
            // 0x4c is slot 2's bit 0x40 plus 0x8 and 0x4. flag registers slot 2 before reading it,
            // so a later value in the flag-21 LiveData calls onFieldChange(2) and sets 0x40 again.
            dataPanel3.setVisible(flag(2, viewModel != null ? viewModel.getFlag21LiveData() : null));
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            // The same pattern applies to slot 3 and bit 0x80, which drive dataPanel4.
            dataPanel4.setVisible(flag(3, viewModel != null ? viewModel.getFlag11LiveData() : null));
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            // Slot 4 and bit 0x100 drive dataPanel5.
            dataPanel5.setVisible(flag(4, viewModel != null ? viewModel.getFlag12LiveData() : null));
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            // Slot 5 and bit 0x200 drive dataPanel6.
            dataPanel6.setVisible(flag(5, viewModel != null ? viewModel.getFlag16LiveData() : null));
        }
        // Panels run their pending bindings only after all their variables above are set, so each
        // panel shows this pass's values.
        executeBindingsOn(basicDataPanel);
        executeBindingsOn(medicalRecordPanel1);
        executeBindingsOn(dataPanel2);
        executeBindingsOn(dataPanel3);
        executeBindingsOn(dataPanel4);
        executeBindingsOn(medicalRecordPanel2);
        executeBindingsOn(medicalRecordPanel3);
        executeBindingsOn(dataPanel5);
        executeBindingsOn(medicalRecordPanel4);
        executeBindingsOn(medicalRecordPanel5);
        executeBindingsOn(dataPanel6);
        executeBindingsOn(medicalRecordPanel6);
        executeBindingsOn(medicalRecordPanel7);
    }

    /**
     * Called only under the full-bind bit. It reads the title from the string resource, puts the
     * placeholder text in the content and marks the panel indented; visibility is left to the
     * other groups.
     */
    private void bindPanel(LayoutVisitDetailDataBinding panel, int title, String empty) {
        panel.setTitle(getRoot().getResources().getString(title));
        panel.setContent(empty);
        panel.setIndented(true);
    }

    /** Registers the access flag's LiveData as the local field; true only for a TRUE value. */
    private boolean flag(int localFieldId, LiveData<?> data) {
        // Registration happens even when data is null, which clears the earlier observer in that
        // slot.
        updateLiveDataRegistration(localFieldId, data);
        // Example: a null LiveData, or one holding null or FALSE, gives false and hides the panel.
        return data != null && Boolean.TRUE.equals(data.getValue());
    }

    /**
     * 0x1 showDoctorInfo, 0x2 showPatientPhone, 0x4 viewModel, 0x8 the first full binding, 0x10 the
     * visit, 0x20 the medical record, 0x40 / 0x80 / 0x100 / 0x200 the access flags 21, 11, 12, 16.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
