/*
 * Holds the observable state of the card detail screen: the detail fragment writes the loaded card
 * and the edit and manager flags, and its layout binding reads them through getters that return
 * these same field instances.
 */
package com.aldenex.medical.provider.accompany_card;

import com.module.data.model.accompany_card.ItemAccompanyCard;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModel;

/**
 * Holds the accompany card the check screen shows.
 */
public class AccompanyCardDetailViewModel extends ViewModel {

  public final MutableLiveData<ItemAccompanyCard> accompanyCard = new MutableLiveData<>();
  /**
   * Set false on create, then true only in check mode for a loaded card that is not yet valid.
   */
  public final MutableLiveData<Boolean> canEdit = new MutableLiveData<>();
  public final MutableLiveData<String> emptyHint = new MutableLiveData<>();
  public final MutableLiveData<Boolean> isCardManager = new MutableLiveData<>();

  public MutableLiveData<ItemAccompanyCard> getAccompanyCard() {
    return accompanyCard;
  }

  public MutableLiveData<Boolean> getCanEdit() {
    return canEdit;
  }

  public MutableLiveData<String> getEmptyHint() {
    return emptyHint;
  }

  public MutableLiveData<Boolean> getIsCardManager() {
    return isCardManager;
  }
}
