/*
 * Binds a recipe row, showing the stored recipe's name in the name TextView under a RelativeLayout
 * root. setRecipe and invalidateAll only set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then writes the text, turning
 * a null name into an empty string. The recipe is not registered as an observable, so only these
 * two calls cause an update.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.entities.health_record.Recipe;

import com.module.entities.BR;

public class ItemRecipeBindingImpl extends ItemRecipeBinding  {

    /**
     * Both are null: the layout has no included layouts and no views found only by id, so
     * mapBindings finds views by their binding tags alone.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.RelativeLayout rootLayout;

    public ItemRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 2 views: index 0 is the root RelativeLayout and index 1 is
        // the name TextView handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first frame is bound even if setRecipe is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.recipe == variableId) {
            setRecipe((com.module.data.model.health_record.ItemRecipe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecipe(com.module.data.model.health_record.ItemRecipe Recipe) {
        this.mRecipe = Recipe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recipe);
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
            // Snapshot and clear under the lock: a setRecipe arriving during binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // recipe
        Recipe recipe = this.mRecipe;
        // recipe.recipeName
        java.lang.String recipeNameRecipe = null;
        // recipe.recipeName == null
        boolean recipeIsEmptyRecipe = false;

        // Mask 0x3 joins 0x1 (recipe set) and 0x2 (invalidateAll). For example, after
        // invalidateAll alone, 0x2 & 0x3 = 0x2, so the name is read again and rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                if (recipe != null) {
                    // read recipe.recipeName
                    recipeNameRecipe = recipe.getRecipeName();
                }


                // read recipe.recipeName == null
                recipeIsEmptyRecipe = (recipeNameRecipe) == (null);
            // Bits 0x4 and 0x8 record which null branch was taken, in the local copy only; nothing
            // below reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(recipeIsEmptyRecipe) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        java.lang.String recipeIsEmptyRecipeNameTextAndroidStringEmptyRecipeName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // recipe.recipeName == null ? "" : recipe.recipeName
                recipeIsEmptyRecipeNameTextAndroidStringEmptyRecipeName = ((recipeIsEmptyRecipe) ? ("") : (recipeNameRecipe));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, recipeIsEmptyRecipeNameTextAndroidStringEmptyRecipeName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
