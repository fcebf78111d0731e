/*
 * Main screen with three tabs (home, QR transport, mine) held in a pager, plus handling for
 * citizen card state codes and in-app updates. selectTab keeps the pager page, tab colours and
 * icons, screen brightness and status bar style in step; tab taps and the "to_qrfragment" bus
 * event both go through it. The "update_dialog" bus event hands over a dialog and binds
 * UpdateService, whose download callbacks are relayed to that dialog on the UI thread. onCreate
 * sets up SDKs, builds the pager, asks for permissions and starts the presenter's loads before
 * choosing a tab.
 */
package com.braledor.traffic.cytebex.business.account.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.fragment.MainFragment;
import com.braledor.traffic.cytebex.business.account.fragment.MineFragment;
import com.braledor.traffic.cytebex.business.account.fragment.QrFragment;
import com.braledor.traffic.cytebex.business.message.activity.RidingRecordActivity;
import com.braledor.traffic.cytebex.business.pay.activity.PaySelectEmptyActivity;
import com.braledor.traffic.cytebex.common.base.activity.BaseActivity;
import com.braledor.traffic.cytebex.common.base.dialog.CommonDialog;
import com.braledor.traffic.cytebex.common.base.dialog.UpDateVerDialog;
import com.braledor.traffic.cytebex.global.update.UpdateService;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.account.citycard.MainPresenter;
import app.common.AppContext;
import app.util.DialogFactory;
import app.util.FormatUtils;
import app.util.ToastHelper;
import app.util2.NotificationHelper;
import app.util3.PermissionRequester;

import app.common2.RxBusProvider;

import java.util.ArrayList;
import java.util.List;

import com.braledor.traffic.cytebex.common.base.view.CommonViewPager;

/**
 * description: 程序主界面, MVP, 处理 与业务相关的逻辑
 */
