/*
 * Fetches the H5 link through the device model's getStatus call and hands the returned string to
 * the fragment to load as a page.
 */
package app.device.presenter2;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.device.fragment.CampusFragment;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import app.device.presenter.DevicePresenter;
import ui.mvp.base.BasePresenter;
import net.ellazo.ApiCallback;

public class H5UrlPresenter extends BasePresenter<CampusFragment, DevicePresenter> {

    // 构造的时候就需要实例化 对表层数据的处理模型
    public H5UrlPresenter() {
        model = new DevicePresenter();
    }

    public void loadH5Url() {
        attachedView.setRequestCode(R.string.is_loading_now);
        model.getStatus(attachedView, new ApiCallback<BaseHttpModel<String>>() {
            @Override
            public void onFailure(BaseHttpModel model) {
                // A response can arrive after the fragment has detached, so both callbacks check
                // isAttached before touching the view; a failure only hides loading and shows no
                // message.
                if (!isAttached()) return;
                attachedView.hideLoading();
            }

            @Override
            public void onSuccess(BaseHttpModel<String> model) {
                if (!isAttached()) return;
                attachedView.loadH5Page(model.getData());
                attachedView.hideLoading();

            }
        });

    }
}
