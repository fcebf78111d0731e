/*
 * Builds and shows the app's confirmation, city picker, guidance and update dialogs with shared
 * styling. Most methods create a dialog, call showDialog with the host's fragment manager, and
 * chain title, button and listener setters on what showDialog returns. newFullDialog and
 * newUpdateVersionDialog set everything first and then call show with a tag. Activity-hosted
 * variants skip showing while the activity is finishing, and those that return a dialog return it
 * unshown. Fragment-hosted variants call showDialog without that check. The guidance dialog writes
 * the IS_AGREE_GUIDANCE flag in ConfigStore that isGuidanceAgreed reads.
 */
package app.util;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.activity.SettingActivity;
import com.braledor.traffic.cytebex.business.account.model.UpdateModel;
import com.braledor.traffic.cytebex.business.online.orderform.view.ApplyCardNoticeDialog;
import com.braledor.traffic.cytebex.common.base.activity.BaseActivity;
import com.braledor.traffic.cytebex.common.base.activity.BaseMvvmActivity;
import com.braledor.traffic.cytebex.common.base.dialog.CommonDialog;
import com.braledor.traffic.cytebex.common.base.dialog.GuidanceDialog;
import com.braledor.traffic.cytebex.common.base.dialog.UpDateVerDialog;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import app.account.dialog.CityPickerDialog;
import app.common.ConfigStore;
import app.message.fragment.NotifyMessageFragment;
import app.ui.base.BaseMvpFragment;

import java.util.List;

public class DialogFactory {

    /**
     * Fragment variant with a hidden title, no cancel button and a primary-colored OK button,
     * taking its message from a string resource. It has no finishing check, so the caller decides
     * when showing is allowed.
     */
    public static CommonDialog newCommonDialogForFragment(BaseMvpFragment fragment,
                                                          int titleTipsStringId,
                                                          CommonDialog.OnDialogActionListener listener) {
        CommonDialog commonDialog = new CommonDialog();
        commonDialog.showDialog(fragment.getFragmentManager())
                .setTitleVisible(false)
                .setCancelVisible(false)
                .setOkColor(R.color.colorPrimary)
                .setTitleTipsFromRes(titleTipsStringId)
                .setListener(listener);
        return commonDialog;
    }

    /**
     * Same styling as the fragment variant, but hosted on an activity through its support fragment
     * manager.
     */
    public static CommonDialog newCommonDialogForActivity(BaseActivity activity,
                                                          int titleTipsStringId,
                                                          CommonDialog.OnDialogActionListener listener) {
        CommonDialog commonDialog = new CommonDialog();
        // When the activity is finishing, both the show call and all styling setters are skipped,
        // so the returned dialog is only constructed.
        if (!activity.isFinishing()) {
            commonDialog.showDialog(activity.getSupportFragmentManager())
                    .setTitleVisible(false)
                    .setCancelVisible(false)
                    .setOkColor(R.color.colorPrimary)
                    .setTitleTipsFromRes(titleTipsStringId)
                    .setListener(listener);
        }

        return commonDialog;
    }

    /**
     * 是否已同意引导弹框
     */
    public static boolean isGuidanceAgreed() {
        // Reads the flag written by the confirm path of newGuidanceDialog. It stays false until
        // the user has confirmed once.
        return ConfigStore.getInstance()
                .getBoolean("IS_AGREE_GUIDANCE", false);
    }

    /**
     * Leaves the cancel button at its default visibility and paints it gray (color_999999). The
     * message comes from a string resource.
     */
    public static CommonDialog newGrayCancelDialog(BaseActivity activity,
                                                   int titleTipsStringId,
                                                   CommonDialog.OnDialogActionListener listener) {
        CommonDialog commonDialog = new CommonDialog();
        if (!activity.isFinishing()) {
            commonDialog.showDialog(activity.getSupportFragmentManager())
                    .setTitleVisible(false)
                    .setCancelColor(R.color.color_999999)
                    .setOkColor(R.color.colorPrimary)
                    .setTitleTipsFromRes(titleTipsStringId)
                    .setListener(listener);
        }
        return commonDialog;
    }

