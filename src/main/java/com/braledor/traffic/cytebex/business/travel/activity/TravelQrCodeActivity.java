/*
 * Shows the travel union card ride code. On creation, and on each tap of the refresh area, it
 * requests the code from TravelRecordApi and draws it as a square QR bitmap. The cached balance is
 * shown once at creation, and links lead to recharge and the use record. Success hides the
 * abnormal hint, while a failed request or an encoding error shows it along with a toast.
 */
package com.braledor.traffic.cytebex.business.travel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.activity.BalanceRechargeActivity;
import com.braledor.traffic.cytebex.business.travel.model.TravelUnionCardQrCodeModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import app.transit.city.client.business.travel.api.TravelRecordApi;
import app.ui.binding.TravelQrCodeBinding;
import app.util.FormatUtils;
import app.util.ToastHelper;
import app.util2.UserCache;
import net.ellazo.ApiCallback;
import net.ellazo.ApiService;

/**
 * 交通联合卡乘车码：向服务器取码并显示，点击刷新重新获取
 */
public class TravelQrCodeActivity extends RxAppCompatActivity {

    /**
     * Static holder for the start method, called as TravelQrCodeActivity.helper.start.
     */
    public static final Helper helper = new Helper();

    private TravelQrCodeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TravelQrCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.titleDefaultTitle.setText(R.string.travel_city_union_card);
        // Set only in onCreate, so it is not refreshed when returning from recharge.
        binding.tvBalance.setText(FormatUtils.formatCentsText(UserCache.getBalance()));
        binding.layoutRefresh.setOnClickListener(v -> loadQrCode());
        binding.tvRecharge.setOnClickListener(v -> BalanceRechargeActivity.start(v.getContext()));
        binding.tvUseRecord.setOnClickListener(v -> ECitizenCardUseRecordListActivity.companion.start(v.getContext()));
        loadQrCode();
    }

    private void loadQrCode() {
        // Each call sends a new request; a tap while one is pending starts another, and whichever
        // success callback runs last sets the image.
        ApiService.requestModelNoEvent(this, ApiService.create2(TravelRecordApi.class).getTravelUnionQrCode(), new ApiCallback<TravelUnionCardQrCodeModel>() {
            @Override
            public void onSuccess(TravelUnionCardQrCodeModel data) {
                try {
                    // Width and height both use the same dimension, so the bitmap is square; for
                    // example, a 600 px dimension gives a 600 by 600 bitmap.
                    int size = getResources().getDimensionPixelSize(R.dimen.travel_qr_code_size);
                    binding.ivQrCode.setImageBitmap(new BarcodeEncoder().encodeBitmap(data.getData().getQrCode(), BarcodeFormat.QR_CODE, size, size));
                    showAbnormal(false);
                } catch (WriterException e) {
                    showAbnormal(true);
                    ToastHelper.showShortToast(e.getMessage());
                }
            }

            @Override
            public void onFailure(BaseHttpModel result) {
                showAbnormal(true);
                ToastHelper.showShortToast(result.getMsg());
            }
        });
    }

    /**
     * “二维码异常”只在取不到码时显示
     */
    private void showAbnormal(boolean abnormal) {
        int visibility = abnormal ? View.VISIBLE : View.GONE;
        binding.ivQrCodeAbnormal.setVisibility(visibility);
        binding.tvQrCodeAbnormal.setVisibility(visibility);
    }

    public static final class Helper {
        private Helper() {
        }

        public void start(Context context) {
            Intent intent = new Intent(context, TravelQrCodeActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
