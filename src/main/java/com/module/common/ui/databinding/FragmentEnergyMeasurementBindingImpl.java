/*
 * Binds an energy-measurement layout to an EnergyMeasurementViewModel and to the UI singleton,
 * tracking what must be redrawn in a long bitmask, dirtyFlags. Setters and change callbacks only
 * OR bits into dirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears the mask, re-reads and re-registers only the sources whose bits are set, and pushes their
 * values into the views. Six LiveData values and the UI object are observed under local field ids
 * 0 to 6, and onFieldChange maps each id back to its flag bit. Two inverse listeners copy edits in
 * the height and weight fields back into the view model, so those two fields are two-way.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.health_management.nutrition_record.view_model.EnergyMeasurementViewModel;
import com.module.data.common.UI;

import com.module.entities.BR;

public class FragmentEnergyMeasurementBindingImpl extends FragmentEnergyMeasurementBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression, each mapped to its slot in the bindings
        // array (slots 9 to 12), so mapBindings can place them there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_height_asterisk, 9);
        sViewsWithIds.put(R.id.tv_weight_asterisk, 10);
        sViewsWithIds.put(R.id.rl_level, 11);
        sViewsWithIds.put(R.id.tv_level_asterisk, 12);
    }
    // views
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final TextView textValueA;
    @NonNull
    public final TextView textValueB;
    @NonNull
    public final TextView textValueC;
    @NonNull
    public final TextView textValueD;
    @NonNull
    public final RelativeLayout tintRelativeLayout;
    // listeners
    public InverseBindingListener heightInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the height text back into viewModel.getHeightLiveData()
            String viewModelHeightEditText = TextViewBindingAdapter.getTextString(heightEditText);
            // viewModel != null
            EnergyMeasurementViewModel viewModel = mViewModel;
            // With no view model, or with a null height LiveData, the edit is dropped and nothing
            // is written back.
            if (viewModel != null) {
                // viewModel.getHeightLiveData()
                MutableLiveData<String> heightEditTextGetViewModel = viewModel.getHeightLiveData();
                // viewModel.getHeightLiveData() != null
                if (heightEditTextGetViewModel != null) {
                    // setValue notifies the LiveData observer, which sets bit 0x4 and rebinds, so
                    // setText is called again with the same string. For example, typing "170"
                    // stores "170", and the next pass sets "170" on the field again; the binding
                    // adapter leaves text that has not changed alone, so this does not loop.
                    heightEditTextGetViewModel.setValue((java.lang.String) viewModelHeightEditText);
                }
            }
        }
    };
    /**
     * Same as heightInverseListener but for the weight field and getWeightLiveData. Its write-back
     * sets bit 0x8 through local field 3.
     */
    public InverseBindingListener weightInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the weight text back into viewModel.getWeightLiveData()
            String viewModelWeightEditText = TextViewBindingAdapter.getTextString(weightEditText);
            // viewModel != null
            EnergyMeasurementViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getWeightLiveData()
                MutableLiveData<String> weightEditTextGetViewModel = viewModel.getWeightLiveData();
                // viewModel.getWeightLiveData() != null
                if (weightEditTextGetViewModel != null) {
                    weightEditTextGetViewModel.setValue((java.lang.String) viewModelWeightEditText);
                }
            }
        }
    };
    /**
     * Bit map of pending work: 0x1 BMR, 0x2 the UI object, 0x4 height, 0x8 weight, 0x10 energy,
     * 0x20 waist, 0x40 body fat, 0x80 the view model reference, 0x100 UI tint color, 0x200 UI text
     * color and 0x400 a full rebind. It starts at -1, so hasPendingBindings reports true until the
     * constructor's invalidateAll sets it to 0x400.
     */
    public long dirtyFlags = -1L;
    public FragmentEnergyMeasurementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has 13 binding slots, indices 0 to 12. The root and the views with bound
        // expressions take the low slots, and sViewsWithIds supplies 9 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentEnergyMeasurementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed sources, local field ids 0 to 6. It must match the cases in
        // onFieldChange and the ids passed to updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 7
        , (EditText) bindings[1], (EditText) bindings[2], (RelativeLayout) bindings[11], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[10]);
        // Clears the binding tags that mapBindings used to find each view, so the views carry no
        // leftover tag.
        heightEditText.setTag(null);
        weightEditText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tintRelativeLayout = (android.widget.RelativeLayout) bindings[3];
        this.tintRelativeLayout.setTag(null);
        this.textValueA = (android.widget.TextView) bindings[4];
        this.textValueA.setTag(null);
        this.textValueB = (android.widget.TextView) bindings[5];
        this.textValueB.setTag(null);
        this.textValueC = (android.widget.TextView) bindings[6];
        this.textValueC.setTag(null);
        this.textValueD = (android.widget.TextView) bindings[7];
        this.textValueD.setTag(null);
        levelLayout.setTag(null);
        setRootTag(root);
        // The first pass then runs with 0x400, which matches every branch in executeBindings. That
        // pass reads all sources, registers observers and attaches the text watchers.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 is inside every mask tested in
                // executeBindings, so any other pending bit would add nothing.
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((EnergyMeasurementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EnergyMeasurementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every LiveData mask (0x481, 0x484, 0x488, 0x490, 0x4a0, 0x4c0), so
            // the next pass reads all six LiveData values from the new view model and moves the
            // observers to them.
            dirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that its viewModel property changed, separately from
        // the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onUiChanged(UI Ui, int fieldId) {
        // A change to all properties sets 0x2, which both UI masks (0x502 and 0x602) include, so
        // tint and text color are both re-read.
        if (fieldId == BR._all) {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        else if (fieldId == BR.tintColor) {
                synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
        }
        else if (fieldId == BR.textColor) {
                synchronized(this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    /**
     * Wired to local field 2, the height LiveData, so it sets 0x4. A LiveData change is reported
     * with BR._all, so that is the only field id handled; any other id returns false and schedules
     * nothing.
     */
    public final boolean onPrimaryLiveChanged(MutableLiveData<String> PrimaryLive, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Wired to local field 5, the waist LiveData, so it sets 0x20.
     */
    public final boolean onSecondaryLiveChanged(MutableLiveData<String> SecondaryLive, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    /**
     * Wired to local field 0, the BMR LiveData, so it sets 0x1.
     */
    public final boolean onTertiaryLiveChanged(MutableLiveData<String> TertiaryLive, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Wired to local field 4, the energy LiveData, so it sets 0x10.
     */
    public final boolean onQuaternaryLiveChanged(MutableLiveData<String> QuaternaryLive, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Wired to local field 3, the weight LiveData, so it sets 0x8.
     */
    public final boolean onQuinaryLiveChanged(MutableLiveData<String> QuinaryLive, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Wired to local field 6, the body fat LiveData, so it sets 0x40.
     */
    public final boolean onSenaryLiveChanged(MutableLiveData<String> SenaryLive, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to the handler that owns its bit. A true result tells the base
        // class to schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onTertiaryLiveChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
            case 2 :
                return onPrimaryLiveChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onQuinaryLiveChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onQuaternaryLiveChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onSecondaryLiveChanged((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onSenaryLiveChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step. Changes that arrive
        // during this pass then set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EnergyMeasurementViewModel viewModel = mViewModel;
        java.lang.Integer uiGetTintColor = null;
        int uiTextColor = 0;
        java.lang.String viewModelBmrLiveDataGetValue = null;
        java.lang.String viewModelHeightLiveDataGetValue = null;
        java.lang.String viewModelWeightLiveDataGetValue = null;
        java.lang.String viewModelEnergyLiveDataGetValue = null;
        java.lang.String viewModelWaistLiveDataGetValue = null;
        java.lang.String viewModelBodyFatLiveDataGetValue = null;
        boolean viewModelEnergyLiveDataGetValueIsNull = false;
        boolean viewModelWaistLiveDataGetValueIsNull = false;
        boolean viewModelBodyFatLiveDataGetValueIsNull = false;

        // 0x702 covers the full rebind, the tint bit, the text color bit and the UI object bit. A
        // change only to the view model (0x80) skips this block.
        if ((dirtyFlags & 0x702L) != 0) {
                // read UI.getInstance()
                UI ui = UI.getInstance();
                // Registers the UI singleton again on each qualifying pass, so its property
                // changes keep arriving at onUiChanged as local field 1.
                updateRegistration(1, ui);

                if ((dirtyFlags & 0x502L) != 0) {
                    if (ui != null) {
                        // read ui.getTintColor()
                        uiGetTintColor = ui.getTintColor();
                    }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    // read ViewDataBinding.safeUnbox(ui.getTextColor())
                    uiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
                }
        }
        // 0x4fd is every bit from 0x1 to 0x80, plus 0x400, except the UI bit 0x2. A UI-only change
        // skips all the LiveData reads.
        if ((dirtyFlags & 0x4fdL) != 0) {

                // Each block below tests its own LiveData bit plus 0x80 and 0x400. For example, a
                // BMR change (0x1) reads only getBmrLiveData, while a new view model (0x80) reads
                // all six.
                if ((dirtyFlags & 0x481L) != 0) {
                    LiveData<String> viewModelBmrLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.getBmrLiveData()
                        viewModelBmrLiveData = viewModel.getBmrLiveData();
                    }
                    // Registering under id 0 means a later change to this LiveData comes back as
                    // onFieldChange(0, ...). With a null LiveData there is nothing to observe.
                    // LiveData observation in data binding also needs a lifecycle owner set on the
                    // binding.
                    updateLiveDataRegistration(0, viewModelBmrLiveData);

                    if (viewModelBmrLiveData != null) {
                        // read viewModel.getBmrLiveData().getValue()
                        viewModelBmrLiveDataGetValue = viewModelBmrLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x484L) != 0) {
                    LiveData<String> viewModelHeightLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.getHeightLiveData()
                        viewModelHeightLiveData = viewModel.getHeightLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelHeightLiveData);

                    if (viewModelHeightLiveData != null) {
                        // read viewModel.getHeightLiveData().getValue()
                        viewModelHeightLiveDataGetValue = viewModelHeightLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x488L) != 0) {
                    LiveData<String> viewModelWeightLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.getWeightLiveData()
                        viewModelWeightLiveData = viewModel.getWeightLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelWeightLiveData);

                    if (viewModelWeightLiveData != null) {
                        // read viewModel.getWeightLiveData().getValue()
                        viewModelWeightLiveDataGetValue = viewModelWeightLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x490L) != 0) {
                    LiveData<String> viewModelEnergyLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.getEnergyLiveData()
                        viewModelEnergyLiveData = viewModel.getEnergyLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelEnergyLiveData);

                    if (viewModelEnergyLiveData != null) {
                        // read viewModel.getEnergyLiveData().getValue()
                        viewModelEnergyLiveDataGetValue = viewModelEnergyLiveData.getValue();
                    }

                    // read viewModel.getEnergyLiveData().getValue() == null
                    viewModelEnergyLiveDataGetValueIsNull = viewModelEnergyLiveDataGetValue == null;
                    if ((dirtyFlags & 0x490L) != 0) {
                        if (viewModelEnergyLiveDataGetValueIsNull) {
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x4a0L) != 0) {
                    LiveData<String> viewModelWaistLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.getWaistLiveData()
                        viewModelWaistLiveData = viewModel.getWaistLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelWaistLiveData);

                    if (viewModelWaistLiveData != null) {
                        // read viewModel.getWaistLiveData().getValue()
                        viewModelWaistLiveDataGetValue = viewModelWaistLiveData.getValue();
                    }

                    // read viewModel.getWaistLiveData().getValue() == null
                    viewModelWaistLiveDataGetValueIsNull = viewModelWaistLiveDataGetValue == null;
                    if ((dirtyFlags & 0x4a0L) != 0) {
                        if (viewModelWaistLiveDataGetValueIsNull) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x4c0L) != 0) {
                    LiveData<String> viewModelBodyFatLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.getBodyFatLiveData()
                        viewModelBodyFatLiveData = viewModel.getBodyFatLiveData();
                    }
                    updateLiveDataRegistration(6, viewModelBodyFatLiveData);

                    if (viewModelBodyFatLiveData != null) {
                        // read viewModel.getBodyFatLiveData().getValue()
                        viewModelBodyFatLiveDataGetValue = viewModelBodyFatLiveData.getValue();
                    }

                    // read viewModel.getBodyFatLiveData().getValue() == null
                    viewModelBodyFatLiveDataGetValueIsNull = viewModelBodyFatLiveDataGetValue == null;
                    if ((dirtyFlags & 0x4c0L) != 0) {
                        if (viewModelBodyFatLiveDataGetValueIsNull) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                }
        }

        if ((dirtyFlags & 0x4c0L) != 0) {
                // read viewModel.getBodyFatLiveData().getValue() == null ? "" : viewModel.getBodyFatLiveData().getValue()
                if (viewModelBodyFatLiveDataGetValueIsNull) {
                    viewModelBodyFatLiveDataGetValue = "";
                }
        }
        else {
                viewModelBodyFatLiveDataGetValue = null;
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
                // read viewModel.getWaistLiveData().getValue() == null ? "" : viewModel.getWaistLiveData().getValue()
                if (viewModelWaistLiveDataGetValueIsNull) {
                    viewModelWaistLiveDataGetValue = "";
                }
        }
        else {
                viewModelWaistLiveDataGetValue = null;
        }
        if ((dirtyFlags & 0x490L) != 0) {
                // read viewModel.getEnergyLiveData().getValue() == null ? "" : viewModel.getEnergyLiveData().getValue()
                if (viewModelEnergyLiveDataGetValueIsNull) {
                    viewModelEnergyLiveDataGetValue = "";
                }
        }
        else {
                viewModelEnergyLiveDataGetValue = null;
        }
        // This pushes height values into the edit field, and heightInverseListener carries edits
        // back out, which makes the height field two-way.
        if ((dirtyFlags & 0x484L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightEditText, viewModelHeightLiveDataGetValue);
        }
        // The watchers are attached only on a full rebind (0x400), such as the first pass after
        // construction, so each field gets one watcher rather than one per pass.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.heightEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, heightInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weightEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, weightInverseListener);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightEditText, viewModelWeightLiveDataGetValue);
        }
        // setBackgroundTintList exists only from API 21, so older devices keep their default
        // background tint. The same UI tint is applied to both layouts.
        if ((dirtyFlags & 0x502L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {
                this.tintRelativeLayout.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiGetTintColor));
                this.levelLayout.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiGetTintColor));
            }
        }
        // Only textValueA takes the UI text color; the other value views keep the color from the
        // layout.
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

            this.textValueA.setTextColor(uiTextColor);
        }
        // textValueA shows the energy value, or "" when it is null.
        if ((dirtyFlags & 0x490L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValueA, viewModelEnergyLiveDataGetValue);
        }
        // textValueB shows the BMR value exactly as read, including null.
        if ((dirtyFlags & 0x481L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValueB, viewModelBmrLiveDataGetValue);
        }
        // textValueC shows the body fat value, or "" when it is null.
        if ((dirtyFlags & 0x4c0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValueC, viewModelBodyFatLiveDataGetValue);
        }
        // textValueD shows the waist value, or "" when it is null.
        if ((dirtyFlags & 0x4a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValueD, viewModelWaistLiveDataGetValue);
        }
    }
}
