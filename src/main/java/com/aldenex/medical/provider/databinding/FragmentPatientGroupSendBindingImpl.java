/*
 * Keeps the patient group-send screen in step with its view model and with the shared UI color
 * object, using data binding's dirty-flag scheme. LiveData and UI property changes arrive through
 * onFieldChange, which sends each local field id to a handler that ORs one dirty bit under the
 * object's lock. setViewModel and invalidateAll also set bits and ask for a rebind.
 * executeBindings then takes and clears all bits at once, re-reads only the sources whose bits are
 * set, and re-registers observers on them. It then writes only the views that those bits affect,
 * so an unrelated change leaves the other views untouched.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.data.common.UI;
import com.aldenex.medical.provider.patient_manager.patient.PatientGroupSendViewModel;

import colorbinding.ViewBindingAdapters;

/**
 * Binds PatientGroupSendViewModel's selectAll, dateFilter, selectedCount and title LiveData, plus the colors of
 * the shared UI instance, to the send button, the checked view, the count text and tvFilterDate.
 * The dirty bits are: 0x1 selectAll, 0x2 dateFilter, 0x4 UI object, 0x8 selectedCount, 0x10 title, 0x20 view
 * model, 0x40 and 0x80 UI field changes, and 0x100 full refresh. Bits above 0x100 are only set
 * inside executeBindings to pick branches for one pass.
 */
