/*
 * Binds one option row of a multi-choice survey question: an indicator icon, a helper text and a
 * comment box, driven by an ItemSurveyAnswer, an edit flag and the shared UI colour holder.
 * Setters and property callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, works out each view value from the bits that affect it, and
 * writes only the views whose inputs changed. Text typed into the comment box flows back into the
 * answer through commentWatcher. Bit 0x100 means everything is stale; invalidateAll sets it, the
 * constructor calls invalidateAll, and only that full pass installs the comment watcher.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.survey.ItemSurveyAnswer;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemSurveyMultiOptionBindingImpl extends ItemSurveyMultiOptionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // dummyView has an id but no bound expression; it is mapped into slot 4 of the bindings
        // array so the superclass can still hold it.
        sViewsWithIds.put(R.id.dummyView, 4);
    }
    // Writes the edited comment back into the bound answer
    public InverseBindingListener commentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of answer.optionComment
            //         is answer.setOptionComment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(input);
            com.module.data.model.survey.ItemSurveyAnswer answer = ItemSurveyMultiOptionBindingImpl.this.answer;
            // answer != null
            boolean answerJavaLangObjectNull = false;
            // answer != null
            answerJavaLangObjectNull = (answer) != (null);
            // With no answer bound, the typed text is dropped and not stored anywhere.
            if (answerJavaLangObjectNull) {
                answer.setOptionComment(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, so a binding is pending even before invalidateAll narrows it to
     * 0x100. Low bits: 0x1 answer, 0x2 UI, 0x8 edit, 0x10 answer.selected, 0x20
     * answer.optionComment, 0x40 UI primary, 0x80 UI unchecked, 0x100 everything. Higher bits are
     * scratch branch markers used only inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public ItemSurveyMultiOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps five views from the inflated root: index 0 the root LinearLayout, 1 the indicator
        // icon, 2 the helper text, 3 the comment input and 4 dummyView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSurveyMultiOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are tracked: slot 0 for the answer and slot 1 for the UI
        // colour holder, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (EditText) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags the mapping step used to locate these views.
        this.input.setTag(null);
        this.indicatorIcon.setTag(null);
        this.mboundView0 =  ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.helperText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also attaches commentWatcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them in; 0x100 alone is enough to make every
                // view check in executeBindings pass.
                mDirtyFlags = 0x100L;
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
        if (BR.answer == variableId) {
            setAnswer((com.module.data.model.survey.ItemSurveyAnswer) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.edit == variableId) {
            setEdit((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnswer(com.module.data.model.survey.ItemSurveyAnswer Answer) {
        // Subscribes to the answer's property changes under local field 0, which routes them to
        // onChangeAnswer and replaces any earlier registration in that slot.
        updateRegistration(0, Answer);
        this.answer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.answer);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.editable = Selected;
    }
    @Override
    public void setEdit(boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            // Bit 0x8 feeds the min height, visibility, icon drawable and tint decisions.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true signals that the change affects this layout and a rebind is needed;
        // unknown slots and fields return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAnswer((com.module.data.model.survey.ItemSurveyAnswer) object, fieldId);
            case 1 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAnswer(com.module.data.model.survey.ItemSurveyAnswer Answer, int fieldId) {
        // BR._all means the whole answer changed, so it is treated like a new answer (bit 0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.optionComment) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.primary) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.unchecked) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.module.data.model.survey.ItemSurveyAnswer Answer = answer;
        boolean Edit = mEdit;
        int inputVisibility = 0;
        java.lang.String answerDesc;
        boolean answerDescJavaLangObjectNull;
        boolean AnswerSelected;
        java.lang.String AnswerOptionComment;
        // Mask 0x1b3 covers the answer, its selected and optionComment fields, the UI and the full
        // rebind; answer values are read only when one of these is dirty.
        if ((0x1b3L & dirtyFlags) != 0L) {
            long answerDescFlags = dirtyFlags & 0x101L;
            if (answerDescFlags != 0L) {
                if (Answer != null) {
                    // read answer.getAnswerDesc(context)
                    answerDesc = Answer.getAnswerDesc(getRoot().getContext());
                } else {
                    answerDesc = null;
                }
                // read answerDesc == null
                answerDescJavaLangObjectNull = (answerDesc) == (null);
                if (answerDescFlags != 0L) {
                    // Records whether the description is null so that it can be replaced by an
                    // empty string before it is set.
                    dirtyFlags |= answerDescJavaLangObjectNull ? 262144L : 131072L;
                }
            } else {
                answerDescJavaLangObjectNull = false;
                answerDesc = null;
            }
            if ((dirtyFlags & 0x193L) != 0L) {
                if (Answer != null) {
                    // read answer.selected
                    AnswerSelected = Answer.isSelected();
                } else {
                    AnswerSelected = false;
                }
                if((dirtyFlags & 0x800000L) != 0L) {
                    if(AnswerSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Chooses which helper-text colour input is needed: 0x1000 when selected (the UI
                // unchecked colour), 0x800 otherwise (the gray resource).
                if((dirtyFlags & 0x193L) != 0L) {
                    if(AnswerSelected) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1000000L) != 0L) {
                    if(AnswerSelected) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x20000000L) != 0L) {
                    if(AnswerSelected) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x40000000L) != 0L) {
                    dirtyFlags |= AnswerSelected ? 1048576L : 524288L;
                }
            } else {
                AnswerSelected = false;
            }
            // The comment is read only when the answer, its optionComment or a full rebind is
            // dirty; otherwise it stays null and is not written to the input.
            if ((dirtyFlags & 0x121L) != 0L && Answer != null) {
                // read answer.optionComment
                AnswerOptionComment = Answer.getOptionComment();
            } else {
                AnswerOptionComment = null;
            }
        } else {
            AnswerSelected = false;
            answerDescJavaLangObjectNull = false;
            answerDesc = null;
            AnswerOptionComment = null;
        }
        int inputMinHeight;
        // Edit-dependent choices: each mask lists the dirty inputs of one view property, and the
        // bit that gets set records which branch of Edit applies.
        if ((dirtyFlags & 0x17bL) != 0L) {
            if ((dirtyFlags & 0x139L) != 0L) {
                dirtyFlags |= Edit ? 4194304L : 2097152L;
            }
            // 0x1000000 selects the enabled checkbox drawables for edit mode, 0x800000 the
            // disabled ones.
            if ((dirtyFlags & 0x119L) != 0L) {
                if (Edit) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0L) {
                dirtyFlags |= Edit ? 268435456L : 134217728L;
            }
            // 0x40000000 selects the edit-mode tint, 0x20000000 the read-only tint.
            if ((dirtyFlags & 0x15bL) != 0L) {
                if (Edit) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0L) {
                // In edit mode the input gets at least the dp_120 dimension in pixels; otherwise
                // -1 is passed as the minimum height.
                inputMinHeight = Edit ? (int) input.getResources().getDimension(R.dimen.dp_120) : -1;
            } else {
                inputMinHeight = 0;
            }
        } else {
            inputMinHeight = 0;
        }
        Drawable indicatorIconDrawable;
        Drawable indicatorIcon1;
        // Runs after the Edit branch bits exist and re-reads answer.selected, so the drawable and
        // tint branches chosen above can pick their selected or unselected variant.
        if ((0x61c00000L & dirtyFlags) != 0L) {
            if (Answer != null) {
                // read answer.selected
                AnswerSelected = Answer.isSelected();
            }
            if((dirtyFlags & 0x800000L) != 0L) {
                if(AnswerSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x193L) != 0L) {
                if(AnswerSelected) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x1000000L) != 0L) {
                if(AnswerSelected) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x20000000L) != 0L) {
                // For the read-only tint, only a selected answer needs the UI primary colour
                // (0x10000).
                dirtyFlags |= AnswerSelected ? 65536L : 32768L;
            }
            if((dirtyFlags & 0x40000000L) != 0L) {
                dirtyFlags |= AnswerSelected ? 1048576L : 524288L;
            }
            // Read-only mode uses the disabled rectangles; for example edit=false with
            // selected=true gives std_ic_rect_checked_disabled.
            indicatorIconDrawable = (dirtyFlags & 0x800000L) != 0L
                    ? AppCompatResources.getDrawable(indicatorIcon.getContext(),
                    AnswerSelected ? R.drawable.std_ic_rect_checked_disabled : R.drawable.std_ic_rect_normal_disabled) : null;
            if ((dirtyFlags & 0x1000000L) != 0L) {
                indicatorIcon1 = AppCompatResources.getDrawable(indicatorIcon.getContext(),
                        AnswerSelected ? R.drawable.std_ic_rect_checked : R.drawable.std_ic_rect_normal);
            } else {
                indicatorIcon1 = null;
            }
        } else {
            indicatorIconDrawable = null;
            indicatorIcon1 = null;
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            if (answerDescJavaLangObjectNull) {
                // A missing description is shown as empty text instead of null.
                answerDesc = "";
            }
        } else {
            answerDesc = null;
        }
        long editSelectedFlags = dirtyFlags & 0x139L;
        boolean editSelected;
        if (editSelectedFlags != 0L) {
            if (Edit) {
                // editSelected is true only in edit mode with a selected answer; only that case
                // sets 0x1000000000 and so reads isOptionCommentRequired below.
                editSelected = AnswerSelected;
            } else {
                editSelected = false;
            }
            if (editSelectedFlags != 0L) {
                dirtyFlags |= editSelected ? 68719476736L : 34359738368L;
            }
        } else {
            editSelected = false;
        }
        // read edit ? enabled icon : disabled icon
        if ((dirtyFlags & 0x119L) != 0L) {
            if (Edit) {
                // In edit mode the enabled drawable replaces the disabled one picked earlier.
                indicatorIconDrawable = indicatorIcon1;
            }
        } else {
            indicatorIconDrawable = null;
        }
        boolean editAnswerOptionCommentRequired;
        if ((0x1000000000L & dirtyFlags) != 0L && Answer != null) {
            // read answer.isOptionCommentRequired()
            editAnswerOptionCommentRequired = Answer.isOptionCommentRequired();
        } else {
            editAnswerOptionCommentRequired = false;
        }
        java.lang.Integer uiPrimaryInt;
        java.lang.Integer uiUncheckedInt;
        // The UI singleton is fetched and registered under local field 1 only when one of its
        // colours is needed: 0x100000 or 0x10000 for primary, 0x1000 for unchecked.
        if ((0x111000L & dirtyFlags) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if ((0x110000L & dirtyFlags) != 0L && ui != null) {
                // read ui.primary
                uiPrimaryInt = ui.getPrimary();
            } else {
                uiPrimaryInt = null;
            }
            // read ui.unchecked
            uiUncheckedInt = (dirtyFlags & 0x1000L) != 0L && ui != null ? ui.getUnchecked() : null;
        } else {
            uiUncheckedInt = null;
            uiPrimaryInt = null;
        }
        // Selected answers colour the helper text with the UI unchecked colour, unselected ones
        // with the gray_66 resource.
        int helperTextColor = (dirtyFlags & 0x193L) != 0L
                ? ViewDataBinding.safeUnbox(Integer.valueOf(AnswerSelected ? uiUncheckedInt.intValue()
                : ViewDataBinding.getColorFromResource(helperText, R.color.std_text_color_gray_66))) : 0;
        java.lang.Integer indicatorIconTint = (dirtyFlags & 0x20000000L) != 0L && AnswerSelected ? uiPrimaryInt : null;
        // Edit-mode tint: UI primary when selected, the std_ic_rect_normal_color resource when
        // not.
        java.lang.Integer editIndicatorIconTint = (dirtyFlags & 0x40000000L) != 0L
                ? Integer.valueOf(AnswerSelected ? uiPrimaryInt.intValue()
                : ViewDataBinding.getColorFromResource(indicatorIcon, R.color.std_ic_rect_normal_color)) : null;
        long requiredFlags = dirtyFlags & 0x139L;
        if (requiredFlags != 0L) {
            if (!editSelected) {
                editAnswerOptionCommentRequired = false;
            }
            if (requiredFlags != 0L) {
                if (editAnswerOptionCommentRequired) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        // Bit 0x80000000 marks the not-required path, on which the comment box may
                        // still show a non-empty comment in read-only mode.
                        dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            editAnswerOptionCommentRequired = false;
        }
        if ((dirtyFlags & 0x15bL) != 0L) {
            if (Edit) {
                indicatorIconTint = editIndicatorIconTint;
            }
        } else {
            indicatorIconTint = null;
        }
        long notEditFlags = dirtyFlags & 0x80000000L;
        boolean notEdit;
        if (notEditFlags != 0L) {
            notEdit = !Edit;
            if (notEditFlags != 0L) {
                dirtyFlags |= notEdit ? 67108864L : 33554432L;
            }
        } else {
            notEdit = false;
        }
        boolean inputVisible;
        // 0x4000000 is set only on the not-required path while not editing, so the comment is
        // re-read here to decide visibility.
        if ((0x4000000L & dirtyFlags) != 0L) {
            if (Answer != null) {
                AnswerOptionComment = Answer.getOptionComment();
            }
            // read !TextUtils.isEmpty(answer.optionComment)
            inputVisible = !TextUtils.isEmpty(AnswerOptionComment);
        } else {
            inputVisible = false;
        }
        // Only the not-required, not-editing path keeps the comment-based result; the required
        // check below can still switch the box on.
        if ((dirtyFlags & 0x80000000L) == 0L || !notEdit) {
            inputVisible = false;
        }
        long visibilityFlags = dirtyFlags & 0x139L;
        // Final rule: the box is visible when editing a selected answer whose comment is required,
        // or when not editing and the comment is non-empty; otherwise it gets 8 (View.GONE). For
        // example, edit=true, selected=true, required=false gives GONE, while edit=false with
        // comment "ok" gives VISIBLE (0).
        if (visibilityFlags != 0L) {
            if (editAnswerOptionCommentRequired) {
                inputVisible = true;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= inputVisible ? 17179869184L : 8589934592L;
            }
            if (!inputVisible) {
                inputVisibility = 8;
            }
        }

        if ((dirtyFlags & 0x108L) != 0L) {
            this.input.setMinHeight(inputMinHeight);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            TextViewBindingAdapter.setText(this.input, AnswerOptionComment);
        }
        if ((dirtyFlags & 0x139L) != 0L) {
            this.input.setVisibility(inputVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // The inverse listener is attached only on a full rebind, so later passes keep the
            // same watcher.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, commentWatcher);
        }
        if ((dirtyFlags & 0x119L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.indicatorIcon, indicatorIconDrawable);
        }
        if ((dirtyFlags & 0x15bL) != 0L) {
            // In read-only mode an unselected answer passes a null tint to the adapter.
            ViewBindingAdapters.setImageTint(this.indicatorIcon, indicatorIconTint);
        }
        if ((dirtyFlags & 0x101L) != 0L) {
            TextViewBindingAdapter.setText(this.helperText, answerDesc);
        }
        if ((dirtyFlags & 0x193L) != 0L) {
            this.helperText.setTextColor(helperTextColor);
        }
    }
}
