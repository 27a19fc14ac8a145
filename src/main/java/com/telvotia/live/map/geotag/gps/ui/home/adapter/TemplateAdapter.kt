/*
 * Feeds a RecyclerView from a list of templates and tracks which row is selected. addAll must run
 * before the adapter is attached, because getItemCount reads a lateinit list. checkSelectTemplate
 * records the previous selection in oldPos, moves currentPos, then redraws every row.
 */
package com.telvotia.live.map.geotag.gps.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telvotia.live.map.geotag.gps.databinding.ItemTemplateBinding
import com.telvotia.live.map.geotag.gps.ui.home.CallBack
import com.telvotia.live.map.geotag.gps.ui.home.TakenPictureVideoActivity

class TemplateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only by addAll; reading it before then throws UninitializedPropertyAccessException, for
     * example from getItemCount.
     */
    private lateinit var listTemplate: List<TakenPictureVideoActivity.Template>
    private var listTemplateDownload: List<TakenPictureVideoActivity.Template>? = null
    private var context: Context? = null
    private var callBackTemplate: CallBack.CallBackTemplate? = null
    var currentPos: Int = 0
    /**
     * Starts at -1, so there is no previous row until checkSelectTemplate first runs.
     */
    var oldPos: Int = -1

    fun callBackTemplate(callBackTemplate: CallBack.CallBackTemplate) {
        this.callBackTemplate = callBackTemplate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding: ItemTemplateBinding =
            ItemTemplateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        this.context = parent.context
        return ViewHolder(binding)
    }

    /**
     * Replaces the list reference and the selected index without notifying observers; addAll(list,
     * 1) marks row 1 as selected.
     */
    fun addAll(mData: List<TakenPictureVideoActivity.Template>, position: Int) {
        this.listTemplate = mData
        this.currentPos = position
    }

    @SuppressLint("NotifyDataSetChanged")
    fun checkSelectTemplate(pos: Int) {
        this.oldPos = this.currentPos
        this.currentPos = pos
        // Rebinds the whole list, so both the previously selected row and the newly selected row
        // redraw.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bindData(position)
    }

    override fun getItemCount(): Int {
        return listTemplate.size
    }

    inner class ViewHolder(private val binding: ItemTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(position: Int) {}
    }
}
