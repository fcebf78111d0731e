/*
 * Model contract for the list screen: loadList takes the requesting ListFragment and reports its
 * result through a BaseHttpModel listener.
 */
package app.sample.list.network;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import app.sample.list.fragment.ListFragment;
import net.ellazo.ResponseListener;
import ui.mvp.base.PresenterModel;

public interface ListDataApi extends PresenterModel {
    void loadList(ListFragment fragment, ResponseListener<BaseHttpModel> dataCallback);
}
