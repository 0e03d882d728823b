// Stands in for pokercc's ExpandableItemAnimator (pokercc.android.ExpandableRecyclerView, not served): RecyclerView's default item animations.
package pokercc.android.expandablerecyclerview

import androidx.recyclerview.widget.DefaultItemAnimator

class ExpandableItemAnimator(recyclerView: ExpandableRecyclerView, animChildrenItem: Boolean) : DefaultItemAnimator()
