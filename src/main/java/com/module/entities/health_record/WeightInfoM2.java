/*
 * Holds a flat set of float and int readings plus one String as a mutable bean that Gson maps
 * through its annotations. Many readings come as a value with separate Max and Min fields; the
 * rest stand alone. Each getter returns its field and each setter overwrites it, with no
 * computation or cross-field checks. Four fields carry @SerializedName, so Gson writes them under
 * the value name and also accepts the alternate name when reading. Keys missing from the JSON
 * leave number fields at 0 and the String at null, so an absent reading and a zero reading look
 * the same.
 */
package com.module.entities.health_record;

import com.google.gson.annotations.SerializedName;

public class WeightInfoM2 {

    /**
     * The sw, swMax and swMin trio shows the value, upper bound and lower bound pattern used by
     * many readings here. They are independent floats, and nothing ensures Min <= Max or that the
     * value lies between them.
     */
    private float sw;
    private float swMax;
    private float swMin;
    private float bmr;
    private float fatFreeBodyWeight;
    private float fatFreeBodyWeightMax;
    private float fatFreeBodyWeightMin;
    private float fatWeight;
    private float fatWeightMax;
    private float fatWeightMin;
    private float fatPercentage;
    private float fatPercentageMax;
    private float fatPercentageMin;
    private float muscleWeight;
    private float muscleWeightMax;
    private float muscleWeightMin;
    private float boneMuscleWeight;
    private float boneMuscleWeightMax;
    private float boneMuscleWeightMin;
    private float waterWeight;
    private float waterWeightMax;
    private float waterWeightMin;
    /**
     * waterPercentage has no Max or Min fields, unlike waterWeight above it, so callers cannot
     * read bounds for it from this class.
     */
    private float waterPercentage;
    private float boneWeight;
    private float boneWeightMin;
    private float boneWeightMax;
    private float proteinWeight;
    private float proteinWeightMin;
    private float proteinWeightMax;
    /**
     * bodyAge is a float, so a fractional JSON value such as 31.5 is kept. The int fields that
     * follow, such as physique and obesity, take whole numbers only, because Gson fails when
     * reading a fractional number into an int.
     */
    private float bodyAge;
    private int physique;
    private float score;
    private float weight;
    private float weightControl;
    private float fatControl;
    private float muscleControl;
    private int obesity;
    private float visceralFatPercentage;
    /**
     * These bounds are int while visceralFatPercentage itself is float. Gson can read 9 or 9.0
     * into them but not 9.5.
     */
    private int visceralFatPercentageMin;
    private int visceralFatPercentageMax;
    private int hepaticAdiposeInfiltration;
    /**
     * Gson reads this field from either mSmm or m_smm and writes it as mSmm. If both keys appear
     * in one object, the one read last wins.
     */
    @SerializedName(value = "mSmm", alternate = "m_smm")
    private float mSmm;
    /**
     * Read from fattyLiverRisk or liverFatRisk but always written back as fattyLiverRisk, so
     * serialized output never uses the alternate key.
     */
    @SerializedName(value = "fattyLiverRisk", alternate = "liverFatRisk")
    private String fattyLiverRisk;
    /**
     * goalWeight has no bounds fields and is never compared with weight in this class.
     */
    private float goalWeight;

    /**
     * The alternate LBM accepts an upper-case key, but matching is otherwise exact. A spelling
     * such as Lbm is ignored and leaves the field at 0.
     */
    @SerializedName(value = "lbm", alternate = "LBM")
    private float lbm;

    /**
     * Accepts bmi or BMI. bmiMax and bmiMin carry no annotation, so only those exact key names
     * fill them.
     */
    @SerializedName(value = "bmi", alternate = "BMI")
    private float bmi;
    /**
     * fatLevel is an int, unlike the float fat readings above it, so only whole-number JSON values
     * map to it.
     */
    private int fatLevel;


    public float getBmi() {
        return bmi;
    }

    /**
     * Reads bmiMax, which is declared further down beside the setters. A Java field is visible
     * throughout its class wherever it is declared, so moving that declaration does not affect
     * these accessors.
     */
    public float getBmiMax() {
        return bmiMax;
    }

    public float getBmiMin() {
        return bmiMin;
    }

    public float getBmr() {
        return bmr;
    }

    public float getBodyAge() {
        return bodyAge;
    }

