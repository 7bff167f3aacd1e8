/*
 * Binds one project row with several parts: a check image whose drawable and tint depend on state,
 * an info icon shown when a description exists, the project name, a price text and a spacer whose
 * height follows the expanded flag. Setters and the project and UI observers only OR bits into
 * mDirtyFlags. executeBindings snapshots those bits and adds derived bits above 0x400, each
 * recording which branch a value took, so that later steps read only the values they need. The UI
 * singleton is observed under local field 0 and the project under local field 1.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.physical_exam.ItemAdditionalProject;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemAdditionalPageProjectBindingImpl extends ItemAdditionalPageProjectBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView4;
    public final View mboundView5;

    // Dirty bits: 0x1 ui, 0x2 project, 0x8 disabled, 0x10 expanded, 0x20 ui colour,
    // 0x40 description, 0x80 selected, 0x100 selfSelectedCategory, 0x200 selectFreePackage, 0x400 full rebind.
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // flex_content has no binding expression, so mapBindings finds it by id and stores it at
        // index 6 of the seven-element bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flex_content, 6);
    }

    public ItemAdditionalPageProjectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemAdditionalPageProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 6 is the flex layout, 3 the check image and 2 the info icon; 2 is the number of
        // observed local fields.
        super(bindingComponent, root, 2
            , (FlexboxLayout) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            );
        this.checkImage.setTag(null);
        this.infoIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Each recognised project property sets its own bit so executeBindings can refresh only the
     * affected views. An unknown field returns false and causes no rebind.
     */
    public final boolean onChangeProject(ItemAdditionalProject Project, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.physicalExamDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.selfSelectedCategory) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.selectFreePackage) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * This observer reacts to uiState rather than a colour field and sets 0x20, which only feeds
     * the check-tint mask 0x4ab.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiState) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (BR.enabled == variableId) {
            setEnabled((boolean) variable);
        }
        else if (BR.disabled == variableId) {
            setDisabled((boolean) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.project == variableId) {
            setProject((ItemAdditionalProject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind.
     */
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
    }
    public void setDisabled(boolean Disabled) {
        this.disabled = Disabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.disabled);
        super.requestRebind();
    }
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    public void setProject(ItemAdditionalProject Project) {
        // Moves the project observer to the new object under local id 1 before storing it.
        updateRegistration(1, Project);
        this.project = Project;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.project);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeProject((ItemAdditionalProject) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The stored bits are cleared here; derived bits ORed in below exist only in this
            // local copy.
            mDirtyFlags = 0;
        }
        boolean disabled = this.disabled;
        boolean expanded = this.expanded;
        ItemAdditionalProject project = this.project;
        // 0x4ab is any input that can change the check tint: full rebind, UI, UI colour, disabled,
        // project or selected. Bit 0x400000 then marks the disabled path and 0x200000 the enabled
        // path.
        long checkTintFlags = dirtyFlags & 0x4abL;
        if (checkTintFlags != 0L) {
            if (disabled) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
        }
        long spacingFlags = dirtyFlags & 0x410L;
        int spacing;
        if (spacingFlags != 0L) {
            dirtyFlags |= expanded ? 0x4000000L : 0x2000000L;
            // The spacer is 16dp tall when expanded and 10dp otherwise, converted to pixels by
            // getDimension.
            spacing = (int) mboundView5.getResources().getDimension(expanded ? R.dimen.dp_16 : R.dimen.dp_10);
        } else {
            spacing = 0;
        }
        boolean displayPriceIsNull = true;
        CharSequence priceText = null;
        boolean projectSelected;
        Drawable checkDrawable;
        boolean projectSelfSelectedCategory;
        String physicalExamName;
        boolean physicalExamNameIsNull;
        boolean hasDescription;
        // 0x7c2 is any project-related bit. Each sub-mask below rereads only the values its views
        // use, and a null project reads as unselected, not self-selected and unnamed.
        if ((dirtyFlags & 0x7c2L) != 0L) {
            if ((dirtyFlags & 0x482L) != 0L) {
                if (project != null) {
                    projectSelected = project.isSelected();
                } else {
                    projectSelected = false;
                }
                if ((dirtyFlags & 0x200000L) != 0L) {
                    dirtyFlags |= projectSelected ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x482L) != 0L) {
                    dirtyFlags |= projectSelected ? 0x100000L : 0x80000L;
                }
                // Selection picks the checked or the normal rectangle drawable.
                checkDrawable = AppCompatResources.getDrawable(checkImage.getContext(),
                        projectSelected ? R.drawable.std_ic_rect_checked : R.drawable.std_ic_rect_normal);
            } else {
                projectSelected = false;
                checkDrawable = null;
            }
            // 0x702 covers full rebind, project, selfSelectedCategory and selectFreePackage, which
            // together decide whether the price is hidden.
            if ((dirtyFlags & 0x702L) != 0L) {
                if (project != null) {
                    projectSelfSelectedCategory = project.isSelfSelectedCategory();
                } else {
                    projectSelfSelectedCategory = false;
                }
                // 0x800000, meaning not self-selected, later gates reading selectFreePackage.
                dirtyFlags |= projectSelfSelectedCategory ? 0x1000000L : 0x800000L;
            } else {
                projectSelfSelectedCategory = false;
            }
            if ((dirtyFlags & 0x402L) != 0L) {
                if (project != null) {
                    physicalExamName = project.getPhysicalExamName();
                } else {
                    physicalExamName = null;
                }
                physicalExamNameIsNull = physicalExamName == null;
                dirtyFlags |= physicalExamNameIsNull ? 0x10000L : 0x8000L;
            } else {
                physicalExamNameIsNull = false;
                physicalExamName = null;
            }
            // The info icon shows only for a non-null, non-empty description.
            hasDescription = (dirtyFlags & 0x442L) != 0L
                    ? !TextUtils.isEmpty(project != null ? project.getPhysicalExamDescription() : null)
                    : false;
        } else {
            projectSelected = false;
            hasDescription = false;
            projectSelfSelectedCategory = false;
            physicalExamNameIsNull = false;
            checkDrawable = null;
            physicalExamName = null;
        }
        // A null name is shown as an empty string.
        String nameText = (dirtyFlags & 0x402L) != 0L ? physicalExamNameIsNull ? "" : physicalExamName : null;
        boolean selectFreePackage;
        if ((dirtyFlags & 0xa00000L) != 0L) {
            // The enabled tint needs the selection even when 0x482 did not match. Example: a UI
            // colour change alone (0x20) matches 0x4ab, and with disabled false it sets 0x200000.
            // projectSelected was left false above, so it is reread here before the tint is
            // chosen.
            if ((dirtyFlags & 0x200000L) != 0L) {
                if (project != null) {
                    projectSelected = project.isSelected();
                }
                dirtyFlags |= projectSelected ? 0x4000L : 0x2000L;
                if ((dirtyFlags & 0x482L) != 0L) {
                    dirtyFlags |= projectSelected ? 0x100000L : 0x80000L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0L && project != null) {
                selectFreePackage = project.isSelectFreePackage();
            } else {
                selectFreePackage = false;
            }
        } else {
            selectFreePackage = false;
        }
        // 0x1000 marks a hidden price and 0x800 a shown one; the price is fetched only in the
        // 0x800 case.
        if ((dirtyFlags & 0x702L) != 0L) {
            // A self-selected category is shown like a free package, without a price
            if (projectSelfSelectedCategory) {
                selectFreePackage = true;
            }
            dirtyFlags |= selectFreePackage ? 0x1000L : 0x800L;
        } else {
            selectFreePackage = false;
        }
        Integer uiColor;
        // The UI colour is needed only when the check is enabled and selected (0x4000).
        // Registering the singleton under local id 0 routes its uiState changes to onChangeUi.
        if ((dirtyFlags & 0x4000L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiColor = ui.getColor();
            } else {
                uiColor = null;
            }
        } else {
            uiColor = null;
        }
        long displayPriceFlags = dirtyFlags & 0x800L;
        CharSequence displayPrice;
        if (displayPriceFlags != 0L) {
            if (project != null) {
                // Formatting the price needs a Context, which is taken from the root view.
                displayPrice = project.getDisplayPrice(getRoot().getContext());
            } else {
                displayPrice = null;
            }
            if (displayPrice != null) {
                displayPriceIsNull = false;
            }
            dirtyFlags |= displayPriceIsNull ? 0x40000L : 0x20000L;
        } else {
            displayPrice = null;
            displayPriceIsNull = false;
        }
        // On the enabled path, a selected check uses the UI colour (a null colour unboxes to 0);
        // otherwise it uses the normal rectangle colour resource.
        int enabledCheckColor = (dirtyFlags & 0x200000L) != 0L
                ? ViewDataBinding.safeUnbox(Integer.valueOf(projectSelected ? ViewDataBinding.safeUnbox(uiColor)
                : ViewDataBinding.getColorFromResource(checkImage, R.color.std_ic_rect_normal_color))) : 0;
        long tintFlags = dirtyFlags & 0x4abL;
        // A disabled check uses the disabled colour whether or not it is selected.
        int checkTintColor = tintFlags != 0L ? disabled
                ? ViewDataBinding.getColorFromResource(checkImage, R.color.std_ic_circle_disabled_color)
                : enabledCheckColor : 0;
        if ((dirtyFlags & 0x800L) != 0L) {
            // A null price is shown as an empty string.
            if (displayPriceIsNull) {
                displayPrice = "";
            }
        } else {
            displayPrice = null;
        }
        long priceTextFlags = dirtyFlags & 0x702L;
        if (priceTextFlags != 0L) {
            // Example: a self-selected project forces selectFreePackage true, sets 0x1000, skips
            // getDisplayPrice and shows an empty price. An ordinary project with selectFreePackage
            // false sets 0x800 and shows its formatted price, or an empty string if that price is
            // null.
            priceText = selectFreePackage ? "" : displayPrice;
        }
        if ((dirtyFlags & 0x482L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.checkImage, checkDrawable);
        }
        // setImageTintList exists from API 21, so older devices get no check tint.
        if (tintFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.checkImage.setImageTintList(Converters.convertColorToColorStateList(checkTintColor));
        }
        if ((dirtyFlags & 0x442L) != 0L) {
            ViewBindingAdapters.setVisible(this.infoIcon, hasDescription);
        }
        if ((dirtyFlags & 0x402L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, nameText);
        }
        if (priceTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, priceText);
        }
        if ((dirtyFlags & 0x410L) != 0L) {
            // Height is applied only on full rebind or an expanded change, matching the spacing
            // mask 0x410.
            ViewBindingAdapters.setLayoutHeight(this.mboundView5, spacing);
        }
    }
}
