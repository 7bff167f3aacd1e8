package com.module.entities.health_management;

/**
 * Unset fields are null, while the samples show empty strings. Display rules that test
 * photographUrl for emptiness should handle both cases.
 */
public class PersonalHealthHomeStep {
    /*
   value : 注释：这种情况，直接显示数字“X步”
            patientName : 注释：如果有 photographUrl，这种情况 就是显示 “个人 X步”

   方式一：没有头像的时候，看gif
   方式二：有头像的时候，统一展示拼接

   若photographUrl为空
    if 没有头像 显示 gif
    else 显示 X步
   若photographUrl不为空
    if 没有头像 显示 gif
    else 显示 个人 X步
*/

    private String value;//:3343
    private String photographUrl;//:"",
    private String patientName;//:"",

    public String getPatientName() {
        return patientName;
    }

    public String getPhotographUrl() {
        return photographUrl;
    }

    public String getValue() {
        return value;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPhotographUrl(String photographUrl) {
        this.photographUrl = photographUrl;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
