/*
 * Declares the binding base for a feedback-creation layout. It holds final references to the
 * layout's views, which are handed in through the constructor, plus bindable slots for a feedback
 * view model, a visit-selection view model and a checked flag. Subclasses supply the setters and
 * the logic that pushes these values into the views.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.user.feedback.FeedbackViewModel;
import com.module.common.ui.user.feedback.SelectFeedbackVisitViewModel;
import com.module.customview.std.AddImageRecyclerView;
import androidx.databinding.Bindable;

public abstract class FragmentCreateFeedbackBinding extends ViewDataBinding {
    @Bindable
    protected boolean checked;

    @Bindable
    protected com.module.common.ui.user.feedback.FeedbackViewModel feedbackViewModel;

    @Bindable
    protected com.module.common.ui.user.feedback.SelectFeedbackVisitViewModel visitViewModel;


  public FeedbackViewModel mFeedbackViewModel;

  public SelectFeedbackVisitViewModel mVisitViewModel;

  public boolean mChecked;

  public final TextView doneButton;

  public final EditText contactEdit;

  public final EditText contentEdit;

  public final FrameLayout imageLayout;

  public final NestedScrollView scrollView;

  public final AddImageRecyclerView imageList;

  public final RecyclerView recyclerView;

  public final RelativeLayout headerLayout;

  public final TextView submitButton;

  public final TextView cancelButton;

  public final TextView countView;

  public final TextView tagView;

  public final TextView hintView;

  public final LinearLayout typeLayout;

  public LinearLayout visitInfoLayout;

  public final FrameLayout videoLayout;

  public FragmentCreateFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doneButton, EditText contactEdit, EditText contentEdit, FrameLayout imageLayout,
      FrameLayout videoLayout, LinearLayout typeLayout, RelativeLayout headerLayout,
      NestedScrollView scrollView, AddImageRecyclerView imageList, RecyclerView recyclerView,
      TextView submitButton, TextView cancelButton, TextView countView, TextView tagView,
      TextView hintView) {
    // The local field count goes to ViewDataBinding, which sizes its table of observable slots
    // from it. Each view reference is then assigned exactly once here, since the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.contactEdit = contactEdit;
    this.contentEdit = contentEdit;
    this.imageLayout = imageLayout;
    this.videoLayout = videoLayout;
    this.typeLayout = typeLayout;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.imageList = imageList;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.countView = countView;
    this.tagView = tagView;
    this.hintView = hintView;
  }

  /**
   * The setters are abstract, so code that holds this type can set variables on any subclass
   * without knowing how it binds them.
   */
  public abstract void setFeedbackViewModel(FeedbackViewModel feedbackViewModel);

  public abstract void setVisitViewModel(SelectFeedbackVisitViewModel visitViewModel);

  public abstract void setChecked(boolean checked);

}
