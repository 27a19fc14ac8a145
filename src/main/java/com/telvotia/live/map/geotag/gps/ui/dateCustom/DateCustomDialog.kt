/*
 * Dialog that lets the user pick a date and a time and reports Save or Cancel through an OnPress
 * listener. Both pickers edit one shared Calendar, and each choice is formatted into currentDate
 * or currentTime and shown in the matching label. The owner must call init to set the listener
 * before a button is tapped, and it reads currentDate and currentTime inside save.
 */
package com.telvotia.live.map.geotag.gps.ui.dateCustom

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import com.telvotia.live.map.geotag.gps.R
import com.telvotia.live.map.geotag.gps.databinding.DialogCustomDatetimeBinding
import java.text.SimpleDateFormat
import java.util.Calendar

class DateCustomDialog(private val context: Context) : Dialog(context, R.style.BaseDialog) {
    private var onPress: OnPress? = null
    private val binding: DialogCustomDatetimeBinding = DialogCustomDatetimeBinding.inflate(
        LayoutInflater.from(context)
    )
    var currentDate: String = ""
    var currentTime: String = ""

    /**
     * Shared by both pickers, so a date and a time chosen separately combine into one instant, and
     * each picker opens on the last chosen values.
     */
    private val calendar = Calendar.getInstance()
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy")
    /**
     * Twelve-hour output with a marker, while the time picker itself runs in 24-hour mode; picking
     * 14:30 gives "02:30:ss PM".
     */
    private val timeFormat = SimpleDateFormat("hh:mm:ss a")


    init {
        // Full-width, content-height window, set before the content view is attached.
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = params
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // The labels start at the moment the dialog was built, so saving without picking stores
        // that moment.
        currentDate = dateFormat.format(calendar.time)
        currentTime = timeFormat.format(calendar.time)
        binding.tvValueDate.text = currentDate
        binding.tvValueTime.text = currentTime

        binding.tvValueDate.setOnClickListener {
            setDate()
        }

        binding.tvValueTime.setOnClickListener {
            setTime()
        }
        binding.btnCancel.setOnClickListener {
            // onPress must have been set through init, or this tap throws.
            onPress!!.cancel()
        }
        binding.btnSave.setOnClickListener {
            onPress!!.save()
        }
        setContentView(binding.root)
    }


    private fun setTime() {
        TimePickerDialog(
            context,
            { _, hour, minute ->
                calendar[Calendar.HOUR_OF_DAY] = hour
                // Seconds are never touched by the picker, so they keep the value from when the
                // dialog was built.
                calendar[Calendar.MINUTE] = minute
                setValueTime()
            },
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            true
        ).show()
    }

    private fun setValueTime() {
        currentTime = timeFormat.format(calendar.time)
        binding.tvValueTime.text = currentTime
    }

    private fun setDate() {
        DatePickerDialog(
            context,
            { _, year, monthOfYear, dayOfMonth ->
                calendar[Calendar.YEAR] = year
                // DatePickerDialog gives a zero-based month, the same scale Calendar.MONTH uses,
                // so it is stored unchanged.
                calendar[Calendar.MONTH] = monthOfYear
                calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                setValueDate()
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        ).show()
    }

    private fun setValueDate() {
        currentDate = dateFormat.format(calendar.time)
        binding.tvValueDate.text = currentDate
    }

    /**
     * Only the listener is kept; the context argument is not used.
     */
    fun init(context: Context, onPress: OnPress) {
        this.onPress = onPress;
    }

    interface OnPress {
        fun save()
        fun cancel()
    }


    fun showDialog() {
        this.show()
    }
}