    public float getBoneMuscleWeight() {
        return boneMuscleWeight;
    }

    public float getBoneMuscleWeightMax() {
        return boneMuscleWeightMax;
    }

    public float getBoneMuscleWeightMin() {
        return boneMuscleWeightMin;
    }

    public float getBoneWeight() {
        return boneWeight;
    }

    public float getBoneWeightMax() {
        return boneWeightMax;
    }

    public float getBoneWeightMin() {
        return boneWeightMin;
    }

    public float getFatControl() {
        return fatControl;
    }

    public float getFatFreeBodyWeight() {
        return fatFreeBodyWeight;
    }

    public float getFatFreeBodyWeightMax() {
        return fatFreeBodyWeightMax;
    }

    public float getFatFreeBodyWeightMin() {
        return fatFreeBodyWeightMin;
    }

    public int getFatLevel() {
        return fatLevel;
    }

    public float getFatPercentage() {
        return fatPercentage;
    }

    public float getFatPercentageMax() {
        return fatPercentageMax;
    }

    public float getFatPercentageMin() {
        return fatPercentageMin;
    }

    public float getFatWeight() {
        return fatWeight;
    }

    public float getFatWeightMax() {
        return fatWeightMax;
    }

    public float getFatWeightMin() {
        return fatWeightMin;
    }

    public String getFattyLiverRisk() {
        return fattyLiverRisk;
    }

    public float getGoalWeight() {
        return goalWeight;
    }

    public int getHepaticAdiposeInfiltration() {
        return hepaticAdiposeInfiltration;
    }

    public float getLbm() {
        return lbm;
    }

    public float getMuscleControl() {
        return muscleControl;
    }

    public float getMuscleWeight() {
        return muscleWeight;
    }

    public float getMuscleWeightMax() {
        return muscleWeightMax;
    }

    public float getMuscleWeightMin() {
        return muscleWeightMin;
    }

    public int getObesity() {
        return obesity;
    }

    public int getPhysique() {
        return physique;
    }

    public float getProteinWeight() {
        return proteinWeight;
    }

    public float getProteinWeightMax() {
        return proteinWeightMax;
    }

    public float getProteinWeightMin() {
        return proteinWeightMin;
    }

    public float getScore() {
        return score;
    }

    public float getSw() {
        return sw;
    }

    public float getSwMax() {
        return swMax;
    }

    public float getSwMin() {
        return swMin;
    }

    public float getVisceralFatPercentage() {
        return visceralFatPercentage;
    }

    public int getVisceralFatPercentageMax() {
        return visceralFatPercentageMax;
    }

    public int getVisceralFatPercentageMin() {
        return visceralFatPercentageMin;
    }

    public float getWaterPercentage() {
        return waterPercentage;
    }

    public float getWaterWeight() {
        return waterWeight;
    }

    public float getWaterWeightMax() {
        return waterWeightMax;
    }

    public float getWaterWeightMin() {
        return waterWeightMin;
    }

    public float getWeight() {
        return weight;
    }

    public float getWeightControl() {
        return weightControl;
    }

