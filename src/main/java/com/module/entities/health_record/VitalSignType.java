/*
 * Integer codes for kinds of vital signs, exposed as constants with gaps between them (no 6, 8, 11
 * or 14), so code should not loop over a numeric range.
 */
package com.module.entities.health_record;

public class VitalSignType {


    public static final int TYPE_HEIGHT=3;//身高，体重，BMI

    public static final int TYPE_WEIGHT=4;//身高，体重，BMI

    public static final int TYPE_TEMPERATURE=5;//体温

    public static final int TYPE_BLOOD_PRESSURE=7;//血压

    public static final int TYPE_BLOOD_SUGAR=9;//血糖

    public static final int TYPE_HEART_RATE=10;//心率

    public static final int TYPE_BLOOD_OXYGEN=12;//血氧

    public static final int TYPE_ECG=13;//心电

    public static final int TYPE_URIC_ACID=15;//尿酸

    public static final int TYPE_TOTAL_CHOLESTEROL=16;//总胆固醇


}
