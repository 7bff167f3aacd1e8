/*
 * Abstract base for the telecardiology detail screen binding. It holds twenty-eight views and two
 * included form-item bindings passed in by a subclass constructor, finds nine further views by id
 * in the root, and declares setters for a scroll offset, step, selected and page indices and a
 * TelecardiologyViewModel. The setters are abstract, so a subclass decides how each variable
 * reaches the views; the matching m-prefixed fields are public and start at 0 or null.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.common.ui.visit.telecardiology.TelecardiologyViewModel;
import com.module.customview.std.AddImageRecyclerView;

public abstract class FragmentTelecardiologyDetailBinding extends ViewDataBinding {
  /**
   * Filled by id lookup at the end of the constructor rather than from binding slots; some are
   * typed as plain View, so callers cast before using widget-specific methods.
   */
  public final android.widget.EditText initialDiagnosisEdit;
  public final android.widget.EditText descriptionEdit;
  /**
   * viewReportButton, viewPdfButton, clearFileButton and submitButton are typed as View, so
   * without a cast only View methods such as click listeners and visibility apply.
   */
  public final android.view.View viewReportButton;
  public final android.widget.TextView linkText;
  public final android.view.View viewPdfButton;
  public final android.view.View clearFileButton;
  public final android.widget.EditText diagnosisEdit;
  public final android.widget.EditText imageDescEdit;
  public final android.view.View submitButton;

    /**
     * The four int variables default to 0 because this class never assigns them.
     */
    public int mScrollOffset;

    public int mStepIndex;

    public int mSelectedIndex;

    public int mPageIndex;

    /**
     * Defaults to null; this class never assigns it.
     */
    public TelecardiologyViewModel mViewModel;

    public final AddImageRecyclerView imageRecyclerView;

    public final View headerView;

    public final ShapeableImageView reportImage;

    /**
     * saveButton comes from a constructor argument while submitButton is found by id; they are
     * separate fields.
     */
    public final Button saveButton;

    public final ConstraintLayout contentLayout;

    public final EditText nameEditText;

    public final EditText phoneEditText;

    public final EditText ageEditText;

    public final EditText noteEditText;

    public final View footerView;

    public final AppCompatImageView backImageView;

    public final ImageView arrowImageView;

    public final ImageView closeImageView;

    /**
     * firstItemBinding and secondItemBinding are included layout bindings, not views; their views
     * are reached through these bindings.
     */
    public final StdLayoutCommonFormItemBinding firstItemBinding;

    public final LinearLayoutCompat actionLayout;

    public final StdLayoutCommonFormItemBinding secondItemBinding;

    public final NestedScrollView scrollView;

    public final RelativeLayout topLayout;

    public final RelativeLayout bottomLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TextView timeText;

    public final TextView statusText;

    public final AppCompatTextView tipText;

    public final TextView countText;

    public final AppCompatTextView hintText;

    public final TextView nameText;

    public final TextView valueText;

    public final TextView unitText;

    /**
     * Thirty references arrive in a fixed order that the subclass must follow, and each is stored
     * unchanged; _localFieldCount sizes the table of observed sources.
     */
    public FragmentTelecardiologyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AddImageRecyclerView imageRecyclerView
        , View headerView
        , ShapeableImageView reportImage
        , Button saveButton
        , ConstraintLayout contentLayout
        , EditText nameEditText
        , EditText phoneEditText
        , EditText ageEditText
        , EditText noteEditText
        , View footerView
        , AppCompatImageView backImageView
        , ImageView arrowImageView
        , ImageView closeImageView
        , StdLayoutCommonFormItemBinding firstItemBinding
        , LinearLayoutCompat actionLayout
        , StdLayoutCommonFormItemBinding secondItemBinding
        , NestedScrollView scrollView
        , RelativeLayout topLayout
        , RelativeLayout bottomLayout
        , TextView titleText
        , TextView subtitleText
        , TextView dateText
        , TextView timeText
        , TextView statusText
        , AppCompatTextView tipText
        , TextView countText
        , AppCompatTextView hintText
        , TextView nameText
        , TextView valueText
        , TextView unitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageRecyclerView = imageRecyclerView;
        this.headerView = headerView;
        this.reportImage = reportImage;
        this.saveButton = saveButton;
        this.contentLayout = contentLayout;
        this.nameEditText = nameEditText;
        this.phoneEditText = phoneEditText;
        this.ageEditText = ageEditText;
        this.noteEditText = noteEditText;
        this.footerView = footerView;
        this.backImageView = backImageView;
        this.arrowImageView = arrowImageView;
        this.closeImageView = closeImageView;
        this.firstItemBinding = firstItemBinding;
        this.actionLayout = actionLayout;
        this.secondItemBinding = secondItemBinding;
        this.scrollView = scrollView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.tipText = tipText;
        this.countText = countText;
        this.hintText = hintText;
        this.nameText = nameText;
        this.valueText = valueText;
        this.unitText = unitText;
        // Each lookup searches _root and its descendants and leaves the field null when no view
        // has that id; a view of another type fails with ClassCastException at the assignment.
        this.initialDiagnosisEdit = _root.findViewById(com.module.common.ui.R.id.initial_diagnosis_edit);
        this.descriptionEdit = _root.findViewById(com.module.common.ui.R.id.description_edit);
        this.viewReportButton = _root.findViewById(com.module.common.ui.R.id.view_report_button);
        this.linkText = _root.findViewById(com.module.common.ui.R.id.link_text);
        this.viewPdfButton = _root.findViewById(com.module.common.ui.R.id.view_pdf_button);
        this.clearFileButton = _root.findViewById(com.module.common.ui.R.id.clear_file_button);
        this.diagnosisEdit = _root.findViewById(com.module.common.ui.R.id.diagnosis_edit);
        this.imageDescEdit = _root.findViewById(com.module.common.ui.R.id.image_desc_edit);
        this.submitButton = _root.findViewById(com.module.common.ui.R.id.submit_button);
  }

    /**
     * The five setters are abstract; this class does not assign mScrollOffset, mStepIndex,
     * mSelectedIndex, mPageIndex or mViewModel itself.
     */
    public abstract void setScrollOffset(int scrollOffset);

    public abstract void setStepIndex(int stepIndex);

    public abstract void setSelectedIndex(int selectedIndex);

    public abstract void setPageIndex(int pageIndex);

    public abstract void setViewModel(TelecardiologyViewModel viewModel);
}
