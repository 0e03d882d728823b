/*
 * Fills a BenefitsActivity's permission list from a fetched member list and switches the screen
 * between its filled and empty layouts. Both activity lists are cleared first, so each call
 * replaces the earlier contents. The permission adapter is refreshed at the end whichever path
 * runs.
 */
package app.listener

import android.util.Log
import android.view.View
import app.adapter.BenefitsAdapter
import com.ellerix.fixppo.R
import com.ellerix.fixppo.activity.BenefitsActivity
import com.ellerix.fixppo.bean.PermissionBean

class BenefitsDataCallback(private val activity: BenefitsActivity) : (List<PermissionBean>?) -> Unit {
    override fun invoke(memberList: List<PermissionBean>?) {
        val binding = activity.binding
        activity.hideLoading()
        val benefitsList = activity.permissionItems
        val expiredList = activity.pendingItems
        benefitsList.clear()
        expiredList.clear()
        // A null list and an empty list take the same else path, which shows the empty header
        // image, the get-benefits button and the membership block.
        if (!memberList.isNullOrEmpty()) {
            for (item in memberList) {
                benefitsList.add(item)
            }
            if (expiredList.size > 1) expiredList.sortWith(PendingExpireComparator())
            Log.i(
                "icart",
                "list.isNotEmpty()  = " + benefitsList.isNotEmpty() + "  ,listExpire.isNotEmpty() = " + expiredList.isNotEmpty()
            )
            // The empty layout is hidden when either list has items.
            if (benefitsList.isNotEmpty() || expiredList.isNotEmpty()) {
                binding.layEmpty.visibility = View.GONE
                binding.ivTop.setImageResource(R.drawable.bg_benefits_top)
                binding.btnGetBenefits.visibility = View.GONE
                binding.clMembership.visibility = View.GONE
            } else {
                binding.layEmpty.visibility = View.VISIBLE
            }

            // Only permission items make the recycler visible; it is never hidden here, so an
            // earlier visible state stays as it was.
            if (benefitsList.isNotEmpty()) {
                binding.recycleView.visibility = View.VISIBLE
            }
            expiredList.isEmpty()
        } else {

            binding.ivTop.setImageResource(R.drawable.bg_benefits_top_empty)
            binding.btnGetBenefits.visibility = View.VISIBLE
            binding.clMembership.visibility = View.VISIBLE

        }
        activity.permissionAdapter.notifyDataSetChanged()
    }
}
