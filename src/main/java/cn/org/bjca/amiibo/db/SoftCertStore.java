/*
 * Stores soft certificates and their keys in one SQLite table of SoftCertDbHelper's database. The
 * table is named "appId" plus the APP_ID_SOFT_CERT config value and is keyed by _CERT_SN. Each
 * accessor runs createTable first and brackets its work with getDatabase and closeDatabase, which
 * share a reference count so the connection stays open while calls nest. Columns in keyFields are
 * encrypted on write and decrypted on read. addCert must create a row before updateField can fill
 * it.
 */
package cn.org.bjca.amiibo.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.org.bjca.amiibo.network.ConfigReader;
import cn.org.bjca.amiibo.network.CryptoException;
import cn.org.bjca.amiibo.network.CryptoUtil;
import cn.org.bjca.amiibo.network.StringUtil;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class SoftCertStore {
	/**
	 * Outstanding getDatabase calls; the connection opens when this reaches 1 and closes when it
	 * drops back to 0.
	 */
	private AtomicInteger openCount = new AtomicInteger();
	private SQLiteDatabase database;
	private static SoftCertStore instance;
	/**
	 * Refreshed from config on every getInstance call, so the latest value selects the table.
	 */
	private static String appIdSuffix;
	
	private SoftCertDbHelper dbHelper;
	private Set<String> keyFields;
	private Set<String> certFields;
	private Context context;
	
	public static synchronized SoftCertStore getInstance(Context context) {
		if (instance == null) {
			instance = new SoftCertStore(context);
		}
		appIdSuffix = ConfigReader.getString(context, "APP_ID_SOFT_CERT");
		return instance;
	}

	/**
	 * Runs before every accessor so the table for the current suffix exists even when the file was
	 * created under another suffix.
	 */
	private void createTable() {
		StringBuilder sql = new StringBuilder();
		sql.append("CREATE TABLE  IF NOT EXISTS appId" + appIdSuffix + "(_CERT_SN VARCHAR(256) PRIMARY KEY,");
		sql.append("_CERT_TYPE VARCHAR(32),_SIGN_PUB_KEY VARCHAR(256),_SIGN_PRI_KEY VARCHAR(256),");
		sql.append("_EN_PRI_KEY VARCHAR(256),_EN_CERT TEXT,_SIGN_CERT TEXT,_CERT_CHAIN TEXT)");
		try {
			this.getDatabase().execSQL(sql.toString());
		} finally {
			this.closeDatabase();
		}
	}

	public synchronized SQLiteDatabase getDatabase() {
		if (openCount.incrementAndGet() == 1) {
			database = dbHelper.getWritableDatabase();
		}
		return database;
	}

	/**
	 * Returns one column of the certSN row, decrypted when the column is in keyFields. Empty
	 * arguments, a missing row or a failure inside the try give "". createTable runs outside the
	 * try, so its errors reach the caller.
	 */
	public String getField(String certSN, String fieldName) {
		this.createTable();
		try {
			if (StringUtil.isEmpty(certSN) || StringUtil.isEmpty(fieldName))
				return "";

			String retVal = "";
			SQLiteDatabase db = this.getDatabase();
			Cursor cursor = db.query("appId" + appIdSuffix, new String[] { fieldName }, "_CERT_SN =?", new String[] { certSN }, null, null, null);
			try {
				if (cursor.moveToFirst()) {
					retVal = cursor.getString(cursor.getColumnIndex(fieldName));
					if (keyFields.contains(fieldName) && !StringUtil.isEmpty(retVal)) {
						retVal = CryptoUtil.decrypt(this.context, retVal);
					}
				} else {
					retVal = "";
				}
			} catch (Exception e) {
				throw new CryptoException(e.getMessage());
			} finally {
				cursor.close();
				this.closeDatabase();
			}
			return retVal;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * REPLACE INTO removes any row with the same _CERT_SN and inserts one holding only the key, so
	 * re-adding a certificate resets its other columns to NULL.
	 */
	public synchronized void addCert(String certSN) throws CryptoException {
		this.createTable();
		if (StringUtil.isEmpty(certSN))
			return;
		try {
			String sql = "REPLACE INTO appId" + appIdSuffix + " ( _CERT_SN) values(?)";
			this.getDatabase().execSQL(sql, new Object[] { certSN });
		} catch (Exception e) {
			throw new CryptoException(e.getMessage());
		} finally {
			this.closeDatabase();
		}
	}

	/**
	 * True when the certSN row has a non-empty _CERT_SN and _SIGN_CERT. The loop runs once per
	 * stored row but checks certSN each time and stops at the first success, so an empty table or
	 * an empty certSN gives false.
	 */
	public boolean hasCert(String certSN) {
		createTable();
		if (StringUtil.isEmpty(certSN))
			return false;
		SQLiteDatabase db = this.getDatabase();
		Cursor cursor = db.query("appId" + appIdSuffix, new String[] { "_CERT_SN" }, null, null, null, null, null);
		boolean hasCert = false;
		while (cursor.moveToNext()) {
			try {
				String cert_sn = this.getField(certSN, "_CERT_SN");
				if (StringUtil.isEmpty(cert_sn)) {
					continue;
				} else {
					String sign_cert = this.getField(certSN, "_SIGN_CERT");
					if(TextUtils.isEmpty(sign_cert))
						continue;
					
					hasCert = true;
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		cursor.close();
		this.closeDatabase();
		return hasCert;
	}

	public synchronized void closeDatabase() {
		if (openCount.decrementAndGet() == 0) {
			database.close();
		}
	}

	public synchronized void deleteCert(String certSN) throws CryptoException {
		this.createTable();
		if (StringUtil.isEmpty(certSN))
			return;
		try {
			String sql = "DELETE FROM appId" + appIdSuffix + " WHERE _CERT_SN=?";
			this.getDatabase().execSQL(sql, new Object[] { certSN });
		} catch (Exception e) {
			throw new CryptoException(e.getMessage());
		} finally {
			this.closeDatabase();
		}
	}

	/**
	 * Encrypts keyFields values before storing them. The column name is spliced into the SQL text
	 * while value and certSN are bound, and a missing row leaves the UPDATE with no effect.
	 */
	public synchronized void updateField(String certSN, String fieldName, String value) throws CryptoException {
		this.createTable();
		if (StringUtil.isEmpty(certSN) || StringUtil.isEmpty(fieldName))
			return;
		try {
			if (keyFields.contains(fieldName) && !StringUtil.isEmpty(value)) {
				value = CryptoUtil.encrypt(this.context, value);
			}
			String sql = "UPDATE appId" + appIdSuffix + " SET " + fieldName + " = ?  WHERE _CERT_SN = ? ";
			Object[] bindArgs = { value, certSN };
			this.getDatabase().execSQL(sql, bindArgs);
		} catch (Exception e) {
			throw new CryptoException(e.getMessage());
		} finally {
			this.closeDatabase();
		}
	}

	private SoftCertStore(Context context) {
		dbHelper = SoftCertDbHelper.getInstance(context);
		this.context = context;
		this.initFieldSets();
	}

	/**
	 * keyFields decides which columns getField decrypts and updateField encrypts.
	 */
	private void initFieldSets() {
		if (this.keyFields == null || this.keyFields.size() == 0) {
			this.keyFields = new HashSet<String>();
			this.keyFields.add("_SIGN_PUB_KEY");
			this.keyFields.add("_EN_PRI_KEY");
			this.keyFields.add("_SIGN_PRI_KEY");
		}

		if (this.certFields == null || this.certFields.size() == 0) {
			this.certFields = new HashSet<String>();
			this.certFields.add("_SIGN_CERT");
			this.certFields.add("_EN_CERT");
			this.certFields.add("_CERT_CHAIN");
		}
	}
}
