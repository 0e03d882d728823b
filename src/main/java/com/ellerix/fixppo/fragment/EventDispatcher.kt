/*
 * Routes values from one Observer to different receivers depending on type. For types 0 and 1 the
 * value is passed unchanged to target, called as a one-argument function. For any other type,
 * target is handled as a ResetPswActivity and the value as a ResponseResult whose code drives the
 * screen. A first switch covers loading, toast and finish codes, and only codes that pass through
 * it read errorTip to show it beside a form field.
 */
package com.ellerix.fixppo.fragment

import androidx.lifecycle.Observer
import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.BasicActivity
import com.ellerix.fixppo.activity.ResetPswActivity
import app.viewmodel.ResponseResult

class EventDispatcher(
    val target:Any
    ,val type:Int
):Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(type){
            0 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            1 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            else -> {
                // For any type other than 0 or 1, the caller must pass a ResetPswActivity target
                // and emit ResponseResult values, since both casts here are unchecked.
                val activity: ResetPswActivity = target as ResetPswActivity
                val responseResult: ResponseResult = value as ResponseResult
                val code: Int = responseResult.code
                when (code) {
                    -101 -> {
                        activity.showLoading()
                        return
                    }
                    -102 -> {
                        activity.hideLoading()
                        return
                    }
                    -1 -> {
                        activity.showToast(activity.getString(R.string.network_error))
                        return
                    }
                    // Code 8 shows the success toast and then finishes the activity, so the toast
                    // is the last feedback the reset screen gives.
                    8 -> {
                        activity.showToast(activity.getString(R.string.success))
                        activity.finish()
                        return
                    }
                    10 -> {
                        activity.showToast(activity.getString(R.string.ex_system))
                        return
                    }
                }
                // errorTip is read only after the early-return codes are ruled out. For example,
                // code 410 reaches here and shows its tip under etCode, while -1 returns before
                // this point.
                val errorTip: Int = responseResult.errorTip
                when (code) {
                    409 -> {
                        BasicActivity.showFieldTip(
                            activity.mBinding.tvPwdTip,
                            activity.mBinding.etPwd,
                            errorTip
                        )
                        return
                    }
                    410 -> {
                        BasicActivity.showFieldTip(
                            activity.mBinding.tvCodeTip,
                            activity.mBinding.etCode,
                            errorTip
                        )
                        return
                    }
                    411 -> {
                        BasicActivity.showFieldTip(
                            activity.mBinding.tvPwdConfirmTip,
                            activity.mBinding.etPwdConfirm,
                            errorTip
                        )
                        return
                    }
                    412 -> {
                        BasicActivity.showFieldTip(
                            activity.mBinding.tvEmailTip,
                            activity.mBinding.etEmail,
                            errorTip
                        )
                        return
                    }
                    else -> return
                }
            }
        }
    }
}
