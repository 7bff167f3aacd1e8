/*
 * Binds a procedure order to a list item that shows its name, bracketed alias, comment, unit price
 * and unit line, and tints the icon with the color of the shared UI instance. The UI instance is
 * observed in slot 0 and the order in slot 1. Their callbacks and setOrder set dirty bits 0x1
 * (UI), 0x4 (UI color) and 0x2 (order), and invalidateAll sets 0x8. executeBindings snapshots and
 * clears the bits, reads the UI color when 0x1, 0x4 or 0x8 is set and the order values when 0x2 or
 * 0x8 is set, then writes only the affected views.
 */
package com.module.data.databinding;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.procedure.ItemProcedureOrder;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemConvenientProcedureListBindingImpl extends ItemConvenientProcedureListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public final LinearLayoutCompat mboundView0;
    public final TextView mboundView5;

    public ItemConvenientProcedureListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemConvenientProcedureListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the UI instance, 1 for the order.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.priceText.setTag(null);
        this.commentText.setTag(null);
        this.nameText.setTag(null);
        this.aliasText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd for the icon tint and 0xa for the order texts, so this
                // refreshes every view.
                mDirtyFlags = 0x8L;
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
        if (BR.order == variableId) {
            setOrder((ItemProcedureOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(ItemProcedureOrder Order) {
        // Observing the order in slot 1 routes its whole-object notifications to onChangeOrder.
        updateRegistration(1, Order);
        this.mOrder = Order;
        synchronized(this) {
            // Example: setOrder leaves 0x2; 0x2 & 0xd is zero while 0x2 & 0xa is not, so the texts
            // are rebuilt but the UI color is neither re-read nor re-applied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeOrder((ItemProcedureOrder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            // A color change sets 0x4, which only the 0xd mask contains, so just the icon tint is
            // refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeOrder(ItemProcedureOrder Order, int fieldId) {
        // Only whole-object notifications count; individual order properties are not tracked here.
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
        // The bits are copied and cleared under the lock, so a change made during binding sets new
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableStringBuilder orderDisplayNameViewGetContext = null;
        String orderComment = null;
        String orderDisplayProcedureUnitName = null;
        Integer color = null;
        SpannableString orderDisplayUnitPriceViewGetContext = null;
        boolean orderDisplayUnitPriceViewGetContextNull = false;
        boolean orderDisplayProcedureUnitNameNull = false;
        boolean commentVisible = false;
        boolean aliasVisible = false;
        String aliasWithBrackets = null;
        ItemProcedureOrder order = mOrder;
        int mboundView5Visibility = 0;
        String stringFormatMboundView5AndroidStringConvenientProcedureUnitFormat = null;
        CharSequence displayUnitPrice = null;

        // 0xd = 0x1 | 0x4 | 0x8: a UI swap, a UI color change or a full refresh re-reads the color
        // and keeps the UI instance registered in slot 0.
        if ((dirtyFlags & 0xdL) != 0) {
                UI ui = UI.getInstance();
                updateRegistration(0, ui);
                if (ui != null) {
                    // read ui.getColor()
                    color = ui.getColor();
                }
        }
        // 0xa = 0x2 | 0x8: a new order or a full refresh re-reads every order value; with a null
        // order they stay null and the checks below treat them as empty.
        if ((dirtyFlags & 0xaL) != 0) {
                String orderBaseProcedureAlias = null;
                if (order != null) {
                    // read order.getDisplayUnitPrice(getRoot().getContext())
                    orderDisplayUnitPriceViewGetContext = order.getDisplayUnitPrice(getRoot().getContext());
                    // read order.getComment()
                    orderComment = order.getComment();
                    // read order.baseProcedureAlias
                    orderBaseProcedureAlias = order.getBaseProcedureAlias();
                    // read order.getDisplayName(getRoot().getContext())
                    orderDisplayNameViewGetContext = order.getDisplayName(getRoot().getContext());
                    // read order.getDisplayProcedureUnitName(getRoot().getContext())
                    orderDisplayProcedureUnitName = order.getDisplayProcedureUnitName(getRoot().getContext());
                }

                // read (order.getDisplayUnitPrice(getRoot().getContext())) == (null)
                orderDisplayUnitPriceViewGetContextNull = (orderDisplayUnitPriceViewGetContext) == (null);
                // read TextUtils.isEmpty(order.comment)
                boolean commentEmpty = TextUtils.isEmpty(orderComment);
                // read TextUtils.isEmpty(order.baseProcedureAlias)
                boolean aliasEmpty = TextUtils.isEmpty(orderBaseProcedureAlias);
                // read "（" + (order.baseProcedureAlias)
                String aliasOpened = "（" + orderBaseProcedureAlias;
                // read TextUtils.isEmpty(order.getDisplayProcedureUnitName(getRoot().getContext()))
                boolean unitNameEmpty = TextUtils.isEmpty(orderDisplayProcedureUnitName);
                // read (order.getDisplayProcedureUnitName(getRoot().getContext())) == (null)
                orderDisplayProcedureUnitNameNull = (orderDisplayProcedureUnitName) == (null);

                // These local branch bits record which way each check went: 0x40/0x80 for a null
                // price, 0x10/0x20 for an empty unit name, 0x100/0x200 for a null unit name.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (orderDisplayUnitPriceViewGetContextNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (unitNameEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (orderDisplayProcedureUnitNameNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // TextUtils.isEmpty is true for both null and the empty string, so a missing
                // comment or alias hides its view.
                commentVisible = !commentEmpty;
                aliasVisible = !aliasEmpty;
                // Full-width brackets wrap the alias, for example ABC becomes （ABC）; when the
                // alias is null or empty the text is still built, but aliasText is hidden.
                aliasWithBrackets = aliasOpened + "）";
                // the unit line is hidden when there is no unit name
                mboundView5Visibility = unitNameEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // A null price or unit name becomes empty text, and the unit name is then the only
                // argument of convenient_procedure_unit_format.
                displayUnitPrice = orderDisplayUnitPriceViewGetContextNull ? "" : orderDisplayUnitPriceViewGetContext;
                String unitName = orderDisplayProcedureUnitNameNull ? "" : orderDisplayProcedureUnitName;
                stringFormatMboundView5AndroidStringConvenientProcedureUnitFormat = String.format(mboundView5.getResources().getString(R.string.convenient_procedure_unit_format), unitName);
        }
        // ImageView.setImageTintList exists only from API 21, so older platforms skip the tint.
        if ((dirtyFlags & 0xdL) != 0 && getBuildSdkInt() >= 21) {
            this.iconView.setImageTintList(Converters.convertColorToColorStateList(color));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, stringFormatMboundView5AndroidStringConvenientProcedureUnitFormat);
            // The unit line's visibility follows unitNameEmpty from above, whatever the formatted
            // text holds.
            this.mboundView5.setVisibility(mboundView5Visibility);
            TextViewBindingAdapter.setText(this.priceText, displayUnitPrice);
            // Comment and alias get both their visibility and their text on each order refresh, so
            // an order without a comment hides the line an earlier order filled.
            ViewBindingAdapters.setVisible(this.commentText, commentVisible);
            TextViewBindingAdapter.setText(this.commentText, orderComment);
            TextViewBindingAdapter.setText(this.nameText, orderDisplayNameViewGetContext);
            ViewBindingAdapters.setVisible(this.aliasText, aliasVisible);
            TextViewBindingAdapter.setText(this.aliasText, aliasWithBrackets);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
