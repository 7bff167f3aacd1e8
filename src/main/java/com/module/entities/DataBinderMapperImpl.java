/*
 * Maps this module's data-binding ids to names for the androidx data-binding runtime, using only
 * static lookup tables. Both getDataBinder overloads look the layout id up in
 * INTERNAL_LAYOUT_ID_LOOKUP, which holds no entries, so the lookup yields 0, the tag check is
 * skipped and null is returned. getLayoutId resolves a tag through InnerLayoutIdLookup, which is
 * also empty, and answers 0. convertBrIdToString reads the fixed id-to-name table in
 * InnerBrLookup, which is filled once by a static initializer when that class is first used.
 * collectDependencies returns the base adapters mapper so the runtime can consult it too.
 */
package com.module.entities;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps global layout ids to local ids. It is created with capacity 0 and given no entries, and
   * SparseIntArray.get returns 0 for an absent key, which the > 0 tests below read as "not a
   * layout of this mapper".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: any layoutId, say 5, is absent, so this is 0 and the block below is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is demanded only for a layout this mapper recognises, so an untagged view fails with
      // an exception instead of quietly getting null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // null tells the caller that this mapper produced no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard must run first, because views[0] below would throw on a null or empty array.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is empty, so tmpVal is null here for every tag. The ternary below turns that into 0
    // instead of unboxing null, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. Example: 71 gives "name", 0 gives "_all",
    // and 135 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; no mapper is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in a nested class, so the static block below runs only when sKeys
   * is first read.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 135 equals the number of entries (ids 0 to 134), so the array does not have to grow
     * while the static block fills it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(135);

    static {
      // Keys go in ascending order with no gaps or repeats, which lets each put append at the end
      // of the sorted keys. A repeated key would silently replace the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "aIEnabled");
      sKeys.put(2, "accompanierAddressIdText");
      sKeys.put(3, "accompanierPhotoUrl");
      sKeys.put(4, "active");
      sKeys.put(5, "admissionDepartmentId");
      sKeys.put(6, "admissionDepartmentName");
      sKeys.put(7, "admissionDiagnosisList");
      sKeys.put(8, "admissionWardId");
      sKeys.put(9, "anonymous");
      sKeys.put(10, "answer");
      sKeys.put(11, "answerText");
      sKeys.put(12, "appointAdmissionDate");
      sKeys.put(13, "artificialIntelligenceServiceEnabled");
      sKeys.put(14, "breakTime");
      sKeys.put(15, "comment");
      sKeys.put(16, "count");
      sKeys.put(17, "createEnabled");
      sKeys.put(18, "currentUserLiked");
      sKeys.put(19, "customerTeamHealthEnabled");
      sKeys.put(20, "customerTeamHealthServiceEnabled");
      sKeys.put(21, "dataStatusXID");
      sKeys.put(22, "date");
      sKeys.put(23, "defaultPatient");
      sKeys.put(24, "displayRecentResult");
      sKeys.put(25, "displayResult");
      sKeys.put(26, "doctorPhoneServiceEnabled");
      sKeys.put(27, "educationLevel");
      sKeys.put(28, "emergencyPhone");
      sKeys.put(29, "empty");
      sKeys.put(30, "enable");
      sKeys.put(31, "enabled");
      sKeys.put(32, "endDate");
      sKeys.put(33, "endTime");
      sKeys.put(34, "existSchedule");
      sKeys.put(35, "expirationDate");
      sKeys.put(36, "favoriteProviderFlag");
      sKeys.put(37, "filterContent");
      sKeys.put(38, "finished");
      sKeys.put(39, "foodMaterialWeight");
      sKeys.put(40, "foodMaterialWeightUnit");
      sKeys.put(41, "frequencyParameter");
      sKeys.put(42, "frequencyTypeXID");
      sKeys.put(43, "frequentlyUsed");
      sKeys.put(44, "fulfillmentDate");
      sKeys.put(45, "hidden");
      sKeys.put(46, "homePageDisplay");
      sKeys.put(47, "identificationVerifiedForApp");
      sKeys.put(48, "imageList");
      sKeys.put(49, "inpatientVisitStatusXID");
      sKeys.put(50, "intervalDay");
      sKeys.put(51, "intervalDayStr");
      sKeys.put(52, "intervalHour");
      sKeys.put(53, "intervalSecond");
      sKeys.put(54, "isOpenPatientNarrativeVisitNoteCountLimit");
      sKeys.put(55, "itemAbnormalFlag");
      sKeys.put(56, "itemReferenceValue");
      sKeys.put(57, "itemResult");
      sKeys.put(58, "itemUnitName");
      sKeys.put(59, "liked");
      sKeys.put(60, "likedCount");
      sKeys.put(61, "limitOpen");
      sKeys.put(62, "mappedOptionId");
      sKeys.put(63, "matched");
      sKeys.put(64, "maxDuration");
      sKeys.put(65, "measurePeriodTypeXID");
      sKeys.put(66, "medicationName");
      sKeys.put(67, "medicationUnitName");
      sKeys.put(68, "medicationUnitXID");
      sKeys.put(69, "medicationUsedType");
      sKeys.put(70, "myWatch");
      sKeys.put(71, "name");
      sKeys.put(72, "nameCN");
      sKeys.put(73, "nextSurveyDate");
      sKeys.put(74, "normal");
      sKeys.put(75, "notedCount");
      sKeys.put(76, "occupationTypeComment");
      sKeys.put(77, "optComment");
      sKeys.put(78, "optionAbnormalFlag");
      sKeys.put(79, "optionComment");
      sKeys.put(80, "orderParameter");
      sKeys.put(81, "orderStatus");
      sKeys.put(82, "overdue");
      sKeys.put(83, "patient");
      sKeys.put(84, "patientName");
      sKeys.put(85, "patientNarrativeVisitNoteCountForProvider");
      sKeys.put(86, "patientResidentIDNormal");
      sKeys.put(87, "phoneEnabled");
      sKeys.put(88, "photographUrl");
      sKeys.put(89, "presentAddress");
      sKeys.put(90, "price");
      sKeys.put(91, "primary");
      sKeys.put(92, "primaryProviderName");
      sKeys.put(93, "procedureImgEmpty");
      sKeys.put(94, "providerResponseMaximum");
      sKeys.put(95, "quantity");
      sKeys.put(96, "randomCode");
      sKeys.put(97, "read");
      sKeys.put(98, "relationNameCN");
      sKeys.put(99, "relationXID");
      sKeys.put(100, "remainingCount");
      sKeys.put(101, "repostedCount");
      sKeys.put(102, "schedulePlanItemList");
      sKeys.put(103, "selected");
      sKeys.put(104, "serviceEnable");
      sKeys.put(105, "serviceIntroduce");
      sKeys.put(106, "serviceName");
      sKeys.put(107, "showRedDot");
      sKeys.put(108, "specialDay");
      sKeys.put(109, "startDate");
      sKeys.put(110, "startTime");
      sKeys.put(111, "startingAndEndingTimeOfMedication");
      sKeys.put(112, "statusId");
      sKeys.put(113, "statusXID");
      sKeys.put(114, "surveyStatusName");
      sKeys.put(115, "tagName");
      sKeys.put(116, "tentativeDeposit");
      sKeys.put(117, "time");
      sKeys.put(118, "timeParameter");
      sKeys.put(119, "timeTypeXID");
      sKeys.put(120, "tips");
      sKeys.put(121, "title");
      sKeys.put(122, "toOrganizationUnitId");
      sKeys.put(123, "toOrganizationUnitName");
      sKeys.put(124, "totalAmount");
      sKeys.put(125, "totalCount");
      sKeys.put(126, "unRead");
      sKeys.put(127, "viewdCount");
      sKeys.put(128, "viewedCount");
      sKeys.put(129, "wardName");
      sKeys.put(130, "warmTips");
      sKeys.put(131, "watched");
      sKeys.put(132, "weekday");
      sKeys.put(133, "xID");
      // This is the last id. Adding id 135 or higher grows the array past its initial capacity of
      // 135.
      sKeys.put(134, "xidVisitSurveyStatus");
    }

    /**
     * The private constructor prevents instances; the table is used only through the static field.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps a tag to a layout id. It is created with capacity 0 and holds no entries, so
     * getLayoutId answers 0 for every non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
