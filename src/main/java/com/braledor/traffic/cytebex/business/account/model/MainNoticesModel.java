/*
 * Holds a response whose payload is a page of announcements plus a total count. Each announcement
 * has an int id and type, a long createTime, and title, pic, url and extend strings, all with
 * getters and setters. total is stored apart from the list, and nothing here ties it to the list's
 * size.
 */
package com.braledor.traffic.cytebex.business.account.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.io.Serializable;
import java.util.List;

public class MainNoticesModel extends BaseHttpModel<MainNoticesModel.Data> {

    public static class Data implements Serializable {

        /**
         * Defaults to null, and total defaults to 0, when neither is filled.
         */
        private List<AnnouncementsBean> announcements;
        private int total;

        public List<AnnouncementsBean> getAnnouncements() {
            return announcements;
        }

        public int getTotal() {
            return total;
        }

        public void setAnnouncements(List<AnnouncementsBean> announcements) {
            this.announcements = announcements;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class AnnouncementsBean implements Serializable {

            /**
             * A long, unlike the int fields, so it can hold values beyond the int range.
             */
            private long createTime;
            private String extend;
            /**
             * id and type are ints here, while AdListModel keeps its id and type as strings.
             */
            private int id;
            private String pic;
            private String title;
            private int type;
            private String url;

            public long getCreateTime() {
                return createTime;
            }

            public String getExtend() {
                return extend;
            }

            public int getId() {
                return id;
            }

            public String getPic() {
                return pic;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setExtend(String extend) {
                this.extend = extend;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
