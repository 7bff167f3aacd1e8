/*
 * Renders a continuous care application form from a MelsaVelFormViewModel and two page values,
 * pageIndex and pageCount. Setters and change handlers only set bits in mDirtyFlags under a lock
 * and ask for a rebind. executeBindings later takes and clears those bits, reads the view model's
 * LiveData values, and derives texts, visibilities, paddings, a theme tint and an arrow drawable.
 * It then writes only the views whose input mask is dirty. Observed objects are registered in
 * local slots during that pass, and onFieldChange maps each slot back to its bit. The eight
 * included layouts follow this binding through invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings.
 */
package com.aldenex.medical.provider.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutMelsaVelPatientInfoBinding;
import com.module.common.ui.databinding.StdLayoutCommonFormItemBinding;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.common.UI;
import com.module.data.model.continuous_care.ContinuousAppointmentProviderDetail;
import com.module.data.model.continuous_care.ItemSurcharge;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.continuous_care.PatientSelectedSurcharge;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.continuous_care.view_model.MelsaVelFormViewModel;

import colorbinding.ViewBindingAdapters;

import java.util.List;

/**
 * Binds MelsaVelFormViewModel, pageIndex and pageCount to the continuous care application
 * form. Dirty state lives in two long bit sets. Observed objects use local slots 0 to 9, which
 * must match the updateRegistration calls and the onFieldChange switch.
 */
public class FragmentContinuousApplicationFormBindingImpl extends FragmentContinuousApplicationFormBinding  {

    /**
     * Include table, filled once in the static block. mapBindings reads it to create the binding
     * objects of included layouts and store them at the listed positions of the bindings array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array positions for views that are only referenced, never written by
     * expressions. Positions 48 to 55 come after the positions used by tagged views and includes.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 56 equals the total number of bound views. It is the same count the first
        // constructor passes to mapBindings, so the two must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        // Inside the view at position 1, the patient info layout becomes element 40. The
        // constructor passes that element to the superclass, where it is used as
        // patientInfoBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_continuous_care_patient_info"},
            new int[] {40},
            new int[] {com.module.common.ui.R.layout.layout_continuous_care_patient_info});
        // Inside the view at position 2, seven copies of the common form item become elements 41
        // to 47. The constructor reads them in this order as servicePlanItem, organizationItem,
        // addressItem, departmentItem, serviceStartDateItem, serviceEndDateItem and
        // cancelServiceDateItem.
        sIncludes.setIncludes(2, 
            new String[] {"std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item"},
            new int[] {41, 42, 43, 44, 45, 46, 47},
            new int[] {com.module.common.ui.R.layout.std_layout_common_form_item, com.module.common.ui.R.layout.std_layout_common_form_item, com.module.common.ui.R.layout.std_layout_common_form_item, com.module.common.ui.R.layout.std_layout_common_form_item, com.module.common.ui.R.layout.std_layout_common_form_item, com.module.common.ui.R.layout.std_layout_common_form_item, com.module.common.ui.R.layout.std_layout_common_form_item});
        // Each put links a view id to the array position where the constructor finds that view.
        // For example, the nested scroll view at 48 and the appointment time text at 49 are passed
        // to the superclass constructor from these positions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_scroll_view, 48);
        sViewsWithIds.put(R.id.tv_appointment_time, 49);
        sViewsWithIds.put(R.id.iv_file, 50);
        sViewsWithIds.put(R.id.tv_route_title, 51);
        sViewsWithIds.put(R.id.rv_maps, 52);
        sViewsWithIds.put(R.id.tv_additional_charge, 53);
        sViewsWithIds.put(R.id.rv_patient_surcharge, 54);
        sViewsWithIds.put(R.id.tv_surcharge, 55);
    }
    /**
     * The low bits mark changed inputs: 0x1 to 0x200 are the slot handlers, 0x400 is pageIndex,
     * 0x800 is pageCount and 0x1000 is viewModel. 0x2000 and 0x4000 are detail field changes,
     * 0x8000 is a UI field change and 0x10000 is a full invalidate. The initial -1L is replaced by
     * invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second bit set. Only invalidateAll (which zeroes it) and executeBindings (which clears it)
     * touch the field. Branch outcome bits are written only into the local copy in
     * executeBindings.
     */
    public long mDirtyFlags2 = -1L;
    /**
     * The fields from here to mboundView8 hold bound views that the superclass does not keep. Each
     * numbered name matches its bindings array position, so mboundView10 is element 10.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    public final android.widget.TextView mboundView10;
    public final android.widget.TextView mboundView12;
    public final android.widget.ImageView mboundView17;
    public final android.widget.TextView mboundView18;
    public final android.view.View mboundView19;
    /**
     * The seven StdLayoutCommonFormItemBinding fields are included form rows. Each gets fixed
     * settings on a full invalidate, and each is given a value from the detail whenever the detail
     * mask is dirty.
     */
    public final StdLayoutCommonFormItemBinding servicePlanItem;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView20;
    public final StdLayoutCommonFormItemBinding organizationItem;
    public final StdLayoutCommonFormItemBinding addressItem;
    public final StdLayoutCommonFormItemBinding departmentItem;
    public final StdLayoutCommonFormItemBinding serviceStartDateItem;
    public final android.widget.TextView mboundView24;
    public final StdLayoutCommonFormItemBinding serviceEndDateItem;
    public final android.widget.TextView mboundView25;
    public final StdLayoutCommonFormItemBinding cancelServiceDateItem;
    public final android.widget.TextView mboundView26;
    public final android.widget.TextView mboundView28;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView30;
    public final android.widget.TextView mboundView32;
    public final android.widget.TextView mboundView6;
    public final android.widget.TextView mboundView8;

