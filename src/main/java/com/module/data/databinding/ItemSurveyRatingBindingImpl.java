/*
 * Binds a survey rating question onto a row: a seek bar and value label for the score, a label for
 * the maximum, a divider, and an included title header that receives the required flag and
 * description. Setters and observer callbacks only set bits in mDirtyFlags. executeBindings takes
 * those bits, recomputes only the values each bit group needs, writes those views and then flushes
 * the header in the same pass. The question (slot 0) and the UI singleton (slot 1) are both
 * observed, so changes to answer text, hidden state, display index or color cause partial rebinds.
 */
package com.module.data.databinding;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.survey.ItemSurveyQuestion;

import colorbinding.LayerDrawables;
import colorbinding.ShapeDrawables;
import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemSurveyRatingBindingImpl extends ItemSurveyRatingBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root view (index 0) includes item_survey_public_title, and its binding is placed at
        // slot 5 of the six-entry bindings array.
        sIncludes.setIncludes(0, new String[] {"item_survey_public_title"}, new int[] {5}, new int[] {R.layout.item_survey_public_title});
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout mLayout;
    public final TextView mLabel;
    public final ItemSurveyPublicTitleBinding publicTitleBinding;
    public final View mDivider;

    public long mDirtyFlags = -1L;

    public ItemSurveyRatingBindingImpl(DataBindingComponent bindingComponent1, View root1) {
        this(bindingComponent1, root1, ViewDataBinding.mapBindings(bindingComponent1, root1, 6, sIncludes, sViewsWithIds));
    }

    public ItemSurveyRatingBindingImpl(DataBindingComponent bindingComponent1, View root1, Object[] bindings1) {
        // Two local fields are declared: slot 0 observes the question and slot 1 observes the UI
        // singleton registered in executeBindings.
        super(bindingComponent1, root1, 2
            , (SeekBar) bindings1[2]
            , (TextView) bindings1[1]
        );
        this.publicTitleBinding = (ItemSurveyPublicTitleBinding) bindings1[5];
        // Registers the header as a child binding so it takes part in this binding's rebind and
        // lifecycle handling.
        setContainedBinding(this.publicTitleBinding);
        this.mLayout = (LinearLayout) bindings1[0];
        this.mLayout.setTag(null);
        this.mLabel = (TextView) bindings1[3];
        this.mLabel.setTag(null);
        this.mDivider = (View) bindings1[4];
        this.mDivider.setTag(null);
        this.sbRating.setTag(null);
        this.tvRatingValue.setTag(null);
        setRootTag(root1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is the full-refresh bit and is included in every mask in executeBindings; the
            // header is invalidated too so its own views refresh.
            mDirtyFlags = 0x100L;
        }
        publicTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as well, because this binding flushes the header at
        // the end of executeBindings.
        if (publicTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.question == variableId) {
            setQuestion((ItemSurveyQuestion) variable);
        }
        else if (BR.last == variableId) {
            setLast((boolean) variable);
        }
        else if (BR.edit == variableId) {
            setEdit((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQuestion(ItemSurveyQuestion Question) {
        // Moves the observer to the new question, so property changes on the previous question no
        // longer reach onQuestionChanged.
        updateRegistration(0, Question);
        this.question = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }
    @Override
    public void setLast(boolean Last) {
        this.last = Last;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }
    /**
     * Stores the value only; executeBindings does not read edit, so no bit is set.
     */
    public void setEdit(boolean Edit) {
        this.edit = Edit;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onQuestionChanged((ItemSurveyQuestion) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property sets its own bit (0x1 whole question, 0x10 hidden, 0x20 displayIndex,
     * 0x40 answerText) and returns true so a rebind is scheduled; other ids return false and cause
     * no work.
     */
    private boolean onQuestionChanged(ItemSurveyQuestion Question, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hidden) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.displayIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.answerText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 covers the UI object as a whole and 0x80 covers its color; both fall in the 0x182 mask
     * that rebuilds the seek bar tint and thumb.
     */
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        publicTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ItemSurveyQuestion question = this.question;
        boolean last = this.last;
        Integer uiColor = null;
        int questionRatingInt;
        boolean questionRequired;
        int questionTotalScore;
        SpannableStringBuilder questionDesc;
        int layoutHeight;
        String questionTotalScoreInt;
        String scoreD;
        // 0x171 covers every value derived from the question: the object itself, hidden,
        // displayIndex, answerText, or a full refresh. Changes to color or last alone skip this
        // block.
        if ((dirtyFlags & 0x171L) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                // The rating is derived from the answer text, and it is 0 when there is no
                // question. Example: if only answerText changes, the flags are 0x40, so only this
                // value and the progress and value-label writes run, while the maximum,
                // description and height stay as they were.
                String answerText = question != null ? question.getAnswerText() : null;
                if (question != null) {
                    questionRatingInt = question.getRating(answerText);
                }
                else {
                    questionRatingInt = 0;
                }
                scoreD = tvRatingValue.getResources().getString(R.string.score_d, Integer.valueOf(questionRatingInt));
            }
            else {
                scoreD = null;
                questionRatingInt = 0;
            }
            // Required and total score depend only on the question object or a full refresh, not
            // on any single observed property.
            if ((dirtyFlags & 0x101L) != 0) {
                if (question != null) {
                    questionRequired = question.isRequired();
                    questionTotalScore = question.getTotalScore();
                }
                else {
                    questionRequired = false;
                    questionTotalScore = 0;
                }
                questionTotalScoreInt = String.valueOf(questionTotalScore);
            }
            else {
                questionTotalScoreInt = null;
                questionRequired = false;
                questionTotalScore = 0;
            }
            if ((dirtyFlags & 0x121L) != 0) {
                String displayIndex = question != null ? question.getDisplayIndex() : null;
                if (question != null) {
                    questionDesc = question.getQuestionDesc(getRoot().getContext(), displayIndex);
                }
                else {
                    questionDesc = null;
                }
            }
            else {
                questionDesc = null;
            }
            long hiddenFlags = dirtyFlags & 0x111L;
            if (hiddenFlags != 0) {
                // The value is true when the question is visible; a null question counts as
                // visible.
                boolean questionHiddenBoolean = !(question != null ? question.isHidden() : false);
                if (hiddenFlags != 0) {
                    // 0x400 marks a visible row and 0x200 a hidden one; nothing later in this
                    // method reads these bits.
                    dirtyFlags |= questionHiddenBoolean ? 0x400L : 0x200L;
                }
                // -2 is WRAP_CONTENT; a hidden question collapses to zero height
                layoutHeight = questionHiddenBoolean ? -2 : 0;
            }
            else {
                layoutHeight = 0;
            }
        }
        else {
            scoreD = null;
            questionDesc = null;
            questionTotalScoreInt = null;
            layoutHeight = 0;
            questionRatingInt = 0;
            questionRequired = false;
            questionTotalScore = 0;
        }
        long uiFlags = dirtyFlags & 0x182L;
        LayerDrawable labelSeekbar1Drawable;
        if (uiFlags != 0) {
            // Registers the singleton again each time colors are rebuilt, so a later color change
            // reaches onUiChanged with bit 0x80.
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                uiColor = ui.getColor();
            }
            else {
                uiColor = null;
            }
            // Both colored shapes take the current UI color, which is null when the UI instance is
            // null.
            ShapeDrawables.Builder labelShape1 = ShapeDrawables.builder(1).style(1).color(uiColor);
            ShapeDrawables.Builder labelShape3 = ShapeDrawables.builder(3).style(1).color(uiColor);
            GradientDrawable labelShape1Element = labelShape1 != null ? labelShape1.build() : null;
            GradientDrawable labelShape3Element = labelShape3 != null ? labelShape3.build() : null;
            // thumb layers, centered (gravity 17): outer ring, white middle, inner dot
            LayerDrawables.Builder outerLayer = LayerDrawables.builder()
                    .add(labelShape1Element, 17, sbRating.getResources().getDimension(R.dimen.dp_26),
                    sbRating.getResources().getDimension(R.dimen.dp_26));
            LayerDrawables.Builder middleLayer;
            if (outerLayer != null) {
                middleLayer = outerLayer.add(ShapeDrawables.builder(2).style(1).color(ViewDataBinding.getColorFromResource(sbRating, R.color.std_white)).build(), 17,
                        sbRating.getResources().getDimension(R.dimen.dp_23), sbRating.getResources().getDimension(R.dimen.dp_23));
            }
            else {
                middleLayer = null;
            }
            LayerDrawables.Builder innerLayer;
            if (middleLayer != null) {
                innerLayer = middleLayer.add(labelShape3Element, 17, sbRating.getResources().getDimension(R.dimen.dp_20),
                        sbRating.getResources().getDimension(R.dimen.dp_20));
            }
            else {
                innerLayer = null;
            }
            // The layered result becomes the seek bar thumb further down.
            labelSeekbar1Drawable = innerLayer != null ? innerLayer.build() : null;
        }
        else {
            labelSeekbar1Drawable = null;
        }
        long lastFlags = 0x104L & dirtyFlags;
        // The divider receives false on the last row and true otherwise; the value is only used
        // when bit 0x4 or the full-refresh bit is set.
        boolean LastBoolean = lastFlags != 0 ? !last : false;

        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {
            // The header, the maximum label and the seek bar maximum all come from the same
            // snapshot of the question.
            this.publicTitleBinding.setRequired(questionRequired);
            TextViewBindingAdapter.setText(this.mLabel, questionTotalScoreInt);
            // The maximum is applied before setProgress further down, so a rating above the old
            // maximum is not clamped by the seek bar.
            this.sbRating.setMax(questionTotalScore);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.publicTitleBinding.setDescription(questionDesc);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            ViewBindingAdapters.setLayoutHeight(this.mLayout, layoutHeight);
        }
        if (lastFlags != 0) {
            ViewBindingAdapters.setVisible(this.mDivider, LastBoolean);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            SeekBarBindingAdapter.setProgress(this.sbRating, questionRatingInt);
            TextViewBindingAdapter.setText(this.tvRatingValue, scoreD);
        }
        if (uiFlags != 0) {
            // The tint-list setters exist only from API 21; older builds keep the default tint but
            // still get the custom thumb.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.sbRating.setProgressTintList(Converters.convertColorToColorStateList(uiColor));
                this.tvRatingValue.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
            }

            this.sbRating.setThumb(labelSeekbar1Drawable);
        }
        // Runs the header's pending bindings now, so the required flag and description set above
        // appear in this same pass.
        ViewDataBinding.executeBindingsOn(publicTitleBinding);
    }
}
