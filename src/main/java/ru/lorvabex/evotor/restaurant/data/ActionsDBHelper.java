/*
 * Creates and opens the actions.db SQLite file, which holds the one journal table that Action
 * queries through the column constants declared here. getInstance shares one helper per process,
 * built on the application context so the static field holds no activity.
 */
package ru.lorvabex.evotor.restaurant.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's actions database: one table, the journal of waiter actions.
 */
public class ActionsDBHelper extends SQLiteOpenHelper {
	
	public static final String TABLE_ACTIONS = "actions";
	public static final String COLUMN_DATE = "date";
	public static final String COLUMN_TYPE = "type";
	public static final String COLUMN_ORDER_NUMBER = "order_number";
	public static final String COLUMN_USER_NAME = "user_name";
	public static final String COLUMN_VALUE = "value";
	
	private static final String DATABASE_NAME = "actions.db";
	/**
	 * Raising it runs onUpgrade on databases that already exist.
	 */
	private static final int DATABASE_VERSION = 1;
	
	private static ActionsDBHelper instance;
	
	/**
	 * synchronized, so two threads arriving first at once still get the same instance.
	 */
	public static synchronized ActionsDBHelper getInstance(Context context){
		if(instance == null){
			instance = new ActionsDBHelper(context.getApplicationContext());
		}
		return instance;
	}
	
	private ActionsDBHelper(Context context){
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// date holds epoch milliseconds and type holds the enum name. _id is never read by
		// Action.selectFilter.
		db.execSQL("CREATE TABLE " + TABLE_ACTIONS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ COLUMN_DATE + " INTEGER NOT NULL, " + COLUMN_TYPE + " TEXT NOT NULL, "
				+ COLUMN_ORDER_NUMBER + " INTEGER, " + COLUMN_USER_NAME + " TEXT, " + COLUMN_VALUE + " TEXT)");
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