    /**
     * Maps the inflated root into a 56-entry array using the include and id tables, then hands
     * that array to the main constructor.
     */
    public FragmentContinuousApplicationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 is the number of observed local slots the base class allocates. It must cover slots 0
     * to 9 used by onFieldChange. The views at fixed positions follow in the superclass
     * constructor's parameter order.
     */
    public FragmentContinuousApplicationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (TextView) bindings[37]
            , (TextView) bindings[36]
            , (TextView) bindings[39]
            , (LayoutMelsaVelPatientInfoBinding) bindings[40]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[15]
            , (AppCompatImageView) bindings[22]
            , (ImageView) bindings[34]
            , (AppCompatImageView) bindings[50]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[35]
            , (LinearLayoutCompat) bindings[2]
            , (NestedScrollView) bindings[48]
            , (AddImageRecyclerView) bindings[13]
            , (AddImageRecyclerView) bindings[27]
            , (AddImageRecyclerView) bindings[29]
            , (AddImageRecyclerView) bindings[31]
            , (RecyclerView) bindings[52]
            , (AddImageRecyclerView) bindings[33]
            , (RecyclerView) bindings[54]
            , (TextView) bindings[7]
            , (TextView) bindings[21]
            , (TextView) bindings[53]
            , (TextView) bindings[49]
            , (TextView) bindings[4]
            , (TextView) bindings[38]
            , (TextView) bindings[16]
            , (TextView) bindings[51]
            , (TextView) bindings[55]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // keep no binding lookup tags after setup.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.hintView.setTag(null);
        // setContainedBinding records this binding as the container of the included binding, so
        // the included binding is tied to this binding's rebinding and lifecycle handling.
        setContainedBinding(this.patientInfoBinding);
        this.contentLayout.setTag(null);
        this.submitView.setTag(null);
        this.headerLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.formLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Views the superclass does not hold are taken from the array and cast to their declared
        // widget types. A layout change that alters a widget's type shows up here as a
        // ClassCastException.
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (android.widget.TextView) bindings[10];
        mboundView10.setTag(null);
        mboundView12 = (android.widget.TextView) bindings[12];
        mboundView12.setTag(null);
        mboundView17 = (android.widget.ImageView) bindings[17];
        mboundView17.setTag(null);
        mboundView18 = (android.widget.TextView) bindings[18];
        mboundView18.setTag(null);
        mboundView19 = (android.view.View) bindings[19];
        mboundView19.setTag(null);
        // Included form rows come from positions 41 to 47 in the order given to setIncludes for
        // position 2. Reordering the include table without this code would swap the rows' titles
        // and values.
        servicePlanItem = (StdLayoutCommonFormItemBinding) bindings[41];
        setContainedBinding(servicePlanItem);
        mboundView20 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[20];
        mboundView20.setTag(null);
        organizationItem = (StdLayoutCommonFormItemBinding) bindings[42];
        setContainedBinding(organizationItem);
        addressItem = (StdLayoutCommonFormItemBinding) bindings[43];
        setContainedBinding(addressItem);
        departmentItem = (StdLayoutCommonFormItemBinding) bindings[44];
        setContainedBinding(departmentItem);
        serviceStartDateItem = (StdLayoutCommonFormItemBinding) bindings[45];
        setContainedBinding(serviceStartDateItem);
        mboundView24 = (android.widget.TextView) bindings[24];
        mboundView24.setTag(null);
        serviceEndDateItem = (StdLayoutCommonFormItemBinding) bindings[46];
        setContainedBinding(serviceEndDateItem);
        mboundView25 = (android.widget.TextView) bindings[25];
        mboundView25.setTag(null);
        cancelServiceDateItem = (StdLayoutCommonFormItemBinding) bindings[47];
        setContainedBinding(cancelServiceDateItem);
        mboundView26 = (android.widget.TextView) bindings[26];
        mboundView26.setTag(null);
        mboundView28 = (android.widget.TextView) bindings[28];
        mboundView28.setTag(null);
        mboundView3 = (android.widget.TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView30 = (android.widget.TextView) bindings[30];
        mboundView30.setTag(null);
        mboundView32 = (android.widget.TextView) bindings[32];
        mboundView32.setTag(null);
        mboundView6 = (android.widget.TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView8 = (android.widget.TextView) bindings[8];
        mboundView8.setTag(null);
        this.photoListView.setTag(null);
        this.attachmentListView.setTag(null);
        this.signatureListView.setTag(null);
        this.reportListView.setTag(null);
        this.imageListView.setTag(null);
        this.nameLabel.setTag(null);
        this.genderLabel.setTag(null);
        this.addressLabel.setTag(null);
        this.diagnosisLabel.setTag(null);
        this.medicineLabel.setTag(null);
        // Links the root view to this binding. invalidateAll then replaces the -1L initial flags
        // with the full-invalidate bit and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns only bit 0x10000. Every mask tested in executeBindings includes that bit, so the
     * next pass recomputes and writes every view and also applies the fixed settings guarded by
     * 0x10000 alone. Any pending partial bits are overwritten, since the full pass covers them
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
                mDirtyFlags2 = 0L;
        }
        // Each included binding is invalidated too, so its own next pass is complete when
        // executeBindingsOn runs it at the end of this binding's pass.
        patientInfoBinding.invalidateAll();
        servicePlanItem.invalidateAll();
        organizationItem.invalidateAll();
        addressItem.invalidateAll();
        departmentItem.invalidateAll();
        serviceStartDateItem.invalidateAll();
        serviceEndDateItem.invalidateAll();
        cancelServiceDateItem.invalidateAll();
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame merge into one pass.
        requestRebind();
    }

