/*
 * Converts lists of MediaEntry into URL strings or into OssMedia, WeightBodyPic and NutritionPic
 * models, one output element per entry, in the same order. Only the OssMedia conversion reads
 * MediaInfo; the others copy the URL alone.
 */
package app.media;

import android.os.Bundle;

import com.module.data.model.base.OssMedia;
import com.module.data.model.health_record.NutritionPic;
import com.module.entities.health_record.WeightBodyPic;

import java.util.ArrayList;
import java.util.List;

public abstract  class MediaMapper {

    public static List<String> toUrlList(List<MediaEntry> entries) {
        List<String> list = new ArrayList<>();
        // A null list throws on iteration; an empty list gives an empty result.
        for (MediaEntry e : entries) {
            list.add(e.getUrl());
        }
        return list;
    }

    public static List<OssMedia> toOssMediaList(List<MediaEntry> mediaList) {
        List<OssMedia> out = new ArrayList<>();
        for (MediaEntry e : mediaList) {
            OssMedia m = new OssMedia();
            m.setMediaUrl(e.getUrl());
            // Each entry needs its info set and a Bundle in extras; a null info or extras throws,
            // and another extras type fails the cast.
            MediaInfo info = e.getInfo();
            m.setMediaTitle(info.getTitle());
            Bundle extras = (Bundle) info.getExtras();
            // Missing Bundle keys leave the matching field null rather than failing.
            m.setMediaCategoryId(extras.getString("MEDIA_CATEGORY"));
            m.setMediaTypeId(extras.getString("MEDIA_TYPE"));
            m.setMediaId(extras.getString("MEDIA_ID"));
            m.setDescription(extras.getString("MEDIA_DESCRIPTION"));
            out.add(m);
        }
        return out;
    }


    public static List<WeightBodyPic> toWeightBodyPicList(List<MediaEntry> items) {
        List<WeightBodyPic> out = new ArrayList<>();

        for (MediaEntry e : items) {
            WeightBodyPic p = new WeightBodyPic();
            p.setUrl(e.getUrl());

            out.add(p);
        }
        return out;
    }

    public static List<NutritionPic> toNutritionPicList(List<MediaEntry> items) {
        List<NutritionPic> out = new ArrayList<>();

        for (MediaEntry e : items) {
            NutritionPic pic = new NutritionPic();
            pic.setUrl(e.getUrl());
            out.add(pic);
        }
        return out;
    }
}
