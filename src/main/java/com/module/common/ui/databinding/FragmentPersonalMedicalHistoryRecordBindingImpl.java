/*
 * Binds PersonalMedicalHistoryRecordViewModel LiveData and the UI singleton's tint to a scrollable
 * form with two text fields, an icon, a caption and a record list. Change callbacks only set bits
 * in mDirtyFlags. executeBindings takes and clears those bits under the lock, registers again each
 * LiveData it reads and updates just the views whose bits are set. Two text views are bound both
 * ways: text watchers attached on a full invalidate send edits through the inverse listeners into
 * the display comment and display name LiveData, and changes to those reach the views on the next
 * pass.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.patient.medical_history_record.PersonalMedicalHistoryRecordViewModel;
import com.module.data.common.UI;

import colorbinding.ShapeDrawables;
import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Bits of mDirtyFlags: 0x1 tint, 0x2 getHint, 0x4 getDisplayComment, 0x8 getHasResult, 0x10
 * getDisplayName, 0x20 view model, 0x40 color, 0x80 full invalidate. 0x100 and 0x200 are set only
 * inside executeBindings, depending on whether the display name is null.
 */
public class FragmentPersonalMedicalHistoryRecordBindingImpl extends FragmentPersonalMedicalHistoryRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id-only views, so mapBindings fills the slots from
        // tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Inverse Binding Event Handlers
    public InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when nameInput's text changes and pushes the text into getDisplayComment(). With no
        // view model or a null LiveData, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDisplayComment().getValue()
            //         is viewModel.getDisplayComment().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            PersonalMedicalHistoryRecordViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.getDisplayComment()
                MutableLiveData<String> viewModelM1DisplayComment1 = viewModel.getDisplayComment();

                if (viewModelM1DisplayComment1 != null) {
                    viewModelM1DisplayComment1.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works the same way for hintText, whose text goes into getDisplayName().
     */
    public InverseBindingListener hintTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDisplayName().getValue()
            //         is viewModel.getDisplayName().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(hintText);
            // localize variables for thread safety
            PersonalMedicalHistoryRecordViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.getDisplayName()
                MutableLiveData<String> viewModelM1DisplayName1 = viewModel.getDisplayName();

                if (viewModelM1DisplayName1 != null) {
                    viewModelM1DisplayName1.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * The caption view in slot 2, whose visibility follows the same value as recordList.
     */
    @NonNull
    public final TextView mboundView2;

    public FragmentPersonalMedicalHistoryRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 scroll root, 1 hintText, 2 caption, 3 record list, 4 icon, 5 nameInput, 6
        // headerText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentPersonalMedicalHistoryRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches the observer ids 0–4 that onFieldChange handles.
        super(bindingComponent, root, 5
                , (EditText) bindings[5]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[3]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        this.nameInput.setTag(null);
        this.iconView.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recordList.setTag(null);
        this.scrollContainer.setTag(null);
        this.headerText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Turns the starting flags of -1 into 0x80, which also reaches the block that attaches the
        // text watchers.
        invalidateAll();
    }

    /**
     * uiTint sets 0x1 and uiColor sets 0x40; both feed the tint and cursor mask 0xc1. Other
     * properties are ignored.
     */
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == BR.uiTint) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.uiColor) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, the getDisplayComment LiveData, marking 0x4 on BR._all.
     */
    private boolean onNameChanged(MutableLiveData<String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 3, the getHasResult LiveData, marking 0x8 on BR._all.
     */
    public final boolean onStatusChanged(MutableLiveData<Boolean> Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 4, the getDisplayName LiveData, marking 0x10 on BR._all.
     */
    public final boolean onHintChanged(MutableLiveData<String> Hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, the getHint LiveData, marking 0x2 on BR._all.
     */
    public final boolean onVisibleChanged(MutableLiveData<Boolean> Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes made during the pass set new
        // bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PersonalMedicalHistoryRecordViewModel viewModel = mViewModel;
        Integer uiTint;
        GradientDrawable uiTintCursorDrawable;
        // 0xc1 means invalidate, uiColor or uiTint. The tint colours the header background and is
        // also built into a cursor drawable.
        if ((dirtyFlags & 0xc1L) != 0L) {
            // read UI.getInstance()
            UI ui = UI.getInstance();
            updateRegistration(0, ui);

            // read ui.getUiTint()
            if (ui != null) {
                uiTint = ui.getUiTint();
            } else {
                uiTint = null;
            }
            // The cursor is a shape filled with the tint, with a width taken from R.dimen.dp_2. A
            // null builder at either step leaves the drawable null.
            ShapeDrawables.Builder builderUiTint = ShapeDrawables.builder().color(uiTint);
            ShapeDrawables.Builder builderUiTintDimenDpResourcesC;
            if (builderUiTint != null) {
                builderUiTintDimenDpResourcesC = builderUiTint.width(nameInput.getResources().getDimension(R.dimen.dp_2));
            } else {
                builderUiTintDimenDpResourcesC = null;
            }
            if (builderUiTintDimenDpResourcesC != null) {
                uiTintCursorDrawable = builderUiTintDimenDpResourcesC.build();
            } else {
                uiTintCursorDrawable = null;
            }
        } else {
            uiTint = null;
            uiTintCursorDrawable = null;
        }
        boolean viewModelHintGetValue;
        String viewModelDisplayCommentGetValue;
        boolean viewModelSubtitleGetValue;
        String viewModelDisplayNameGetValue;
        int displayNameGravity;
        // 0xbe covers the view-model inputs. Each LiveData is read and registered again only when
        // its own bit, the view-model bit or the invalidate bit is set.
        if ((dirtyFlags & 0xbeL) != 0L) {
            if ((dirtyFlags & 0xa2L) != 0L) {
                LiveData<Boolean> viewModelHint;
                if (viewModel != null) {
                    // read viewModel.getHint()
                    viewModelHint = viewModel.getHint();
                } else {
                    viewModelHint = null;
                }
                updateLiveDataRegistration(1, viewModelHint);

                // A null LiveData or value unboxes to false, which hides the icon.
                viewModelHintGetValue = ViewDataBinding.safeUnbox(viewModelHint != null ? viewModelHint.getValue() : null);
            } else {
                viewModelHintGetValue = false;
            }
            if ((dirtyFlags & 0xa4L) != 0L) {
                LiveData<String> viewModelDisplayComment;
                if (viewModel != null) {
                    // read viewModel.getDisplayComment()
                    viewModelDisplayComment = viewModel.getDisplayComment();
                } else {
                    viewModelDisplayComment = null;
                }
                updateLiveDataRegistration(2, viewModelDisplayComment);

                if (viewModelDisplayComment != null) {
                    viewModelDisplayCommentGetValue = viewModelDisplayComment.getValue();
                } else {
                    viewModelDisplayCommentGetValue = null;
                }
            } else {
                viewModelDisplayCommentGetValue = null;
            }
            if ((dirtyFlags & 0xa8L) != 0L) {
                LiveData<Boolean> viewModelSubtitle;
                if (viewModel != null) {
                    // read viewModel.getHasResult() (the family relations to pick show for a family history record)
                    viewModelSubtitle = viewModel.getHasResult();
                } else {
                    viewModelSubtitle = null;
                }
                updateLiveDataRegistration(3, viewModelSubtitle);

                // False hides both the caption and the record list.
                viewModelSubtitleGetValue = ViewDataBinding.safeUnbox(viewModelSubtitle != null ? viewModelSubtitle.getValue() : null);
            } else {
                viewModelSubtitleGetValue = false;
            }
            if ((dirtyFlags & 0xb0L) != 0L) {
                LiveData<String> viewModelDisplayName;
                if (viewModel != null) {
                    // read viewModel.getDisplayName()
                    viewModelDisplayName = viewModel.getDisplayName();
                } else {
                    viewModelDisplayName = null;
                }
                updateLiveDataRegistration(4, viewModelDisplayName);

                if (viewModelDisplayName != null) {
                    viewModelDisplayNameGetValue = viewModelDisplayName.getValue();
                } else {
                    viewModelDisplayNameGetValue = null;
                }

                // read (viewModel.getDisplayName().getValue()) == (null)
                boolean viewModelDisplayNameNull = viewModelDisplayNameGetValue == null;
                // The derived bit records whether the name is null: 0x200 when null, 0x100
                // otherwise.
                if ((dirtyFlags & 0xb0L) != 0L) {
                    if (viewModelDisplayNameNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // empty name is centered, otherwise aligned to the start
                displayNameGravity = viewModelDisplayNameNull ? Gravity.CENTER : Gravity.START;
            } else {
                viewModelDisplayNameGetValue = null;
                displayNameGravity = 0;
            }
        } else {
            viewModelDisplayNameGetValue = null;
            viewModelDisplayCommentGetValue = null;
            viewModelSubtitleGetValue = false;
            viewModelHintGetValue = false;
            displayNameGravity = 0;
        }
        if ((dirtyFlags & 0xa4L) != 0L) {
            // Runs only on comment, view-model or invalidate bits. TextViewBindingAdapter.setText
            // skips text equal to what is shown, so the round trip through the inverse listener
            // settles instead of looping.
            TextViewBindingAdapter.setText(this.nameInput, viewModelDisplayCommentGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // api target 29
            if (ViewDataBinding.getBuildSdkInt() >= 29) {
                // setTextCursorDrawable exists only from API 29; below that the cursor is left
                // unchanged.
                this.nameInput.setTextCursorDrawable(uiTintCursorDrawable);
            }
            // api target 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // Background tint lists need API 21.
                this.headerText.setBackgroundTintList(Converters.convertColorToColorStateList(uiTint));
            }
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // Watchers are attached only on a full invalidate, so one invalidateAll sets them once
            // rather than on every value change.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.hintText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, hintTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa2L) != 0L) {
            // The icon's visibility follows getHint.
            ViewBindingAdapters.setVisible(this.iconView, viewModelHintGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0L) {
            ViewBindingAdapters.setVisible(this.mboundView2, viewModelSubtitleGetValue);
            ViewBindingAdapters.setVisible(this.recordList, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0L) {
            // Gravity is set before the text, so a name that becomes null is centered in the same
            // pass that clears it.
            this.hintText.setGravity(displayNameGravity);
            TextViewBindingAdapter.setText(this.hintText, viewModelDisplayNameGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this binding's flags count.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone reaches each update block, including the watcher setup.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((PersonalMedicalHistoryRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalMedicalHistoryRecordViewModel ViewModel) {
        // Sets 0x20, which is in each view-model mask (0xa2, 0xa4, 0xa8, 0xb0), then notifies
        // observers and schedules a pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations in executeBindings: 0 UI, 1 getHint, 2 getDisplayComment, 3
        // getHasResult, 4 getDisplayName.
        switch (localFieldId) {
            case 0: {
                return onUiChanged((UI) object, fieldId);
            }
            case 1: {
                return onVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onNameChanged((MutableLiveData<String>) object, fieldId);
            }
            case 3: {
                return onStatusChanged((MutableLiveData<Boolean>) object, fieldId);
            }
            case 4: {
                return onHintChanged((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }
}
