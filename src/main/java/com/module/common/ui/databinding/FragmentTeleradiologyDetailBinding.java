/*
 * Declares the binding for a teleradiology detail layout: typed references to its views and
 * included sub-bindings, plus bindable variables whose setters a subclass implements. The subclass
 * resolves the views and passes them to the constructor in a fixed order, and the constructor
 * stores them and derives three more view references. Variable values live in two groups of
 * fields: the protected @Bindable ones, read by most getters, and a public lowercase set. Which
 * group holds a value therefore depends on what each setter in the subclass writes.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.common.ui.visit.teleradiology.TeleradiologyViewModel;
import androidx.databinding.Bindable;

public abstract class FragmentTeleradiologyDetailBinding extends ViewDataBinding {
    /**
     * None of the four length fields is written or read in this class, and no getter exists for
     * them; only the subclass's setters can give them meaning.
     */
    @Bindable
    protected int mInitDiagnosisLength;
    @Bindable
    protected int mDescriptionLength;
    @Bindable
    protected int mDiagnosisLength;
    @Bindable
    protected int mImageDescLength;
  public final android.view.View checkLayout;
  public final android.view.View actionButton;
  public final android.view.View submitButton;
    @Bindable
    protected boolean mCheck;

    @Bindable
    protected CharSequence mContent;

    @Bindable
    protected int mContentColor;

    @Bindable
    protected CharSequence mHint;

    @Bindable
    protected int mHintColor;

    @Bindable
    protected CharSequence mLabel;

    @Bindable
    protected CharSequence mSubtitle;

    @Bindable
    protected int mSubtitleColor;

    @Bindable
    protected CharSequence mSummary;

    @Bindable
    protected CharSequence mTitle;

    @Bindable
    protected int mTitleColor;

    /**
     * A public mviewModel field also exists below, and this class reads neither, so which one
     * holds the view model depends on setViewModel in the subclass.
     */
    @Bindable
    protected TeleradiologyViewModel mViewModel;


    // viewDataBinding
    @NonNull
    public final View divider;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CheckedTextView checkView;
    @NonNull
    public final EditText titleEdit;
    @NonNull
    public final EditText subtitleEdit;
    @NonNull
    public final EditText hintEdit;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final View bottomDivider;
    /**
     * The media slots come in five pairs, each an included LayoutTeleradiologyMediaBinding beside
     * a LayoutConsultationDetailMediaBinding, and each pair member is its own binding with its own
     * variables.
     */
    @NonNull
    public final LayoutTeleradiologyMediaBinding mediaLayoutOne;
    @NonNull
    public final LayoutConsultationDetailMediaBinding consultationMediaOne;
    @NonNull
    public final LayoutTeleradiologyMediaBinding mediaLayoutTwo;
    @NonNull
    public final LayoutConsultationDetailMediaBinding consultationMediaTwo;
    @NonNull
    public final LayoutTeleradiologyMediaBinding mediaLayoutThree;
    @NonNull
    public final LayoutConsultationDetailMediaBinding consultationMediaThree;
    @NonNull
    public final LayoutTeleradiologyMediaBinding mediaLayoutFour;
    @NonNull
    public final LayoutConsultationDetailMediaBinding consultationMediaFour;
    @NonNull
    public final LayoutTeleradiologyMediaBinding mediaLayoutFive;
    @NonNull
    public final LayoutConsultationDetailMediaBinding consultationMediaFive;
    @NonNull
    public final StdLayoutCommonFormItemBinding formItemOne;
    @NonNull
    public final LinearLayoutCompat formContainer;
    @NonNull
    public final StdLayoutCommonFormItemBinding formItemTwo;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final AppCompatTextView addressText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final AppCompatTextView reportText;
    @NonNull
    public final TextView idText;

    // variable values
    public int mtitleColor;
    public int msubtitleColor;
    public int mhintColor;
    public int mcontentColor;
    public TeleradiologyViewModel mviewModel;
    public CharSequence msubtitle;
    public CharSequence mhint;
    public CharSequence mcontent;
    public CharSequence msummary;
    public CharSequence mtitle;
    public CharSequence mlabel;
    public boolean mcheck;

    /**
     * Parameters must keep exactly this order, because the subclass passes views cast from its
     * bindings array by position; _localFieldCount sets how many observable slots ViewDataBinding
     * reserves.
     */
    public FragmentTeleradiologyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , ShapeableImageView avatarImage
        , Button cancelButton
        , Button confirmButton
        , ConstraintLayout contentLayout
        , CheckedTextView checkView
        , EditText titleEdit
        , EditText subtitleEdit
        , EditText hintEdit
        , EditText contentEdit
        , View bottomDivider
        , LayoutTeleradiologyMediaBinding mediaLayoutOne
        , LayoutConsultationDetailMediaBinding consultationMediaOne
        , LayoutTeleradiologyMediaBinding mediaLayoutTwo
        , LayoutConsultationDetailMediaBinding consultationMediaTwo
        , LayoutTeleradiologyMediaBinding mediaLayoutThree
        , LayoutConsultationDetailMediaBinding consultationMediaThree
        , LayoutTeleradiologyMediaBinding mediaLayoutFour
        , LayoutConsultationDetailMediaBinding consultationMediaFour
        , LayoutTeleradiologyMediaBinding mediaLayoutFive
        , LayoutConsultationDetailMediaBinding consultationMediaFive
        , StdLayoutCommonFormItemBinding formItemOne
        , LinearLayoutCompat formContainer
        , StdLayoutCommonFormItemBinding formItemTwo
        , NestedScrollView scrollView
        , TextView ageText
        , TextView dateText
        , TextView genderText
        , TextView nameText
        , TextView phoneText
        , TextView remarkText
        , AppCompatTextView addressText
        , TextView timeText
        , AppCompatTextView reportText
        , TextView idText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.checkView = checkView;
        this.titleEdit = titleEdit;
        this.subtitleEdit = subtitleEdit;
        this.hintEdit = hintEdit;
        this.contentEdit = contentEdit;
        this.bottomDivider = bottomDivider;
        this.mediaLayoutOne = mediaLayoutOne;
        this.consultationMediaOne = consultationMediaOne;
        this.mediaLayoutTwo = mediaLayoutTwo;
        this.consultationMediaTwo = consultationMediaTwo;
        this.mediaLayoutThree = mediaLayoutThree;
        this.consultationMediaThree = consultationMediaThree;
        this.mediaLayoutFour = mediaLayoutFour;
        this.consultationMediaFour = consultationMediaFour;
        this.mediaLayoutFive = mediaLayoutFive;
        this.consultationMediaFive = consultationMediaFive;
        this.formItemOne = formItemOne;
        this.formContainer = formContainer;
        this.formItemTwo = formItemTwo;
        this.scrollView = scrollView;
        this.ageText = ageText;
        this.dateText = dateText;
        this.genderText = genderText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.remarkText = remarkText;
        this.addressText = addressText;
        this.timeText = timeText;
        this.reportText = reportText;
        this.idText = idText;
        // findViewById searches the whole root tree and returns null when no view carries
        // check_layout, so users of checkLayout must allow for null.
        this.checkLayout = _root.findViewById(com.module.common.ui.R.id.check_layout);
        // the detail's assign button: the binding shows it while the request can be assigned (confirmButton)
        this.actionButton = confirmButton;
        // the detail's action button: the binding shows the request's action (apply, accept, submit report) on it
        this.submitButton = cancelButton;
  }

    public abstract void setTitleColor(int TitleColor);

    public abstract void setSubtitleColor(int SubtitleColor);

    public abstract void setHintColor(int HintColor);

    public abstract void setContentColor(int ContentColor);

    public CharSequence getSubtitle() {
        return mSubtitle;
    }

    public abstract void setSubtitle(@Nullable CharSequence Subtitle);

    public CharSequence getHint() {
        return mHint;
    }

    public abstract void setHint(@Nullable CharSequence Hint);

    public CharSequence getContent() {
        return mContent;
    }

    public abstract void setContent(@Nullable CharSequence Content);

    public CharSequence getSummary() {
        return mSummary;
    }

    public abstract void setSummary(@Nullable CharSequence Summary);

    public CharSequence getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable CharSequence Title);

    public abstract void setLabel(@Nullable CharSequence Label);

    public boolean getCheck() {
        return mcheck;
    }

    public abstract void setCheck(boolean Check);

    public boolean isCheck() {
        return mCheck;
    }

    public abstract void setViewModel(@Nullable TeleradiologyViewModel ViewModel);

  public abstract void setInitDiagnosisLength(int initDiagnosisLength);

  public abstract void setDescriptionLength(int descriptionLength);

  public abstract void setDiagnosisLength(int diagnosisLength);

  public abstract void setImageDescLength(int imageDescLength);
}
