/*
 * Shows a staff member's organization and sub-department as one list row with two layouts bound
 * under BR.organizationUnit. getCurrentOrganizationSubDepartmentName passes both names to
 * calculateOrganizationSubDepartment, which shortens them so the pair fits an 18-character budget.
 * toString instead joins the full names with a full-width space.
 */
package com.module.data.model.organization_group;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.module.data.R;
import com.module.entities.organization_group.StaffOrganizationUnit;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemStaffOrganizationUnit extends StaffOrganizationUnit implements BindingItem {

    public static final int TYPE_PROVIDER_ORGANIZATION_UNIT = 1;

    public static final int TYPE_PROVIDER_ORGANIZATION_UNIT2 = 2;

    /**
     * 计算机构-部门显示
     * 判断规则：
     * 1.机构名称+部门名称<=18,正常显示；
     * 2.部门名称>6,部门名称截取6字展示；此时机构名称>12,机构名称截取11字展示；
     * 3.部门名称<=6,机构名称截取(17-部门名称长度)字展示
     *
     * @param organizationName    机构名称
     * @param subDepartmentName   部门名称
     * @return                    机构-部门显示名称
     */
    private String calculateOrganizationSubDepartment(String organizationName, String subDepartmentName) {
        // Lengths are counted in Java chars. Neither the two-space separator nor the ellipsis
        // counts against the limit of 18.
        final String ELLIPSIS = "...";
        final int NAME_MAX_LENGTH = 18;
        final int DEPT_MAX_LENGTH = 6;

        // 处理空值
        String organizationNameSub = (TextUtils.isEmpty(organizationName) ? "" : organizationName);
        String subDepartmentNameSub = (TextUtils.isEmpty(subDepartmentName) ? "" : subDepartmentName);

        // 不超出阈值，直接拼接
        if (organizationNameSub.length() + subDepartmentNameSub.length() <= NAME_MAX_LENGTH) {
            // For example, a 10-character organization and a 6-character department total 16, so
            // both are shown whole.
            return organizationNameSub + "  " + subDepartmentNameSub;
        }

        // 如果部门名称长度 > 阈值
        if (subDepartmentNameSub.length() > DEPT_MAX_LENGTH) {
            // 截取部门名称
            subDepartmentNameSub = subDepartmentNameSub.substring(0, DEPT_MAX_LENGTH) + ELLIPSIS;

            // 如果机构名称长度 > 阈值
            if (organizationNameSub.length() > NAME_MAX_LENGTH - DEPT_MAX_LENGTH) {
                // For example, with an organization of 14 and a department of 8 characters, the
                // department becomes its first 6 plus "...". Because 14 > 12, the organization
                // becomes its first 11 plus "...". An organization of 12 or fewer stays whole.
                organizationNameSub = organizationNameSub.substring(0, NAME_MAX_LENGTH - DEPT_MAX_LENGTH - 1) + ELLIPSIS;
            }
            return organizationNameSub + "  " + subDepartmentNameSub;
        }

        // 部门名称长度 <= 阈值, 仅处理超长的机构名称
        int remainingLength = NAME_MAX_LENGTH - subDepartmentNameSub.length();
        // Reaching here means the department has at most 6 characters and the total exceeds 18, so
        // the organization is longer than remainingLength and the substring stays in range. For
        // example, an organization of 15 and a department of 5 give remainingLength 13 and a
        // 12-character organization plus "...".
        organizationNameSub =  organizationNameSub.substring(0, remainingLength - 1) + ELLIPSIS;
        return organizationNameSub + "  " + subDepartmentNameSub;
    }

    public String getCurrentOrganizationSubDepartmentName() {
        return calculateOrganizationSubDepartment(getOrganizationName(), getSubdepartmentName());
    }

    @NonNull
    @Override
    public String toString() {
        return getOrganizationName() + "　" + getSubdepartmentName();
    }

    @Override
    public int getDataId(int viewType) {
        return BR.organizationUnit;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (TYPE_PROVIDER_ORGANIZATION_UNIT == viewType) {
            return R.layout.item_provider_organization_unit;
        }

        if (TYPE_PROVIDER_ORGANIZATION_UNIT2 == viewType) {
            return R.layout.item_provider_organization_unit2;
        }
        return 0;
    }
}
