/*
 * Binds the upload-visit-note screen to an UploadVisitNoteViewModel: it reads the view model's
 * entity and max-length LiveData and pushes titles, hints, required markers, texts and
 * visibilities into plain views and three included layouts. Each observed object (the UI
 * singleton, the two LiveData, the entity and its five attribute items) is registered under a
 * local field id 0 to 11. onFieldChange turns a change notification into a bit in mDirtyFlags, and
 * requestRebind later runs executeBindings. executeBindings takes and clears the flags, recomputes
 * only the values whose masks intersect them, applies the matching setters, then runs the included
 * bindings. Each mask is a union of the bit of every object that feeds that view property.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.visit.visit_note_manage.view_model.UploadVisitNoteViewModel;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.common.UI;
import com.module.data.databinding.LayoutVisitNoteFunctionEditBinding;
import com.module.data.databinding.LayoutVisitNoteFunctionTitleBinding;
import com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList;
import com.module.data.model.visit.visit_note_manage.UploadVisitNoteEntity;
import com.module.util.CollectionUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * The low bits of mDirtyFlags mean: 0x1 treatment time, 0x4 UI, 0x8 URL item, 0x10 max-length
 * LiveData, 0x20 description, 0x40 upload item, 0x80 entity LiveData, 0x100 entity, 0x400
 * treatment way, 0x800 treatment phase, 0x1000 view model, 0x2000/0x8000/0x10000/0x20000/0x40000
 * the attribute text of time/URL/description/way/phase, 0x4000 theme colour, 0x80000 full
 * invalidation.
 */
public class FragmentUploadVisitNoteBindingImpl extends FragmentUploadVisitNoteBinding {

    /**
     * Sized 21 because the layout has 21 bound objects, indexed 0 to 20 in the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray sViewsWithIds;
    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    public final LinearLayoutCompat mboundView1;
    /**
     * Binding of the included title layout that heads the upload-image section; its visibility,
     * required marker and title follow the upload item.
     */
    public final LayoutVisitNoteFunctionTitleBinding mboundView18;
    /**
     * The three Space views are gaps between sections and are shown or hidden together with the
     * section next to them (12 upload, 14 URL, 15 description).
     */
    public final Space mboundView12;
    public final Space mboundView14;
    public final Space mboundView15;
    public final ConstraintLayout mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView9;

    static {
        // the title layout and two edit layouts are included inside view 1
        String[] includeLayoutRes = {"layout_visit_note_function_title", "layout_visit_note_function_edit",
                "layout_visit_note_function_edit"};
        // Binding indices that the three included layouts will occupy in the bindings array, in
        // the same order as includeLayoutRes.
        int[] includeIds = {18, 19, 20};
        // Attaches the three includes to the view at index 1, the LinearLayoutCompat, so
        // mapBindings creates their child bindings while walking that view.
        sIncludes.setIncludes(1, includeLayoutRes, includeIds, new int[]{
                com.module.data.R.layout.layout_visit_note_function_title,
                com.module.data.R.layout.layout_visit_note_function_edit,
                com.module.data.R.layout.layout_visit_note_function_edit});
        // No views are looked up by id here; every bound view is reached through its binding tag.
        sViewsWithIds = null;
    }

