/*
 * Fills a RunningAppProcessInfo for this process through getMyMemoryState and returns true only
 * when its importance equals IMPORTANCE_FOREGROUND, so a merely visible process counts as not in
 * the foreground.
 */
package com.sollelio.houbi

import android.app.ActivityManager

/** Tells Dart whether this app's process runs in the foreground. */
class AppStatusApiImpl : AppStatusApi {
    override fun isInForeground(): Boolean {
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(appProcessInfo)
        return appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}
