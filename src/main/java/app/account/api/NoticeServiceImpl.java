/*
 * Fetches one page of announcements. page and pageSize go into a JSON body for
 * AnnouncementApi.getAnnouncementList, and the call, view and callback are handed to
 * ApiService.requestModelNoEvent.
 */
package app.account.api;

import com.braledor.traffic.cytebex.business.account.model.MainNoticesModel;

import app.account.api2.AnnouncementApi;
import app.util.JsonRequestBuilder;
import net.ellazo.ApiCallback;
import net.ellazo.ApiService;
import ui.mvp.base.PresenterModel;

/**
 * 公告服务
 */
public class NoticeServiceImpl implements PresenterModel {
    private AnnouncementApi announcementApi;

    public NoticeServiceImpl() {
        announcementApi = ApiService.create2(AnnouncementApi.class);
    }

    /**
     * view is an Object, so callers need not be an MvpView, and the paging numbers are sent
     * without any check.
     */
    public void getNotices(Object view, int page, int pageSize, ApiCallback<MainNoticesModel> dataCallback) {
        JsonRequestBuilder json = new JsonRequestBuilder()
                .putInt("page", page)
                .putInt("pageSize", pageSize);
        ApiService.requestModelNoEvent(view, announcementApi.getAnnouncementList(json.toRequestBody()), dataCallback);
    }
}
