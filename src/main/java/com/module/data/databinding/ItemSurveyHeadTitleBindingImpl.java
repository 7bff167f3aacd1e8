/*
 * Binds a survey heading row: the question name as title, a row height that collapses when the
 * question is hidden, and an icon tinted from the shared UI object. The question is observed in
 * slot 1 through setQuestion. The UI singleton is fetched and registered in slot 0 during
 * executeBindings, so changes to its tint set bit 0x4 and trigger a redraw. Dirty bits are handled
 * the same way as in the other bindings: set by setters and change callbacks, then taken and
 * cleared at the start of executeBindings.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.survey.ItemSurveyQuestion;
import com.module.entities.survey.Question;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemSurveyHeadTitleBindingImpl extends ItemSurveyHeadTitleBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public final LinearLayout rootLayout;

  public final AppCompatImageView tintImage;

  public final TextView titleText;

  public ItemSurveyHeadTitleBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three views and no included layouts or extra id-only views, so both tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemSurveyHeadTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: 0 for the UI object and 1 for the question.
    super(bindingComponent, root, 2
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tintImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.tintImage.setTag(null);
    this.titleText = (android.widget.TextView) bindings[2];
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the everything bit, contained in each mask tested in executeBindings.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.question == variableId) {
      setQuestion((ItemSurveyQuestion) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setQuestion(ItemSurveyQuestion Question) {
    // Observing the question makes its hidden changes reach onChangeQuestion as bit 0x8.
    updateRegistration(1, Question);
    this.mQuestion = Question;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.question);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUi((com.module.data.common.UI) object, fieldId);
      case 1 :
        return onChangeQuestion((com.module.data.model.survey.ItemSurveyQuestion) object, fieldId);
    }
    return false;
  }
  /**
   * A whole-object change marks 0x1 and a tint change marks 0x4; both fall in mask 0x15, which
   * refreshes the icon tint.
   */
  private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.tint) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Only all and hidden are handled; a hidden change (0x8) redoes the height without reading the
   * name again.
   */
  private boolean onChangeQuestion(com.module.data.model.survey.ItemSurveyQuestion Question, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.hidden) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Held as a Question, so the getters used below are those of that type.
    Question question = mQuestion;
    String title = null;
    boolean nameMissing = false;
    Integer tintColor;
    // 0x15 is all, ui or ui tint. The singleton is registered again on each such pass, so a
    // different instance replaces the observed one. A null UI leaves the tint null.
    if ((dirtyFlags & 0x15L) != 0L) {
        UI ui = UI.getInstance();
        updateRegistration(0, ui);
        if (ui != null) {
            tintColor = ui.getTintColor();
        } else {
            tintColor = null;
        }
    } else {
        tintColor = null;
    }
    long questionDirty = dirtyFlags & 0x1aL;
    int rootHeight;
    String questionName;
    if (questionDirty != 0L) {
        // A null question counts as shown, which gives a wrap-content row.
        boolean shown = !(question != null ? question.isHidden() : false);
        if (questionDirty != 0L) {
            dirtyFlags |= shown ? 0x40L : 0x20L;
        }
        // wrap content while shown, collapsed while hidden
        rootHeight = shown ? -2 : 0;
        // The name is read again only for all or question changes (0x12), not for a hidden-only
        // change.
        long nameDirty = dirtyFlags & 0x12L;
        if (nameDirty != 0L) {
            if (question != null) {
                questionName = question.getQuestionName();
            } else {
                questionName = null;
            }
            // A null name is turned into an empty title further down. For example,
            // getQuestionName()==null gives "", which clears the text view.
            if (questionName == null) {
                nameMissing = true;
            }
            if (nameDirty != 0L) {
                dirtyFlags |= nameMissing ? 0x100L : 0x80L;
            }
        } else {
            questionName = null;
        }
    } else {
        questionName = null;
        rootHeight = 0;
    }
    long titleDirty = 0x12L & dirtyFlags;
    if (titleDirty != 0L) {
        title = nameMissing ? "" : questionName;
    }
    if ((dirtyFlags & 0x1aL) != 0L) {
        ViewBindingAdapters.setLayoutHeight(this.rootLayout, rootHeight);
    }
    // setImageTintList needs API 21 or higher, so on older builds the tint is not applied.
    if ((dirtyFlags & 0x15L) != 0L && getBuildSdkInt() >= 21) {
        this.tintImage.setImageTintList(Converters.convertColorToColorStateList(tintColor));
    }
    if (titleDirty != 0L) {
        TextViewBindingAdapter.setText(this.titleText, title);
    }
  }
  // dirty bits: 0x1 ui, 0x2 question, 0x4 ui tint, 0x8 question hidden, 0x10 all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
