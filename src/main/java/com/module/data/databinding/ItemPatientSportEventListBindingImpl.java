/*
 * Binds a sport event row: its type name, sport list, minutes text, heat text, the removable icon,
 * the UI colors, and the connector views that depend on the row being first or last. Setters and
 * change callbacks set one bit each in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock and then updates only the view groups whose mask overlaps them.
 * Bits: 0x1 whole UI, 0x2 event, 0x4 last, 0x8 first, 0x10 primary color, 0x20 secondary color,
 * 0x40 full invalidation.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_record.ItemSportEvent;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPatientSportEventListBindingImpl extends ItemPatientSportEventListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an ID but no bound expression take slots 11 to 13, after the tagged views in
     * 0 to 10, which is why mapBindings is told there are 14 views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_time, 11);
        sViewsWithIds.put(R.id.rl_detail, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final View mboundView1;
    public final TextView mboundView10;
    public final View mboundView2;
    public final TextView mboundView4;
    public final View mboundView6;
    public final View mboundView7;
    public final TextView mboundView9;

    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemPatientSportEventListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemPatientSportEventListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 holds the UI singleton and slot 1 holds the sport event.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (View) bindings[13]
            , (AppCompatImageView) bindings[3]
            , (RelativeLayout) bindings[12]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[8]
            );
        // Clearing each tag removes the binding marker once mapBindings has placed the view in the
        // array.
        this.icon.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.typeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask that executeBindings tests, so a full invalidation
                // refreshes all view groups.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The boolean casts unbox, so passing a null object for last or first throws instead of
        // setting false.
        if (BR.last == variableId) {
            setLast((boolean) variable);
        }
        else if (BR.first == variableId) {
            setFirst((boolean) variable);
        }
        else if (BR.sportEvent == variableId) {
            setSportEvent((ItemSportEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirst(boolean first) {
        this.mfirst = first;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.first);
        super.requestRebind();
    }
    @Override
    public void setLast(boolean last) {
        this.mlast = last;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }
    public void setSportEvent(ItemSportEvent SportEvent) {
        // Registering in slot 1 before storing the event moves observation to the new event, so
        // its whole-object changes come back through handleSportEventChange.
        updateRegistration(1, SportEvent);
        this.msportEvent = SportEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sportEvent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleUiChange((UI) object, fieldId);
            case 1 :
                return handleSportEventChange((ItemSportEvent) object, fieldId);
        }
        return false;
    }
    /**
     * Whole-UI changes set 0x1, primaryColor sets 0x10 and secondaryColor sets 0x20; each color
     * bit reaches only the view that uses that color.
     */
    private boolean handleUiChange(UI UiChange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications from the event mark it dirty; a notification for one named
     * property returns false and does not rebind the row.
     */
    public final boolean handleSportEventChange(ItemSportEvent SportEventChange, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together lets changes made during this pass queue a new
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean last = mlast;
        boolean notLast = false;
        boolean first = mfirst;
        ItemSportEvent sportEvent = msportEvent;
        boolean sportEventIsRemovable = false;
        boolean notFirst = false;
        UI uiChange = null;
        Integer uiChangeSecondaryColor = null;
        String sportEventHeatQuantity = null;
        boolean sportEventHeatQuantityEqualsJavaLa = false;
        String sportEventHeatQuantity2 = null;
        String sportEventSportList = null;
        String sportEventSportMinuteStd = null;
        String sportEventSportMinute = null;
        String sportEventTypeName = null;
        int sportEventGetIsRemovable = 0;
        Integer uiChangePrimaryColor = null;

        // 0x71 is the union of the UI bits and full invalidation; only under it is the singleton
        // fetched and registered in slot 0.
        if ((dirtyFlags & 0x71L) != 0) {

                // read uiChange
                uiChange = UI.getInstance();
            updateRegistration(0, uiChange);

                // read uiChange != null ? uiChange.secondaryColor : null
                uiChangeSecondaryColor = ((dirtyFlags & 0x61L) != 0 && uiChange != null) ? uiChange.getSecondaryColor() : null;
                // read uiChange != null ? uiChange.primaryColor : null
                uiChangePrimaryColor = ((dirtyFlags & 0x51L) != 0 && uiChange != null) ? uiChange.getPrimaryColor() : null;
        }
        // notLast is derived only when last changed or on full invalidation, and it is written
        // only under the same 0x44 mask.
        if ((dirtyFlags & 0x44L) != 0) {

                // read last ? false : true
                notLast = (last) ? (false) : (true);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // read first ? false : true
                notFirst = (first) ? (false) : (true);
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // With no event, every string stays null and isRemovable stays false, so the icon
                // gets GONE and the heat text is formatted from "0".
                if (sportEvent != null) {
                    // read sportEvent.sportMinute
                    sportEventSportMinute = sportEvent.getSportMinute();
                    // read sportEvent.sportList
                    sportEventSportList = sportEvent.getSportList();
                    // read sportEvent.heatQuantity
                    sportEventHeatQuantity = sportEvent.getHeatQuantity();
                    // read sportEvent.isRemovable
                    sportEventIsRemovable = sportEvent.isRemovable();
                    // read sportEvent.typeName
                    sportEventTypeName = sportEvent.getTypeName();
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(sportEventIsRemovable) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read context.getString(R.string.motion_all_type_name, sportEvent.sportMinute)
                sportEventSportMinuteStd = mboundView10.getResources().getString(R.string.motion_all_type_name, sportEventSportMinute);

                // read sportEventHeatQuantity == null
                sportEventHeatQuantityEqualsJavaLa = (sportEventHeatQuantity) == (null);

                // read sportEvent.isRemovable ? View.VISIBLE : View.GONE
                sportEventGetIsRemovable = ((sportEventIsRemovable) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x42L) != 0) {
                if(sportEventHeatQuantityEqualsJavaLa) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The heat text uses the same 0x42 mask as the reads above, so it is rebuilt whenever the
        // event or the whole binding is invalidated.
        if ((dirtyFlags & 0x42L) != 0) {

                // a missing heat quantity is shown as "0"
                sportEventHeatQuantity2 = String.format(mboundView9.getResources().getString(R.string.heat_consumption), ((sportEventHeatQuantityEqualsJavaLa) ? ("0") : (sportEventHeatQuantity)));
        }

        if ((dirtyFlags & 0x42L) != 0) {

            // The icon's visibility follows isRemovable: VISIBLE when the event is removable, GONE
            // otherwise, so it takes no space when hidden.
            this.icon.setVisibility(sportEventGetIsRemovable);
            TextViewBindingAdapter.setText(this.mboundView10, sportEventSportMinuteStd);
            TextViewBindingAdapter.setText(this.mboundView4, sportEventSportList);
            TextViewBindingAdapter.setText(this.mboundView9, sportEventHeatQuantity2);
            TextViewBindingAdapter.setText(this.typeName, sportEventTypeName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Tint lists are set only on API 21 and above; on older devices the image keeps
            // whatever tint the layout gives it.
            if (getBuildSdkInt() >= 21) { this.image.setImageTintList(Converters.convertColorToColorStateList(uiChangePrimaryColor)); }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Both views 1 and 2 receive notFirst, so the first row passes false to each and every
            // other row passes true.
            ViewBindingAdapters.setVisible(this.mboundView1, notFirst);
            ViewBindingAdapters.setVisible(this.mboundView2, notFirst);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The sport list view's background tint follows the secondary color and is updated
            // only under 0x61, that is, whole UI, secondary color or full invalidation.
            if (getBuildSdkInt() >= 21) { this.mboundView4.setBackgroundTintList(Converters.convertColorToColorStateList(uiChangeSecondaryColor)); }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // View 6 receives last and view 7 receives its negation, so for any row exactly one of
            // the two is passed true.
            ViewBindingAdapters.setVisible(this.mboundView6, last);
            ViewBindingAdapters.setVisible(this.mboundView7, notLast);
        }
    }
}
