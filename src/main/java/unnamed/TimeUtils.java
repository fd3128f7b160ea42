/*
 * Formats a timestamp in seconds either as a Chinese relative label (minutes, hours or up to three
 * days ago) or as a calendar date, and formats the current time with a pattern the caller
 * supplies.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
	private static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM月dd日");
	private static SimpleDateFormat yearMonthDayFormat = new SimpleDateFormat("yyyy年MM月dd日");
	
	public static String formatRelativeTime(long timeSeconds) {
		long currentTime = System.currentTimeMillis();
		long delta = currentTime - timeSeconds*1000;
		// Exactly one day (86,400,000 ms) is not more than a day, so it falls to the hours branch
		// and reads as 24 hours.
		if (delta > 1000 * 60 * 60 * 24) {
			int days = (int) (delta / (1000 * 60 * 60 * 24));
			if(days<=3){
				return days + "天前";
			}else{
				// Dates from the current year omit the year; older ones include it.
				if(new Date(timeSeconds*1000).getYear()>=(new Date()).getYear())
					return monthDayFormat.format(new Date(timeSeconds*1000));
				else
					return yearMonthDayFormat.format(new Date(timeSeconds*1000));
			}
		} else if (delta > 1000 * 60 * 60) {
			int hours = (int) (delta / (1000 * 60 * 60));
			if (hours > 0) {
				return hours + "小时前";
			}
		} else if (delta > 1000 * 60) {
			int minutes = (int) (delta / (1000 * 60));
			if (minutes > 0) {
				return minutes + "分钟前";
			}
		} else {
			// Deltas of up to one minute, and future timestamps that give a negative delta, get
			// the just-now label.
			return "刚刚";
		}
		return "刚刚";

	}
	
	public static String formatNow(String format){
		SimpleDateFormat customFormat = new SimpleDateFormat(format,Locale.CHINA);
		return customFormat.format(new Date());
	}
}
