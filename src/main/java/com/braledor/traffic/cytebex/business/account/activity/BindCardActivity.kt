/*
 * Hosts either the unbind or the bind fragment, chosen once in onCreate by whether UserCache
 * reports a valid card id, and the title follows the same choice. This activity does not revisit
 * the choice while it lives.
 */
package com.braledor.traffic.cytebex.business.account.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braledor.traffic.cytebex.R
import com.braledor.traffic.cytebex.business.account.fragment.BindCardFragment
import com.braledor.traffic.cytebex.business.account.fragment.UnbindCardFragment
import com.braledor.traffic.cytebex.common.base.activity.BaseTitleActivity
import app.util2.UserCache

/**
 * 绑定市民卡；已绑定时显示解绑
 */
class BindCardActivity : BaseTitleActivity() {

    companion object {
        /**
         * The new-task flag is added only for non-Activity contexts.
         */
        fun start(context: Context) {
            val intent = Intent(context, BindCardActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Example: with a valid card id the title is unbind_card_title and UnbindCardFragment is
        // shown. Otherwise bind_card_title and BindCardFragment are used. currentFragment is kept
        // in the base class.
        if (UserCache.isCardIdValid()) {
            setTitle(R.string.unbind_card_title)
            currentFragment = UnbindCardFragment.create(this)
        } else {
            setTitle(R.string.bind_card_title)
            currentFragment = BindCardFragment.create(this)
        }
        showFragment(currentFragment)
    }
}
