package com.norribex.meterbox.decrypt.entity;

import com.norribex.androidclient.MeterboxRateSQL.RateInfo;

/**
 * One product of the price list as stored in the rate table; ProductUtil decrypts it in place.
 */
public class ProductMessage extends RateInfo {
}
