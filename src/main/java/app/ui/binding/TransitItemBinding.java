/*
 * Binds one transfer item row: a LinearLayout root with a transfer name text, a light count text
 * and a distance text. inflate creates the item_transit layout and passes its root to bind. bind
 * looks up dis, lightNum and transitName in that order and builds the binding only when all three
 * exist. The first missing id ends construction with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

/**
 * TransitItemBinding
 * 换乘信息绑定对象
 */
public final class TransitItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * 换乘名称
     */
    @NonNull
    public final TextView transitName;
    /**
     * 灯数
     */
    @NonNull
    public final TextView lightNum;
    /**
     * 距离
     */
    @NonNull
    public final TextView distance;

    /**
     * The distance view enters as the parameter dis, and parameter order (distance, light count,
     * name) is the reverse of the field declaration order.
     */
    private TransitItemBinding(@NonNull LinearLayout rootView,
                               @NonNull TextView dis,
                               @NonNull TextView lightNum, @NonNull TextView transitName) {
        this.rootView = rootView;
        // The field name differs from its id: distance is filled from the view with id dis.
        this.distance = dis;
        this.lightNum = lightNum;
        this.transitName = transitName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TransitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransitItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Row layouts inflated for a list usually receive the list as parent with attachToParent
        // false, so the inflater builds layout params and the list does the attaching.
        View root = inflater.inflate(R.layout.item_transit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransitItemBinding bind(@NonNull View rootView) {
        // id holds the view that could not be found when the lookup fails
        int id;
        missingId:
        {
            TextView dis = rootView.findViewById(R.id.dis);
            if (dis != null) {
                // Example: with dis present but lightNum absent, id is lightNum when the nested if
                // fails, and the break reports lightNum.
                id = R.id.lightNum;
                TextView lightNum = rootView.findViewById(R.id.lightNum);
                if (lightNum != null) {
                    id = R.id.transitName;
                    TextView transitName = rootView.findViewById(R.id.transitName);
                    if (transitName != null) {
                        // The cast throws ClassCastException if the row's root is not a
                        // LinearLayout.
                        return new TransitItemBinding((LinearLayout) rootView, dis, lightNum,
                                transitName);
                    }
                }
                // Reached with id naming lightNum or transitName, whichever failed first.
                break missingId;
            }
            // Only a missing dis reaches this assignment.
            id = R.id.dis;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
