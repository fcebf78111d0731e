/*
 * Describes a news feed response whose fields sit directly on the model rather than in a typed
 * payload. The feed has a status, a rec_time string, a field t, two untyped lists and a list of
 * news items. Each item carries strings, two image lists and an ExtBean with two int flags.
 * getImgStyle turns an item's image count into a style value of 0 or 1.
 */
package com.braledor.traffic.cytebex.business.account.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.io.Serializable;
import java.util.List;

/**
 * BaseHttpModel is used as a raw type with no type argument, so its generic payload is unchecked
 * here.
 */
public class MainNewsModel extends BaseHttpModel {

    private int status;
    private String rec_time;
    private String t;
    /**
     * These two lists have untyped elements, so callers must cast whatever they read from them.
     */
    private List<?> slides_news;
    private List<?> top_news;
    private List<ListNewsBean> list_news;

    public List<ListNewsBean> getListNews() {
        return list_news;
    }

    public String getRecTime() {
        return rec_time;
    }

    public List<?> getSlidesNews() {
        return slides_news;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Exposes the field t under the name getTitle; the field is private, so reads go through this
     * getter.
     */
    public String getTitle() {
        return t;
    }

    public List<?> getTopNews() {
        return top_news;
    }

    public static class ListNewsBean implements Serializable {

        private String cata;
        private String i;
        private String s;
        private String tm;
        private ExtBean ext;
        private String tt;
        private String url;
        private List<String> img;
        private List<String> mid_img;

        public String getCata() {
            return cata;
        }

        public ExtBean getExt() {
            return ext;
        }

        /**
         * Exposes the field i under the name getNewsId.
         */
        public String getNewsId() {
            return i;
        }

        public List<String> getImg() {
            return img;
        }

        public List<String> getMidImg() {
            return mid_img;
        }

        public String getSource() {
            return s;
        }

        public String getTm() {
            return tm;
        }

        public String getTt() {
            return tt;
        }

        /**
         * Returns 1 when the item has one or two images, otherwise 0.
         */
        public int getImgStyle() {
            // A null list is treated like an empty one, and both yield 0.
            if (img == null) {
                return 0;
            }
            // Traced by count: 0 gives 0, 1 or 2 give 1, and 3 or more, such as 3 or 9, give 0
            // again.
            int size = img.size();
            if (size == 0) {
                return 0;
            } else if (size < 3) {
                return 1;
            } else {
                return 0;
            }
        }

        public String getUrl() {
            return url;
        }

        public static class ExtBean implements Serializable {

            /**
             * Stored as ints, not booleans, so the getters return the raw number and callers
             * decide what counts as set.
             */
            private int is_ad;
            private int is_clk;

            public int getIsAd() {
                return is_ad;
            }

            public int getIsClk() {
                return is_clk;
            }
        }
    }
}
