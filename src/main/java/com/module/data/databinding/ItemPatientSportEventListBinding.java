/*
 * Abstract base for the binding of one row in a list of sport events. It holds the row's views and
 * the three variables the layout declares: the event and the first and last flags. Subclasses
 * supply setFirst and setLast so that changing either flag also schedules a rebind, while the
 * event is read back through getSportEvent.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemSportEvent;

public abstract class ItemPatientSportEventListBinding extends ViewDataBinding {

    /**
     * The icon, image and typeName views receive bound values in the implementation; divider,
     * rlDetail and rlTime are only looked up by ID.
     */
    public final ImageView icon;
    public final View divider;
    public final AppCompatImageView image;
    public final RelativeLayout rlDetail;
    public final ConstraintLayout rlTime;
    public final TextView typeName;

    // variables
    public ItemSportEvent msportEvent;
    /**
     * In the implementation, mfirst and mlast choose which connector views around the row are made
     * visible.
     */
    public boolean mfirst;
    public boolean mlast;

    public ItemPatientSportEventListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, View divider, AppCompatImageView image, RelativeLayout rlDetail, ConstraintLayout rlTime, TextView typeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.divider = divider;
        this.image = image;
        this.rlDetail = rlDetail;
        this.rlTime = rlTime;
        this.typeName = typeName;
    }

    public ItemSportEvent getSportEvent() {
        return msportEvent;
    }

    public abstract void setFirst(boolean first);

    public abstract void setLast(boolean last);
}
