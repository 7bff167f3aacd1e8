/*
 * Binds a ViewPager2 and TabLayout layout to a ViewPagerViewModel and to the instance from
 * UI.getInstance(). Five LiveData values from the model and the UI instance each occupy an
 * observed slot, and their notifications, as well as setViewModel, set bits in mDirtyFlags.
 * requestRebind leads to executeBindings, which copies and clears the flags and re-reads and
 * re-registers only the sources whose bits are set. It then updates the tab scroll position,
 * indicator colour, tab flag, tab mode and text colours, and the pager's top margin. The
 * invalidate bit, 0x100, forces every update at once.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.R;
import com.module.common.ui.fragment.ViewPagerViewModel;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ViewPagerLayout2BindingImpl extends ViewPagerLayout2Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no expression fill slots 3 to 8: the header, spacer, centre,
     * footer and both side containers.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.tab_top_space, 4);
        sViewsWithIds.put(R.id.center_layout, 5);
        sViewsWithIds.put(R.id.footer_layout, 6);
        sViewsWithIds.put(R.id.left_container, 7);
        sViewsWithIds.put(R.id.right_container, 8);
    }

    public ViewPagerLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots. Slot 0 is the ConstraintLayout root, slot 1 the TabLayout and slot
        // 2 the ViewPager2, which carry expressions; slots 3 to 8 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewPagerLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six observed slots are: 0 for getScroll, 1 for the UI instance, 2 for getLoadState,
        // 3 for getTitle, 4 for getRefresh and 5 for getCount. onFieldChange uses the same
        // numbering.
        super(bindingComponent, root, 6
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TabLayout) bindings[1]
            , (Space) bindings[4]
            , (ViewPager2) bindings[2]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[8]
            );
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 appears in every mask in executeBindings (0x182, 0x141, 0x144, 0x148,
                // 0x150 and 0x160), so setting it alone makes the next pass recompute and
                // re-register everything.
                mDirtyFlags = 0x100L;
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
        // Only the viewModel variable is accepted; any other id returns false, so the caller can
        // tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ViewPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ViewPagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScroll((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeUiData((UI) object, fieldId);
            case 2 :
                return onChangeViewModelTabMode((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTabFlag((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTabIndicator((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTopSpace((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * The LiveData handlers react only to BR._all and return false for any other id. Scroll sets
     * 0x1, the slot 2 value 0x4, slot 3 0x8, slot 4 0x10 and slot 5 0x20, and each of these bits
     * is tested together with bits 6 and 8.
     */
    public final boolean onChangeViewModelScroll(MutableLiveData<java.lang.Integer> ViewModelScroll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabFlag(MutableLiveData<java.lang.Boolean> ViewModelTabFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (bit 1) or a textColor change (bit 7) is acted on, and both lie
     * in mask 0x182, which re-reads the text colour. Other properties, such as bgColor, return
     * false and cause no rebind.
     */
    private boolean onChangeUiData(UI UiData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTabMode(MutableLiveData<java.lang.Integer> ViewModelTabMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTabIndicator(MutableLiveData<java.lang.Integer> ViewModelTabIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTopSpace(MutableLiveData<java.lang.Boolean> ViewModelTopSpace, int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared under the lock, so changes that arrive during the view
        // updates set fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. A null model leaves every LiveData null, so each
        // value below falls back to 0, false or null.
        ViewPagerViewModel viewModel = mViewModel;
        LiveData<java.lang.Integer> viewModelTabIndicator = null;
        int viewModelTabIndicatorGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxUiDataTextColor = 0;
        LiveData<java.lang.Integer> viewModelTabMode = null;
        LiveData<java.lang.Integer> viewModelScroll = null;
        java.lang.Integer viewModelScrollGetValue = null;
        java.lang.Boolean viewModelTopSpaceGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTopSpaceGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTopSpaceGetValueViewDpDp8ViewDpDp0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTabFlagGetValue = false;
        LiveData<java.lang.Boolean> viewModelTabFlag = null;
        int viewModelTabModeGetValue = 0;
        LiveData<java.lang.Boolean> viewModelTopSpace = null;

        if ((dirtyFlags & 0x182L) != 0) {
                // The instance is fetched and registered in slot 1 whenever bit 1, 7 or 8 is set;
                // safeUnbox gives 0 when the instance or its colour is null.
                UI uiData = UI.getInstance();
                updateRegistration(1, uiData);

                // read ViewDataBinding.safeUnbox(ui_data.textColor)
                androidxDatabindingViewDataBindingSafeUnboxUiDataTextColor = ViewDataBinding.safeUnbox(uiData != null ? uiData.getTextColor() : null);
        }

        // 0x17d is the union of the five view-model masks below, covering bits 0, 2 to 6 and 8, so
        // this block is skipped when only UI bits changed.
        if ((dirtyFlags & 0x17dL) != 0) {

            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.scroll
                        viewModelScroll = viewModel.getScroll();
                    }
                    // Registering on every matching pass keeps slot 0 tied to the current
                    // LiveData, and passing null drops the earlier observer. LiveData updates
                    // reach the binding only after a lifecycle owner has been set on it.
                    updateLiveDataRegistration(0, viewModelScroll);

                    // The scroll value stays boxed and is null when there is no model, no LiveData
                    // or no value yet.
                    if (viewModelScroll != null) {
                        // read ViewModel.scroll.getValue()
                        viewModelScrollGetValue = viewModelScroll.getValue();
                    }
            }
            // Slot 2 takes the LiveData from getLoadState; its value is unboxed to 0 when null and
            // becomes the TabLayout tab mode.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.tabMode
                        viewModelTabMode = viewModel.getLoadState();
                    }
                    updateLiveDataRegistration(2, viewModelTabMode);

                    // read ViewModel.tabMode.getValue()
                    viewModelTabModeGetValue = ViewDataBinding.safeUnbox(viewModelTabMode != null ? viewModelTabMode.getValue() : null);
            }
            // Slot 3 takes the LiveData from getTitle; a null value unboxes to false before it
            // reaches the tab-flag adapter.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.tabFlag
                        viewModelTabFlag = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTabFlag);

                    // read ViewModel.tabFlag.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTabFlagGetValue = ViewDataBinding.safeUnbox(viewModelTabFlag != null ? viewModelTabFlag.getValue() : null);
            }
            // Slot 4 takes the LiveData from getRefresh; a null value unboxes to 0 before the
            // indicator colour is set.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.tabIndicator
                        viewModelTabIndicator = viewModel.getRefresh();
                    }
                    updateLiveDataRegistration(4, viewModelTabIndicator);

                    // read ViewModel.tabIndicator.getValue()
                    viewModelTabIndicatorGetValue = ViewDataBinding.safeUnbox(viewModelTabIndicator != null ? viewModelTabIndicator.getValue() : null);
            }
            // Slot 5 takes the Boolean LiveData from getCount, which chooses the pager's top
            // margin.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.topSpace
                        viewModelTopSpace = viewModel.getCount();
                    }
                    updateLiveDataRegistration(5, viewModelTopSpace);

                    if (viewModelTopSpace != null) {
                        // read ViewModel.topSpace.getValue()
                        viewModelTopSpaceGetValue = viewModelTopSpace.getValue();
                    }
                    // A null value unboxes to false, which selects the dp_8 dimension.
                    // getDimension returns pixels as a float, and the int cast drops any fraction,
                    // so 10.5 becomes 10.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTopSpaceGetValue = ViewDataBinding.safeUnbox(viewModelTopSpaceGetValue);

                    if((dirtyFlags & 0x160L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelTopSpaceGetValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        // read ViewDataBinding.safeUnbox(ViewModel.topSpace.getValue()) ? @dimen/dp_0 : @dimen/dp_8
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTopSpaceGetValueViewDpDp8ViewDpDp0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTopSpaceGetValue) ? ((int) viewPager.getResources().getDimension(R.dimen.dp_0)) : ((int) viewPager.getResources().getDimension(R.dimen.dp_8)));
            }
        }
        // Each view update runs only when its own mask matched, so a change in one LiveData leaves
        // the other tab properties untouched. The boxed scroll value is passed as it is, including
        // null.
        if ((dirtyFlags & 0x141L) != 0) {
            ViewBindingAdapters.setScrollPosition(this.tabLayout, viewModelScrollGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            UI.setTabIndicatorColor(this.tabLayout, viewModelTabIndicatorGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            ViewBindingAdapters.setTabFlag(this.tabLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelTabFlagGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // TabLayout defines 0 as MODE_SCROLLABLE and 1 as MODE_FIXED, so a missing value
            // yields a scrollable tab row.
            this.tabLayout.setTabMode(viewModelTabModeGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Runs for bits 1, 7 and 8. The first colour comes from the std_text_color_gray_66
            // resource and the second from the UI text colour.
            UI.setTabTextColors(this.tabLayout, getColorFromResource(tabLayout, R.color.std_text_color_gray_66), androidxDatabindingViewDataBindingSafeUnboxUiDataTextColor);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            ViewBindingAdapters.setTopMargin(this.viewPager, androidxDatabindingViewDataBindingSafeUnboxViewModelTopSpaceGetValueViewDpDp8ViewDpDp0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scroll
        flag 1 (0x2L): ui_data
        flag 2 (0x4L): viewModel.tabMode
        flag 3 (0x8L): viewModel.tabFlag
        flag 4 (0x10L): viewModel.tabIndicator
        flag 5 (0x20L): viewModel.topSpace
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): ui_data.textColor
        flag 8 (0x100L): null
        flag 9 (0x200L): ViewDataBinding.safeUnbox(ViewModel.topSpace.getValue()) ? @dimen/dp_0 : @dimen/dp_8
        flag 10 (0x400L): ViewDataBinding.safeUnbox(ViewModel.topSpace.getValue()) ? @dimen/dp_0 : @dimen/dp_8
    flag mapping end*/
}
