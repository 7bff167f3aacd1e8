/*
 * Binds the create-feedback screen's views to a FeedbackViewModel, a SelectFeedbackVisitViewModel,
 * a checked flag, the shared UI colour object and the user's role. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, reads the view models and LiveData values they point to, and writes only the views whose
 * inputs changed. Observed LiveData and observable objects are re-registered in numbered slots on
 * each pass, and onFieldChange maps those slots back to dirty bits. The two EditTexts write user
 * input back into the view model through inverse listeners, and the included visit-item binding is
 * driven and flushed from the same pass.
 */
package com.module.common.ui.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.data.common.UI;
import com.module.data.databinding.ItemVisitPatientFeedbackBinding;
import com.module.data.model.patient.feedback.ItemFeedbackType;
import com.module.data.model.patient.feedback.ItemFeedbackVisit;
import com.module.util.CollectionUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

import java.util.List;

public class FragmentCreateFeedbackBindingImpl extends FragmentCreateFeedbackBinding {

    /**
     * Include table for mapBindings, filled in the static block below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to binding slots 14 to 19.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView2;
    @NonNull
    public final LinearLayout typeLayout2;
    @NonNull
    public final ItemVisitPatientFeedbackBinding visitItemBinding;
    /**
     * Bits 0 to 9 match local observable slots 0 to 9. 0x400, 0x800 and 0x1000 are the three
     * variables. 0x2000 and 0x4000 are property-specific changes, and 0x8000 means full rebind.
     * Bits above 0x8000 only occur in the local copy inside executeBindings, where they record
     * branch choices. The starting value of -1 is replaced by 0x8000 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentCreateFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into a 20-slot array, indices 0 to 19, using the layout's
        // binding tags plus sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public FragmentCreateFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots, 0 to 9, that executeBindings registers
        // and onFieldChange dispatches on.
        super(bindingComponent, root, 10
                , (android.widget.TextView) bindings[1]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[9]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[17]
                , (androidx.core.widget.NestedScrollView) bindings[14]
                , (com.module.customview.std.AddImageRecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[11]
        );
        // Clearing the tags that mapBindings used to find these views leaves the views free for
        // other tag use.
        this.doneButton.setTag(null);
        this.contentEdit.setTag(null);
        this.contactEdit.setTag(null);
        this.imageLayout.setTag(null);
        this.videoLayout.setTag(null);
        this.typeLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.typeLayout2 = (android.widget.LinearLayout) bindings[6];
        this.typeLayout2.setTag(null);
        this.visitItemBinding = (com.module.data.databinding.ItemVisitPatientFeedbackBinding) bindings[13];
        // Registers the included binding as a child so it follows this binding's lifecycle.
        setContainedBinding(this.visitItemBinding);
        this.visitInfoLayout = (android.widget.LinearLayout) bindings[8];
        this.visitInfoLayout.setTag(null);
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits inside the view at binding index 7, the second FrameLayout passed to
        // super, and its binding object is stored in slot 13.
        sIncludes.setIncludes(7, new String[]{"item_visit_patient_feedback"}, new int[]{13}, new int[]{com.module.data.R.layout.item_visit_patient_feedback});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_scroll_view, 14);
        sViewsWithIds.put(R.id.rv_category, 15);
        sViewsWithIds.put(R.id.tvFeedbackVisitContent, 16);
        sViewsWithIds.put(R.id.llFeedbackContent, 17);
        sViewsWithIds.put(R.id.recyclerImages, 18);
        sViewsWithIds.put(R.id.tvImagesHint, 19);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use. The included binding is checked
        // outside the lock, and either source makes the result true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (visitItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them. Every mask tested in
            // executeBindings includes 0x8000, so a full pass recomputes and rewrites every bound
            // view.
            mDirtyFlags = 0x8000L;
        }
        visitItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.feedbackViewModel == variableId) {
            setFeedbackViewModel((com.module.common.ui.user.feedback.FeedbackViewModel) variable);
        } else if (BR.visitViewModel == variableId) {
            setVisitViewModel((com.module.common.ui.user.feedback.SelectFeedbackVisitViewModel) variable);
        } else if (BR.checked == variableId) {
            setChecked((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedbackViewModel(@Nullable com.module.common.ui.user.feedback.FeedbackViewModel FeedbackViewModel) {
        // Each setter stores the value, sets its own dirty bit under the lock, notifies observers
        // of this binding and schedules executeBindings. No views are touched here.
        this.feedbackViewModel = FeedbackViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.feedbackViewModel);
        super.requestRebind();
    }

    @Override
    public void setVisitViewModel(@Nullable com.module.common.ui.user.feedback.SelectFeedbackVisitViewModel SelectFeedbackVisitViewModel) {
        this.visitViewModel = SelectFeedbackVisitViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.visitViewModel);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void  setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so its LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        visitItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those passed to updateRegistration and updateLiveDataRegistration
        // in executeBindings. For example, slot 1 holds the reason LiveData, slot 4 the
        // feedback-type LiveData, slot 7 the submitting LiveData and slot 0 the ItemFeedbackType
        // value. A true result asks the framework for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onTypeChange((com.module.data.model.patient.feedback.ItemFeedbackType) object, fieldId);
            case 1:
                return onTitleChange((MutableLiveData) object, fieldId);
            case 2:
                return onContactTextChange((MutableLiveData) object, fieldId);
            case 3:
                return onUiChange((com.module.data.common.UI) object, fieldId);
            case 4:
                return onContentChange((MutableLiveData) object, fieldId);
            case 5:
                return onImagesChange((MutableLiveData) object, fieldId);
            case 6:
                return onSubmitChange((MutableLiveData) object, fieldId);
            case 7:
                return onEnabledChange((MutableLiveData) object, fieldId);
            case 8:
                return onVisitDataChange((MutableLiveData) object, fieldId);
            case 9:
                return onVisitChange((com.module.data.model.patient.feedback.ItemFeedbackVisit) object, fieldId);
        }
        return false;
    }

    public final boolean onTypeChange(com.module.data.model.patient.feedback.ItemFeedbackType Type, int fieldId) {
        // A whole-object change sets 0x1. A change to only visitInfoEnabled sets 0x2000, which is
        // tested by the 0xaf11 and 0xa411 masks.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.visitInfoEnabled) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChange(MutableLiveData TitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onContactTextChange(MutableLiveData contactTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChange(@Nullable com.module.data.common.UI Ui, int fieldId) {
        // A whole-object change sets 0x8. A titleTextColor change sets 0x4000, which falls in the
        // 0xc008 mask that reloads the green tint.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.titleTextColor) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContentChange(MutableLiveData ContentLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onImagesChange(MutableLiveData ImagesLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubmitChange(MutableLiveData SubmitLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnabledChange(MutableLiveData EnabledLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisitDataChange(MutableLiveData visitDataLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisitChange(com.module.data.model.patient.feedback.ItemFeedbackVisit Visit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags in one locked step. Any change that arrives while binding
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so the whole pass sees one consistent set, even if a
        // setter runs on another thread.
        com.module.common.ui.user.feedback.FeedbackViewModel feedbackViewModel = this.feedbackViewModel;
        com.module.common.ui.user.feedback.SelectFeedbackVisitViewModel visitViewModel = this.visitViewModel;
        boolean checked = this.checked;
        java.lang.String reasonLiveDataGet = null;
        java.lang.String revokeIdLiveDataGet = null;
        boolean feedbackTypeVisitInfoEnabled = false;
        boolean feedbackTypeGetTypeNameJavaLangObjectNull = false;
        java.lang.String feedbackTypeGetTypeName = null;
        boolean imagesNotEmpty = false;
        java.lang.CharSequence submitLiveDataGet = null;
        boolean submitLiveDataGetJavaLangObjectNull = false;
        boolean titleViewEnabledEnabledLiveDataGet = false;
        java.lang.Integer uiGreen = null;
        LiveData visitViewModelGetVisitDataLiveData = null;
        ItemFeedbackVisit visitViewModelGetVisitItem = null;
        float FEEDBACK_VISITPaddingTopChecked = 0;
        boolean showVisitInfoLayout = false;
        boolean showVisitItem = false;

        // Skips all FeedbackViewModel reads when only the UI object, the checked flag or
        // titleTextColor changed.
        if ((dirtyFlags & 0xaff7L) != 0) {
            if ((dirtyFlags & 0x8402L) != 0) {
                LiveData reasonLiveData = feedbackViewModel != null ? feedbackViewModel.getReason() : null;
                // Registering in slot 1 routes later value changes to onTitleChange (bit 0x2). A
                // null view model passes null, which drops the old registration.
                updateLiveDataRegistration(1, reasonLiveData);
                reasonLiveDataGet = reasonLiveData != null ? (java.lang.String) reasonLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x8404L) != 0) {
                LiveData revokeIdLiveData = feedbackViewModel != null ? feedbackViewModel.getRevokeId() : null;
                updateLiveDataRegistration(2, revokeIdLiveData);
                revokeIdLiveDataGet = revokeIdLiveData != null ? (java.lang.String) revokeIdLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0xaf11L) != 0) {
                LiveData feedbackTypeLiveData = feedbackViewModel != null ? feedbackViewModel.getFeedbackType() : null;
                // The LiveData is watched in slot 4. Its ItemFeedbackType value is itself
                // observable and is watched in slot 0, so property changes reach onTypeChange.
                updateLiveDataRegistration(4, feedbackTypeLiveData);
                ItemFeedbackType feedbackType = feedbackTypeLiveData != null ? (ItemFeedbackType) feedbackTypeLiveData.getValue() : null;
                updateRegistration(0, feedbackType);
                long visitInfoFlags = dirtyFlags & 0x8f11L;
                if (visitInfoFlags != 0) {
                    // The result is recorded as branch bits: true adds 0x28000000 and false adds
                    // 0x14000000. Only the 0x28000000 bits are tested later, when the visit views
                    // are chosen.
                    feedbackTypeVisitInfoEnabled = feedbackType != null ? feedbackType.isVisitInfoEnabled() : false;
                    if (visitInfoFlags != 0) {
                        if (feedbackTypeVisitInfoEnabled) {
                            dirtyFlags |= 0x28000000L;
                        } else {
                            dirtyFlags |= 0x14000000L;
                        }
                    }
                }
                long typeNameFlags = dirtyFlags & 0xa411L;
                if (typeNameFlags != 0) {
                    feedbackTypeGetTypeName = feedbackType != null ? feedbackType.getTypeName() : null;
                    feedbackTypeGetTypeNameJavaLangObjectNull = feedbackTypeGetTypeName == null;
                    if (typeNameFlags != 0) {
                        // A null type name adds 0x2000000 and is turned into an empty string
                        // further down.
                        dirtyFlags |= feedbackTypeGetTypeNameJavaLangObjectNull ? 0x2000000L : 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8420L) != 0) {
                LiveData imagesLiveData = feedbackViewModel != null ? feedbackViewModel.getImages() : null;
                updateLiveDataRegistration(5, imagesLiveData);
                // When the LiveData is missing, null is passed to CollectionUtils.isEmptyList.
                imagesNotEmpty = !CollectionUtils.isEmptyList(imagesLiveData != null ? (List) imagesLiveData.getValue() : null);
            }
            long submitFlags = dirtyFlags & 0x8440L;
            if (submitFlags != 0) {
                LiveData submitLiveData = feedbackViewModel != null ? feedbackViewModel.getSubmitText() : null;
                updateLiveDataRegistration(6, submitLiveData);
                submitLiveDataGet = submitLiveData != null ? (java.lang.CharSequence) submitLiveData.getValue() : null;
                submitLiveDataGetJavaLangObjectNull = submitLiveDataGet == null;
                if (submitFlags != 0) {
                    // The null check is kept so the text can be replaced with an empty string
                    // after all inputs are read.
                    dirtyFlags |= submitLiveDataGetJavaLangObjectNull ? 0x20000L : 0x10000L;
                }
            }
            if ((dirtyFlags & 0x8480L) != 0) {
                // Example: a null submitting value unboxes to false, is negated to true, and
                // leaves the done button enabled.
                LiveData enabledLiveData = feedbackViewModel != null ? feedbackViewModel.getSubmitting() : null;
                updateLiveDataRegistration(7, enabledLiveData);
                // the title view is enabled while the submitting flag is off
                titleViewEnabledEnabledLiveDataGet = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(
                        enabledLiveData != null ? (Boolean) enabledLiveData.getValue() : null)));
            }
        }
        long roleFlags = dirtyFlags & 0x8000L;
        if (roleFlags != 0) {
            if (roleFlags != 0) {
                dirtyFlags |= RoleUtils.isProvider() ? 0x80080000L : 0x40040000L;
            }
            dirtyFlags |= RoleUtils.isProvider() ? 0x800000L : 0x400000L;
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // UI is read as a process-wide instance and registered in slot 3, so its changes reach
            // onUiChange.
            UI ui = UI.getInstance();
            updateRegistration(3, ui);
            uiGreen = ui != null ? ui.getGreen() : null;
        }
        if ((dirtyFlags & 0x8b00L) != 0) {
            // The visit data LiveData is slot 8, and its ItemFeedbackVisit value is slot 9,
            // observed for onVisitChange.
            visitViewModelGetVisitDataLiveData = visitViewModel != null ? visitViewModel.getVisitData() : null;
            updateLiveDataRegistration(8, visitViewModelGetVisitDataLiveData);
            visitViewModelGetVisitItem = visitViewModelGetVisitDataLiveData != null ? (ItemFeedbackVisit) visitViewModelGetVisitDataLiveData.getValue() : null;
            updateRegistration(9, visitViewModelGetVisitItem);
        }
        long checkedFlags = dirtyFlags & 0x9000L;
        if (checkedFlags != 0) {
            if (checkedFlags != 0) {
                // Example: checked true gives a top padding of dp_0 on mboundView2; false gives
                // dp_16.
                dirtyFlags |= checked ? 0x200000L : 0x100000L;
            }
            FEEDBACK_VISITPaddingTopChecked = checked ? mboundView2.getResources().getDimension(R.dimen.dp_0)
                    : mboundView2.getResources().getDimension(R.dimen.dp_16);
        }
        long submitTextFlags = dirtyFlags & 0x8440L;
        if (submitTextFlags != 0) {
            // A null submit text is shown as an empty string. When the submit bits are clear, the
            // count text is not touched.
            if (submitLiveDataGetJavaLangObjectNull) {
                submitLiveDataGet = "";
            }
        } else {
            // Outside the submit mask the value stays null, but it is not written to any view
            // because the setText call below is gated by the same mask.
            submitLiveDataGet = null;
        }
        if ((dirtyFlags & 0x28000000L) != 0) {
            if (visitViewModel != null) {
                // The visit data is fetched again here, so this branch works even when the 0x8b00
                // block above did not run in this pass.
                visitViewModelGetVisitDataLiveData = visitViewModel.getVisitData();
            }
            updateLiveDataRegistration(8, visitViewModelGetVisitDataLiveData);
            if (visitViewModelGetVisitDataLiveData != null) {
                visitViewModelGetVisitItem = (ItemFeedbackVisit) visitViewModelGetVisitDataLiveData.getValue();
            }
            updateRegistration(9, visitViewModelGetVisitItem);
            // With visit info enabled, exactly one of the two views is shown. Example: no visit
            // selected (item null) shows visitInfoLayout and hides the visit item; a selected
            // visit does the reverse.
            showVisitInfoLayout = (dirtyFlags & 0x20000000L) != 0 && visitViewModelGetVisitItem == null;
            showVisitItem = (dirtyFlags & 0x8000000L) != 0 && visitViewModelGetVisitItem != null;
        }
        long typeNameTextFlags = dirtyFlags & 0xa411L;
        if (typeNameTextFlags != 0) {
            if (feedbackTypeGetTypeNameJavaLangObjectNull) {
                feedbackTypeGetTypeName = "";
            }
        } else {
            feedbackTypeGetTypeName = null;
        }
        long visitVisibilityFlags = dirtyFlags & 0x8f11L;
        if (visitVisibilityFlags != 0) {
            // A type with visit info disabled, or no type at all, hides both the visit item and
            // the visit info layout.
            if (!feedbackTypeVisitInfoEnabled) {
                showVisitItem = false;
            }
            if (!feedbackTypeVisitInfoEnabled) {
                showVisitInfoLayout = false;
            }
        } else {
            showVisitInfoLayout = false;
            showVisitItem = false;
        }
        // setBackgroundTintList on View needs API 21, so older devices keep their default tint.
        if ((dirtyFlags & 0xc008L) != 0 && getBuildSdkInt() >= 21) {
            this.doneButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiGreen));
        }
        if ((dirtyFlags & 0x8480L) != 0) {
            this.doneButton.setEnabled(titleViewEnabledEnabledLiveDataGet);
        }
        // Role-dependent hints, visibilities and limits are only computed on a full rebind. A role
        // change after binding shows up only after invalidateAll.
        if ((dirtyFlags & 0x8000L) != 0) {
            Resources contentResources;
            int contentHint;
            if (RoleUtils.isProvider()) {
                contentResources = this.contentEdit.getResources();
                contentHint = R.string.feedback_content_provider_hint;
            } else {
                contentResources = this.contentEdit.getResources();
                contentHint = R.string.feedback_content_patient_hint;
            }
            this.contentEdit.setHint(contentResources.getString(contentHint));
            // Attaching the inverse listener here lets typing in contentEdit write back into the
            // view model.
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, contentInverseListener);
            Resources contactResources;
            int contactHint;
            if (RoleUtils.isProvider()) {
                contactResources = this.contactEdit.getResources();
                contactHint = R.string.create_feedback_contact_provider_hint;
            } else {
                contactResources = this.contactEdit.getResources();
                contactHint = R.string.create_feedback_contact_hint;
            }
            this.contactEdit.setHint(contactResources.getString(contactHint));
            TextViewBindingAdapter.setTextWatcher(this.contactEdit, null, null, null, contactInverseListener);
            // Video and type sections show for patients, while the second type layout shows for
            // providers.
            ViewBindingAdapters.setViewsVisible(this.videoLayout, RoleUtils.isPatient());
            ViewBindingAdapters.setViewsVisible(this.typeLayout, RoleUtils.isPatient());
            ViewBindingAdapters.setViewsVisible(this.typeLayout2, RoleUtils.isProvider());
            // Fixed presentation for the included visit card: no select control, with details and
            // a light background.
            this.visitItemBinding.setShowSelect(false);
            this.visitItemBinding.setShowDetail(true);
            this.visitItemBinding.setItemBackgroundColor(getColorFromResource(getRoot(), R.color.color_cyan_FAFAFA));
            // Example: a provider gets the limit string formatted with 6, and any other role gets
            // 9.
            TextViewBindingAdapter.setText(this.hintView,
                    String.format(this.hintView.getResources().getString(R.string.create_feedback_images_limit),
                    Integer.valueOf(RoleUtils.isProvider() ? 6 : 9)));
        }
        if ((dirtyFlags & 0x8404L) != 0) {
            // contentEdit shows the revokeId value, the same LiveData its inverse listener writes
            // to. TextViewBindingAdapter.setText skips unchanged text, which stops the two-way
            // flow from looping.
            TextViewBindingAdapter.setText(this.contentEdit, revokeIdLiveDataGet);
        }
        if ((dirtyFlags & 0x8402L) != 0) {
            TextViewBindingAdapter.setText(this.contactEdit, reasonLiveDataGet);
        }
        if ((dirtyFlags & 0x8420L) != 0) {
            ViewBindingAdapters.setViewsVisible(this.imageLayout, imagesNotEmpty);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            // Applied whenever checked or the full-rebind bit changes, using the dimension chosen
            // above.
            ViewBindingAdapter.setPaddingTop(this.mboundView2, FEEDBACK_VISITPaddingTopChecked);
        }
        if (visitVisibilityFlags != 0) {
            // Visibility is applied to the root of the included visit-item layout.
            ViewBindingAdapters.setViewsVisible(this.visitItemBinding.getRoot(), showVisitItem);
            ViewBindingAdapters.setViewsVisible(this.visitInfoLayout, showVisitInfoLayout);
        }
        if ((dirtyFlags & 0x8b00L) != 0) {
            // Passes the selected visit (possibly null) into the included binding, which renders
            // it when flushed below.
            this.visitItemBinding.setItem(visitViewModelGetVisitItem);
        }
        if (submitTextFlags != 0) {
            TextViewBindingAdapter.setText(this.countView, submitLiveDataGet);
        }
        if (typeNameTextFlags != 0) {
            TextViewBindingAdapter.setText(this.cancelButton, feedbackTypeGetTypeName);
        }
        // Runs the included binding's pending work after its variables were set in this pass, so
        // the child view updates in the same frame.
        executeBindingsOn(this.visitItemBinding);
    }

    /**
     * Writes the text typed into contactEdit back into the view model's reason LiveData. It does
     * nothing when the view model or that LiveData is null.
     */
    public InverseBindingListener contactInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of feedbackViewModel.getReason()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contactEdit);
            com.module.common.ui.user.feedback.FeedbackViewModel feedbackViewModel = FragmentCreateFeedbackBindingImpl.this.feedbackViewModel;
            if (feedbackViewModel != null) {
                MutableLiveData feedbackViewModelGetReason = feedbackViewModel.getReason();
                if (feedbackViewModelGetReason != null) {
                    feedbackViewModelGetReason.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the text typed into contentEdit back into the view model's revokeId LiveData. It does
     * nothing when the view model or that LiveData is null.
     */
    public InverseBindingListener contentInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of feedbackViewModel.getRevokeId()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEdit);
            com.module.common.ui.user.feedback.FeedbackViewModel feedbackViewModel = FragmentCreateFeedbackBindingImpl.this.feedbackViewModel;
            if (feedbackViewModel != null) {
                MutableLiveData feedbackViewModelGetRevokeId = feedbackViewModel.getRevokeId();
                if (feedbackViewModelGetRevokeId != null) {
                    feedbackViewModelGetRevokeId.setValue(callbackArg_0);
                }
            }
        }
    };
}
