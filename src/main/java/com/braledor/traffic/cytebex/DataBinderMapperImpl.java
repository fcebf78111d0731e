/*
 * Supplies the data binding runtime with this module's lookup tables and chains to two dependency
 * mappers. Its own layout and tag tables are empty, so every layout lookup here yields 0 and
 * getDataBinder returns null. Real bindings are left to the mappers from collectDependencies, and
 * only the shared "_all" variable name is registered here.
 */
package com.braledor.traffic.cytebex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder mapper class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below; the data binding runtime consults them
        // as well as this one.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new xuqk.github.zlibrary.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binding variable ids mapped to their names.
     */
    public static class IdNameMap {
        /**
         * Only id 0 is named, so convertBrIdToString returns null for every other id, since
         * SparseArray.get yields null for absent keys.
         */
        public static final SparseArray<String> idNames = new SparseArray<>(1);

        static {
            idNames.put(0, "_all");
        }

        private IdNameMap() {
        }
    }

    /**
     * Layout tags mapped to their layout ids.
     */
    public static class TagIdMap {
        /**
         * Empty, so getLayoutId falls through to 0 for every non-null tag.
         */
        public static final HashMap<String, Integer> tagIds = new HashMap<>(0);

        private TagIdMap() {
        }
    }



    private static final SparseIntArray layoutIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public String convertBrIdToString(int id) {
        return IdNameMap.idNames.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // layoutIds holds nothing, so get returns its default 0 and the tag check below is
        // skipped; the method returns null for any layoutId.
        final int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty input returns null before views[0] is read, which would otherwise throw.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing
        // NullPointerException.
        final Integer tmpVal = TagIdMap.tagIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
}
