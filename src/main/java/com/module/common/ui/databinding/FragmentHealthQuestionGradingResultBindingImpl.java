/*
 * Binds the health-question grading screen. It shows the view model's remark and result strings in
 * two text views and hides the scrolling container when both are empty. A bottom frame appears
 * only for the patient role, and the remark color and button tint come from the UI singleton.
 * Setters and observer callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and refreshes just the views whose inputs
 * changed. Observers use three slots: 0 for the result LiveData, 1 for the remark LiveData and 2
 * for the UI object, and onFieldChange maps each slot back to its handler.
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
import com.module.common.ui.health_question.HealthQuestionViewModel;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

public class FragmentHealthQuestionGradingResultBindingImpl extends FragmentHealthQuestionGradingResultBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view is found by its ID at index 6 of the seven-entry bindings array, and no
        // expression ever writes to it.
        sViewsWithIds.put(R.id.iv_image, 6);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Scrolling container whose visibility depends on whether either text is non-empty.
     */
    public final android.widget.ScrollView mboundView1;
    /**
     * Shows the remark; its text color follows the UI singleton.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Shows the result string.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public FragmentHealthQuestionGradingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree and fills a seven-entry array, indices 0 to 6, that
        // matches the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentHealthQuestionGradingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots that onFieldChange handles; the button, frame and
        // image come from indices 5, 4 and 6 in that order.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Each view located through a binding tag has that tag cleared after mapping; the image
        // view, found by ID, is left alone.
        this.button.setTag(null);
        this.frameLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so the binding can later be fetched from the view.
        setRootTag(root);
        // Forces the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of OR-ing is enough, because every mask tested in
                // executeBindings includes 0x40, so every view gets refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set; executeBindings clears them all at
        // once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HealthQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HealthQuestionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x4b, 0x49 and 0x4a, so a new view model re-reads and
            // re-registers both LiveData fields and refreshes both texts and the container.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateRegistration; true means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onFirstLiveDataChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondLiveDataChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return handleUiChange((UI) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstLiveDataChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResult, int fieldId) {
        // LiveData changes arrive as BR._all; any other field ID is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondLiveDataChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x4, which is in every UI mask. A textColor or backgroundTint
     * change sets only its own bit, so just that attribute is refreshed.
     */
    private boolean handleUiChange(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives mid-bind sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelResult = null;
        LiveData<String> viewModelRemark = null;
        String viewModelResultGetValue = null;
        String viewModelRemarkGetValue = null;
        boolean viewModelResultNotEmpty = false;
        boolean viewModelRemarkNotEmpty = false;
        boolean contentVisible = false;
        int uiTextColor = 0;
        Integer uiBackgroundTint = null;
        HealthQuestionViewModel viewModel = this.viewModel;
        boolean roleUtilsIsPatient = false;

        // 0x74 covers 0x4, 0x10, 0x20 and 0x40. Example: a textColor change alone gives 0x10,
        // which passes 0x74 and 0x54 but not 0x64, so only the remark color is rewritten.
        if ((dirtyFlags & 0x74L) != 0) {
                // read UI.getInstance()
                UI ui = UI.getInstance();
                // Registering in slot 2 sends the singleton's property changes to handleUiChange.
                updateRegistration(2, ui);
            if ((dirtyFlags & 0x54L) != 0) {
                    // read ui.textColor
                    uiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            }
            // With a null UI the tint stays null, and safeUnbox later turns it into 0.
            if ((dirtyFlags & 0x64L) != 0 && ui != null) {
                    // read ui.backgroundTint
                    uiBackgroundTint = ui.getBackgroundTint();
            }
        }
        // The role check runs only on a full invalidation, so the bottom frame keeps its
        // visibility until invalidateAll is called again.
        if ((dirtyFlags & 0x40L) != 0) {
                // read RoleUtils.isPatient()
                roleUtilsIsPatient = RoleUtils.isPatient();
        }
        // 0x4b combines result 0x1, remark 0x2, view model 0x8 and invalidate-all 0x40. The remark
        // is read whenever any of them is set because it decides the container visibility.
        if ((dirtyFlags & 0x4bL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.getResult();
                }
                // Passing a null LiveData here drops whatever observer slot 0 held before.
                updateLiveDataRegistration(0, viewModelResult);
                if (viewModelResult != null) {
                    // read viewModel.result.getValue()
                    viewModelResultGetValue = viewModelResult.getValue();
                }
                // TextUtils.isEmpty is true for both null and "", so a missing view model counts
                // as an empty result.
                viewModelResultNotEmpty = !TextUtils.isEmpty(viewModelResultGetValue);
            }
            if (viewModel != null) {
                // read viewModel.remark
                viewModelRemark = viewModel.getRemark();
            }
            updateLiveDataRegistration(1, viewModelRemark);
            if (viewModelRemark != null) {
                // read viewModel.remark.getValue()
                viewModelRemarkGetValue = viewModelRemark.getValue();
            }
            viewModelRemarkNotEmpty = !TextUtils.isEmpty(viewModelRemarkGetValue);
            // These bits are set only in the local copy: 0x80 steers the block below, and neither
            // bit is written back to mDirtyFlags.
            if (viewModelRemarkNotEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // the result is only needed for the container visibility when the remark is empty
        if ((dirtyFlags & 0x80L) != 0) {
            // Example: the remark goes from "Good" to "" with only 0x2 dirty, so the 0x49 block
            // was skipped. The empty remark sets 0x80 and the result is read here, so a result of
            // "B" still keeps the container visible.
            if (viewModel != null) {
                viewModelResult = viewModel.getResult();
            }
            updateLiveDataRegistration(0, viewModelResult);
            if (viewModelResult != null) {
                viewModelResultGetValue = viewModelResult.getValue();
            }
            viewModelResultNotEmpty = !TextUtils.isEmpty(viewModelResultGetValue);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
                // The container shows when either string is non-empty; when the remark is
                // non-empty the result value does not matter.
                contentVisible = viewModelRemarkNotEmpty ? true : viewModelResultNotEmpty;
        }

        if ((dirtyFlags & 0x64L) != 0) {
            // setBackgroundTintList exists on View only from API 21, so older devices keep the
            // button's default tint.
            if (getBuildSdkInt() >= 21) {

                    this.button.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiBackgroundTint)));
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The bottom frame shows only for the patient role.
            ViewBindingAdapters.setVisible(this.frameLayout, roleUtilsIsPatient);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView1, contentVisible);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView2, viewModelRemarkNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelRemarkGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Only the remark view takes the UI text color; the result view keeps the color from
            // its layout.
            this.mboundView2.setTextColor(uiTextColor);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // The result view's visibility and text change only on 0x49 bits, which are result,
            // view model or full invalidation.
            ViewBindingAdapters.setVisible(this.mboundView3, viewModelResultNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelResultGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.result
        flag 1 (0x2L): viewModel.remark
        flag 2 (0x4L): UI.getInstance()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): UI.getInstance().textColor
        flag 5 (0x20L): UI.getInstance().backgroundTint
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.remark is empty
        flag 8 (0x100L): viewModel.remark is not empty
    flag mapping end*/
}
