/*
 * Hosts the main screen: a bottom navigation bar with three tabs, switched through a custom tab
 * navigator and a navigation graph built in code. Loading state from the view model drives a
 * dialog, and a weekly update check starts from initView. The signed-in user's profile is
 * refreshed on every resume and pushed to the mine tab. Remote Config is fetched in onCreate into
 * companion fields that the nested handler objects read. The last tab id is saved with the
 * instance state, and the back key needs two presses within two seconds to leave the app.
 */
package com.ellerix.fixppo.activity

import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.api.ApiService
import callback.LongClickBlocker
import app.listener.UpdateCheckCallback
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.ConfirmOrderBean
import com.ellerix.fixppo.bean.UserInfoBean
import com.ellerix.fixppo.databinding.ActivityMainBinding
import com.ellerix.fixppo.fragment.MineFragment
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import dialog.ExitDialog
import app.util.ClickGuard
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.NavItemReselected
import navigator.TabFragmentNavigator
import app.util.CoroutineUtils
import app.util.CoroutineUtils.onError
import app.util.CoroutineUtils.onSuccess
import app.net.ApiProvider
import app.session.PrefsHolder
import app.session.UserSession
import tracking.EventTracker
import tracking.ScopeUtil
import app.ui.TrackInfoFetcher
import update.ConfigUpdateForwarder
import viewmodel.MainViewModel

@AndroidEntryPoint
class MainActivity : BaseICartActivity<ActivityMainBinding>(), GeneratedComponentManager<Any> {
    /**
     * Set by the first back press and cleared 2000 ms later by a coroutine; a second press while
     * it is true sends the user home and ends the process.
     */
    var exitPending = false
    private val mineFragmentTag = MineFragment::class.java.name
    /**
     * Start destination of the graph built in initView; onCreate replaces it with the saved id, so
     * a recreated activity opens on that tab instead of home.
     */
    private var lastDestinationId = R.id.fragment_home_page

    private val viewModel: MainViewModel by lazy {
        ViewModelProvider(this)[MainViewModel::class.java]
    }

    /**
     * Lazy, so the dialog is only created the first time the loading state asks for it.
     */
    private val loadingDialog: ExitDialog by lazy {
        ExitDialog(this)
    }

    override fun createViewBinding() = ActivityMainBinding.inflate(layoutInflater)

    private val component by lazy { MainComponent(this) }

    override fun generatedComponent(): Any = component

    override fun initView() {
        // Runs on the app-wide scope rather than lifecycleScope, so the fetch is not cancelled
        // when this activity is destroyed.
        ScopeUtil.appScope
            .launch(Dispatchers.IO) { TrackInfoFetcher(this@MainActivity).fetchTrackInfo() }
        with(binding) {
            bnvDashboard.apply {
                findViewById<View>(R.id.fragment_home_page).setOnLongClickListener(LongClickBlocker())
                findViewById<View>(R.id.fragment_unlock).setOnLongClickListener(LongClickBlocker())
                findViewById<View>(R.id.fragment_mine_page).setOnLongClickListener(LongClickBlocker())
                // A null tint list lets each item's icon keep its own colours instead of being
                // tinted.
                itemIconTintList = null
                val indicatorColor =
                    ContextCompat.getColorStateList(this@MainActivity, R.color.translucent_color)
                itemTextColor = indicatorColor
            }
        }
        val tabNavigator =
            TabFragmentNavigator(this, supportFragmentManager, binding.navHostFragment.id)
        // Fall back to the first attached fragment when the container lookup finds no NavHostFragment
        var hostFragment =
            tabNavigator.fragmentManager.findFragmentById(tabNavigator.containerId)
        // The fallback only takes index 0, so with several attached fragments it works only if the
        // host is first; the next check throws if it still is not a NavHostFragment.
        if (hostFragment !is NavHostFragment && tabNavigator.fragmentManager.fragments.size > 0) {
            hostFragment = tabNavigator.fragmentManager.fragments[0]
        }
        if (hostFragment !is NavHostFragment) {
            throw RuntimeException("\u83b7\u53d6\u4e0d\u5230NavHostFragment\uff0c\u540e\u9762\u7684NavHostFragment.findNavController(container)\u4f1a\u62a5\u9519\uff08\u65e0\u6cd5\u4ececontainer\u83b7\u53d6\u5230NavController\uff09")
        }
        val navController = NavHostFragment.findNavController(hostFragment)
        // The tab navigator has to be registered before the graph is assigned, because every
        // destination below is created for it and the controller resolves navigators from this
        // provider.
        navController.navigatorProvider.addNavigator(tabNavigator)
        NavigationUI.setupWithNavController(binding.bnvDashboard, navController)

        val graph = NavGraph(NavGraphNavigator(navController.navigatorProvider))
        val homeDestination = TabFragmentNavigator.Destination(tabNavigator)
        homeDestination.id = R.id.fragment_home_page
        homeDestination.setClassName("com.ellerix.fixppo.fragment.HomePageFragment")
        graph.addDestination(homeDestination)
        val unlockDestination = TabFragmentNavigator.Destination(tabNavigator)
        unlockDestination.id = R.id.fragment_unlock
        unlockDestination.setClassName("com.ellerix.fixppo.fragment.UnLockFragment")
        graph.addDestination(unlockDestination)
        val mineDestination = TabFragmentNavigator.Destination(tabNavigator)
        mineDestination.id = R.id.fragment_mine_page
        mineDestination.setClassName("com.ellerix.fixppo.fragment.MineFragment")
        graph.addDestination(mineDestination)
        // The graph is set after all three destinations are added, so the start id, home by
        // default, always names one of them.
        graph.startDestination = lastDestinationId
        navController.graph = graph

        // Called after setupWithNavController, so this listener replaces the item-selected
        // handling NavigationUI installed on the bar.
        binding.bnvDashboard.setOnItemSelectedListener(
            NavItemReselected(
                this,
                navController
            )
        )
        //检查当前app 的版本是否需要更新
        checkAppUpdate()

        viewModel.loadingState.observe(this, LoadingVisibilityObserver())
    }

