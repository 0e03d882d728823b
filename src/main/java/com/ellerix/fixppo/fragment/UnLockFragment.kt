/*
 * Sets up a screen of tiles that each open their own activity, and styles it. initView shrinks
 * some labels depending on the UI language index and paints a gradient on tvSystemTip. It also
 * attaches click handlers and a scroll listener that fades tvTitle. Five handlers log a named
 * event through EventTracker before starting their activity, while the data restore, data backup
 * and more tools handlers start theirs without logging.
 */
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
class UnLockFragment : Hilt_UnLockFragment<FragmentUnLockBinding>() {

    companion object {
        private const val TAG = "UnLockFragment"
    }

    /**
     * Sizes are read in pixels from the sp_10 dimension with getDimensionPixelOffset.
     * COMPLEX_UNIT_PX then applies that already-scaled value without scaling it a second time.
     */
    override fun initView() {
        // Shrink some labels for languages whose texts are longer
        when (LanguageUtil.getLanguageIndex().apply {
            // apply logs the index and still returns it, so the when switches on the same value
            // that was logged.
            Log.d(TAG, "initView: language = $this")
        }) {
            // Each listed index shrinks its own set of labels. Indexes without a branch, including
            // 3, keep the sizes from the layout.
            1 -> {
                getVb().tvDataRestore.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
                getVb().tvDataBackupDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
                getVb().tvRecoveryModeDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
                getVb().tvDowngradeDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
            }
            2 -> {
                getVb().tvDataBackupDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
                getVb().tvRecoveryModeDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
            }
            4 -> {
                getVb().tvRecoveryModeDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
                getVb().tvRecoveryMode.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
                getVb().tvDataRestore.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
            }
            5 -> {
                getVb().tvUpgradeDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
                getVb().tvDowngradeDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
                getVb().tvDataBackupDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
                getVb().tvRecoveryModeDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimensionPixelOffset(R.dimen.sp_10).toFloat())
            }
            else -> {}
        }

        // The gradient runs horizontally from x 0 to x equal to the text size in pixels. For a 40
        // px text, the colour moves from colorAccent to session_title_color over the first 40 px,
        // and CLAMP keeps the end colour for the rest of the text.
        getVb().tvSystemTip.paint.shader = LinearGradient(0f, 0f,
            getVb().tvSystemTip.textSize, 0f, resources.getColor(R.color.colorAccent),
            resources.getColor(R.color.session_title_color), Shader.TileMode.CLAMP)
        // Assigning flags replaces all earlier paint flags, leaving only fake bold and
        // antialiasing set.
        getVb().tvSystemTip.paint.flags = Paint.FAKE_BOLD_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // Forces a redraw so the new shader and flags show without waiting for another layout
        // change.
        getVb().tvSystemTip.invalidate()
        getVb().lyRepair.setOnClickListener {
            onSystemRepairClick(it)
        }
        getVb().lyResetDevice.setOnClickListener {
            onResetDeviceClick(it)
        }
        getVb().ivBgDowngrade.setOnClickListener {
            onDowngradeClick(it)
        }
        getVb().ivBgUpgrade.setOnClickListener {
            onUpgradeClick(it)
        }
        getVb().ivBgRecoveryMode.setOnClickListener {
            onRecoveryModeClick(it)
        }
        getVb().ivBgMoreTools.setOnClickListener {
            onMoreToolsClick(it)
        }
        // Created once, outside the listener, so every scroll event uses the same calculator
        // instance.
        val tvTitleAlpha = TitleAlphaCalculator()
        // The callback arguments are ignored, and the offsets are read back from subLayout itself.
        // Each change starts a fresh alpha animation on tvTitle toward the value the calculator
        // returns for scrollY.
        getVb().subLayout.setOnScrollChangeListener { _: View, _: Int, _: Int, _: Int, _: Int ->
            val scrollY = getVb().subLayout.scrollY
            val scrollX = getVb().subLayout.scrollX
            Log.d(TAG, "initView: scrollX = $scrollX, scrollY = $scrollY")
            getVb().tvTitle.animate()
                .alpha(tvTitleAlpha.calculateAlpha(scrollY, getVb().subLayout)).start()
        }
        getVb().ivBgDataBackup.setOnClickListener {
            onDataBackupClick(it)
        }
        getVb().ivBgDataRestore.setOnClickListener {
            onDataRestoreClick(it)
        }
    }

    private fun onResetDeviceClick(view: View) {
        EventTracker.logEvent(requireContext(), "Reset_Device_Click")
        // Launched through the host activity. requireActivity throws IllegalStateException if the
        // fragment is not attached when the click arrives.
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

    fun onRecoveryModeClick(view: View) {
        EventTracker.logEvent(requireContext(), "Recovery_Mode_Click")
        // Unlike the other tracked handlers, this one launches through requireContext(), which
        // throws IllegalStateException if the fragment is detached.
        requireContext().startActivity(Intent(requireContext(), RecoveryModeActivity::class.java))
    }

    private fun onDataRestoreClick(view: View) {
        // Uses the fragment's own startActivity and logs no event, so restore clicks do not appear
        // in EventTracker.
        startActivity(Intent(requireContext(), DataRestoreActivity::class.java))
    }

    fun onMoreToolsClick(view: View) {
        // Also logs no event before launching MoreToolsActivity.
        requireContext().startActivity(Intent(requireContext(), MoreToolsActivity::class.java))
    }

    fun onDataBackupClick(view: View) {
        // Like the restore handler, this starts the activity from the fragment without tracking
        // the click.
        startActivity(Intent(requireContext(), DataBackupActivity::class.java))
    }

    fun onSystemRepairClick(view: View) {
        // Logs the repair click before launching, matching the reset, upgrade, downgrade and
        // recovery handlers.
        EventTracker.logEvent(requireContext(), "System_Repair_Click")
        requireActivity().startActivity(Intent(requireActivity(), SystemRepairActivity::class.java))
    }
}
