/*
 * Writes a health issue's date, name and creation-source name into the row's text views, showing
 * an empty string for any null value. setIssue stores the issue and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears these bits under the lock and rewrites
 * the three texts when either one is set. The issue is never registered as an observable, so a
 * property change inside an already bound issue appears only after setIssue or invalidateAll is
 * called again.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.health_center.ItemHealthIssue;
import com.module.entities.health_center.HealthIssue;

import com.module.entities.BR;

public class ItemPatientHealthIssueBindingImpl extends ItemPatientHealthIssueBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The views at indices 4, 5 and 6 are found by these resource ids; the others are found through
   * their binding tags.
   */
  public static final SparseIntArray sViewsWithIds =
      new SparseIntArray();
  public long dirtyFlags = -1L;
  // views
  public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.tv_date_text, 4);
    sViewsWithIds.put(R.id.tv_source_text, 5);
    sViewsWithIds.put(R.id.iv_delete, 6);
  }

  public ItemPatientHealthIssueBindingImpl(
      final DataBindingComponent bindingComponent, final View root) {
    // There are seven views in all, and index 0 is the root ConstraintLayout.
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ItemPatientHealthIssueBindingImpl(
      final DataBindingComponent bindingComponent,
      final View root,
      final Object[] bindings) {
    // Zero observer slots are reserved and nothing is registered with updateRegistration, which is
    // why onFieldChange always returns false.
    super(
        bindingComponent,
        root,
        0,
        (ImageView) bindings[6],
        (TextView) bindings[2],
        (TextView) bindings[4],
        (TextView) bindings[1],
        (TextView) bindings[3],
        (TextView) bindings[5]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Only the views located by tag, indices 0 to 3, have their tags cleared.
    this.dateText.setTag(null);
    this.nameText.setTag(null);
    this.sourceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is inside the 0x3 mask, so a full rebind rewrites every text.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    if (BR.issue == variableId) {
      setIssue((ItemHealthIssue) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIssue(final ItemHealthIssue Issue) {
    this.issue = Issue;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.issue);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // fields
    final HealthIssue issue = this.issue;

    long issueDirtyFlags = dirtyFlags & 0x3L;
    String issueCreateSourceName;
    String issueIssueName;
    String issueIssueDate;
    // It starts as false so that it has a value on the path where the issue is unchanged; on that
    // path the texts are not written.
    boolean issueCreateSourceNameIsNull = false;
    boolean issueIssueNameIsNull;
    boolean issueIssueDateIsNull;

    if (issueDirtyFlags != 0) {
      // A null issue is handled like an issue whose three values are all null, so each text is
      // cleared to an empty string.
      if (issue != null) {
        issueCreateSourceName = issue.getCreateSourceName();
        issueIssueName = issue.getIssueName();
        issueIssueDate = issue.getIssueDate();
      } else {
        issueIssueDate = null;
        issueCreateSourceName = null;
        issueIssueName = null;
      }

      issueCreateSourceNameIsNull = issueCreateSourceName == null;
      issueIssueNameIsNull = issueIssueName == null;
      issueIssueDateIsNull = issueIssueDate == null;
      // Bits 0x4 to 0x80 record the null checks in the local copy only and are never read again.
      if((dirtyFlags & 0x3L) != 0) {
        if(issueCreateSourceNameIsNull) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(issueIssueNameIsNull) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(issueIssueDateIsNull) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
    } else {
      issueIssueDate = null;
      issueCreateSourceName = null;
      issueIssueName = null;
      issueIssueDateIsNull = false;
      issueIssueNameIsNull = false;
    }

    long textDirtyFlags = dirtyFlags & 0x3L;
    String issueIssueDateText = null;
    String issueIssueNameText;
    String issueCreateSourceNameText;
    // Example: an issue with a name but a null date sets nameText to the name and dateText to an
    // empty string.
    if (textDirtyFlags != 0) {
      issueIssueNameText = issueIssueNameIsNull ? "" : issueIssueName;
      issueIssueDateText = issueIssueDateIsNull ? "" : issueIssueDate;
      issueCreateSourceNameText = issueCreateSourceNameIsNull ? "" : issueCreateSourceName;
    } else {
      issueCreateSourceNameText = null;
      issueIssueNameText = null;
    }
    if (textDirtyFlags != 0) {
      TextViewBindingAdapter.setText(dateText, issueIssueDateText);
      TextViewBindingAdapter.setText(nameText, issueIssueNameText);
      TextViewBindingAdapter.setText(sourceText, issueCreateSourceNameText);
    }
  }
}
