package app.account.citycard;

import android.view.View;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.model.MainNewsModel;
import com.braledor.traffic.cytebex.business.account.view.MainNewsItemLayout;
import com.braledor.traffic.cytebex.common.webview.H5Activity;

import ui.mvp.base.BaseViewRenderer;
import e.d.a.d_2;
import e.d.a.s.g_2;

import java.util.List;

public class MainNewsItemBinder extends BaseViewRenderer<MainNewsItemLayout, MainNewsModel.ListNewsBean> {

    @Override
    public void bind(MainNewsItemLayout view, MainNewsModel.ListNewsBean item) {
        if (view == null || item == null) {
            return;
        }
        view.getTitle().setText(item.getTt());
        view.getTime().setText(item.getTm());
        List<String> imgList = item.getImg();
        // The three images are shown only as a full set: with fewer than three, or a null list,
        // all are hidden and none is loaded.
        if (imgList == null || imgList.size() < 3) {
            view.getImageView1().setVisibility(View.GONE);
            view.getImageView2().setVisibility(View.GONE);
            view.getImageView3().setVisibility(View.GONE);
        } else {

            view.getImageView1().setVisibility(View.VISIBLE);
            view.getImageView2().setVisibility(View.VISIBLE);
            view.getImageView3().setVisibility(View.VISIBLE);

            // Only the third image sets the news_default_icon placeholder; the first two load
            // without it.
            d_2.E(view).t(imgList.get(0)).z(view.getImageView1());
            d_2.E(view).t(imgList.get(1)).z(view.getImageView2());
            d_2.E(view).t(imgList.get(2)).a(new g_2().H0(R.drawable.news_default_icon)).z(view.getImageView3());
        }
        view.setOnClickListener(v -> H5Activity.start(v.getContext(), item.getUrl()));

    }
}
