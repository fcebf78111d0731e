/*
 * Presenter behind several account screens: it requests the QR-code user certificate, news pages,
 * update info, ads, the discount, the user state and the city list through AccountApiImpl. It
 * reacts by writing UserCache, posting RxBus events, or calling methods on whichever view type is
 * attached. Most callbacks return early once the view is detached, and many branches act only when
 * attachedView is a particular activity or fragment. One Handler delays certificate requests by a
 * second, and certRequesting blocks overlapping requests until a callback clears it. userState and
 * stateRefreshed carry a hint from onUserStateChanged into the next loadUserState result, which
 * then resets them.
 */
package app.account.citycard;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.welmetix.qrcodesdk.QRCodeSDK;
import com.braledor.traffic.cytebex.business.account.activity.MainActivity;
import com.braledor.traffic.cytebex.business.account.activity.SettingActivity;
import com.braledor.traffic.cytebex.business.account.fragment.MainFragment;
import com.braledor.traffic.cytebex.business.account.fragment.QrFragment;
import com.braledor.traffic.cytebex.business.account.model.AdListModel;
import com.braledor.traffic.cytebex.business.account.model.CertificationModel;
import com.braledor.traffic.cytebex.business.account.model.CityListModel;
import com.braledor.traffic.cytebex.business.account.model.DiscountModel;
import com.braledor.traffic.cytebex.business.account.model.MainNewsModel;
import com.braledor.traffic.cytebex.business.account.model.MeituanAdModel;
import com.braledor.traffic.cytebex.business.account.model.UpdateModel;
import com.braledor.traffic.cytebex.business.account.model.UserStateModel;
import com.braledor.traffic.cytebex.common.base.activity.BaseActivity;
import com.braledor.traffic.cytebex.common.base.dialog.CommonDialog;
import com.braledor.traffic.cytebex.common.base.dialog.UpDateVerDialog;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;
import com.braledor.traffic.cytebex.global.update.UpdateService;

import app.account.api.AccountApiImpl;
import app.account.dialog.CityPickerDialog;
import app.common2.RxBusProvider;
import sdk.crypto.util.StringTriple;
import app.ui.fragment.NewsListFragment;
import app.util.DialogFactory;
import app.util.LogUtils;
import app.util.ToastHelper;
import app.util2.UserCache;
import net.ellazo.ApiCallback;
import ui.mvp.base.BasePresenter;
import ui.mvp.base.MvpView;

import java.util.ArrayList;
import java.util.List;

/**
 * The view type is the generic MvpView, so every screen-specific call is made only after an
 * instanceof check on attachedView.
 */
public class MainPresenter extends BasePresenter<MvpView, AccountApiImpl> {

    /**
     * Paging cursor for loadNews: it starts at "0" for the first request and is replaced by the
     * recTime of each non-null response, so the next call continues from there.
     */
    private String newsChannel ="0";

    private CommonDialog commonDialog;
    private UpDateVerDialog upDateVerDialog;
    /**
     * Cached city list; once loadCityList has filled it, later calls reuse it instead of
     * requesting it again.
     */
    private List<CityListModel.Data> cities = new ArrayList<>();
    /**
     * True from the moment startCertification schedules a request until that request's success or
     * failure callback runs; while true, further startCertification calls are ignored.
     */
    private boolean certRequesting = false;

    // 用户状态缓存变量
    private String userState = "-1";
    /**
     * Set by onUserStateChanged to whether the offline QR count went past the limit, then read and
     * cleared by the next successful loadUserState.
     */
    private boolean stateRefreshed = false;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the presenter; detachView empties it and sets it to null.
     */
    private Handler handler = new Handler();


    public MainPresenter() {
        model = new AccountApiImpl();
    }

    /**
     * Requests a new certificate after a one-second delay and, if the SDK accepts it, posts
     * create_qrcode_change_notify.
     */
    public void refreshCertification() {
        startCertification(true);
    }

    /**
     * Same request without the QR notification; the certificate and its expiry are still saved
     * when the write succeeds.
     */
    public void refreshCertificationSilently() {
        startCertification(false);
    }

