/*
 * Data holder that Gson fills from the news response by matching JSON keys to field names, so
 * renaming a field such as author_name breaks its mapping. It has only getters. Any key missing
 * from the response leaves its field null.
 */
package predictor.calendar.ui.east_ad.service.entity;

import java.util.List;

/**
 * The news list the news server answers: one DataBean per article (title, author, link and up to
 * three thumbnails).
 */
public class EastDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String author_name;
        private String url;
        private String thumbnail_pic_s;
        private String thumbnail_pic_s2;
        private String thumbnail_pic_s3;

        public String getTitle() {
            return title;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public String getUrl() {
            return url;
        }

        public String getThumbnail_pic_s() {
            return thumbnail_pic_s;
        }

        public String getThumbnail_pic_s2() {
            return thumbnail_pic_s2;
        }

        public String getThumbnail_pic_s3() {
            return thumbnail_pic_s3;
        }
    }
}
