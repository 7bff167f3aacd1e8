/*
 * Binds a procedure-order form layout to a CreateProcedureOrderProjectViewModel. It pulls the
 * layout's views out of the inflated tree, watches the model's LiveData sources and the shared UI
 * object, and pushes their values into text, visibility, margin, clickability, tint and drawable
 * settings. Each observed source has a local field slot from 0 to 16, and its change handler ORs
 * one bit into mDirtyFlags. setViewModel and invalidateAll set broader bits, and executeBindings
 * takes and clears all pending bits, then redoes only the sections whose mask overlaps them. Text
 * typed into nameEdit goes back to submitState through insertSiteListener, and an included
 * dash-button binding is kept in step at each stage.
 */
package com.aldenex.medical.provider.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.data.common.UI;
import com.module.data.model.procedure.ItemBaseProcedure;
import com.module.data.model.procedure.ItemProcedureDepartment;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.procedure.CreateProcedureOrderProjectViewModel;

import colorbinding.ViewBindingAdapters;

/**
 * Holds the extra view references that the superclass does not declare, and the dirty-bit
 * bookkeeping that decides which views each binding pass touches.
 */
public class FragmentProcedureOrderProjectInsertBindingImpl extends FragmentProcedureOrderProjectInsertBinding  {

    /**
     * Describes the single include: slot 3, the ConstraintLayout later held as rootLayout,
     * contains std_btn_dash, and that layout's binding is placed in slot 15, which becomes
     * submitButton.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no bound expressions to slots 16 to 22, so mapBindings can
     * place them in the array and the superclass constructor can hold them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the total slot count and must equal the size passed to mapBindings in the
        // constructor; slots 0 to 15 hold bound views and the include, 16 to 22 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(3, 
            new String[] {"std_btn_dash"},
            new int[] {15},
            new int[] {com.module.common.ui.R.layout.std_btn_dash});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.projectScrollView, 16);
        sViewsWithIds.put(R.id.tvOrderProjectLabel, 17);
        sViewsWithIds.put(R.id.barrier_site, 18);
        sViewsWithIds.put(R.id.site_divider_barrier, 19);
        sViewsWithIds.put(R.id.tvDepartmentLabel, 20);
        sViewsWithIds.put(R.id.tvTermLabel, 21);
        sViewsWithIds.put(R.id.ll_procedure_instruction, 22);
    }
    // views
    public final android.widget.RelativeLayout rootLayout11;
    /**
     * departmentLayout, termValueText and extraLayout come from slots 11, 14 and 9.
     * executeBindings shows or hides them from enabledFlag or error, from tempList, and from
     * extraVisible.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat departmentLayout;
    public final android.widget.TextView termValueText;
    public final androidx.appcompat.widget.LinearLayoutCompat extraLayout;
    // listeners
    public InverseBindingListener insertSiteListener = new InverseBindingListener() {
        // Runs on each text change of nameEdit, once executeBindings has attached this listener on
        // a full invalidation. It writes the current text into viewModel.submitState, and the text
        // is dropped when there is no model or the LiveData is null. Example: typing "ab" calls
        // setValue("ab"), the observer in slot 7 sets bit 0x80, and the next pass sets nameEdit's
        // text to "ab" again, which the text adapter skips because it matches the shown text.
        @Override
        public void onChange() {
            // Inverse of viewModel.submitState.getValue()
            String submitStateValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // viewModel.submitState

            androidx.lifecycle.MutableLiveData viewModelSubmitState = null;
            // Reads mViewModel once into a local, so the null test and the getter use the same
            // instance even if setViewModel runs meanwhile.
            com.aldenex.medical.provider.medical_order.procedure.CreateProcedureOrderProjectViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // With a null model the typed text has nowhere to go and is ignored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // Must be the same LiveData that executeBindings registers in slot 7; otherwise
                // the typed value would not be shown back in nameEdit.
                viewModelSubmitState = viewModel.getSubmitState();
                if (viewModelSubmitState != null) {
                    // read viewModel.submitState.setValue(submitStateValue)
                    viewModelSubmitState.setValue(submitStateValue);
                }
            }
        }
    };

    // Dirty flags
    public  long mDirtyFlags = -1L;
    /**
     * Inflation entry point: mapBindings walks root and fills a 23-slot array guided by sIncludes
     * and sViewsWithIds, then the array constructor picks each view out of it.
     */
    public FragmentProcedureOrderProjectInsertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count here and in sIncludes must stay equal, or the indexes below point at the
        // wrong views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentProcedureOrderProjectInsertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local field slots and matches cases 0 to 16 in onFieldChange. The
        // casts are ordered to match the superclass constructor's parameters, so a reordered
        // layout needs both changed together.
        super(bindingComponent, root, 17
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (com.module.common.ui.databinding.StdBtnDashBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views carry no
        // binding tag afterwards.
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.nameEdit.setTag(null);
        // Registers the included button binding as a child of this one.
        setContainedBinding(this.submitButton);
        // Slot 0 is the root of the inflated tree.
        this.rootLayout11 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout11.setTag(null);
        this.departmentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
        this.departmentLayout.setTag(null);
        this.termValueText = (android.widget.TextView) bindings[14];
        this.termValueText.setTag(null);
        this.extraLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.extraLayout.setTag(null);
        this.projectList.setTag(null);
        this.divider.setTag(null);
        this.nameLabel.setTag(null);
        this.typeLabel.setTag(null);
        this.unitLabel.setTag(null);
        this.remarkLabel.setTag(null);
        this.totalLabel.setTag(null);
        this.emptyText.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Requests a full first pass so every view is filled before anything has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x100000 appears in every section mask tested in
        // executeBindings except the derived 0x2000000 test. That one bit forces every section to
        // run, so any other pending bits add nothing. It also replaces the -1 that mDirtyFlags
        // starts with.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Forwards the invalidation so the included button is rebuilt from scratch too.
        submitButton.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit means executeBindings still has work; the included binding is
            // only asked when this one is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (submitButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1741 is the only variable id accepted, and it routes to setViewModel. Any other id
        // leaves state untouched and returns false, so the caller can tell the variable does not
        // belong to this layout.
        if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.medical_order.procedure.CreateProcedureOrderProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.aldenex.medical.provider.medical_order.procedure.CreateProcedureOrderProjectViewModel ViewModel) {
        // The field is assigned before the bit is set, so the next pass reads the new model. Bit
        // 0x20000 is in every view-model section mask, so each LiveData is fetched again from the
        // new instance and slots 0–3, 5–8 and 10–16 are re-registered against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies listeners on this binding's own property 1741 of the swap; requestRebind then
        // schedules a pass.
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered through updateLiveDataRegistration is observed only while a
        // lifecycle owner is set. The owner is therefore handed to the included binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        submitButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under: 0 department, 1 imageSites, 2
        // detail, 3 tempList, 4 the included button, 5 orderProjectText, 6 error, 7 submitState, 8
        // the department item, 9 UI, 10 the procedure item, 11 visitReason, 12 enabledFlag, 13
        // siteEnabled, 14 visibleFlag, 15 hasNote, 16 extraVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeDepartmentName((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeTermText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeInsertSiteText((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeHintText((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeIncludedButton((StdBtnDashBinding) object, fieldId);
            case 5 :
                return onChangeOrderProjectText((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeArrowVisible((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeToggleValue((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeDepartment((ItemProcedureDepartment) object, fieldId);
            case 9 :
                return onChangeUi((UI) object, fieldId);
            case 10 :
                return onChangeProcedure((ItemBaseProcedure) object, fieldId);
            case 11 :
                return onChangeNoteText((MutableLiveData) object, fieldId);
            case 12 :
                return onChangeEnabledFlag((MutableLiveData) object, fieldId);
            case 13 :
                return onChangeSiteEnabled((MutableLiveData) object, fieldId);
            case 14 :
                return onChangeVisibleFlag((MutableLiveData) object, fieldId);
            case 15 :
                return onChangeDimenFlag((MutableLiveData) object, fieldId);
            case 16 :
                return onChangeTermLabel((MutableLiveData) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    /**
     * Slot 0, the department LiveData. A LiveData change arrives with fieldId 0 and sets bit 0x1,
     * which is in mask 0x120101, so typeLabel's department name is recomputed.
     */
    public final boolean onChangeDepartmentName(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, imageSites: bit 0x2 is in mask 0x1a0402, which redoes remarkLabel's text.
     */
    public final boolean onChangeTermText(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, extraVisible: bit 0x10000 is in mask 0x130000, which redoes extraLayout's
     * visibility.
     */
    public final boolean onChangeTermLabel(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, tempList: bit 0x8 is in mask 0x120008, which redoes termValueText's text and
     * visibility.
     */
    public final boolean onChangeHintText(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in none of the section masks. A pass caused only by it skips every view update
     * here and reaches only executeBindingsOn(submitButton) at the end.
     */
    public final boolean onChangeIncludedButton(StdBtnDashBinding IncludedButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, orderProjectText: bit 0x20 is in mask 0x120020, which redoes unitLabel's text.
     */
    public final boolean onChangeOrderProjectText(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, error: bit 0x40 is in mask 0x120040 for emptyText's end drawable and in 0x121040 for
     * departmentLayout's visibility.
     */
    public final boolean onChangeArrowVisible(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, submitState: bit 0x80 is in mask 0x120080, which sets nameEdit's text.
     */
    private boolean onChangeToggleValue(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the department item itself. Its bit 0x100 shares mask 0x120101 with the LiveData
     * bit, so a change inside the item also refreshes typeLabel.
     */
    public final boolean onChangeDepartment(ItemProcedureDepartment department, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, the shared UI object. Bit 0x200 for any change and 0x40000 for property 159 both
     * fall in mask 0x140200, so either one re-reads the theme color; other property ids are
     * ignored.
     */
    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, the procedure item read from imageSites. fieldId 0 sets 0x400 and property 338 sets
     * 0x80000, and both are in mask 0x1a0402 for remarkLabel's text; other ids are ignored.
     */
    public final boolean onChangeProcedure(ItemBaseProcedure ViewModelProcedure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 338) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, visitReason: bit 0x800 is in mask 0x120800, which redoes typeLabel's clickability.
     */
    public final boolean onChangeNoteText(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, enabledFlag: bit 0x1000 is in mask 0x121040 for departmentLayout and in mask
     * 0x121000 for emptyText's clickability.
     */
    public final boolean onChangeEnabledFlag(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, siteEnabled: bit 0x2000 is in mask 0x122000, which redoes rootLayout's visibility.
     */
    public final boolean onChangeSiteEnabled(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, detail: bit 0x4 is in mask 0x120004, which redoes emptyText's text.
     */
    public final boolean onChangeInsertSiteText(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, hasNote: bit 0x8000 is in mask 0x128000, which redoes totalLabel's margin.
     */
    public final boolean onChangeDimenFlag(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, visibleFlag: bit 0x4000 is in mask 0x124000, which redoes the button, list, label
     * visibilities and the divider margin.
     */
    public final boolean onChangeVisibleFlag(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits under the lock. A change that arrives during this pass
        // then sets bits for the next pass instead of being lost, and every test below uses the
        // local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once. Every getter call below is guarded, so a null model turns each source into
        // null and each view into its empty state.
        CreateProcedureOrderProjectViewModel viewModel = mViewModel;
        boolean orderProjectTextIsNull;
        String orderProjectText;
        LiveData viewModelError;
        CharSequence tempListText;
        boolean errorValue;
        String submitStateText;
        String fulfillmentDepartmentName;
        String displayInsertSite;
        boolean displayInsertSiteIsNull;
        boolean tempListNotEmpty;
        boolean visibleFlagValue;
        boolean departmentNameIsNull;
        boolean tempListIsNull;
        boolean siteEnabledValue;
        float dividerMargin;
        boolean notVisibleFlag;
        boolean detailIsNull;
        boolean visitReasonNotEmpty;
        String detailText;
        boolean extraVisibleValue;
        Boolean viewModelErrorGetValue;
        Drawable arrowView;
        float totalLabelMargin;
        boolean enabledFlagValue;

        // 0x1bfdef covers every view-model-derived bit but leaves out 0x10 (included button) and
        // 0x200 and 0x40000 (UI). A change only to the shared UI object therefore skips all
        // view-model reads, and the else branch gives each local its default.
        if ((dirtyFlags & 0x1bfdefL) != 0) {
            // Reruns on the full or model bits, the LiveData bit 0x1 or the item bit 0x100.
            long departmentDirty = dirtyFlags & 0x120101L;
            if (departmentDirty != 0) {
                LiveData viewModelProject;
                if (viewModel != null) {
                    // read viewModel.department (the fulfillment department picked or brought by the project)
                    viewModelProject = viewModel.getDepartment();
                } else {
                    viewModelProject = null;
                }
                // Registering slot 0 on each run moves the observer to whatever LiveData the
                // current model returns; a null model clears the slot.
                updateLiveDataRegistration(0, viewModelProject);
                ItemProcedureDepartment viewModelProjectGetValue;
                if (viewModelProject != null) {
                    viewModelProjectGetValue = (ItemProcedureDepartment) viewModelProject.getValue();
                } else {
                    viewModelProjectGetValue = null;
                }
                // The department item is watched in slot 8, so a change inside it reruns this
                // section even while the LiveData still holds the same object.
                updateRegistration(8, viewModelProjectGetValue);
                if (viewModelProjectGetValue != null) {
                    fulfillmentDepartmentName = viewModelProjectGetValue.getFulfillmentDepartmentName();
                } else {
                    fulfillmentDepartmentName = null;
                }
                departmentNameIsNull = fulfillmentDepartmentName == null;
                if (departmentDirty != 0) {
                    // The high bits set here only record which branch the null test took; the null
                    // name becomes "" further down.
                    dirtyFlags |= departmentNameIsNull ? 0x40000000L : 0x20000000L;
                }
            } else {
                fulfillmentDepartmentName = null;
                departmentNameIsNull = false;
            }
            // Reruns on the LiveData bit 0x2, on 0x400 or 0x80000 from the procedure item in slot
            // 10, or on the model or full bits. The procedure's display insert site ends up as
            // remarkLabel's text.
            long imageSitesDirty = dirtyFlags & 0x1a0402L;
            if (imageSitesDirty != 0) {
                LiveData viewModelImageSites;
                if (viewModel != null) {
                    // read viewModel.imageSites
                    viewModelImageSites = viewModel.getImageSites();
                } else {
                    viewModelImageSites = null;
                }
                updateLiveDataRegistration(1, viewModelImageSites);
                ItemBaseProcedure viewModelImageSitesGetValue;
                if (viewModelImageSites != null) {
                    viewModelImageSitesGetValue = (ItemBaseProcedure) viewModelImageSites.getValue();
                } else {
                    viewModelImageSitesGetValue = null;
                }
                // Watching the procedure item in slot 10 catches edits inside it that leave the
                // LiveData value unchanged.
                updateRegistration(10, viewModelImageSitesGetValue);
                if (viewModelImageSitesGetValue != null) {
                    displayInsertSite = viewModelImageSitesGetValue.getDisplayInsertSite();
                } else {
                    displayInsertSite = null;
                }
                displayInsertSiteIsNull = displayInsertSite == null;
                if (imageSitesDirty != 0) {
                    dirtyFlags |= displayInsertSiteIsNull ? 0x1000000L : 0x800000L;
                }
            } else {
                displayInsertSite = null;
                displayInsertSiteIsNull = false;
            }
            long detailDirty = dirtyFlags & 0x120004L;
            if (detailDirty != 0) {
                LiveData viewModelDetail;
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetail();
                } else {
                    viewModelDetail = null;
                }
                updateLiveDataRegistration(2, viewModelDetail);
                if (viewModelDetail != null) {
                    detailText = (String) viewModelDetail.getValue();
                } else {
                    detailText = null;
                }
                detailIsNull = detailText == null;
                if (detailDirty != 0) {
                    dirtyFlags |= detailIsNull ? 0x4000000000L : 0x2000000000L;
                }
            } else {
                detailText = null;
                detailIsNull = false;
            }
            // Reruns on the tempList bit 0x8 or the model or full bits.
            long tempListDirty = dirtyFlags & 0x120008L;
            if (tempListDirty != 0) {
                LiveData viewModelTermList;
                if (viewModel != null) {
                    // read viewModel.tempList
                    viewModelTermList = viewModel.getTempList();
                } else {
                    viewModelTermList = null;
                }
                updateLiveDataRegistration(3, viewModelTermList);
                if (viewModelTermList != null) {
                    tempListText = (CharSequence) viewModelTermList.getValue();
                } else {
                    tempListText = null;
                }
                tempListIsNull = tempListText == null;
                // TextUtils.isEmpty treats null and "" alike, so termValueText is hidden in both
                // cases; "x" gives tempListNotEmpty true.
                boolean tempListEmpty = TextUtils.isEmpty(tempListText);
                if (tempListDirty != 0) {
                    dirtyFlags |= tempListIsNull ? 0x400000L : 0x200000L;
                }
                tempListNotEmpty = !tempListEmpty;
            } else {
                tempListNotEmpty = false;
                tempListText = null;
                tempListIsNull = false;
            }
            long orderProjectDirty = dirtyFlags & 0x120020L;
            if (orderProjectDirty != 0) {
                LiveData viewModelOrderProjectText;
                if (viewModel != null) {
                    viewModelOrderProjectText = viewModel.getOrderProjectText();
                } else {
                    viewModelOrderProjectText = null;
                }
                updateLiveDataRegistration(5, viewModelOrderProjectText);
                if (viewModelOrderProjectText != null) {
                    orderProjectText = (String) viewModelOrderProjectText.getValue();
                } else {
                    orderProjectText = null;
                }
                orderProjectTextIsNull = orderProjectText == null;
                if (orderProjectDirty != 0) {
                    dirtyFlags |= orderProjectTextIsNull ? 0x10000000L : 0x8000000L;
                }
            } else {
                orderProjectText = null;
                orderProjectTextIsNull = false;
            }
            // Reruns on the error bit 0x40 or the model or full bits.
            long errorDirty = dirtyFlags & 0x120040L;
            if (errorDirty != 0) {
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                } else {
                    viewModelError = null;
                }
                updateLiveDataRegistration(6, viewModelError);
                if (viewModelError != null) {
                    viewModelErrorGetValue = (Boolean) viewModelError.getValue();
                } else {
                    viewModelErrorGetValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing error value counts as no
                // error.
                errorValue = ViewDataBinding.safeUnbox(viewModelErrorGetValue);
                if (errorDirty != 0) {
                    if (errorValue) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // A true error leaves emptyText without an end drawable; false loads the right
                // arrow from emptyText's context.
                if (errorValue) {
                    arrowView = null;
                } else {
                    arrowView = AppCompatResources.getDrawable(this.emptyText.getContext(), R.drawable.std_ic_arrow_right_no_edge);
                }
            } else {
                arrowView = null;
                viewModelError = null;
                viewModelErrorGetValue = null;
                errorValue = false;
            }
            // Reruns on the submitState bit 0x80 or the model or full bits; the value feeds
            // nameEdit.
            if ((dirtyFlags & 0x120080L) != 0) {
                LiveData viewModelSubmitState;
                if (viewModel != null) {
                    // read viewModel.submitState
                    viewModelSubmitState = viewModel.getSubmitState();
                } else {
                    viewModelSubmitState = null;
                }
                updateLiveDataRegistration(7, viewModelSubmitState);
                if (viewModelSubmitState != null) {
                    submitStateText = (String) viewModelSubmitState.getValue();
                } else {
                    submitStateText = null;
                }
            } else {
                submitStateText = null;
            }
            if ((dirtyFlags & 0x120800L) != 0) {
                LiveData viewModelVisitReason;
                if (viewModel != null) {
                    // read viewModel.visitReason
                    viewModelVisitReason = viewModel.getVisitReason();
                } else {
                    viewModelVisitReason = null;
                }
                updateLiveDataRegistration(11, viewModelVisitReason);
                // A null LiveData, a null value and "" all give false, so typeLabel is not
                // clickable until a visit reason exists.
                visitReasonNotEmpty = !TextUtils.isEmpty(viewModelVisitReason != null ? (String) viewModelVisitReason.getValue() : null);
            } else {
                visitReasonNotEmpty = false;
            }
            // Mask 0x121040 also holds the error bit 0x40, because departmentLayout's visibility
            // combines both values.
            long enabledFlagDirty = dirtyFlags & 0x121040L;
            if (enabledFlagDirty != 0) {
                LiveData viewModelEnabledFlag;
                if (viewModel != null) {
                    // read viewModel.enabledFlag
                    viewModelEnabledFlag = viewModel.getEnabledFlag();
                } else {
                    viewModelEnabledFlag = null;
                }
                updateLiveDataRegistration(12, viewModelEnabledFlag);
                enabledFlagValue = ViewDataBinding.safeUnbox(viewModelEnabledFlag != null ? (Boolean) viewModelEnabledFlag.getValue() : null);
                if (enabledFlagDirty != 0) {
                    if (enabledFlagValue) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        // A false flag sets 0x2000000, the one branch bit tested later; it makes
                        // the error value be read again below.
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                enabledFlagValue = false;
            }
            if ((dirtyFlags & 0x122000L) != 0) {
                LiveData viewModelSiteEnabled;
                if (viewModel != null) {
                    viewModelSiteEnabled = viewModel.getSiteEnabled();
                } else {
                    viewModelSiteEnabled = null;
                }
                updateLiveDataRegistration(13, viewModelSiteEnabled);
                siteEnabledValue = ViewDataBinding.safeUnbox(viewModelSiteEnabled != null ? (Boolean) viewModelSiteEnabled.getValue() : null);
            } else {
                siteEnabledValue = false;
            }
            // Example: true gives the divider the dp_14 margin and shows the button, projectList
            // and nameLabel while hiding and disabling remarkLabel. False gives dp_0 and the
            // reverse.
            long visibleFlagDirty = dirtyFlags & 0x124000L;
            if (visibleFlagDirty != 0) {
                LiveData viewModelVisibleFlag;
                if (viewModel != null) {
                    // read viewModel.visibleFlag
                    viewModelVisibleFlag = viewModel.getVisibleFlag();
                } else {
                    viewModelVisibleFlag = null;
                }
                updateLiveDataRegistration(14, viewModelVisibleFlag);
                visibleFlagValue = ViewDataBinding.safeUnbox(viewModelVisibleFlag != null ? (Boolean) viewModelVisibleFlag.getValue() : null);
                if (visibleFlagDirty != 0) {
                    dirtyFlags |= visibleFlagValue ? 0x100000000L : 0x80000000L;
                }
                boolean visibleFlagInverted = !visibleFlagValue;
                if (visibleFlagValue) {
                    dividerMargin = this.divider.getResources().getDimension(R.dimen.dp_14);
                } else {
                    dividerMargin = this.divider.getResources().getDimension(R.dimen.dp_0);
                }
                // notVisibleFlag is the inverse and drives remarkLabel's visibility and enabled
                // state.
                notVisibleFlag = ViewDataBinding.safeUnbox(Boolean.valueOf(visibleFlagInverted));
            } else {
                dividerMargin = 0.0F;
                notVisibleFlag = false;
                visibleFlagValue = false;
            }
            // hasNote true gives totalLabel the dp_0 dimension and false the dp_12 one;
            // getDimension returns pixels for the current display.
            long hasNoteDirty = dirtyFlags & 0x128000L;
            if (hasNoteDirty != 0) {
                LiveData viewModelHasNote;
                if (viewModel != null) {
                    // read viewModel.hasNote
                    viewModelHasNote = viewModel.getHasNote();
                } else {
                    viewModelHasNote = null;
                }
                updateLiveDataRegistration(15, viewModelHasNote);
                boolean hasNoteValue = ViewDataBinding.safeUnbox(viewModelHasNote != null ? (Boolean) viewModelHasNote.getValue() : null);
                if (hasNoteDirty != 0) {
                    dirtyFlags |= hasNoteValue ? 0x1000000000L : 0x800000000L;
                }
                Resources resources;
                int dimenId;
                if (hasNoteValue) {
                    resources = this.totalLabel.getResources();
                    dimenId = R.dimen.dp_0;
                } else {
                    resources = this.totalLabel.getResources();
                    dimenId = R.dimen.dp_12;
                }
                totalLabelMargin = resources.getDimension(dimenId);
            } else {
                totalLabelMargin = 0.0F;
            }
            // Reruns on the extraVisible bit 0x10000 or the model or full bits; null counts as
            // hidden.
            if ((dirtyFlags & 0x130000L) != 0) {
                LiveData viewModelExtraVisible;
                if (viewModel != null) {
                    viewModelExtraVisible = viewModel.getExtraVisible();
                } else {
                    viewModelExtraVisible = null;
                }
                updateLiveDataRegistration(16, viewModelExtraVisible);
                extraVisibleValue = ViewDataBinding.safeUnbox(viewModelExtraVisible != null ? (Boolean) viewModelExtraVisible.getValue() : null);
            } else {
                extraVisibleValue = false;
            }
        } else {
            // Defaults when nothing view-model-related changed. None of them reaches a view,
            // because each view-model setter below is guarded by a mask that holds 0x100000 or
            // 0x20000, and neither bit is set on this branch.
            extraVisibleValue = false;
            enabledFlagValue = false;
            siteEnabledValue = false;
            submitStateText = null;
            visitReasonNotEmpty = false;
            arrowView = null;
            notVisibleFlag = false;
            visibleFlagValue = false;
            tempListNotEmpty = false;
            totalLabelMargin = 0.0F;
            viewModelErrorGetValue = null;
            dividerMargin = 0.0F;
            tempListText = null;
            orderProjectText = null;
            orderProjectTextIsNull = false;
            fulfillmentDepartmentName = null;
            departmentNameIsNull = false;
            viewModelError = null;
            displayInsertSite = null;
            displayInsertSiteIsNull = false;
            detailText = null;
            detailIsNull = false;
            tempListIsNull = false;
            errorValue = false;
        }
        Integer uiThemeColor;
        // UI comes from its singleton rather than the view model, so its mask 0x140200 has no
        // 0x20000. Slot 9 is registered so that UI changes call onChangeUi.
        if ((dirtyFlags & 0x140200L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(9, ui);
            if (ui != null) {
                uiThemeColor = ui.getThemeColor();
            } else {
                uiThemeColor = null;
            }
        } else {
            uiThemeColor = null;
        }
        // A null list text becomes "" so setText clears the view instead of keeping stale text.
        if ((dirtyFlags & 0x120008L) != 0) {
            if (tempListIsNull) {
                tempListText = "";
            }
        } else {
            tempListText = null;
        }
        String insertSiteText;
        // Same null-to-"" rule for the insert site shown on remarkLabel.
        if ((dirtyFlags & 0x1a0402L) != 0) {
            insertSiteText = displayInsertSiteIsNull ? "" : displayInsertSite;
        } else {
            insertSiteText = null;
        }
        // the error state is also read when the enabled flag is off
        if ((dirtyFlags & 0x2000000L) != 0) {
            // Reached only when enabledFlag was false. Example: only 0x1000 changed, so the error
            // section (mask 0x120040) was skipped and errorValue is still false. This reads the
            // real error, so departmentLayout can still show when the flag is off but an error is
            // true.
            LiveData errorLiveData = viewModel != null ? viewModel.getError() : viewModelError;
            updateLiveDataRegistration(6, errorLiveData);
            // Falls back to the value read earlier when no LiveData is available.
            errorValue = ViewDataBinding.safeUnbox(errorLiveData != null ? (Boolean) errorLiveData.getValue() : viewModelErrorGetValue);
            if ((dirtyFlags & 0x120040L) != 0) {
                if (errorValue) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        }
        // The same null-to-"" rule applies to unitLabel, typeLabel and emptyText texts below, each
        // only when its section was dirty.
        boolean orderProjectChanged = (dirtyFlags & 0x120020L) != 0;
        String orderProjectDisplayText;
        if (orderProjectChanged) {
            orderProjectDisplayText = orderProjectTextIsNull ? "" : orderProjectText;
        } else {
            orderProjectDisplayText = null;
        }
        long departmentChanged = dirtyFlags & 0x120101L;
        String departmentNameValue;
        if (departmentChanged != 0) {
            departmentNameValue = departmentNameIsNull ? "" : fulfillmentDepartmentName;
        } else {
            departmentNameValue = null;
        }
        long detailChanged = dirtyFlags & 0x120004L;
        String detailDisplayText = detailChanged != 0 ? detailIsNull ? "" : detailText : null;
        long departmentLayoutChanged = dirtyFlags & 0x121040L;
        boolean departmentLayoutVisible;
        if (departmentLayoutChanged != 0) {
            // Shown when enabledFlag or error is true. Example: flag false and error true gives
            // visible; both false gives hidden.
            departmentLayoutVisible = enabledFlagValue ? true : errorValue;
        } else {
            departmentLayoutVisible = false;
        }
        // batch finished
        if ((dirtyFlags & 0x140200L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.titleText.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
        }
        if ((dirtyFlags & 0x122000L) != 0) {
            // siteEnabled decides whether rootLayout, which holds the included button, is visible.
            ViewBindingAdapters.setVisible(this.rootLayout, siteEnabledValue);
        }
        if ((dirtyFlags & 0x120080L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, submitStateText);
        }
        // Runs only on a full invalidation. The text watcher is attached once per invalidateAll
        // rather than on every pass, and the button label comes from a fixed string resource.
        if ((dirtyFlags & 0x100000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, insertSiteListener);
            this.submitButton.setText(getRoot().getResources().getString(R.string.procedure_insert_site));
        }
        // All of these follow visibleFlag; remarkLabel uses the inverse, so it is never visible at
        // the same time as projectList.
        if ((dirtyFlags & 0x124000L) != 0) {
            ViewBindingAdapters.setVisible(this.submitButton.getRoot(), visibleFlagValue);
            ViewBindingAdapters.setVisible(this.projectList, visibleFlagValue);
            ViewBindingAdapters.setMargin(this.divider, dividerMargin);
            ViewBindingAdapters.setVisible(this.nameLabel, visibleFlagValue);
            ViewBindingAdapters.setVisible(this.remarkLabel, notVisibleFlag);
            this.remarkLabel.setEnabled(notVisibleFlag);
        }
        // Uses the combined enabledFlag-or-error result computed above.
        if (departmentLayoutChanged != 0) {
            ViewBindingAdapters.setVisible(this.departmentLayout, departmentLayoutVisible);
        }
        // Visibility and text are applied together, so an empty list text both clears and hides
        // termValueText.
        if ((dirtyFlags & 0x120008L) != 0) {
            ViewBindingAdapters.setVisible(this.termValueText, tempListNotEmpty);
            TextViewBindingAdapter.setText(this.termValueText, tempListText);
        }
        if ((dirtyFlags & 0x130000L) != 0) {
            ViewBindingAdapters.setVisible(this.extraLayout, extraVisibleValue);
        }
        if ((dirtyFlags & 0x120800L) != 0) {
            // Clickability and text of typeLabel come from different sources: visitReason here,
            // the department name just below.
            this.typeLabel.setClickable(visitReasonNotEmpty);
        }
        if (departmentChanged != 0) {
            TextViewBindingAdapter.setText(this.typeLabel, departmentNameValue);
        }
        if (orderProjectChanged) {
            TextViewBindingAdapter.setText(this.unitLabel, orderProjectDisplayText);
        }
        // remarkLabel's text can change here even while visibleFlag keeps it hidden.
        if ((dirtyFlags & 0x1a0402L) != 0) {
            TextViewBindingAdapter.setText(this.remarkLabel, insertSiteText);
        }
        if ((dirtyFlags & 0x128000L) != 0) {
            ViewBindingAdapters.setMargin(this.totalLabel, totalLabelMargin);
        }
        // Unlike departmentLayout, emptyText's clickability ignores error and follows enabledFlag
        // alone.
        if ((dirtyFlags & 0x121000L) != 0) {
            this.emptyText.setClickable(enabledFlagValue);
        }
        // The end drawable follows the error value: null when an error is shown, the arrow
        // otherwise.
        if ((dirtyFlags & 0x120040L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.emptyText, arrowView);
        }
        if (detailChanged != 0) {
            TextViewBindingAdapter.setText(this.emptyText, detailDisplayText);
        }
        // Runs the included button's pending bindings at the end of every pass, after this
        // layout's own views.
        executeBindingsOn(submitButton);
    }

    /**
     * This setter and the nine below it only store their argument in a field; they set no dirty
     * bit and request no rebind.
     */
    public void setOrderType(String orderType) {
        this.mOrderType = orderType;
    }

    public void setStartFrom(int startFrom) {
        this.mStartFrom = startFrom;
    }

    public void setProjectName(String projectName) {
        this.mProjectName = projectName;
    }

    public void setSites(java.util.List<com.module.data.model.procedure.ItemBaseProcedure> sites) {
        this.mSites = sites;
    }

    public void setDepartment(String department) {
        this.mDepartment = department;
    }

    public void setGroupPrice(double groupPrice) {
        this.mGroupPrice = groupPrice;
    }

    public void setProcedureTypeId(String procedureTypeId) {
        this.mProcedureTypeId = procedureTypeId;
    }

    public void setSiteRequired(boolean siteRequired) {
        this.mSiteRequired = siteRequired;
    }

    public void setDepartmentRequired(boolean departmentRequired) {
        this.mDepartmentRequired = departmentRequired;
    }

    public void setLongTermVisible(boolean longTermVisible) {
        this.mLongTermVisible = longTermVisible;
    }
}
