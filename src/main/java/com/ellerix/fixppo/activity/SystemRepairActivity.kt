/*
 * Shows a screen of device repair topics as an expandable list of six groups, each holding an
 * icon, a title and a list of problem strings taken from resources. initView builds the whole list
 * in memory and hands it to SystemRepairAdapter with every group expanded. It then sets the
 * animator, the separators and a vertical linear layout, and wires the download button to a
 * ClickDispatcher. The lazily built dialog is public so other classes can show it, as
 * ShowRepairDialogAction does through dialog.value.
 */
package com.ellerix.fixppo.activity

import androidx.recyclerview.widget.LinearLayoutManager
import pokercc.android.expandablerecyclerview.ExpandableItemAnimator
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.SystemRepairListedBean
import com.ellerix.fixppo.databinding.ActivitySystemRepairBinding
import app.ui.SeparatorItemDecoration
import dialog.IosSendEmailSuccessDialog
import app.listener.ClickDispatcher

/**
 * The binding used in initView is the property inherited from BasicActivity; the generic argument
 * fixes its type, so the views reached through it are those of ActivitySystemRepairBinding.
 */
class SystemRepairActivity: BasicActivity<ActivitySystemRepairBinding>() {

    /**
     * This is a Lazy rather than a plain dialog: nothing is built until the first read of value,
     * and every later read returns that same instance, so repeated show calls reuse one dialog.
     * This activity is passed as its first argument.
     */
    val dialog = lazy {
        IosSendEmailSuccessDialog(this, null)
    }
    /**
     * Inflates the layout with the activity's own layoutInflater and no parent, and returns the
     * binding to the base class through this override.
     */
    override fun createViewBinding() = ActivitySystemRepairBinding.inflate(layoutInflater)

