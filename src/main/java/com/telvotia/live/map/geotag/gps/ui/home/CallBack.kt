/*
 * Declares nested callback interfaces that hold no state. HomeActivity keeps an optional
 * InteractFromActivityFragment and calls its load, show and hide methods to drive native ads.
 */
package com.telvotia.live.map.geotag.gps.ui.home

class CallBack {
    interface InteractFromActivityFragment {
        fun loadNativeAds()
        fun showNativeAds()
        fun hideNativeAds()
    }

    interface CallBackLanguage {
        fun  callBackLanguage(language: String,position: Int)
    }
    interface CallBackTemplate {
        fun  callBackTemplate(position: Int,name: String,isDownload: Boolean)
    }

    interface CallBackSearch {
        fun  callBackSearch(search: String)
    }
    interface OnKeyboardVisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }
}
