/*
 * Binds the urine test item detail layout to a UrineDetailVM. It watches the view model's detail
 * LiveData and the shared UI instance, and writes item texts, visibility and colors into seven
 * views. Setters and change callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes a copy of those bits, clears them under the object lock, and runs
 * only the blocks whose masks overlap the copy. Registration slot 0 holds the UI instance and slot
 * 1 holds the detail LiveData, and onFieldChange dispatches on those same two ids.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.health_management.urine_test.UrineDetailVM;
import com.module.data.common.UI;
import com.module.data.model.urine_test.UrinaryItemDetail;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentUrineTestItemDetailBindingImpl extends FragmentUrineTestItemDetailBinding {

    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view that gets an id also has a binding expression, so none has to be
     * located by id alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentUrineTestItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 7 tagged views into an array indexed 0 to 6. Index 0
        // is the root ConstraintLayout and indices 1 to 6 are the child views passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentUrineTestItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed sources: the UI instance in slot 0
        // and the detail LiveData in slot 1.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clearing the layout's binding tags leaves the views' tag property free for other code
        // once mapping has finished.
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        this.rangeText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.exceptionText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets a value before the first frame that
        // binding controls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 is inside all three masks used in
                // executeBindings (0x29, 0x37, 0x26), so every block runs anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any change bit has been set but executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel is refused with false, so the caller knows this
        // layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((UrineDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UrineDetailVM ViewModel) {
        // Bit 0x4 falls inside masks 0x37 and 0x26, so a new view model refreshes the texts and
        // colors but not the background tint.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here must match the slots used by updateRegistration and
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeDetailData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1, which both UI masks contain. A change to a single property
     * sets a narrower bit. Any other UI property returns false and causes no rebind.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiBackgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.uiNormalTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes arrive only as whole-value changes, so only BR._all is handled.
     */
    private boolean onChangeDetailData(MutableLiveData DetailData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UrineDetailVM viewModel = mViewModel;
        int exceptionTextColor = 0;
        Integer uiBackgroundColor = null;
        Integer uiNormalTextColor = null;
        boolean normal = false;
        boolean typeIndicator = false;
        boolean detailDataValueNotNull = false;
        String itemDataDescribe = null;
        String itemName = null;
        String itemDescribe = null;
        String itemResultDescribe = null;
        boolean itemDataDescribeNull = false;
        boolean itemNameNull = false;
        boolean itemDescribeNull = false;
        boolean itemResultDescribeNull = false;
        String exceptionTextValue = null;
        int rangeTextColor = 0;

        // Mask 0x29 covers invalidate-all, UI background color and whole-UI changes. For example,
        // a background-only change (0x8) runs this block and the tint update, and nothing else.
        if ((dirtyFlags & 0x29L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiBackgroundColor = ui.getUiBackgroundColor();
            }
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // The LiveData is registered again on every pass, so replacing the view model moves
            // observation from the old LiveData to the new one.
            LiveData detailData = viewModel != null ? viewModel.getDetailData() : null;
            updateLiveDataRegistration(1, detailData);
            UrinaryItemDetail detailDataValue = detailData != null ? (UrinaryItemDetail) detailData.getValue() : null;
            // Item texts are re-read only when the view model or data changed, or on a full
            // invalidation. A UI-only color change skips them.
            if ((dirtyFlags & 0x26L) != 0) {
                if (detailDataValue != null) {
                    itemDataDescribe = detailDataValue.getItemDataDescribe();
                    itemName = detailDataValue.getItemName();
                    itemDescribe = detailDataValue.getItemDescribe();
                    typeIndicator = detailDataValue.isTypeIndicator();
                    itemResultDescribe = detailDataValue.getItemResultDescribe();
                }
                // When there is no detail value, every text is null and shows as empty, and
                // exceptionText is hidden.
                detailDataValueNotNull = detailDataValue != null;
                itemDataDescribeNull = itemDataDescribe == null;
                itemNameNull = itemName == null;
                itemDescribeNull = itemDescribe == null;
                itemResultDescribeNull = itemResultDescribe == null;
                if ((dirtyFlags & 0x26L) != 0) {
                    // These bits above 0x20 are ORed only into the local copy and are never
                    // written back to mDirtyFlags.
                    dirtyFlags |= itemDataDescribeNull ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x26L) != 0) {
                    dirtyFlags |= itemNameNull ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x26L) != 0) {
                    dirtyFlags |= itemDescribeNull ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x26L) != 0) {
                    dirtyFlags |= itemResultDescribeNull ? 0x80L : 0x40L;
                }
            }
            if (detailDataValue != null) {
                // normal stays false when there is no detail value, so the abnormal string and the
                // red colors are chosen.
                normal = detailDataValue.isNormal();
            }
            if ((dirtyFlags & 0x26L) != 0) {
                dirtyFlags |= normal ? 0x82000L : 0x41000L;
            }
            if ((dirtyFlags & 0x37L) != 0) {
                // Bit 0x20000 is what lets the normal text color be read below. An abnormal result
                // never reads the UI's normal color.
                if (normal) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                exceptionTextValue = normal ? this.exceptionText.getResources().getString(R.string.urine_normal)
                        : this.exceptionText.getResources().getString(R.string.urine_abnormal);
                // rangeText turns gray when the result is normal and red otherwise.
                rangeTextColor = getColorFromResource(this.rangeText,
                        normal ? R.color.std_text_color_gray_66 : R.color.std_red_E31818);
            }
        }
        // the normal-state text color is read only when the result is normal
        if ((dirtyFlags & 0x20000L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiNormalTextColor = ui.getUiNormalTextColor();
            }
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // For a normal result, the color is the UI's normal text color, unboxed to 0 when the
            // UI instance or its color is null. For an abnormal result, it is the red resource
            // color.
            exceptionTextColor = safeUnbox(Integer.valueOf(normal ? safeUnbox(uiNormalTextColor)
                    : getColorFromResource(this.exceptionText, R.color.std_red_E31818)));
        }

        if ((dirtyFlags & 0x26L) != 0) {
            // Each null string is replaced with an empty string. nameText shows itemDataDescribe
            // and unitText shows itemName.
            TextViewBindingAdapter.setText(this.nameText, itemDataDescribeNull ? "" : itemDataDescribe);
            TextViewBindingAdapter.setText(this.valueText, itemDescribeNull ? "" : itemDescribe);
            TextViewBindingAdapter.setText(this.unitText, itemNameNull ? "" : itemName);
            TextViewBindingAdapter.setText(this.rangeText, itemResultDescribeNull ? "" : itemResultDescribe);
            this.rangeText.setTextColor(rangeTextColor);
            // The recycler view is shown only when the detail marks itself as a type indicator.
            ViewBindingAdapters.setVisible(this.recyclerView, typeIndicator);
            ViewBindingAdapters.setVisible(this.exceptionText, detailDataValueNotNull);
            TextViewBindingAdapter.setText(this.exceptionText, exceptionTextValue);
        }
        // setBackgroundTintList exists only from API 21, so older devices keep the layout's own
        // background.
        if ((dirtyFlags & 0x29L) != 0 && getBuildSdkInt() >= 21) {
            this.exceptionText.setBackgroundTintList(Converters.convertColorToColorStateList(uiBackgroundColor));
        }
        // Runs for the widest mask, so a normal-color change alone (0x10) still repaints
        // exceptionText without touching its text.
        if ((dirtyFlags & 0x37L) != 0) {
            this.exceptionText.setTextColor(exceptionTextColor);
        }
    }
    // dirty flags: 0x1 ui, 0x2 detailData, 0x4 viewModel, 0x8 ui background color,
    // 0x10 ui normal text color, 0x20 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
