/*
 * Wraps the Question type, an observable symptom question with an id and a name that can both be
 * set and read.
 */
package com.module.entities.guide;

public class SymptomQuestions {
    /**
     * Its setters raise no change notification, so bound views refresh only when they rebind.
     */
    public static class Question extends androidx.databinding.BaseObservable {
        private String questionId;
        private String questionName;

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getQuestionName() {
            return questionName;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }
    }
}
