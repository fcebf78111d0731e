/*
 * Connects MainFragment to its inflated layout by looking up each view by resource id from the
 * source view and writing it into the fragment's fields. Nineteen views also get a debouncing
 * click listener that forwards the clicked view to the fragment's single onClick method, so that
 * method must tell the views apart by their ids. The private fields keep only those clickable
 * views, so that unbind can detach their listeners later. The expected order is construction once,
 * then unbind once. After unbind, both the fragment's view fields and this object's references are
 * null.
 */
package com.braledor.traffic.cytebex.business.account.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.view.InterceptNestedScrollView;
import com.braledor.traffic.cytebex.business.account.view.MainNewsLayout;
import com.braledor.traffic.cytebex.business.account.view.MainToolbarHeadLayout;
import com.braledor.traffic.cytebex.common.view.banner.Banner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set to the fragment in the constructor and cleared first in unbind. A null value here is how
   * unbind detects a second call.
   */
  private MainFragment target;

  /**
   * Every view given a click listener is also kept in one of these fields, whether or not the
   * fragment has a field for it. There are nineteen of them, and unbind uses each one to remove
   * its listener.
   */
  private View viewNotice;

  private View viewBusMap;

  private View viewMeituan;

  private View viewCampus;

  private View viewMaoYan;

  private View viewCardRecharge;

  private View viewScan;

  private View viewBusMapIcon;

  private View viewCardRechargeIcon;

  private View viewContactCustomer;

  private View viewNotifyLayout;

  private View viewBackHomePage;

  private View viewHotNews;

  private View viewLocalNews;

  private View viewUsageHelp;

  private View viewShop;

  private View viewTravelCityUnionCard;

  private View viewLiving;

  private View viewApplyCard;

  /**
   * Has to run on the UI thread with a fully inflated source. Any lookup that finds no view, or
   * finds one of the wrong type, throws, so binding is all or nothing and a layout missing any id
   * fails here and not at first use.
   */
  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // mBanner is read from the view with id scanToTakeBus and must be a Banner. The quoted text
    // only labels the error if the lookup fails.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.scanToTakeBus, "field 'mBanner'", Banner.class);
    // The same local is reused for each clickable view in turn. After each step its value has
    // already been saved to a private field, so overwriting it loses nothing.
    View view;
    // This first group of six views is both assigned to a fragment field and wired to onClick.
    // That is why each one is looked up once and then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'mNotice' and method 'onClick'");
    target.mNotice = Utils.castView(view, R.id.tv_notice, "field 'mNotice'", TextView.class);
    // Keeping this reference is what lets unbind call setOnClickListener(null) on the same view.
    viewNotice = view;
    // The listener holds the final target captured by the constructor, not the field. The
    // debouncing base class swallows a second click that arrives before the first click's
    // re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the notice view: bind the field, remember the view, and route clicks to
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.busMap, "field 'busMap' and method 'onClick'");
    target.busMap = Utils.castView(view, R.id.busMap, "field 'busMap'", TextView.class);
    viewBusMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.meituan, "field 'meituan' and method 'onClick'");
    target.meituan = Utils.castView(view, R.id.meituan, "field 'meituan'", TextView.class);
    viewMeituan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_campus, "field 'tvCampus' and method 'onClick'");
    target.tvCampus = Utils.castView(view, R.id.tv_campus, "field 'tvCampus'", TextView.class);
    viewCampus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maoyan, "field 'tvMaoYan' and method 'onClick'");
    target.tvMaoYan = Utils.castView(view, R.id.tv_maoyan, "field 'tvMaoYan'", TextView.class);
    viewMaoYan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_recharge, "field 'mCardRecharge' and method 'onClick'");
    target.mCardRecharge = Utils.castView(view, R.id.tv_card_recharge, "field 'mCardRecharge'", TextView.class);
    viewCardRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These twenty views are only assigned to fields, with no listener, so unbind nulls them on
    // the fragment but keeps no reference to them here.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.tb_tool_bar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'tb_tool_bar'", Toolbar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.include_toolbar_head, "field 'mToolbar'", MainToolbarHeadLayout.class);
    target.mHomePage = Utils.findRequiredViewAsType(source, R.id.include_home_page, "field 'mHomePage'", LinearLayout.class);
    target.mHomeBg = Utils.findRequiredViewAsType(source, R.id.rl_home_bg, "field 'mHomeBg'", RelativeLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.ns_view, "field 'mNestedScrollView'", InterceptNestedScrollView.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mNoNotify = Utils.findRequiredViewAsType(source, R.id.tv_no_notify, "field 'mNoNotify'", TextView.class);
    target.mNotifyView = Utils.findRequiredViewAsType(source, R.id.ll_notify_view, "field 'mNotifyView'", LinearLayout.class);
    target.mOneNotifyLayout = Utils.findRequiredViewAsType(source, R.id.rl_one_notify, "field 'mOneNotifyLayout'", RelativeLayout.class);
    target.mOneBusInfo = Utils.findRequiredViewAsType(source, R.id.tv_one_bus_info, "field 'mOneBusInfo'", TextView.class);
    target.mOneOrderState = Utils.findRequiredViewAsType(source, R.id.tv_one_order_state, "field 'mOneOrderState'", TextView.class);
    target.mOneNotifyTime = Utils.findRequiredViewAsType(source, R.id.tv_one_notify_time, "field 'mOneNotifyTime'", TextView.class);
    target.mTwoNotifyLayout = Utils.findRequiredViewAsType(source, R.id.rl_two_notify, "field 'mTwoNotifyLayout'", RelativeLayout.class);
    target.mTwoBusInfo = Utils.findRequiredViewAsType(source, R.id.tv_two_bus_info, "field 'mTwoBusInfo'", TextView.class);
    target.mTwoOrderState = Utils.findRequiredViewAsType(source, R.id.tv_two_order_state, "field 'mTwoOrderState'", TextView.class);
    target.mTwoNotifyTime = Utils.findRequiredViewAsType(source, R.id.tv_two_notify_time, "field 'mTwoNotifyTime'", TextView.class);
    target.mMainNewsLayout = Utils.findRequiredViewAsType(source, R.id.include_main_news_layout, "field 'mMainNewsLayout'", MainNewsLayout.class);
    // The pager and its TabLayout indicator are bound separately. Pairing them is left to the
    // fragment.
    target.mMainFunctionPager = Utils.findRequiredViewAsType(source, R.id.main_function_pager, "field 'mMainFunctionPager'", ViewPager2.class);
    target.mMainFunctionPagerIndicator = Utils.findRequiredViewAsType(source, R.id.main_function_pager_indicator, "field 'mMainFunctionPagerIndicator'", TabLayout.class);
    // From here on, thirteen views have no fragment field. They exist only to receive clicks, so
    // their private field is the only reference this class keeps.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bus_map, "method 'onClick'");
    viewBusMapIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_recharge, "method 'onClick'");
    viewCardRechargeIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contact_customer, "method 'onClick'");
    viewContactCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The notify layout container is clickable as a whole, while its child rows (mNotifyView and
    // the one/two notify layouts) were bound above as plain fields.
    view = Utils.findRequiredView(source, R.id.ll_notify_layout, "method 'onClick'");
    viewNotifyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_home_page, "method 'onClick'");
    viewBackHomePage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_news, "method 'onClick'");
    viewHotNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_local_news, "method 'onClick'");
    viewLocalNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usage_help, "method 'onClick'");
    viewUsageHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onClick'");
    viewShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_travel_city_union_card, "method 'onClick'");
    viewTravelCityUnionCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_living, "method 'onClick'");
    viewLiving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last clickable view. After this, all nineteen listener fields are non-null, which unbind
    // relies on when it dereferences them without checks.
    view = Utils.findRequiredView(source, R.id.tv_apply_card, "method 'onClick'");
    viewApplyCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's fields are reset. Any
    // later call then sees null and fails fast.
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's 27 bound fields (six clickable and twenty-one plain) stops the
    // fragment from holding views of a destroyed layout. Code that reads these fields after unbind
    // gets null.
    target.mBanner = null;
    target.mNotice = null;
    target.busMap = null;
    target.meituan = null;
    target.tvCampus = null;
    target.tvMaoYan = null;
    target.mCardRecharge = null;
    target.mAppBarLayout = null;
    target.tb_tool_bar = null;
    target.mToolbar = null;
    target.mHomePage = null;
    target.mHomeBg = null;
    target.mNestedScrollView = null;
    target.mCoordinatorLayout = null;
    target.mNoNotify = null;
    target.mNotifyView = null;
    target.mOneNotifyLayout = null;
    target.mOneBusInfo = null;
    target.mOneOrderState = null;
    target.mOneNotifyTime = null;
    target.mTwoNotifyLayout = null;
    target.mTwoBusInfo = null;
    target.mTwoOrderState = null;
    target.mTwoNotifyTime = null;
    target.mMainNewsLayout = null;
    target.mMainFunctionPager = null;
    target.mMainFunctionPagerIndicator = null;

    // Each listener is removed before the reference is dropped, so a view that outlives this
    // binding no longer calls into the fragment through the captured target.
    viewNotice.setOnClickListener(null);
    viewNotice = null;
    viewBusMap.setOnClickListener(null);
    viewBusMap = null;
    viewMeituan.setOnClickListener(null);
    viewMeituan = null;
    viewCampus.setOnClickListener(null);
    viewCampus = null;
    viewMaoYan.setOnClickListener(null);
    viewMaoYan = null;
    viewCardRecharge.setOnClickListener(null);
    viewCardRecharge = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewBusMapIcon.setOnClickListener(null);
    viewBusMapIcon = null;
    viewCardRechargeIcon.setOnClickListener(null);
    viewCardRechargeIcon = null;
    viewContactCustomer.setOnClickListener(null);
    viewContactCustomer = null;
    viewNotifyLayout.setOnClickListener(null);
    viewNotifyLayout = null;
    viewBackHomePage.setOnClickListener(null);
    viewBackHomePage = null;
    viewHotNews.setOnClickListener(null);
    viewHotNews = null;
    viewLocalNews.setOnClickListener(null);
    viewLocalNews = null;
    viewUsageHelp.setOnClickListener(null);
    viewUsageHelp = null;
    viewShop.setOnClickListener(null);
    viewShop = null;
    viewTravelCityUnionCard.setOnClickListener(null);
    viewTravelCityUnionCard = null;
    viewLiving.setOnClickListener(null);
    viewLiving = null;
    // Same detach-then-clear step as above. After this line this object holds no view or fragment
    // references.
    viewApplyCard.setOnClickListener(null);
    viewApplyCard = null;
  }
}
