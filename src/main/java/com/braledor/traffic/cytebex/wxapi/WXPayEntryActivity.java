/*
 * Receives the WeChat SDK's payment result and passes it to the rest of the app as RxBus events.
 * Both onCreate and onNewIntent hand the incoming intent to the SDK, which calls back onResp.
 * Every pay response first posts "wechat_pay_complete", then a success or fail event. After
 * success, the result layout is shown only when RechargeSelectActivity.defaultTabIndex is 0; every
 * other outcome closes the activity at once.
 */
package com.braledor.traffic.cytebex.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeSelectActivity;
import com.braledor.traffic.cytebex.common.view.TipsConfirmLayout;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common2.RxBusProvider;
import app.log.Logger;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler{

	/**
	 * Compared against resp.errCode in onResp, and any other code takes the final else branch.
	 */
	public static final int ERR_CODE_OK = 0; // 成功
	public static final int ERR_CODE_FAIL = -1; // 失败
	public static final int ERR_CODE_CANCEL = -2; // 取消
	
    public IWXAPI wxApi;

	@Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this.getApplicationContext(), "");
        wxApi.handleIntent(getIntent(), this);
    }
	
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }
    

    /**
     * Requests from WeChat are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq req) {
    	
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are handled, and other response types do nothing here.
        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {//微信支付
        	
            // 发广播,通知支付结果
            RxBusProvider.getBus().post("wechat_pay_complete", "");

        	int errCode = resp.errCode;
            if(ERR_CODE_OK == errCode){
            	//支付成功
                RxBusProvider.getBus().post("wechat_pay_success", "");

                // Tab index 0 shows the result screen, which stays open until its confirm button
                // is clicked.
                if (RechargeSelectActivity.defaultTabIndex == 0) {
					this.setContentView(R.layout.activity_wechat_pay_result);
					TipsConfirmLayout confirmLayout = findViewById(R.id.include_tips_confirm);
					confirmLayout.getConfirm().setOnClickListener(this::onConfirmClick);
				} else {
					this.finish();
				}


            }else if(ERR_CODE_FAIL == errCode){
            	//支付失败
                RxBusProvider.getBus().post("wechat_pay_fail", resp.errStr);
                WXPayEntryActivity.this.finish();
                Logger.logDebug("");
            }else if(ERR_CODE_CANCEL == errCode){
            	//用户取消
                RxBusProvider.getBus().post("wechat_pay_fail", "用户取消支付");
                WXPayEntryActivity.this.finish();
                Logger.logDebug("");
            }else{
                // Unknown error codes are reported like a failure, using the SDK's errStr.
                RxBusProvider.getBus().post("wechat_pay_fail", resp.errStr);
                WXPayEntryActivity.this.finish();
            }
        }
    }

    /**
     * The confirm button on the result layout closes the activity.
     */
    private void onConfirmClick(View view) {
		this.finish();
	}
}
