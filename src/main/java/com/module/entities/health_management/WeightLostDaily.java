package com.module.entities.health_management;

import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

/**
 * One day's progress for steps, diet calories and activity calories. For the two calorie entries,
 * finished is recomputed from the String values each time they are read.
 */
public class WeightLostDaily {
    private static final String TAG = WeightLostDaily.class.getSimpleName();

    /**
     * {
     * "errorCode": 0,
     * "msg": "接口请求成功",
     * "problemId": "",
     * "result": {
     * "patientId": 1,
     * "recordDate": "2021-11-10",
     * "walkStepRecordProgress": {
     * "recordTypeId": 1,
     * "recordTypeName": "今日步数",
     * "currentValue": "3455",
     * "targetValue": "5000",
     * "unitName": "步"
     * },
     * "nutritionCalorieRecordProgress": {
     * "recordTypeId": 2,
     * "recordTypeName": "饮食热量目标(千卡)",
     * "currentValue": "1455",
     * "targetValue": "1244",
     * "unitName": "千卡"
     * },
     * "physicalActivityCalorieRecordProgress": {
     * "recordTypeId": 3,
     * "recordTypeName": "运动热量目标(千卡)",
     * "currentValue": "1245",
     * "targetValue": "1244",
     * "unitName": "千卡"
     * },
     * "recordUpdateTime": "2021-11-09 16:36:46"
     * }
     * }
     */
    private String patientId;
    /**
     * 记录日期
     */
    private String recordDate;
    /**
     * recordUpdateTime : 2021-11-09 16:36:46
     * 记录更新时间
     */
    private String recordUpdateTime;

    /**
     * Only finished is observable. The other setters do not notify, so bound views see value
     * changes only after a rebind or a finished notification.
     */
    public static class RecordProgress extends BaseObservable {
        /**
         * recordTypeId :
         * targetValue : 1244
         * currentValue : 1455
         * unitName : 千卡
         * recordTypeName : 饮食热量目标(千卡)
         */
        private String recordTypeId;
        private String targetValue;
        private String currentValue;
        private String unitName;
        private String recordTypeName;

        /**
         * 目标是否完成
         */
        private boolean finished;

        /**
         * Notifies BR.finished so views bound to isFinished refresh. The calorie getters call this
         * on every read, so each read fires a notification.
         */
        public void setFinished(boolean finished) {
            this.finished = finished;
            notifyPropertyChanged(BR.finished);
        }

        public String getCurrentValue() {
            return currentValue;
        }

        public String getRecordTypeId() {
            return recordTypeId;
        }

        public String getRecordTypeName() {
            return recordTypeName;
        }

        public String getTargetValue() {
            return targetValue;
        }

        public String getUnitName() {
            return unitName;
        }

        @Bindable
        public boolean isFinished() {
            return finished;
        }

        public void setCurrentValue(String currentValue) {
            this.currentValue = currentValue;
        }

        public void setRecordTypeId(String recordTypeId) {
            this.recordTypeId = recordTypeId;
        }

        public void setRecordTypeName(String recordTypeName) {
            this.recordTypeName = recordTypeName;
        }

        public void setTargetValue(String targetValue) {
            this.targetValue = targetValue;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }

    /**
     * 营养记录
     */
    private RecordProgress nutritionCalorieRecordProgress;
    /**
     * 运动记录
     */
    private RecordProgress physicalActivityCalorieRecordProgress;

    /**
     * Diet counts as finished while intake stays below target. For example, current 1455 against
     * target 1244 gives finished = false.
     */
    public RecordProgress getNutritionCalorieRecordProgress() {
        if (nutritionCalorieRecordProgress != null) {
            try {
                // parseInt throws NumberFormatException on null, empty or decimal text such as
                // "1244.5". In that case finished keeps its previous value, false by default.
                int currentValue = Integer.parseInt(nutritionCalorieRecordProgress.getCurrentValue());
                int targetValue = Integer.parseInt(nutritionCalorieRecordProgress.getTargetValue());
                nutritionCalorieRecordProgress.setFinished(currentValue < targetValue);
            } catch (NumberFormatException e) {
                Log.e(TAG, "error nutritionCalorieRecordProgress");
            }
        }
        return nutritionCalorieRecordProgress;
    }

    /**
     * Activity counts as finished once burned calories reach the target. For example, current 1245
     * against target 1244 gives finished = true.
     */
    public RecordProgress getPhysicalActivityCalorieRecordProgress() {
        if (physicalActivityCalorieRecordProgress != null) {
            try {
                int currentValue = Integer.parseInt(physicalActivityCalorieRecordProgress.getCurrentValue());
                int targetValue = Integer.parseInt(physicalActivityCalorieRecordProgress.getTargetValue());
                physicalActivityCalorieRecordProgress.setFinished(currentValue >= targetValue);
            } catch (NumberFormatException e) {
                Log.e(TAG, "error physicalActivityCalorieRecordProgress");
            }
        }
        return physicalActivityCalorieRecordProgress;
    }


    public String getPatientId() {
        return patientId;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getRecordUpdateTime() {
        return recordUpdateTime;
    }

    /**
     * finished is never computed for steps here. It stays at whatever was last set, false by
     * default.
     */
    public RecordProgress getWalkStepRecordProgress() {
        return walkStepRecordProgress;
    }

    /**
     * 步数记录
     */
    private RecordProgress walkStepRecordProgress;

    /**
     * The setters only store the object. finished is updated on the next getter read, not here.
     */
    public void setNutritionCalorieRecordProgress(RecordProgress nutritionCalorieRecordProgress) {
        this.nutritionCalorieRecordProgress = nutritionCalorieRecordProgress;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPhysicalActivityCalorieRecordProgress(RecordProgress physicalActivityCalorieRecordProgress) {
        this.physicalActivityCalorieRecordProgress = physicalActivityCalorieRecordProgress;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public void setRecordUpdateTime(String recordUpdateTime) {
        this.recordUpdateTime = recordUpdateTime;
    }

    public void setWalkStepRecordProgress(RecordProgress walkStepRecordProgress) {
        this.walkStepRecordProgress = walkStepRecordProgress;
    }


}
