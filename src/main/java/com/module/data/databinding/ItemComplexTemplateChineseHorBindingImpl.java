/*
 * Binds a template item to a horizontal row made of a container and three text views. The first
 * text view shows the template name and takes its color from the UI object, the second shows the
 * displayed drugs, and the third shows the displayed take method. Setters and change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later copies and clears those
 * bits and updates just the views whose bits are set. The UI object is registered as observable
 * local field 0 and the template as field 1, so a property change on either comes back through
 * onFieldChange.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.entities.BR;

public class ItemComplexTemplateChineseHorBindingImpl extends ItemComplexTemplateChineseHorBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout containerLayout;
    /**
     * The text views at binding indexes 1 to 3: view 1 gets the name and the text color, view 2
     * the drugs and view 3 the take method.
     */
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;

    // StateFields
    public long mDirtyFlags = -1L;

    /**
     * Looks up the four views of the layout by index: the root container at 0 and the three text
     * views at 1 to 3.
     */
    public ItemComplexTemplateChineseHorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemComplexTemplateChineseHorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: the UI object and the template.
        super(bindingComponent, root, 2
        );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag drops the binding marker the layout placed on the view once that view
        // has been found.
        this.containerLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind so the views do not stay unbound.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 lies in every mask executeBindings
                // checks (0x15, 0x1a and 0x12), so it alone forces all three views to refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the template variable is accepted; any other id returns false so the caller knows
        // this binding does not use it.
        if (BR.template == variableId) {
            setTemplate((com.module.data.model.prescription.ItemComplexTemplate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemplate(com.module.data.model.prescription.ItemComplexTemplate Template) {
        // Stops listening to the previous template and listens to the new one as local field 1.
        updateRegistration(1, Template);
        this.template = Template;
        synchronized(this) {
            // Bit 0x2 lies in masks 0x1a and 0x12, so a new template refreshes the name, drugs and
            // take method but not the text color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.template);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the updateRegistration calls: 0 is the UI object and 1 is
                // the template. An unknown id returns false and schedules nothing.
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeTemplate((com.module.data.model.prescription.ItemComplexTemplate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        // A whole-object change sets 0x1 and a textColor change sets 0x4. Both bits lie only in
        // mask 0x15, so they recolor the first text view without rewriting any text. Any other
        // property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplate(com.module.data.model.prescription.ItemComplexTemplate Template, int fieldId) {
        // A whole-template change (0x2) refreshes all three texts. A name change (0x8) lies only
        // in mask 0x1a, so it rewrites the name text and leaves the drugs and take method as they
        // were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives while the views
            // are being written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String templateName = null;
        java.lang.String templateDrugs = null;
        int textColorGetValue = 0;
        boolean templateDrugsIsEmpty = false;
        boolean templateDrugsItnTemplateName = false;
        com.module.data.common.UI Ui = null;
        java.lang.Integer textColor = null;
        com.module.data.model.prescription.ItemComplexTemplate Template = template;
        java.lang.String method = null;
        boolean templateTakeMethodIsEmpty = false;
        java.lang.String templateNameText = null;
        java.lang.String templateDrugsText = null;
        java.lang.String templateTakeMethodText = null;

        // Mask 0x15 covers the UI, UI.textColor and invalidateAll. The UI is fetched from
        // UI.getInstance() and registered as field 0 again on each such pass.
        if ((dirtyFlags & 0x15L) != 0) {

                // read UI.getInstance()
                Ui = com.module.data.common.UI.getInstance();
                updateRegistration(0, Ui);

                // If the UI or its color is null, safeUnbox turns the missing Integer into 0, so
                // the first text view gets color int 0.
                if (Ui != null) {
                    // read ui.getTextColor()
                    textColor = Ui.getTextColor();
                }


                // read ui.getTextColor()
                textColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(textColor);
        }
        // Mask 0x1a covers the template, template.name and invalidateAll. A null template leaves
        // the name null, which is later shown as an empty string.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (Template != null) {
                    // read template.name
                    templateName = Template.getName();
                }


                // read template.name == null
                templateDrugsItnTemplateName = (templateName) == (null);
            // The bits 0x40 and 0x20 record in the local copy which side of the name null check
            // was taken, as listed in the flag mapping.
            if((dirtyFlags & 0x1aL) != 0) {
                if(templateDrugsItnTemplateName) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Drugs and take method are read only under 0x12 (template or invalidateAll), which is
            // a subset of 0x1a, so this block sits inside the name block. The take method text
            // uses the root view's context.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (Template != null) {
                        // read template.displayDrugs
                        templateDrugs = Template.getDisplayDrugs();
                        // read template.getDisplayTakeMethod(getRoot().getContext())
                        method = Template.getDisplayTakeMethod(getRoot().getContext());
                    }


                    // read template.displayDrugs == null
                    templateDrugsIsEmpty = (templateDrugs) == (null);
                    // read template.getDisplayTakeMethod(getRoot().getContext()) == null
                    templateTakeMethodIsEmpty = (method) == (null);
                if((dirtyFlags & 0x12L) != 0) {
                    if(templateDrugsIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(templateTakeMethodIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // Example: getName() returns null, so templateNameText becomes "" and the first text view
        // is cleared rather than keeping earlier text.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read templateDrugsItnTemplateName ? "" : templateName
                templateNameText = templateDrugsItnTemplateName ? "" : templateName;
        }
        // The same null-to-empty rule applies to the drugs and the take method.
        if ((dirtyFlags & 0x12L) != 0) {

                // read templateDrugsIsEmpty ? "" : templateDrugs
                templateDrugsText = templateDrugsIsEmpty ? "" : templateDrugs;
                // read templateTakeMethodIsEmpty ? "" : method
                templateTakeMethodText = templateTakeMethodIsEmpty ? "" : method;
        }
        // Each view write is gated by the same mask as the values it uses, so a value that was
        // skipped this pass is never written as its null or 0 default.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, templateNameText);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Written only under 0x15, the mask under which textColorGetValue was computed.
            this.mboundView1.setTextColor(textColorGetValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Both texts come from one 0x12 pass, so drugs and take method always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, templateDrugsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, templateTakeMethodText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): template
        flag 2 (0x4L): ui.textColor
        flag 3 (0x8L): template.name
        flag 4 (0x10L): null
        flag 5 (0x20L): template.name == null ? "" : template.name, false
        flag 6 (0x40L): template.name == null ? "" : template.name, true
        flag 7 (0x80L): takeMethod == null ? "" : takeMethod, false
        flag 8 (0x100L): takeMethod == null ? "" : takeMethod, true
        flag 9 (0x200L): template.displayDrugs == null ? "" : template.displayDrugs, false
        flag 10 (0x400L): template.displayDrugs == null ? "" : template.displayDrugs, true
    flag mapping end*/
}
