/*
 * Wraps the Symptom type, an observable holder of one symptom name with no setter.
 */
package com.module.entities.guide;

import androidx.databinding.BaseObservable;

public class Symptoms {
    public static class Symptom extends BaseObservable {
        private String symptomName;

        public String getSymptomName() {
            return symptomName;
        }
    }
}
