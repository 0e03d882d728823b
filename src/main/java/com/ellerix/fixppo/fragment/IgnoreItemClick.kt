/*
 * Item-click callback that ignores both the position and the item.
 */
package com.ellerix.fixppo.fragment

import com.ellerix.fixppo.bean.ResetDeviceListModel

internal object IgnoreItemClick : Function2<Int, ResetDeviceListModel?, Unit> {
    override fun invoke(position: Int, item: ResetDeviceListModel?) {}
}
