/*
 * Keeps a cart of surcharge items with a running item count and a total price rounded to two
 * decimals. add and remove find entries by equals, change the stored entry's count by one, and
 * adjust totalCount and totalPrice by the item's unit price. loadItems replaces everything and
 * recomputes both totals from each item's count. Counts live on the items themselves, which is why
 * clear resets each count to zero before emptying the list. An empty price string counts as 0.
 */
package shop.cart;

import android.text.TextUtils;

import com.module.data.model.continuous_care.ItemSurcharge;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SurchargeCart
{
    /**
     * The sum of all item counts, changed by one on each add or remove.
     */
    public int totalCount;
    public double totalPrice;
    public List<ItemSurcharge> items;

    public SurchargeCart()
    {
        items = new ArrayList<>();
    }

    /**
     * 清空数据
     */
    public void clear()
    {
        this.totalCount = 0;
        this.totalPrice = 0;
        for(ItemSurcharge item : items)
        {
            item.setCount(0);
        }
        this.items.clear();


    }

    /**
     * 获取所有代买的商品
     * @return List<ItemSurcharge> -----如果为空表示购物车为空
     */
    public List getItems()
    {
        return this.items;
    }

    public double getTotalPrice()
    {
        return this.totalPrice;
    }

    public int getTotalCount()
    {
        return this.totalCount;
    }

    /**
     * 删除一项商品
     */
    public void remove(ItemSurcharge entity)
    {
        // The stored entry equal to the one passed in is decremented, and it leaves the list once
        // its count reaches zero.
        int index = this.items.indexOf(entity);
        // An entity not in the list still has its own count decremented, and the totals still
        // drop.
        ItemSurcharge stored = index == -1 ? entity : this.items.get(index);
        stored.setCount(stored.getCount() - 1);

        if (stored.getCount() <= 0)
        {
            this.items.remove(stored);
        }

        totalCount--;

        // The price is read from the argument, not the stored entry. Non-numeric text makes
        // Double.parseDouble throw NumberFormatException.
        double itemPrice = TextUtils.isEmpty(entity.getPrice()) ? 0 : Double.parseDouble(entity.getPrice());
        totalPrice = computeTotal(itemPrice, totalPrice, false);
    }

    public void loadItems(List items)
    {
        this.items.clear();
        totalPrice = 0.0d;
        totalCount = 0;
        for (Object o : items)
        {
            ItemSurcharge entity = (ItemSurcharge)o;
            totalCount += entity.getCount();
            // The ternary picks either 0 or price times count. For example, price "12.5" with
            // count 3 adds 37.5, and an empty price adds 0.
            totalPrice = computeTotal(TextUtils.isEmpty(entity.getPrice()) ? 0 : Double.parseDouble(entity.getPrice()) * entity.getCount(),
                    totalPrice, true);
            this.items.add(entity);
        }
    }

    public void add(ItemSurcharge entity)
    {
        //累加数量并计算总价
        int index = this.items.indexOf(entity);
        if (index == -1)
        {
            // A new entity is stored as is and its own count is incremented, so 0 becomes 1, or 2
            // becomes 3 if it already carried a count.
            this.items.add(entity);

            entity.setCount(entity.getCount() + 1);
        }
        else
        {
            this.items.get(index).setCount(this.items.get(index).getCount() + 1);
        }

        totalCount++;

        double itemPrice = TextUtils.isEmpty(entity.getPrice()) ? 0 : Double.parseDouble(entity.getPrice());
        totalPrice = computeTotal(itemPrice, totalPrice, true);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, then the result is rounded half up to
     * two places, so 10.10 + 0.20 gives 10.30. Subtracting from a zero total returns 0, but a
     * total of 5.00 minus 7.00 still gives -2.00.
     */
    public final double computeTotal(double value, double totalPrice, boolean isAdd)
    {
        BigDecimal a = new BigDecimal(value);
        BigDecimal b = new BigDecimal(totalPrice);
        return isAdd ? a.add(b).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() :
                (totalPrice == 0 ? 0 : b.subtract(a).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());

    }
}
