/*
 * Fragment for unbinding a city card. It fills the card-id field from UserCache when its views are
 * set up. On the unbind button it checks the network, then passes the trimmed field text to
 * CityCardBindPresenter, the same presenter type the bind screen uses.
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
import app.account.citycard.CityCardBindPresenter
import app.common2.util.NetworkUtils
import app.ui.base.BaseMvpFragment
import app.util.ToastHelper
import app.util2.UserCache

class UnbindCardFragment : BaseMvpFragment<CityCardBindPresenter>() {

  companion object Factory {
    fun create(context: Context): UnbindCardFragment {
      return Fragment.instantiate(
          context,
          UnbindCardFragment::class.java.name,
          null
      ) as UnbindCardFragment
    }
  }

  override fun initViews(container: View?, savedInstanceState: Bundle?) {
    // Prefills the field, so a user who does nothing unbinds the cached card id.
    mCardIdText.setText(UserCache.getCardId())
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_unbind_citizen_card
  }

  override fun createPresenter(): CityCardBindPresenter {
    return CityCardBindPresenter()
  }

  @BindView(R.id.et_citizen_card_id_text)
  lateinit var mCardIdText: EditText

  @BindView(R.id.btn_unbind)
  lateinit var mUnbind: Button

  @OnClick(R.id.btn_unbind)
  fun onViewClicked(view: View) {
    // When offline, a toast is shown and no unbind request is made.
    if (!NetworkUtils.isConnected(context)) {
      ToastHelper.showShortToastRes(R.string.invalid_network)
      return
    }

    val id = view.id
    if (id == R.id.btn_unbind) {
      // Trimming drops surrounding whitespace, so " 123 " is sent as "123".
      val cardId = mCardIdText.text.toString().trim()
      presenter.unbindCityCard(cardId)
    }
  }
}
