package http;

/**
 * The configuration codes the screens ask the back end for in one request, one array per screen.
 * An array holds the switches and aliases that screen reads from the answer's BaseConfigMap.
 */
public class ConfigKeys {

    /**
     * Workbench (MainFragment) switches.
     */
    public static final String[] MAIN_PAGE_KEYS = {
            "500500069", "500400065", "accompanyCard", "HealthInformation", "401100021", "ShortVideoRelease",
            "401100020", "500500003", "500500003-3", "501700023", "503500015", "500300063", "500500016",
            "WorkbenchNavigation-MedicalRecordReleaseListMenu"
    };

    /**
     * Workbench (MainFragment) texts: column aliases and the addresses of the web entries.
     */
    public static final String[] MAIN_PAGE_TEXT_KEYS = {
            "narrativeVisitColumnAlias", "videoVisitColumnAlias", "audioVisitColumnAlias", "consultationPreVisitAlias",
            "medicalRecordAlias", "telecardiologyReferralIncomingAlias", "telecardiologyWearableDeviceAlias",
            "healthKnowledgeColumnAlias", "shortVideoColumnAlias", "provider_main_drg_url",
            "provider_main_moving_cockpit_url"
    };

    /**
     * Me tab (SelfFragment) switches.
     */
    public static final String[] CONFIG_GROUP = {
            "301600526", "StaffWallet", "NarrativeVisit", "AudioAndVideoVisit", "CodeScanningCheckIn", "503500005",
            "500300011", "MySchedule", "500300010", "MyService", "301600527", "MyRating", "500300067", "500300066",
            "500300063"
    };

    /**
     * Me tab (SelfFragment) texts: it reads none.
     */
    public static final String[] CONFIG_TYPE = {};

    /**
     * Start, change and stop switches of the inpatient medication orders.
     */
    public static final String[] INPATIENT_CONFIG_KEYS = {"500300039", "500300040", "500300041"};

    /**
     * Start, change and stop switches of the outpatient medication orders.
     */
    public static final String[] OUTPATIENT_CONFIG_KEYS = {"500300049", "500300050", "500300051"};

    /**
     * Service names of MyServiceFragment.
     */
    public static final String[] SERVICE_CONFIG = {"503400004", "503500005", "500500064"};

    /**
     * Column aliases of the health knowledge pager.
     */
    public static final String[] MENU_ALIAS_KEY = {"healthKnowledgeColumnAlias", "shortVideoColumnAlias", "courseColumnAlias"};
}
