package organization;

/**
 * The organization the pages opened next work in, set before they open.
 */
public class OrganizationStore {

    public static final OrganizationStore INSTANCE = new OrganizationStore();

    public String organizationId;

    public static OrganizationStore getInstance() {
        return INSTANCE;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }
}
