/*
 * Maps ExpenditureDetailBean to EXPENDITURE_DETAIL_BEAN using the same scheme as the day DAO.
 * Properties ordinals 0 to 8 fix the column order, bindValues writes each value at parameter
 * ordinal plus one, and both forms of readEntity read column offset plus ordinal. Five of the nine
 * columns are nullable TEXT, so nulls are skipped when binding and checked with isNull when
 * reading, while id, expenditureDateId, money and type are primitives. After an insert,
 * updateKeyAfterInsert stores the new row id in the bean.
 */
package com.oblevik.savemoney.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.oblevik.savemoney.bean.ExpenditureDetailBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EXPENDITURE_DETAIL_BEAN".
*/
public class ExpenditureDetailBeanDao extends AbstractDao<ExpenditureDetailBean, Long> {

    /**
     * The table name the base class uses. createTable and dropTable repeat it word for word, so a
     * rename must change all three places.
     */
    public static final String TABLENAME = "EXPENDITURE_DETAIL_BEAN";

    /**
     * Properties of entity ExpenditureDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 fix the column order shared by createTable, bindValues and readEntity.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * Holds an ExpenditureDateBean id; no foreign key is declared.
         */
        public final static Property ExpenditureDateId = new Property(1, long.class, "expenditureDateId", false, "EXPENDITURE_DATE_ID");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property MonthDay = new Property(3, String.class, "monthDay", false, "MONTH_DAY");
        public final static Property ExpenditureType = new Property(4, String.class, "expenditureType", false, "EXPENDITURE_TYPE");
        public final static Property Money = new Property(5, double.class, "money", false, "MONEY");
        public final static Property Remark = new Property(6, String.class, "remark", false, "REMARK");
        public final static Property Type = new Property(7, int.class, "type", false, "TYPE");
        public final static Property LedgerType = new Property(8, String.class, "ledgerType", false, "LEDGER_TYPE");
    }


    public ExpenditureDetailBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ExpenditureDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false this is an empty string, giving a plain CREATE TABLE that
        // fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TEXT columns may be NULL; the numeric ones are NOT NULL and read without isNull.
        db.execSQL("CREATE TABLE " + constraint + "\"EXPENDITURE_DETAIL_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"EXPENDITURE_DATE_ID\" INTEGER NOT NULL ," + // 1: expenditureDateId
                "\"DATE\" TEXT," + // 2: date
                "\"MONTH_DAY\" TEXT," + // 3: monthDay
                "\"EXPENDITURE_TYPE\" TEXT," + // 4: expenditureType
                "\"MONEY\" REAL NOT NULL ," + // 5: money
                "\"REMARK\" TEXT," + // 6: remark
                "\"TYPE\" INTEGER NOT NULL ," + // 7: type
                "\"LEDGER_TYPE\" TEXT);"); // 8: ledgerType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Built like createTable's prefix: true gives DROP TABLE IF EXISTS, and false gives a
        // plain DROP that fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXPENDITURE_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExpenditureDetailBean entity) {
        // Unbound parameters read as NULL only because the bindings are cleared here. Without
        // this, a null remark or ledgerType would keep the value bound for the previous row.
        stmt.clearBindings();
        // The id is a primitive long and is always bound; callers set it before inserting.
        stmt.bindLong(1, entity.getId());
        // Nothing checks that the id names an existing day row, so any long is written, 0
        // included.
        stmt.bindLong(2, entity.getExpenditureDateId());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
 
        String monthDay = entity.getMonthDay();
        if (monthDay != null) {
            stmt.bindString(4, monthDay);
        }
 
        String expenditureType = entity.getExpenditureType();
        if (expenditureType != null) {
            stmt.bindString(5, expenditureType);
        }
        // money binds at 6, between the nullable expenditureType at 5 and remark at 7. Skipping a
        // null never shifts the indexes of the columns after it.
        stmt.bindDouble(6, entity.getMoney());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
        // type is an int, widened to long for binding and read back with getInt.
        stmt.bindLong(8, entity.getType());
 
        String ledgerType = entity.getLedgerType();
        if (ledgerType != null) {
            stmt.bindString(9, ledgerType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExpenditureDetailBean entity) {
        // Must match the DatabaseStatement overload in indexes and null handling.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getExpenditureDateId());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
 
        String monthDay = entity.getMonthDay();
        if (monthDay != null) {
            stmt.bindString(4, monthDay);
        }
 
        String expenditureType = entity.getExpenditureType();
        if (expenditureType != null) {
            stmt.bindString(5, expenditureType);
        }
        stmt.bindDouble(6, entity.getMoney());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(7, remark);
        }
        stmt.bindLong(8, entity.getType());
 
        String ledgerType = entity.getLedgerType();
        if (ledgerType != null) {
            stmt.bindString(9, ledgerType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 holds the key, and offset lets the same code read this entity out of a wider
        // cursor.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ExpenditureDetailBean readEntity(Cursor cursor, int offset) {
        // A positional constructor call, so the argument order must match ExpenditureDetailBean's
        // constructor. Swapping two columns of the same type, such as date and monthDay, would
        // still compile and silently read the wrong values.
        ExpenditureDetailBean entity = new ExpenditureDetailBean( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // expenditureDateId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // monthDay
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // expenditureType
            cursor.getDouble(offset + 5), // money
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // remark
            cursor.getInt(offset + 7), // type
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // ledgerType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ExpenditureDetailBean entity, int offset) {
        // Overwrites every field of the given bean, nulls included, so a refreshed bean keeps no
        // stale values from before.
        entity.setId(cursor.getLong(offset + 0));
        entity.setExpenditureDateId(cursor.getLong(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMonthDay(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExpenditureType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMoney(cursor.getDouble(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType(cursor.getInt(offset + 7));
        entity.setLedgerType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ExpenditureDetailBean entity, long rowId) {
        // The rowId from SQLite replaces whatever id the bean held, and it becomes the key
        // returned to the base class.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ExpenditureDetailBean entity) {
        if(entity != null) {
            // Autoboxes the primitive id, so any non-null bean returns a non-null key, even one
            // still holding 0.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExpenditureDetailBean entity) {
        // Throws every time: with a primitive id there is no null to tell a new bean from a stored
        // one.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
