package com.aldenex.medical.provider.medical_order.medication.review;

import com.module.data.model.patient.ItemPatient;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModel;

/**
 * Holds the order group under review.
 */
public class BaseOrderGroupReviewViewModel extends ViewModel {

  public final MutableLiveData<ItemPatient> patient = new MutableLiveData<>();
  public final MutableLiveData<Boolean> reviewContactViewable = new MutableLiveData<>();
  public final MutableLiveData<Boolean> reviewContinueMode = new MutableLiveData<>();
  public final MutableLiveData<String> reviewHintFive = new MutableLiveData<>();
  public final MutableLiveData<CharSequence> reviewHintFour = new MutableLiveData<>();
  public final MutableLiveData<CharSequence> reviewHintOne = new MutableLiveData<>();
  public final MutableLiveData<CharSequence> reviewHintThree = new MutableLiveData<>();
  public final MutableLiveData<CharSequence> reviewHintTwo = new MutableLiveData<>();
  public final MutableLiveData<CharSequence> reviewNote = new MutableLiveData<>();
  public final MutableLiveData<ReviewBaseInfoEntity> reviewOriginEntity = new MutableLiveData<>();
  public final MutableLiveData<Boolean> reviewSecondFlag = new MutableLiveData<>();
  public final MutableLiveData<CharSequence> reviewTitleFlag = new MutableLiveData<>();
  public final MutableLiveData<Boolean> submittingLoading = new MutableLiveData<>();
  public final MutableLiveData<CharSequence> titleText = new MutableLiveData<>();

  public MutableLiveData<ItemPatient> getPatient() {
    return patient;
  }

  public MutableLiveData<Boolean> getReviewContactViewable() {
    return reviewContactViewable;
  }

  public MutableLiveData<Boolean> getReviewContinueMode() {
    return reviewContinueMode;
  }

  public MutableLiveData<String> getReviewHintFive() {
    return reviewHintFive;
  }

  public MutableLiveData<CharSequence> getReviewHintFour() {
    return reviewHintFour;
  }

  public MutableLiveData<CharSequence> getReviewHintOne() {
    return reviewHintOne;
  }

  public MutableLiveData<CharSequence> getReviewHintThree() {
    return reviewHintThree;
  }

  public MutableLiveData<CharSequence> getReviewHintTwo() {
    return reviewHintTwo;
  }

  public MutableLiveData<CharSequence> getReviewNote() {
    return reviewNote;
  }

  public MutableLiveData<ReviewBaseInfoEntity> getReviewOriginEntity() {
    return reviewOriginEntity;
  }

  public MutableLiveData<Boolean> getReviewSecondFlag() {
    return reviewSecondFlag;
  }

  public MutableLiveData<CharSequence> getReviewTitleFlag() {
    return reviewTitleFlag;
  }

  public MutableLiveData<Boolean> getSubmittingLoading() {
    return submittingLoading;
  }

  public MutableLiveData<CharSequence> getTitleText() {
    return titleText;
  }
}