    // :: Update
    private fun checkAppUpdate() {
        val prefs = PrefsHolder.sharedPrefs
        // A missing key reads as 0, so on a first run the elapsed time is the whole current epoch
        // value, far above one week, and the check runs.
        val lastCheckTime = prefs.getLong("KEY_LAST_UPDATE_TIME", 0)
        // Example: last check 3 days ago gives about 259,200,000 ms, below WEEK_IN_MILLIS
        // (604,800,000), so the method returns without checking.
        val shouldCheckUpdate = System.currentTimeMillis() - lastCheckTime > UPDATE_INTERVAL
        if (!shouldCheckUpdate) return

        EventTracker.log("MainActivity", "checkUpdate")

        viewModel.checkAppVersionUpdate(UpdateCheckCallback(this))
    }

    private inner class LoadingVisibilityObserver : (Boolean) -> Unit {
        /**
         * true from loadingState shows the dialog and false dismisses it.
         */
        override fun invoke(isVisible: Boolean) {
            if (isVisible) {
                loadingDialog.show()
            } else loadingDialog.dismiss()
        }
    }

    override fun showErrorToast() {
        showToast(getString(R.string.common_err))
    }

    // :: Navigation
    override fun navigateToPaySuccess(orderBean: ConfirmOrderBean) {
        // The sku comes from the cached session user info, not from the order, so it reflects the
        // last profile saved by getUserInfo.
        val sku = UserSession.userInfo.permission.sku_id
        ClickGuard.reportPurchase(
            AppConfig.appCode,
            orderBean.currency_code,
            orderBean.sku_name,
            orderBean.order_no,
            orderBean.order_price,
            sku
        )
        val intent = Intent(this, PaySuccessActivity::class.java)
        intent.putExtra("data", orderBean)
        startActivity(intent)
        // Finishing removes the main screen, so the success screen is not left with this activity
        // underneath it.
        finish()
    }

    // :: User Info
    fun getUserInfo() {
        EventTracker.log(
            "MainActivity",
            "start time =${System.currentTimeMillis()}"
        )

        // Also checked in onResume; this check keeps direct callers from sending a request with no
        // session.
        if (!UserSession.isLoggedIn()) return
        val timestamp = System.currentTimeMillis()

        // The signature is built from the same timestamp string sent with the request, so both
        // must come from this one value.
        val md5 =
            CoroutineUtils.sign(timestamp.toString())

        lifecycleScope.launch {
            val mainJob = async {
                val response = ApiProvider.get<ApiService>().getUserInfo(
                    UserSession.getToken(),
                    "400023",
                    AppConfig.language,
                    timestamp.toString(),
                    md5,
                    AppConfig.appCode
                )
                // The success handler stores the profile in UserSession before the await below
                // returns, so the mine tab reads fresh data.
                response.onSuccess(UserInfoSuccessHandler)
                response.onError(UserInfoErrorHandler)
                response
            }
            mainJob.await()

            // The tag is the class name of MineFragment; when that tab is not attached the cast
            // yields null and the refresh is skipped.
            val fragment = supportFragmentManager.findFragmentByTag(mineFragmentTag) as? MineFragment
            fragment?.reShowUserInfo()

            EventTracker.log(
                "MainActivity",
                "end time =${System.currentTimeMillis()}"
            )
        }
    }

