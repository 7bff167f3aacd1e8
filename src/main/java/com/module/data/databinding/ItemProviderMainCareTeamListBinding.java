/*
 * Base binding for a care team list row that holds references to its six child views and to three
 * bound values: the care team, whether the row is last, and a highlight flag. The generated
 * subclass passes the views through this constructor and keeps the value fields current through
 * its setters.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.care_team.ItemProviderCareTeam;

public abstract class ItemProviderMainCareTeamListBinding extends ViewDataBinding {

    public final ImageView arrowRightView;
    public final ImageView avatarView;
    public final LinearLayout countLayout;
    public final RelativeLayout topLayout;
    public final TextView expertiseView;
    public final TextView nameView;

    public ItemProviderCareTeam mCareTeam;
    public boolean mLast;
    /**
     * Boxed, so it may be null; the subclass treats null as false.
     */
    public Boolean mHighlighted;

    public ItemProviderMainCareTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrowRightView, ImageView avatarView,
        LinearLayout countLayout, RelativeLayout topLayout,
        TextView expertiseView,
        TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowRightView = arrowRightView;
        this.avatarView = avatarView;
        this.countLayout = countLayout;
        this.topLayout = topLayout;
        this.expertiseView = expertiseView;
        this.nameView = nameView;
    }
}