    /**
     * Every string is resolved with getString at the time this runs, so the list holds plain text
     * in the locale current at that moment and does not follow later configuration changes unless
     * initView runs again.
     */
    override fun initView() {
        // Groups reach the adapter in the order they appear here. Each SystemRepairListedBean
        // takes, in order, a mipmap id, a title string and an ArrayList of problem strings. The
        // groups hold 24, 29, 30, 18, 8 and 12 entries, which is 121 problem strings in all.
        // Adding a topic means adding both a string resource and a getString call in the matching
        // group.
        val list = arrayListOf(
            SystemRepairListedBean(
                R.mipmap.pic_ios_update_problem,
                getString(R.string.ios_update_problem),
                arrayListOf(
                    getString(R.string.iphone_update_requested),
                    getString(R.string.iphone_won_t_update),
                    getString(R.string.ios_update_failed),
                    getString(R.string.stuck_on_verifying_update),
                    getString(R.string.ios_download_stuck),
                    getString(R.string.insufficient_space_for_ios_download),
                    getString(R.string.stuck_slide_to_upgrade_screen),
                    getString(R.string.an_error_occurred_installing_ios),
                    getString(R.string.ios_update_not_appearing_in_settings),
                    getString(R.string.ios_touch_screen_not_responding),
                    getString(R.string.ios_apps_not_updating),
                    getString(R.string.facetime_not_working),
                    getString(R.string.wifi_not_working),
                    getString(R.string.personal_hotspot_not_working),
                    getString(R.string.sim_card_not_detected),
                    getString(R.string.app_keep_crashing),
                    getString(R.string.ios_unable_to_verify_update),
                    getString(R.string.unable_to_activate_iphone),
                    getString(R.string.battery_percentage_not_showing),
                    getString(R.string.unable_to_check_for_update),
                    getString(R.string.battery_drain_fast),
                    getString(R.string.airpods_not_verify),
                    getString(R.string.assistive_touch_not_working),
                    getString(R.string.flashlight_not_working),
                )
            ),
            SystemRepairListedBean(
                R.mipmap.pic_device_bug,
                getString(R.string.Device_BUG),
                arrayListOf(
                    getString(R.string.iPhone_is_disable),
                    getString(R.string.iPhone_Sound_not_working),
                    getString(R.string.iPhone_wont_charge),
                    getString(R.string.iPhone_wont_turn_on),
                    getString(R.string.iPhone_hotspot_not_working),
                    getString(R.string.iPhon_touch_screen_not_working),
                    getString(R.string.iPhone_is_frozen),
                    getString(R.string.iPhone_keeps_restarting),
                    getString(R.string.iPhone_wont_turn_off),
                    getString(R.string.iPhone_light_wont_turn),
                    getString(R.string.FaceID_not_working),
                    getString(R.string.iPhone_battery_drain),
                    getString(R.string.iPhone_stuck_in_headphone_mode),
                    getString(R.string.iPhone_not_ringing),
                    getString(R.string.iPhone_boot_loop),
                    getString(R.string.iPhone_wont_restore),
                    getString(R.string.iPhone_wont_restart),
                    getString(R.string.Computer_not_recognizing_iPhone),
                    getString(R.string.iPhone_Screen_wont_rotate),
                    getString(R.string.Cannot_get_mail_on_iPad),
                    getString(R.string.iPhone_wont_reset),
                    getString(R.string.iPhone_stuck_in_portrait_mode),
                    getString(R.string.iPhone_stuck_on_airplane_mode),
                    getString(R.string.iPhone_stuck_on_do_not_disturb),
                    getString(R.string.AppleTV_wont_turn_on),
                    getString(R.string.iPhone_stuck_on_no_service),
                    getString(R.string.iPhon_stuck_in_headphone_mode),
                    getString(R.string.Apple_TV_stuck_on_ask_Siri),
                    getString(R.string.iPhone_stuck_in_shutdown_mode)
                )
            ),
            SystemRepairListedBean(
                R.mipmap.pic_screen_stuck,
                getString(R.string.Screen_Stuck),
                arrayListOf(
                    getString(R.string.Stuck_on_preparing_update),
                    getString(R.string.Stuck_on_spinning_wheel),
                    getString(R.string.Stuck_on_update_screen),
                    getString(R.string.Stuck_on_charging_screen),
                    getString(R.string.Stuck_on_black_screen),
                    getString(R.string.Stuck_on_red_battery_screen),
                    getString(R.string.Stuck_on_Connect_to_iTunes_screen),
                    getString(R.string.Stuck_on_white_screen),
                    getString(R.string.Stuck_on_loading_screen),
                    getString(R.string.Stuck_on_silent_mode),
                    getString(R.string.Stuck_on_Emergency_SOS),
                    getString(R.string.Stuck_on_on_lock_screen),
                    getString(R.string.Apple_TV_Stuck_on_Home_Sharing_screen),
                    getString(R.string.Apple_TV_Stuck_on_Choose_Computers_and_Settings),
                    getString(R.string.Apple_TV_Stuck_on_Data_Privacy_screen),
                    getString(R.string.Stuck_on_call_screen),
                    getString(R.string.Apple_TV_stuck_on_home_screen),
                    getString(R.string.Apple_TV_Stuck_on_language_selection),
                    getString(R.string.Stuck_on_zoom_mode),
                    getString(R.string.Apple_TV_boot_loop),
                    getString(R.string.Stuck_on_searching),
                    getString(R.string.iPad__Stuck_on_App_Analytics_screen),
                    getString(R.string.iPad__Stuck_on_choosea_a_wifi_network),
                    getString(R.string.iPad__Stuck_on_remote_management),
                    getString(R.string.iPad_stuck_in_lost_mode),
                    getString(R.string.iPad_stuck_in_kiosk_mode),
                    getString(R.string.iPad_stuck_in_split_screen),
                    getString(R.string.iPad_stuck_on_install_now),
                    getString(R.string.iPad_stuck_in_sleep_mode),
                    getString(R.string.Apple_TV_stuck_on_update_screen)
                )
            ),
            SystemRepairListedBean(
                R.mipmap.pic_ios_mode_stuck,
                getString(R.string.iOS_Mode_Stuck),
                arrayListOf(
                    getString(R.string.iPhone_stuck__on_Apple_logo),
                    getString(R.string.iPhone_stuck_in_Recovery_mode),
                    getString(R.string.iPhone_stuck_on_setting_up_Apple_ID),
                    getString(R.string.iPhone_stuck_on_install_now),
                    getString(R.string.iPhone_stuck_on_preparing_for_restore),
                    getString(R.string.iPhone_stuck_on_backing_up),
                    getString(R.string.iPhone_stuck_in_DFU_mode),
                    getString(R.string.iPhone_stuck_on_updating_iCloud_settings),
                    getString(R.string.iPod_keeps_flashing_Apple_logo),
                    getString(R.string.iPhone_stuck_on_iTunes_logo),
                    getString(R.string.iPhone_stuck_on_activation_screen),
                    getString(R.string.Apple_TV_stuck_on_AirPlay_screen),
                    getString(R.string.iPhone_stuck_on_restoring_from_iCloud),
                    getString(R.string.Apple_TV_stuck_on_activating),
                    getString(R.string.Apple_TV_stuck_in_Recovery_mode),
                    getString(R.string.Apple_TV_stuck_on_Apple_logo),
                    getString(R.string.iPhone_stuck_on_verifying_restore),
                    getString(R.string.iPod_touch_stuck_in_disk_mode),
                )
            ),
            SystemRepairListedBean(
                R.mipmap.pic_apple_driver_error,
                getString(R.string.Apple_driver_error),
                arrayListOf(
                    getString(R.string.Cannot_connect_to_iTunes_Store),
                    getString(R.string.iTunes_error_when_sycing_iOS_devices),
                    getString(R.string.iTunes_error_when_backup_devices),
                    getString(R.string.iTunes_error_when_upgrading_iOS_devices),
                    getString(R.string.iTunes_error_when_restoring_iOS_devices),
                    getString(R.string.Error_when_connect_devices),
                    getString(R.string.Cant_restore_error),
                    getString(R.string.Others_iTunes_errors)
                )
            ),
            SystemRepairListedBean(
                R.mipmap.pic_iphone_error,
                getString(R.string.iPhone_error),
                arrayListOf(
                    getString(R.string.iPhone_error_4013_4014),
                    getString(R.string.iPhone_error_9),
                    getString(R.string.iPhone_error_4005),
                    getString(R.string.iPhone_error_3194),
                    getString(R.string.iPhone_error_21),
                    getString(R.string.iPhone_error_3014),
                    getString(R.string.iPhone_error_11),
                    getString(R.string.iPhone_error_14),
                    getString(R.string.iPhone_error_2009),
                    getString(R.string.iPhone_error_1100),
                    getString(R.string.iPhone_error_1110),
                    getString(R.string.iPhone_error_75),
                )
            )
        )
        // SystemRepairAdapter receives the list instance built above. apply runs on the adapter
        // before the assignment completes, so the groups are already marked expanded when the
        // RecyclerView first binds them.
        binding.recyclerView.adapter =
            app.adapter.SystemRepairAdapter(list).apply {
                // Sets the starting state to all six groups open.
                this.expandAllGroup()
            }
        // ExpandableItemAnimator is constructed with the RecyclerView it animates, so it is built
        // from binding.recyclerView itself, and it replaces that view's default item animator.
        binding.recyclerView.itemAnimator = ExpandableItemAnimator(binding.recyclerView, true)
        // addItemDecoration appends to the existing decorations, so a second call to initView
        // would add a second SeparatorItemDecoration on top of this one.
        binding.recyclerView.addItemDecoration(
            SeparatorItemDecoration(),
        )
        // A LinearLayoutManager given only a context lays items out vertically and not reversed,
        // which gives a single scrolling column of groups and their entries.
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)

        // Taps on tvDownload go to a new ClickDispatcher built from this activity and the value 2;
        // what the tap does is decided inside ClickDispatcher, not here.
        binding.tvDownload.setOnClickListener(ClickDispatcher(this, 2))
    }

    companion object {
        @JvmField
        val INITIAL_INDEX = 0
    }
}
