/*
 * Upgrade promotion screen listing three feature tiles in a grid, with a download button handled
 * by a click dispatcher and a row that opens the download-email dialog.
 */
package com.ellerix.fixppo.activity

import app.adapter.ResetDeviceAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.ResetDeviceListModel
import com.ellerix.fixppo.databinding.ActivityUpgradeBinding
import dialog.IosSendEmailSuccessDialog
import kotlinx.coroutines.launch
import app.ui.LanguageUtil
import app.click.ButtonClickDispatcher

class UpgradeActivity : BasicActivity<ActivityUpgradeBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created on first use and public so UpgradeCoroutine can show the same instance after a
     * successful request.
     */
    val downloadEmailDialog by lazy { IosSendEmailSuccessDialog(this, null) }

    private val items = ArrayList<ResetDeviceListModel>()

    override fun initView() {
        // Only for language index 13 is the background replaced; other languages keep the layout's
        // image.
        if (LanguageUtil.getLanguageIndex() == 13) {
            Glide.with(this).load(R.drawable.bg_upgrade_english).into(mBinding.ivBg)
        }

        items.add(ResetDeviceListModel(getString(R.string.easy), R.drawable.upgrade_android_on))
        items.add(ResetDeviceListModel(getString(R.string.no_data_loss), R.drawable.upgrade_security_on))
        items.add(ResetDeviceListModel(getString(R.string.fast), R.drawable.upgrade_speed_on))
        // Three columns for three items keeps all tiles on one row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        // The item click callback does nothing, so the tiles are display-only.
        val adapter = ResetDeviceAdapter(this) { _, _ -> }
        adapter.items = items
        // Width and height share one dimension, making the tiles square.
        adapter.itemHeight = resources.getDimensionPixelOffset(R.dimen.dp_72)
        adapter.itemWidth = resources.getDimensionPixelOffset(R.dimen.dp_72)
        mBinding.recyclerView.adapter = adapter

        mBinding.layItem.setOnClickListener {
            downloadEmailDialog.show()
        }

        mBinding.tvDownload.setOnClickListener(ButtonClickDispatcher(this, ButtonClickDispatcher.KIND_ACTIVITY_UPGRADE))
    }

    override fun createViewBinding(): ActivityUpgradeBinding {
        return ActivityUpgradeBinding.inflate(layoutInflater)
    }
}
