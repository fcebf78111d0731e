/*
 * Base for callbacks that fill in a dialog's views. It is Parcelable, but writeToParcel writes
 * nothing, so no subclass fields are saved into the parcel.
 */
package xuqk.github.zlibrary.basekit.dialog.base;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.CommonDialog2;
import app.dialog.ViewHolder;

/**
 * 对话框视图的填充回调，可随对话框状态保存
 */
public abstract class ViewConvertListener implements Parcelable {

    public abstract void convertView(ViewHolder holder, CommonDialog2 dialog);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
