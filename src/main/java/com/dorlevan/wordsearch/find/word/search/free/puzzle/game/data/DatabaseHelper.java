/*
 * Keeps the words database "words.db" at schema version 1; SQLiteOpenHelper calls onCreate only
 * when the file is new, and onCreate makes an empty words table.
 */
package com.dorlevan.wordsearch.find.word.search.free.puzzle.game.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The game's database of words.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	public static final String DATABASE_NAME = "words.db";

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, 1);
	}

	/**
	 * Creates the database when it is not there yet.
	 */
	public void createDataBase() {
		// The handle is discarded; the database is opened only so that the file and table exist.
		getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE words (_id INTEGER PRIMARY KEY, word TEXT NOT NULL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
