package com.aldenex.medical.provider.visit.narrative;

import com.module.data.model.visit.Visit;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModel;

/**
 * Holds what the narrative IM screen shows.
 */
public class IMVM extends ViewModel {

  public final MutableLiveData<Visit> visitLiveData = new MutableLiveData<>();

  public MutableLiveData<Visit> getVisitLiveData() {
    return visitLiveData;
  }
}
