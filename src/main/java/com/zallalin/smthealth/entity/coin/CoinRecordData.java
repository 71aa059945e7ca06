/*
 * An empty class: no fields, no methods, only the implicit no-argument constructor.
 */
package com.zallalin.smthealth.entity.coin;

public class CoinRecordData {
}
