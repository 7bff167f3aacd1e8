package com.module.common.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Holds the nested table that maps numeric binding keys to their property names.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Abstract and static so it is never instantiated; it is used only through its static members.
   */
  public abstract static class BindingKeys {
    /**
     * 1650 is an initial capacity, not a limit, since SparseArray grows as needed. The final field
     * fixes the reference, but the map's contents stay mutable.
     */
    public static final SparseArray<String> keyNames = new SparseArray<>(1650);

    /**
     * Fills keys 1500 through 1649, which is 150 entries, so get on any other key returns null.
     * Running it again replaces each value under the same key and adds no duplicates. SparseArray
     * does no locking, so it should finish before another thread reads keyNames.
     */
    public static void populateKeys() {
      // Keys are put in ascending order. SparseArray keeps its keys sorted, so each put lands at
      // the end and no existing entries have to shift.
      keyNames.put(1500, "titleTextDrawable");
      keyNames.put(1501, "titleTextDrawableStartId");
      keyNames.put(1502, "titleTextId");
      keyNames.put(1503, "toOrganizationUnitId");
      keyNames.put(1504, "toOrganizationUnitName");
      keyNames.put(1505, "toProviderName");
      keyNames.put(1506, "toSubOrganizationUnitName");
      keyNames.put(1507, "todayScheduleTimes");
      keyNames.put(1508, "todayScheduleTimesList");
      keyNames.put(1509, "todo");
      keyNames.put(1510, "topInfoEmpty");
      keyNames.put(1511, "topRecord");
      keyNames.put(1512, "topic");
      keyNames.put(1513, "totalAmount");
      keyNames.put(1514, "totalCholesterolRecord");
      keyNames.put(1515, "totalCount");
      keyNames.put(1516, "totalLastItem");
      keyNames.put(1517, "totalSelected");
      keyNames.put(1518, "track");
      keyNames.put(1519, "transfer");
      keyNames.put(1520, "travel");
      keyNames.put(1521, "travelBus");
      keyNames.put(1522, "travelModeId");
      keyNames.put(1523, "treatmentOrder");
      keyNames.put(1524, "trend");
      keyNames.put(1525, "triageOrPrimaryProviderID");
      keyNames.put(1526, "triageProviderId");
      keyNames.put(1527, "triageProviderXID");
      keyNames.put(1528, "type");
      keyNames.put(1529, "typeBg");
      keyNames.put(1530, "typeId");
      keyNames.put(1531, "typeName");
      keyNames.put(1532, "typeXID");
      keyNames.put(1533, "uIDisplayName");
      keyNames.put(1534, "uIMedicationName");
      keyNames.put(1535, "unActivationStatus");
      keyNames.put(1536, "unPay");
      keyNames.put(1537, "unPayList");
      keyNames.put(1538, "unRead");
      keyNames.put(1539, "unReadCount");
      keyNames.put(1540, "unSelectedPersonalHistory");
      keyNames.put(1541, "unUpload");
      keyNames.put(1542, "unionHealthRecordAlias");
      keyNames.put(1543, "unit");
      keyNames.put(1544, "unitName");
      keyNames.put(1545, "unknownType");
      keyNames.put(1546, "unpaidAdditionalPhysicalExamAmount");
      keyNames.put(1547, "unpaidBillCount");
      keyNames.put(1548, "unreadCount");
      keyNames.put(1549, "unreadNum");
      keyNames.put(1550, "updateDate");
      keyNames.put(1551, "uploadHint");
      keyNames.put(1552, "uploadLabelTitle");
      keyNames.put(1553, "uploadPdfHint");
      keyNames.put(1554, "uploadPhysicalReport");
      keyNames.put(1555, "uploadReport");
      keyNames.put(1556, "uri");
      keyNames.put(1557, "uricAcidRecord");
      keyNames.put(1558, "urinary");
      keyNames.put(1559, "urine");
      keyNames.put(1560, "urineItem");
      keyNames.put(1561, "url");
      keyNames.put(1562, "url1");
      keyNames.put(1563, "url2");
      keyNames.put(1564, "user");
      keyNames.put(1565, "userStatus");
      keyNames.put(1566, "userVipInfoActive");
      keyNames.put(1567, "userXIDNotEmpty");
      keyNames.put(1568, "value");
      keyNames.put(1569, "valueColor");
      keyNames.put(1570, "valueIllegal");
      keyNames.put(1571, "valueSize");
      keyNames.put(1572, "valueTextColor");
      keyNames.put(1573, "valueTextSize");
      keyNames.put(1574, "vas");
      keyNames.put(1575, "videoAlias");
      keyNames.put(1576, "videoMode");
      keyNames.put(1577, "videoMuted");
      keyNames.put(1578, "videoService");
      keyNames.put(1579, "videoVisit");
      keyNames.put(1580, "viewModel");
      keyNames.put(1581, "viewdCount");
      keyNames.put(1582, "viewedCount");
      keyNames.put(1583, "visibleItemCount");
      keyNames.put(1584, "visit");
      keyNames.put(1585, "visitBegin");
      keyNames.put(1586, "visitBillFree");
      keyNames.put(1587, "visitBillItemStatusId");
      keyNames.put(1588, "visitBillRefund");
      keyNames.put(1589, "visitCanceled");
      keyNames.put(1590, "visitChatId");
      keyNames.put(1591, "visitCompositeStatusId");
      keyNames.put(1592, "visitCompositeStatusName");
      keyNames.put(1593, "visitDepartmentName");
      keyNames.put(1594, "visitDescription");
      keyNames.put(1595, "visitEnd");
      keyNames.put(1596, "visitHasBeenReceived");
      // Names differing only in case, such as visitID and visitId, are distinct strings. They keep
      // separate keys and must not be merged.
      keyNames.put(1597, "visitID");
      keyNames.put(1598, "visitId");
      keyNames.put(1599, "visitInfo");
      keyNames.put(1600, "visitNoteList");
      keyNames.put(1601, "visitNoteManageAlias");
      keyNames.put(1602, "visitOption");
      keyNames.put(1603, "visitOrganizationName");
      keyNames.put(1604, "visitPatientBillXID");
      keyNames.put(1605, "visitPay");
      keyNames.put(1606, "visitPayMethodXID");
      keyNames.put(1607, "visitRateHint");
      keyNames.put(1608, "visitRated");
      keyNames.put(1609, "visitReason");
      keyNames.put(1610, "visitSourceTypeName");
      keyNames.put(1611, "visitStarted");
      keyNames.put(1612, "visitStatusId");
      keyNames.put(1613, "visitStatusXID");
      keyNames.put(1614, "visitSubdepartmentName");
      keyNames.put(1615, "visitType");
      keyNames.put(1616, "visitTypeId");
      keyNames.put(1617, "visitTypeName");
      keyNames.put(1618, "visitTypeXID");
      keyNames.put(1619, "visitVm");
      keyNames.put(1620, "visitXID");
      keyNames.put(1621, "vm");
      keyNames.put(1622, "voiceEnabled");
      keyNames.put(1623, "voidEnabled");
      keyNames.put(1624, "voidReason");
      keyNames.put(1625, "volume");
      keyNames.put(1626, "waitToPay");
      keyNames.put(1627, "waitToReminder");
      keyNames.put(1628, "ward");
      keyNames.put(1629, "wardName");
      keyNames.put(1630, "warmTips");
      keyNames.put(1631, "warn");
      keyNames.put(1632, "warning");
      keyNames.put(1633, "watchFans");
      keyNames.put(1634, "watched");
      keyNames.put(1635, "weChatLoginEnabled");
      keyNames.put(1636, "week");
      keyNames.put(1637, "weekData");
      keyNames.put(1638, "weekDay");
      // weekDay and weekday likewise keep their own keys.
      keyNames.put(1639, "weekday");
      keyNames.put(1640, "weight");
      keyNames.put(1641, "weightRecord");
      keyNames.put(1642, "welcome");
      keyNames.put(1643, "westernDrugList");
      keyNames.put(1644, "width");
      keyNames.put(1645, "workspace");
      keyNames.put(1646, "xID");
      keyNames.put(1647, "xidVisitID");
      keyNames.put(1648, "xidVisitSurveyStatus");
      keyNames.put(1649, "year");
    }
  }
  /**
   * 287 is only an initial capacity, and the array stays empty until entries are put.
   * SparseIntArray.get returns 0 for a missing key unless a default is passed.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(287);

}
