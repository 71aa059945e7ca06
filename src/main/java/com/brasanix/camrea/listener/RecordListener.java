/*
 * Recording callbacks; recordShort and recordEnd also receive a time value.
 */
package com.brasanix.camrea.listener;

public interface RecordListener {
    void takePictures();

    void recordShort(long time);

    void recordStart();

    void recordEnd(long time);

    void recordError();
}