    /**
     * Takes the message as text and both button labels as string resource ids, and shows the
     * cancel button explicitly. Button colors are left to the defaults of CommonDialog.
     */
    public static CommonDialog newConfirmDialog(BaseActivity activity,
                                                String title,
                                                int okId,
                                                int cancelId,
                                                CommonDialog.OnDialogActionListener listener) {
        CommonDialog commonDialog = new CommonDialog();
        if (!activity.isFinishing()) {
            commonDialog
                    .showDialog(activity.getSupportFragmentManager())
                    .setTitleVisible(false)
                    .setOkTextFromRes(okId)
                    .setCancelTextFromRes(cancelId)
                    .setCancelVisible(true)
                    .setTitleTips(title)
                    .setListener(listener);
        }
        return commonDialog;
    }

    /**
     * Shows the apply-card notice without returning it, so callers cannot configure or dismiss it
     * through this method.
     */
    public static void showApplyCardNotice(BaseMvvmActivity activity) {
        ApplyCardNoticeDialog dialog = new ApplyCardNoticeDialog();
        if (!activity.isFinishing()) {
            dialog.show(activity.getSupportFragmentManager());
        }
    }

    /**
     * Shows a city picker for SettingActivity with the given names and listener, only while the
     * activity is not finishing.
     */
    public static CityPickerDialog newCityPickerDialog(SettingActivity activity, List<String> citys,
                                                       CityPickerDialog.CityPickerListener listener) {
        CityPickerDialog dialog = new CityPickerDialog();
        if (!activity.isFinishing()) {
            dialog
                    .showDialog(activity.getSupportFragmentManager())
                    .setCityList(citys)
                    .setListener(listener);
        }
        return dialog;
    }

    /**
     * Like newGrayCancelDialog, but it takes the message as plain text instead of a resource id.
     */
    public static CommonDialog newTitledDialog(SettingActivity activity, String titleTips,
                                               CommonDialog.OnDialogActionListener listener) {
        CommonDialog commonDialog = new CommonDialog();
        if (!activity.isFinishing()) {
            commonDialog.showDialog(activity.getSupportFragmentManager())
                    .setTitleVisible(false)
                    .setCancelColor(R.color.color_999999)
                    .setTitleTips(titleTips)
                    .setOkColor(R.color.colorPrimary)
                    .setListener(listener);
        }
        return commonDialog;
    }

    /**
     * Gray-cancel styling for NotifyMessageFragment, using the fragment's manager and no finishing
     * check.
     */
    public static CommonDialog newGrayFragmentDialog(NotifyMessageFragment fragment,
                                                     int titleTipsStringId,
                                                     CommonDialog.OnDialogActionListener listener) {
        CommonDialog commonDialog = new CommonDialog();
        commonDialog.showDialog(fragment.getFragmentManager())
                .setTitleVisible(false)
                .setCancelColor(R.color.color_999999)
                .setTitleTipsFromRes(titleTipsStringId)
                .setOkColor(R.color.colorPrimary)
                .setListener(listener);
        return commonDialog;
    }


    /**
     * The canceled flag controls whether the cancel button is visible, not whether the dialog can
     * be dismissed. newCancelableDialog, newMvvmDialog and newRxDialog apply identical styling and
     * differ only in the activity type they accept.
     */
    public static CommonDialog newCancelableDialog(BaseActivity activity,
                                                   boolean canceled,
                                                   String titleTips,
                                                   CommonDialog.OnDialogActionListener listener) {
        CommonDialog commonDialog = new CommonDialog();
        if (!activity.isFinishing()) {
            commonDialog.showDialog(activity.getSupportFragmentManager())
                    .setTitleVisible(false)
                    .setCancelVisible(canceled)
                    .setOkColor(R.color.colorPrimary)
                    .setTitleTips(titleTips)
                    .setListener(listener);
        }
        return commonDialog;
    }

    /**
     * Same as newCancelableDialog, for a BaseMvvmActivity host.
     */
    public static CommonDialog newMvvmDialog(BaseMvvmActivity activity,
                                             boolean canceled,
                                             String titleTips,
                                             CommonDialog.OnDialogActionListener listener) {
        CommonDialog commonDialog = new CommonDialog();
        if (!activity.isFinishing()) {
            commonDialog.showDialog(activity.getSupportFragmentManager())
                    .setTitleVisible(false)
                    .setCancelVisible(canceled)
                    .setOkColor(R.color.colorPrimary)
                    .setTitleTips(titleTips)
                    .setListener(listener);
        }
        return commonDialog;
    }

