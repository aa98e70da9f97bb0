/*
 * Turns a minute-precision timestamp string into relative text: just now, minutes ago, hours ago,
 * a clock time, yesterday, the day before yesterday, or a plain date. It also compares two
 * second-precision timestamps. formatRelativeTime takes the current time from nowText and parses
 * both strings with the pattern from createMinuteFormat. It picks a bucket from the absolute
 * difference and reads the localized words through appContext. Every formatter is built with a
 * Locale made from the default language.
 */
package com.teltavik.listen.util;

import android.content.Context;
import android.text.TextUtils;

import com.teltavik.listen.R;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import appcontext.AppContextHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class RelativeTimeUtil {
    /**
     * Shared receiver, used both for formatRelativeTime and as the argument nowText expects.
     */
    public static final RelativeTimeUtil instance = new RelativeTimeUtil();
    /**
     * Read once when the class loads; formatRelativeTime takes all of its strings from this
     * context.
     */
    public static final Context appContext = AppContextHolder.getContext();

    /**
     * Returns true only when date2 is strictly later than date1, both in yyyy-MM-dd HH:mm:ss. An
     * empty date2 gives false even when date1 is also empty. An empty date1 with a nonempty date2
     * gives true, and any parse failure gives false. Example: date2 one second after date1 gives
     * true, while equal strings give false.
     */
    public static boolean isAfter(String date1, String date2) {
        try {
            if (TextUtils.isEmpty(date2)) {
                return false;
            }
            if (TextUtils.isEmpty(date1)) {
                return true;
            }
            String lang = Locale.getDefault().getLanguage();
            KotlinIntrinsics.checkNotNullExpressionValue(lang, "getLanguage(...)");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale(lang));
            long d1 = format.parse(date1).getTime();
            long d2 = format.parse(date2).getTime();
            return (d2 - d1) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the current time as yyyy-MM-dd HH:mm, or an empty string if the parse fails. Calling
     * getClass() throws when the argument is null.
     */
    public static String nowText(RelativeTimeUtil relativeTimeUtil) {
        relativeTimeUtil.getClass();
        String lang = Locale.getDefault().getLanguage();
        KotlinIntrinsics.checkNotNullExpressionValue(lang, "getLanguage(...)");
        SimpleDateFormat format = createMinuteFormat(lang);
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        // Each set adds zero to the month, day, hour and minute fields, so the calendar keeps the
        // current time. The format, parse and reformat round trip below drops the seconds.
        now.set(2, now.get(2) + 0);
        now.set(5, now.get(5) + 0);
        now.set(11, now.get(11) + 0);
        now.set(12, now.get(12) + 0);
        Date d;
        try {
            d = format.parse(format.format(now.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        String nowStr = format.format(d);
        KotlinIntrinsics.checkNotNullExpressionValue(nowStr, "format(...)");
        return nowStr;
    }

    public static SimpleDateFormat createMinuteFormat(String lang) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", new Locale(lang));
    }

    /**
     * time must match yyyy-MM-dd HH:mm, and null or empty gives an empty string. detail only
     * affects the same-day clock-time bucket.
     */
    public final String formatRelativeTime(String time, boolean detail) {
        if (time == null || time.length() == 0) return "";

        String now = nowText(this);
        String lang = Locale.getDefault().getLanguage();
        KotlinIntrinsics.checkNotNullExpressionValue(lang, "getLanguage(...)");
        SimpleDateFormat format = createMinuteFormat(lang);

        float minutesDiff = 0f;
        try {
            Date timeDate = format.parse(time);
            long diffMillis = format.parse(now).getTime() - timeDate.getTime();
            // The value is absolute, so a future time is bucketed like a past one. If either parse
            // fails, minutesDiff stays 0 and the result is the just-now string.
            minutesDiff = Math.abs(diffMillis / 60000f);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Context context = appContext;
        if (minutesDiff < 1f) {
            String just = context.getString(R.string.just);
            KotlinIntrinsics.checkNotNullExpressionValue(just, "getString(...)");
            return just;
        } else if (minutesDiff < 60f) {
            // Truncates, so 59.9 minutes shows as 59 followed by a space and the minutes text.
            int intMin = (int) minutesDiff;
            return intMin + " " + context.getString(R.string.minutes_ago);
        } else {
            String nowHour = nowText(this);
            String langHour = Locale.getDefault().getLanguage();
            KotlinIntrinsics.checkNotNullExpressionValue(langHour, "getLanguage(...)");
            SimpleDateFormat hourFormat = createMinuteFormat(langHour);

            float hoursDiff = 0f;
            try {
                Date timeDate = hourFormat.parse(time);
                long diffHourMillis = hourFormat.parse(nowHour).getTime() - timeDate.getTime();
                // The difference is recomputed in hours from a fresh now string. A parse failure
                // leaves 0, which the next check turns into the just-now string.
                hoursDiff = Math.abs(diffHourMillis / 3600000f);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // This is the current hour of the day, 0 to 23, with minutes ignored, and the later
            // buckets compare against it. Example at 20:xx: 15 hours back is below 20, so the
            // clock time shows. 30 hours back is below 44, so yesterday shows. 50 is below 68, so
            // the day before yesterday shows, and 70 shows the date.
            int todayHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            String text = "";

            if (hoursDiff < 0.2) {
                String just = context.getString(R.string.just);
                KotlinIntrinsics.checkNotNullExpressionValue(just, "getString(...)");
                return just;
            } else if (hoursDiff < 13f) {
                // Rounds up to the next whole hour, so 2.5 hours shows as 3. No space is inserted
                // before the string, unlike the minutes case.
                int hoursInt = (int) Math.ceil(hoursDiff);
                return hoursInt + context.getString(R.string.an_hour_ago);
            } else if (hoursDiff < todayHour) {
                // With detail, a 12-hour clock with an AM/PM marker is shown (KK runs 0 to 11);
                // otherwise a 24-hour clock is used. A parse failure returns the empty text.
                if (detail) {
                    if (time != null && time.length() != 0) {
                        try {
                            String currentLang = Locale.getDefault().getLanguage();
                            Date date = createMinuteFormat(currentLang).parse(time);
                            String formatted = date != null ? new SimpleDateFormat("a KK:mm", new Locale(currentLang)).format(date) : null;
                            if (formatted != null) {
                                text = formatted;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (time != null && time.length() != 0) {
                    try {
                        String currentLang = Locale.getDefault().getLanguage();
                        Date date = createMinuteFormat(currentLang).parse(time);
                        String formatted = date != null ? new SimpleDateFormat("HH:mm", new Locale(currentLang)).format(date) : null;
                        if (formatted != null) {
                            text = formatted;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                return text;
            } else if (hoursDiff < todayHour + 24) {
                return context.getString(R.string.yesterday);
            } else if (hoursDiff < todayHour + 48) {
                return context.getString(R.string.the_day_before_yesterday);
            } else {
                // The time is older than the day before yesterday, so only its date part is shown.
                KotlinIntrinsics.checkNotNullParameter(context, "context");
                if (time == null || time.length() == 0) {
                    return "";
                }
                try {
                    String currentLang = Locale.getDefault().getLanguage();
                    SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", new Locale(currentLang));
                    Date date = createMinuteFormat(currentLang).parse(time);
                    if (date == null) date = new Date();
                    String formatted = dateFormatter.format(date);
                    KotlinIntrinsics.checkNotNull(formatted);
                    return formatted;
                } catch (ParseException e) {
                    e.printStackTrace();
                    return "";
                }
            }
        }
    }
}
