/*
 * Binds an ItemSurveyQuestion, two boolean flags (last, edit) and the shared UI colour singleton
 * to a survey row with two radio buttons, an option list and an included title layout. Each setter
 * or observed property change ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes a snapshot of those bits, works out only the values whose inputs are dirty, and
 * pushes them to the views. Observable sources sit in three local slots (0 UI, 1 title, 2
 * question), and their change callbacks come through onFieldChange. The included title binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.survey.ItemSurveyQuestion;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemSurveyLogicSelectBindingImpl extends ItemSurveyLogicSelectBinding {

    /**
     * Seven binding slots in total: the included title layout is attached at the root (index 0)
     * and stored in slot 5, while the radio group is found by its id rather than by a tag and goes
     * in slot 6.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_survey_public_title"},
            new int[] {5},
            new int[] {R.layout.item_survey_public_title});
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.radio_group, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.view.View mboundView4;

    /**
     * Bit set of pending work: 0x1 UI object, 0x2 title, 0x4 question, 0x8 last, 0x10 edit, 0x20
     * and 0x40 UI normal and edit colour, 0x80, 0x100 and 0x200 question hidden, displayIndex and
     * selected, and 0x400 full refresh. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public ItemSurveyLogicSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills the seven-slot array, which the
        // second constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }
    public ItemSurveyLogicSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching the three ids handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.module.data.databinding.ItemSurveyPublicTitleBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clear the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.optionList.setTag(null);
        setContainedBinding(this.publicTitle);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is part of every mask tested in executeBindings,
                // so this single bit makes every view refresh.
                mDirtyFlags = 0x400L;
        }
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
        // The row still counts as pending while its included title has work, even if this
        // binding's own flags are clear.
        if (publicTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare return false, so the caller can tell that the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.last == variableId) {
            setLast((boolean) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((com.module.data.model.survey.ItemSurveyQuestion) variable);
        }
        else if (BR.edit == variableId) {
            setEdit((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void setQuestion(@Nullable com.module.data.model.survey.ItemSurveyQuestion Question) {
        // Moves the slot 2 listener to the new question so that its property changes arrive in
        // onChangeQuestion; passing null only removes the old listener.
        updateRegistration(2, Question);
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }
    @Override
    public void setEdit(boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        publicTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field id picks the source by the slot it was registered in; returning true asks
     * for a rebind, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangePublicTitle((com.module.data.databinding.ItemSurveyPublicTitleBinding) object, fieldId);
            case 2 :
                return onChangeQuestion((com.module.data.model.survey.ItemSurveyQuestion) object, fieldId);
        }
        return false;
    }
    /**
     * Both colour bits fall inside the 0x675 mask, so a colour change on the UI object re-tints
     * the radio buttons.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.normalColor) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.editColor) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublicTitle(com.module.data.databinding.ItemSurveyPublicTitleBinding PublicTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each observed property marks only the bits its outputs need; for example, a displayIndex
     * change (0x100) matches only the 0x504 mask among the output blocks and so refreshes just the
     * title description.
     */
    private boolean onChangeQuestion(com.module.data.model.survey.ItemSurveyQuestion Question, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        else if (fieldId == BR.selected) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear the flags under the lock, so a change that arrives during the bind sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean last = this.last;
        ItemSurveyQuestion question = this.question;
        boolean edit = this.edit;
        // read !last
        boolean notLast = ((dirtyFlags & 0x408L) != 0) ? !last : false;
        java.lang.String questionDisplayIndex = null;
        Drawable optionSecondSelectIcon = null;
        boolean questionRequire = false;
        Drawable optionFirstSelectIcon = null;
        SpannableStringBuilder questionQuestionDesc = null;
        int optionListVisibility = 0;
        boolean questionSelected = false;
        boolean questionNotSelected = false;
        int mboundView0Height = 0;
        java.lang.Integer uiNormalColor = null;
        java.lang.Integer uiEditColor = null;
        java.lang.Integer uiColor = null;
        java.lang.Integer optionFirstColor = null;
        java.lang.Integer optionSecondColor = null;

        if ((dirtyFlags & 0x7f5L) != 0) {

            // Setters never set the bits from 0x800 upward; they are added here as branch markers
            // that record which side of each condition was taken, so later blocks know which
            // dependent values to read.
            if ((dirtyFlags & 0x675L) != 0) {

                    // With a null question, selected stays false, so the first button is checked,
                    // the second is unchecked and the option list is hidden.
                    if (question != null) {
                        // read question.selected
                        questionSelected = question.isSelected();
                    }
                if((dirtyFlags & 0x604L) != 0) {
                    if(questionSelected) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Exactly one of 0x1000000 (selected) or, below, 0x4000 (not selected) ends up set
                // whenever this block runs, and either one later pulls in the edit-dependent UI
                // colour.
                if((dirtyFlags & 0x675L) != 0) {
                    if(questionSelected) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read !question.selected
                    questionNotSelected = !questionSelected;
                if((dirtyFlags & 0x675L) != 0) {
                    if(questionNotSelected) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x604L) != 0) {
                    if(questionNotSelected) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // The two icons mirror each other: with selected true, the second button gets the
                // checked circle, the first gets the normal one and the option list becomes
                // VISIBLE; otherwise the reverse applies and the list is GONE.
                if ((dirtyFlags & 0x604L) != 0) {
                        // read (!question.selected) ? @drawable/std_ic_circle_checked : @drawable/std_ic_circle_normal
                        optionFirstSelectIcon = AppCompatResources.getDrawable(firstButton.getContext(), ((questionNotSelected) ? (R.drawable.std_ic_circle_checked) : (R.drawable.std_ic_circle_normal)));
                        // read question.selected ? View.VISIBLE : View.GONE
                        optionListVisibility = ((questionSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read question.selected ? @drawable/std_ic_circle_checked : @drawable/std_ic_circle_normal
                        optionSecondSelectIcon = AppCompatResources.getDrawable(secondButton.getContext(), ((questionSelected) ? (R.drawable.std_ic_circle_checked) : (R.drawable.std_ic_circle_normal)));
                }
            }

            if ((dirtyFlags & 0x404L) != 0) {

                    if (question != null) {
                        // read question.required
                        questionRequire = question.isRequired();
                    }
            }

            if ((dirtyFlags & 0x504L) != 0) {

                    if (question != null) {
                        // read question.displayIndex
                        questionDisplayIndex = question.getDisplayIndex();
                    }
                // The description is built from the display index just read, using the root view's
                // context.
                if (question != null) {
                    // read question.getQuestionDesc(context, questionDisplayIndex)
                    questionQuestionDesc = question.getQuestionDesc(getRoot().getContext(), questionDisplayIndex);
                }
            }

            if ((dirtyFlags & 0x484L) != 0) {
                // The height is -2, the value of LayoutParams.WRAP_CONTENT, for a visible question
                // and 0 for a hidden one.
                boolean questionIsHidden = false;

                    if (question != null) {
                        // read question.hidden
                        questionIsHidden = question.isHidden();
                    }
                    // read !question.hidden
                    boolean questionNotHidden = !questionIsHidden;
                if((dirtyFlags & 0x484L) != 0) {
                    if(questionNotHidden) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                        // read (!question.hidden) ? -2 : 0
                        mboundView0Height = ((questionNotHidden) ? (-2) : (0));
            }
        }

        // Edit picks which UI colour to fetch: 0x400000 for the edit colour, 0x200000 for the
        // normal colour.
        if ((dirtyFlags & 0x410L) != 0) {
            if ((dirtyFlags & 0x1004000L) != 0) {
                if(edit) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x1004000L) != 0) {
            if(edit) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }

        // The UI singleton is read only when some tint needs it, and it is registered in slot 0 so
        // that later colour changes call onChangeUi.
        if ((dirtyFlags & 0x600000L) != 0) {

                // read UI.getInstance()
                UI ui = UI.getInstance();
                updateRegistration(0, ui);
            if ((dirtyFlags & 0x200000L) != 0) {
                if (ui != null) {
                    // read ui.normalColor
                    uiNormalColor = ui.getNormalColor();
                }
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (ui != null) {
                    // read ui.editColor
                    uiEditColor = ui.getEditColor();
                }
            }
        }

        // Example: with edit false and selected true, the flags 0x1000000 and 0x200000 are set, so
        // uiColor becomes the normal colour.
        if ((dirtyFlags & 0x1004000L) != 0) {

                // read edit ? ui.editColor : ui.normalColor
                uiColor = ((edit) ? (uiEditColor) : (uiNormalColor));
        }

        // Only the button that matches the current answer takes uiColor, and the other uses the
        // std_ic_circle_normal_color resource; with selected true, the second button gets uiColor
        // and the first gets the resource colour.
        if ((dirtyFlags & 0x675L) != 0) {

                // read (!question.selected) ? uiColor : @color/std_ic_circle_normal_color
                optionFirstColor = ((questionNotSelected) ? (uiColor.intValue()) : (getColorFromResource(firstButton, R.color.std_ic_circle_normal_color)));
                // read question.selected ? uiColor : @color/std_ic_circle_normal_color
                optionSecondColor = ((questionSelected) ? (uiColor.intValue()) : (getColorFromResource(secondButton, R.color.std_ic_circle_normal_color)));
        }

        if ((dirtyFlags & 0x484L) != 0) {
            ViewBindingAdapters.setLayoutHeight(this.mboundView0, mboundView0Height);
        }
        // The view in slot 4 is shown only when this row is not marked last.
        if ((dirtyFlags & 0x408L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView4, notLast);
        }
        if ((dirtyFlags & 0x675L) != 0) {
            ViewBindingAdapters.setDrawableTint(this.firstButton, optionFirstColor);
            ViewBindingAdapters.setDrawableTint(this.secondButton, optionSecondColor);
        }
        // The first button stands for not selected and the second for selected, so exactly one of
        // them is checked.
        if ((dirtyFlags & 0x604L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstButton, questionNotSelected);
            TextViewBindingAdapter.setDrawableStart(this.firstButton, optionFirstSelectIcon);
            CompoundButtonBindingAdapter.setChecked(this.secondButton, questionSelected);
            TextViewBindingAdapter.setDrawableStart(this.secondButton, optionSecondSelectIcon);
            this.optionList.setVisibility(optionListVisibility);
        }
        // Both radio buttons take input only in edit mode.
        if ((dirtyFlags & 0x410L) != 0) {
            this.firstButton.setEnabled(edit);
            this.secondButton.setEnabled(edit);
        }
        // The required flag and description are set as variables on the included title, which
        // applies them in its own pass below.
        if ((dirtyFlags & 0x404L) != 0) {
            this.publicTitle.setRequired(questionRequire);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            this.publicTitle.setDescription(questionQuestionDesc);
        }
        // Runs the title's pending bindings now, after its variables have been set above.
        executeBindingsOn(publicTitle);
    }
}
