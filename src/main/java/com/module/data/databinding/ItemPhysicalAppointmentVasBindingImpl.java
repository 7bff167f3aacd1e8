/*
 * Binds a value-added-service row: the plan type name, plan name and organization name go into
 * text views, the compact flag sets the root spacing, and the service button's text, background,
 * text color and tint follow hasService. Two observables are tracked: the VAS item as local field
 * 0 and the shared UI instance as field 1, whose textColor tints the logo and, when there is no
 * service, the button. Setters and change callbacks OR bits into mDirtyFlags: 0x1 item, 0x2 whole
 * UI, 0x4 compact, 0x8 hasService, 0x10 textColor, 0x20 invalidate all. executeBindings takes and
 * clears them, then runs each block only when its mask overlaps those bits.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.physical_exam.vas.ItemPhysicalAppointmentVAS;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPhysicalAppointmentVasBindingImpl extends ItemPhysicalAppointmentVasBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flex_procedure_name, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_physical_organization_label, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public ItemPhysicalAppointmentVasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, indices 0 to 9, cover the bound views and the four id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemPhysicalAppointmentVasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the VAS item at id 0 and the UI instance at id 1.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.serviceButton.setTag(null);
        this.organizationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask that executeBindings tests, so this bit alone
                // refreshes every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.compact == variableId) {
            // The cast unboxes the value, so passing null for BR.compact throws
            // NullPointerException.
            setCompact((boolean) variable);
        }
        else if (BR.vas == variableId) {
            setVas((ItemPhysicalAppointmentVAS) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * compact is a plain value with no registration; only this setter can mark bit 0x4.
     */
    public void setCompact(boolean Compact) {
        this.mCompact = Compact;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.compact);
        super.requestRebind();
    }
    /**
     * Registering the item as field 0 lets its hasService and whole-object notifications reach
     * onChangeVas.
     */
    public void setVas(ItemPhysicalAppointmentVAS Vas) {
        updateRegistration(0, Vas);
        this.mVas = Vas;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vas);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVas((ItemPhysicalAppointmentVAS) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    /**
     * A hasService event sets only 0x8, which falls inside the button masks 0x29 and 0x3b but not
     * inside the text mask 0x21, so the three name texts are not rewritten.
     */
    public final boolean onChangeVas(ItemPhysicalAppointmentVAS Vas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hasService) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A textColor event sets 0x10, which falls inside 0x32 (logo tint) and 0x3b (button tint) and
     * in no other mask.
     */
    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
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
        boolean compact = mCompact;
        ItemPhysicalAppointmentVAS vas = mVas;
        float compactSpacing = 0;
        java.lang.String vasPhysicalExamOrganizationName = null;
        java.lang.String vasPhysicalExamPlanName = null;
        java.lang.String vasPhysicalExamPlanTypeName = null;
        boolean vasPhysicalExamOrganizationNameNull = false;
        boolean vasPhysicalExamPlanNameNull = false;
        boolean vasPhysicalExamPlanTypeNameNull = false;
        boolean planTypeNameVisible = false;
        boolean vasHasService = false;
        java.lang.String serviceButtonText = null;
        android.graphics.drawable.Drawable serviceButtonBackground = null;
        int serviceButtonTextColor = 0;
        java.lang.Integer uiTextColor = null;
        int uiTextColorUnboxed = 0;
        int serviceButtonTint = 0;

        // Mask 0x24 is compact or invalidate-all; the chosen dimension is applied to the root
        // further down.
        if ((dirtyFlags & 0x24L) != 0) {
            if((dirtyFlags & 0x24L) != 0) {
                if(compact) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // read compact ? @dimen/dp_8 : @dimen/dp_0
            compactSpacing = compact ? mboundView0.getResources().getDimension(R.dimen.dp_8) : mboundView0.getResources().getDimension(R.dimen.dp_0);
        }

        // Mask 0x3b is every bit except compact, so a UI-only change also enters this block,
        // letting the button tint pick up a new text color.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (vas != null) {
                    // read vas.physicalExamOrganizationName
                    vasPhysicalExamOrganizationName = vas.getPhysicalExamOrganizationName();
                    // read vas.physicalExamPlanName
                    vasPhysicalExamPlanName = vas.getPhysicalExamPlanName();
                    // read vas.physicalExamPlanTypeName
                    vasPhysicalExamPlanTypeName = vas.getPhysicalExamPlanTypeName();
                }
                vasPhysicalExamOrganizationNameNull = (vasPhysicalExamOrganizationName) == (null);
                vasPhysicalExamPlanNameNull = (vasPhysicalExamPlanName) == (null);
                vasPhysicalExamPlanTypeNameNull = (vasPhysicalExamPlanTypeName) == (null);
                // TextUtils.isEmpty treats null and "" alike, so the plan type label is hidden
                // when the name is missing or blank.
                boolean planTypeNameEmpty = android.text.TextUtils.isEmpty(vasPhysicalExamPlanTypeName);
                if((dirtyFlags & 0x21L) != 0) {
                    if(vasPhysicalExamOrganizationNameNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(vasPhysicalExamPlanNameNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(vasPhysicalExamPlanTypeNameNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read !TextUtils.isEmpty(vas.physicalExamPlanTypeName)
                planTypeNameVisible = !planTypeNameEmpty;
            }

            // Read outside the 0x21 block so that a hasService-only change (0x8) still gets the
            // current value.
            if (vas != null) {
                // read vas.hasService
                vasHasService = vas.isHasService();
            }
            if((dirtyFlags & 0x29L) != 0) {
                if(vasHasService) {
                        dirtyFlags |= 0x8880L;
                }
                else {
                        dirtyFlags |= 0x4440L;
                }
            }
            if((dirtyFlags & 0x3bL) != 0) {
                if(vasHasService) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // With hasService true the button shows the see-service string, the bordered
            // background and gray 66 text; with false it shows the select-service string, the
            // solid background and white text.
            if ((dirtyFlags & 0x29L) != 0) {
                // read vas.hasService ? @string/physical_vas_see_service : @string/physical_vas_select_service
                serviceButtonText = serviceButton.getResources().getString(vasHasService ? R.string.physical_vas_see_service : R.string.physical_vas_select_service);
                serviceButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(serviceButton.getContext(), vasHasService ? R.drawable.std_bg_border_24 : R.drawable.std_bg_solid_24);
                serviceButtonTextColor = vasHasService ? getColorFromResource(serviceButton, R.color.std_text_color_gray_66) : getColorFromResource(serviceButton, R.color.std_white);
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // The registration call is repeated on each pass that reaches this block and always
            // targets slot 1 with the current instance.
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                // read UI.textColor
                uiTextColor = ui.getTextColor();
            }
        }
        // Bit 0x100 is set above only when hasService is false, and the color must be fetched here
        // too because the 0x32 block is skipped when only the item changed.
        if ((dirtyFlags & 0x100L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                uiTextColor = ui.getTextColor();
            }
            // A null textColor unboxes to 0.
            uiTextColorUnboxed = safeUnbox(uiTextColor);
        }

        // Null names become "" here, after the null checks above have been recorded.
        if ((dirtyFlags & 0x21L) != 0) {
            vasPhysicalExamOrganizationName = vasPhysicalExamOrganizationNameNull ? "" : vasPhysicalExamOrganizationName;
            vasPhysicalExamPlanName = vasPhysicalExamPlanNameNull ? "" : vasPhysicalExamPlanName;
            vasPhysicalExamPlanTypeName = vasPhysicalExamPlanTypeNameNull ? "" : vasPhysicalExamPlanTypeName;
        }
        // For example, with hasService false and a UI textColor of null, the tint is 0; with
        // hasService true it is always gray 99, whatever the UI color.
        if ((dirtyFlags & 0x3bL) != 0) {
            // read vas.hasService ? @color/std_text_color_gray_99 : UI.textColor
            serviceButtonTint = vasHasService ? getColorFromResource(serviceButton, R.color.std_text_color_gray_99) : uiTextColorUnboxed;
        }

        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapters.setSpacing(this.mboundView0, compactSpacing);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vasPhysicalExamPlanTypeName);
            // Visibility follows whether the plan type name is non-empty, so the text and its
            // visibility change in the same pass.
            ViewBindingAdapters.setVisible(this.mboundView1, planTypeNameVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vasPhysicalExamPlanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organizationText, vasPhysicalExamOrganizationName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // setImageTintList exists only from API 21, so on older builds the logo keeps its
            // untinted image.
            if(getBuildSdkInt() >= 21) {

                    this.mboundView3.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(safeUnbox(uiTextColor)));
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.serviceButton, serviceButtonBackground);
            this.serviceButton.setTextColor(serviceButtonTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceButton, serviceButtonText);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            // setBackgroundTintList also needs API 21; below that the background drawable set
            // earlier is shown untinted.
            if(getBuildSdkInt() >= 21) {

                    this.serviceButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(serviceButtonTint));
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
