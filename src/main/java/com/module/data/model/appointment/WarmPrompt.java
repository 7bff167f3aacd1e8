/*
 * Holds scheduling prompt content, either as rich text or as a list of text pieces each marked
 * strong or not, with a newModel flag stored alongside. It only stores values and does no choosing
 * itself.
 */
package com.module.data.model.appointment;

import java.util.List;

public class WarmPrompt {

  private List<Prompt> externalSchedulingWarmPromptConfigList;
  private boolean newModel;
  private String richText;

  public List<Prompt> getExternalSchedulingWarmPromptConfigList() {
    return externalSchedulingWarmPromptConfigList;
  }

  public String getRichText() {
    return richText;
  }

  public boolean isNewModel() {
    return newModel;
  }

  public void setExternalSchedulingWarmPromptConfigList(List<Prompt> externalSchedulingWarmPromptConfigList) {
    this.externalSchedulingWarmPromptConfigList = externalSchedulingWarmPromptConfigList;
  }

  public void setNewModel(boolean newModel) {
    this.newModel = newModel;
  }

  public void setRichText(String richText) {
    this.richText = richText;
  }

  /**
   * One piece of prompt text with a strong flag, which defaults to false.
   */
  public static class Prompt {
    private String text;
    private boolean strong;

    public String getText() {
      return text;
    }

    public boolean isStrong() {
      return strong;
    }

    public void setStrong(boolean strong) {
      this.strong = strong;
    }

    public void setText(String text) {
      this.text = text;
    }
  }
}
