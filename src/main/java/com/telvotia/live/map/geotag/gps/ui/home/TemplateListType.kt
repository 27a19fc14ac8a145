/*
 * Keeps the generic list type at runtime so Gson can read templates.
 */
package com.telvotia.live.map.geotag.gps.ui.home

import com.google.gson.reflect.TypeToken

class TemplateListType : TypeToken<ArrayList<TakenPictureVideoActivity.Template>>()
