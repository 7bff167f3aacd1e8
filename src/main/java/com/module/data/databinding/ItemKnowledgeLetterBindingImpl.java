/*
 * Writes an ItemKnowledgeLetter's letter string into one TextView, using "" when the item or its
 * letter is null. The item is observed as local field 0. setLetter and a whole-object change both
 * set bit 0x1, invalidateAll sets 0x2, and each of these schedules a rebind. executeBindings swaps
 * the flags for zero under the lock and updates the view if either bit was set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.knowledge_base.ItemKnowledgeLetter;

import com.module.entities.BR;

public class ItemKnowledgeLetterBindingImpl extends ItemKnowledgeLetterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final TextView letterView;
    // dirty flag
    public  long dirtyFlags = -1L;

    public ItemKnowledgeLetterBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // There is one bound view, at index 0, which is the letter TextView taken by the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemKnowledgeLetterBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One observed-object slot, used for the letter item.
        super(bindingComponent, root, 1
        );
        this.letterView = (TextView) bindings[0];
        this.letterView.setTag(null);
        setRootTag(root);
        // Makes the first pass write "" even before setLetter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding to them; 0x2 alone is enough for mask 0x3
                // to rebind.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave the binding untouched; a value of the wrong type for
        // the letter id throws ClassCastException at the cast.
        if (BR.letter == variableId) {
            setLetter((ItemKnowledgeLetter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLetter(ItemKnowledgeLetter Letter) {
        // Swapping the registration before storing makes change notifications come from the new
        // item, which reach onLetterChanged through local field 0.
        updateRegistration(0, Letter);
        this.letter = Letter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.letter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLetterChanged((ItemKnowledgeLetter) object, fieldId);
        }
        return false;
    }
    public final boolean onLetterChanged(ItemKnowledgeLetter Letter, int fieldId) {
        // A notification for a single property id returns false, so only BR._all refreshes the
        // letter text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means any bits a concurrent setter adds after
            // this point trigger another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.module.data.model.knowledge_base.ItemKnowledgeLetter letter = this.letter;
        java.lang.String letterLetter = null;
        boolean letterLetterBoolean1 = false;
        java.lang.String letterLetterBoolean = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves letterLetter null, so the text becomes "".
                if (letter != null) {
                    // read letter.letter
                    letterLetter = letter.getLetter();
                }


                    // read (letter.letter) == (null)
                    letterLetterBoolean1 = (letterLetter) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(letterLetterBoolean1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read (letter.letter) == (null) ? "" : letter.letter
                    letterLetterBoolean = ((letterLetter) == (null)) ? (((java.lang.String) "")) : (letterLetter);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an item whose letter is "A" shows A, and a null letter shows an empty
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.letterView, letterLetterBoolean);
        }
    }
}
