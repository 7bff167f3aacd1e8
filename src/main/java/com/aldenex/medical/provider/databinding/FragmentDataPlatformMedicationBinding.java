/*
 * Declares the abstract binding for the medication screen. It holds public references to the
 * screen's views and two included layouts, the bindable state fields, and the setter contract that
 * the generated subclass implements. The constructor takes the mapped views from the subclass,
 * attaches both includes with setContainedBinding, and looks up more views by id on the root; any
 * of these is null when the root has no view with that id.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.data.model.data_platform.ItemHisVisit;

public abstract class FragmentDataPlatformMedicationBinding extends ViewDataBinding {
    /**
     * These protected bindable fields back the abstract setters; the subclass decides which
     * setters mark dirty bits and request a rebind.
     */
    @Bindable
    protected boolean mStartConfig;
    @Bindable
    protected boolean mChangeConfig;
    @Bindable
    protected boolean mStopConfig;
    @Bindable
    protected boolean mShortMedication;
    @Bindable
    protected String mFirstText;
    @Bindable
    protected String mSecondText;
    @Bindable
    protected String mThirdText;
  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;
  /**
   * rgMedicationType and the three button views below are found with findViewById rather than
   * mapped, so they can be null and no binding expression writes to them.
   */
  public final android.widget.CheckBox rgMedicationType;
  public final android.view.View btnStart;
  public final android.view.View btnChange;
  public final android.view.View btnStop;
  public final android.widget.CheckBox X3;
  public final androidx.recyclerview.widget.RecyclerView a4;
  public final android.view.View d4;
  public final android.view.View b4;
  public final android.view.View c4;

  /**
   * Unlike the config and text state, these three bindable fields are public.
   */
  @Bindable
  public ItemHisVisit mVisit;

  @Bindable
  public boolean mLoading;

  @Bindable
  public boolean mChecked;

  public FragmentDataPlatformMedicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding emptyLayout, LoadingLayoutBinding loadingLayout,
      RadioGroup radioGroup, RadioButton firstRadio, RadioButton secondRadio,
      RecyclerView recyclerView) {
    // setContainedBinding registers each include as a child of this binding, so the subclass can
    // run and invalidate it along with its own bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    setContainedBinding(this.emptyLayout);
    this.loadingLayout = loadingLayout;
    setContainedBinding(this.loadingLayout);
    this.radioGroup = radioGroup;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.recyclerView = recyclerView;
    this.rgMedicationType = _root.findViewById(com.aldenex.medical.provider.R.id.rg_medication_type);
    this.btnStart = _root.findViewById(com.aldenex.medical.provider.R.id.btn_start);
    this.btnChange = _root.findViewById(com.aldenex.medical.provider.R.id.btn_change);
    this.btnStop = _root.findViewById(com.aldenex.medical.provider.R.id.btn_stop);
    this.X3 = _root.findViewById(com.aldenex.medical.provider.R.id.x3);
    this.a4 = _root.findViewById(com.aldenex.medical.provider.R.id.a4);
    this.d4 = _root.findViewById(com.aldenex.medical.provider.R.id.d4);
    this.b4 = _root.findViewById(com.aldenex.medical.provider.R.id.b4);
    this.c4 = _root.findViewById(com.aldenex.medical.provider.R.id.c4);
  }

  /**
   * The subclass implements this to drive the two radio buttons; isChecked just returns the stored
   * flag.
   */
  public abstract void setChecked(boolean checked);

  public boolean isChecked() {
    return mChecked;
  }

  public abstract void setStartConfig(boolean startConfig);

  public abstract void setChangeConfig(boolean changeConfig);

  public abstract void setStopConfig(boolean stopConfig);

  public boolean getShortMedication() {
    return mShortMedication;
  }

  public abstract void setShortMedication(boolean shortMedication);

  public abstract void setLoading(boolean loading);

  public abstract void setFirstText(String firstText);

  public abstract void setSecondText(String secondText);

  public abstract void setThirdText(String thirdText);
}
