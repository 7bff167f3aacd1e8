/*
 * Renders the file-upload question row through dirty bits. Each setter stores its value, ORs in
 * one bit, notifies listeners and requests a rebind. onFieldChange turns changes on the observed
 * question (slot 1) or the title binding (slot 0) into more bits. executeBindings takes and clears
 * the bits under the lock, derives display values, and touches only the views whose masks match.
 * It then runs the included title binding. invalidateAll sets the 0x200 bit, which every mask
 * contains, so the next pass redraws everything.
 */
package com.module.data.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.data.R;
import com.module.data.model.survey.ItemSurveyQuestion;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemSurveyFileBindingImpl extends ItemSurveyFileBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine binding slots; the view at slot 1 (the container) includes item_survey_public_title,
    // whose binding lands at slot 8.
    sIncludes = new IncludedLayouts(9);
    sIncludes.setIncludes(1, 
        new String[] {"item_survey_public_title"},
        new int[] {8},
        new int[] {R.layout.item_survey_public_title});
    sViewsWithIds = null;
  }

  public final LinearLayoutCompat rootLayout;

  public final RelativeLayout container;

  public final View divider;

  public ItemSurveyFileBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings walks the inflated tree into a nine-element array, and the other constructor
    // reads each view from it by slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ItemSurveyFileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 2 matches the two cases in onFieldChange: 0 for publicTitle and 1
    // for question.
    super(bindingComponent, root, 2
        , (com.module.customview.std.AddImageRecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.Space) bindings[3]
        , (com.module.data.databinding.ItemSurveyPublicTitleBinding) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.addImageList.setTag(null);
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.container = (android.widget.RelativeLayout) bindings[1];
    this.container.setTag(null);
    this.divider = (android.view.View) bindings[7];
    this.divider.setTag(null);
    this.fileRecyclerView.setTag(null);
    this.spacer.setTag(null);
    setContainedBinding(this.publicTitle);
    this.descView.setTag(null);
    this.countView.setTag(null);
    setRootTag(root);
    // Runs after the fields are assigned, so the first executeBindings has every view available
    // and redraws all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: 0x200 alone is enough, because every mask tested in
        // executeBindings includes it.
        mDirtyFlags = 0x200L;
    }
    // The included title binding keeps its own dirty state, so it must be invalidated separately.
    publicTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Bindings count as pending while this object or the included title still has unapplied
    // changes.
    if (publicTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.descVisible == variableId) {
      setDescVisible((boolean) variable);
    }
    else if (BR.last == variableId) {
      setLast((boolean) variable);
    }
    else if (BR.picturesVisible == variableId) {
      setPicturesVisible((boolean) variable);
    }
    else if (BR.question == variableId) {
      setQuestion((ItemSurveyQuestion) variable);
    }
    else if (BR.pictureCount == variableId) {
      setPictureCount((int) variable);
    }
    else if (BR.addEnabled == variableId) {
      setAddEnabled((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPicturesVisible(boolean PicturesVisible) {
    // Each setter follows the same order: store the value, mark its own bit under the lock,
    // notify, then schedule executeBindings.
    this.mPicturesVisible = PicturesVisible;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.picturesVisible);
    super.requestRebind();
  }
  public void setQuestion(ItemSurveyQuestion Question) {
    // Registers the new question in slot 1 so that its property changes reach onChangeQuestion.
    updateRegistration(1, Question);
    this.mQuestion = Question;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.question);
    super.requestRebind();
  }
  @Override
  public void setPictureCount(int PictureCount) {
    this.mPictureCount = PictureCount;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.pictureCount);
    super.requestRebind();
  }
  @Override
  public void setAddEnabled(boolean AddEnabled) {
    this.mAddEnabled = AddEnabled;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.addEnabled);
    super.requestRebind();
  }
  @Override
  public void setDescVisible(boolean DescVisible) {
    this.mDescVisible = DescVisible;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.descVisible);
    super.requestRebind();
  }
  @Override
  public void setLast(boolean Last) {
    this.mLast = Last;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.last);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    publicTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePublicTitle((com.module.data.databinding.ItemSurveyPublicTitleBinding) object, fieldId);
      case 1 :
        return onChangeQuestion((com.module.data.model.survey.ItemSurveyQuestion) object, fieldId);
    }
    return false;
  }
  public final boolean onChangePublicTitle(com.module.data.databinding.ItemSurveyPublicTitleBinding PublicTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * A whole-object change marks 0x2, which recomputes every value derived from the question. A
   * hidden change (0x80) redoes only the row height, and a display-index change (0x100) redoes
   * only the description.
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
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == BR.displayIndex) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Taking and zeroing the flags inside the lock means a setter called during rendering marks a
    // fresh bit for the next pass and is not lost.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean descVisible = mDescVisible;
    boolean last = mLast;
    boolean picturesVisible = mPicturesVisible;
    ItemSurveyQuestion question = mQuestion;
    int pictureCount = mPictureCount;
    boolean addEnabled = mAddEnabled;
    // The divider shows only between rows. For example, last=true gives notLast=false, so the
    // divider is hidden.
    boolean notLast = (dirtyFlags & 0x208L) != 0L ? !last : false;
    // 0x230 covers the all, pictureCount and picturesVisible bits. The 0x8000 and 0x4000 bits
    // record which picturesVisible branch was taken, for use below.
    long picturesDirty = dirtyFlags & 0x230L;
    if (picturesDirty != 0L && picturesDirty != 0L) {
        if (picturesVisible) {
            dirtyFlags |= 0x8000L;
        } else {
            dirtyFlags |= 0x4000L;
        }
    }
    boolean required;
    SpannableStringBuilder questionDesc;
    int rootHeight;
    // 0x382 is all, display index, hidden or question; any of them means some question-derived
    // value may have changed.
    if ((dirtyFlags & 0x382L) != 0L) {
        // Computed only when the question itself or everything is dirty. Otherwise it stays false,
        // but it is not applied then, because the same mask guards setRequired.
        required = (dirtyFlags & 0x202L) != 0L && question != null ? question.isRequired() : false;
        if ((dirtyFlags & 0x302L) != 0L) {
            // The description is built from the root context and the question's display index, so
            // a change to the index alone (0x100) rebuilds it.
            String displayIndex = question != null ? question.getDisplayIndex() : null;
            if (question != null) {
                questionDesc = question.getQuestionDesc(getRoot().getContext(), displayIndex);
            } else {
                questionDesc = null;
            }
        } else {
            questionDesc = null;
        }
        long hiddenDirty = dirtyFlags & 0x282L;
        if (hiddenDirty != 0L) {
            // A null question counts as not hidden. A shown row gets -2, which is WRAP_CONTENT,
            // and a hidden row gets height 0.
            boolean shown = !(question != null ? question.isHidden() : false);
            if (hiddenDirty != 0L) {
                dirtyFlags |= shown ? 0x800L : 0x400L;
            }
            // wrap content while shown, collapsed while hidden
            if (shown) {
                rootHeight = -2;
            } else {
                rootHeight = 0;
            }
        } else {
            // This 0 is never applied, because this branch means only the display index changed
            // and the height update needs 0x282.
            rootHeight = 0;
        }
    } else {
        questionDesc = null;
        rootHeight = 0;
        required = false;
    }
    // Formats the max-upload text resource with pictureCount; this happens only when pictureCount
    // or everything is dirty.
    String countText = (dirtyFlags & 0x220L) != 0L
        ? countView.getResources().getString(R.string.max_upload_pictures_d, pictureCount) : null;
    long addDirty = dirtyFlags & 0x250L;
    if (addDirty != 0L && addDirty != 0L) {
        if (addEnabled) {
            dirtyFlags |= 0x2000L;
        } else {
            dirtyFlags |= 0x1000L;
        }
    }
    if ((dirtyFlags & 0x2000L) != 0L && (dirtyFlags & 0x230L) != 0L) {
        if (picturesVisible) {
            dirtyFlags |= 0x8000L;
        } else {
            dirtyFlags |= 0x4000L;
        }
    }
    long spacerDirty = 0x250L & dirtyFlags;
    // The spacer shows only when adding is enabled and pictures are visible. For example,
    // addEnabled=true with picturesVisible=false hides it.
    boolean spacerVisible = spacerDirty != 0L && addEnabled ? picturesVisible : false;
    long countDirty = dirtyFlags & 0x230L;
    // The count shows only when pictures are visible and pictureCount > 0. A count of 3 shows it,
    // and 0 hides it. 0x8000 is always set here when picturesVisible is true, because it was set
    // above under the same mask.
    boolean countVisible = countDirty != 0L
        ? (picturesVisible ? (dirtyFlags & 0x8000L) != 0L && pictureCount > 0 : false) : false;

    // Each view update below is guarded by the bits its value depends on, so unrelated changes
    // leave the view alone.
    if ((dirtyFlags & 0x210L) != 0L) {
        ViewBindingAdapters.setVisible(this.addImageList, picturesVisible);
    }
    if ((dirtyFlags & 0x282L) != 0L) {
        ViewBindingAdapters.setLayoutHeight(this.rootLayout, rootHeight);
    }
    if ((0x208L & dirtyFlags) != 0L) {
        ViewBindingAdapters.setDisplayed(this.divider, notLast);
    }
    if ((0x240L & dirtyFlags) != 0L) {
        // The file list follows addEnabled, not picturesVisible.
        ViewBindingAdapters.setVisible(this.fileRecyclerView, addEnabled);
    }
    if (spacerDirty != 0L) {
        ViewBindingAdapters.setVisible(this.spacer, spacerVisible);
    }
    if ((dirtyFlags & 0x202L) != 0L) {
        // These only hand values to the included binding; they reach its views when
        // executeBindingsOn runs at the end.
        this.publicTitle.setRequired(required);
    }
    if ((dirtyFlags & 0x302L) != 0L) {
        this.publicTitle.setQuestionDesc(questionDesc);
    }
    if ((0x204L & dirtyFlags) != 0L) {
        ViewBindingAdapters.setVisible(this.descView, descVisible);
    }
    if (countDirty != 0L) {
        ViewBindingAdapters.setVisible(this.countView, countVisible);
    }
    if ((dirtyFlags & 0x220L) != 0L) {
        TextViewBindingAdapter.setText(this.countView, countText);
    }
    // Runs last, so the title binding renders the required flag and description set just above.
    executeBindingsOn(publicTitle);
  }
  // dirty bits: 0x1 publicTitle, 0x2 question, 0x4 descVisible, 0x8 last, 0x10 picturesVisible,
  // 0x20 pictureCount, 0x40 addEnabled, 0x80 question hidden, 0x100 question display index, 0x200 all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
