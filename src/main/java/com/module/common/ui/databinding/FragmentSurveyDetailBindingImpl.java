/*
 * Binds a SurveyViewModel and the shared UI singleton to a survey detail screen: the submit button
 * text and tint, the visibility of a frame driven by a Boolean LiveData, and an included
 * empty-state layout. Setters and change callbacks only OR bits into mDirtyFlags under the
 * instance lock and request a rebind. executeBindings then takes and clears those bits in one step
 * and touches only the views whose masks match. Bits are 0x1 data, 0x2 UI data, 0x4 empty layout,
 * 0x8 otherData, 0x10 viewModel, 0x20 textColor and 0x40 full refresh, while 0x80 to 0x400 are
 * branch markers set during a pass. The included emptyLayout binding receives forwarded
 * invalidation, pending checks, lifecycle owner and execution.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.survey.SurveyViewModel;
import com.module.data.common.UI;

import com.module.entities.BR;

public class FragmentSurveyDetailBindingImpl extends FragmentSurveyDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the root in slot 0 includes layout_empty, whose binding lands in
        // slot 3 and becomes emptyLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {3},
            new int[] {R.layout.layout_empty});
        // Views that carry ids but no expressions go to slots 4, 5 and 6; the constructor casts
        // slots 4 and 6 to FrameLayout and slot 5 to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.footer_layout, 6);
    }
    // dirty flags, all set until the first invalidateAll()
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final FrameLayout mboundView1;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    public FragmentSurveyDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree from root and fills a seven-entry array using sIncludes
        // and sViewsWithIds; the second constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSurveyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed sources, matching local field ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (Button) bindings[2]
            , (LayoutEmptyBinding) bindings[3]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.submitButton.setTag(null);
        // Registers emptyLayout as a child binding of this one.
        setContainedBinding(this.emptyLayout);

        setRootTag(root);
        // Schedules the first full bind; without it no view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is needed: every mask tested in executeBindings (0x62, 0x59, 0x51,
                // 0x58, 0x40) contains it, so one pass refreshes every view.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its next pass is also complete.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or the included binding still has some.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable belongs here; any other id returns false so the caller
            // knows it was not taken.
            if (BR.viewModel == variableId) {
                setViewModel((SurveyViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(SurveyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in 0x59, 0x51 and 0x58 but not in 0x62, so a new view model re-reads data
            // and otherData while the button tint is left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 3 match the registrations made in executeBindings: data LiveData at 0, the
        // UI singleton at 1, otherData LiveData at 3. Unknown ids return false and trigger
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
            case 2 :
                return onLayoutEmptyChanged((LayoutEmptyBinding) object, fieldId);
            case 3 :
                return onOtherDataChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onDataChanged(MutableLiveData ViewModelData, int fieldId) {
        // LiveData changes arrive with BR._all, so any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        // Both handled UI properties set bits inside 0x62, so either one refreshes the button
        // tint.
        if (fieldId == BR.data) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutEmptyChanged(LayoutEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == BR.data) {
            synchronized(this) {
                // 0x4 is in none of the masks in executeBindings; returning true still schedules a
                // pass, which ends with executeBindingsOn(emptyLayout).
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOtherDataChanged(MutableLiveData ViewModelOtherData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set by another thread during this pass survive
            // for the next one instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SurveyViewModel viewModel = mViewModel;
        java.lang.Integer uiTextColor = null;
        java.lang.String viewModelDataGetValue = null;
        boolean viewModelDataGetValueIsEmpty = false;
        int viewModelOtherDataVisibility = 0;

        // 0x62 covers a full refresh, UI data and textColor.
        if ((dirtyFlags & 0x62L) != 0) {
            UI ui = UI.getInstance();
            // Registering the singleton at id 1 routes its later property changes to onUiChanged.
            updateRegistration(1, ui);
            if (ui != null) {
                // read ui.textColor
                uiTextColor = ui.getTextColor();
            }
        }
        if ((dirtyFlags & 0x59L) != 0) {
            // 0x51 covers full refresh, viewModel and data; an otherData change alone (0x8) skips
            // this block.
            long dataFlags = dirtyFlags & 0x51L;
            if (dataFlags != 0) {
                LiveData<String> viewModelData = null;
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // Registers id 0 against the current LiveData, which is null when no view model is
                // set.
                updateLiveDataRegistration(0, viewModelData);

                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataGetValue = viewModelData.getValue();
                }
                // TextUtils.isEmpty is true for null or an empty string; for example a value of ""
                // sets marker 0x100, while a value of "OK" sets 0x80.
                viewModelDataGetValueIsEmpty = TextUtils.isEmpty(viewModelDataGetValue);
                if (dataFlags != 0) {
                    dirtyFlags |= viewModelDataGetValueIsEmpty ? 0x100L : 0x80L;
                }
            }
            // 0x58 covers full refresh, viewModel and otherData.
            long otherDataFlags = dirtyFlags & 0x58L;
            if (otherDataFlags != 0) {
                LiveData<Boolean> viewModelOtherData = null;
                if (viewModel != null) {
                    // read viewModel.otherData
                    viewModelOtherData = viewModel.getOtherData();
                }
                updateLiveDataRegistration(3, viewModelOtherData);

                // read viewModel.otherData.getValue()
                boolean viewModelOtherDataGetValue = ViewDataBinding.safeUnbox(viewModelOtherData != null ? viewModelOtherData.getValue() : null);
                // safeUnbox above turns a null LiveData or null value into false, so an unset
                // otherData hides the frame with GONE; marker 0x400 records true, 0x200 false.
                if (otherDataFlags != 0) {
                    dirtyFlags |= viewModelOtherDataGetValue ? 0x400L : 0x200L;
                }
                // read viewModel.otherData.getValue() ? View.VISIBLE : View.GONE
                viewModelOtherDataVisibility = viewModelOtherDataGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // Same 0x51 mask as the data read, so the text is applied only when it was recomputed in
        // this pass.
        long submitTextFlags = dirtyFlags & 0x51L;
        if (submitTextFlags != 0) {
            // an empty value falls back to the default submit text
            if (viewModelDataGetValueIsEmpty) {
                viewModelDataGetValue = submitButton.getResources().getString(R.string.submit);
            }
        } else {
            viewModelDataGetValue = null;
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            // View.setBackgroundTintList exists from API 21, hence the SDK check; uiTextColor
            // stays null if UI.getInstance() returned null.
            this.submitButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiTextColor));
        }
        if (submitTextFlags != 0) {
            TextViewBindingAdapter.setText(this.submitButton, viewModelDataGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The empty layout color comes from a fixed resource, so it is set only on a full
            // refresh (0x40).
            this.emptyLayout.setColor(getColorFromResource(getRoot(), R.color.common_content_fragment_bg));
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Visibility is computed in the otherData block, so it uses the same 0x58 mask.
            this.mboundView1.setVisibility(viewModelOtherDataVisibility);
        }
        // The included binding runs its own pending bindings last, within this same pass.
        executeBindingsOn(emptyLayout);
    }
}
