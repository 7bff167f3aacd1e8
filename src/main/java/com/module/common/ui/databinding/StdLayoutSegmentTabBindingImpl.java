package com.module.common.ui.databinding;

import com.module.common.ui.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.common.view_model.StdLayoutSegmentTabViewModel;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import java.util.List;

public class StdLayoutSegmentTabBindingImpl extends StdLayoutSegmentTabBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final RelativeLayout mboundView0;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public StdLayoutSegmentTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public StdLayoutSegmentTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.segmentTextFirst.setTag(null);
        this.unreadCountFirst.setTag(null);
        this.segmentTextSecond.setTag(null);
        this.unreadCountSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StdLayoutSegmentTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(StdLayoutSegmentTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitlesChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onUiFieldChange((UI) object, fieldId);
            case 2 :
                return onSelectedChanged((MutableLiveData) object, fieldId);
            case 3 :
                return onUnreadCountChanged((MutableLiveData) object, fieldId);
            case 4 :
                return onSecondaryCountChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onTitlesChanged(MutableLiveData TitlesOfMutableLiveDataListString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiFieldChange(UI UiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
    public final boolean onUnreadCountChanged(MutableLiveData UnreadCountOfMutableLiveDataInteger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryCountChanged(MutableLiveData SecondaryCountOfMutableLiveDataInteger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedChanged(MutableLiveData SelectedOfMutableLiveDataInteger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        StdLayoutSegmentTabViewModel viewModel = mViewModel;
        Integer uiTintColor;
        if ((dirtyFlags & 0x142L) != 0) {
            UI uiState = UI.getInstance();
            updateRegistration(1, uiState);
            if (uiState != null) {
                uiTintColor = uiState.getTintColor();
            } else {
                uiTintColor = null;
            }
        } else {
            uiTintColor = null;
        }
        String firstTitle;
        String secondTitle;
        boolean firstSelected;
        boolean secondSelected;
        Drawable firstTabBackground;
        Drawable secondTabBackground;
        boolean firstCountVisible;
        String firstCountText;
        boolean firstCountTextNull;
        Drawable firstCountBackground;
        boolean secondCountVisible;
        String secondCountText;
        boolean secondCountTextNull;
        Drawable secondCountBackground;
        if ((dirtyFlags & 0x1bfL) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                LiveData viewModelFourthTabData;
                if (viewModel != null) {
                    viewModelFourthTabData = viewModel.getFourthTabData();
                } else {
                    viewModelFourthTabData = null;
                }
                updateLiveDataRegistration(0, viewModelFourthTabData);
                List titles;
                if (viewModelFourthTabData != null) {
                    titles = (List) viewModelFourthTabData.getValue();
                } else {
                    titles = null;
                }
                if (titles != null) {
                    firstTitle = (String) ViewDataBinding.getFromList(titles, 0);
                    secondTitle = (String) ViewDataBinding.getFromList(titles, 1);
                } else {
                    secondTitle = null;
                    firstTitle = null;
                }
            } else {
                secondTitle = null;
                firstTitle = null;
            }
            long selectionDirty = dirtyFlags & 0x1a6L;
            if (selectionDirty != 0) {
                LiveData viewModelThirdTabData;
                if (viewModel != null) {
                    viewModelThirdTabData = viewModel.getThirdTabData();
                } else {
                    viewModelThirdTabData = null;
                }
                updateLiveDataRegistration(2, viewModelThirdTabData);
                int selectedIndex = ViewDataBinding.safeUnbox(viewModelThirdTabData != null ? (Integer) viewModelThirdTabData.getValue() : null);
                firstSelected = selectedIndex == 0;
                secondSelected = selectedIndex == 1;
                if (selectionDirty != 0) {
                    dirtyFlags |= firstSelected ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x124L) != 0) {
                    dirtyFlags |= firstSelected ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x1a6L) != 0) {
                    dirtyFlags |= secondSelected ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x124L) != 0) {
                    dirtyFlags |= secondSelected ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x124L) != 0) {
                    firstTabBackground = firstSelected
                            ? AppCompatResources.getDrawable(this.segmentTextFirst.getContext(), R.drawable.std_segment_bg_solid_left)
                            : AppCompatResources.getDrawable(this.segmentTextFirst.getContext(), R.drawable.std_segment_bg_border_left);
                    secondTabBackground = AppCompatResources.getDrawable(this.segmentTextSecond.getContext(),
                            secondSelected ? R.drawable.std_segment_bg_solid_right : R.drawable.std_segment_bg_border_right);
                } else {
                    firstTabBackground = null;
                    secondTabBackground = null;
                }
            } else {
                firstTabBackground = null;
                secondTabBackground = null;
                secondSelected = false;
                firstSelected = false;
            }
            long firstCountDirty = dirtyFlags & 0x128L;
            if (firstCountDirty != 0) {
                LiveData viewModelCustomFilterData;
                if (viewModel != null) {
                    viewModelCustomFilterData = viewModel.getCustomFilterData();
                } else {
                    viewModelCustomFilterData = null;
                }
                updateLiveDataRegistration(3, viewModelCustomFilterData);
                int customFilterDataValue = ViewDataBinding.safeUnbox(viewModelCustomFilterData != null ? (Integer) viewModelCustomFilterData.getValue() : null);
                firstCountVisible = customFilterDataValue > 0;
                firstCountText = String.valueOf(customFilterDataValue);
                boolean firstCountLarge = customFilterDataValue > 99;
                if (firstCountDirty != 0) {
                    dirtyFlags |= firstCountLarge ? 0x1000000L : 0x800000L;
                }
                firstCountTextNull = firstCountText == null;
                firstCountBackground = firstCountLarge
                        ? AppCompatResources.getDrawable(this.unreadCountFirst.getContext(), R.drawable.std_bg_unread_big)
                        : AppCompatResources.getDrawable(this.unreadCountFirst.getContext(), R.drawable.std_bg_unread_circle);
                if ((dirtyFlags & 0x128L) != 0) {
                    dirtyFlags |= firstCountTextNull ? 0x400000L : 0x200000L;
                }
            } else {
                firstCountBackground = null;
                firstCountTextNull = false;
                firstCountVisible = false;
                firstCountText = null;
            }
            long secondCountDirty = dirtyFlags & 0x130L;
            if (secondCountDirty != 0) {
                LiveData viewModelWeekFilterData;
                if (viewModel != null) {
                    viewModelWeekFilterData = viewModel.getWeekFilterData();
                } else {
                    viewModelWeekFilterData = null;
                }
                updateLiveDataRegistration(4, viewModelWeekFilterData);
                int weekFilterDataValue = ViewDataBinding.safeUnbox(viewModelWeekFilterData != null ? (Integer) viewModelWeekFilterData.getValue() : null);
                boolean secondCountLarge = weekFilterDataValue > 99;
                secondCountText = String.valueOf(weekFilterDataValue);
                secondCountVisible = weekFilterDataValue > 0;
                if (secondCountDirty != 0) {
                    dirtyFlags |= secondCountLarge ? 0x10000L : 0x8000L;
                }
                Context context;
                int backgroundRes;
                if (secondCountLarge) {
                    context = this.unreadCountSecond.getContext();
                    backgroundRes = R.drawable.std_bg_unread_big;
                } else {
                    context = this.unreadCountSecond.getContext();
                    backgroundRes = R.drawable.std_bg_unread_circle;
                }
                secondCountBackground = AppCompatResources.getDrawable(context, backgroundRes);
                secondCountTextNull = secondCountText == null;
                if ((dirtyFlags & 0x130L) != 0) {
                    dirtyFlags |= secondCountTextNull ? 0x400L : 0x200L;
                }
            } else {
                secondCountVisible = false;
                secondCountBackground = null;
                secondCountTextNull = false;
                secondCountText = null;
            }
        } else {
            secondCountVisible = false;
            secondCountBackground = null;
            firstTitle = null;
            firstTabBackground = null;
            secondTabBackground = null;
            firstCountBackground = null;
            secondSelected = false;
            secondTitle = null;
            firstSelected = false;
            firstCountTextNull = false;
            secondCountTextNull = false;
            firstCountVisible = false;
            secondCountText = null;
            firstCountText = null;
        }
        long secondCountChanged = dirtyFlags & 0x130L;
        String secondCountDisplay;
        if (secondCountChanged != 0) {
            secondCountDisplay = secondCountTextNull ? "" : secondCountText;
        } else {
            secondCountDisplay = null;
        }
        int uiTextColor;
        if ((dirtyFlags & 0x20800L) != 0) {
            UI uiState = UI.getInstance();
            updateRegistration(1, uiState);
            uiTextColor = ViewDataBinding.safeUnbox(uiState != null ? uiState.getTextColor() : null);
        } else {
            uiTextColor = 0;
        }
        long firstCountChanged = dirtyFlags & 0x128L;
        String firstCountDisplay = firstCountChanged != 0 ? firstCountTextNull ? "" : firstCountText : null;
        long selectionChanged = dirtyFlags & 0x1a6L;
        int firstTabTextColor;
        int secondTabTextColor;
        if (selectionChanged != 0) {
            // the selected tab uses white text, the other one the UI text color
            firstTabTextColor = firstSelected ? ViewDataBinding.getColorFromResource(this.segmentTextFirst, R.color.std_white) : uiTextColor;
            secondTabTextColor = secondSelected ? ViewDataBinding.getColorFromResource(this.segmentTextSecond, R.color.std_white) : uiTextColor;
        } else {
            secondTabTextColor = 0;
            firstTabTextColor = 0;
        }
        if ((dirtyFlags & 0x124L) != 0) {
            ViewBindingAdapter.setBackground(this.segmentTextFirst, firstTabBackground);
            ViewBindingAdapter.setBackground(this.segmentTextSecond, secondTabBackground);
        }
        if ((dirtyFlags & 0x142L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.segmentTextFirst.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
            this.segmentTextSecond.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.segmentTextFirst, firstTitle);
            TextViewBindingAdapter.setText(this.segmentTextSecond, secondTitle);
        }
        if (selectionChanged != 0) {
            this.segmentTextFirst.setTextColor(firstTabTextColor);
            this.segmentTextSecond.setTextColor(secondTabTextColor);
        }
        if (firstCountChanged != 0) {
            ViewBindingAdapters.setVisible(this.unreadCountFirst, firstCountVisible);
            ViewBindingAdapter.setBackground(this.unreadCountFirst, firstCountBackground);
            TextViewBindingAdapter.setText(this.unreadCountFirst, firstCountDisplay);
        }
        if (secondCountChanged != 0) {
            ViewBindingAdapters.setVisible(this.unreadCountSecond, secondCountVisible);
            ViewBindingAdapter.setBackground(this.unreadCountSecond, secondCountBackground);
            TextViewBindingAdapter.setText(this.unreadCountSecond, secondCountDisplay);
        }
    }
}
