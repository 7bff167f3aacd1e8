/*
 * Holds a media section's state from its setters and writes it to the title, hint, time, delete
 * and action views on the next rebind. Every setter stores its value and calls changed(), which
 * marks the single dirty bit and asks for a rebind. executeBindings then reads and clears the
 * flags under the lock and rewrites all five views together, whichever value changed. setVariable
 * routes variable ids from a layout or adapter to the same setters.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.customview.std.AddImageRecyclerView;
import com.module.entities.BR;

import colorbinding.ViewBindingAdapters;

/**
 * Binds layout_teleradiology_media.xml: the section's title (marked when required), its tip or
 * the text already given, the report time, and the delete and action views by the section's state.
 */
public class LayoutTeleradiologyMediaBindingImpl extends LayoutTeleradiologyMediaBinding {
    /**
     * No included layouts, so mapBindings only resolves the root and the views listed in
     * sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the eleven
        // ids fill slots 1 to 11, and the constructor casts each slot to the type the base class
        // expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mediaRecyclerView, 1);
        sViewsWithIds.put(R.id.mediaImageView, 2);
        sViewsWithIds.put(R.id.topLayout, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.actionView, 6);
        sViewsWithIds.put(R.id.secondaryActionView, 7);
        sViewsWithIds.put(R.id.deleteView, 8);
        sViewsWithIds.put(R.id.timeView, 9);
        sViewsWithIds.put(R.id.hintView, 10);
        sViewsWithIds.put(R.id.countView, 11);
    }
    /**
     * Any nonzero value means a rebind is pending; only bit 1L is ever set afterwards, and
     * executeBindings treats any set bit as a full rebind.
     */
    public long mDirtyFlags = -1L;

    public LayoutTeleradiologyMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: the root in slot 0 plus the eleven ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public LayoutTeleradiologyMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AddImageRecyclerView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root after the root's own tag was cleared; invalidateAll then
        // schedules the first pass so the views show the initial values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since the single bit already stands for everything.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the six ids handled here; a value of the wrong type throws
        // ClassCastException, and a null for one of the Boolean ids throws NullPointerException
        // when unboxed.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.tip == variableId) {
            setTip((String) variable);
        } else if (BR.contentText == variableId) {
            setContentText((CharSequence) variable);
        } else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        } else if (BR.required == variableId) {
            setRequired((Boolean) variable);
        } else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Shared by every setter. The bit is set under the lock, so a set that races with
     * executeBindings is either seen by that pass or left pending for the next one; unlike the
     * other bindings here, no property-change notification is sent.
     */
    private void changed() {
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setPatientName(@Nullable String patientName) {
        this.patientName = patientName;
        changed();
    }

    @Override
    public void setRemark(@Nullable CharSequence remark) {
        this.remark = remark;
        changed();
    }

    @Override
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        changed();
    }

    @Override
    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
        changed();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        changed();
    }

    @Override
    public void setOrganizationName(@Nullable String organizationName) {
        this.organizationName = organizationName;
        changed();
    }

    @Override
    public void setReportTime(@Nullable String reportTime) {
        this.reportTime = reportTime;
        changed();
    }

    @Override
    public void setContentText(CharSequence contentText) {
        this.mContentText = contentText;
        changed();
    }

    @Override
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        changed();
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        changed();
    }

    @Override
    public void setRequired(boolean required) {
        this.mRequired = required;
        changed();
    }

    @Override
    public void setTip(String tip) {
        this.mTip = tip;
        changed();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        changed();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears in one locked step, so a bit that a setter sets after this point
            // stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // When nothing is pending, for example on a second call after a pass already ran, the
        // views are left as they are.
        if (dirtyFlags == 0L) {
            return;
        }
        // Example: required with title "Chest CT" shows "* Chest CT"; a null title stays null even
        // when required, so no lone star appears.
        TextViewBindingAdapter.setText(titleView, mRequired && mTitle != null ? "* " + mTitle : mTitle);
        // The text already given replaces the tip; an editable section keeps the tip while empty.
        TextViewBindingAdapter.setText(hintView, !TextUtils.isEmpty(mContentText) ? mContentText : mEditable ? mTip : null);
        // A null report time clears the time view.
        TextViewBindingAdapter.setText(timeView, reportTime);
        // deleteView follows showDelete and actionView follows the editable flag, both through
        // setVisibleOrGone.
        ViewBindingAdapters.setVisibleOrGone(deleteView, showDelete);
        ViewBindingAdapters.setVisibleOrGone(actionView, mEditable);
    }
}
