/*
 * Displays a ride QR code that is built on the device from the current coordinates. The code is
 * refreshed by a one-minute timer, by taps, on resume and by bus events. Each refresh checks the
 * cached user state and certificate. When both allow it, the presenter is updated and a bitmap is
 * built on an io thread and shown on the main thread. Otherwise the presenter reloads the state
 * and a status icon with hint text replaces the code. A permission callback or a location listener
 * writes the coordinates, and they are read when the code content is built. A spinning refresh
 * icon marks loading.
 */
package com.braledor.traffic.cytebex.business.account.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welmetix.qrcodesdk.QRCodeSDK;
import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.activity.MainActivity;
import com.braledor.traffic.cytebex.business.message.activity.RidingRecordActivity;
import com.braledor.traffic.cytebex.business.pay.activity.PaySelectEmptyActivity;
import com.braledor.traffic.cytebex.common.base.activity.BaseActivity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import sdk.crypto.util.ByteUtil;
import app.ui.base.BaseMvpFragment;
import app.util3.PermissionRequester;
import app.account.citycard.MainPresenter;
import app.common.AppContext;
import app.util.LogUtils;
import app.util2.UserCache;
import app.common2.RxBusProvider;
import app.common2.util.NetworkUtils;
import app.util.ScreenUtils;
import app.transit.client.core.navigation.Navigator;
import app.qrcode.render.image.builder.QrCodeBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * QR code fragment.
 * * 二维码
 */
public class QrFragment extends BaseMvpFragment<MainPresenter> {

  /**
   * ButterKnife fills these from the layout returned by getLayoutId, so they can only be used
   * after the views are bound.
   */
  @BindView(R.id.ll_qr_layout)
  public LinearLayout mQrLayout;
  @BindView(R.id.iv_qr_code)
  public ImageView mQrCode;
  @BindView(R.id.iv_refresh_icon)
  public ImageView mRefreshIcon;
  @BindView(R.id.tv_phone)
  public TextView mPhone;
  @BindView(R.id.tv_hint_text)
  public TextView mHintText;
  @BindView(R.id.tv_refresh_text)
  public TextView mRefreshText;
  @BindView(R.id.ll_refresh)
  public LinearLayout mRefresh;
  @BindView(R.id.iv_menu)
  public ImageView mMenu;

  /**
   * Both start at 0.0 and are overwritten by the last known fix or by LocationChangeListener.
   * buildQrContent reads whatever is stored at build time, so a code built before any fix encodes
   * zeros.
   */
  private double latitude;
  private double longitude;
  private ObjectAnimator rotateAnimator;
  private LocationManager locationManager;
  private LocationChangeListener locationListener;

  private PopupWindow morePopupWindow;
  // 1分钟刷新一次
  private final int refreshIntervalMs = 1000 * 60 * 1;
  private Handler refreshHandler = new Handler();
  /**
   * The runnable reposts itself before doing any work, so the cycle keeps going while the fragment
   * is detached and only the refresh itself is skipped. Calls to removeCallbacks in onStop,
   * onResume, the tap handler and releaseResources are what stop or restart it.
   */
  private Runnable refreshRunnable = new Runnable() {
    @Override
    public void run() {
      refreshHandler.postDelayed(this, refreshIntervalMs);
      if (getActivity() != null) {
        refreshCertState();
      }
    }
  };

  /**
   * The class is static and holds only a weak reference, so the LocationManager, which keeps
   * registered listeners, does not keep a destroyed fragment alive. Updates that arrive after the
   * fragment has been collected are ignored.
   */
  public static class LocationChangeListener implements LocationListener {

    private WeakReference<QrFragment> fragmentRef;

