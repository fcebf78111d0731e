/*
 * Handles binding and unbinding a city card and requesting a verification code. Each public method
 * checks its input on the presenter first and shows a hint on the attached view if a check fails.
 * Otherwise it calls CardServiceImpl with the view and a callback. Every callback returns early
 * once the view is detached. The success paths for bind and unbind update the card id in UserCache
 * and post "citizen_state_change_notify" on the RxBus. While attached, each success and failure
 * path hides loading, either directly or through showDialog.
 */
package app.account.citycard

import android.text.TextUtils
import app.account.api.CardServiceImpl
import app.common2.RxBusProvider
import app.common2.util.PhoneUtils
import app.ui.base.BaseMvpFragment
import app.util.DialogFactory
import app.util.ToastHelper
import app.util2.UserCache
import com.braledor.traffic.cytebex.R
import com.braledor.traffic.cytebex.business.account.fragment.BindCardFragment
import com.braledor.traffic.cytebex.common.base.dialog.CommonDialog
import com.braledor.traffic.cytebex.common.http.BaseHttpModel
import net.ellazo.ApiCallback
import ui.mvp.base.BasePresenter
import ui.mvp.base.MvpView

class CityCardBindPresenter : BasePresenter<MvpView, CardServiceImpl>() {

    init {
        // The model is created at construction, so it exists before any request method can use it.
        model = CardServiceImpl()
    }

    /**
     * Hides loading before the dialog appears; confirming keeps it hidden. No dialog appears
     * unless the view is a BaseMvpFragment.
     */
    private fun showDialog(res: Int) {
        attachedView.hideLoading()
        val view = attachedView
        if (view is BaseMvpFragment<*>) {
            DialogFactory.newCommonDialogForFragment(view, res, object : CommonDialog.OnDialogActionListener {

                override fun onConfirm(dialog: CommonDialog) {
                    dialog.dismissDialog()
                    attachedView.hideLoading()
                }

                override fun onCancel(dialog: CommonDialog?) {}
            })
        }
    }

    fun bindCityCard(cityCardId: String, phone: String, verifyCode: String, idNumber: String) {
        // The checks run in a fixed order: card id, then id number, then phone. Only the first
        // empty field gets a hint. verifyCode is passed on unchecked.
        if (TextUtils.isEmpty(cityCardId)) {
            attachedView.showState(R.string.city_card_id_hint)
            return
        }
        if (TextUtils.isEmpty(idNumber)) {
            attachedView.showState(R.string.city_card_password_hint)
            return
        }
        if (TextUtils.isEmpty(phone)) {
            attachedView.showState(R.string.input_phone_number)
            return
        }
        attachedView.showMessage(null)
        model.bindCard(attachedView, cityCardId, verifyCode, idNumber, object : ApiCallback<BaseHttpModel<*>>() {
            override fun onSuccess(model: BaseHttpModel<*>?) {
                // The card id is cached and the event posted only while a view is attached. A
                // success that arrives after detaching leaves UserCache unchanged.
                if (!isAttached) {
                    return
                }
                UserCache.saveCardId(cityCardId)
                RxBusProvider.getBus().post("citizen_state_change_notify", "success")
                showDialog(R.string.city_card_state_bind_success)
            }

            override fun onFailure(model: BaseHttpModel<*>) {
                if (!isAttached) {
                    return
                }
                attachedView.showState(R.string.city_card_state_bind_failed)
                attachedView.hideLoading()
            }
        })
    }

    fun unbindCityCard(cityCardId: String) {
        if (TextUtils.isEmpty(cityCardId)) {
            attachedView.showState(R.string.unionpay_input_city_cardid)
            return
        }
        attachedView.showMessage("")
        // The checkCard request is what performs the unbind here. Its success is treated as a
        // completed unbind.
        model.checkCard(attachedView, cityCardId, object : ApiCallback<BaseHttpModel<*>>() {
            override fun onSuccess(model: BaseHttpModel<*>?) {
                // Unlike bind, this path clears the cached card id and posts the event before the
                // attach check. So the unbind is recorded even if the view has already gone.
                UserCache.saveCardId(null)
                RxBusProvider.getBus().post("citizen_state_change_notify", "success")
                if (!isAttached) {
                    return
                }
                attachedView.hideLoading()
                showDialog(R.string.city_card_state_unbind_success)
            }

            override fun onFailure(model: BaseHttpModel<*>) {
                if (!isAttached) {
                    return
                }
                // The failure toast shows the server's own message, where bind uses a fixed
                // string.
                ToastHelper.showShortToast(model.msg)
                attachedView.hideLoading()
            }
        })
    }

    fun sendVerifyCode(phoneNumber: String) {
        if (!PhoneUtils.isPhoneNumber(phoneNumber)) {
            attachedView.showState(R.string.wrong_phone_number)
            return
        }
        attachedView.showMessage("")
        model.sendCode(attachedView, phoneNumber, object : ApiCallback<BaseHttpModel<*>>() {
            override fun onSuccess(baseHttpModel: BaseHttpModel<*>) {
                if (!isAttached) {
                    return
                }
                // A delivered response whose isResponseSuccess is false shows no message and
                // starts no countdown. It only hides loading.
                if (baseHttpModel.isResponseSuccess) {
                    attachedView.showState(R.string.verify_code_send_success)
                    val view = attachedView
                    // Only a BindCardFragment view starts the resend countdown. Other views just
                    // get the success state.
                    if (view is BindCardFragment) {
                        view.startCountDown()
                    }
                }
                attachedView.hideLoading()
            }

            override fun onFailure(model: BaseHttpModel<*>) {
                if (!isAttached) {
                    return
                }
                attachedView.showToast("验证码发送失败")
                attachedView.hideLoading()
            }
        })
    }
}
