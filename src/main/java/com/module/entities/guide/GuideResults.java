/*
 * Models a triage response as a list of results, each pairing diagnosis strings with one
 * department record. GuideResult flattens that record for callers: every department getter returns
 * the empty string when the record is absent, and the diagnoses are joined into one
 * comma-separated string. The type parameter T is bounded by GuideResult, so the list can hold a
 * subclass while keeping these helpers.
 */
package com.module.entities.guide;

import java.util.List;

public class GuideResults<T extends GuideResults.GuideResult> {
    public List<T> triageResultList;

    public List<T> getTriageResultList() {
        return triageResultList;
    }

    public void setTriageResultList(List<T> triageResultList) {
        this.triageResultList = triageResultList;
    }

    @Override
    public String toString() {
        return "GuideResults{" +
                "triageResultList=" + triageResultList +
                '}';
    }

    public static class GuideResult {
        public List<String> diagnosisList;
        public DepartmentList departmentList;

        /**
         * Builds the joined text by checking the builder's length before each item, so no comma
         * leads. Example: ["fever","cough"] gives "fever,cough", and a null or empty list gives
         * "". Because the check uses length, an empty first entry adds no comma, so ["","b"] gives
         * "b", and a null entry is appended as the text null.
         */
        public String getDiagnoses() {
            StringBuilder builder = new StringBuilder();
            if (diagnosisList != null) {
                for (String diagnosis : diagnosisList) {
                    if(builder.length()>0){
                        builder.append(",");
                    }
                    builder.append(diagnosis);
                }
            }
            return builder.toString();
        }

        /**
         * Returns "" only when departmentList itself is null; a present record whose name is null
         * still returns null, so callers should not assume a non-null result. The three getters
         * below follow the same rule.
         */
        public String getDepartmentName() {
            if (departmentList != null) {
                return departmentList.getDepartmentName();
            } else {
                return "";
            }
        }
        public String getDepartmentHISId() {
            if (departmentList != null) {
                return departmentList.getDepartmentHISId();
            } else {
                return "";
            }
        }
        public String getDepartmentHISName() {
            if (departmentList != null) {
                return departmentList.getDepartmentHISName();
            } else {
                return "";
            }
        }
        public String getDepartmentId() {
            if (departmentList != null) {
                return departmentList.getDepartmentId();
            } else {
                return "";
            }
        }

        public List<String> getDiagnosisList() {
            return diagnosisList;
        }

        public DepartmentList getDepartmentList() {
            return departmentList;
        }

        public void setDepartmentList(DepartmentList departmentList) {
            this.departmentList = departmentList;
        }

        public void setDiagnosisList(List<String> diagnosisList) {
            this.diagnosisList = diagnosisList;
        }

        /**
         * Prints departmentList under the label specialtyList, so a log search for that label
         * finds this field.
         */
        @Override
        public String toString() {
            return "GuideResult{" +
                    "diagnosisList=" + diagnosisList +
                    ", specialtyList=" + departmentList +
                    '}';
        }
    }

    /**
     * One object with four string fields, an internal id and name plus a HIS id and name, not a
     * collection.
     */
    public static class DepartmentList {
        public String departmentId;
        public String departmentName;
        public String departmentHISId;
        public String departmentHISName;

        public String getDepartmentHISId() {
            return departmentHISId;
        }

        public String getDepartmentHISName() {
            return departmentHISName;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentHISId(String departmentHISId) {
            this.departmentHISId = departmentHISId;
        }

        public void setDepartmentHISName(String departmentHISName) {
            this.departmentHISName = departmentHISName;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        @Override
        public String toString() {
            return "DepartmentList{" +
                    "departmentId='" + departmentId + '\'' +
                    ", departmentName='" + departmentName + '\'' +
                    ", departmentHISId='" + departmentHISId + '\'' +
                    ", departmentHISName='" + departmentHISName + '\'' +
                    '}';
        }
    }

}
