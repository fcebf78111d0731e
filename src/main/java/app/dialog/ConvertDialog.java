/*
 * Dialog whose layout and view binding come from the caller: after newInstance, setLayoutId picks
 * the layout and setConvertListener supplies the code that fills it, both chained as a builder.
 * convert hands the holder to that listener. The listener is saved to the instance state bundle as
 * a Parcelable under "listener" and read back in onCreate, so it survives recreation.
 */
package app.dialog;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import xuqk.github.zlibrary.basekit.dialog.base.ViewConvertListener;

public class ConvertDialog extends CommonDialog2{

    private ViewConvertListener convertListener;

    public static ConvertDialog newInstance(){
        return new ConvertDialog();
    }

    @Override
    public int getLayoutId() {
        // layoutId is inherited from the parent dialog and set through setLayoutId.
        return layoutId;
    }

    @Override
    public void convert(ViewHolder holder, CommonDialog2 commonDialog) {
        // With no listener the layout is shown as inflated, with nothing bound.
        if (null != convertListener){
            convertListener.convertView(holder,commonDialog);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState!= null){
            convertListener = savedInstanceState.getParcelable("listener");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("listener", convertListener);
    }

    public ConvertDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    public ConvertDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view so the dialog no longer refers to it, while a recreated dialog
        // gets it back from the saved bundle.
        convertListener = null;
    }
}