    /**
     * Same again, for an RxAppCompatActivity host.
     */
    public static CommonDialog newRxDialog(RxAppCompatActivity activity,
                                           boolean canceled,
                                           String titleTips,
                                           CommonDialog.OnDialogActionListener listener) {
        CommonDialog commonDialog = new CommonDialog();
        if (!activity.isFinishing()) {
            commonDialog.showDialog(activity.getSupportFragmentManager())
                    .setTitleVisible(false)
                    .setCancelVisible(canceled)
                    .setOkColor(R.color.colorPrimary)
                    .setTitleTips(titleTips)
                    .setListener(listener);
        }
        return commonDialog;
    }


    /**
     * 提醒弹框
     */
    public static GuidanceDialog newGuidanceDialog(BaseActivity activity,
                                                   GuidanceDialog.OnGuidanceActionListener listener) {
        // The wrapper replaces the caller's listener, and each action first dismisses the dialog.
        // Confirm also stores IS_AGREE_GUIDANCE as true before forwarding, so isGuidanceAgreed
        // turns true even if the caller's onConfirm throws.
        GuidanceDialog dialog = new GuidanceDialog();
        if (!activity.isFinishing()) {
            dialog.showDialog(activity.getSupportFragmentManager())
                    .setListener(new GuidanceDialog.OnGuidanceActionListener() {

                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                            ConfigStore.getInstance()
                                    .putBoolean("IS_AGREE_GUIDANCE", true);
                            listener.onConfirm();
                        }

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                            listener.cancel();
                        }
                    });
        }
        return dialog;
    }

    /**
     * The only variant that keeps the title visible: the body comes from the titleTips text and
     * the heading from a string resource. There is no cancel button.
     */
    public static CommonDialog newFragmentTitledDialog(NotifyMessageFragment fragment,
                                                       String titleTips,
                                                       int titleResTipsId,
                                                       CommonDialog.OnDialogActionListener listener) {
        CommonDialog commonDialog = new CommonDialog();
        commonDialog.showDialog(fragment.getFragmentManager())
                .setCancelVisible(false)
                .setTitleTips(titleTips)
                .setDialogTitleFromRes(titleResTipsId)
                .setOkColor(R.color.colorPrimary)
                .setListener(listener);
        return commonDialog;
    }

    /**
     * Delegates with the title hidden, back-key cancel off and outside-touch cancel off. Here
     * canceled only toggles the cancel button.
     */
    public static CommonDialog newSimpleDialog(BaseActivity activity, boolean canceled, String
            titleTips, CommonDialog.OnDialogActionListener listener) {
        return newFullDialog(activity, false, canceled, false, false, titleTips, listener);
    }

    /**
     * Unlike the showDialog-based builders, every setter runs on the new dialog before show. The
     * settings are therefore in place when the dialog is shown under CommonDialog.TAG.
     */
    public static CommonDialog newFullDialog
            (BaseActivity activity, boolean showTitleTips, boolean canceled,
             boolean cancelable, boolean canceledOnTouchOutside, String titleTips,
             CommonDialog.OnDialogActionListener listener) {

        CommonDialog commonDialog = new CommonDialog();

        commonDialog
                .setTitleVisible(showTitleTips)
                .setCancelVisible(canceled)
                .setOkColor(R.color.colorPrimary)
                .setTitleTips(titleTips)
                .setListener(listener)
                .setCanceledOnTouchOutside(canceledOnTouchOutside)
                .setCancelable(cancelable);

        // A finishing activity skips the show call, but the fully configured dialog is still
        // returned.
        if (!activity.isFinishing()) {
            commonDialog
                    .show(activity.getSupportFragmentManager(), CommonDialog.TAG);
        }

        return commonDialog;
    }

    /**
     * Stores the update data and listener before showing, using the class's simple name as the
     * tag.
     */
    public static UpDateVerDialog newUpdateVersionDialog(BaseActivity activity,
                                                         UpdateModel.Data data,
                                                         UpDateVerDialog.OnUpdateActionListener listener) {

        UpDateVerDialog commonDialog = new UpDateVerDialog();

        // setCancelable(true) is passed here, whereas newSimpleDialog passes false through newFullDialog.
        commonDialog
                .setListener(listener)
                .setUpdateData(data)
                .setCancelable(true);

        if (!activity.isFinishing()) {
            commonDialog
                    .show(activity.getSupportFragmentManager(), UpDateVerDialog.class.getSimpleName());
        }

        return commonDialog;
    }

}
