/*
 * Shows a consultation reason on a scroll view, taking it from the view model's reason LiveData,
 * together with a preview flag and the shared UI color singleton. It sets the title text and
 * color, the reason name, a provider signature image or the provider name, the media list, a PDF
 * file name hint and the visibility of a signed-state frame. Setters and observer callbacks only
 * OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits, re-registers observers on the current LiveData, reason item and UI
 * instance, recomputes the values whose masks match and writes them to the views. Bit 0x100, set
 * by invalidateAll, is in every mask, so it forces a full pass.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.visit.consultation.ConsultationVisitUploadMediaVM;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.common.UI;
import com.module.data.model.base.ItemImage;
import com.module.data.model.visit.consultation.ItemConsultationVisitReason;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import java.util.List;

public class FragmentConsultationPreviewMediaBindingImpl extends FragmentConsultationPreviewMediaBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for views that are found by id rather than by binding tag. The
     * preview container lands in slot 8, after slots 0 to 7, which hold the root and the bound
     * views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_preview_container, 8);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any pass runs. Bits 0x1 to 0x80 each mark one input, as labelled in executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    public final NestedScrollView mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final FrameLayout mboundView5;
    public final TextView mboundView7;

    /**
     * Collects the views of the inflated root into a 9-slot array and passes it to the main
     * constructor.
     */
    public FragmentConsultationPreviewMediaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentConsultationPreviewMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 for the reason item, 1 for the UI singleton and
        // 2 for the reason LiveData. These match the ids handled in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[8]
            , (AddImageRecyclerView) bindings[3]
            , (TextView) bindings[4]
            );
        this.previewImage.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mediaRecyclerView.setTag(null);
        this.emptyHint.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view gets a value even if no variable is ever
        // set.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReason((ItemConsultationVisitReason) object, fieldId);
            case 1 :
                return onChangeUiLiveData((UI) object, fieldId);
            case 2 :
                return onChangeViewModelData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes and the signatured property are tracked here; any other property
     * change on the reason item returns false and does not refresh the views. A signatured-only
     * change sets 0x20, which refreshes just the frame visibility.
     */
    public final boolean onChangeReason(ItemConsultationVisitReason Reason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.signatured) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each color gets its own bit, so a change to one color refreshes only the view that uses it.
     */
    private boolean onChangeUiLiveData(UI UiLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.accentColor) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new value in the reason LiveData arrives as a whole-object change and sets 0x4, which
     * reruns every reason-derived binding.
     */
    public final boolean onChangeViewModelData(MutableLiveData ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.previewEnabled == variableId) {
            setPreviewEnabled((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ConsultationVisitUploadMediaVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreviewEnabled(boolean PreviewEnabled) {
        this.mPreviewEnabled = PreviewEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.previewEnabled);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ConsultationVisitUploadMediaVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean previewEnabled = this.mPreviewEnabled;
        ConsultationVisitUploadMediaVM viewModel = this.mViewModel;
        String stringGetStringTitle = null;
        Integer uiLiveDataPrimaryColor = null;
        int uiLiveDataAccentColor = 0;
        int reasonSignaturedViewVISIBLEViewGONE = 0;
        String reasonProviderName = null;
        String reasonProviderSignatureUrl = null;
        CharSequence reasonPdfFileName = null;
        String reasonReasonName = null;
        boolean reasonProviderNameIsNull = false;
        boolean reasonPdfFileNameIsNull = false;
        boolean reasonReasonNameIsNull = false;
        boolean reasonProviderSignatureUrlIsEmpty = false;
        boolean reasonHasProviderSignatureUrl = false;
        boolean reasonHasPdfFileName = false;
        boolean reasonHasImages = false;

        // 0x8: previewEnabled
        if ((dirtyFlags & 0x108L) != 0) {
            if ((dirtyFlags & 0x108L) != 0) {
                if (previewEnabled) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // For example, when previewEnabled is true the title is the opinion string; otherwise
            // it is the summary string. Both are read from mboundView1's resources.
            stringGetStringTitle = ((previewEnabled) ? (mboundView1.getResources().getString(R.string.common_ui_consultation_opinion_title)) : (mboundView1.getResources().getString(R.string.common_ui_consultation_summary_title)));
        }
        // 0x2: UI, 0x40: primaryColor, 0x80: accentColor
        if ((dirtyFlags & 0x1c2L) != 0) {
            // The current singleton is registered in slot 1 on every pass, so the observer follows
            // whatever instance getInstance returns.
            UI uiLiveData = UI.getInstance();
            updateRegistration(1, uiLiveData);

            // Mask 0x142 leaves out accentColor. When only bit 0x40 is set, the title color
            // updates and the hint color stays as it is.
            if ((dirtyFlags & 0x142L) != 0 && uiLiveData != null) {
                uiLiveDataPrimaryColor = uiLiveData.getPrimaryColor();
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // A missing UI instance or a null accent color is unboxed to 0, which as a color
                // int is fully transparent.
                uiLiveDataAccentColor = ViewDataBinding.safeUnbox(uiLiveData != null ? uiLiveData.getAccentColor() : null);
            }
        }
        // 0x1: reason, 0x4: viewModel reason live data, 0x10: viewModel, 0x20: signatured
        if ((dirtyFlags & 0x135L) != 0) {
            LiveData reasonLiveData = null;
            if (viewModel != null) {
                reasonLiveData = viewModel.getReasonLiveData();
            }
            // Slot 2 follows the current LiveData. Without a view model the LiveData is null, and
            // registering null drops the earlier observer.
            updateLiveDataRegistration(2, reasonLiveData);

            ItemConsultationVisitReason viewModelDataValue = null;
            if (reasonLiveData != null) {
                viewModelDataValue = (ItemConsultationVisitReason) reasonLiveData.getValue();
            }
            // The reason item is observed as well, so its signatured property can change the views
            // without a new LiveData value.
            updateRegistration(0, viewModelDataValue);

            boolean reasonSignatured = false;
            if (viewModelDataValue != null) {
                reasonSignatured = viewModelDataValue.isSignatured();
            }
            if ((dirtyFlags & 0x135L) != 0) {
                if (reasonSignatured) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // With no reason item, signatured stays false and the frame is hidden.
            reasonSignaturedViewVISIBLEViewGONE = reasonSignatured ? View.VISIBLE : View.GONE;

            // Mask 0x115 leaves out 0x20, so a signatured-only change skips these values. For
            // example, flags 0x20 give 0x20 & 0x115 == 0.
            if ((dirtyFlags & 0x115L) != 0) {
                List<ItemImage> reasonImages = null;
                if (viewModelDataValue != null) {
                    reasonProviderName = viewModelDataValue.getProviderName();
                    reasonProviderSignatureUrl = viewModelDataValue.getProviderSignatureUrl();
                    reasonPdfFileName = viewModelDataValue.getPdfFileName();
                    reasonImages = viewModelDataValue.getDisplayImages();
                    reasonReasonName = viewModelDataValue.getReasonName();
                }
                // Null checks are kept apart from emptiness checks: null strings are later shown
                // as empty text, while emptiness decides visibility.
                reasonProviderNameIsNull = ((reasonProviderName) == (null));
                reasonProviderSignatureUrlIsEmpty = TextUtils.isEmpty(reasonProviderSignatureUrl);
                boolean reasonPdfFileNameIsEmpty = TextUtils.isEmpty(reasonPdfFileName);
                reasonPdfFileNameIsNull = ((reasonPdfFileName) == (null));
                reasonReasonNameIsNull = ((reasonReasonName) == (null));

                if ((dirtyFlags & 0x115L) != 0) {
                    if (reasonProviderNameIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x115L) != 0) {
                    if (reasonPdfFileNameIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x115L) != 0) {
                    if (reasonReasonNameIsNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // a missing image list counts as not empty
                boolean reasonImagesIsEmpty = false;
                if (reasonImages != null) {
                    reasonImagesIsEmpty = reasonImages.isEmpty();
                }
                reasonHasImages = !reasonImagesIsEmpty;
                reasonHasProviderSignatureUrl = !reasonProviderSignatureUrlIsEmpty;
                reasonHasPdfFileName = !reasonPdfFileNameIsEmpty;
            }
        }
        CharSequence reasonPdfFileNameText = null;
        String reasonReasonNameText = null;
        String reasonProviderNameText = null;

        if ((dirtyFlags & 0x115L) != 0) {
            // Null values become empty strings, so the text views are cleared instead of receiving
            // null.
            reasonPdfFileNameText = ((reasonPdfFileNameIsNull) ? ("") : (reasonPdfFileName));
            reasonReasonNameText = ((reasonReasonNameIsNull) ? ("") : (reasonReasonName));
            reasonProviderNameText = ((reasonProviderNameIsNull) ? ("") : (reasonProviderName));
        }

        if ((dirtyFlags & 0x115L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.previewImage, reasonHasProviderSignatureUrl);
            ViewBindingAdapters.loadImage(this.previewImage, reasonProviderSignatureUrl, null, null, null, null, false, false);
            TextViewBindingAdapter.setText(this.mboundView2, reasonReasonNameText);
            // The provider name is visible only when the signature URL is null or empty. Exactly
            // one of the signature image and the name is therefore shown.
            ViewBindingAdapters.setVisibleOrGone(this.mboundView7, reasonProviderSignatureUrlIsEmpty);
            TextViewBindingAdapter.setText(this.mboundView7, reasonProviderNameText);
            // With no reason item at all the image list is null, so the media list is shown.
            ViewBindingAdapters.setVisibleOrGone(this.mediaRecyclerView, reasonHasImages);
            // The hint shows the PDF file name and is gone when that name is null or empty.
            ViewBindingAdapters.setVisibleOrGone(this.emptyHint, reasonHasPdfFileName);
            TextViewBindingAdapter.setText(this.emptyHint, reasonPdfFileNameText);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // The title color comes from the singleton's primary color and is refreshed under bits
            // 0x2, 0x40 or 0x100.
            ViewBindingAdapters.bindColor(this.mboundView1, uiLiveDataPrimaryColor);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stringGetStringTitle);
        }
        if ((dirtyFlags & 0x135L) != 0) {
            // This is the only write under bit 0x20, so it is the single view update when just
            // signatured changed.
            this.mboundView5.setVisibility(reasonSignaturedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The hint color updates under 0x2, 0x80 or 0x100; a primary-color-only change does
            // not reach it.
            this.emptyHint.setTextColor(uiLiveDataAccentColor);
        }
    }
}
