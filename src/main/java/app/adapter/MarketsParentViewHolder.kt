package app.adapter

import app.expandable.ExpandableAdapter
import com.ellerix.fixppo.databinding.MarketsParentItemBinding

class MarketsParentViewHolder(val binding: MarketsParentItemBinding) :
    ExpandableAdapter.BaseBindingViewHolder(binding.root)
