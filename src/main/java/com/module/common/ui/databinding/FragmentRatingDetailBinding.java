/*
 * Holds the views of the rating detail layout as public fields: the avatar image, the title,
 * score, date and count text views, the rating bar, and the tag, comment and detail lists. A
 * RatingDetailFragment.RateDetailVM is the bindable value, and it is set through the abstract
 * setViewModel.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.visit.RatingDetailFragment;
import com.module.customview.CustomCircleImage;

public abstract class FragmentRatingDetailBinding extends ViewDataBinding {
    @Bindable
    protected RatingDetailFragment.RateDetailVM viewModel;

    @NonNull
    public final CustomCircleImage avatarImage;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView tagsList;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RecyclerView commentsList;
    @NonNull
    public final TextView scoreView;
    @NonNull
    public final RecyclerView detailList;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView countView;

    @Bindable
    public RatingDetailFragment.RateDetailVM mViewModel;

    /**
     * Each view arrives from the caller already looked up and is stored unchanged;
     * _localFieldCount is passed to ViewDataBinding to size its set of observed fields.
     */
    public FragmentRatingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomCircleImage avatarImage, TextView titleView, RecyclerView tagsList
            , RatingBar ratingBar, RecyclerView commentsList, TextView scoreView
            , RecyclerView detailList, TextView dateView, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.titleView = titleView;
        this.tagsList = tagsList;
        this.ratingBar = ratingBar;
        this.commentsList = commentsList;
        this.scoreView = scoreView;
        this.detailList = detailList;
        this.dateView = dateView;
        this.countView = countView;
    }
    /**
     * The parameter is annotated Nullable, so callers may pass null to clear the view model.
     */
    public abstract void setViewModel(@Nullable RatingDetailFragment.RateDetailVM viewModel);

}
