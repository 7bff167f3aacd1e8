/*
 * Binds a follow-up record header layout to a CreateFollowupViewModel and to the shared UI color
 * instance. Each observed source has a local field id: the UI object, five view-model LiveData
 * values and the included empty-state binding. A change on a source sets its bit in mDirtyFlags
 * and requests a rebind. executeBindings snapshots and clears the bits, then reads and
 * re-registers only the sources whose masks are hit. It pushes title, subtitle, label, reason
 * text, visibility and colors into the views, and finishes with the included empty binding. The
 * constructor calls invalidateAll, so the first pass binds every view.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.follow_up.CreateFollowupViewModel;
import com.module.data.common.UI;

import com.module.entities.BR;
import colorbinding.ViewBindingAdapters;

public class FollowUpRecordTopBindingImpl extends FollowUpRecordTopBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The view at binding index 3, the FrameLayout passed to the superclass as the container,
        // hosts layout_empty, whose binding lands at index 8 of the 11-slot array.
        sIncludes.setIncludes(3, 
            new String[] {"layout_empty"},
            new int[] {8},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        // These views have ids but no binding expressions; mapBindings stores them at indices 9
        // and 10 so the superclass can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.common.ui.R.id.rlFollowUpTime, 9);
        sViewsWithIds.put(com.module.common.ui.R.id.recyclerSurvey, 10);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Binding index 4; its visibility follows the show-detail value in executeBindings.
     */
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Binding index 5, the label text: shown only when the label is non-empty, with its tint and
     * text color taken from UI.
     */
    @NonNull
    public final TextView mboundView5;
    /**
     * Binding index 6 shows the reason, or the no_reason string when both reason and label are
     * empty.
     */
    @NonNull
    public final TextView mboundView6;
    /**
     * Binding index 7; it is made visible exactly when the detail section is hidden.
     */
    @NonNull
    public final View viewDivider;

    public FollowUpRecordTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array indexed by the layout's
        // binding positions; the second constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FollowUpRecordTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable fields, matching ids 0 to 6 handled in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Attaches the included empty-state binding to this one as its container.
        setContainedBinding(this.mEmptyBinding);
        // Clears the binding-position tags that mapBindings read, on each bound view in turn.
        this.mContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.viewDivider = (View) bindings[7];
        this.viewDivider.setTag(null);
        this.mTitleDate.setTag(null);
        this.mTitleTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, including the
        // constant empty-state text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x400; every mask tested in executeBindings includes 0x400, so
        // this one bit makes each section recompute. The child binding is invalidated as well.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        mEmptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or if the included binding has pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mEmptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so LiveData inside the included empty binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mEmptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false,
        // telling the caller it was not handled.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.module.common.ui.follow_up.CreateFollowupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.common.ui.follow_up.CreateFollowupViewModel ViewModel) {
        // Bit 0x80 is in every view-model mask (0x482, 0x484, 0x488, 0x494, 0x4c0), so a new view
        // model re-reads subtitle, label, title, reason and detail. With null, each LiveData reads
        // as null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 UI, 1 subtitle, 2 label, 3 title, 4 reason, 6 show-detail, and 5 is
        // for the included binding. Returning true tells the base class the change affects this
        // binding; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeViewModelOneTexts((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTwoTexts((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelThreeTexts((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFourTexts((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEmptyBinding((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
            case 6 :
                return onChangeViewModelFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUi(com.module.data.common.UI ViewModelUi, int fieldId) {
        // BR._all sets 0x1, which is in both the tint mask 0x501 and the text-color mask 0x601. A
        // TINT_COLOR change sets only 0x100 and a TEXT_COLOR change only 0x200, so one color
        // change does not re-apply the other.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.TINT_COLOR) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.TEXT_COLOR) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires for the LiveData registered as local field 1, which executeBindings takes from
     * getSubtitle; bit 0x2 hits the subtitle mask 0x482.
     */
    public final boolean onChangeViewModelOneTexts(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOneTexts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is the getLabel LiveData; bit 0x4 hits the label mask 0x484.
     */
    public final boolean onChangeViewModelTwoTexts(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTwoTexts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is the getTitle LiveData; bit 0x8 hits the title mask 0x488.
     */
    public final boolean onChangeViewModelThreeTexts(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThreeTexts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is the getReason LiveData; bit 0x10 hits the reason mask 0x494, which also
     * drives the reason text.
     */
    public final boolean onChangeViewModelFourTexts(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFourTexts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyBinding(com.module.common.ui.databinding.LayoutEmptyBinding EmptyBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 is the getShowDetail LiveData; bit 0x40 hits the detail mask 0x4c0.
     */
    public final boolean onChangeViewModelFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock. A change that arrives while views are being set then
        // sets fresh bits in mDirtyFlags and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateFollowupViewModel viewModel = mViewModel;
        Integer viewModelUiTintColor;
        int viewModelUiTextColor;
        // 0x701 covers invalidate, TEXT_COLOR, TINT_COLOR and the UI _all bit. The UI instance is
        // re-registered as field 0 on each such pass so its property changes keep reaching
        // onChangeViewModelUi.
        if ((dirtyFlags & 0x701L) != 0) {
            UI viewModelUi = UI.getInstance();
            updateRegistration(0, viewModelUi);
            if ((dirtyFlags & 0x501L) != 0 && viewModelUi != null) {
                viewModelUiTintColor = viewModelUi.getTintColor();
            } else {
                viewModelUiTintColor = null;
            }
            // safeUnbox maps a null text color to 0, so with no UI instance the label text color
            // is set to 0.
            viewModelUiTextColor = (dirtyFlags & 0x601L) != 0
                    ? ViewDataBinding.safeUnbox(viewModelUi != null ? viewModelUi.getTextColor() : null) : 0;
        } else {
            viewModelUiTextColor = 0;
            viewModelUiTintColor = null;
        }
        String viewModelSubtitle;
        LiveData viewModelLabelData;
        String viewModelTitle;
        boolean viewModelTitleIsNull;
        String viewModelReason;
        int viewModelDetailVisibility;
        boolean viewModelHasReason;
        boolean viewModelHasLabel;
        boolean viewModelSubtitleIsNull;
        boolean viewModelShowDivider;
        String viewModelLabel;
        // 0x4de is the union of the five view-model masks. Each LiveData below is read only when
        // its own mask is hit; skipped values keep the defaults from the else branches.
        if ((dirtyFlags & 0x4deL) != 0) {
            long subtitleFlags = dirtyFlags & 0x482L;
            if (subtitleFlags != 0) {
                LiveData viewModelSubtitleData = viewModel != null ? viewModel.getSubtitle() : null;
                // Binds local field 1 to the current subtitle LiveData so its updates call
                // onFieldChange with id 1.
                updateLiveDataRegistration(1, viewModelSubtitleData);
                viewModelSubtitle = viewModelSubtitleData != null ? (String) viewModelSubtitleData.getValue() : null;
                viewModelSubtitleIsNull = viewModelSubtitle == null;
                if (subtitleFlags != 0) {
                    dirtyFlags |= viewModelSubtitleIsNull ? 0x1000L : 0x800L;
                }
            } else {
                viewModelSubtitle = null;
                viewModelSubtitleIsNull = false;
            }
            if ((dirtyFlags & 0x484L) != 0) {
                viewModelLabelData = viewModel != null ? viewModel.getLabel() : null;
                updateLiveDataRegistration(2, viewModelLabelData);
                viewModelLabel = viewModelLabelData != null ? (String) viewModelLabelData.getValue() : null;
                boolean viewModelLabelEmpty = TextUtils.isEmpty(viewModelLabel);
                if ((dirtyFlags & 0x8000L) != 0) {
                    dirtyFlags |= viewModelLabelEmpty ? 0x100000L : 0x80000L;
                }
                // hasLabel is true for any non-empty label; a null or empty label hides
                // mboundView5.
                viewModelHasLabel = !viewModelLabelEmpty;
            } else {
                viewModelLabelData = null;
                viewModelLabel = null;
                viewModelHasLabel = false;
            }
            long titleFlags = dirtyFlags & 0x488L;
            if (titleFlags != 0) {
                LiveData viewModelTitleData = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(3, viewModelTitleData);
                viewModelTitle = viewModelTitleData != null ? (String) viewModelTitleData.getValue() : null;
                viewModelTitleIsNull = viewModelTitle == null;
                if (titleFlags != 0) {
                    dirtyFlags |= viewModelTitleIsNull ? 0x4000L : 0x2000L;
                }
            } else {
                viewModelTitle = null;
                viewModelTitleIsNull = false;
            }
            long reasonFlags = dirtyFlags & 0x494L;
            if (reasonFlags != 0) {
                LiveData viewModelReasonData = viewModel != null ? viewModel.getReason() : null;
                updateLiveDataRegistration(4, viewModelReasonData);
                viewModelReason = viewModelReasonData != null ? (String) viewModelReasonData.getValue() : null;
                viewModelHasReason = !TextUtils.isEmpty(viewModelReason);
                if (reasonFlags != 0) {
                    // A missing or empty reason sets 0x8000 in the local flags, which switches on
                    // the fallback block below that picks the reason text from the label.
                    dirtyFlags |= viewModelHasReason ? 0x10000L : 0x8000L;
                }
            } else {
                viewModelReason = null;
                viewModelHasReason = false;
            }
            long detailFlags = dirtyFlags & 0x4c0L;
            if (detailFlags != 0) {
                LiveData viewModelShowDetailData = viewModel != null ? viewModel.getShowDetail() : null;
                updateLiveDataRegistration(6, viewModelShowDetailData);
                boolean viewModelShowDetail = ViewDataBinding.safeUnbox(
                        viewModelShowDetailData != null ? (Boolean) viewModelShowDetailData.getValue() : null);
                if (detailFlags != 0) {
                    dirtyFlags |= viewModelShowDetail ? 0x40000L : 0x20000L;
                }
                // Detail and divider are opposites. A show-detail value of true gives mboundView1
                // VISIBLE and hides viewDivider; false or null, which safeUnbox turns into false,
                // gives GONE and shows the divider.
                viewModelDetailVisibility = viewModelShowDetail ? View.VISIBLE : View.GONE;
                viewModelShowDivider = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelShowDetail));
            } else {
                viewModelShowDivider = false;
                viewModelDetailVisibility = 0;
            }
        } else {
            viewModelReason = null;
            viewModelHasLabel = false;
            viewModelSubtitle = null;
            viewModelShowDivider = false;
            viewModelTitle = null;
            viewModelTitleIsNull = false;
            viewModelSubtitleIsNull = false;
            viewModelDetailVisibility = 0;
            viewModelLabelData = null;
            viewModelHasReason = false;
            viewModelLabel = null;
        }
        // A null subtitle is shown as an empty string; outside the subtitle mask the value goes
        // unused, because the setText below is skipped.
        if ((dirtyFlags & 0x482L) != 0) {
            if (viewModelSubtitleIsNull) {
                viewModelSubtitle = "";
            }
        } else {
            viewModelSubtitle = null;
        }
        if ((dirtyFlags & 0x488L) != 0) {
            if (viewModelTitleIsNull) {
                viewModelTitle = "";
            }
        } else {
            viewModelTitle = null;
        }
        // without a reason, an empty label falls back to the "no reason" text
        long labelEmptyFlags = dirtyFlags & 0x8000L;
        String viewModelReasonText;
        if (labelEmptyFlags != 0) {
            if (viewModel != null) {
                viewModelLabelData = viewModel.getLabel();
            }
            updateLiveDataRegistration(2, viewModelLabelData);
            if (viewModelLabelData != null) {
                viewModelLabel = (String) viewModelLabelData.getValue();
            }
            boolean viewModelLabelEmpty = TextUtils.isEmpty(viewModelLabel);
            if (labelEmptyFlags != 0) {
                dirtyFlags |= viewModelLabelEmpty ? 0x100000L : 0x80000L;
            }
            // Example: reason null and label "" give the no_reason string, while reason null and
            // label "Fever" give "". The label is read again here because this block is reached
            // through the reason mask, which need not include the label bit.
            viewModelReasonText = viewModelLabelEmpty ? mboundView6.getResources().getString(R.string.no_reason) : "";
        } else {
            viewModelReasonText = null;
        }
        // When the reason is non-empty it replaces the fallback, so mboundView6 shows the reason
        // itself; with the reason mask clear, no text is set.
        long reasonTextFlags = dirtyFlags & 0x494L;
        if (reasonTextFlags != 0) {
            if (viewModelHasReason) {
                viewModelReasonText = viewModelReason;
            }
        } else {
            viewModelReasonText = null;
        }
        // The empty-state text and its white color are constants, so they are pushed only on a
        // full invalidate.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mEmptyBinding.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.std_white));
            this.mEmptyBinding.setText(getRoot().getResources().getString(R.string.empty_common_hint));
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            this.mboundView1.setVisibility(viewModelDetailVisibility);
            ViewBindingAdapters.setVisible(viewDivider, viewModelShowDivider);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            ViewBindingAdapters.setVisible(mboundView5, viewModelHasLabel);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelLabel);
        }
        // setBackgroundTintList exists from API 21, so on older builds no tint is applied to the
        // label or the date title.
        if ((dirtyFlags & 0x501L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.mboundView5.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelUiTintColor));
            this.mTitleDate.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelUiTintColor));
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.mboundView5.setTextColor(viewModelUiTextColor);
        }
        if (reasonTextFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelReasonText);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleDate, viewModelTitle);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleTime, viewModelSubtitle);
        }
        // Runs the included empty binding's pending work in the same pass, so its text and color
        // appear together with this layout.
        ViewDataBinding.executeBindingsOn(this.mEmptyBinding);
    }

}
