/*
 * Renders one entry of the home notice and activity list: a type badge, a title, a date line, a
 * picture, and a click that opens the entry's URL in H5Activity. The date line comes from the
 * extend JSON when present and from the creation time otherwise.
 */
package app.account.citycard;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.model.Extend;
import com.braledor.traffic.cytebex.business.account.model.MainNoticesModel;
import com.braledor.traffic.cytebex.business.account.view.MainNoticeItemLayout;
import com.braledor.traffic.cytebex.common.webview.H5Activity;

import app.common2.util.DateUtils;
import app.util.FormatUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import ui.mvp.base.BaseViewRenderer;

/**
 * 公告通知栏+活动区域适配器
 */
public class MainNoticeItemBinder extends BaseViewRenderer<MainNoticeItemLayout, MainNoticesModel.Data.AnnouncementsBean> {

    /**
     * Only type 1 (notice) and type 2 (activity) change the badge; any other value leaves its text
     * and background as they were.
     */
    private  void setType(int type, TextView mType , Context context) {
        switch (type) {
            case 1:
                mType.setText(FormatUtils.getString2(R.string.notice));
                mType.setBackground(context.getResources().getDrawable(R.drawable.shape_home_type_notice));
                break;
            case 2:
                mType.setText(FormatUtils.getString2(R.string.activity));
                mType.setBackground(context.getResources().getDrawable(R.drawable.shape_home_type_activity));
                break;
        }
    }

    @Override
    public void render(MainNoticeItemLayout value, MainNoticesModel.Data.AnnouncementsBean item) {
        if(value == null || item == null) {
            return;
        }
        TextView time = value.getTime();
        TextView title = value.getTitle();
        TextView mType = value.getmType();
        ImageView imageView = value.getImageView();
        title.setText(item.getTitle());
        setType(item.getType(), mType, value.getContext());
        // A non-empty extend string is parsed with fastjson into Extend, and its begin and end
        // times become a formatted range. A null or empty string falls back to the single
        // createTime.
        if (item.getExtend() != null && !item.getExtend().isEmpty()) {
            Extend extend = JSON.parseObject(item.getExtend(), Extend.class);
            // String.valueOf followed by Long.parseLong takes the times whatever their getter
            // type, as long as the text is a decimal integer; any other text throws
            // NumberFormatException out of render.
            time.setText(DateUtils.formatRange(Long.parseLong(String.valueOf(extend.getBeginTime())), Long.parseLong(String.valueOf(extend.getEndTime()))));
        } else {
            time.setText(DateUtils.formatTime(item.getCreateTime()));
        }
        String imgUrl = item.getPic();
        // A null URL clears the picture with resource 0; an empty string still goes to Glide.
        if (imgUrl != null) {
            Glide.with(value.getContext()).load(imgUrl).apply(new RequestOptions().placeholder(R.drawable.news_default_icon)).into(imageView);
        } else {
            imageView.setImageResource(0);
        }
        value.setOnClickListener(v -> H5Activity.start(v.getContext(), item.getUrl()));
    }
}
