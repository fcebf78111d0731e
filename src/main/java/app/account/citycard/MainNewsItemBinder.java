/*
 * Fills a three-image news row from one news item: the title, the time, up to three pictures
 * loaded with Glide, and a click that opens the item's URL in H5Activity. Pictures show only when
 * the item has at least three.
 */
package app.account.citycard;

import android.view.View;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.model.MainNewsModel;
import com.braledor.traffic.cytebex.business.account.view.MainNewsItemLayout;
import com.braledor.traffic.cytebex.common.webview.H5Activity;

import ui.mvp.base.BaseViewRenderer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MainNewsItemBinder extends BaseViewRenderer<MainNewsItemLayout, MainNewsModel.ListNewsBean> {

    @Override
    public void render(MainNewsItemLayout view, MainNewsModel.ListNewsBean item) {
        if (view == null || item == null) {
            return;
        }
        view.getTitle().setText(item.getTt());
        view.getTime().setText(item.getTm());
        List<String> imgList = item.getImg();
        // With zero, one or two images all three slots are hidden, so a two-image item shows as
        // text only; images past the third are ignored.
        if (imgList == null || imgList.size() < 3) {
            view.getImageView1().setVisibility(View.GONE);
            view.getImageView2().setVisibility(View.GONE);
            view.getImageView3().setVisibility(View.GONE);
        } else {

            view.getImageView1().setVisibility(View.VISIBLE);
            view.getImageView2().setVisibility(View.VISIBLE);
            view.getImageView3().setVisibility(View.VISIBLE);

            // Glide.with(view) ties each load to the row view; only the third slot gets the
            // placeholder drawable.
            Glide.with(view).load(imgList.get(0)).into(view.getImageView1());
            Glide.with(view).load(imgList.get(1)).into(view.getImageView2());
            Glide.with(view).load(imgList.get(2)).apply(new RequestOptions().placeholder(R.drawable.news_default_icon)).into(view.getImageView3());
        }
        view.setOnClickListener(v -> H5Activity.start(v.getContext(), item.getUrl()));

    }
}
