/*
 * Shows the data-backup feature screen: a three-column grid of six fixed tiles and a download
 * button. When LanguageUtil returns index 13, a different background drawable is loaded through
 * Glide. Taps on the download button go to ButtonClickDispatcher. downloadEmailDialog is internal
 * so that DataBackupCoroutine can show it after a successful request.
 */
package com.ellerix.fixppo.activity

import app.adapter.ResetDeviceAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.click.ButtonClickDispatcher
import com.bumptech.glide.Glide
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.ResetDeviceListModel
import com.ellerix.fixppo.databinding.ActivityDataBackupBinding
import dialog.IosSendEmailSuccessDialog
import app.ui.LanguageUtil

class DataBackupActivity : BasicActivity<ActivityDataBackupBinding>() {
    /**
     * The dialog is created on first access, and the second constructor argument is null.
     */
    internal val downloadEmailDialog by lazy { IosSendEmailSuccessDialog(this, null) }
    private val backupListData = arrayListOf<ResetDeviceListModel>()

    companion object {
        const val ZERO_FLAG = 0
    }

    override fun initView() {
        if(LanguageUtil.getLanguageIndex() == 13){
            Glide.with(this).load(R.drawable.bg_data_backup_ar).into(binding.ivBg)
        }
        backupListData.apply {
            add(ResetDeviceListModel(getString(R.string.unlimited_backups), R.drawable.ic_backup_unlimited))
            add(ResetDeviceListModel(getString(R.string.one_click_operation), R.drawable.ic_backup_one_click))
            add(ResetDeviceListModel(getString(R.string.safe), R.drawable.ic_backup_safe))
            add(ResetDeviceListModel(getString(R.string.simple), R.drawable.ic_backup_simple))
            add(ResetDeviceListModel(getString(R.string.no_data_loss), R.drawable.ic_backup_no_data_loss))
            add(ResetDeviceListModel(getString(R.string.fast), R.drawable.ic_backup_fast))
        }
        // Six items in three columns give two rows.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        // The click lambda ignores both arguments, so the tiles do not react to taps.
        val listAdapter = ResetDeviceAdapter(this) { _, _ -> }
        listAdapter.setData(backupListData)
        binding.recyclerView.adapter = listAdapter
        binding.tvDownload.setOnClickListener(ButtonClickDispatcher(this, ButtonClickDispatcher.KIND_DATA_BACKUP_ACTIVITY))
    }

    override fun createViewBinding(): ViewBinding {
        return ActivityDataBackupBinding.inflate(layoutInflater)
    }

}
