/*
 * Supplies the app's sentence data from a prebuilt SQLite file packaged in the assets as
 * sqlite/English.db. prepare_database copies that asset into the directory given to the
 * constructor. Each get_ method then opens the copy read-only by path, reads one column of one
 * table in cursor order and closes the file again. A table's right and wrong columns come from
 * separate calls, and callers pair them by index. Both columns are stored in the wrong field of
 * Data_get_set, so callers read either one with getWrong.
 */
package com.sydalin.englishsentencesmistakes;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DataBaseHelper  extends SQLiteOpenHelper
{
    private static final String TAG="DB_helper";
    private static final int DB_VERSION=5;
    private static final String DB_NAME="English.db";
    private final Context myContext;
    /**
     * Full path of the working copy, fixed by the constructor and used by copy_DB, delete_db,
     * check_DB and every query.
     */
    private String PathToSaveDBFile;
    String fragment_list_item;
    String context_list_item;
    public int list_position;
    /**
     * The copy lives at directory + "/English.db", so "files" gives "files/English.db".
     */
    public DataBaseHelper(Context context ,String directory)
    {
        super(context, DB_NAME, null, DB_VERSION);this.myContext=context;
        PathToSaveDBFile=new StringBuffer(directory).append("/").append(DB_NAME).toString();
    }
    public DataBaseHelper(Context context ,String directory,String fragment_list,String context_list)
    {
        // Builds the same path as the first constructor, and also keeps the two extra strings in
        // fragment_list_item and context_list_item.
        super(context, DB_NAME, null, DB_VERSION);
        this.myContext=context;
        this.fragment_list_item=fragment_list;
        this.context_list_item=context_list;
        PathToSaveDBFile=new StringBuffer(directory).append("/").append(DB_NAME).toString();
    }

    public void prepare_database() throws IOException
    {
        // copy_DB runs in both branches, so each call rewrites the file from the asset even when
        // it already exists. Copy failures are logged here and not rethrown.
        boolean DB_Exist=check_DB();
        if(DB_Exist)
        {
            Log.d(TAG,"DataBase Exist");
            int currentDB_version = DB_VERSION;
            if(DB_VERSION > currentDB_version){
                Log.d(TAG,"DB version is higher then old version");
               delete_db();
            }
            try
            {
                copy_DB();
            }
            catch (IOException e){Log.e(TAG,e.getMessage());}
        }
        else
        {
            try
            {
                copy_DB();
            }
            catch (IOException e){Log.e(TAG,e.getMessage());}
        }

    }
    /**
     * Streams the asset to PathToSaveDBFile in 1024-byte chunks, and FileOutputStream truncates
     * any existing file first. A 2500-byte asset is written as 1024, 1024 and 452 bytes; then read
     * returns -1 and the loop ends.
     */
    public void copy_DB() throws IOException
    {
        OutputStream os;
        String New_DB_Name=new StringBuffer("sqlite").append("/"+DB_NAME).toString();
        os=new FileOutputStream(PathToSaveDBFile);
        InputStream is=myContext.getAssets().open(New_DB_Name);
        byte[] buffer=new byte[1024];int length;
        while((length=is.read(buffer))>0)
        {os.write(buffer,0,length);}
        is.close();os.flush(); os.close();
    }
    public void delete_db()
    {
        try
        {
            File file=new File(PathToSaveDBFile);
            if(file.exists())
            {
                file.delete();
                Log.d(TAG,"old database deleted");
            }
        }catch (SQLException e){Log.d(TAG,e.getMessage());}
    }
    public boolean check_DB()
    {   boolean chechkdb=false;
        try
        {
            File file=new File(PathToSaveDBFile);
            chechkdb=file.exists();
        }
        catch (SQLException e){Log.d(TAG,e.getMessage());}
        return chechkdb;
    }
    /**
     * The query methods open the file through SQLiteDatabase.openDatabase rather than this
     * helper's getReadableDatabase, so their reads do not pass through onCreate or onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        Log.d(TAG,"onCreate");
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {

    }



    /**
     * Opens the copy read-only and selects the right column of general. Each value is wrapped in a
     * new Data_get_set through setWrong, one per row in cursor order, and an empty table gives an
     * empty list. The query has no ORDER BY, so pairing with get_general_wrong relies on both
     * reads of the same table returning rows in the same sequence. The cursor and database are
     * closed before returning, so every call opens the file afresh.
     */
    public List<Data_get_set> get_general() {
        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(PathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);
        String query = "SELECT right FROM general";
        Cursor cursor = sqLiteDatabase.rawQuery(query,null);
        List<Data_get_set> list = new ArrayList<Data_get_set>();
        while (cursor.moveToNext()){
            Data_get_set sentence = new Data_get_set();
            sentence.setWrong(cursor.getString(0));
            list.add(sentence);
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }

    /**
     * Wrong column of general, paired by position with get_general.
     */
    public List<Data_get_set> get_general_wrong() {
        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(PathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);
        String query = "SELECT wrong FROM general";
        Cursor cursor = sqLiteDatabase.rawQuery(query,null);
        List<Data_get_set> list = new ArrayList<Data_get_set>();
        while (cursor.moveToNext()){
            Data_get_set sentence = new Data_get_set();
            sentence.setWrong(cursor.getString(0));
            list.add(sentence);
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }



    /**
     * Same pattern for the meetings table: each right value is stored in the wrong field.
     */
    public List<Data_get_set> get_meeting() {
        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(PathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);
        String query = "SELECT right FROM meetings";
        Cursor cursor = sqLiteDatabase.rawQuery(query,null);
        List<Data_get_set> list = new ArrayList<Data_get_set>();
        while (cursor.moveToNext()){
            Data_get_set sentence = new Data_get_set();
            sentence.setWrong(cursor.getString(0));
            list.add(sentence);
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }

    /**
     * Wrong column of meetings, matched by index with get_meeting.
     */
    public List<Data_get_set> get_meeting_wrong() {
        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(PathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);
        String query = "SELECT wrong FROM meetings";
        Cursor cursor = sqLiteDatabase.rawQuery(query,null);
        List<Data_get_set> list = new ArrayList<Data_get_set>();
        while (cursor.moveToNext()){
            Data_get_set sentence = new Data_get_set();
            sentence.setWrong(cursor.getString(0));
            list.add(sentence);
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }


    /**
     * Right column of interview, stored in the wrong field of each record.
     */
    public List<Data_get_set> get_interview() {
        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(PathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);
        String query = "SELECT right FROM interview";
        Cursor cursor = sqLiteDatabase.rawQuery(query,null);
        List<Data_get_set> list = new ArrayList<Data_get_set>();
        while (cursor.moveToNext()){
            Data_get_set sentence = new Data_get_set();
            sentence.setWrong(cursor.getString(0));
            list.add(sentence);
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }
    /**
     * Wrong column of interview, matched by index with get_interview.
     */
    public List<Data_get_set> get_interview_wrong() {
        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(PathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);
        String query = "SELECT wrong FROM interview";
        Cursor cursor = sqLiteDatabase.rawQuery(query,null);
        List<Data_get_set> list = new ArrayList<Data_get_set>();
        while (cursor.moveToNext()){
            Data_get_set sentence = new Data_get_set();
            sentence.setWrong(cursor.getString(0));
            list.add(sentence);
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }


    /**
     * Right column of vowels, stored in the wrong field of each record.
     */
    public List<Data_get_set> get_vowels() {
        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(PathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);
        String query = "SELECT right FROM vowels";
        Cursor cursor = sqLiteDatabase.rawQuery(query,null);
        List<Data_get_set> list = new ArrayList<Data_get_set>();
        while (cursor.moveToNext()){
            Data_get_set sentence = new Data_get_set();
            sentence.setWrong(cursor.getString(0));
            list.add(sentence);
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }
    /**
     * Wrong column of vowels, matched by index with get_vowels.
     */
    public List<Data_get_set> get_vowels_wrong() {
        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(PathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);
        String query = "SELECT wrong FROM vowels";
        Cursor cursor = sqLiteDatabase.rawQuery(query,null);
        List<Data_get_set> list = new ArrayList<Data_get_set>();
        while (cursor.moveToNext()){
            Data_get_set sentence = new Data_get_set();
            sentence.setWrong(cursor.getString(0));
            list.add(sentence);
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }

    /**
     * Right column of articles, stored in the wrong field and read back by the articles screen
     * through getWrong.
     */
    public List<Data_get_set> get_article() {
        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(PathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);
        String query = "SELECT right FROM articles";
        Cursor cursor = sqLiteDatabase.rawQuery(query,null);
        List<Data_get_set> list = new ArrayList<Data_get_set>();
        while (cursor.moveToNext()){
            Data_get_set sentence = new Data_get_set();
            sentence.setWrong(cursor.getString(0));
            list.add(sentence);
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }

    /**
     * Wrong column of articles, matched by index with get_article.
     */
    public List<Data_get_set> get_article_wrong() {
        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(PathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);
        String query = "SELECT wrong FROM articles";
        Cursor cursor = sqLiteDatabase.rawQuery(query,null);
        List<Data_get_set> list = new ArrayList<Data_get_set>();
        while (cursor.moveToNext()){
            Data_get_set sentence = new Data_get_set();
            sentence.setWrong(cursor.getString(0));
            list.add(sentence);
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }

    /**
     * Right column of writing, stored in the wrong field of each record.
     */
    public List<Data_get_set> get_writing() {
        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(PathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);
        String query = "SELECT right FROM writing";
        Cursor cursor = sqLiteDatabase.rawQuery(query,null);
        List<Data_get_set> list = new ArrayList<Data_get_set>();
        while (cursor.moveToNext()){
            Data_get_set sentence = new Data_get_set();
            sentence.setWrong(cursor.getString(0));
            list.add(sentence);
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }
    /**
     * Wrong column of writing, matched by index with get_writing.
     */
    public List<Data_get_set> get_writing_wrong() {
        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(PathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);
        String query = "SELECT wrong FROM writing";
        Cursor cursor = sqLiteDatabase.rawQuery(query,null);
        List<Data_get_set> list = new ArrayList<Data_get_set>();
        while (cursor.moveToNext()){
            Data_get_set sentence = new Data_get_set();
            sentence.setWrong(cursor.getString(0));
            list.add(sentence);
        }
        cursor.close();
        sqLiteDatabase.close();
        return list;
    }
}
