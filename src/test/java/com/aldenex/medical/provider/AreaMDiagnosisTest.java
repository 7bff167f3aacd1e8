package com.aldenex.medical.provider;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import android.view.ViewGroup;

import com.aldenex.medical.provider.main.MainActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stub.backend.BackendServer;

/** Area M, the guided diagnosis tool (J102), started from its workbench menu against the back-end stand-in. */
@Config(application = TestApp.class)
public class AreaMDiagnosisTest extends AppTestBase {

    /** The field in the row that the label names (the view beside the label), as the user reads the form. */
    static View beside(View root, String label) {
        View text = findText(root, label);
        if (text == null) {
            throw new AssertionError("\"" + label + "\" not on screen: " + texts(root));
        }
        ViewGroup row = (ViewGroup) text.getParent();
        return row.getChildAt(row.indexOfChild(text) + 1);
    }

    /** Opens the selector under the view, taps the option and confirms it with the confirm word in the sheet's header. */
    static void pick(View selector, String option) {
        // a selector opened before its options arrived is closed and opened again
        waitFor("option " + option, () -> {
            if (dialogView() == null) {
                touch(selector);
            } else if (!texts(dialogView()).contains(option)) {
                ShadowDialog.getLatestDialog().dismiss();
            }
            return dialogView() != null && texts(dialogView()).contains(option);
        });
        clickText(dialogView(), option);
        clickInSheetHeader(selector.getContext().getString(R.string.confirm));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Opens the workbench menu 辅助诊断 and there the path of the word; taps the patient field
     * (its word) and picks the patient by the row's name, gender and age.
     */
    static MainActivity open(int path, int patientField, String patientRow) {
        MainActivity main = AreaMContentTest.openMenu("辅助诊断");
        AreaBMessagesTest.tapText(main, main.getString(path));
        View screen = main.getWindow().getDecorView();
        waitForText(main, main.getString(patientField));
        if (findText(screen, main.getString(patientField)).isClickable()) {
            clickText(screen, main.getString(patientField));
        } else {
            touch(beside(screen, main.getString(patientField)));
        }
        Activity patients = launchNext(main);
        ShadowLooper.idleMainLooper();
        AreaBMessagesTest.tapText(patients, patients.getString(R.string.my_patient_favourite));
        AreaBMessagesTest.tapText(patients, patientRow);
        String name = patientRow.substring(0, patientRow.indexOf(' '));
        waitFor("the patient picked", () -> patients.isFinishing() && texts(screen).contains(name));
        return main;
    }

    static List<JsonObject> history(String patient) {
        return BackendServer.store().filter("galvoroDiagnosisHistory", o -> patient.equals(o.get("patientId").getAsString()));
    }

    /** The diagnosis the back end kept last for the patient. */
    static JsonObject lastKept(String patient) {
        return history(patient).get(history(patient).size() - 1);
    }

    /** The TCM path with the patient picked, the disease 水肿 and the symptom chosen by their words, submitted. */
    static MainActivity tcm(String patientRow, String disease, String symptom) {
        MainActivity main = open(R.string.TCM_diagnosis_of_galvoro, R.string.visit_person, patientRow);
        View screen = main.getWindow().getDecorView();
        pick(beside(screen, main.getString(R.string.galvoro_diagnosis_disease)), disease);
        pick(beside(screen, main.getString(R.string.galvoro_diagnosis_symptom)), symptom);
        waitForText(main, symptom);
        clickText(screen, main.getString(R.string.submit));
        return main;
    }

    /**
     * J102: the TCM path of the guided diagnosis: with the patient picked, the provider chooses the
     * disease and a symptom, submits, and the result pager shows the diagnosis the back end
     * found for them; the back end keeps it in the patient's diagnosis history.
     */
    @Test
    public void tcmDiagnosisShowsRoutedResult() {
        int kept = history("pat-2001").size();
        MainActivity main = tcm("刘洋 男 45", "水肿", "口干咽燥，五心烦热");

        waitForText(main, main.getString(R.string.galvoro_diagnosis_result, "肝肾阴虚证"));
        assertEquals(kept + 1, history("pat-2001").size());
        assertEquals("肝肾阴虚证", lastKept("pat-2001").get("diagnosisResult").getAsString());
        assertEquals("tcm-t-2", lastKept("pat-2001").getAsJsonObject("request").get("tongueDiagnosisId").getAsString());
    }

    /**
     * J102, western path: the provider marks a problem the back end lists, records a routine exam
     * finding, and the result list shows the diagnosis the back end found, kept as history.
     */
    @Test
    public void westernDiagnosisShowsRoutedResult() {
        MainActivity main = proteinuriaWithRoutineFinding();
        View screen = main.getWindow().getDecorView();
        clickText(screen, main.getString(R.string.submit));

        waitForText(main, main.getString(R.string.galvoro_diagnosis_result, "慢性肾小球肾炎"));
        assertEquals("1", lastKept("pat-2001").get("type").getAsString());
        assertEquals("PRO2", lastKept("pat-2001").getAsJsonObject("request").getAsJsonArray("regularExamList").get(0).getAsString());
    }

    /** Western diagnosis for 刘洋: 蛋白尿 marked, and the routine exam's 尿蛋白 found 阳性. */
    private static MainActivity proteinuriaWithRoutineFinding() {
        MainActivity main = open(R.string.western_medicine_diagnosis_of_galvoro, R.string.galvoro_diagnosis_patient_empty, "刘洋 男 45");
        View screen = main.getWindow().getDecorView();
        waitForText(main, "蛋白尿");
        clickText(screen, "蛋白尿");
        clickText(screen, main.getString(R.string.routine_inspection));
        waitForText(main, "尿蛋白");
        pick(beside(screen, "尿蛋白"), "阳性");
        return main;
    }

    /**
     * J102, western path through the following exams: after the routine finding, Continue lists the exams to follow
     * it; with one recorded, Continue offers the pathology diagnoses its findings fit; the one picked, submitted,
     * gives the diagnosis the back end found for them all, kept as history.
     */
    @Test
    public void westernDiagnosisFollowingExamsAndPathology() {
        MainActivity main = proteinuriaWithRoutineFinding();
        View screen = main.getWindow().getDecorView();
        clickText(screen, main.getString(R.string.continue_inspection));
        waitForText(main, "24小时尿蛋白定量");
        clickText(screen, "不小于3.5g");
        clickText(bindingOf(screen, com.aldenex.medical.provider.databinding.FooterGalvoroDiagnosisBinding.class).getRoot(),
                main.getString(R.string.continue_inspection)); // the foot's Continue (the title bar reads it too)
        waitFor("the pathology field", () -> showingHint(screen, main.getString(R.string.please_select)) != null);
        pick(showingHint(screen, main.getString(R.string.please_select)), "膜性肾病");
        clickText(screen, main.getString(R.string.submit));
        waitForText(main, main.getString(R.string.galvoro_diagnosis_result, "肾病综合征"));
        assertEquals("wm-pd-1", lastKept("pat-2001").getAsJsonObject("request").get("pathologicDiagnosisId").getAsString());
    }

    /** J102: the western input screen's list icon in the title bar opens the diagnosis history list. */
    @Test
    public void westernInputMenuOpensHistoryList() {
        MainActivity main = AreaMContentTest.openMenu("辅助诊断");
        AreaBMessagesTest.tapText(main, main.getString(R.string.western_medicine_diagnosis_of_galvoro));
        waitForText(main, main.getString(R.string.galvoro_diagnosis_patient_empty));
        View input = findResumed(main.getSupportFragmentManager(),
                com.aldenex.medical.provider.galvoro_diagnosis.MedicalHistoryClinicalManifestationFragment.class).getView();
        clickDescription(input, main.getString(R.string.more));
        waitFor("the history list", () -> findResumed(main.getSupportFragmentManager(),
                com.aldenex.medical.provider.galvoro_diagnosis.GalvoroDiagnosisListFragment.class) != null);
    }

    /** Choices no diagnosis fits are answered with the back end's message, and no history is kept. */
    @Test
    public void tcmDiagnosisWithoutMatchShowsMessage() {
        int kept = history("pat-2001").size();
        tcm("刘洋 男 45", "尿浊", "小便浑浊，神疲乏力");

        waitFor("the message", () -> dialogView() != null && texts(dialogView()).contains("所选症状暂无匹配的诊断结果"));
        assertEquals(kept, history("pat-2001").size());
    }
}