    public LocationChangeListener(QrFragment fragment) {
      fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void onLocationChanged(Location location) {
      QrFragment fragment = fragmentRef.get();
      if (fragment != null) {
        fragment.latitude = location.getLatitude();
        fragment.longitude = location.getLongitude();
      }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_scan_qr;
  }

  @Override
  public void initViews(View contentView, Bundle savedInstanceState) {
    initRotateAnimator();
    startLocationUpdates();
    startLoading();
    refreshHandler.postDelayed(refreshRunnable, refreshIntervalMs);
  }

  @Override
  public MainPresenter createPresenter() {
    return new MainPresenter();
  }

  /**
   * The cast requires the host activity to be a BaseActivity. When PermissionRequester returns
   * null, nothing is requested and the coordinates keep their current values.
   */
  private void requestLocationPermission(String localMethod) {
    Observable<Boolean> request = PermissionRequester
        .checkPermissions((BaseActivity) getActivity(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    if (request != null) {
      request.subscribe(aBoolean -> onLocationPermissionResult(localMethod, aBoolean));
    }
  }

  private void initRotateAnimator() {
    // The icon makes one full turn every 700 ms at a constant rate and repeats until stopLoading
    // ends it.
    rotateAnimator = ObjectAnimator.ofFloat(mRefreshIcon, "rotation", 0f, 360f);
    rotateAnimator.setDuration(700);
    rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
    rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
    rotateAnimator.setInterpolator(new LinearInterpolator());
  }

  public void requestQrCode() {
    // When the presenter reports that the certificate needs refreshing, no bitmap is built and the
    // no-network status is shown instead.
    if (presenter.needsCertRefresh()) {
      showStatus(R.drawable.chengchema_wuwangluo,R.string.no_internet_hint,R.string.handle_it);
      return;
    }
    // The bitmap is built on a background scheduler and shown on the main thread. A build error
    // is logged and the loading state ends.
    Observable.create(this::emitQrCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showQrCode, throwable -> {
          LogUtils.logDebug("requestQrCode", String.valueOf(throwable.getMessage()));
          if (getActivity() != null) {
            stopLoading();
          }
        });
  }

  /**
   * Runs on the io scheduler. A non-empty content string becomes a bitmap with the launcher icon
   * as its logo and is emitted once. A null or empty string emits nothing and reports the SDK's
   * last error message instead.
   */
  private void emitQrCode(ObservableEmitter<Bitmap> emitter) throws Exception {
    String qrContent = buildQrContent();
    Bitmap logo = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_launcher);
    if (qrContent != null && !qrContent.isEmpty()) {
      Bitmap bitmap = new QrCodeBuilder.Builder(getContext())
          .setContent(qrContent)
          .setLogo(logo)
          .build()
          .create();
      emitter.onNext(bitmap);
    } else {
      showMessage(QRCodeSDK.getLastErrMsg());
    }
  }

  /**
   * Each coordinate is multiplied by 100000, cut at the decimal point and zero-padded to eight
   * digits. For example, latitude 30.5 gives 3050000, written "03050000", and longitude 120.25
   * gives "12025000". Together they make the 16-character string "0305000012025000", which is
   * passed to ByteUtil.hexToBytes. The SDK also receives the product code, an expiredTime of 180
   * and fixed values for its remaining arguments.
   */
  public String buildQrContent() {
    String productNo = "BS";
    BigDecimal latitudeDecimal = new BigDecimal(latitude * 100000);
    BigDecimal longitudeDecimal = new BigDecimal(longitude * 100000);
    String latitudeStr = String.format(Locale.ENGLISH, "%08d", Integer.valueOf(String.valueOf(latitudeDecimal).split("\\.")[0]));
    String longitudeStr = String.format(Locale.ENGLISH, "%08d", Integer.valueOf(String.valueOf(longitudeDecimal).split("\\.")[0]));
    String locationInfo = latitudeStr + longitudeStr;
    StringBuffer stringBuffer = new StringBuffer();
    for (int i = 0; i < 36; i++) {
      stringBuffer.append("0");
    }
    String terminalOnlineState = stringBuffer.toString();
    int expiredTime = 180;
    return QRCodeSDK.generateQRCode(productNo, expiredTime, ByteUtil.hexToBytes(locationInfo), -1, null, 0, "");
  }

  @OnClick({R.id.iv_menu, R.id.iv_qr_code, R.id.ll_refresh, R.id.tv_phone})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_menu:
        showMorePopup();
        break;
      case R.id.iv_qr_code:
      case R.id.ll_refresh:
        refreshHandler.removeCallbacks(refreshRunnable);
        refreshHandler.postDelayed(refreshRunnable, refreshIntervalMs);
        if (NetworkUtils.isConnected(getContext())
            || (!TextUtils.equals("1", UserCache.getUserState()))
            || !UserCache.isCertUsable()) {
          handleCertAction(view);
        } else {
          requestQrCode();
        }
        break;
      case R.id.tv_phone:
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0123456789"));
        startActivity(intent);
        break;
    }
  }

  public void handleCertAction(View v) {
    // Dispatches on the cached state. "1" reloads the state with the spinner running. "3" opens
    // the riding record screen. "6" posts "qrcodesuccess" on the tag that updateCer listens to.
    // "0" and "2" open payment selection, and "4" opens the dialer. Any other value does nothing.
    switch (UserCache.getUserState()) {
      case "1":
        startLoading();
        presenter.loadUserState();
        break;
      case "3":
        RidingRecordActivity.launch(v.getContext());
        break;
      case "6":
        RxBusProvider.getBus().post("citizen_state_change_notify","qrcodesuccess");
        break;
      case "0":
      case "2":
        PaySelectEmptyActivity.start(v.getContext());
        break;
      case "4":
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0123456789"));
        v.getContext().startActivity(intent);
        break;
    }
  }