    public FragmentUploadVisitNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree once and collects the 21 bound objects into an array, which the
        // other constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public FragmentUploadVisitNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local field ids, 0 to 11, that onFieldChange can receive.
        super(bindingComponent, root, 12
            , (LayoutVisitNoteFunctionEditBinding) bindings[20]
            , (LayoutVisitNoteFunctionEditBinding) bindings[19]
            , (RecyclerView) bindings[16]
            , (AddImageRecyclerView) bindings[13]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            );
        // Registering the included bindings as children makes them part of this binding's
        // lifecycle and pending-binding checks.
        setContainedBinding(this.clinicalDiagnosisEdit);
        setContainedBinding(this.medicalRecordsEdit);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // The title include has no field in the parent type, so it is kept here and registered as
        // a child like the two edit includes.
        this.mboundView18 = (LayoutVisitNoteFunctionTitleBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView12 = (Space) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (Space) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (Space) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.addImageRecyclerView.setTag(null);
        this.labelText.setTag(null);
        this.tipText.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        this.noteText.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        // Ties this binding to the root view so the root can later be resolved back to it.
        setRootTag(root);
        // Schedules the first binding pass; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x80000 is part of every mask in executeBindings, so
                // this single bit forces every section to recompute and also runs the one-time
                // setters guarded by 0x80000 alone.
                mDirtyFlags = 0x80000L;
        }
        // Children are invalidated too, so their own views are rewritten on the next pass and not
        // only the values this binding pushes into them.
        mboundView18.invalidateAll();
        medicalRecordsEdit.invalidateAll();
        clinicalDiagnosisEdit.invalidateAll();
        // Only schedules executeBindings; the views change on a later frame, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own dirty bit means a pass is pending, even if every child is up to date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after the own flags, so the answer is true as long as any part of
        // the tree still has to be rebound.
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (medicalRecordsEdit.hasPendingBindings()) {
            return true;
        }
        if (clinicalDiagnosisEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // BR.viewModel is the only variable this layout declares; every other id is rejected.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of the wrong type for this id makes the cast throw a ClassCastException.
            setViewModel((UploadVisitNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false lets the caller tell that the id is not declared in this layout.
            return variableSet;
    }

    @Override
    public void setViewModel(UploadVisitNoteViewModel ViewModel) {
        // The new view model is stored first, so the next executeBindings reads it when it
        // re-fetches both LiveData and re-registers them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is in every view-model-dependent mask (0x81010, 0xfbde9 and the section
            // masks), so replacing the view model recomputes max length and the whole entity tree.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass; several setters in the same frame collapse into one executeBindings
        // run.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all three children, so each of them follows the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registrations made through updateLiveDataRegistration only deliver updates
        // while a lifecycle owner is set.
        mboundView18.setLifecycleOwner(lifecycleOwner);
        medicalRecordsEdit.setLifecycleOwner(lifecycleOwner);
        clinicalDiagnosisEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local field id passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings, so ids and cases must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeTreatmentTime((ItemMedicalRecordAttributeTypeVoList) object, fieldId);
            case 1 :
                return onChangeFirstEditBinding((LayoutVisitNoteFunctionEditBinding) object, fieldId);
            case 2 :
                return onChangeUi((UI) object, fieldId);
            case 3 :
                return onChangeMedicalRecordUrl((ItemMedicalRecordAttributeTypeVoList) object, fieldId);
            case 4 :
                return onChangeIntLiveData((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeMedicalRecordDescription((ItemMedicalRecordAttributeTypeVoList) object, fieldId);
            case 6 :
                return onChangeUploadMedicalRecord((ItemMedicalRecordAttributeTypeVoList) object, fieldId);
            case 7 :
                return onChangeEntityLiveData((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeEntity((UploadVisitNoteEntity) object, fieldId);
            case 9 :
                return onChangeSecondEditBinding((LayoutVisitNoteFunctionEditBinding) object, fieldId);
            case 10 :
                return onChangeTreatmentWay((ItemMedicalRecordAttributeTypeVoList) object, fieldId);
            case 11 :
                return onChangeTreatmentPhase((ItemMedicalRecordAttributeTypeVoList) object, fieldId);
        }
        // Returning false means the change caused no rebind.
        return false;
    }
    /**
     * BR._all marks the whole item as changed (bit 0x1), which recomputes visibility, prompt,
     * required marker and text. A change to only medicalRecordAttributeText sets 0x2000, which is
     * in 0x83181 but not in 0x81181, so only the errorText text setter runs again.
     */
    public final boolean onChangeTreatmentTime(ItemMedicalRecordAttributeTypeVoList ViewModelTreatmentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.medicalRecordAttributeText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change is tracked; it sets 0x2, which appears in none of the masks in
     * executeBindings.
     */
    public final boolean onChangeFirstEditBinding(LayoutVisitNoteFunctionEditBinding FirstEditBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Theme colour changes set 0x4000 and whole-object changes set 0x4; both are in 0x84004, the
     * mask that recolours tipText.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The whole URL item sets 0x8 (visibility, required marker, title and content); a text-only
     * change sets 0x8000, which is only in 0x89188 and so rewrites just the content of
     * medicalRecordsEdit.
     */
    public final boolean onChangeMedicalRecordUrl(ItemMedicalRecordAttributeTypeVoList ViewModelMedicalRecordUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.medicalRecordAttributeText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the max-length LiveData emits; 0x10 is in 0x81010, which re-applies the limit to
     * both edit layouts.
     */
    public final boolean onChangeIntLiveData(MutableLiveData IntLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The whole description item sets 0x20; a text-only change sets 0x10000, which is only in
     * 0x911a0 and so rewrites just the diagnosis content.
     */
    public final boolean onChangeMedicalRecordDescription(ItemMedicalRecordAttributeTypeVoList ViewModelMedicalRecordDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.medicalRecordAttributeText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object changes matter; 0x40 is in 0x811c0, the mask for the title include, its
     * Space and the image list.
     */
    public final boolean onChangeUploadMedicalRecord(ItemMedicalRecordAttributeTypeVoList ViewModelUploadMedicalRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new entity emitted by the LiveData sets 0x80, which is in every entity mask, so the entire
     * form is rebuilt from the new value.
     */
    public final boolean onChangeEntityLiveData(MutableLiveData EntityLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change notified by the entity itself sets 0x100, which is also part of every
     * entity-derived mask.
     */
    public final boolean onChangeEntity(UploadVisitNoteEntity Entity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the first edit binding, only a whole-object change is tracked, and bit 0x200 is used by
     * none of the masks below.
     */
    public final boolean onChangeSecondEditBinding(LayoutVisitNoteFunctionEditBinding SecondEditBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The whole way item sets 0x400; a text-only change sets 0x20000, which is only in 0xa1580 and
     * so rewrites just labelText's text.
     */
    public final boolean onChangeTreatmentWay(ItemMedicalRecordAttributeTypeVoList ViewModelTreatmentWay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.medicalRecordAttributeText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The whole phase item sets 0x800; a text-only change sets 0x40000, which is only in 0xc1980
     * and so rewrites just titleText's text.
     */
    public final boolean onChangeTreatmentPhase(ItemMedicalRecordAttributeTypeVoList ViewModelTreatmentPhase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.medicalRecordAttributeText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change raised while the views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so that every section in this pass uses the same view model, even if
        // setViewModel runs concurrently.
        UploadVisitNoteViewModel viewModel = this.mViewModel;
        Integer themeColor;
        // 0x84004 is full invalidation, the theme colour and the UI object itself; any of them
        // re-reads the colour.
        if ((dirtyFlags & 0x84004L) != 0L) {
            UI ui = UI.getInstance();
            // Registers the UI singleton under id 2 so its later notifications arrive through
            // onChangeUi.
            updateRegistration(2, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
        } else {
            themeColor = null;
        }
        // the int flags below hold 1 when the named value is missing (null), else 0
        String treatmentWayPrompt;
        int treatmentWayPromptMissing;
        ItemMedicalRecordAttributeTypeVoList treatmentWay;
        UploadVisitNoteEntity entity;
        String treatmentPhasePrompt;
        int treatmentWayRequiredVisibility;
        String treatmentWayText;
        int treatmentPhaseRequiredVisibility;
        String treatmentPhaseText;
        boolean uploadNameEmpty;
        boolean descriptionNameEmpty;
        int treatmentTimeRequiredVisibility;
        int treatmentTimeMissing;
        int treatmentPhasePromptMissing;
        int treatmentPhaseMissing;
        boolean urlNameEmpty;
        int urlVisibility;
        boolean urlRequired;
        String urlName;
        String treatmentTimeText;
        int descriptionPromptMissing;
        String descriptionText;
        boolean descriptionRequired;
        String descriptionPrompt;
        boolean hasAttributeTypes;
        int descriptionVisibility;
        int treatmentTimePromptMissing;
        int maxLength;
        boolean uploadRequired;
        ItemMedicalRecordAttributeTypeVoList treatmentTime;
        String descriptionName;
        String urlText;
        String treatmentTimePrompt;
        String uploadName;
        int treatmentWayMissing;
        int uploadVisibility;
        int treatmentPhaseVisibility;
        int treatmentTimeVisibility;
        int treatmentWayVisibility;
        // The labelled block lets the entity branch leave with every local assigned, skipping the
        // shared defaults at its end.
        compute: {
            // 0xfbdf9 holds every bit except 0x2, 0x4, 0x200 and 0x4000, that is, everything
            // except the edit bindings and the theme colour.
            if ((0xfbdf9L & dirtyFlags) != 0L) {
                // 0x81010 is invalidation, view model or max-length LiveData.
                if ((dirtyFlags & 0x81010L) != 0L) {
                    LiveData maxLengthData;
                    if (viewModel != null) {
                        maxLengthData = viewModel.getMaxLength();
                    } else {
                        maxLengthData = null;
                    }
                    // Re-registering under id 4 on each pass moves observation to the current
                    // LiveData when the view model has been replaced.
                    updateLiveDataRegistration(4, maxLengthData);
                    // safeUnbox turns a missing or null value into 0, so maxLength is 0 when there
                    // is no view model or the LiveData is empty.
                    maxLength = ViewDataBinding.safeUnbox(maxLengthData != null ? (Integer) maxLengthData.getValue() : null);
                } else {
                    maxLength = 0;
                }
                // 0xfbde9 is 0xfbdf9 without 0x10; when only max length changed, the entity is not
                // re-read.
                if ((dirtyFlags & 0xfbde9L) != 0L) {
                    LiveData entityData;
                    if (viewModel != null) {
                        entityData = viewModel.getEntity();
                    } else {
                        entityData = null;
                    }
                    // Id 7 observes the entity LiveData, so a new emitted value triggers
                    // onChangeEntityLiveData.
                    updateLiveDataRegistration(7, entityData);
                    if (entityData != null) {
                        entity = (UploadVisitNoteEntity) entityData.getValue();
                    } else {
                        entity = null;
                    }
                    // Registering the entity under id 8 catches notifications raised by the entity
                    // itself as well as a replacement through the LiveData.
                    updateRegistration(8, entity);
                    // 0x83181 adds the time-text bit 0x2000 to the time mask 0x81181, so a
                    // text-only change reaches this block but skips the visibility part below.
                    if ((dirtyFlags & 0x83181L) != 0L) {
                        if (entity != null) {
                            treatmentTime = entity.getTreatmentTime();
                        } else {
                            treatmentTime = null;
                        }
                        // Each attribute item is registered under its own id, so swapping an item
                        // out of the entity moves observation to the new one.
                        updateRegistration(0, treatmentTime);
                        treatmentTimeText = treatmentTime != null ? treatmentTime.getMedicalRecordAttributeText() : null;
                        // Visibility, prompt and required marker depend on the item itself, not on
                        // its text, so they use the narrower 0x81181.
                        long timeFlags = dirtyFlags & 0x81181L;
                        if (timeFlags != 0L) {
                            boolean timeRequired;
                            if (treatmentTime != null) {
                                treatmentTimePrompt = treatmentTime.getPromptInformation();
                                timeRequired = treatmentTime.isRequired();
                            } else {
                                timeRequired = false;
                                treatmentTimePrompt = null;
                            }
                            if (timeFlags != 0L) {
                                // The large constants set on dirtyFlags record which branch of a
                                // choice was taken. Of these branch bits, this method later tests
                                // only 0x800000 (phase missing) and 0x800000000000 (time missing).
                                dirtyFlags |= timeRequired ? 2199023255552L : 1099511627776L;
                            }
                            if (treatmentTime == null) {
                                treatmentTimeMissing = 1;
                            } else {
                                treatmentTimeMissing = 0;
                            }
                            if ((dirtyFlags & 0x81181L) != 0L) {
                                if (treatmentTimeMissing != 0) {
                                    dirtyFlags |= 0x200000000000000L;
                                } else {
                                    dirtyFlags |= 0x100000000000000L;
                                }
                            }
                            if (treatmentTimePrompt == null) {
                                treatmentTimePromptMissing = 1;
                            } else {
                                treatmentTimePromptMissing = 0;
                            }
                            if (timeRequired) {
                                // 0 and 8 are View.VISIBLE and View.GONE: the required marker next
                                // to the label is shown only for a required item.
                                treatmentTimeRequiredVisibility = 0;
                            } else {
                                treatmentTimeRequiredVisibility = 8;
                            }
                            // A missing item hides its whole row, for example a null treatment
                            // time gives 8 for both noteText and errorText.
                            treatmentTimeVisibility = treatmentTimeMissing != 0 ? 8 : 0;
                            if ((dirtyFlags & 0x81181L) != 0L) {
                                dirtyFlags |= treatmentTimePromptMissing != 0 ? 549755813888L : 274877906944L;
                            }
                        } else {
                            // Defaults for a pass where only the time text changed; the setters
                            // that use these values are guarded by 0x81181 and do not run in that
                            // case.
                            treatmentTimeMissing = 0;
                            treatmentTimeRequiredVisibility = 0;
                            treatmentTimePromptMissing = 0;
                            treatmentTimeVisibility = 0;
                            treatmentTimePrompt = null;
                        }
                    } else {
                        treatmentTimeMissing = 0;
                        treatmentTimeRequiredVisibility = 0;
                        treatmentTimePromptMissing = 0;
                        treatmentTimeVisibility = 0;
                        treatmentTime = null;
                        treatmentTimeText = null;
                        treatmentTimePrompt = null;
                    }
                    // The list is shown only when the entity carries a non-empty attribute type
                    // list; a null entity or a null list gives false.
                    hasAttributeTypes = (dirtyFlags & 0x81180L) != 0L
                            ? !CollectionUtils.isEmpty(entity != null ? entity.getMedicalRecordAttributeTypeVoList() : null) : false;
                    // 0x89188 is the URL mask 0x81188 plus the URL-text bit 0x8000.
                    if ((dirtyFlags & 0x89188L) != 0L) {
                        ItemMedicalRecordAttributeTypeVoList medicalRecordUrl;
                        if (entity != null) {
                            medicalRecordUrl = entity.getMedicalRecordURL();
                        } else {
                            medicalRecordUrl = null;
                        }
                        updateRegistration(3, medicalRecordUrl);
                        // The title, required marker and visibility of the URL edit use the
                        // narrower 0x81188, so a text-only change leaves them as they are.
                        long urlFlags = dirtyFlags & 0x81188L;
                        if (urlFlags != 0L) {
                            if (medicalRecordUrl != null) {
                                urlName = medicalRecordUrl.getMedicalRecordAttributeName();
                                urlRequired = medicalRecordUrl.isRequired();
                            } else {
                                urlRequired = false;
                                urlName = null;
                            }
                            int urlMissing;
                            if (medicalRecordUrl == null) {
                                urlMissing = 1;
                            } else {
                                urlMissing = 0;
                            }
                            if (urlFlags != 0L) {
                                dirtyFlags |= urlMissing != 0 ? 137438953472L : 68719476736L;
                            }
                            // TextUtils.isEmpty treats both null and "" as empty, so an item with
                            // a blank name still falls back to the string resource below.
                            urlNameEmpty = TextUtils.isEmpty(urlName);
                            urlVisibility = urlMissing != 0 ? 8 : 0;
                            if ((dirtyFlags & 0x81188L) != 0L) {
                                dirtyFlags |= urlNameEmpty ? 134217728L : 67108864L;
                            }
                        } else {
                            urlNameEmpty = false;
                            urlRequired = false;
                            urlVisibility = 0;
                            urlName = null;
                        }
                        // The content is read whenever the wider mask matched, including text-only
                        // changes.
                        urlText = medicalRecordUrl != null ? medicalRecordUrl.getMedicalRecordAttributeText() : null;
                    } else {
                        urlNameEmpty = false;
                        urlRequired = false;
                        urlVisibility = 0;
                        urlText = null;
                        urlName = null;
                    }
                    // 0x911a0 is the description mask 0x811a0 plus the description-text bit
                    // 0x10000.
                    if ((dirtyFlags & 0x911a0L) != 0L) {
                        ItemMedicalRecordAttributeTypeVoList medicalRecordDescription;
                        if (entity != null) {
                            medicalRecordDescription = entity.getMedicalRecordDescription();
                        } else {
                            medicalRecordDescription = null;
                        }
                        updateRegistration(5, medicalRecordDescription);
                        long descriptionFlags = dirtyFlags & 0x811a0L;
                        if (descriptionFlags != 0L) {
                            if (medicalRecordDescription != null) {
                                descriptionPrompt = medicalRecordDescription.getPromptInformation();
                                descriptionRequired = medicalRecordDescription.isRequired();
                                descriptionName = medicalRecordDescription.getMedicalRecordAttributeName();
                            } else {
                                descriptionRequired = false;
                                descriptionPrompt = null;
                                descriptionName = null;
                            }
                            int descriptionMissing;
                            if (medicalRecordDescription == null) {
                                descriptionMissing = 1;
                            } else {
                                descriptionMissing = 0;
                            }
                            if (descriptionFlags != 0L) {
                                dirtyFlags |= descriptionMissing != 0 ? 36028797018963968L : 18014398509481984L;
                            }
                            // Prompts are tested only for null, unlike names: an empty prompt
                            // string is kept and shown as an empty hint.
                            if (descriptionPrompt == null) {
                                descriptionPromptMissing = 1;
                            } else {
                                descriptionPromptMissing = 0;
                            }
                            // For example, a description named "" makes descriptionNameEmpty true,
                            // and the title later becomes the describe string resource.
                            descriptionNameEmpty = TextUtils.isEmpty(descriptionName);
                            descriptionVisibility = descriptionMissing != 0 ? 8 : 0;
                            if ((dirtyFlags & 0x811a0L) != 0L) {
                                dirtyFlags |= descriptionPromptMissing != 0 ? 35184372088832L : 17592186044416L;
                            }
                            if ((dirtyFlags & 0x811a0L) != 0L) {
                                dirtyFlags |= descriptionNameEmpty ? 2147483648L : 1073741824L;
                            }
                        } else {
                            descriptionPromptMissing = 0;
                            descriptionRequired = false;
                            descriptionVisibility = 0;
                            descriptionNameEmpty = false;
                            descriptionPrompt = null;
                            descriptionName = null;
                        }
                        descriptionText = medicalRecordDescription != null ? medicalRecordDescription.getMedicalRecordAttributeText()
                                : null;
                    } else {
                        descriptionPromptMissing = 0;
                        descriptionRequired = false;
                        descriptionVisibility = 0;
                        descriptionNameEmpty = false;
                        descriptionText = null;
                        descriptionPrompt = null;
                        descriptionName = null;
                    }
                    // The upload section has no text to bind, so one mask, 0x811c0, covers
                    // everything it sets.
                    long uploadFlags = dirtyFlags & 0x811c0L;
                    if (uploadFlags != 0L) {
                        ItemMedicalRecordAttributeTypeVoList uploadMedicalRecord;
                        if (entity != null) {
                            uploadMedicalRecord = entity.getUploadMedicalRecord();
                        } else {
                            uploadMedicalRecord = null;
                        }
                        updateRegistration(6, uploadMedicalRecord);
                        if (uploadMedicalRecord != null) {
                            uploadName = uploadMedicalRecord.getMedicalRecordAttributeName();
                            uploadRequired = uploadMedicalRecord.isRequired();
                        } else {
                            uploadName = null;
                            uploadRequired = false;
                        }
                        int uploadMissing;
                        if (uploadMedicalRecord == null) {
                            uploadMissing = 1;
                        } else {
                            uploadMissing = 0;
                        }
                        if (uploadFlags != 0L) {
                            dirtyFlags |= uploadMissing != 0 ? 34359738368L : 17179869184L;
                        }
                        uploadNameEmpty = TextUtils.isEmpty(uploadName);
                        uploadVisibility = uploadMissing != 0 ? 8 : 0;
                        if ((dirtyFlags & 0x811c0L) != 0L) {
                            dirtyFlags |= uploadNameEmpty ? 2251799813685248L : 1125899906842624L;
                        }
                    } else {
                        uploadVisibility = 0;
                        uploadName = null;
                        uploadRequired = false;
                        uploadNameEmpty = false;
                    }
                    // 0xa1580 is the way mask 0x81580 plus the way-text bit 0x20000.
                    if ((dirtyFlags & 0xa1580L) != 0L) {
                        if (entity != null) {
                            treatmentWay = entity.getTreatmentWay();
                        } else {
                            treatmentWay = null;
                        }
                        updateRegistration(10, treatmentWay);
                        long wayFlags = dirtyFlags & 0x81580L;
                        if (wayFlags != 0L) {
                            boolean wayRequired;
                            if (treatmentWay != null) {
                                wayRequired = treatmentWay.isRequired();
                                treatmentWayPrompt = treatmentWay.getPromptInformation();
                            } else {
                                wayRequired = false;
                                treatmentWayPrompt = null;
                            }
                            if (wayFlags != 0L) {
                                dirtyFlags |= wayRequired ? 33554432L : 16777216L;
                            }
                            if (treatmentWay == null) {
                                treatmentWayMissing = 1;
                            } else {
                                treatmentWayMissing = 0;
                            }
                            if ((dirtyFlags & 0x81580L) != 0L) {
                                dirtyFlags |= treatmentWayMissing != 0 ? 562949953421312L : 281474976710656L;
                            }
                            if (wayRequired) {
                                treatmentWayRequiredVisibility = 0;
                            } else {
                                treatmentWayRequiredVisibility = 8;
                            }
                            if (treatmentWayPrompt == null) {
                                treatmentWayPromptMissing = 1;
                            } else {
                                treatmentWayPromptMissing = 0;
                            }
                            if (treatmentWayMissing != 0) {
                                treatmentWayVisibility = 8;
                            } else {
                                treatmentWayVisibility = 0;
                            }
                            if ((dirtyFlags & 0x81580L) != 0L) {
                                dirtyFlags |= treatmentWayPromptMissing != 0 ? 536870912L : 268435456L;
                            }
                        } else {
                            treatmentWayMissing = 0;
                            treatmentWayRequiredVisibility = 0;
                            treatmentWayPrompt = null;
                            treatmentWayPromptMissing = 0;
                            treatmentWayVisibility = 0;
                        }
                        if (treatmentWay != null) {
                            treatmentWayText = treatmentWay.getMedicalRecordAttributeText();
                        } else {
                            treatmentWayText = null;
                        }
                    } else {
                        treatmentWay = null;
                        treatmentWayMissing = 0;
                        treatmentWayRequiredVisibility = 0;
                        treatmentWayPrompt = null;
                        treatmentWayPromptMissing = 0;
                        treatmentWayVisibility = 0;
                        treatmentWayText = null;
                    }
                    // 0xc1d81 also holds the time bit 0x1 and the way bit 0x400, because the
                    // shared treatment layout below needs phaseMissing even when only time or way
                    // changed.
                    if ((dirtyFlags & 0xc1d81L) != 0L) {
                        ItemMedicalRecordAttributeTypeVoList treatmentPhase;
                        if (entity != null) {
                            treatmentPhase = entity.getTreatmentPhase();
                        } else {
                            treatmentPhase = null;
                        }
                        updateRegistration(11, treatmentPhase);
                        // 0x81980 covers the phase row itself: hint, required marker and
                        // visibility.
                        long phaseFlags = dirtyFlags & 0x81980L;
                        if (phaseFlags != 0L) {
                            boolean phaseRequired;
                            if (treatmentPhase != null) {
                                treatmentPhasePrompt = treatmentPhase.getPromptInformation();
                                phaseRequired = treatmentPhase.isRequired();
                            } else {
                                treatmentPhasePrompt = null;
                                phaseRequired = false;
                            }
                            if (phaseFlags != 0L) {
                                dirtyFlags |= phaseRequired ? 9007199254740992L : 4503599627370496L;
                            }
                            if (treatmentPhasePrompt == null) {
                                treatmentPhasePromptMissing = 1;
                            } else {
                                treatmentPhasePromptMissing = 0;
                            }
                            if (phaseRequired) {
                                treatmentPhaseRequiredVisibility = 0;
                            } else {
                                treatmentPhaseRequiredVisibility = 8;
                            }
                            if ((dirtyFlags & 0x81980L) != 0L) {
                                dirtyFlags |= treatmentPhasePromptMissing != 0 ? 8796093022208L : 4398046511104L;
                            }
                        } else {
                            treatmentPhasePromptMissing = 0;
                            treatmentPhasePrompt = null;
                            treatmentPhaseRequiredVisibility = 0;
                        }
                        // The text is read only for a phase change or a phase-text change
                        // (0xc1980), not when the block was entered through the time or way bits.
                        if ((dirtyFlags & 0xc1980L) != 0L && treatmentPhase != null) {
                            treatmentPhaseText = treatmentPhase.getMedicalRecordAttributeText();
                        } else {
                            treatmentPhaseText = null;
                        }
                        // 0x81d81 is the combined time, phase and way mask that drives the
                        // visibility of the shared treatment layout.
                        long phaseLayoutFlags = dirtyFlags & 0x81d81L;
                        if (phaseLayoutFlags != 0L) {
                            if (treatmentPhase == null) {
                                treatmentPhaseMissing = 1;
                            } else {
                                treatmentPhaseMissing = 0;
                            }
                            if (phaseLayoutFlags != 0L) {
                                // Sets 0x800000 when the phase is missing; that bit makes the
                                // block after the labelled section re-check the treatment time.
                                dirtyFlags |= treatmentPhaseMissing != 0 ? 8388608L : 4194304L;
                            }
                            if ((dirtyFlags & 0x81980L) != 0L) {
                                dirtyFlags |= treatmentPhaseMissing != 0 ? 8589934592L : 4294967296L;
                            }
                            if ((dirtyFlags & 0x81980L) != 0L) {
                                // Even when entered through the time or way bits, the phase row's
                                // own visibility is computed only under its own mask.
                                treatmentPhaseVisibility = treatmentPhaseMissing != 0 ? 8 : 0;
                            } else {
                                treatmentPhaseVisibility = 0;
                            }
                        } else {
                            treatmentPhaseVisibility = 0;
                            treatmentPhaseMissing = 0;
                        }
                    } else {
                        treatmentPhaseMissing = 0;
                        treatmentPhasePrompt = null;
                        treatmentPhaseRequiredVisibility = 0;
                        treatmentPhaseText = null;
                        treatmentPhaseVisibility = 0;
                        treatmentPhasePromptMissing = 0;
                    }
                    // Every local is now assigned on the entity path, so the shared defaults below
                    // are skipped.
                    break compute;
                }
                // Reached when 0xfbdf9 matched but 0xfbde9 did not, which means only the
                // max-length bit 0x10 was set; maxLength keeps the value computed above.
                entity = null;
                treatmentPhaseMissing = 0;
                treatmentPhasePromptMissing = 0;
                urlVisibility = 0;
                urlNameEmpty = false;
                urlRequired = false;
                uploadVisibility = 0;
                urlText = null;
            } else {
                // No max-length or entity bit was set, for example only the theme colour changed,
                // so every derived value takes its default.
                entity = null;
                treatmentPhaseMissing = 0;
                treatmentPhasePromptMissing = 0;
                urlVisibility = 0;
                urlNameEmpty = false;
                urlRequired = false;
                uploadVisibility = 0;
                urlText = null;
                maxLength = 0;
            }
            // Defaults shared by both non-entity paths; their setters are guarded by masks that
            // did not match, so they never reach the views.
            descriptionVisibility = 0;
            descriptionRequired = false;
            uploadRequired = false;
            descriptionText = null;
            descriptionPromptMissing = 0;
            treatmentWayMissing = 0;
            treatmentTimeMissing = 0;
            treatmentTimePrompt = null;
            treatmentTime = null;
            treatmentTimePromptMissing = 0;
            uploadName = null;
            treatmentTimeText = null;
            urlName = null;
            hasAttributeTypes = false;
            descriptionPrompt = null;
            treatmentTimeVisibility = 0;
            descriptionName = null;
            treatmentTimeRequiredVisibility = 0;
            descriptionNameEmpty = false;
            uploadNameEmpty = false;
            treatmentWayPrompt = null;
            treatmentWayPromptMissing = 0;
            treatmentWay = null;
            treatmentPhasePrompt = null;
            treatmentWayRequiredVisibility = 0;
            treatmentWayVisibility = 0;
            treatmentWayText = null;
            treatmentPhaseRequiredVisibility = 0;
            treatmentPhaseText = null;
            treatmentPhaseVisibility = 0;
        }
        // Runs only when phase is missing (0x800000). It re-reads the treatment time so that the
        // shared layout's visibility can check whether time is also missing.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (entity != null) {
                treatmentTime = entity.getTreatmentTime();
            }
            // Re-registration keeps id 0 on the same item that the section above registered, or on
            // null when there is no entity.
            updateRegistration(0, treatmentTime);
            if (treatmentTime == null) {
                treatmentTimeMissing = 1;
            } else {
                treatmentTimeMissing = 0;
            }
            if ((dirtyFlags & 0x81181L) != 0L) {
                if (treatmentTimeMissing != 0) {
                    dirtyFlags |= 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
        }
        String urlTitle;
        // The URL title is the item's name, or the cloud-URL string resource when the name is null
        // or empty.
        if ((dirtyFlags & 0x81188L) != 0L) {
            urlTitle = urlNameEmpty ? getRoot().getResources().getString(R.string.upload_visit_note_cloud_url)
                    : urlName;
        } else {
            urlTitle = null;
        }
        String treatmentWayHint;
        if ((dirtyFlags & 0x81580L) != 0L) {
            // A null prompt is replaced with the select-treatment string resource; otherwise the
            // item's own prompt is used.
            treatmentWayHint = treatmentWayPromptMissing != 0 ? labelText.getResources().getString(R.string.upload_visit_note_please_select_treatment)
                    : treatmentWayPrompt;
        } else {
            treatmentWayHint = null;
        }
        String descriptionHint;
        // The name fallback is written back into descriptionName, which is then passed to
        // setTitle.
        if ((dirtyFlags & 0x811a0L) != 0L) {
            if (descriptionNameEmpty) {
                descriptionName = getRoot().getResources().getString(R.string.upload_visit_note_describe);
            }
            descriptionHint = descriptionPromptMissing != 0 ? getRoot().getResources().getString(R.string.upload_visit_note_describe_hint)
                    : descriptionPrompt;
        } else {
            descriptionHint = null;
            descriptionName = null;
        }
        if ((dirtyFlags & 0x81181L) != 0L) {
            // Reuses treatmentTimePrompt as the final hint, so a null prompt turns into the
            // select-time string resource.
            if (treatmentTimePromptMissing != 0) {
                treatmentTimePrompt = errorText.getResources()
                        .getString(R.string.upload_visit_note_please_select_treatment_time);
            }
        } else {
            treatmentTimePrompt = null;
        }
        // Same rule for the phase hint: a null prompt is replaced with the select-stage string
        // resource, and the hint stays null when its mask did not match.
        String treatmentPhaseHint = (dirtyFlags & 0x81980L) != 0L
                ? treatmentPhasePromptMissing != 0 ? titleText.getResources().getString(R.string.upload_visit_note_please_select_treatment_stage)
                : treatmentPhasePrompt : null;
        // An empty upload name is replaced with the upload string resource before it is used as
        // the title of the title include.
        if ((dirtyFlags & 0x811c0L) != 0L) {
            if (uploadNameEmpty) {
                uploadName = getRoot().getResources().getString(R.string.visit_note_manage_upload);
            }
        } else {
            uploadName = null;
        }
        // the treatment layout is hidden only when time, phase and way are all missing
        long treatmentLayoutFlags = dirtyFlags & 0x81d81L;
        if (treatmentLayoutFlags != 0L) {
            // A present phase clears the time-missing flag, so from here on treatmentTimeMissing
            // means that both phase and time are missing.
            if (treatmentPhaseMissing == 0) {
                treatmentTimeMissing = 0;
            }
            if (treatmentLayoutFlags != 0L) {
                // 0x800000000000 is set only when phase and time are both missing, and it makes
                // the next block re-check the treatment way.
                dirtyFlags |= treatmentTimeMissing != 0 ? 140737488355328L : 70368744177664L;
            }
        } else {
            treatmentTimeMissing = 0;
        }
        // Runs only when phase and time are both missing; the way is re-read to finish the
        // all-missing test.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            // With no entity the value kept from the way section is used, which is null in that
            // case.
            ItemMedicalRecordAttributeTypeVoList way = entity != null ? entity.getTreatmentWay() : treatmentWay;
            updateRegistration(10, way);
            if (way == null) {
                treatmentWayMissing = 1;
            } else {
                treatmentWayMissing = 0;
            }
            if ((dirtyFlags & 0x81580L) != 0L) {
                dirtyFlags |= treatmentWayMissing != 0 ? 562949953421312L : 281474976710656L;
            }
        }
        long treatmentVisibilityFlags = dirtyFlags & 0x81d81L;
        int treatmentLayoutVisibility;
        if (treatmentVisibilityFlags != 0L) {
            // Leaves treatmentWayMissing at 1 only when all three are missing. For example, phase
            // null, time null and way set gives 0 and the layout stays visible; all three null
            // gives 8.
            if (treatmentTimeMissing == 0) {
                treatmentWayMissing = 0;
            }
            if (treatmentVisibilityFlags != 0L) {
                dirtyFlags |= treatmentWayMissing != 0 ? 2097152L : 1048576L;
            }
            treatmentLayoutVisibility = treatmentWayMissing != 0 ? 8 : 0;
        } else {
            treatmentLayoutVisibility = 0;
        }
        // The description item drives the diagnosis edit: row visibility, hint, required marker,
        // title and the Space below it.
        if ((dirtyFlags & 0x811a0L) != 0L) {
            this.clinicalDiagnosisEdit.getRoot().setVisibility(descriptionVisibility);
            this.clinicalDiagnosisEdit.setHint(descriptionHint);
            this.clinicalDiagnosisEdit.setRequired(descriptionRequired);
            this.clinicalDiagnosisEdit.setTitle(descriptionName);
            this.mboundView15.setVisibility(descriptionVisibility);
        }
        // Both edit layouts share the same max length from the view model.
        if ((dirtyFlags & 0x81010L) != 0L) {
            this.clinicalDiagnosisEdit.setMaxLength(maxLength);
            this.medicalRecordsEdit.setMaxLength(maxLength);
        }
        // Only full invalidation sets these values, so they are written on the first pass and
        // after each invalidateAll, never for a single field change.
        if ((0x80000L & dirtyFlags) != 0L) {
            this.clinicalDiagnosisEdit.setMultiLine(true);
            this.medicalRecordsEdit.setHint(getRoot().getResources().getString(R.string.upload_visit_note_cloud_url_hint));
            this.medicalRecordsEdit.setMultiLine(false);
            this.medicalRecordsEdit.setTip(getRoot().getResources().getString(R.string.upload_visit_note_cloud_url_tip));
        }
        // The content is rewritten for a description change or a description-text change, but the
        // title and hint are not.
        if ((0x911a0L & dirtyFlags) != 0L) {
            this.clinicalDiagnosisEdit.setContent(descriptionText);
        }
        // The URL item drives medicalRecordsEdit and Space 14, and the title comes from the
        // fallback computed above.
        if ((dirtyFlags & 0x81188L) != 0L) {
            this.medicalRecordsEdit.getRoot().setVisibility(urlVisibility);
            this.medicalRecordsEdit.setRequired(urlRequired);
            this.medicalRecordsEdit.setTitle(urlTitle);
            this.mboundView14.setVisibility(urlVisibility);
        }
        // 0x89188 includes the URL-text bit, so only the content follows text-only changes.
        if ((dirtyFlags & 0x89188L) != 0L) {
            this.medicalRecordsEdit.setContent(urlText);
        }
        // A missing upload item hides the title include, its Space and the image picker together.
        if ((dirtyFlags & 0x811c0L) != 0L) {
            this.mboundView18.getRoot().setVisibility(uploadVisibility);
            this.mboundView18.setRequired(uploadRequired);
            this.mboundView18.setTitle(uploadName);
            this.mboundView12.setVisibility(uploadVisibility);
            this.addImageRecyclerView.setVisibility(uploadVisibility);
        }
        // mboundView2 is the layout holding the three treatment rows; it hides only when all three
        // items are missing.
        if ((dirtyFlags & 0x81d81L) != 0L) {
            this.mboundView2.setVisibility(treatmentLayoutVisibility);
        }
        // The phase row: required marker, hint, and the visibility of titleText and summaryText.
        if ((dirtyFlags & 0x81980L) != 0L) {
            this.mboundView3.setVisibility(treatmentPhaseRequiredVisibility);
            this.titleText.setHint(treatmentPhaseHint);
            this.titleText.setVisibility(treatmentPhaseVisibility);
            this.summaryText.setVisibility(treatmentPhaseVisibility);
        }
        // The time row: required marker, hint, and the visibility of noteText and errorText.
        if ((dirtyFlags & 0x81181L) != 0L) {
            this.mboundView6.setVisibility(treatmentTimeRequiredVisibility);
            this.noteText.setVisibility(treatmentTimeVisibility);
            this.errorText.setHint(treatmentTimePrompt);
            this.errorText.setVisibility(treatmentTimeVisibility);
        }
        // The way row: required marker, hint, and the visibility of labelText and hintText.
        if ((dirtyFlags & 0x81580L) != 0L) {
            this.mboundView9.setVisibility(treatmentWayRequiredVisibility);
            this.labelText.setHint(treatmentWayHint);
            this.labelText.setVisibility(treatmentWayVisibility);
            this.hintText.setVisibility(treatmentWayVisibility);
        }
        // The attribute list's visibility follows whether the entity has attribute types.
        if ((dirtyFlags & 0x81180L) != 0L) {
            ViewBindingAdapters.setVisible(this.recyclerView, hasAttributeTypes);
        }
        // The way text is written whenever the item or its text changed.
        if ((0xa1580L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, treatmentWayText);
        }
        // Background tint lists need API 21 or higher, so older devices keep the default
        // background; a null themeColor is passed straight to the converter.
        if ((0x84004L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.tipText.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
        }
        // The phase text goes into titleText, so phase changes and phase-text changes both reach
        // this setter.
        if ((0xc1980L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, treatmentPhaseText);
        }
        // The time text goes into errorText, using the wider 0x83181 mask so that text-only
        // changes reach it too.
        if ((dirtyFlags & 0x83181L) != 0L) {
            TextViewBindingAdapter.setText(this.errorText, treatmentTimeText);
        }
        // The children run after the parent has pushed its values into them, so titles, hints and
        // content appear within the same pass.
        ViewDataBinding.executeBindingsOn(mboundView18);
        ViewDataBinding.executeBindingsOn(medicalRecordsEdit);
        ViewDataBinding.executeBindingsOn(clinicalDiagnosisEdit);
    }
}
