/*
 * Binds a visit-note screen to a BasePatientVisitNoteViewModel. It observes the view model's tag,
 * editable, visible and details LiveData, the UI color singleton and the attribute items inside
 * the details, then pushes their text, colors and visibility onto plain views and four included
 * layouts. Each observed object owns a registration slot from 0 to 12; a change arrives through
 * onFieldChange, which sets a bit in dirtyFlags and returns true so a rebind is scheduled.
 * executeBindings snapshots and clears the bits, recomputes only the values whose mask meets them,
 * and uses high bits of its local copy to remember which branches it took. RoleUtils role checks
 * decide the patient-only views and the provider archive actions.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.visit.visit_note_manage.view_model.BasePatientVisitNoteViewModel;
import com.module.data.common.UI;
import com.module.data.databinding.LayoutVisitNoteFunctionDisplayBinding;
import com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteMediaEntity;
import com.module.data.model.visit.visit_note_manage.PatientVisitNoteDetailsEntity;
import com.module.util.CollectionUtils;

import com.module.entities.BR;

import java.util.List;

import app.config.RoleUtils;

public class FragmentBasePatientVisitNoteBindingImpl extends FragmentBasePatientVisitNoteBinding {

    /**
     * Low bits 0x1–0x1000 are the registration slots, 0x2000 is the view model, 0x4000–0x100000
     * are single-property changes and 0x200000 is a full rebind. The starting value of -1 is
     * replaced by the constructor's invalidateAll call before any binding runs.
     */
    public long dirtyFlags = -1;
    /**
     * Holds overflow branch bits: 0x1/0x2 for the description name, 0x4/0x8 for the provider role,
     * 0x10/0x20 for the description text and 0x40/0x80 for visibility. They are only set on the
     * local copy inside executeBindings, so the field itself stays 0 between passes.
     */
    public long dirtyFlags2 = -1;
    /**
     * Sized 25 to match the number of bound view slots passed to mapBindings, so every index from
     * 0 to 24 has a place.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts =
            new ViewDataBinding.IncludedLayouts(25);
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // The three display layouts included inside the function container view at index 1 fill
        // slots 19, 20 and 21; the super constructor casts slots 19 and 20, and
        // functionDisplayBinding takes slot 21.
        includedLayouts.setIncludes(
                1,
                new String[] {"layout_visit_note_function_display", "layout_visit_note_function_display", "layout_visit_note_function_display"},
                new int[] {19, 20, 21},
                new int[] {com.module.data.R.layout.layout_visit_note_function_display, com.module.data.R.layout.layout_visit_note_function_display, com.module.data.R.layout.layout_visit_note_function_display});
        // The media container at slot 9 includes one title layout, which becomes mediaTitleBinding
        // at slot 18.
        includedLayouts.setIncludes(
                9,
                new String[] {"layout_visit_note_function_title"},
                new int[] {18},
                new int[] {com.module.data.R.layout.layout_visit_note_function_title});
        // These views carry no binding expressions, so mapBindings finds them by view id and
        // stores them at slots 22–24 for the super constructor to cast.
        viewIdMap.put(com.module.common.ui.R.id.srl_patient_visit_note, 22);
        viewIdMap.put(com.module.common.ui.R.id.sprv_preview_img, 23);
        viewIdMap.put(com.module.common.ui.R.id.rv_visit_note_manage_display, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat functionContainer;
    @NonNull
    public final android.view.View dividerFirst;
    @NonNull
    public final android.view.View dividerSecond;
    @NonNull
    public final android.view.View dividerThird;
    /**
     * The third included display layout; it shows the description attribute's title and content.
     */
    @NonNull
    public final com.module.data.databinding.LayoutVisitNoteFunctionDisplayBinding functionDisplayBinding;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailContainer;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mediaContainer;
    /**
     * The included title layout inside the media container; its title falls back to a string
     * resource when the media attribute has no name.
     */
    @NonNull
    public final com.module.data.databinding.LayoutVisitNoteFunctionTitleBinding mediaTitleBinding;

    /**
     * mapBindings walks the inflated tree once and returns the 25 views and included bindings,
     * indexed as laid out in the static tables above.
     */
    public FragmentBasePatientVisitNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewIdMap));
    }
    public FragmentBasePatientVisitNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of local observer slots, matching cases 0–12 in
        // onFieldChange and the ids used with updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.module.data.databinding.LayoutVisitNoteFunctionDisplayBinding) bindings[19]
            , (com.module.data.databinding.LayoutVisitNoteFunctionDisplayBinding) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.module.customview.std.AddImageRecyclerView) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Tags are cleared once mapBindings has used them to locate views, so only the root tag
        // set below remains.
        this.rootLayout.setTag(null);
        // Registering the included bindings as children lets this binding run their pending
        // bindings and forward the lifecycle owner to them.
        setContainedBinding(this.contentLayout);
        setContainedBinding(this.imageLayout);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.functionContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.functionContainer.setTag(null);
        this.dividerFirst = (android.view.View) bindings[10];
        this.dividerFirst.setTag(null);
        this.dividerSecond = (android.view.View) bindings[11];
        this.dividerSecond.setTag(null);
        this.dividerThird = (android.view.View) bindings[12];
        this.dividerThird.setTag(null);
        this.functionDisplayBinding = (com.module.data.databinding.LayoutVisitNoteFunctionDisplayBinding) bindings[21];
        setContainedBinding(this.functionDisplayBinding);
        this.detailContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.detailContainer.setTag(null);
        this.mediaContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mediaContainer.setTag(null);
        this.mediaTitleBinding = (com.module.data.databinding.LayoutVisitNoteFunctionTitleBinding) bindings[18];
        setContainedBinding(this.mediaTitleBinding);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.tvBasePatientVisitNoteHint.setTag(null);
        this.tvBasePatientVisitNoteDate.setTag(null);
        this.tvBasePatientVisitNoteTime.setTag(null);
        this.tvBasePatientVisitNoteContent.setTag(null);
        this.tvBasePatientVisitNoteCount.setTag(null);
        this.tvBasePatientVisitNoteTag.setTag(null);
        this.tvBasePatientVisitNoteAction.setTag(null);
        this.tvBottomAction.setTag(null);
        // The root tag links the root view back to this binding; invalidateAll then schedules the
        // first full pass, so every view gets a value before it is first drawn.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and every view-update mask in executeBindings
                // includes 0x200000, so the next pass recomputes everything, including the static
                // strings and role-based visibility that no other bit triggers.
                dirtyFlags = 0x200000L;
                dirtyFlags2 = 0x0L;
        }
        // Included layouts are invalidated as well, because their own values are applied only when
        // their own dirty state is set.
        mediaTitleBinding.invalidateAll();
        contentLayout.invalidateAll();
        imageLayout.invalidateAll();
        functionDisplayBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that writers use, so a bit set by another
            // thread between passes is seen here.
            if (dirtyFlags != 0 || dirtyFlags2 != 0) {
                return true;
            }
        }
        // Pending work in any included layout also counts, since executeBindings flushes them at
        // its end.
        if (mediaTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        if (imageLayout.hasPendingBindings()) {
            return true;
        }
        if (functionDisplayBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((BasePatientVisitNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BasePatientVisitNoteViewModel ViewModel) {
        // The reference is stored before the dirty bit is set, so the pass that the bit triggers
        // reads the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 appears in every mask that reads from the view model or its details, so a
            // new view model refreshes all view-model-derived views.
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mediaTitleBinding.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
        imageLayout.setLifecycleOwner(lifecycleOwner);
        functionDisplayBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under; returning true tells the
        // framework that a dirty bit was set and a rebind is needed, while false ignores the
        // event.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeItem((com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList) object, fieldId);
            case 1 :
                return onChangeFirstDisplayBinding((com.module.data.databinding.LayoutVisitNoteFunctionDisplayBinding) object, fieldId);
            case 2 :
                return onChangeSecondDisplayBinding((com.module.data.databinding.LayoutVisitNoteFunctionDisplayBinding) object, fieldId);
            case 3 :
                return onChangeTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUrlItem((com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList) object, fieldId);
            case 5 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 6 :
                return onChangeWayItem((com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList) object, fieldId);
            case 7 :
                return onChangeEditableLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeDescriptionItem((com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList) object, fieldId);
            case 9 :
                return onChangePhaseItem((com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList) object, fieldId);
            case 10 :
                return onChangeVisibleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeDetailsLiveData((androidx.lifecycle.MutableLiveData<com.module.data.model.visit.visit_note_manage.PatientVisitNoteDetailsEntity>) object, fieldId);
            case 12 :
                return onChangeMediaItem((com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList) object, fieldId);
        }
        return false;
    }
    /**
     * The same pattern is used by each attribute-item handler: a whole-object change sets the
     * slot's low bit, while a change to its item property sets a narrower bit. For example, 0x4000
     * here falls under the time-text mask 0x206801 but under no other, so only the time views and
     * the combined detail card refresh.
     */
    public final boolean onChangeTimeItem(ItemMedicalRecordAttributeTypeVoList TimeItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.item) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x4 are not tested by any mask in executeBindings; views inside the included
     * layouts are updated by the executeBindingsOn calls at the end of each pass.
     */
    public final boolean onChangeFirstDisplayBinding(LayoutVisitNoteFunctionDisplayBinding FirstDisplayBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondDisplayBinding(LayoutVisitNoteFunctionDisplayBinding SecondDisplayBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextLiveData(MutableLiveData<String> TextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUrlItem(ItemMedicalRecordAttributeTypeVoList UrlItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.item) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR.ui sets 0x10000, which falls under the text-color mask 0x210020, while BR.uiLiveData sets
     * 0x20000, which falls under the tint mask 0x220020, so each property refreshes only its own
     * color.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.ui) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.uiLiveData) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWayItem(ItemMedicalRecordAttributeTypeVoList WayItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.item) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEditableLiveData(MutableLiveData<Boolean> EditableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescriptionItem(ItemMedicalRecordAttributeTypeVoList DescriptionItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.item) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhaseItem(ItemMedicalRecordAttributeTypeVoList PhaseItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.item) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is only in the visible mask 0x202400, so this change touches just the image layout
     * root and the second divider.
     */
    public final boolean onChangeVisibleLiveData(MutableLiveData<Boolean> VisibleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is in nearly every details-derived mask, so replacing the details object re-reads
     * all five attribute items and the archive state.
     */
    public final boolean onChangeDetailsLiveData(MutableLiveData<PatientVisitNoteDetailsEntity> DetailsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMediaItem(ItemMedicalRecordAttributeTypeVoList MediaItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being set marks the fields dirty again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0;
        }
        BasePatientVisitNoteViewModel viewModel = this.viewModel;
        // The patient check only runs on a full rebind, so a role change is shown only after
        // invalidateAll. The hint and date views stay visible for patients and are GONE for
        // everyone else.
        long patientFlags = dirtyFlags & 0x200000L;
        int patientVisibility;
        if (patientFlags != 0L) {
            boolean isPatient = RoleUtils.isPatient();
            if (patientFlags != 0L) {
                // Branch bits like this are written only to the local copy; later steps in the
                // same pass test them to learn which side of a condition was taken.
                dirtyFlags |= isPatient ? 0x2000000000L : 0x1000000000L;
            }
            if (!isPatient) {
                patientVisibility = View.GONE;
            } else {
                patientVisibility = View.VISIBLE;
            }
        } else {
            patientVisibility = 0;
        }
        int textColor;
        Integer tintColor;
        if ((dirtyFlags & 0x230020L) != 0L) {
            // The UI singleton is re-registered at slot 5 on each pass that reaches this block, so
            // its property changes keep arriving through onChangeUi.
            UI ui = UI.getInstance();
            updateRegistration(5, ui);
            if ((dirtyFlags & 0x220020L) != 0L && ui != null) {
                tintColor = ui.getTintColor();
            } else {
                tintColor = null;
            }
            if ((dirtyFlags & 0x210020L) != 0L) {
                textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                textColor = 0;
            }
        } else {
            tintColor = null;
            textColor = 0;
        }
        long providerFlags = dirtyFlags & 0x202800L;
        boolean isProvider;
        if (providerFlags != 0L) {
            // Read when the binding is fully rebound, the view model changes or the details
            // change, because the archive buttons depend on both the role and the details. A
            // provider gets bits 0x2000000000000000 and dirtyFlags2 0x8, which unlock the archive
            // block further down.
            isProvider = RoleUtils.isProvider();
            if (providerFlags != 0L) {
                if (isProvider) {
                    dirtyFlags |= 0x2000000000000000L;
                    dirtyFlags2 |= 0x8L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                    dirtyFlags2 |= 0x4L;
                }
            }
        } else {
            isProvider = false;
        }
        boolean urlNameEmpty;
        boolean urlTextIsNull;
        String urlText;
        boolean wayTextIsNull;
        String wayText;
        boolean descriptionNameEmpty;
        boolean descriptionTextIsNull;
        String descriptionText;
        boolean phaseTextIsNull;
        String phaseText;
        PatientVisitNoteDetailsEntity details;
        boolean mediaNameEmpty;
        int descriptionVisibility;
        boolean tagTextIsNull;
        ItemMedicalRecordAttributeTypeVoList timeItem;
        int editableVisibility;
        boolean timeTextIsNull;
        boolean phaseTextEmpty;
        int urlVisibility;
        String tagTextValue;
        int visibleVisibility;
        String urlName;
        String timeText;
        int mediaVisibility;
        String mediaName;
        boolean timeTextEmpty;
        ItemMedicalRecordAttributeTypeVoList wayItem;
        String descriptionName;
        boolean wayTextEmpty;
        int timeVisibility;
        int wayVisibility;
        int phaseVisibility;
        // The mask leaves out 0x2, 0x4 and 0x20, so an included-layout or UI-only change skips all
        // view-model reads and just applies colors.
        if ((dirtyFlags & 0x3cffd9L) != 0L) {
            long tagTextFlags = dirtyFlags & 0x202008L;
            if (tagTextFlags != 0L) {
                LiveData<String> tagText;
                if (viewModel != null) {
                    tagText = viewModel.getTagText();
                } else {
                    tagText = null;
                }
                // Re-registering on each read moves the slot 3 observer to whatever LiveData the
                // current view model returns; a null LiveData leaves nothing observed at that
                // slot.
                updateLiveDataRegistration(3, tagText);
                if (tagText != null) {
                    tagTextValue = tagText.getValue();
                } else {
                    tagTextValue = null;
                }
                tagTextIsNull = tagTextValue == null;
                if (tagTextFlags != 0L) {
                    dirtyFlags |= tagTextIsNull ? 0x20000000000L : 0x10000000000L;
                }
            } else {
                tagTextValue = null;
                tagTextIsNull = false;
            }
            long editableFlags = dirtyFlags & 0x202080L;
            if (editableFlags != 0L) {
                LiveData<Boolean> editableLiveData;
                if (viewModel != null) {
                    editableLiveData = viewModel.getEditableLiveData();
                } else {
                    editableLiveData = null;
                }
                updateLiveDataRegistration(7, editableLiveData);
                // safeUnbox turns a missing or null value into false, so the outer layout is GONE
                // until the view model reports editable as true.
                boolean editable = ViewDataBinding.safeUnbox(editableLiveData != null ? editableLiveData.getValue() : null);
                if (editableFlags != 0L) {
                    dirtyFlags |= editable ? 0x800000L : 0x400000L;
                }
                if (!editable) {
                    editableVisibility = View.GONE;
                } else {
                    editableVisibility = View.VISIBLE;
                }
            } else {
                editableVisibility = 0;
            }
            long visibleFlags = dirtyFlags & 0x202400L;
            if (visibleFlags != 0L) {
                LiveData<Boolean> visibleLiveData;
                if (viewModel != null) {
                    visibleLiveData = viewModel.getVisibleLiveData();
                } else {
                    visibleLiveData = null;
                }
                updateLiveDataRegistration(10, visibleLiveData);
                boolean visible = ViewDataBinding.safeUnbox(visibleLiveData != null ? visibleLiveData.getValue() : null);
                if (visibleFlags != 0L) {
                    dirtyFlags2 |= visible ? 0x80L : 0x40L;
                }
                if (!visible) {
                    visibleVisibility = View.GONE;
                } else {
                    visibleVisibility = View.VISIBLE;
                }
            } else {
                visibleVisibility = 0;
            }
            // This mask leaves out the tag, editable and visible LiveData bits, so those three
            // changes do not re-read the details entity or its items.
            if ((dirtyFlags & 0x3cfb51L) != 0L) {
                LiveData<PatientVisitNoteDetailsEntity> detailsLiveData;
                if (viewModel != null) {
                    detailsLiveData = viewModel.getDetailsLiveData();
                } else {
                    detailsLiveData = null;
                }
                // A null details LiveData or a null value leaves every attribute item null, which
                // makes each text empty and hides its views.
                updateLiveDataRegistration(11, detailsLiveData);
                if (detailsLiveData != null) {
                    details = detailsLiveData.getValue();
                } else {
                    details = null;
                }
                long timeFlags = dirtyFlags & 0x206801L;
                if (timeFlags != 0L) {
                    if (details != null) {
                        timeItem = details.getTreatmentTime();
                    } else {
                        timeItem = null;
                    }
                    updateRegistration(0, timeItem);
                    if (timeItem != null) {
                        timeText = timeItem.getMedicalRecordAttributeText();
                    } else {
                        timeText = null;
                    }
                    // Emptiness and nullness are tracked apart: emptiness decides visibility,
                    // while nullness decides whether an empty string is bound in place of the
                    // text.
                    timeTextEmpty = TextUtils.isEmpty(timeText);
                    timeTextIsNull = timeText == null;
                    if (timeFlags != 0L) {
                        dirtyFlags |= timeTextEmpty ? 0x800000000L : 0x400000000L;
                    }
                    if ((dirtyFlags & 0x206801L) != 0L) {
                        dirtyFlags |= timeTextIsNull ? 0x2000000000000L : 0x1000000000000L;
                    }
                    if (timeTextEmpty) {
                        timeVisibility = View.GONE;
                    } else {
                        timeVisibility = View.VISIBLE;
                    }
                } else {
                    timeItem = null;
                    timeText = null;
                    timeVisibility = 0;
                    timeTextEmpty = false;
                    timeTextIsNull = false;
                }
                if ((dirtyFlags & 0x20a810L) != 0L) {
                    ItemMedicalRecordAttributeTypeVoList urlItem;
                    if (details != null) {
                        urlItem = details.getMedicalRecordURL();
                    } else {
                        urlItem = null;
                    }
                    updateRegistration(4, urlItem);
                    // The URL name is refreshed for a whole-item, details or view-model change but
                    // not for the item-property bit 0x8000, which only affects the URL text.
                    long urlNameFlags = dirtyFlags & 0x202810L;
                    if (urlNameFlags != 0L) {
                        if (urlItem != null) {
                            urlName = urlItem.getMedicalRecordAttributeName();
                        } else {
                            urlName = null;
                        }
                        // An empty name sets a branch bit; the title is later replaced by the
                        // upload_visit_note_cloud_url string resource.
                        urlNameEmpty = TextUtils.isEmpty(urlName);
                        if (urlNameFlags != 0L) {
                            dirtyFlags |= urlNameEmpty ? 0x200000000000L : 0x100000000000L;
                        }
                    } else {
                        urlName = null;
                        urlNameEmpty = false;
                    }
                    if (urlItem != null) {
                        urlText = urlItem.getMedicalRecordAttributeText();
                    } else {
                        urlText = null;
                    }
                    urlTextIsNull = urlText == null;
                    boolean urlTextEmpty = TextUtils.isEmpty(urlText);
                    // When the URL text is null, the content is bound as an empty string; when it
                    // is empty, the URL row and the first divider are GONE.
                    if ((dirtyFlags & 0x20a810L) != 0L) {
                        dirtyFlags |= urlTextIsNull ? 0x20000000000000L : 0x10000000000000L;
                    }
                    if ((dirtyFlags & 0x20a810L) != 0L) {
                        dirtyFlags |= urlTextEmpty ? 0x20000000L : 0x10000000L;
                    }
                    if (urlTextEmpty) {
                        urlVisibility = View.GONE;
                    } else {
                        urlVisibility = View.VISIBLE;
                    }
                } else {
                    urlText = null;
                    urlName = null;
                    urlTextIsNull = false;
                    urlNameEmpty = false;
                    urlVisibility = 0;
                }
                long wayFlags = dirtyFlags & 0x242840L;
                if (wayFlags != 0L) {
                    if (details != null) {
                        wayItem = details.getTreatmentWay();
                    } else {
                        wayItem = null;
                    }
                    updateRegistration(6, wayItem);
                    if (wayItem != null) {
                        wayText = wayItem.getMedicalRecordAttributeText();
                    } else {
                        wayText = null;
                    }
                    wayTextIsNull = wayText == null;
                    wayTextEmpty = TextUtils.isEmpty(wayText);
                    if (wayFlags != 0L) {
                        dirtyFlags |= wayTextIsNull ? 0x80000000000L : 0x40000000000L;
                    }
                    if ((dirtyFlags & 0x242840L) != 0L) {
                        dirtyFlags |= wayTextEmpty ? 0x800000000000L : 0x400000000000L;
                    }
                    if (wayTextEmpty) {
                        wayVisibility = View.GONE;
                    } else {
                        wayVisibility = View.VISIBLE;
                    }
                } else {
                    wayItem = null;
                    wayText = null;
                    wayVisibility = 0;
                    wayTextIsNull = false;
                    wayTextEmpty = false;
                }
                // The description mask includes its item-property bit 0x80000, but the name,
                // tested with 0x202900, does not, matching the URL handling above.
                long descriptionFlags = dirtyFlags & 0x282900L;
                if (descriptionFlags != 0L) {
                    ItemMedicalRecordAttributeTypeVoList descriptionItem;
                    if (details != null) {
                        descriptionItem = details.getMedicalRecordDescription();
                    } else {
                        descriptionItem = null;
                    }
                    updateRegistration(8, descriptionItem);
                    long descriptionNameFlags = dirtyFlags & 0x202900L;
                    if (descriptionNameFlags != 0L) {
                        if (descriptionItem != null) {
                            descriptionName = descriptionItem.getMedicalRecordAttributeName();
                        } else {
                            descriptionName = null;
                        }
                        descriptionNameEmpty = TextUtils.isEmpty(descriptionName);
                        if (descriptionNameFlags != 0L) {
                            dirtyFlags2 |= descriptionNameEmpty ? 0x2L : 0x1L;
                        }
                    } else {
                        descriptionName = null;
                        descriptionNameEmpty = false;
                    }
                    if (descriptionItem != null) {
                        descriptionText = descriptionItem.getMedicalRecordAttributeText();
                    } else {
                        descriptionText = null;
                    }
                    descriptionTextIsNull = descriptionText == null;
                    boolean descriptionTextEmpty = TextUtils.isEmpty(descriptionText);
                    if (descriptionFlags != 0L) {
                        dirtyFlags |= descriptionTextIsNull ? 0x8000000000000L : 0x4000000000000L;
                    }
                    if ((dirtyFlags & 0x282900L) != 0L) {
                        dirtyFlags2 |= descriptionTextEmpty ? 0x20L : 0x10L;
                    }
                    if (descriptionTextEmpty) {
                        descriptionVisibility = View.GONE;
                    } else {
                        descriptionVisibility = View.VISIBLE;
                    }
                } else {
                    descriptionText = null;
                    descriptionName = null;
                    descriptionVisibility = 0;
                    descriptionTextIsNull = false;
                    descriptionNameEmpty = false;
                }
                // The phase item is read under the wider detail-card mask, because the card's
                // visibility needs the phase text even when only the time or way item changed.
                long phaseFlags = dirtyFlags & 0x346a41L;
                if (phaseFlags != 0L) {
                    ItemMedicalRecordAttributeTypeVoList phaseItem;
                    if (details != null) {
                        phaseItem = details.getTreatmentPhase();
                    } else {
                        phaseItem = null;
                    }
                    updateRegistration(9, phaseItem);
                    if (phaseItem != null) {
                        phaseText = phaseItem.getMedicalRecordAttributeText();
                    } else {
                        phaseText = null;
                    }
                    phaseTextEmpty = TextUtils.isEmpty(phaseText);
                    if (phaseFlags != 0L) {
                        dirtyFlags |= phaseTextEmpty ? 0x200000000L : 0x100000000L;
                    }
                    if ((dirtyFlags & 0x302a00L) != 0L) {
                        dirtyFlags |= phaseTextEmpty ? 0x80000000000000L : 0x40000000000000L;
                    }
                    // Phase visibility is narrowed to the phase mask. For example, when only the
                    // time item changed, phaseTextFlags is 0 and phaseVisibility defaults to
                    // VISIBLE, but the phase views are not updated because their apply step also
                    // tests 0x302a00.
                    long phaseTextFlags = dirtyFlags & 0x302a00L;
                    if (phaseTextFlags != 0L && phaseTextEmpty) {
                        phaseVisibility = View.GONE;
                    } else {
                        phaseVisibility = View.VISIBLE;
                    }
                    if (phaseTextFlags != 0L) {
                        phaseTextIsNull = phaseText == null;
                        if (phaseTextFlags != 0L) {
                            dirtyFlags |= phaseTextIsNull ? 0x200000000000000L : 0x100000000000000L;
                        }
                    } else {
                        phaseTextIsNull = false;
                    }
                } else {
                    phaseText = null;
                    phaseTextEmpty = false;
                    phaseTextIsNull = false;
                    phaseVisibility = 0;
                }
                long mediaFlags = dirtyFlags & 0x203800L;
                if (mediaFlags != 0L) {
                    ItemMedicalRecordAttributeTypeVoList mediaItem;
                    if (details != null) {
                        mediaItem = details.getUploadMedicalRecord();
                    } else {
                        mediaItem = null;
                    }
                    // Only whole-item changes of the media attribute are reported to this binding,
                    // because onChangeMediaItem handles BR._all alone.
                    updateRegistration(12, mediaItem);
                    List<ItemVisitNoteMediaEntity> medicalRecordMedia;
                    if (mediaItem != null) {
                        mediaName = mediaItem.getMedicalRecordAttributeName();
                        medicalRecordMedia = mediaItem.getMedicalRecordMedia();
                    } else {
                        medicalRecordMedia = null;
                        mediaName = null;
                    }
                    mediaNameEmpty = TextUtils.isEmpty(mediaName);
                    boolean mediaEmpty = CollectionUtils.isEmpty(medicalRecordMedia);
                    if (mediaFlags != 0L) {
                        dirtyFlags |= mediaNameEmpty ? 0x8000000000000000L : 0x4000000000000000L;
                    }
                    if ((dirtyFlags & 0x203800L) != 0L) {
                        dirtyFlags |= mediaEmpty ? 0x800000000000000L : 0x400000000000000L;
                    }
                    // The container hides when CollectionUtils.isEmpty reports the media list
                    // empty, whatever the attribute's name is.
                    mediaVisibility = mediaEmpty ? View.GONE : View.VISIBLE;
                } else {
                    mediaNameEmpty = false;
                    mediaName = null;
                    mediaVisibility = 0;
                }
            } else {
                // The details block was skipped, so every derived value takes a neutral default;
                // the apply steps below test the same masks and do not bind these defaults.
                details = null;
                wayText = null;
                wayItem = null;
                mediaName = null;
                timeItem = null;
                urlText = null;
                timeText = null;
                urlName = null;
                descriptionName = null;
                descriptionText = null;
                phaseText = null;
                descriptionVisibility = 0;
                urlVisibility = 0;
                timeVisibility = 0;
                wayVisibility = 0;
                phaseTextIsNull = false;
                timeTextEmpty = false;
                phaseTextEmpty = false;
                urlNameEmpty = false;
                urlTextIsNull = false;
                wayTextIsNull = false;
                wayTextEmpty = false;
                descriptionTextIsNull = false;
                descriptionNameEmpty = false;
                mediaNameEmpty = false;
                phaseVisibility = 0;
                mediaVisibility = 0;
                timeTextIsNull = false;
            }
        } else {
            details = null;
            wayText = null;
            wayItem = null;
            mediaName = null;
            tagTextValue = null;
            timeItem = null;
            urlText = null;
            timeText = null;
            urlName = null;
            descriptionName = null;
            descriptionText = null;
            phaseText = null;
            descriptionVisibility = 0;
            urlVisibility = 0;
            visibleVisibility = 0;
            mediaVisibility = 0;
            editableVisibility = 0;
            timeVisibility = 0;
            wayVisibility = 0;
            phaseTextIsNull = false;
            timeTextEmpty = false;
            phaseTextEmpty = false;
            timeTextIsNull = false;
            urlNameEmpty = false;
            urlTextIsNull = false;
            wayTextIsNull = false;
            wayTextEmpty = false;
            tagTextIsNull = false;
            descriptionTextIsNull = false;
            descriptionNameEmpty = false;
            mediaNameEmpty = false;
            phaseVisibility = 0;
        }
        // Bit 0x200000000 means the phase text is empty. When only the phase changed, the time
        // block did not run, so the treatment time is read again here. For example, an empty phase
        // with time text "10:00" gives timeTextEmpty false, and the detail card stays visible.
        if ((dirtyFlags & 0x1000200000000L) != 0L) {
            ItemMedicalRecordAttributeTypeVoList treatmentTime = details != null ? details.getTreatmentTime() : timeItem;
            updateRegistration(0, treatmentTime);
            if (treatmentTime != null) {
                timeText = treatmentTime.getMedicalRecordAttributeText();
            }
            if ((dirtyFlags & 0x200000000L) != 0L) {
                timeTextEmpty = TextUtils.isEmpty(timeText);
                if ((dirtyFlags & 0x206801L) != 0L) {
                    dirtyFlags |= timeTextEmpty ? 0x800000000L : 0x400000000L;
                }
            }
        }
        boolean archiveEnable;
        boolean archiveDisabled;
        // Without the provider branch bits, both archive flags stay false. For a provider with
        // null details, archiveEnable is false and archiveDisabled becomes true, so the bottom
        // action is shown.
        if ((dirtyFlags & 0x2000000000000000L) == 0L && (dirtyFlags2 & 0x8L) == 0L) {
            archiveDisabled = false;
            archiveEnable = false;
        } else {
            if (details != null) {
                archiveEnable = details.isArchiveEnable();
            } else {
                archiveEnable = false;
            }
            if ((dirtyFlags2 & 0x8L) != 0L) {
                archiveDisabled = !archiveEnable;
            } else {
                archiveDisabled = false;
            }
        }
        // Bit 0x40000000000 means the way text was found non-null, so the way item and its text
        // are read again before being bound.
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            if (details != null) {
                wayItem = details.getTreatmentWay();
            }
            updateRegistration(6, wayItem);
            if (wayItem != null) {
                wayText = wayItem.getMedicalRecordAttributeText();
            }
        }
        // A null tag value is bound as an empty string; when the tag mask is not set, the value is
        // null and the apply step is skipped anyway.
        String tagTextOrEmpty = (dirtyFlags & 0x202008L) != 0L ? tagTextIsNull ? "" : tagTextValue : null;
        if ((dirtyFlags & 0x202810L) != 0L) {
            if (urlNameEmpty) {
                // The title falls back to a string resource when the URL attribute has no name;
                // name and fallback are looked up again on each pass that meets the mask.
                urlName = getRoot().getResources().getString(R.string.upload_visit_note_cloud_url);
            }
        } else {
            urlName = null;
        }
        String descriptionTextOrEmpty = (dirtyFlags & 0x282900L) != 0L ? descriptionTextIsNull ? "" : descriptionText : null;
        String urlTextOrEmpty;
        if ((dirtyFlags & 0x20a810L) != 0L) {
            urlTextOrEmpty = urlTextIsNull ? "" : urlText;
        } else {
            urlTextOrEmpty = null;
        }
        String phaseTextOrEmpty = (dirtyFlags & 0x302a00L) != 0L ? phaseTextIsNull ? "" : phaseText : null;
        if ((dirtyFlags & 0x203800L) != 0L) {
            if (mediaNameEmpty) {
                mediaName = getRoot().getResources().getString(R.string.patient_visit_note_image);
            }
        } else {
            mediaName = null;
        }
        if ((dirtyFlags & 0x202900L) != 0L) {
            if (descriptionNameEmpty) {
                descriptionName = getRoot().getResources().getString(R.string.upload_visit_note_describe);
            }
        } else {
            descriptionName = null;
        }
        // from here on timeTextEmpty means phase and time are both empty
        long phaseAndTimeFlags = dirtyFlags & 0x346a41L;
        // For example, with phase text "A" the combined flag is forced false even when the time
        // text is empty, and bit 0x8000000 records whether both are empty for the way check below.
        if (phaseAndTimeFlags != 0L) {
            if (!phaseTextEmpty) {
                timeTextEmpty = false;
            }
            if (phaseAndTimeFlags != 0L) {
                dirtyFlags |= timeTextEmpty ? 0x8000000L : 0x4000000L;
            }
        } else {
            timeTextEmpty = false;
        }
        String wayTextOrEmpty = (dirtyFlags & 0x242840L) != 0L ? wayTextIsNull ? "" : wayText : null;
        String timeTextOrEmpty = (dirtyFlags & 0x206801L) != 0L ? timeTextIsNull ? "" : timeText : null;
        long archiveFlags = dirtyFlags & 0x202800L;
        int archiveVisibility;
        int archiveDisabledVisibility;
        if (archiveFlags != 0L) {
            // Non-providers see neither archive view. For a provider, archiveEnable true shows the
            // action view, and false shows the bottom action instead, so exactly one of the two is
            // visible.
            if (!isProvider) {
                archiveEnable = false;
            }
            if (!isProvider) {
                archiveDisabled = false;
            }
            if (archiveFlags != 0L) {
                dirtyFlags |= archiveEnable ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x202800L) != 0L) {
                dirtyFlags |= archiveDisabled ? 0x80000000L : 0x40000000L;
            }
            archiveVisibility = archiveEnable ? View.VISIBLE : View.GONE;
            archiveDisabledVisibility = archiveDisabled ? View.VISIBLE : View.GONE;
        } else {
            archiveVisibility = 0;
            archiveDisabledVisibility = 0;
        }
        // Bit 0x8000000 means phase and time are both empty, so the way text decides the card. It
        // is read again from the current item, because the way block may have been skipped in this
        // pass.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (details != null) {
                wayItem = details.getTreatmentWay();
            }
            updateRegistration(6, wayItem);
            wayTextEmpty = TextUtils.isEmpty(wayItem != null ? wayItem.getMedicalRecordAttributeText()
                    : wayText);
            if ((dirtyFlags & 0x242840L) != 0L) {
                dirtyFlags |= wayTextEmpty ? 0x800000000000L : 0x400000000000L;
            }
        }
        // the detail card hides only when phase, time and way are all empty
        long detailFlags = dirtyFlags & 0x346a41L;
        int detailVisibility;
        if (detailFlags != 0L) {
            // If phase or time had text, the way result is ignored. For example, with empty phase,
            // empty time and way text "oral", wayTextEmpty stays false and the card is VISIBLE;
            // with all three empty, it is GONE.
            if (!timeTextEmpty) {
                wayTextEmpty = false;
            }
            if (detailFlags != 0L) {
                dirtyFlags |= wayTextEmpty ? 0x8000000000L : 0x4000000000L;
            }
            detailVisibility = wayTextEmpty ? View.GONE : View.VISIBLE;
        } else {
            detailVisibility = 0;
        }
        if ((dirtyFlags & 0x202080L) != 0L) {
            // Editability controls the outer rootLayout container, not the root view at slot 0.
            this.rootLayout.setVisibility(editableVisibility);
        }
        if ((dirtyFlags & 0x20a810L) != 0L) {
            // The URL row, its content and the first divider share one visibility, so an empty URL
            // text removes the divider as well.
            this.contentLayout.getRoot().setVisibility(urlVisibility);
            this.contentLayout.setContent(urlTextOrEmpty);
            this.dividerFirst.setVisibility(urlVisibility);
        }
        if ((dirtyFlags & 0x200000L) != 0L) {
            // These values depend on no observed data, so they are set only on a full rebind.
            this.contentLayout.setActionText(getRoot().getResources().getString(R.string.see));
            this.imageLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.std_icon_arrow_right));
            this.imageLayout.setTitle(getRoot().getResources().getString(R.string.patient_visit_note_tag));
            this.tvBasePatientVisitNoteHint.setVisibility(patientVisibility);
            this.tvBasePatientVisitNoteDate.setVisibility(patientVisibility);
        }
        if ((dirtyFlags & 0x210020L) != 0L) {
            this.contentLayout.setColor(textColor);
            this.tvBasePatientVisitNoteHint.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x202810L) != 0L) {
            this.contentLayout.setTitle(urlName);
        }
        if ((dirtyFlags & 0x202400L) != 0L) {
            // The visible LiveData shows or hides the image layout row and the second divider
            // together.
            this.imageLayout.getRoot().setVisibility(visibleVisibility);
            this.dividerSecond.setVisibility(visibleVisibility);
        }
        if ((dirtyFlags & 0x202008L) != 0L) {
            this.imageLayout.setContent(tagTextOrEmpty);
        }
        if ((dirtyFlags & 0x282900L) != 0L) {
            this.dividerThird.setVisibility(descriptionVisibility);
            this.functionDisplayBinding.getRoot().setVisibility(descriptionVisibility);
            this.functionDisplayBinding.setContent(descriptionTextOrEmpty);
        }
        if ((dirtyFlags & 0x202900L) != 0L) {
            this.functionDisplayBinding.setTitle(descriptionName);
        }
        if ((dirtyFlags & 0x346a41L) != 0L) {
            // The detail card is updated under the same wide mask used to compute it, so a change
            // to the phase, time or way item alone refreshes it.
            this.detailContainer.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x203800L) != 0L) {
            this.mediaContainer.setVisibility(mediaVisibility);
            this.mediaTitleBinding.setTitle(mediaName);
        }
        if ((dirtyFlags & 0x206801L) != 0L) {
            // The time text goes to titleText, and both titleText and
            // tvBasePatientVisitNoteContent hide when the text is empty.
            TextViewBindingAdapter.setText(this.titleText, timeTextOrEmpty);
            this.titleText.setVisibility(timeVisibility);
            this.tvBasePatientVisitNoteContent.setVisibility(timeVisibility);
        }
        if ((dirtyFlags & 0x242840L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, wayTextOrEmpty);
            this.subtitleText.setVisibility(wayVisibility);
            this.tvBasePatientVisitNoteTag.setVisibility(wayVisibility);
        }
        // setBackgroundTintList on a View needs API 21 or later, so older devices keep their
        // layout tint.
        if ((dirtyFlags & 0x220020L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.tvBasePatientVisitNoteHint.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
            this.tvBasePatientVisitNoteDate.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
            this.tvBottomAction.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
        }
        if ((dirtyFlags & 0x302a00L) != 0L) {
            // The phase text is shown in tvBasePatientVisitNoteCount, and
            // tvBasePatientVisitNoteTime shares its visibility.
            this.tvBasePatientVisitNoteTime.setVisibility(phaseVisibility);
            TextViewBindingAdapter.setText(this.tvBasePatientVisitNoteCount, phaseTextOrEmpty);
            this.tvBasePatientVisitNoteCount.setVisibility(phaseVisibility);
        }
        if ((dirtyFlags & 0x202800L) != 0L) {
            this.tvBasePatientVisitNoteAction.setVisibility(archiveVisibility);
            this.tvBottomAction.setVisibility(archiveDisabledVisibility);
        }
        // The included layouts run last so that the titles, content and colors set on them above
        // are applied in this same pass.
        executeBindingsOn(mediaTitleBinding);
        executeBindingsOn(contentLayout);
        executeBindingsOn(imageLayout);
        executeBindingsOn(functionDisplayBinding);
    }

    @Override
    public void setVM(BasePatientVisitNoteViewModel vM) {
        // mVM is stored, but no dirty bit is set, so the rebind requested here runs no view update
        // of this binding unless another bit is already pending.
        this.mVM = vM;
        super.requestRebind();
    }
}
