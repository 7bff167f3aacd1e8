package com.module.common.ui.health_management;

/**
 * Every provide method returns null as written, so each result must be treated as absent. FormatHandle
 * alone declares a member.
 */
public class HealthManagementProvider {
    public static final HealthManagementProvider INSTANCE = new HealthManagementProvider();

    public interface RecordStore {}
    public interface ValueSource {}
    public interface TrendSource {}
    public interface EntryHolder {}
    public interface FormatHandle {
        void formatDeviceMeasuredRecordDetail(androidx.navigation.NavController navController, String organizationId, String organizationName, String vitalSignGroupXID);
    }
    public interface LimitHandle {}
    public interface ChartHandle {}
    public interface ListHandle {}
    public interface HandlerProvider {}
    public interface HealthHandle {}

    /**
     * Shows the help page of a record screen; set by the host app, which this app does not do.
     */
    public interface HelpHandler {
        void showHelp();
    }

    public static HelpHandler helpHandler;

    public static void showHelp() {
        if (helpHandler != null) {
            helpHandler.showHelp();
        }
    }

    /**
     * Typed as RecordStore, the same type provideRecordStore returns.
     */
    public static RecordStore provideChartCallback() {
        return null;
    }

    public static ValueSource provideValueSource() {
        return null;
    }

    public static TrendSource provideTrendSource() {
        return null;
    }

    public static EntryHolder provideEntryHolder() {
        return null;
    }

    public static FormatHandle provideFormatHandle() {
        return null;
    }

    public static LimitHandle provideLimitHandle() {
        return null;
    }

    public static ChartHandle provideChartHandle() {
        return null;
    }

    public static ListHandle provideListHandle() {
        return null;
    }

    public static RecordStore provideRecordStore() {
        return null;
    }

    public static HealthHandle provideHealthHandle() {
        return null;
    }

    public static HandlerProvider provideHandlerProvider() {
        return null;
    }
}
