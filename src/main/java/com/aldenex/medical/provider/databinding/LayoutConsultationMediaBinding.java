/*
 * Declares the view references and variable fields of a consultation media layout: an EditText, an
 * ImageView, an AddImageRecyclerView, six TextViews and a Barrier passed in by a subclass, plus
 * tvPdf and ivPdfDelete found by id. The m-prefixed fields hold the values given through the
 * abstract setters, which a subclass implements. Only title, inputContent and submitText have
 * getters, and inputContent has no setter here.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.customview.std.AddImageRecyclerView;

public abstract class LayoutConsultationMediaBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AddImageRecyclerView addImageRecyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final Barrier barrier;
  public final android.widget.TextView tvPdf;
  public final android.widget.ImageView ivPdfDelete;

  @Nullable
  public CharSequence mTitle;

  @Nullable
  public String mInputContent;

  @Nullable
  public String mSubmitText;

  @Nullable
  public String mHint;

  @Nullable
  public String mContent;

  /**
   * The three booleans stay false until their setters store a value.
   */
  public boolean mEnabled;

  public boolean mRequired;

  public boolean mVisible;

  public LayoutConsultationMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, ImageView imageView,
      AddImageRecyclerView addImageRecyclerView, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView, TextView fourthTextView, TextView fifthTextView,
      TextView sixthTextView, Barrier barrier) {
    // _localFieldCount is how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageView = imageView;
    this.addImageRecyclerView = addImageRecyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.barrier = barrier;
    // Both PDF views are found by id on the root and are null when the layout lacks them, which is
    // why they carry no @NonNull.
    this.tvPdf = _root.findViewById(com.aldenex.medical.provider.R.id.tv_pdf);
    this.ivPdfDelete = _root.findViewById(com.aldenex.medical.provider.R.id.iv_pdf_delete);
  }

  public abstract void setTitle(@Nullable CharSequence title);

  @Nullable
  public String getInputContent() {
    return mInputContent;
  }

  public abstract void setSubmitText(@Nullable String submitText);

  @Nullable
  public String getSubmitText() {
    return mSubmitText;
  }

  public abstract void setHint(@Nullable String hint);

  public abstract void setContent(@Nullable String content);

  public abstract void setEnabled(boolean enabled);

  public abstract void setRequired(boolean required);

  public abstract void setVisible(boolean visible);

  /**
   * Returns mTitle as stored, which is null until a title has been set.
   */
  public CharSequence getTitle() {
    return mTitle;
  }
}
