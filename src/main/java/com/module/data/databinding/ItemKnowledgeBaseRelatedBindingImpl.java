/*
 * Binds an ItemRelation to one TextView, showing its relation title, or an empty string when the
 * relation or its title is null. Setting the relation through setVariable or setRelation observes
 * it, marks dirty bit 0x1 and requests a rebind. invalidateAll instead sets the full-refresh bit
 * 0x2. executeBindings later takes and clears the flags under the object lock and writes the text
 * only when bit 0x1 or 0x2 was set, so changes made while it runs wait for the next pass.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.knowledge_base.ItemRelation;

import com.module.entities.BR;

public class ItemKnowledgeBaseRelatedBindingImpl extends ItemKnowledgeBaseRelatedBinding  {

    /**
     * Both stay null and are passed to mapBindings as meaning no included layouts and no extra
     * id-mapped views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final TextView textView;
    // dirty flag
    public  long dirtyFlags = -1L;

    public ItemKnowledgeBaseRelatedBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // mapBindings collects the layout's single bound view into an array, and index 0 is the
        // TextView that the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemKnowledgeBaseRelatedBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is used for the relation.
        super(bindingComponent, root, 1
        );
        this.textView = (TextView) bindings[0];
        // Clearing the tag removes the marker used to find the view during mapBindings, now that
        // the field holds the view.
        this.textView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes the text even before any
        // relation is set; a null relation then shows "".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are replaced by 0x2, which the
                // mask 0x3 in executeBindings still accepts.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone refresh bit 0x2.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the relation id is handled; other ids return false without changing state, and a
        // value that is not an ItemRelation fails the cast with ClassCastException.
        if (BR.relation == variableId) {
            setRelation((ItemRelation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRelation(ItemRelation Relation) {
        // Registering before storing makes the new object, not the old one, the source of changes
        // that reach onFieldChange as local field 0.
        updateRegistration(0, Relation);
        this.relation = Relation;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.relation);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRelationChanged((ItemRelation) object, fieldId);
        }
        return false;
    }
    public final boolean onRelationChanged(ItemRelation Relation, int fieldId) {
        // Only a whole-object notification (BR._all) marks the relation dirty; a notification for
        // a single property returns false and leaves the text as it was.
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
            // The copy and the reset happen together under the lock, so a setter on another thread
            // lands either in this pass or in a fresh flag for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String relationRelationTitle = null;
        com.module.data.model.knowledge_base.ItemRelation relation = this.relation;
        boolean relationRelationTitleRelationBoolean1 = false;
        java.lang.String relationRelationTitleRelationBoolean = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null relation the title stays null, and the ternary below turns it into
                // "".
                if (relation != null) {
                    // read relation.relationTitle
                    relationRelationTitle = relation.getRelationTitle();
                }


                    // read (relation.relationTitle) == (null)
                    relationRelationTitleRelationBoolean1 = (relationRelationTitle) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(relationRelationTitleRelationBoolean1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read (relation.relationTitle) == (null) ? "" : relation.relationTitle
                    relationRelationTitleRelationBoolean = ((relationRelationTitle) == (null)) ? (((java.lang.String) "")) : (relationRelationTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives either the title or ""; for a null relation or a null title the value is
            // "", never null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, relationRelationTitleRelationBoolean);
        }
    }
}
