/*
 * Holds one delivery-tracking record (waybill number, accept address, date and time, remark,
 * operation code, total time and vendor) as public fields with getters and setters. It is bound as
 * the deliveryInformation variable in the item_delivery layout for every view type. No setter
 * notifies observers, so bound views show the values present at bind time.
 */
package com.module.data.model.order;

import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;

public class ItemDeliveryInformation extends BaseObservable implements BindingItem
{
    public String mailno;
    public String accept_address;
    public String accept_date;
    public String remark;
    public String opcode;
    public String accept_time;
    public String accept_totaltime;
    public String vendorName; //供货商

    public String getAccept_address()
    {
        return accept_address;
    }

    public String getAccept_date()
    {
        return accept_date;
    }

    public String getAccept_time()
    {
        return accept_time;
    }

    public String getAccept_totaltime()
    {
        return accept_totaltime;
    }

    /**
     * The view type is ignored, so every list that uses this item shares one binding variable.
     */
    @Override
    public int getDataId(int viewType)
    {
        return BR.deliveryInformation;
    }

    @Override
    public int getLayoutId(int viewType)
    {
        return R.layout.item_delivery;
    }

    public String getMailno()
    {
        return mailno;
    }

    public String getOpcode()
    {
        return opcode;
    }

    public String getRemark()
    {
        return remark;
    }

    public String getVendorName()
    {
        return vendorName;
    }

    public void setAccept_address(String accept_address)
    {
        this.accept_address = accept_address;
    }

    public void setAccept_date(String accept_date)
    {
        this.accept_date = accept_date;
    }

    public void setAccept_time(String accept_time)
    {
        this.accept_time = accept_time;
    }

    public void setAccept_totaltime(String accept_totaltime)
    {
        this.accept_totaltime = accept_totaltime;
    }

    public void setMailno(String mailno)
    {
        this.mailno = mailno;
    }

    public void setOpcode(String opcode)
    {
        this.opcode = opcode;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public void setVendorName(String vendorName)
    {
        this.vendorName = vendorName;
    }

    /**
     * Prints every public field. displayDateTime is not included.
     */
    @Override
    public String toString()
    {
        return "ItemDeliveryInformation{" +
                "mailno='" + mailno + '\'' +
                ", accept_address='" + accept_address + '\'' +
                ", accept_date='" + accept_date + '\'' +
                ", remark='" + remark + '\'' +
                ", opcode='" + opcode + '\'' +
                ", accept_time='" + accept_time + '\'' +
                ", accept_totaltime='" + accept_totaltime + '\'' +
                ", vendorName='" + vendorName + '\'' +
                '}';
    }

    /**
     * Has a getter but no setter here, and it is not part of toString.
     */
    private String displayDateTime;

    public String getDisplayDateTime() {
        return displayDateTime;
    }
}
