/*
 * A two-item bottom bar, Home and Setting, built as a ConstraintLayout. Either constructor
 * inflates its layout, looks up the icon, label and button views, and wires the buttons. A tap
 * restyles both items through selectScreen, then reports an Action to the OnMenuClick given to
 * addListener. addListener must run before the first tap: onMenuClick is lateinit, so a tap before
 * it is set throws. selectScreen can also be called from outside to mark a screen without firing
 * the callback.
 */
package com.telvotia.live.map.geotag.gps.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telvotia.live.map.geotag.gps.R

class BottomMenu : ConstraintLayout {

    private var ivHome: ImageView? = null
    private var ivSetting: ImageView? = null
    private var btnHome: View? = null
    private var btnSetting: View? = null
    private var tvHome: TextView? = null
    private var tvSetting: TextView? = null
    /**
     * Set only in addListener; if that is never given a non-null listener, any tap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onMenuClick: OnMenuClick
    /**
     * Used for colour lookups in selectScreen; the constructors set it and addListener replaces
     * it.
     */
    private var menuContext: Context? = null

    constructor(context: Context) : super(context) {
        menuContext = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        menuContext = context
        initView(context)
    }

    private fun initView(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this view as root attaches the layout's children to the bar, which is
        // what lets the findViewById calls below find them.
        inflater.inflate(R.layout.layout_bottom_menu, this as ViewGroup)
        ivHome = findViewById(R.id.ivHome)
        ivSetting = findViewById(R.id.ivSetting)

        btnHome = findViewById(R.id.btnHome)
        btnSetting = findViewById(R.id.btnSetting)


        tvHome = findViewById(R.id.tvHome)
        tvSetting = findViewById(R.id.tvSetting)


        // Runs after the lookups; a button id missing from the layout leaves that field null, and
        // the safe call then skips its listener.
        listenerOnClickItem()
    }


    private fun listenerOnClickItem() {
        btnHome?.setOnClickListener {
            // The bar is restyled before the callback runs, so it already shows the new selection
            // when the listener acts.
            selectScreen(ScreenTag.HOME)
            onMenuClick.onClick(Action.OPEN_HOME)
        }

        btnSetting?.setOnClickListener {
            selectScreen(ScreenTag.SETTING)
            onMenuClick.onClick(Action.OPEN_SETTING)

        }
    }

    /**
     * The chosen item gets its active icon and color_FE724C, the other item its _dis icon and
     * color_1C274C. Example: SETTING sets ic_home_dis and ic_setting. A null tag changes nothing.
     */
    fun selectScreen(view: ScreenTag?) {
        when (view) {
            ScreenTag.HOME -> {
                ivHome?.setImageResource(R.drawable.ic_home)
                tvHome?.setTextColor(
                    ContextCompat.getColor(
                        menuContext!!,
                        R.color.color_FE724C
                    )
                )

                ivSetting?.setImageResource(R.drawable.ic_setting_dis)
                tvSetting?.setTextColor(
                    ContextCompat.getColor(
                        menuContext!!,
                        R.color.color_1C274C
                    )
                )

            }

            ScreenTag.SETTING -> {
                ivHome?.setImageResource(R.drawable.ic_home_dis)
                tvHome?.setTextColor(
                    ContextCompat.getColor(
                        menuContext!!,
                        R.color.color_1C274C
                    )
                )

                ivSetting?.setImageResource(R.drawable.ic_setting)
                tvSetting?.setTextColor(
                    ContextCompat.getColor(
                        menuContext!!,
                        R.color.color_FE724C
                    )
                )
            }

            else -> {}
        }
    }


    fun addListener(context: Context, onMenuClickObject: OnMenuClick?) {
        menuContext = context
        // A null listener is ignored and any earlier listener is kept.
        onMenuClickObject?.let { onMenuClick = it }
    }


    interface OnMenuClick {
        fun onClick(action: Action)
    }


    enum class Action {
        OPEN_HOME, OPEN_SETTING
    }

    enum class ScreenTag {
        HOME, SETTING,
    }
}
