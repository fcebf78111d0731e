/*
 * Fills a single-image news row with the title and time, loads the first picture with Glide and a
 * placeholder, and opens the item's URL in H5Activity on click.
 */
package app.account.citycard;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.model.MainNewsModel;
import com.braledor.traffic.cytebex.business.account.view.MainNewsOneImageItemLayout;
import com.braledor.traffic.cytebex.common.webview.H5Activity;

import ui.mvp.base.BaseViewRenderer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MainNewsOneImageItemBinder extends BaseViewRenderer<MainNewsOneImageItemLayout, MainNewsModel.ListNewsBean> {

    @Override
    public void render(MainNewsOneImageItemLayout view, MainNewsModel.ListNewsBean item) {
        if(view == null || item == null) {
            return;
        }
        view.getTitle().setText(item.getTt());
        view.getTime().setText(item.getTm());
        List<String> img = item.getImg();
        // As in MainNewsItemBinder, a null or empty list from getImg() skips
        // image loading.
        if (img != null && img.size() != 0) {
            // Only index 0 is used; further images in the list are ignored.
            Glide.with(view).load(img.get(0))
                    .apply(new RequestOptions().placeholder(R.drawable.news_default_icon)).into(view.getImageView());
        }
        // The listener captures this item, so a click opens the URL of the item last bound to the
        // row.
        view.setOnClickListener(v -> H5Activity.start(v.getContext(), item.getUrl()));
    }
}
