package app.adapter

import app.expandable.ExpandableAdapter
import com.ellerix.fixppo.databinding.MarketsChildItemBinding

class MarketsChildViewHolder(val binding: MarketsChildItemBinding) : ExpandableAdapter.BaseBindingViewHolder(binding.root)
