/*
 * Single-method listener that receives the loaded list of merchant models.
 */
package business.pay.merchant.callback;

import com.braledor.traffic.cytebex.business.pay.model.PayMerchantModel;

import java.util.List;

public interface MerchantListCallback {
    void onMerchantsLoaded(List<PayMerchantModel> merchants);
}
