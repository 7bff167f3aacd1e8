/*
 * Binds one ItemSymptom row: nameText shows the symptom name, and the selected state picks the
 * container background, the image visibility and the name and divider colors. The UI singleton's
 * colors tint the container and, when the row is selected, the name and divider. Setters and
 * onFieldChange callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and re-evaluates just the expressions whose mask
 * overlaps them. Bits 0x1 to 0x20 record what changed, and higher bits record which branch a
 * selected or null test took during that pass.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.guide.ItemSymptom;

import com.module.entities.BR;

public class ItemSymptomBindingImpl extends ItemSymptomBinding  {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra views to capture by
     * id, so every bound view comes from the bindings array by index.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout containerLayout;
    /**
     * The name view is bindings[2]; it shows the symptom name and takes the text color that
     * depends on the selected state.
     */
    @NonNull
    public final android.widget.TextView nameText;

    /**
     * Walks the inflated root with mapBindings into a four-slot array of tagged views, then hands
     * that array to the array constructor.
     */
    public ItemSymptomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots are 0 container, 1 divider, 2 name text and 3 image. The 2 passed to super
     * reserves local field id 0 for the UI singleton and 1 for the symptom, matching the ids
     * onFieldChange switches on.
     */
    public ItemSymptomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clearing the layout tags on each bound view and then tagging the root with this binding
        // must happen before invalidateAll queues the first full pass.
        this.imageView.setTag(null);
        this.dividerView.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets, rather than ORs, the flags to 0x20. Every change mask in executeBindings includes that
     * bit, and 0x280 is reached through the branch bits the same pass adds, so the next pass
     * rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including one set by a field callback that no pass has
     * processed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.symptom, so the caller can tell this layout lacks
     * that variable; a value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.symptom == variableId) {
            setSymptom((ItemSymptom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSymptom(@Nullable ItemSymptom Symptom) {
        // Registering at local field 1 subscribes to the symptom's notifications, so a selected
        // change or a whole-object change routes through onSymptomChanged; bit 0x2 then reruns
        // every expression that reads the symptom.
        updateRegistration(1, Symptom);
        this.mSymptom = Symptom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.symptom);
        super.requestRebind();
    }

    /**
     * Routes a notification by the local field id given at registration: 0 is the UI singleton and
     * 1 is the symptom; any other id changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onSymptomChanged((com.module.data.model.guide.ItemSymptom) object, fieldId);
        }
        return false;
    }
    /**
     * A whole UI change maps to 0x1, primaryColor to 0x4 and secondaryColor to 0x8; any other
     * field returns false and triggers no rebind.
     */
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryColor) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change marks 0x2, the same bit as replacing the symptom. A selected change
     * marks only 0x10, which leaves the name text alone because its mask 0x22 lacks that bit.
     */
    public final boolean onSymptomChanged(ItemSymptom Symptom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and then zeroing the flags inside the lock means a change that arrives during
        // the pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.guide.ItemSymptom symptom = mSymptom;
        java.lang.String symptomSymptomName = null;
        boolean symptomSymptomNameJavaLangObjectNull = false;
        Drawable symptomContainerLayoutAndroidBackgroundJavaLangObjectNullSymptomContainerLayoutGetContextResource = null;
        boolean symptomSelected = false;
        int symptomContainerLayoutAndroidBackgroundJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
        java.lang.Integer uiPrimaryColor1 = null;
        java.lang.Integer uiIconTintNullViewDataBindingSafeUnboxUiSecondaryColorGetColorFromResourceDividerViewGetContextDividerViewGetResourcesGetColorColorGray99 = null;
        java.lang.Integer uiSecondaryColor = null;
        int uiNameColorNullViewDataBindingSafeUnboxUiNameColorGetColorFromResourceNameTextGetContextNameTextGetResourcesGetColorColorBlack57 = 0;
        java.lang.String symptomNameText = null;

        // 0x25 covers a whole UI change, primaryColor and full invalidation. Reading the singleton
        // here also registers it at field 0, so later color changes reach onUiChanged.
        if ((dirtyFlags & 0x25L) != 0) {

                UI ui = UI.getInstance();
                updateRegistration(0, ui);

                if (ui != null) {
                    // read UI.primaryColor
                    uiPrimaryColor1 = ui.getPrimaryColor();
                }
        }

        // 0x3f is the union of the six change bits, so any change rereads the selected flag; a
        // null symptom leaves selected false and the name null.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x22L) != 0) {

                        if (symptom != null) {
                            // read symptom.symptomName
                            symptomSymptomName = symptom.getSymptomName();
                        }

                        // read symptom.symptomName == null
                        symptomSymptomNameJavaLangObjectNull = (symptomSymptomName) == (null);
                        if((dirtyFlags & 0x22L) != 0) {
                            if(symptomSymptomNameJavaLangObjectNull) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                }

                if (symptom != null) {
                    // read symptom.selected
                    symptomSelected = symptom.isSelected();
                }
                // Each dependent output records its own branch: 0x80 or 0x40 for the name color
                // (mask 0x3b), 0x200 or 0x100 for the divider tint (mask 0x37), and 0x800|0x2000
                // or 0x400|0x1000 for the background and image (mask 0x32). For example,
                // setSymptom with a selected symptom gives flags 0x2, so 0x80, 0x200 and
                // 0x800|0x2000 are all added.
                if((dirtyFlags & 0x3bL) != 0) {
                    if(symptomSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x37L) != 0) {
                    if(symptomSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(symptomSelected) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // An unselected row gets no background drawable and an INVISIBLE image, which
                // keeps the image's space in the layout.
                if ((dirtyFlags & 0x32L) != 0) {

                        // read symptomSelected ? @drawable/std_bg_border_2 : null
                        symptomContainerLayoutAndroidBackgroundJavaLangObjectNullSymptomContainerLayoutGetContextResource = ((symptomSelected) ? (AppCompatResources.getDrawable(containerLayout.getContext(), R.drawable.std_bg_border_2)) : (null));
                        // read symptomSelected ? View.VISIBLE : View.INVISIBLE
                        symptomContainerLayoutAndroidBackgroundJavaLangObjectNullViewVISIBLEViewINVISIBLE = ((symptomSelected) ? (View.VISIBLE) : (View.INVISIBLE));
                }
        }
        // Only a selected branch needs theme colors here: 0x200 reads primaryColor for the divider
        // and 0x80 reads secondaryColor for the name. For example, a primaryColor change alone
        // (0x4) misses mask 0x3b, so 0x80 is never set and the name color is not recomputed.
        if ((dirtyFlags & 0x280L) != 0) {

                UI ui2 = UI.getInstance();
                updateRegistration(0, ui2);

                if((dirtyFlags & 0x200L) != 0) {
                    if(ui2 != null) {
                        // read UI.primaryColor
                        uiPrimaryColor1 = ui2.getPrimaryColor();
                    }
                }

                if ((dirtyFlags & 0x80L) != 0) {

                        if(ui2 != null) {
                            // read UI.secondaryColor
                            uiSecondaryColor = ui2.getSecondaryColor();
                        }
                }
        }

        // A null name becomes the empty string, so the text view is cleared instead of receiving
        // null.
        if ((dirtyFlags & 0x22L) != 0) {

                // read symptom.symptomName == null ? "" : symptom.symptomName
                symptomNameText = ((symptomSymptomNameJavaLangObjectNull) ? ("") : (symptomSymptomName));
        }
        // A selected row's name uses the theme's secondary color; an unselected one uses the fixed
        // color_black_57 resource.
        if ((dirtyFlags & 0x3bL) != 0) {

                // read symptomSelected ? UI.secondaryColor : @color/color_black_57
                uiNameColorNullViewDataBindingSafeUnboxUiNameColorGetColorFromResourceNameTextGetContextNameTextGetResourcesGetColorColorBlack57 = ViewDataBinding.safeUnbox(Integer.valueOf((symptomSelected) ? (uiSecondaryColor.intValue()) : (getColorFromResource(nameText, R.color.color_black_57))));
        }
        // A selected row tints the divider with the primary color; an unselected one uses
        // color_gray_99.
        if ((dirtyFlags & 0x37L) != 0) {

                // read symptomSelected ? UI.primaryColor : @color/color_gray_99
                uiIconTintNullViewDataBindingSafeUnboxUiSecondaryColorGetColorFromResourceDividerViewGetContextDividerViewGetResourcesGetColorColorGray99 = Integer.valueOf((symptomSelected) ? (uiPrimaryColor1.intValue()) : (getColorFromResource(dividerView, R.color.color_gray_99)));
        }

        if ((dirtyFlags & 0x32L) != 0) {

            this.imageView.setVisibility(symptomContainerLayoutAndroidBackgroundJavaLangObjectNullViewVISIBLEViewINVISIBLE);
            ViewBindingAdapter.setBackground(this.containerLayout, symptomContainerLayoutAndroidBackgroundJavaLangObjectNullSymptomContainerLayoutGetContextResource);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // setBackgroundTintList exists only from API 21, so on older devices the divider tint
            // is skipped.
            if (getBuildSdkInt() >= 21) {
                dividerView.setBackgroundTintList(Converters.convertColorToColorStateList(uiIconTintNullViewDataBindingSafeUnboxUiSecondaryColorGetColorFromResourceDividerViewGetContextDividerViewGetResourcesGetColorColorGray99));
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.containerLayout.setBackgroundTintList(Converters.convertColorToColorStateList(uiPrimaryColor1));
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, symptomNameText);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            this.nameText.setTextColor(uiNameColorNullViewDataBindingSafeUnboxUiNameColorGetColorFromResourceNameTextGetContextNameTextGetResourcesGetColorColorBlack57);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