  @Subscribe(
      thread = EventThread.MAIN_THREAD,
      tags = {
          @Tag("userState")
      }
  )
  public void upDateUserState(String state) {
    // Only this exact message re-runs the normal state check. Any other string shows the
    // bind-payment status and asks the presenter to reload the state.
    if (state.equals("取消成功")) {
      refreshCertState();
    } else {
      showStatus(R.drawable.chengchema_weibangka,R.string.bind_pay_first,R.string.handle_it);
      presenter.loadUserState();
    }
  }

  @Subscribe(
      thread = EventThread.MAIN_THREAD,
      tags = {
          @Tag("citizen_state_change_notify")
      }
  )
  public void updateCer(String state) {
    // "qrcodesuccess" comes from this screen's own state check and shows the code once the
    // certificate is written; "success" from elsewhere only refreshes the certificate.
    if (state.equals("qrcodesuccess")) {
      presenter.refreshCertification();
    } else {
      presenter.refreshCertificationSilently();
    }
  }

  // 同步用户公民码状态
  @Subscribe(
      thread = EventThread.MAIN_THREAD,
      tags = {
          @Tag("receiveServerMsg")
      }
  )
  public void receiveTransMsg(Object state) {
    // Events that arrive before the presenter exists are dropped.
    if (presenter == null) {
      return;
    }
    presenter.loadUserState();
  }

  @Subscribe(
      thread = EventThread.MAIN_THREAD,
      tags = {
          @Tag("currentCertDuration")
      }
  )
  public void clearQrCode(String response) {
    // The response text is not read: any event on this tag replaces the code with the device-time
    // error status.
    showStatus(R.drawable.chengchema_wuwangluo, R.string.error_device_time, R.string.handle_it);
  }

  @Subscribe(
      thread = EventThread.MAIN_THREAD,
      tags = {
          @Tag("create_qrcode_change_notify")
      }
  )
  public void createQrCodeState(String response) {
    // stopLoading runs first in every branch. For "6", the presenter is told the state is now "1"
    // before the code is built. Any code other than "1" or "6" is shown through showCertStatus.
    stopLoading();
    if (TextUtils.equals("1", response)) {
      requestQrCode();
    } else if (TextUtils.equals("6", response)) {
      presenter.onUserStateChanged("1");
      requestQrCode();
    }else{
      showCertStatus(response);
    }
  }

  /**
   * While loading, the code image and the refresh area are disabled so taps cannot start
   * overlapping requests. stopLoading is the only call that enables them again.
   */
  public void startLoading() {
    setRefreshEnabled(false);
    rotateAnimator.start();
  }

  public void stopLoading() {
    // Returns early before initRotateAnimator has run and after releaseResources has cleared the
    // animator, so late callbacks do not touch it.
    if (rotateAnimator == null) {
      return;
    }
    setRefreshEnabled(true);
    rotateAnimator.end();
  }

  @SuppressLint("MissingPermission")
  private void startLocationUpdates() {
    locationListener = new LocationChangeListener(this);
    String localMethod;
    locationManager = (LocationManager) AppContext.getAppContext().getSystemService(Context.LOCATION_SERVICE);
    if (locationManager == null) {
      return;
    }
    List<String> providers = locationManager.getProviders(true);
    if (providers.contains(LocationManager.GPS_PROVIDER)) {
      localMethod = LocationManager.GPS_PROVIDER;
    } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
      localMethod = LocationManager.NETWORK_PROVIDER;
    } else {
      return;
    }
    if (getActivity() == null) {
      return;
    }
    requestLocationPermission(localMethod);
  }

