/*
 * Binds the Chinese medication order layout and its three included layouts to a
 * HisChineseOrderDosageViewModel and a confirm flag. Setters and observer callbacks only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose mask matches. Bits 0x1 to 0x20 follow the six observed
 * slots, 0x40 and 0x80 follow the flag and the model, 0x100 and 0x200 follow single UI properties,
 * and 0x400 means a full refresh. Text typed into etDrugInput flows back to the model through
 * drugTextListener.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.common.ui.view.EntranceViewPager;
import com.module.data.common.UI;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.view_model.HisChineseOrderDosageViewModel;

import colorbinding.ViewBindingAdapters;

public class FragmentCreateChineseMedicationOrderBindingImpl extends FragmentCreateChineseMedicationOrderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has nineteen slots. setIncludes places the include under slot 5 into
        // slot 11, and the two includes under slot 9 into slots 12 and 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(5, 
            new String[] {"std_btn_dash"},
            new int[] {11},
            new int[] {com.module.common.ui.R.layout.std_btn_dash});
        sIncludes.setIncludes(9, 
            new String[] {"layout_shop_chinese_medication_order", "layout_his_chinese_medication_order"},
            new int[] {12, 13},
            new int[] {R.layout.layout_shop_chinese_medication_order,
                R.layout.layout_his_chinese_medication_order});
        // Views that have an id but no expressions get fixed slots 14 to 18, so the constructor
        // can cast them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOperate, 14);
        sViewsWithIds.put(R.id.templatePager, 15);
        sViewsWithIds.put(R.id.rvTemplateIndicator, 16);
        sViewsWithIds.put(R.id.recyclerDrugs, 17);
        sViewsWithIds.put(R.id.tvQuantity, 18);
    }
    // views

    public final RelativeLayout rlRoot;

    public final TextView tvTitle;

    public final View viewDivider;

    public final LinearLayout llExtra;

    public final LinearLayout llContainer;

    public final TextView tvTitleA;

    public final TextView tvTitleB;

    public final LinearLayout llTemplate;

    // writes the edited drug text back into the view model
    public InverseBindingListener drugTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of etDrugInput and stores it in the same getQuantity LiveData
            // that executeBindings shows in this field; nothing is written when no model or
            // LiveData is set. The setValue call fires the slot 3 observer, which marks 0x8 and
            // writes the text back. TextViewBindingAdapter.setText leaves the field untouched when
            // the text is unchanged.
            String drugText = TextViewBindingAdapter.getTextString(etDrugInput);
            HisChineseOrderDosageViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData drugInput = viewModel.getQuantity();
                if (drugInput != null) {
                    drugInput.setValue(drugText);
                }
            }
        }
    };

    public FragmentCreateChineseMedicationOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns the 19-element array that the other
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentCreateChineseMedicationOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots and matches the six cases in onFieldChange. Each
        // cast index must agree with the slot layout built in the static block, or the cast fails
        // at runtime.
        super(bindingComponent, root, 6
            , (EditText) bindings[8]
            , (StdBtnDashBinding) bindings[11]
            , (LayoutHisChineseMedicationOrderBinding) bindings[13]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[16]
            , (LayoutShopChineseMedicationOrderBinding) bindings[12]
            , (EntranceViewPager) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[18]
            );
        // Clears the marker tags that mapBindings used to find these views, so no view keeps a
        // binding marker as its tag.
        this.etDrugInput.setTag(null);
        // Ties each included binding to this one as a child.
        setContainedBinding(this.stdBtnDash);
        setContainedBinding(this.layoutHis);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.tvTitle = (TextView) bindings[10];
        this.tvTitle.setTag(null);
        this.viewDivider = (View) bindings[2];
        this.viewDivider.setTag(null);
        this.llExtra = (LinearLayout) bindings[4];
        this.llExtra.setTag(null);
        this.llContainer = (LinearLayout) bindings[5];
        this.llContainer.setTag(null);
        this.tvTitleA = (TextView) bindings[6];
        this.tvTitleA.setTag(null);
        this.tvTitleB = (TextView) bindings[7];
        this.tvTitleB.setTag(null);
        this.llTemplate = (LinearLayout) bindings[9];
        this.llTemplate.setTag(null);
        setContainedBinding(this.layoutShop);
        this.tvConfirm.setTag(null);
        this.tvSubmit.setTag(null);
        // Links the root view to this binding. invalidateAll then marks a full refresh, so the
        // first pass sets every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x400, which replaces the initial all-ones value. Every
                // mask in executeBindings contains this bit, so the next pass refreshes every
                // view, and the three child bindings are invalidated as well.
                mDirtyFlags = 0x400L;
        }
        stdBtnDash.invalidateAll();
        layoutShop.invalidateAll();
        layoutHis.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding or any of the three included ones still has dirty
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stdBtnDash.hasPendingBindings()) {
            return true;
        }
        if (layoutShop.hasPendingBindings()) {
            return true;
        }
        if (layoutHis.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 1291 goes to setConfirm and 1741 goes to setViewModel. Any other id returns false, so
        // the caller knows this layout has no such variable. The cast to boolean unboxes, so
        // passing null for 1291 throws NullPointerException.
        boolean variableSet = true;
        if (1291 == variableId) {
            setConfirm((boolean) variable);
        }
        else if (1741 == variableId) {
            setViewModel((HisChineseOrderDosageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirm(boolean confirm) {
        this.mConfirm = confirm;
        synchronized(this) {
            // Bit 0x40 is in mask 0x440, so the next pass recomputes the confirm button text and
            // the visibility of the divider and the submit button.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1291);
        super.requestRebind();
    }

    @Override
    public void setViewModel(HisChineseOrderDosageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is in masks 0x481, 0x488 and 0x480. The next pass therefore re-registers
            // both LiveData observers on the new model, rereads their values and passes the model
            // to the included layouts. Setting null drops the old registrations, passes false for
            // llExtra and sets the drug field text to null.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration or
        // updateLiveDataRegistration, and each case turns a change in that slot into its own dirty
        // bit. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowExtra((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeStdBtnDash((StdBtnDashBinding) object, fieldId);
            case 2 :
                return onChangeUi((UI) object, fieldId);
            case 3 :
                return onChangeViewModelDrugInput((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeLayoutHis((LayoutHisChineseMedicationOrderBinding) object, fieldId);
            case 5 :
                return onChangeLayoutShop((LayoutShopChineseMedicationOrderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelShowExtra(MutableLiveData showExtra, int fieldId) {
        // LiveData changes arrive with field id 0; this sets 0x1, which refreshes llExtra through
        // mask 0x481.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStdBtnDash(StdBtnDashBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(UI ui, int fieldId) {
        // Id 0 marks the whole UI object (0x4), which every UI mask includes. Ids 159 and 1593
        // mark only 0x100 or 0x200. For example, a change under 159 repaints backgrounds through
        // mask 0x504 but leaves tvSubmit's text color, under mask 0x604, untouched. Any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrugInput(MutableLiveData drugInput, int fieldId) {
        // Sets 0x8; through mask 0x488 the next pass rereads getQuantity and rewrites etDrugInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutHis(LayoutHisChineseMedicationOrderBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutShop(LayoutShopChineseMedicationOrderBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner to the three included bindings makes their LiveData observers follow
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        stdBtnDash.setLifecycleOwner(lifecycleOwner);
        layoutShop.setLifecycleOwner(lifecycleOwner);
        layoutHis.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean confirm = mConfirm;
        HisChineseOrderDosageViewModel viewModel = mViewModel;
        long confirmDirty = dirtyFlags & 0x440L;
        String confirmText;
        if (confirmDirty != 0L) {
            if (confirmDirty != 0L) {
                dirtyFlags |= confirm ? 4096L : 2048L;
            }
            // With confirm true the button reads R.string.confirm, otherwise R.string.save. For
            // example, setConfirm(false) sets 0x40, this pass picks the save text, and the same
            // pass passes false to setVisible for the divider and the submit button.
            confirmText = tvConfirm.getResources().getString(confirm ? R.string.confirm : R.string.save);
        } else {
            confirmText = null;
        }
        boolean showExtra = false;
        Integer uiBackground;
        int uiTextColor;
        // 0x4: ui itself, 0x100: ui background, 0x200: ui text color
        if ((dirtyFlags & 0x704L) != 0L) {
            // Registering the UI instance in slot 2 routes its property changes back through
            // onChangeUi.
            UI ui = UI.getInstance();
            updateRegistration(2, ui);
            // The background is read only when the background bit, the whole-UI bit or the
            // full-refresh bit is set; with a null UI it stays null.
            if ((dirtyFlags & 0x504L) != 0L && ui != null) {
                uiBackground = ui.getBackground();
            } else {
                uiBackground = null;
            }
            // safeUnbox turns a missing UI, or a null color, into 0.
            uiTextColor = (dirtyFlags & 0x604L) != 0L ? safeUnbox(ui != null ? ui.getTextColor() : null) : 0;
        } else {
            uiTextColor = 0;
            uiBackground = null;
        }
        String drugText;
        // The outer mask skips both LiveData reads unless the model bit, the full-refresh bit or
        // either LiveData bit is set.
        if ((dirtyFlags & 0x489L) != 0L) {
            if ((dirtyFlags & 0x481L) != 0L) {
                LiveData showExtraData;
                if (viewModel != null) {
                    showExtraData = viewModel.getShowExtra();
                } else {
                    showExtraData = null;
                }
                // Pointing slot 0 at the current model's LiveData stops observation of the
                // previous model's LiveData. A null model yields null, which clears the slot.
                updateLiveDataRegistration(0, showExtraData);
                // A null model, a null LiveData and an unset value all unbox to false.
                showExtra = safeUnbox(showExtraData != null ? (Boolean) showExtraData.getValue() : null);
            }
            if ((dirtyFlags & 0x488L) != 0L) {
                LiveData drugInput;
                if (viewModel != null) {
                    drugInput = viewModel.getQuantity();
                } else {
                    drugInput = null;
                }
                // Slot 3 observes the quantity LiveData, so values set by the model, or echoed
                // back by drugTextListener, reach etDrugInput.
                updateLiveDataRegistration(3, drugInput);
                if (drugInput != null) {
                    drugText = (String) drugInput.getValue();
                } else {
                    drugText = null;
                }
            } else {
                drugText = null;
            }
        } else {
            drugText = null;
        }
        if ((dirtyFlags & 0x488L) != 0L) {
            TextViewBindingAdapter.setText(this.etDrugInput, drugText);
        }
        // Runs only on a full refresh. The watcher with drugTextListener and the dash button text
        // are therefore set once per invalidateAll, not on every edit.
        if ((dirtyFlags & 0x400L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etDrugInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, drugTextListener);
            this.stdBtnDash.setText(getRoot().getResources().getString(R.string.prescription_drug_insert));
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            // Both included layouts receive the same model whenever the model changes or a full
            // refresh runs.
            this.layoutHis.setDosageViewModel(viewModel);
            this.layoutShop.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x504L) != 0L) {
            ViewBindingAdapters.setUiBackground(this.tvTitle, uiBackground);
            ViewBindingAdapters.setUiBackground(this.tvTitleA, uiBackground);
            ViewBindingAdapters.setUiBackground(this.tvTitleB, uiBackground);
            // setBackgroundTintList exists from API 21 on, so older devices get only the title
            // backgrounds.
            if(getBuildSdkInt() >= 21) {
                this.tvConfirm.setBackgroundTintList(Converters.convertColorToColorStateList(uiBackground));
                this.tvSubmit.setBackgroundTintList(Converters.convertColorToColorStateList(uiBackground));
            }
        }
        if ((dirtyFlags & 0x440L) != 0L) {
            ViewBindingAdapters.setVisible(this.viewDivider, confirm);
            TextViewBindingAdapter.setText(this.tvConfirm, confirmText);
            ViewBindingAdapters.setVisible(this.tvSubmit, confirm);
        }
        if ((dirtyFlags & 0x481L) != 0L) {
            ViewBindingAdapters.setVisible(this.llExtra, showExtra);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            this.tvSubmit.setTextColor(uiTextColor);
        }
        // The children run after this binding has handed them the model, so they bind against the
        // current value in the same pass.
        executeBindingsOn(stdBtnDash);
        executeBindingsOn(layoutShop);
        executeBindingsOn(layoutHis);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
