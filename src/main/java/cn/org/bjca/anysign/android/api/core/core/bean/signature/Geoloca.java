/*
 * Snapshot of an Android Location, copied once in the constructor; later changes to that Location
 * do not reach this object.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import android.location.Location;
import serial.SerialField;

public class Geoloca {
	@SerialField
	public double Latitude;
	@SerialField
	public double Longitude;
	@SerialField
	public double Elevation;
	@SerialField
	public float Accuracy;
	@SerialField
	public long Time;
	@SerialField
	public String Provider;
	@SerialField
	public float Speed;
	/**
	 * loca must be non-null, since every field is read from it. Elevation is filled from
	 * getAltitude.
	 */
	public Geoloca(Location loca){
		Latitude   = loca.getLatitude();
		Longitude  = loca.getLongitude();
		Accuracy   = loca.getAccuracy();
		Time       = loca.getTime();
		Provider   = loca.getProvider();
		Elevation  = loca.getAltitude();
		Speed      = loca.getSpeed();
	}
}
