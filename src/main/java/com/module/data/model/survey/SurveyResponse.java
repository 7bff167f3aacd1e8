/*
 * Plain holder for one survey response: an id, an update time string, a numeric time and the list
 * of question items, set and read through accessors with no checks or derived values.
 */
package com.module.data.model.survey;

import java.util.List;

public class SurveyResponse {

  private String id;
  private String updateTime;
  /**
   * Null until set; getQuestionList returns this same list, not a copy.
   */
  private List<ItemSurveyQuestion> questionList;
  private long time;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getUpdateTime() {
    return updateTime;
  }

  public void setUpdateTime(String updateTime) {
    this.updateTime = updateTime;
  }

  public List<ItemSurveyQuestion> getQuestionList() {
    return questionList;
  }

  public void setQuestionList(
      List<ItemSurveyQuestion> questionList) {
    this.questionList = questionList;
  }

  public long getTime() {
    return time;
  }

  public void setTime(long time) {
    this.time = time;
  }
}
