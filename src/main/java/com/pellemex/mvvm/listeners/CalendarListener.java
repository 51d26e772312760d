/*
 * Callback for a chosen date, passing the date, its position and whether it is today.
 */
package com.pellemex.mvvm.listeners;

import java.util.Date;

public interface CalendarListener {
    void onDateSelected(Date date, int position, boolean isToday);
}
