/*
 * Binds the IP change screen so that six text rows take their background tint from the shared UI
 * color. Observed UI changes set bits in mDirtyFlags and request a rebind. executeBindings copies
 * and clears those bits, reads the color once and applies it to all six rows. The bits are 0x1 for
 * UI ui, 0x2 for UI uiAlpha and 0x4 for full invalidation, and mask 0x7 makes any of them trigger
 * the whole update.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.recyclerview.widget.RecyclerView;

import com.module.entities.BR;

import com.module.common.ui.R;
import com.module.data.common.UI;

public class ActivityChangeIpBindingImpl extends ActivityChangeIpBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 10 are found by id, slots 1 to 6 are the six text rows and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ip_recycler, 7);
        sViewsWithIds.put(R.id.ip_edit, 8);
        sViewsWithIds.put(R.id.note_layout, 9);
        sViewsWithIds.put(R.id.confirm, 10);
    }
    public final RelativeLayout rootLayout;
    public final TextView ipText;
    public final TextView ipTextTwo;
    public final TextView ipTextThree;
    public final TextView ipTextFour;
    public final TextView ipTextFive;
    public final TextView ipTextSix;

    public ActivityChangeIpBindingImpl(DataBindingComponent bindingComponent,
                                       View root) {
        // Eleven slots, one for each view listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityChangeIpBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // Local field count 1 reserves slot 0 for the UI singleton.
        super(bindingComponent, root, 1
            , (Button) bindings[10]
            , (EditText) bindings[8]
            , (RecyclerView) bindings[7]
            , (HorizontalScrollView) bindings[9]
            );
        // Each mapped view has its tag cleared, and setRootTag then stores this binding on the
        // root.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ipText = (TextView) bindings[1];
        this.ipText.setTag(null);
        this.ipTextTwo = (TextView) bindings[2];
        this.ipTextTwo.setTag(null);
        this.ipTextThree = (TextView) bindings[3];
        this.ipTextThree.setTag(null);
        this.ipTextFour = (TextView) bindings[4];
        this.ipTextFour.setTag(null);
        this.ipTextFive = (TextView) bindings[5];
        this.ipTextFive.setTag(null);
        this.ipTextSix = (TextView) bindings[6];
        this.ipTextSix.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x7, so the first pass tints all six rows.
                mDirtyFlags = 0x4L;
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
        // Stores nothing and returns true whatever the id or value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the UI instance registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI UiChas, int fieldId) {
        // Example: UI fires BR.ui and bit 0x1 is set; because 0x1 & 0x7 is nonzero, the next pass
        // reads the color again and re-tints all six rows. Any other property returns false and
        // changes nothing.
        if (fieldId == BR.ui) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiAlpha) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any change made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer uiColor = null;
        UI ui = null;

        // Every dirty bit leads here, since 0x7 covers all three, and the registration on slot 0
        // is renewed each time.
        if ((dirtyFlags & 0x7L) != 0) {
                ui = UI.getInstance();
                updateRegistration(0, ui);

                if (ui != null) {
                    // read ui.getColor()
                    uiColor = ui.getColor();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setBackgroundTintList exists only from API 21, so older devices keep their default
            // row backgrounds.
            if (getBuildSdkInt() >= 21) {
                this.ipText.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
                this.ipTextTwo.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
                this.ipTextThree.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
                this.ipTextFour.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
                this.ipTextFive.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
                this.ipTextSix.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
            }
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