public class FragmentPatientGroupSendBindingImpl extends FragmentPatientGroupSendBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The recycler view has an id but no binding expressions, so this entry places it at slot
        // 5 of the bindings array, where the constructor reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public FragmentPatientGroupSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 4 are the tagged views and index 5 is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentPatientGroupSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five observed sources, ids 0 to 4, that
        // onFieldChange dispatches.
        super(bindingComponent, root, 5
                , (android.widget.Button) bindings[4]
                , (android.widget.CheckedTextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Clears the layout tags that mapBindings used to find these views.
        this.sendButton.setTag(null);
        this.checkedView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every source mask tested in executeBindings, so setting only this
            // bit makes every read-and-write branch run.
            mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding has no child bindings, so its own flags are the only pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1698 is accepted. It is the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable does
        // not belong to this layout.
        if (1698 == variableId) {
            setViewModel((com.aldenex.medical.provider.patient_manager.patient.PatientGroupSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.patient_manager.patient.PatientGroupSendViewModel ViewModel) {
        // No null check. With a null view model, every getter branch in executeBindings uses null
        // LiveData and falls back to defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of each LiveData mask, so a new view model makes the next pass re-read
            // its LiveData and move the observers onto them. It is not part of 0x144, so the send
            // button tint is not recomputed by this alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id matches the index passed to updateLiveDataRegistration or
        // updateRegistration in executeBindings: 0 selectAll, 1 dateFilter, 2 UI, 3 selectedCount,
        // 4 title. Returning true asks for a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelection((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNames((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 3 :
                return onChangeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelection(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelection, int fieldId) {
        // For a LiveData source only field id 0, the whole value, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNames(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 means the UI object as a whole changed. Ids 159 and 1593 are single properties
     * mapped to 0x40 and 0x80. Any other property id returns false and causes no rebind.
     */
    private boolean onChangeUi(com.module.data.common.UI ViewModelUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one view model even if setViewModel runs at
        // the same time.
        PatientGroupSendViewModel viewModel = mViewModel;
        Integer viewModelUiColor;
        // 0x144 covers full refresh, the UI object itself and the 0x40 property. These are the
        // cases where the send button tint has to be read again.
        if ((dirtyFlags & 0x144L) != 0L) {
            UI ui = UI.getInstance();
            // Registers the singleton at local field 2, so its later changes reach onChangeUi.
            updateRegistration(2, ui);
            if (ui != null) {
                viewModelUiColor = ui.getColor();
            } else {
                viewModelUiColor = null;
            }
        } else {
            viewModelUiColor = null;
        }
        boolean selected;
        Drawable checkedDrawable;
        boolean namesMissing;
        String viewModelNamesGetValue;
        String countText;
        String viewModelTitleGetValue;
        // 0x1ff covers every source bit. When none is set, every value takes its default in the
        // final else branch.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // 0x1e5 covers everything that affects the checked view: selectAll, the UI object and
            // both UI property bits, the view model and full refresh.
            if ((dirtyFlags & 0x1e5L) != 0L) {
                LiveData viewModelSelection;
                if (viewModel != null) {
                    viewModelSelection = viewModel.getSelectAll();
                } else {
                    viewModelSelection = null;
                }
                updateLiveDataRegistration(0, viewModelSelection);
                // safeUnbox turns a missing or null Boolean into false, so no LiveData counts as
                // not selected.
                selected = ViewDataBinding.safeUnbox(viewModelSelection != null ? (Boolean) viewModelSelection.getValue() : null);
                // Bits above 0x100 record which branch this pass needs. 0x1000 means the selected
                // tint and 0x10000 the selected text color. Example: selectAll becomes true with
                // only 0x1 dirty; 0x1 is in both 0x165 and 0x1a5, so 0x1000 and 0x10000 are set
                // and the UI block below reads both colors.
                if ((dirtyFlags & 0x165L) != 0L) {
                    if (selected) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x121L) != 0L) {
                    dirtyFlags |= selected ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x1a5L) != 0L) {
                    if (selected) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // The drawable is fetched only when 0x121 (selectAll, view model or full refresh)
                // is dirty. Otherwise it stays null and is not applied.
                checkedDrawable = (dirtyFlags & 0x121L) != 0L
                        ? selected ? AppCompatResources.getDrawable(checkedView.getContext(), R.drawable.std_ic_circle_selected)
                        : AppCompatResources.getDrawable(checkedView.getContext(), R.drawable.std_ic_circle_normal) : null;
            } else {
                checkedDrawable = null;
                selected = false;
            }
            // 0x122 covers dateFilter, the view model and full refresh.
            long namesDirty = dirtyFlags & 0x122L;
            if (namesDirty != 0L) {
                LiveData viewModelNames;
                if (viewModel != null) {
                    viewModelNames = viewModel.getDateFilter();
                } else {
                    viewModelNames = null;
                }
                namesMissing = true;
                updateLiveDataRegistration(1, viewModelNames);
                if (viewModelNames != null) {
                    viewModelNamesGetValue = (String) viewModelNames.getValue();
                } else {
                    viewModelNamesGetValue = null;
                }
                // namesMissing stays true for a null or absent value; the write step below uses it
                // to blank the text.
                if (viewModelNamesGetValue != null) {
                    namesMissing = false;
                }
                if (namesDirty != 0L) {
                    dirtyFlags |= namesMissing ? 0x400L : 0x200L;
                }
            } else {
                namesMissing = false;
                viewModelNamesGetValue = null;
            }
            // 0x128 covers selectedCount, the view model and full refresh.
            if ((dirtyFlags & 0x128L) != 0L) {
                LiveData viewModelCount;
                if (viewModel != null) {
                    viewModelCount = viewModel.getSelectedCount();
                } else {
                    viewModelCount = null;
                }
                updateLiveDataRegistration(3, viewModelCount);
                Integer count = viewModelCount != null ? (Integer) viewModelCount.getValue() : null;
                // Resources.getString formats with String.format. For example, a count of 3 fills
                // the %d with 3, while a null count is unboxed to 0.
                countText = mboundView3.getResources().getString(R.string.already_select_patient_count_d, ViewDataBinding.safeUnbox(count));
            } else {
                countText = null;
            }
            // 0x130 covers title, the view model and full refresh.
            if ((dirtyFlags & 0x130L) != 0L) {
                LiveData viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                updateLiveDataRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = (String) viewModelTitle.getValue();
                } else {
                    viewModelTitleGetValue = null;
                }
            } else {
                viewModelTitleGetValue = null;
            }
        } else {
            // No source bit was dirty, so every computed value takes a default that the write
            // steps below skip.
            viewModelTitleGetValue = null;
            checkedDrawable = null;
            countText = null;
            namesMissing = false;
            viewModelNamesGetValue = null;
            selected = false;
        }
        // When the names are dirty, a null value becomes an empty string so the text view is
        // cleared rather than keeping stale text.
        long namesFlags = dirtyFlags & 0x122L;
        if (namesFlags != 0L) {
            if (namesMissing) {
                viewModelNamesGetValue = "";
            }
        } else {
            viewModelNamesGetValue = null;
        }
        Integer viewModelUiTextColor;
        // colors of the shared UI state are read only when the checked branch needs them
        if ((0x11000L & dirtyFlags) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(2, ui);
            // When the selected tint branch is chosen, this overwrites the color read in the first
            // UI block with a fresh read from the same singleton.
            if ((dirtyFlags & 0x1000L) != 0L && ui != null) {
                viewModelUiColor = ui.getColor();
            }
            if ((dirtyFlags & 0x10000L) != 0L && ui != null) {
                viewModelUiTextColor = ui.getTextColor();
            } else {
                viewModelUiTextColor = null;
            }
        } else {
            viewModelUiTextColor = null;
        }
        long checkedTintFlags = dirtyFlags & 0x165L;
        // Selected uses the UI color; unselected uses the std_ic_circle_normal_color resource.
        // Example: selectAll false gives the resource color whatever the UI object holds.
        Integer checkedTint = checkedTintFlags != 0L
                ? Integer.valueOf(selected ? viewModelUiColor.intValue()
                : ViewDataBinding.getColorFromResource(checkedView, R.color.std_ic_circle_normal_color)) : null;
        long textColorFlags = dirtyFlags & 0x1a5L;
        // The same choice for text color: the UI text color when selected, color_gray_99
        // otherwise. The result is 0 when the mask is clean, and it is then not applied.
        int checkedTextColor = textColorFlags != 0L
                ? ViewDataBinding.safeUnbox(Integer.valueOf(selected ? viewModelUiTextColor.intValue()
                : ViewDataBinding.getColorFromResource(checkedView, R.color.color_gray_99))) : 0;
        // setBackgroundTintList exists only from API 21, so older devices skip the tint.
        if ((dirtyFlags & 0x144L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.sendButton.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelUiColor));
        }
        if ((dirtyFlags & 0x130L) != 0L) {
            // The send button's label comes from the title LiveData.
            TextViewBindingAdapter.setText(this.sendButton, viewModelTitleGetValue);
        }
        if (checkedTintFlags != 0L) {
            ViewBindingAdapters.setDrawableTint(this.checkedView, checkedTint);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            // The checked state and its start drawable are updated together, under the same mask
            // that chose the drawable.
            this.checkedView.setChecked(selected);
            TextViewBindingAdapter.setDrawableStart(this.checkedView, checkedDrawable);
        }
        if (textColorFlags != 0L) {
            this.checkedView.setTextColor(checkedTextColor);
        }
        if ((dirtyFlags & 0x128L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, countText);
        }
        // tvFilterDate shows the date filter value, or an empty string when it is null.
        if (namesFlags != 0L) {
            TextViewBindingAdapter.setText(this.textView, viewModelNamesGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
