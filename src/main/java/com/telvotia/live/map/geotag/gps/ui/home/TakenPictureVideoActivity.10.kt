package com.telvotia.live.map.geotag.gps.ui.home

import android.location.Address
import android.util.Log
import com.google.android.gms.maps.OnMapReadyCallback
import com.telvotia.live.map.geotag.gps.databinding.TakenPictureVideoActivityBinding
import com.telvotia.live.map.geotag.gps.extension.getPref
import com.telvotia.live.map.geotag.gps.retrofit.APIService
import com.telvotia.live.map.geotag.gps.retrofit.model.Root
import com.telvotia.live.map.geotag.gps.utils.SharePrefUtils
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.Normalizer
import java.util.regex.Pattern

@AndroidEntryPoint
class TakenPictureVideoActivity : BaseActivity<TakenPictureVideoActivityBinding>(), OnMapReadyCallback {
    private var addressCurrent : String? = null
    private fun callAPIWeather(addresses: List<Address>?) {
        if(addresses!=null) {
            val address = addresses[0].getAddressLine(0)
            // Takes the second-to-last comma-separated segment, trims it, then strips digits. For
            // "12 Main St, Springfield, IL 62704, USA" this gives "IL " (the trim runs before the
            // digits are removed). The address needs at least two segments.
            addressCurrent = address.split(",").toTypedArray()[address.split(",").toTypedArray().size - 2].trim().toString().replace("\\d".toRegex(), "")
            // Diacritics are removed before the place name is sent as the weather query.
            addressCurrent = removeAccents(addressCurrent!!)
        }
        // When addresses is null, the query reuses addressCurrent from an earlier call, which is
        // null on the first call. enqueue is asynchronous, so this try only covers building and
        // queuing the request, not the callbacks.
        try {
            val service = APIService.apiService.rootWeather(addressCurrent)
            service.enqueue(object : Callback<Root> {
                override fun onResponse(call: Call<Root>, response: Response<Root>) {
                    // A true temperature preference selects Fahrenheit; otherwise Celsius is
                    // shown.
                    if(SharePrefUtils.getInstance(this@TakenPictureVideoActivity).getTemperature()) {
                        // toString() on a null result yields "null", so this catches a missing
                        // body, condition list or feelsLikeF in one check. The fixed 38°F is then
                        // shown.
                        if (response.body()?.current_condition?.get(0)?.feelsLikeF.toString() == "null") {
                            binding.tvWeatherTemplate6.text = "38°F"
                            binding.tvWeatherTemplate7.text = "38°F"
                            binding.tvWeatherTemplate8.text = "38°F"
                            binding.tvWeatherTemplate10.text = "38°F"
                        } else {
                            binding.tvWeatherTemplate6.text = response.body()?.current_condition?.get(0)?.feelsLikeF.toString()+"°F"
                            binding.tvWeatherTemplate7.text = response.body()?.current_condition?.get(0)?.feelsLikeF.toString()+"°F"
                            binding.tvWeatherTemplate8.text = response.body()?.current_condition?.get(0)?.feelsLikeF.toString()+"°F"
                            binding.tvWeatherTemplate10.text = response.body()?.current_condition?.get(0)?.feelsLikeF.toString()+"°F"
                        }
                    }
                    else{
                        // The same "null" check for Celsius, with a fixed 25°C fallback.
                        if (response.body()?.current_condition?.get(0)?.feelsLikeC.toString() == "null") {
                            binding.tvWeatherTemplate6.text = "25°C"
                            binding.tvWeatherTemplate7.text = "25°C"
                            binding.tvWeatherTemplate8.text = "25°C"
                            binding.tvWeatherTemplate10.text = "25°C"
                        } else {
                            binding.tvWeatherTemplate6.text = response.body()?.current_condition?.get(0)?.feelsLikeC.toString()+"°C"
                            binding.tvWeatherTemplate7.text = response.body()?.current_condition?.get(0)?.feelsLikeC.toString()+"°C"
                            binding.tvWeatherTemplate8.text = response.body()?.current_condition?.get(0)?.feelsLikeC.toString()+"°C"
                            binding.tvWeatherTemplate10.text = response.body()?.current_condition?.get(0)?.feelsLikeC.toString()+"°C"
                        }
                    }


                    // The weather description is set in both unit branches. A missing value leaves
                    // the view empty.
                    binding.txtCloudyTemplate8.text = response.body()?.current_condition?.get(0)?.weatherDesc?.get(0)?.value
                }
                override fun onFailure(call: Call<Root>, t: Throwable) {
                    // On failure the temperature views keep whatever text they already had.
                    Log.d("iiiiiiFeelsLikeF","FAILED")
                }
            })
        }catch (e : Exception){
            Log.d("iiiiiiFeelsLikeF","CATCH")
        }

    }
    /**
     * NFD splits an accented letter into its base letter plus combining marks, and the regex drops
     * the marks. "Hồ Chí Minh" becomes "Ho Chi Minh". Any exception returns a fixed name instead.
     */
    private fun removeAccents(text: String): String {
        return try {
            val nfdNormalizedString = Normalizer.normalize(text, Normalizer.Form.NFD)
            val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
            pattern.matcher(nfdNormalizedString).replaceAll("")
        }
        catch (e: Exception){
            "HoChiMinh"
        }
    }

