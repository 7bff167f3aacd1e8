/*
 * Carries a course id, title and photo URL for follow-up management lists and can be passed
 * between components as a Parcelable. getLayoutId reads its argument as one of the two type
 * constants and picks a layout, while getDataId always binds the item as the course variable.
 */
package com.module.data.model.patient.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

public class ItemCourse implements BindingItem , Parcelable {

    /**
     * Row-type codes that callers pass as the position argument of getLayoutId.
     */
    public static final int TYPE_FOLLOWUP_MANAGEMENT_COURSE = 1;

    public static final int TYPE_ADD_FOLLOWUP_MANAGEMENT_COURSE = 2;

    private String courseId;

    private String courseTitle;

    private String coursePhotoUrl;

    public ItemCourse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the three strings in the order the Parcel constructor reads them back.
        dest.writeString(this.courseId);
        dest.writeString(this.courseTitle);
        dest.writeString(this.coursePhotoUrl);
    }

    /**
     * Must read in the same order writeToParcel writes, otherwise id, title and photo would land
     * in the wrong fields.
     */
    public ItemCourse(Parcel in) {
        this.courseId = in.readString();
        this.courseTitle = in.readString();
        this.coursePhotoUrl = in.readString();
    }

    public static final Creator<ItemCourse> CREATOR = new Creator<ItemCourse>() {
        @Override
        public ItemCourse createFromParcel(Parcel source) {
            return new ItemCourse(source);
        }

        @Override
        public ItemCourse[] newArray(int size) {
            return new ItemCourse[size];
        }
    };

    public String getCourseId() {
        return courseId;
    }

    public String getCoursePhotoUrl() {
        return coursePhotoUrl;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCoursePhotoUrl(String coursePhotoUrl) {
        this.coursePhotoUrl = coursePhotoUrl;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    @Override
    public int getDataId(int position) {
        return BR.course;
    }

    @Override
    public int getLayoutId(int position) {
        if (position == TYPE_FOLLOWUP_MANAGEMENT_COURSE) {
            return R.layout.item_followup_management_course;
        } else if (position == TYPE_ADD_FOLLOWUP_MANAGEMENT_COURSE) {
            return R.layout.item_add_followup_management_course;
        }

        // Any argument other than the two type codes falls through to 0 instead of a layout
        // resource.
        return 0;
    }
}
