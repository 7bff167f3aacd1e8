/*
 * Opens soft_cert.db at schema version 1 for SoftCertStore, built on the application context.
 * onCreate makes the certificate table keyed by _CERT_SN and named "appId" plus the
 * APP_ID_SOFT_CERT config value, which each getInstance call stores in a static field.
 */
package cn.org.bjca.amiibo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.org.bjca.amiibo.network.ConfigReader;

public class SoftCertDbHelper extends SQLiteOpenHelper {
	private static String dbName = "soft_cert.db";
	private static final int version = 1;

	private static SoftCertDbHelper instance;
	private static String appIdSuffix;
	
	private SoftCertDbHelper(Context context) {
		super(context.getApplicationContext(), dbName, null, version);
	}

	public static synchronized SoftCertDbHelper getInstance(Context context) {
		if (instance == null) {
			instance = new SoftCertDbHelper(context);
		}
		appIdSuffix = ConfigReader.getString(context, "APP_ID_SOFT_CERT");
		return instance;
	}

	/**
	 * Creation errors are swallowed; SoftCertStore.createTable makes the table again if it is
	 * missing.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			StringBuilder sql = new StringBuilder();
			sql.append("CREATE TABLE  IF NOT EXISTS appId" + appIdSuffix + "(_CERT_SN VARCHAR(256) PRIMARY KEY,");
			sql.append("_CERT_TYPE VARCHAR(32),_SIGN_PUB_KEY VARCHAR(256),_SIGN_PRI_KEY VARCHAR(256),");
			sql.append("_EN_PRI_KEY VARCHAR(256),_EN_CERT TEXT,_SIGN_CERT TEXT,_CERT_CHAIN TEXT)");
			db.execSQL(sql.toString());
		} catch (Exception e) {
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
