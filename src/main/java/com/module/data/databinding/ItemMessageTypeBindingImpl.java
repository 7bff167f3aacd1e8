/*
 * Binds an ItemMessageType to a list item. The circle image loads the type's media URL with the
 * session token and a default icon, a second image shows or hides by the unread state, and the
 * name view shows information.nameCN, with null shown as "". Two objects are observed: the type at
 * local field 1 and its Information at local field 0, which is re-registered on each pass that
 * rebinds the name. Dirty bits are 0x1 for the Information, 0x2 for the type, 0x4 for nameCN and
 * 0x8 for invalidation. The mask 0xf drives the name, and 0xa drives the image and unread marker.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.CustomCircleImage;
import com.module.data.R;
import com.module.data.model.message.ItemMessageType;
import com.module.entities.base.Information;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import api.UserSession;

public class ItemMessageTypeBindingImpl extends ItemMessageTypeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final RelativeLayout rootLayout;
    public final ImageView mboundView2;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemMessageTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the circle image, 2 the unread image and 3
        // the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemMessageTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (CustomCircleImage) bindings[1]
            , (TextView) bindings[3]);
        this.image.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the invalidation bit here because bits 0x1 to 0x4 are taken by the two
            // observed objects and the nameCN property.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.type == variableId) {
            setType((ItemMessageType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(ItemMessageType Type) {
        // Local field 1 belongs to the type, while field 0 is kept for the Information object that
        // executeBindings registers.
        updateRegistration(1, Type);
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInformationFieldChange((Information) object, fieldId);
            case 1 :
                return onTypeFieldChange((ItemMessageType) object, fieldId);
        }
        return false;
    }

    public final boolean onInformationFieldChange(Information Information, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nameCN) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTypeFieldChange(ItemMessageType Type, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String typeMediaUrl = null;
        int typeIsShowUnreadVisibility = 0;
        String rootToken = null;
        String rootNameCNEmptyRootNameCNRootName = null;
        ItemMessageType Type = mType;
        String rootNameCN = null;
        boolean rootNameCNNull = false;
        boolean typeIsShowUnread = false;

        // Any of the four bits recomputes the name; rootNameCNRootNameCN is just this masked
        // value.
        long rootNameCNRootNameCN = dirtyFlags & 0xfL;
        if (rootNameCNRootNameCN != 0) {
            Information information = null;
            if (Type != null) {
                // read Type.information
                information = Type.getInformation();
            }
            // Registering here points local field 0 at whatever Information the current type
            // holds, so its later notifications reach onInformationFieldChange.
            updateRegistration(0, information);

            if (information != null) {
                // read Type.information.nameCN
                rootNameCN = information.getNameCN();
            }

            rootNameCNNull = rootNameCN == null;
            if((dirtyFlags & 0xfL) != 0) {
                if(rootNameCNNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Only a type change or invalidation (0x2 or 0x8) reads the media URL and unread flag.
            // The views that use them are written under the same 0xa mask at the end, so
            // Information-only passes leave them untouched.
            if ((dirtyFlags & 0xaL) != 0) {
                if (Type != null) {
                    // read Type.mediaUrl
                    typeMediaUrl = Type.getMediaUrl();
                    // read Type.showUnread
                    typeIsShowUnread = Type.isShowUnread();
                }

                if((dirtyFlags & 0xaL) != 0) {
                    if(typeIsShowUnread) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read Type.showUnread ? View.VISIBLE : View.INVISIBLE
                typeIsShowUnreadVisibility = typeIsShowUnread ? View.VISIBLE : View.INVISIBLE;
            }
        }

        long rootToken1 = dirtyFlags & 0xaL;
        if (rootToken1 != 0) {
            // read UserSession.getInstance().getToken()
            rootToken = UserSession.getInstance().getToken();
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // read Type.information.nameCN == null ? "" : Type.information.nameCN
            rootNameCNEmptyRootNameCNRootName = rootNameCNNull ? "" : rootNameCN;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: setType on a type with showUnread true sets 0x2, and 0x2 & 0xa is nonzero.
            // The image is loaded with that type's mediaUrl and the token, and mboundView2 becomes
            // VISIBLE.
            ViewBindingAdapters.loadImage(this.image, typeMediaUrl, null, null, rootToken,
                    AppCompatResources.getDrawable(this.image.getContext(), R.drawable.icon_msg_default), false, false);
            this.mboundView2.setVisibility(typeIsShowUnreadVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // With a null type or a null Information, the name view gets "".
            TextViewBindingAdapter.setText(this.nameView, rootNameCNEmptyRootNameCNRootName);
        }
    }
}
