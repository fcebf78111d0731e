/*
 * Presenter for ListFragment that builds a fixed 22-item sample list locally and hands it to the
 * fragment's showList. Constructing it installs a ListDataApiImpl as its model. loadData itself
 * makes no request and calls back synchronously.
 */
package app.sample.list.item;

import com.braledor.traffic.cytebex.common.sample.model.TestListModel;

import java.util.ArrayList;
import java.util.List;

import app.sample.list.fragment.ListFragment;
import app.sample.list.network.ListDataApiImpl;
import ui.mvp.base.BasePresenter;

public class ListPresenter extends BasePresenter<ListFragment, ListDataApiImpl> {

    public ListPresenter(){
        model = new ListDataApiImpl();
    }

    public void loadData(){

        TestListModel model = new TestListModel();
        List<TestListModel.Item> list = new ArrayList<>();
        for (int i = 0; i < 22; i++) {
            TestListModel.Item item = new TestListModel().new Item();
            // Four headers (type 0) sit at positions 0, 3, 8 and 17; the other 18 positions are
            // content rows (type 1).
            if (i == 0 || i == 3 || i == 8 || i == 17) {
                item.setTitle("heard");
                item.setType(0);
            } else {
                item.setTitle("content");
                item.setType(1);
            }
            list.add(item);
        }
        model.setDataList(list);
        //根据需求设置模板总类数量，必须大于等于数据类型
        model.setTypeCount(2);
        // Requires attachedView to be non-null; ListFragment triggers this from initViews.
        attachedView.showList(model);
    }

}
