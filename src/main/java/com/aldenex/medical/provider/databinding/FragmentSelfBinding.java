/*
 * Declares the binding for a screen that shows a Provider. It holds references to the layout's
 * views, passed to the constructor in a fixed parameter order, plus bindable state: the provider,
 * contact strings and many show and active flags. Every setter is abstract, so storing values and
 * updating views happens in a subclass. The two getters here only return what was last stored. Two
 * views, feedbackLayout and qrCodeLayout, are not passed in but looked up by id from the root.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.customview.CustomCircleImage;
import com.module.customview.std.KeyValueLayout;
import com.module.entities.provider.Provider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSelfBinding extends ViewDataBinding {
    /**
     * Typed as Object, unlike every other bindable field, so its meaning rests entirely on the
     * subclass setter.
     */
    @Bindable
    protected Object mFavorable;
    /**
     * A boxed Boolean, so unlike the primitive flags around it this one can be null, and any code
     * that unboxes it must handle that.
     */
    @Bindable
    protected Boolean mShowOnline;
    @Bindable
    protected boolean mHasUnread;
    @Bindable
    protected boolean mShowSummary;
    @Bindable
    protected boolean mShowSchedule;
    @Bindable
    protected boolean mShowService;
    @Bindable
    protected boolean mShowRating;
    @Bindable
    protected boolean mShowPatientReport;
    @Bindable
    protected boolean mShowGroupReport;
  public final android.view.View feedbackLayout;
  public final android.view.View qrCodeLayout;
    /**
     * Kept apart from mEmail and mPhone below; setEmail and setPhone are abstract, so which pair
     * holds the value is up to the subclass.
     */
    @Bindable
    protected String Email;

    @Bindable
    protected String Phone;

    @Bindable
    protected boolean mFirstItemActive;

    @Bindable
    protected boolean mHospitalActive;

    @Bindable
    protected boolean mSecondItemActive;

    @Bindable
    protected boolean mShowConstraintLayout;

    @Bindable
    protected boolean mShowFirstButton;

    @Bindable
    protected boolean mShowRelativeLayout;

    @Bindable
    protected boolean mShowSecondButton;

    @Bindable
    protected boolean mShowUnread;

    @Bindable
    protected boolean mThirdItemActive;


    /**
     * The views from here to divider are final and assigned once in the constructor, in the same
     * order as its parameters.
     */
    @NonNull
    public final KeyValueLayout addressLayout;

    @NonNull
    public final KeyValueLayout birthdayLayout;

    @NonNull
    public final KeyValueLayout emailLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final KeyValueLayout genderLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CustomCircleImage avatarImage;

    @NonNull
    public final KeyValueLayout hospitalLayout;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final LinearLayout thirdContainer;

    @NonNull
    public final KeyValueLayout idLayout;

    @NonNull
    public final KeyValueLayout nameLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final KeyValueLayout phoneLayout;

    @NonNull
    public final KeyValueLayout ratingLayout;

    @NonNull
    public final RecyclerView surveyRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final RelativeLayout loadingLayout;

    @NonNull
    public final KeyValueLayout specialtyLayout;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final KeyValueLayout workLayout;

    @NonNull
    public final KeyValueLayout extraInfoLayout;

    @NonNull
    public final View divider;

    /**
     * Public, unlike the protected bindable fields above, so callers can read them directly;
     * writing one directly skips its abstract setter.
     */
    @Bindable
    public boolean mEditable;

    @Bindable
    public boolean mEnabled;

    @Bindable
    public boolean mExpanded;

    @Bindable
    public boolean mVerified;

    @Bindable
    public boolean mOnline;

    @Bindable
    public boolean mCertified;

    @Bindable
    public boolean mLoading;

    @Bindable
    public boolean mSelected;

    @Bindable
    public boolean mFavorite;

    /**
     * Returned as is by getProvider, and null until a value is stored.
     */
    @Bindable
    public Provider mProvider;

    @Bindable
    public boolean mVisible;

    @Bindable
    public String mEmail;

    @Bindable
    public String mPhone;


    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size the observers the
     * subclass can register; the view arguments are stored without checks.
     */
    public FragmentSelfBinding(Object _bindingComponent, View _root, int _localFieldCount, KeyValueLayout addressLayout, KeyValueLayout birthdayLayout, KeyValueLayout emailLayout, ConstraintLayout contentLayout, TextView countText, KeyValueLayout genderLayout, TextView titleText, CustomCircleImage avatarImage, KeyValueLayout hospitalLayout, LinearLayout infoContainer, LinearLayout secondContainer, LinearLayout thirdContainer, KeyValueLayout idLayout, KeyValueLayout nameLayout, TextView priceText, TextView descText, KeyValueLayout phoneLayout, KeyValueLayout ratingLayout, RecyclerView surveyRecycler, SmartRefreshLayout refreshLayout, RelativeLayout emptyLayout, RelativeLayout loadingLayout, KeyValueLayout specialtyLayout, Space spacer, TextView infoText, TextView subtitleText, TextView statusText, KeyValueLayout workLayout, KeyValueLayout extraInfoLayout, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.birthdayLayout = birthdayLayout;
        this.emailLayout = emailLayout;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.genderLayout = genderLayout;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.hospitalLayout = hospitalLayout;
        this.infoContainer = infoContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.idLayout = idLayout;
        this.nameLayout = nameLayout;
        this.priceText = priceText;
        this.descText = descText;
        this.phoneLayout = phoneLayout;
        this.ratingLayout = ratingLayout;
        this.surveyRecycler = surveyRecycler;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.specialtyLayout = specialtyLayout;
        this.spacer = spacer;
        this.infoText = infoText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.workLayout = workLayout;
        this.extraInfoLayout = extraInfoLayout;
        this.divider = divider;
        // Uses this package's R class, and the lookup searches the whole view tree under _root.
        this.feedbackLayout = _root.findViewById(com.aldenex.medical.provider.R.id.feedback_layout);
        this.qrCodeLayout = _root.findViewById(com.aldenex.medical.provider.R.id.qr_code_layout);
  }

    /**
     * Setters from here on have no body; storing into the matching field and refreshing views
     * happens in the subclass.
     */
    public abstract void setEditable(boolean editable);

    public abstract void setEnabled(boolean enabled);

    public abstract void setExpanded(boolean expanded);

    /**
     * Reads mVerified with no lock, so it returns only what a setter last wrote.
     */
    public boolean isVerified() {
        return mVerified;
    }

    public abstract void setVerified(boolean verified);

    public abstract void setOnline(boolean online);

    public abstract void setCertified(boolean certified);

    public abstract void setLoading(boolean loading);

    public abstract void setSelected(boolean selected);

    public abstract void setFavorite(boolean favorite);

    /**
     * No null check: returns null when no provider has been stored.
     */
    public com.module.entities.provider.Provider getProvider() {
        return mProvider;
    }

    public abstract void setProvider(com.module.entities.provider.Provider provider);

    public abstract void setVisible(boolean visible);

    public abstract void setEmail(String email);

    public abstract void setPhone(String phone);

    /**
     * These setters cover the show and active flags declared near the top. Each takes a primitive,
     * so none of these flags can be set to null.
     */
    public abstract void setShowUnread(boolean showUnread);
    public abstract void setShowFirstButton(boolean showFirstButton);
    public abstract void setShowSecondButton(boolean showSecondButton);
    public abstract void setHospitalActive(boolean hospitalActive);
    public abstract void setSecondItemActive(boolean secondItemActive);
    public abstract void setFirstItemActive(boolean firstItemActive);
    public abstract void setThirdItemActive(boolean thirdItemActive);
    public abstract void setShowConstraintLayout(boolean showConstraintLayout);
    public abstract void setShowRelativeLayout(boolean showRelativeLayout);

  public abstract void setFavorable(Object favorable);

  /**
   * Takes a boxed Boolean, matching mShowOnline, so null is a valid argument here.
   */
  public abstract void setShowOnline(Boolean showOnline);

  public abstract void setHasUnread(boolean hasUnread);

  public abstract void setShowSummary(boolean showSummary);

  public abstract void setShowSchedule(boolean showSchedule);

  public abstract void setShowService(boolean showService);

  public abstract void setShowRating(boolean showRating);

  public abstract void setShowPatientReport(boolean showPatientReport);

  /**
   * A concrete subclass must implement every abstract setter in this class before it can be
   * instantiated.
   */
  public abstract void setShowGroupReport(boolean showGroupReport);
}