    public float getmSmm() {
        return mSmm;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public void setBmiMax(float bmiMax) {
        this.bmiMax = bmiMax;
    }

    public void setBmiMin(float bmiMin) {
        this.bmiMin = bmiMin;
    }

    /**
     * Declared after the methods that use them, but these are ordinary fields like the rest, and
     * Gson finds them by reflection the same way.
     */
    private float bmiMax;
    private float bmiMin;

    public void setBmr(float bmr) {
        this.bmr = bmr;
    }

    public void setBodyAge(float bodyAge) {
        this.bodyAge = bodyAge;
    }

    public void setBoneMuscleWeight(float boneMuscleWeight) {
        this.boneMuscleWeight = boneMuscleWeight;
    }

    public void setBoneMuscleWeightMax(float boneMuscleWeightMax) {
        this.boneMuscleWeightMax = boneMuscleWeightMax;
    }

    public void setBoneMuscleWeightMin(float boneMuscleWeightMin) {
        this.boneMuscleWeightMin = boneMuscleWeightMin;
    }

    public void setBoneWeight(float boneWeight) {
        this.boneWeight = boneWeight;
    }

    public void setBoneWeightMax(float boneWeightMax) {
        this.boneWeightMax = boneWeightMax;
    }

    public void setBoneWeightMin(float boneWeightMin) {
        this.boneWeightMin = boneWeightMin;
    }

    public void setFatControl(float fatControl) {
        this.fatControl = fatControl;
    }

    public void setFatFreeBodyWeight(float FatFreeBodyWeight) {
        this.fatFreeBodyWeight = FatFreeBodyWeight;
    }

    public void setFatFreeBodyWeightMax(float fatFreeBodyWeightMax) {
        this.fatFreeBodyWeightMax = fatFreeBodyWeightMax;
    }

    public void setFatFreeBodyWeightMin(float fatFreeBodyWeightMin) {
        this.fatFreeBodyWeightMin = fatFreeBodyWeightMin;
    }

    public void setFatLevel(int fatLevel) {
        this.fatLevel = fatLevel;
    }

    public void setFatPercentage(float fatPercentage) {
        this.fatPercentage = fatPercentage;
    }

    public void setFatPercentageMax(float fatPercentageMax) {
        this.fatPercentageMax = fatPercentageMax;
    }

    public void setFatPercentageMin(float fatPercentageMin) {
        this.fatPercentageMin = fatPercentageMin;
    }

    public void setFatWeight(float fatWeight) {
        this.fatWeight = fatWeight;
    }

    public void setFatWeightMax(float fatWeightMax) {
        this.fatWeightMax = fatWeightMax;
    }

    public void setFatWeightMin(float fatWeightMin) {
        this.fatWeightMin = fatWeightMin;
    }

    public void setFattyLiverRisk(String fattyLiverRisk) {
        this.fattyLiverRisk = fattyLiverRisk;
    }

    public void setGoalWeight(float goalWeight) {
        this.goalWeight = goalWeight;
    }

    public void setHepaticAdiposeInfiltration(int hepaticAdiposeInfiltration) {
        this.hepaticAdiposeInfiltration = hepaticAdiposeInfiltration;
    }

    public void setLbm(float lbm) {
        this.lbm = lbm;
    }

    public void setMuscleControl(float muscleControl) {
        this.muscleControl = muscleControl;
    }

    public void setMuscleWeight(float muscleWeight) {
        this.muscleWeight = muscleWeight;
    }

    public void setMuscleWeightMax(float muscleWeightMax) {
        this.muscleWeightMax = muscleWeightMax;
    }

    public void setMuscleWeightMin(float muscleWeightMin) {
        this.muscleWeightMin = muscleWeightMin;
    }

    public void setObesity(int obesity) {
        this.obesity = obesity;
    }

    public void setPhysique(int physique) {
        this.physique = physique;
    }

    public void setProteinWeight(float proteinWeight) {
        this.proteinWeight = proteinWeight;
    }

    public void setProteinWeightMax(float proteinWeightMax) {
        this.proteinWeightMax = proteinWeightMax;
    }

    public void setProteinWeightMin(float proteinWeightMin) {
        this.proteinWeightMin = proteinWeightMin;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setSw(float sw) {
        this.sw = sw;
    }

    public void setSwMax(float swMax) {
        this.swMax = swMax;
    }

    public void setSwMin(float swMin) {
        this.swMin = swMin;
    }

    public void setVisceralFatPercentage(float visceralFatPercentage) {
        this.visceralFatPercentage = visceralFatPercentage;
    }

    public void setVisceralFatPercentageMax(int visceralFatPercentageMax) {
        this.visceralFatPercentageMax = visceralFatPercentageMax;
    }

    public void setVisceralFatPercentageMin(int visceralFatPercentageMin) {
        this.visceralFatPercentageMin = visceralFatPercentageMin;
    }

    public void setWaterPercentage(float waterPercentage) {
        this.waterPercentage = waterPercentage;
    }

    public void setWaterWeight(float waterWeight) {
        this.waterWeight = waterWeight;
    }

    public void setWaterWeightMax(float waterWeightMax) {
        this.waterWeightMax = waterWeightMax;
    }

    public void setWaterWeightMin(float waterWeightMin) {
        this.waterWeightMin = waterWeightMin;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setWeightControl(float weightControl) {
        this.weightControl = weightControl;
    }

    /**
     * Gson fills fields directly by reflection rather than through setters such as this one, so
     * any logic added to a setter would not run when JSON is parsed.
     */
    public void setmSmm(float mSmm) {
        this.mSmm = mSmm;
    }

}
