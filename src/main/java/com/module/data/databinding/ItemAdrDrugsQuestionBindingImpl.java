/*
 * Renders a drugs question row: a nested title, an empty-answer text, a divider, and a framed
 * area. The frame's visibility follows edit, and its shape background is coloured from the UI
 * singleton. Three local fields feed onFieldChange: 0 the UI instance, registered during
 * executeBindings; 1 the question; and 2, routed to onChangeTitle. Setters and field changes OR
 * bits into mDirtyFlags. executeBindings takes and clears them, derives only the affected values,
 * writes the matching views and then runs the nested title binding.
 */
package com.module.data.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.adr.ItemADRQuestion;
import com.module.util.CollectionUtils;

import colorbinding.ViewBindingAdapters;
import colorbinding.ShapeDrawables;

import com.module.entities.BR;

public class ItemAdrDrugsQuestionBindingImpl extends ItemAdrDrugsQuestionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // One include: item_adr_public_title under root index 0, its binding stored in slot 4 of
        // the six slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_adr_public_title"},
            new int[] {4},
            new int[] {R.layout.item_adr_public_title});
        sViewsWithIds = new SparseIntArray();
        // The answer list is mapped to slot 5 and handed to the base class as recyclerView.
        sViewsWithIds.put(R.id.recyclerAnswer, 5);
    }
    // views
    public final LinearLayoutCompat mboundView0;
    public final AppCompatTextView mboundView2;
    public final View mboundView3;

    // 0x1 UI, 0x2 question, 0x4 title, 0x8 last, 0x10 edit, 0x20 UI line color,
    // 0x40 UI fill color, 0x80 rebind everything
    public long mDirtyFlags = -1L;

    public ItemAdrDrugsQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemAdrDrugsQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields (UI, question, title); slot 1 is the frame passed as frameLayout.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[5]
            , (FrameLayout) bindings[1]
            , (ItemAdrPublicTitleBinding) bindings[4]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.frameLayout.setTag(null);
        // Makes the title a child binding so lifecycle owner and pending checks reach it.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone enters every branch of executeBindings.
                mDirtyFlags = 0x80L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.last == variableId) {
            setLast((Boolean) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((ItemADRQuestion) variable);
        }
        else if (BR.edit == variableId) {
            setEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestion(ItemADRQuestion Question) {
        // Registers the question as observed local field 1, replacing any earlier one.
        updateRegistration(1, Question);
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.question);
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
    public void setEdit(boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeQuestion((ItemADRQuestion) object, fieldId);
            case 2 :
                return onChangeTitle((ItemAdrPublicTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1, a lineColor change 0x20 and a fillColor change 0x40. All
     * three lie in mask 0xe1, so any of them redraws the frame background.
     */
    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == BR.lineColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        if (fieldId == BR.fillColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Only whole-object changes count; a single-property notification from the question returns
     * false and triggers no rebind.
     */
    private boolean onChangeQuestion(ItemADRQuestion QuestionObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTitle(ItemAdrPublicTitleBinding TitleObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock so a concurrent setter schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean last = mLast;
        ItemADRQuestion question = mQuestion;
        boolean edit = mEdit;
        boolean required = false;
        Integer fillColor;
        Integer lineColor;
        // 0xe1 is UI, line colour, fill colour or everything. The UI singleton is fetched and
        // registered as field 0 here, so its colour changes only reach onChangeUi after the first
        // full pass.
        if ((dirtyFlags & 0xe1L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                fillColor = ui.getFillColor();
                lineColor = ui.getLineColor();
            } else {
                lineColor = null;
                fillColor = null;
            }
        } else {
            lineColor = null;
            fillColor = null;
        }
        // Example: with last=false and last or everything dirty, notLast is true and the divider
        // shows.
        boolean notLast = (dirtyFlags & 0x88L) != 0 ? !last : false;
        SpannableStringBuilder questionTitle;
        // Read only when question (0x2) or everything changed; otherwise the title stays null and
        // required false, but neither is written then.
        if ((dirtyFlags & 0x82L) != 0 && question != null) {
            questionTitle = question.getQuestionTitle(getRoot().getContext());
            required = question.isRequired();
        } else {
            questionTitle = null;
        }
        // 0x92 is question, edit or everything; 0x200 then marks not editing and 0x100 editing.
        long editFlags = dirtyFlags & 0x92L;
        boolean notEdit;
        if (editFlags != 0) {
            notEdit = !edit;
            if (editFlags != 0) {
                if (notEdit) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            notEdit = false;
        }
        // Options are checked only outside edit mode; a null question passes null to
        // CollectionUtils.isEmpty.
        boolean optionsEmpty = (dirtyFlags & 0x200L) != 0 ? CollectionUtils.isEmpty(question != null ? question.getOptions() : null) : false;
        long emptyFlags = dirtyFlags & 0x92L;
        // the empty text is shown only outside edit mode when there are no options
        boolean showEmpty = emptyFlags != 0 ? notEdit ? optionsEmpty : false : false;

        if (emptyFlags != 0) {
            // Example: edit=false with an empty option list shows the empty text, while edit=true
            // hides it whatever the options are.
            ViewBindingAdapters.setVisible(this.mboundView2, showEmpty);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            ViewBindingAdapters.setDividerVisible(this.mboundView3, notLast);
        }
        // 0x90 is edit or everything: the frame is visible only in edit mode.
        if ((dirtyFlags & 0x90L) != 0) {
            ViewBindingAdapters.setVisible(this.frameLayout, edit);
        }
        // Redraws the frame's shape background from the fill and line colours with the dp_divider,
        // dp_5, dp_2 and dp_4 dimensions; both colours are null when UI.getInstance() returned
        // null.
        if ((dirtyFlags & 0xe1L) != 0) {
            ShapeDrawables.setDrawable(this.frameLayout, 0, 0, Converters.convertColorToDrawable(fillColor), null, null,
                    this.frameLayout.getResources().getDimension(R.dimen.dp_divider), Converters.convertColorToDrawable(lineColor),
                    this.frameLayout.getResources().getDimension(R.dimen.dp_5), this.frameLayout.getResources().getDimension(R.dimen.dp_2),
                    this.frameLayout.getResources().getDimension(R.dimen.dp_4), null, null, null, null, null, null, null, null, null,
                    null, 0, false, null, null, null, null, null);
        }
        // The title and required flag are pushed only on a question or full change.
        if ((dirtyFlags & 0x82L) != 0) {
            this.titleBinding.setRequired(required);
            this.titleBinding.setTitle(questionTitle);
        }
        // Runs the nested title binding after its values are set.
        executeBindingsOn(titleBinding);
    }
}
