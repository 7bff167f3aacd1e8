/*
 * Declares the views of the care-team detail layout: a button, an image, a frame and linear
 * layout, primary and secondary RecyclerViews and title, subtitle and footer texts. A subclass
 * supplies them through the constructor and implements setViewModel to attach a
 * CommonCareTeamViewModel, kept in the mutable viewModel field while the view fields stay final.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.care_team.CommonCareTeamViewModel;

public abstract class FragmentCareTeamDetailBinding extends ViewDataBinding {

	public final Button button;
	public final FrameLayout frameLayout;
	public final ImageView imageView;
	public final LinearLayout linearLayout;
	public final RecyclerView primaryList;
	public final RecyclerView secondaryList;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView footerText;
	public CommonCareTeamViewModel viewModel;

	/**
	 * Views must be passed in exactly this order, primaryList before secondaryList, since each is
	 * stored in the field with the matching name.
	 */
	public FragmentCareTeamDetailBinding(Object _bindingComponent, View _root
		, int _localFieldCount, Button button, FrameLayout frameLayout, ImageView imageView
		, LinearLayout linearLayout, RecyclerView primaryList, RecyclerView secondaryList
		, TextView titleText, TextView subtitleText, TextView footerText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
		this.frameLayout = frameLayout;
		this.imageView = imageView;
		this.linearLayout = linearLayout;
		this.primaryList = primaryList;
		this.secondaryList = secondaryList;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.footerText = footerText;
	}
	public abstract void setViewModel(CommonCareTeamViewModel ViewModel);
}