    private void requestCertification(boolean isShowQr) {
        // A new key set is generated for each request: its token goes to the server, and its
        // merchant and app ids are later passed to writeUserCert together with the returned
        // certificate.
        StringTriple stringTriple = QRCodeSDK.generateKey();
        LogUtils.logDebug("用户公钥",stringTriple.getToken());
        model.getCertification(stringTriple.getToken(), attachedView, new ApiCallback<CertificationModel>() {
            @Override
            public void onSuccess(CertificationModel model) {
                // Cleared before the attached check, so a detached view does not leave later
                // certificate requests blocked.
                certRequesting = false;
                if (!isAttached()) {
                    return;
                }
                CertificationModel.Data data = model.getData();
                String cert = data.getCer();
                // Hands the server's key certificate, certificate and the two version numbers to
                // the SDK; ret is false when the SDK rejects them, which the else branch below
                // handles.
                Boolean ret = QRCodeSDK.writeUserCert(data.getKeyCer(), cert, String.valueOf(data.getKeyVersion()), String.valueOf(data.getQRVersion()), stringTriple.getMerchantId(), stringTriple.getAppId());
                long expireTime = QRCodeSDK.getCertExpireTime();
                // An expiry of zero or less skips the clock check and goes straight to the ret
                // test.
                if (expireTime > 0) {
                    Log.e("ExpireTime:", "CertExpireTime:" + QRCodeSDK.getCertExpireTime());
                    long currentTime = System.currentTimeMillis() / 1000;
                    // Remaining lifetime in seconds, because the clock is divided down from
                    // milliseconds; for example an expiry of 1,003,000 at a clock of 1,000,000
                    // gives 3,000, under the 3600 limit.
                    long currentExpTime = QRCodeSDK.getCertExpireTime() - currentTime;

                    Log.e("ExpireTime:", "currentExpTime:" + QRCodeSDK.getCertExpireTime());
                    if (!UserCache.isCertUsable()) {
                        // When the cached certificate is not usable and the new one has less than
                        // 3600 seconds left, the device clock is taken to be wrong and no expiry is
                        // saved, even if the write succeeded.
                        if (currentExpTime < 3600) {
                            attachedView.showToast("您的手机时间不准确，请调整系统时间");
                            RxBusProvider.getBus().post("currentCertDuration", "证书过期");
                            return;
                        }
                    }
                }
                // Both cached expiry values are set to the SDK's expiry time, and only after a
                // successful write.
                if (ret) {
                    UserCache.saveCurrentCertDuration(QRCodeSDK.getCertExpireTime());
                    UserCache.saveCertRealExpireTime(QRCodeSDK.getCertExpireTime());

                    if (isShowQr) {
                        String userState = UserCache.getUserState();
                        // The event carries the cached user state as its payload.
                        RxBusProvider.getBus().post("create_qrcode_change_notify", userState);
                    }
                } else {
                    // On a rejected write the SDK's last error message is shown, and the same
                    // expired-certificate event as the clock check is posted.
                    attachedView.showToast(QRCodeSDK.getLastErrMsg());
                    RxBusProvider.getBus().post("currentCertDuration", "证书过期");
                }
            }

            @Override
            public void onFailure(BaseHttpModel model) {
                // On failure only the guard is reset; no message is shown and no event is posted.
                certRequesting = false;
            }
        });
    }

    private void startCertification(boolean isShowQr) {
        LogUtils.logDebug("requestCertification","aaa");
        // 防止重复请求证书
        if (certRequesting) {
            return;
        }
        // Set before scheduling, so a second call that arrives during the one-second delay is
        // dropped as well.
        certRequesting = true;
        // Runs on the presenter's handler, so detachView's removeCallbacksAndMessages cancels a
        // request still waiting out its delay.
        handler.postDelayed(() -> {
            requestCertification(isShowQr);
        }, 1000); // 1s
    }



    //信息
    public void loadNews(String imei,String op) {
        AccountApiImpl accountApi = model;
        accountApi.getMainNews(attachedView,
                "YOUR_NEWS_APP_ID",
                "YOUR_NEWS_APP_KEY",
                "YOUR_NEWS_SPOT_ID",
                imei,
                op,
                "4747",
                newsChannel,
                new ApiCallback<MainNewsModel>() {
                    @Override
                    public void onSuccess(MainNewsModel data) {
                        if (!isAttached()) {
                            return;
                        }

                        // A null response and an empty list both show the no-more-data toast, but
                        // only a non-null response moves the cursor.
                        if (data == null) {
                            ToastHelper.showShortToast("没有更多数据了");
                            return;
                        }
                        // Updated before the list is checked, so an empty page still advances the
                        // cursor.
                        newsChannel = data.getRecTime();


                        List<MainNewsModel.ListNewsBean> newsModels = data.getListNews();
                        if (newsModels == null || newsModels.size() == 0) {
                            ToastHelper.showShortToast("没有更多数据了");
                        } else {
                            // News reaches only a NewsListFragment; other views get nothing, even
                            // though the cursor has moved.
                            if (attachedView instanceof NewsListFragment) {
                                ((NewsListFragment)attachedView).addNews(newsModels);
                            }
                        }

                    }

                    @Override
                    public void onFailure(BaseHttpModel m) {
                        if (!isAttached()) {
                            return;
                        }
                        ToastHelper.showShortToast("加载数据失败");
                    }
                });
    }


