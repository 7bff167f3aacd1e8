/*
 * Binds one visit record and a selection flag onto a card made of a ConstraintLayout and three
 * TextViews. Setters and observed-field callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits and rewrites only the views whose masks match
 * them. Two observables are watched: the shared UI singleton in local slot 0 for the theme color,
 * and the current visit in slot 1 for its date and department fields. The constructor calls
 * invalidateAll, so the first pass also draws the valueView background, which depends on no data.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.data_platform.ItemHisVisit;
import com.aldenex.medical.provider.R;

import colorbinding.ShapeDrawables;
import colorbinding.ViewBindingAdapters;

public class LayoutDataPlatformCenterBindingImpl extends LayoutDataPlatformCenterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutDataPlatformCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutDataPlatformCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed local fields (UI and visit). Clearing each tag
        // removes the layout markers that mapBindings used to find these views.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x40, which every mask in executeBindings contains, so the next pass
        // recomputes and redraws everything. That includes the valueView background, which no
        // other bit triggers.
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable ID; an unknown ID leaves state untouched and returns false. The
        // selected value is unboxed by the cast, so it must be a non-null Boolean.
        boolean variableSet = true;
        if (1462 == variableId) {
            setSelected((boolean) variable);
        }
        else if (1718 == variableId) {
            setVisit((ItemHisVisit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1462);
        super.requestRebind();
    }
    @Override
    public void setVisit(@Nullable ItemHisVisit Visit) {
        // Registering in slot 1 moves the property listener from the previous visit to this one,
        // so later changes to its fields arrive through onVisitChanged. Bit 0x2 is in the date,
        // department and visit-type masks, so all three texts refresh.
        updateRegistration(1, Visit);
        this.mVisit = Visit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1718);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onVisitChanged((ItemHisVisit) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisitChanged(ItemHisVisit Visit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 334) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 335) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // marks a fresh bit and triggers another pass instead of being lost. Example: a change of
        // visit field 335 leaves only 0x20, so 0x72 and 0x62 match but 0x52 and 0x42 do not, and
        // only subtitleView is rewritten.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean Selected = mSelected;
        ItemHisVisit Visit = mVisit;
        Integer uiThemeColor = null;
        String visitDisplayInDate = null;
        boolean visitDisplayInDateNull = false;
        String visitDisplayInDepartment = null;
        boolean visitDisplayInDepartmentNull = false;
        String visitDisplayVisitType = null;
        boolean visitDisplayVisitTypeNull = false;
        boolean visitDisplayVisitTypeNotEmpty = false;

        if ((dirtyFlags & 0x49L) != 0) {
                // Fetching and re-registering the singleton on each theme pass keeps slot 0
                // attached to the current instance; a null instance leaves the color null.
                UI ui = UI.getInstance();
                updateRegistration(0, ui);

                if (ui != null) {
                    uiThemeColor = ui.getThemeColor();
                }
        }
        if ((dirtyFlags & 0x72L) != 0) {
                if ((dirtyFlags & 0x52L) != 0) {
                    // read visit.displayInDate
                    if (Visit != null) {
                        visitDisplayInDate = Visit.getDisplayInDate();
                    }
                    // read (visit.displayInDate) == (null)
                    visitDisplayInDateNull = visitDisplayInDate == null;
                    if(visitDisplayInDateNull) {
                            // These branch bits are set on the local copy only and are never
                            // written back to mDirtyFlags.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    // read visit.displayInDepartment
                    if (Visit != null) {
                        visitDisplayInDepartment = Visit.getDisplayInDepartment();
                    }
                    // read (visit.displayInDepartment) == (null)
                    visitDisplayInDepartmentNull = visitDisplayInDepartment == null;
                    if(visitDisplayInDepartmentNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    // read visit.getDisplayVisitType(getRoot().getContext())
                    if (Visit != null) {
                        visitDisplayVisitType = Visit.getDisplayVisitType(getRoot().getContext());
                    }
                    // read (visit.getDisplayVisitType(getRoot().getContext())) == (null)
                    visitDisplayVisitTypeNull = visitDisplayVisitType == null;
                    // read !TextUtils.isEmpty(visit.getDisplayVisitType(getRoot().getContext()))
                    visitDisplayVisitTypeNotEmpty = !TextUtils.isEmpty(visitDisplayVisitType);
                    if(visitDisplayVisitTypeNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }

        if((dirtyFlags & 0x42L) != 0) {
            // read (visit.getDisplayVisitType(getRoot().getContext())) == (null) ? "" : visit.getDisplayVisitType(getRoot().getContext())
            visitDisplayVisitType = visitDisplayVisitTypeNull ? "" : visitDisplayVisitType;
        }
        if((dirtyFlags & 0x52L) != 0) {
            // read (visit.displayInDate) == (null) ? "" : visit.displayInDate
            visitDisplayInDate = visitDisplayInDateNull ? "" : visitDisplayInDate;
        }
        if((dirtyFlags & 0x62L) != 0) {
            // read (visit.displayInDepartment) == (null) ? "" : visit.displayInDepartment
            visitDisplayInDepartment = visitDisplayInDepartmentNull ? "" : visitDisplayInDepartment;
        }

        if ((dirtyFlags & 0x44L) != 0) {
            // Selected is a primitive that starts false, so false is passed here until setSelected
            // runs.
            ViewBindingAdapters.setVisible(this.rootLayout, Selected);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Runs only for mask 0x49, that is a UI object change, UI field 159 or a full
            // invalidation.
            ShapeDrawables.setShapeBackground(this.rootLayout, 0, 0, Converters.convertColorToDrawable(uiThemeColor), null, null, 0f, null, 0f, 0f, null, this.rootLayout.getResources().getDimension(R.dimen.dp_4), this.rootLayout.getResources().getDimension(R.dimen.dp_4), null, null, null, null, null, null, null, null, 0, false, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, visitDisplayInDate);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, visitDisplayInDepartment);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, visitDisplayVisitType);
            // A null visit yields an empty visit type, so false is passed to setVisible along with
            // the empty text.
            ViewBindingAdapters.setVisible(this.valueView, visitDisplayVisitTypeNotEmpty);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Every argument here is a constant or a resource, so this background is drawn only on
            // a full invalidation (bit 0x40).
            ShapeDrawables.setShapeBackground(this.valueView, 0, 0, Converters.convertColorToDrawable(Color.parseColor("#7F7BBEFF")), null, null, this.valueView.getResources().getDimension(R.dimen.dp_divider), Converters.convertColorToDrawable(getColorFromResource(this.valueView, R.color.std_white)), 0f, 0f, null, null, this.valueView.getResources().getDimension(R.dimen.dp_8), null, this.valueView.getResources().getDimension(R.dimen.dp_8), null, null, null, null, null, null, 0, false, null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only stores the flag: no dirty bit is set and no rebind is requested, so this call does not
     * start a binding pass.
     */
    public void setHasVisit(boolean hasVisit) {
        this.mHasVisit = hasVisit;
    }
}
