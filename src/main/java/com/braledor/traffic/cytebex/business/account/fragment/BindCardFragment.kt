/*
 * Fragment for binding a city card. The layout is inflated from getLayoutId and the views are
 * looked up in initViews or bound by ButterKnife. Both buttons lead to onViewClicked, which checks
 * the network and then passes values to CityCardBindPresenter. The send-code request and the bind
 * request both use the phone number held in UserCache, not the text typed in mPhoneNumber.
 */
package com.braledor.traffic.cytebex.business.account.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.OnClick
import com.braledor.traffic.cytebex.R
import com.braledor.traffic.cytebex.common.view.CountDownTimerButton
import app.account.citycard.CityCardBindPresenter
import app.common2.util.NetworkUtils
import app.ui.base.BaseMvpFragment
import app.util.ToastHelper
import app.util2.UserCache

class BindCardFragment : BaseMvpFragment<CityCardBindPresenter>() {

  companion object Factory {
    fun create(context: Context): BindCardFragment {
      // Creates the fragment by class name with no arguments and casts the result back to
      // BindCardFragment.
      return Fragment.instantiate(
          context,
          BindCardFragment::class.java.name,
          null
      ) as BindCardFragment
    }
  }

  lateinit var mSendCode: CountDownTimerButton

  override fun initViews(container: View, savedInstanceState: Bundle?) {
    // This button is looked up by hand, while the other views rely on @BindView.
    mSendCode = container.findViewById(R.id.btn_send_code)!!
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_bind_citizen_card
  }

  override fun createPresenter(): CityCardBindPresenter {
    return CityCardBindPresenter()
  }

  @BindView(R.id.et_citizen_card_id_text)
  lateinit var mCardIdText: EditText

  @BindView(R.id.et_phone_number)
  lateinit var mPhoneNumber: EditText

  @BindView(R.id.et_verify_code)
  lateinit var mVerifyCode: EditText

  @BindView(R.id.btn_bind)
  lateinit var mBind: Button

  @BindView(R.id.tv_id_number)
  lateinit var mIdNumber: EditText

  // Starts a 90-second countdown on the send-code button
  fun startCountDown() {
    // The ?. call skips start() when startTimer returns null.
    mSendCode.startTimer(90000)?.start()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Stops any running countdown when the fragment is destroyed.
    mSendCode.cancel()
  }

  @OnClick(R.id.btn_bind, R.id.btn_send_code)
  fun onViewClicked(view: View) {
    // Runs before the button id is checked, so neither bind nor send-code reaches the presenter
    // while offline.
    if (!NetworkUtils.isConnected(context)) {
      ToastHelper.showShortToastRes(R.string.invalid_network)
      return
    }

    // Read once and shared by both branches, so the code is sent to the same cached phone that the
    // bind request uses.
    val phoneNumber = UserCache.getPhone()
    when (view.id) {
      R.id.btn_bind -> {
        val citizenCardId = mCardIdText.text.toString()
        val verifyCode = mVerifyCode.text.toString()
        val idNumber = mIdNumber.text.toString()
        // The field text is passed as entered, with no trimming or empty check here.
        presenter.bindCityCard(citizenCardId, phoneNumber, verifyCode, idNumber)
      }

      R.id.btn_send_code -> {
        presenter.sendVerifyCode(phoneNumber)
      }

    }
  }
}
