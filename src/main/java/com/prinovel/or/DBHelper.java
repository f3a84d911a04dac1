/*
 * Opens the EditionDB.db SQLite file and, when the file is first created, builds one table from a
 * caller-supplied column list and fills it with rows from EditionData. The three-argument
 * constructor assembles the CREATE TABLE text, and onCreate runs that text and then calls
 * insertEditionData on the same database. onUpgrade drops the table and repeats both steps.
 */
package com.prinovel.or;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

public class DBHelper extends SQLiteOpenHelper {
    private String tableName;
    private Context context;
    private static final int DATABASE_VERSION=1;
    private static final String DATABASE_NAME="EditionDB.db";
    /**
     * Filled only by the three-argument constructor; onCreate executes whatever text it holds.
     */
    private String createStatement="";

    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    public DBHelper(Context context, String name, int version, SQLiteDatabase.OpenParams openParams) {
        super(context, name, version, openParams);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The table is created before the inserts because the INSERT statements need it to exist.
        // SQLiteOpenHelper calls onCreate only when the database file does not yet exist.
        sqLiteDatabase.execSQL(createStatement);
        insertEditionData(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // The version stays fixed at 1 here, so this runs only when a helper opens the file with a
        // higher version number.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + tableName);
        onCreate(sqLiteDatabase);
    }

    /**
     * For example, tableName "edition" with the columns "id INTEGER, ..." yields "CREATE TABLE IF
     * NOT EXISTS edition(id INTEGER, ...);".
     */
    public DBHelper(Context context, String tableName, String columnsAndTypes) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        createStatement+= "CREATE TABLE IF NOT EXISTS ";
        createStatement+= tableName+"(";
        createStatement+= columnsAndTypes+");";
        this.tableName = tableName;
        this.context = context;
    }

    public void insertEditionData(SQLiteDatabase sqLiteDatabase) {
        List<Edition> editionList = new EditionData().getEditionsData();
        for (Edition edition: editionList) {
            // No column list is given, so the table must have exactly eight columns in this order.
            // The id and edition values are written unquoted as numbers, and the rest are written
            // as quoted text.
            sqLiteDatabase.execSQL("INSERT INTO " + tableName +
                    " VALUES(" + edition.getId() +
                    "," + edition.getEdition() +
                    ",'" + edition.getRang() +
                    "','" + edition.getJoueur() +
                    "','" + edition.getNationalite() +
                    "','" + edition.getPoste() +
                    "','" + edition.getClub() +
                    "','" + edition.getPourcentage() +"')"
            );
        }
    }
}
