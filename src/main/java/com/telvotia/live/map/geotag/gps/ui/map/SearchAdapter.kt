/*
 * Lists search entries, each showing its search text and location, and reports a tapped entry's
 * search text through the CallBackSearch stored by callBackSearch. addAll stores the list
 * reference without a notify call, and getItemCount reads that lateinit list. So addAll must run
 * before the RecyclerView asks for items.
 */
package com.telvotia.live.map.geotag.gps.ui.map

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvotia.live.map.geotag.gps.databinding.ItemSearchBinding
import com.telvotia.live.map.geotag.gps.ui.home.CallBack

class SearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var callBackSearch: CallBack.CallBackSearch? = null
    private lateinit var listSearch: List<ManualGPSDataFragment.Search>

    /**
     * Position set by checkSelectView; it is -1 until that method is first called.
     */
    var currentPos = -1

    fun callBackSearch(callBackSearch: CallBack.CallBackSearch) {
        this.callBackSearch = callBackSearch
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun addAll(listSearch: List<ManualGPSDataFragment.Search>) {
        this.listSearch = listSearch
    }

    /**
     * Stores the new position, then asks for both the new row and the previous row to be rebound.
     */
    fun checkSelectView(pos: Int) {
        val previous = currentPos
        currentPos = pos
        notifyItemChanged(pos)
        notifyItemChanged(previous)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bindData(position)

    }

    override fun getItemCount(): Int {
        return listSearch.size
    }

    inner class ViewHolder(private val binding: ItemSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(position: Int) {
            binding.tvSearch.text = listSearch[position].search
            binding.tvLocation.text = listSearch[position].location

            binding.root.setOnClickListener {
                // Only the search string is passed on, and nothing happens while no callback has
                // been set.
                this@SearchAdapter.callBackSearch?.let { it.callBackSearch(listSearch[position].search) }
            }
        }

    }
}
