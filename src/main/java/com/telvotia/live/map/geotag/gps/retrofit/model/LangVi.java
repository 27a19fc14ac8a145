/*
 * @SerializedName pins the JSON key "value", so renaming the field keeps parsing intact.
 */
package com.telvotia.live.map.geotag.gps.retrofit.model;

import com.google.gson.annotations.SerializedName;

public class LangVi {

    @SerializedName("value")
    public String value;

    public LangVi() {
    }

}
