/*
 * Binds a form's title, body text, character counter and submit button to three variables and to
 * the UI singleton's colour. Each setter stores a value, sets its dirty bit, notifies listeners
 * and requests a rebind. The UI singleton is registered inside executeBindings and reports its
 * changes through onFieldChange. executeBindings snapshots and clears the bits and derives
 * visibility and display text only for what changed. It then applies each part to its view, so a
 * count change, for instance, updates only the counter.
 */
package com.aldenex.medical.provider.databinding;

import colorbinding.ViewBindingAdapters;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.entities.BR;
import com.aldenex.medical.provider.R;

public class FragmentRepostedValdeToBindingImpl extends FragmentRepostedValdeToBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only et_content is found by id; the other views are mapped into slots 1 to 4.
        sViewsWithIds.put(R.id.et_content, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentRepostedValdeToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRepostedValdeToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the UI singleton. The EditText has no bound values, so its
        // tag is not cleared below.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textContent.setTag(null);
        this.textCount.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks the first or full pass; every mask used in executeBindings includes
                // it, so a full pass sets all views.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
            // Ids 197, 204 and 1756 select content, count and title; any other id returns false
            // and changes nothing. For 204 the value is unboxed, so it must be a non-null Integer.
            if (197 == variableId) {
                setContent((java.lang.String) variable);
            }
            else if (204 == variableId) {
                setCount((java.lang.Integer) variable);
            }
            else if (1756 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the content view's text and visibility.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 197 changed, the same id setVariable uses
        // for content.
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1756);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1 and field 165 sets 0x10; both fall under the 0x31 mask that re-reads the
     * colour and re-tints the button.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        int count = mCount;
        java.lang.String title = mTitle;
        boolean contentNull;
        boolean titleNull = false;
        boolean contentVisible;
        boolean titleVisible;

        // 0x22 means content changed or a full pass is running.
        long contentDirty = dirtyFlags & 0x22L;
        if (contentDirty != 0) {
            // Empty and null both hide the view; for example null gives contentVisible false and
            // is shown below as "".
            boolean contentEmpty = TextUtils.isEmpty(content);
            contentNull = content == null;
            if (contentDirty != 0) {
                dirtyFlags |= contentNull ? 0x80L : 0x40L;
            }
            contentVisible = !contentEmpty;
        } else {
            contentVisible = false;
            contentNull = false;
        }
        // Formats the counter from count and the fixed limit 500, so count 37 fills the string
        // with 37 and 500; the result is null unless count or the full-pass bit is dirty.
        java.lang.String countText = (dirtyFlags & 0x24L) != 0
                ? this.textCount.getResources().getString(R.string.limit_input_count, Integer.valueOf(count), Integer.valueOf(500))
                : null;
        java.lang.Integer uiColor;
        if ((dirtyFlags & 0x31L) != 0) {
            com.module.data.common.UI ui = com.module.data.common.UI.getInstance();
            // Registers whatever getInstance returns now as slot 0, so its changes trigger
            // onChangeUi.
            updateRegistration(0, ui);
            uiColor = ui != null ? ui.getColor() : null;
        } else {
            uiColor = null;
        }
        long titleDirty = dirtyFlags & 0x28L;
        if (titleDirty != 0) {
            if (title == null) {
                titleNull = true;
            }
            boolean titleEmpty = TextUtils.isEmpty(title);
            if (titleDirty != 0) {
                dirtyFlags |= titleNull ? 0x200L : 0x100L;
            }
            titleVisible = !titleEmpty;
        } else {
            titleVisible = false;
        }
        long contentBindDirty = dirtyFlags & 0x22L;
        if (contentBindDirty != 0) {
            // A null value is shown as an empty string; when content is not dirty it is set to
            // null and never applied.
            if (contentNull) {
                content = "";
            }
        } else {
            content = null;
        }
        long titleBindDirty = dirtyFlags & 0x28L;
        if (titleBindDirty != 0) {
            if (titleNull) {
                title = "";
            }
        } else {
            title = null;
        }

        // The button tint follows the UI colour only on API 21 and above, where
        // setBackgroundTintList is available.
        if ((dirtyFlags & 0x31L) != 0 && getBuildSdkInt() >= 21) {
            this.btnSubmit.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
        }
        if (contentBindDirty != 0) {
            // Visibility and text change together, and only when content or the full-pass bit is
            // dirty.
            ViewBindingAdapters.setVisible(this.textContent, contentVisible);
            TextViewBindingAdapter.setText(this.textContent, content);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.textCount, countText);
        }
        if (titleBindDirty != 0) {
            ViewBindingAdapters.setVisible(this.textTitle, titleVisible);
            // Title follows the same rule as content, keyed on bits 0x8 and 0x20.
            TextViewBindingAdapter.setText(this.textTitle, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): content
        flag 2 (0x4L): count
        flag 3 (0x8L): title
        flag 4 (0x10L): ui.color
        flag 5 (0x20L): null
        flag 6 (0x40L): content != null
        flag 7 (0x80L): content == null
        flag 8 (0x100L): title != null
        flag 9 (0x200L): title == null
    flag mapping end*/
}
