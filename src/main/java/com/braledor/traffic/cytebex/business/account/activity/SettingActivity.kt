/*
 * Settings screen backed by MainPresenter. It shows the version, the cache size and the current
 * city, and four rows share one click handler. Update checks and the city list go to the
 * presenter. Clearing the cache and logging out first pass through a confirm dialog, and the
 * action runs only on confirm.
 */
package com.braledor.traffic.cytebex.business.account.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.braledor.traffic.cytebex.R
import com.braledor.traffic.cytebex.common.base.activity.BaseActivity
import com.braledor.traffic.cytebex.common.base.dialog.CommonDialog
import com.braledor.traffic.cytebex.common.base.view.DefaultTitleLayout
import app.account.citycard.MainPresenter
import app.common.AppContext
import app.common.ConfigStore
import app.util.CacheUtils
import app.util.DialogFactory
import app.util2.UserCache

/**
 * 设置：检查更新、清除缓存、切换城市、退出登录
 */
class SettingActivity : BaseActivity<MainPresenter>(), View.OnClickListener {

    companion object {
        /**
         * The new-task flag is added only when the context is not an Activity.
         */
        fun start(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    // MainPresenter.switchCity 写入所选城市
    lateinit var cityText: TextView

    /**
     * Set in onCreate and written again after a cache clear, so the shown size matches what
     * CacheUtils reports after clearing.
     */
    private lateinit var cacheSizeText: TextView

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun createPresenter(): MainPresenter = MainPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each !! asserts that the view exists in activity_setting. A missing id throws while the
        // screen is being created.
        findViewById<DefaultTitleLayout>(R.id.setting_title)!!.setTitle(R.string.setting_title)
        findViewById<TextView>(R.id.tv_current_version)!!.text = AppContext.getVersionName()
        cacheSizeText = findViewById(R.id.tv_cache_size)!!
        cacheSizeText.text = CacheUtils.getCacheSize(this)
        cityText = findViewById(R.id.tv_current_city)!!
        cityText.text = UserCache.getCityName()
        // All four rows use this activity as their listener, and onClick tells them apart by view
        // id.
        for (id in intArrayOf(R.id.ll_check_update, R.id.ll_clear_cache, R.id.ll_current_city, R.id.tv_logout)) {
            findViewById<View>(id)!!.setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {
        // Taps on any view id not listed here do nothing.
        when (v.id) {
            R.id.ll_check_update -> presenter.loadUpdate()
            R.id.ll_current_city -> presenter.loadCityList()
            // The cache is cleared only after confirmation, and the size is read again straight
            // away.
            R.id.ll_clear_cache -> confirm(R.string.setting_clear_cache_tips) {
                CacheUtils.clearAllCache(this)
                cacheSizeText.text = CacheUtils.getCacheSize(this)
            }
            // Clears ConfigStore, finishes this screen, then opens the login screen.
            R.id.tv_logout -> confirm(R.string.setting_logout_tips) {
                ConfigStore.getInstance().clear()
                finish()
                LoginActivity.launch()
            }
        }
    }

    /**
     * Shows a titled dialog with the tip string. Both buttons dismiss the dialog, and only confirm
     * runs action, after the dismissal.
     */
    private fun confirm(tipsId: Int, action: () -> Unit) {
        DialogFactory.newTitledDialog(this, getString(tipsId), object : CommonDialog.OnDialogActionListener {
            override fun onConfirm(dialog: CommonDialog) {
                dialog.dismissDialog()
                action()
            }

            override fun onCancel(dialog: CommonDialog) {
                dialog.dismissDialog()
            }
        })
    }
}
