package ru.lorvabex.evotor.restaurant.helpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the journal shows them.
 */
public class DateFormatHelper {
	
	/** Full date and time, such as 05.03.2026 14:07. */
	public static String format(Date date){
		return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(date);
	}
	
	/** Today and yesterday with the time, an older date without it. */
	public static String formatSmart(Date date){
		Calendar day = Calendar.getInstance();
		day.setTime(date);
		Calendar today = Calendar.getInstance();
		String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
		if(sameDay(day, today)){
			return "Сегодня, " + time;
		}
		today.add(Calendar.DAY_OF_YEAR, -1);
		if(sameDay(day, today)){
			return "Вчера, " + time;
		}
		return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date);
	}
	
	private static boolean sameDay(Calendar a, Calendar b){
		return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
	}
}
