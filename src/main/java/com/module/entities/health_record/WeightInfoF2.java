/*
 * Carries a flat set of numeric readings, range lists and two strings as a mutable bean. Each
 * private field has one getter that returns it and one setter that overwrites it, with no
 * computation, validation or rule linking fields. Most scalar readings sit beside list fields
 * ending in Range, and the class comment samples those as two-element lists. Until a setter runs,
 * number fields read 0 and the lists and strings read null, so a zero cannot be told apart from a
 * value that was never set. Setters keep the list reference they are given, so later changes to
 * that list show through the getters.
 */
package com.module.entities.health_record;

import java.util.List;

public class WeightInfoF2 {

    /**
     * ageOfBody : 0
     * ageOfBodyRange : [0, 0]
     * bmi : 0.0
     * bmiRange : [0, 0]
     * bmiWHORange : [0, 0]
     * bmr : 0.0
     * bmrRange : [0, 0]
     * bodyShape : 0
     * calcType : string
     * desirableWeight : 0.0
     * fatFreeBodyWeight : 0.0
     * fatToControl : 0.0
     * idealWeight : 0.0
     * levelOfVisceralFat : 0.0
     * levelOfVisceralFatRange : [0, 0]
     * muscleToControl : 0.0
     * obesityLevel : 0
     * obesityLevelList : [0, 0]
     * rateOfBurnFatMax : 0
     * rateOfBurnFatMin : 0
     * ratioOfFat : 0.0
     * ratioOfFatRange : [0, 0]
     * ratioOfMuscle : 0.0
     * ratioOfMuscleRange : [0, 0]
     * ratioOfProtein : 0.0
     * ratioOfProteinRange : [0, 0]
     * ratioOfSkeletalMuscle : 0.0
     * ratioOfSkeletalMuscleRange : [0, 0]
     * ratioOfSubcutaneousFat : 0.0
     * ratioOfSubcutaneousFatRange : [0, 0]
     * ratioOfWater : 0.0
     * ratioOfWaterRange : [0, 0]
     * score : 0.0
     * sn : string
     * stateOfNutrition : 0
     * type : 0
     * weight : 0.0
     * weightOfBone : 0.0
     * weightOfBoneRange : [0, 0]
     * weightOfFat : 0.0
     * weightOfFatRange : [0, 0]
     * weightOfMuscle : 0.0
     * weightOfMuscleRange : [0, 0]
     * weightOfProtein : 0.0
     * weightOfSkeletalMuscle : 0.0
     * weightOfWater : 0.0
     * weightOfWaterRange : [0, 0]
     * weightRange : [0, 0]
     * weightToControl : 0.0
     * weightWHORange : [0, 0]
     * rValue :
     */

