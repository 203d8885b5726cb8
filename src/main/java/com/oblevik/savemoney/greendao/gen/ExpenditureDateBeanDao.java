/*
 * Maps ExpenditureDateBean to the EXPENDITURE_DATE_BEAN table column by column. Four things must
 * stay in step: the Properties ordinals, the CREATE TABLE column list, the bind indexes (ordinal
 * plus one, because SQLite parameters start at 1) and the cursor positions (ordinal plus offset).
 * A new column therefore means changing all four. Writes go through bindValues and reads through
 * readEntity, and after an insert updateKeyAfterInsert copies the new row id back into the bean.
 */
package com.oblevik.savemoney.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.oblevik.savemoney.bean.ExpenditureDateBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EXPENDITURE_DATE_BEAN".
*/
public class ExpenditureDateBeanDao extends AbstractDao<ExpenditureDateBean, Long> {

    /**
     * Matches the quoted table name in createTable and dropTable, which write the name out again
     * instead of using this constant.
     */
    public static final String TABLENAME = "EXPENDITURE_DATE_BEAN";

    /**
     * Properties of entity ExpenditureDateBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 7 fix the column order shared by createTable, bindValues and readEntity.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property Date = new Property(2, String.class, "date", false, "DATE");
        public final static Property YearMonth = new Property(3, String.class, "yearMonth", false, "YEAR_MONTH");
        public final static Property MonthDay = new Property(4, String.class, "monthDay", false, "MONTH_DAY");
        public final static Property Week = new Property(5, String.class, "week", false, "WEEK");
        public final static Property Expenditure = new Property(6, double.class, "expenditure", false, "EXPENDITURE");
        public final static Property Income = new Property(7, double.class, "income", false, "INCOME");
    }


    public ExpenditureDateBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ExpenditureDateBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and can run on a
        // database that already has the table. OpenHelper.onCreate passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The four TEXT columns may be NULL; the numeric ones are NOT NULL and read without isNull.
        db.execSQL("CREATE TABLE " + constraint + "\"EXPENDITURE_DATE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"DATE\" TEXT," + // 2: date
                "\"YEAR_MONTH\" TEXT," + // 3: yearMonth
                "\"MONTH_DAY\" TEXT," + // 4: monthDay
                "\"WEEK\" TEXT," + // 5: week
                "\"EXPENDITURE\" REAL NOT NULL ," + // 6: expenditure
                "\"INCOME\" REAL NOT NULL );"); // 7: income
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw. DevOpenHelper passes
        // true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXPENDITURE_DATE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExpenditureDateBean entity) {
        // Clearing first matters because statements are reused. A null string column is simply
        // left unbound, and without clearBindings it would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
        // The id is a primitive long and is always bound; callers set it before inserting.
        stmt.bindLong(1, entity.getId());
        // The parameter index is the Properties ordinal plus one, so time (ordinal 1) binds at 2
        // and income (ordinal 7) binds at 8.
        stmt.bindLong(2, entity.getTime());
 
        String date = entity.getDate();
        // After clearBindings an unbound parameter is NULL, which the nullable TEXT column stores
        // and readEntity turns back into null.
        if (date != null) {
            stmt.bindString(3, date);
        }
 
        String yearMonth = entity.getYearMonth();
        if (yearMonth != null) {
            stmt.bindString(4, yearMonth);
        }
 
        String monthDay = entity.getMonthDay();
        if (monthDay != null) {
            stmt.bindString(5, monthDay);
        }
 
        String week = entity.getWeek();
        if (week != null) {
            stmt.bindString(6, week);
        }
        // Primitive doubles are bound every time, which matches the NOT NULL REAL columns.
        stmt.bindDouble(7, entity.getExpenditure());
        stmt.bindDouble(8, entity.getIncome());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExpenditureDateBean entity) {
        // Must match the DatabaseStatement overload in indexes and null handling.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getTime());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(3, date);
        }
 
        String yearMonth = entity.getYearMonth();
        if (yearMonth != null) {
            stmt.bindString(4, yearMonth);
        }
 
        String monthDay = entity.getMonthDay();
        if (monthDay != null) {
            stmt.bindString(5, monthDay);
        }
 
        String week = entity.getWeek();
        if (week != null) {
            stmt.bindString(6, week);
        }
        stmt.bindDouble(7, entity.getExpenditure());
        stmt.bindDouble(8, entity.getIncome());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 of this entity's columns. It is read relative to offset because a
        // joined query may place this entity's columns after another entity's.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ExpenditureDateBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean from eight consecutive cursor columns starting at offset. With offset
        // 0, income comes from column 7; with offset 8, it comes from column 15.
        ExpenditureDateBean entity = new ExpenditureDateBean( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // yearMonth
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // monthDay
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // week
            cursor.getDouble(offset + 6), // expenditure
            cursor.getDouble(offset + 7) // income
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ExpenditureDateBean entity, int offset) {
        // Fills an existing bean in place, reading the same columns as the constructor path, so a
        // cached instance can be refreshed without being replaced.
        entity.setId(cursor.getLong(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setYearMonth(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMonthDay(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWeek(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExpenditure(cursor.getDouble(offset + 6));
        entity.setIncome(cursor.getDouble(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ExpenditureDateBean entity, long rowId) {
        // Copies the row id that SQLite reports into the bean, then returns it as the key under
        // which the identity scope caches the bean.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ExpenditureDateBean entity) {
        // Returns null only for a null entity. Because id is a primitive, every bean yields a key,
        // 0 included.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExpenditureDateBean entity) {
        // Always throws, because a primitive id cannot show whether the bean has been stored.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
