/*
 * Pages through notices for a NoticeListFragment. Type 0 restarts at page 1, while any other type
 * asks for the next page of ten, and results are appended to the fragment. loadedCount holds the
 * size of the last non-empty page and decides whether load-more may run, and a failed load-more
 * steps pageIndex back.
 */
package app.account.citycard;

import com.braledor.traffic.cytebex.business.account.model.MainNoticesModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import app.account.api.NoticeServiceImpl;
import app.ui.fragment.NoticeListFragment;
import app.util.ToastHelper;
import net.ellazo.ApiCallback;
import ui.mvp.base.BasePresenter;

import java.util.List;

public class NoticePresenter extends BasePresenter<NoticeListFragment, NoticeServiceImpl> {

    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Starts at 0, so a load-more before any successful load returns at once.
     */
    private int loadedCount = 0;

    public NoticePresenter() {
        model = new NoticeServiceImpl();
    }

    /**
     * @param type 0 刷新  1 加载
     */
    public void loadNotices(final int type) {
        if (type == 0) {
            pageIndex = 1;
        } else {
            // Loading more goes on only when the last page came back full, taken to mean more to
            // come.
            if (loadedCount != pageSize) {
                // With pageSize 10, a last page of 7 stops further load-more, while a page of 10
                // lets pageIndex go from 1 to 2.
                return;
            }
            pageIndex++;
        }
        NoticeServiceImpl accountApi = (NoticeServiceImpl) model;
        accountApi.getNotices(attachedView, pageIndex, pageSize, new ApiCallback<MainNoticesModel>() {
            @Override
            public void onSuccess(MainNoticesModel data) {
                if (!isAttached()) {
                    return;
                }
                // Null or empty results show the toast and the empty view but leave loadedCount
                // and pageIndex unchanged.
                if (data == null || data.getData() == null) {
                    ToastHelper.showShortToast("没有更多数据了");
                    attachedView.updateEmptyView();
                    return;
                }

                List<MainNoticesModel.Data.AnnouncementsBean> notices = data.getData().getAnnouncements();
                if (notices == null || notices.size() == 0) {
                    ToastHelper.showShortToast("没有更多数据了");
                    attachedView.updateEmptyView();
                } else {
                    // A full page means more may follow, so the next page is requested on load more.
                    loadedCount = notices.size();
                    attachedView.addNotices(notices);
                }
            }

            @Override
            public void onFailure(BaseHttpModel m) {
                // Rolled back before the attached check, so the next load-more asks for the same
                // page again, even when the view has gone.
                if (type != 0) {
                    pageIndex--;
                }
                if (!isAttached()) {
                    return;
                }
                ToastHelper.showShortToast("加载数据失败");
                attachedView.updateEmptyView();
            }
        });

    }

}
