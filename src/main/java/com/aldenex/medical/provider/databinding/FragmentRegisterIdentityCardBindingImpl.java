/*
 * Binds the identity-card registration screen to a RegisterViewModel: the two card images, the
 * text input, the validity-period line and the shared UI colours. Observers of the view model's
 * LiveData and of the UI singleton set bits in mDirtyFlags through onFieldChange. setViewModel and
 * invalidateAll also set bits and request a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views whose masks overlap them. The input field is
 * two-way: LiveData changes are written into the field, and edits flow back into the view model
 * through the inverse listener.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.baoyachi.stepview.HorizontalStepView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.module.data.common.UI;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.account.register.RegisterViewModel;

import colorbinding.ViewBindingAdapters;

import api.UserSession;

public class FragmentRegisterIdentityCardBindingImpl extends FragmentRegisterIdentityCardBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 7–10. These views are found by id rather than by binding
        // tag, and no expression in executeBindings uses them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_view, 7);
        sViewsWithIds.put(R.id.tv_id_card_upload_text, 8);
        sViewsWithIds.put(R.id.tv_id_card_text, 9);
        sViewsWithIds.put(R.id.tv_id_card_valid_time_text, 10);
    }
    // Writes the edited text back into the view model's input text.
    public InverseBindingListener inputEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read as a String, so the LiveData receives the field's current text as a
            // plain string.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEditText);
            RegisterViewModel viewModel = FragmentRegisterIdentityCardBindingImpl.this.viewModel;
            // If there is no view model, or it has no input LiveData, the edit is dropped and
            // nothing is stored.
            if (viewModel != null) {
                MutableLiveData viewModelInputText = viewModel.getInputText();
                if (viewModelInputText != null) {
                    viewModelInputText.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Each source owns one bit: 0x1 face image, 0x2 input text, 0x4 emblem image, 0x8 UI object,
     * 0x10 valid-time end, 0x20 valid-time start, 0x40 view model, 0x80 and 0x100 two UI
     * properties, and 0x200 full invalidation. Bits 0x400–0x2000 are only set on the local copy
     * inside executeBindings, where they choose branches. The start value of -1 marks everything
     * dirty until the constructor's invalidateAll narrows it to 0x200.
     */
    public long mDirtyFlags = -1L;

    public final FrameLayout mboundView0;

    public FragmentRegisterIdentityCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array with the layout's bound views, which the other
        // constructor then hands out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterIdentityCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed sources, matching slots 0–5 handled in onFieldChange.
        super(bindingComponent, root, 6
            , (TextView) bindings[6]
            , (EditText) bindings[3]
            , (RoundedImageView) bindings[1]
            , (RoundedImageView) bindings[2]
            , (HorizontalStepView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        // The binding tags used to find these views are cleared once the views are captured.
        this.submitButton.setTag(null);
        this.inputEditText.setTag(null);
        this.frontImageView.setTag(null);
        this.backImageView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.agreementText.setTag(null);
        this.timeLabel.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings fill every view and install the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x200 is part of every mask in
                // executeBindings and so on its own forces every view to be rebound.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including a branch bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 1698 is accepted. Any other id returns false, so the caller can tell the
            // variable was not taken.
            if (1698 == variableId) {
                setViewModel((RegisterViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(RegisterViewModel ViewModel) {
        // The field is set before the flag so that the rebind reads the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in the mask of every value taken from the view model. The UI colours do not
            // use it because they come from UI.getInstance().
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding itself are told that the view model variable changed.
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration and updateLiveDataRegistration calls in
        // executeBindings: 0 face image, 1 input text, 2 emblem image, 3 UI, 4 valid-time end, 5
        // valid-time start.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdCardFaceImage((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelInputText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIdCardEmblemImage((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelUi((UI) object, fieldId);
            case 4 :
                return onChangeViewModelValidTimeEnd((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelValidTimeStart((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIdCardFaceImage(MutableLiveData ViewModelIdCardFaceImage, int fieldId) {
        // fieldId 0 means the whole observed value changed. Any other id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInputText(MutableLiveData ViewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIdCardEmblemImage(MutableLiveData ViewModelIdCardEmblemImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUi(UI ViewModelUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Any other UI property returns false and causes no rebind.
        return false;
    }
    public final boolean onChangeViewModelValidTimeEnd(MutableLiveData ViewModelValidTimeEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelValidTimeStart(MutableLiveData ViewModelValidTimeStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = this.viewModel;
        Integer viewModelUiBackgroundTint;
        int viewModelUiTextColor;
        // 0x388 is any UI bit or a full invalidation. Registering slot 3 keeps the UI singleton
        // observed.
        if ((dirtyFlags & 0x388L) != 0) {
            UI viewModelUi = UI.getInstance();
            updateRegistration(3, viewModelUi);
            if ((dirtyFlags & 0x288L) != 0 && viewModelUi != null) {
                viewModelUiBackgroundTint = viewModelUi.getBackgroundTint();
            }
            else {
                viewModelUiBackgroundTint = null;
            }
            // safeUnbox turns a missing colour into 0.
            viewModelUiTextColor = (dirtyFlags & 0x308L) != 0 ? ViewDataBinding.safeUnbox(viewModelUi != null ? viewModelUi.getTextColor() : null) : 0;
        }
        else {
            viewModelUiTextColor = 0;
            viewModelUiBackgroundTint = null;
        }
        String userSessionGetInstanceGetToken;
        // The session token is read only when an image may be reloaded (0x241 or 0x244), that is,
        // on an image change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x245L) != 0) {
            userSessionGetInstanceGetToken = UserSession.getInstance().getToken();
        }
        else {
            userSessionGetInstanceGetToken = null;
        }
        String viewModelIdCardFaceImageValue;
        String viewModelInputTextValue;
        String viewModelIdCardEmblemImageValue;
        String viewModelValidTimeStartValue;
        boolean viewModelValidTimeStartNotEmpty;
        // 0x277 covers every bit that comes from the view model, so the block is skipped when only
        // UI bits are set.
        if ((dirtyFlags & 0x277L) != 0) {
            if ((dirtyFlags & 0x241L) != 0) {
                LiveData viewModelIdCardFaceImage;
                if (viewModel != null) {
                    viewModelIdCardFaceImage = viewModel.getIdCardFaceImage();
                }
                else {
                    viewModelIdCardFaceImage = null;
                }
                // Slot 0 is re-pointed at whatever LiveData the current view model returns, so a
                // new view model's image is what gets observed.
                updateLiveDataRegistration(0, viewModelIdCardFaceImage);
                if (viewModelIdCardFaceImage != null) {
                    viewModelIdCardFaceImageValue = (String) viewModelIdCardFaceImage.getValue();
                }
                else {
                    viewModelIdCardFaceImageValue = null;
                }
            }
            else {
                viewModelIdCardFaceImageValue = null;
            }
            if ((dirtyFlags & 0x242L) != 0) {
                LiveData viewModelInputText;
                if (viewModel != null) {
                    viewModelInputText = viewModel.getInputText();
                }
                else {
                    viewModelInputText = null;
                }
                updateLiveDataRegistration(1, viewModelInputText);
                if (viewModelInputText != null) {
                    viewModelInputTextValue = (String) viewModelInputText.getValue();
                }
                else {
                    viewModelInputTextValue = null;
                }
            }
            else {
                viewModelInputTextValue = null;
            }
            if ((dirtyFlags & 0x244L) != 0) {
                LiveData viewModelIdCardEmblemImage;
                if (viewModel != null) {
                    viewModelIdCardEmblemImage = viewModel.getIdCardEmblemImage();
                }
                else {
                    viewModelIdCardEmblemImage = null;
                }
                updateLiveDataRegistration(2, viewModelIdCardEmblemImage);
                if (viewModelIdCardEmblemImage != null) {
                    viewModelIdCardEmblemImageValue = (String) viewModelIdCardEmblemImage.getValue();
                }
                else {
                    viewModelIdCardEmblemImageValue = null;
                }
            }
            else {
                viewModelIdCardEmblemImageValue = null;
            }
            // The start is reread when either date, the view model or everything changes, because
            // the range text depends on both dates.
            long validTimeStartFlags = dirtyFlags & 0x270L;
            if (validTimeStartFlags != 0) {
                LiveData viewModelValidTimeStart;
                if (viewModel != null) {
                    viewModelValidTimeStart = viewModel.getValidTimeStart();
                }
                else {
                    viewModelValidTimeStart = null;
                }
                updateLiveDataRegistration(5, viewModelValidTimeStart);
                if (viewModelValidTimeStart != null) {
                    viewModelValidTimeStartValue = (String) viewModelValidTimeStart.getValue();
                }
                else {
                    viewModelValidTimeStartValue = null;
                }
                // TextUtils.isEmpty treats both null and "" as empty.
                viewModelValidTimeStartNotEmpty = !TextUtils.isEmpty(viewModelValidTimeStartValue);
                if (validTimeStartFlags != 0) {
                    if (viewModelValidTimeStartNotEmpty) {
                            // 0x2000 gates reading the end below. With an empty start, the end is
                            // neither read nor registered in this pass.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            else {
                viewModelValidTimeStartValue = null;
                viewModelValidTimeStartNotEmpty = false;
            }
        }
        else {
            viewModelIdCardFaceImageValue = null;
            viewModelValidTimeStartValue = null;
            viewModelValidTimeStartNotEmpty = false;
            viewModelIdCardEmblemImageValue = null;
            viewModelInputTextValue = null;
        }
        LiveData viewModelValidTimeEnd;
        String viewModelValidTimeEndValue;
        boolean viewModelValidTimeBothNotEmpty;
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                viewModelValidTimeEnd = viewModel.getValidTimeEnd();
            }
            else {
                viewModelValidTimeEnd = null;
            }
            updateLiveDataRegistration(4, viewModelValidTimeEnd);
            if (viewModelValidTimeEnd != null) {
                viewModelValidTimeEndValue = (String) viewModelValidTimeEnd.getValue();
            }
            else {
                viewModelValidTimeEndValue = null;
            }
            // At this point the flag holds only whether the end is non-empty. The start check
            // below folds into it.
            viewModelValidTimeBothNotEmpty = !TextUtils.isEmpty(viewModelValidTimeEndValue);
        }
        else {
            viewModelValidTimeEnd = null;
            viewModelValidTimeBothNotEmpty = false;
            viewModelValidTimeEndValue = null;
        }
        long validTimeRangeFlags = dirtyFlags & 0x270L;
        if (validTimeRangeFlags != 0) {
            // An empty start forces the combined result to false whatever the end holds.
            if (!viewModelValidTimeStartNotEmpty) {
                viewModelValidTimeBothNotEmpty = false;
            }
            if (validTimeRangeFlags != 0) {
                if (viewModelValidTimeBothNotEmpty) {
                        // 0x800 means both dates are present and the range string is built. 0x400
                        // means it is not.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            viewModelValidTimeBothNotEmpty = false;
        }
        String viewModelValidTimeRange;
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                viewModelValidTimeEnd = viewModel.getValidTimeEnd();
            }
            updateLiveDataRegistration(4, viewModelValidTimeEnd);
            // For start "X" and end "Y" the result is "X - Y". The end is read again from the
            // LiveData when one exists.
            String viewModelValidTimeStartSeparator = viewModelValidTimeStartValue + " - ";
            viewModelValidTimeRange = viewModelValidTimeStartSeparator + (viewModelValidTimeEnd != null ? (String) viewModelValidTimeEnd.getValue() : viewModelValidTimeEndValue);
        }
        else {
            viewModelValidTimeRange = null;
        }
        long validTimeTextFlags = dirtyFlags & 0x270L;
        if (validTimeTextFlags != 0) {
            // If either date is empty, the range becomes "", so the agreement text is cleared
            // rather than left stale.
            if (!viewModelValidTimeBothNotEmpty) {
                viewModelValidTimeRange = "";
            }
        }
        else {
            viewModelValidTimeRange = null;
        }
        // View.setBackgroundTintList exists only from API 21. The submit button and the time label
        // share one tint.
        if ((dirtyFlags & 0x288L) != 0 && getBuildSdkInt() >= 21) {
            this.submitButton.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelUiBackgroundTint));
            this.timeLabel.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelUiBackgroundTint));
        }
        if ((dirtyFlags & 0x242L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This keeps the edit → LiveData → field round trip from looping.
            TextViewBindingAdapter.setText(this.inputEditText, viewModelInputTextValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The watcher is attached only on a full invalidation (0x200), so one listener is
            // installed per invalidateAll rather than one per rebind.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inputEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // Each image passes the token and a default drawable. The front slot uses the face
            // placeholder and the back slot uses the emblem placeholder.
            ViewBindingAdapters.loadImage(this.frontImageView, viewModelIdCardFaceImageValue, null, null, userSessionGetInstanceGetToken, AppCompatResources.getDrawable(frontImageView.getContext(), R.drawable.icon_default_idcard_face), false, false);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            ViewBindingAdapters.loadImage(this.backImageView, viewModelIdCardEmblemImageValue, null, null, userSessionGetInstanceGetToken, AppCompatResources.getDrawable(backImageView.getContext(), R.drawable.icon_default_national_emblem), false, false);
        }
        if (validTimeTextFlags != 0) {
            // The agreement text shows the built range, or "" when a date is missing.
            TextViewBindingAdapter.setText(this.agreementText, viewModelValidTimeRange);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The time label's text colour follows the UI singleton. A missing colour was unboxed
            // to 0 above.
            this.timeLabel.setTextColor(viewModelUiTextColor);
        }
    }

    /**
     * The value is only stored here. No dirty bit is set and no rebind is requested.
     */
    public void setValidTime(String validTime) {
        this.mValidTime = validTime;
    }
}
