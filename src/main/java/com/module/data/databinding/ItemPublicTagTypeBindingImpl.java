/*
 * Binds one public tag type row, putting the tag's name, its scope level and a creator line into a
 * RelativeLayout, and tints the level text with the shared UI text color. Changes arrive through
 * setTagType, setVariable or UI notifications. Each of these ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose masks are hit. The UI singleton is registered as local field 0 during executeBindings,
 * which routes its property changes back to onFieldChange.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.patient.tag.ItemBaseTagType;

import com.module.entities.BR;

public class ItemPublicTagTypeBindingImpl extends ItemPublicTagTypeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; the values 4 and 5 are their slots in the
     * bindings array, which is why the RecyclerView and the check button are read from bindings[4]
     * and bindings[5].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvTags, 4);
        sViewsWithIds.put(R.id.checkButton, 5);
    }
    public final RelativeLayout rootLayout;

    public ItemPublicTagTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array: slots 0 to 3 come from the tagged root and text
        // views, and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemPublicTagTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the UI object at id 0; the casts
        // are positional and follow the order of the superclass constructor's view parameters.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tags left on the views by mapBindings; setRootTag then links this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.creatorView.setTag(null);
        this.nameView.setTag(null);
        this.levelView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x8 lies in both masks that
                // executeBindings tests (0xd and 0xa).
                mDirtyFlags = 0x8L;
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
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // that the variable was ignored.
        if (BR.tagType == variableId) {
            setTagType((ItemBaseTagType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTagType(ItemBaseTagType TagType) {
        this.tagType = TagType;
        synchronized(this) {
            // Bit 0x2 selects the tag-type views through mask 0xa; the level text color, which
            // sits under mask 0xd, is not reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tagType);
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
    private boolean onUiChange(UI ui, int fieldId) {
        // A BR.empty notification from UI sets 0x1, which falls only in mask 0xd, so only the
        // level text color is refreshed.
        if (fieldId == BR.empty) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and reset under the lock, so a change that arrives while the views
        // are being set marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBaseTagType tagType = this.tagType;
        String creatorText = null;
        boolean levelNameNull = false;
        int textColorValue;
        if ((dirtyFlags & 0xdL) != 0) {
            UI ui = UI.getInstance();
            // Registering on every pass keeps the binding listening to whatever instance
            // UI.getInstance returns now.
            updateRegistration(0, ui);
            // safeUnbox turns a null color, or a null UI, into 0.
            textColorValue = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
        } else {
            textColorValue = 0;
        }
        long tagTypeDirty = dirtyFlags & 0xaL;
        String createProviderName;
        String nameCN;
        String viewScopeLevelName;
        boolean createProviderNameNull;
        boolean nameCNNull;
        int creatorVisibility;
        if (tagTypeDirty != 0) {
            if (tagType != null) {
                createProviderName = tagType.getCreateProviderName();
                nameCN = tagType.getNameCN();
                viewScopeLevelName = tagType.getViewScopeLevelName();
            } else {
                viewScopeLevelName = null;
                createProviderName = null;
                nameCN = null;
            }
            // Example: a creator name of null or "" gives creatorEmpty true, so the creator line
            // is GONE; its text is still formatted, with an empty name.
            boolean creatorEmpty = TextUtils.isEmpty(createProviderName);
            createProviderNameNull = createProviderName == null;
            nameCNNull = nameCN == null;
            levelNameNull = viewScopeLevelName == null;
            if (tagTypeDirty != 0) {
                dirtyFlags |= creatorEmpty ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= createProviderNameNull ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= nameCNNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= levelNameNull ? 0x20L : 0x10L;
            }
            // the creator line is hidden when the tag has no creator
            creatorVisibility = creatorEmpty ? View.GONE : View.VISIBLE;
        } else {
            viewScopeLevelName = null;
            createProviderName = null;
            nameCN = null;
            creatorVisibility = 0;
            createProviderNameNull = false;
            nameCNNull = false;
        }
        long bindTagType = dirtyFlags & 0xaL;
        String levelText;
        if (bindTagType != 0) {
            // Null level and name values are shown as empty strings.
            levelText = levelNameNull ? "" : viewScopeLevelName;
            if (nameCNNull) {
                nameCN = "";
            }
            String creatorName = createProviderNameNull ? "" : createProviderName;
            // The creator text comes from a format resource with one argument, filled with the
            // creator name or "".
            creatorText = String.format(creatorView.getResources().getString(R.string.provider_common_tag_creator_prefix), creatorName);
        } else {
            levelText = null;
            nameCN = null;
        }
        if (bindTagType != 0) {
            TextViewBindingAdapter.setText(this.creatorView, creatorText);
            this.creatorView.setVisibility(creatorVisibility);
            TextViewBindingAdapter.setText(this.nameView, nameCN);
            TextViewBindingAdapter.setText(this.levelView, levelText);
        }
        // The level color is reapplied on a full rebind or on any UI change, whether or not the
        // tag type changed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.levelView.setTextColor(textColorValue);
        }
    }
    // dirty flags: 0x1 UI, 0x2 tagType, 0x4 UI text color, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
