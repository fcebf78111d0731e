/*
 * Holds an HTTP response whose payload is a list of ads, each with id, picture, position, type and
 * url strings. BaseHttpModel is typed with Data, so the payload is one Data object that wraps
 * adList, not the list itself. Data and the ad class are both Serializable, so either can be
 * written with Java serialization.
 */
package com.braledor.traffic.cytebex.business.account.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.io.Serializable;
import java.util.List;

public class AdListModel extends BaseHttpModel<AdListModel.Data> {

    public static class Data implements Serializable {

        /**
         * Starts as null; nothing here replaces it with an empty list, so code that iterates it
         * must check for null first.
         */
        private List<AdBean> adList;

        public List<AdBean> getAdList() {
            return adList;
        }

        public void setAdList(List<AdBean> adList) {
            this.adList = adList;
        }

        public static class AdBean implements Serializable {
            private String id;
            /**
             * Every field is a string, including position and type, so any comparison against them
             * is textual.
             */
            private String pic;
            private String position;
            private String type;
            private String url;

            public String getId() {
                return id;
            }

            public String getPic() {
                return pic;
            }

            public String getPosition() {
                return position;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public String toString() {
                // Produces text such as Data{id='7', pic='a.png', position='1', type='2',
                // url='null'}; a null field prints as 'null' inside the quotes.
                return "Data{" +
                        "id='" + id + '\'' +
                        ", pic='" + pic + '\'' +
                        ", position='" + position + '\'' +
                        ", type='" + type + '\'' +
                        ", url='" + url + '\'' +
                        '}';
            }
        }
    }
}
