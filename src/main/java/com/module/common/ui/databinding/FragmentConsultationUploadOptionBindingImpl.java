/*
 * Fills the consultation upload screen by pushing stored variables into the included reason
 * layout, a title view, a description view and the empty-state include on each rebind. Every
 * public setter stores its value and funnels through changed(), which marks the binding dirty and
 * requests a rebind. invalidateAll uses the other bit, which also attaches the watcher that copies
 * typed text back into mComment. executeBindings takes and clears the flags under the lock,
 * applies the values and then runs the two nested bindings.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.visit.consultation.ItemConsultationVisitReason;
import com.module.entities.BR;

/**
 * Binds fragment_consultation_upload_option.xml, the consultation opinion (38) and summary (39) page: the
 * label, hint, counter and written text go into the included reason layout (editable while writing, shown
 * read-only in preview), the kept PDF's title into descriptionView, and the empty state shows when no reason
 * could be loaded. Dirty bit 0x1 marks any variable change, 0x2 a full rebind.
 */
public class FragmentConsultationUploadOptionBindingImpl extends FragmentConsultationUploadOptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, the two includes sit in it at slots 1 and 2, the id'd views follow.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Names, slot numbers and layout resources pair up by array position. The constructor
        // casts bindings[1] to LayoutEmptyBinding and bindings[2] to
        // LayoutConsultationReasonBinding, so reordering these arrays breaks those casts.
        sIncludes.setIncludes(0,
                new String[] {"layout_empty", "layout_consultation_reason"},
                new int[] {1, 2},
                new int[] {R.layout.layout_empty, R.layout.layout_consultation_reason});
        // The id'd views fill slots 3 to 7, giving 8 slots in all, which must match the count
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.imageRecycler, 5);
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.descriptionView, 7);
    }

    @NonNull
    public final FrameLayout mboundView0;

    /**
     * Starts as -1L, which reads as fully dirty until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    /** The written text goes back into comment (two-way), as submitting reads getComment(). */
    private final androidx.databinding.InverseBindingListener commentAttrChanged = () -> mComment = reasonLayout.reasonInput.getText().toString();

    public FragmentConsultationUploadOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentConsultationUploadOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes an observed-field count of 2, although onFieldChange always returns false.
        super(bindingComponent, root, 2
                , (LayoutEmptyBinding) bindings[1]
                , (ImageView) bindings[3]
                , (LayoutConsultationReasonBinding) bindings[2]
                , (LinearLayout) bindings[4]
                , (AddImageRecyclerView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        setContainedBinding(this.layoutEmpty);
        setContainedBinding(this.reasonLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run after the super call, because invalidateAll uses layoutEmpty and reasonLayout,
        // which are assigned there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1. That is harmless because
            // executeBindings applies every value when either bit is set.
            mDirtyFlags = 0x2L;
        }
        layoutEmpty.invalidateAll();
        reasonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits on the first nested binding with pending work.
        return layoutEmpty.hasPendingBindings() || reasonLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes nine ids. reasonRequired, optionChecked, imageRequired, uploadEnabled and
        // commentRequired have no branch here, so they can be set only by calling their setters
        // directly.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((CharSequence) variable);
        } else if (BR.visitReason == variableId) {
            setVisitReason((ItemConsultationVisitReason) variable);
        } else if (BR.hint == variableId) {
            setHint((CharSequence) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((CharSequence) variable);
        } else if (BR.comment == variableId) {
            setComment((String) variable);
        } else if (BR.summary == variableId) {
            setSummary((String) variable);
        } else if (BR.editable == variableId) {
            // Unboxes the value: a null Boolean throws NullPointerException.
            setEditable((Boolean) variable);
        } else if (BR.label == variableId) {
            setLabel((String) variable);
        } else if (BR.description == variableId) {
            setDescription((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Shared by every setter. Unlike the visit detail binding, it calls no notifyPropertyChanged,
     * so observers of this binding get no per-property callback.
     */
    private void changed() {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setReasonRequired(boolean reasonRequired) {
        this.mReasonRequired = reasonRequired;
        // Only the stored value changes here. executeBindings reads it to show or hide the
        // empty-state include.
        changed();
    }

    @Override
    public void setTitle(CharSequence title) {
        this.mTitle = title;
        changed();
    }

    @Override
    public void setVisitReason(ItemConsultationVisitReason visitReason) {
        this.mVisitReason = visitReason;
        changed();
    }

    @Override
    public void setHint(CharSequence hint) {
        this.mHint = hint;
        changed();
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.mSubtitle = subtitle;
        changed();
    }

    @Override
    public void setComment(String comment) {
        this.mComment = comment;
        changed();
    }

    @Override
    public void setSummary(String summary) {
        this.mSummary = summary;
        changed();
    }

    @Override
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        changed();
    }

    @Override
    public void setOptionChecked(boolean optionChecked) {
        this.mOptionChecked = optionChecked;
        changed();
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        changed();
    }

    @Override
    public void setImageRequired(boolean imageRequired) {
        this.mImagesRequired = imageRequired;
        changed();
    }

    @Override
    public void setDescription(String description) {
        this.mDescription = description;
        changed();
    }

    @Override
    public void setUploadEnabled(boolean uploadEnabled) {
        this.mUploadEnabled = uploadEnabled;
        // Triggers the same full value pass as any other setter. This flag alone flips
        // editability, detail, image and title state below.
        changed();
    }

    @Override
    public void setCommentRequired(boolean commentRequired) {
        this.mCommentRequired = commentRequired;
        changed();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
        reasonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A setter that runs during the pass therefore
        // schedules a new one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: only setHint was called, so the flags are 0x1 and this block reapplies every
        // value while the watcher block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // uploadEnabled is the preview of a note already sent: the reason is shown, not edited
            reasonLayout.setTitle(mLabel);
            // Variables land in differently named properties of the reason layout: description
            // goes to subtitle, summary to placeholder, title to hint text, subtitle to hint, and
            // comment to reason.
            reasonLayout.setSubtitle(mDescription);
            reasonLayout.setPlaceholder(mSummary);
            reasonLayout.setHintText(mTitle);
            reasonLayout.setHint(mSubtitle);
            reasonLayout.setReason(mComment);
            // One flag drives three properties. With uploadEnabled true, the reason is not
            // editable, the detail is visible and images are disabled; with it false, all three
            // reverse.
            reasonLayout.setEditable(!mUploadEnabled);
            reasonLayout.setDetailVisible(mUploadEnabled);
            reasonLayout.setImageEnabled(!mUploadEnabled);
            // The string resource is read on every pass. With uploadEnabled true, the text is
            // cleared to null and the view is hidden.
            TextViewBindingAdapter.setText(titleView, mUploadEnabled ? null : getRoot().getResources().getString(R.string.submit));
            titleView.setVisibility(mUploadEnabled ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(descriptionView, mHint);
            // The view is hidden for a null or zero-length hint. Example: "" has length 0, so the
            // view is GONE; "abc" has length 3, so it is VISIBLE.
            descriptionView.setVisibility(mHint == null || mHint.length() == 0 ? View.GONE : View.VISIBLE);
            // The empty-state root is visible only while mReasonRequired is true.
            layoutEmpty.getRoot().setVisibility(mReasonRequired ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher is attached only on a full rebind. Its listener writes mComment directly
            // without changed(), so typing schedules no rebind and never writes the text back into
            // the input.
            TextViewBindingAdapter.setTextWatcher(reasonLayout.reasonInput, null, null, null, commentAttrChanged);
        }
        // The nested bindings run after their variables are set above, at the end of this pass.
        executeBindingsOn(layoutEmpty);
        executeBindingsOn(reasonLayout);
    }
}
