/*
 * Connects the unfreeze fragment's layout to three included layouts (a title and two edit lines)
 * and to the UI object from UI.getInstance(), whose text color goes to the captcha text and whose
 * icon tint color goes to the hint text. The change callbacks from the included bindings and from
 * UI only set bits in mDirtyFlags. executeBindings later takes and clears those bits under the
 * lock, updates just the views tied to them, and then runs the included bindings. invalidateAll,
 * called at the end of construction, sets the bit for the fixed hints, input types, lengths and
 * title, so the first bind writes those and both colors.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.R;
import com.module.customview.CaptchaTextView;
import com.module.data.common.UI;

import com.module.entities.BR;

public class FragmentUnfreezeBindingImpl extends FragmentUnfreezeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots are used: slot 0 is the root, 1 and 2 are tagged views, 3 to 5 hold
        // the included bindings and 6 holds the close image found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three included layouts hang off the root (slot 0). Names, slot indexes and layout
        // ids line up by position, so the two edit-line entries land in slots 4 and 5 and the
        // title in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_login_title", "std_layout_edit_bottom_line", "std_layout_edit_bottom_line"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_login_title, R.layout.std_layout_edit_bottom_line, R.layout.std_layout_edit_bottom_line});
        sViewsWithIds = new SparseIntArray();
        // The close image has no binding tag, so it is located by its id and stored in slot 6.
        sViewsWithIds.put(R.id.iv_unfreeze_close, 6);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentUnfreezeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-element array from sIncludes and
        // sViewsWithIds; the second constructor then casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentUnfreezeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the number of observed local fields: slots 0 to 3 are the title, UI, code
        // line and phone line, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (StdLayoutEditBottomLineBinding) bindings[4]
            , (StdLayoutEditBottomLineBinding) bindings[5]
            , (ImageView) bindings[6]
            , (CaptchaTextView) bindings[1]
            , (TextView) bindings[2]
            , (LayoutLoginTitleBinding) bindings[3]
            );
        // Makes this binding the parent of each included binding, so they are bound through this
        // one rather than on their own.
        setContainedBinding(phoneLineBinding);
        setContainedBinding(codeLineBinding);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags left from mapping keeps these views from being treated as still
        // unmapped.
        this.mboundView0.setTag(null);
        this.captchaText.setTag(null);
        this.hintText.setTag(null);
        setContainedBinding(titleBinding);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // Queues the first full bind; until it runs, the hints, lengths, title and colors are not
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, yet this bit lies inside each of the masks 0x72, 0x52 and
                // 0x62 in executeBindings, so the constants, the captcha color and the hint tint
                // are all written on the next bind.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty flags, so each is invalidated separately.
        titleBinding.invalidateAll();
        phoneLineBinding.invalidateAll();
        codeLineBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first. The included bindings count as pending too, since
            // executeBindings runs them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (phoneLineBinding.hasPendingBindings()) {
            return true;
        }
        if (codeLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        phoneLineBinding.setLifecycleOwner(lifecycleOwner);
        codeLineBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under; slot 1 is the UI object
        // registered in executeBindings. Any other id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((LayoutLoginTitleBinding) object, fieldId);
            case 1 :
                return handleUiChange((UI) object, fieldId);
            case 2 :
                return onChangeCodeLineBinding((StdLayoutEditBottomLineBinding) object, fieldId);
            case 3 :
                return onChangePhoneLineBinding((StdLayoutEditBottomLineBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBinding(LayoutLoginTitleBinding TitleBinding, int fieldId) {
        // Only a whole-object change (BR._all) of the title binding is tracked, setting bit 0x1.
        // That bit falls in none of executeBindings' own masks, so it leads only to
        // executeBindingsOn for the included bindings; bits 0x4 and 0x8 below behave the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhoneLineBinding(StdLayoutEditBottomLineBinding phoneLineBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCodeLineBinding(StdLayoutEditBottomLineBinding codeLineBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean handleUiChange(UI ui, int fieldId) {
        // Three UI changes are tracked: the whole object sets 0x2, textColor sets 0x10 and
        // iconTintColor sets 0x20. For example, textColor alone gives 0x10, which passes 0x72 and
        // 0x52 but not 0x62, so only captchaText is recolored.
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
        else if (fieldId == BR.iconTintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change that arrives during
            // the bind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer uiGetIconTintColor = null;
        int textColor = 0;

        if ((dirtyFlags & 0x72L) != 0) {
            // The UI object is fetched again on each bind and registered in slot 1;
            // updateRegistration moves the listener if a different object comes back.
            UI ui = UI.getInstance();
            updateRegistration(1, ui);

            if ((dirtyFlags & 0x52L) != 0) {
                // safeUnbox turns a null color, including the case of a null UI, into 0.
                textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            }
            if ((dirtyFlags & 0x62L) != 0 && ui != null) {
                uiGetIconTintColor = ui.getIconTintColor();
            }
        }
        // constant values, only set after invalidateAll()
        if ((dirtyFlags & 0x40L) != 0) {
            this.phoneLineBinding.setHint(getRoot().getResources().getString(R.string.login_input_phone_num_hint));
            this.phoneLineBinding.setInputType(3);
            this.phoneLineBinding.setMaxLength(11);
            this.codeLineBinding.setHint(getRoot().getResources().getString(R.string.please_input_verify_code));
            this.codeLineBinding.setInputType(2);
            this.codeLineBinding.setMaxLength(11);
            this.titleBinding.setTitle(getRoot().getResources().getString(R.string.account_unfreeze));
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.captchaText.setTextColor(textColor);
        }
        // Background tint lists exist on views only from API 21, so older devices skip the hint
        // tint. safeUnbox maps a null tint to 0.
        if ((dirtyFlags & 0x62L) != 0 && getBuildSdkInt() >= 21) {
            this.hintText.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiGetIconTintColor)));
        }
        // The included bindings run last, after their hints, input types, lengths and title have
        // been set above.
        executeBindingsOn(titleBinding);
        executeBindingsOn(phoneLineBinding);
        executeBindingsOn(codeLineBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): ui
        flag 2 (0x4L): codeLine
        flag 3 (0x8L): phoneLine
        flag 4 (0x10L): ui.getTextColor()
        flag 5 (0x20L): ui.getIconTintColor()
        flag 6 (0x40L): getRoot().getResources().getString(R.string.login_input_phone_num_hint),getRoot().getResources().getString(R.string.please_input_verify_code),getRoot().getResources().getString(R.string.account_unfreeze)
    flag mapping end*/
}
