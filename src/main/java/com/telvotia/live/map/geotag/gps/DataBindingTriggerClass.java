/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package com.telvotia.live.map.geotag.gps;

public class DataBindingTriggerClass {

}
