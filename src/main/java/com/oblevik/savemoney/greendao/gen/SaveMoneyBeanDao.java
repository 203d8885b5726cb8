/*
 * Maps SaveMoneyBean objects to rows of the SAVE_MONEY_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by the long id stored in column _id. The ordinals in Properties fix each
 * field's column position. createTable uses that order for its DDL, both bindValues overloads use
 * it for 1-based statement parameters (ordinal plus one), and both readEntity methods use it for
 * cursor offsets, so all four must change together. After an insert, the base class passes the new
 * row id to updateKeyAfterInsert, which stores it on the entity.
 */
package com.oblevik.savemoney.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.oblevik.savemoney.bean.SaveMoneyBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SAVE_MONEY_BEAN".
*/
public class SaveMoneyBeanDao extends AbstractDao<SaveMoneyBean, Long> {

    /**
     * Matches the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "SAVE_MONEY_BEAN";

    /**
     * Properties of entity SaveMoneyBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only this property is flagged as the primary key (fourth argument), and its column is
         * named _id rather than after the field.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * String fields map to nullable TEXT columns, while the int, double and long fields map to
         * NOT NULL columns in createTable.
         */
        public final static Property ExpenditureType = new Property(1, String.class, "expenditureType", false, "EXPENDITURE_TYPE");
        public final static Property SaveType = new Property(2, int.class, "saveType", false, "SAVE_TYPE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Total = new Property(4, double.class, "total", false, "TOTAL");
        public final static Property Saved = new Property(5, double.class, "saved", false, "SAVED");
        public final static Property StartMoney = new Property(6, double.class, "startMoney", false, "START_MONEY");
        public final static Property StartDate = new Property(7, long.class, "startDate", false, "START_DATE");
    }


    public SaveMoneyBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DaoSession on to the base class along with the configuration.
     */
    public SaveMoneyBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id makes SQLite hand out row ids that are not reused after rows are
        // deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"SAVE_MONEY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"EXPENDITURE_TYPE\" TEXT," + // 1: expenditureType
                "\"SAVE_TYPE\" INTEGER NOT NULL ," + // 2: saveType
                "\"TITLE\" TEXT," + // 3: title
                "\"TOTAL\" REAL NOT NULL ," + // 4: total
                "\"SAVED\" REAL NOT NULL ," + // 5: saved
                "\"START_MONEY\" REAL NOT NULL ," + // 6: startMoney
                "\"START_DATE\" INTEGER NOT NULL );"); // 7: startDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAVE_MONEY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SaveMoneyBean entity) {
        // Bindings are cleared first so that a parameter skipped for a null string is bound as SQL
        // NULL, not left holding a value from an earlier use of the statement.
        stmt.clearBindings();
        // Parameter n holds column ordinal n-1: id at 1, expenditureType at 2, and so on up to
        // startDate at 8.
        stmt.bindLong(1, entity.getId());
 
        String expenditureType = entity.getExpenditureType();
        // A null expenditureType is left unbound, which SQLite stores as NULL.
        if (expenditureType != null) {
            stmt.bindString(2, expenditureType);
        }
        stmt.bindLong(3, entity.getSaveType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        stmt.bindDouble(5, entity.getTotal());
        stmt.bindDouble(6, entity.getSaved());
        stmt.bindDouble(7, entity.getStartMoney());
        stmt.bindLong(8, entity.getStartDate());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SaveMoneyBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String expenditureType = entity.getExpenditureType();
        if (expenditureType != null) {
            stmt.bindString(2, expenditureType);
        }
        stmt.bindLong(3, entity.getSaveType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        stmt.bindDouble(5, entity.getTotal());
        stmt.bindDouble(6, entity.getSaved());
        stmt.bindDouble(7, entity.getStartMoney());
        stmt.bindLong(8, entity.getStartDate());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id is column 0, so the key sits at the offset itself; the offset lets this entity's
        // columns start after other columns in a wider cursor.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SaveMoneyBean readEntity(Cursor cursor, int offset) {
        // Nullable TEXT columns are checked with isNull so they come back as Java null, while the
        // NOT NULL numeric columns are read directly.
        SaveMoneyBean entity = new SaveMoneyBean( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // expenditureType
            cursor.getInt(offset + 2), // saveType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.getDouble(offset + 4), // total
            cursor.getDouble(offset + 5), // saved
            cursor.getDouble(offset + 6), // startMoney
            cursor.getLong(offset + 7) // startDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SaveMoneyBean entity, int offset) {
        // Fills an existing instance in place using the same column mapping as the constructor
        // path, so an object can be refreshed without creating a new one.
        entity.setId(cursor.getLong(offset + 0));
        entity.setExpenditureType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSaveType(cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTotal(cursor.getDouble(offset + 4));
        entity.setSaved(cursor.getDouble(offset + 5));
        entity.setStartMoney(cursor.getDouble(offset + 6));
        entity.setStartDate(cursor.getLong(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SaveMoneyBean entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so the caller's object carries
        // its new key after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SaveMoneyBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SaveMoneyBean entity) {
        // Throws for every entity, so this DAO cannot report whether an entity already has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class to update and refresh entities of this type by key.
        return true;
    }
    
}
