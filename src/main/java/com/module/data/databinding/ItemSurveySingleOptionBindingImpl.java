/*
 * Binds one survey answer row, made of a check icon, the answer description and a comment
 * EditText, from the bound ItemSurveyAnswer, the edit flag and colors from UI. Setters and
 * field-change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings copies
 * those bits and derives one helper bit per branch taken: selected or not, edit or not, comment
 * required or not. It then writes only the view properties whose masks are hit. Edit mode picks
 * enabled icons, a primary or default tint and a taller comment field, while read-only mode shows
 * disabled icons. Typed comment text flows back into the answer through optionCommentListener.
 */
package com.module.data.databinding;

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

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.survey.ItemSurveyAnswer;
import com.module.entities.survey.SurveyOption;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemSurveySingleOptionBindingImpl extends ItemSurveySingleOptionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * dummyView carries no binding tag, so it is found by id and placed in slot 4 of the five-slot
     * binding array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dummyView, 4);
    }
    public final LinearLayout rootLayout;
    /**
     * Pending changes: 0x1 whole answer, 0x2 whole UI, 0x8 edit, 0x10 answer selection, 0x20
     * option comment, 0x40 primary color, 0x80 secondary color, 0x100 full invalidation. Higher
     * bits live only in the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemSurveySingleOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSurveySingleOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are the tagged check icon, description and comment views, and slot 0 is the
        // root layout. Local field 0 is for the answer and local field 1 for UI.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (EditText) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.commentEdit.setTag(null);
        this.checkIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.answerDescText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask tested in executeBindings. The mask that is 0x100 alone
                // is the one that attaches the comment text watcher.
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
            setAnswer((ItemSurveyAnswer) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.edit == variableId) {
            setEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnswer(ItemSurveyAnswer Answer) {
        // Moves the listener of local field 0 to the new answer, so its selected and optionComment
        // notifications reach onChangeAnswer.
        updateRegistration(0, Answer);
        this.surveyAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.answer);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        // Only stores the flag: it sets no dirty bit and requests no rebind. executeBindings takes
        // selection from the answer instead.
        this.selected = Selected;
    }
    @Override
    public void setEdit(boolean Edit) {
        // Edit changes mark 0x8. That reaches the icon, the tint, comment visibility and minimum
        // height, but not the description or its color.
        this.edit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 is the answer and 1 is UI.
        switch (localFieldId) {
            case 0 :
                return onChangeAnswer((ItemSurveyAnswer) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnswer(ItemSurveyAnswer Answer, int fieldId) {
        // selected marks 0x10, which reaches the icon, tint, description color and comment
        // visibility. optionComment marks 0x20, which reaches the comment text and visibility.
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
    private boolean onChangeUi(UI Ui, int fieldId) {
        // primaryColor marks 0x40, which reaches only the icon tint. secondaryColor marks 0x80,
        // which reaches only the description color. _all marks 0x2, which reaches both.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so changes made during this pass
        // schedule another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSurveyAnswer Answer = surveyAnswer;
        boolean edit = this.edit;
        int commentVisibility = 0;
        String answerDesc;
        boolean answerDescNull;
        boolean answerSelected;
        String answerOptionComment;

        if ((dirtyFlags & 0x1b3L) != 0) {
            if ((dirtyFlags & 0x101L) != 0) {
                // A null answer gives a null description, which is turned into an empty string
                // further down.
                if (Answer != null) {
                    answerDesc = Answer.getAnswerDesc(getRoot().getContext());
                }
                else {
                    answerDesc = null;
                }
                answerDescNull = answerDesc == null;
                if((dirtyFlags & 0x101L) != 0) {
                    if(answerDescNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            else {
                answerDescNull = false;
                answerDesc = null;
            }
            if((dirtyFlags & 0x193L) != 0) {
                if (Answer != null) {
                    answerSelected = Answer.isSelected();
                }
                else {
                    answerSelected = false;
                }
                if((dirtyFlags & 0x193L) != 0) {
                    // 0x400 and 0x200 record selection for the description color. 0x400 is also
                    // what makes the UI secondary color get read.
                    if(answerSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x800L) != 0) {
                    if(answerSelected) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x2000L) != 0) {
                    if(answerSelected) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(answerSelected) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(answerSelected) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            else {
                answerSelected = false;
            }
            // The comment text is read only when the answer or the comment changed, or on full
            // invalidation.
            if ((dirtyFlags & 0x121L) != 0 && Answer != null) {
                answerOptionComment = Answer.getOptionComment();
            }
            else {
                answerOptionComment = null;
            }
        }
        else {
            answerDescNull = false;
            answerSelected = false;
            answerOptionComment = null;
            answerDesc = null;
        }

        int commentMinHeight;
        if ((dirtyFlags & 0x17bL) != 0) {
            // Edit splits: 0x1000/0x800 pick the enabled or disabled icon, 0x4000/0x2000 the edit
            // or read-only tint, 0x400000/0x200000 the visibility path, and 0x4000000/0x2000000
            // the minimum height.
            if((dirtyFlags & 0x119L) != 0) {
                if(edit) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x15bL) != 0) {
                if(edit) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x139L) != 0) {
                if(edit) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x108L) != 0) {
                if(edit) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x108L) != 0) {
                // Example: in edit mode the comment field is at least dp_120 converted to pixels;
                // otherwise -1 is passed to setMinHeight.
                commentMinHeight = edit ? (int) commentEdit.getResources().getDimension(R.dimen.dp_120) : -1;
            }
            else {
                commentMinHeight = 0;
            }
        }
        else {
            commentMinHeight = 0;
        }

        Drawable disabledIcon;
        Drawable editIcon;
        // 0x407800 gathers the edit-derived bits, so this block runs after the edit split. It
        // re-reads selection and repeats the selection splits that depend on those bits, choosing
        // the icon and tint branches.
        if ((dirtyFlags & 0x407800L) != 0) {
            if (Answer != null) {
                answerSelected = Answer.isSelected();
            }
            if((dirtyFlags & 0x193L) != 0) {
                if(answerSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(answerSelected) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(answerSelected) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(answerSelected) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(answerSelected) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            // Read-only icons are the disabled checked circle for a selected answer and the
            // disabled empty circle otherwise.
            disabledIcon = (dirtyFlags & 0x800L) != 0
                    ? AppCompatResources.getDrawable(checkIcon.getContext(),
                    answerSelected ? R.drawable.std_ic_circle_checked_disabled : R.drawable.std_ic_circle_normal_disabled)
                    : null;
            if ((dirtyFlags & 0x1000L) != 0) {
                editIcon = AppCompatResources.getDrawable(checkIcon.getContext(),
                        answerSelected ? R.drawable.std_ic_circle_checked : R.drawable.std_ic_circle_normal);
            }
            else {
                editIcon = null;
            }
        }
        else {
            disabledIcon = null;
            editIcon = null;
        }

        // A null description is shown as empty text.
        if ((dirtyFlags & 0x101L) != 0) {
            if (answerDescNull) {
                answerDesc = "";
            }
        }
        else {
            answerDesc = null;
        }

        Drawable checkDrawable;
        if ((dirtyFlags & 0x119L) != 0) {
            // Example: edit true and selected true gives std_ic_circle_checked. Edit false and
            // selected true gives std_ic_circle_checked_disabled.
            checkDrawable = edit ? editIcon : disabledIcon;
        }
        else {
            checkDrawable = null;
        }

        boolean editSelected;
        if ((dirtyFlags & 0x139L) != 0) {
            // Only a selected answer in edit mode can require a comment. 0x1000000000 marks that
            // case, so isOptionCommentRequired is asked only then.
            editSelected = edit ? answerSelected : false;
            if((dirtyFlags & 0x139L) != 0) {
                if(editSelected) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }
        else {
            editSelected = false;
        }

        boolean optionCommentRequired;
        if ((dirtyFlags & 0x1000000000L) != 0 && Answer != null) {
            optionCommentRequired = Answer.isOptionCommentRequired();
        }
        else {
            optionCommentRequired = false;
        }

        Integer uiPrimaryColor;
        Integer uiSecondaryColor;
        // UI is fetched and registered as local field 1 only when a selected branch needs a color:
        // 0x400 for the secondary color, 0x40000 or 0x400000000 for the primary one.
        if ((dirtyFlags & 0x400040400L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if ((dirtyFlags & 0x400040000L) != 0 && ui != null) {
                uiPrimaryColor = ui.getPrimaryColor();
            }
            else {
                uiPrimaryColor = null;
            }
            uiSecondaryColor = (dirtyFlags & 0x400L) != 0 && ui != null ? ui.getSecondaryColor() : null;
        }
        else {
            uiSecondaryColor = null;
            uiPrimaryColor = null;
        }

        // Selected answers use the UI secondary color for the description; others use
        // std_text_color_gray_66.
        int answerDescTextColor = (dirtyFlags & 0x193L) != 0
                ? ViewDataBinding.safeUnbox(Integer.valueOf(answerSelected ? uiSecondaryColor.intValue()
                : ViewDataBinding.getColorFromResource(answerDescText, R.color.std_text_color_gray_66))) : 0;
        // Read-only tint is the primary color when selected and null otherwise.
        Integer selectedTint = (dirtyFlags & 0x2000L) != 0 && answerSelected ? uiPrimaryColor : null;
        // Edit tint is the primary color when selected and std_ic_circle_normal_color otherwise.
        Integer editTint = (dirtyFlags & 0x4000L) != 0
                ? Integer.valueOf(answerSelected ? uiPrimaryColor.intValue()
                : ViewDataBinding.getColorFromResource(checkIcon, R.color.std_ic_circle_normal_color)) : null;

        if ((dirtyFlags & 0x139L) != 0) {
            // 0x40000000 marks a required comment. 0x20000000 covers both a comment that is not
            // required and a row that is not edit-and-selected, and it leads to the text-based
            // rule below.
            if (!editSelected) {
                optionCommentRequired = false;
            }
            if((dirtyFlags & 0x139L) != 0) {
                if(optionCommentRequired) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        else {
            optionCommentRequired = false;
        }

        Integer iconTint;
        if ((dirtyFlags & 0x15bL) != 0) {
            iconTint = edit ? editTint : selectedTint;
        }
        else {
            iconTint = null;
        }

        boolean notEdit;
        // 0x1000000 marks read-only mode, the only path where existing comment text decides
        // visibility.
        if ((dirtyFlags & 0x20000000L) != 0) {
            notEdit = !edit;
            if((dirtyFlags & 0x20000000L) != 0) {
                if(notEdit) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        else {
            notEdit = false;
        }

        // outside edit mode the comment stays visible while it has text
        boolean showComment;
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (Answer != null) {
                answerOptionComment = Answer.getOptionComment();
            }
            showComment = !TextUtils.isEmpty(answerOptionComment);
        }
        else {
            showComment = false;
        }
        // When editing without a requirement, the comment is hidden whatever its text.
        if ((dirtyFlags & 0x20000000L) == 0 || !notEdit) {
            showComment = false;
        }
        if ((dirtyFlags & 0x139L) != 0) {
            // Worked cases: edit, selected and required gives visible; edit and not required gives
            // GONE. Read-only with text "ok" gives visible, and read-only with empty text gives
            // GONE. commentVisibility starts at 0, which is View.VISIBLE.
            if (optionCommentRequired) {
                showComment = true;
            }
            if((dirtyFlags & 0x139L) != 0) {
                if(showComment) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if (!showComment) {
                commentVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x108L) != 0) {
            this.commentEdit.setMinHeight(commentMinHeight);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.commentEdit, answerOptionComment);
        }
        if ((dirtyFlags & 0x139L) != 0) {
            this.commentEdit.setVisibility(commentVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The watcher is attached only on full invalidation (0x100), not on each answer or
            // edit change.
            TextViewBindingAdapter.setTextWatcher(this.commentEdit, null, null, null, optionCommentListener);
        }
        if ((dirtyFlags & 0x119L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkDrawable);
        }
        if ((dirtyFlags & 0x15bL) != 0) {
            ViewBindingAdapters.setImageTint(this.checkIcon, iconTint);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.answerDescText, answerDesc);
        }
        if ((dirtyFlags & 0x193L) != 0) {
            this.answerDescText.setTextColor(answerDescTextColor);
        }
    }
    // writes edits of the comment field back to the bound answer
    public InverseBindingListener optionCommentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current EditText text and stores it on the bound answer through
            // setOptionComment; nothing is stored when no answer is bound. The listener field is
            // initialized before the constructor body runs, so it already exists when the first
            // rebind attaches it.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(commentEdit);
            SurveyOption Answer = surveyAnswer;
            if (Answer != null) {
                Answer.setOptionComment(callbackArg_0);
            }
        }
    };
}