    private int ageOfBody;
    /**
     * Unlike the other range lists, this one is a List of Integer, matching the int type of
     * ageOfBody, so readers unbox Integer values. It may be null, or shorter than the two entries
     * shown in the class comment, because nothing here checks its size.
     */
    private  List<Integer> ageOfBodyRange;
    /**
     * bmi is stored separately from its two range lists, bmiRange and bmiWHORange. Setting the
     * value or either list never updates the others.
     */
    private float bmi;
    private  List<Float> bmiRange;
    private  List<Float> bmiWHORange;
    private float bmr;
    private  List<Float> bmrRange;
    private int bodyShape;
    /**
     * calcType and sn are the only String fields. Both stay null until their setters run, so
     * callers comparing them must guard against null.
     */
    private String calcType;
    private float desirableWeight;
    private float fatFreeBodyWeight;
    private float fatToControl;
    private float idealWeight;
    private float levelOfVisceralFat;
    private  List<Float> levelOfVisceralFatRange;
    private float muscleToControl;
    /**
     * obesityLevel is a single int and obesityLevelList is a List of Integer. The class never
     * checks that the level appears in the list or relates the two in any way.
     */
    private int obesityLevel;
    private  List<Integer> obesityLevelList;
    /**
     * The burn-rate bounds are two separate int fields rather than a range list like the other
     * bounds. Nothing checks that min does not exceed max, and if only one is set the other reads
     * 0.
     */
    private int rateOfBurnFatMax;
    private int rateOfBurnFatMin;
    private float ratioOfFat;
    private  List<Float> ratioOfFatRange;
    private float ratioOfMuscle;
    private  List<Float> ratioOfMuscleRange;
    private float ratioOfProtein;
    private  List<Float> ratioOfProteinRange;
    private float ratioOfSkeletalMuscle;
    private  List<Float> ratioOfSkeletalMuscleRange;
    private float ratioOfSubcutaneousFat;
    private  List<Float> ratioOfSubcutaneousFatRange;
    private float ratioOfWater;
    private  List<Float> ratioOfWaterRange;
    private float score;
    private String sn;
    private int stateOfNutrition;
    /**
     * type has no constants or checks in this class, so any int a caller sets, including a
     * negative one, is stored as given.
     */
    private int type;
    /**
     * weight is the one double among the readings; every other weight-like field is a float.
     * Copying it into a float field needs an explicit cast such as (float) getWeight(), which
     * rounds a value like 72.35 to the nearest float.
     */
    private double weight;
    private float weightOfBone;
    private  List<Float> weightOfBoneRange;
    private float weightOfFat;
    private  List<Float> weightOfFatRange;
    private float weightOfMuscle;
    private  List<Float> weightOfMuscleRange;
    private float weightOfProtein;
    private float weightOfSkeletalMuscle;
    private float weightOfWater;
    private  List<Float> weightOfWaterRange;
    /**
     * weightRange and weightWHORange are independent lists. The double weight is never compared
     * against either one.
     */
    private  List<Float> weightRange;
    private float weightToControl;
    private  List<Float> weightWHORange;
    /**
     * rValue is a long whose sample in the class comment is empty. As a primitive it reads 0 until
     * setrValue is called.
     */
    private long rValue;

    public int getAgeOfBody() {
        return ageOfBody;
    }

    /**
     * Returns the stored list itself, as every list getter here does, so a caller that adds or
     * removes entries changes this record. It returns null if the setter was never called.
     */
    public List<Integer> getAgeOfBodyRange() {
        return ageOfBodyRange;
    }

    public float getBmi() {
        return bmi;
    }

    public List<Float> getBmiRange() {
        return bmiRange;
    }

    public List<Float> getBmiWHORange() {
        return bmiWHORange;
    }

    public float getBmr() {
        return bmr;
    }

    public List<Float> getBmrRange() {
        return bmrRange;
    }

    public int getBodyShape() {
        return bodyShape;
    }

    public String getCalcType() {
        return calcType;
    }

    public float getDesirableWeight() {
        return desirableWeight;
    }

    public float getFatFreeBodyWeight() {
        return fatFreeBodyWeight;
    }

    public float getFatToControl() {
        return fatToControl;
    }

    public float getIdealWeight() {
        return idealWeight;
    }

    public float getLevelOfVisceralFat() {
        return levelOfVisceralFat;
    }

    public List<Float> getLevelOfVisceralFatRange() {
        return levelOfVisceralFatRange;
    }

    public float getMuscleToControl() {
        return muscleToControl;
    }

    public int getObesityLevel() {
        return obesityLevel;
    }

    public List<Integer> getObesityLevelList() {
        return obesityLevelList;
    }

    public int getRateOfBurnFatMax() {
        return rateOfBurnFatMax;
    }

    public int getRateOfBurnFatMin() {
        return rateOfBurnFatMin;
    }

    public float getRatioOfFat() {
        return ratioOfFat;
    }

    public List<Float> getRatioOfFatRange() {
        return ratioOfFatRange;
    }

    public float getRatioOfMuscle() {
        return ratioOfMuscle;
    }

    public List<Float> getRatioOfMuscleRange() {
        return ratioOfMuscleRange;
    }

    public float getRatioOfProtein() {
        return ratioOfProtein;
    }

    public List<Float> getRatioOfProteinRange() {
        return ratioOfProteinRange;
    }

    public float getRatioOfSkeletalMuscle() {
        return ratioOfSkeletalMuscle;
    }

    public List<Float> getRatioOfSkeletalMuscleRange() {
        return ratioOfSkeletalMuscleRange;
    }

