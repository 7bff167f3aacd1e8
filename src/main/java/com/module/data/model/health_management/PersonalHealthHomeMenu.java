/*
 * Holds one list of ItemEntranceType entries behind a getter and setter; the list stays null until
 * setTypeList is called.
 */
package com.module.data.model.health_management;

import com.module.data.model.entrance.ItemEntranceType;

import java.util.List;

public class PersonalHealthHomeMenu
{
    private List<ItemEntranceType> typeList;

    public List<ItemEntranceType> getTypeList()
    {
        return typeList;
    }

    public void setTypeList(List<ItemEntranceType> typeList)
    {
        this.typeList = typeList;
    }
}