    public void loadUpdate() {
        // The version sent comes from this literal, not from the package: "v2.36" loses its first
        // character and splits on the dot into "2" and "36", which are sent as the two version
        // parts.
        String versionName = "v2.36";
        String versionNames[] = versionName.substring(1).split("\\.");

        model.getUpdate(attachedView, versionNames[0], versionNames[1], new ApiCallback<UpdateModel>() {
            @Override
            public void onSuccess(UpdateModel model) {
                if (!isAttached()) {
                    return;
                }

                UpdateModel.Data data = model.getData();
                // A null data object is handled inside handleUpdate, which then shows the
                // no-update message.
                handleUpdate(data);
            }

            @Override
            public void onFailure(BaseHttpModel m) {
            }
        });


    }

    @Override
    public void detachView() {
        super.detachView();
        if (handler != null) {
            // Dropping every pending message cancels a certificate request still inside its delay;
            // the handler is then set to null.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }


    private void handleUpdate(final UpdateModel.Data data) {
        if (data == null) {
            showMessageDialog("暂无更新版本");
            return;
        }

        final String url = data.getUrl();
        try {
            PackageManager manager = attachedView.getContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(attachedView.getContext().getPackageName(), 0);
            String versionName = info.versionName;
            String newVersionName = data.getVersionName();

            // A plain equality test on versionName: any difference from the offered version opens
            // the update dialog, not only a higher number.
            if (!versionName.equals(newVersionName)) {
                showUpdateDialog(url, data);
            } else {
                showMessageDialog("暂无更新版本");
            }

        } catch (Exception e) {
            // A failed package lookup, or any other exception here, is only printed, and no dialog
            // appears.
            e.printStackTrace();
        }

    }

    private void showMessageDialog(String msg) {
        // On MainActivity the message dialog is not shown at all; any other attached view must be
        // a BaseActivity for the cast below.
        if (attachedView instanceof MainActivity) {
            return;
        }

        DialogFactory.newCancelableDialog((BaseActivity) attachedView, false,
                msg, new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onConfirm(CommonDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    private void showUpdateDialog(final String downloadUrl, final UpdateModel.Data data) {
        UpDateVerDialog updateDialog = DialogFactory.newUpdateVersionDialog((BaseActivity) attachedView, data,
                new UpDateVerDialog.OnUpdateActionListener() {

                    @Override
                    public void onCancel(UpDateVerDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    public void onConfirm(UpDateVerDialog dialog) {
                        // Without a context neither the intent nor the service start is possible,
                        // so confirming does nothing.
                        if (dialog.getContext() == null) {
                            return;
                        }
                        // UpdateService receives the download URL and the offered version name as
                        // extras; the dialog switches to its progress display before the service
                        // is started.
                        Intent intent = new Intent(dialog.getContext(), UpdateService.class);
                        intent.putExtra("downloadUrl", downloadUrl);
                        intent.putExtra("updateVersionName", data.getVersionName());
                        dialog.showDownloadProgress();
                        dialog.getContext().startService(intent);
                    }

                    @Override
                    public void onInstall(UpDateVerDialog dialog) {
                        // Install is handled only for MainActivity; on other views the install
                        // action does nothing.
                        if (attachedView instanceof MainActivity) {
                            ((MainActivity) attachedView).installUpdate();
                        }
                    }
                });
        // The main activity binds the update service to the dialog itself; other screens post it on the bus.
        if (attachedView instanceof MainActivity) {
            ((MainActivity) attachedView).bindUpdateService(updateDialog);
        } else {
            RxBusProvider.getBus().post("update_dialog", updateDialog);
        }
    }



    public void loadMeituanAd() {
        AccountApiImpl accountApi = model;
        accountApi.getMeituanAd(attachedView, new ApiCallback<MeituanAdModel>() {

            @Override
            public void onSuccess(MeituanAdModel data) {
                if (!isAttached()) {
                    return;
                }

                // The server's data value is passed to MainFragment.openUrl; other view types
                // ignore the response.
                if (attachedView instanceof MainFragment) {
                    ((MainFragment) attachedView).openUrl(data.getData());
                }
            }

            @Override
            public void onFailure(BaseHttpModel m) {
                if (!isAttached()) {
                    return;
                }
                ToastHelper.showShortToast("加载美团链接失败");
            }
        });

    }

    public void loadUnionPayDiscount() {
        model.getDiscount(attachedView, new ApiCallback<DiscountModel>() {
            @Override
            public void onSuccess(DiscountModel data) {
                System.out.println("requestUnionPayDiscountInfo onSuccess");
                // There is no attached check here, so the card id and discount description are
                // cached even after the view has gone.
                UserCache.saveDiscountInfo(data.getData().getYktId(), data.getData().getDiscountDescript());
            }

            @Override
            public void onFailure(BaseHttpModel m) {
                System.out.println("requestUnionPayDiscountInfo onFailed");
            }
        });
    }

    public void loadUserState() {
        // getView() is used for the request, while the results still go to attachedView after the
        // attached check.
        model.getUserState(getView(), new ApiCallback<UserStateModel>() {
            @Override
            public void onSuccess(UserStateModel data) {
                if (!isAttached())
                    return;
                UserStateModel.Data stateDate = data.getData();
                final String state = stateDate.getState();  // 新状态
                UserCache.getUserState();

                // Each successful refresh stores the new offline QR limit and resets the used
                // count to 0, so needsCertRefresh starts counting again from here.
                UserCache.saveOfflineQrLimit(stateDate.getOfflineQrLimit());
                UserCache.saveOfflineQrCount(0);
                // State, balance and city are all replaced in the cache before any UI decision,
                // and user_state_change_notify is posted with the new state.
                UserCache.saveUserState(state);
                UserCache.saveBalance(stateDate.getBalance());
                RxBusProvider.getBus().post("user_state_change_notify", state);

                // A missing default city clears both cached city fields rather than keeping the
                // old ones.
                if (stateDate.getDefCity() != null) {
                    UserCache.saveCityCode(stateDate.getDefCity().getCityCode());
                    UserCache.saveCityName(stateDate.getDefCity().getCityName());
                } else {
                    UserCache.saveCityCode(null);
                    UserCache.saveCityName(null);
                }

                // State "1" with no usable certificate, and state "6", both post
                // citizen_state_change_notify, with "qrcodesuccess" for a QrFragment and "success"
                // for any other view.
                if (TextUtils.equals("1", state)) {

                    if (!UserCache.isCertUsable()) {
                        LogUtils.logDebug("requestUserState","TextUtils.equals(\"1\", state)");
                        if (attachedView instanceof QrFragment) {
                            RxBusProvider.getBus().post("citizen_state_change_notify","qrcodesuccess");

                        }else {
                            RxBusProvider.getBus().post("citizen_state_change_notify","success");
                        }

                    } else {
                        if (attachedView instanceof QrFragment) {
                            // If onUserStateChanged recorded state "1" with stateRefreshed false,
                            // this result does not request a QR code; otherwise a usable
                            // certificate leads straight to requestQrCode.
                            if (userState.equals("1") && !stateRefreshed) {
                                userState = "-1";
                                stateRefreshed = false;
                            } else {
                                ((QrFragment) attachedView).requestQrCode();
                            }
                        }
                    }
                } else {
                    if (TextUtils.equals("6",state)){    // 6状态显示
                        LogUtils.logDebug("requestUserState","TextUtils.equals(\"6\", state)");
                        if (attachedView instanceof QrFragment) {
                            RxBusProvider.getBus().post("citizen_state_change_notify","qrcodesuccess");
                        }else {
                            RxBusProvider.getBus().post("citizen_state_change_notify","success");
                        }
                    }else {
                        // Any other state is shown as certificate status, but only on a
                        // QrFragment.
                        if (attachedView instanceof QrFragment) {
                            ((QrFragment) attachedView).showCertStatus(state);
                        }
                    }

                }


                // 更新主界面的用户状态
                if (attachedView instanceof MainActivity) {
                    ((MainActivity) attachedView).handleCitizenState(state);
                    LogUtils.logDebug("requestUserState","handlerUserState");
                }

                // 重置缓存变量
                userState = "-1";
                stateRefreshed = false;
            }

            @Override
            public void onFailure(BaseHttpModel m) {

            }
        });
    }

    // 当用户状态变化时更新缓存
    public void onUserStateChanged(String state) {
        // Recorded before the request starts, so its success callback sees both hints; the refresh
        // test uses the offline counts cached before that response resets them.
        userState = state;
        // 判断是否需要刷新证书
        boolean needRefresh = needsCertRefresh();
        stateRefreshed = needRefresh;

        // 刷新用户信息
        loadUserState();
    }

    // 判断证书是否需要刷新
    public boolean needsCertRefresh() {
        int userCount = UserCache.getOfflineQrLimit();
        int requestCount = UserCache.getOfflineQrCount();
        // Strictly greater: with a limit of 5, a count of 5 returns false and a count of 6 returns
        // true.
        return requestCount > userCount;
    }


    public void loadCityList() {
        // The picker appears only on a SettingActivity; other views load or reuse the list without
        // showing a dialog.
        SettingActivity activity = attachedView instanceof SettingActivity ? (SettingActivity) attachedView : null;
        if (!cities.isEmpty()) {
            showCityPicker(activity);
            return;
        }

        // Called with an empty message before the request; both callbacks call hideLoading if the
        // view is still attached, while the cached path above skips both steps.
        getView().showMessage("");
        model.getCityList(getView(), new ApiCallback<CityListModel>() {
            @Override
            public void onSuccess(CityListModel data) {
                if (!isAttached()) {
                    return;
                }
                getView().hideLoading();
                cities = data.getData();
                // The view type is checked again when the response arrives instead of reusing the
                // earlier local.
                showCityPicker(attachedView instanceof SettingActivity ? (SettingActivity) attachedView : null);
            }

            @Override
            public void onFailure(BaseHttpModel m) {
                if (!isAttached()) {
                    return;
                }
                getView().hideLoading();
            }
        });
    }

    private void showCityPicker(SettingActivity activity) {
        if (activity == null) {
            return;
        }
        List<String> displayValues = new ArrayList<>();
        // Display names keep the same order as cities, so the picker's selected index maps
        // straight back into cities in switchCity.
        for (int i = 0; i < cities.size(); ++i) {
            CityListModel.Data cityData = cities.get(i);
            displayValues.add(cityData.getCityName());
        }
        DialogFactory.newCityPickerDialog(activity,
                displayValues, new CityPickerDialog.CityPickerListener() {
                    @Override
                    public void onConfirm(CityPickerDialog dialog) {
                        switchCity(activity, dialog);
                    }

                    @Override
                    public void onCancel(CityPickerDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    private void switchCity(SettingActivity activity, final CityPickerDialog dialog) {
        int index = dialog.getSelectedIndex();
        // Only the upper bound is checked; an index at or past the list size returns without
        // changing anything or closing the dialog.
        if (cities.size() <= index) return;

        getView().showMessage("");

        // The label and the cache are updated before the server call, so they keep the new city
        // even if getCityDetail fails; the dialog is closed only on success.
        activity.cityText.setText(cities.get(index).getCityName());
        String cityCode = cities.get(index).getCityCode();
        UserCache.saveCityName(activity.cityText.getText().toString());
        UserCache.saveCityCode(cityCode);

        model.getCityDetail(cityCode, getView(), new ApiCallback<BaseHttpModel>() {
            @Override
            public void onSuccess(BaseHttpModel data) {
                if (!isAttached()) {
                    return;
                }
                getView().hideLoading();
                dialog.dismiss();
                ToastHelper.showShortToast("更换城市成功");
            }

            @Override
            public void onFailure(BaseHttpModel m) {
                if (!isAttached()) {
                    return;
                }
                getView().hideLoading();
            }
        });
    }

    public void loadBannerAds() {
        AccountApiImpl accountApi = (AccountApiImpl) model;
        accountApi.getAdList(attachedView, new ApiCallback<AdListModel>() {

            @Override
            public void onSuccess(AdListModel data) {
                if (!isAttached()) {
                    return;
                }

                AdListModel.Data bannerAds = data.getData();
                // Ads reach only a MainFragment; on failure the toast adds the server's message.
                if (attachedView instanceof MainFragment) {
                    ((MainFragment) attachedView).setAds(bannerAds);
                }
            }

            @Override
            public void onFailure(BaseHttpModel m) {
                if (!isAttached()) {
                    return;
                }
                ToastHelper.showShortToast("加载banner失败，错误：" + m.getMsg());
            }
        });

    }

}
