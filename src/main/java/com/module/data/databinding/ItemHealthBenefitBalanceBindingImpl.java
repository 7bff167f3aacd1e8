/*
 * Binds a HealthBenefitBalance and the shared UI colour singleton onto a list item: the title
 * shows the display balance, the subtitle a formatted appointment code, the footer the available
 * date, and the container background takes the tint. Setters and observable callbacks only set
 * bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose inputs changed. Bits 0x1 and 0x4 come
 * from the UI object's data and state properties, 0x2 comes from the balance, and 0x8 comes from
 * invalidateAll, which forces every view to refresh.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.physical_exam.health_benefit.HealthBenefitBalance;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemHealthBenefitBalanceBindingImpl extends ItemHealthBenefitBalanceBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; mapBindings puts them at slots 4 and 5
        // of the bindings array so the constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_balance, 4);
        sViewsWithIds.put(R.id.tv_amount_prefix, 5);
    }
    // views
    public final RelativeLayout containerLayout;

    public ItemHealthBenefitBalanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the root container, 1 to 3 are the bound text views, and 4 and 5
        // are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHealthBenefitBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 for the UI singleton and slot 1 for the balance,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayoutCompat) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty at the end of construction so the first pass fills every view,
        // even before a balance is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone matches both the 0xd and 0xa masks in
                // executeBindings, so the colour and all the texts are recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any dirty bit remains, that is, until executeBindings clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setBalance((HealthBenefitBalance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the updateRegistration slots: 0 is the UI object and 1 is the
        // balance. A true return means the change dirtied this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeBalance((HealthBenefitBalance) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Only the data and state properties of UI matter here. Both lead to a re-read of the
        // colour, because 0x1 and 0x4 fall inside mask 0xd.
        if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBalance(HealthBenefitBalance Balance, int fieldId) {
        // Either a whole-object change or the data property sets the balance bit 0x2, which drives
        // every text view.
        if (fieldId == BR._all || fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setBalance(HealthBenefitBalance Balance) {
        // Moves the observer from the previous balance to this one, so the new balance's later
        // changes reach onChangeBalance through slot 1.
        updateRegistration(1, Balance);
        this.balance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one lock, so changes made during binding set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthBenefitBalance balance = this.balance;
        Integer color = null;
        CharSequence displayBalance = null;
        String balanceContextId = null;
        CharSequence displayAvailableDate = null;
        boolean displayBalanceNull = false;
        boolean balanceContextIdNull = false;
        boolean displayAvailableDateNull = false;
        boolean contextIdNotEmpty = false;
        boolean availableDateNotEmpty = false;

        // Mask 0xd covers UI data, UI state and invalidate. The singleton is fetched and
        // re-registered on each pass so the colour follows the current instance; a null instance
        // leaves the colour null.
        if ((dirtyFlags & 0xdL) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                color = ui.getColor();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null balance leaves all three values null; they are turned into empty strings
            // below.
            if (balance != null) {
                displayBalance = balance.getDisplayBalance(getRoot().getContext());
                balanceContextId = balance.getContextId();
                displayAvailableDate = balance.getDisplayAvailableDate(getRoot().getContext());
            }
            displayBalanceNull = displayBalance == null;
            balanceContextIdNull = balanceContextId == null;
            // TextUtils.isEmpty treats null and zero length alike, so a missing or empty context
            // id hides the subtitle.
            contextIdNotEmpty = !TextUtils.isEmpty(balanceContextId);
            displayAvailableDateNull = displayAvailableDate == null;
            availableDateNotEmpty = !TextUtils.isEmpty(displayAvailableDate);
            dirtyFlags |= displayBalanceNull ? 0x20L : 0x10L;
            dirtyFlags |= balanceContextIdNull ? 0x80L : 0x40L;
            dirtyFlags |= displayAvailableDateNull ? 0x200L : 0x100L;
        }

        String appointmentCode = null;
        CharSequence balanceText = null;
        CharSequence availableDateText = null;

        if ((dirtyFlags & 0xaL) != 0) {
            balanceText = displayBalanceNull ? "" : displayBalance;
            String contextId = balanceContextIdNull ? "" : balanceContextId;
            availableDateText = displayAvailableDateNull ? "" : displayAvailableDate;
            // The id is formatted even when it is empty; for example, a null id formats "" into
            // the resource string. The subtitle is hidden in that case.
            appointmentCode = String.format(subtitleView.getResources().getString(R.string.physical_appointment_code_format), contextId);
        }
        // setBackgroundTintList exists only from API 21, so older devices keep the untinted
        // background.
        if ((dirtyFlags & 0xdL) != 0 && getBuildSdkInt() >= 21) {
            this.containerLayout.setBackgroundTintList(Converters.convertColorToColorStateList(color));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The title always shows, as an empty string when there is no balance. The subtitle
            // and footer show only when the context id or the date is non-empty.
            TextViewBindingAdapter.setText(this.titleView, balanceText);
            ViewBindingAdapters.setTextVisible(this.subtitleView, contextIdNotEmpty);
            TextViewBindingAdapter.setText(this.subtitleView, appointmentCode);
            ViewBindingAdapters.setTextVisible(this.footerView, availableDateNotEmpty);
            TextViewBindingAdapter.setText(this.footerView, availableDateText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
