package com.ellerix.fixppo.fragment

import com.ellerix.fixppo.bean.ResetDeviceListModel

internal object BasicBenefitsFragmentSetDataResetDeviceAdapterClosure1x1 : Function2<Int, ResetDeviceListModel?, Unit> {
    override fun invoke(integer: Int, resetDeviceListModel: ResetDeviceListModel?) {}
}
