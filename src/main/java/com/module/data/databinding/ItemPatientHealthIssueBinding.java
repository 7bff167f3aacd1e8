/*
 * Abstract binding for a patient health-issue row: it holds the bound issue and the six child
 * views, which its constructor receives already cast and stores for the generated subclass to
 * fill.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_center.ItemHealthIssue;

public abstract class ItemPatientHealthIssueBinding extends ViewDataBinding {

  /**
   * Set by the subclass setter and null until an issue is bound; getIssue returns it as stored.
   */
  public ItemHealthIssue issue;

  // views
  public final ImageView deleteIcon;
  public final TextView dateText;
  public final TextView titleText;
  public final TextView nameText;
  public final TextView sourceText;
  public final TextView contentText;

  public ItemPatientHealthIssueBinding(
      final Object bindingComponent,
      final View root,
      final int localFieldCount,
      final ImageView deleteIcon,
      final TextView dateText,
      final TextView titleText,
      final TextView nameText,
      final TextView sourceText,
      final TextView contentText) {
    super(bindingComponent, root, localFieldCount);
    this.deleteIcon = deleteIcon;
    this.dateText = dateText;
    this.titleText = titleText;
    this.nameText = nameText;
    this.sourceText = sourceText;
    this.contentText = contentText;
  }

  public ItemHealthIssue getIssue() {
    return issue;
  }
}
