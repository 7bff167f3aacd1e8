/*
 * List-item model for procedure entries that picks its row layout from an item type and derives
 * bindable display text from the inherited procedure name and its own site, department and
 * body-position data. getLayoutId has a side effect: it records whether the row is a department
 * row, and getDisplaySearchName then reads that flag, so the layout must be resolved before that
 * text is shown. The site and default-position setters notify the derived display properties that
 * depend on them, and setDepartment notifies its flag, while the other setters notify nothing.
 */
package com.module.data.model.procedure;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.module.entities.BR;
import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BaseProcedure;
import com.module.util.CollectionUtils;
import com.module.entities.procedure.ProcedureImagePosition;

import java.util.List;

public class ItemBaseProcedure extends BaseProcedure implements BindingItem {
    private String fulfillmentDepartmentId;
    private String fulfillmentDepartmentName;
    private String fulfillmentDepartmentAddress;
    private String orderXID;
    private String siteXID;
    private String site;
    private String positionId;
    private String defPosition;
    private List<ProcedureImagePosition> positionList;
    /**
     * Set as a side effect of getLayoutId or directly through setDepartment; when true, the search
     * row shows the department name instead of the procedure name.
     */
    private boolean department;

    /**
     * Item types understood by getLayoutId; search and department rows share one layout and differ
     * only through the department flag.
     */
    public final static int PROCEDURE_CUSTOM_SITE = 1;
    public final static int PROCEDURE_SEARCH = 2;
    public final static int PROCEDURE_DEPARTMENT = 3;

    /**
     * Any other item type yields layout 0 and leaves department false.
     */
    @Override
    public int getLayoutId(int itemType) {
        department = (itemType == PROCEDURE_DEPARTMENT);
        switch (itemType) {
            case PROCEDURE_SEARCH:
            case PROCEDURE_DEPARTMENT:
                return R.layout.item_procedure_search;
            case PROCEDURE_CUSTOM_SITE:
                return R.layout.item_procedure_project_site;
            default:
                return 0;
        }
    }

    /**
     * Every item type binds this object under the same variable id.
     */
    @Override
    public int getDataId(int itemType) {
        return BR.procedureType;
    }

    @Bindable
    public String getDisplaySearchName() {
        return department ? fulfillmentDepartmentName : getNameCN();
    }

    /**
     * Falls back to the free-text site when the inherited Chinese name is null or empty.
     */
    @Bindable
    public String getDisplaySiteName() {
        return TextUtils.isEmpty(getNameCN()) ? site : getNameCN();
    }

    /**
     * Joins the non-empty positions with single spaces, skipping null entries and blank positions,
     * so [left, null, right] becomes "left right". Returns null for a null or empty list, and an
     * empty string when every entry is skipped.
     */
    public String getPositionWithSpace() {
        if (CollectionUtils.isEmptyList(positionList))
            return null;
        StringBuilder builder = new StringBuilder();
        int size = positionList.size();
        for (int i = 0; i < size; i++) {
            ProcedureImagePosition itemImagePosition = positionList.get(i);
            if (itemImagePosition == null || TextUtils.isEmpty(itemImagePosition.getPosition()))
                continue;
            if (builder.length() > 0)
                builder.append(" ");
            builder.append(itemImagePosition.getPosition());
        }
        return builder.toString();
    }

    /**
     * Starts from the Chinese name, else the site, else an empty string, then adds positions. With
     * no list it appends "-" and the default position when one is set. With several entries it
     * appends the space-joined list in full-width parentheses, as in "Knee（left right）". With
     * exactly one non-null entry it appends "-" and that position, as in "Knee-left".
     */
    @Bindable
    public String getDisplayInsertSite() {
        StringBuilder builder = new StringBuilder(TextUtils.isEmpty(getNameCN()) ? (site == null ? "" : site) : getNameCN());
        if (CollectionUtils.isEmptyList(positionList)) {
            if (!TextUtils.isEmpty(defPosition)) {
                builder.append("-");
                builder.append(defPosition);
            }
        } else {
            if (positionList.size() > 1) {
                builder.append("（");
                builder.append(getPositionWithSpace());
                builder.append("）");
            } else if (positionList.get(0) != null) {
                builder.append("-");
                builder.append(positionList.get(0).getPosition());
            }
        }
        return builder.toString();
    }

    /**
     * Prefers the inherited XID and falls back to the site XID when it is null or empty.
     */
    @Bindable
    public String getDisplayXID() {
        return TextUtils.isEmpty(getXID()) ? siteXID : getXID();
    }

    public String getFulfillmentDepartmentId() {
        return fulfillmentDepartmentId;
    }

    public void setFulfillmentDepartmentId(String fulfillmentDepartmentId) {
        this.fulfillmentDepartmentId = fulfillmentDepartmentId;
    }

    public String getFulfillmentDepartmentName() {
        return fulfillmentDepartmentName;
    }

    public void setFulfillmentDepartmentName(String fulfillmentDepartmentName) {
        this.fulfillmentDepartmentName = fulfillmentDepartmentName;
    }

    public String getFulfillmentDepartmentAddress() {
        return fulfillmentDepartmentAddress;
    }

    public void setFulfillmentDepartmentAddress(String fulfillmentDepartmentAddress) {
        this.fulfillmentDepartmentAddress = fulfillmentDepartmentAddress;
    }

    public String getOrderXID() {
        return orderXID;
    }

    public void setOrderXID(String orderXID) {
        this.orderXID = orderXID;
    }

    @Bindable
    public boolean isDepartment() {
        return department;
    }

    public void setDepartment(boolean department) {
        this.department = department;
        notifyPropertyChanged(BR.department);
    }

    public String getSiteXID() {
        return siteXID;
    }

    public void setSiteXID(String siteXID) {
        this.siteXID = siteXID;
    }

    @Bindable
    public String getSite() {
        return site;
    }

    /**
     * Notifies both display strings built from the site so bound views refresh along with it.
     */
    public void setSite(String site) {
        this.site = site;
        notifyPropertyChanged(BR.site);
        notifyPropertyChanged(BR.displaySiteName);
        notifyPropertyChanged(BR.displayInsertSite);
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public List<ProcedureImagePosition> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<ProcedureImagePosition> positionList) {
        this.positionList = positionList;
    }

    @Bindable
    public String getDefPosition() {
        return defPosition;
    }

    /**
     * displayInsertSite reads the default position only when the position list is empty, but it is
     * notified on every change here.
     */
    public void setDefPosition(String defPosition) {
        this.defPosition = defPosition;
        notifyPropertyChanged(BR.defPosition);
        notifyPropertyChanged(BR.displayInsertSite);
    }

    @Override
    public String toString() {
        return "ItemBaseProcedure{" +
                "fulfillmentDepartmentId='" + fulfillmentDepartmentId + '\'' +
                ", fulfillmentDepartmentName='" + fulfillmentDepartmentName + '\'' +
                ", fulfillmentDepartmentAddress='" + fulfillmentDepartmentAddress + '\'' +
                ", orderXID='" + orderXID + '\'' +
                ", siteXID='" + siteXID + '\'' +
                ", site='" + site + '\'' +
                ", positionId='" + positionId + '\'' +
                ", positionList=" + positionList +
                ", department=" + department +
                '}';
    }
}
