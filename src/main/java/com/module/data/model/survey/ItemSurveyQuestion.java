/*
 * Wraps a survey question so one list can show every kind of row. The question type string is
 * matched case-insensitively, and for two selection types so is the option arrangement id;
 * together they decide which predicate holds, and getLayoutId uses those predicates to pick a row
 * layout. getQuestionDesc builds the styled heading, using getTypeBitmap to draw the type label as
 * an image and adding tags for abnormal answers and selection limits. Selection state, display
 * index and the limit flag are bindable, and their setters notify data binding so bound views
 * refresh. The rating and abnormal-range helpers parse the answer text and fall back to 0 or null
 * when it is not numeric.
 */
package com.module.data.model.survey;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.entities.survey.Question;
import com.module.entities.survey.SurveyOption;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;

import colorbinding.SelectableBindingItem;

import java.util.List;

import span.BitmapSpan;

public class ItemSurveyQuestion extends Question<ItemSurveyAnswer> implements SelectableBindingItem {

  /**
   * Question type codes. The is-methods lowercase both these codes and getQuestionType before
   * comparing, so "TEXT" and "text" both match TEXT.
   */
  private static final String TEXT = "text";
  private static final String SELECT_RADIO = "selectRadio";
  private static final String S_SEL = "sSel";
  private static final String SELECT_CHECK = "selectCheck";
  private static final String M_SEL = "mSel";
  private static final String DATE = "date";
  private static final String TEXT_NUM = "textNum";
  private static final String G_HEAD = "gHead";
  private static final String HEAD = "head";
  private static final String FILE = "file";
  private static final String PHONE_NUMBER = "mobileNumber";
  private static final String SATISFACTION = "satisfaction";
  private static final String DEPARTMENT = "department";
  private static final String RATING = "rating";
  private static final String IS_LOGIC_SELECT_CHECK = "isLogicSelectCheck";
  private static final String IS_LOGIC_SELECT_RADIO = "isLogicSelectRadio";

  /**
   * Values of getOptionArrangementMethodId that split sSel and mSel questions into a list form
   * ("0") and a down form ("1"); any other id makes all four of those predicates false.
   */
  private static final String OPTION_ARRANGEMENT_VERTICAL = "0";
  private static final String OPTION_ARRANGEMENT_DOWN = "1";

  /**
   * Transient view state, skipped by serialization that honors the modifier; each setter fires its
   * own binding notification.
   */
  private transient boolean selected;
  private transient String displayIndex;
  private transient boolean answerUpToLimit;

  public boolean isSubTitle() {
    return !TextUtils.isEmpty(getQuestionType()) && TextUtils.equals(getQuestionType().toLowerCase(), HEAD.toLowerCase());
  }

  public boolean isHeadTitle() {
    return !TextUtils.isEmpty(getQuestionType()) && TextUtils.equals(getQuestionType().toLowerCase(), G_HEAD.toLowerCase());
  }

  public boolean isText() {
    return !TextUtils.isEmpty(getQuestionType()) && TextUtils.equals(getQuestionType().toLowerCase(), TEXT.toLowerCase());
  }

  /**
   * True only when the type is sSel and the arrangement id is exactly "0"; an sSel question with
   * id "1" matches isSingleDownOption instead.
   */
  public boolean isSingleOption() {
    return !TextUtils.isEmpty(getQuestionType()) && TextUtils.equals(getQuestionType().toLowerCase(), S_SEL.toLowerCase())
        && TextUtils.equals(OPTION_ARRANGEMENT_VERTICAL, getOptionArrangementMethodId());
  }

  public boolean isMultiOption() {
    return !TextUtils.isEmpty(getQuestionType()) && TextUtils.equals(getQuestionType().toLowerCase(), M_SEL.toLowerCase())
        && TextUtils.equals(OPTION_ARRANGEMENT_VERTICAL, getOptionArrangementMethodId());
  }

  public boolean isSingleDownOption() {
    return !TextUtils.isEmpty(getQuestionType()) && TextUtils.equals(getQuestionType().toLowerCase(), S_SEL.toLowerCase())
        && TextUtils.equals(OPTION_ARRANGEMENT_DOWN, getOptionArrangementMethodId());
  }

  public boolean isMultiDownOption() {
    return !TextUtils.isEmpty(getQuestionType()) && TextUtils.equals(getQuestionType().toLowerCase(), M_SEL.toLowerCase())
        && TextUtils.equals(OPTION_ARRANGEMENT_DOWN, getOptionArrangementMethodId());
  }

