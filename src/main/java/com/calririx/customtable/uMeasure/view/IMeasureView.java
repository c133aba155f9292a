/*
 * Callbacks a measurement screen receives with fetched measurement data, order-submit results and
 * speech completion; MeasureActivity handles a status of 1 as success.
 */
package com.calririx.customtable.uMeasure.view;

import com.calririx.customtable.uMeasure.data.MeasureData;
import com.calririx.customtable.uMeasure.data.MeasureDataorder;

public interface IMeasureView {
    void fetchMeasureDataRS(MeasureData data, int staues);

    void SpeechFinish(String id);

    void SaveAndSubmitOrderRS(String orderID, int status);

    void FetchMeasureFromOrderRS(MeasureDataorder measureData, int status);
}
