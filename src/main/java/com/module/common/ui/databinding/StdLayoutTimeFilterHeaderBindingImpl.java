package com.module.common.ui.databinding;

import com.module.common.ui.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.common.view_model.StdTimeFilterViewModel;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class StdLayoutTimeFilterHeaderBindingImpl extends StdLayoutTimeFilterHeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_filter, 4);
    }
    public final LinearLayoutCompat mboundView0;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public StdLayoutTimeFilterHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public StdLayoutTimeFilterHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.headerLayout.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.arrowView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            setViewModel((StdTimeFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(StdTimeFilterViewModel ViewModel) {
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
                return onTextChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onArrowChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onVisibilityChanged((MutableLiveData) object, fieldId);
            case 3 :
                return onGravityChanged((MutableLiveData) object, fieldId);
            case 4 :
                return onExpandedChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onTextChanged(MutableLiveData TextOfMutableLiveDataString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onArrowChanged(MutableLiveData ArrowOfMutableLiveDataBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGravityChanged(MutableLiveData GravityOfMutableLiveDataBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onExpandedChanged(MutableLiveData ExpandedOfMutableLiveDataBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibilityChanged(MutableLiveData VisibilityOfMutableLiveDataBoolean, int fieldId) {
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
        StdTimeFilterViewModel viewModel = mViewModel;
        boolean viewModelDayFilterDataGetBoolean;
        int titleGravity;
        String viewModelYearFilterDataGet;
        Drawable arrowViewDrawableEnd;
        boolean weekFilterDataGet;
        Drawable titleViewDrawableEnd;
        int titleMargin;
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelYearFilterData;
                if (viewModel != null) {
                    viewModelYearFilterData = viewModel.getYearFilterData();
                } else {
                    viewModelYearFilterData = null;
                }
                updateLiveDataRegistration(0, viewModelYearFilterData);
                if (viewModelYearFilterData != null) {
                    viewModelYearFilterDataGet = (String) viewModelYearFilterData.getValue();
                } else {
                    viewModelYearFilterDataGet = null;
                }
            } else {
                viewModelYearFilterDataGet = null;
            }
            long monthDirty = dirtyFlags & 0x62L;
            if (monthDirty != 0) {
                LiveData viewModelMonthFilterData;
                if (viewModel != null) {
                    viewModelMonthFilterData = viewModel.getMonthFilterData();
                } else {
                    viewModelMonthFilterData = null;
                }
                updateLiveDataRegistration(1, viewModelMonthFilterData);
                boolean monthFilterDataGet = ViewDataBinding.safeUnbox(viewModelMonthFilterData != null ? (Boolean) viewModelMonthFilterData.getValue() : null);
                if (monthDirty != 0) {
                    dirtyFlags |= monthFilterDataGet ? 0x100L : 0x80L;
                }
                Context context;
                int iconRes;
                if (monthFilterDataGet) {
                    context = this.arrowView.getContext();
                    iconRes = R.drawable.icon_triangle_up;
                } else {
                    context = this.arrowView.getContext();
                    iconRes = R.drawable.icon_triangle_down;
                }
                arrowViewDrawableEnd = AppCompatResources.getDrawable(context, iconRes);
            } else {
                arrowViewDrawableEnd = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewModelDayFilterData;
                if (viewModel != null) {
                    viewModelDayFilterData = viewModel.getDayFilterData();
                } else {
                    viewModelDayFilterData = null;
                }
                updateLiveDataRegistration(2, viewModelDayFilterData);
                viewModelDayFilterDataGetBoolean = ViewDataBinding.safeUnbox(viewModelDayFilterData != null ? (Boolean) viewModelDayFilterData.getValue() : null);
            } else {
                viewModelDayFilterDataGetBoolean = false;
            }
            long weekDirty = dirtyFlags & 0x68L;
            if (weekDirty != 0) {
                LiveData viewModelWeekFilterData;
                if (viewModel != null) {
                    viewModelWeekFilterData = viewModel.getWeekFilterData();
                } else {
                    viewModelWeekFilterData = null;
                }
                updateLiveDataRegistration(3, viewModelWeekFilterData);
                weekFilterDataGet = ViewDataBinding.safeUnbox(viewModelWeekFilterData != null ? (Boolean) viewModelWeekFilterData.getValue() : null);
                if (weekDirty != 0) {
                    dirtyFlags |= weekFilterDataGet ? 0x5000L : 0x2800L;
                }
                // Gravity.CENTER or Gravity.START | Gravity.CENTER_VERTICAL
                titleGravity = weekFilterDataGet ? 17 : 8388627;
                titleMargin = (int) (weekFilterDataGet ? this.titleView.getResources().getDimension(R.dimen.dp_0)
                        : this.titleView.getResources().getDimension(R.dimen.dp_10));
            } else {
                weekFilterDataGet = false;
                titleGravity = 0;
                titleMargin = 0;
            }
            long customDirty = dirtyFlags & 0x70L;
            if (customDirty != 0) {
                LiveData viewModelCustomFilterData;
                if (viewModel != null) {
                    viewModelCustomFilterData = viewModel.getCustomFilterData();
                } else {
                    viewModelCustomFilterData = null;
                }
                updateLiveDataRegistration(4, viewModelCustomFilterData);
                boolean customFilterDataGet = ViewDataBinding.safeUnbox(viewModelCustomFilterData != null ? (Boolean) viewModelCustomFilterData.getValue() : null);
                if (customDirty != 0) {
                    dirtyFlags |= customFilterDataGet ? 0x400L : 0x200L;
                }
                Context context;
                int iconRes;
                if (customFilterDataGet) {
                    context = this.titleView.getContext();
                    iconRes = R.drawable.icon_triangle_up;
                } else {
                    context = this.titleView.getContext();
                    iconRes = R.drawable.icon_triangle_down;
                }
                titleViewDrawableEnd = AppCompatResources.getDrawable(context, iconRes);
            } else {
                titleViewDrawableEnd = null;
            }
        } else {
            titleMargin = 0;
            titleViewDrawableEnd = null;
            weekFilterDataGet = false;
            viewModelDayFilterDataGetBoolean = false;
            arrowViewDrawableEnd = null;
            viewModelYearFilterDataGet = null;
            titleGravity = 0;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindingAdapters.setVisible(this.headerLayout, weekFilterDataGet);
            ViewBindingAdapters.setGravity(this.titleView, titleGravity);
            ViewBindingAdapters.setMarginStart(this.titleView, titleMargin);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView0, viewModelDayFilterDataGetBoolean);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.titleView, titleViewDrawableEnd);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.arrowView, arrowViewDrawableEnd);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.arrowView, viewModelYearFilterDataGet);
        }
    }
}
