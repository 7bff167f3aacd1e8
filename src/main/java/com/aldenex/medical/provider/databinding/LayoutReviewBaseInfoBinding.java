/*
 * Abstract binding for the review base-information layout. It holds the bound ReviewBaseInfoEntity
 * and final references to the layout's barrier, image list, divider and text views, which a
 * subclass passes into the constructor in a fixed order. The subclass implements setEntity and, on
 * each rebind, fills the value views and toggles their visibility from the entity.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.customview.std.AddImageRecyclerView;
import com.aldenex.medical.provider.medical_order.medication.review.ReviewBaseInfoEntity;

public abstract class LayoutReviewBaseInfoBinding extends ViewDataBinding {

  /**
   * Written by setEntity and read at the start of each executeBindings pass. It may be null, and
   * the subclass then shows fallback text.
   */
  public ReviewBaseInfoEntity mEntity;

  public final Barrier horBarrier;

  public final AddImageRecyclerView addImageRecyclerView;

  public final TextView tvCreateTime;

  public final TextView tvCreateTimePrefix;

  public final TextView tvSequence;

  public final TextView tvSequenceLabel;

  public final TextView tvCostLabel;

  public final TextView tvChronic;

  public final TextView tvPatient;

  public final TextView tvPatientPrefix;

  public final TextView tvPatientTel;

  public final TextView tvPatientTelPrefix;

  public final TextView tvRegistrationFee;

  public final TextView tvRegistrationFeePrefix;

  public final TextView tvVisitType;

  public final TextView tvSubsequencePrefix;

  public final TextView tvVisitDescription;

  public final TextView tvVisitDescriptionPrefix;

  public final TextView tvVisitReason;

  public final TextView tvSubsequence;

  public final View divider;
  public final com.module.customview.std.AddImageRecyclerView imageRecyclerView;

  /**
   * The parameter order must match the order of the subclass's super call, which takes each view
   * from a fixed bindings-array index. If the two disagree, views land in the wrong fields or the
   * casts there throw ClassCastException.
   */
  public LayoutReviewBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier horBarrier, AddImageRecyclerView addImageRecyclerView, TextView tvCreateTime,
      TextView tvCreateTimePrefix, TextView tvSequence, TextView tvSequenceLabel,
      TextView tvCostLabel, TextView tvChronic, TextView tvPatient, TextView tvPatientPrefix,
      TextView tvPatientTel, TextView tvPatientTelPrefix, TextView tvRegistrationFee,
      TextView tvRegistrationFeePrefix, TextView tvVisitType, TextView tvSubsequencePrefix,
      TextView tvVisitDescription, TextView tvVisitDescriptionPrefix, TextView tvVisitReason,
      TextView tvSubsequence, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horBarrier = horBarrier;
    this.addImageRecyclerView = addImageRecyclerView;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimePrefix = tvCreateTimePrefix;
    this.tvSequence = tvSequence;
    this.tvSequenceLabel = tvSequenceLabel;
    this.tvCostLabel = tvCostLabel;
    this.tvChronic = tvChronic;
    this.tvPatient = tvPatient;
    this.tvPatientPrefix = tvPatientPrefix;
    this.tvPatientTel = tvPatientTel;
    this.tvPatientTelPrefix = tvPatientTelPrefix;
    this.tvRegistrationFee = tvRegistrationFee;
    this.tvRegistrationFeePrefix = tvRegistrationFeePrefix;
    this.tvVisitType = tvVisitType;
    this.tvSubsequencePrefix = tvSubsequencePrefix;
    this.tvVisitDescription = tvVisitDescription;
    this.tvVisitDescriptionPrefix = tvVisitDescriptionPrefix;
    this.tvVisitReason = tvVisitReason;
    this.tvSubsequence = tvSubsequence;
    this.divider = divider;
    // This is the only view not passed in. It is looked up on the root by id, so it is null if the
    // inflated root has no view with image_recycler_view.
    this.imageRecyclerView = _root.findViewById(com.aldenex.medical.provider.R.id.image_recycler_view);
  }

  public abstract void setEntity(ReviewBaseInfoEntity entity);
}
