/*
 * Stores and queries rows of the bdo table through one static DBHelper, which the constructor
 * creates, so a DBAdapter must be built before the static getResponseFromDB is called. Each row
 * becomes an Edition built from its eight columns in table order. The read methods open the
 * database, walk a cursor row by row up to its count, close the cursor and the database, and
 * return lists. getRangs and getPostes turn distinct column texts into integers through Constants
 * maps. getResponseFromDB builds a filtered, optionally sorted query and returns the matching rows
 * plus counts of distinct values, and insertEdition adds one row and reports whether it was added.
 */
package com.prinovel.or;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DBAdapter {
    private static final String TABLE = "bdo";
    /**
     * Static, so every instance and the static search share the helper made by the most recent
     * constructor call.
     */
    private static DBHelper dbHelper;
    private static final String ID = "id";
    private static final String EDITION = "Edition";
    private static final String RANG = "Rang";
    private static final String JOUEUR = "Joueur";
    private static final String NATIONALITE = "Nationalite";
    private static final String POSTE = "Poste";
    private static final String CLUB = "Club";
    private static final String POURCENTAGE = "Pourcentage";
    private static final String SELECT_EDITIONS = "SELECT * FROM " + TABLE;
    private static final String SELECT_RANGS = "SELECT DISTINCT(" + RANG + ") FROM " + TABLE;
    private static final String SELECT_POSTES = "SELECT DISTINCT(" + POSTE + ") FROM " + TABLE;

    public DBAdapter(Context context) {
        // This column order fixes the cursor indexes 0 to 7 that every read below uses, so
        // reordering columns means changing each Edition construction to match.
        dbHelper = new DBHelper(context, TABLE, ID + " INTEGER PRIMARY KEY AUTOINCREMENT , "
                + EDITION + " INTEGER , "
                + RANG + " TEXT , "
                + JOUEUR + " TEXT , "
                + NATIONALITE + " TEXT , "
                + POSTE + " TEXT , "
                + CLUB + " TEXT , "
                + POURCENTAGE + " TEXT");
    }

    public ArrayList<Edition> getEditions() {
        ArrayList<Edition> editions = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(SELECT_EDITIONS, null);
        // moveToFirst before the loop and moveToNext after each read keep the cursor on row i for
        // each pass, and on an empty table the loop never runs and an empty list is returned.
        cursor.moveToFirst();
        for(int i=0;i<cursor.getCount();i++) {
            editions.add(new Edition(cursor.getInt(0), cursor.getInt(1),cursor.getString(2),cursor.getString(3),cursor.getString(4),cursor.getString(5),cursor.getString(6),cursor.getString(7)));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return editions;
    }

    /**
     * Expects an id that exists: with no match the cursor is empty and reading column 0 fails
     * instead of returning null.
     */
    public Edition getEdition(int id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(SELECT_EDITIONS + " WHERE " + ID + "=" + id, null);
        cursor.moveToFirst();
        Edition edition = new Edition(cursor.getInt(0), cursor.getInt(1),cursor.getString(2),cursor.getString(3),cursor.getString(4),cursor.getString(5),cursor.getString(6),cursor.getString(7));
        cursor.close();
        db.close();
        return edition;
    }

    public ArrayList<Integer> getRangs() {
        ArrayList<Integer> res = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(SELECT_RANGS, null);
        cursor.moveToFirst();
        for(int i=0;i<cursor.getCount();i++) {
            // Map.get gives null for a text missing from Constants.rangMap, so such a value adds a
            // null entry to the list.
            res.add(Constants.rangMap.get(cursor.getString(0)));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return res;
    }

    public ArrayList<Integer> getPostes() {
        ArrayList<Integer> res = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(SELECT_POSTES, null);
        cursor.moveToFirst();
        for(int i=0;i<cursor.getCount();i++) {
            // Same as getRangs, with unknown Poste texts becoming null entries.
            res.add(Constants.posteMap.get(cursor.getString(0)));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return res;
    }

    /**
     * Returns a two-item list: index 0 holds the matching Edition rows and index 1 holds five
     * counts of distinct editions, players, nationalities, postes and clubs among them, in that
     * order. inputs pair by index with inputColumns and imgBtnPressedIds with imgBtnColumns, so at
     * most four inputs and two pressed ids are supported.
     */
    public static ArrayList<Object> getResponseFromDB(ArrayList<String> inputs, ArrayList<String> imgBtnPressedIds, Integer sortColumn, String ascDescType) {
        List<String> inputColumns = new ArrayList<>(Arrays.asList(EDITION, JOUEUR, NATIONALITE, CLUB));
        List<String> imgBtnColumns = new ArrayList<>(Arrays.asList(RANG, POSTE));
        List<Map<String, Integer>> imgBtnMaps = new ArrayList<>(Arrays.asList(Constants.rangMap,Constants.posteMap));
        ArrayList<Integer> editionsIdentifiantsList = new ArrayList<>();
        ArrayList<String> joueursIdentifiantsList = new ArrayList<>();
        ArrayList<String> nationalitesIdentifiantsList = new ArrayList<>();
        ArrayList<String> postesIdentifiantsList = new ArrayList<>();
        ArrayList<String> clubsIdentifiantsList = new ArrayList<>();
        ArrayList<Edition> editionsList = new ArrayList<>();
        ArrayList<Integer> identifiantsCountList = new ArrayList<>();
        String ascDescString = "";
        // A null column together with an empty direction means no sort clause is built.
        if(sortColumn == null && Objects.equals(ascDescType, "")) {
            Config.setDownAllArrowIcon(MainActivity.allImageButton);
        } else {
            // Values 0 to 5 pick a column by its table position after id, and any other number
            // leaves ascDescString empty.
            if(sortColumn==0) {
                ascDescString += " ORDER BY " + EDITION + " " + ascDescType;
            } else if(sortColumn==1) {
                ascDescString += " ORDER BY " + RANG + " " + ascDescType;
            } else if(sortColumn==2) {
                ascDescString += " ORDER BY " + JOUEUR + " " + ascDescType;
            } else if(sortColumn==3) {
                ascDescString += " ORDER BY " + NATIONALITE + " " + ascDescType;
            } else if(sortColumn==4) {
                ascDescString += " ORDER BY " + POSTE + " " + ascDescType;
            } else if(sortColumn==5) {
                ascDescString += " ORDER BY " + CLUB + " " + ascDescType;
            }
        }
        StringBuilder selectRequest = new StringBuilder(SELECT_EDITIONS + " WHERE ");
        // Search texts are bound as query arguments
        ArrayList<String> selectionArgs = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Each nonempty text adds a LIKE filter on its column, wrapped in percent signs so it
        // matches anywhere; for example, inputs of empty, abc, empty, empty give Joueur LIKE ?
        // with the argument %abc%.
        for(int i = 0; i < inputs.size(); i++) {
            if(!inputs.get(i).isEmpty()) {
                selectRequest.append(inputColumns.get(i)).append(" LIKE ? AND ");
                selectionArgs.add("%" + inputs.get(i) + "%");
            }
        }
        for(int j = 0; j < imgBtnPressedIds.size(); j++) {
            // An empty id or the id of the all drawable adds no filter for that column; otherwise
            // Config.getKey turns the pressed id back into its column text using the matching map.
            if(!imgBtnPressedIds.get(j).isEmpty() && !Objects.equals(imgBtnPressedIds.get(j), String.valueOf(R.drawable.all))) {
                selectRequest.append(imgBtnColumns.get(j)).append("=? AND ");
                selectionArgs.add(Config.getKey(imgBtnMaps.get(j), Integer.valueOf(imgBtnPressedIds.get(j))));
            }
        }
        // Every built query ends in either a trailing AND or a bare WHERE, so exactly one of these
        // two checks strips the tail, and only there is the sort clause appended. In the example,
        // the string ends with Joueur LIKE ? AND, loses its five-character tail, and runs with one
        // argument.
        if(selectRequest.substring(selectRequest.length()- 5,selectRequest.length()).equals(" AND ")) {
            selectRequest = new StringBuilder(selectRequest.substring(0, selectRequest.length() - 5));
            if(sortColumn != null && ascDescType != "") {
                selectRequest.append(" AND ").append(EDITION).append(" NOT IN (2020) ").append(ascDescString);
            }
        }
        // Reached only when no filter was added: the seven-character WHERE is removed so the query
        // covers the whole table.
        if(selectRequest.substring(selectRequest.length()- 7,selectRequest.length()).equals(" WHERE ")) {
            selectRequest = new StringBuilder(selectRequest.substring(0, selectRequest.length() - 7));
            if(sortColumn != null && ascDescType != "") {
                selectRequest.append(" WHERE ").append(EDITION).append(" NOT IN (2020) ").append(ascDescString);
            }
        }
        Cursor cursor = db.rawQuery(selectRequest.toString(), selectionArgs.toArray(new String[0]));
        cursor.moveToFirst();
        for(int i=0;i<cursor.getCount();i++) {
            Integer id = cursor.getInt(0);
            Integer edition = cursor.getInt(1);
            String rang = cursor.getString(2);
            String joueur = cursor.getString(3);
            String nationalite = cursor.getString(4);
            String poste = cursor.getString(5);
            String club = cursor.getString(6);
            String pourcentage = cursor.getString(7);
            // Each list keeps a value once, in first-seen order, and each contains check scans the
            // list; only the list sizes are used afterwards.
            if(!editionsIdentifiantsList.contains(edition))
                editionsIdentifiantsList.add(edition);
            if(!joueursIdentifiantsList.contains(joueur))
                joueursIdentifiantsList.add(joueur);
            if(!nationalitesIdentifiantsList.contains(nationalite))
                nationalitesIdentifiantsList.add(nationalite);
            if(!postesIdentifiantsList.contains(poste))
                postesIdentifiantsList.add(poste);
            if(!clubsIdentifiantsList.contains(club))
                clubsIdentifiantsList.add(club);
            editionsList.add(new Edition(id, edition, rang, joueur, nationalite, poste, club, pourcentage));
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        // Callers read these counts by index, so this order must stay in step with them.
        identifiantsCountList.add(editionsIdentifiantsList.size());
        identifiantsCountList.add(joueursIdentifiantsList.size());
        identifiantsCountList.add(nationalitesIdentifiantsList.size());
        identifiantsCountList.add(postesIdentifiantsList.size());
        identifiantsCountList.add(clubsIdentifiantsList.size());
        ArrayList<Object> result = new ArrayList<>();
        result.add(editionsList);
        result.add(identifiantsCountList);
        return result;
    }

    /**
     * rang is an int placed into a TEXT column, where SQLite's text affinity stores it as text.
     */
    public boolean insertEdition(int edition, int rang, String joueur, String nationalite, String poste, String club, String pourcentage) {
        SQLiteDatabase openDB;
        try {
            openDB = dbHelper.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put(EDITION, edition);
            cv.put(RANG, rang);
            cv.put(JOUEUR, joueur);
            cv.put(NATIONALITE, nationalite);
            cv.put(POSTE, poste);
            cv.put(CLUB, club);
            cv.put(POURCENTAGE, pourcentage);
            long rowId = openDB.insert(TABLE, null, cv);
            openDB.close();
            // SQLiteDatabase.insert returns -1 when the row is not added, so true means one row
            // was written.
            return rowId != -1;
        } catch (SQLException exception) {
            // An SQLException thrown while opening or inserting is logged and reported as false.
            Log.v("Insert into table error", exception.getMessage());
            return false;
        }
    }
}