    /**
     * A failure only logs an error; the cached user info stays as it was.
     */
    object UserInfoErrorHandler : (Int, String) -> Unit {
        override fun invoke(code: Int, message: String) {
            EventTracker.logError("获取个人信息失败")
        }
    }

    object UserInfoSuccessHandler : (UserInfoBean) -> Unit {
        override fun invoke(bean: UserInfoBean) {
            EventTracker.log("MainActivity", "main data = $bean")
            UserSession.saveUserInfo(bean)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // getInt returns 0 for a missing key, and 0 is treated as no saved tab, keeping the
            // home default.
            val savedDestinationId = savedInstanceState.getInt("lastDestinationKey")
            if (savedDestinationId != 0) {
                lastDestinationId = savedDestinationId
            }
        }
        try {
            // :: 获取谷歌的配置
            configClient = FirebaseRemoteConfig.getInstance()
            // Register listener
            configClient?.fetchAndActivate()?.addOnSuccessListener(ConfigLoadedHandler)
            // Failures while setting up Remote Config are caught and printed so the activity still
            // starts without it.
            configClient?.addOnConfigUpdateListener(ConfigChangeListener())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // lastDestinationId is restored before super.onCreate runs, so it is already set for
        // anything the base class runs there.
        super.onCreate(savedInstanceState)
    }

    object ConfigLoadedHandler : (Boolean) -> Unit {
        override fun invoke(activated: Boolean) {
            configClient?.let {
                // Copied into the companion flag each time a fetch activates, so other code reads
                // the latest remote value through toolBuyOpen.
                val value = it.getBoolean("tool_buy_open")
                Log.d("MainActivity", "onCreate: getConfigKey(tool_buy_open) = $value")
                toolBuyOpen = value
            }
            // 读取更多 Config
            configClient?.let {
                val iosOpenUrl = it.getString("ios_open_url")
                Log.d("MainActivity", "onCreate: getConfigKey(ios_open_url) = $iosOpenUrl")
                // An empty remote string leaves the existing AppConfig.iosOpenUrl unchanged.
                if (iosOpenUrl.isNotEmpty()) {
                    AppConfig.iosOpenUrl = iosOpenUrl
                }
            }
        }

    }

    class ConfigChangeListener : ConfigUpdateListener {
        override fun onUpdate(configUpdate: ConfigUpdate) {
            // A real-time update is only applied once activate completes; ConfigUpdateForwarder
            // receives the update with that result.
            configClient?.activate()?.addOnCompleteListener(ConfigUpdateForwarder(configUpdate))
        }

        override fun onError(firebaseRemoteConfigException: FirebaseRemoteConfigException) {
            Log.d("MainActivity", "onError: ")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!exitPending) {
                exitPending = true
                showToast(getString(R.string.exit_alert))

                lifecycleScope.launch {
                    // Two-second window for the second back press; the coroutine is cancelled with
                    // the activity, which can leave the flag set.
                    delay(2000)
                    exitPending = false
                }
                return true
            }
            // 第二次点击，退到桌面
            val home = Intent(Intent.ACTION_MAIN)
            home.addCategory(Intent.CATEGORY_HOME)
            startActivity(home)
            // The home intent is started first, then the process ends with status 0.
            exitProcess(0)
        }
        // Only the back key is consumed above; every other key goes to the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        if (UserSession.isLoggedIn()) {
            try {
                // The try covers only what getUserInfo throws before it launches; failures inside
                // the coroutine are not caught here.
                getUserInfo()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same key onCreate reads back when the activity is recreated.
        outState.putInt("lastDestinationKey", lastDestinationId)
    }

    companion object {
        /**
         * One week; checkAppUpdate skips the version check until this much time has passed since
         * the stored time.
         */
        private const val UPDATE_INTERVAL = DateUtils.WEEK_IN_MILLIS
        var configClient: FirebaseRemoteConfig? = null
        var toolBuyOpen = false
    }
}
