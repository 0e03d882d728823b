package com.ellerix.fixppo.fragment

import tracking.EventTracker
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.Log
import android.util.TypedValue
import android.view.View
import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.DataBackupActivity
import com.ellerix.fixppo.activity.DataRestoreActivity
import com.ellerix.fixppo.activity.DowngradeActivity
import com.ellerix.fixppo.activity.MoreToolsActivity
import com.ellerix.fixppo.activity.RecoveryModeActivity
import com.ellerix.fixppo.activity.ResetDeviceActivity
import com.ellerix.fixppo.activity.SystemRepairActivity
import com.ellerix.fixppo.activity.UpgradeActivity
import com.ellerix.fixppo.databinding.FragmentUnLockBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.LanguageUtil
import app.ui.TitleAlphaCalculator

@AndroidEntryPoint
class UnLockFragment : BaseFragment<FragmentUnLockBinding>() {

    companion object {
        private const val TAG = "UnLockFragment"
    }

    override fun initView() {
        // Shrink some labels for languages whose texts are longer
        when (LanguageUtil.getLanguageIndex().apply {
            Log.d(TAG, "initView: language = $this")
        }) {
            1 -> {
                vb.tvDataRestore.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
                vb.tvDataBackupDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
                vb.tvRecoveryModeDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
                vb.tvDowngradeDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
            }
            2 -> {
                vb.tvDataBackupDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
                vb.tvRecoveryModeDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
            }
            4 -> {
                vb.tvRecoveryModeDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
                vb.tvRecoveryMode.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
                vb.tvDataRestore.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
            }
            5 -> {
                vb.tvUpgradeDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
                vb.tvDowngradeDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
                vb.tvDataBackupDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
                vb.tvRecoveryModeDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
            }
            else -> {}
        }

        vb.tvSystemTip.paint.shader = LinearGradient(0f, 0f,
            vb.tvSystemTip.textSize, 0f, resources.getColor(R.color.colorAccent),
            resources.getColor(R.color.session_title_color), Shader.TileMode.CLAMP)
        vb.tvSystemTip.paint.flags = Paint.FAKE_BOLD_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        vb.tvSystemTip.invalidate()
        vb.lyRepair.setOnClickListener {
            onSystemRepairClick(it)
        }
        vb.lyResetDevice.setOnClickListener {
            onResetDeviceClick(it)
        }
        vb.ivBgDowngrade.setOnClickListener {
            onDowngradeClick(it)
        }
        vb.ivBgUpgrade.setOnClickListener {
            onUpgradeClick(it)
        }
        vb.ivBgRecoveryMode.setOnClickListener {
            onRecoveryModeClick(it)
        }
        vb.ivBgMoreTools.setOnClickListener {
            onMoreToolsClick(it)
        }
        val tvTitleAlpha = TitleAlphaCalculator()
        vb.subLayout.viewTreeObserver.addOnScrollChangedListener {
            val scrollY = vb.subLayout.scrollY
            val scrollX = vb.subLayout.scrollX
            Log.d(TAG, "initView: scrollX = $scrollX, scrollY = $scrollY")
            vb.tvTitle.animate()
                .alpha(tvTitleAlpha.calculateAlpha(scrollY, vb.subLayout)).start()
        }
        vb.ivBgDataBackup.setOnClickListener {
            onDataBackupClick(it)
        }
        vb.ivBgDataRestore.setOnClickListener {
            onDataRestoreClick(it)
        }
    }

    private fun onResetDeviceClick(view: View) {
        EventTracker.logEvent(requireContext(), "Reset_Device_Click")
        requireActivity().startActivity(Intent(requireActivity(), ResetDeviceActivity::class.java))
    }

    private fun onUpgradeClick(view: View) {
        EventTracker.logEvent(requireContext(), "Upgrade_Click")
        requireActivity().startActivity(Intent(requireActivity(), UpgradeActivity::class.java))
    }

    private fun onDowngradeClick(view: View) {
        EventTracker.logEvent(requireContext(), "Downgrade_Click")
        requireActivity().startActivity(Intent(requireActivity(), DowngradeActivity::class.java))
    }

    private fun onRecoveryModeClick(view: View) {
        EventTracker.logEvent(requireContext(), "Recovery_Mode_Click")
        requireContext().startActivity(Intent(requireContext(), RecoveryModeActivity::class.java))
    }

    private fun onDataRestoreClick(view: View) {
        startActivity(Intent(requireContext(), DataRestoreActivity::class.java))
    }

    private fun onMoreToolsClick(view: View) {
        requireContext().startActivity(Intent(requireContext(), MoreToolsActivity::class.java))
    }

    private fun onDataBackupClick(view: View) {
        startActivity(Intent(requireContext(), DataBackupActivity::class.java))
    }

    private fun onSystemRepairClick(view: View) {
        EventTracker.logEvent(requireContext(), "System_Repair_Click")
        requireActivity().startActivity(Intent(requireActivity(), SystemRepairActivity::class.java))
    }
}
