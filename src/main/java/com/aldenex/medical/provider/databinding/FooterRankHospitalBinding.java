/*
 * Declares the view references a hospital rank footer row exposes, the organization name text,
 * medal image, background layout and rank text, plus the RankListVM slot.
 * FooterRankHospitalBindingImpl fills them from its mapped views and implements setViewModel to
 * store the model and schedule a rebind.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.rank.RankListVM;

public abstract class FooterRankHospitalBinding extends ViewDataBinding {

    /**
     * Set through setViewModel and read by executeBindings when it rebinds.
     */
    public RankListVM mViewModel;
    public final TextView organizationNameView;
    public final ImageView medalImageView;
    public final RelativeLayout backgroundLayout;
    public final TextView rankTextView;

    public FooterRankHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView organizationNameView
        , ImageView medalImageView
        , RelativeLayout backgroundLayout
        , TextView rankTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.organizationNameView = organizationNameView;
        this.medalImageView = medalImageView;
        this.backgroundLayout = backgroundLayout;
        this.rankTextView = rankTextView;
    }

    public abstract void setViewModel(RankListVM viewModel);
}
