/*
 * Binds one question block. The question's required flag and styled title are forwarded into the
 * included title binding, and the last flag hides the spacer after the final block. Setters record
 * dirty bits (0x2 question, 0x4 last), and invalidateAll sets 0x8 and also invalidates the
 * included binding. executeBindings applies the bits and then runs the included binding's pass at
 * once. The answer RecyclerView is only exposed and is not bound in this class.
 */
package com.module.data.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.adr.ItemADRQuestion;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemAdrOptionQuestionBindingImpl extends ItemAdrOptionQuestionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the title layout is included inside view 0 and its binding lands in
        // slot 2, while recyclerAnswer is located by id into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_adr_public_title"},
            new int[] {2},
            new int[] {R.layout.item_adr_public_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerAnswer, 3);
    }
    // views
    public final LinearLayoutCompat rootLayout;
    public final View spacerView;

    public ItemAdrOptionQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAdrOptionQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (ItemAdrPublicTitleBinding) bindings[2]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.spacerView = (View) bindings[1];
        this.spacerView.setTag(null);
        // Makes this binding the container of the title binding, so rebind requests from the title
        // go through this one.
        setContainedBinding(this.publicTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so a full refresh has to reach it separately.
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
        // Pending work in the title binding counts as pending for this block too.
        if (publicTitle.hasPendingBindings()) {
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
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void setQuestion(ItemADRQuestion Question) {
        // Slot 1 observes the question, but only whole-object notifications (BR._all) from it
        // cause a rebind, as onQuestionChanged shows.
        updateRegistration(1, Question);
        this.question = Question;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.question);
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
                return onPublicTitleChanged((ItemAdrPublicTitleBinding) object, fieldId);
            case 1 :
                return onQuestionChanged((ItemADRQuestion) object, fieldId);
        }
        return false;
    }
    private boolean onPublicTitleChanged(ItemAdrPublicTitleBinding PublicTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onQuestionChanged(ItemADRQuestion Question, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        SpannableStringBuilder questionGetQuestionTitleViewGetContextJavaLangObjectNull = null;
        boolean questionRequired = false;
        ItemADRQuestion question = this.question;
        boolean last = this.last;
        // 0xa covers question changes and full invalidation; with a null question the title
        // receives null and required false.
        if ((dirtyFlags & 0xaL) != 0) {
            if (question != null) {
                // read question.required
                questionRequired = question.isRequired();
                // read question.getQuestionTitle()
                questionGetQuestionTitleViewGetContextJavaLangObjectNull = question.getQuestionTitle(getRoot().getContext());
            }

        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc covers last changes and full invalidation; the spacer is shown for every block
            // except the last.
            ViewBindingAdapters.setVisible(this.spacerView, !last);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.publicTitle.setRequired(questionRequired);
            // Example: a required question makes the title's markView visible, and a null title
            // shows as an empty subtitle in the included binding.
            this.publicTitle.setTitle(questionGetQuestionTitleViewGetContextJavaLangObjectNull);
        }
        // Runs the title binding's pending pass immediately instead of waiting for its own
        // scheduled pass.
        ViewDataBinding.executeBindingsOn(publicTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
