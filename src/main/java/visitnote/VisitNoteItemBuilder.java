/*
 * Turns visit-record data into display rows, either ItemCheckVisitNotePoint or
 * ItemVisitNoteSelect. buildCheckPoints walks a fixed sequence of record fields and then the
 * dynamic attribute list, and sends each one through addAttributeItem. That method decides whether
 * a row is added and which text it shows. The isShowPlaceholder flag switches between showing only
 * filled fields and showing every named field with a localized fallback text. buildSelectItems
 * turns selected tag strings into rows, so the result is never an empty list.
 */
package visitnote;

import android.content.Context;
import android.text.TextUtils;

import com.module.common.ui.R;
import com.module.data.model.visit.visit_note_manage.ItemCheckHistoryVisitNotePoint;
import com.module.data.model.visit.visit_note_manage.ItemCheckVisitNotePoint;
import com.module.data.model.visit.visit_note_manage.ItemMedicalRecordAttributeTypeVoList;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteSelect;
import com.module.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class VisitNoteItemBuilder {

    /**
     * Returns rows in display order: clinical diagnosis, pathological diagnosis, phase, time, way,
     * upload, URL and description, then each dynamic attribute in list order. The two diagnosis
     * rows take their labels from string resources, while the other fields supply their own names.
     */
    public static List buildCheckPoints(Context context, Boolean isShowPlaceholder, ItemCheckHistoryVisitNotePoint itemCheckHistoryVisitNotePoint) {
        List allPoint = new ArrayList();
        // A null record gives an empty mutable list instead of null, so callers can still add to
        // it or iterate over it.
        if (itemCheckHistoryVisitNotePoint == null) return allPoint;
        //临床诊断
        addAttributeItem(context, isShowPlaceholder, allPoint,
                new ItemMedicalRecordAttributeTypeVoList(
                        context.getString(R.string.patient_visit_note_clinical_diagnosis),
                        itemCheckHistoryVisitNotePoint.getMedicalRecordClinicalDiagnosisText()));
        //病历诊断
        addAttributeItem(context, isShowPlaceholder, allPoint,
                new ItemMedicalRecordAttributeTypeVoList(
                        context.getString(R.string.patient_visit_note_diagnosis_of_medical_records),
                        itemCheckHistoryVisitNotePoint.getMedicalRecordPathologicalDiagnosisText()));

        //就诊阶段
        addAttributeItem(context, isShowPlaceholder, allPoint, itemCheckHistoryVisitNotePoint.getTreatmentPhase());

        //就诊时间
        addAttributeItem(context, isShowPlaceholder, allPoint, itemCheckHistoryVisitNotePoint.getTreatmentTime());

        //就诊方式
        addAttributeItem(context, isShowPlaceholder, allPoint, itemCheckHistoryVisitNotePoint.getTreatmentWay());

        //病历上传
        addAttributeItem(context, isShowPlaceholder, allPoint, itemCheckHistoryVisitNotePoint.getUploadMedicalRecord());

        //病历网址
        addAttributeItem(context, isShowPlaceholder, allPoint, itemCheckHistoryVisitNotePoint.getMedicalRecordURL());

        //描述说明
        addAttributeItem(context, isShowPlaceholder, allPoint, itemCheckHistoryVisitNotePoint.getMedicalRecordDescription());

        //就诊信息类型数据
        for (ItemMedicalRecordAttributeTypeVoList attributeTypeVo : itemCheckHistoryVisitNotePoint.getMedicalRecordAttributeTypeVoList()) {
            addAttributeItem(context, isShowPlaceholder, allPoint, attributeTypeVo);
        }

        return allPoint;
    }

    /**
     * The raw List is cast to List<String>, so every element must be a String or a
     * ClassCastException is thrown while iterating.
     */
    public static List buildSelectItems(Context context, List select) {
        List resultSelectList = new ArrayList();
        if (!CollectionUtils.isEmptyList(select)) {
            for (String tag : (List<String>) select) {
                if (!TextUtils.isEmpty(tag)) {
                    resultSelectList.add(new ItemVisitNoteSelect(tag));
                }
            }
        }

        // Null input, an empty list and a list of only empty strings all end here. For example,
        // [""] gives one "no select" row, while ["", "A"] gives a single row "A".
        if (CollectionUtils.isEmptyList(resultSelectList)) {
            resultSelectList.add(new ItemVisitNoteSelect(context.getString(R.string.no_select)));
        }
        return resultSelectList;
    }

    /**
     * Rows with an empty attribute name are never added. With the placeholder flag false, a row
     * also needs non-empty text. With the flag true, any named row is added, and empty text is
     * replaced by a fallback.
     */
    public static void addAttributeItem(Context context, Boolean isShowPlaceholder, List allPoint, ItemMedicalRecordAttributeTypeVoList attributeTypeVoList) {
        if (attributeTypeVoList == null) {
            return;
        }
        //不展示，依旧有数据
        if (!TextUtils.isEmpty(attributeTypeVoList.getMedicalRecordAttributeName()) && !TextUtils.isEmpty(attributeTypeVoList.getMedicalRecordAttributeText()) && !isShowPlaceholder) {
            //只展示存在的数据
            allPoint.add(new ItemCheckVisitNotePoint(
                    attributeTypeVoList.getMedicalRecordAttributeName(),
                    attributeTypeVoList.getMedicalRecordAttributeText(),
                    attributeTypeVoList.getDataTypeId(),
                    attributeTypeVoList.getMedicalRecordAttributeList()));
        } else if (!TextUtils.isEmpty(attributeTypeVoList.getMedicalRecordAttributeName()) && isShowPlaceholder) {
            // The fallback depends on the field type. A multiple- or single-select field with no
            // text shows the "no select" string, and any other empty field shows "none".
            String name = TextUtils.isEmpty(attributeTypeVoList.getMedicalRecordAttributeText()) ? context.getString(attributeTypeVoList.isMultipleOrSingleSelect() ? R.string.no_select : R.string.none) : attributeTypeVoList.getMedicalRecordAttributeText();
            allPoint.add(new ItemCheckVisitNotePoint(
                    attributeTypeVoList.getMedicalRecordAttributeName(),
                    name,
                    attributeTypeVoList.getDataTypeId(),
                    attributeTypeVoList.getMedicalRecordAttributeList()));
        }
    }
}
