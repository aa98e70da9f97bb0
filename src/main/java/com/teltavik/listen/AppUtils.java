/*
 * Static helpers: factory methods that each build a new DateTimeFormatter for one fixed pattern,
 * plus one-line wrappers around platform calls for notification channels, canvas clipping,
 * typefaces and receiver registration. Nothing is cached or shared between calls.
 */
package com.teltavik.listen;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Typeface;

import java.io.FileDescriptor;
import java.time.format.DateTimeFormatter;

/**
 * Declared abstract and holds only static methods, so it is never instantiated directly.
 */
public abstract class AppUtils {

    /**
     * HH is a zero-padded 24-hour field, so hour 9 prints as 09. A new immutable formatter is
     * built on every call, so callers that format often can keep the result.
     */
    public static DateTimeFormatter dateTimeFormat() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    }

    public static DateTimeFormatter dateTimeMillisFormat() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    }

    public static DateTimeFormatter isoDateTimeFormat() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    }

    public static DateTimeFormatter slashDateTimeFormat() {
        return DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    }

    /**
     * M and d are unpadded while HH is padded, so month 3, day 5 prints as 3月5日 and hour 9 as 09.
     */
    public static DateTimeFormatter chineseDateTimeFormat() {
        return DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm:ss");
    }

    /**
     * H, m and s are all unpadded, so the time 9:05:07 prints as 9时5分7秒.
     */
    public static DateTimeFormatter chineseTimeFormat() {
        return DateTimeFormatter.ofPattern("yyyy年M月d日 H时m分s秒");
    }

    public static DateTimeFormatter chineseDateFormat() {
        return DateTimeFormatter.ofPattern("yyyy年M月d日");
    }

    public static DateTimeFormatter koreanDateTimeFormat() {
        return DateTimeFormatter.ofPattern("yyyy년M월d일 HH:mm:ss");
    }

    public static DateTimeFormatter koreanDateFormat() {
        return DateTimeFormatter.ofPattern("yyyy년M월d일");
    }

    /**
     * Month first and zero-padded, so month 3, day 5 prints as 03/05; dayMonthYearFormat reverses
     * the order to 05/03.
     */
    public static DateTimeFormatter usDateFormat() {
        return DateTimeFormatter.ofPattern("MM/dd/yyyy");
    }

    public static DateTimeFormatter dayMonthYearFormat() {
        return DateTimeFormatter.ofPattern("dd/MM/yyyy");
    }

    public static DateTimeFormatter usDateTimeFormat() {
        return DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");
    }

    public static DateTimeFormatter dayFirstDateTimeFormat() {
        return DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    }

    /**
     * Has no separators, so a four-digit year always gives an eight-digit string.
     */
    public static DateTimeFormatter compactDateFormat() {
        return DateTimeFormatter.ofPattern("yyyyMMdd");
    }

    public static DateTimeFormatter dotDateFormat() {
        return DateTimeFormatter.ofPattern("dd.MM.yyyy");
    }

    /**
     * Building a Typeface.Builder from a file descriptor requires API 26.
     */
    public static Typeface.Builder createTypefaceBuilder(FileDescriptor fd) {
        return new Typeface.Builder(fd);
    }

    public static void noOp() {

    }

    /**
     * A null sound URI with null attributes gives a silent channel, but only if this is called
     * before the channel is registered with NotificationManager.
     */
    public static void disableChannelSound(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    /**
     * Canvas.clipOutPath requires API 26 and removes the path's area from the current clip.
     */
    public static void clipOutPath(Canvas canvas, Path path) {
        canvas.clipOutPath(path);
    }

    public static void registerAudioReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver. Apps targeting
        // Android 14 must pass this flag or RECEIVER_NOT_EXPORTED when registering for non-system
        // broadcasts.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static DateTimeFormatter slashDateFormat() {
        return DateTimeFormatter.ofPattern("yyyy/MM/dd");
    }

    public static DateTimeFormatter dashDateFormat() {
        return DateTimeFormatter.ofPattern("dd-MM-yyyy");
    }
}
