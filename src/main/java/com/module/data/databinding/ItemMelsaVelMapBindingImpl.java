/*
 * Binds one track row: setTrack stores an ItemMelsaVelTrack, observes it in slot 0 and sets bit
 * 0x1. executeBindings then turns the track's type id and completion state into a direction label
 * and into the visibility of a status icon and a status text. Bit 0x2 is the full refresh set by
 * invalidateAll, and both bits pass the same 0x3 test, so every pass that does work updates all
 * three views together. The map view is only located and handed to the base class.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.card.MaterialCardView;
import com.module.data.R;
import com.module.data.model.continuous_care.ItemMelsaVelTrack;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemMelsaVelMapBindingImpl extends ItemMelsaVelMapBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.map carries no bound expression, so it is listed here to get slot 4; slots 0 to 3
        // hold the tagged views read by the constructor.
        sViewsWithIds.put(R.id.map, 4);
    }
    public final MaterialCardView cardView;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final TextView directionText;

    public ItemMelsaVelMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Scans the root for 5 views: the 4 tagged ones plus the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }
    public ItemMelsaVelMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextureMapView) bindings[4]
            );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.statusIcon = (ImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.directionText = (TextView) bindings[3];
        this.directionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it, and 0x2 alone passes the 0x3 test, so the first
                // bind updates every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.track and BR.careTrackItem both route to setTrack, and the property change is
        // announced as BR.track in either case.
        if (BR.track == variableId) {
            setTrack((ItemMelsaVelTrack) variable);
        }
        else if (BR.careTrackItem == variableId) {
            setTrack((ItemMelsaVelTrack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrack(ItemMelsaVelTrack Track) {
        // The observer moves to the new track before the track is stored, so onTrackChanged sets
        // 0x1 whenever that track reports a change under BR.ui.
        updateRegistration(0, Track);
        this.mTrack = Track;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.track);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTrackChanged((ItemMelsaVelTrack) object, fieldId);
        }
        return false;
    }
    public final boolean onTrackChanged(ItemMelsaVelTrack Track, int fieldId) {
        if (fieldId == BR.ui) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the mask under the lock keeps bits set during this pass pending
            // for the next one.
            mDirtyFlags = 0;
        }
        boolean trackCompleted = false;
        boolean trackNotCompleted = false;
        String trackTypeId = null;
        boolean trackTypeIdEqual;
        String trackTypeIdEqualDirectionText = null;
        ItemMelsaVelTrack track = mTrack;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null track leaves typeId null and completed false, so both status views get
                // bindVisibility(true) and the label becomes path_back.
                if (track != null) {
                    trackTypeId = track.getTypeId();
                    trackCompleted = track.isCompleted();
                }
                // Only an exact match with this type id selects path_go; any other id, null
                // included, selects path_back.
                trackTypeIdEqual = "500500001".equals(trackTypeId);
                trackNotCompleted = !trackCompleted;
                if((dirtyFlags & 0x3L) != 0) {
                    if(trackTypeIdEqual) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                trackTypeIdEqualDirectionText = trackTypeIdEqual ? directionText.getResources().getString(R.string.path_go) : directionText.getResources().getString(R.string.path_back);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both status views follow trackNotCompleted through the bindVisibility adapter, and a
            // completed track passes false.
            ViewBindingAdapters.bindVisibility(this.statusIcon, trackNotCompleted);
            ViewBindingAdapters.bindVisibility(this.statusText, trackNotCompleted);
            TextViewBindingAdapter.setText(this.directionText, trackTypeIdEqualDirectionText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
