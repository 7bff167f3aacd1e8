/*
 * Declares the view references of a provider rank footer row: a circular avatar image, an icon, a
 * name text, a background layout and a rank text, together with the RankListVM variable. The
 * constructor only stores the views handed in by a concrete binding, and setViewModel is left to
 * that subclass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.rank.RankListVM;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FooterRankProviderBinding extends ViewDataBinding {

    /**
     * The model whose rank data the row shows; nothing in this class assigns it.
     */
    public RankListVM mViewModel;
    public final CircleImageView avatarImageView;
    public final ImageView iconImageView;
    public final TextView nameTextView;
    public final RelativeLayout backgroundLayout;
    public final TextView rankTextView;

    public FooterRankProviderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarImageView
        , ImageView iconImageView
        , TextView nameTextView
        , RelativeLayout backgroundLayout
        , TextView rankTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.iconImageView = iconImageView;
        this.nameTextView = nameTextView;
        this.backgroundLayout = backgroundLayout;
        this.rankTextView = rankTextView;
    }

    public abstract void setViewModel(RankListVM viewModel);
}
