/*
 * Holds the observable state of an order-group review page as LiveData fields: the patient, the
 * visit and patient IDs, the hint and note texts, the base info entity, and the empty, closed and
 * submitting flags. Each setter pair shares one effect, because one method of the pair forwards to
 * the other. setSectionInfo goes to setHints, setEmpty to setContentFlag, setVisitIdentifiers to
 * setPatientNameAndId, and finish and reload to setNavFlag. startFrom is a plain field the caller
 * sets, and isSubmitMode only compares it. The setters use LiveData.setValue, so they must be
 * called on the main thread.
 */
package com.aldenex.medical.provider.medical_order.medication.review;

import com.module.data.model.patient.ItemPatient;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModel;

/**
 * Holds the order group under review.
 */
public class BaseOrderGroupReviewViewModel extends ViewModel {

  /**
   * These fields are public and final, and each getter returns the same object, so observing
   * through a field or through its getter gives the same updates.
   */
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
  public final MutableLiveData<String> visitId = new MutableLiveData<>();
  public final MutableLiveData<String> patientId = new MutableLiveData<>();
  public final MutableLiveData<Boolean> empty = new MutableLiveData<>();
  public final MutableLiveData<Boolean> closed = new MutableLiveData<>();
  /** The reviewStartFrom argument; 15 is the continue-review (submit) page. */
  public int startFrom;

  /**
   * True only when startFrom is exactly 15; an int field starts at 0, so this is false until a
   * caller sets startFrom.
   */
  public boolean isSubmitMode() {
    return startFrom == 15;
  }

  public void setBaseInfo(ReviewBaseInfoEntity entity) {
    // Replaces any previous entity, and current observers of reviewOriginEntity receive the new
    // one.
    reviewOriginEntity.setValue(entity);
  }

  /**
   * Section label, diagnosis label, diagnosis tip and the total amount; the page binds no total
   * amount (reviewHintFive is the label of its action button).
   */
  public void setHints(CharSequence one, CharSequence two, CharSequence three, CharSequence amount) {
    // Only the first three hints change here, so reviewHintFour and reviewHintFive keep whatever
    // values they already had.
    reviewHintOne.setValue(one);
    reviewHintTwo.setValue(two);
    reviewHintThree.setValue(three);
  }

  public void setSectionInfo(CharSequence one, CharSequence two, CharSequence three, CharSequence amount) {
    // Forwards all four arguments unchanged, so callers may use either name.
    setHints(one, two, three, amount);
  }

  public void setContentFlag(boolean isEmpty) {
    // Observers of empty receive the flag as given, with no check of the list contents here.
    empty.setValue(isEmpty);
  }

  public void setEmpty(boolean isEmpty) {
    setContentFlag(isEmpty);
  }

  public void setPatientNameAndId(String visitXid, String patientXid) {
    // The first argument goes to visitId and the second to patientId, so swapping them at a call
    // site swaps the two IDs.
    visitId.setValue(visitXid);
    patientId.setValue(patientXid);
  }

  public void setVisitIdentifiers(String visitXid, String patientXid) {
    setPatientNameAndId(visitXid, patientXid);
  }

  public MutableLiveData<String> getVisitIdLiveData() {
    return visitId;
  }

  public MutableLiveData<String> getPatientNameLiveData() {
    return visitId;
  }

  public MutableLiveData<Boolean> getSecondFlagLiveData() {
    return reviewSecondFlag;
  }

  public MutableLiveData<CharSequence> getHintOneLiveData() {
    return reviewHintOne;
  }

  public MutableLiveData<CharSequence> getSignatureFlagLiveData() {
    return reviewHintFour;
  }

  /** Asks the page to close (after a review was submitted elsewhere). */
  public void setNavFlag() {
    // closed is set to true here and nowhere in this class is it reset; because LiveData replays
    // its latest value, an observer registered later also receives true.
    closed.setValue(true);
  }

  public void finish() {
    // finish and reload both only post the close request through setNavFlag.
    setNavFlag();
  }

  public void reload() {
    setNavFlag();
  }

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
