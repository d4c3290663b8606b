/*
 * Keeps resumable download state in a local SQLite database: one download row per URL, save path
 * and length, and block rows that each hold the still-missing byte range [start, end) of one part
 * of that file, linked by parentID. Every static helper gets its own helper instance through open,
 * does one query or write, and releases it through close in a finally block. Calls are therefore
 * serialised both by the class lock and by the isOpen flag. DownloadFileInfo and Block are the
 * in-memory copies of those rows, and progress is derived from how much of each block range is
 * still left.
 */
package predictor.calendar.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class DownloadDB extends SQLiteOpenHelper {
    private static final String DB_NAME = "download_file.db";
    private static final int version = 1;
    /**
     * True while no helper from open is handed out; open takes it and close gives it back, so one
     * instance obtained through open is live at a time.
     */
    private static final AtomicBoolean isOpen = new AtomicBoolean(true);

    /**
     * Spins without sleeping until the flag is free, then builds a fresh helper; every caller must
     * pass the result to close, or later calls spin. A nested open from the same thread before its
     * close would never return, which is why get loads blocks only after its own close.
     */
    public static final synchronized DownloadDB open(Context context) {
        while (!isOpen.compareAndSet(true, false)){
        }
        return new DownloadDB(context);
    }

    /**
     * Frees the flag even when db is null, so the next open can proceed whatever happened before.
     */
    public static final synchronized void close(DownloadDB db) {
        if (db != null) {
            db.close();
        }
        isOpen.set(true);
    }

    public DownloadDB(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public DownloadDB(Context context) {
        this(context, DB_NAME, null, version);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL("CREATE TABLE download(id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT DEFAULT '', fileSavePath TEXT DEFAULT '', fileLength INTEGER DEFAULT 0);");
            // Block rows are tied to a download only through parentID, which callers fill with the
            // download row id; start is moved forward as bytes arrive, so a row describes what is
            // still to fetch.
            db.execSQL("CREATE TABLE block(id INTEGER PRIMARY KEY AUTOINCREMENT, parentID INTEGER DEFAULT 0, start INTEGER DEFAULT 0, end INTEGER DEFAULT 0);");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns the rows for one download in the order SQLite yields them, or an empty list when
     * there are none or the query fails.
     */
    public static final synchronized List<DownloadFileInfo.Block> getBlocks(Context context, int parentID) {
        DownloadDB db = open(context);
        List<DownloadFileInfo.Block> blocks = new ArrayList<>();
        try {
            Cursor cursor = db.getReadableDatabase().rawQuery("select * from block where parentID=? ",
                    new String[]{parentID + ""});
            while (cursor.moveToNext()) {
                DownloadFileInfo.Block block = new DownloadFileInfo.Block();
                block.id = cursor.getInt(cursor.getColumnIndex("id"));
                block.parentID = cursor.getInt(cursor.getColumnIndex("parentID"));
                block.start = cursor.getLong(cursor.getColumnIndex("start"));
                block.end = cursor.getLong(cursor.getColumnIndex("end"));
                blocks.add(block);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(db);
        }
        return blocks;
    }


    public static final synchronized void updateBlock(Context context, DownloadFileInfo.Block block) {
        DownloadDB db = open(context);
        try {
            ContentValues values = new ContentValues();
            values.put("start", block.start);
            values.put("end", block.end);
            // Matches on the row id, so the block must have come from getBlocks; a block built
            // only in memory has id 0, which no AUTOINCREMENT row uses, and updates nothing.
            db.getWritableDatabase().update("block", values, "id=?", new String[]{block.id + ""});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(db);
        }
    }

    public static final synchronized void deleteBlock(Context context, int parentID) {
        DownloadDB db = open(context);
        try {
            db.getWritableDatabase().delete("block", "parentID=?", new String[]{parentID + ""});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(db);
        }
    }

    /**
     * Inserts one row per block under the given parent; an exception stops the loop and leaves the
     * rows already inserted in place.
     */
    public static final synchronized void addBlocks(Context context, int parentID, List<DownloadFileInfo.Block> blocks) {
        DownloadDB db = open(context);
        try {
            for (DownloadFileInfo.Block block : blocks) {
                ContentValues values = new ContentValues();
                values.put("parentID", parentID);
                values.put("start", block.start);
                values.put("end", block.end);
                db.getWritableDatabase().insert("block", null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(db);
        }
    }

    public static final synchronized void add(Context context, String url, String fileSavePath, long fileLength) {
        DownloadDB db = open(context);
        try {
            ContentValues values = new ContentValues();
            values.put("url", url);
            values.put("fileSavePath", fileSavePath);
            values.put("fileLength", fileLength);
            // No check for an existing row is made here; callers look one up with get first.
            db.getWritableDatabase().insert("download", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(db);
        }
    }


    /**
     * Finds the download row matching all three values and attaches its blocks; returns null when
     * no row matches or the query fails.
     */
    public static final synchronized DownloadFileInfo get(Context context, String url, String fileSavePath, long fileLength) {
        DownloadFileInfo fileInfo = null;
        DownloadDB db = open(context);
        try {
            Cursor cursor = db.getReadableDatabase().rawQuery("select * from download where url=? and fileSavePath=? and fileLength=?",
                    new String[]{url, fileSavePath, fileLength + ""});
            if (cursor.moveToFirst()) {
                fileInfo = new DownloadFileInfo();
                fileInfo.id = cursor.getInt(cursor.getColumnIndex("id"));
                fileInfo.url = cursor.getString(cursor.getColumnIndex("url"));
                fileInfo.fileSavePath = cursor.getString(cursor.getColumnIndex("fileSavePath"));
                fileInfo.fileLength = cursor.getLong(cursor.getColumnIndex("fileLength"));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(db);
        }
        if (fileInfo != null) {
            // Loaded only after the finally block has released the flag, because getBlocks opens
            // its own helper.
            fileInfo.blocks.addAll(getBlocks(context, fileInfo.id));
        }
        return fileInfo;
    }


    /**
     * In-memory copy of one download row plus its block rows; blocks are filled by get or by
     * initBlocks.
     */
    public static class DownloadFileInfo {
        public int id;
        public String url;
        public String fileSavePath;
        public long fileLength;

        public List<Block> blocks = new ArrayList<>();

        public static class Block {
            public int id;
            public int parentID;
            public long start;
            public long end;

            /**
             * A block is done once its start has been pushed up to or past its end.
             */
            public boolean isComplete() {
                return start >= end;
            }
        }

        public boolean isComplete() {
            // True once the clamped progress reaches fileLength; an empty block list owes nothing
            // and so also counts as complete.
            return getProgress() == fileLength;
        }

        /**
         * Progress is the file length minus the bytes still owed by all blocks, clamped to
         * 0..fileLength. Example: fileLength 10 with blocks [4,8) and [8,10) left gives 10 - (4 +
         * 2) = 4.
         */
        public long getProgress() {
            long total = 0;
            for (Block b : blocks) {
                total += b.end - b.start;
            }
            total = fileLength - total;
            if (total < 0) total = 0;
            if (total > fileLength) {
                total = fileLength;
            }
            return total;
        }


        public void initBlocks(Context context, int parentID, int blockNum, long fileLength) {
            // The +1 makes the parts cover the whole file when it does not divide evenly, and
            // blockNum must be at least one. Example: fileLength 10 and blockNum 3 give
            // blockLength 4 and ranges [0,4), [4,8), [8,12).
            long blockLength = fileLength / blockNum + 1;
            blocks.clear();
            for (int i = 0; i < blockNum; i++) {
                Block b = new Block();
                b.start = i * blockLength;
                b.end = b.start + blockLength;
                blocks.add(b);
            }
            // Clamps the last range to the file end, so the example ends with [8,10).
            blocks.get(blocks.size() - 1).end = fileLength;
            // Old rows for this download are dropped before the new split is stored.
            DownloadDB.deleteBlock(context, parentID);
            DownloadDB.addBlocks(context, parentID, blocks);
            blocks.clear();
            // Reloading from the table gives each block its row id, which updateBlock needs to
            // persist progress.
            blocks.addAll(DownloadDB.getBlocks(context, parentID));
        }
    }
}
