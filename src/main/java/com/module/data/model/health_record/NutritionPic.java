/*
 * Holds a picture reference, a media id and a URL, that can be passed between Android components
 * as a Parcelable. writeToParcel writes the id and then the URL, and the Parcel constructor reads
 * them back in that same order, so the two must change together. CREATOR is the hook the platform
 * uses to rebuild single instances and arrays.
 */
package com.module.data.model.health_record;

import android.os.Parcel;
import android.os.Parcelable;

public class NutritionPic implements Parcelable
{
    private String visitMediaXID;
    private String url;


    @Override
    public String toString()
    {
        return "NutritionPic{" +
                "visitMediaXID='" + visitMediaXID + '\'' +
                ", url='" + url + '\'' +
                '}';
    }


    @Override
    public int describeContents()
    {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order must match the reads in NutritionPic(Parcel); swapping them would
        // deliver the URL as the id on the receiving side.
        dest.writeString(this.visitMediaXID);
        dest.writeString(this.url);
    }


    public String getUrl()
    {
        return url;
    }


    public String getVisitMediaXID()
    {
        return visitMediaXID;
    }


    public void setUrl(String url)
    {
        this.url = url;
    }


    public void setVisitMediaXID(String visitMediaXID)
    {
        this.visitMediaXID = visitMediaXID;
    }


    /**
     * Reads in exactly the order writeToParcel wrote; either value may come back null if null was
     * written.
     */
    public NutritionPic(Parcel in)
    {
        this.visitMediaXID = in.readString();
        this.url = in.readString();
    }


    public NutritionPic()
    {
    }


    /**
     * Parcelable requires this public static CREATOR field; without it the platform cannot rebuild
     * the class from a parcel.
     */
    public static final Parcelable.Creator<NutritionPic> CREATOR = new Parcelable.Creator<NutritionPic>()
    {
        @Override
        public NutritionPic createFromParcel(Parcel source)
        {
            return new NutritionPic(source);
        }


        @Override
        public NutritionPic[] newArray(int size)
        {
            return new NutritionPic[size];
        }
    };
}
