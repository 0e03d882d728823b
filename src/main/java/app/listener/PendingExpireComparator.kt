package app.listener

import com.ellerix.fixppo.bean.PermissionBean

// Plans that expire first come first
class PendingExpireComparator : Comparator<PermissionBean> {
    /**
     * The expiry texts are compared as plain strings. A null text counts as empty and sorts first.
     */
    override fun compare(a: PermissionBean, b: PermissionBean) = a.failure_time_text.orEmpty().compareTo(b.failure_time_text.orEmpty())
}