    /**
     * Reports pending work if either own bit set is non-zero or any of the eight included bindings
     * has work. The checks stop at the first one that is true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and change handlers use when they set bits, so
            // a bit set just before is seen here.
            if (mDirtyFlags != 0L || mDirtyFlags2 != 0L) {
                return true;
            }
        }
        if (patientInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (servicePlanItem.hasPendingBindings()) {
            return true;
        }
        if (organizationItem.hasPendingBindings()) {
            return true;
        }
        if (addressItem.hasPendingBindings()) {
            return true;
        }
        if (departmentItem.hasPendingBindings()) {
            return true;
        }
        if (serviceStartDateItem.hasPendingBindings()) {
            return true;
        }
        if (serviceEndDateItem.hasPendingBindings()) {
            return true;
        }
        if (cancelServiceDateItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variables by id: 15 goes to setPageIndex, 1570 to setPageCount and 1698 to
     * setViewModel. Any other id returns false, telling the caller the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            // The value is cast to Integer and unboxed to int, so a null value throws
            // NullPointerException and a non-Integer value throws ClassCastException. setPageCount
            // has the same rule.
            setPageIndex((Integer) variable);
        }
        else if (1570 == variableId) {
            setPageCount((Integer) variable);
        }
        else if (1698 == variableId) {
            setViewModel((com.aldenex.medical.provider.continuous_care.view_model.MelsaVelFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x400 under the lock, notifies listeners with the id setVariable
     * matched and schedules a rebind. Bit 0x400 only feeds the left icon's width and height.
     */
    @Override
    public void setPageIndex(int PageIndex) {
        this.mPageIndex = PageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x800 drives the bottom paddings that add pageCount: statusIcon's padding, formLayout's
     * padding, and contentLayout's padding when no operate row is shown.
     */
    @Override
    public void setPageCount(int PageCount) {
        this.mPageCount = PageCount;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1570);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is in every mask that reads a LiveData, so a new view model makes the next pass
     * read all of them again and move each observer slot to the new instances. A null view model
     * clears those slots, leaving texts null and flags false.
     */
    @Override
    public void setViewModel(com.aldenex.medical.provider.continuous_care.view_model.MelsaVelFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    /**
     * Passes the owner to all eight included bindings. Their LiveData observation then follows the
     * same lifecycle as this binding's LiveData slots 2, 3, 6, 7, 8 and 9.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        patientInfoBinding.setLifecycleOwner(lifecycleOwner);
        servicePlanItem.setLifecycleOwner(lifecycleOwner);
        organizationItem.setLifecycleOwner(lifecycleOwner);
        addressItem.setLifecycleOwner(lifecycleOwner);
        departmentItem.setLifecycleOwner(lifecycleOwner);
        serviceStartDateItem.setLifecycleOwner(lifecycleOwner);
        serviceEndDateItem.setLifecycleOwner(lifecycleOwner);
        cancelServiceDateItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an object in a local slot reports a change. The slot selects
     * the handler, which sets a bit and returns true so a rebind is requested; an unknown slot or
     * field id returns false. The slots match the registrations in executeBindings: for example,
     * slot 8 holds the detail LiveData and slot 0 the detail it contains.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((ContinuousAppointmentProviderDetail) object, fieldId);
            case 1 :
                return onChangePatientInfoBinding((LayoutMelsaVelPatientInfoBinding) object, fieldId);
            case 2 :
                return onChangeViewModelActionVisibleLiveData((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSecondaryTextLiveData((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeUi((UI) object, fieldId);
            case 5 :
                return onChangePatient((ItemPatient) object, fieldId);
            case 6 :
                return onChangeViewModelPrimaryTextLiveData((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelPatientLiveData((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelDetailLiveData((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelExpandedLiveData((MutableLiveData) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * A whole-object change, field id 0 (the id data binding uses for all properties), sets 0x10,
     * and field id 159 sets 0x8000. Both bits are in mask 0x18010 only, so just the theme tint and
     * text color are recomputed.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Any change on the patient LiveData sets 0x80. Mask 0x110a0 then fetches the new patient,
     * registers it in slot 5 and passes it to the patient info layout.
     */
    private boolean onChangeViewModelPatientLiveData(MutableLiveData ViewModelPatientLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    /**
     * A whole-object change of the current patient sets 0x20. The same 0x110a0 mask then passes
     * that patient to patientInfoBinding again, so changes inside the patient reach the included
     * layout.
     */
    private boolean onChangePatient(ItemPatient Patient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Only field id 0 counts. It sets 0x2 and returns true, so a rebind is requested and
     * hasPendingBindings reports work until the next pass clears the bit.
     */
    public final boolean onChangePatientInfoBinding(LayoutMelsaVelPatientInfoBinding PatientInfoBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 sets 0x100, which redoes every detail-derived value. Field id 1514 sets 0x4000,
     * the same bit onChangeDetail uses; it is included only in the detail fetch mask 0x17901 and
     * the status mask 0x15101, so status visibilities refresh while detail texts are left alone.
     */
    public final boolean onChangeViewModelDetailLiveData(MutableLiveData ViewModelDetailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        if (fieldId == 1514) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Handles notifications from the detail registered in slot 0. 0x1 redoes every detail-derived
     * view, 0x2000 for field id 1515 only feeds the status name through mask 0x13101, and 0x4000
     * for field id 1514 only feeds the status visibilities through mask 0x15101.
     */
    public final boolean onChangeDetail(ContinuousAppointmentProviderDetail Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 1515) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
            }
        }
        if (fieldId == 1514) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8, which is part of mask 0x11008 only, so just mboundView25's text is recomputed from
     * the secondary text LiveData.
     */
    public final boolean onChangeViewModelSecondaryTextLiveData(MutableLiveData ViewModelSecondaryTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x40, which is part of mask 0x11040 only, so just mboundView24's text is recomputed
     * from the primary text LiveData.
     */
    public final boolean onChangeViewModelPrimaryTextLiveData(MutableLiveData ViewModelPrimaryTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x200, which is part of mask 0x11200, the step that picks the up or down arrow drawable
     * for mboundView17.
     */
    public final boolean onChangeViewModelExpandedLiveData(MutableLiveData ViewModelExpandedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which is part of mask 0x11004, the step that shows or hides bottomLayout from the
     * action visible LiveData.
     */
    public final boolean onChangeViewModelActionVisibleLiveData(MutableLiveData ViewModelActionVisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Runs one bind pass in four stages: take and clear both bit sets, read the inputs of each
     * dirty mask, derive values, then write only the views whose masks are set, finishing with the
     * included bindings. Bits above 0x10000, and all of the second set, appear only in the local
     * copies to record which way each test went. A few later steps test them, and they are
     * discarded when the pass ends.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // Taking and zeroing the flags inside the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost or cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        // The variables are read once into locals so the whole pass works from one consistent set,
        // even if a setter stores a new value while the pass is running.
        int pageIndex = mPageIndex;
        int pageCount = mPageCount;
        MelsaVelFormViewModel viewModel = mViewModel;
        // Mask 0x10400 means pageIndex changed or a full invalidate is running. The zero test
        // decides, in a later step, whether the left icon gets the fixed dp_80 size or the
        // pageIndex value.
        long pageIndexFlags = dirtyFlags & 0x10400L;
        int pageIndexZero;
        if (pageIndexFlags != 0L) {
            if (pageIndex == 0) {
                pageIndexZero = 1;
            } else {
                pageIndexZero = 0;
            }
            if (pageIndexFlags != 0L) {
                dirtyFlags2 |= pageIndexZero != 0 ? 4096L : 2048L;
            }
        } else {
            pageIndexZero = 0;
        }
        int operateBottomPadding;
        // getDimension returns pixels as a float, which is truncated to int before pageCount is
        // added. For example, a dimension of 36.0 with pageCount 5 gives a bottom padding of 41
        // for formLayout.
        if ((dirtyFlags & 0x10800L) != 0L) {
            operateBottomPadding = (int) formLayout.getResources().getDimension(R.dimen.dp_12) + pageCount;
        } else {
            operateBottomPadding = 0;
        }
        Integer themeColor;
        // Mask 0x18010 covers a full invalidate and both UI change bits. Reading the singleton
        // also registers it in slot 4, so its later notifications come back through onChangeUi;
        // with no instance the theme color is null.
        if ((dirtyFlags & 0x18010L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(4, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
        } else {
            themeColor = null;
        }
        String primaryText;
        int primaryTextNull;
        int subprocedureNameNull;
        int cancelDateNull;
        String secondaryText;
        int commentNull;
        int startDateNull;
        int appointmentDateNull;
        int addressNull;
        int consumablesNull;
        int departmentNull;
        int organizationNull;
        int endDateNull;
        String currentLoginProviderStatusId;
        boolean providerStatusIsSix;
        int surchargeTotalNull;
        int secondaryTextNull;
        boolean statusIsThree;
        ContinuousAppointmentProviderDetail detail;
        String surchargeCountString;
        int statusFiveVisibility;
        boolean showAction;
        String operateStatusDesc;
        String surchargeTotalString;
        String appointmentDateTime;
        int statusTwoVisibility;
        ItemPatient patient;
        String subprocedureName;
        int departmentVisibility;
        boolean statusIsFour;
        int statusSixVisibility;
        String organizationName;
        String serviceEndDateTime;
        String patientAddressText;
        String departmentName;
        String serviceCancelDateTime;
        String serviceStartDateTime;
        boolean statusIsSix;
        boolean moreThanTwoSurcharges;
        Drawable arrowDrawable;
        int statusFourValueVisibility;
        int statusFourVisibility;
        boolean showOperate;
        int statusThreeVisibility;
        int expandArrowVisibility;
        String comment;
        boolean hasSurcharges;
        String subprocedureConsumables;
        String currentLoginProviderStatusName;
        String statusName;
        int surveyVisibility;
        int commentVisibility;
        int medicalRecordVisibility;
        int consumablesVisibility;
        // Mask 0x17bed gathers the bits of every input read from the view model or its values.
        // When none is set, the matching else branch gives every derived local a neutral value,
        // and the write steps skip those views because their own masks are clear.
        if ((dirtyFlags & 0x17bedL) != 0L) {
            // Reading a LiveData registers it in its slot and replaces whatever the slot observed
            // before. With a null view model, null is registered and the slot is emptied.
            if ((dirtyFlags & 0x11004L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getActionVisibleLiveData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                // safeUnbox turns a null Boolean into false, so an empty action visible LiveData
                // yields showAction false for bottomLayout.
                showAction = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                showAction = false;
            }
            long secondaryTextFlags = dirtyFlags & 0x11008L;
            if (secondaryTextFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getSecondaryTextLiveData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    secondaryText = (String) data.getValue();
                } else {
                    secondaryText = null;
                }
                // The null flag later turns a null text into the empty string. For example, a null
                // secondary text reaches mboundView25 as "" rather than null.
                if (secondaryText == null) {
                    secondaryTextNull = 1;
                } else {
                    secondaryTextNull = 0;
                }
                if (secondaryTextFlags != 0L) {
                    dirtyFlags |= secondaryTextNull != 0 ? 18014398509481984L : 9007199254740992L;
                }
            } else {
                secondaryText = null;
                secondaryTextNull = 0;
            }
            long primaryTextFlags = dirtyFlags & 0x11040L;
            if (primaryTextFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPrimaryTextLiveData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    primaryText = (String) data.getValue();
                } else {
                    primaryText = null;
                }
                // Same rule as the secondary text: a null primary text is recorded here and
                // written to mboundView24 as the empty string.
                if (primaryText == null) {
                    primaryTextNull = 1;
                } else {
                    primaryTextNull = 0;
                }
                if (primaryTextFlags != 0L) {
                    if (primaryTextNull != 0) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                primaryText = null;
                primaryTextNull = 0;
            }
            // Mask 0x110a0 refreshes the patient when the view model, its patient LiveData or the
            // patient object itself changed. Registering the patient in slot 5 routes its own
            // notifications to onChangePatient.
            if ((dirtyFlags & 0x110a0L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPatientLiveData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    patient = (ItemPatient) data.getValue();
                } else {
                    patient = null;
                }
                updateRegistration(5, patient);
            } else {
                patient = null;
            }
            // The detail is fetched under the wider mask 0x17901, which also holds the two detail
            // field bits, because the status and status name steps need the object even when the
            // detail texts are not recomputed.
            if ((dirtyFlags & 0x17901L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDetailLiveData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    detail = (ContinuousAppointmentProviderDetail) data.getValue();
                } else {
                    detail = null;
                }
                // Registering the detail in slot 0 routes its own field notifications to
                // onChangeDetail, so a change inside the same detail object rebinds without a new
                // LiveData value.
                updateRegistration(0, detail);
                // Mask 0x11101 means a new view model, a new detail value, a whole-object detail
                // change or a full invalidate. Only then are the detail texts, visibilities and
                // surcharge values recomputed.
                long detailFlags = dirtyFlags & 0x11101L;
                if (detailFlags != 0L) {
                    PatientSelectedSurcharge<ItemSurcharge> patientSelectedSurchargeItemDetail;
                    String surveyId;
                    List<String> medicalRecordUrlList;
                    if (detail != null) {
                        subprocedureName = detail.getSubprocedureName();
                        serviceCancelDateTime = detail.getServiceCancelDateTime();
                        patientSelectedSurchargeItemDetail = detail.getPatientSelectedSurchargeItemDetail();
                        surveyId = detail.getSurveyId();
                        currentLoginProviderStatusId = detail.getCurrentLoginProviderStatusId();
                        comment = detail.getComment();
                        serviceStartDateTime = detail.getServiceStartDateTime();
                        appointmentDateTime = detail.getAppointmentDateTime();
                        patientAddressText = detail.getPatientAddressText();
                        subprocedureConsumables = detail.getSubprocedureConsumables();
                        // The status description is built with a Context, taken from the root
                        // view, so it can use resources.
                        operateStatusDesc = detail.getOperateStatusDesc(getRoot().getContext());
                        departmentName = detail.getDepartmentName();
                        currentLoginProviderStatusName = detail.getCurrentLoginProviderStatusName();
                        organizationName = detail.getOrganizationName();
                        medicalRecordUrlList = detail.getMedicalRecordUrlList();
                        serviceEndDateTime = detail.getServiceEndDateTime();
                    } else {
                        currentLoginProviderStatusId = null;
                        subprocedureName = null;
                        serviceCancelDateTime = null;
                        patientSelectedSurchargeItemDetail = null;
                        surveyId = null;
                        operateStatusDesc = null;
                        comment = null;
                        serviceStartDateTime = null;
                        appointmentDateTime = null;
                        patientAddressText = null;
                        subprocedureConsumables = null;
                        departmentName = null;
                        currentLoginProviderStatusName = null;
                        organizationName = null;
                        medicalRecordUrlList = null;
                        serviceEndDateTime = null;
                    }
                    // Each nullable text gets a null flag from here on. The flags are turned into
                    // empty strings just before writing, so every row and label receives "" rather
                    // than null.
                    if (subprocedureName == null) {
                        subprocedureNameNull = 1;
                    } else {
                        subprocedureNameNull = 0;
                    }
                    if (serviceCancelDateTime == null) {
                        cancelDateNull = 1;
                    } else {
                        cancelDateNull = 0;
                    }
                    // TextUtils.isEmpty treats null and "" alike, so a missing survey id hides the
                    // views tied to surveyVisibility: contentLayout and mboundView10.
                    boolean surveyIdEmpty = TextUtils.isEmpty(surveyId);
                    // TextUtils.equals accepts nulls, so a null provider status id is simply not
                    // "6" and does not throw.
                    providerStatusIsSix = TextUtils.equals(currentLoginProviderStatusId, "6");
                    boolean commentEmpty = TextUtils.isEmpty(comment);
                    if (comment == null) {
                        commentNull = 1;
                    } else {
                        commentNull = 0;
                    }
                    if (serviceStartDateTime == null) {
                        startDateNull = 1;
                    } else {
                        startDateNull = 0;
                    }
                    if (appointmentDateTime == null) {
                        appointmentDateNull = 1;
                    } else {
                        appointmentDateNull = 0;
                    }
                    if (patientAddressText == null) {
                        addressNull = 1;
                    } else {
                        addressNull = 0;
                    }
                    boolean consumablesEmpty = TextUtils.isEmpty(subprocedureConsumables);
                    if (subprocedureConsumables == null) {
                        consumablesNull = 1;
                    } else {
                        consumablesNull = 0;
                    }
                    if (departmentName == null) {
                        departmentNull = 1;
                    } else {
                        departmentNull = 0;
                    }
                    boolean departmentEmpty = TextUtils.isEmpty(departmentName);
                    if (organizationName == null) {
                        organizationNull = 1;
                    } else {
                        organizationNull = 0;
                    }
                    boolean medicalRecordsEmpty = CollectionUtils.isEmptyList(medicalRecordUrlList);
                    if (serviceEndDateTime == null) {
                        endDateNull = 1;
                    } else {
                        endDateNull = 0;
                    }
                    // The or-ed constants that follow record which branch each test took, as high
                    // bits of dirtyFlags or bits of dirtyFlags2. They exist only in this pass's
                    // local copies.
                    if (detailFlags != 0L) {
                        dirtyFlags |= subprocedureNameNull != 0 ? 1073741824L : 536870912L;
                    }
                    if ((dirtyFlags & 0x11101L) != 0L) {
                        dirtyFlags |= cancelDateNull != 0 ? 72057594037927936L : 36028797018963968L;
                    }
                    long surveyFlags = dirtyFlags & 0x11101L;
                    if (surveyFlags != 0L) {
                        dirtyFlags2 |= surveyIdEmpty ? 256L : 128L;
                    }
                    // When the provider status is not "6", bit 0x2000000000000000 is set. A later
                    // step reads it to test the same id for "7".
                    if (surveyFlags != 0L) {
                        if (providerStatusIsSix) {
                            dirtyFlags |= 0x4000000000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x11101L) != 0L) {
                        dirtyFlags |= commentEmpty ? 68719476736L : 34359738368L;
                    }
                    long commentFlags = dirtyFlags & 0x11101L;
                    if (commentFlags != 0L) {
                        dirtyFlags2 |= commentNull != 0 ? 4L : 2L;
                    }
                    if (commentFlags != 0L) {
                        dirtyFlags |= startDateNull != 0 ? 4294967296L : 2147483648L;
                    }
                    if ((dirtyFlags & 0x11101L) != 0L) {
                        dirtyFlags |= appointmentDateNull != 0 ? 288230376151711744L : 144115188075855872L;
                    }
                    if ((dirtyFlags & 0x11101L) != 0L) {
                        dirtyFlags |= addressNull != 0 ? 1152921504606846976L : 576460752303423488L;
                    }
                    if ((dirtyFlags & 0x11101L) != 0L) {
                        dirtyFlags |= consumablesEmpty ? 67108864L : 33554432L;
                    }
                    if ((dirtyFlags & 0x11101L) != 0L) {
                        dirtyFlags |= consumablesNull != 0 ? 16777216L : 8388608L;
                    }
                    if ((dirtyFlags & 0x11101L) != 0L) {
                        dirtyFlags |= departmentNull != 0 ? 1125899906842624L : 562949953421312L;
                    }
                    if ((dirtyFlags & 0x11101L) != 0L) {
                        dirtyFlags |= departmentEmpty ? 1099511627776L : 549755813888L;
                    }
                    if ((dirtyFlags & 0x11101L) != 0L) {
                        dirtyFlags |= organizationNull != 0 ? 4194304L : 2097152L;
                    }
                    if ((dirtyFlags & 0x11101L) != 0L) {
                        dirtyFlags |= endDateNull != 0 ? 17179869184L : 8589934592L;
                    }
                    String surchargeItemTotalPrice;
                    List<ItemSurcharge> surchargeItemList;
                    // A missing surcharge detail gives a null total and a null list, and the list
                    // is then counted as size 0.
                    if (patientSelectedSurchargeItemDetail != null) {
                        surchargeItemTotalPrice = patientSelectedSurchargeItemDetail.getSurchargeItemTotalPrice();
                        surchargeItemList = patientSelectedSurchargeItemDetail.getSurchargeItemList();
                    } else {
                        surchargeItemTotalPrice = null;
                        surchargeItemList = null;
                    }
                    // Visibility values are View constants: 0 shows the view and 8 removes it from
                    // layout. For example, an empty or null comment gives 8 for submitView and
                    // mboundView8.
                    surveyVisibility = surveyIdEmpty ? 8 : 0;
                    commentVisibility = commentEmpty ? 8 : 0;
                    if (consumablesEmpty) {
                        consumablesVisibility = 8;
                    } else {
                        consumablesVisibility = 0;
                    }
                    if (departmentEmpty) {
                        departmentVisibility = 8;
                    } else {
                        departmentVisibility = 0;
                    }
                    boolean hasMedicalRecords = !medicalRecordsEmpty;
                    // The total price is inserted into the surcharge_total_amount_value resource
                    // pattern with String.format, using mboundView18's resources, and later shown
                    // in mboundView18.
                    surchargeTotalString = String.format(mboundView18.getResources().getString(R.string.surcharge_total_amount_value),
                            surchargeItemTotalPrice);
                    if ((dirtyFlags & 0x11101L) != 0L) {
                        dirtyFlags |= hasMedicalRecords ? 70368744177664L : 35184372088832L;
                    }
                    int size;
                    if (surchargeItemList != null) {
                        size = surchargeItemList.size();
                    } else {
                        size = 0;
                    }
                    medicalRecordVisibility = hasMedicalRecords ? 0 : 8;
                    if (surchargeTotalString == null) {
                        surchargeTotalNull = 1;
                    } else {
                        surchargeTotalNull = 0;
                    }
                    // With 3 surcharges, hasSurcharges and moreThanTwoSurcharges are both true, so
                    // topLayout shows, the arrow shows and headerLayout is clickable. With 2, the
                    // arrow is 8 and the header is not clickable. With 0, topLayout is hidden as
                    // well.
                    hasSurcharges = size > 0;
                    // The count is boxed and formatted with the
                    // convenient_procedure_bill_size_format pattern; for example, size 3 is placed
                    // into that pattern for medicineLabel.
                    surchargeCountString = String.format(medicineLabel.getResources().getString(R.string.convenient_procedure_bill_size_format),
                            Integer.valueOf(size));
                    if (size > 2) {
                        moreThanTwoSurcharges = true;
                    } else {
                        moreThanTwoSurcharges = false;
                    }
                    long surchargeFlags = dirtyFlags & 0x11101L;
                    if (surchargeFlags != 0L) {
                        if (surchargeTotalNull != 0) {
                            dirtyFlags2 |= 0x40000L;
                        } else {
                            dirtyFlags2 |= 0x20000L;
                        }
                    }
                    if (surchargeFlags != 0L) {
                        dirtyFlags |= moreThanTwoSurcharges ? 4503599627370496L : 2251799813685248L;
                    }
                    if (moreThanTwoSurcharges) {
                        expandArrowVisibility = 0;
                    } else {
                        expandArrowVisibility = 8;
                    }
                } else {
                    // Reached when the detail was fetched only for the field bits or pageCount.
                    // These defaults are not written, because the detail write step needs mask
                    // 0x11101, which is clear in this case.
                    surchargeTotalString = null;
                    surchargeCountString = null;
                    expandArrowVisibility = 0;
                    moreThanTwoSurcharges = false;
                    subprocedureName = null;
                    serviceCancelDateTime = null;
                    surchargeTotalNull = 0;
                    surveyVisibility = 0;
                    operateStatusDesc = null;
                    comment = null;
                    serviceStartDateTime = null;
                    appointmentDateTime = null;
                    patientAddressText = null;
                    subprocedureConsumables = null;
                    departmentName = null;
                    currentLoginProviderStatusName = null;
                    organizationName = null;
                    hasSurcharges = false;
                    serviceEndDateTime = null;
                    subprocedureNameNull = 0;
                    cancelDateNull = 0;
                    commentVisibility = 0;
                    commentNull = 0;
                    startDateNull = 0;
                    appointmentDateNull = 0;
                    addressNull = 0;
                    consumablesVisibility = 0;
                    consumablesNull = 0;
                    departmentNull = 0;
                    departmentVisibility = 0;
                    organizationNull = 0;
                    endDateNull = 0;
                    currentLoginProviderStatusId = null;
                    providerStatusIsSix = false;
                    medicalRecordVisibility = 0;
                }
                // Mask 0x11901 adds pageCount to the detail mask because the content padding that
                // depends on showOperate also adds pageCount.
                long showOperateFlags = dirtyFlags & 0x11901L;
                if (showOperateFlags != 0L) {
                    if (detail != null) {
                        showOperate = detail.showOperate();
                    } else {
                        showOperate = false;
                    }
                    if (showOperateFlags != 0L) {
                        if (showOperate) {
                            // Bit 0x10 of the second set marks showOperate true and bit 8 marks it
                            // false. The padding without the operate row is computed only when bit
                            // 8 is set.
                            dirtyFlags2 |= 0x10L;
                        } else {
                            dirtyFlags2 |= 8L;
                        }
                    }
                } else {
                    showOperate = false;
                }
                // Mask 0x15101 adds the 0x4000 field bit, so a change reported for field id 1514
                // refreshes only these status-based visibilities.
                long statusFlags = dirtyFlags & 0x15101L;
                if (statusFlags != 0L) {
                    String statusId;
                    if (detail != null) {
                        statusId = detail.getStatusId();
                    } else {
                        statusId = null;
                    }
                    // Each test compares the status id string exactly, and a null id matches none,
                    // so every status-only view becomes 8. statusIsFour and statusIsFourValue test
                    // the same "4" and feed different groups of views.
                    statusIsFour = TextUtils.equals(statusId, "4");
                    boolean statusIsFourValue = TextUtils.equals(statusId, String.valueOf(4));
                    statusIsSix = TextUtils.equals(statusId, "6");
                    boolean statusIsTwo = TextUtils.equals(statusId, "2");
                    statusIsThree = TextUtils.equals(statusId, "3");
                    boolean statusIsFive = TextUtils.equals(statusId, "5");
                    if (statusFlags != 0L) {
                        long statusFourFlag;
                        if (statusIsFour) {
                            dirtyFlags |= 0x100000000000L;
                            statusFourFlag = 1024L;
                        } else {
                            dirtyFlags |= 0x80000000000L;
                            statusFourFlag = 512L;
                        }
                        dirtyFlags2 |= statusFourFlag;
                    }
                    long statusFlags2 = dirtyFlags & 0x15101L;
                    if (statusFlags2 != 0L) {
                        dirtyFlags2 |= statusIsFourValue ? 64L : 32L;
                    }
                    if (statusFlags2 != 0L) {
                        // When the status is not "6", bit 0x8000000000000000 is set. A later step
                        // uses it to test whether the provider status id is empty.
                        if (statusIsSix) {
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags2 |= 1L;
                        } else {
                            dirtyFlags |= 0x8000020000000000L;
                        }
                    }
                    long statusFlags3 = dirtyFlags & 0x15101L;
                    if (statusFlags3 != 0L) {
                        dirtyFlags2 |= statusIsTwo ? 65536L : 32768L;
                    }
                    if (statusFlags3 != 0L) {
                        dirtyFlags2 |= statusIsThree ? 16384L : 8192L;
                    }
                    if (statusFlags3 != 0L) {
                        dirtyFlags |= statusIsFive ? 1048576L : 524288L;
                    }
                    // Examples: status "5" shows the service start and end date rows, "2" shows
                    // the cancel date row, "6" shows subtitleView and "3" shows actionIcon.
                    statusFourVisibility = statusIsFour ? 0 : 8;
                    statusFourValueVisibility = statusIsFourValue ? 0 : 8;
                    if (statusIsSix) {
                        statusSixVisibility = 0;
                    } else {
                        statusSixVisibility = 8;
                    }
                    statusTwoVisibility = statusIsTwo ? 0 : 8;
                    statusThreeVisibility = statusIsThree ? 0 : 8;
                    statusFiveVisibility = statusIsFive ? 0 : 8;
                } else {
                    // Defaults for a pass where the status mask is clear. The status write step is
                    // guarded by the same mask, so none of these values is applied.
                    statusFiveVisibility = 0;
                    statusIsFour = false;
                    statusIsThree = false;
                    statusFourValueVisibility = 0;
                    statusFourVisibility = 0;
                    statusIsSix = false;
                    statusTwoVisibility = 0;
                    statusSixVisibility = 0;
                    statusThreeVisibility = 0;
                }
                // The status name is read only under mask 0x13101, so a change reported for field
                // id 1515 updates just the status shown in the patient info layout.
                statusName = (dirtyFlags & 0x13101L) != 0L && detail != null ? detail.getStatusName() : null;
            } else {
                detail = null;
                surchargeTotalString = null;
                surchargeCountString = null;
                statusFiveVisibility = 0;
                statusIsFour = false;
                statusFourValueVisibility = 0;
                statusIsSix = false;
                statusFourVisibility = 0;
                moreThanTwoSurcharges = false;
                statusSixVisibility = 0;
                showOperate = false;
                statusTwoVisibility = 0;
                statusIsThree = false;
                subprocedureName = null;
                serviceCancelDateTime = null;
                surchargeTotalNull = 0;
                surveyVisibility = 0;
                operateStatusDesc = null;
                comment = null;
                serviceStartDateTime = null;
                appointmentDateTime = null;
                patientAddressText = null;
                subprocedureConsumables = null;
                departmentName = null;
                currentLoginProviderStatusName = null;
                organizationName = null;
                hasSurcharges = false;
                serviceEndDateTime = null;
                subprocedureNameNull = 0;
                cancelDateNull = 0;
                commentVisibility = 0;
                commentNull = 0;
                startDateNull = 0;
                appointmentDateNull = 0;
                addressNull = 0;
                consumablesVisibility = 0;
                consumablesNull = 0;
                departmentNull = 0;
                departmentVisibility = 0;
                organizationNull = 0;
                endDateNull = 0;
                currentLoginProviderStatusId = null;
                providerStatusIsSix = false;
                expandArrowVisibility = 0;
                medicalRecordVisibility = 0;
                statusThreeVisibility = 0;
                statusName = null;
            }
            // Mask 0x11200 picks the arrow: expanded true gives ic_arrow_up, and false or a null
            // value gives ic_arrow_down. AppCompatResources loads the drawable with mboundView17's
            // context.
            long expandedFlags = dirtyFlags & 0x11200L;
            if (expandedFlags != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getExpandedLiveData();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                boolean expanded = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (expandedFlags != 0L) {
                    dirtyFlags |= expanded ? 268435456L : 134217728L;
                }
                Context context;
                int arrowRes;
                if (expanded) {
                    context = mboundView17.getContext();
                    arrowRes = R.drawable.ic_arrow_up;
                } else {
                    context = mboundView17.getContext();
                    arrowRes = R.drawable.ic_arrow_down;
                }
                arrowDrawable = AppCompatResources.getDrawable(context, arrowRes);
            } else {
                arrowDrawable = null;
            }
        } else {
            // No view-model input is dirty, so every derived local is neutral. Only the page and
            // theme steps can write views in this pass.
            detail = null;
            statusTwoVisibility = 0;
            patient = null;
            statusName = null;
            statusThreeVisibility = 0;
            statusFiveVisibility = 0;
            currentLoginProviderStatusName = null;
            statusSixVisibility = 0;
            statusFourVisibility = 0;
            statusFourValueVisibility = 0;
            showOperate = false;
            surchargeTotalString = null;
            arrowDrawable = null;
            consumablesVisibility = 0;
            statusIsThree = false;
            primaryText = null;
            statusIsFour = false;
            departmentVisibility = 0;
            statusIsSix = false;
            surchargeTotalNull = 0;
            expandArrowVisibility = 0;
            medicalRecordVisibility = 0;
            hasSurcharges = false;
            moreThanTwoSurcharges = false;
            subprocedureName = null;
            serviceCancelDateTime = null;
            comment = null;
            serviceStartDateTime = null;
            primaryTextNull = 0;
            appointmentDateTime = null;
            patientAddressText = null;
            subprocedureConsumables = null;
            departmentName = null;
            subprocedureNameNull = 0;
            cancelDateNull = 0;
            secondaryText = null;
            commentVisibility = 0;
            commentNull = 0;
            startDateNull = 0;
            appointmentDateNull = 0;
            addressNull = 0;
            organizationName = null;
            consumablesNull = 0;
            departmentNull = 0;
            serviceEndDateTime = null;
            organizationNull = 0;
            endDateNull = 0;
            currentLoginProviderStatusId = null;
            providerStatusIsSix = false;
            surveyVisibility = 0;
            secondaryTextNull = 0;
            surchargeCountString = null;
            showAction = false;
            operateStatusDesc = null;
        }
        // A dirty primary text is written as "" when null. When its mask is clear the value stays
        // null and is not written at all.
        String primaryTextValue = (dirtyFlags & 0x11040L) != 0L ? primaryTextNull != 0 ? "" : primaryText : null;
        String surchargeTotalValue;
        String subprocedureNameValue;
        String cancelDateValue;
        String commentValue;
        String startDateValue;
        String appointmentDateValue;
        String addressValue;
        String consumablesValue;
        String departmentValue;
        String organizationValue;
        String endDateValue;
        // The detail texts follow the same rule: under mask 0x11101, each null becomes the empty
        // string before it reaches the labels and form rows.
        if ((dirtyFlags & 0x11101L) != 0L) {
            surchargeTotalValue = surchargeTotalNull != 0 ? "" : surchargeTotalString;
            subprocedureNameValue = subprocedureNameNull != 0 ? "" : subprocedureName;
            cancelDateValue = cancelDateNull != 0 ? "" : serviceCancelDateTime;
            commentValue = commentNull != 0 ? "" : comment;
            startDateValue = startDateNull != 0 ? "" : serviceStartDateTime;
            appointmentDateValue = appointmentDateNull != 0 ? "" : appointmentDateTime;
            addressValue = addressNull != 0 ? "" : patientAddressText;
            consumablesValue = consumablesNull != 0 ? "" : subprocedureConsumables;
            departmentValue = departmentNull != 0 ? "" : departmentName;
            organizationValue = organizationNull != 0 ? "" : organizationName;
            endDateValue = endDateNull != 0 ? "" : serviceEndDateTime;
        } else {
            surchargeTotalValue = null;
            subprocedureNameValue = null;
            cancelDateValue = null;
            commentValue = null;
            startDateValue = null;
            appointmentDateValue = null;
            addressValue = null;
            consumablesValue = null;
            departmentValue = null;
            organizationValue = null;
            endDateValue = null;
        }
        int contentPaddingWithoutOperate;
        // Computed only when bit 8 of the second set says showOperate is false. The value is the
        // truncated dp_20 dimension plus pageCount; for example, 60.0 with pageCount 4 gives 64.
        if ((dirtyFlags2 & 8L) != 0L) {
            contentPaddingWithoutOperate = (int) contentLayout.getResources().getDimension(R.dimen.dp_20) + pageCount;
        } else {
            contentPaddingWithoutOperate = 0;
        }
        // A status of "4" forces statusIsThree true here, so titleView shows for "3" or "4".
        // actionIcon keeps its earlier "3"-only visibility.
        long statusVisibilityFlags = dirtyFlags & 0x15101L;
        int statusThreeOrFourVisibility;
        if (statusVisibilityFlags != 0L) {
            if (statusIsFour) {
                statusIsThree = true;
            }
            if (statusVisibilityFlags != 0L) {
                dirtyFlags |= statusIsThree ? 281474976710656L : 140737488355328L;
            }
            if (!statusIsThree) {
                statusThreeOrFourVisibility = 8;
            } else {
                statusThreeOrFourVisibility = 0;
            }
        } else {
            statusThreeOrFourVisibility = 0;
        }
        boolean providerStatusEmpty;
        boolean providerStatusIsSeven;
        // Runs when the provider status is not "6" or the status is not "6". The provider status
        // id is read again from the detail, falling back to the value taken earlier.
        if ((dirtyFlags & 0xa000000000000000L) != 0L) {
            String providerStatusId = detail != null ? detail.getCurrentLoginProviderStatusId() : currentLoginProviderStatusId;
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                // The "7" test runs only when the provider status is not "6", since
                // showProviderAction is already true in that case.
                providerStatusIsSeven = TextUtils.equals(providerStatusId, "7");
            } else {
                providerStatusIsSeven = false;
            }
            if ((dirtyFlags & 0x8000000000000000L) != 0L) {
                // The emptiness test runs only when the status is not "6". For status "6", the
                // later visibility step forces the hidden outcome regardless.
                providerStatusEmpty = TextUtils.isEmpty(providerStatusId);
            } else {
                providerStatusEmpty = false;
            }
        } else {
            providerStatusEmpty = false;
            providerStatusIsSeven = false;
        }
        String secondaryTextValue;
        if ((dirtyFlags & 0x11008L) != 0L) {
            secondaryTextValue = secondaryTextNull != 0 ? "" : secondaryText;
        } else {
            secondaryTextValue = null;
        }
        // pageIndex 0 makes the left icon as wide and tall as the dp_80 dimension, and any other
        // value is passed on unchanged. For example, pageIndex 0 with a dimension of 240.0 gives
        // 240, while pageIndex 120 gives 120.
        if ((dirtyFlags & 0x10400L) != 0L) {
            if (pageIndexZero != 0) {
                pageIndex = (int) leftIcon.getResources().getDimension(R.dimen.dp_80);
            }
        } else {
            pageIndex = 0;
        }
        // statusIcon is visible when the provider status id is "6" or "7". For example, "7" fails
        // the first test, which sets the bit that leads to the "7" test, and the icon is then
        // shown.
        boolean showProviderAction = (dirtyFlags & 0x11101L) != 0L ? providerStatusIsSix ? true : providerStatusIsSeven : false;
        long providerStatusFlags = dirtyFlags & 0x15101L;
        int operateStatusVisibility;
        // diagnosisLabel, which shows the operate status description, gets 8 when the status is
        // "6" or the provider status id is empty. For example, status "2" with provider status ""
        // gives 8, and status "2" with provider status "7" gives 0.
        if (providerStatusFlags != 0L) {
            if (statusIsSix) {
                providerStatusEmpty = true;
            }
            if (providerStatusFlags != 0L) {
                dirtyFlags |= providerStatusEmpty ? 274877906944L : 137438953472L;
            }
            operateStatusVisibility = providerStatusEmpty ? 8 : 0;
        } else {
            operateStatusVisibility = 0;
        }
        long contentPaddingFlags = dirtyFlags & 0x11901L;
        float contentBottomPadding;
        // With an operate row, the content padding is the dp_20 dimension as a float. Without one,
        // it is the truncated dimension plus pageCount computed earlier.
        if (contentPaddingFlags != 0L) {
            if (showOperate) {
                contentBottomPadding = contentLayout.getResources().getDimension(R.dimen.dp_20);
            } else {
                contentBottomPadding = contentPaddingWithoutOperate;
            }
        } else {
            contentBottomPadding = 0.0F;
        }
        // Applies the status-driven visibilities. titleView shows for "3" or "4", subtitleView for
        // "6", hintView and mboundView19 and mboundView20 for "4", and actionIcon for "3". The
        // date rows follow "5" and "2", and leftIcon, mboundView26 to mboundView32, the four list
        // views and genderLabel follow "4".
        if ((dirtyFlags & 0x15101L) != 0L) {
            titleView.setVisibility(statusThreeOrFourVisibility);
            subtitleView.setVisibility(statusSixVisibility);
            hintView.setVisibility(statusFourVisibility);
            leftIcon.setVisibility(statusFourValueVisibility);
            actionIcon.setVisibility(statusThreeVisibility);
            mboundView19.setVisibility(statusFourVisibility);
            mboundView20.setVisibility(statusFourVisibility);
            serviceStartDateItem.getRoot().setVisibility(statusFiveVisibility);
            serviceEndDateItem.getRoot().setVisibility(statusFiveVisibility);
            cancelServiceDateItem.getRoot().setVisibility(statusTwoVisibility);
            mboundView26.setVisibility(statusFourValueVisibility);
            mboundView28.setVisibility(statusFourValueVisibility);
            mboundView30.setVisibility(statusFourValueVisibility);
            mboundView32.setVisibility(statusFourValueVisibility);
            attachmentListView.setVisibility(statusFourValueVisibility);
            signatureListView.setVisibility(statusFourValueVisibility);
            reportListView.setVisibility(statusFourValueVisibility);
            imageListView.setVisibility(statusFourValueVisibility);
            genderLabel.setVisibility(statusFourValueVisibility);
            diagnosisLabel.setVisibility(operateStatusVisibility);
        }
        // The theme color becomes a background tint on hintView and diagnosisLabel only from SDK
        // 21, where setBackgroundTintList exists. On every version it is also set as mboundView3's
        // text color, and a null color is passed through to the converters.
        if ((0x18010L & dirtyFlags) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                hintView.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                diagnosisLabel.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            }
            ViewBindingAdapters.setTextColor(mboundView3, themeColor);
        }
        // Passes the current patient to the included layout, whose own bind runs at the end of
        // this pass.
        if ((dirtyFlags & 0x110a0L) != 0L) {
            patientInfoBinding.setPatient(patient);
        }
        // Runs only on a full invalidate. Each form row is made read-only, disabled, not required
        // and visible, with gravity 8 and at most six lines, and gets its title from resources.
        // The patient info is set collapsed, checked and inactive.
        if ((0x10000L & dirtyFlags) != 0L) {
            patientInfoBinding.setExpanded(false);
            patientInfoBinding.setChecked(true);
            patientInfoBinding.setActive(false);
            servicePlanItem.setEditable(false);
            servicePlanItem.setVisible(true);
            servicePlanItem.setEnabled(false);
            servicePlanItem.setRequired(false);
            servicePlanItem.setGravity(8);
            servicePlanItem.setTitle(getRoot().getResources().getString(R.string.service_plan));
            servicePlanItem.setMaxLines(6);
            organizationItem.setEditable(false);
            organizationItem.setVisible(true);
            organizationItem.setEnabled(false);
            organizationItem.setRequired(false);
            organizationItem.setGravity(8);
            organizationItem.setTitle(getRoot().getResources().getString(R.string.organization));
            organizationItem.setMaxLines(6);
            addressItem.setEditable(false);
            addressItem.setVisible(true);
            addressItem.setEnabled(false);
            addressItem.setRequired(false);
            addressItem.setGravity(8);
            addressItem.setTitle(getRoot().getResources().getString(R.string.address));
            addressItem.setMaxLines(6);
            departmentItem.setEditable(false);
            departmentItem.setVisible(true);
            departmentItem.setEnabled(false);
            departmentItem.setRequired(false);
            departmentItem.setGravity(8);
            departmentItem.setMaxLines(6);
            departmentItem.setTitle(getRoot().getResources().getString(R.string.service_depend_department));
            serviceStartDateItem.setEditable(false);
            serviceStartDateItem.setVisible(true);
            serviceStartDateItem.setEnabled(false);
            serviceStartDateItem.setRequired(false);
            serviceStartDateItem.setGravity(8);
            serviceStartDateItem.setTitle(getRoot().getResources().getString(R.string.service_start_date));
            serviceStartDateItem.setMaxLines(6);
            serviceEndDateItem.setEditable(false);
            serviceEndDateItem.setVisible(true);
            serviceEndDateItem.setEnabled(false);
            serviceEndDateItem.setRequired(false);
            serviceEndDateItem.setGravity(8);
            serviceEndDateItem.setTitle(getRoot().getResources().getString(R.string.service_end_date));
            serviceEndDateItem.setMaxLines(6);
            cancelServiceDateItem.setEditable(false);
            cancelServiceDateItem.setVisible(true);
            cancelServiceDateItem.setEnabled(false);
            cancelServiceDateItem.setRequired(false);
            cancelServiceDateItem.setGravity(8);
            cancelServiceDateItem.setMaxLines(6);
            cancelServiceDateItem.setTitle(getRoot().getResources().getString(R.string.cancel_service_date));
        }
        if ((0x13101L & dirtyFlags) != 0L) {
            patientInfoBinding.setStatus(statusName);
        }
        // Writes everything derived from the detail: texts through TextViewBindingAdapter, row
        // values through setValue, and the visibilities computed above. diagnosisLabel gets its
        // text here, while its visibility comes from the status step.
        if ((dirtyFlags & 0x11101L) != 0L) {
            patientInfoBinding.setProviderStatusName(currentLoginProviderStatusName);
            contentLayout.setVisibility(surveyVisibility);
            TextViewBindingAdapter.setText(submitView, commentValue);
            submitView.setVisibility(commentVisibility);
            headerLayout.setClickable(moreThanTwoSurcharges);
            ViewBindingAdapters.setVisible(statusIcon, showProviderAction);
            ViewBindingAdapters.setVisible(topLayout, hasSurcharges);
            ViewBindingAdapters.setVisible(formLayout, showOperate);
            mboundView10.setVisibility(surveyVisibility);
            mboundView12.setVisibility(medicalRecordVisibility);
            mboundView17.setVisibility(expandArrowVisibility);
            TextViewBindingAdapter.setText(mboundView18, surchargeTotalValue);
            servicePlanItem.setValue(subprocedureNameValue);
            organizationItem.setValue(organizationValue);
            addressItem.setValue(addressValue);
            departmentItem.setValue(departmentValue);
            departmentItem.getRoot().setVisibility(departmentVisibility);
            serviceStartDateItem.setValue(startDateValue);
            serviceEndDateItem.setValue(endDateValue);
            cancelServiceDateItem.setValue(cancelDateValue);
            mboundView6.setVisibility(consumablesVisibility);
            mboundView8.setVisibility(commentVisibility);
            photoListView.setVisibility(medicalRecordVisibility);
            TextViewBindingAdapter.setText(nameLabel, consumablesValue);
            nameLabel.setVisibility(consumablesVisibility);
            TextViewBindingAdapter.setText(addressLabel, appointmentDateValue);
            TextViewBindingAdapter.setText(diagnosisLabel, operateStatusDesc);
            TextViewBindingAdapter.setText(medicineLabel, surchargeCountString);
        }
        // The same value is passed as both width and height, so the left icon stays square.
        if ((0x10400L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setLayoutWidth(leftIcon, pageIndex);
            ViewBindingAdapters.setLayoutHeight(leftIcon, pageIndex);
        }
        // statusIcon's bottom padding is pageCount itself, while formLayout's padding adds
        // pageCount to the truncated dp_12 dimension.
        if ((dirtyFlags & 0x10800L) != 0L) {
            ViewBindingAdapter.setPaddingBottom(statusIcon, pageCount);
            ViewBindingAdapter.setPaddingBottom(formLayout, operateBottomPadding);
        }
        if ((dirtyFlags & 0x11004L) != 0L) {
            ViewBindingAdapters.setVisible(bottomLayout, showAction);
        }
        // contentPaddingFlags is mask 0x11901, the same mask under which contentBottomPadding was
        // computed, so a stale 0.0 is never applied.
        if (contentPaddingFlags != 0L) {
            ViewBindingAdapter.setPaddingBottom(contentLayout, contentBottomPadding);
        }
        if ((0x11200L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView17, arrowDrawable);
        }
        if ((dirtyFlags & 0x11040L) != 0L) {
            TextViewBindingAdapter.setText(mboundView24, primaryTextValue);
        }
        if ((dirtyFlags & 0x11008L) != 0L) {
            TextViewBindingAdapter.setText(mboundView25, secondaryTextValue);
        }
        // The included bindings run last, after this pass has set their values, so their views
        // show the new patient, status and row values in the same pass.
        ViewDataBinding.executeBindingsOn(patientInfoBinding);
        ViewDataBinding.executeBindingsOn(servicePlanItem);
        ViewDataBinding.executeBindingsOn(organizationItem);
        ViewDataBinding.executeBindingsOn(addressItem);
        ViewDataBinding.executeBindingsOn(departmentItem);
        ViewDataBinding.executeBindingsOn(serviceStartDateItem);
        ViewDataBinding.executeBindingsOn(serviceEndDateItem);
        ViewDataBinding.executeBindingsOn(cancelServiceDateItem);
    }
}
