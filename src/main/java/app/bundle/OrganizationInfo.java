/*
 * Carries organization context between pages in fragment arguments, in either of two layouts: a
 * nested Bundle under "organizationBundle" or the same keys written flat into the arguments. Each
 * static getter uses the nested Bundle whenever it exists and falls back to the flat keys only
 * otherwise, so a key missing from an existing nested Bundle reads as null or false even if a flat
 * copy exists. toBundle writes exactly the keys the getters read, and ensureOrganizationBundle
 * combines both sides to turn flat arguments into the nested form.
 */
package app.bundle;

import android.os.Bundle;

public class OrganizationInfo {

    /**
     * 组织信息所在的嵌套Bundle的键
     */
    private static final String ARG_ORGANIZATION_BUNDLE = "organizationBundle";

    /**
     * Public fields mirror the setters; unset strings are written to the Bundle as null and the
     * flag as false.
     */
    public String organizationGroupId;
    public String organizationId;

    public boolean fromOrganizationSecondPage;

    public String customerTeamId;


    public static String getCustomerTeamId(Bundle args) {
        if (null == args) {
            return null;
        }
        Bundle bundle = args.getBundle(ARG_ORGANIZATION_BUNDLE);
        if (null == bundle) {
            return args.getString("customerTeamId");
        }
        return bundle.getString("customerTeamId");
    }

    /**
     * 如果没有, 则新建.
     */
    public static Bundle ensureOrganizationBundle(Bundle args) {
        if (null == args) {
            return null;
        }
        Bundle bundle = args.getBundle(ARG_ORGANIZATION_BUNDLE);
        if (null != bundle) {
            // The existing nested Bundle itself is returned, so edits to it change args.
            return bundle;
        }
        // The rebuilt Bundle is not stored back into args, so each call on flat arguments creates
        // a new one.
        return new OrganizationInfo()
                .setOrganizationId(getOrganizationId(args))
                .setOrganizationGroupId(getOrganizationGroupId(args))
                .setCustomerTeamId(getCustomerTeamId(args))
                .setFromOrganizationSecondPage(isFromOrganizationSecondPage(args))
                .toBundle();
    }

    public static String getOrganizationGroupId(Bundle args) {
        if (null == args) {
            return null;
        }
        Bundle bundle = args.getBundle(ARG_ORGANIZATION_BUNDLE);
        if (null == bundle) {
            return args.getString("bundleOrganizationGroupId");
        }
        return bundle.getString("bundleOrganizationGroupId");
    }

    public static String getOrganizationId(Bundle args) {
        if (null == args) {
            return null;
        }
        Bundle bundle = args.getBundle(ARG_ORGANIZATION_BUNDLE);
        if (null == bundle) {
            return args.getString("bundleOrganizationId");
        }
        return bundle.getString("bundleOrganizationId");
    }

    public static boolean isFromOrganizationSecondPage(Bundle args) {
        if (null == args) {
            // Null args and an absent key both read as false.
            return false;
        }
        Bundle bundle = args.getBundle(ARG_ORGANIZATION_BUNDLE);
        if (null == bundle) {
            return args.getBoolean("isFromOrganizationSecondPage", false);
        }
        return bundle.getBoolean("isFromOrganizationSecondPage", false);
    }


    public Bundle toBundle() {
        Bundle out = new Bundle();
        out.putString("bundleOrganizationGroupId", organizationGroupId);
        out.putString("bundleOrganizationId", organizationId);
        out.putBoolean("isFromOrganizationSecondPage", fromOrganizationSecondPage);
        out.putString("customerTeamId", customerTeamId);
        return out;
    }

    public OrganizationInfo setCustomerTeamId(String customerTeamId) {
        this.customerTeamId = customerTeamId;
        return this;
    }

    public OrganizationInfo setFromOrganizationSecondPage(boolean fromOrganizationSecondPage) {
        this.fromOrganizationSecondPage = fromOrganizationSecondPage;
        return this;
    }

    public OrganizationInfo setOrganizationGroupId(String organizationGroupId) {
        this.organizationGroupId = organizationGroupId;
        return this;
    }

    public OrganizationInfo setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
        return this;
    }
}
