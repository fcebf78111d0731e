/*
 * Binds a pay channel's name into the channel text of a list item; a null view or a null model
 * leaves the item untouched.
 */
package app.pay.manage;

import com.braledor.traffic.cytebex.business.pay.model.PayChannelModel;
import com.braledor.traffic.cytebex.business.pay.view.PayManageChannelItemLayout;

import ui.mvp.base.BaseViewRenderer;

public class PayChannelItemBinder extends BaseViewRenderer<PayManageChannelItemLayout, PayChannelModel> {
    @Override
    public void render(PayManageChannelItemLayout view, PayChannelModel data) {
        if (view == null || data == null) {
            return;
        }
        view.getChannel().setText(data.getName());
    }
}