    public float getRatioOfSubcutaneousFat() {
        return ratioOfSubcutaneousFat;
    }

    public List<Float> getRatioOfSubcutaneousFatRange() {
        return ratioOfSubcutaneousFatRange;
    }

    public float getRatioOfWater() {
        return ratioOfWater;
    }

    public List<Float> getRatioOfWaterRange() {
        return ratioOfWaterRange;
    }

    public float getScore() {
        return score;
    }

    public String getSn() {
        return sn;
    }

    public int getStateOfNutrition() {
        return stateOfNutrition;
    }

    public int getType() {
        return type;
    }

    public double getWeight() {
        return weight;
    }

    public float getWeightOfBone() {
        return weightOfBone;
    }

    public List<Float> getWeightOfBoneRange() {
        return weightOfBoneRange;
    }

    public float getWeightOfFat() {
        return weightOfFat;
    }

    public List<Float> getWeightOfFatRange() {
        return weightOfFatRange;
    }

    public float getWeightOfMuscle() {
        return weightOfMuscle;
    }

    public List<Float> getWeightOfMuscleRange() {
        return weightOfMuscleRange;
    }

    public float getWeightOfProtein() {
        return weightOfProtein;
    }

    public float getWeightOfSkeletalMuscle() {
        return weightOfSkeletalMuscle;
    }

    public float getWeightOfWater() {
        return weightOfWater;
    }

    public List<Float> getWeightOfWaterRange() {
        return weightOfWaterRange;
    }

    public List<Float> getWeightRange() {
        return weightRange;
    }

    public float getWeightToControl() {
        return weightToControl;
    }

    public List<Float> getWeightWHORange() {
        return weightWHORange;
    }

    /**
     * The lower-case r after get follows the field name rValue. JavaBeans introspection derives
     * the property name rValue from getrValue, whereas getRValue would give RValue, so renaming
     * this accessor changes the derived property.
     */
    public long getrValue() {
        return rValue;
    }

    public void setAgeOfBody(int ageOfBody) {
        this.ageOfBody = ageOfBody;
    }

