/*
 * Opens the signet.db SQLite file at schema version 2 for CertStore. On first creation, onCreate
 * builds the user certificate table named "appId" plus the APP_ID config value. That value sits in
 * a static field that each getInstance call refreshes, so it must be set before the database is
 * first opened.
 */
package cn.org.bjca.amiibo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.org.bjca.amiibo.network.ConfigReader;

public class SignetDbHelper extends SQLiteOpenHelper {
	
	private static String dbName = "signet.db";
	private static final int version = 2;

	private static SignetDbHelper instance;
	private static String appIdSuffix;
	
	private SignetDbHelper(Context context) {
		super(context, dbName, null, version);
	}

	public static synchronized SignetDbHelper getInstance(Context context) {
		if (instance == null) {
			instance = new SignetDbHelper(context);
		}
		appIdSuffix = ConfigReader.getString(context, "APP_ID");
		return instance;
	}

	/**
	 * Any failure while creating the table is swallowed, which leaves CertStore.createTable to
	 * build the table later.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("CREATE TABLE  IF NOT EXISTS appId" + appIdSuffix + "(_MSSP_ID VARCHAR(128) PRIMARY KEY,_TOKEN VARCHAR(256),");
			sql.append("_RSA_SIGN_RANDOM VARCHAR(256),_RSA_AUTH_RANDOM VARCHAR(256),_SM2_SIGN_RANDOM VARCHAR(256),_SM2_AUTH_RANDOM VARCHAR(256),_RANDOM_PIN VARCHAR(256),");
			sql.append("_RSA_SIGN_CERT TEXT,_RSA_AUTH_CERT TEXT,_SM2_SIGN_CERT TEXT,_SM2_AUTH_CERT TEXT,");
			sql.append("_HANDWRITE_IMG TEXT,_USER_NAME VARCHAR(32),_ID_CARD_NUM VARCHAR(32),_USER_PHONE VARCHAR(16),_FINGER_IV VARCHAR(128),_FINGER_ENC_RESULT VARCHAR(128),");
			sql.append("_RSA_OFFLINE_SIGN_RANDOM VARCHAR(256),_RSA_OFFLINE_AUTH_RANDOM VARCHAR(256),_SM2_OFFLINE_SIGN_RANDOM VARCHAR(256),_SM2_OFFLINE_AUTH_RANDOM VARCHAR(256),");
			sql.append("_RSA_OFFLINE_SIGN_CERT TEXT,_RSA_OFFLINE_AUTH_CERT TEXT,_SM2_OFFLINE_SIGN_CERT TEXT,_SM2_OFFLINE_AUTH_CERT TEXT,_PRIVACY_READ_STATUS VARCHAR(32))");
			db.execSQL(sql.toString());
		} catch (Exception e) {
		}
	}

	/**
	 * Empty, so moving from an older version leaves existing tables as they are; any missing table
	 * comes from CertStore.createTable.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	
}
