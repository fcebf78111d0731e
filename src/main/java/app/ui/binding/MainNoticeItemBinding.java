/*
 * Binds main_notice_item_layout, whose MainNoticeItemLayout root holds an ImageView (iv_image) and
 * TextViews with ids tv_time, tv_title and tv_type. bind checks iv_image, casts the root, then
 * checks the three text views in that order. It either builds the holder or throws a
 * NullPointerException naming the first absent id. inflate creates the tree, optionally attaches
 * it, and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.view.MainNoticeItemLayout;

/**
 * 新闻通知展示
 */
public final class MainNoticeItemBinding implements ViewBinding {

    @NonNull
    public final ImageView imageView;
    /**
     * Not looked up by id: bind stores the root itself here, so this field and the value returned
     * by getRoot are the same object.
     */
    @NonNull
    public final MainNoticeItemLayout noticeItemLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView typeText;
    @NonNull
    private final MainNoticeItemLayout rootView;

    private MainNoticeItemBinding(@NonNull MainNoticeItemLayout rootView,
            @NonNull ImageView ivImage,
            @NonNull MainNoticeItemLayout llMainNews,
            @NonNull TextView tvTime,
            @NonNull TextView tvTitle,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.imageView = ivImage;
        this.noticeItemLayout = llMainNews;
        this.timeText = tvTime;
        this.titleText = tvTitle;
        this.typeText = tvType;
    }

    @NonNull
    public static MainNoticeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ImageView ivImage = rootView.findViewById(R.id.iv_image);
            if (ivImage != null) {
                // The cast runs as soon as iv_image is found, before the text views are checked,
                // so a root of another type throws ClassCastException even when a text view is
                // also missing.
                MainNoticeItemLayout llMainNews = (MainNoticeItemLayout) rootView;
                TextView tvTime = rootView.findViewById(R.id.tv_time);
                if (tvTime != null) {
                    TextView tvTitle = rootView.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        TextView tvType = rootView.findViewById(R.id.tv_type);
                        if (tvType != null) {
                            return new MainNoticeItemBinding((MainNoticeItemLayout) rootView, ivImage,
                                    llMainNews, tvTime, tvTitle, tvType);
                        }
                        id = R.id.tv_type;
                        // Each break leaves the block with the id just set; without these breaks
                        // the assignments that follow would replace it and the message would
                        // always name iv_image.
                        break missingId;
                    }
                    id = R.id.tv_title;
                    break missingId;
                }
                id = R.id.tv_time;
                break missingId;
            }
            id = R.id.iv_image;
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        // The message ends with the resolved resource name, e.g. one ending in id/tv_title when
        // only the title view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MainNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; the root is added to it below when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.main_notice_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public MainNoticeItemLayout getRoot() {
        return rootView;
    }
}
