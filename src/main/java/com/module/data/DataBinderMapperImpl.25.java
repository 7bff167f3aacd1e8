package com.module.data;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Being abstract, neither this class nor BindingKeys can be created with new; every entry below
 * lives in static tables that are shared across the process.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * 889 is only the starting capacity. A SparseIntArray grows when more entries are put, so this
   * is not an upper bound on how many layouts can be registered.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(889);

  /**
   * Holds no instance state. Everything is the static keyNames table, which maps an integer
   * binding id to the property name it stands for.
   */
  public abstract static class BindingKeys {
    /**
     * The capacity 1291 equals the count of ids 0 through 1290, so the whole range fits without
     * the arrays growing. This method fills only 1000 to 1290 (291 entries). Until something else
     * puts ids below 1000, a get() for them returns null, as it does for any id never put.
     */
    public static final SparseArray keyNames = new SparseArray<>(1291);

    // Registers the binding key names with ids 1000 to 1290.
    public static void addKeyNamesFrom1000() {
      // The ids rise by exactly one per line, and the names follow code-point order, with
      // uppercase before lowercase. Each put therefore lands after the current last key, so
      // SparseArray appends instead of shifting its sorted key and value arrays. Adding a name in
      // the middle would change the id of every later name, and a stored id such as 1102 would
      // then resolve to a different string.
      BindingKeys.keyNames.put(1000, "showCountdown");

      BindingKeys.keyNames.put(1001, "showCreateTime");

      BindingKeys.keyNames.put(1002, "showDecoctionType");

      BindingKeys.keyNames.put(1003, "showDelete");

      BindingKeys.keyNames.put(1004, "showDetail");

      BindingKeys.keyNames.put(1005, "showDivider");

      BindingKeys.keyNames.put(1006, "showDividerLine");

      BindingKeys.keyNames.put(1007, "showDot");

      BindingKeys.keyNames.put(1008, "showDurationCount");

      BindingKeys.keyNames.put(1009, "showEditOrRemove");

      BindingKeys.keyNames.put(1010, "showEmpty");

      BindingKeys.keyNames.put(1011, "showExpand");

      BindingKeys.keyNames.put(1012, "showField");

      BindingKeys.keyNames.put(1013, "showFollowUpDepartment");

      BindingKeys.keyNames.put(1014, "showFollowUpUnreadDot");

      BindingKeys.keyNames.put(1015, "showHomePageTag");

      BindingKeys.keyNames.put(1016, "showHospitalization");

      BindingKeys.keyNames.put(1017, "showImage");

      BindingKeys.keyNames.put(1018, "showInpatient");

      BindingKeys.keyNames.put(1019, "showInterveneAction");

      BindingKeys.keyNames.put(1020, "showLastVisit");

      BindingKeys.keyNames.put(1021, "showLastVisitRecord");

      BindingKeys.keyNames.put(1022, "showMallLabel");

      BindingKeys.keyNames.put(1023, "showMarginTop");

      BindingKeys.keyNames.put(1024, "showMedicalOrderType");

      BindingKeys.keyNames.put(1025, "showMedicationInstructionUrl");

      BindingKeys.keyNames.put(1026, "showMedicationProviderName");

      BindingKeys.keyNames.put(1027, "showMore");

      BindingKeys.keyNames.put(1028, "showNarrativeLastChangeTime");

      BindingKeys.keyNames.put(1029, "showOperate");

      BindingKeys.keyNames.put(1030, "showOutpatient");

      BindingKeys.keyNames.put(1031, "showPatient");

      BindingKeys.keyNames.put(1032, "showPatientPhone");

      BindingKeys.keyNames.put(1033, "showPay");

      BindingKeys.keyNames.put(1034, "showPayBtn");

      BindingKeys.keyNames.put(1035, "showPaymentTypeOnline");

      BindingKeys.keyNames.put(1036, "showPdf");

      BindingKeys.keyNames.put(1037, "showPhoneNumber");

      BindingKeys.keyNames.put(1038, "showProblem");

      BindingKeys.keyNames.put(1039, "showProcessProvider");

      BindingKeys.keyNames.put(1040, "showProviderStopBtn");

      BindingKeys.keyNames.put(1041, "showPublishUser");

      BindingKeys.keyNames.put(1042, "showReCreate");

      BindingKeys.keyNames.put(1043, "showReason");

      BindingKeys.keyNames.put(1044, "showRecycler");

      BindingKeys.keyNames.put(1045, "showRedDot");

      BindingKeys.keyNames.put(1046, "showRefundTip");

      BindingKeys.keyNames.put(1047, "showRefuseReason");

      BindingKeys.keyNames.put(1048, "showRemoveAction");

      BindingKeys.keyNames.put(1049, "showRepostImage");

      BindingKeys.keyNames.put(1050, "showRescheduleBtn");

      BindingKeys.keyNames.put(1051, "showSatisfaction");

      BindingKeys.keyNames.put(1052, "showSelect");

      BindingKeys.keyNames.put(1053, "showSelected");

      BindingKeys.keyNames.put(1054, "showSelfPaidAmount");

      BindingKeys.keyNames.put(1055, "showSendTime");

      BindingKeys.keyNames.put(1056, "showServices");

      BindingKeys.keyNames.put(1057, "showStatus");

      BindingKeys.keyNames.put(1058, "showSymptoms");

      BindingKeys.keyNames.put(1059, "showText");

      BindingKeys.keyNames.put(1060, "showToOrganization");

      BindingKeys.keyNames.put(1061, "showTopDivider");

      BindingKeys.keyNames.put(1062, "showTopFreeClinicTag");

      BindingKeys.keyNames.put(1063, "showTopSpace");

      BindingKeys.keyNames.put(1064, "showTotalCheck");

      BindingKeys.keyNames.put(1065, "showUnread");

      BindingKeys.keyNames.put(1066, "showVASOperate");

      BindingKeys.keyNames.put(1067, "showVisitData");

      BindingKeys.keyNames.put(1068, "showVisitField");

      BindingKeys.keyNames.put(1069, "showVoice");

      BindingKeys.keyNames.put(1070, "showWatched");

      // The "show..." run ends at 1070. From here the names continue in the same code-point order,
      // so "signatured" follows "showWatched".
      BindingKeys.keyNames.put(1071, "signatured");

      BindingKeys.keyNames.put(1072, "singleImage");

      BindingKeys.keyNames.put(1073, "singleInput");

      BindingKeys.keyNames.put(1074, "singleMediaUrl");

      BindingKeys.keyNames.put(1075, "singleOption");

      BindingKeys.keyNames.put(1076, "singleOptionId");

      BindingKeys.keyNames.put(1077, "singleOptionName");

      BindingKeys.keyNames.put(1078, "singleType");

      BindingKeys.keyNames.put(1079, "site");

      BindingKeys.keyNames.put(1080, "siteName");

      BindingKeys.keyNames.put(1081, "size");

      BindingKeys.keyNames.put(1082, "sleepRecord");

      BindingKeys.keyNames.put(1083, "smallIndicator");

      BindingKeys.keyNames.put(1084, "sourceType");

      BindingKeys.keyNames.put(1085, "sourceTypeId");

      BindingKeys.keyNames.put(1086, "space");

      BindingKeys.keyNames.put(1087, "specialDay");

      BindingKeys.keyNames.put(1088, "specialService");

      BindingKeys.keyNames.put(1089, "specialServiceOrder");

      BindingKeys.keyNames.put(1090, "specialSymptoms");

      BindingKeys.keyNames.put(1091, "specialty");

      BindingKeys.keyNames.put(1092, "specification");

      BindingKeys.keyNames.put(1093, "specificationMore");

      BindingKeys.keyNames.put(1094, "sport");

      BindingKeys.keyNames.put(1095, "sportProposal");

      BindingKeys.keyNames.put(1096, "startDate");

      BindingKeys.keyNames.put(1097, "startPoint");

      BindingKeys.keyNames.put(1098, "startTime");

      BindingKeys.keyNames.put(1099, "starting");

      BindingKeys.keyNames.put(1100, "startingAndEndingTimeOfMedication");

      BindingKeys.keyNames.put(1101, "state");

      BindingKeys.keyNames.put(1102, "status");

      BindingKeys.keyNames.put(1103, "statusActionProviderVisible");

      BindingKeys.keyNames.put(1104, "statusCode");

      BindingKeys.keyNames.put(1105, "statusHintPatient");

      BindingKeys.keyNames.put(1106, "statusHintProvider");

      BindingKeys.keyNames.put(1107, "statusId");

      BindingKeys.keyNames.put(1108, "statusName");

      BindingKeys.keyNames.put(1109, "statusTag");

      BindingKeys.keyNames.put(1110, "statusTitle");

      BindingKeys.keyNames.put(1111, "statusXID");

      BindingKeys.keyNames.put(1112, "stepRank");

      BindingKeys.keyNames.put(1113, "stepRecordReminder");

      BindingKeys.keyNames.put(1114, "stepVm");

      BindingKeys.keyNames.put(1115, "stock");

      BindingKeys.keyNames.put(1116, "structureReport");

      BindingKeys.keyNames.put(1117, "structureReportEnabled");

      BindingKeys.keyNames.put(1118, "structuredDisplayEnabled");

      BindingKeys.keyNames.put(1119, "subDepartmentName");

      BindingKeys.keyNames.put(1120, "subOrganization");

      BindingKeys.keyNames.put(1121, "subServicePackage");

      BindingKeys.keyNames.put(1122, "submitEnabled");

      BindingKeys.keyNames.put(1123, "subsequentVisit");

      BindingKeys.keyNames.put(1124, "suggestEmpty");

      BindingKeys.keyNames.put(1125, "summary");

      BindingKeys.keyNames.put(1126, "supportReportInterpretation");

      BindingKeys.keyNames.put(1127, "surcharge");

      BindingKeys.keyNames.put(1128, "survey");

      BindingKeys.keyNames.put(1129, "surveyStatusName");

      BindingKeys.keyNames.put(1130, "symptom");

      BindingKeys.keyNames.put(1131, "symptoms");

      BindingKeys.keyNames.put(1132, "synFail");

      BindingKeys.keyNames.put(1133, "synHisStatusId");

      BindingKeys.keyNames.put(1134, "tab");

      BindingKeys.keyNames.put(1135, "tag");

      BindingKeys.keyNames.put(1136, "tagName");

      BindingKeys.keyNames.put(1137, "tagType");

      BindingKeys.keyNames.put(1138, "target");

      BindingKeys.keyNames.put(1139, "targetDate");

      BindingKeys.keyNames.put(1140, "task");

      BindingKeys.keyNames.put(1141, "taskCount");

      BindingKeys.keyNames.put(1142, "taskGroup");

      BindingKeys.keyNames.put(1143, "taskGroupTime");

      BindingKeys.keyNames.put(1144, "tcmService");

      BindingKeys.keyNames.put(1145, "team");

      BindingKeys.keyNames.put(1146, "teamAppointment");

      BindingKeys.keyNames.put(1147, "teamAppointmentUnPay");

      BindingKeys.keyNames.put(1148, "teamAppointmentUnSchedule");

      BindingKeys.keyNames.put(1149, "teamCancelled");

      BindingKeys.keyNames.put(1150, "telediagnosis");

      BindingKeys.keyNames.put(1151, "temperatureRecord");

      BindingKeys.keyNames.put(1152, "template");

      BindingKeys.keyNames.put(1153, "tentativeDeposit");

      BindingKeys.keyNames.put(1154, "text");

      BindingKeys.keyNames.put(1155, "textColorPrimary");

      BindingKeys.keyNames.put(1156, "textColorSecondary");

      BindingKeys.keyNames.put(1157, "time");

      BindingKeys.keyNames.put(1158, "timeOutForEnterRoom");

      BindingKeys.keyNames.put(1159, "timeParameter");

      BindingKeys.keyNames.put(1160, "timeSlot");

      BindingKeys.keyNames.put(1161, "timeTypeXID");

      BindingKeys.keyNames.put(1162, "tipText");

      BindingKeys.keyNames.put(1163, "tips");

      BindingKeys.keyNames.put(1164, "title");

      BindingKeys.keyNames.put(1165, "toOrganizationUnitId");

      BindingKeys.keyNames.put(1166, "toOrganizationUnitName");

      BindingKeys.keyNames.put(1167, "toProviderName");

      BindingKeys.keyNames.put(1168, "toSubOrganizationUnitName");

      BindingKeys.keyNames.put(1169, "todayScheduleTimes");

      BindingKeys.keyNames.put(1170, "todayScheduleTimesList");

      BindingKeys.keyNames.put(1171, "todo");

      BindingKeys.keyNames.put(1172, "topInfoEmpty");

      BindingKeys.keyNames.put(1173, "topRecord");

      BindingKeys.keyNames.put(1174, "topic");

      BindingKeys.keyNames.put(1175, "totalAmount");

      BindingKeys.keyNames.put(1176, "totalCholesterolRecord");

      BindingKeys.keyNames.put(1177, "totalCount");

      BindingKeys.keyNames.put(1178, "totalLastItem");

      BindingKeys.keyNames.put(1179, "totalSelected");

      BindingKeys.keyNames.put(1180, "track");

      BindingKeys.keyNames.put(1181, "transfer");

      BindingKeys.keyNames.put(1182, "travel");

      BindingKeys.keyNames.put(1183, "travelBus");

      BindingKeys.keyNames.put(1184, "travelModeId");

      BindingKeys.keyNames.put(1185, "treatmentOrder");

      BindingKeys.keyNames.put(1186, "trend");

      BindingKeys.keyNames.put(1187, "triageOrPrimaryProviderID");

      BindingKeys.keyNames.put(1188, "triageProviderId");

      BindingKeys.keyNames.put(1189, "triageProviderXID");

      BindingKeys.keyNames.put(1190, "type");

      BindingKeys.keyNames.put(1191, "typeBg");

      BindingKeys.keyNames.put(1192, "typeId");

      BindingKeys.keyNames.put(1193, "typeName");

      BindingKeys.keyNames.put(1194, "typeXID");

      // Code-point order puts this after "typeXID" because 'u' follows 't'. Inside the "un..."
      // names further down, the capital 'U' in "unUpload" (1202) sorts before the lowercase 'i' in
      // "unionHealthRecordAlias" (1203).
      BindingKeys.keyNames.put(1195, "uIDisplayName");

      BindingKeys.keyNames.put(1196, "uIMedicationName");

      BindingKeys.keyNames.put(1197, "unActivationStatus");

      BindingKeys.keyNames.put(1198, "unPay");

      BindingKeys.keyNames.put(1199, "unPayList");

      BindingKeys.keyNames.put(1200, "unRead");

      BindingKeys.keyNames.put(1201, "unSelectedPersonalHistory");

      BindingKeys.keyNames.put(1202, "unUpload");

      BindingKeys.keyNames.put(1203, "unionHealthRecordAlias");

      BindingKeys.keyNames.put(1204, "unit");

      BindingKeys.keyNames.put(1205, "unitName");

      BindingKeys.keyNames.put(1206, "unknownType");

      BindingKeys.keyNames.put(1207, "unpaidAdditionalPhysicalExamAmount");

      BindingKeys.keyNames.put(1208, "unpaidBillCount");

      BindingKeys.keyNames.put(1209, "unreadCount");

      BindingKeys.keyNames.put(1210, "unreadNum");

      BindingKeys.keyNames.put(1211, "updateDate");

      BindingKeys.keyNames.put(1212, "uploadPhysicalReport");

      BindingKeys.keyNames.put(1213, "uploadReport");

      BindingKeys.keyNames.put(1214, "uri");

      BindingKeys.keyNames.put(1215, "uricAcidRecord");

      BindingKeys.keyNames.put(1216, "urinary");

      BindingKeys.keyNames.put(1217, "urine");

      BindingKeys.keyNames.put(1218, "urineItem");

      BindingKeys.keyNames.put(1219, "url");

      BindingKeys.keyNames.put(1220, "url1");

      BindingKeys.keyNames.put(1221, "url2");

      BindingKeys.keyNames.put(1222, "userXIDNotEmpty");

      BindingKeys.keyNames.put(1223, "value");

      BindingKeys.keyNames.put(1224, "valueIllegal");

      BindingKeys.keyNames.put(1225, "vas");

      BindingKeys.keyNames.put(1226, "videoAlias");

      BindingKeys.keyNames.put(1227, "videoService");

      BindingKeys.keyNames.put(1228, "videoVisit");

      // Names are compared case-sensitively and character by character. "viewModel" sorts before
      // "viewdCount" because 'M' is below 'd'.
      BindingKeys.keyNames.put(1229, "viewModel");

      // "viewdCount" (1230) and "viewedCount" (1231) are different strings, so each has its own
      // id. A lookup by one id never returns the other name.
      BindingKeys.keyNames.put(1230, "viewdCount");

      BindingKeys.keyNames.put(1231, "viewedCount");

      BindingKeys.keyNames.put(1232, "visit");

      BindingKeys.keyNames.put(1233, "visitBegin");

      BindingKeys.keyNames.put(1234, "visitBillFree");

      BindingKeys.keyNames.put(1235, "visitBillItemStatusId");

      BindingKeys.keyNames.put(1236, "visitBillRefund");

      BindingKeys.keyNames.put(1237, "visitCanceled");

      BindingKeys.keyNames.put(1238, "visitChatId");

      BindingKeys.keyNames.put(1239, "visitCompositeStatusId");

      BindingKeys.keyNames.put(1240, "visitCompositeStatusName");

      BindingKeys.keyNames.put(1241, "visitDepartmentName");

      BindingKeys.keyNames.put(1242, "visitDescription");

      BindingKeys.keyNames.put(1243, "visitEnd");

      BindingKeys.keyNames.put(1244, "visitHasBeenReceived");

      // "visitID" (1245) and "visitId" (1246) differ only in case and are separate entries.
      // Uppercase 'D' sorts before lowercase 'd', which gives "visitID" the lower id.
      BindingKeys.keyNames.put(1245, "visitID");

      BindingKeys.keyNames.put(1246, "visitId");

      BindingKeys.keyNames.put(1247, "visitInfo");

      BindingKeys.keyNames.put(1248, "visitNoteList");

      BindingKeys.keyNames.put(1249, "visitNoteManageAlias");

      BindingKeys.keyNames.put(1250, "visitOrganizationName");

      BindingKeys.keyNames.put(1251, "visitPatientBillXID");

      BindingKeys.keyNames.put(1252, "visitPay");

      BindingKeys.keyNames.put(1253, "visitPayMethodXID");

      BindingKeys.keyNames.put(1254, "visitRateHint");

      BindingKeys.keyNames.put(1255, "visitRated");

      BindingKeys.keyNames.put(1256, "visitReason");

      BindingKeys.keyNames.put(1257, "visitSourceTypeName");

      BindingKeys.keyNames.put(1258, "visitStarted");

      BindingKeys.keyNames.put(1259, "visitStatusId");

      BindingKeys.keyNames.put(1260, "visitStatusXID");

      BindingKeys.keyNames.put(1261, "visitSubdepartmentName");

      BindingKeys.keyNames.put(1262, "visitTypeId");

      BindingKeys.keyNames.put(1263, "visitTypeName");

      BindingKeys.keyNames.put(1264, "visitTypeXID");

      BindingKeys.keyNames.put(1265, "visitXID");

      BindingKeys.keyNames.put(1266, "voidEnabled");

      BindingKeys.keyNames.put(1267, "voidReason");

      BindingKeys.keyNames.put(1268, "waitToPay");

      BindingKeys.keyNames.put(1269, "waitToReminder");

      BindingKeys.keyNames.put(1270, "ward");

      BindingKeys.keyNames.put(1271, "wardName");

      BindingKeys.keyNames.put(1272, "warmTips");

      BindingKeys.keyNames.put(1273, "warning");

      BindingKeys.keyNames.put(1274, "watchFans");

      BindingKeys.keyNames.put(1275, "watched");

      BindingKeys.keyNames.put(1276, "weChatLoginEnabled");

      BindingKeys.keyNames.put(1277, "week");

      BindingKeys.keyNames.put(1278, "weekData");

      // The same rule applies here: "weekDay" (1279) and "weekday" (1280) are two keys, and the
      // capital letter takes the lower id.
      BindingKeys.keyNames.put(1279, "weekDay");

      BindingKeys.keyNames.put(1280, "weekday");

      BindingKeys.keyNames.put(1281, "weight");

      BindingKeys.keyNames.put(1282, "weightRecord");

      BindingKeys.keyNames.put(1283, "welcome");

      BindingKeys.keyNames.put(1284, "westernDrugList");

      BindingKeys.keyNames.put(1285, "width");

      BindingKeys.keyNames.put(1286, "workspace");

      // "xID" precedes "xidVisitID" because 'I' (73) is below 'i' (105) in code-point order.
      BindingKeys.keyNames.put(1287, "xID");

      BindingKeys.keyNames.put(1288, "xidVisitID");

      BindingKeys.keyNames.put(1289, "xidVisitSurveyStatus");

      // This is the highest id put anywhere in this method. 1290 + 1 = 1291 matches the capacity
      // passed to keyNames. A new id above 1290 still works, but it makes the arrays grow past
      // that initial size.
      BindingKeys.keyNames.put(1290, "year");
    }
  }
}
