/*
 * Renders UseRecordModel rows in a BaseAdapter. setData swaps the list and notifies the view.
 * getView binds the title, signed amount, status text and time for each row. A click opens a
 * detail screen chosen by the record's runtime subtype, and the numeric status decides both the
 * status label and the sign of the amount.
 */
package app.client.core.base.business.travel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.travel.activity.RidingUseRecordDetailsActivity;
import com.braledor.traffic.cytebex.business.travel.activity.TravelUnionCardUseRecordDetailsActivity;
import com.braledor.traffic.cytebex.business.travel.model.RidingUseRecordModel;
import com.braledor.traffic.cytebex.business.travel.model.TravelUnionCardUseRecordModel;
import com.braledor.traffic.cytebex.business.travel.model.UseRecordModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ItemCitizenCardRecordBinding;
import app.util.FormatUtils;

/**
 * 使用记录列表；乘车与交通联合卡的记录点击进入详情
 */
public class EntityCardRechargeUseRecordAdapter extends BaseAdapter {

    /**
     * Starts empty so getCount is 0 before the first setData, and setData may later store null,
     * which getCount also treats as empty.
     */
    private List<? extends UseRecordModel> data = new ArrayList<>();

    public void setData(List<? extends UseRecordModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public UseRecordModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is bound in place instead of inflating a new one.
        ItemCitizenCardRecordBinding binding = convertView == null
                ? ItemCitizenCardRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : ItemCitizenCardRecordBinding.bind(convertView);
        UseRecordModel record = getItem(position);
        binding.title.setText(record.getTitle());
        // Status 1 shows a minus sign and every other status shows a plus. For example, status 1
        // with 150 gives "-" followed by formatCentsText(150).
        binding.amount.setText((record.getStatus() == 1 ? "-" : "+") + FormatUtils.formatCentsText(record.getActualAmount()));
        binding.status.setText(statusText(record.getStatus()));
        binding.time.setText(FormatUtils.formatDateTime(record.getPaymentTime()));
        // The listener is reset on every bind, because a recycled row would otherwise keep the
        // previous record. Records of any other subtype do nothing on click.
        binding.getRoot().setOnClickListener(v -> {
            if (record instanceof RidingUseRecordModel) {
                RidingUseRecordDetailsActivity.Companion.start(v.getContext(), (RidingUseRecordModel) record);
            } else if (record instanceof TravelUnionCardUseRecordModel) {
                TravelUnionCardUseRecordDetailsActivity.Companion.start(v.getContext(), (TravelUnionCardUseRecordModel) record);
            }
        });
        return binding.getRoot();
    }

    /**
     * Returns a string resource id. Codes other than 1, 2, 3, 4 and 9 fall back to the unknown
     * label.
     */
    private static int statusText(int status) {
        switch (status) {
            case 1:
                return R.string.transaction_status_success;
            case 2:
                return R.string.transaction_status_refunding;
            case 3:
                return R.string.transaction_status_exception;
            case 4:
                return R.string.transaction_status_refund;
            case 9:
                return R.string.transaction_status_pending;
            default:
                return R.string.transaction_status_unknown;
        }
    }
}
