/*
 * Formats a points string into the header's text view. setPoints, or setVariable with id 1626,
 * stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings then puts the value
 * into the available_points_detail string resource and writes the result to pointsView. Nothing is
 * observed, so onFieldChange never marks anything dirty.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import com.aldenex.medical.provider.R;

public class ProviderPointsDetailHeaderBindingImpl extends ProviderPointsDetailHeaderBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView pointsView;

    public ProviderPointsDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No view ids are registered, so both slots come from binding tags: 0 is the root layout
        // and 1 the points text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ProviderPointsDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointsView = (android.widget.TextView) bindings[1];
        this.pointsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh; it and the setPoints bit 0x1 both fall in the 0x3
            // mask, so either one reformats the text.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1626 == variableId) {
            setPoints((String) variable);
        }
        else {
            // Any other id is left unhandled and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoints(String Points) {
        this.mPoints = Points;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 1626 changed, then asks for a rebind.
        notifyPropertyChanged(1626);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String points = mPoints;
        java.lang.String pointsViewAndroidStringAvailable_points_detailResourcesGetStringPoints = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null value becomes an empty string before formatting, so String.format never
                // inserts the word null; for example, setPoints(null) formats the resource with
                // "".
                if (points == null) {
                    points = "";
                }


                pointsViewAndroidStringAvailable_points_detailResourcesGetStringPoints = java.lang.String.format(pointsView.getResources().getString(R.string.available_points_detail), points);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsView, pointsViewAndroidStringAvailable_points_detailResourcesGetStringPoints);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
