/*
 * Binds the bottom row of an appointment survey. A check-box image takes its drawable and its tint
 * from the checked flag, while a container and a text view follow the view model's answer
 * LiveData. Setters and change callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits and updates only the views whose inputs
 * changed. The tint also follows the shared UI object's color; that object is registered as local
 * field 0 only in passes where checked is true, and the answer LiveData is observed as local field
 * 1.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.appointment.AppointmentSurveyViewModel;
import com.module.data.common.UI;

import com.module.entities.BR;

public class AppointmentSurveyDetailBottomBindingImpl extends AppointmentSurveyDetailBottomBinding  {

    /**
     * Both tables are null, so mapBindings finds the four views only through their binding tags,
     * and there are no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set. The bits are 0x1 for the UI object, 0x2 for the answer LiveData,
     * 0x4 for checked, 0x8 for viewModel, 0x10 for the UI color and 0x20 for a full rebind; 0x40
     * to 0x800 are branch bits that only executeBindings sets, on its local copy.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView2;

    public AppointmentSurveyDetailBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root LinearLayout, 1 is container, 2 is
        // the image and 3 is the submit text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AppointmentSurveyDetailBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the UI object and 1 for the answer
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.container.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the initial, still unset variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of all three masks tested in executeBindings (0x35, 0x24 and 0x2a),
                // so the next pass recomputes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is left, including one set by a setter that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than checked and viewModel, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AppointmentSurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x4 is in masks 0x35 and 0x24, so changing checked rebinds the drawable and the
            // tint but not the answer views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AppointmentSurveyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x2a, so a new view model makes the next pass read its
            // answer LiveData again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeLiveData((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // A whole-object change (BR._all) sets 0x1 and a color change sets 0x10; both are in mask
        // 0x35, so only the tint is recomputed, and any other property is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLiveData(MutableLiveData<java.lang.String> LiveData, int fieldId) {
        // A change to the LiveData value arrives as BR._all and sets 0x2, which is in mask 0x2a.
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
        // Copying and clearing under the lock means bits set by setters during this pass survive
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAnswerVisibility = 0;
        boolean checked = mChecked;
        Drawable checkedDrawable = null;
        AppointmentSurveyViewModel viewModel = mViewModel;
        java.lang.Integer uiColor = null;
        java.lang.String viewModelAnswerGetValue = null;
        boolean viewModelAnswerNotEmpty = false;
        java.lang.Integer tintColor = null;
        LiveData<java.lang.String> viewModelAnswer = null;

        // The branch bits record which way checked goes in this pass: 0x80 or 0x40 for the tint,
        // 0x800 or 0x400 for the drawable. Only 0x80 is tested later, to decide whether the UI
        // color must be read.
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x35L) != 0) {
                if (checked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (checked) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                // read checked ? @drawable/std_ic_rect_checked : @drawable/std_ic_rect_normal
                checkedDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), (checked) ? (R.drawable.std_ic_rect_checked) : (R.drawable.std_ic_rect_normal));
            }
        }
        // For example, a new view model sets 0x8, so its answer LiveData is read and registered
        // again. A null view model or a null value gives null text, a false empty check and a GONE
        // container.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.answer
                    viewModelAnswer = viewModel.getAnswer();
                }
                // Registering on every pass points local field 1 at the current LiveData, so later
                // value changes reach onChangeLiveData; a null argument leaves no LiveData
                // observed in that slot.
                updateLiveDataRegistration(1, viewModelAnswer);

                if (viewModelAnswer != null) {
                    // read viewModel.answer.getValue()
                    viewModelAnswerGetValue = viewModelAnswer.getValue();
                }

                // TextUtils.isEmpty treats both null and "" as empty.
                viewModelAnswerNotEmpty = !TextUtils.isEmpty(viewModelAnswerGetValue);
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModelAnswerNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // the answer row is shown only when an answer is present
            viewModelAnswerVisibility = (viewModelAnswerNotEmpty) ? (View.VISIBLE) : (View.GONE);
        }
        // Reached only when checked is true, so the UI singleton is read and registered as local
        // field 0 only then; when checked is false, uiColor stays null and is not used.
        if ((dirtyFlags & 0x80L) != 0) {
                UI ui = UI.getInstance();
                updateRegistration(0, ui);
                if (ui != null) {
                    uiColor = ui.getColor();
                }
        }
        // With checked true the tint is the UI color, which is null if UI.getInstance() returned
        // null; with checked false it is the std_ic_rect_normal_color resource.
        if ((dirtyFlags & 0x35L) != 0) {
            // read checked ? ui.color : @color/std_ic_rect_normal_color
            tintColor = (checked) ? (uiColor) : (ViewDataBinding.getColorFromResource(mboundView2, R.color.std_ic_rect_normal_color));
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.container.setVisibility(viewModelAnswerVisibility);
            // The answer string becomes the text of submitButton, and the same value decides the
            // container's visibility.
            TextViewBindingAdapter.setText(this.submitButton, viewModelAnswerGetValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, checkedDrawable);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // ImageView.setImageTintList exists only from API 21, so older builds keep the
            // drawable untinted.
            if (getBuildSdkInt() >= 21) {

                this.mboundView2.setImageTintList(Converters.convertColorToColorStateList(tintColor));
            }
        }
    }
}
