/*
 * Runs the home screen. It binds the header, ad banner, notification preview, function pager and
 * collapsing news section with ButterKnife, and sends taps to other screens, web pages or WeChat
 * mini programs. The app bar offset listener keeps the shared isExpanded flag, which the nested
 * scroll view, back handling and scrollToTop all read. The presenter loads banner ads into setAds,
 * which fills adBeans; the banner click handler indexes that list by position. The notification
 * preview is rebuilt from UserCache on resume and on the RxBus tags clearMsg and receiveServerMsg,
 * and it shows at most the first two cached messages.
 */
package com.braledor.traffic.cytebex.business.account.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.activity.HelpActivity;
import com.braledor.traffic.cytebex.business.account.activity.NoticeActivity;
import com.braledor.traffic.cytebex.business.account.model.AdListModel;
import com.braledor.traffic.cytebex.business.account.view.InterceptNestedScrollView;
import com.braledor.traffic.cytebex.business.account.view.MainNewsLayout;
import com.braledor.traffic.cytebex.business.account.view.MainToolbarHeadLayout;
import com.braledor.traffic.cytebex.business.device.activity.CampusActivity;
import com.braledor.traffic.cytebex.business.message.activity.NotifyMessageActivity;
import com.braledor.traffic.cytebex.business.message.model.NotifyMessageModel;
import com.braledor.traffic.cytebex.business.online.orderform.OrderFormActivity;
import com.braledor.traffic.cytebex.business.online.orderform.model.OrderType;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeSelectActivity;
import com.braledor.traffic.cytebex.business.travel.activity.TravelQrCodeActivity;
import com.braledor.traffic.cytebex.common.base.activity.BaseActivity;
import com.braledor.traffic.cytebex.common.base.dialog.CommonDialog;
import com.braledor.traffic.cytebex.common.utils.GlideImageLoader;
import com.braledor.traffic.cytebex.common.view.banner.Banner;
import com.braledor.traffic.cytebex.common.view.banner.Transformer;
import com.braledor.traffic.cytebex.common.webview.H5Activity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ui.adapter.HomePagerAdapter;
import app.account.citycard.MainPresenter;
import app.util2.UserCache;
import app.ui.base.BaseMvpFragment;
import app.util.DialogFactory;
import app.util.FormatUtils;
import app.util.ToastHelper;
import app.common2.RxBusProvider;
import app.common2.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseMvpFragment<MainPresenter> {
    @BindView(R.id.appBarLayout)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.tb_tool_bar)
    public Toolbar tb_tool_bar;
    @BindView(R.id.scanToTakeBus)
    public Banner mBanner;
    @BindView(R.id.busMap)
    public TextView busMap;
    @BindView(R.id.activity_main)
    public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.include_home_page)
    public LinearLayout mHomePage;
    @BindView(R.id.ns_view)
    public InterceptNestedScrollView mNestedScrollView;
    @BindView(R.id.include_toolbar_head)
    public MainToolbarHeadLayout mToolbar;
    @BindView(R.id.include_main_news_layout)
    public MainNewsLayout mMainNewsLayout;
    @BindView(R.id.tv_no_notify)
    public TextView mNoNotify;
    @BindView(R.id.tv_notice)
    public TextView mNotice;
    @BindView(R.id.ll_notify_view)
    public LinearLayout mNotifyView;
    @BindView(R.id.rl_one_notify)
    public RelativeLayout mOneNotifyLayout;
    @BindView(R.id.rl_two_notify)
    public RelativeLayout mTwoNotifyLayout;
    @BindView(R.id.tv_one_bus_info)
    public TextView mOneBusInfo;
    @BindView(R.id.tv_one_order_state)
    public TextView mOneOrderState;
    @BindView(R.id.tv_one_notify_time)
    public TextView mOneNotifyTime;
    @BindView(R.id.tv_two_bus_info)
    public TextView mTwoBusInfo;
    @BindView(R.id.tv_two_order_state)
    public TextView mTwoOrderState;
    @BindView(R.id.tv_two_notify_time)
    public TextView mTwoNotifyTime;
    @BindView(R.id.rl_home_bg)
    public RelativeLayout mHomeBg;
    @BindView(R.id.tv_card_recharge)
    public TextView mCardRecharge;
    @BindView(R.id.main_function_pager)
    public ViewPager2 mMainFunctionPager;
    @BindView(R.id.main_function_pager_indicator)
    public TabLayout mMainFunctionPagerIndicator;
    @BindView(R.id.meituan)
    public TextView meituan;
    @BindView(R.id.tv_campus)
    public TextView tvCampus;
    @BindView(R.id.tv_maoyan)
    public TextView tvMaoYan;

    private Handler handler;
    /**
     * Null until setAds first runs. The click listener is only registered inside setAds, so
     * onBannerClick never sees it null. Its order matches the banner image list, so a banner
     * position is a valid index here.
     */
    private List<AdListModel.Data.AdBean> adBeans;

    /**
     * Handles three cases. An offset of 0 means fully expanded. An offset whose magnitude equals
     * the total scroll range means fully collapsed. Anything else is mid-scroll. isExpanded is
     * false only in the collapsed case, so a half-scrolled header still counts as expanded for
     * back handling and scrolling.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            // 是否展开的状态
            isExpanded = true;
            mToolbar.setVisibility(View.GONE);
            tb_tool_bar.setVisibility(View.GONE);
            setTopAlpha(255);
            mToolbar.getBackground().setAlpha(255);
            // Every return to the fully expanded state reloads the news section.
            mMainNewsLayout.refresh();
        } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            //已经折叠
            isExpanded = false;
            mToolbar.setVisibility(View.VISIBLE);
            tb_tool_bar.setVisibility(View.VISIBLE);
            setTopAlpha(255);
            mToolbar.getBackground().setAlpha(255);
        } else {
            //中间值
            isExpanded = true;
            // This return also skips the setIsExpanded call at the end, so the scroll view keeps
            // its previous flag for this offset event.
            if(mHomeBg == null) {
                return;
            }
            if (mHomeBg.getVisibility() == View.VISIBLE) {
                // Gives the number of scroll pixels per alpha step. Example: a range of 600 gives
                // max(1, 600/255) = 2, and an offset of -100 gives alpha (600-100)/2 = 250. max(1,
                // …) keeps the divisor at least 1 when the range is under 255, which avoids
                // division by zero.
                int rangAlpha = Math.max(1, Math.abs(appBarLayout.getTotalScrollRange()) / 0xff);
                int alpha = (Math.abs(appBarLayout.getTotalScrollRange()) - Math.abs(verticalOffset)) / rangAlpha;
                // Integer division truncates rangAlpha, so alpha can pass 255. With a range of 600
                // and an offset of -1, (599)/2 = 299, which is clamped to 255.
                if (alpha >= 255) {
                    alpha = 255;
                }
                setTopAlpha(alpha);
                mToolbar.setVisibility(View.VISIBLE);
                tb_tool_bar.setVisibility(View.VISIBLE);
                // The head toolbar background uses the complement of alpha, so it fades in as the
                // top area fades out. With alpha 250 the toolbar gets 5.
                mToolbar.getBackground().setAlpha(255 - alpha);
            }
        }

        mNestedScrollView.setIsExpanded(isExpanded);
    }

    private boolean isExpanded = true;

    private void onBannerClick(int position) {
        AdListModel.Data.AdBean adBean = adBeans.get(position);
        if (adBean.getUrl() != null && !TextUtils.isEmpty(adBean.getUrl())) {
            H5Activity.start(getActivity(), adBean.getUrl());
        }
    }

    /**
     * alpha is 0–255 and goes straight to the background drawable. The text views take the same
     * value as a 0–1 float, so 128 gives about 0.502.
     */
    private void setTopAlpha(int alpha) {
        mHomeBg.getBackground().setAlpha(alpha);
        float textAlpha = (float) alpha / 0xff;
        mNotice.setAlpha(textAlpha);
        busMap.setAlpha(textAlpha);
        meituan.setAlpha(textAlpha);
        mCardRecharge.setAlpha(textAlpha);
    }

    /**
     * Returns early while the fragment is detached, because the view updates need a live activity.
     * With 0 cached messages only the placeholder shows. With 1 message only the first row shows.
     * With 2 or more, the rows show indexes 0 and 1, and any later messages are ignored.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void refreshNotify() {
        if (getActivity() == null) {
            return;
        }
        List<NotifyMessageModel> notifyMessageModels = UserCache.getNotifyMessages();
        final int msgCount = notifyMessageModels.size();
        if (0 == msgCount) {
            mNotifyView.setVisibility(View.GONE);
            mNoNotify.setVisibility(View.VISIBLE);
        } else if (1 == msgCount) {
            mNotifyView.setVisibility(View.VISIBLE);
            mNoNotify.setVisibility(View.GONE);

            mOneNotifyLayout.setVisibility(View.VISIBLE);
            mTwoNotifyLayout.setVisibility(View.GONE);
            NotifyMessageModel firstMessage = notifyMessageModels.get(0);

            bindNotifyItem(firstMessage, mOneBusInfo, mOneOrderState, mOneNotifyTime);
        } else {
            mNotifyView.setVisibility(View.VISIBLE);
            mNoNotify.setVisibility(View.GONE);

            mOneNotifyLayout.setVisibility(View.VISIBLE);
            mTwoNotifyLayout.setVisibility(View.VISIBLE);

            NotifyMessageModel firstMessage = notifyMessageModels.get(0);
            NotifyMessageModel secondMessage = notifyMessageModels.get(1);

            bindNotifyItem(firstMessage, mOneBusInfo, mOneOrderState, mOneNotifyTime);

            bindNotifyItem(secondMessage, mTwoBusInfo, mTwoOrderState, mTwoNotifyTime);
        }

    }

    /**
     * Fills one preview row. The time comes from the message's transTime, parsed to millis and
     * then formatted. The row text depends on msgType: "1" shows line name and price plus the
     * order state, "2" shows the notification text, and any other type shows the title.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void bindNotifyItem(NotifyMessageModel notifyMessageModel,
                                TextView busInfoTV, TextView orderStateTV, TextView timeTV) {
        NotifyMessageModel.Data msgData = notifyMessageModel.getData();

        timeTV.setText(DateUtils.formatTime(FormatUtils.parseTimeMillis(msgData.getTransTime())));
        // 已读消息不显示红点
        if (notifyMessageModel.isRead()) {
            // Slot order is start, top, end, bottom, so the red dot sits at the end side of the
            // time. Passing zeros clears a dot left over from an earlier bind of this row. The
            // relative variant needs API 17, which is why this method and its callers carry
            // RequiresApi.
            timeTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            timeTV.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.bg_red_full_oval_6dp, 0);
        }

        if (TextUtils.equals("1", notifyMessageModel.getMsgType())) {
            // The real amount is turned into a string first because formatCentsText takes text,
            // and its result fills the price slot of the bus_info_notify string.
            String price = String.valueOf(msgData.getRealAmount());
            price = FormatUtils.formatCentsText(price);
            busInfoTV.setText(FormatUtils.getStringFormatted(R.string.bus_info_notify, msgData.getLineName(), price));
            orderStateTV.setText(msgData.getPayStatusText());
            orderStateTV.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("2", notifyMessageModel.getMsgType())) {
            busInfoTV.setText(msgData.getNotification());
            // The order-state view is hidden here. A row reused for type "1" after another type
            // shows it again in the type "1" branch.
            orderStateTV.setVisibility(View.GONE);
        } else {
            busInfoTV.setText(msgData.getTitle());
            orderStateTV.setVisibility(View.GONE);
        }

    }

    /**
     * Runs once, from initViews. Calling it again would register duplicate listeners on the app
     * bar and the news pager.
     */
    private void setupListeners() {
        // AppBarLayout 展开折叠事件
        mAppBarLayout.addOnOffsetChangedListener((layout, verticalOffset) -> onAppBarOffsetChanged(layout, verticalOffset));
        // 新闻页指示器同步
        mMainNewsLayout.getMainNewsPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the toolbar tab highlight in step with swipes on the news pager.
                mToolbar.setNewsTabState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @SuppressLint("HardwareIds")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        if (handler == null) {handler = new Handler();}

        mBanner.setBannerStyle(1);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(3500);
        mBanner.setIndicatorGravity(6);
        mBanner.start();
        // presenter comes from createPresenter through the base class, and the loaded ads come
        // back through setAds.
        presenter.loadBannerAds();

        setupListeners();
        refreshNotify();

        UserCache.clearSplash();

        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(this);
        mMainFunctionPager.setAdapter(homePagerAdapter);
        // The empty configure callback leaves tabs without labels, so the TabLayout only acts as a
        // page indicator whose tab count follows the adapter.
        new TabLayoutMediator(mMainFunctionPagerIndicator, mMainFunctionPager,
                (tab, position) -> {
                }).attach();
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    /**
     * 返回键：新闻展开（标题栏折叠）时先回到首页，否则退出
     */
    public void handleBackPressed() {
        // isExpanded is also true mid-scroll, so a back press on a partly scrolled header closes
        // the activity instead of expanding.
        if (isExpanded) {
            getActivity().finish();
        } else {
            mAppBarLayout.setExpanded(true);
        }
    }

    public void openUrl(String url) {
        H5Activity.start(getActivity(), url);
    }

    /**
     * When the header is already expanded this only shows the base class loading state. Otherwise
     * it expands the app bar and reloads the news section.
     */
    public void scrollToTop() {
        if (isExpanded) {
            showLoading();
        } else {
            mAppBarLayout.setExpanded(true);
            mMainNewsLayout.refresh();
        }
    }

    /**
     * Replaces adBeans and builds the picture list in the same order, so banner position i maps to
     * adBeans.get(i). The listener is set again on every call. start re-renders with the new
     * images, and an empty list gives a banner with no slides.
     */
    public void setAds(AdListModel.Data data) {
        adBeans = data.getAdList();
        List<String> adUrls = new ArrayList<>();
        for (AdListModel.Data.AdBean adBean : adBeans) {
            adUrls.add(adBean.getPic());
        }
        mBanner.setImages(adUrls);
        mBanner.setOnBannerListener(this::onBannerClick);
        mBanner.start();
    }

    /**
     * Runs on the main thread for the clearMsg tag. The String payload is ignored, and the preview
     * is simply re-read from the cache.
     */
    @Subscribe(tags = {@Tag("clearMsg")}, thread = EventThread.MAIN_THREAD)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void clearMsg(String arg) {
        refreshNotify();
    }

    @OnClick({R.id.busMap, R.id.tv_campus, R.id.iv_back_home_page, R.id.meituan,
            R.id.iv_card_recharge, R.id.tv_apply_card, R.id.tv_hot_news,
            R.id.tv_local_news, R.id.tv_living, R.id.tv_travel_city_union_card, R.id.ll_notify_layout,
            R.id.tv_usage_help,
            R.id.iv_contact_customer, R.id.tv_notice, R.id.tv_maoyan, R.id.tv_card_recharge,
            R.id.tv_shop, R.id.iv_scan, R.id.iv_bus_map,
    })
    public void onClick(View v) {

        // A single handler serves every id in the OnClick list. Ids in the list that have no case
        // here, or unknown ids, fall to the empty default.
        switch (v.getId()) {
            case R.id.iv_card_recharge:
            case R.id.tv_card_recharge: {
                // 充值
                RechargeSelectActivity.start(v.getContext());
                // Clears a static flag that is shared with MineFragment after opening recharge
                // selection.
                MineFragment.hasOpenedRechargeRecord = false;
                break;
            }
            case R.id.iv_bus_map:
            case R.id.busMap:
                H5Activity.start(v.getContext(), "https://web.chelaile.net.cn/wwd/index?src=xinyan_eerduosi");
                break;
            case R.id.tv_campus:
                CampusActivity.start(v.getContext());
                break;
            case R.id.tv_shop:
                // Builds a WeChat SDK client for the app id and sends a launch request for the
                // release build of the mini program. The empty path opens the program at its
                // default page.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(v.getContext(), "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_SHOP_MINI_PROGRAM_ID";
                req.path = "";
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                wxapi.sendReq(req);
                break;
            case R.id.tv_travel_city_union_card:
                TravelQrCodeActivity.helper.start(v.getContext());

                break;
            case R.id.ll_notify_layout:
                // Reads the cache again rather than trusting the preview. When the cache is empty
                // it shows a toast and returns without opening the message list.
                List<NotifyMessageModel> notifyMessageModels = UserCache.getNotifyMessages();
                if (0 == notifyMessageModels.size()) {
                    ToastHelper.showShortToastRes(R.string.no_more_msg_data);
                    return;
                }
                NotifyMessageActivity.launch(v.getContext());
                break;
            case R.id.tv_local_news:
                // Sets the tab state directly because setCurrentItem on the page that is already
                // current fires no onPageSelected. When the page does change, the listener repeats
                // the same call.
                mToolbar.setNewsTabState(1);
                mMainNewsLayout.getMainNewsPager().setCurrentItem(1);
                break;
            case R.id.tv_hot_news:
                mToolbar.setNewsTabState(0);
                mMainNewsLayout.getMainNewsPager().setCurrentItem(0);
                break;
            case R.id.tv_apply_card:
                OrderFormActivity.Companion.launch(v.getContext(), OrderType.APPLY_CARD);
                break;
            case R.id.iv_scan:
                // Posts an empty payload on the to_qrfragment tag; whatever subscribes to that tag
                // reacts to it.
                RxBusProvider.getBus().post("to_qrfragment", "");
                break;
            case R.id.meituan:
                H5Activity.start(v
                        .getContext(),"https://openapi.waimai.meituan.com/openh5/entrance?type=main_page&channel=eedsssmkjsyxgs&utm_source=60452");
                break;
            case R.id.tv_maoyan:
                H5Activity.start(v.getContext(), "https://co.maoyan.com/?_v_=yes&merCode=1000382");
                break;
            case R.id.tv_living:
                // Casts the host to BaseActivity, so the host activity must extend it or this
                // throws ClassCastException. Cancel only dismisses the dialog. Confirm dismisses
                // it and then launches the mini program at the given page path.
                DialogFactory.newConfirmDialog((BaseActivity) getActivity()/*显示的activity*/,
                        "是否跳转到微信"/*显示的内容*/, R.string.confirm/*确认按钮*/, R.string.cancel/*取消按钮*/,
                        new CommonDialog.OnDialogActionListener() {
                            @Override
                            public void onCancel(CommonDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm(CommonDialog dialog) {
                                dialog.dismiss();
                                //确认后弹出的事件
                                IWXAPI wxapi = WXAPIFactory.createWXAPI(v.getContext(), "YOUR_WECHAT_APP_ID");
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = "YOUR_LIVING_MINI_PROGRAM_ID";
                req.path = "/singlePay/pages/index/index?canal=eedssmk";
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开           开发版，体验版和正式版
                wxapi.sendReq(req);
                    }
                });
                break;
            case R.id.tv_notice:
                NoticeActivity.start(v.getContext());
                break;
            case R.id.tv_usage_help:
                HelpActivity.launch(v.getContext());
                break;
            case R.id.iv_contact_customer:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent intentDial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:01000000000"));
                startActivity(intentDial);
                break;
            case R.id.iv_back_home_page:
                // Expands the app bar, reloads the news, and posts on the expanded_notify tag so
                // that subscribers can follow the header state.
                mAppBarLayout.setExpanded(true);
                mMainNewsLayout.refresh();
                RxBusProvider.getBus().post("expanded_notify", "展开");
                break;
            default:
                break;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onResume() {
        super.onResume();

        // Re-reads the cache on each resume, so changes made while another screen was on top
        // appear in the preview.
        refreshNotify();
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        mBanner.stopAutoPlay();
    }

    @Subscribe(tags = {@Tag("receiveServerMsg")}, thread = EventThread.MAIN_THREAD)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void receiveTransMsg(Object object) {
        refreshNotify();
    }
    @Override
    public int getLayoutId() {
        // Every BindView and OnClick id in this class must exist in this layout for binding to
        // succeed.
        return R.layout.fragment_main;
    }
}
