/*
 * Child-row holder for an expandable list, keeping the generated binding for its views.
 */
package app.adapter

import pokercc.android.expandablerecyclerview.ExpandableAdapter
import com.ellerix.fixppo.databinding.MarketsChildItemBinding

class MarketsChildViewHolder(val binding: MarketsChildItemBinding) : ExpandableAdapter.ViewHolder(binding.root)
