/*
 * Declares the abstract binding for the identity-card step of registration: it holds the bound
 * views, three bindable strings and a public view model reference that a subclass fills in. The
 * constructor stores ten views handed in by the subclass and looks up nine more by id in the root
 * view. So the subclass must pass the views in parameter order, and the layout must contain those
 * ids for the lookups to find anything.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.baoyachi.stepview.HorizontalStepView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.aldenex.medical.provider.account.register.RegisterViewModel;

public abstract class FragmentRegisterIdentityCardBinding extends ViewDataBinding {
    /**
     * No method here assigns mFrontUrl or mBackUrl; getFrontUrl and getBackUrl return them as
     * stored, which is null until a subclass sets them.
     */
    @Bindable
    protected String mFrontUrl;
    @Bindable
    protected String mBackUrl;
    @Bindable
    protected String mValidTime;
  public final android.widget.ImageView ivFront;
  public final android.widget.ImageView ivBack;
  public final android.widget.TextView tvValidTime;
  public final android.widget.ImageView ivClose;
  public final android.view.View btnSubmit;
  public final android.widget.EditText etIdNumber;
  public final android.widget.TextView tvIdNumberLabel;
  public final android.widget.TextView tvPhotoLabel;
  public final android.widget.TextView tvValidTimeLabel;
	/**
	 * Not final and not assigned in the constructor, so it stays null until something sets it;
	 * setViewModel is abstract and is left to the subclass.
	 */
	public RegisterViewModel viewModel;
	public final TextView submitButton;
	public final EditText inputEditText;
	public final RoundedImageView frontImageView;
	public final RoundedImageView backImageView;
	public final HorizontalStepView stepView;
	public final TextView titleLabel;
	public final TextView hintLabel;
	public final AppCompatTextView agreementText;
	public final TextView numberLabel;
	public final TextView timeLabel;

	public FragmentRegisterIdentityCardBinding(Object bindingComponent,
		View rootView,
		int localFieldCount,
		TextView submitButton,
		EditText inputEditText,
		RoundedImageView frontImageView,
		RoundedImageView backImageView,
		HorizontalStepView stepView,
		TextView titleLabel,
		TextView hintLabel,
		AppCompatTextView agreementText,
		TextView numberLabel,
		TextView timeLabel
	) {
		// Passes the local field count to the base class, which sizes its observer slots from it.
		super(bindingComponent, rootView, localFieldCount);
		this.submitButton = submitButton;
		this.inputEditText = inputEditText;
		this.frontImageView = frontImageView;
		this.backImageView = backImageView;
		this.stepView = stepView;
		this.titleLabel = titleLabel;
		this.hintLabel = hintLabel;
		this.agreementText = agreementText;
		this.numberLabel = numberLabel;
		this.timeLabel = timeLabel;
		// findViewById returns null when an id is absent from rootView's view tree, so any of
		// these nine fields can be null.
		this.ivFront = rootView.findViewById(com.aldenex.medical.provider.R.id.iv_front);
		this.ivBack = rootView.findViewById(com.aldenex.medical.provider.R.id.iv_back);
		this.tvValidTime = rootView.findViewById(com.aldenex.medical.provider.R.id.tv_valid_time);
		this.ivClose = rootView.findViewById(com.aldenex.medical.provider.R.id.iv_close);
		this.btnSubmit = rootView.findViewById(com.aldenex.medical.provider.R.id.btn_submit);
		this.etIdNumber = rootView.findViewById(com.aldenex.medical.provider.R.id.et_id_number);
		this.tvIdNumberLabel = rootView.findViewById(com.aldenex.medical.provider.R.id.tv_id_number_label);
		this.tvPhotoLabel = rootView.findViewById(com.aldenex.medical.provider.R.id.tv_photo_label);
		this.tvValidTimeLabel = rootView.findViewById(com.aldenex.medical.provider.R.id.tv_valid_time_label);
  }

	public abstract void setViewModel(RegisterViewModel ViewModel);

  public String getFrontUrl() {
    return mFrontUrl;
  }

  public String getBackUrl() {
    return mBackUrl;
  }

  public abstract void setValidTime(String validTime);
}
