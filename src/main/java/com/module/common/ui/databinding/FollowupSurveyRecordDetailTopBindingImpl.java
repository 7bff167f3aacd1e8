/*
 * Binds a survey record header to a SurveyViewModel. The time badge takes its background tint from
 * the shared UI instance, and the time text shows the display time of the ItemSurvey held in the
 * view model's survey LiveData. Three sources are observed as local fields: the item, the UI
 * object and the LiveData. Their changes set bits in mDirtyFlags. executeBindings snapshots those
 * bits and re-reads the hit sources in the order LiveData, then item, then display time,
 * re-registering each before it updates the badge and the text.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.common.ui.R;
import com.module.common.ui.survey.SurveyViewModel;
import com.module.data.common.UI;
import com.module.data.model.survey.ItemSurvey;

import com.module.entities.BR;

public class FollowupSurveyRecordDetailTopBindingImpl extends FollowupSurveyRecordDetailTopBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the only view with an id but no expression is
        // rlFollowUpTime at index 3, which becomes timeLayout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlFollowUpTime, 3);
    }
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;

    public FollowupSurveyRecordDetailTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four binding slots: 0 the root, 1 the badge, 2 the time text, 3 the time layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FollowupSurveyRecordDetailTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.timeBadge.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the all-ones initial value with 0x20. Both masks, 0x32 for the tint and 0x2d
        // for the time, include 0x20, so the next pass rebinds both views.
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((SurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SurveyViewModel ViewModel) {
        // 0x8 is in the time mask 0x2d, so a new view model makes the survey LiveData be read
        // again; the tint does not depend on the view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations in executeBindings: 0 the current ItemSurvey, 1 the UI
        // instance, 2 the survey LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSurveyLiveItem((com.module.data.model.survey.ItemSurvey) object, fieldId);
            case 1 :
                return onChangeViewModelSurveyLiveUi((com.module.data.common.UI) object, fieldId);
            case 2 :
                return onChangeViewModelSurveyLive((androidx.lifecycle.MutableLiveData<com.module.data.model.survey.ItemSurvey>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change on the item reported as BR._all sets 0x1, so the display time is re-read; other
     * field ids are ignored.
     */
    public final boolean onChangeViewModelSurveyLiveItem(com.module.data.model.survey.ItemSurvey ViewModelSurveyLiveItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both _all (0x2) and TINT_COLOR (0x10) fall in the tint mask 0x32, so either one re-applies
     * the badge tint.
     */
    private boolean onChangeViewModelSurveyLiveUi(com.module.data.common.UI ViewModelSurveyLiveUi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.TINT_COLOR) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value in the survey LiveData sets 0x4, which leads executeBindings to read the new
     * item and register it as field 0.
     */
    public final boolean onChangeViewModelSurveyLive(androidx.lifecycle.MutableLiveData<com.module.data.model.survey.ItemSurvey> ViewModelSurveyLive, int fieldId) {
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
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.common.ui.survey.SurveyViewModel viewModel = mViewModel;
        java.lang.String viewModelSurveyLiveItemDisplayTime = null;
        java.lang.Integer viewModelSurveyLiveUiTintColor;

        // The UI object comes from UI.getInstance() rather than from the view model, and is
        // registered as field 1 on each pass that reads it.
        if ((dirtyFlags & 0x32L) != 0) {
                // read ui.tintColor
                UI viewModelSurveyLiveUi = UI.getInstance();
                updateRegistration(1, viewModelSurveyLiveUi);
                viewModelSurveyLiveUiTintColor = viewModelSurveyLiveUi != null ? viewModelSurveyLiveUi.getTintColor() : null;
        } else {
                viewModelSurveyLiveUiTintColor = null;
        }
        long surveyFlags = dirtyFlags & 0x2dL;
        boolean displayTimeIsNull = false;
        java.lang.String displayTime;
        if (surveyFlags != 0) {
                // read viewModel.surveyLive
                LiveData viewModelSurveyLive = viewModel != null ? viewModel.getSurvey() : null;
                updateLiveDataRegistration(2, viewModelSurveyLive);
                // read viewModel.surveyLive.item
                ItemSurvey viewModelSurveyLiveItem = viewModelSurveyLive != null ? (ItemSurvey) viewModelSurveyLive.getValue() : null;
                // Registering the current item as field 0 means property changes on it refresh the
                // time text, not only a replacement of the LiveData value.
                updateRegistration(0, viewModelSurveyLiveItem);
                // read viewModel.surveyLive.item.displayTime
                displayTime = viewModelSurveyLiveItem != null ? viewModelSurveyLiveItem.getDisplayTime() : null;
                displayTimeIsNull = displayTime == null;
                if (surveyFlags != 0) {
                    dirtyFlags |= displayTimeIsNull ? 0x80L : 0x40L;
                }
        } else {
                displayTime = null;
        }
        long displayTimeFlags = 0x2dL & dirtyFlags;
        // A null display time is shown as an empty string, for example when the view model, the
        // LiveData or the item is null.
        if (displayTimeFlags != 0) {
                // read viewModel.surveyLive.item.displayTime == null ? "" : viewModel.surveyLive.item.displayTime
                viewModelSurveyLiveItemDisplayTime = displayTimeIsNull ? "" : displayTime;
        }
        // setBackgroundTintList exists from API 21, so on older builds the badge keeps its
        // untinted background.
        if ((dirtyFlags & 0x32L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            timeBadge.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelSurveyLiveUiTintColor));
        }
        if (displayTimeFlags != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelSurveyLiveItemDisplayTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
