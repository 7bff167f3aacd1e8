/*
 * Binds a clickable section row: the ItemSection model gives the label text and the click handler
 * for the root layout, and the app-wide UI object gives the label color. setModel registers the
 * model in slot 0 and sets bit 0x1, executeBindings registers UI.current() in slot 1, and
 * onFieldChange routes later notifications to onModelChanged or onUiChanged. Model work and color
 * work use separate masks, 0x9 and 0xe, so a color change leaves the text and listener alone. One
 * SectionClickListener is created on first use and then reused, repointed at the current model on
 * each rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;

import com.module.common.ui.model.ItemSection;

import com.module.entities.BR;

public class ItemSectionBindingImpl extends ItemSectionBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    public SectionClickListener mSectionClickListener;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public ItemSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two bound views: the LinearLayout root at index 0 and the label TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the section model and 1 for the UI object.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both apply masks, so the first pass sets the text, the listener and the
            // color.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The variable id is BR.section while the setter and field are named model; both refer to
        // the same ItemSection.
        if (BR.section == variableId) {
            setModel((com.module.common.ui.model.ItemSection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(com.module.common.ui.model.ItemSection Model) {
        // Registering the new model moves the change listener off the previous one, so
        // notifications from a replaced model stop dirtying this row.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onModelChanged((com.module.common.ui.model.ItemSection) object, fieldId);
        case 1 :
            return onUiChanged((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is handled here; a notification naming a single model property returns false
     * and causes no rebind.
     */
    public final boolean onModelChanged(com.module.common.ui.model.ItemSection Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(com.module.data.common.UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSection model = mModel;
        android.view.View.OnClickListener modelHandleClickAndroidViewJavaLangObjectVoidModel = null;
        int UITEXTCOLOR = 0;
        java.lang.String modelText = null;
        boolean modelTextJavaLangObjectNull = false;
        com.module.data.common.UI ui = null;

        // Mask 0x9 is the model bit plus the invalidate bit. A null model leaves both the listener
        // and the text null, so the row gets no click handler and shows "".
        if ((dirtyFlags & 0x9L) != 0) {


                if (model != null) {
                    // read model.handleClick(model)
                    modelHandleClickAndroidViewJavaLangObjectVoidModel = (((mSectionClickListener == null) ? (mSectionClickListener = new SectionClickListener()) : mSectionClickListener).setValue(model));
                    // read model.text
                    modelText = model.getText();
                }


                // read model.text == null
                modelTextJavaLangObjectNull = modelText == null;
        }

        // Mask 0xe is the ui bit, the ui.textColor bit and the invalidate bit. A text color
        // notification (0x4) reaches this block but not the model block.
        if ((dirtyFlags & 0xeL) != 0) {



                    ui = com.module.data.common.UI.current();
                    // Registering on every pass keeps slot 1 attached to whatever UI.current()
                    // returns now.
                    updateRegistration(1, ui);


                    if (ui != null) {
                        // read ui.textColor
                        UITEXTCOLOR = androidx.databinding.ViewDataBinding.safeUnbox(ui.getTextColor());
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(modelHandleClickAndroidViewJavaLangObjectVoidModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTextJavaLangObjectNull ? "" : modelText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView1.setTextColor(UITEXTCOLOR);
        }
    }
    // Listener Stub Implementations
    public static class SectionClickListener implements android.view.View.OnClickListener{
        /**
         * The model whose handleClick receives the clicked view.
         */
        public ItemSection value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.handleClick(arg0); 
        }
        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener and clear the handler.
         */
        public SectionClickListener setValue(ItemSection value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): ui
        flag 2 (0x4L): ui.textColor
        flag 3 (0x8L): null
    flag mapping end*/
}