public class MainActivity extends BaseActivity<MainPresenter>
    implements UpdateService.OnDownloadListener {
  /**
   * Tab indices equal the positions in fragments, so they double as pager page numbers and as the
   * index getMainFragment reads.
   */
  private static final int TAB_HOME = 0;
  private static final int TAB_TRANSPORT = 1;
  private static final int TAB_MINE = 2;

  /**
   * Passed as a whole to PermissionRequester from requestPermissions.
   */
  private String[] requiredPermissions =
      new String[] {
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
      };

  @BindView(R.id.tab_main)
  public TextView mMainTab;

  @BindView(R.id.tab_mine)
  public TextView mMineTab;

  @BindView(R.id.tab_trans)
  public TextView mTransTab;

  @BindView(R.id.main_pager_new)
  public CommonViewPager mMainPager;

  /**
   * Filled once by initPager in the order home, QR, mine; the pager adapter reads it through
   * getFragments.
   */
  private List<Fragment> fragments = new ArrayList<>(3);

  /**
   * Set from the "SHORT_CUT" boolean extra; when true, onCreate switches to the transport tab
   * after the home tab.
   */
  private boolean openedFromShortcut = false;

  /**
   * Static accessor that the anonymous pager adapter uses to reach the list.
   */
  public static List getFragments(MainActivity instance) {
    return instance.fragments;
  }

  // 启动版本更新时的SERVICE 相关
  private UpdateService updateService;
  /**
   * Created lazily on the first bindUpdateService call and reused; onDestroy unbinds only if it
   * exists.
   */
  private ServiceConnection updateServiceConnection;
  /**
   * Last dialog passed to bindUpdateService; the download callbacks do nothing while it is null.
   */
  private UpDateVerDialog updateDialog;

  public static UpdateService getUpdateService(MainActivity instance) {
    return instance.updateService;
  }

  /**
   * Returns the value it stored, so the service connection can set it and keep using it.
   */
  public static UpdateService setUpdateService(MainActivity instance, UpdateService newVal) {
    instance.updateService = newVal;
    return newVal;
  }

  /** 获取tab的小图标 */
  private Drawable loadTabIcon(int res) {
    Drawable drawable = FormatUtils.getDrawable2(res);
    // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized to its
    // minimum width and height.
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    return drawable;
  }

  /** 初始化ViewPager的Adapter */
  private void initPager() {
    fragments.add(new MainFragment());
    fragments.add(new QrFragment());
    fragments.add(new MineFragment());
    // 设置缓存数量
    mMainPager.setOffscreenPageLimit(fragments.size());
    mMainPager.setScrollEnabled(false);
    mMainPager.setAdapter(
        new FragmentPagerAdapter(getSupportFragmentManager()) {
          @Override
          public Fragment getItem(int position) {
            // Position is a TAB_ index; the adapter builds nothing itself, so fragments must be
            // filled before setAdapter.
            return (Fragment) getFragments(MainActivity.this).get(position);
          }

          @Override
          public int getCount() {
            return getFragments(MainActivity.this).size();
          }
        });
  }

  private void dismissUpdateDialog() {
    // Called after a failed download; the dialog switches to its error state.
    updateDialog.showDownloadError();
  }

  private void closeUpdateDialog() {
    updateDialog.showDownloadSuccess();
  }

  private void setUpdateProgress(int progress) {
    updateDialog.updateProgress(progress);
  }

  private void selectTab(int index) {
    // The page changes first, then each case restyles all three tabs so exactly one uses
    // colorPrimary and its selected icon.
    mMainPager.setCurrentItem(index);
    switch (index) {
      case TAB_HOME:
        styleTab(mMainTab, R.color.colorPrimary, R.mipmap.tab_home_selected);
        styleTab(mTransTab, R.color.color_8E8E93, R.mipmap.tab_bus_normal);
        styleTab(mMineTab, R.color.color_8E8E93, R.mipmap.tab_mine_normal);
        // Any value other than BRIGHTNESS_OVERRIDE_FULL also makes setScreenBrightness clear
        // FLAG_SECURE.
        setScreenBrightness(2048.0F);
        setStatusBarDark(this, false);
        break;
      case TAB_TRANSPORT:
        styleTab(mMainTab, R.color.color_8E8E93, R.mipmap.tab_home_normal);
        styleTab(mTransTab, R.color.colorPrimary, R.mipmap.tab_bus_selected);
        styleTab(mMineTab, R.color.color_8E8E93, R.mipmap.tab_mine_normal);
        // Only the transport tab gets full brightness, which setScreenBrightness pairs with
        // FLAG_SECURE, keeping the QR page out of screenshots and screen recordings.
        setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
        setStatusBarDark(this, true);
        break;
      case TAB_MINE:
        styleTab(mMainTab, R.color.color_8E8E93, R.mipmap.tab_home_normal);
        styleTab(mTransTab, R.color.color_8E8E93, R.mipmap.tab_bus_normal);
        styleTab(mMineTab, R.color.colorPrimary, R.mipmap.tab_mine_selected);
        setScreenBrightness(2048.0F);
        setStatusBarDark(this, false);
        break;
      // An index outside 0 to 2 still reaches setCurrentItem above but changes no styling.
      default:
        break;
    }
  }

  /**
   * 检查丁运行时所需权限，并创建通知渠道
   *
   * <p>6.0以上，需要动态检查权限
   */
  @RequiresApi(api = Build.VERSION_CODES.KITKAT)
  private void requestPermissions() {
    PermissionRequester.requestPermissions(this, requiredPermissions);
    // The notification channel is created right after the permission request, whatever the user
    // answers.
    NotificationHelper.createChannel();
  }

  private void styleTab(TextView tab, int colorRes, int drawableRes) {
    tab.setTextColor(FormatUtils.getColor2(colorRes));
    tab.setCompoundDrawables(null, loadTabIcon(drawableRes), null, null);
  }

  public MainFragment getMainFragment() {
    // The cast holds because initPager puts a MainFragment at index TAB_HOME; before initPager
    // runs the list is empty and get throws IndexOutOfBoundsException.
    return (MainFragment) fragments.get(TAB_HOME);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  public MainPresenter createPresenter() {
    return new MainPresenter();
  }

  /**
   * 对市民卡状态进行处理
   *
   * @param cardStatus 市民卡状态码
   */
  public void handleCitizenState(String cardStatus) {
    // Switching on a null String throws NullPointerException; codes other than "0", "2", "3" and
    // "6" are ignored.
    switch (cardStatus) {
      case "0":
        // 未绑定支付方式
        DialogFactory.newGrayCancelDialog(
            MainActivity.this,
            R.string.bind_pay_first,
            new CommonDialog.OnDialogActionListener() {
              @Override
              public void onCancel(CommonDialog dialog) {
                dialog.dismissDialog();
              }

              @Override
              public void onConfirm(CommonDialog dialog) {
                dialog.dismissDialog();
                PaySelectEmptyActivity.start(dialog.getContext());
              }
            });
        break;
      case "2":
        ToastHelper.showShortToastRes(R.string.limit_today_hint);
        break;
      case "3":
        // Here cancel does nothing and confirm dismisses and opens the riding record screen.
        DialogFactory.newCommonDialogForActivity(
            MainActivity.this,
            R.string.grey_list_hint,
            new CommonDialog.OnDialogActionListener() {
              @Override
              public void onCancel(CommonDialog dialog) {}

              @Override
              public void onConfirm(CommonDialog dialog) {
                dialog.dismissDialog();
                RidingRecordActivity.launch(dialog.getContext());
              }
            });
        break;
      case "6":
        // No UI here; the "citizen_state_change_notify" bus event with "success" lets other
        // subscribers react.
        RxBusProvider.getBus().post("citizen_state_change_notify", "success");
        break;

      default:
        break;
    }
  }

  public void installUpdate() {
    // updateService is set only once the service connection reports connected, so an earlier call
    // does nothing.
    if (updateService != null) {
      updateService.installApk();
    }
  }

  @Override
  @RequiresApi(api = Build.VERSION_CODES.O)
  public void onCreate(Bundle savedInstanceState) {
    // Third-party SDK setup and status bar styling happen before super.onCreate.
    AppContext.initThirdPartySdk();
    setStatusBarColor(this, R.color.transparent);
    setStatusBarDark(this, false);
    super.onCreate(savedInstanceState);
    initPager();
    requestPermissions();
    // Both presenter loads start on every create, before any tab is selected.
    presenter.loadUpdate();
    presenter.loadUnionPayDiscount();
    // Home is selected first so its styling applies; a shortcut launch then overrides it with the
    // transport tab.
    selectTab(TAB_HOME);
    Bundle b = getIntent().getExtras();
    if (b != null) {
      openedFromShortcut = b.getBoolean("SHORT_CUT", false);
    }
    if (openedFromShortcut) {
      selectTab(TAB_TRANSPORT);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The connection exists only after bindUpdateService, so an activity that never received an
    // update dialog skips unbinding.
    if (updateServiceConnection != null) {
      unbindService(updateServiceConnection);
    }
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @Override
  public void onDownloadFailed() {
    if (updateDialog != null) {
      // runOnUiThread posts to the main thread when called from another thread, so the dialog is
      // only touched on the UI thread.
      runOnUiThread(() -> dismissUpdateDialog());

    }
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @Override
  public void onDownloadComplete() {
    if (updateDialog != null) {
      runOnUiThread(() -> closeUpdateDialog());

    }
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @Override
  public void onProgress(int progress) {
    if (updateDialog != null) {
      // progress is effectively final, so the lambda can capture it.
      runOnUiThread(() -> setUpdateProgress(progress));
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is always consumed here, so the default handling that would finish the activity
    // never runs; the home fragment decides what back does.
    if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
      if (getMainFragment() != null) getMainFragment().handleBackPressed();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Subscribe(tags = {@Tag("update_dialog")}, thread = EventThread.MAIN_THREAD)
  public void receiveTransMsg(UpDateVerDialog dialog) {
    // Subscribed on the main thread, so the dialog assignment and the service binding happen
    // there.
    bindUpdateService(dialog);
  }

  @Subscribe(tags = {@Tag("to_qrfragment")}, thread = EventThread.MAIN_THREAD)
  public void toQrFragment(Object any){
      // The event payload is ignored; any post on this tag switches to the transport tab.
      selectTab(TAB_TRANSPORT);
  }

  public void bindUpdateService(UpDateVerDialog dialog) {
    updateDialog = dialog;
    // One connection object is reused, so a later call rebinds with the same connection and only
    // swaps the dialog.
    if (updateServiceConnection == null) {
      updateServiceConnection =
          new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {}

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
              UpdateService.LocalBinder binder = (UpdateService.LocalBinder) service;
              setUpdateService(MainActivity.this, binder.getService());
              // The activity becomes the download listener, which routes progress, completion and
              // failure to updateDialog.
              getUpdateService(MainActivity.this).setOnDownloadListener(MainActivity.this);
            }
          };
    }
    Intent intent = new Intent(this, UpdateService.class);
    // BIND_AUTO_CREATE starts the service if it is not running, and it stays alive while this
    // binding lasts.
    bindService(intent, updateServiceConnection, BIND_AUTO_CREATE);
  }

  public void setScreenBrightness(float brightness) {

    Window window = getWindow();
    // Exact float comparison works because selectTab passes the constant itself; any other value
    // clears the flag.
    if (brightness == WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL) {
      window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    } else {
      window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);

    }
    WindowManager.LayoutParams layoutAttrParams = window.getAttributes();
    // screenBrightness applies to this window only, not to the system brightness setting.
    layoutAttrParams.screenBrightness = brightness;
    window.setAttributes(layoutAttrParams);
  }

  @OnClick({R.id.tab_main, R.id.tab_mine, R.id.tab_trans})
  public void onClick(View view) {
    // Each tab view maps to the matching TAB_ index, so a tap and a bus event reach the same
    // selectTab path.
    switch (view.getId()) {
      case R.id.tab_main:
        selectTab(TAB_HOME);
        break;
      case R.id.tab_mine:
        selectTab(TAB_MINE);
        break;
      case R.id.tab_trans:
        selectTab(TAB_TRANSPORT);
        break;
      default:
        break;
    }
  }
}