  private void onLocationPermissionResult(String localMethod, Boolean aBoolean) throws Exception {
    // With permission granted, the last known fix is used if there is one. Only otherwise does it
    // register for updates with zero minimum time and distance. A denied permission leaves the
    // coordinates unchanged.
    if (aBoolean) {
      Location location = locationManager.getLastKnownLocation(localMethod);
      if (location != null) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
      } else {
        locationManager.requestLocationUpdates(localMethod, 0, 0, locationListener);
      }
    }
  }

  private void setRefreshEnabled(boolean isFinishRefresh) {
    mRefresh.setEnabled(isFinishRefresh);
    mQrCode.setEnabled(isFinishRefresh);
  }

  private void showQrCode(Bitmap bitmap) {
    // This check guards against a bitmap arriving after the fragment has left its activity. Each
    // code that is shown adds one to the cached offline QR count.
    if (bitmap != null && getActivity() != null) {
      mQrCode.setImageBitmap(bitmap);
      mRefreshText.setText(R.string.click_refresh);
      mHintText.setText(R.string.qrcode_hint);
      UserCache.saveOfflineQrCount(UserCache.getOfflineQrCount() + 1);
      stopLoading();
    }
  }

  public void showCertStatus(String response) {
    LogUtils.logDebug("requestCertification","ccc");
    // States without a case here, "1" among them, leave the current image and the loading state as
    // they are.
    switch (response){
      case "0":
        showStatus(R.drawable.chengchema_weibangka,R.string.bind_pay_first,R.string.handle_it);
        break;
      case "2":
        showStatus(R.drawable.chengchema_limit_today,R.string.limit_today_hint,R.string.handle_it);
        break;
      case "3":
        showStatus(R.drawable.chengchema_yiqianfei,R.string.grey_list_hint,R.string.handle_it);
        break;
      case "4":
        showStatus(R.drawable.chengchema_yiqianfei,R.string.black_list_hint,R.string.handle_it);
        break;
      case "6":
        showStatus(R.drawable.chengchema_wuwangluo,R.string.no_internet_hint,R.string.handle_it);
        break;
    }
  }

  /**
   * Every status display ends loading, so any path that shows a status also re-enables taps.
   */
  private void showStatus(int icon, int hint, int refresh) {
    mQrCode.setImageResource(icon);
    mRefreshText.setText(refresh);
    mHintText.setText(hint);
    stopLoading();
  }

  private void showMorePopup() {
    if (!isAdded()||getActivity() == null) {
      return;
    }
    // The popup is inflated and wired once, on first use, and then reused. It is 175 dp wide.
    // Focus, outside touch and a background drawable let a touch outside it close it.
    if (morePopupWindow == null) {
      View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_qr_more, null, false);
      int width = (int) ScreenUtils.dpToPx(175.0f, Objects.requireNonNull(getContext()));
      morePopupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT);

      View.OnClickListener clickListener = this::onPopupItemClicked;
      contentView.findViewById(R.id.ll_riding_record).setOnClickListener(clickListener);
      contentView.findViewById(R.id.ll_add_shortcut).setOnClickListener(clickListener);
      contentView.findViewById(R.id.ll_contact_service).setOnClickListener(clickListener);
      morePopupWindow.setOutsideTouchable(true);
      morePopupWindow.setFocusable(true);
      morePopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }
    // Shown below the menu icon, shifted 140.5 dp to the left and 10 dp up.
    morePopupWindow.showAsDropDown(mMenu, -(int) ScreenUtils.dpToPx(140.5f, Objects.requireNonNull(getContext())), -(int) ScreenUtils.dpToPx(10, getContext()));
  }

  private void onPopupItemClicked(View v) {
    switch (v.getId()) {
      case R.id.ll_add_shortcut:
        Navigator.start(getContext(), MainActivity.class, "乘车二维码", R.mipmap.ic_launcher);
        break;
      case R.id.ll_riding_record:
        RidingRecordActivity.launch(getContext());
        break;
      case R.id.ll_contact_service:
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0123456789"));
        startActivity(intent);
        break;
    }
    // Every item, including adding the shortcut, closes the popup after its action runs.
    morePopupWindow.dismiss();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    releaseResources();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Removing the callback before posting keeps exactly one refresh queued, however often the
    // fragment resumes. The immediate refreshCertState then updates the screen without waiting a
    // minute.
    refreshHandler.removeCallbacks(refreshRunnable);
    refreshHandler.postDelayed(refreshRunnable, refreshIntervalMs);
    refreshCertState();
  }

  @Override
  public void onStop() {
    super.onStop();
    // The timer stays stopped while the fragment is not visible, and onResume starts it again.
    refreshHandler.removeCallbacks(refreshRunnable);
  }

  /**
   * Each block is skipped when its field is already null, so a second call does nothing. The
   * listener is unregistered before its reference is dropped.
   */
  private void releaseResources() {
    if (rotateAnimator != null) {
      rotateAnimator.end();
      rotateAnimator.cancel();
      rotateAnimator = null;
    }
    if (locationManager != null) {
      locationManager.removeUpdates(locationListener);
      locationListener = null;
      locationManager = null;
    }
    if (refreshHandler != null) {
      refreshHandler.removeCallbacks(refreshRunnable);
      refreshHandler = null;
      refreshRunnable = null;
    }
  }

  private void refreshCertState() {
    String state = UserCache.getUserState();
    // A code is built only when the cached state is "1" and the certificate is usable, and the
    // presenter is told before the build starts. Otherwise a fresh state is requested and the
    // status for the cached one is shown. For state "1" with an unusable certificate, this leaves
    // the screen unchanged.
    if (TextUtils.equals("1", state)
       && UserCache.isCertUsable()) {
      presenter.onUserStateChanged(state);
      requestQrCode();
    } else {
      presenter.loadUserState();
      showCertStatus(state);
    }
  }
}
