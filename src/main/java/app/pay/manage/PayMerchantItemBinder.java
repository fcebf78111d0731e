/*
 * Fills a merchant row with the merchant's name and its contract status, and makes a tap on the
 * row open the management screen for that merchant's id.
 */
package app.pay.manage;

import android.text.TextUtils;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.activity.PayManageActivity;
import com.braledor.traffic.cytebex.business.pay.model.PayMerchantModel;
import com.braledor.traffic.cytebex.business.pay.view.PayMerchantItemLayout;

import app.common.AppContext;
import ui.mvp.base.BaseViewRenderer;

public class PayMerchantItemBinder extends BaseViewRenderer<PayMerchantItemLayout, PayMerchantModel> {

    @Override
    public void render(PayMerchantItemLayout view, PayMerchantModel data) {
        if (view == null || data == null) {
            return;
        }
        view.getDescribe().setText(data.getName());
        // The contract is compared as text, so only the exact string "true" counts as signed. Null
        // or any other value shows unsigned in the highlight color.
        if (TextUtils.equals(data.getContract(), "true")) {
            view.getInfo().setText(AppContext.getAppContext().getString(R.string.signed));
        } else {
            view.getInfo().setText(AppContext.getAppContext().getString(R.string.unsigned));
            view.getInfo().setTextColor(AppContext.getAppContext().getResources().getColor(R.color.color_F35F60));
        }
        view.setOnClickListener(v -> PayManageActivity.start(v.getContext(), data.getId()));
    }
}
