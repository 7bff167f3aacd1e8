/*
 * Abstract base for the physical-report group header binding: it stores the bound group and the
 * four views that the subclass passes in, and also looks up four more views by id on the root.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.physical_exam.ItemUnionHealthFilePhysicalReportGroup;

/**
* This class holds the layout information.
*/
public abstract class ItemUnionHealthRecordPhysicalReportHeaderBinding extends ViewDataBinding {
  /**
   * These four are found with findViewById during construction rather than through mapBindings, so
   * each is null if the inflated layout lacks that id.
   */
  public final android.widget.TextView organizationName;
  public final android.widget.TextView subDepartmentName;
  public final android.view.View groupHeader;
  public final androidx.recyclerview.widget.RecyclerView reportList;

    /**
     * Written by the subclass's setGroup; null until a group is set, and getGroup returns it
     * unchanged.
     */
    public ItemUnionHealthFilePhysicalReportGroup mGroup;

    // views
    public final LinearLayoutCompat llGroupTop;
    public final RecyclerView rvReportList;
    public final TextView tvDepartmentName;
    public final TextView tvOrganizationName;

    public ItemUnionHealthRecordPhysicalReportHeaderBinding(Object _bindingComponent, View _root,
                                                            int _localFieldCount, LinearLayoutCompat llGroupTop,
                                                            RecyclerView rvReportList, TextView tvDepartmentName,
                                                            TextView tvOrganizationName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llGroupTop = llGroupTop;
        this.rvReportList = rvReportList;
        this.tvDepartmentName = tvDepartmentName;
        this.tvOrganizationName = tvOrganizationName;
        this.organizationName = _root.findViewById(com.module.data.R.id.organization_name);
        this.subDepartmentName = _root.findViewById(com.module.data.R.id.sub_department_name);
        this.groupHeader = _root.findViewById(com.module.data.R.id.group_header);
        this.reportList = _root.findViewById(com.module.data.R.id.report_list);
  }

    //getter

    public ItemUnionHealthFilePhysicalReportGroup getGroup() {
        return mGroup;
    }
}