  public boolean isRating() {
    return !TextUtils.isEmpty(getQuestionType()) && TextUtils.equals(getQuestionType().toLowerCase(), RATING.toLowerCase());
  }

  public boolean isTextNum() {
    return !TextUtils.isEmpty(getQuestionType()) && TextUtils.equals(getQuestionType().toLowerCase(), TEXT_NUM.toLowerCase());
  }

  public boolean isDate() {
    return !TextUtils.isEmpty(getQuestionType()) && TextUtils.equals(getQuestionType().toLowerCase(), DATE.toLowerCase());
  }

  public boolean isPhoneNumber() {
    return !TextUtils.isEmpty(getQuestionType()) && TextUtils.equals(getQuestionType().toLowerCase(), PHONE_NUMBER.toLowerCase());
  }

  public boolean isSatisfaction() {
    return !TextUtils.isEmpty(getQuestionType()) && TextUtils.equals(getQuestionType().toLowerCase(), SATISFACTION.toLowerCase());
  }

  public boolean isFile() {
    return !TextUtils.isEmpty(getQuestionType()) && TextUtils.equals(getQuestionType().toLowerCase(), FILE.toLowerCase());
  }

  public boolean isSelectRadio() {
    return !TextUtils.isEmpty(getQuestionType()) && TextUtils.equals(getQuestionType().toLowerCase(), SELECT_RADIO.toLowerCase());
  }

  public boolean isLogicSelectRadio() {
    return !TextUtils.isEmpty(getQuestionType()) && TextUtils.equals(getQuestionType().toLowerCase(), IS_LOGIC_SELECT_RADIO.toLowerCase());
  }

  public boolean isDepartment() {
    return !TextUtils.isEmpty(getQuestionType()) && TextUtils.equals(getQuestionType().toLowerCase(), DEPARTMENT.toLowerCase());
  }

  public boolean isSelectRadioOrDepartment() {
    return isSelectRadio() || isDepartment();
  }

  public boolean isSelectCheck() {
    return !TextUtils.isEmpty(getQuestionType()) && TextUtils.equals(getQuestionType().toLowerCase(), SELECT_CHECK.toLowerCase());
  }

  public boolean isLogicSelectCheck() {
    return !TextUtils.isEmpty(getQuestionType()) && TextUtils.equals(getQuestionType().toLowerCase(), IS_LOGIC_SELECT_CHECK.toLowerCase());
  }

  /**
   * Types whose answer is typed in rather than picked; date counts here.
   */
  public boolean isInputQuestion() {
    return isText() || isTextNum() || isDate();
  }

  /**
   * Every view type binds this item under the same BR.question variable.
   */
  @Override
  public int getDataId(int viewType) {
    return BR.question;
  }

  public SpannableStringBuilder getQuestionDesc(Context context, String appendString) {
    return getQuestionDesc(context, appendString, false);
  }

