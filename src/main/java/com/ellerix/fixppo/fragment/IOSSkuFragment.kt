/*
 * Shows SKUs in a vertical list that is filled from the activity-scoped BasicBenefitsViewModel.
 * Each response with code 200 replaces skuBeans, refreshes the adapter and calls
 * setSelectedYearSku from the base class, while other codes leave the list unchanged.
 */
package com.ellerix.fixppo.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.SkuAdapter
import app.ui2.BottomSpacingDecoration
import app.viewmodel.BasicBenefitsViewModel

import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.SkuBean
import com.ellerix.fixppo.databinding.FragmentSkuBinding
import com.ellerix.kidsguard.net.ListResponse

class IOSSkuFragment : BaseSkuFragment<FragmentSkuBinding>() {
    /**
     * Scoped to the activity, so fragments in the same activity share one instance; lazy delays
     * creation until initView first reads it.
     */
    private val vm by lazy { ViewModelProvider(requireActivity()).get(BasicBenefitsViewModel::class.java) }
    override fun initView() {
        getVb().rvSku.layoutManager = LinearLayoutManager(requireContext())
        getVb().rvSku.addItemDecoration(BottomSpacingDecoration(resources.getDimensionPixelOffset(R.dimen.dp_8)))

        myItemAdapter = SkuAdapter(requireContext(), skuBeans)

        getVb().rvSku.adapter = myItemAdapter

        vm.skuLiveData.observe(this) { response: ListResponse<List<SkuBean>> ->
            if (response.code == 200) {
                skuBeans.clear()
                skuBeans.addAll(response.data)
                myItemAdapter?.notifyDataSetChanged()
                setSelectedYearSku()
            }
        }
    }
}
