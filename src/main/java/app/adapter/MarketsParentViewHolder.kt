/*
 * Group-row holder for an expandable list, exposing the generated binding of its layout.
 */
package app.adapter

import pokercc.android.expandablerecyclerview.ExpandableAdapter
import com.ellerix.fixppo.databinding.MarketsParentItemBinding

class MarketsParentViewHolder(val binding: MarketsParentItemBinding) :
    ExpandableAdapter.ViewHolder(binding.root)
