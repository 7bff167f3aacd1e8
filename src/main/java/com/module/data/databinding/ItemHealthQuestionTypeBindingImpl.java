/*
 * Binds one question-type item to a row with an icon loaded from the item's image URL, two text
 * views and a separator view. setType, reached directly or through setVariable, marks bit 0x1 and
 * requests a rebind, while invalidateAll replaces the flags with 0x2. executeBindings takes and
 * clears the flags under the object's lock, reads every value from the item once, and writes all
 * views whenever 0x1 or 0x2 was set. The bits from 0x4 to 0x200 live only in that method's local
 * copy and record which title source and which null case were taken in one pass.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.health_management.ItemQuestionType;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemHealthQuestionTypeBindingImpl extends ItemHealthQuestionTypeBinding {

    /**
     * sViewsWithIds gives slots 5 and 6 of the bindings array to views that have ids but no bound
     * values, so mapBindings still finds them for the base class.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_name_and_desc, 5);
        sViewsWithIds.put(R.id.barrier, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View mboundView3;

    public ItemHealthQuestionTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of seven views, laid out as the casts in the next
        // constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemHealthQuestionTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed here, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.descView.setTag(null);
        setRootTag(root);
        // The first full binding is scheduled here, so the views are filled even before any type
        // is set, using the defaults of a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so a pending 0x1 is dropped; that
                // loses nothing, because 0x2 alone already makes executeBindings rewrite every
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only 0x1 and 0x2 are ever stored in the field, so any nonzero value means a setType
            // or invalidateAll has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so a caller can tell that this layout has no such
        // variable.
        if (BR.type == variableId) {
            setType((com.module.data.model.health_management.ItemQuestionType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No listener is registered on the item, so later changes inside the same ItemQuestionType
     * reach the views only after setType or invalidateAll is called again.
     */
    public void setType(com.module.data.model.health_management.ItemQuestionType Type) {
        this.questionType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setType during
            // binding sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemQuestionType questionType = this.questionType;
        String questionTypeBaseHealthSurveyImageUrl = null;
        String questionTypeBaseHealthSurveyDescription = null;
        boolean questionTypeIsLHQ = false;
        boolean questionTypeIsShowQuestionTitle = false;
        boolean isShowDesc = false;
        boolean hasDescription = false;
        String questionTypeHealthSurveyGroupTitle = null;
        boolean questionTypeHealthSurveyGroupTitleNull = false;
        String questionTypeBaseHealthSurveyTitle = null;
        boolean questionTypeBaseHealthSurveyTitleNull = false;
        String title = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null type every value keeps its default of null or false, so both text
                // views and the separator end up hidden and the icon gets a null URL.
                if (questionType != null) {
                    questionTypeIsLHQ = questionType.isLHQ();
                    questionTypeBaseHealthSurveyImageUrl = questionType.getBaseHealthSurveyImageUrl();
                    questionTypeBaseHealthSurveyDescription = questionType.getBaseHealthSurveyDescription();
                    questionTypeIsShowQuestionTitle = questionType.isShowQuestionTitle();
                }

                // 0x200: title from the survey group, 0x100: title from the base survey
                if((dirtyFlags & 0x3L) != 0) {
                    if(questionTypeIsLHQ) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if(((dirtyFlags & 0x3L) != 0)) {
                    if(questionTypeIsShowQuestionTitle) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // TextUtils.isEmpty is true for both null and "", so either value makes
                // hasDescription false.
                hasDescription = !TextUtils.isEmpty(questionTypeBaseHealthSurveyDescription);
        }

        // 0x200 and 0x100 are set only by the block above, so this runs only in a 0x1 or 0x2 pass
        // and calls exactly one of the two title getters.
        if ((dirtyFlags & 0x300L) != 0) {

                if((dirtyFlags & 0x200L) != 0) {

                        if (questionType != null) {
                            questionTypeHealthSurveyGroupTitle = questionType.getHealthSurveyGroupTitle();
                        }

                    // The null check is kept so that the later step can replace a null group title
                    // with "".
                    questionTypeHealthSurveyGroupTitleNull = ((questionTypeHealthSurveyGroupTitle) == (null));
                        if ((dirtyFlags & 0x200L) != 0) {
                                if (questionTypeHealthSurveyGroupTitleNull) {
                                        dirtyFlags |= 0x20L;
                                }
                                else {
                                        dirtyFlags |= 0x10L;
                                }
                        }

                }
                if((dirtyFlags & 0x100L) != 0) {

                        if (questionType != null) {
                            questionTypeBaseHealthSurveyTitle = questionType.getBaseHealthSurveyTitle();
                        }

                    questionTypeBaseHealthSurveyTitleNull = ((questionTypeBaseHealthSurveyTitle) == (null));
                        if ((dirtyFlags & 0x100L) != 0) {
                                if (questionTypeBaseHealthSurveyTitleNull) {
                                        dirtyFlags |= 0x8L;
                                }
                                else {
                                        dirtyFlags |= 0x4L;
                                }
                        }

                }
        }

        // the separator is shown only when the title is shown and there is a description
        if ((dirtyFlags & 0x3L) != 0 && questionTypeIsShowQuestionTitle) {
            isShowDesc = hasDescription;
        }
        // A null base title becomes "", so the text view never receives null from this branch.
        if ((dirtyFlags & 0x100L) != 0) {
            if (questionTypeBaseHealthSurveyTitleNull) {
                questionTypeBaseHealthSurveyTitle = "";
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (questionTypeHealthSurveyGroupTitleNull) {
                questionTypeHealthSurveyGroupTitle = "";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, isLHQ true with group title "A" gives "A", and isLHQ false with a null
            // base title gives "".
            title = (questionTypeIsLHQ) ? (questionTypeHealthSurveyGroupTitle) : (questionTypeBaseHealthSurveyTitle);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The fallback drawable is resolved again on every pass from the icon view's context.
            ViewBindingAdapters.loadImage(this.iconView, questionTypeBaseHealthSurveyImageUrl, null, null, null,
                    AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.icon_health_question), false, false);
            // isShowDesc is true only when the title flag is true and the description is
            // non-empty; for example, a true title flag with description "" hides the separator.
            ViewBindingAdapters.setVisible(this.mboundView3, isShowDesc);
            TextViewBindingAdapter.setText(this.titleView, questionTypeBaseHealthSurveyDescription);
            ViewBindingAdapters.setVisible(this.titleView, hasDescription);
            TextViewBindingAdapter.setText(this.descView, title);
            ViewBindingAdapters.setVisible(this.descView, questionTypeIsShowQuestionTitle);
        }
    }
    // 0x1: type changed, 0x2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
