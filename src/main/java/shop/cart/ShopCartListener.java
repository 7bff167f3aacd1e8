/*
 * Supplies a cart popup's confirm action and the binder for its list rows.
 */
package shop.cart;

import colorbinding.HolderBinder;

public interface ShopCartListener
{
    void onConfirm();

    HolderBinder getSubmitRequest();
}
