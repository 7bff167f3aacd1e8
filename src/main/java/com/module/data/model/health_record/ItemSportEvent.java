/*
 * Holds one exercise entry for two list presentations chosen by view type, and always binds under
 * BR.sportEvent. Selection is observable: setSelected notifies the @Bindable isSelected so bound
 * views refresh. The two time getters both read sportTime but parse it with different patterns,
 * date-only for getHealthManagementTime and date plus hours and minutes for getSportList. The
 * caller must therefore supply sportTime in the format that matches the getter a layout binds.
 */
package com.module.data.model.health_record;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.util.DateUtils;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemSportEvent extends BaseObservable implements BindingItem
{
    public final static int MANUAL_RECORD = 0; // 运动记录
    public final static int MANUAL_LIST =1; //运动列表

    private String typeId;
    private String typeName;
    private String instruction;
    private String sportMinute;
    private String sportTime;
    private String heatQuantity;
    private boolean isModifiable;
    private boolean isRemovable;
    private String weight;
    private String physicalActivityId;
    private boolean selected;

    public String getHealthManagementTime()
    {
        // A null time returns an empty string without calling DateUtils, so a row with no time
        // shows blank text.
        if (sportTime != null)
        {
            // The input and output patterns are identical, so a matching value comes back in the
            // same yyyy-MM-dd form it was given.
            return DateUtils.convertDateFormat(sportTime, "yyyy-MM-dd", "yyyy-MM-dd");
        }
        else
        {
            return "";
        }
    }

    public String getSportList()
    {
        if (sportTime != null)
        {
            // Keeps only HH:mm. A sportTime that holds only a date does not fit this input
            // pattern.
            return DateUtils.convertDateFormat(sportTime, "yyyy-MM-dd HH:mm", "HH:mm");
        }
        else
        {
            return "";
        }
    }


    public void setSelected(boolean selectedl)
    {
        this.selected = selectedl;
        // Notifying BR.selected lets a view bound to isSelected redraw without rebinding the whole
        // item.
        notifyPropertyChanged(BR.selected);
    }


    @Override
    public int getDataId(int viewType)
    {
        return BR.sportEvent;
    }


    public String getHeatQuantity()
    {
        return heatQuantity;
    }


    public String getInstruction()
    {
        return instruction;
    }


    @Override
    public int getLayoutId(int viewType)
    {
        // Only MANUAL_LIST is tested, so MANUAL_RECORD and any unknown view type get the tag
        // layout.
        if (viewType==MANUAL_LIST)
        {
            return R.layout.item_patient_sport_event_list;
        }else {
            return R.layout.item_patient_sport_event_tag;
        }
    }


    public String getPhysicalActivityId()
    {
        return physicalActivityId;
    }


    public String getSportMinute()
    {
        return sportMinute;
    }


    public String getSportTime()
    {
        return sportTime;
    }


    public String getTypeId()
    {
        return typeId;
    }


    public String getTypeName()
    {
        return typeName;
    }


    public String getWeight()
    {
        return weight;
    }


    public boolean isModifiable()
    {
        return isModifiable;
    }


    public boolean isRemovable()
    {
        return isRemovable;
    }


    @Bindable
    public boolean isSelected()
    {
        return selected;
    }


    public void setHeatQuantity(String heatQuantity)
    {
        this.heatQuantity = heatQuantity;
    }


    public void setInstruction(String instruction)
    {
        this.instruction = instruction;
    }


    public void setModifiable(boolean modifiable)
    {
        isModifiable = modifiable;
    }


    public void setPhysicalActivityId(String physicalActivityId)
    {
        this.physicalActivityId = physicalActivityId;
    }


    public void setRemovable(boolean removable)
    {
        isRemovable = removable;
    }


    public void setSportMinute(String sportMinute)
    {
        this.sportMinute = sportMinute;
    }


    public void setSportTime(String sportTime)
    {
        this.sportTime = sportTime;
    }


    public void setTypeId(String typeId)
    {
        this.typeId = typeId;
    }


    public void setTypeName(String typeName)
    {
        this.typeName = typeName;
    }


    public void setWeight(String weight)
    {
        this.weight = weight;
    }
}