    /**
     * Stores the caller's list reference with no copy or size check. Passing null clears the
     * field, and an empty list is kept as given.
     */
    public void setAgeOfBodyRange(List<Integer> ageOfBodyRange) {
        this.ageOfBodyRange = ageOfBodyRange;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public void setBmiRange(List<Float> bmiRange) {
        this.bmiRange = bmiRange;
    }

    public void setBmiWHORange(List<Float> bmiWHORange) {
        this.bmiWHORange = bmiWHORange;
    }

    public void setBmr(float bmr) {
        this.bmr = bmr;
    }

    public void setBmrRange(List<Float> bmrRange) {
        this.bmrRange = bmrRange;
    }

    public void setBodyShape(int bodyShape) {
        this.bodyShape = bodyShape;
    }

    public void setCalcType(String calcType) {
        this.calcType = calcType;
    }

    public void setDesirableWeight(float desirableWeight) {
        this.desirableWeight = desirableWeight;
    }

    public void setFatFreeBodyWeight(float fatFreeBodyWeight) {
        this.fatFreeBodyWeight = fatFreeBodyWeight;
    }

    public void setFatToControl(float fatToControl) {
        this.fatToControl = fatToControl;
    }

    public void setIdealWeight(float idealWeight) {
        this.idealWeight = idealWeight;
    }

    public void setLevelOfVisceralFat(float levelOfVisceralFat) {
        this.levelOfVisceralFat = levelOfVisceralFat;
    }

    public void setLevelOfVisceralFatRange(List<Float> levelOfVisceralFatRange) {
        this.levelOfVisceralFatRange = levelOfVisceralFatRange;
    }

    public void setMuscleToControl(float muscleToControl) {
        this.muscleToControl = muscleToControl;
    }

    public void setObesityLevel(int obesityLevel) {
        this.obesityLevel = obesityLevel;
    }

    public void setObesityLevelList(List<Integer> obesityLevelList) {
        this.obesityLevelList = obesityLevelList;
    }

    public void setRateOfBurnFatMax(int rateOfBurnFatMax) {
        this.rateOfBurnFatMax = rateOfBurnFatMax;
    }

    public void setRateOfBurnFatMin(int rateOfBurnFatMin) {
        this.rateOfBurnFatMin = rateOfBurnFatMin;
    }

    public void setRatioOfFat(float ratioOfFat) {
        this.ratioOfFat = ratioOfFat;
    }

    public void setRatioOfFatRange(List<Float> ratioOfFatRange) {
        this.ratioOfFatRange = ratioOfFatRange;
    }

    public void setRatioOfMuscle(float ratioOfMuscle) {
        this.ratioOfMuscle = ratioOfMuscle;
    }

    public void setRatioOfMuscleRange(List<Float> ratioOfMuscleRange) {
        this.ratioOfMuscleRange = ratioOfMuscleRange;
    }

    public void setRatioOfProtein(float ratioOfProtein) {
        this.ratioOfProtein = ratioOfProtein;
    }

    public void setRatioOfProteinRange(List<Float> ratioOfProteinRange) {
        this.ratioOfProteinRange = ratioOfProteinRange;
    }

    public void setRatioOfSkeletalMuscle(float ratioOfSkeletalMuscle) {
        this.ratioOfSkeletalMuscle = ratioOfSkeletalMuscle;
    }

    public void setRatioOfSkeletalMuscleRange(List<Float> ratioOfSkeletalMuscleRange) {
        this.ratioOfSkeletalMuscleRange = ratioOfSkeletalMuscleRange;
    }

    public void setRatioOfSubcutaneousFat(float ratioOfSubcutaneousFat) {
        this.ratioOfSubcutaneousFat = ratioOfSubcutaneousFat;
    }

    public void setRatioOfSubcutaneousFatRange(List<Float> ratioOfSubcutaneousFatRange) {
        this.ratioOfSubcutaneousFatRange = ratioOfSubcutaneousFatRange;
    }

    public void setRatioOfWater(float ratioOfWater) {
        this.ratioOfWater = ratioOfWater;
    }

    public void setRatioOfWaterRange(List<Float> ratioOfWaterRange) {
        this.ratioOfWaterRange = ratioOfWaterRange;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStateOfNutrition(int stateOfNutrition) {
        this.stateOfNutrition = stateOfNutrition;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Takes a double to match the field. A float argument widens to double exactly, so a value set
     * from a float reading loses nothing here.
     */
    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setWeightOfBone(float weightOfBone) {
        this.weightOfBone = weightOfBone;
    }

    public void setWeightOfBoneRange(List<Float> weightOfBoneRange) {
        this.weightOfBoneRange = weightOfBoneRange;
    }

    public void setWeightOfFat(float weightOfFat) {
        this.weightOfFat = weightOfFat;
    }

    public void setWeightOfFatRange(List<Float> weightOfFatRange) {
        this.weightOfFatRange = weightOfFatRange;
    }

    public void setWeightOfMuscle(float weightOfMuscle) {
        this.weightOfMuscle = weightOfMuscle;
    }

    public void setWeightOfMuscleRange(List<Float> weightOfMuscleRange) {
        this.weightOfMuscleRange = weightOfMuscleRange;
    }

    public void setWeightOfProtein(float weightOfProtein) {
        this.weightOfProtein = weightOfProtein;
    }

    public void setWeightOfSkeletalMuscle(float weightOfSkeletalMuscle) {
        this.weightOfSkeletalMuscle = weightOfSkeletalMuscle;
    }

    public void setWeightOfWater(float weightOfWater) {
        this.weightOfWater = weightOfWater;
    }

    public void setWeightOfWaterRange(List<Float> weightOfWaterRange) {
        this.weightOfWaterRange = weightOfWaterRange;
    }

    public void setWeightRange(List<Float> weightRange) {
        this.weightRange = weightRange;
    }

    public void setWeightToControl(float weightToControl) {
        this.weightToControl = weightToControl;
    }

    public void setWeightWHORange(List<Float> weightWHORange) {
        this.weightWHORange = weightWHORange;
    }

    /**
     * Takes a long, so an int argument widens without loss. No range or sign check is applied.
     */
    public void setrValue(long rValue) {
        this.rValue = rValue;
    }

}
