/*
 * Holds fixed lists of numeric code strings and screen route names as public static arrays, with
 * no logic of its own. Each codeGroupNNN array starts with the code in its own name; for example,
 * codeGroup500300010 begins with "500300010" and is followed by the codes kept with it. Codes
 * repeat across arrays: "500500016" sits in primaryCodes, secondaryCodes and tertiaryCodes, so
 * editing one list leaves the copies in the others unchanged.
 */
package app.core;

/**
 * Abstract and holding only static members, so it cannot be instantiated, and the arrays are read
 * through the class name.
 */
public abstract class MenuCodes {

    /**
     * Sixty codes, five per row, kept in the order written.
     */
    public static final String[] primaryCodes = {
            "503400022", "502500003", "501800018", "501800019", "503200001",
            "501800003", "500500012", "500500016", "503200002", "500500018",
            "400300142", "500300023", "501700009", "501700114", "501700113",
            "502600004", "503800009", "503800033", "503800036", "503800013",
            "503800038", "501100005", "503200008", "401100020", "401100021",
            "400300090", "500500030", "302500027", "302500002", "500400034",
            "301900008", "504100001", "500400011", "502500024", "301900009",
            "302500006", "302500008", "302500031", "501700025", "504100002",
            "500500066", "500500075", "401200010", "302500016", "302500033",
            "401100011", "500500084", "500500069", "500400088", "500400077",
            "504100009", "500500127", "500400099", "302500043", "302500044",
            "400300310", "400300311", "504100040", "500400136", "500500241"
    };

    /**
     * Thirty-seven codes. Many also appear in primaryCodes, such as "502500003" and "501700009".
     */
    public static final String[] secondaryCodes = {
            "502500003", "502500029", "500900003", "501700009", "501700114",
            "501700113", "500500016", "501700004", "502600004", "501800007",
            "501700016", "501100005", "503200001", "500500026", "302500027",
            "302500002", "500500066", "500400064", "500500082", "401200010",
            "500500064", "500500069", "503400029", "500400076", "500400108",
            "504100001", "504100006", "504100005", "504100009", "500500007",
            "500500006", "500500127", "504100007", "501700052", "500400094",
            "503800036", "503800038"
    };

    /**
     * Eight codes. "401100020" and "401100021" also both appear in codeGroup401100020.
     */
    public static final String[] tertiaryCodes = {
            "500500003", "401100020", "401100021", "500400065", "501700023",
            "503500015", "500300063", "500500016"
    };

    public static final String[] codeGroup503400004 = {
            "503400004", "503500005", "500300010", "500300011", "500500064"
    };

    public static final String[] codeGroup500300010 = {
            "500300010", "503500005", "500300011", "500300063",
            "301600526", "301600527", "500300066", "500300067"
    };

    public static final String[] codeGroup500300033 = {
            "500300033", "500300034", "500400113", "500400108",
            "503400029", "500400129", "500400034", "500400132"
    };

    public static final String[] codeGroup401100020 = {
            "401100020", "502600004", "401100021", "500400069",
            "500400070", "500500066", "500500075"
    };

    public static final String[] codeGroup500400069 = {
            "500400069", "500400067", "504100003", "502500058"
    };

    /**
     * Longest group, with twenty-nine entries. "50175", "50173" and "50174" are five digits long,
     * unlike the nine-digit codes around them. "400300161" here is also the only member of
     * codeGroup400300161.
     */
    public static final String[] codeGroup502500029 = {
            "502500029", "50175", "50173", "50174", "302500014", "500500057",
            "400300161", "401100020", "401100003", "401100021", "500300023",
            "302500027", "302500002", "500500016", "302500006", "302500008",
            "501800018", "501800019", "400300126", "401200010", "401100011",
            "500500107", "400300412", "400300288", "400300283", "504100001",
            "400300314", "504100039", "400300415"
    };

    public static final String[] codeGroup500300039 = {
            "500300039", "500300040", "500300041"
    };

    public static final String[] codeGroup500300049 = {
            "500300049", "500300050", "500300051"
    };

    public static final String[] codeGroup302600001 = {
            "302600001", "301900010", "301900018", "302500027", "302500002",
            "302500020", "302500054", "302500019", "400300409", "400300408",
            "302500021", "502600004", "500400086", "302500042", "302500045",
            "400300309", "302500050", "302500051", "500400147"
    };

    public static final String[] codeGroup400300161 = {
            "400300161"
    };

    /**
     * Route-name strings rather than numeric codes, each kept exactly as written, hyphenated part
     * included.
     */
    public static final String[] healthMenuRoutes = {
            "HealthInformation", "ShortVideoRelease",
            "WorkbenchNavigation-MedicalRecordReleaseListMenu", "ValdeTo"
    };

    public static final String[] staffMenuRoutes = {
            "StaffWallet", "AudioAndVideoVisit", "NarrativeVisit",
            "CodeScanningCheckIn", "MySchedule", "MyService", "MyRating"
    };

    /**
     * Overlaps codeGroup503800009 in "503800009", "503800018" and "503800034".
     */
    public static final String[] codeGroup503800036 = {
            "503800036", "503800013", "503800038", "503800009",
            "503800018", "503800034", "503800056", "503800080"
    };

    public static final String[] codeGroup503800009 = {
            "503800009", "503800018", "503800034", "503800033",
            "503800037", "503800040"
    };

    public static final String[] codeGroup501800020 = {
            "501800020", "501800021", "501800022", "501800027", "501800031"
    };

    /**
     * All five entries are five-digit strings, starting with the group's own "50183".
     */
    public static final String[] codeGroup50183 = {
            "50183", "50184", "50185", "50186", "50187"
    };

    public static final String[] codeGroup401100003 = {
            "401100003", "400300126", "400300413", "400300277", "400300307",
            "400300315", "504100001", "504100039", "400300415"
    };

    /**
     * Shares "503800036", "503800013", "503800038" and "503800056" with codeGroup503800036. It
     * adds "504100066" and "504100067" in place of that group's other four codes.
     */
    public static final String[] extendedCodeGroup503800036 = {
            "503800036", "503800013", "503800038", "503800056",
            "504100066", "504100067"
    };

    /**
     * Each of the five routes starts with "OperationManagementNavigation-".
     */
    public static final String[] operationStatisticsRoutes = {
            "OperationManagementNavigation-RegisteredUsersStatistics",
            "OperationManagementNavigation-ServicePersonTimesStatistics",
            "OperationManagementNavigation-ScheduleStatisticsAnalysis",
            "OperationManagementNavigation-ExternalBillingStatistics",
            "OperationManagementNavigation-VisitStatisticsAnalysis"
    };

    public static final String[] codeGroup504200007 = {
            "504200007", "504200008", "504200029", "504200030"
    };

    /**
     * Every one of these six codes also appears in primaryCodes.
     */
    public static final String[] codeGroup302500016 = {
            "302500016", "302500033", "302500002", "302500027",
            "302500031", "401200010"
    };

    /**
     * Two codes: the group's own "500500171" first, then "500500170".
     */
    public static final String[] codeGroup500500171 = {
            "500500171", "500500170"
    };

}
