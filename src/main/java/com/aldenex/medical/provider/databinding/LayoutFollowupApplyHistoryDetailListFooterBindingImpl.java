/*
 * Drives a list footer from a FollowupPlanViewModel and the shared UI theme. Three LiveData
 * booleans (checked, footerVisible, editing) sit in local slots 0, 2 and 3, and the UI singleton
 * in slot 1. Each change only sets a bit in mDirtyFlags. executeBindings then applies button
 * tints, visibilities, the checked text view's drawable, tint and text color, and the footer's own
 * visibility. A true checked value takes its tint and text color from the theme, so that path
 * re-reads UI colors even when the theme did not change.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient_manager.plan.FollowupPlanViewModel;

import colorbinding.ViewBindingAdapters;

public class LayoutFollowupApplyHistoryDetailListFooterBindingImpl extends LayoutFollowupApplyHistoryDetailListFooterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView2;

    public LayoutFollowupApplyHistoryDetailListFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutFollowupApplyHistoryDetailListFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the observed-field count. The two containers kept only here are the
        // root FrameLayout and the LinearLayout that is shown while editing.
        super(bindingComponent, root, 4
            , (Button) bindings[1]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (CheckedTextView) bindings[3]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.checkedTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask tested on the incoming flags, so one invalidation
                // recomputes all states and redraws every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model's ID is accepted; any other ID returns false without touching state.
        if (1698 == variableId) {
            setViewModel((FollowupPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FollowupPlanViewModel ViewModel) {
        // Bit 0x10 is in the checked, footer and editing masks, so a new view model re-reads and
        // re-registers all three LiveData values. The UI masks lack 0x10, yet a true checked value
        // still pulls theme colors through the 0x8800 path.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registration calls in executeBindings: 0 checked, 1 UI, 2
        // footerVisible, 3 editing. LiveData updates reach here only while the binding has a
        // lifecycle owner.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
            case 2 :
                return onLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onDataChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(MutableLiveData<Boolean> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 159 sets 0x20, which feeds the theme-color mask 0xa2, and field 1593 sets 0x40, which
     * feeds the text-color mask 0xc2. A whole-object change sets 0x2, which both masks contain.
     */
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveDataChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so a change arriving mid-pass
        // schedules another pass. A null view model gives null LiveData, and safeUnbox turns a
        // missing value into false, so checked, footer visibility and editing all read false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowupPlanViewModel viewModel = this.viewModel;
        Integer uiThemeColor = null;
        Integer uiThemeTextColor = null;
        int uiThemeTextColorValue = 0;
        boolean checked = false;
        Drawable checkDrawable = null;
        boolean footerVisible = false;
        int firstButtonVisibility = 0;
        int editLayoutVisibility = 0;

        if ((dirtyFlags & 0xe2L) != 0) {
                // Re-registering on each pass keeps slot 1 attached to the current singleton;
                // safeUnbox maps a null text color to 0.
                UI ui = UI.getInstance();
                updateRegistration(1, ui);

                if ((dirtyFlags & 0xa2L) != 0 && ui != null) {
                    uiThemeColor = ui.getThemeColor();
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (ui != null) {
                        uiThemeTextColor = ui.getThemeTextColor();
                    }
                    uiThemeTextColorValue = ViewDataBinding.safeUnbox(uiThemeTextColor);
                }
        }
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xf3L) != 0) {
                LiveData<Boolean> viewModelChecked = null;
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
                // Registering a null LiveData clears slot 0, so the previous model's checked value
                // stops reaching this binding.
                updateLiveDataRegistration(0, viewModelChecked);

                // read safeUnbox(viewModel.checked.value)
                checked = ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.getValue() : null);
                // Example: checked flips to true, leaving only 0x1. No UI read happens above,
                // since 0xe2 misses that bit. But 0xb3 and 0xd3 match, so 0x800 and 0x8000 are
                // set, and the 0x8800 block below reads both theme colors before the tint and text
                // color are computed.
                if((dirtyFlags & 0xb3L) != 0) {
                    if(checked) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x91L) != 0) {
                    if(checked) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xd3L) != 0) {
                    if(checked) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    checkDrawable = checked
                            ? AppCompatResources.getDrawable(checkedTextView.getContext(), R.drawable.std_ic_circle_selected)
                            : AppCompatResources.getDrawable(checkedTextView.getContext(), R.drawable.std_ic_circle_normal);
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                LiveData<Boolean> viewModelFooterVisible = null;
                if (viewModel != null) {
                    // read viewModel.footerVisible
                    viewModelFooterVisible = viewModel.getFooterVisible();
                }
                updateLiveDataRegistration(2, viewModelFooterVisible);

                // read safeUnbox(viewModel.footerVisible.value)
                footerVisible = ViewDataBinding.safeUnbox(viewModelFooterVisible != null ? viewModelFooterVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x98L) != 0) {
                LiveData<Boolean> viewModelEditing = null;
                if (viewModel != null) {
                    // read viewModel.editing
                    viewModelEditing = viewModel.getEditing();
                }
                updateLiveDataRegistration(3, viewModelEditing);

                // read safeUnbox(viewModel.editing.value)
                boolean editing = ViewDataBinding.safeUnbox(viewModelEditing != null ? viewModelEditing.getValue() : null);
                if((dirtyFlags & 0x98L) != 0) {
                    if(editing) {
                            dirtyFlags |= 0x20200L;
                    }
                    else {
                            dirtyFlags |= 0x10100L;
                    }
                }

                // the first button gives way to the editing layout while editing
                firstButtonVisibility = editing ? View.GONE : View.VISIBLE;
                editLayoutVisibility = editing ? View.VISIBLE : View.GONE;
            }
        }
        // Runs only when checked is true on the tint or text-color path, supplying the theme
        // values that the skipped UI reads above would otherwise leave null.
        if ((dirtyFlags & 0x8800L) != 0) {
                UI ui = UI.getInstance();
                updateRegistration(1, ui);

                if ((dirtyFlags & 0x800L) != 0 && ui != null) {
                    uiThemeColor = ui.getThemeColor();
                }
                if ((dirtyFlags & 0x8000L) != 0 && ui != null) {
                    uiThemeTextColor = ui.getThemeTextColor();
                }
        }

        long checkTintFlags = dirtyFlags & 0xb3L;
        Integer checkTint = null;
        if (checkTintFlags != 0) {
            // Checked uses the theme color, unchecked uses the std_ic_circle_normal_color
            // resource; a null theme color unboxes to 0.
            checkTint = Integer.valueOf(checked ? ViewDataBinding.safeUnbox(uiThemeColor) : getColorFromResource(checkedTextView, R.color.std_ic_circle_normal_color));
        }
        long checkTextColorFlags = dirtyFlags & 0xd3L;
        int checkTextColor = 0;
        if (checkTextColorFlags != 0) {
            // The text color makes the same choice: the theme text color when checked,
            // color_gray_99 otherwise.
            checkTextColor = ViewDataBinding.safeUnbox(Integer.valueOf(checked ? ViewDataBinding.safeUnbox(uiThemeTextColor) : getColorFromResource(checkedTextView, R.color.color_gray_99)));
        }

        // Background tint lists on plain views need API 21, so below that this step is skipped.
        if ((dirtyFlags & 0xa2L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.firstButton.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiThemeColor)));
            this.secondButton.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiThemeColor)));
            this.thirdButton.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiThemeColor)));
        }
        if ((dirtyFlags & 0x98L) != 0) {
            this.firstButton.setVisibility(firstButtonVisibility);
            this.mboundView2.setVisibility(editLayoutVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.secondButton.setTextColor(uiThemeTextColorValue);
        }
        if (checkTintFlags != 0) {
            ViewBindingAdapters.setDrawableTint(this.checkedTextView, checkTint);
        }
        // setChecked and the start drawable share mask 0x91, so both follow checked when only the
        // view model changed.
        if ((dirtyFlags & 0x91L) != 0) {
            this.checkedTextView.setChecked(checked);
            TextViewBindingAdapter.setDrawableStart(this.checkedTextView, checkDrawable);
        }
        if (checkTextColorFlags != 0) {
            this.checkedTextView.setTextColor(checkTextColor);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // mboundView0 is the footer's root, so the footerVisible value, false for a null view
            // model, governs the whole footer.
            ViewBindingAdapters.setVisible(this.mboundView0, footerVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
