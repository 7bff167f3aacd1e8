/*
 * Declares the views and bound values of a consultation upload option layout. The views are
 * included empty-state and reason bindings, an image, a container, an image recycler, and title
 * and description text views. The values are texts, a visit reason, and flags for requirements,
 * editability, checked state and upload. The abstract setters leave storing and applying each
 * value to an implementing class, and only the comment has a getter here.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.visit.consultation.ItemConsultationVisitReason;

public abstract class FragmentConsultationUploadOptionBinding extends ViewDataBinding {

  public final LayoutEmptyBinding layoutEmpty;

  public final ImageView image;

  public final LayoutConsultationReasonBinding reasonLayout;

  public final LinearLayout container;

  public final AddImageRecyclerView imageRecycler;

  public final TextView titleView;

  public final TextView descriptionView;

  public boolean mReasonRequired;

  public CharSequence mTitle;

  public ItemConsultationVisitReason mVisitReason;

  public CharSequence mHint;

  /**
   * No setter is declared for this flag here, so it changes only by direct assignment to the
   * public field.
   */
  public boolean mTitleVisible;

  public CharSequence mSubtitle;

  public String mComment;

  public String mSummary;

  public boolean mEditable;

  public boolean mOptionChecked;

  public String mLabel;

  public boolean mImagesRequired;

  public String mDescription;

  public boolean mUploadEnabled;

  public boolean mCommentRequired;

  /**
   * Like mTitleVisible, this flag has no declared setter and changes only by direct assignment.
   */
  public boolean mHintVisible;

  /**
   * Keeps the seven view and included-binding references as given; the superclass takes the
   * binding component, root view and local field count.
   */
  public FragmentConsultationUploadOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyBinding layoutEmpty, ImageView image,
      LayoutConsultationReasonBinding reasonLayout, LinearLayout container,
      AddImageRecyclerView imageRecycler, TextView titleView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.image = image;
    this.reasonLayout = reasonLayout;
    this.container = container;
    this.imageRecycler = imageRecycler;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  /**
   * Each abstract setter leaves storing the value and updating the views to the implementing
   * class.
   */
  public abstract void setReasonRequired(boolean reasonRequired);

  public abstract void setTitle(CharSequence title);

  public abstract void setVisitReason(ItemConsultationVisitReason visitReason);

  public abstract void setHint(CharSequence hint);

  public abstract void setSubtitle(CharSequence subtitle);

  public abstract void setComment(String comment);

  public abstract void setSummary(String summary);

  public abstract void setEditable(boolean editable);

  public abstract void setOptionChecked(boolean optionChecked);

  public abstract void setLabel(String label);

  public abstract void setImageRequired(boolean imageRequired);

  public abstract void setDescription(String description);

  public abstract void setUploadEnabled(boolean uploadEnabled);

  public abstract void setCommentRequired(boolean commentRequired);

  /**
   * Reads mComment directly, so it returns the last value stored in the field, or null if none was
   * stored.
   */
  public String getComment() {
    return mComment;
  }
}
