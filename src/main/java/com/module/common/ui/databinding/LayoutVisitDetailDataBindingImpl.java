/*
 * Binds the visit-detail section: title text colored from the shared UI instance, content text,
 * the container's visibility and the list's start and end padding. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings then applies only the groups whose
 * bits are set. The bits are 0x1 for the UI object, 0x2 visible, 0x4 indented, 0x8 content, 0x10
 * title, 0x20 the UI's uiState field and 0x40 a full rebind.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutVisitDetailDataBindingImpl extends LayoutVisitDetailDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x40, which every
     * group mask includes.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public LayoutVisitDetailDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: the root layout at index 0, title at 1, container at 2, content
        // at 3 and the list at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutVisitDetailDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the UI instance that executeBindings registers.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.containerView.setTag(null);
        this.contentView.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids outside the four variables. For visible and indented a null value
        // throws a NullPointerException on unboxing.
        boolean variableSet = true;
        if (BR.visible == variableId) {
            setVisible((boolean) variable);
        }
        else if (BR.indented == variableId) {
            setIndented((boolean) variable);
        }
        else if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setIndented(boolean Indented) {
        this.mIndented = Indented;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.indented);
        super.requestRebind();
    }
    @Override
    public void setContent(String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChange((UI) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1 and a uiState change sets 0x20. Both bits fall in 0x61, so
     * either one makes the next pass read the title color again.
     */
    private boolean onUiChange(UI ui_, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.uiState) {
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
        // The bits are copied and cleared under the lock, so changes made during the pass set new
        // bits and schedule another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = mVisible;
        int visibleViewVISIBLEViewGONE = 0;
        boolean indented = mIndented;
        String content = mContent;
        String title = mTitle;
        Integer uiColor = null;
        float paddingStart = 0.0F;
        float paddingEnd = 0.0F;
        boolean contentIsNull = false;
        boolean titleIsNull = false;

        if ((dirtyFlags & 0x61L) != 0) {
            // The UI singleton is fetched and registered again on every color pass, which keeps
            // slot 0 pointed at the current instance.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiColor = ui.getColor();
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            dirtyFlags |= visible ? 0x1000L : 0x800L;
            // GONE rather than INVISIBLE, so a hidden container takes no space in the layout.
            visibleViewVISIBLEViewGONE = visible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            dirtyFlags |= indented ? 0x4400L : 0x2200L;
            // Example: indented true gives dp_20 start padding and dp_16 end padding, in pixels
            // from the resources; false resets both to 0.
            paddingStart = indented ? recyclerView.getResources().getDimension(R.dimen.dp_20) : 0.0F;
            paddingEnd = indented ? recyclerView.getResources().getDimension(R.dimen.dp_16) : 0.0F;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            contentIsNull = content == null;
            dirtyFlags |= contentIsNull ? 0x100L : 0x80L;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            titleIsNull = title == null;
            dirtyFlags |= titleIsNull ? 0x10000L : 0x8000L;
        }
        // A null content or title becomes an empty string. When its group is not dirty the value
        // is set to null, but it is not applied, because the setText below uses the same mask.
        if ((dirtyFlags & 0x48L) != 0) {
            if (contentIsNull) {
                content = "";
            }
        }
        else {
            content = null;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            if (titleIsNull) {
                title = "";
            }
        }
        else {
            title = null;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBindingAdapter.setPaddingStart(this.recyclerView, paddingStart);
            ViewBindingAdapter.setPaddingEnd(this.recyclerView, paddingEnd);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.containerView.setVisibility(visibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, content);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // uiColor stays null when UI.getInstance() returns null, and that null is passed to
            // the adapter.
            ViewBindingAdapters.setTextColor(this.titleView, uiColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The color is set before the text. A title-only change (0x10) skips the color step
            // because 0x61 does not include that bit.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
