/*
 * Maps SaveMoneyProgressBean objects to the SAVE_MONEY_PROGRESS_BEAN table through greenDAO's
 * AbstractDao, keyed by the long id stored in _id. The column ordinals in Properties drive
 * createTable, the 1-based parameters of both bindValues overloads and the offsets in both
 * readEntity methods, so all of these must stay in step. The boolean isSaved is kept in an INTEGER
 * column as 0 or 1 and converted on every write and read. The row id from an insert is stored back
 * on the entity.
 */
package com.oblevik.savemoney.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.oblevik.savemoney.bean.SaveMoneyProgressBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SAVE_MONEY_PROGRESS_BEAN".
*/
public class SaveMoneyProgressBeanDao extends AbstractDao<SaveMoneyProgressBean, Long> {

    public static final String TABLENAME = "SAVE_MONEY_PROGRESS_BEAN";

    /**
     * Properties of entity SaveMoneyProgressBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * Holds a long in SAVE_MONEY_BEAN_ID; the DDL declares no foreign-key constraint on this
         * column.
         */
        public final static Property SaveMoneyBeanId = new Property(1, long.class, "saveMoneyBeanId", false, "SAVE_MONEY_BEAN_ID");
        public final static Property Money = new Property(2, double.class, "money", false, "MONEY");
        public final static Property Total = new Property(3, double.class, "total", false, "TOTAL");
        /**
         * date is the only String field, so DATE is the only nullable column in the table.
         */
        public final static Property Date = new Property(4, String.class, "date", false, "DATE");
        /**
         * Declared as boolean but stored in an INTEGER column, converted in bindValues and
         * readEntity.
         */
        public final static Property IsSaved = new Property(5, boolean.class, "isSaved", false, "IS_SAVED");
    }


    public SaveMoneyProgressBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SaveMoneyProgressBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of causing an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SAVE_MONEY_PROGRESS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"SAVE_MONEY_BEAN_ID\" INTEGER NOT NULL ," + // 1: saveMoneyBeanId
                "\"MONEY\" REAL NOT NULL ," + // 2: money
                "\"TOTAL\" REAL NOT NULL ," + // 3: total
                "\"DATE\" TEXT," + // 4: date
                "\"IS_SAVED\" INTEGER NOT NULL );"); // 5: isSaved
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAVE_MONEY_PROGRESS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SaveMoneyProgressBean entity) {
        // Cleared first so that a null date leaves parameter 5 as SQL NULL rather than a value
        // from an earlier bind.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getSaveMoneyBeanId());
        stmt.bindDouble(3, entity.getMoney());
        stmt.bindDouble(4, entity.getTotal());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
        // true is written as 1 and false as 0, so a saved entry stores IS_SAVED = 1.
        stmt.bindLong(6, entity.getIsSaved() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SaveMoneyProgressBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getSaveMoneyBeanId());
        stmt.bindDouble(3, entity.getMoney());
        stmt.bindDouble(4, entity.getTotal());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
        stmt.bindLong(6, entity.getIsSaved() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // id is column 0, so the key is read at the offset itself.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SaveMoneyProgressBean readEntity(Cursor cursor, int offset) {
        // Any non-zero IS_SAVED value reads back as true (1 gives true, 0 gives false), and a NULL
        // date stays null.
        SaveMoneyProgressBean entity = new SaveMoneyProgressBean( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // saveMoneyBeanId
            cursor.getDouble(offset + 2), // money
            cursor.getDouble(offset + 3), // total
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date
            cursor.getShort(offset + 5) != 0 // isSaved
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SaveMoneyProgressBean entity, int offset) {
        // Refreshes an existing instance in place using the same mapping as the constructor path.
        entity.setId(cursor.getLong(offset + 0));
        entity.setSaveMoneyBeanId(cursor.getLong(offset + 1));
        entity.setMoney(cursor.getDouble(offset + 2));
        entity.setTotal(cursor.getDouble(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsSaved(cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SaveMoneyProgressBean entity, long rowId) {
        // Stores the SQLite row id on the entity after an insert and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SaveMoneyProgressBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SaveMoneyProgressBean entity) {
        // Throws for every entity, so this DAO cannot tell whether an entity already has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows entities of this type to be updated and refreshed by key.
        return true;
    }
    
}
