/*
 * Base fragment that inflates its view binding by reflection from the subclass's generic type
 * argument and turns lifecycle and hide/show events into overridable hooks. onCreateView builds
 * the binding through getViewBinding, stores it in _vb for getVb, and then calls initView.
 * onResume drives showAction, which uses isFirstShow to pick a first-show or repeat-show hook.
 * onStart replays onHiddenChanged, so the show and dismiss hooks fire on every start as well as on
 * hide/show changes, and lifecycle steps are logged through EventTracker.
 */
package com.ellerix.fixppo.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import tracking.EventTracker
import java.lang.reflect.ParameterizedType

abstract class CPBaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Null until onCreateView assigns it.
     */
    private var _vb: VB? = null

    /**
     * Cleared on the first onResume while not hidden and never set again, so it outlives view
     * recreation within the same fragment instance.
     */
    private var isFirstShow = true

    /**
     * 获取视图绑定
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> getViewBinding(container: ViewGroup?): T {
        try {
            // Only a class declared directly as CPBaseFragment<SomeBinding> yields a
            // ParameterizedType; a subclass of a concrete subclass sees a plain Class here and
            // ends at the RuntimeException below.
            val genericSuperclass = javaClass.genericSuperclass
            if (genericSuperclass is ParameterizedType) {
                val vbCls = genericSuperclass.actualTypeArguments[0] as Class<T>
                // Generated binding classes provide a static inflate(LayoutInflater, ViewGroup,
                // boolean), so it is invoked with a null receiver; passing false leaves attaching
                // the root to the fragment manager.
                val inflate = vbCls.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                return inflate.invoke(null, layoutInflater, container, false) as T
            }
        } catch (e: Throwable) {
            throw e
        }
        throw RuntimeException()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventTracker.log(TAG, "$this:onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is set before initView, so initView can call getVb.
        _vb = getViewBinding<VB>(container)
        initView()
        EventTracker.log(TAG, "onCreateView " + this.javaClass.simpleName)
        EventTracker.save("onCreateView " + this.javaClass.simpleName)
        return getVb().root
    }

    override fun onResume() {
        super.onResume()
        // A fragment resumed while hidden does not count as shown, so its first-show hook waits
        // for a visible resume.
        if (!isHidden) showAction()
        EventTracker.log(TAG, "onResume " + this.javaClass.simpleName)
    }

    override fun onStart() {
        super.onStart()
        EventTracker.log(TAG, "onStart " + this.javaClass.simpleName)
        // Replays the current hidden state, so onShowFragment or onDismissFragment runs on every
        // start.
        onHiddenChanged(isHidden)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        EventTracker.logInfo("$this:onHiddenChanged:isShow=${!hidden}")
        if (!hidden) {
            // only report showing while the parent fragment, if any, is visible
            if (parentFragment != null && parentFragment?.isVisible != true) return
            onShowFragment()
        } else {
            // only report hiding while the parent fragment, if any, is not visible
            if (parentFragment != null && parentFragment?.isVisible != false) return
            onDismissFragment()
        }
    }

    open fun stringRes(@StringRes id: Int) = getString(id)

    open fun dimensionRes(@DimenRes id: Int) = resources.getDimension(id)

    open fun dimensionPixelOffsetRes(@DimenRes id: Int) = resources.getDimensionPixelOffset(id)

    open fun colorRes(@ColorRes id: Int) = ContextCompat.getColor(requireContext(), id)

    open fun drawableRes(@DrawableRes id: Int) = ContextCompat.getDrawable(requireContext(), id)

    /**
     * Throws NullPointerException if called before onCreateView has set the binding.
     */
    fun getVb(): VB = _vb!!

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventTracker.log(TAG, "$this:onDestroy")
        EventTracker.save("onCreateView " + this.javaClass.simpleName)
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * For example, the first visible resume calls onFirstShow and every later visible resume calls
     * onNotFirstShow.
     */
    private fun showAction() {
        if (isFirstShow) {
            isFirstShow = false
            onFirstShow()
        } else {
            onNotFirstShow()
        }
    }

    /**
     *  界面首次显示
     */
    open fun onFirstShow() {}

    /**
     *  非首次显示
     */
    open fun onNotFirstShow() {}

    /**
     * 隐藏界面
     */
    open fun onDismissFragment() {}

    /**
     * 显示界面
     */
    open fun onShowFragment() {}

    /**
     * 初始化视图
     */
    abstract fun initView()

    companion object {
        private const val TAG = "lifecycle"
    }
}
