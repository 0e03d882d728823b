/*
 * Shows SKUs from an activity-scoped view model in a vertical list with bottom spacing. initView
 * registers the observer before starting the load, and each successful result replaces skuBeans
 * and reselects the license "2" SKU.
 */
package com.ellerix.fixppo.fragment

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.viewModelScope
import tracking.EventTracker
import com.ellerix.fixppo.R
import com.ellerix.fixppo.databinding.FragmentSkuBinding
import kotlinx.coroutines.launch
import app.adapter.SkuAdapter
import app.ui2.BottomSpacingDecoration
import app.viewmodel.BasicBenefitsViewModel
import app.viewmodel.SkuListCoroutine

class AndroidSkuFragment : BaseSkuFragment<FragmentSkuBinding>() {

    /**
     * Scoped to the activity, so fragments of the same activity share this instance.
     */
    private val vm by lazy {
        ViewModelProvider(requireActivity()).get(BasicBenefitsViewModel::class.java)
    }

    override fun initView() {
        EventTracker.trackFragment("AndroidSkuFragment", "Android Fragment")
        getVb().rvSku.layoutManager = LinearLayoutManager(requireContext())
        val bottomPadding = resources.getDimensionPixelOffset(R.dimen.dp_8)
        getVb().rvSku.addItemDecoration(BottomSpacingDecoration(bottomPadding))
        myItemAdapter = SkuAdapter(requireContext(), skuBeans)
        getVb().rvSku.adapter = myItemAdapter
        vm.skuLiveData.observe(this) {
            // Results with any other code are ignored, keeping the current list and selection.
            if (it.code == 200) {
                val skuList = it.data
                Log.d(TAG, "initView: it = $skuList")
                this.skuBeans.clear()
                this.skuBeans.addAll(skuList)
                myItemAdapter?.notifyDataSetChanged()
                // Runs after the refill so the selected index matches the new contents.
                setSelectedYearSku()
            }
        }
        // Starts loading the SKU list in the view model's scope
        vm.viewModelScope.launch(block = SkuListCoroutine(vm))
    }

    companion object {
        private const val TAG = "AndroidSkuFragment"
    }
}
