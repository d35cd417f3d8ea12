/*
 * Declares an empty public class with no fields or methods.
 */
package com.norribex.meterbox.MeterDataSourceLib;

public class listviewEvent {

}
