/*
 * Base binding for a rank-department footer: it keeps five views and the RankListVM slot, and
 * leaves setViewModel to the generated subclass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.rank.RankListVM;

public abstract class FooterRankDepartmentBinding extends ViewDataBinding {
  public final android.view.View rootLayout;
    public final TextView all;
    public final ImageView arrow;
    public final RelativeLayout root;
    public final TextView second;
    public final TextView tiret;
    public RankListVM mViewModel;

    public FooterRankDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView all
        , ImageView arrow
        , RelativeLayout root
        , TextView second
        , TextView tiret
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.all = all;
        this.arrow = arrow;
        this.root = root;
        this.second = second;
        this.tiret = tiret;
        // rootLayout is looked up from the root view by id rather than passed in. findViewById
        // returns null when no such view exists.
        this.rootLayout = _root.findViewById(com.aldenex.medical.provider.R.id.root_layout);
  }

    public abstract void setViewModel(RankListVM ViewModel);
}
