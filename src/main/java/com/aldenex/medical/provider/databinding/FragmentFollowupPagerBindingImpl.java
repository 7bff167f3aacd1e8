/*
 * Drives the follow-up pager's two-segment header and tab styling from a FollowupViewModel's
 * rightSegmentSelected LiveData and the shared UI theme. Setters and observers OR bits into
 * mDirtyFlags, and executeBindings takes a snapshot of them and clears them. It then picks solid
 * or border drawables and white or theme text colors for whichever segment is selected, and tints
 * the tab indicator, tab texts and segment backgrounds. The FrameLayouts and the ViewPager2 are
 * only mapped and receive no bound values.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.module.data.common.UI;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient_manager.follow_up.FollowupViewModel;

public class FragmentFollowupPagerBindingImpl extends FragmentFollowupPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Four views are found by id instead of binding tags, take slots 4
        // to 7 of the 8-slot array, and receive no bindings in this class.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_follow_up_hospitalization, 4);
        sViewsWithIds.put(R.id.fl_follow_up_outpatient_emergency, 5);
        sViewsWithIds.put(R.id.fl_top, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    public final LinearLayout llFollowUpRoot;
    /**
     * The bits are 0x1 UI replaced, 0x2 selection LiveData, 0x4 view model, 0x8 and 0x10 UI field
     * changes, and 0x20 full rebind. executeBindings adds 0x40 to 0x2000 locally to record which
     * selection branch was taken. The constructor's invalidateAll sets the field to 0x20.
     */
    public long mDirtyFlags = -1L;

    public FragmentFollowupPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentFollowupPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: UI at 0 and the selection LiveData at 1.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (TabLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ViewPager2) bindings[7]
            );
        this.llFollowUpRoot = (LinearLayout) bindings[0];
        this.llFollowUpRoot.setTag(null);
        this.tabLayout.setTag(null);
        this.rightSegmentTextView.setTag(null);
        this.leftSegmentTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x20, so this value alone refreshes every
                // bound view.
                mDirtyFlags = 0x20L;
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
        if (1698 == variableId) {
            setViewModel((FollowupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FollowupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the 0x37 and 0x26 masks, so a new view model re-reads the selection and
            // redraws both segment backgrounds and text colors.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeViewModelRightSegmentSelected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // fieldId 159 sets 0x8, which reaches only the background-color work (masks 0x29 and
        // 0x39). fieldId 1593 sets 0x10, which reaches only the rectangle-color work (0x31, 0x37
        // and 0x39).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRightSegmentSelected(MutableLiveData<Boolean> ViewModelRightSegmentSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowupViewModel viewModel = mViewModel;
        int rightTextColor = 0;
        Integer themeBackgroundColor;
        int themeBackgroundColorValue;
        Integer themeRectangleColor;
        int themeRectangleColorValue;
        // UI is read for any theme work. 0x29 then needs the background color and 0x31 the
        // rectangle color, and each is unboxed to 0 when UI or the color is missing.
        if ((dirtyFlags & 0x39L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if ((dirtyFlags & 0x29L) != 0L) {
                if (ui != null) {
                    themeBackgroundColor = ui.getThemeBackgroundColor();
                } else {
                    themeBackgroundColor = null;
                }
                themeBackgroundColorValue = ViewDataBinding.safeUnbox(themeBackgroundColor);
            } else {
                themeBackgroundColorValue = 0;
                themeBackgroundColor = null;
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                if (ui != null) {
                    themeRectangleColor = ui.getThemeRectangleColor();
                } else {
                    themeRectangleColor = null;
                }
                themeRectangleColorValue = ViewDataBinding.safeUnbox(themeRectangleColor);
            } else {
                themeRectangleColorValue = 0;
                themeRectangleColor = null;
            }
        } else {
            themeBackgroundColorValue = 0;
            themeRectangleColorValue = 0;
            themeRectangleColor = null;
            themeBackgroundColor = null;
        }
        boolean rightSelected;
        boolean leftSelected;
        Drawable leftBackground;
        Drawable rightBackground;
        if ((dirtyFlags & 0x37L) != 0L) {
            LiveData<Boolean> viewModelRightSegmentSelected;
            if (viewModel != null) {
                viewModelRightSegmentSelected = viewModel.getRightSegmentSelected();
            } else {
                viewModelRightSegmentSelected = null;
            }
            updateLiveDataRegistration(1, viewModelRightSegmentSelected);
            // A null view model or value unboxes to false, so the left segment is treated as
            // selected.
            rightSelected = ViewDataBinding.safeUnbox(viewModelRightSegmentSelected != null ? viewModelRightSegmentSelected.getValue() : null);
            if ((dirtyFlags & 0x26L) != 0L) {
                // These bits record the branch taken. Because leftSelected is the negation of
                // rightSelected, one of 0x100 (right not selected) or 0x400 (left not selected) is
                // always set here, and the 0x500 check below relies on that.
                dirtyFlags |= rightSelected ? 128L : 64L;
            }
            if ((dirtyFlags & 0x37L) != 0L) {
                dirtyFlags |= rightSelected ? 512L : 256L;
            }
            leftSelected = !rightSelected;
            if ((dirtyFlags & 0x37L) != 0L) {
                dirtyFlags |= leftSelected ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x26L) != 0L) {
                dirtyFlags |= leftSelected ? 8192L : 4096L;
            }
            long backgroundDirty = dirtyFlags & 0x26L;
            // The selected segment gets the solid drawable and the other gets the bordered one;
            // both are loaded only when the selection, the view model or a full rebind is dirty.
            leftBackground = backgroundDirty != 0L
                    ? AppCompatResources.getDrawable(leftSegmentTextView.getContext(),
                    leftSelected ? R.drawable.std_segment_bg_solid_left : R.drawable.std_segment_bg_border_left) : null;
            if (backgroundDirty != 0L) {
                rightBackground = AppCompatResources.getDrawable(rightSegmentTextView.getContext(),
                        rightSelected ? R.drawable.std_segment_bg_solid_right : R.drawable.std_segment_bg_border_right);
            } else {
                rightBackground = null;
            }
        } else {
            rightSelected = false;
            leftSelected = false;
            leftBackground = null;
            rightBackground = null;
        }
        // Re-reads the rectangle color whenever an unselected segment needs it. Example: only 0x2
        // is dirty, so 0x31 was skipped and themeRectangleColorValue is 0. With rightSelected
        // true, 0x400 is set, this block fetches the color, and the left text gets the theme color
        // instead of 0.
        if ((dirtyFlags & 0x500L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            themeRectangleColorValue = ViewDataBinding.safeUnbox(ui != null ? ui.getThemeRectangleColor() : themeRectangleColor);
        }
        // Selected text is white and the other segment uses the theme rectangle color. For
        // example, rightSelected false gives white left text and theme-colored right text.
        long textColorDirty = dirtyFlags & 0x37L;
        int leftTextColor;
        if (textColorDirty != 0L) {
            rightTextColor = rightSelected ? ViewDataBinding.getColorFromResource(rightSegmentTextView, R.color.std_white) : themeRectangleColorValue;
            leftTextColor = leftSelected ? ViewDataBinding.getColorFromResource(leftSegmentTextView, R.color.std_white) : themeRectangleColorValue;
        } else {
            leftTextColor = 0;
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            UI.setTabIndicatorColor(tabLayout, themeBackgroundColorValue);
            // View.setBackgroundTintList exists only from API 21, so older devices keep the
            // segments' drawable colors untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                rightSegmentTextView.setBackgroundTintList(Converters.convertColorToColorStateList(themeBackgroundColorValue));
                leftSegmentTextView.setBackgroundTintList(Converters.convertColorToColorStateList(themeBackgroundColorValue));
            }
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // The tab texts receive the std_text_color_gray_66 resource color and the theme
            // rectangle color; UI.setTabTextColors decides how the two are applied.
            UI.setTabTextColors(tabLayout, ViewDataBinding.getColorFromResource(tabLayout, R.color.std_text_color_gray_66), themeRectangleColorValue);
        }
        if ((dirtyFlags & 0x26L) != 0L) {
            ViewBindingAdapter.setBackground(rightSegmentTextView, rightBackground);
            ViewBindingAdapter.setBackground(leftSegmentTextView, leftBackground);
        }
        if (textColorDirty != 0L) {
            rightSegmentTextView.setTextColor(rightTextColor);
            leftSegmentTextView.setTextColor(leftTextColor);
        }
    }
}
