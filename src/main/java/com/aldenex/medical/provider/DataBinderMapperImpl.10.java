package com.aldenex.medical.provider;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Both tables are static, so every instance of this mapper shares one copy, and entries written
 * through one are seen through all.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys and values are both ints. 237 is only the starting capacity; the array grows past it
     * and is not bounded by it. get(key) for a key never put returns 0 unless a default is passed,
     * so by that call a stored 0 looks the same as an absent key.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(237);

    // Binding property names keyed by their BR id.
    public abstract static class PropertyNames {
        /**
         * 1774 is only the starting capacity, and it equals the highest id put here plus one (1773
         * + 1). get(id) returns null for an id with no entry, so callers must handle null rather
         * than expect an empty name.
         */
        public static final SparseArray<String> KEYS = new SparseArray<>(1774);

        /**
         * put replaces the value of an existing key, so running this more than once leaves the
         * same contents. SparseArray does no locking, so these writes should complete before
         * another thread reads KEYS.
         */
        public static void populate() {
            // Ids run from 1500 to 1773 without gaps, 274 entries, and they rise in ASCII order of
            // the names. Uppercase sorts before lowercase, so "uIDisplayName" (1648) comes before
            // "unActivationStatus" (1650). SparseArray keeps its keys sorted, and putting them in
            // ascending order adds each one at the end without shifting earlier entries.
            KEYS.put(1500, "starting");
            KEYS.put(1501, "startingAndEndingTimeOfMedication");
            KEYS.put(1502, "state");
            KEYS.put(1503, "statistics");
            KEYS.put(1504, "status");
            KEYS.put(1505, "statusActionProviderVisible");
            KEYS.put(1506, "statusBarDarkId");
            KEYS.put(1507, "statusBarLightId");
            KEYS.put(1508, "statusCode");
            KEYS.put(1509, "statusDone");
            KEYS.put(1510, "statusFilter");
            KEYS.put(1511, "statusFilterShow");
            KEYS.put(1512, "statusHintPatient");
            KEYS.put(1513, "statusHintProvider");
            KEYS.put(1514, "statusId");
            KEYS.put(1515, "statusName");
            KEYS.put(1516, "statusTag");
            KEYS.put(1517, "statusTitle");
            KEYS.put(1518, "statusUndo");
            KEYS.put(1519, "statusXID");
            KEYS.put(1520, "step");
            KEYS.put(1521, "stepRank");
            KEYS.put(1522, "stepRecordReminder");
            KEYS.put(1523, "stepText");
            KEYS.put(1524, "stepVm");
            KEYS.put(1525, "stock");
            KEYS.put(1526, "structureReport");
            KEYS.put(1527, "structureReportEnabled");
            KEYS.put(1528, "structuredDisplayEnabled");
            KEYS.put(1529, "subDepartmentName");
            KEYS.put(1530, "subNegativeBackground");
            KEYS.put(1531, "subNegativeBgTintColor");
            KEYS.put(1532, "subNegativeEnabled");
            KEYS.put(1533, "subNegativeIcon");
            KEYS.put(1534, "subNegativeText");
            KEYS.put(1535, "subNegativeTextColor");
            KEYS.put(1536, "subNegativeTextSize");
            KEYS.put(1537, "subOrganization");
            KEYS.put(1538, "subOrganizationUnitName");
            KEYS.put(1539, "subPositiveBackground");
            KEYS.put(1540, "subPositiveBgTintColor");
            KEYS.put(1541, "subPositiveEnabled");
            KEYS.put(1542, "subPositiveIcon");
            KEYS.put(1543, "subPositiveIconTint");
            KEYS.put(1544, "subPositiveText");
            KEYS.put(1545, "subPositiveTextColor");
            KEYS.put(1546, "subPositiveTextSize");
            KEYS.put(1547, "subServicePackage");
            KEYS.put(1548, "submitEnabled");
            KEYS.put(1549, "subsequence");
            KEYS.put(1550, "subsequentVisit");
            KEYS.put(1551, "sugarBean");
            KEYS.put(1552, "sugarChild");
            KEYS.put(1553, "suggestEmpty");
            KEYS.put(1554, "summary");
            KEYS.put(1555, "supplement");
            KEYS.put(1556, "supportReportInterpretation");
            KEYS.put(1557, "surcharge");
            KEYS.put(1558, "surchargeCount");
            KEYS.put(1559, "surgarchildbean");
            KEYS.put(1560, "survey");
            KEYS.put(1561, "surveyChecked");
            KEYS.put(1562, "surveyIntroduction");
            KEYS.put(1563, "surveyStatusName");
            KEYS.put(1564, "switchDate");
            KEYS.put(1565, "switchDateName");
            KEYS.put(1566, "symptom");
            KEYS.put(1567, "symptoms");
            KEYS.put(1568, "synFail");
            KEYS.put(1569, "synHisStatusId");
            KEYS.put(1570, "systemBarBottom");
            KEYS.put(1571, "tab");
            KEYS.put(1572, "tag");
            KEYS.put(1573, "tagName");
            KEYS.put(1574, "tagType");
            KEYS.put(1575, "target");
            KEYS.put(1576, "targetDate");
            KEYS.put(1577, "task");
            KEYS.put(1578, "taskCount");
            KEYS.put(1579, "taskGroup");
            KEYS.put(1580, "taskGroupTime");
            KEYS.put(1581, "tcmService");
            KEYS.put(1582, "team");
            KEYS.put(1583, "teamAppointment");
            KEYS.put(1584, "teamAppointmentUnPay");
            KEYS.put(1585, "teamAppointmentUnSchedule");
            KEYS.put(1586, "teamCancelled");
            KEYS.put(1587, "teamFilter");
            KEYS.put(1588, "telediagnosis");
            KEYS.put(1589, "temperatureRecord");
            KEYS.put(1590, "template");
            KEYS.put(1591, "tentativeDeposit");
            KEYS.put(1592, "text");
            KEYS.put(1593, "textColorPrimary");
            KEYS.put(1594, "textColorSecondary");
            KEYS.put(1595, "textHeight");
            KEYS.put(1596, "textSize");
            KEYS.put(1597, "time");
            KEYS.put(1598, "timeFilter");
            KEYS.put(1599, "timeOutForEnterRoom");
            KEYS.put(1600, "timeParameter");
            KEYS.put(1601, "timeSlot");
            KEYS.put(1602, "timeTypeXID");
            KEYS.put(1603, "tip");
            KEYS.put(1604, "tipText");
            KEYS.put(1605, "tips");
            KEYS.put(1606, "title");
            KEYS.put(1607, "titleColor");
            KEYS.put(1608, "titleDisable");
            KEYS.put(1609, "titleIcon");
            KEYS.put(1610, "titleSize");
            KEYS.put(1611, "titleText");
            KEYS.put(1612, "titleTextColor");
            KEYS.put(1613, "titleTextDrawable");
            KEYS.put(1614, "titleTextDrawableStartId");
            KEYS.put(1615, "titleTextId");
            KEYS.put(1616, "toOrganizationUnitId");
            KEYS.put(1617, "toOrganizationUnitName");
            KEYS.put(1618, "toProviderName");
            KEYS.put(1619, "toSubOrganizationUnitName");
            KEYS.put(1620, "todayScheduleTimes");
            KEYS.put(1621, "todayScheduleTimesList");
            KEYS.put(1622, "todo");
            KEYS.put(1623, "topInfoEmpty");
            KEYS.put(1624, "topRecord");
            KEYS.put(1625, "topic");
            KEYS.put(1626, "total");
            KEYS.put(1627, "totalAmount");
            KEYS.put(1628, "totalCholesterolRecord");
            KEYS.put(1629, "totalCount");
            KEYS.put(1630, "totalLastItem");
            KEYS.put(1631, "totalSelected");
            KEYS.put(1632, "track");
            KEYS.put(1633, "transfer");
            KEYS.put(1634, "travel");
            KEYS.put(1635, "travelBus");
            KEYS.put(1636, "travelModeId");
            KEYS.put(1637, "treatmentOrder");
            KEYS.put(1638, "trend");
            KEYS.put(1639, "triageOrPrimaryProviderID");
            KEYS.put(1640, "triageProviderId");
            KEYS.put(1641, "triageProviderXID");
            KEYS.put(1642, "type");
            KEYS.put(1643, "typeBg");
            KEYS.put(1644, "typeFilter");
            KEYS.put(1645, "typeId");
            KEYS.put(1646, "typeName");
            KEYS.put(1647, "typeXID");
            KEYS.put(1648, "uIDisplayName");
            KEYS.put(1649, "uIMedicationName");
            KEYS.put(1650, "unActivationStatus");
            KEYS.put(1651, "unIntervene");
            KEYS.put(1652, "unPay");
            KEYS.put(1653, "unPayList");
            KEYS.put(1654, "unRead");
            // "unReadCount" (1655) and "unreadCount" (1666) differ only in case, so they are
            // separate properties with separate ids, eleven apart in ASCII order.
            KEYS.put(1655, "unReadCount");
            KEYS.put(1656, "unReview");
            KEYS.put(1657, "unSelectedPersonalHistory");
            KEYS.put(1658, "unUpload");
            KEYS.put(1659, "unionHealthRecordAlias");
            KEYS.put(1660, "unit");
            KEYS.put(1661, "unitName");
            KEYS.put(1662, "unitPrice");
            KEYS.put(1663, "unknownType");
            KEYS.put(1664, "unpaidAdditionalPhysicalExamAmount");
            KEYS.put(1665, "unpaidBillCount");
            KEYS.put(1666, "unreadCount");
            KEYS.put(1667, "unreadNum");
            KEYS.put(1668, "updateDate");
            KEYS.put(1669, "uploadHint");
            KEYS.put(1670, "uploadLabelTitle");
            KEYS.put(1671, "uploadPdfHint");
            KEYS.put(1672, "uploadPhysicalReport");
            KEYS.put(1673, "uploadReport");
            KEYS.put(1674, "uri");
            KEYS.put(1675, "uricAcidRecord");
            KEYS.put(1676, "urinary");
            KEYS.put(1677, "urine");
            KEYS.put(1678, "urineItem");
            KEYS.put(1679, "url");
            KEYS.put(1680, "url1");
            KEYS.put(1681, "url2");
            KEYS.put(1682, "user");
            KEYS.put(1683, "userStatus");
            KEYS.put(1684, "userVipInfoActive");
            KEYS.put(1685, "userXIDNotEmpty");
            KEYS.put(1686, "value");
            KEYS.put(1687, "valueColor");
            KEYS.put(1688, "valueIllegal");
            KEYS.put(1689, "valueSize");
            KEYS.put(1690, "valueTextColor");
            KEYS.put(1691, "valueTextSize");
            KEYS.put(1692, "vas");
            KEYS.put(1693, "videoAlias");
            KEYS.put(1694, "videoMode");
            KEYS.put(1695, "videoMuted");
            KEYS.put(1696, "videoService");
            KEYS.put(1697, "videoVisit");
            KEYS.put(1698, "viewModel");
            KEYS.put(1699, "viewdCount");
            KEYS.put(1700, "viewedCount");
            KEYS.put(1701, "visibleItemCount");
            KEYS.put(1702, "visit");
            KEYS.put(1703, "visitAmount");
            KEYS.put(1704, "visitBegin");
            KEYS.put(1705, "visitBillFree");
            KEYS.put(1706, "visitBillItemStatusId");
            KEYS.put(1707, "visitBillRefund");
            KEYS.put(1708, "visitCanceled");
            KEYS.put(1709, "visitChatId");
            KEYS.put(1710, "visitCompositeStatusId");
            KEYS.put(1711, "visitCompositeStatusName");
            KEYS.put(1712, "visitDepartmentName");
            KEYS.put(1713, "visitDescription");
            KEYS.put(1714, "visitEnd");
            KEYS.put(1715, "visitHasBeenReceived");
            // "visitID" (1716) and "visitId" (1717) differ only in case and are distinct
            // properties. 'D' sorts before 'd', which puts them next to each other. "weekDay"
            // (1758) and "weekday" (1759) follow the same rule.
            KEYS.put(1716, "visitID");
            KEYS.put(1717, "visitId");
            KEYS.put(1718, "visitInfo");
            KEYS.put(1719, "visitNoteList");
            KEYS.put(1720, "visitNoteManageAlias");
            KEYS.put(1721, "visitOption");
            KEYS.put(1722, "visitOrganizationName");
            KEYS.put(1723, "visitPatientBillXID");
            KEYS.put(1724, "visitPay");
            KEYS.put(1725, "visitPayMethodXID");
            KEYS.put(1726, "visitRateHint");
            KEYS.put(1727, "visitRated");
            KEYS.put(1728, "visitReason");
            KEYS.put(1729, "visitReasonPrefix");
            KEYS.put(1730, "visitSourceTypeName");
            KEYS.put(1731, "visitStarted");
            KEYS.put(1732, "visitStatusId");
            KEYS.put(1733, "visitStatusXID");
            KEYS.put(1734, "visitSubdepartmentName");
            KEYS.put(1735, "visitType");
            KEYS.put(1736, "visitTypeId");
            KEYS.put(1737, "visitTypeName");
            KEYS.put(1738, "visitTypeXID");
            KEYS.put(1739, "visitVm");
            KEYS.put(1740, "visitXID");
            KEYS.put(1741, "vm");
            KEYS.put(1742, "voiceEnabled");
            KEYS.put(1743, "voidEnabled");
            KEYS.put(1744, "voidReason");
            KEYS.put(1745, "volume");
            KEYS.put(1746, "waitToPay");
            KEYS.put(1747, "waitToReminder");
            KEYS.put(1748, "ward");
            KEYS.put(1749, "wardName");
            KEYS.put(1750, "warmTips");
            KEYS.put(1751, "warn");
            KEYS.put(1752, "warning");
            KEYS.put(1753, "watchFans");
            KEYS.put(1754, "watched");
            KEYS.put(1755, "weChatLoginEnabled");
            KEYS.put(1756, "week");
            KEYS.put(1757, "weekData");
            KEYS.put(1758, "weekDay");
            KEYS.put(1759, "weekday");
            KEYS.put(1760, "weight");
            KEYS.put(1761, "weightRecord");
            KEYS.put(1762, "welcome");
            KEYS.put(1763, "westernDrugList");
            KEYS.put(1764, "width");
            KEYS.put(1765, "withdrawAmount");
            KEYS.put(1766, "withdrawWarning");
            KEYS.put(1767, "workspace");
            KEYS.put(1768, "xID");
            KEYS.put(1769, "xidVisitID");
            KEYS.put(1770, "xidVisitSurveyStatus");
            KEYS.put(1771, "year");
            KEYS.put(1772, "yearTotal");
            // To add a name while keeping the ascending order, either give it an id above 1773 or
            // renumber every later entry. A name placed in sort order among these would otherwise
            // take an id already in use.
            KEYS.put(1773, "yesChecked");
        }
    }
}
