package com.pellemex.mvvm.utils

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters

class NotificationWorker(var context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    /**
     * A missing key reads as 0. The result is always success, so a run is never retried.
     */
    override fun doWork(): Result {
        Log.e("TAG", "in worker: in worker" )
        val sharedPref =
            context.getSharedPreferences("QuraanPref", Context.MODE_PRIVATE)
        val notificationUtil = NotificationUtil(applicationContext)

        val daysOfWeekOff = sharedPref.getInt("days_off", 0)
        val daysOfWeekOn = sharedPref.getInt("days_on", 0)

         // days_off cycles 0..7. The notification shows at 3 and the counter moves on to 4. At 7
         // it shows again and resets to 0, so one cycle takes 8 runs.
         if (daysOfWeekOff == 3) {
            notificationUtil.showNotificationForThreeDaysOff()
            sharedPref.edit().putInt("days_off", daysOfWeekOff + 1).apply()

        }

        else if (daysOfWeekOff == 7) {

            //show notification  - For week off
            //put shared zero
            notificationUtil.showNotificationForWeekOff()
            sharedPref.edit().putInt("days_off", 0).apply()
        } else
            sharedPref.edit().putInt("days_off", daysOfWeekOff + 1).apply()

        // days_on counts up each run; at 7 the notification shows and it resets to 0.
        if (daysOfWeekOn == 7) {

            //show notification  - For week open
            //put shared zero
            notificationUtil.showNotificationForWeekOpen()
            sharedPref.edit().putInt("days_on", 0).apply()
        } else
            sharedPref.edit().putInt("days_on", daysOfWeekOn + 1).apply()
        return Result.success()
    }
}
