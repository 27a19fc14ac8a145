/*
 * Keeps its own copy of the language list together with the selected index. addAll replaces both
 * and redraws every row, while checkSelectView redraws only the row that loses the highlight and
 * the row that gains it. A tap does not change the selection itself; it only reports the row to
 * the callback.
 */
package com.telvotia.live.map.geotag.gps.ui.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvotia.live.map.geotag.gps.databinding.ItemLanguageBinding
import com.telvotia.live.map.geotag.gps.model.Language
import com.telvotia.live.map.geotag.gps.ui.home.CallBack

/**
 * Lists languages with one row selected. A tap passes the row's display name and position to the
 * registered CallBackLanguage; the caller moves the selection with checkSelectView.
 */
class LanguagesAdapter : RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {
    private var callBackLanguage: CallBack.CallBackLanguage? = null
    private val listLanguage = mutableListOf<Language>()
    /**
     * -1 means no row is selected, because no position equals it and so no row gets the highlight.
     */
    private var currentPos = -1

    fun callBackLanguage(callBackLanguage: CallBack.CallBackLanguage) {
        this.callBackLanguage = callBackLanguage
    }

    /**
     * The elements are copied into the adapter's own list, so later edits to the caller's list
     * have no effect until addAll runs again.
     */
    fun addAll(listLanguage: MutableList<Language>, selectedPosition: Int) {
        this.listLanguage.clear()
        this.listLanguage.addAll(listLanguage)
        currentPos = selectedPosition
        notifyDataSetChanged()
    }

    /**
     * Both rows are notified so the old row drops its highlight. For example, moving from 2 to 5
     * rebinds only rows 2 and 5.
     */
    fun checkSelectView(position: Int) {
        val previous = currentPos
        currentPos = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(listLanguage[position], position)
    }

    override fun getItemCount(): Int = listLanguage.size

    inner class ViewHolder(private val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(language: Language, position: Int) {
            binding.imLangLogo.setImageResource(language.img)
            binding.txtLanguageTitle.text = language.name
            // The selected row shows through the state_selected background of loItem.
            binding.loItem.isSelected = position == currentPos
            // The callback field is read when the tap happens, so a callback registered after
            // binding still receives taps. Rebinding a recycled row replaces this listener, so the
            // position it reports is always that of the row shown.
            binding.root.setOnClickListener {
                callBackLanguage?.callBackLanguage(language.name, position)
            }
        }
    }
}
