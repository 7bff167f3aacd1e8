package com.aldenex.medical.provider;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.aldenex.medical.provider.galvoro_diagnosis.DiseaseSpeciesSymptomPerformanceFragment;
import com.aldenex.medical.provider.galvoro_diagnosis.GalvoroDiagnosisFragment;
import com.aldenex.medical.provider.galvoro_diagnosis.MedicalHistoryClinicalManifestationFragment;
import com.aldenex.medical.provider.galvoro_diagnosis.RoutineInspectionFragment;
import com.aldenex.medical.provider.galvoro_diagnosis.RoutineInspectionPagerFragment;
import com.aldenex.medical.provider.main.MainActivity;
import com.google.gson.JsonObject;
import com.module.data.databinding.ItemGalvoroRoutineInspectionBinding;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stub.backend.BackendServer;

/** Area M, the guided diagnosis tool (J102), started from its workbench menu against the back-end stand-in. */
@Config(application = TestApp.class)
public class AreaMDiagnosisTest extends AppTestBase {

    /** Opens the selector under the view, taps the option and confirms it with the dialog's right button. */
    static void pick(View selector, String option) {
        // a selector opened before its options arrived is closed and opened again
        waitFor("option " + option, () -> {
            if (dialogView() == null) {
                selector.performClick();
            } else if (!texts(dialogView()).contains(option)) {
                ShadowDialog.getLatestDialog().dismiss();
            }
            return dialogView() != null && texts(dialogView()).contains(option);
        });
        clickText(dialogView(), option);
        dialogView().findViewById(R.id.btnRight).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens the workbench menu 5003_4 and there the western (true) or the TCM path; picks the patient 刘洋 in the screen's patient picker. */
    static MainActivity open(boolean western, Class<? extends Fragment> screen) {
        MainActivity main = AreaMContentTest.openMenu("辅助诊断");
        waitFor("diagnosis entry", () -> findResumed(main.getSupportFragmentManager(), GalvoroDiagnosisFragment.class) != null);
        GalvoroDiagnosisFragment entry = findResumed(main.getSupportFragmentManager(), GalvoroDiagnosisFragment.class);
        (western ? entry.binding.westernLayout : entry.binding.tcmLayout).performClick();
        waitFor("first screen", () -> findResumed(main.getSupportFragmentManager(), screen) != null);
        Fragment first = findResumed(main.getSupportFragmentManager(), screen);
        (western ? ((MedicalHistoryClinicalManifestationFragment) first).binding.selectPatientView
                : ((DiseaseSpeciesSymptomPerformanceFragment) first).binding.extraLabelText).performClick();
        Activity patients = launchNext(main);
        AreaBMessagesTest.tapText(patients, patients.getString(R.string.my_patient_favourite)); // 刘洋 is among the favourites
        AreaBMessagesTest.tapText(patients, "刘洋 男 45"); // the row's name, gender and age
        waitFor("the patient picked", () -> patients.isFinishing() && texts(first.getView()).stream().anyMatch(t -> t.contains("刘洋")));
        return main;
    }

    static List<JsonObject> history() {
        return BackendServer.store().filter("galvoroDiagnosisHistory", o -> "pat-2001".equals(o.get("patientId").getAsString()));
    }

    /** The diagnosis the back end kept last for the patient. */
    static JsonObject lastKept() {
        return history().get(history().size() - 1);
    }

    /**
     * J102: the TCM path of the guided diagnosis: with the patient picked, the provider chooses the
     * problem type and a symptom, submits, and the result pager shows the diagnosis the back end
     * found for them; the back end keeps it in the patient's diagnosis history.
     */
    @Test
    public void tcmDiagnosisShowsRoutedResult() {
        MainActivity main = open(false, DiseaseSpeciesSymptomPerformanceFragment.class);
        DiseaseSpeciesSymptomPerformanceFragment tcm = findResumed(main.getSupportFragmentManager(), DiseaseSpeciesSymptomPerformanceFragment.class);
        int kept = history().size();
        pick(tcm.binding.speciesCountText, "水肿");
        pick(tcm.binding.qualifierText, "腰膝酸软，畏寒肢冷");
        tcm.binding.tintedCountText.performClick();

        waitForText(main, main.getString(R.string.galvoro_diagnosis_result, "脾肾阳虚证"));
        assertEquals(kept + 1, history().size());
        assertEquals("脾肾阳虚证", lastKept().get("diagnosisResult").getAsString());
        assertEquals("tcm-t-1", lastKept().getAsJsonObject("request").get("tongueDiagnosisId").getAsString());
    }

    /**
     * J102, western path: the provider marks a problem the back end lists, records a routine exam
     * finding, and the result list shows the diagnosis the back end found, kept as history.
     */
    @Test
    public void westernDiagnosisShowsRoutedResult() {
        MainActivity main = open(true, MedicalHistoryClinicalManifestationFragment.class);
        MedicalHistoryClinicalManifestationFragment problems = findResumed(main.getSupportFragmentManager(), MedicalHistoryClinicalManifestationFragment.class);
        waitForText(main, "蛋白尿");
        clickText(main.getWindow().getDecorView(), "蛋白尿");
        problems.binding.actionView.performClick();
        waitFor("routine exams", () -> findResumed(main.getSupportFragmentManager(), RoutineInspectionPagerFragment.class) != null);
        RoutineInspectionPagerFragment exams = findResumed(main.getSupportFragmentManager(), RoutineInspectionPagerFragment.class);
        waitForText(main, "尿蛋白");
        View page = find(exams.getChildFragmentManager(), RoutineInspectionFragment.class).getView();
        pick(((ItemGalvoroRoutineInspectionBinding) DataBindingUtil.getBinding(AreaGReviewsTest.firstRow(page))).resultText, "阳性");
        exams.getView().findViewById(R.id.second).performClick();

        waitForText(main, main.getString(R.string.galvoro_diagnosis_result, "慢性肾小球肾炎"));
        assertEquals("1", lastKept().get("type").getAsString());
        assertEquals("PRO2", lastKept().getAsJsonObject("request").getAsJsonArray("regularExamList").get(0).getAsString());
    }

    /** Choices no diagnosis fits are answered with the back end's message, and no history is kept. */
    @Test
    public void tcmDiagnosisWithoutMatchShowsMessage() {
        MainActivity main = open(false, DiseaseSpeciesSymptomPerformanceFragment.class);
        DiseaseSpeciesSymptomPerformanceFragment tcm = findResumed(main.getSupportFragmentManager(), DiseaseSpeciesSymptomPerformanceFragment.class);
        int kept = history().size();
        pick(tcm.binding.speciesCountText, "尿浊");
        pick(tcm.binding.qualifierText, "小便浑浊，神疲乏力");
        tcm.binding.tintedCountText.performClick();

        waitFor("the message", () -> dialogView() != null && texts(dialogView()).contains("所选症状暂无匹配的诊断结果"));
        assertEquals(kept, history().size());
    }
}
