/*
 * Declares the views and bindable values of a continue-review form with a reason field and a
 * comment field; the subclass implements the setters and writes these values into the views when
 * it rebinds.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutProcedureContinueReviewBinding extends ViewDataBinding {
    @Bindable
    protected int mVisitReasonLength;
  @NonNull
  public final EditText commentInput;

  @NonNull
  public final EditText reasonInput;
  /**
   * Found by id in the root rather than by mapBindings, and null if the root has no such view.
   */
  public final android.widget.EditText visitReasonInput;
  public final android.widget.EditText visitReasonCommentInput;

  public String comment;

  public int charCount;

  public String reason;

  public LayoutProcedureContinueReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText commentInput, EditText reasonInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInput = commentInput;
    this.reasonInput = reasonInput;
    this.visitReasonInput = _root.findViewById(com.aldenex.medical.provider.R.id.visit_reason_input);
    this.visitReasonCommentInput = _root.findViewById(com.aldenex.medical.provider.R.id.visit_reason_comment_input);
  }

  public abstract void setCharCount(int charCount);

  @Nullable
  public String getComment() {
    return this.comment;
  }

  @Nullable
  public String getReason() {
    return this.reason;
  }

  public abstract void setVisitReasonLength(int visitReasonLength);
}
