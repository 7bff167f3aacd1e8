/*
 * Keeps per-user certificate data in one SQLite table inside SignetDbHelper's database. The table
 * is named "appId" plus the APP_ID config value and is keyed by _MSSP_ID. Each accessor first runs
 * createTable, then borrows the shared connection with getDatabase and returns it with
 * closeDatabase; a reference count keeps the connection open while calls nest. Columns in
 * randomFields are encrypted on write and decrypted on read. addUser must create a row before
 * updateField can fill it.
 */
package cn.org.bjca.amiibo.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.org.bjca.amiibo.bean.AppPolicy;
import cn.org.bjca.amiibo.bean.CertPolicy;
import cn.org.bjca.amiibo.network.ConfigReader;
import cn.org.bjca.amiibo.network.CryptoException;
import cn.org.bjca.amiibo.network.CryptoUtil;
import cn.org.bjca.amiibo.network.JsonUtils;
import cn.org.bjca.amiibo.network.StringUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class CertStore {

	/**
	 * Count of getDatabase calls not yet matched by closeDatabase. The connection opens when this
	 * goes from 0 to 1 and closes when it returns to 0, so each getDatabase needs exactly one
	 * closeDatabase.
	 */
	private AtomicInteger openCount = new AtomicInteger();
	private SQLiteDatabase database;
	private static CertStore instance;
	/**
	 * Rewritten from config on every getInstance call, so queries use the table of the latest
	 * APP_ID; for example, APP_ID "42" gives table appId42.
	 */
	private static String appIdSuffix;

	private SignetDbHelper dbHelper;
	private Set<String> randomFields;
	private Set<String> certFields;
	private Context context;

	public static synchronized CertStore getInstance(Context context) {
		if (instance == null) {
			instance = new CertStore(context);
		}
		appIdSuffix = ConfigReader.getString(context, "APP_ID");
		return instance;
	}

	/**
	 * Maps _MSSP_ID to _USER_NAME for each stored user whose policy-required certificate columns
	 * are all non-empty. If no policy maps to a column, every user qualifies.
	 */
	public HashMap<String, String> getUserNames(Context context) {
		createTable();
		HashMap<String, String> dataList = new HashMap<String, String>();
		// The nested getField calls raise openCount above 1, so their closeDatabase leaves the
		// connection this cursor reads from open.
		SQLiteDatabase db = this.getDatabase();
		Cursor cursor = db.query("appId" + appIdSuffix, new String[] { "_MSSP_ID" }, null, null, null, null, null);
		while (cursor.moveToNext()) {
			String user_id = cursor.getString(cursor.getColumnIndex("_MSSP_ID"));
			String policysJson = ConfigReader.getString(context, "APP_POLICY" + ConfigReader.getString(context, "APP_ID"));
			AppPolicy appPolicy = JsonUtils.fromJson(policysJson, AppPolicy.class);
			List<CertPolicy> policys = appPolicy.getCertPolicys();
			boolean checkCert = true;
			Set<String> fields = new LinkedHashSet<String>();
			// SM2 in the algorithm picks the SM2 columns, otherwise RSA picks the RSA columns,
			// otherwise the policy is skipped. Sign type AUTH, ignoring case, picks the AUTH
			// column, and any other type picks the SIGN column. For example, SM2 with "auth" gives
			// _SM2_AUTH_CERT; duplicate columns collapse in the set.
			for (CertPolicy certPolicy : policys) {
				String field = "";
				if (certPolicy.getAlgoPolicy().contains("SM2")) {
					field = certPolicy.getSignType().equalsIgnoreCase("AUTH") ? "_SM2_AUTH_CERT" : "_SM2_SIGN_CERT";
				} else if (certPolicy.getAlgoPolicy().contains("RSA")) {
					field = certPolicy.getSignType().equalsIgnoreCase("AUTH") ? "_RSA_AUTH_CERT" : "_RSA_SIGN_CERT";
				} else {
					continue;
				}
				fields.add(field);
			}
			for (String field : fields) {
				String cert = this.getField(user_id, field);
				if (StringUtil.isEmpty(cert)) {
					checkCert = false;
					break;
				}
			}

			if (checkCert) {
				// 完整的，包含证书列表里面的
				String name = this.getField(user_id, "_USER_NAME");
				dataList.put(user_id, name);
			}
		}

		cursor.close();
		this.closeDatabase();
		return dataList;
	}

	public synchronized SQLiteDatabase getDatabase() {
		if (openCount.incrementAndGet() == 1) {
			database = dbHelper.getWritableDatabase();
		}
		return database;
	}

	/**
	 * Runs before every accessor so the table for the current suffix exists even if the file was
	 * created under another APP_ID, since SignetDbHelper.onCreate runs only when the file is
	 * created.
	 */
	private void createTable() {
		StringBuilder sql = new StringBuilder();
		sql.append("CREATE TABLE  IF NOT EXISTS appId" + appIdSuffix + "(_MSSP_ID VARCHAR(128) PRIMARY KEY,_TOKEN VARCHAR(256),");
		sql.append("_RSA_SIGN_RANDOM VARCHAR(256),_RSA_AUTH_RANDOM VARCHAR(256),_SM2_SIGN_RANDOM VARCHAR(256),_SM2_AUTH_RANDOM VARCHAR(256),_RANDOM_PIN VARCHAR(256),");
		sql.append("_RSA_SIGN_CERT TEXT,_RSA_AUTH_CERT TEXT,_SM2_SIGN_CERT TEXT,_SM2_AUTH_CERT TEXT,");
		sql.append("_HANDWRITE_IMG TEXT,_USER_NAME VARCHAR(32),_ID_CARD_NUM VARCHAR(32),_USER_PHONE VARCHAR(16),_FINGER_IV VARCHAR(128),_FINGER_ENC_RESULT VARCHAR(128),");
		sql.append("_RSA_OFFLINE_SIGN_RANDOM VARCHAR(256),_RSA_OFFLINE_AUTH_RANDOM VARCHAR(256),_SM2_OFFLINE_SIGN_RANDOM VARCHAR(256),_SM2_OFFLINE_AUTH_RANDOM VARCHAR(256),");
		sql.append("_RSA_OFFLINE_SIGN_CERT TEXT,_RSA_OFFLINE_AUTH_CERT TEXT,_SM2_OFFLINE_SIGN_CERT TEXT,_SM2_OFFLINE_AUTH_CERT TEXT,_PRIVACY_READ_STATUS VARCHAR(32))");
		try {
			this.getDatabase().execSQL(sql.toString());
		} finally {
			this.closeDatabase();
		}

	}

	/**
	 * Returns one column of the token's row, decrypted when the column is in randomFields. Empty
	 * arguments, a missing row or any failure, including decryption errors, give "" rather than an
	 * exception. A SQL NULL in a column outside randomFields comes back as null from
	 * cursor.getString.
	 */
	public String getField(String token, String fieldName) {
		try {
			this.createTable();
			if (StringUtil.isEmpty(token) || StringUtil.isEmpty(fieldName))
				return "";
			String retVal = "";
			SQLiteDatabase db = this.getDatabase();
			Cursor cursor = db.query("appId" + appIdSuffix, new String[] { fieldName }, "_MSSP_ID =?", new String[] { token }, null, null, null);
			try {
				if (cursor.moveToFirst()) {
					retVal = cursor.getString(cursor.getColumnIndex(fieldName));
					if (randomFields.contains(fieldName) && !StringUtil.isEmpty(retVal)) {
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
			return "";
		}
	}

	/**
	 * Uses the same policy-to-column mapping as getUserNames. Every pass of the row loop tests the
	 * given user_id and overwrites the flag, so the result is user_id's check whenever any row
	 * exists, and false for an empty table or an empty user_id.
	 */
	public boolean hasValidCert(String user_id) {
		createTable();
		if (StringUtil.isEmpty(user_id))
			return false;
		SQLiteDatabase db = this.getDatabase();
		Cursor cursor = db.query("appId" + appIdSuffix, new String[] { "_MSSP_ID" }, null, null, null, null, null);
		boolean hasValidCert = false;
		while (cursor.moveToNext()) {
			String policysJson = ConfigReader.getString(context, "APP_POLICY" + ConfigReader.getString(context, "APP_ID"));
			AppPolicy appPolicy = JsonUtils.fromJson(policysJson, AppPolicy.class);
			List<CertPolicy> policys = appPolicy.getCertPolicys();
			boolean checkCert = true;
			Set<String> fields = new LinkedHashSet<String>();
			for (CertPolicy certPolicy : policys) {
				String field = "";
				if (certPolicy.getAlgoPolicy().contains("SM2")) {
					field = certPolicy.getSignType().equalsIgnoreCase("AUTH") ? "_SM2_AUTH_CERT" : "_SM2_SIGN_CERT";
				} else if (certPolicy.getAlgoPolicy().contains("RSA")) {
					field = certPolicy.getSignType().equalsIgnoreCase("AUTH") ? "_RSA_AUTH_CERT" : "_RSA_SIGN_CERT";
				} else {
					continue;
				}
				fields.add(field);
			}
			for (String field : fields) {
				try {
					String cert = this.getField(user_id, field);
					if (StringUtil.isEmpty(cert)) {
						checkCert = false;
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// 完整的，包含证书列表里面的
			hasValidCert = checkCert;
		}
		cursor.close();
		this.closeDatabase();
		return hasValidCert;
	}

	public synchronized void closeDatabase() {
		if (openCount.decrementAndGet() == 0) {
			database.close();
		}
	}

	/*
	 * 以token做为唯一key
	 */
	public synchronized void addUser(String token) {
		// Skips an empty token, or one whose _TOKEN is already set. REPLACE INTO deletes any row
		// with the same _MSSP_ID and inserts one holding only the key, which resets that row's
		// other columns to NULL.
		try {
			this.createTable();
			if (StringUtil.isEmpty(token) || !StringUtil.isEmpty(this.getField(token, "_TOKEN")))
				return;
			try {
				String sql = "REPLACE INTO appId" + appIdSuffix + " ( _MSSP_ID) values(?)";
				this.getDatabase().execSQL(sql, new Object[] { token });
			} catch (Exception e) {
				throw new CryptoException(e.getMessage());
			} finally {
				this.closeDatabase();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public synchronized void deleteUser(String token) throws CryptoException {
		this.createTable();
		if (StringUtil.isEmpty(token))
			return;
		try {
			String sql = "DELETE FROM appId" + appIdSuffix + " WHERE _MSSP_ID=?";
			this.getDatabase().execSQL(sql, new Object[] { token });
		} catch (Exception e) {
			throw new CryptoException(e.getMessage());
		} finally {
			this.closeDatabase();
		}
	}

	/**
	 * Encrypts values for randomFields columns before storing them. If no row has this _MSSP_ID,
	 * the UPDATE changes nothing. Failures escape as CryptoException through sneakyThrow, although
	 * none is declared.
	 */
	public synchronized void updateField(String token, String fieldName, String value) {
		try {
			this.createTable();
			if (StringUtil.isEmpty(token) || StringUtil.isEmpty(fieldName))
				return;
			try {
				if (randomFields.contains(fieldName) && !StringUtil.isEmpty(value)) {
					value = CryptoUtil.encrypt(this.context, value);
				}
				// The column name goes into the SQL text because SQLite binds only values; value
				// and token are bound as arguments.
				String sql = "UPDATE appId" + appIdSuffix + " SET " + fieldName + " = ?  WHERE _MSSP_ID = ? ";
				Object[] bindArgs = { value, token };
				this.getDatabase().execSQL(sql, bindArgs);
			} catch (Exception e) {
				throw new CryptoException(e.getMessage());
			} finally {
				this.closeDatabase();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private CertStore(Context context) {
		dbHelper = SignetDbHelper.getInstance(context);
		this.context = context;
		this.initFieldSets();
	}

	/**
	 * randomFields decides which columns getField decrypts and updateField encrypts.
	 */
	private void initFieldSets() {
		if (this.randomFields == null || this.randomFields.size() == 0) {
			this.randomFields = new HashSet<String>();
			this.randomFields.add("_RSA_SIGN_RANDOM");
			this.randomFields.add("_RSA_AUTH_RANDOM");
			this.randomFields.add("_SM2_SIGN_RANDOM");
			this.randomFields.add("_SM2_AUTH_RANDOM");
			this.randomFields.add("_RANDOM_PIN");
			this.randomFields.add("_RSA_OFFLINE_SIGN_RANDOM");
			this.randomFields.add("_RSA_OFFLINE_AUTH_RANDOM");
			this.randomFields.add("_SM2_OFFLINE_SIGN_RANDOM");
			this.randomFields.add("_SM2_OFFLINE_AUTH_RANDOM");
		}

		if (this.certFields == null || this.certFields.size() == 0) {
			this.certFields = new HashSet<String>();
			this.certFields.add("_RSA_SIGN_CERT");
			this.certFields.add("_RSA_AUTH_CERT");
			this.certFields.add("_SM2_SIGN_CERT");
			this.certFields.add("_SM2_AUTH_CERT");
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets the original throwable escape unchanged. The RuntimeException
		// return type is never produced; it only lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
