package account;

import com.module.data.model.department.ItemDepartmentNode;

import java.util.List;

/**
 * One organization search of the register screen: what was searched (1 organizations,
 * 2 departments, 3 sub-departments), against which stored node (1 the organization, else the
 * hospital), and what came back.
 */
public class AccountApi {
    public final int resultType;
    public final int dataRangeType;
    public final List<ItemDepartmentNode> organizations;

    public AccountApi(int resultType, int dataRangeType, List<ItemDepartmentNode> organizations) {
        this.resultType = resultType;
        this.dataRangeType = dataRangeType;
        this.organizations = organizations;
    }

    public int getResultType() {
        return resultType;
    }

    public int getDataRangeType() {
        return dataRangeType;
    }

    public List<ItemDepartmentNode> getOrganizations() {
        return organizations;
    }
}
