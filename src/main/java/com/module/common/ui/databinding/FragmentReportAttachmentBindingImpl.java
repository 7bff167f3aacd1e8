/*
 * Binds a report attachment screen. A photo view shows the view model's drawable along with the
 * prompt text. A text view appears only for patients whose safe flag is true. The onXxxChanged
 * handlers and setViewModel record changes as bits in mDirtyFlags under a lock. executeBindings
 * takes a copy of those bits, clears them, derives branch bits from the current values and rebinds
 * only the affected views. LiveData are observed by slot: 0 is the drawable, 1 the safe flag and 2
 * the prompt text, matching the cases in onFieldChange.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.module.common.ui.R;
import com.module.common.ui.report.ReportDetailViewModel;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

import api.UserSession;

public class FragmentReportAttachmentBindingImpl extends FragmentReportAttachmentBinding {

    /**
     * Both tables are null: this layout has no included layouts and no views located by id, so
     * mapBindings has no id table to consult.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;

    public FragmentReportAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-entry array that the next constructor reads as 0 the relative
        // layout, 1 the text view and 2 the photo view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentReportAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observed slots (0 to 2), not the view count.
        super(bindingComponent, root, 3
                , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        // Each view's tag is cleared once the view is held in a field, and setRootTag then links
        // this binding to the root view.
        this.photoView.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; hasPendingBindings reports true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and lies inside both the 0x1f and 0x1d masks, so
                // the next bind recomputes every view; assigning rather than OR-ing drops other
                // pending bits, which 0x10 already covers.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.module.common.ui.report.ReportDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.common.ui.report.ReportDetailViewModel ViewModel) {
        // Bit 0x8 is inside the 0x1d mask, so the next bind re-reads and re-registers the LiveData
        // from the new model. With a null model the photo view gets the default image but is
        // hidden (no text, no drawable), and the text view is hidden too.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a handler marks a bit only
        // when the notified field is BR.value, otherwise false is returned and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onDrawableChanged((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onSafeFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which is in 0x1d, so the photo view's image and visibility and the text view's
     * visibility are recomputed.
     */
    public final boolean onDrawableChanged(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelDrawableData, int fieldId) {
        if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which is in 0x1f but not 0x1d; a safe-flag change alone updates only the text
     * view's visibility and leaves the photo view untouched.
     */
    public final boolean onSafeFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSafeFlagData, int fieldId) {
        if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, handled like a drawable change: both views are re-evaluated because the prompt
     * decides photo visibility.
     */
    public final boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextData, int fieldId) {
        if (fieldId == BR.value) {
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
        // The copy and reset happen under the lock, so a change arriving during the bind sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReportDetailViewModel viewModel = mViewModel;
        // Any input change re-checks the role; 0x1000 (patient) and 0x800 (not patient) are branch
        // bits that exist only in this local copy of the flags.
        long visibilityDirtyFlags = dirtyFlags & 0x1fL;
        boolean isPatient;
        if (visibilityDirtyFlags != 0L) {
            isPatient = RoleUtils.isPatient();
            if (visibilityDirtyFlags != 0L) {
                if (isPatient) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            isPatient = false;
        }
        // 0x1d is every input bit except the safe flag: drawable, text, view model and full
        // refresh. Both LiveData are re-read and re-registered here, and branch bits record the
        // drawable as present (0x20) or missing (0x40) and the text as non-empty (0x400) or empty
        // (0x200). The token is read only in this branch and stays null otherwise.
        long imageDirtyFlags = dirtyFlags & 0x1dL;
        boolean photoViewVisible = true;
        LiveData viewModelDrawableData;
        LiveData viewModelTextData;
        Drawable viewModelDrawableDataGet;
        String viewModelTextDataGet;
        boolean drawableMissing;
        boolean textNotEmpty;
        String token;
        if (imageDirtyFlags != 0L) {
            token = UserSession.getInstance().getToken();
            if (viewModel != null) {
                viewModelDrawableData = viewModel.getTitleData();
                viewModelTextData = viewModel.getPromptData();
            } else {
                viewModelDrawableData = null;
                viewModelTextData = null;
            }
            updateLiveDataRegistration(0, viewModelDrawableData);
            updateLiveDataRegistration(2, viewModelTextData);
            if (viewModelDrawableData != null) {
                viewModelDrawableDataGet = (Drawable) viewModelDrawableData.getValue();
            } else {
                viewModelDrawableDataGet = null;
            }
            if (viewModelTextData != null) {
                viewModelTextDataGet = (String) viewModelTextData.getValue();
            } else {
                viewModelTextDataGet = null;
            }
            drawableMissing = viewModelDrawableDataGet == null;
            boolean textEmpty = TextUtils.isEmpty(viewModelTextDataGet);
            if (imageDirtyFlags != 0L) {
                if (drawableMissing) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            textNotEmpty = !textEmpty;
            // 0x11d includes the safe-flag-true bit 0x100, but that bit is set only further down,
            // so at this point the test matches 0x1d.
            if ((dirtyFlags & 0x11dL) != 0L) {
                if (textNotEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            textNotEmpty = false;
            drawableMissing = false;
            viewModelDrawableData = null;
            viewModelTextData = null;
            viewModelDrawableDataGet = null;
            viewModelTextDataGet = null;
            token = null;
        }
        boolean safeFlag;
        // Runs when the drawable is present (0x20) or the user is a patient (0x1000). The
        // safe-flag LiveData is registered in slot 1 only on the patient path; safeUnbox turns a
        // null value into false.
        if ((dirtyFlags & 0x1020L) != 0L) {
            if ((dirtyFlags & 0x20L) != 0L) {
                if (viewModel != null) {
                    viewModelDrawableData = viewModel.getTitleData();
                }
                updateLiveDataRegistration(0, viewModelDrawableData);
                if (viewModelDrawableData != null) {
                    viewModelDrawableDataGet = (Drawable) viewModelDrawableData.getValue();
                }
            }
            if ((0x1000L & dirtyFlags) != 0L) {
                LiveData viewModelSafeFlagData;
                if (viewModel != null) {
                    viewModelSafeFlagData = viewModel.getSafeFlag();
                } else {
                    viewModelSafeFlagData = null;
                }
                updateLiveDataRegistration(1, viewModelSafeFlagData);
                safeFlag = ViewDataBinding.safeUnbox(viewModelSafeFlagData != null ? (Boolean) viewModelSafeFlagData.getValue() : null);
            } else {
                safeFlag = false;
            }
        } else {
            safeFlag = false;
        }
        // falls back to the default image while no drawable is loaded
        Drawable photoDrawable = (dirtyFlags & 0x1dL) != 0L
                ? drawableMissing ? AppCompatResources.getDrawable(photoView.getContext(), R.drawable.default_image_big) : viewModelDrawableDataGet
                : null;
        // For non-patients the safe flag is forced to false; bit 0x100 (true) or 0x80 (false) then
        // decides whether the prompt is re-read below.
        long textViewDirtyFlags = dirtyFlags & 0x1fL;
        if (textViewDirtyFlags != 0L) {
            if (!isPatient) {
                safeFlag = false;
            }
            if (textViewDirtyFlags != 0L) {
                if (safeFlag) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            safeFlag = false;
        }
        // When the safe flag is true the prompt is re-read and re-registered here. This matters
        // when only 0x2 is dirty: the 0x1d block was skipped and textNotEmpty still held its
        // default false.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (viewModel != null) {
                viewModelTextData = viewModel.getPromptData();
            }
            updateLiveDataRegistration(2, viewModelTextData);
            if (viewModelTextData != null) {
                viewModelTextDataGet = (String) viewModelTextData.getValue();
            }
            textNotEmpty = !TextUtils.isEmpty(viewModelTextDataGet);
            if ((dirtyFlags & 0x11dL) != 0L) {
                if (textNotEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        long photoViewDirtyFlags = 0x1dL & dirtyFlags;
        boolean hasDrawable;
        // hasDrawable is computed only when the prompt is empty (0x200). It reads the LiveData's
        // current value, or the value read earlier if the LiveData is null.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (viewModel != null) {
                viewModelDrawableData = viewModel.getTitleData();
            }
            updateLiveDataRegistration(0, viewModelDrawableData);
            if ((viewModelDrawableData != null ? (Drawable) viewModelDrawableData.getValue() : viewModelDrawableDataGet) != null) {
                hasDrawable = true;
            } else {
                hasDrawable = false;
            }
        } else {
            hasDrawable = false;
        }
        // The photo view stays visible when the prompt has text and otherwise follows hasDrawable.
        // For example, an empty prompt with a null drawable hides it, while the prompt "x" shows
        // it with the default image. If this mask misses, the value is false, but the photo view
        // is not rebound in that case.
        if ((dirtyFlags & 0x11dL) != 0L) {
            if (!textNotEmpty) {
                photoViewVisible = hasDrawable;
            }
        } else {
            photoViewVisible = false;
        }
        long textFlags = dirtyFlags & 0x1fL;
        // && binds before ?:, so the text view is visible only for a patient whose safe flag is
        // true and whose photo view would be visible; a non-patient with the same data gets a
        // hidden text view.
        boolean textViewVisible = textFlags != 0L && safeFlag ? photoViewVisible : false;
        // The photo view is rebound on every change except a safe-flag-only one, receiving the
        // prompt text, the session token and the chosen drawable.
        if (photoViewDirtyFlags != 0L) {
            ViewBindingAdapters.setVisible(this.photoView, photoViewVisible);
            ViewBindingAdapters.bindTextAndDrawable(this.photoView, viewModelTextDataGet, null, null, token, photoDrawable, false, false);
        }
        if (textFlags != 0L) {
            ViewBindingAdapters.setVisible(this.textView, textViewVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
