/*
 * Holds one journal entry in final fields and reads entries back from the table that
 * ActionsDBHelper creates. selectFilter builds a date-range query, which it can narrow to four
 * types, and turns each cursor row into an Action. Types are stored by enum name, while display
 * names come from a resource array indexed by ordinal.
 */
package ru.lorvabex.evotor.restaurant.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.lorvabex.evotor.restaurant.R;

/**
 * One row of the action journal: what a waiter did to an order, and when.
 */
public class Action {
	
	/** The order of the names in R.array.action_types. */
	public enum Type {
		/**
		 * Moving or inserting a constant shifts ordinal() and so changes the name toString picks
		 * from the array. Renaming one makes Type.valueOf throw on rows stored under the old name.
		 */
		addPosition, deletePosition, checkPrinted, paid, cancelCheck, cancelPaid, cancelOrder
	}
	
	private final Date date;
	private final Type type;
	private final int orderNumber;
	private final String userName;
	private final String value;
	
	public Action(Date date, Type type, int orderNumber, String userName, String value){
		this.date = date;
		this.type = type;
		this.orderNumber = orderNumber;
		this.userName = userName;
		this.value = value;
	}
	
	public Date getDate() {
		return date;
	}
	
	public Type getType() {
		return type;
	}
	
	public int getOrderNumber() {
		return orderNumber;
	}
	
	public String getUserName() {
		return userName;
	}
	
	/** The action's name for its type. */
	public String toString(Context context){
		return context.getResources().getStringArray(R.array.action_types)[type.ordinal()];
	}
	
	public String getValueText(Context context){
		return context.getString(R.string.action_value, value);
	}
	
	/**
	 * The actions whose date lies in [from, to], oldest first. With onlyType, only the types that
	 * take something back.
	 */
	public static List<Action> selectFilter(SQLiteDatabase db, Date from, Date to, boolean onlyType){
		// Dates are stored as epoch milliseconds, so both bounds go in as millisecond strings.
		// BETWEEN includes both ends.
		String selection = ActionsDBHelper.COLUMN_DATE + " BETWEEN ? AND ?";
		List<String> args = new ArrayList<>();
		args.add(String.valueOf(from.getTime()));
		args.add(String.valueOf(to.getTime()));
		if(onlyType){
			// The count of placeholders must stay equal to the four types added below.
			selection += " AND " + ActionsDBHelper.COLUMN_TYPE + " IN (?, ?, ?, ?)";
			for(Type type : new Type[]{Type.deletePosition, Type.cancelCheck, Type.cancelPaid, Type.cancelOrder}){
				args.add(type.name());
			}
		}
		List<Action> actions = new ArrayList<>();
		// try-with-resources closes the cursor even when valueOf or a column lookup throws midway.
		// A null column list reads every column.
		try (Cursor cursor = db.query(ActionsDBHelper.TABLE_ACTIONS, null, selection,
				args.toArray(new String[0]), null, null, ActionsDBHelper.COLUMN_DATE + " ASC")){
			while (cursor.moveToNext()){
				// getColumnIndexOrThrow fails on a missing column instead of returning -1.
				actions.add(new Action(
						new Date(cursor.getLong(cursor.getColumnIndexOrThrow(ActionsDBHelper.COLUMN_DATE))),
						Type.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(ActionsDBHelper.COLUMN_TYPE))),
						cursor.getInt(cursor.getColumnIndexOrThrow(ActionsDBHelper.COLUMN_ORDER_NUMBER)),
						cursor.getString(cursor.getColumnIndexOrThrow(ActionsDBHelper.COLUMN_USER_NAME)),
						cursor.getString(cursor.getColumnIndexOrThrow(ActionsDBHelper.COLUMN_VALUE))));
			}
		}
		return actions;
	}
}
