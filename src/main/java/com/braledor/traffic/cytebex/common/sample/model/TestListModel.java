/*
 * Holds a list of items, each with a title and an integer type, plus a count of item types, all
 * read and written through plain getters and setters; it extends the base HTTP model with a list
 * of items as its type argument.
 */
package com.braledor.traffic.cytebex.common.sample.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.util.List;

public class TestListModel extends BaseHttpModel<List<TestListModel.Item>> {

    private List<Item> mDataList;
    private int typeCount;

    public List<Item> getDataList() {
        return mDataList;
    }

    public int getTypeCount() {
        return typeCount;
    }

    public void setDataList(List<Item> mDataList) {
        this.mDataList = mDataList;
    }

    public void setTypeCount(int typeCount) {
        this.typeCount = typeCount;
    }

    /**
     * Item is an inner, non-static class, so each instance needs an enclosing TestListModel to be
     * created.
     */
    public class Item {
        private String title;
        private int type;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
