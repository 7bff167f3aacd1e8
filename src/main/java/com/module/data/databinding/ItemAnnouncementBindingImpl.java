/*
 * Puts an announcement's content into the row's text view. setAnnouncement stores the object,
 * raises its dirty bit and asks for a rebind. The framework later runs executeBindings, which
 * snapshots and clears mDirtyFlags under the lock and writes the text. The announcement is not
 * registered as an observable (local field count 0), so changes inside it show only after
 * setAnnouncement or invalidateAll runs again.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.ItemOrganizationAnnouncement;
import com.module.entities.BR;

/**
 * Binds item_announcement.xml: the announcement's text above its image row (the list screen fills
 * the images). Dirty bits: 0x1L announcement; 0x2L rebinds everything.
 */
public class ItemAnnouncementBindingImpl extends ItemAnnouncementBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts image_container at slot 1 of the bindings array so the constructor can pass it to
        // the base class; slots 0 and 2, the root and the text view, are found through their
        // binding tags.
        sViewsWithIds.put(R.id.image_container, 1);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the rebind
     * bit alone.
     */
    public long mDirtyFlags = -1;

    public ItemAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree into a three-slot array, indexed as
        // sViewsWithIds and the view tags give.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker from a view once that view has been found.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the text is written even if no announcement is ever set;
        // the content is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes share this lock with executeBindings, so a bit raised during a bind pass is
        // kept for the next pass.
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (BR.announcement == variableId) {
            setAnnouncement((ItemOrganizationAnnouncement) variable);
        }
        else {
            // An unknown id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAnnouncement(ItemOrganizationAnnouncement announcement) {
        this.mAnnouncement = announcement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.announcement);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change applies.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemOrganizationAnnouncement announcement = mAnnouncement;
        String announcementContent = null;
        // Runs when the announcement bit or the rebind bit is set. Right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (announcement != null) {
                // A null announcement leaves content null, which clears the text view.
                announcementContent = announcement.getContent();
            }
            TextViewBindingAdapter.setText(this.mboundView2, announcementContent);
        }
    }
}
