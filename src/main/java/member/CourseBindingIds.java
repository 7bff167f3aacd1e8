package member;

import com.module.entities.member.ServiceMemberInfoType;

import java.util.List;

/**
 * Picks a module's membership info out of a membership/modules answer.
 */
public class CourseBindingIds {

    /**
     * The list answers a request already made for {@code module}, and its entries carry no module
     * name, so the first entry is that module's. Null when the list is null or empty.
     */
    public static ServiceMemberInfoType findMemberType(List<ServiceMemberInfoType> list, String module) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }
}
