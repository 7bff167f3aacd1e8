/*
 * Fills a goods row. setGoods or setVariable stores the item, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads the name, price, image and quantity once and writes them into
 * four views. The item is never registered for change events: the local field count is 0 and
 * onFieldChange returns false. Edits made inside an item therefore only appear after setGoods or
 * invalidateAll is called again.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.data.R;
import com.module.data.model.special_service.ItemGoods;
import com.module.util.NumberFormatUtils;

import com.module.entities.BR;

public class ItemServicePackageGoodsBindingImpl extends ItemServicePackageGoodsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No entries are needed: every mapped view has a binding expression, so mapBindings finds all
     * five by their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final TextView quantityText;
    public final TextView priceText;

    public ItemServicePackageGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects 5 views: the root at 0, the image at 1, the name at 2, the quantity at 3 and
        // the price at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemServicePackageGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // image and nameText were assigned by the superclass constructor, so their tags are
        // cleared through the inherited fields.
        this.image.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quantityText = (TextView) bindings[3];
        this.quantityText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x2, which the 0x3 mask in executeBindings treats the same as
            // a goods change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.goods == variableId) {
            setGoods((ItemGoods) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoods(ItemGoods Goods) {
        // Stored without updateRegistration, so later changes inside this object do not reach
        // onFieldChange.
        this.goods = Goods;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because nothing is registered; no change notification
        // marks this row dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the pending bits and clears them under the lock, so a setGoods call during
            // binding starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.entities.special_service.Goods Goods = goods;
        java.lang.String GoodsGoodsName = null;
        double GoodsPrice = 0;
        java.lang.String GoodsGoodsImage = null;
        int GoodsNum = 0;
        int GoodsPriceGoodsNum = 0;
        boolean GoodsGoodsNameNull = false;
        java.lang.String GoodsPriceDouble = null;
        java.lang.String GoodsPriceGoodsNumInt = null;
        java.lang.String GoodsNameOrdefault = null;

        // With no goods, the name and image stay null and the price and num stay 0. The row then
        // gets an empty name, a formatted zero price and the quantity format with 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Goods != null) {
                // read Goods.goodsName
                GoodsGoodsName = Goods.getGoodsName();
                // read Goods.price
                GoodsPrice = Goods.getPrice();
                // read Goods.goodsImage
                GoodsGoodsImage = Goods.getGoodsImage();
                // read Goods.num
                GoodsNum = Goods.getNum();
            }


            // read Goods.goodsName == null
            GoodsGoodsNameNull = (GoodsGoodsName) == (null);
            // read NumberFormatUtils.formatOptionalDecimals(Goods.price)
            GoodsPriceDouble = NumberFormatUtils.formatOptionalDecimals(GoodsPrice);
            // read Goods.num
            GoodsPriceGoodsNum = GoodsNum;
            if ((dirtyFlags & 0x3L) != 0) {
                if (GoodsGoodsNameNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read quantityText.getResources().getString(R.string.total_piece_d, Goods.num)
            GoodsPriceGoodsNumInt = quantityText.getResources().getString(R.string.total_piece_d, GoodsPriceGoodsNum);
            // read priceText.getResources().getString(R.string.price_symbol_format, NumberFormatUtils.formatOptionalDecimals(Goods.price))
            GoodsNameOrdefault = priceText.getResources().getString(R.string.price_symbol_format, GoodsPriceDouble);
        }

        java.lang.String GoodsNameOrdefaultOrGoodsName = null;
        // A null goods name becomes "", so the name view is cleared instead of receiving null.
        GoodsNameOrdefaultOrGoodsName = GoodsGoodsNameNull ? "" : GoodsGoodsName;
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the URL from getGoodsImage, which is null when there are no goods, together
            // with the default_item_special_service_image drawable.
            colorbinding.ViewBindingAdapters.loadImage(this.image, GoodsGoodsImage, null
                    , null, null
                    , AppCompatResources.getDrawable(this.image.getContext(), R.drawable.default_item_special_service_image)
                    , false, false);
            TextViewBindingAdapter.setText(this.nameText, GoodsNameOrdefaultOrGoodsName);
            // Despite its name, GoodsNameOrdefault holds the price text:
            // R.string.price_symbol_format filled with the string from
            // NumberFormatUtils.formatOptionalDecimals.
            TextViewBindingAdapter.setText(this.priceText, GoodsNameOrdefault);
            // R.string.total_piece_d is formatted with num as an int; for example, num 3 passes 3
            // to the format.
            TextViewBindingAdapter.setText(this.quantityText, GoodsPriceGoodsNumInt);
        }
    }
}
