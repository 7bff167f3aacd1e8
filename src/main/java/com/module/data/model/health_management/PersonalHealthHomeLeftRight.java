/*
 * Holds one list of ItemPersonalHealth entries behind a getter and setter; the list stays null
 * until set.
 */
package com.module.data.model.health_management;

import java.util.List;

public class PersonalHealthHomeLeftRight
{
    private List<ItemPersonalHealth> itemList;

    public List<ItemPersonalHealth> getItemList()
    {
        return itemList;
    }

    public void setItemList(List<ItemPersonalHealth> itemList)
    {
        this.itemList = itemList;
    }
}