  /**
   * Builds prefix, type label, space, name and tags in that order. Each type predicate compares
   * the same string with a different code, so at most one label is chosen even though the checks
   * run one after another.
   */
  public SpannableStringBuilder getQuestionDesc(Context context, String appendString, boolean colorYellow) {
    SpannableStringBuilder desc = new SpannableStringBuilder();
    if (!TextUtils.isEmpty(appendString)) {
      desc.append(appendString).append(context.getString(R.string.survey_question_dot_blank));
    }

    // Recorded after the optional prefix so the bitmap span covers only the label characters.
    int type_start = desc.length();
    String type = null;

    if (isSingleOption() || isSingleDownOption() || isSelectRadio() || isLogicSelectRadio()) {
      type = context.getString(R.string.survey_single_option);
    }
    if (isMultiOption() || isMultiDownOption() || isSelectCheck() || isLogicSelectCheck()) {
      type = context.getString(R.string.survey_multi_option);
    }
    if (isText()){
      type = context.getString(R.string.survey_essay);
    }
    if (isRating()){
      type = context.getString(R.string.survey_score);
    }
    if (isFile()){
      type = context.getString(R.string.survey_file);
    }
    if (isPhoneNumber()){
      type = context.getString(R.string.survey_phone_number);
    }
    if (isSatisfaction()){
      type = context.getString(R.string.survey_satisfaction);
    }
    if (isDepartment()){
      type = context.getString(R.string.survey_department);
    }

    // The type text is kept as characters but covered by a BitmapSpan, so it draws as the outlined
    // image. Date, textNum and heading types get no label, and nothing is appended for them.
    if (!TextUtils.isEmpty(type)) {
      desc.append(type);
      desc.setSpan(
          new BitmapSpan(context, getTypeBitmap(context, type)),
          type_start,
          desc.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      );
    }

    String questionName = getQuestionName();
    // The black color and 16dp size spans start at 0, so they also style the prefix and label;
    // with an empty name no such spans are set at all.
    if (!TextUtils.isEmpty(questionName)) {
      desc.append(" ");
      desc.append(questionName);
      desc.setSpan(
          new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_black_33)),
          0,
          desc.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      );
      desc.setSpan(new AbsoluteSizeSpan(16, true), 0, desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    int tagStart = desc.length();
    if (isAbnormalTag()) {
      desc.append(context.getString(R.string.abnormal_with_brackets));
      desc.setSpan(
          new ForegroundColorSpan(ContextCompat.getColor(context, R.color.std_red_E31818)),
          tagStart,
          desc.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      );
      desc.setSpan(
          new AbsoluteSizeSpan(16, true),
          tagStart,
          desc.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      );
    }

    // Taken again because the abnormal tag may have moved the end of the text.
    tagStart = desc.length();
    // Only list-form multi-choice questions with a real cap below the option count get the note: a
    // limit of 2 with 5 options adds it, a limit of 0 or 5 with 5 options does not.
    if (this.isMultiOption()
        && getOptionList() != null
        && getPatientSelectableUpperLimit() != 0
        && getPatientSelectableUpperLimit() < getOptionList().size()) {
      desc.append(context.getString(R.string.survey_multi_select_limit, getPatientSelectableUpperLimit()));
      desc.setSpan(
          new AbsoluteSizeSpan(16, true),
          tagStart,
          desc.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      );
      // Without colorYellow the note gets no color span of its own.
      if (colorYellow) {
        desc.setSpan(
            new ForegroundColorSpan(ContextCompat.getColor(context, R.color.std_text_color_yellow_FF8C3F)),
            tagStart,
            desc.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
      }
    }
    return desc;
  }

  // Draws the question type label inside a rounded outline.
  private Bitmap getTypeBitmap(Context context, String text) {
    Paint tempPaint = new Paint();
    tempPaint.setColor(UI.getInstance().getThemeColor());
    tempPaint.setAntiAlias(true);

    int textSize = DensityUtil.dp2px(context, 12);
    tempPaint.setTextSize(textSize);

    Paint.FontMetrics fontMetrics = tempPaint.getFontMetrics();

    int padding = DensityUtil.dp2px(context, 3);

    // The bitmap is the measured text width plus 3dp padding on each side. Its height is descent
    // minus ascent, ascent being negative, plus the same padding.
    int textWidth = (int) tempPaint.measureText(text);
    int bitmapWidth = textWidth + padding * 2;
    int bitmapHeight = (int) (fontMetrics.descent - fontMetrics.ascent) + padding * 2;
    Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

    Canvas canvas = new Canvas(bitmap);
    // Leading minus ascent gives the baseline offset that puts the glyph tops at the padding edge.
    float baseLine = fontMetrics.leading - fontMetrics.ascent;
    canvas.drawText(text, padding, padding + baseLine, tempPaint);

    int round = DensityUtil.dp2px(context, 2);

    // The rectangle is inset by the stroke width so the 1dp stroke, centered on the rect edge, is
    // not cut off at the bitmap border.
    int strokeLineWidth = DensityUtil.dp2px(context, 1);
    RectF rectF = new RectF(
        strokeLineWidth,
        strokeLineWidth,
        bitmapWidth - strokeLineWidth,
        bitmapHeight - strokeLineWidth
    );

    // The same paint drew the text filled; switching it to stroke makes the rectangle an outline
    // in the same theme color.
    tempPaint.setStyle(Paint.Style.STROKE);
    tempPaint.setStrokeWidth(strokeLineWidth);

    canvas.drawRoundRect(rectF, round, round, tempPaint);

    return bitmap;
  }

  /**
   * Returns false for required questions; for the rest it returns viewForStart unchanged.
   */
  public boolean paddingStartMore(boolean viewForStart) {
    if (this.isRequired()) {
      return false;
    }
    return viewForStart;
  }

  /**
   * Checks run top to bottom and the first match wins. Types that match none, including sSel or
   * mSel with an unknown arrangement id, get the not-supported layout.
   */
  @Override
  public int getLayoutId(int viewType) {
    if (isHeadTitle()) {
      return R.layout.item_survey_head_title;
    } else if (isSubTitle()) {
      return R.layout.item_survey_sub_title;
    } else if (isSingleOption() || isMultiOption()) {
      return R.layout.item_survey_option_question;
    } else if (isText()) {
      return R.layout.item_survey_text_question;
    } else if (isDate()) {
      return R.layout.item_survey_date_question;
    } else if (isTextNum()) {
      return R.layout.item_survey_text_num_question;
    } else if (isRating()) {
      return R.layout.item_survey_rating;
    } else if (isSelectRadioOrDepartment() || isSelectCheck() || isSingleDownOption() || isMultiDownOption()){
      return R.layout.item_survey_option_select;
    } else if (isLogicSelectRadio() || isLogicSelectCheck()){
      return R.layout.item_survey_logic_select;
    } else if (isFile()){
      return R.layout.item_survey_file;
    } else if (isPhoneNumber()){
      return R.layout.item_survey_phone_number;
    } else if (isSatisfaction()){
      return R.layout.item_survey_satisfaction;
    } else {
      return R.layout.item_survey_current_not_support;
    }
  }

  /**
   * Non-numeric text, including null, prints the stack trace and yields 0.
   */
  public int getRating(String rating) {
    try {
      return Integer.parseInt(rating);
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    return 0;
  }

  /**
   * Same parse, applied to the stored answer text.
   */
  public int getRating() {
    try {
      return Integer.parseInt(getAnswerText());
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    return 0;
  }

  @Bindable
  public String getDisplayIndex() {
    return displayIndex;
  }

  public void setDisplayIndex(String displayIndex) {
    this.displayIndex = displayIndex;
    notifyPropertyChanged(BR.displayIndex);
  }

  @Bindable
  public boolean isAnswerUpToLimit() {
    return answerUpToLimit;
  }

  public void setAnswerUpToLimit(boolean answerUpToLimit) {
    this.answerUpToLimit = answerUpToLimit;
    notifyPropertyChanged(BR.answerUpToLimit);
  }

  @Override
  @Bindable
  public boolean isSelected() {
    return selected;
  }

  /**
   * Also notifies selectAnswer so views showing the joined answer text read it again.
   */
  @Override
  public void setSelected(boolean selected) {
    this.selected = selected;
    notifyPropertyChanged(BR.selected);
    notifyPropertyChanged(BR.selectAnswer);
  }

  @Bindable
  public String getSelectAnswer(){
    // Joins the names of selected options in list order with a full-width comma, so selecting A
    // and C gives "A，C"; with no options or none selected the result is "".
    List<ItemSurveyAnswer> itemSurveyAnswers = this.getOptionList();
    StringBuilder answer = new StringBuilder();
    if (!CollectionUtils.isEmptyList(itemSurveyAnswers)) {
      for (SurveyOption option : itemSurveyAnswers) {
        if (option.isSelected()) {
          if (answer.length() > 0){
            answer.append("，");
          }
          answer.append(option.getOptionName());
        }
      }
    }
    // A result made only of whitespace is also returned as "".
    if (TextUtils.isEmpty(answer.toString().trim())){
      return "";
    } else {
      return answer.toString();
    }
  }

  /**
   * Compares a numeric answer with the expected range and returns the low or high icon. An empty
   * answer or range, a range without a dash, or a non-numeric part returns null.
   */
  public Drawable getAbnormalDrawable(Context context) {
    try {
      if (TextUtils.isEmpty(this.getAnswerText())) {
        return null;
      }
      // Expected text holds a reference range such as "min-max".
      String expValue = this.getExpectedText();
      if (TextUtils.isEmpty(expValue)) {
        return null;
      }

      // The plain hyphen is tried first, then the em dash; any parts after the first two are
      // ignored.
      String[] split;
      if (expValue.contains("-")) {
        split = expValue.split("-");
      } else if (expValue.contains("—")){
        split = expValue.split("—");
      } else {
        return null;
      }

      if (split.length < 2) {
        return null;
      }
      double firstRef = Double.parseDouble(split[0]);
      double secondRef = Double.parseDouble(split[1]);

      // Ordering the bounds makes "10-2" act like "2-10". With that range an answer of 1 gives the
      // low icon and 11 the high icon, while 2 or 10 fall inside the inclusive range and give
      // null.
      double minRef = Math.min(firstRef, secondRef);
      double maxRef = Math.max(firstRef, secondRef);

      double answer = Double.parseDouble(this.getAnswerText());

      if (answer < minRef) {
        return ContextCompat.getDrawable(context, R.drawable.ic_abnormal_low);
      } else if (answer > maxRef){
        return ContextCompat.getDrawable(context, R.drawable.ic_abnormal_high);
      } else {
        return null;
      }

    } catch (NumberFormatException e) {
      e.printStackTrace();
      return null;
    }
  }
}