    private var addressValue : String? = null
    private fun setDataForLocation(addresses: List<Address>?) {
        // A manual location takes priority over geocoder results.
        if(!getPref(this, "SET_MANUAL_LOCATION",false)) {
            if(addresses!=null) {
                addressValue = addresses[0].getAddressLine(0)
                binding.txtLocationTemplate1.text = addressValue
                binding.txtLocationTemplate2.text = addressValue
                binding.txtLocationTemplate7.text = addressValue
                binding.txtLocationTemplate9.text = addressValue

                // The loop body does not use i, so every pass writes the same texts.
                for (i in addressValue!!.split(",").toTypedArray()) {
                    // For "12 Main St, Springfield, IL 62704, USA" this shows "IL 62704, USA": the
                    // second-to-last and last segments, with the last uppercased.
                    binding.tvCityTemplate3.text =
                        addressValue!!.split(",").toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 2].trim()
                            .toString() + ", " + addressValue!!.split(",")
                            .toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 1].trim().toString().uppercase()
                    binding.tvCityTemplate4.text =
                        addressValue!!.split(",").toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 2].trim()
                            .toString() + ", " + addressValue!!.split(",")
                            .toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 1].trim().toString()
                    // Only the last segment is used here, e.g. "USA".
                    binding.tvCityTemplate5.text =
                        addressValue!!.split(",").toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 1].trim()
                            .toString()
                    // Only the second-to-last segment is used here, e.g. "IL 62704".
                    binding.tvCityTemplate2.text =
                        addressValue!!.split(",").toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 2].trim()
                            .toString()
                    binding.tvCityTemplate6.text =
                        addressValue!!.split(",").toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 2].trim()
                            .toString() + ", " + addressValue!!.split(",")
                            .toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 1].trim()
                            .toString()
                    binding.tvCityTemplate7.text =
                        addressValue!!.split(",").toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 1].trim()
                            .toString()
                    binding.tvCityTemplate8.text =
                        addressValue!!.split(",").toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 1].trim()
                            .toString()
                    binding.tvCityTemplate10.text =
                        addressValue!!.split(",").toTypedArray()[addressValue!!.split(",")
                            .toTypedArray().size - 2].trim()
                            .toString()
                }
            }
        }
        else{
            // "USA" is shown when no manual location has been stored.
            binding.txtLocationTemplate1.text = getPref(this,"MANUAL_LOCATION","USA")
            binding.txtLocationTemplate2.text = getPref(this,"MANUAL_LOCATION","USA")
            binding.txtLocationTemplate7.text = getPref(this,"MANUAL_LOCATION","USA")
            binding.txtLocationTemplate9.text = getPref(this,"MANUAL_LOCATION","USA")

            binding.tvCityTemplate3.text = getPref(this, "MANUAL_CITY","USA")
            binding.tvCityTemplate4.text = getPref(this, "MANUAL_CITY","USA")
            binding.tvCityTemplate5.text = getPref(this, "MANUAL_CITY","USA")
            binding.tvCityTemplate2.text = getPref(this, "MANUAL_CITY","USA")
            binding.tvCityTemplate6.text = getPref(this, "MANUAL_CITY","USA")
            binding.tvCityTemplate7.text = getPref(this, "MANUAL_CITY","USA")
            binding.tvCityTemplate8.text = getPref(this, "MANUAL_CITY","USA")
            binding.tvCityTemplate10.text = getPref(this, "MANUAL_CITY","USA")
        }
    }

}
