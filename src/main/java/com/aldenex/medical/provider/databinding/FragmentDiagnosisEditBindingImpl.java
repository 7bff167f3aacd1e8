/*
 * Binds the diagnosis-edit fragment layout to a DiagnosisEditViewModel, a loading flag and the
 * shared UI colour singleton, and drives two included layouts: a warning banner and a dashed
 * button. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads current values and
 * writes only the views whose bits are set. The UI object and the view model's common-diagnosis
 * LiveData are re-registered on each pass that reads them, so their later changes return through
 * onFieldChange. The two included bindings are invalidated, given the lifecycle owner and executed
 * alongside this one.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.common.ui.databinding.StdLayoutWarningBinding;
import com.module.data.common.UI;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.diagnosis.DiagnosisEditViewModel;

import colorbinding.ShapeDrawables;
import colorbinding.ViewBindingAdapters;

import java.util.List;

public class FragmentDiagnosisEditBindingImpl extends FragmentDiagnosisEditBinding {

    /**
     * Slot 2 (the linear container) holds the warning include at slot 7, and slot 3 holds the
     * dashed-button include at slot 8. The size 16 matches the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2,
            new String[] {"std_layout_warning"},
            new int[] {7},
            new int[] {com.module.common.ui.R.layout.std_layout_warning});
        sIncludes.setIncludes(3,
            new String[] {"std_btn_dash"},
            new int[] {8},
            new int[] {com.module.common.ui.R.layout.std_btn_dash});
        // Views located by id rather than by tag, each with a fixed slot (9 to 15) in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_barrier, 14);
        sViewsWithIds.put(R.id.rv_diagnosis_common, 15);
        sViewsWithIds.put(R.id.rv_diagnosis_insert, 11);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.tv_common_diagnosis_label, 13);
        sViewsWithIds.put(R.id.tv_common_diagnosis_tip, 12);
        sViewsWithIds.put(R.id.tv_diagnosis, 10);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout relativeRoot;
    /**
     * Slot 2, the parent of the included warning layout.
     */
    public final LinearLayout linearContainer;
    /**
     * Included warning layout from slot 7; its message is written only on a full refresh.
     */
    public final StdLayoutWarningBinding warningBinding;
    /**
     * Slot 3, the container holding the included dashed button.
     */
    public final ConstraintLayout insertDiagnosisLayout;
    /**
     * Slot 4; its visibility is driven by the loading flag.
     */
    public final ConstraintLayout commonDiagnosisLayout;

    public FragmentDiagnosisEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 16-slot array, indexed as sIncludes
        // and sViewsWithIds describe. The next constructor casts those entries into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public FragmentDiagnosisEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves observer ids 0 to 2, which are the three cases
        // onFieldChange dispatches.
        super(bindingComponent, root, 3
            , (Barrier) bindings[14]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[11]
            , (NestedScrollView) bindings[9]
            , (StdBtnDashBinding) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.relativeRoot = (RelativeLayout) bindings[0];
        // The tag only served mapBindings in finding the view, so it is cleared once the view is
        // mapped.
        this.relativeRoot.setTag(null);
        this.linearContainer = (LinearLayout) bindings[2];
        this.linearContainer.setTag(null);
        this.warningBinding = (StdLayoutWarningBinding) bindings[7];
        // Attaches the include to this binding, so the include's rebind requests go through this
        // binding.
        setContainedBinding(this.warningBinding);
        this.insertDiagnosisLayout = (ConstraintLayout) bindings[3];
        this.insertDiagnosisLayout.setTag(null);
        this.commonDiagnosisLayout = (ConstraintLayout) bindings[4];
        this.commonDiagnosisLayout.setTag(null);
        setContainedBinding(this.saveButton);
        this.labelTwo.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so this bit alone rewrites all views, including the one-time warning and button
                // texts.
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own dirty flags, so each must be invalidated separately.
        warningBinding.invalidateAll();
        saveButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (warningBinding.hasPendingBindings()) {
            return true;
        }
        if (saveButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Passed down so that LiveData observation inside the includes follows the same lifecycle.
        super.setLifecycleOwner(owner);
        warningBinding.setLifecycleOwner(owner);
        saveButton.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1741 and 1313 are the same ids the two setters pass to notifyPropertyChanged. Any other
        // id returns false, telling the caller that this binding has no such variable.
        if (1741 == variableId) {
            setViewModel((DiagnosisEditViewModel) variable);
        }
        else if (1313 == variableId) {
            // Unboxing requires a non-null Boolean here.
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DiagnosisEditViewModel ViewModel) {
        // Bit 0x8 belongs to mask 0x10c, so a new view model makes the next pass re-read and
        // re-observe its common-diagnosis LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean Loading) {
        // Bit 0x10 belongs only to mask 0x110, which drives the common-diagnosis layout's
        // visibility.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1313);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 2 match the ids executeBindings uses to register the UI object and the
        // LiveData. A true return tells the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeAddDiagnosisButton((StdBtnDashBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCommonDiagnosisData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Field id 0 means the whole UI object changed and sets 0x1, which is in every UI mask.
        // Narrower ids set narrower bits: 159 sets 0x20 (header background and labelFive tint),
        // 160 sets 0x40 (background only), and 1593 sets 0x80 (text colour only).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) of the dashed-button binding counts; it sets 0x2.
     */
    private boolean onChangeAddDiagnosisButton(StdBtnDashBinding AddDiagnosisButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelCommonDiagnosisData(MutableLiveData ViewModelCommonDiagnosisData, int fieldId) {
        // A LiveData change arrives with field id 0 and sets 0x4, which is part of mask 0x10c, so
        // the list is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set while this pass runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DiagnosisEditViewModel viewModel = mViewModel;
        boolean loading = mLoading;
        Integer uiTopColor;
        GradientDrawable headerBackground;
        int uiTextPrimary;
        // 0x1e1 is the union of every bit that needs the UI singleton. Registering the singleton
        // as local field 0 keeps its change notifications routed to onChangeUi.
        if ((dirtyFlags & 0x1e1L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if ((dirtyFlags & 0x161L) != 0L) {
                Integer uiViewBackground;
                if (ui != null) {
                    uiViewBackground = ui.getViewBackground();
                    uiTopColor = ui.getTopColor();
                } else {
                    uiViewBackground = null;
                    uiTopColor = null;
                }
                // safeUnbox turns a null colour into 0 instead of throwing.
                int topColor = ViewDataBinding.safeUnbox(uiTopColor);
                // stroked background with rounded top corners
                ShapeDrawables.Builder strokeBuilder = ShapeDrawables.builder().setStroke(labelFour.getResources().getDimension(R.dimen.dp_divider), topColor);
                ShapeDrawables.Builder solidBuilder;
                // Each builder step is null-checked before chaining. The fill comes from
                // getViewBackground and both top radii from R.dimen.dp_24. A null builder at any
                // step leaves headerBackground null.
                if (strokeBuilder != null) {
                    solidBuilder = strokeBuilder.setSolidColor(uiViewBackground);
                } else {
                    solidBuilder = null;
                }
                ShapeDrawables.Builder topLeftBuilder;
                if (solidBuilder != null) {
                    topLeftBuilder = solidBuilder.setTopLeftRadius(labelFour.getResources().getDimension(R.dimen.dp_24));
                } else {
                    topLeftBuilder = null;
                }
                ShapeDrawables.Builder topRightBuilder;
                if (topLeftBuilder != null) {
                    topRightBuilder = topLeftBuilder.setTopRightRadius(labelFour.getResources().getDimension(R.dimen.dp_24));
                } else {
                    topRightBuilder = null;
                }
                headerBackground = topRightBuilder != null ? topRightBuilder.build() : null;
            } else {
                headerBackground = null;
                uiTopColor = null;
            }
            // The text colour is read only when a bit in 0x181 is set. Otherwise 0 is a
            // placeholder that is never applied, because setTextColor is guarded by the same mask.
            uiTextPrimary = (dirtyFlags & 0x181L) != 0L ? ViewDataBinding.safeUnbox(ui != null ? ui.getTextPrimary() : null) : 0;
        } else {
            uiTextPrimary = 0;
            headerBackground = null;
            uiTopColor = null;
        }
        // 0x10c covers the view model (0x8), its LiveData (0x4) and the full refresh.
        long viewModelDirtyFlags = dirtyFlags & 0x10cL;
        boolean commonDiagnosisListNull;
        List commonDiagnosisList;
        if (viewModelDirtyFlags != 0L) {
            LiveData commonDiagnosisData;
            if (viewModel != null) {
                commonDiagnosisData = viewModel.getCommonDiagnosisData();
            } else {
                commonDiagnosisData = null;
            }
            // Re-registering on each pass moves the observer to the current view model's LiveData;
            // a null source clears the registration.
            updateLiveDataRegistration(2, commonDiagnosisData);
            if (commonDiagnosisData != null) {
                commonDiagnosisList = (List) commonDiagnosisData.getValue();
            } else {
                commonDiagnosisList = null;
            }
            commonDiagnosisListNull = commonDiagnosisList == null;
            // Records which branch the list took: 0x400 for a null list and 0x200 for a non-null
            // one. Only 0x200 allows isEmpty to be called.
            if (viewModelDirtyFlags != 0L) {
                if (commonDiagnosisListNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            commonDiagnosisList = null;
            commonDiagnosisListNull = false;
        }
        long loadingDirtyFlags = dirtyFlags & 0x110L;
        // isEmpty runs only on a non-null list; without the 0x200 branch bit the result defaults
        // to false.
        boolean commonDiagnosisListEmpty = (dirtyFlags & 0x200L) != 0L && commonDiagnosisList != null ? commonDiagnosisList.isEmpty() : false;
        long emptyDirtyFlags = 0x10cL & dirtyFlags;
        // A null list (including the no-view-model case) gives true, an empty list gives true, and
        // a list of three gives false. So labelTwo is shown only when there is nothing to list.
        boolean diagnosisEmpty = emptyDirtyFlags != 0L ? commonDiagnosisListNull ? true : commonDiagnosisListEmpty : false;
        if ((0x100L & dirtyFlags) != 0L) {
            // Both strings are fixed resources, so they are set only on a full refresh.
            this.warningBinding.setMessage(getRoot().getResources().getString(R.string.tip_add_diagnosis));
            this.saveButton.setText(getRoot().getResources().getString(R.string.diagnosis_default_add));
        }
        if (loadingDirtyFlags != 0L) {
            // The loading flag is passed straight through as the layout's visibility argument.
            ViewBindingAdapters.setViewVisible(this.commonDiagnosisLayout, loading);
        }
        if (emptyDirtyFlags != 0L) {
            // Updated whenever the view model, its LiveData or the full-refresh bit is dirty.
            ViewBindingAdapters.setViewVisible(this.labelTwo, diagnosisEmpty);
        }
        if ((0x161L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.labelFour, headerBackground);
        }
        if ((0x181L & dirtyFlags) != 0L) {
            this.labelFour.setTextColor(uiTextPrimary);
        }
        // setBackgroundTintList exists only from API 21, so older builds skip the tint. Mask 0x121
        // leaves out 0x40, so a background-only change does not retint.
        if ((dirtyFlags & 0x121L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.labelFive.setBackgroundTintList(Converters.convertColorToColorStateList(uiTopColor));
        }
        // The includes run their pending work last, after this pass has pushed values such as the
        // warning message into them.
        ViewDataBinding.executeBindingsOn(warningBinding);
        ViewDataBinding.executeBindingsOn(saveButton);
    }
}
