/*
 * Pushes an observable template's name and comment, plus tag colors read through UI.getInstance(),
 * into a row of text views. setTemplate and the property callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits under the lock,
 * reads just the sources the bits cover, and writes just the views those sources feed. Two local
 * fields are observed: slot 0 holds the UI.getInstance() result, registered during
 * executeBindings, and slot 1 holds the template, registered in setTemplate. Bits: 0x1 UI, 0x2
 * template, 0x4 text color, 0x8 tint color, 0x10 name, 0x20 comment, 0x40 everything.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.prescription.ItemComplexTemplate;

import com.module.entities.BR;

public class ItemWesternTemplateBindingImpl extends ItemWesternTemplateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    /**
     * A nonzero value means a rebind is pending; the constructor replaces the initial -1 with the
     * full-rebind bit through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // topDivider is located by id and placed in slot 6 of the seven-slot bindings array;
        // mapBindings fills the other slots from the layout's bound views.
        sViewsWithIds.put(R.id.topDivider, 6);
    }

    public ItemWesternTemplateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemWesternTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, slot 0 for the UI instance and slot 1 for
        // the template; slots 3 to 5 become the three tag views.
        super(bindingComponent, root, 2
                , (View) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags after mapping leaves only the root tagged, via setRootTag, so the root
        // can be traced back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.leftTag.setTag(null);
        this.middleTag.setTag(null);
        this.rightTag.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x40 is in every mask that
            // executeBindings tests, so all views are refreshed whatever other bits were set.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the template variable is accepted; any other id returns false, so the caller knows
        // the variable does not belong to this layout.
        if (BR.template == variableId) {
            setTemplate((ItemComplexTemplate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTemplate(ItemComplexTemplate Template) {
        // Registering under local field 1 moves the observer from any earlier template to this
        // one, so its property changes arrive in onFieldChange with id 1.
        updateRegistration(1, Template);
        this.mTemplate = Template;
        synchronized (this) {
            // Bit 0x2 lies inside the name and comment masks but not the color masks, so replacing
            // the template refreshes only the two text views.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.template);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUi((UI) object, fieldId);
            case 1:
                return onChangeTemplate((ItemComplexTemplate) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.tagTextColor) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.tagTintColor) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTemplate(ItemComplexTemplate Template, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.comment) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change that lands while views are being
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemComplexTemplate template = mTemplate;
        String commentText = null;
        int nameIsNull = 0;
        Integer tagTintColor;
        int tagTextColor;
        // the shared UI colors are read only when the UI flags (0x1, 0x4, 0x8) or a full rebind are pending
        if ((dirtyFlags & 0x4dL) != 0L) {
            UI ui = UI.getInstance();
            // Registration is done here, in slot 0, whenever the color bits are live, so later
            // color changes on that instance flow back through onChangeUi.
            updateRegistration(0, ui);
            if ((dirtyFlags & 0x49L) != 0L && ui != null) {
                tagTintColor = ui.getTagTintColor();
            } else {
                tagTintColor = null;
            }
            if ((dirtyFlags & 0x45L) != 0L) {
                // safeUnbox turns a null color, including the case of no UI instance, into 0.
                tagTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTagTextColor() : null);
            } else {
                tagTextColor = 0;
            }
        } else {
            tagTintColor = null;
            tagTextColor = 0;
        }
        int commentIsNull;
        String name;
        String comment;
        int commentVisibility;
        if ((dirtyFlags & 0x72L) != 0L) {
            long nameFlags = dirtyFlags & 0x52L;
            commentIsNull = 1;
            if (nameFlags != 0L) {
                if (template != null) {
                    name = template.getName();
                } else {
                    name = null;
                }
                // The bits ORed in just below record the branch taken in the local snapshot only;
                // mDirtyFlags is not changed by them.
                nameIsNull = name == null ? 1 : 0;
                if (nameFlags != 0L) {
                    dirtyFlags |= nameIsNull != 0 ? 256L : 128L;
                }
            } else {
                name = null;
                nameIsNull = 0;
            }
            long commentFlags = dirtyFlags & 0x62L;
            if (commentFlags != 0L) {
                if (template != null) {
                    comment = template.getComment();
                } else {
                    comment = null;
                }
                // isEmpty is true for both null and "", so either one hides the comment view.
                // Example: a null comment gives commentIsNull 1, commentVisibility GONE, and a
                // formatted string built around "".
                boolean commentEmpty = TextUtils.isEmpty(comment);
                if (comment != null) {
                    commentIsNull = 0;
                }
                if (commentFlags != 0L) {
                    dirtyFlags |= commentEmpty ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x62L) != 0L) {
                    dirtyFlags |= commentIsNull != 0 ? 1024L : 512L;
                }
                commentVisibility = commentEmpty ? View.GONE : View.VISIBLE;
            } else {
                comment = null;
                commentVisibility = 0;
                commentIsNull = 0;
            }
        } else {
            comment = null;
            name = null;
            commentVisibility = 0;
            commentIsNull = 0;
        }
        long nameDirty = 0x52L & dirtyFlags;
        // A null name becomes "", and nameText stays null only when the name is not dirty, in
        // which case the view is not written.
        String nameText = nameDirty != 0L ? nameIsNull != 0 ? "" : name : null;
        long commentDirty = dirtyFlags & 0x62L;
        if (commentDirty != 0L) {
            String commentValue = commentIsNull != 0 ? "" : comment;
            // The comment is wrapped by the western_template_comment_format resource through
            // String.format, and the text is set even when the view is then hidden.
            commentText = String.format(mboundView2.getResources().getString(R.string.western_template_comment_format), commentValue);
        }
        if (nameDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, nameText);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The name view and the left and middle tags take the text color; rightTag gets only
            // the tint below.
            this.mboundView1.setTextColor(tagTextColor);
            this.leftTag.setTextColor(tagTextColor);
            this.middleTag.setTextColor(tagTextColor);
        }
        if (commentDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, commentText);
            this.mboundView2.setVisibility(commentVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // setBackgroundTintList exists only from API 21, so on older builds the tag tints are
            // skipped while text colors still apply.
            if (getBuildSdkInt() >= 21) {
                this.leftTag.setBackgroundTintList(Converters.convertColorToColorStateList(tagTintColor));
                this.middleTag.setBackgroundTintList(Converters.convertColorToColorStateList(tagTintColor));
                this.rightTag.setBackgroundTintList(Converters.convertColorToColorStateList(tagTintColor));
            }
        }
    }
}
